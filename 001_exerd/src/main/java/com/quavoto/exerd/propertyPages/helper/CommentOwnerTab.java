/*
 * Shows the comment of the tab's input object in a multi-line, scrollable text editor whose edits
 * go through the command stack. The editor is bound once, in createContents, to getInput() cast to
 * CommentOwner.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.library.ecoreFieldEditor.EcoreTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.TextEcoreEditingSupport;
import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.propertyPages.PropertyTab;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;

public class CommentOwnerTab extends PropertyTab {
	
	
    private EcoreTextFieldEditor commentOwnerFieldEditor;
	
	public CommentOwnerTab() {
	}
	
	@Override
	protected void createContents(Composite parent) {
		//テキストエディタ作成
		commentOwnerFieldEditor = new EcoreTextFieldEditor(parent, SWT.BORDER|SWT.V_SCROLL|SWT.H_SCROLL|SWT.MULTI, getCommandStack());
		commentOwnerFieldEditor.setEditingSupport(new TextEcoreEditingSupport(true));
		GridData layoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
		commentOwnerFieldEditor.getControl().setLayoutData(layoutData);
		// The input must already be set when the contents are created, and it must be a
		// CommentOwner, or the cast fails.
		CommentOwner commentOwner = (CommentOwner) getInput();
		EStructuralFeature feature = ExerdPackage.eINSTANCE.getCommentOwner_Comment();
		commentOwnerFieldEditor.setInput(commentOwner, feature);
	}

	/**
	 * Selection changes are ignored, so the editor keeps showing the object it was bound to at
	 * creation.
	 */
	@Override
	public void selectionChanged(SelectionChangedEvent event) {
		
	}

}
