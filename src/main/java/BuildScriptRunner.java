/*
 * Builds a Gradle project rooted at a given directory with the test-fixture ProjectBuilder, gives
 * a BuildScript that project and its service registry, runs it, and returns the project so callers
 * can read what the script declared. The command-line entry prints the buildscript's repositories
 * and classpath dependencies.
 */
import java.io.File;

import org.gradle.api.Project;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.repositories.ArtifactRepository;
import org.gradle.api.artifacts.repositories.MavenArtifactRepository;
import org.gradle.api.initialization.dsl.ScriptHandler;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.testfixtures.ProjectBuilder;

// The start: does the part of Gradle's script runner that creates the build script, hands it its project and runs it.
public class BuildScriptRunner {
    public static Project run(File projectDir) {
        Project project = ProjectBuilder.builder().withProjectDir(projectDir).build();
        BuildScript script = new BuildScript();
        // The service registry is only reachable through the internal project interface, and init
        // is called before run.
        script.init(project, ((ProjectInternal) project).getServices());
        script.run();
        return project;
    }

    public static void main(String[] args) {
        // args[0] is the project directory; calling with no argument throws
        // ArrayIndexOutOfBoundsException.
        ScriptHandler buildscript = run(new File(args[0])).getBuildscript();
        for (ArtifactRepository repository : buildscript.getRepositories()) {
            // The cast expects every repository to be Maven-style; any other kind throws
            // ClassCastException.
            System.out.println("repository " + repository.getName() + " " + ((MavenArtifactRepository) repository).getUrl());
        }
        for (Dependency dependency : buildscript.getConfigurations().getByName(ScriptHandler.CLASSPATH_CONFIGURATION).getDependencies()) {
            System.out.println("classpath " + dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion());
        }
    }
}
