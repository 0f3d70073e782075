/*
 * Feeds a virtual JFace TreeViewer with EIdentity children on demand, hiding identities the
 * TypeAndFeatureFilter rejects. The viewer asks for child counts and single children, and each
 * request rebuilds the filtered child list from the identity. getParent skips rejected ancestors,
 * so the reported parent is the nearest one that passes the filter.
 */
package com.quavoto.exerd.diff.ui;

import com.quavoto.exerd.diff.model.diff.TypeAndFeatureFilter;
import com.quavoto.exerd.library.ecore.identity.EIdentity;
import com.quavoto.exerd.model.exerd.ExerdModel;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.viewers.ILazyTreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;

public class ViewerContentProvider implements ILazyTreeContentProvider {

    private TypeAndFeatureFilter filter;

    public ViewerContentProvider(TypeAndFeatureFilter filter) {
        this.filter = filter;
    }

    private TreeViewer viewer;

    @Override
    public void dispose() {

    }

    @Override
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
        // Must run before any update call, since it sets the viewer those calls use; a non-tree
        // viewer fails the assertion.
        Assert.isLegal(viewer instanceof TreeViewer);
        this.viewer = (TreeViewer) viewer;
    }

    @Override
    public void updateElement(Object parent, int index) {
        try {
            EIdentity parentIdentity = (EIdentity) parent,
                    child = getChildren(parentIdentity).get(index);

            viewer.replace(parentIdentity, index, child);
            // The current count is ignored, so -1 is passed; setting the child's count tells the
            // viewer whether to show an expander.
            updateChildCount(child, -1);
        } catch (Exception e) {
            // If the lookup fails, for example because the index is past the end of the current
            // filtered list, the parent's count is refreshed so the viewer drops the extra rows.
            e.printStackTrace();
            updateChildCount(parent, -1);
        }
    }

    @Override
    public void updateChildCount(Object element, int currentChildCount) {
        EIdentity identity = (EIdentity) element;
        if (identity == null) return;
        int newSize = this.getChildren(identity).size();
        viewer.setChildCount(element, newSize);
    }

    /**
     * The model check applies only when the value is an ExerdModel; the guarding feature check
     * always applies, and both must pass.
     */
    public boolean doFilter(EIdentity identity) {
        boolean available = true;
        if(identity.getValue() instanceof ExerdModel) {
            available &= filter.doFilter((ExerdModel) identity.getValue());
        }
        available &= filter.doFilter(identity.getGuardingFeature());
        return available;
    }

    public List<EIdentity> getChildren(EIdentity identity) {
        List<EIdentity> result = new ArrayList<>();
        for(EIdentity each: identity.getChildren()) {
            if(doFilter(each)) result.add(each);
        }
        return result;
    }

    /**
     * Climbs until an ancestor passes the filter, e.g. a rejected parent with a visible
     * grandparent returns the grandparent; it returns null at the root.
     */
    @Override
    public EIdentity getParent(Object element) {
        EIdentity identity = (EIdentity) element;
        EIdentity parent = identity.getParent();
        if (parent == null) return null;
        if (doFilter(parent)) return parent;
        else return getParent(parent);
    }
}
