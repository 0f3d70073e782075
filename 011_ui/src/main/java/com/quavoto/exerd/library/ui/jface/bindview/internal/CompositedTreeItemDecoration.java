/*
 * Groups several tree item decorations behind the single decoration interface, so one slot can
 * hold many of them.
 */
package com.quavoto.exerd.library.ui.jface.bindview.internal;

import java.util.ArrayList;

import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.TreeItem;

public class CompositedTreeItemDecoration implements ITreeItemDecoration {

    private ArrayList<ITreeItemDecoration> decorators;

    public CompositedTreeItemDecoration() {
        decorators = new ArrayList<ITreeItemDecoration>();
    }

    public boolean add(ITreeItemDecoration e) {
        return decorators.add(e);
    }

    public void clear() {
        decorators.clear();
    }

    /**
     * Runs each decoration in insertion order on the same GC and bounds, so later ones paint over
     * earlier ones. With none added, nothing is drawn.
     */
    public void decorate(TreeItem item, GC gc, int x, int y, int width, int height) {
        for (ITreeItemDecoration each : decorators) {
            each.decorate(item, gc, x, y, width, height);
        }
    }

    public boolean remove(Object o) {
        return decorators.remove(o);
    }

    public int size() {
        return decorators.size();
    }

}
