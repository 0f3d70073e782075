/*
 * Runs the assembled program as a child process with one extra test bundle, and judges it by the
 * result file and the exit code. It reads the installed plugin names and builds the bundle from
 * compiled test classes plus the JUnit and Hamcrest jars. It then writes a separate configuration
 * through Assemble.writeConfig, launches the Equinox launcher against it, and finally reads the
 * console and result files. It needs the system properties exerd.home and exerd.testClasses;
 * exerd.tests is passed through, empty when unset.
 */
package com.quavoto.exerd.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quavoto.exerd.launcher.Assemble;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.stream.Stream;

import org.junit.Test;

/**
 * Starts the program the way the README's run command does (the Equinox launcher over target/exerd),
 * with one more bundle: the classes of com.quavoto.exerd.tests.platform, whose activator waits for the
 * workbench window, runs those tests inside the running platform and closes the workbench. Fails when
 * the program does not start, a platform test fails, or the program does not shut down cleanly.
 */
public class InPlatformTest
{
    private static final String PACKAGE = "com/quavoto/exerd/tests/platform/";

    @Test
    public void platformTestsPassInTheRunningProgram() throws Exception
    {
        // The run folder sits beside exerd.home and is wiped first, so no workspace, configuration
        // or result from an earlier run is read.
        File home = new File(System.getProperty("exerd.home"));
        File run = new File(home.getParentFile(), "platform-test");
        delete(run.toPath());
        run.mkdirs();
        File plugins = new File(home, "plugins");
        // The sorted plugin file names feed both the test bundle's requirements and the
        // configuration.
        List<String> bundles = new ArrayList<>(List.of(plugins.list()));
        bundles.sort(null);
        File testBundle = new File(run, "com.quavoto.exerd.tests_1.0.0.jar");
        writeTestBundle(testBundle, bundles);
        List<String> entries = new ArrayList<>(bundles);
        // The test bundle is listed by reference from the run folder. Its entry already ends in
        // @4:start, which writeConfig leaves unchanged.
        entries.add("reference:file:" + testBundle.getAbsolutePath() + "@4:start");
        Assemble.writeConfig(new File(run, "configuration"), entries, "com.quavoto.exerd.core.application",
            "com.quavoto.exerd.core.product");

        File result = new File(run, "result.txt");
        // get() throws when no launcher jar is installed, which ends the test before any process
        // starts.
        String launcher = bundles.stream().filter(b -> b.startsWith("org.eclipse.equinox.launcher_")).findFirst().get();
        // exerd.test.result tells the test bundle where to write its report. -clean drops the
        // framework's cached state, and -consoleLog sends log output into console.txt.
        ProcessBuilder pb = new ProcessBuilder(javaExecutable(), "-Dexerd.test.result=" + result.getAbsolutePath(),
            "-Dexerd.tests=" + System.getProperty("exerd.tests", ""), "-jar", new File(plugins, launcher).getAbsolutePath(),
            "-install", home.getAbsolutePath(), "-configuration", new File(run, "configuration").getAbsolutePath(),
            "-data", new File(run, "workspace").getAbsolutePath(), "-showsplash", "-consoleLog", "-clean");
        pb.redirectErrorStream(true);
        pb.redirectOutput(new File(run, "console.txt"));
        Process p = pb.start();
        // Waits up to 45 minutes. A program still running then is killed, and the test fails
        // pointing at its console file.
        if(!p.waitFor(45, TimeUnit.MINUTES))
        {
            p.destroyForcibly();
            fail("the program did not end; see " + run + "/console.txt");
        }
        String console = Files.readString(new File(run, "console.txt").toPath(), StandardCharsets.UTF_8);
        System.out.println(console);
        // The checks run in order. First, an existing result file proves the bundle ran. Then at
        // least one PASS line and no FAIL line are required, and last the exit code must be 0.
        assertTrue("no test result: the test bundle did not run", result.exists());
        List<String> lines = Files.readAllLines(result.toPath(), StandardCharsets.UTF_8);
        String report = String.join("\n", lines);
        System.out.println(report);
        assertTrue(report, lines.stream().anyMatch(l -> l.startsWith("PASS ")));
        assertTrue(report, lines.stream().noneMatch(l -> l.startsWith("FAIL ")));
        assertEquals("exit code of the program", 0, p.exitValue());
    }

