/*
 * Edits the comment of whichever comment owner is first in a viewer's selection. It uses a
 * multi-line, scrolling text field whose edits go through the tab's command stack.
 */
package com.quavoto.exerd.product.tibero.propertypage.tabfoldercontribution.helper;

import com.quavoto.exerd.library.ecoreFieldEditor.EcoreTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.TextEcoreEditingSupport;
import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.propertyPages.PropertyTab;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

public class CommentOwnerTabForViewer extends PropertyTab{
	
	private EcoreTextFieldEditor commentOwnerFieldEditor;
	
	@Override
	protected void createContents(Composite parent) {
		commentOwnerFieldEditor = new EcoreTextFieldEditor(parent, SWT.BORDER | SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL, getCommandStack());
		commentOwnerFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true));
		commentOwnerFieldEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		
		EAttribute feature = ExerdPackage.eINSTANCE.getCommentOwner_Comment();
		// Binds the Comment attribute with no owner, so the field is set up before any selection
		// arrives.
		commentOwnerFieldEditor.setInput(null, feature);
	}
	

	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		IStructuredSelection selection = (IStructuredSelection) event.getSelection();
		CommentOwner commentOwner = (CommentOwner)selection.getFirstElement();
		EAttribute feature = ExerdPackage.eINSTANCE.getCommentOwner_Comment();
		commentOwnerFieldEditor.setInput(commentOwner, feature);
	}

}
