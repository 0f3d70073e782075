/*
 * Wizard page for choosing a database connection, where finishing depends on a successful
 * connection test. It wraps a ConnectionSelector in a scrolled composite and seeds it with the
 * description from setInitialConnectDescription, which takes effect only if called before
 * createControl. The selector's listeners drive the page state. Starting a test or editing the
 * connection marks the page incomplete with a message, and only a successful test marks it
 * complete. getConnectDescription reads the selector's current description, so the control must
 * already exist.
 */
package com.quavoto.exerd.product.tibero.forward.wizard;

import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.newconnection.ConnectionSelector;
import com.quavoto.exerd.newconnection.IConnectionSelectorModifyListener;
import com.quavoto.exerd.newconnection.ITestConnectionListener;
import com.quavoto.exerd.product.tibero.forward.model.core.ForwardContext;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class ConnectionWizardPage extends WizardPage {
	private ConnectionSelector connectionSelector;
	private ForwardContext model;
	private IConnectDescription initialConnectDescription;

	protected ConnectionWizardPage(ForwardContext context) {
		super("com.quavoto.exerd.product.tibero.forward.connectionPage", "연결 선택",
				null);
		this.model = context;
	}

	public void setInitialConnectDescription(
			IConnectDescription initialConnectDescription) {
		this.initialConnectDescription = initialConnectDescription;
	}

	@Override
	public void createControl(Composite parent) {
		setTitle("연결 설정");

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

		IDBProduct product = DBProductHelper.getDBProduct(model.getDocument()
				.getProductId());
		connectionSelector = new ConnectionSelector(container, product,
				initialConnectDescription);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		connectionSelector.getControl().setLayoutData(layoutData);

		// The page starts incomplete, so Finish stays disabled until a test succeeds.
		setPageComplete(false);
		connectionSelector.addTestConnectionListener(new ITestConnectionListener() {
			@Override
			public void connectionTested(boolean isSuccess) {
				if (isSuccess)
					ConnectionWizardPage.this.connectionTested();
				else
					connectionFailed();
			}

			@Override
			public void beforeConnectionTest() {
				setPageComplete(false);
				setMessage("연결을 테스트 중입니다. 잠시만 기다려주세요...",
						WizardPage.INFORMATION);
			}
		});

		connectionSelector
				.addConnectionSelectorModifyListener(new IConnectionSelectorModifyListener() {
					@Override
					public void modified() {
						// Any edit makes an earlier successful test stale, so the page returns to
						// the failed state and needs a new test.
						connectionFailed();
					}
				});

		sComposite.setContent(container);
		sComposite.setExpandHorizontal(true);
		sComposite.setExpandVertical(true);
		// The minimum size is the container's preferred size, so scroll bars appear once the page
		// is smaller than its content.
		sComposite.setMinSize(container.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		sComposite.setShowFocusedControl(true);

		setControl(sComposite);
	}

	protected void connectionTested() {
		setPageComplete(true);
		setMessage("완료 (FINISH) 버튼을 누르면 DDL 생성을 시작합니다.",
				WizardPage.INFORMATION);
	}

	protected void connectionFailed() {
		setPageComplete(false);
		setMessage("연결 테스트를 진행하여 연결이 올바른지 확인해야합니다.", WizardPage.ERROR);
	}

	public IConnectDescription getConnectDescription() {
		return connectionSelector.getDescription();
	}
}
