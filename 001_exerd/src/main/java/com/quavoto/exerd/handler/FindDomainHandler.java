/*
 * Lets the user pick a domain from a dialog that lists the active document's domain definition,
 * then opens the domain view and selects that domain in its tree. execute gets the Document by
 * adapting the active editor and runs the dialog. On OK, computeTreeSelection turns the chosen
 * Domain into a tree path, which is handed to the view's selection provider. If the view cannot be
 * opened, the error goes to standard error and to the console's warning stream.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.console.ErdConsolePrintStream;
import com.quavoto.exerd.domain.internal.FindDomainDialog;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Domain;

import java.util.ArrayList;
import java.util.Collections;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

public class FindDomainHandler extends AbstractHandler {
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		IEditorPart editorPart = HandlerUtil.getActiveEditor(event);
		// An editor that cannot adapt to Document gives null here, and the command then does
		// nothing.
		Document document = editorPart.getAdapter(Document.class);
		if (document == null) {
			return null;
		}
		FindDomainDialog dialog = new FindDomainDialog(HandlerUtil.getActiveShell(event));
		dialog.setInput(document.getConfiguration().getDomainDefinition());
		if (dialog.open() == Window.OK) {
			Domain domain = dialog.getResult();
			
			TreeSelection treeSelection = computeTreeSelection(domain);
			
			IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();	
			try {
				IViewPart domainView = page.showView("com.quavoto.exerd.ui.views.domain");
				ISelectionProvider selectionProvider = domainView.getSite().getSelectionProvider();
				selectionProvider.setSelection(treeSelection);
			} catch (PartInitException e) {
				e.printStackTrace();
				ErdConsolePrintStream warnStream = ErdConsole.getSingleton().getWarnStream();
				warnStream.println(Messages.FindDomainHandler_0);
				e.printStackTrace(warnStream);
			}
		}
		return null;
	}
	
	/**
	 * Builds the path from the outermost domain down to the given one. It walks eContainer upward
	 * while the container is still a Domain, then reverses the list, so a domain C inside B inside
	 * A gives [A, B, C]. The first container that is not a Domain ends the walk and is not part of
	 * the path.
	 */
	private TreeSelection computeTreeSelection(Domain domain) {
		// hierachical path of domain
		ArrayList<Domain> pathes = new ArrayList<>();
		EObject finger = domain;
		while(finger instanceof Domain) {
			pathes.add((Domain) finger);
			finger = finger.eContainer();
		}
		Collections.reverse(pathes);
		
		// selection on the tree
		TreePath path = new TreePath(pathes.toArray());
		TreeSelection treeSelection = new TreeSelection(path);
		
		return treeSelection;
	}
}
