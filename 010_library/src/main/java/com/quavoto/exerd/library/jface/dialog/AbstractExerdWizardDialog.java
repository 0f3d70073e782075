package com.quavoto.exerd.library.jface.dialog;

import com.quavoto.exerd.library.SharedImages;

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

/**
 * Shows one page as a dialog by wrapping a JFace WizardDialog around a single Wizard with a single
 * WizardPage. Subclasses supply the page content and the finish action. It also acts as a runnable
 * context, so long work can run inside the dialog.
 */
public abstract class AbstractExerdWizardDialog implements IRunnableContext, IMessageProvider {

	private org.eclipse.jface.wizard.WizardDialog wizardDialog;
	private Wizard wizard;
	/**
	 * The page is named after this class. Its content comes from createDialogAreaControl, and help
	 * requests on it are forwarded to performHelp.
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
	
	public abstract Control createDialogAreaControl(Composite parent);
	
	/*
	 * Overrides IRunnableContext.run
	 * 
	 */
	@Override
	public void run(boolean fork, boolean cancelable, IRunnableWithProgress runnable) throws InvocationTargetException, InterruptedException{
		// The work runs through the wizard's container, which is the WizardDialog created in the
		// constructor.
		wizard.setNeedsProgressMonitor(true);
		wizard.getContainer().run(fork, cancelable, runnable);
	}
	
	/**
	 * Order matters here. The page gets its image before it is added, and the wizard is built with
	 * its finish delegated to performFinish. The WizardDialog comes last because it takes the
	 * finished wizard. Nothing is shown until open is called.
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
	
	/**
	 * @return
	 * @see org.eclipse.jface.wizard.Wizard#getWindowTitle()
	 */
	public String getWindowTitle() {
		return wizard.getWindowTitle();
	}

	/**
	 * @param newTitle
	 * @see org.eclipse.jface.wizard.Wizard#setWindowTitle(java.lang.String)
	 */
	public void setWindowTitle(String newTitle) {
		wizard.setWindowTitle(newTitle);
	}

	/**
	 * @see org.eclipse.jface.wizard.WizardDialog#close()
	 */
	public boolean close() {
		return wizardDialog.close();
	}

	/**
	 * @return
	 * @see org.eclipse.jface.wizard.WizardPage#getMessage()
	 */
	@Override
	public String getMessage() {
		return wizardPage.getMessage();
	}

	/**
	 * 
	 * @see org.eclipse.jface.dialogs.TitleAreaDialog#setTitleAreaColor(org.eclipse.swt.graphics.RGB)
	 */
	public void setTitleAreaColor(RGB color) {
		wizardDialog.setTitleAreaColor(color);
	}

	/**
	 * @param newTitleImage
	 * @see org.eclipse.jface.dialogs.TitleAreaDialog#setTitleImage(org.eclipse.swt.graphics.Image)
	 */
	public void setTitleImage(Image newTitleImage) {
		wizardDialog.setTitleImage(newTitleImage);
	}

	/**
	 * @return
	 * @see org.eclipse.jface.window.Window#open()
	 */
	public int open() {
		return wizardDialog.open();
	}

	/**
	 * @return
	 * @see org.eclipse.jface.window.Window#getReturnCode()
	 */
	public int getReturnCode() {
		return wizardDialog.getReturnCode();
	}

	/**
	 * @param shouldBlock
	 * @see org.eclipse.jface.window.Window#setBlockOnOpen(boolean)
	 */
	public void setBlockOnOpen(boolean shouldBlock) {
		wizardDialog.setBlockOnOpen(shouldBlock);
	}

	/**
	 * @param minWidth
	 * @param minHeight
	 * @see org.eclipse.jface.wizard.WizardDialog#setMinimumPageSize(int, int)
	 */
	public void setMinimumDialogAreaSize(int minWidth, int minHeight) {
		// The sizes apply to the page area inside the dialog, not to the whole shell.
		wizardDialog.setMinimumPageSize(minWidth, minHeight);
	}

	/**
	 * @param size
	 * @see org.eclipse.jface.wizard.WizardDialog#setMinimumPageSize(org.eclipse.swt.graphics.Point)
	 */
	public void setMinimumDialogAreaSize(Point size) {
		wizardDialog.setMinimumPageSize(size);
	}

	/**
	 * @param width
	 * @param height
	 * @see org.eclipse.jface.wizard.WizardDialog#setPageSize(int, int)
	 */
	public void setDialogAreaSize(int width, int height) {
		wizardDialog.setPageSize(width, height);
	}

