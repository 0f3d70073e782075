/*
 * Wraps a JFace WizardDialog with a single page so that a subclass can act as an ordinary dialog:
 * the subclass builds the page content in createDialogAreaControl and handles Finish in
 * performFinish. The page forwards control creation and help requests to this object, and the
 * anonymous Wizard forwards Finish. The public methods pass straight through to the wizard, the
 * dialog or the page, and run lets the subclass do long work inside the dialog with a progress
 * bar. showAsyncMessageDialog posts message boxes to the UI thread, parented to the page's shell
 * when one exists.
 */
package com.quavoto.exerd.library.ui.jface.dialog;

import com.quavoto.exerd.library.ui.SharedImages;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public abstract class AbstractExerdWizardDialog implements IRunnableContext, IMessageProvider {

	private org.eclipse.jface.wizard.WizardDialog wizardDialog;
	private Wizard wizard;

	/**
	 * Created in a field initializer, so it exists before the constructor body sets its image
	 * descriptor and adds it to the wizard. The dialog calls createControl when it builds its
	 * pages, and that is when the subclass hook runs.
	 */
	private WizardPage wizardPage = new WizardPage(AbstractExerdWizardDialog.class.getCanonicalName()) {
		@Override
		public void createControl(Composite parent) {
			setControl(createDialogAreaControl(parent));
		}

		@Override
		public void performHelp() {
			AbstractExerdWizardDialog.this.performHelp();
		}
	};

	/**
	 * Kind codes for showAsyncMessageDialog. Inside this class and its subclasses, these names
	 * refer to these fields and not to the same-named constants inherited from IMessageProvider.
	 */
	protected static final int INFORMATION = 2;
	protected static final int WARNING = 4;
	protected static final int ERROR = 1;

	public abstract Control createDialogAreaControl(Composite parent);

	public abstract boolean performFinish();

	/**
	 * Turns on the wizard's progress-monitor flag, then runs the task through the wizard's
	 * container, which is the WizardDialog that the constructor registered.
	 */
	@Override
	public void run(boolean fork, boolean cancelable, IRunnableWithProgress runnable) throws InvocationTargetException, InterruptedException {
		wizard.setNeedsProgressMonitor(true);
		wizard.getContainer().run(fork, cancelable, runnable);
	}

	/**
	 * The page is added before the WizardDialog is built, so the dialog wraps a wizard that
	 * already has its one page.
	 */
	public AbstractExerdWizardDialog(Shell shell) {
		wizardPage.setImageDescriptor(SharedImages.getImageDescriptor("icon/table_diagram.gif")); //$NON-NLS-1$

		wizard = new Wizard() {
			@Override
			public boolean performFinish() {
				return AbstractExerdWizardDialog.this.performFinish();
			}
		};
		wizard.addPage(wizardPage);

		wizardDialog = new org.eclipse.jface.wizard.WizardDialog(shell, wizard);
	}

	public String getWindowTitle() {
		return wizard.getWindowTitle();
	}

	public void setWindowTitle(String newTitle) {
		wizard.setWindowTitle(newTitle);
	}

	public boolean close() {
		return wizardDialog.close();
	}

	public void setTitleAreaColor(RGB color) {
		wizardDialog.setTitleAreaColor(color);
	}

	public void setTitleImage(Image newTitleImage) {
		wizardDialog.setTitleImage(newTitleImage);
	}

	public int open() {
		return wizardDialog.open();
	}

	public int getReturnCode() {
		return wizardDialog.getReturnCode();
	}

	public void setBlockOnOpen(boolean shouldBlock) {
		wizardDialog.setBlockOnOpen(shouldBlock);
	}

	public void setMinimumDialogAreaSize(int minWidth, int minHeight) {
		wizardDialog.setMinimumPageSize(minWidth, minHeight);
	}

	public void setMinimumDialogAreaSize(Point size) {
		wizardDialog.setMinimumPageSize(size);
	}

	public void setDialogAreaSize(int width, int height) {
		wizardDialog.setPageSize(width, height);
	}

	public void setDialogAreaSize(Point size) {
		wizardDialog.setPageSize(size);
	}

	public Image getImage() {
		return wizardPage.getImage();
	}

	public Shell getShell() {
		return wizardPage.getShell();
	}

	public void dispose() {
		wizard.dispose();
	}

	public Control getControl() {
		return wizardPage.getControl();
	}

	public String getErrorMessage() {
		return wizardPage.getErrorMessage();
	}

	public boolean isComplete() {
		return wizardPage.isPageComplete();
	}

	public String getMessage() {
		return wizardPage.getMessage();
	}

	public void setErrorMessage(String newMessage) {
		wizardPage.setErrorMessage(newMessage);
	}

	@Override
	public int getMessageType() {
		return wizardPage.getMessageType();
	}

	public void setImageDescriptor(ImageDescriptor image) {
		wizardPage.setImageDescriptor(image);
	}

	public String getTitle() {
		return wizardPage.getTitle();
	}

	public void setMessage(String newMessage, int newType) {
		wizardPage.setMessage(newMessage, newType);
	}

	public void setComplete(boolean complete) {
		wizardPage.setPageComplete(complete);
	}

	public void setTitle(String title) {
		wizardPage.setTitle(title);
	}

	/**
	 * Does nothing here. The page's help request lands in this method, so a subclass overrides it
	 * to show help.
	 */
	public void performHelp() {
	}

	public void setMessage(String newMessage) {
		wizardPage.setMessage(newMessage);
	}

	private Shell getMessageParentShell() {
		Control control = wizardPage.getControl();
		return control == null || control.isDisposed() ? null : control.getShell();
	}

	/**
	 * Posted to the UI thread, so it can be called from a worker thread. It returns before the
	 * dialog appears. The parent shell is read only when the dialog opens, and is null once the
	 * page is gone.
	 */
	protected void showAsyncMessageDialog(final int kind, final String message) {
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				switch (kind) {
				case ERROR:
					MessageDialog.openError(getMessageParentShell(), "Error", message); //$NON-NLS-1$
					break;
				case INFORMATION:
					MessageDialog.openInformation(getMessageParentShell(), "Information", message); //$NON-NLS-1$
					break;
				case WARNING:
					MessageDialog.openWarning(getMessageParentShell(), "Warning", message); //$NON-NLS-1$
					break;
				// Any other kind, such as 0 or 3, opens an OK/Cancel confirm dialog, and its
				// answer is thrown away.
				default:
					MessageDialog.openConfirm(getMessageParentShell(), "eXERD", message); //$NON-NLS-1$
					break;
				}
			}
		});
	}
}
