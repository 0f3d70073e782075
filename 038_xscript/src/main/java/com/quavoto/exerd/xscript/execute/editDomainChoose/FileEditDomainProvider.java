/*
 * Resolves a workspace file to an edit domain by opening it in the diagram editor of the active
 * page; the file itself is the source.
 */
package com.quavoto.exerd.xscript.execute.editDomainChoose;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.library.ui.eclipse.PlatformUtil;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.Platform;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.ide.IDE;

public class FileEditDomainProvider extends AbstractEditDomainProvider<IFile> {

	public FileEditDomainProvider(IFile source) {
		super(source);
	}

	@Override
	protected ExerdEditDomain doGet(IFile source) {
		IWorkbenchPage activePage = PlatformUtil.getActiveWorkbenchWindow().getActivePage();
		try {
			// Opens the file, or brings forward an editor already showing it, then adapts the
			// editor through the platform adapter manager; any exception is printed and yields
			// null.
			IEditorPart editor = IDE.openEditor(activePage, source, "com.quavoto.exerd.editor.DiagramEditor");
			return Platform.getAdapterManager().getAdapter(editor, ExerdEditDomain.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public IFile getFile() {
		return getSource();
	}
}
