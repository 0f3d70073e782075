/*
 * Palette entry for tables. It uses the localized texts, the table icon at both sizes and a
 * NewTable factory.
 */
package com.quavoto.exerd.palette;

import com.quavoto.exerd.core.ExerdImages3;

import org.eclipse.gef.palette.CreationToolEntry;

public class NewTableToolEntry extends CreationToolEntry {

    public NewTableToolEntry() {
        super(Messages.NewTableToolEntry_0, Messages.NewTableToolEntry_1,
                new NewTable(),
                ExerdImages3.getImageDescriptor("icon/model/table.gif"),
                ExerdImages3.getImageDescriptor("icon/model/table.gif"));
        // Tables are created with TableCreationTool, which has its own cursor.
        setToolClass(TableCreationTool.class);
    }

}
