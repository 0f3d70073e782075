/*
 * Unchecks every element in the result tree by setting the checked set to an empty array.
 */
package com.quavoto.exerd.search2.ui.result;

import org.eclipse.jface.action.Action;

public class DeselectAllAction extends Action {

    private ExerdSearchResultPage2 resultPage;

    public DeselectAllAction(ExerdSearchResultPage2 resultPage) {
        super(Messages.DeselectAllAction_0);
        this.resultPage = resultPage;
    }

    @Override
    public void run() {
        resultPage.getSearchResultViewer().setCheckedElements(new Object[] {});
    }
}
