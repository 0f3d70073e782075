/*
 * Palette entry that adds PanTool to the palette with the hand icons at the small and large sizes
 * and its localized label and description.
 */
package com.quavoto.exerd.palette;

import com.quavoto.exerd.core.ExerdImages3;

import org.eclipse.gef.palette.ToolEntry;

public class PanToolEntry extends ToolEntry {

    /**
     * this tool can move the diagram
     */
    public PanToolEntry() {
        super(Messages.PanToolEntry_0, Messages.PanToolEntry_1, ExerdImages3
                .getImageDescriptor("icon/common/hand.gif"), ExerdImages3
                .getImageDescriptor("icon/common/hand32.gif"), PanTool.class); //$NON-NLS-1$ //$NON-NLS-2$
    }

}
