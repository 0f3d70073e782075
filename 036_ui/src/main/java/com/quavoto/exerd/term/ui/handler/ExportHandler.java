/*
 * Handles the export command by asking for a save path with a file dialog and, if one is chosen,
 * scheduling an ExportAsExcelJob for the active editor's term dictionary.
 */
package com.quavoto.exerd.term.ui.handler;

import com.quavoto.exerd.term.doc.TermDocument;

import java.io.File;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.ui.handlers.HandlerUtil;

public class ExportHandler extends AbstractHandler
{
	public Object execute(ExecutionEvent event) throws ExecutionException
	{
		// 전체 용어 사전을 내보내는 액션임. 
		TermDocument document = HandlerUtil.getActiveEditor(event).getAdapter(TermDocument.class);

		FileDialog fd = new FileDialog(HandlerUtil.getActiveShell(event), SWT.SAVE);
		fd.setFilterNames(new String[] {Messages.ExportHandler_모든_파일, Messages.ExportHandler_엑셀_파일_xlsx_, Messages.ExportHandler_엑셀97_2003_파일_xls_ });
		// The extensions pair by index with the names above; the first entry accepts both Excel
		// formats.
		fd.setFilterExtensions(new String[] { "*.xlsx;*.xls", "*.xlsx", "*.xls" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		String path = fd.open();
		
		// A null path means the dialog was cancelled, so nothing is exported.
		if (path != null) {
			ExportAsExcelJob job = new ExportAsExcelJob(new File(path), document.getTermDictionary());
			job.schedule();
		}
		return null;
	}
}
