/*
 * Puts the middle-button panning selection tool into the palette through either constructor.
 */
package com.quavoto.exerd.palette;

import org.eclipse.gef.palette.SelectionToolEntry;

public class CSelectionToolEntry extends SelectionToolEntry {

	public CSelectionToolEntry() {
		super();
		setToolClass(CSelectionTool.class);
	}

	public CSelectionToolEntry(String label, String shortDesc) {
		super(label, shortDesc);
		setToolClass(CSelectionTool.class);
	}
}
