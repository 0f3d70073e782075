/*
 * Shows a DDL statement that failed and lets the user pick how to go on: the title area carries a
 * fixed heading and the caller's error message marked as an error, and below it the caller's SQL
 * editor shows the statement scrollable and read-only. Each button stores its own id as the return
 * code and closes the dialog, and closing through the window frame is ignored, so open() returns
 * the id of the button pressed.
 */
package com.quavoto.exerd.forward;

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

    /**
     * Supplied by the caller but given a control only inside createDialogArea, so getControl and
     * setText are used there after createViewer.
     */
    private final ISQLTextEditor sqlViewer;

    private Point initSize;

    public DDLMessageDialog(Shell parentShell, ISQLTextEditor sqlViewer, String message, String ddl) {
        super(parentShell);
        this.sqlViewer = sqlViewer;
        this.message = message;
        this.ddl = ddl;
    }

    @Override
    protected Control createDialogArea(Composite parent) {
        Composite composite = new Composite(parent, SWT.NONE);
        // FILL_BOTH here and on the viewer control lets the SQL text grow and shrink with the
        // resizable dialog.
        composite.setLayoutData(new GridData(GridData.FILL_BOTH));
        composite.setLayout(new GridLayout());

        getShell().setText(Messages.DDL문_수행);
        setTitle(Messages.다음_SQL문을_반영하던_중_오류가_발생하였습니다 + ":\n");
        setMessage(this.message, IMessageProvider.ERROR);

        sqlViewer.createViewer(composite, SWT.H_SCROLL | SWT.V_SCROLL | SWT.READ_ONLY | SWT.BORDER);
        sqlViewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
        sqlViewer.setText(this.ddl);
        return composite;
    }

    @Override
    protected void createButtonsForButtonBar(Composite parent) {
        // Return codes are SKIP_ID for skip, ABORT_ID for OK and STOP_ID for stop. The OK button
        // goes through abortPressed, so callers must compare against these exact ids.
        createButton(parent, IDialogConstants.SKIP_ID, Messages.DDLMessageDialog_SKIP_ERROR, true);
        // Skip and OK are both created as default; each request replaces the shell's default
        // button, so OK, created later, is the one Enter triggers.
        createButton(parent, IDialogConstants.ABORT_ID, Messages.OK, true);
        createButton(parent, IDialogConstants.STOP_ID, Messages.중지, false);
    }

    /**
     * Ids other than SKIP_ID, STOP_ID and ABORT_ID are ignored, so only these buttons can close the dialog.
     */
    @Override
    protected void buttonPressed(int buttonId) {
        if (IDialogConstants.ABORT_ID == buttonId) {
            abortPressed();
        } else if (IDialogConstants.STOP_ID == buttonId) {
            stopPressed();
        } else if (IDialogConstants.SKIP_ID == buttonId) {
            skipPressed();
        }
    }

    private void skipPressed() {
        setReturnCode(IDialogConstants.SKIP_ID);
        close();
    }

    private void abortPressed() {
        setReturnCode(IDialogConstants.ABORT_ID);
        close();
    }

    private void stopPressed() {
        setReturnCode(IDialogConstants.STOP_ID);
        close();
    }

    @Override
    protected void handleShellCloseEvent() {
        // closing through the shell is ignored; one of the buttons must be chosen
    }

    @Override
    protected Point getInitialSize() {
        // Built on first use and then reused, so every call gets the same 600 by 600 starting
        // size.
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
