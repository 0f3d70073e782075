/*
 * Resizable error dialog for a DDL statement: the title area shows the given message with error
 * styling, the body shows the statement read-only in the supplied SQL editor, and two buttons set
 * the return code to ABORT_ID or STOP_ID before closing. The window's own close control is
 * disabled, so the dialog ends through those two buttons.
 */
package com.quavoto.exerd.product.oracle10g.forward;

import com.quavoto.exerd.forward.ISQLTextEditor;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class DDLMessageDialog extends TitleAreaDialog {

	private final String message;
	private final String ddl;
	private final ISQLTextEditor ddlViewer;

	private Point initSize;

	public DDLMessageDialog(Shell parentShell, ISQLTextEditor ddlViewer, String message, String ddl) {
		super(parentShell);
		this.ddlViewer = ddlViewer;
		this.message = message;
		this.ddl = ddl;
	}

	@Override
	protected Control createDialogArea(Composite parent) {

		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		composite.setLayout(new GridLayout());

		getShell().setText(Messages.DDLMessageDialog_DDL문_수행);
		setTitle(Messages.DDLMessageDialog_다음_SQL문을_반영하던_중_오류가_발생하였습니다 + ":\n");
		setMessage(message, IMessageProvider.ERROR);

		// The viewer has to create its control before getControl and setText are used on it.
		ddlViewer.createViewer(composite, SWT.H_SCROLL | SWT.V_SCROLL | SWT.READ_ONLY | SWT.BORDER);
		ddlViewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		ddlViewer.setText(ddl);

		return composite;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// ABORT_ID is the default button, so Enter chooses it.
		createButton(parent, IDialogConstants.ABORT_ID, Messages.DDLMessageDialog_무시하고_계속_진행, true);
		createButton(parent, IDialogConstants.STOP_ID, Messages.DDLMessageDialog_중지, false);
	}

	@Override
	protected void buttonPressed(int buttonId) {
		// Only these two ids are handled, matching the only two buttons created.
		if (IDialogConstants.ABORT_ID == buttonId) {
			abortPressed();
		} else if (IDialogConstants.STOP_ID == buttonId) {
			stopPressed();
		}
	}

	private void abortPressed() {
		setReturnCode(IDialogConstants.ABORT_ID);
		close();
	}

	private void stopPressed() {
		setReturnCode(IDialogConstants.STOP_ID);
		close();
	}

	/**
	 * Empty override keeps the window's close control from closing the dialog.
	 */
	@Override
	protected void handleShellCloseEvent() {}

	@Override
	protected Point getInitialSize() {
		// Created once at 600 by 600 pixels and reused on later calls.
		if (initSize == null) {
			initSize = new Point(600, 600);
		}
		return initSize;
	}

	@Override
	protected boolean isResizable() {
		return true;
	}
}
