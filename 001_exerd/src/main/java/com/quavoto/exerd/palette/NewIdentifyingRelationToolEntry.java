/*
 * Palette entry for identifying relations. It gives GEF the localized label and description, the
 * same icon for the small and large sizes, and a NewIdentifyingRelation factory for the new
 * connections.
 */
package com.quavoto.exerd.palette;

import com.quavoto.exerd.core.ExerdImages3;

import org.eclipse.gef.palette.ConnectionCreationToolEntry;

public class NewIdentifyingRelationToolEntry extends
        ConnectionCreationToolEntry {
    public NewIdentifyingRelationToolEntry() {
        super(Messages.NewIdentifyingRelationToolEntry_0,
                Messages.NewIdentifyingRelationToolEntry_1,
                new NewIdentifyingRelation(),
                ExerdImages3
                .getImageDescriptor("icon/model/identifying_relation.gif"),
                ExerdImages3
                .getImageDescriptor("icon/model/identifying_relation.gif"));
        // Makes GEF build an IdentifyingRelationCreationTool, with its own cursors and key
        // forwarding, instead of the plain connection tool.
        setToolClass(IdentifyingRelationCreationTool.class);
    }
}
