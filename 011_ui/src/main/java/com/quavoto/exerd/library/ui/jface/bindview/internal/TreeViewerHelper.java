/*
 * Answers questions about a JFace TreeViewer's widgets from model elements. It finds which
 * TreeItem shows an element, whether an item is visible under expanded ancestors, the last visible
 * leaf below an item, and an element's parent through whichever tree content provider the viewer
 * uses. Item lookups go through StructuredViewer's findItem by reflection. Results are kept in
 * three maps until flush() clears them. getFirstVisibleParentTreeItem combines these lookups to
 * climb to the nearest shown ancestor.
 */
package com.quavoto.exerd.library.ui.jface.bindview.internal;

import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.ILazyTreeContentProvider;
import org.eclipse.jface.viewers.ILazyTreePathContentProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.ITreePathContentProvider;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.Widget;

@SuppressWarnings("restriction")
public class TreeViewerHelper {

    /**
     * Element to TreeItem results of findTreeItem; leafCache holds getLastLeaf results and
     * displayCache holds isDisplaying results.
     */
    private Map<Object, TreeItem> mapCache = new HashMap<Object, TreeItem>();
    private Map<TreeItem, TreeItem> leafCache = new HashMap<TreeItem, TreeItem>();
    private Map<TreeItem, Boolean> displayCache = new HashMap<TreeItem, Boolean>();

    private Method findMathod;

    private TreeViewer target;

    /**
     * Drops every cached lookup. Nothing else clears these maps, so this is needed after items are
     * created, disposed, expanded or collapsed.
     */
    public void flush() {
        mapCache.clear();
        leafCache.clear();
        displayCache.clear();
    }

    public TreeViewerHelper(TreeViewer target) {
        this.target = target;
    }

    public TreeItem findTreeItem(Object model) {
        if (model == null) {
            return null;
        }
        // A stored null comes back from get as null too, so an element with no item is looked up
        // again on each call.
        TreeItem result = mapCache.get(model);
        if (result == null) {
            try {
                // findItem returns a Widget for the element, and only TreeItem results are kept. A
                // non-TreeItem widget or any reflection failure yields null.
                Widget widget = (Widget) getFindMethod().invoke(target, model);
                if (widget instanceof TreeItem) {
                    result = (TreeItem) widget;
                } else {
                    result = null;
                }
            } catch (Exception e) {
                result = null;
            }
            mapCache.put(model, result);
        }

        return result;

    }

    /**
     * Looks up StructuredViewer's non-public findItem(Object) via reflection.
     */
    private Method getFindMethod() {

        try {
            // Looks up findItem on StructuredViewer on each call and makes it accessible. If the
            // lookup fails, the trace is printed and the field's previous value is returned, which
            // is null until a lookup succeeds.
            findMathod = StructuredViewer.class.getDeclaredMethod("findItem", new Class[] { Object.class });
            findMathod.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return findMathod;
    }

    public ItemModelPair<Object, TreeItem> getFirstVisibleParentTreeItem(Object element) {
        TreeItem treeItem = null;
        // Climbs from the element through its parents until one has a found TreeItem that
        // isDisplaying. For C inside collapsed B inside expanded top-level A, C's item fails
        // isDisplaying, so the loop moves to B and stops there.
        while (element != null && ((treeItem = findTreeItem(element)) == null || !isDisplaying(treeItem))) {
            Object parent = getParentElement(element);
            if (parent == null) {
                break;
            } else {
                element = parent;
            }
        }
        // If the root is reached without a visible item, the pair holds the root element with the
        // last item found, which may be null or hidden.
        return new ItemModelPair<Object, TreeItem>(element, treeItem);
    }

    public boolean isDisplaying(TreeItem item) {
        if (item == null) {
            return false;
        }
        // Checks each ancestor up to the top level. A top-level item counts as displayed, and one
        // collapsed ancestor anywhere makes the result false.
        Boolean result = displayCache.get(item);
        if (result == null) {
            result = Boolean.TRUE;
            while (item.getParentItem() != null) {
                if (!item.getParentItem().getExpanded()) {
                    result = Boolean.FALSE;
                    break;
                }
                item = item.getParentItem();
            }
            displayCache.put(item, result);
        }
        return result;
    }

    public TreeItem getLastLeaf(TreeItem item) {
        if (item == null) {
            return null;
        }
        TreeItem result = leafCache.get(item);
        if (result == null) {
            result = null;

            // A collapsed item or one without children is its own last leaf; otherwise the method
            // recurses into the last child. For expanded A whose last child B is collapsed, the
            // result is B.
            if (!item.getExpanded() || item.getItemCount() == 0) {
                result = item;
            } else {
                if (item.getItemCount() > 0 && item.getExpanded()) {
                    result = getLastLeaf(item.getItem(item.getItemCount() - 1));
                }
            }
            if (result != null) {
                leafCache.put(item, result);
            }
        }
        return result;
    }

    public Object getParentElement(Object element) {

        // Each provider kind is asked for the parent in its own way. The path-based kinds may
        // return several paths, and only the first path's last segment is used, or null when there
        // are none.
        IContentProvider contentProvider = target.getContentProvider();
        if (contentProvider instanceof ITreeContentProvider) {
            return ((ITreeContentProvider) contentProvider).getParent(element);
        } else if (contentProvider instanceof ITreePathContentProvider) {
            TreePath[] parents = ((ITreePathContentProvider) contentProvider).getParents(element);
            if (parents.length > 0) {
                return parents[0].getLastSegment();
            } else {
                return null;
            }
        } else if (contentProvider instanceof ILazyTreeContentProvider) {
            return ((ILazyTreeContentProvider) contentProvider).getParent(element);
        } else if (contentProvider instanceof ILazyTreePathContentProvider) {
            TreePath[] parents = ((ILazyTreePathContentProvider) contentProvider).getParents(element);
            if (parents.length > 0) {
                return parents[0].getLastSegment();
            } else {
                return null;
            }
        }
        // Any other content provider kind is rejected with the localized message, formatted with
        // the provider's simple class name.
        throw new UnsupportedOperationException(MessageFormat.format(
                Messages.TreeViewerHelper__0_은_지원하지_않는_컨텐트_프로바이더_입니다_, contentProvider.getClass().getSimpleName()));
    }
}
