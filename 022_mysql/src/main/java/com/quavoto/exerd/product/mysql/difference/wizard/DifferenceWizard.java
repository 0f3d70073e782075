/*
 * A four-page wizard that builds change (diff) DDL and runs it against a database, with every page
 * sharing one DifferenceContext. The pages are added in order: configuration, model selection, SQL
 * preview, connection. The connection page is preset with the last connection used for the
 * product. On finish, the DDL is generated again from the context and run by a ForwardEngineerJob
 * in the wizard container with progress. The chosen connection is then stored whether or not the
 * run succeeded.
 */
package com.quavoto.exerd.product.mysql.difference.wizard;

import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.forward.ForwardEngineerJob;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.product.mysql.difference.ddlgenerator.DiffDDLGenerator;
import com.quavoto.exerd.product.mysql.forward.DDLScanner;
import com.quavoto.exerd.product.mysql.model.difference.DifferenceContext;

import java.util.List;

import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.Wizard;

public class DifferenceWizard extends Wizard {
	private DifferenceContext context;

	private ConfigurationWizardPage configurationWizardPage;
	private SelectModelWizardPage selectModelWizardPage;
	private SQLViewerWizardPage sqlViewerWizardPage;
	private ConnectionWizardPage connectionWizardPage;

	public DifferenceWizard(DifferenceContext context) {
		this.context = context;

		// Required because performFinish runs the job through getContainer().run, which shows
		// progress in the dialog.
		setNeedsProgressMonitor(true);
		setWindowTitle("변경 구문 생성");
	}

	@Override
	public void addPages() {
		configurationWizardPage = new ConfigurationWizardPage(context);
		selectModelWizardPage = new SelectModelWizardPage(context);
		sqlViewerWizardPage = new SQLViewerWizardPage(context);
		connectionWizardPage = new ConnectionWizardPage(context);

		String productId = context.getDifferenceInput().getNewDocument().getProductId();
		// The last connection remembered for this product id becomes the connection page's preset;
		// performFinish saves it back.
		IConnectDescription desc = ConnectionManager.INSTANCE.restoreLastSelectedConnectionDescription(productId);

		// Must happen before the page's control is created, because the page reads the preset only
		// in createControl.
		connectionWizardPage.setInitialConnectDescription(desc);

		addPage(configurationWizardPage);
		addPage(selectModelWizardPage);
		addPage(sqlViewerWizardPage);
		addPage(connectionWizardPage);
	}

	@Override
	public boolean performFinish() {
		IDBProduct product = DBProductHelper.getDBProduct(context.getDifferenceInput().getNewDocument().getProductId());
		// The DDL handed to the job is built fresh from the context by getSQL, not taken from the
		// preview page's text.
		IRunnableWithProgress progress = new ForwardEngineerJob(connectionWizardPage.getConnectDescription(), new SQLTextEditor(new DDLConfigure(new DDLScanner(product))), getSQL());

		try {
			// fork=true runs the job off the UI thread and cancelable=false hides cancel; any
			// exception is printed and false is returned, which keeps the wizard open.
			getContainer().run(true, false, progress);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
			// Runs in finally, so the selected connection is remembered even when the job throws.
			ConnectionManager.INSTANCE.saveLastSelectedConnectionDescription(connectionWizardPage.getConnectDescription());
		}
		return true;
	}

	/**
	 * Generates the change DDL from the shared context with one configuration flag changed for the
	 * duration of this call.
	 */
	private List<DDLObject> getSQL() {
		DiffDDLGenerator ddlGenerator = new DiffDDLGenerator();
		ddlGenerator.setContext(context);

		// Logical-name descriptions are switched off for this generation only and the old value is
		// put back afterwards, so the user's configuration keeps its setting once the run's DDL
		// has been built.
		boolean oldShowLogicanNameToDescription = context.getConfiguration().isShowLogicalNameToDescription();
		context.getConfiguration().setShowLogicalNameToDescription(false);
		List<DDLObject> queries = ddlGenerator.generate();
		context.getConfiguration().setShowLogicalNameToDescription(oldShowLogicanNameToDescription);

		return queries;
	}
}
