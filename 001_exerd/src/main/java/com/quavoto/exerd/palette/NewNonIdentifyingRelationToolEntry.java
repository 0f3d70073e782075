/*
 * Palette entry for non-identifying relations. It pairs the localized label and description and
 * one icon used at both sizes with a NewNonIdentifyingRelation factory.
 */
package com.quavoto.exerd.palette;

import com.quavoto.exerd.core.ExerdImages3;

import org.eclipse.gef.palette.ConnectionCreationToolEntry;

public class NewNonIdentifyingRelationToolEntry extends ConnectionCreationToolEntry {

    public NewNonIdentifyingRelationToolEntry() {
        super(Messages.NewNonIdentifyingRelationToolEntry_0,
                Messages.NewNonIdentifyingRelationToolEntry_1,
                new NewNonIdentifyingRelation(),
                ExerdImages3.getImageDescriptor("icon/model/non_identifying_relation.gif"),
                ExerdImages3.getImageDescriptor("icon/model/non_identifying_relation.gif"));
        // Makes GEF build a NonIdentifyingRelationCreationTool instead of the plain connection
        // tool.
        setToolClass(NonIdentifyingRelationCreationTool.class);
    }

}