	/**
	 * @param size
	 * @see org.eclipse.jface.wizard.WizardDialog#setPageSize(org.eclipse.swt.graphics.Point)
	 */
	public void setDialogAreaSize(Point size) {
		wizardDialog.setPageSize(size);
	}

	/**
	 * Called when the wizard is finished.
	 */
	public abstract boolean performFinish();

	/**
	 * @return
	 * @see org.eclipse.jface.wizard.WizardPage#getImage()
	 */
	public Image getImage() {
		return wizardPage.getImage();
	}

	/**
	 * @return
	 * @see org.eclipse.jface.wizard.WizardPage#getShell()
	 */
	public Shell getShell() {
		return wizardPage.getShell();
	}

	/**
	 * 
	 * @see org.eclipse.jface.wizard.Wizard#dispose()
	 */
	public void dispose() {
		wizard.dispose();	
	}

	/**
	 * @return
	 * @see org.eclipse.jface.wizard.WizardPage#getControl()
	 */
	public Control getControl() {
		return wizardPage.getControl();
	}

	/**
	 * @return
	 * @see org.eclipse.jface.wizard.WizardPage#getErrorMessage()
	 */
	public String getErrorMessage() {
		return wizardPage.getErrorMessage();
	}

	/**
	 * @return
	 * @see org.eclipse.jface.wizard.WizardPage#isPageComplete()
	 */
	public boolean isComplete() {
		return wizardPage.isPageComplete();
	}

	/**
	 * 
	 * @see org.eclipse.jface.wizard.WizardPage#setErrorMessage(java.lang.String)
	 */
	public void setErrorMessage(String newMessage) {
		wizardPage.setErrorMessage(newMessage);
	}
	
	/**
	 * @return
	 * @see org.eclipse.jface.wizard.WizardPage#getMessageType()
	 */
	public int getMessageType() {
		return wizardPage.getMessageType();
	}

	/**
	 * @param image
	 * @see org.eclipse.jface.wizard.WizardPage#setImageDescriptor(org.eclipse.jface.resource.ImageDescriptor)
	 */
	public void setImageDescriptor(ImageDescriptor image) {
		wizardPage.setImageDescriptor(image);
	}

	/**
	 * @return
	 * @see org.eclipse.jface.wizard.WizardPage#getTitle()
	 */
	public String getTitle() {
		return wizardPage.getTitle();
	}

	/**
	 * @param newMessage
	 * @param newType
	 * @see org.eclipse.jface.wizard.WizardPage#setMessage(java.lang.String, int)
	 */
	public void setMessage(String newMessage, int newType) {
		wizardPage.setMessage(newMessage, newType);
	}

	/**
	 * @param complete
	 * @see org.eclipse.jface.wizard.WizardPage#setPageComplete(boolean)
	 */
	public void setComplete(boolean complete) {
		wizardPage.setPageComplete(complete);
	}

	/**
	 * @param title
	 * @see org.eclipse.jface.wizard.WizardPage#setTitle(java.lang.String)
	 */
	public void setTitle(String title) {
		wizardPage.setTitle(title);
	}

	/**
	 * Called when help is requested on the page; does nothing by default.
	 */
	public void performHelp() {
		
	}

	/**
	 * @param newMessage
	 * @see org.eclipse.jface.wizard.WizardPage#setMessage(java.lang.String)
	 */
	public void setMessage(String newMessage) {
		wizardPage.setMessage(newMessage);
	}
	
	private Shell getMessageParentShell() {
		Control control = wizardPage.getControl();
		return control == null || control.isDisposed() ? null : control.getShell();
	}

	// message kinds for showAsyncMessageDialog
	protected static final int INFORMATION = 2;
	protected static final int WARNING = 4;
	protected static final int ERROR = 1;
	/**
	 * The kinds match MessageDialog's constants (error 1, information 2, warning 4). Any other
	 * value opens a confirm dialog, and its answer is discarded.
	 */
	protected void showAsyncMessageDialog(final int kind, final String message) {
		// asyncExec lets this be called from any thread. The dialog opens later on the UI thread,
		// so this method returns before the user sees the message. The parent shell is read only
		// when the runnable runs, and is null once the page is gone.
		Display.getDefault().asyncExec(new Runnable(){

			@Override
			public void run() {
				switch(kind) {
				case INFORMATION:
					MessageDialog.openInformation(getMessageParentShell(), "Information", message);
					break;
				case WARNING:
					MessageDialog.openWarning(getMessageParentShell(), "Warning", message);
					break;
				case ERROR:
					MessageDialog.openError(getMessageParentShell(), "Error", message);
					break;
				default:
					MessageDialog.openConfirm(getMessageParentShell(), "eXERD", message);
					break;
				}
	        }
		});
	} 
}
