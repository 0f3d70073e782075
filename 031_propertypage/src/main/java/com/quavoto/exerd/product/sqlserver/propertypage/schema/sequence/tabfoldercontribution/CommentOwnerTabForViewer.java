/*
 * Shows and edits the comment of the selected model element in a multi-line text field.
 * createContents builds the field editor once and binds it to the CommentOwner comment feature
 * with no owner. Each selectionChanged then rebinds that same editor to the first selected
 * element. Edits go through the command stack taken from the base tab, and createContents must run
 * before selectionChanged uses the editor field.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.schema.sequence.tabfoldercontribution;

import com.quavoto.exerd.library.ecoreFieldEditor.EcoreTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.TextEcoreEditingSupport;
import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.propertyPages.PropertyTab;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

public class CommentOwnerTabForViewer extends PropertyTab {

	private EcoreTextFieldEditor fCommentOwnerFieldEditor;

	@Override
	protected void createContents(Composite parent) {

		int style = SWT.BORDER | SWT.H_SCROLL | SWT.MULTI;

		CommandStack commandStack = super.getCommandStack();

		fCommentOwnerFieldEditor = new EcoreTextFieldEditor(parent, style, commandStack);

		// 필드 편집 유효성 검증기
		TextEcoreEditingSupport editingSupport = new TextEcoreEditingSupport(true);

		// EditingSupport 등록
		fCommentOwnerFieldEditor.setEditingSupport(editingSupport);

		// 컨트롤 영역 레이아웃 설정
		Text control = fCommentOwnerFieldEditor.getControl();
		GridData gridData = new GridData(GridData.FILL_BOTH);

		control.setLayoutData(gridData);

		EStructuralFeature feature = ExerdPackage.eINSTANCE.getCommentOwner_Comment();
		// Binds the feature with no owner yet; selectionChanged supplies the element later.
		fCommentOwnerFieldEditor.setInput(null, feature);
	}

	@Override
	public void selectionChanged(SelectionChangedEvent event) {

		ISelection iSelection = event.getSelection();
		IStructuredSelection selection = (IStructuredSelection) iSelection;

		Object firstElement = null;

		firstElement = selection.getFirstElement();

		// Precondition: the first element must be a CommentOwner, or the cast throws
		// ClassCastException. An empty selection gives null, which is passed on as the owner.
		CommentOwner commentOwner = (CommentOwner) firstElement;

		EStructuralFeature feature = ExerdPackage.eINSTANCE.getCommentOwner_Comment();
		fCommentOwnerFieldEditor.setInput(commentOwner, feature);
	}

}
