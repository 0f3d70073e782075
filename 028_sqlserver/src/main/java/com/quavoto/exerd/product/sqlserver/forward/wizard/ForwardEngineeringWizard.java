/*
 * Runs SQL Server forward engineering as a four-page wizard (options, model selection, SQL view
 * and connection), with every page sharing one ForwardContext. On Finish it generates the DDL from
 * the context, then runs a ForwardEngineerJob against the chosen connection inside the wizard
 * container, showing progress. The chosen connection is saved for the product whether or not the
 * job succeeds.
 */
package com.quavoto.exerd.product.sqlserver.forward.wizard;

import com.quavoto.exerd.forward.DDLConfigure;
import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.forward.ForwardEngineerJob;
import com.quavoto.exerd.forward.SQLTextEditor;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.product.sqlserver.forward.DDLScanner;
import com.quavoto.exerd.product.sqlserver.forward.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardContext;

import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.Wizard;

/**
 * Forward Engineering Wizard Container
 */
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
        this.configurationWizardPage = new ConfigurationWizardPage(context);

        this.selectModelWizardPage = new SelectModelWizardPage(context);

        this.sqlViewerWizardPage = new SQLViewerWizardPage(context);

        this.connectionWizardPage = new ConnectionWizardPage(context);

        String productId = context.getDocument().getProductId();
        // Restores the connection last used for this product, so the connection page starts with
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
        // The DDL is generated here, before the job starts.
        IRunnableWithProgress progress = new ForwardEngineerJob(connectionWizardPage.getConnectDescription(), new SQLTextEditor(new DDLConfigure(new DDLScanner())),
                getSQL());
        try {
            // Runs in a forked thread with no cancel button; any failure comes back as an
            // exception.
            getContainer().run(true, false, progress);
        } catch (Exception e) {
            e.printStackTrace();
            // A wrapped exception, such as one thrown from the runnable, is reported by its
            // cause's message, falling back to toString when that message is null.
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            MessageDialog.openError(getShell(), getWindowTitle(),
                    cause.getMessage() != null ? cause.getMessage() : cause.toString());
            // Returning false keeps the wizard open after the error.
            return false;
        } finally {
            // Runs after both success and failure.
            ConnectionManager.INSTANCE.saveLastSelectedConnectionDescription(connectionWizardPage.getConnectDescription());
        }
        return true;
    }

    /**
     * ddl 구문을 생성해서 리턴
     * <li>생성하는 동안 논리 이름을 코맨트로 생성하는 설정을 끄고, 끝나면 원래 값으로 되돌린다.
     * 
     * @return
     */
    private List<DDLObject> getSQL() {
        DDLGenerator ddlGenerator = new DDLGenerator();
        ddlGenerator.setRequest(this.context);
        boolean oldShowLogicanNameToDescription = context.getConfiguration().isShowLogicanNameToDescription();
        context.getConfiguration().setShowLogicanNameToDescription(false);
        List<DDLObject> generate = ddlGenerator.generate();
        context.getConfiguration().setShowLogicanNameToDescription(oldShowLogicanNameToDescription);
        return generate;
    }
}
