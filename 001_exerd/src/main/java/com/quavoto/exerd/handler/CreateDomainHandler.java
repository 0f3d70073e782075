/*
 * Builds an undoable command that inserts a new domain as a sibling right after the selected
 * domain, or under the viewer's input when no domain is selected. The parent and the index are
 * each worked out from the domain editor's current selection. The compound command inserts the
 * domain at that index and then makes its name unique. A UI job is queued to start in-cell editing
 * of the new domain once the command can have run.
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

import java.util.List;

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
 * 
 * 새로운 Domain을 생성하고 Model tree의 특정 위치에 삽입한다.
 *
 */
public class CreateDomainHandler extends AbstractModelHandler {
	
	/**
	 * {@link AddIntoListCommand}를 포함한 명령을 반환한다.
	 */
	@Override
	public Command getCommand(ExecutionEvent event) throws ExecutionException {
		final IWorkbenchPart part = HandlerUtil.getActivePart(event);
		// The active part must be the domain view, or an assertion failure is thrown; this lets
		// the helper methods below cast it without checks.
		Assert.isTrue(part instanceof DomainView);
		final DomainView domainView = (DomainView)part;
		
		EObject parent = getParent(event);
		// A Domain or DomainDefinition parent is required; otherwise no command is returned.
		if(!(parent instanceof Domain) && !(parent instanceof DomainDefinition)){
			return null;
		}
		
		// The index is found from the same selection that gave the parent, so it counts positions
		// among the parent's own domain list.
		int index = getIndex(event);

		final Domain newDomain = ExerdFactory.eINSTANCE.createDomain();
		CCompoundCommand result = new CCompoundCommand();
		result.setLabel(Messages.CreateDomainHandler_0);
		result.add(new AddIntoListCommand((ExerdModel)parent, ExerdPackage.eINSTANCE.getDomainContainer_Domain(), index, newDomain));
		result.add(new DEnsureUniqueDomainNameCommand(newDomain));
		
		// Editing is queued rather than started here because the returned command has not run yet,
		// so the new domain has no cell to edit.
		UIJob directEdit = new UIJob("directEdit"){
			@Override
			public IStatus runInUIThread(IProgressMonitor monitor) {
				DomainViewPage page = (DomainViewPage) domainView.getCurrentPage();
				DomainEditor domainEditor = page.getDomainEditor();
				DomainCellEditorSupport cellEditorSupport = domainEditor.getCellEditorSupport();
				cellEditorSupport.doEdit(newDomain , 0);
				return Status.OK_STATUS;
			}
		};
		directEdit.setSystem(true);
		directEdit.schedule();
		return result;
	}
	
	/**
	 * 선택된 Domain의 부모를 가져온다.
	 */
	private EObject getParent(ExecutionEvent event){
		IWorkbenchPart part = HandlerUtil.getActivePart(event);
		DomainView domainView = (DomainView)part;
		DomainViewPage page = (DomainViewPage) domainView.getCurrentPage();
		DomainEditor domainEditor = page.getDomainEditor();
		IStructuredSelection selections = (IStructuredSelection) domainEditor.getViewer().getSelection();
		EObject selection = (EObject) selections.getFirstElement();
		
		if(selection instanceof Domain){
			// For a selected domain, its container is returned, which makes the new domain a
			// sibling rather than a child.
			return selection.eContainer();
		}
		// With no domain selected, the viewer's input serves as the parent.
		return (EObject) domainEditor.getViewer().getInput();
	}
	
	/**
	 * 새로운 Domain이 삽입될 인덱스를 알아냄
	 */
	private int getIndex(ExecutionEvent event){
		IWorkbenchPart part = HandlerUtil.getActivePart(event);
		DomainView domainView = (DomainView)part;
		DomainViewPage page = (DomainViewPage) domainView.getCurrentPage();
		DomainEditor domainEditor = page.getDomainEditor();
		IStructuredSelection selections = (IStructuredSelection) domainEditor.getViewer().getSelection();
		EObject selection = (EObject) selections.getFirstElement();
		int index = -1;
		int location = -1;
		List<Domain> children = null;
		// Looks up the selected domain's sibling list in its container, which is either a
		// DomainDefinition or another Domain.
		if(selection instanceof Domain){
			if(selection.eContainer() instanceof DomainDefinition){
				DomainDefinition definition = (DomainDefinition)selection.eContainer();
				children = definition.getDomain();
			}else if(selection.eContainer() instanceof Domain){
				Domain parentDomain = (Domain) selection.eContainer();
				children = parentDomain.getDomain();
			}
			index = children.indexOf(selection);
			if(children.size() > location){
				// Gives the slot after the selection, so a domain at index 1 among three siblings
				// yields 2. If no domain is selected, -1 is returned.
				location = index + 1;
			}
		}
		
		return location;
	}
}
