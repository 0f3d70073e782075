/*
 * Opens the workbench search dialog for the command, with the fixed search page id selected and
 * the active workbench window taken from the execution event.
 */
package com.quavoto.exerd.search;

import com.quavoto.exerd.handler.ExerdHandler;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.search.ui.NewSearchUI;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * <p>
 * 모델 검색 다이얼로그를 여는 핸들러이다.
 * </p>
 * 
 */
public class ModelSearchHandler extends ExerdHandler implements IHandler {

	/**
	 * @see com.quavoto.exerd.handler.ExerdHandler#doExecute(org.eclipse.core.commands.ExecutionEvent)
	 */
	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		NewSearchUI.openSearchDialog(HandlerUtil.getActiveWorkbenchWindow(event), "com.quavoto.exerd.core.searchPage");
		// No value is produced for the command, so null is returned.
		return null;
	}
}
