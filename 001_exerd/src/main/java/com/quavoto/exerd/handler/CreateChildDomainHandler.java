/*
 * Builds an undoable command that appends a new domain as a child of the selected domain in the
 * domain view, or under the viewer's input when no domain is selected. The compound command adds
 * the domain to the parent's domain list and then makes its name unique. A UI job is also queued
 * so that in-cell editing of the new domain starts once the command has had a chance to run.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DEnsureUniqueDomainNameCommand;
import com.quavoto.exerd.domain.DomainCellEditorSupport;
import com.quavoto.exerd.domain.DomainEditor;
import com.quavoto.exerd.domain.DomainView;
import com.quavoto.exerd.domain.DomainViewPage;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.progress.UIJob;

/**
 * 새로운 Doamin간의 Child 관계를 생성한다.
 *
 */
public class CreateChildDomainHandler extends AbstractModelHandler {
	
	/**
	 * {@link AddIntoListCommand}를 포함한 명령을 반환한다.
	 */
	@Override
	public Command getCommand(ExecutionEvent event) throws ExecutionException {
		final IWorkbenchPart part = HandlerUtil.getActivePart(event);
		// The active part must be the domain view; otherwise an assertion failure is thrown.
		Assert.isTrue(part instanceof DomainView);
		final DomainView domainView = (DomainView)part;
		
		EObject parent = getSelection(event);
		// Only a Domain or a DomainDefinition can take child domains here, and anything else
		// yields no command.
		if(!(parent instanceof Domain) && !(parent instanceof DomainDefinition)){
			return null;
		}

		final Domain newDomain = ExerdFactory.eINSTANCE.createDomain();
		CCompoundCommand result = new CCompoundCommand();
		result.setLabel(Messages.CreateChildDomainHandler_0);
		result.add(new AddIntoListCommand((ExerdModel)parent, ExerdPackage.eINSTANCE.getDomainContainer_Domain(), newDomain));
		result.add(new DEnsureUniqueDomainNameCommand(newDomain));
		
		// Editing is queued rather than started here because the returned command has not run yet,
		// so the new domain is not in the viewer.
		UIJob directEdit = new UIJob("directEdit"){
			@Override
			public IStatus runInUIThread(IProgressMonitor monitor) {
				DomainViewPage page = (DomainViewPage) domainView.getCurrentPage();
				DomainEditor domainEditor = page.getDomainEditor();
				DomainCellEditorSupport cellEditorSupport = domainEditor.getCellEditorSupport();
				// Editing starts on the new domain at column index 0.
				cellEditorSupport.doEdit(newDomain , 0);
				return Status.OK_STATUS;
			}
		};
		// A system job is kept out of the progress views.
		directEdit.setSystem(true);
		directEdit.schedule();
		return result;
	}
	
	
	/**
	 * Returns the selected domain itself as the parent, so the new domain goes under it. When the
	 * selection is empty or is not a domain, the viewer's input is returned instead.
	 */
	private EObject getSelection(ExecutionEvent event){
		IWorkbenchPart part = HandlerUtil.getActivePart(event);
		DomainView domainView = (DomainView)part;
		DomainViewPage page = (DomainViewPage) domainView.getCurrentPage();
		DomainEditor domainEditor = page.getDomainEditor();
		IStructuredSelection selections = (IStructuredSelection) domainEditor.getViewer().getSelection();
		EObject selection = (EObject) selections.getFirstElement();
		
		if(selection instanceof Domain){
			return selection;
		}
		return (EObject) domainEditor.getViewer().getInput();
	}
}
