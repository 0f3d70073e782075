/*
 * Asks for a PNG target path, then runs two jobs on the active diagram editor's edit domain: a
 * forced table refresh followed by the image export job, which does the rendering.
 */
package com.quavoto.exerd.print;

import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.part.TableDiagramEditPartForceRefreshJob;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;
import org.eclipse.xtext.xbase.lib.StringExtensions;

public class ExportAsAnImageHandler extends AbstractHandler {
	public Object execute(ExecutionEvent event) throws ExecutionException {
		final IEditorPart activeEditor = HandlerUtil.getActiveEditor(event);
		final DiagramEditor editor = (DiagramEditor) activeEditor;
		Shell shell = HandlerUtil.getActiveShell(event);
		
		// Xtend's => operator applies the procedure to the new dialog and returns it. The
		// suggested name swaps the editor input's extension, so "model.exerd" becomes "model.png".
		FileDialog fileDialog = ObjectExtensions.<FileDialog>operator_doubleArrow(
			new FileDialog(shell, SWT.SAVE),
			new Procedures.Procedure1<FileDialog>() {
				public void apply(FileDialog it) {
					it.setFilterExtensions(new String[] { "*.png" });
					it.setFilterNames(new String[] { "PNG File" });
					String name = editor.getEditorInput().getName();
					IPath _removeFileExtension = new Path(name).removeFileExtension();
					IPath _addFileExtension = _removeFileExtension.addFileExtension("png");
					String _lastSegment = _addFileExtension.lastSegment();
					it.setFileName(_lastSegment);
					it.setText(Messages.Export_Image);
				}
			});
		
		String outputFile = fileDialog.open();
		// A null or empty result means the dialog was closed without choosing a file, so neither
		// job runs.
		boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(outputFile);
		if (_isNullOrEmpty) {
			return null;
		}
		ExerdEditDomain _castEditDomain = editor.getCastEditDomain();
		// The refresh job is run before the export job, so the export paints the diagram only
		// after the table parts have been force-refreshed.
		final TableDiagramEditPartForceRefreshJob refreshJob = new TableDiagramEditPartForceRefreshJob(_castEditDomain);
		ExerdEditDomain _castEditDomain_1 = editor.getCastEditDomain();
		_castEditDomain_1.run(refreshJob);
		ExerdEditDomain _castEditDomain_2 = editor.getCastEditDomain();
		ExportImageJob _exportImageJob = new ExportImageJob(editor, outputFile);
		_castEditDomain_2.run(_exportImageJob);
		return null;
	}
	
	protected void doExportImage(DiagramEditor editor) {
	}
}
