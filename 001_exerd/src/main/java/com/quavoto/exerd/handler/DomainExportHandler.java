/*
 * Exports the active document's domain definition to a file the user picks. It first checks, in
 * order, that an editor, its Document adapter, the configuration and a copy of the domain
 * definition exist. At the first one missing it shows an error dialog and returns false. After a
 * save dialog and an overwrite confirmation, the file extension decides whether an Excel export
 * job or the native domain export job is scheduled.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.domain.ExportDomainAsExcelJob;
import com.quavoto.exerd.domain.ExportDomainJob;
import com.quavoto.exerd.model.exerd.Configuration;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.util.ExerdUtil2;

import java.io.File;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Exporting Domain Definition
 *
 */

public class DomainExportHandler extends ExerdHandler {

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {

		// 현재 에디터의 활성화된 document 가져오기
		IEditorPart editorPart = HandlerUtil.getActiveEditor(event);
		Shell shell = HandlerUtil.getActiveShell(event);

		// ! ---- Validation Code ---- !//

		// Document 확보하기
		if (editorPart == null) {
			MessageDialog.openError(shell, Messages.DomainExportHandler_0, Messages.DomainExportHandler_1);
			return false;
		}
		Document document = editorPart.getAdapter(Document.class);
		if (document == null) {
			MessageDialog.openError(shell, Messages.DomainExportHandler_2, Messages.DomainExportHandler_3);
			return false;
		}

		// Configuration 확보하기
		Configuration configuration = document.getConfiguration();
		if (configuration == null) {
			MessageDialog.openError(shell, Messages.DomainExportHandler_4, Messages.DomainExportHandler_5);
			return false;
		}

		// DomainDefinition 유효성 체크하기
		DomainDefinition domainDefinition = ExerdUtil2.copy(configuration.getDomainDefinition());
		if (domainDefinition == null) {
			MessageDialog.openError(shell, Messages.DomainExportHandler_6, Messages.DomainExportHandler_7);
			return false;
		}

		// ! ---- Main flow ---- !//

		// Export할 File 경로 설정
		FileDialog dialog = new FileDialog(shell, SWT.SAVE);
		dialog.setText(Messages.DomainExportHandler_8);
		dialog.setFilterNames(
				new String[] {
						Messages.DomainExportHandler_9,
						Messages.DomainExportHandler_17,
						Messages.DomainExportHandler_10,
						Messages.DomainExportHandler_11
				});
		// Filter names and extensions pair by index: native format, .xlsx, .xls, then all files.
		dialog.setFilterExtensions(new String[] { "*.xdmn", "*.xlsx", "*.xls", "*.*" }); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$

		String filename = dialog.open();
		// Null means the user cancelled the dialog.
		if (filename == null) {
			return false;
		}

		// 파일 중복 처리
		File file = new File(filename);
		if (file.exists()) {
			boolean isContinue = MessageDialog.openQuestion(shell, Messages.DomainExportHandler_15, Messages.DomainExportHandler_16 + filename);
			if (!isContinue) {
				return false;
			} else {
				// An existing file is deleted once the user confirms, before any job is scheduled;
				// declining returns false and leaves the file in place.
				file.delete();
			}
		}

		// 작업(Job) 실행
		DomainDefinition definition = document.getConfiguration().getDomainDefinition();
		String productId = document.getProductId();
		String version = document.getVersion();

		// Matching trims and lower-cases the path, so "Out.XLSX" goes to Excel export; any other
		// extension, or none, falls back to the native domain format.
		if (filename.trim().toLowerCase().endsWith(".xdmn")) { //$NON-NLS-1$
			saveDomain(definition, productId, version, filename);
		} else if (filename.trim().toLowerCase().endsWith(".xls") || filename.trim().toLowerCase().endsWith(".xlsx")) {
			saveExcel(definition, productId, version, filename);
		} else {
			saveDomain(definition, productId, version, filename);
		}
		// True is returned right after scheduling, without waiting for the job.
		return true;
	}

	private void saveDomain(DomainDefinition definition, String productId, String version, String filename) {
		ExportDomainJob job = new ExportDomainJob(definition, productId, version, filename);
		job.schedule();
	}

	private void saveExcel(DomainDefinition definition, String productId, String version, String filename) {
		ExportDomainAsExcelJob job = new ExportDomainAsExcelJob(definition, productId, version, filename);
		job.schedule();
	}
}
