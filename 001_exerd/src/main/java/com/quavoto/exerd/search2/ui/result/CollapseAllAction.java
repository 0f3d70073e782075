/*
 * Toolbar action that collapses every node of the result page's tree viewer.
 */
package com.quavoto.exerd.search2.ui.result;

import com.quavoto.exerd.core.ExerdImages3;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;

public class CollapseAllAction extends Action {

    private ExerdSearchResultPage2 resultPage;

    public CollapseAllAction(ExerdSearchResultPage2 resultPage) {
        super(Messages.CollapseAll);
        this.resultPage = resultPage;
    }

    /**
     * The icon comes from the getter override instead of setImageDescriptor, so it is looked up
     * again on each call.
     */
    public ImageDescriptor getImageDescriptor() {
        return ExerdImages3.getImageDescriptor("icon/common/collapse_all.gif"); //$NON-NLS-1$
    };

    @Override
    public void run() {
        resultPage.getSearchResultViewer().collapseAll();
    }
}
