/*
 * Handles a command by opening the script view on the page of the active site.
 */
package com.quavoto.exerd.xscript.handlers;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * 스크립트 뷰를 여는 핸들러.
 *
 */
public class OpenScriptViewHandler extends AbstractHandler {
	
	public static String SCRIPT_VIEW_ID = "com.quavoto.exerd.xscript.ScriptView";

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// Assumes the event carries an active site; the view opens on that site's page.
		IWorkbenchPage activePage = HandlerUtil.getActiveSite(event).getPage();
		try {
			// showView opens the view, or brings an already open instance to the front.
			activePage.showView(SCRIPT_VIEW_ID);
		} catch (PartInitException e) {
			e.printStackTrace();
		}
		// Returns null whether or not the view opened; a PartInitException is only printed.
		return null;
	}

}
