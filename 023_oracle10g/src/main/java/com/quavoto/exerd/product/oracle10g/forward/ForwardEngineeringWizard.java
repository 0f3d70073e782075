/*
 * Wizard that runs Oracle forward engineering over a Document: it chooses option settings, picks
 * tables, previews DDL, selects a connection and on finish runs the DDL through a job. addPages
 * loads the saved option sets, seeds a shared ForwardContext with the first one and builds the
 * four pages in a fixed order. The pages exchange data only at page changes, so hookButtons
 * attaches extra listeners to the dialog's back and next buttons that copy the chosen config and
 * tables into the context and refresh the DDL page. performFinish reads the connection and DDL
 * text from the last two pages.
 */
package com.quavoto.exerd.product.oracle10g.forward;

import com.quavoto.exerd.forward.ForwardEngineerJob;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.product.oracle10g.service.OracleForwardingManager;
import com.quavoto.exerd.product.oracle10g.service.forward.Oracle10gDdlViewer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

public class ForwardEngineeringWizard extends Wizard {
        /**
         * Model whose tables are forward engineered; its product id selects the database product
         * for the connection page.
         */
        private final Document document;
        private IDDLGenerator2 generator;
        private IForwardConfigSet configSet;
        /**
         * Shared by the table selection and DDL pages; holds the active config and the list of
         * targets to generate.
         */
        private ForwardContext context;
        private ConfigurationPage configPage;
        
        /*
         * TableSelectionPage와 DDLPage는 모두 TargetTable 목록이 필요하다.
         * this.context의 TargetTable 목록은 TableSelectionPage에서 다음을 눌렀을 때만
         * 갱신된다.
         */
        private TableSelectionPage tableSelectionPage;
        private DDLPage ddlPage;
        private ConnectionPage connectionPage;

        public ForwardEngineeringWizard(Document document) {
                this.document = document;
        }
        
        
        public void addPages() {
                // The same generator loads the config set here and later saves it from the
                // configuration page.
                this.generator = new OracleForwardingManager();
                try {
                        // A load failure is rethrown as IllegalStateException, so the wizard
                        // cannot be built without a config set.
                        this.configSet = this.generator.loadForwardConfigSet();
                } catch (Exception e) {
                        e.printStackTrace();
                        throw new IllegalStateException(e);
                }
                // The context starts with the first saved set; nextPagePressed replaces it with
                // the configuration page's model.
                this.context = new ForwardContext(this.document, (IForwardConfig) this.configSet.getForwardConfigs().get(0));
                
                this.configPage = new ConfigurationPage();
                this.configPage.setConfigSet(this.configSet);
                this.configPage.setGenerator(this.generator);
                this.tableSelectionPage = new TableSelectionPage(this.context);
                this.ddlPage = new DDLPage(this.context);
                
                IDBProduct product = DBProductHelper.getDBProduct(this.document.getProductId());
                this.connectionPage = new ConnectionPage(product);

                // The order of addPage calls is the page order that previousPagePressed and
                // nextPagePressed depend on.
                addPage(this.configPage);
                addPage(this.tableSelectionPage);
                addPage(this.ddlPage);
                addPage(this.connectionPage);
                setWindowTitle(Messages.ForwardEngineeringWizard_포워드_엔지니어링);
                // Required so that getContainer().run can show a progress monitor.
                setNeedsProgressMonitor(true);
        }
        
        @Override
        public void createPageControls(Composite pageContainer) {
                // The dialog's buttons exist only after the page controls are created, so hooking
                // has to follow the super call.
                super.createPageControls(pageContainer);
                hookButtons();
        }
        
