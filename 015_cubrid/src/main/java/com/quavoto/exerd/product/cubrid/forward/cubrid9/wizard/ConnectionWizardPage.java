/*
 * Shows a connection selector on a scrolled wizard page and lets the wizard finish only after a
 * successful connection test. Completion and the page message change together: connectionTested
 * sets an info message and marks the page complete, while connectionFailed sets an error message
 * and marks it incomplete. The page starts in the failed state. It falls back to that state when a
 * test fails or the selection changes, so any edit requires a new test.
 * setInitialConnectDescription must be called before createControl. getConnectDescription needs
 * the selector, so it works only after createControl has run.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid9.wizard;

import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.newconnection.ConnectionSelector;
import com.quavoto.exerd.newconnection.IConnectionSelectorModifyListener;
import com.quavoto.exerd.newconnection.ITestConnectionListener;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardContext;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class ConnectionWizardPage extends WizardPage {

	private ConnectionSelector connectionSelector;

	private ForwardContext context;

	private IConnectDescription initialConnectDescription;

	/**
	 * The page name is the class name and the title comes from the message bundle; no image is
	 * passed.
	 */
	protected ConnectionWizardPage(ForwardContext context) {
		super(ConnectionWizardPage.class.getName(), Messages.연결_선택, null);
		this.context = context;
		Debug.log("Cubrid 9.X ConnectionWizardPage 열림");

	}

	/**
	 * Read only in createControl, so setting it after the control exists has no effect on the
	 * selector.
	 */
	public void setInitialConnectDescription(
			IConnectDescription connectDescription) {
		initialConnectDescription = connectDescription;
	}

	public void createControl(Composite parent) {
		setTitle(Messages.연결_설정);
		// Called before any widget exists so the page opens incomplete, with the error message
		// asking the user to run a test.
		connectionFailed();

		ScrolledComposite sComposite = new ScrolledComposite(parent,
				SWT.H_SCROLL | SWT.V_SCROLL);
		sComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

		Composite container = new Composite(sComposite, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		container.setLayout(layout);

		// The selector offers connections for the product of the document being engineered.
		IDBProduct product = DBProductHelper.getDBProduct(context.getDocument()
				.getProductId());

		connectionSelector = new ConnectionSelector(container, product,
				initialConnectDescription);

		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		connectionSelector.getControl().setLayoutData(layoutData);

		setPageComplete(false);

		connectionSelector
				.addTestConnectionListener(new ITestConnectionListener() {
					public void connectionTested(boolean isSuccess) {
						if (isSuccess)
							ConnectionWizardPage.this.connectionTested();
						else
							connectionFailed();
					}

					// Completion is withdrawn before the test runs, so Finish cannot use an
					// earlier result while the test is still in progress.
					public void beforeConnectionTest() {
						setPageComplete(false);
						setMessage(
								Messages.연결을_테스트_중입니다_잠시만_기다려주세요,
								IMessageProvider.INFORMATION);
					}
				});

		connectionSelector
				.addConnectionSelectorModifyListener(new IConnectionSelectorModifyListener() {
					// Any change to the selection makes the earlier test result stale, so the page
					// returns to the failed state.
					public void modified() {
						connectionFailed();
					}
				});

		sComposite.setContent(container);
		sComposite.setExpandHorizontal(true);
		sComposite.setExpandVertical(true);
		// The minimum size is the container's preferred size, so scrollbars appear when the dialog
		// is smaller than the selector.
		sComposite.setMinSize(container.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		sComposite.setShowFocusedControl(true);

		setControl(sComposite);
	}

	protected void connectionTested() {
		setPageComplete(true);
		setMessage(Messages.완료_FINISH_버튼을_누르면_DDL_생성을_시작합니다,
				IMessageProvider.INFORMATION);
	}

	protected void connectionFailed() {
		setPageComplete(false);
		setMessage(Messages.연결_테스트를_진행하여_연결이_올바른지_확인해야합니다,
				IMessageProvider.ERROR);
	}

	/**
	 * While the page is complete, this is the description that passed the last test, because every
	 * edit resets completion.
	 */
	public IConnectDescription getConnectDescription() {
		return connectionSelector.getDescription();
	}
}
