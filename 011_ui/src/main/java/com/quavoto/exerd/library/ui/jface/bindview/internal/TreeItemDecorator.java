/*
 * Draws per-element decorations in the rows of a JFace TreeViewer. The constructor hooks the
 * tree's EraseItem event. On each erase, the decoration registered for the item's data element
 * paints into the row bounds, and then the GC's colors and clipping are put back. addDecoration
 * and clear change the element-to-decoration map and redraw the whole tree so the change shows at
 * once.
 */
package com.quavoto.exerd.library.ui.jface.bindview.internal;

import com.quavoto.exerd.library.ui.swt.FlagSupport;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

public class TreeItemDecorator {
    private TreeViewer treeViewer;

    private Tree tree;

    public TreeItemDecorator(TreeViewer treeViewer) {
        this.treeViewer = treeViewer;
        this.tree = treeViewer.getTree();
        tree.addListener(SWT.EraseItem, new Listener() {

            public void handleEvent(Event event) {
                handleEraseItem(event);
            }

        });
    }

    /**
     * Keyed by model element and matched against TreeItem.getData(), which a TreeViewer sets to
     * the element an item shows.
     */
    private Map<Object, ITreeItemDecoration> decoMap = new HashMap<Object, ITreeItemDecoration>();

    protected void handleEraseItem(Event event) {
        FlagSupport flag = new FlagSupport(event.detail);
        TreeItem item = (TreeItem) event.item;

        ITreeItemDecoration deco = decoMap.get(item.getData());

        // Saved before decorating because decorations change colors and may change clipping, and
        // the tree's own drawing of this item reuses the same GC.
        Rectangle oldClip = event.gc.getClipping();
        Color oldBackgroundColor = event.gc.getBackground();
        Color oldColor = event.gc.getForeground();

        if (deco != null) {
            deco.decorate(item, event.gc, event.x, event.y, event.width, event.height);
        }
        event.gc.setBackground(oldBackgroundColor);
        event.gc.setClipping(oldClip);

        event.detail = flag.getFlags();

        event.gc.setForeground(oldColor);
        event.gc.setBackground(oldBackgroundColor);
        event.gc.setClipping(oldClip);
    }

    /**
     * Adds a decoration for the element, combining it with any existing one.
     */
    public void addDecoration(Object element, ITreeItemDecoration decoration) {
        // A first decoration is stored as is, and a second one wraps both in a composite. Later
        // ones are appended to that composite, so they draw in the order they were added.
        ITreeItemDecoration oldDecorator = decoMap.get(element);
        if (oldDecorator == null) {
            decoMap.put(element, decoration);
        } else if (oldDecorator instanceof CompositedTreeItemDecoration) {
            ((CompositedTreeItemDecoration) oldDecorator).add(decoration);
        } else {
            CompositedTreeItemDecoration composite = new CompositedTreeItemDecoration();
            composite.add(oldDecorator);
            composite.add(decoration);
            decoMap.put(element, composite);
        }
        treeViewer.getTree().redraw();
    }

    public void clear() {
        decoMap.clear();
        treeViewer.getTree().redraw();
    }

}
