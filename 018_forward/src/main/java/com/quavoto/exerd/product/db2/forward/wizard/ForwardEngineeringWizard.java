/*
 * Forward-engineering wizard that runs four pages sharing one ForwardContext: configuration, model
 * selection, SQL viewer and connection. On Finish, it generates the DDL objects from the context
 * and runs a ForwardEngineerJob against the chosen connection in the wizard's progress area. The
 * last selected connection is restored into the connection page before that page is created, and
 * it is saved again after every Finish attempt.
 */
package com.quavoto.exerd.product.db2.forward.wizard;

import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.forward.ForwardEngineerJob;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.product.db2.forward.DDLScanner;
import com.quavoto.exerd.product.db2.forward.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardContext;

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
		setWindowTitle(Messages.포워드_엔지니어링);
	}
	
	@Override
	public void addPages() {
		configurationWizardPage = new ConfigurationWizardPage(context);
		selectModelWizardPage = new SelectModelWizardPage(context);
		sqlViewerWizardPage = new SQLViewerWizardPage(context);
		connectionWizardPage = new ConnectionWizardPage(context);

		String productId = context.getDocument().getProductId();
		// Restores the connection last used for this product, so the connection page can open with
		// it preselected.
		IConnectDescription desc = ConnectionManager.INSTANCE.restoreLastSelectedConnectionDescription(productId);
		connectionWizardPage.setInitialConnectDescription(desc);
		
		// The order of these calls sets the order of the pages, and the connection page, whose
		// test gates Finish, comes last.
		addPage(configurationWizardPage);
		addPage(selectModelWizardPage);
		addPage(sqlViewerWizardPage);
		addPage(connectionWizardPage);
	}
	
	@Override
	public boolean performFinish() {
		IDBProduct product = DBProductHelper.getDBProduct(context.getDocument().getProductId());

		// getSQL is evaluated here on the UI thread, so the DDL is generated before the job
		// starts.
		IRunnableWithProgress progress = new ForwardEngineerJob(connectionWizardPage.getConnectDescription()
				, new SQLTextEditor(new DDLConfigure(new DDLScanner(product)))
				, getSQL());
		
		try {
			// Runs in a forked thread that cannot be cancelled. Failures come back as exceptions,
			// which are caught below.
			getContainer().run(true, false, progress);
		} catch (Exception e) {
			e.printStackTrace();
			// For a wrapped exception, the underlying cause's message is shown. If there is no
			// message, its toString is shown instead.
			Throwable cause = e.getCause() != null ? e.getCause() : e;
			MessageDialog.openError(getShell(), getWindowTitle(),
					cause.getMessage() != null ? cause.getMessage() : cause.toString());
			return false;
		}finally{
			// The connection is remembered whether the job succeeded or failed.
			ConnectionManager.INSTANCE.saveLastSelectedConnectionDescription(connectionWizardPage.getConnectDescription());
		}
		return true;
	}
	
	private List<DDLObject> getSQL() {
		DDLGenerator ddlGenerator = new DDLGenerator();
		ddlGenerator.setContext(context);
		
		// DDL 생성 동안에는 논리명 기능을 잠시 Off 함.
		boolean oldShowLogicanNameToDescription = context.getConfiguration().isShowLogicanNameToDescription();
		// The flag is turned off only for the call to generate and then restored, so the user's
		// setting is unchanged afterwards.
		context.getConfiguration().setShowLogicanNameToDescription(false);
		List<DDLObject> queries = ddlGenerator.generate();
		context.getConfiguration().setShowLogicanNameToDescription(oldShowLogicanNameToDescription);

		return queries;
	}
}
