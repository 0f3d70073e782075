/*
 * Opens the workbench preference dialog straight on a page id and checks that the selected page
 * has the expected class. It then returns the texts gathered from the dialog's shell, closing the
 * dialog in every case. The test looks for one product-specific word in each page's texts:
 * Tablespace for DB2 and Partition for CUBRID.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.product.cubrid.namepolicy.CubridNamePolicyPreferencePage;
import com.quavoto.exerd.product.db2.core.namepolicy.DB2NamePolicyPreferencePage;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.PreferencesUtil;
import org.junit.Test;

/**
 * The DB2 and CUBRID naming-policy pages the products contribute open under the global
 * naming-policy page and offer the products' own policies (DB2 tablespaces, CUBRID partitions).
 */
public class DB2NamingPolicyTest
{
    private static String open(String id, Class<?> type) throws Exception
    {
        return Ui.sync(() -> {
            PreferenceDialog dialog = PreferencesUtil.createPreferenceDialogOn(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
                id, null, null);
            // A non-blocking open lets the checks run inside the same Ui.sync call while the
            // dialog is up.
            dialog.setBlockOnOpen(false);
            dialog.open();
            try
            {
                // The message is the selected page's String.valueOf, so a failure shows which page
                // opened instead.
                assertTrue(String.valueOf(dialog.getSelectedPage()), type.isInstance(dialog.getSelectedPage()));
                List<String> texts = new ArrayList<String>();
                CubridPropertyDialogTest.collect(dialog.getShell(), texts);
                return String.join("\n", texts);
            }
            finally
            {
                // The dialog closes even when the page-class assertion fails.
                dialog.close();
            }
        });
    }

    @Test
    public void productPagesOfferTheirPolicies() throws Exception
    {
        String db2 = open("com.quavoto.exerd.product.db2.namingPolicy", DB2NamePolicyPreferencePage.class);
        assertTrue(db2, db2.contains("Tablespace"));
        String cubrid = open("com.quavoto.exerd.product.cubrid.namingPolicy", CubridNamePolicyPreferencePage.class);
        assertTrue(cubrid, cubrid.contains("Partition"));
    }
}
