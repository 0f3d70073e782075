/*
 * Runs PostgreSQL forward engineering as a two-page wizard: a configuration page built on the
 * shared ForwardContext, then a connection page for the document's database product. On finish it
 * generates the DDL list from the context, wraps it in a ForwardEngineerJob with an SQL editor
 * chain, and runs that job on the selected connection in the wizard's container. The connection is
 * remembered only after a successful run. Any failure is shown in a dialog and keeps the wizard
 * open.
 */
package com.quavoto.exerd.product.postgresql.forward.wizard;

import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.forward.ForwardEngineerJob;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.product.postgresql.forward.DDLScanner;
import com.quavoto.exerd.product.postgresql.forward.ddl.DDLGenerator;
import com.quavoto.exerd.product.oracle10g.forward.ConnectionPage;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardContext;

import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.Wizard;

/**
 * The PostgreSQL forward engineering wizard: the configuration page (options and a preview of
 * their DDL on the sample model) and the connection page; finish generates the DDL of the models
 * the handler put into the context and runs it on the chosen connection.
 */
public class ForwardEngineeringWizard extends Wizard {
	/**
	 * Shared with the configuration page. Its configuration settings determine the DDL that finish
	 * generates.
	 */
	private ForwardContext context;

	private ConfigurationWizardPage configurationWizardPage;

	private ConnectionPage connectionPage;

	public ForwardEngineeringWizard(ForwardContext context) {
		this.context = context;
		setNeedsProgressMonitor(true);
		setWindowTitle(Messages.ForwardEngineeringWizard_0);
	}

	@Override
	public void addPages() {
		configurationWizardPage = new ConfigurationWizardPage(context);
		addPage(configurationWizardPage);
		// The product ID stored in the context's document selects which connections and drivers
		// the page offers.
		connectionPage = new ConnectionPage(DBProductHelper.getDBProduct(context.getDocument().getProductId()));
		addPage(connectionPage);
	}

	@Override
	public boolean performFinish() {
		IDBProduct product = DBProductHelper.getDBProduct(context.getDocument().getProductId());
		IConnectDescription description = connectionPage.getConnectDescription();
		// getSQL runs here, before the job starts, so the statements are produced on the UI thread
		// from the configuration as it stands at finish.
		IRunnableWithProgress progress = new ForwardEngineerJob(description,
				new SQLTextEditor(new DDLConfigure(new DDLScanner(product))), getSQL());
		try {
			// The job runs in a separate thread and cannot be cancelled. Errors the job throws
			// come back wrapped in an exception.
			getContainer().run(true, false, progress);
			// This line is reached only when run returned normally, so a failed connection is
			// never saved as the last one.
			ConnectionManager.INSTANCE.saveLastSelectedConnectionDescription(description);
		} catch (Exception e) {
			e.printStackTrace();
			// The wrapped cause is unwrapped so the dialog shows the database's message. If the
			// message is null, toString is shown instead.
			Throwable cause = e.getCause() != null ? e.getCause() : e;
			MessageDialog.openError(getShell(), getWindowTitle(),
					cause.getMessage() != null ? cause.getMessage() : cause.toString());
			// Returning false leaves the wizard open so the user can change the connection and try
			// again.
			return false;
		}
		return true;
	}

	private List<DDLObject> getSQL() {
		DDLGenerator ddlGenerator = new DDLGenerator();
		ddlGenerator.setContext(context);

		// logical names stay out of the comments of the statements that are run
		boolean oldShowLogicalNameToDescription = context.getConfiguration().isShowLogicalNameToDescription();
		// Setting the flag on the shared configuration changes what the generator reads. The saved
		// value is written back afterwards, so the configuration page keeps the user's choice.
		context.getConfiguration().setShowLogicalNameToDescription(false);
		List<DDLObject> queries = ddlGenerator.generate();
		context.getConfiguration().setShowLogicalNameToDescription(oldShowLogicalNameToDescription);

		return queries;
	}
}
