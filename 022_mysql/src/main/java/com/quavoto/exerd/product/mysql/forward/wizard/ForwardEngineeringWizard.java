/*
 * Drives forward engineering through four pages: configuration, model selection, SQL viewer and
 * connection, added in that order and all sharing one ForwardContext. The connection page is
 * preselected with the last connection saved for the document's product. performFinish generates
 * the DDL from the context and hands it, with the chosen connection, to a ForwardEngineerJob that
 * runs under the wizard's progress monitor.
 */
package com.quavoto.exerd.product.mysql.forward.wizard;

import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.forward.ForwardEngineerJob;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.product.mysql.forward.DDLScanner;
import com.quavoto.exerd.product.mysql.forward.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardContext;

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
		// Restores the connection last used for this product so the connection page can preselect
		// it.
		IConnectDescription desc = ConnectionManager.INSTANCE.restoreLastSelectedConnectionDescription(productId);
		connectionWizardPage.setInitialConnectDescription(desc);
		
		addPage(configurationWizardPage);
		addPage(selectModelWizardPage);
		
		addPage(sqlViewerWizardPage);
		
		addPage(connectionWizardPage);
	}

	@Override
	public boolean performFinish() {
		IDBProduct product = DBProductHelper.getDBProduct(context.getDocument().getProductId());
		// getSQL() runs here on the calling thread, before the job starts, so the DDL is generated
		// from the context as the pages left it.
		IRunnableWithProgress progress = new ForwardEngineerJob(connectionWizardPage.getConnectDescription(),
				new SQLTextEditor(new DDLConfigure(new DDLScanner(product))), getSQL());
		
		try {
			// fork=true runs the job outside the UI thread; cancelable=false means the user cannot
			// stop it midway.
			getContainer().run(true, false, progress);
		} catch (Exception e) { 
			e.printStackTrace(); 
			// Errors from the job arrive wrapped, so the cause is shown when there is one; when
			// the message is null, toString() is used so the dialog always has text.
			Throwable cause = e.getCause() != null ? e.getCause() : e;
			MessageDialog.openError(getShell(), getWindowTitle(),
					cause.getMessage() != null ? cause.getMessage() : cause.toString());
			return false; 
		} finally {
			// Being in finally, the chosen connection is saved whether the job succeeded or
			// failed.
			ConnectionManager.INSTANCE.saveLastSelectedConnectionDescription(connectionWizardPage.getConnectDescription());
		}
		
		return true;
	}
	
	private List<DDLObject> getSQL() {
		DDLGenerator ddlGenerator = new DDLGenerator();
		ddlGenerator.setContext(context);		
		
		// The logical-name flag is turned off only while generating and then set back, so the
		// user's configuration keeps its value afterwards.
		boolean oldShowLogicanNameToDescription = context.getConfiguration().isShowLogicalNameToDescription();
		context.getConfiguration().setShowLogicalNameToDescription(false);
		List<DDLObject> queries = ddlGenerator.generate();
		context.getConfiguration().setShowLogicalNameToDescription(oldShowLogicanNameToDescription);
		
		return queries;
	}
}
