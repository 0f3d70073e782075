/*
 * Edits the comment of whichever item is selected in a viewer, using a multi-line text editor that
 * writes through the command stack. The editor starts unbound and is rebound on every selection
 * change.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.library.ecoreFieldEditor.EcoreTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.TextEcoreEditingSupport;
import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.propertyPages.PropertyTab;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

public class CommentOwnerTabForViewer extends PropertyTab {

	private EcoreTextFieldEditor commentOwnerFieldEditor;

	public CommentOwnerTabForViewer() {
	}

	@Override
	protected void createContents(Composite parent) {
		// テキストエディタ作成
		commentOwnerFieldEditor = new EcoreTextFieldEditor(parent, SWT.BORDER
				| SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI, getCommandStack());
		commentOwnerFieldEditor.setEditingSupport(new TextEcoreEditingSupport(
				true));
		GridData layoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
		commentOwnerFieldEditor.getControl().setLayoutData(layoutData);
		EStructuralFeature feature = ExerdPackage.eINSTANCE
				.getCommentOwner_Comment();
		// No item is selected yet, so the editor is bound to the comment feature with no object
		// until the first selection arrives.
		commentOwnerFieldEditor.setInput(null, feature);
	}

	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		IStructuredSelection selection = (IStructuredSelection) event
				.getSelection();
		// Only the first selected item is used. An empty selection gives null, which unbinds the
		// editor; a first item that is not a CommentOwner fails the cast.
		CommentOwner commentOwner = (CommentOwner) selection.getFirstElement();
		EStructuralFeature feature = ExerdPackage.eINSTANCE
				.getCommentOwner_Comment();
		commentOwnerFieldEditor.setInput(commentOwner, feature);
	}

}
