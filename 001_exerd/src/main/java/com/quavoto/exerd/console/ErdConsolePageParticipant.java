/*
 * Adds the show-console-on-output toggle to the output group of each console page's toolbar; the
 * remaining participant callbacks do nothing.
 */
package com.quavoto.exerd.console;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.console.IConsole;
import org.eclipse.ui.console.IConsoleConstants;
import org.eclipse.ui.console.IConsolePageParticipant;
import org.eclipse.ui.part.IPageBookViewPage;

public class ErdConsolePageParticipant implements IConsolePageParticipant{

	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(Class adapter) {
		// Returning null means this participant offers no adapters.
		return null;
	}

	@Override
	public void init(IPageBookViewPage page, IConsole console) {
		IActionBars actionBar = page.getSite().getActionBars();
		IToolBarManager toolBarManager = actionBar.getToolBarManager();
		// A new action is made per page, and each one reads its checked state from the preference
		// store when constructed.
		toolBarManager.appendToGroup(IConsoleConstants.OUTPUT_GROUP, new ShowErdConsoleOnOut());
	}

	@Override
	public void dispose() {
	}

	@Override
	public void activated() {
	}

	@Override
	public void deactivated() {
	}



}
