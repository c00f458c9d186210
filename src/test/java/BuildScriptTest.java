/*
 * Checks that running the build script against an empty temporary project directory registers
 * exactly two buildscript repositories and two classpath dependencies, in order.
 */
import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import org.gradle.api.artifacts.repositories.MavenArtifactRepository;
import org.gradle.api.initialization.dsl.ScriptHandler;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BuildScriptTest {
    /**
     * JUnit creates a fresh directory before each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void declaresBuildscriptRepositoriesAndClasspath() {
        // The folder root holds no files, so every declaration checked below comes from the script
        // itself.
        ScriptHandler buildscript = BuildScriptRunner.run(folder.getRoot()).getBuildscript();
        // List equality is order-sensitive, so the repositories must be registered in this order,
        // each shown as name, a space, then URL.
        assertEquals(List.of("Google https://dl.google.com/dl/android/maven2/", "BintrayJCenter https://jcenter.bintray.com/"),
                buildscript.getRepositories().stream()
                        .map(repository -> repository.getName() + " " + ((MavenArtifactRepository) repository).getUrl())
                        .collect(Collectors.toList()));
        // Each dependency is joined as group:name:version; a missing version would print as the
        // text null and fail the match.
        assertEquals(List.of("com.android.tools.build:gradle:7.4.2", "com.google.gms:google-services:4.3.10"),
                buildscript.getConfigurations().getByName(ScriptHandler.CLASSPATH_CONFIGURATION).getDependencies().stream()
                        .map(dependency -> dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion())
                        .collect(Collectors.toList()));
    }
}
