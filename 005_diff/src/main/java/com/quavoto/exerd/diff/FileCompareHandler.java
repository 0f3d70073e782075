/*
 * Handles the compare command. It pre-fills a CompareRequestEditor dialog with up to two eXERD
 * files taken from the current selection, or from the active editor for the left side. After the
 * dialog is confirmed, it builds a FileCompareEditorInput from the chosen paths and strategy and
 * opens it in a compare editor.
 */
package com.quavoto.exerd.diff;

import com.quavoto.exerd.diff.ui.CompareRequestEditor;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.library.ui.eclipse.PlatformUtil;

import org.eclipse.compare.CompareConfiguration;
import org.eclipse.compare.CompareUI;
import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.handlers.HandlerUtil;

public class FileCompareHandler extends AbstractHandler {

	/**
	 * Returns null in every case. The result is the opened editor or nothing.
	 */
	public Object execute(ExecutionEvent e) {
		IResource leftResource = null;
		IResource rightResource = null;
		Object firstSelection = null;
		ISelection currentSelection = HandlerUtil.getCurrentSelection(e);
		if (currentSelection instanceof IStructuredSelection) {
			IStructuredSelection structuredSelection = (IStructuredSelection) currentSelection;
			final Object[] selArray = structuredSelection.toArray();
			firstSelection = structuredSelection.getFirstElement();
			// The first selected element becomes the left side only when it is a file with an
			// eXERD extension.
			if(firstSelection instanceof IFile){
				if(isExerdfile((IFile) firstSelection)){
					leftResource = (IResource) firstSelection;
				}
			}
			
			// Only the second selected element is used as the right side.
			if(selArray.length >= 2){
				if(selArray[1] instanceof IFile){
					if(isExerdfile((IFile) selArray[1])){
						rightResource = (IResource) selArray[1];
					}
				}
			}
		}

		// The active editor's resource is used only when the selection supplied no left file. The
		// right side is never taken from the editor.
		IEditorPart activeEditor = HandlerUtil.getActiveEditor(e);
		if (activeEditor != null) {
			if(leftResource == null) {
				leftResource = activeEditor.getEditorInput().getAdapter(
					IResource.class);
			}
		}

		final CompareRequestEditor editor = new CompareRequestEditor(PlatformUtil.getActiveWorkbenchWindow().getShell(), false);
		
		if(leftResource != null){
			final IPath leftPath = leftResource.getRawLocation();
			editor.setLeftFile(leftPath);
			// The dialog receives the left file's folder as its offset path.
			editor.setOffsetPath(leftPath.removeLastSegments(1));
		}
		
		if(rightResource != null){
			final IPath rightPath = rightResource.getRawLocation();
			editor.setRightFile(rightPath);
		}
		
		// If the dialog is not confirmed with OK, nothing is opened.
		if(editor.open() != IDialogConstants.OK_ID){
			return null;
		}

		final FileCompareEditorInput input = new FileCompareEditorInput(editor.getStrategy(), editor.getLeftFile(), editor.getRightFile());
		final CompareConfiguration config = input.getCompareConfiguration();
		config.setProperty(ICompareConfigConstants.STRATEGY, editor.getStrategy());
		// Both labels and the title use only the last path segment, so /a/x.exerd is shown as
		// x.exerd.
		config.setLeftLabel(editor.getLeftFile().lastSegment());
		config.setRightLabel(editor.getRightFile().lastSegment());
		input.setTitle(KoreanMessageFormat.format(Messages.Compare_Exerd_File, new Object[] {editor.getLeftFile().lastSegment(), editor.getRightFile().lastSegment()}));
		CompareUI.openCompareEditor(input);
		return null;
	}

	/**
	 * The extension test ignores case. "Model.ERD" gives "erd" and matches, while a name without
	 * an extension returns false.
	 */
	private boolean isExerdfile(IFile file) {
		final String extension = file.getFullPath().getFileExtension();
		if(extension == null){
			return false;
		}
		final String fileExtension = extension.toLowerCase();
		if("exerd".equals(fileExtension) || "erd".equals(fileExtension) || "erdx".equals(fileExtension)){
			return true;
		}else {
			return false;
		}
	}
}
