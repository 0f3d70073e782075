/*
 * Opens the term dictionary that belongs to the current edit domain. When the dictionary is backed
 * by a workspace file, that file is opened in an editor on the same workbench page as the diagram
 * editor. Otherwise the toggle command for the term dictionary is run through the workbench
 * handler service.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.term.doc.FileDocument;
import com.quavoto.exerd.term.doc.TermDocument;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.NotEnabledException;
import org.eclipse.core.commands.NotHandledException;
import org.eclipse.core.commands.common.NotDefinedException;
import org.eclipse.core.resources.IFile;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.IHandlerService;
import org.eclipse.ui.ide.IDE;

public class ConfigTermDictionaryHandler extends ExerdHandler {

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		TermDocument termDocument = getEditDomain().getTermDocument();
		// Only a file-backed document has an IFile to open, so any other kind of document falls
		// through to the command.
		if (termDocument instanceof FileDocument) {
			IFile file = ((FileDocument) termDocument).getFile();
			try {
				IDE.openEditor(getEditDomain().getEditorPart().getSite().getPage(),
						file);
			} catch (PartInitException e) {
				e.printStackTrace();
			}
		} else {
			IHandlerService handlerService = PlatformUI
					.getWorkbench().getService(IHandlerService.class);
			try {
				handlerService.executeCommand(
						"com.quavoto.exerd.core.command.toggleTermDictionary",
						null);
			} catch (NotDefinedException e) {
				e.printStackTrace();
			} catch (NotEnabledException e) {
				e.printStackTrace();
			} catch (NotHandledException e) {
				e.printStackTrace();
			}
		}

		// Checked failures above are printed and not rethrown, so the caller gets the same null
		// result either way.
		return null;
	}

}
