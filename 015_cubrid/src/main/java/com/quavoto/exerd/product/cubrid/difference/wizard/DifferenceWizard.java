/*
 * Wizard that goes through configuration, model selection, a DDL preview and a connection choice,
 * then runs the difference DDL against the chosen connection. All pages share one
 * DifferenceContext. The connection page is pre-filled with the last connection saved for the new
 * document's product. On finish the DDL is generated again from the context and handed to a
 * ForwardEngineerJob run in the wizard container. The chosen connection is then saved whether or
 * not the run succeeded.
 */
package com.quavoto.exerd.product.cubrid.difference.wizard;

import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.forward.ForwardEngineerJob;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.product.cubrid.difference.ddlgenerator.DiffDDLGenerator;
import com.quavoto.exerd.product.cubrid.forward.cubrid9.DDLScanner;
import com.quavoto.exerd.product.cubrid.model.difference.DifferenceContext;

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
		// Makes the wizard dialog provide the progress monitor that getContainer().run uses in
		// performFinish.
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
	    // Must be handed over before the page's control is created, because the selector reads it
	    // only when it is built.
	    IConnectDescription desc = ConnectionManager.INSTANCE.restoreLastSelectedConnectionDescription(productId);
	    connectionWizardPage.setInitialConnectDescription(desc);
	    
	    // Pages appear in the order they are added, so the connection page is the last step before
	    // Finish.
	    addPage(configurationWizardPage);
	    addPage(selectModelWizardPage);
	    addPage(sqlViewerWizardPage);
	    addPage(connectionWizardPage);
	}
	 
	 @Override
	public boolean performFinish() {
		
	    // The product is looked up so the scanner used by the job's editor matches the new
	    // document.
	    IDBProduct product = DBProductHelper.getDBProduct(context.getDifferenceInput().getNewDocument().getProductId());
		IRunnableWithProgress progress = new ForwardEngineerJob(
				// connection
				connectionWizardPage.getConnectDescription(),
				// creator
				new SQLTextEditor(
						new DDLConfigure(
							new DDLScanner(product)
						)
					), 
				//sql
				getSQL()
				);

		try {
			// Runs the job in a forked thread (first argument true) without cancel support
			// (false); any exception keeps the wizard open by returning false.
			getContainer().run(true, false, progress);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		} finally {
		    // 이번에 선택한 연결을 마지막 연결로 처리한다.
		    ConnectionManager.INSTANCE.saveLastSelectedConnectionDescription(connectionWizardPage.getConnectDescription());
		}
		
		return true;
	}
	 
	 /**
	  * context 와 세팅으로부터 SQL들을 가져옴. 
	  * @return 생성된 {@link DDLObject} 목록
	  */
	 private List<DDLObject> getSQL() {
		DiffDDLGenerator ddlGenerator = new DiffDDLGenerator();
		ddlGenerator.setContext(context);
		// The logical-name-to-description option is turned off only for this generation and then
		// put back, so the executed DDL omits it while the user's setting survives; e.g. a true
		// setting is false during generate() and true again afterwards.
		boolean oldShowLogicanNameToDescription = context.getConfiguration().isShowLogicalNameToDescription();
		context.getConfiguration().setShowLogicalNameToDescription(false);
		List<DDLObject> queries = ddlGenerator.generate(); 
		context.getConfiguration().setShowLogicalNameToDescription(oldShowLogicanNameToDescription);

		return queries;
	 }
}
