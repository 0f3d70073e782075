/*
 * Resolves an already open editor reference to its edit domain and reports the workspace file
 * behind it.
 */
package com.quavoto.exerd.xscript.execute.editDomainChoose;

import com.quavoto.exerd.editor.ExerdEditDomain;

import org.eclipse.core.resources.IFile;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PartInitException;

public class EditorEditDomainProvider extends AbstractEditDomainProvider<IEditorReference> {

	public EditorEditDomainProvider(IEditorReference source) {
		super(source);
	}

	@Override
	protected ExerdEditDomain doGet(IEditorReference source) {
		// Passing true restores the editor if it was not yet created; it is activated in its page
		// before being adapted, and null comes back if it cannot be obtained.
		IEditorPart editor = source.getEditor(true);
		if (editor != null) {
			editor.getSite().getPage().activate(editor);
			return editor.getAdapter(ExerdEditDomain.class);
		}
		return null;
	}

	@Override
	public IFile getFile() {
		// A PartInitException is printed and, like an input that is not file-based, yields null.
		IEditorInput editorInput = null;
		try {
			editorInput = getSource().getEditorInput();
		} catch (PartInitException e) {
			e.printStackTrace();
		}
		if (editorInput instanceof IFileEditorInput) {
			return ((IFileEditorInput) editorInput).getFile();
		}
		return null;
	}
}
