package com.quavoto.exerd.domain.internal;

import java.lang.reflect.Method;

import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ViewerRow;
import org.eclipse.swt.widgets.Widget;

/**
 * Reaches what JFace keeps for its own viewers: the row of a column viewer that shows an item.
 */
public class ViewerUtil {

	private ViewerUtil() {
	}

	/**
	 * @return the viewer's row for the item (a TreeItem of a tree viewer, …), or null
	 */
	public static ViewerRow getViewerRowFromItem(ColumnViewer viewer, Widget item) {
		try {
			Method method = ColumnViewer.class.getDeclaredMethod("getViewerRowFromItem", Widget.class); //$NON-NLS-1$
			method.setAccessible(true);
			return (ViewerRow) method.invoke(viewer, item);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
