/*
 * Builds a launchable Equinox install from a flat folder of jars. main runs gather, which empties
 * the plugins folder and fills it with bundle jars named symbolic-name_version.jar. It then runs
 * writeConfig, which turns those file names into the config.ini bundle list. Jars that already
 * have a Bundle-SymbolicName are copied, or rewritten when their manifest needs loosening.
 * Recognized plain jars are merged into new bundles by wrap, which builds a manifest and hands the
 * copying to rewrite. writeConfig relies on every name ending in _version.jar, which gather
 * produces.
 */
package com.quavoto.exerd.launcher;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

/**
 * Gathers every bundle (platform, libraries, project modules, stubs) into {@code <out>/plugins}, named
 * {@code <Bundle-SymbolicName>_<Bundle-Version>.jar} as the Equinox launcher expects, wraps the few plain
 * jars the platform needs as bundles, and writes {@code <out>/configuration/config.ini}.
 * <p>
 * Usage: {@code Assemble <dir of jars> <out dir> <application id> <product id>}
 */
public class Assemble
{
    /**
     * A jar belongs to the merged Batik bundle when its name starts with one of these prefixes
     * followed by '-'.
     */
    private static final String[] BATIK = {"batik-css", "batik-util", "batik-i18n", "batik-constants",
        "batik-shared-resources"};

    public static void main(String[] args) throws IOException
    {
        // Arguments in order: jar folder, output folder, application id, product id. With fewer
        // than four, indexing throws.
        File out = new File(args[1]);
        List<String> bundles = gather(new File(args[0]), new File(out, "plugins"));
        writeConfig(new File(out, "configuration"), bundles, args[2], args[3]);
    }

