/*
 * Runs forward engineering for CUBRID 10 documents through four pages that share one
 * ForwardContext: configuration, model selection, SQL preview and connection. On finish it
 * generates DDL from the context and runs a ForwardEngineerJob against the chosen connection
 * inside the wizard container with a progress monitor. Errors are shown in a dialog and keep the
 * wizard open. The selected connection is saved whether the job succeeds or fails, and it becomes
 * the connection page's initial selection next time.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid10.wizard;

import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.forward.ForwardEngineerJob;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.product.cubrid.forward.cubrid10.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.cubrid.forward.cubrid9.DDLScanner;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardContext;

import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.Wizard;

public class ForwardEngineeringWizard extends Wizard {
	private ForwardContext context;
	private ConfigurationWizardPage configurationWizardPage;

	private SelectModelWizardPage selectModelWizardPage;
	private SQLViewerWizardPage sqlViewerWizardPage;
	private ConnectionWizardPage connectionWizardPage;

	public ForwardEngineeringWizard(final ForwardContext context) {
		Debug.log("Cubrid 10.X ForwardEngineeringWizard 열림");
		this.context = context;
		// Needed because performFinish runs the job through getContainer().run with progress
		// reporting.
		setNeedsProgressMonitor(true);
		setWindowTitle(Messages.포워드_엔지니어링);
	}

	@Override
	public void addPages() {
		configurationWizardPage = new ConfigurationWizardPage(context);

		selectModelWizardPage = new SelectModelWizardPage(context);
		sqlViewerWizardPage = new SQLViewerWizardPage(context);
		connectionWizardPage = new ConnectionWizardPage(context);
		String productId = context.getDocument().getProductId();
		// The last connection used for this product is handed to the page before its controls are
		// created, which is when the seed is read.
		IConnectDescription desc = ConnectionManager.INSTANCE.restoreLastSelectedConnectionDescription(productId);
		connectionWizardPage.setInitialConnectDescription(desc);
		
		// The order of addPage calls sets the page order, so the connection page comes last.
		addPage(configurationWizardPage);
		addPage(selectModelWizardPage);
		addPage(sqlViewerWizardPage);
		addPage(connectionWizardPage);
	}

	@Override
	public boolean performFinish() {
		final IDBProduct product = DBProductHelper.getDBProduct(context.getDocument().getProductId());
		// getSQL() runs here on the UI thread, before the job starts, so the DDL reflects the
		// configuration at the moment Finish is pressed.
		IRunnableWithProgress process = new ForwardEngineerJob(
				connectionWizardPage.getConnectDescription(), new SQLTextEditor(
						new DDLConfigure(new DDLScanner(product))),
				getSQL());

		try {
			// fork=true runs the job off the UI thread, and cancelable=false hides the cancel
			// button; failures from the job arrive wrapped, typically as
			// InvocationTargetException.
			getContainer().run(true, false, process);
		} catch (Exception exception) {
			exception.printStackTrace();
			// The wrapper is unwrapped to show the job's own error; if that error has no message,
			// its toString() is shown instead.
			Throwable cause = exception.getCause() != null ? exception.getCause() : exception;
			MessageDialog.openError(getShell(), getWindowTitle(),
					cause.getMessage() != null ? cause.getMessage() : cause.toString());
			// Returning false keeps the wizard open, so the user can pick another connection and
			// retry.
			return false;
		} finally {
			// Runs on both success and failure, so even a connection that failed is remembered.
			ConnectionManager.INSTANCE.saveLastSelectedConnectionDescription(connectionWizardPage.getConnectDescription());
		}
		return true;
	}

	/**
	 * The generator reads the shared context's configuration during generate(), so the flag has to
	 * be toggled around that call.
	 */
	private List<DDLObject> getSQL() {
		DDLGenerator ddlGenerator = new DDLGenerator();
		ddlGenerator.setContext(context);
		// generate without logical names as comments, then restore the user's setting
		boolean oldShowLogicanNameToDescription = context.getConfiguration().isShowLogicalNameToDescription();
		context.getConfiguration().setShowLogicalNameToDescription(false);
		List<DDLObject> queries = ddlGenerator.generate();
		context.getConfiguration().setShowLogicalNameToDescription(oldShowLogicanNameToDescription);
		
		return queries;
	}

}
