/*
 * Palette entry for notes. It uses the localized label and description, the note icon at both
 * sizes, and a NewNote factory.
 */
package com.quavoto.exerd.palette;

import com.quavoto.exerd.core.ExerdImages3;

import org.eclipse.gef.palette.CreationToolEntry;
import org.eclipse.gef.tools.CreationTool;

public class NewNoteToolEntry extends CreationToolEntry {
    public NewNoteToolEntry() {
        super(Messages.NewNoteToolEntry_0, Messages.NewNoteToolEntry_1,
                new NewNote(), // what to create
                ExerdImages3.getImageDescriptor("icon/model/note.gif"), // the small icon
                ExerdImages3.getImageDescriptor("icon/model/note.gif")); // the large icon
        // Notes use GEF's stock CreationTool, unlike tables, which have their own tool class.
        setToolClass(CreationTool.class);
    }
}