        private void hookButtons() {
                // The reflective lookup below needs the container to be a Dialog.
                Assert.isTrue(getContainer() instanceof Dialog);
                Dialog dialog = (Dialog) getContainer();
                
                try {
                        // getDeclaredMethod searches only the container's own class; if that class
                        // does not declare getButton, the NoSuchMethodException is caught below,
                        // printed, and no listeners are added.
                        Method method = dialog.getClass().getDeclaredMethod("getButton", int.class); //$NON-NLS-1$
                        // getButton is not public, so access has to be forced before invoking it.
                        method.setAccessible(true);
                        
                        final Button backButton = (Button) method.invoke(dialog, 14);
                        final Button nextButton = (Button) method.invoke(dialog, 15);
                        
                        // SWT calls listeners in the order they were added, and the dialog's own
                        // listener was added first, so when this runs the page has already changed
                        // and getCurrentPage is the page just shown.
                        backButton.addSelectionListener(new SelectionAdapter() {
                                public void widgetSelected(SelectionEvent event) {
                                        try {
                                                // Runs forked and without cancel; the runnable
                                                // queues the page update onto the UI thread with
                                                // asyncExec because it touches widgets, and ends the
                                                // monitor there.
                                                getContainer().run(true, false, new IRunnableWithProgress() {
                                                        public void run(final IProgressMonitor monitor)
                                                                        throws InvocationTargetException, InterruptedException {
                                                                monitor.beginTask(Messages.ForwardEngineeringWizard_작업_페이지_생성_중___, IProgressMonitor.UNKNOWN);
                                                                Display.getDefault().asyncExec(new Runnable() {
                                                                        public void run() {
                                                                                previousPagePressed(getContainer().getCurrentPage());
                                                                                monitor.done();
                                                                        }
                                                                });
                                                        }
                                                });
                                        } catch (Exception e) {
                                                // Any failure from run is shown in an error dialog
                                                // and the wizard stays on the page it reached.
                                                MessageDialog.openError(getShell(), Messages.ForwardEngineeringWizard_포워드_엔지니어링, e.getMessage());
                                        }
                                }
                        });
                        
                        nextButton.addSelectionListener(new SelectionAdapter() {
                                public void widgetSelected(SelectionEvent event) {
                                        try {
                                                // Same mechanism as the back button; the page passed
                                                // on is the one just shown.
                                                getContainer().run(true, false, new IRunnableWithProgress() {
                                                        public void run(final IProgressMonitor monitor)
                                                                        throws InvocationTargetException, InterruptedException {
                                                                monitor.beginTask(Messages.ForwardEngineeringWizard_작업_페이지_생성_중___, IProgressMonitor.UNKNOWN);
                                                                Display.getDefault().asyncExec(new Runnable() {
                                                                        public void run() {
                                                                                nextPagePressed(getContainer().getCurrentPage());
                                                                                monitor.done();
                                                                        }
                                                                });
                                                        }
                                                });
                                        } catch (Exception e) {
                                                MessageDialog.openError(getShell(), Messages.ForwardEngineeringWizard_포워드_엔지니어링, e.getMessage());
                                        }
                                }
                        });
                        
                        
                } catch (SecurityException e) {
                        e.printStackTrace();
                } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                } catch (IllegalAccessException e) {
                        e.printStackTrace();
                } catch (InvocationTargetException e) {
                        e.printStackTrace();
                }
        }
        
        /**
         * Receives the page now shown after going back; reaching the configuration page means the
         * user left the table selection page, so its choices are saved.
         */
        protected void previousPagePressed(IWizardPage previousPage) {
                if (previousPage instanceof ConfigurationPage) {   // TableSelectionPage 에서 이전을 눌렀을 때
                        this.tableSelectionPage.saveSettings();
                }
        }
        
        /**
         * Receives the page now shown after going forward and pushes data from the page just left
         * into the context.
         */
        protected void nextPagePressed(IWizardPage nextPage) {
                if (nextPage instanceof TableSelectionPage) {      // ConfigurationPage 에서 다음을 눌렀을 때
                        // The configuration page's model becomes the active config for the context
                        // and the table selection page.
                        this.context.setConfig(this.configPage.getConfig());
                        this.tableSelectionPage.setConfig(this.context.getConfig());
                }
                
                if (nextPage instanceof DDLPage) {         // TableSelectionPage 에서 다음을 눌렀을 때
                        this.tableSelectionPage.saveSettings();
                        // Clearing before addAll replaces the targets wholesale, so tables
                        // deselected since the last visit are dropped.
                        this.context.getTargetToGenerateList().clear();
                        this.context.getTargetToGenerateList().addAll(this.tableSelectionPage.getModels());
                        // The DDL page regenerates its text from the updated targets.
                        this.ddlPage.refresh();
                }
        }


        public IForwardContext getContext() {
                return this.context;
        }
        

        public boolean performFinish() {
                // The DDL text is produced from the DDL page at finish time, and the job runs it
                // against the selected connection.
                IRunnableWithProgress progress = new ForwardEngineerJob(
                                this.connectionPage.getConnectDescription(), 
                                new Oracle10gDdlViewer(), 
                                this.ddlPage.generateDDLForApplying());
                
                try {
                        // Runs forked without cancel; the wizard waits for the job before
                        // continuing.
                        getContainer().run(true, false, progress);
                } catch (InvocationTargetException e) {
                        e.printStackTrace();
                        // InvocationTargetException wraps the job's own failure, so its target's
                        // message is shown; returning false keeps the wizard open.
                        MessageDialog.openError(getShell(), Messages.ForwardEngineeringWizard_포워드_엔지니어링, e.getTargetException().getMessage());
                        return false;
                } catch (InterruptedException e) {
                        e.printStackTrace();
                        MessageDialog.openError(getShell(), Messages.ForwardEngineeringWizard_포워드_엔지니어링, e.getMessage());
                        return false;
                }

                

                // The connection is remembered only after the job succeeded; returning true closes
                // the wizard.
                ConnectionManager.INSTANCE.saveLastSelectedConnectionDescription(this.connectionPage.getConnectDescription());
                return true;
        }
}
