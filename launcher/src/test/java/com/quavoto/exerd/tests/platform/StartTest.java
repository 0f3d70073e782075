/*
 * Checks in the running product that the workbench window's active page shows the design
 * perspective, that the product id is as expected and that the core bundle is ACTIVE. It also
 * checks that no bundle whose symbolic name starts with com.quavoto.exerd. was left in the
 * INSTALLED state, which OSGi uses for a bundle that did not resolve.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Platform;
import org.junit.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

public class StartTest
{
    @Test
    public void windowOpensInDesignPerspectiveWithCoreStarted() throws Exception
    {
        assertEquals("com.quavoto.exerd.perspective.design",
            Ui.sync(() -> Ui.window().getActivePage().getPerspective().getId()));
        assertEquals("com.quavoto.exerd.core.product", Platform.getProduct().getId());
        assertEquals(Bundle.ACTIVE, Platform.getBundle("com.quavoto.exerd.core").getState());
        List<String> unresolved = new ArrayList<>();
        for(Bundle b : FrameworkUtil.getBundle(StartTest.class).getBundleContext().getBundles())
        {
            if(b.getSymbolicName().startsWith("com.quavoto.exerd.") && b.getState() == Bundle.INSTALLED)
            {
                unresolved.add(b.getSymbolicName());
            }
        }
        // Comparing against an empty list puts every unresolved bundle name into the failure
        // message at once, instead of stopping at the first one.
        assertEquals("bundles that did not resolve", List.of(), unresolved);
    }
}
