/*
 * Provides a wizard page for choosing a database connection for the given product before DDL
 * generation. The page can only be completed after a successful connection test. createControl
 * pre-selects the last connection used for this product and wires listeners onto the selector.
 * Starting a test, a failed test, or any edit to the selection puts the page back in the
 * incomplete state. A passed test enables finishing. getConnectDescription reads from the
 * selector, so it must only be called after createControl has run.
 */
package com.quavoto.exerd.product.oracle10g.forward;

import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.newconnection.ConnectionSelector;
import com.quavoto.exerd.newconnection.IConnectionSelectorModifyListener;
import com.quavoto.exerd.newconnection.ITestConnectionListener;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class ConnectionPage extends WizardPage {
	private IDBProduct product;
	private ConnectionSelector connectionSelector;

	public ConnectionPage(IDBProduct product) {
		super("com.quavoto.exerd.forward.connection", Messages.ConnectionPage_연결, null);
		this.product = product;
	}

	public void createControl(Composite parent) {
		setTitle(Messages.ConnectionPage_연결_설정);
		// Starts in the error state, so Finish stays disabled until a test succeeds.
		connectionFailed();
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		container.setLayout(layout);

		// The restored description becomes the selector's starting selection, so the user may only
		// need to retest.
		IConnectDescription desc = ConnectionManager.INSTANCE.restoreLastSelectedConnectionDescription(product);
		connectionSelector = new ConnectionSelector(container, product, desc);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		// Preferred size hints of 800 by 400 pixels for the selector area.
		layoutData.widthHint = 800;
		layoutData.heightHint = 400;
		connectionSelector.getControl().setLayoutData(layoutData);
		setPageComplete(false);
		connectionSelector.addTestConnectionListener(new ITestConnectionListener() {
			// Any successful test enables Finish, including a retest after an earlier failure.
			public void connectionTested(boolean isSuccess) {
				if (isSuccess) {
					ConnectionPage.this.connectionTested();
				} else {
					connectionFailed();
				}
			}

			// Disables the page while the test runs, so Finish cannot be pressed on a stale
			// result.
			public void beforeConnectionTest() {
				setPageComplete(false);
				setMessage(Messages.ConnectionPage_연결을_테스트_중입니다__잠시만_기다려주세요___, WizardPage.INFORMATION);
			}
		});
		connectionSelector.addConnectionSelectorModifyListener(new IConnectionSelectorModifyListener() {
			// Any edit voids a previous test result, even if the changed connection might still
			// work.
			public void modified() {
				connectionFailed();
			}
		});
		setControl(container);
	}

	protected void connectionTested() {
		setPageComplete(true);
		setMessage(Messages.ConnectionPage_완료__FINISH__버튼을_누르면_DDL_생성을_시작합니다, WizardPage.INFORMATION);
	}

	protected void connectionFailed() {
		setPageComplete(false);
		setMessage(Messages.ConnectionPage_연결_테스트가_진행되지_않았습니다, WizardPage.ERROR);
	}

	/**
	 * Returns the selector's current description, which may differ from the last tested one only
	 * while the page is incomplete.
	 */
	public IConnectDescription getConnectDescription() {
		return connectionSelector.getDescription();
	}
}