    /** Copies the bundles of {@code in} into {@code plugins}; returns their file names. */
    public static List<String> gather(File in, File plugins) throws IOException
    {
        // Files left from an earlier run are deleted first, so the returned list holds only what
        // this run writes. A non-empty subfolder would not be deleted.
        plugins.mkdirs();
        for(File old : plugins.listFiles())
        {
            old.delete();
        }
        List<File> batik = new ArrayList<>();
        // Sorting fixes the processing order. When two jars map to the same target name, the later
        // one overwrites the earlier. If in is not a directory, listFiles returns null and the
        // sort throws.
        File[] jars = in.listFiles((d, n) -> n.endsWith(".jar"));
        Arrays.sort(jars);
        for(File jar : jars)
        {
            String name = jar.getName();
            Manifest mf;
            try(JarFile jf = new JarFile(jar))
            {
                mf = jf.getManifest();
            }
            // A jar with no manifest, or with no Bundle-SymbolicName in it, goes to the plain-jar
            // branches below.
            String bsn = mf == null ? null : mf.getMainAttributes().getValue("Bundle-SymbolicName");
            if(bsn != null)
            {
                String version = mf.getMainAttributes().getValue("Bundle-Version");
                // Directives after ';' are dropped, and a missing version becomes 0.0.0. For
                // example, "org.foo;singleton:=true" at version "1.0.0" becomes org.foo_1.0.0.jar.
                String target = bsn.split(";")[0].trim() + "_" + (version == null ? "0.0.0" : version.trim()) + ".jar";
                Attributes main = mf.getMainAttributes();
                // The manifest is edited in place and then written by rewrite. In the next test,
                // String.valueOf turns a missing Require-Capability into "null", so such a jar
                // falls through to the plain copy.
                if(bsn.startsWith("org.apache.commons.jxpath"))
                {
                    // its mandatory imports of servlet, beanutils and jdom block the e4 model
                    main.putValue("Import-Package", optional(main.getValue("Import-Package")));
                    rewrite(List.of(jar), new File(plugins, target), mf);
                }
                else if(String.valueOf(main.getValue("Require-Capability")).contains("osgi.serviceloader"))
                {
                    // SLF4J 2 and Jasper ask for a service-loader extender (Aries SPI Fly), which the launch
                    // does not hold: they fall back on their own ServiceLoader lookups
                    main.putValue("Require-Capability", optional(main.getValue("Require-Capability")));
                    rewrite(List.of(jar), new File(plugins, target), mf);
                }
                else
                {
                    Files.copy(jar.toPath(), new File(plugins, target).toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            }
            else if(Arrays.stream(BATIK).anyMatch(b -> name.startsWith(b + "-")))
            {
                // Batik jars are only collected here and merged after the loop, because together
                // they form one bundle.
                batik.add(jar);
            }
            else if(name.startsWith("xml-apis-ext-"))
            {
                wrap(List.of(jar), plugins, "org.w3c.css.sac", "1.3.0");
            }
            else if(name.startsWith("javax.inject-1"))
            {
                wrap(List.of(jar), plugins, "javax.inject", "1.0.0");
            }
            else if(name.startsWith("aopalliance-"))
            {
                wrap(List.of(jar), plugins, "org.aopalliance", "1.0.0");
            }
            else if(name.startsWith("lucene-"))
            {
                // the help system requires Lucene's bundles: org.apache.lucene.core, .analysis-common, …
                int dash = name.lastIndexOf('-');
                // The version is the text between the last '-' and ".jar"; the rest becomes the
                // name. "lucene-analysis-common-1.0.0.jar" gives org.apache.lucene.analysis-common
                // at version 1.0.0.
                wrap(List.of(jar), plugins, "org.apache.lucene." + name.substring("lucene-".length(), dash),
                    name.substring(dash + 1, name.length() - ".jar".length()));
            }
            // other plain jars are embedded in the project bundles that use them
        }
        // All collected Batik jars go into one bundle at the fixed version 1.17.0. If none were
        // found, nothing is written.
        if(!batik.isEmpty())
        {
            wrap(batik, plugins, "org.apache.batik.css", "1.17.0");
        }
        List<String> names = new ArrayList<>();
        // The names are read back from the folder, so the list includes the wrapped bundles,
        // sorted by name.
        for(File f : plugins.listFiles())
        {
            names.add(f.getName());
        }
        names.sort(null);
        return names;
    }

    /**
     * Adds ";resolution:=optional" to each clause of a manifest header. The regex splits only at
     * commas followed by an even number of quotes, which keeps quoted ranges whole. So
     * 'a;version="[1,2)",b' becomes two clauses, and each gets the directive.
     */
    private static String optional(String imports)
    {
        StringBuilder sb = new StringBuilder();
        for(String clause : imports.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)"))
        {
            if(sb.length() > 0)
            {
                sb.append(',');
            }
            sb.append(clause.trim());
            // A clause that already states a resolution keeps it unchanged.
            if(!clause.contains("resolution:="))
            {
                sb.append(";resolution:=optional");
            }
        }
        return sb.toString();
    }

    /** Merges plain jars into one bundle that exports all their packages. */
    private static void wrap(List<File> jars, File plugins, String bsn, String version) throws IOException
    {
        // Package names come from the folders of class files, so "org/w3c/css/sac/Parser.class"
        // gives org.w3c.css.sac. Classes in the default package or under META-INF are skipped. The
        // TreeSet drops duplicates across jars and keeps the list sorted.
        Set<String> packages = new TreeSet<>();
        for(File jar : jars)
        {
            try(JarFile jf = new JarFile(jar))
            {
                for(Enumeration<JarEntry> e = jf.entries(); e.hasMoreElements();)
                {
                    String n = e.nextElement().getName();
                    if(n.endsWith(".class") && n.contains("/") && !n.startsWith("META-INF/"))
                    {
                        packages.add(n.substring(0, n.lastIndexOf('/')).replace('/', '.'));
                    }
                }
            }
        }
        Manifest mf = new Manifest();
        Attributes a = mf.getMainAttributes();
        a.put(Attributes.Name.MANIFEST_VERSION, "1.0");
        a.putValue("Bundle-ManifestVersion", "2");
        a.putValue("Bundle-SymbolicName", bsn);
        a.putValue("Bundle-Version", version);
        // Each package is exported at the bundle version, as p;version="1.0.0".
        // DynamicImport-Package "*" stands in for imports, because no Import-Package is declared.
        a.putValue("Export-Package", String.join(",", packages.stream().map(p -> p + ";version=\"" + version + "\"").toList()));
        a.putValue("DynamicImport-Package", "*");
        rewrite(jars, new File(plugins, bsn + "_" + version + ".jar"), mf);
    }

    private static void rewrite(List<File> jars, File target, Manifest mf) throws IOException
    {
        // The first jar holding a given entry name wins, and later duplicates are skipped. The
        // manifest name is marked seen up front because JarOutputStream writes the given manifest
        // itself. Signature files are left out, since they would no longer match the changed
        // manifest.
        Set<String> seen = new HashSet<>();
        try(JarOutputStream jos = new JarOutputStream(new FileOutputStream(target), mf))
        {
            seen.add("META-INF/MANIFEST.MF");
            for(File jar : jars)
            {
                try(JarFile jf = new JarFile(jar))
                {
                    for(Enumeration<JarEntry> e = jf.entries(); e.hasMoreElements();)
                    {
                        JarEntry entry = e.nextElement();
                        String n = entry.getName();
                        if(!seen.add(n) || n.endsWith(".SF") || n.endsWith(".RSA") || n.endsWith(".DSA"))
                        {
                            continue;
                        }
                        jos.putNextEntry(new JarEntry(n));
                        try(InputStream is = jf.getInputStream(entry))
                        {
                            is.transferTo(jos);
                        }
                        jos.closeEntry();
                    }
                }
            }
        }
    }

    /**
     * Writes config.ini: the start levels the workbench needs, every other bundle only installed (the
     * launcher and its native fragment are none), and the splash of the product's defining bundle.
     */
    public static void writeConfig(File configuration, List<String> bundles, String application, String product)
        throws IOException
    {
        configuration.mkdirs();
        List<String> entries = new ArrayList<>();
        for(String b : bundles)
        {
            // The symbolic name is everything before the last '_', so org.eclipse.osgi_1.0.0.jar
            // gives org.eclipse.osgi. A name without '_' makes substring throw.
            String bsn = b.substring(0, b.lastIndexOf('_'));
            if(bsn.equals("org.eclipse.osgi") || bsn.startsWith("org.eclipse.equinox.launcher"))
            {
                continue;
            }
            // Only these four get a start level and are started, with the level-2 bundles ahead of
            // org.eclipse.core.runtime at level 4. An entry that already ends in a start suffix,
            // like the test bundle's reference entry, matches no case and passes through
            // unchanged.
            String start = switch(bsn)
            {
                case "org.eclipse.equinox.common", "org.apache.felix.scr", "org.eclipse.equinox.event" -> "@2:start";
                case "org.eclipse.core.runtime" -> "@4:start";
                default -> "";
            };
            entries.add(b + start);
        }
        // A backslash continuation puts each bundle on its own properties line. The splash bundle
        // is the product id minus its last segment, so com.quavoto.exerd.core.product gives
        // com.quavoto.exerd.core. A product id without '.' would make substring throw.
        String ini = "osgi.bundles=" + String.join(",\\\n  ", entries) + "\n"
            + "osgi.bundles.defaultStartLevel=4\n"
            + "eclipse.application=" + application + "\n"
            + (product == null ? "" : "eclipse.product=" + product + "\n"
                + "osgi.splashPath=platform:/base/plugins/" + product.substring(0, product.lastIndexOf('.')) + "\n")
            + "eclipse.ignoreApp=false\n"
            + "osgi.configuration.cascaded=false\n";
        try(OutputStream os = new FileOutputStream(new File(configuration, "config.ini")))
        {
            // ISO-8859-1 is the encoding Properties.load reads from a stream. Characters outside
            // it are written as '?'.
            os.write(ini.getBytes(StandardCharsets.ISO_8859_1));
        }
    }
}
