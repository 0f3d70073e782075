/*
 * Runs forward engineering as a wizard of four pages (configuration, model selection, SQL viewer,
 * connection) that all share one ForwardContext. The connection page is seeded with the last
 * connection description saved for the document's product. On finish, DDL is generated from the
 * context and handed to a ForwardEngineerJob together with the chosen connection and a
 * SQLTextEditor, and the job runs in the wizard container. The chosen connection description is
 * saved whether the job succeeds or fails.
 */
package com.quavoto.exerd.product.tibero.forward.wizard;

import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.forward.ForwardEngineerJob;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.product.tibero.forward.DDLScanner;
import com.quavoto.exerd.product.tibero.forward.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.tibero.forward.model.core.ForwardContext;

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
		this.context = context;
		setWindowTitle("포워드 엔지니어링");
	}

	@Override
	public void addPages() {
		configurationWizardPage = new ConfigurationWizardPage(context);

		selectModelWizardPage = new SelectModelWizardPage(context);

		sqlViewerWizardPage = new SQLViewerWizardPage(context);

		connectionWizardPage = new ConnectionWizardPage(context);
		IDBProduct product = DBProductHelper.getDBProduct(context.getDocument().getProductId());
		String productId = product.getId();
		// The last description is looked up by the product's id, so each product remembers its own
		// connection.
		IConnectDescription desc = ConnectionManager.INSTANCE.restoreLastSelectedConnectionDescription(productId);
		connectionWizardPage.setInitialConnectDescription(desc);

		// The order of the addPage calls is the order in which the pages appear.
		addPage(configurationWizardPage);
		addPage(selectModelWizardPage);
		addPage(sqlViewerWizardPage);
		addPage(connectionWizardPage);

	}

	@Override
	public boolean performFinish() {
		IDBProduct product = DBProductHelper.getDBProduct(context.getDocument().getProductId());
		// getDDLSQL runs here, on the calling thread, before the job starts; the job receives the
		// finished list.
		IRunnableWithProgress progress = new ForwardEngineerJob(
				connectionWizardPage.getConnectDescription(), new SQLTextEditor(
						new DDLConfigure(new DDLScanner(product))), getDDLSQL());

		try {
			// fork is true, so the job runs off the UI thread; cancelable is false, so the
			// progress monitor offers no cancel.
			getContainer().run(true, false, progress);
		} catch (Exception e) {
			ConnectionManager.INSTANCE
					.saveLastSelectedConnectionDescription(connectionWizardPage
							.getConnectDescription());
			e.printStackTrace();
			// Jobs run in the container usually arrive wrapped, so the cause's message is shown,
			// falling back to toString() when the message is null; returning false keeps the
			// wizard open.
			Throwable cause = e.getCause() != null ? e.getCause() : e;
			MessageDialog.openError(getShell(), getWindowTitle(),
					cause.getMessage() != null ? cause.getMessage() : cause.toString());
			return false;
		}
		ConnectionManager.INSTANCE
		.saveLastSelectedConnectionDescription(connectionWizardPage
				.getConnectDescription());
	return true;
	}

	private List<DDLObject> getDDLSQL() {

		DDLGenerator ddlGenerator = new DDLGenerator();
		ddlGenerator.setContext(context);

		// Logical names are kept out of the generated comments while the DDL is built
		boolean oldShowLogicalNameToDescription = context.getConfiguration()
				.isShowLogicalNameToDescription();
		context.getConfiguration().setShowLogicalNameToDescription(false);
		List<DDLObject> queries = ddlGenerator.generateDDL();
		// The saved flag is put back so the user's configuration keeps its setting after
		// generation.
		context.getConfiguration().setShowLogicalNameToDescription(
				oldShowLogicalNameToDescription);

		return queries;
	}
}
