/*
 * Runs the Oracle forward-engineering wizard. addPages loads a config set through
 * OracleForwardingManager, builds one ForwardContext seeded with the set's first config, and
 * shares it with the table selection and DDL pages. After page controls exist, the dialog's Back
 * and Next buttons get extra listeners, found by reflection. Each press runs a progress operation
 * that defers to the UI thread, then acts on the page current at that moment. Next copies the
 * chosen config or the selected models into the context. performFinish applies the generated DDL
 * over the chosen connection and remembers that connection only if the run succeeded.
 */
package com.quavoto.exerd.product.oracle10g.forward.wizard;

import com.quavoto.exerd.forward.ForwardEngineerJob;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.product.oracle10g.forward.ConnectionPage;
import com.quavoto.exerd.product.oracle10g.forward.DDLPage;
import com.quavoto.exerd.product.oracle10g.forward.ForwardContext;
import com.quavoto.exerd.product.oracle10g.forward.IDDLGenerator2;
import com.quavoto.exerd.product.oracle10g.forward.IForwardConfig;
import com.quavoto.exerd.product.oracle10g.forward.IForwardConfigSet;
import com.quavoto.exerd.product.oracle10g.forward.IForwardContext;
import com.quavoto.exerd.product.oracle10g.forward.Messages;
import com.quavoto.exerd.product.oracle10g.forward.TableSelectionPage;
import com.quavoto.exerd.product.oracle10g.forward.wizard.page.ConfigurationPage;
import com.quavoto.exerd.product.oracle10g.service.OracleForwardingManager;
import com.quavoto.exerd.product.oracle10g.service.forward.Oracle10gDdlViewer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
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
	private final Document document;
	private IDDLGenerator2 generator;
	private IForwardConfigSet configSet;
	private ForwardContext context;
	private ConfigurationPage configPage;
	private TableSelectionPage tableSelectionPage;
	private DDLPage ddlPage;
	private ConnectionPage connectionPage;

	public ForwardEngineeringWizard(Document document) {
		this.document = document;
	}

	@Override
	public void addPages() {
		generator = new OracleForwardingManager();
		try {
			// Without a loaded config set the wizard cannot be built, so any load failure is
			// rethrown unchecked and stops page creation.
			configSet = generator.loadForwardConfigSet();
		} catch (Exception e) {
			e.printStackTrace();
			throw new IllegalStateException(e);
		}

		// get(0) requires a non-empty config list; this initial config is replaced on the first
		// Next into the table selection page.
		context = new ForwardContext(document, (IForwardConfig) configSet.getForwardConfigs().get(0));

		configPage = new ConfigurationPage();
		configPage.setConfigSet(configSet);
		configPage.setGenerator(generator);

		tableSelectionPage = new TableSelectionPage(context);
		ddlPage = new DDLPage(context);

		IDBProduct product = DBProductHelper.getDBProduct(document.getProductId());
		connectionPage = new ConnectionPage(product);

		// Adding order fixes the Next/Back sequence that the instanceof checks in nextPagePressed
		// and previousPagePressed rely on.
		addPage(configPage);
		addPage(tableSelectionPage);
		addPage(ddlPage);
		addPage(connectionPage);

		this.setWindowTitle(Messages.ForwardEngineeringWizard_포워드_엔지니어링);
		// Required so that getContainer().run can display the progress monitor used by the button
		// hooks and performFinish.
		this.setNeedsProgressMonitor(true);
	}

	@Override
	public void createPageControls(Composite pageContainer) {
		super.createPageControls(pageContainer);
		// The dialog's buttons exist only once the page controls are created, so hooking must
		// follow the super call.
		hookButtons();
	}

	private void hookButtons() {
		Assert.isTrue(getContainer() instanceof Dialog);

		Dialog dialog = (Dialog) getContainer();
		Method method;
		try {
			// getDeclaredMethod searches only the container's own runtime class; if it declares no
			// getButton(int), the exception is printed and neither button gets a listener.
			method = dialog.getClass().getDeclaredMethod("getButton", int.class);
			method.setAccessible(true);

			Button backButton = (Button) method.invoke(dialog, IDialogConstants.BACK_ID);
			Button nextButton = (Button) method.invoke(dialog, IDialogConstants.NEXT_ID);

			backButton.addSelectionListener(new SelectionAdapter() {

				public void widgetSelected(SelectionEvent e) {
					try {
						// The runnable only schedules work on the UI thread with asyncExec and
						// returns; the monitor is ended from that deferred runnable.
						getContainer().run(true, false, new IRunnableWithProgress() {
							public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
								monitor.beginTask(Messages.ForwardEngineeringWizard_작업_페이지_생성_중___, IProgressMonitor.UNKNOWN);
								Display.getDefault().asyncExec(new Runnable() {
									public void run() {
										// The deferred runnable reads the page the container shows
										// when it executes, not the page that was showing when the
										// button was pressed.
										previousPagePressed(getContainer().getCurrentPage());
										monitor.done();
									}
								});
							}
						});
					} catch (Exception ex) {
						MessageDialog.openError(getShell(), Messages.ForwardEngineeringWizard_포워드_엔지니어링, ex.getMessage());
					}
				}
			});
			nextButton.addSelectionListener(new SelectionAdapter() {

				public void widgetSelected(SelectionEvent e) {
					try {
						getContainer().run(true, false, new IRunnableWithProgress() {
							public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
								monitor.beginTask(Messages.ForwardEngineeringWizard_작업_페이지_생성_중___, IProgressMonitor.UNKNOWN);
								Display.getDefault().asyncExec(new Runnable() {
									public void run() {
										nextPagePressed(getContainer().getCurrentPage());
										monitor.done();
									}
								});
							}
						});
					} catch (Exception err) {
						MessageDialog.openError(getShell(), Messages.ForwardEngineeringWizard_포워드_엔지니어링, err.getMessage());
					}
				}
			});
		} catch (SecurityException e1) {
			e1.printStackTrace();
		} catch (NoSuchMethodException e1) {
			e1.printStackTrace();
		} catch (IllegalArgumentException e1) {
			e1.printStackTrace();
		} catch (IllegalAccessException e1) {
			e1.printStackTrace();
		} catch (InvocationTargetException e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Going back into the configuration page saves the table selection page's settings first.
	 */
	protected void previousPagePressed(IWizardPage previousPage) {
		if (previousPage instanceof ConfigurationPage) {
			tableSelectionPage.saveSettings();
		}
	}

	protected void nextPagePressed(IWizardPage nextPage) {
		if (nextPage instanceof TableSelectionPage) {
			// The context takes the configuration page's working copy, and the table selection
			// page is given the same object.
			context.setConfig(configPage.getConfig());
			tableSelectionPage.setConfig(context.getConfig());
		}
		if (nextPage instanceof DDLPage) {
			tableSelectionPage.saveSettings();
			// The list is cleared before refilling, so visiting the DDL page repeatedly replaces
			// the targets instead of appending duplicates; refresh then regenerates from them.
			context.getTargetToGenerateList().clear();
			context.getTargetToGenerateList().addAll(tableSelectionPage.getModels());
			ddlPage.refresh();
		}
	}

	public IForwardContext getContext() {
		return context;
	}

	@Override
	public boolean performFinish() {
		// The DDL is generated from the DDL page at finish time, with the connection description
		// chosen on the connection page.
		IRunnableWithProgress progress = new ForwardEngineerJob(connectionPage.getConnectDescription(), new Oracle10gDdlViewer(), ddlPage.generateDDLForApplying());
		try {
			// A failure while running the job is shown and keeps the wizard open; the connection is
			// remembered only after a run that did not fail.
			getContainer().run(true, false, progress);
		} catch (InvocationTargetException e) {
			e.printStackTrace();
			// The job's own exception is unwrapped so its message, not the wrapper's, is shown.
			MessageDialog.openError(getShell(), Messages.ForwardEngineeringWizard_포워드_엔지니어링, e.getTargetException().getMessage());
			return false;
		} catch (InterruptedException e) {
			e.printStackTrace();
			MessageDialog.openError(getShell(), Messages.ForwardEngineeringWizard_포워드_엔지니어링, e.getMessage());
			return false;
		}
		ConnectionManager.INSTANCE.saveLastSelectedConnectionDescription(connectionPage.getConnectDescription());
		return true;
	}
}
