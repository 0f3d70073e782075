/*
 * Shows a titled dialog with three radio buttons for choosing a constraint kind. When OK is
 * pressed, it stores the chosen kind as one of the int codes below, and callers read that code
 * through getResult after the dialog closes. The buttons exist only once createDialogArea has run,
 * so okPressed depends on the dialog having been opened first.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Shell;

public class SelectConstraintDialog extends TitleAreaDialog {

	/**
	 * These codes are the only values okPressed stores besides 0, which means no radio button was
	 * selected.
	 */
	public static final int UNIQUE_CONSTRAINT = 1;
	public static final int NOT_NULL_CONSTRAINT = 2;
	public static final int CHECK_CONSTRAINT = 3;

	private Button uniqueConstraintButton;
	private Button notNullConstraintButton;
	private Button checkConstraintButton;
	/**
	 * This keeps its default 0 when the dialog is cancelled, because only okPressed assigns it.
	 */
	private int result;

	public SelectConstraintDialog(Shell parentShell) {
		super(parentShell);
	}

	public int getResult() {
		return result;
	}

	protected Control createDialogArea(Composite parent) {
		
		getShell().setText(Messages.SelectConstraintDialog_제약_사항); 
		setTitle(Messages.SelectConstraintDialog_제약_사항_추가); 

		// The base class builds the area below the title. Its result is cast to Composite so a
		// single-column layout can be placed on it.
		Composite container = (Composite) super.createDialogArea(parent);

		container.setLayout(new GridLayout(1, true));

		Group group = new Group(container, SWT.NONE);
		group.setLayout(new GridLayout(1, true));
		group.setLayoutData(new GridData(GridData.FILL_BOTH));
		group.setText(Messages.SelectConstraintDialog_제약_사항_선택); 

		uniqueConstraintButton = new Button(group, SWT.RADIO);
		uniqueConstraintButton.setText(Messages.SelectConstraintDialog_Unique_제약_사항); 
		

		notNullConstraintButton = new Button(group, SWT.RADIO);
		notNullConstraintButton.setText(Messages.SelectConstraintDialog_Not_Null_제약_사항);
		

		checkConstraintButton = new Button(group, SWT.RADIO);
		checkConstraintButton.setText(Messages.SelectConstraintDialog_Check_제약_사항); 

		return group;
	}

	@Override
	protected void okPressed() {
		// No button is pre-selected in createDialogArea, so pressing OK with nothing chosen falls
		// through to the final branch.
		if (uniqueConstraintButton.getSelection()) {
			result = UNIQUE_CONSTRAINT;
		} else if (notNullConstraintButton.getSelection()) {
			result = NOT_NULL_CONSTRAINT;
		} else if (checkConstraintButton.getSelection()) {
			result = CHECK_CONSTRAINT;
		} else {
			result = 0;
		}
		
		// The result is recorded before this call because the base implementation closes the
		// dialog, and closing disposes the buttons read above.
		super.okPressed();
	}

}
