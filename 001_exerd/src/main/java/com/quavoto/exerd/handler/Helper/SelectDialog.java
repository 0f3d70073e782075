/*
 * Element list selection dialog with an extra Select All button that selects every element given
 * to setElements and closes as OK; setElements also keeps that array and makes it the initial
 * selection, so all items start selected.
 */
package com.quavoto.exerd.handler.Helper;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;

/**
 * 여러 항목 중 선택하는 다이얼로그
 * 
 */
public class SelectDialog extends ElementListSelectionDialog {

	public SelectDialog(Shell parent, ILabelProvider renderer) {
		super(parent, renderer);
	}
	
	@Override
	protected void buttonPressed(int buttonId) {
		super.buttonPressed(buttonId);
		// After the default handling, select-all sets the stored array as the selection and
		// reenters this method with OK_ID to close the dialog.
		if(buttonId == IDialogConstants.SELECT_ALL_ID) {
			selectAllPressed();
		}
	}
	
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.SELECT_ALL_ID, Messages.SelectDialog_0, false);
		createButton(parent, IDialogConstants.OK_ID, Messages.SelectDialog_1, true);
		createButton(parent, IDialogConstants.CANCEL_ID, Messages.SelectDialog_2, false);
	}
	
	/**
	 * Array last passed to setElements; null until then.
	 */
	private Object[] elements;
	private void selectAllPressed() {
		setSelection(elements);
		buttonPressed(IDialogConstants.OK_ID);
	}
	
	@Override
	public void setElements(Object[] elements) {
		this.elements = elements;
		super.setElements(elements);
		setInitialSelections(elements);
	}
}
