/*
 * Shows a scrollable connection selector as a wizard page and keeps the page incomplete until a
 * connection test succeeds. createControl builds the selector for the document's product, seeded
 * with any description set beforehand, and registers listeners. Starting a test, a failed test or
 * any edit clears completion and shows a message, while a passing test enables Finish.
 * setInitialConnectDescription only takes effect if called before createControl, and
 * getConnectDescription needs createControl to have run.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid10.wizard;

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
	/**
	 * Read once, when createControl builds the selector; null if no description was set.
	 */
	private IConnectDescription initialConnectDescription;

	protected ConnectionWizardPage(final ForwardContext context) {
		// The class name serves as the page name; no image descriptor is given.
		super(ConnectionWizardPage.class.getName(), Messages.연결_선택, null);
		this.context = context;
		Debug.log("Cubrid 10.X ConnectionWizardPage 열림");
	}
	
	public void setInitialConnectDescription(IConnectDescription initialDescription) {
		this.initialConnectDescription = initialDescription;
	}

	@Override
	public void createControl(Composite parent) {
		setTitle(Messages.연결_설정);

		// Runs before any widget exists so the page opens incomplete, with the prompt asking for a
		// connection test.
		connectionFailed();
		ScrolledComposite sComposite = new ScrolledComposite(parent,
				SWT.V_SCROLL | SWT.H_SCROLL);
		sComposite.setLayoutData(new GridData(GridData.FILL_BOTH
				| GridData.GRAB_HORIZONTAL));

		Composite container = new Composite(sComposite, SWT.NONE);

		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		container.setLayout(layout);
		final IDBProduct product = DBProductHelper.getDBProduct(context.getDocument().getProductId());
		connectionSelector = new ConnectionSelector(container, product, initialConnectDescription);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		connectionSelector.getControl().setLayoutData(layoutData);
		// Completion is cleared again after the selector is built; only a successful test sets it
		// to true.
		setPageComplete(false);
		connectionSelector
				.addTestConnectionListener(new ITestConnectionListener() {

					@Override
					public void connectionTested(final boolean isSuccess) {
						if (isSuccess) {
							ConnectionWizardPage.this.connectionTested();
						} else {
							connectionFailed();
						}
					}

					@Override
					public void beforeConnectionTest() {
						// Blocks Finish while the test runs, so an untested connection cannot be
						// used.
						setPageComplete(false);
						setMessage(Messages.연결을_테스트_중입니다_잠시만_기다려주세요,
								IMessageProvider.INFORMATION);
					}
				});

		connectionSelector
				.addConnectionSelectorModifyListener(new IConnectionSelectorModifyListener() {

					@Override
					public void modified() {
						// Any edit invalidates an earlier successful test, so the user must test
						// again before finishing.
						connectionFailed();
					}
				});

		sComposite.setContent(container);
		sComposite.setExpandHorizontal(true);
		sComposite.setExpandVertical(true);
		// The minimum size is the container's preferred size, so scroll bars appear once the page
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
	 * connectionSelector is null until createControl runs; the wizard's performFinish relies on
	 * this page having been shown.
	 */
	public IConnectDescription getConnectDescription() {
		return connectionSelector.getDescription();
	}
}
