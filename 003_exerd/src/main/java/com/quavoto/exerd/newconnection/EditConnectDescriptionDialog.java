/*
 * Dialog for editing an existing connection description. It places a ConnectionEditor for the
 * given description in the standard dialog area, and a separator below it. OK applies the editor's
 * values to that description and then closes the dialog, so callers see the changes once open
 * returns OK.
 */
package com.quavoto.exerd.newconnection;

import com.quavoto.exerd.model.service.IConnectDescription;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class EditConnectDescriptionDialog extends TitleAreaDialog {
	private IConnectDescription desc;
	private ConnectionEditor connectionEditor;

	public EditConnectDescriptionDialog(Shell parentShell, IConnectDescription desc) {
		super(parentShell);
		this.desc = desc;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite composite = (Composite) super.createDialogArea(parent);

		connectionEditor = new ConnectionEditor(composite, desc);
		connectionEditor.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));

		// The separator is added to parent rather than composite, so it sits below the whole
		// editor area and spans its full width.
		Label bottomSeperator = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL);
		bottomSeperator.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		getShell().setText(Messages.연결_설정);
		setTitle(Messages.데이터베이스_연결_설정을_구성_할_수_있습니다);
		return composite;
	}

	@Override
	protected void okPressed() {
		// apply runs before super.okPressed, so the description holds the edited values by the
		// time the dialog returns OK.
		connectionEditor.apply();
		super.okPressed();
	}

	@Override
	protected Point getInitialSize() {
		// Fixed 640 by 640 starting size, replacing the size computed from the contents.
		return new Point(640, 640);
	}
}
