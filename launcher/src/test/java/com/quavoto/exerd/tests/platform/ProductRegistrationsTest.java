/*
 * Finds every element that one product bundle contributes under a fixed set of extension points,
 * creates each class those elements name on the UI thread, and requires at least a given number of
 * them. It then loads each Messages class in that bundle and fails on any public static String
 * field that is null or holds the missing-message text. check drives both steps, and collect walks
 * the element tree depth first. A separate test opens a new model and asks the command service
 * which product commands currently have an active handler.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.commands.ICommandService;
import org.junit.Test;
import org.osgi.framework.Bundle;

import com.quavoto.exerd.editor.DiagramEditor;

/**
 * The property dialog pages, tabs and viewer columns, the forward command handlers, difference
 * handlers and validators each product bundle registers are created from its plugin.xml (the
 * forward and DDL handlers are active on their own product's models only), and
 * every field of its NLS Messages classes gets a message from its messages.properties.
 */
public class ProductRegistrationsTest {

    /**
     * Extension points searched. Elements under them from other contributors, such as the
     * platform's own handlers, are dropped by collect.
     */
    private static final String[] POINTS = { "com.quavoto.exerd.core.propertyPages",
            "com.quavoto.exerd.core.validation", "com.quavoto.exerd.diff.differenceHandler",
            "org.eclipse.ui.commands", "org.eclipse.ui.handlers" };

    /**
     * Attributes whose values name a class. An element may carry several of them, and each one
     * present is created and counted separately.
     */
    private static final String[] CLASS_ATTRIBUTES = { "class", "viewerContents", "handler", "defaultHandler" };

    @Test
    public void mysql() throws Exception {
        // The number is a lower bound, not an exact count: more registrations still pass, while
        // fewer than this fail.
        check("com.quavoto.exerd.product.mysql", 14);
    }

    @Test
    public void postgresql() throws Exception {
        check("com.quavoto.exerd.product.postgresql", 19);
    }

    @Test
    public void oracle10g() throws Exception {
        check("com.quavoto.exerd.product.oracle10g", 9);
    }

    /** A product's forward and DDL commands are handled on its own models only: a MySQL model gets no Oracle or SQL Server handler. */
    @Test
    public void productCommandsOnTheirOwnModelsOnly() throws Exception {
        DiagramEditor editor = DomainViewTest.openNewModel("productcommands");
        try {
            ICommandService commands = PlatformUI.getWorkbench().getService(ICommandService.class);
            // Polls because handler activation follows the editor opening. The two negative checks
            // below run only after MySQL's handler is active, so their false result is not just an
            // unfinished update.
            DomainViewTest.waitUntil(() -> commands.getCommand("com.quavoto.exerd.product.mysql.forwardEngineering").isHandled());
            assertFalse(Ui.sync(() -> commands.getCommand("com.quavoto.exerd.product.oracle10g.generateDDL").isHandled()));
            assertFalse(Ui.sync(() -> commands.getCommand("com.quavoto.exerd.product.sqlserver.forwardEngineering").isHandled()));
        } finally {
            // Closes without saving, even when an assertion above failed.
            Ui.sync(() -> editor.getSite().getPage().closeEditor(editor, false));
        }
    }

    private void check(String bundleName, int atLeast) throws Exception {
        List<IConfigurationElement> elements = new ArrayList<>();
        for (String point : POINTS)
            for (IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor(point))
                collect(element, bundleName, elements);
        // Classes are created inside Ui.sync so that any of them touching the display is built on
        // the UI thread; collecting the elements needs no UI thread.
        int created = Ui.sync(() -> {
            int count = 0;
            for (IConfigurationElement element : elements)
                for (String attribute : CLASS_ATTRIBUTES)
                    if (element.getAttribute(attribute) != null) {
                        try {
                            assertNotNull(element.createExecutableExtension(attribute));
                        } catch (Exception e) {
                            // Names the element and its class value in the failure, so the report
                            // shows which registration could not be created.
                            throw new AssertionError(element.getName() + " " + element.getAttribute(attribute), e);
                        }
                        // The count goes up once per created attribute, so an element with both
                        // handler and defaultHandler counts twice toward the bound.
                        count++;
                    }
            return count;
        });
        assertTrue(bundleName + " created " + created, created >= atLeast);

        Bundle bundle = Platform.getBundle(bundleName);
        // Recursive search for every Messages.class in the bundle; a null result means none was
        // found and fails.
        Enumeration<URL> entries = bundle.findEntries("/", "Messages.class", true);
        assertNotNull(entries);
        while (entries.hasMoreElements()) {
            String path = entries.nextElement().getPath();
            // Cuts from the first com/ to just before .class and turns slashes into dots, e.g.
            // /bin/com/a/Messages.class gives com.a.Messages. A path without com/ makes indexOf
            // return -1, and substring throws.
            String className = path.substring(path.indexOf("com/"), path.length() - ".class".length()).replace('/', '.');
            Class<?> messages = bundle.loadClass(className);
            // field.get(null) reads the static value. A null value, or one starting with the NLS
            // missing-message text, means the key had no entry in the properties file.
            for (Field field : messages.getDeclaredFields())
                if (Modifier.isStatic(field.getModifiers()) && Modifier.isPublic(field.getModifiers())
                        && field.getType() == String.class
                        && (field.get(null) == null || ((String) field.get(null)).startsWith("NLS missing message")))
                    fail(className + "." + field.getName() + " has no message");
        }
    }

    private static void collect(IConfigurationElement element, String bundleName, List<IConfigurationElement> into) {
        // An element from another bundle is skipped together with all of its children.
        if (!bundleName.equals(element.getContributor().getName()))
            return;
        into.add(element);
        for (IConfigurationElement child : element.getChildren())
            collect(child, bundleName, into);
    }
}
