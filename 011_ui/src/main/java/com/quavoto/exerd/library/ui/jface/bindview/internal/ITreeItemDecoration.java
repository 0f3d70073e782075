/*
 * Paints extra graphics for a tree item into the given GC within x, y, width and height.
 */
package com.quavoto.exerd.library.ui.jface.bindview.internal;

import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.TreeItem;

public interface ITreeItemDecoration {
    public void decorate(TreeItem item, GC gc, int x, int y, int width, int height);
}
