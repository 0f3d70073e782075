package com.quavoto.exerd.library.ui.jface;

import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.FocusCellOwnerDrawHighlighter;

/**
 * Highlights the focus cell of a column viewer while the rest of the selected row keeps its
 * selection colours, so the whole row still shows as selected.
 */
public class FocusCellOwnerDrawHighlighterWithFullSelection extends FocusCellOwnerDrawHighlighter {

	public FocusCellOwnerDrawHighlighterWithFullSelection(ColumnViewer viewer) {
		super(viewer, false);
	}
}
