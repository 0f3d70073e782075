/*
 * Drives forward engineering through four pages that share one ForwardContext: configuration,
 * model selection, SQL preview and connection. On Finish it generates the DDL from the context. It
 * then runs a ForwardEngineerJob against the chosen connection in the wizard container with a
 * progress monitor. It reports any failure in an error dialog. The chosen connection is saved as
 * the last selection for the next run, pairing with the restore in addPages.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid9.wizard;

import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.forward.ForwardEngineerJob;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.product.cubrid.forward.cubrid9.DDLScanner;
import com.quavoto.exerd.product.cubrid.forward.cubrid9.ddlgenerator.DDLGenerator;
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

	public ForwardEngineeringWizard(ForwardContext context) {
		Debug.log("Cubrid 9.X ForwardEngineeringWizard 열림");
		this.context = context;
		// Required so that getContainer().run in performFinish can show a progress monitor.
		setNeedsProgressMonitor(true);
		setWindowTitle(Messages.포워드_엔지니어링);
	}

	public void addPages() {
		configurationWizardPage = new ConfigurationWizardPage(context);
		selectModelWizardPage = new SelectModelWizardPage(context);
		sqlViewerWizardPage = new SQLViewerWizardPage(context);
		connectionWizardPage = new ConnectionWizardPage(context);
		String productId = context.getDocument().getProductId();

		// Preloads the connection page with the connection last saved for this product.
		IConnectDescription lastConnect = ConnectionManager.INSTANCE
				.restoreLastSelectedConnectionDescription(productId);

		connectionWizardPage.setInitialConnectDescription(lastConnect);
		
		// The pages appear in the order they are added.
		addPage(configurationWizardPage);
		addPage(selectModelWizardPage);
		addPage(sqlViewerWizardPage);
		addPage(connectionWizardPage);
	}

	@Override
	public boolean performFinish() {

		IDBProduct product = DBProductHelper.getDBProduct(context.getDocument()
				.getProductId());

		// getSQL runs here, on the calling thread, before the job starts; the job receives the
		// finished list.
		IRunnableWithProgress progress = new ForwardEngineerJob(
				connectionWizardPage.getConnectDescription(),
				new SQLTextEditor(new DDLConfigure(new DDLScanner(product))),
				getSQL());

		try {
			// fork=true runs the job on a separate thread; cancelable=false means the user cannot
			// stop it.
			getContainer().run(true, false, progress);
		} catch (Exception e) {
			e.printStackTrace();
			// The container wraps job failures, so the cause usually holds the real error.
			// toString is the fallback when there is no message.
			Throwable cause = e.getCause() != null ? e.getCause() : e;
			MessageDialog.openError(getShell(), getWindowTitle(),
					cause.getMessage() != null ? cause.getMessage() : cause.toString());
			// Returning false keeps the wizard open so the user can change the connection and try
			// again.
			return false;
		} finally{
			// Runs on both success and failure, so the selection is saved even when the job did
			// not complete.
			ConnectionManager.INSTANCE.saveLastSelectedConnectionDescription(connectionWizardPage.getConnectDescription());
		}

		return true;

	}

	private List<DDLObject> getSQL() {
		DDLGenerator ddlGenerator = new DDLGenerator();
		ddlGenerator.setContext(context);

		// The logical-name-to-description flag is saved, forced off for generation, then restored,
		// so the user's configuration looks unchanged afterward.
		boolean oldShowLogicanNameToDescription = context.getConfiguration()
				.isShowLogicalNameToDescription();
		context.getConfiguration().setShowLogicalNameToDescription(false);
		List<DDLObject> queries = ddlGenerator.generate();
		context.getConfiguration().setShowLogicalNameToDescription(
				oldShowLogicanNameToDescription);
		return queries;
	}

}
