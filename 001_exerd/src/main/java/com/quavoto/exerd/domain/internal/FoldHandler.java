/*
 * Command handler that folds the active domain view's tree to the depth given by the command's
 * level parameter.
 */
package com.quavoto.exerd.domain.internal;

import com.quavoto.exerd.domain.DomainEditor;
import com.quavoto.exerd.domain.DomainView;
import com.quavoto.exerd.domain.DomainViewPage;
import com.quavoto.exerd.handler.ExerdHandler;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.nebula.jface.gridviewer.GridTreeViewer;
import org.eclipse.ui.handlers.HandlerUtil;

public class FoldHandler extends ExerdHandler implements IHandler {

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		DomainView domainView = (DomainView) HandlerUtil.getActivePart(event);
		DomainViewPage page = (DomainViewPage) domainView.getCurrentPage();
		DomainEditor domainEditor = page.getDomainEditor();
		GridTreeViewer viewer = domainEditor.getViewer();
		
		// A missing level parameter means no change; a non-numeric value makes parseInt throw
		// NumberFormatException.
		String levelExp = event.getParameter("level");
		if (levelExp == null) return null;
		
		int level = Integer.parseInt(levelExp);
		// Collapsing first makes the result depend only on level, not on what was open before; any
		// negative level expands everything.
		viewer.collapseAll();
		if (level < 0) {
			viewer.expandAll();
		} else {
			viewer.expandToLevel(level);
		}
		
		return null;
	}

}
