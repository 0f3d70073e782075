/*
 * A wizard page where the user picks a database connection and must test it before the wizard can
 * finish. The page starts incomplete with an error message. The selector's listeners drive the
 * state: a successful test marks the page complete, and a failed test or any edit to the settings
 * makes it incomplete again. The product comes from the new document in the shared context, and
 * any preset connection must be supplied before the control is built. The wizard reads the chosen
 * description back through getConnectDescription.
 */
package com.quavoto.exerd.product.mysql.difference.wizard;

import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.newconnection.ConnectionSelector;
import com.quavoto.exerd.newconnection.IConnectionSelectorModifyListener;
import com.quavoto.exerd.newconnection.ITestConnectionListener;
import com.quavoto.exerd.product.mysql.model.difference.DifferenceContext;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class ConnectionWizardPage extends WizardPage {

	/**
	 * Created in createControl and null until then, so getConnectDescription works only after the
	 * page's control has been built.
	 */
	private ConnectionSelector connectionSelector;

	private DifferenceContext context;

	/**
	 * Read only when the selector is created in createControl, so it has an effect only if set
	 * before that.
	 */
	private IConnectDescription initialConnectDescription;

	public ConnectionWizardPage(DifferenceContext context) {
		super("com.quavoto.exerd.product.mysql.difference.connectionPage", "연결 선택", null);
		this.context = context;
	}

	public void setInitialConnectDescription(IConnectDescription description) {
		this.initialConnectDescription = description;
	}

	@Override
	public void createControl(Composite parent) {
		setTitle("연결 설정");
		
		// Puts the page into the incomplete error state at the start, so Finish stays disabled
		// until a test succeeds.
		connectionFailed();
		ScrolledComposite sComposite = new ScrolledComposite(parent,SWT.H_SCROLL | SWT.V_SCROLL);
		sComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		Composite container = new Composite(sComposite, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		container.setLayout(layout);

		// The product id of the context's new document picks the product whose connections the
		// selector offers.
		IDBProduct product = DBProductHelper.getDBProduct(context.getDifferenceInput().getNewDocument().getDocument().getProductId());

		connectionSelector = new ConnectionSelector(container, product, initialConnectDescription);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		connectionSelector.getControl().setLayoutData(layoutData);

		setPageComplete(false);
		
		// Test results are the only path that can mark the page complete.
		connectionSelector.addTestConnectionListener(new ITestConnectionListener() {
			@Override
			public void connectionTested(boolean isSuccess) {
				if (isSuccess) {
					ConnectionWizardPage.this.connectionTested();
				} else {
					connectionFailed();
				}
			}

			@Override
			public void beforeConnectionTest() {
				// Completion is cleared before every test, so an earlier success cannot keep
				// Finish enabled while a new test is still running.
				setPageComplete(false);
				setMessage("연결을 테스트 중입니다 잠시만 기다려주세요.", INFORMATION);
			}
		});

		connectionSelector.addConnectionSelectorModifyListener(new IConnectionSelectorModifyListener() {
			@Override
			public void modified() {
				// Any edit to the connection settings voids an earlier successful test, and a new
				// test is required.
				connectionFailed();
			}
		});
		sComposite.setContent(container);
		sComposite.setExpandHorizontal(true);
		sComposite.setExpandVertical(true);
		// The minimum size is the container's preferred size, so scrollbars appear once the page
		// is smaller than its content.
		sComposite.setMinSize(container.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		sComposite.setShowFocusedControl(true);
		setControl(sComposite);
	}

	/**
	 * Reached only from a successful test; enables Finish and tells the user that finishing starts
	 * the DDL run.
	 */
	protected void connectionTested() {
		setPageComplete(true);
		setMessage("완료(FINISH) 버튼을 누르면 DDL 생성을 시작합니다.", INFORMATION);
	}

	protected void connectionFailed() {
		setPageComplete(false);
		setMessage("연결 테스트를 진행하여 연결이 올바른지 확인해야합니다.", ERROR);
	}

	/**
	 * Returns whatever the selector holds now; the wizard calls it twice in performFinish, once to
	 * run the job and once to remember the connection.
	 */
	public IConnectDescription getConnectDescription() {
		return connectionSelector.getDescription();
	}

}
