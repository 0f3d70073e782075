/*
 * Checks every direct child of the result page's root item in the search result viewer. Items
 * nested below those children are not passed to setCheckedElements.
 */
package com.quavoto.exerd.search2.ui.result;

import org.eclipse.jface.action.Action;

/**
 * <p>Select all.</p>
 */
public class SelectAllAction extends Action {
	
	private ExerdSearchResultPage2 resultPage;

	public SelectAllAction(ExerdSearchResultPage2 resultPage) {
		super(Messages.SelectAllAction_0);
		this.resultPage = resultPage;
	}

	@Override
	public void run() {
		resultPage.getSearchResultViewer().setCheckedElements(resultPage.getInput().getRootItem().getChildren().toArray());
	}
	
	
}