    private static String javaExecutable()
    {
        return Path.of(System.getProperty("java.home"), "bin", "java").toString();
    }

    /** The test bundle: the platform test classes, with JUnit embedded. */
    private static void writeTestBundle(File jar, List<String> bundles) throws IOException
    {
        // Platform bundles are hard requirements. Project bundles are optional, so a missing one
        // does not stop the test bundle from resolving.
        List<String> required = new ArrayList<>(List.of("org.eclipse.core.runtime", "org.eclipse.core.resources", "org.eclipse.help",
            "org.eclipse.ui", "org.eclipse.ui.ide", "org.eclipse.compare", "org.eclipse.gef", "org.eclipse.draw2d", "org.eclipse.emf.ecore",
            "org.eclipse.emf.ecore.xmi", "org.eclipse.jface.text", "org.eclipse.xtend.lib"));
        for(String b : bundles)
        {
            if(b.startsWith("com.quavoto."))
            {
                required.add(b.substring(0, b.lastIndexOf('_')) + ";resolution:=optional");
            }
        }
        Manifest mf = new Manifest();
        Attributes a = mf.getMainAttributes();
        a.put(Attributes.Name.MANIFEST_VERSION, "1.0");
        a.putValue("Bundle-ManifestVersion", "2");
        a.putValue("Bundle-SymbolicName", "com.quavoto.exerd.tests");
        a.putValue("Bundle-Version", "1.0.0");
        a.putValue("Bundle-Activator", "com.quavoto.exerd.tests.platform.TestRunner");
        // JUnit and Hamcrest are nested jars on the bundle's own class path, so the test classes
        // load them from inside the bundle.
        a.putValue("Bundle-ClassPath", ".,lib/junit.jar,lib/hamcrest.jar");
        a.putValue("Require-Bundle", String.join(",", required));
        // Only files under com/quavoto/exerd/tests/platform are packed. Entry names are relative
        // to the classes root and use '/' separators, as jar entries require.
        File classes = new File(System.getProperty("exerd.testClasses"));
        try(JarOutputStream jos = new JarOutputStream(new FileOutputStream(jar), mf);
            Stream<Path> files = Files.walk(classes.toPath().resolve(PACKAGE)))
        {
            for(Path f : (Iterable<Path>)files.filter(Files::isRegularFile)::iterator)
            {
                add(jos, classes.toPath().relativize(f).toString().replace(File.separatorChar, '/'), f);
            }
            // codeSource gives the location the class was loaded from. add copies it as one file,
            // so that location must be a jar, not a folder.
            add(jos, "lib/junit.jar", codeSource(Test.class));
            add(jos, "lib/hamcrest.jar", codeSource(org.hamcrest.Matcher.class));
        }
    }

    private static Path codeSource(Class<?> c)
    {
        try
        {
            // Going through toURI turns an escaped location, such as one with spaces, back into a
            // path. Any failure is rethrown unchecked.
            return Path.of(c.getProtectionDomain().getCodeSource().getLocation().toURI());
        }
        catch(Exception e)
        {
            throw new IllegalStateException(e);
        }
    }

    private static void add(JarOutputStream jos, String name, Path file) throws IOException
    {
        jos.putNextEntry(new JarEntry(name));
        Files.copy(file, jos);
        jos.closeEntry();
    }

    private static void delete(Path dir) throws IOException
    {
        if(Files.exists(dir))
        {
            try(Stream<Path> s = Files.walk(dir))
            {
                // Reverse path order deletes children before their parents, because a folder
                // deletes only once it is empty. Failed deletes are ignored.
                s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            }
        }
    }
}
