/*
 * Command handler that starts cell editing in the data type column of the domain editor shown by
 * the active domain view page.
 */
package com.quavoto.exerd.domain.internal;

import com.quavoto.exerd.domain.DomainEditor;
import com.quavoto.exerd.domain.DomainView;
import com.quavoto.exerd.domain.DomainViewPage;
import com.quavoto.exerd.handler.ExerdHandler;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * 도메인뷰의 특정 셀의 편집 모드를 활성화 시켜준다.
 */
public class EditDataTypeHandler extends ExerdHandler {

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		// The casts assume the active part is a DomainView showing a DomainViewPage; any other
		// part throws ClassCastException.
		DomainView domainView = (DomainView) HandlerUtil.getActivePart(event);
		DomainViewPage page = (DomainViewPage) domainView.getCurrentPage();
		DomainEditor domainEditor = page.getDomainEditor();
		// 1: data type column
		domainEditor.getCellEditorSupport().doEdit(1);
		
		return null;
	}
}
