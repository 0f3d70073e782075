package com.quavoto.exerd.term.ui.editor2;

import org.eclipse.swt.custom.TableCursor;

/**
 * The row cursor of the tag list.
 */
public class TagCursor extends TableCursor {

	public TagCursor(TagViewer viewer, int style) {
		super(viewer.getTableViewer().getTable(), style);
	}
}
