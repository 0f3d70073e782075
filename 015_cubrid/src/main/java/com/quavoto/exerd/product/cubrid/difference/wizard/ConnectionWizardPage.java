/*
 * Wizard page where the user picks a database connection, and the wizard can finish only after
 * that connection passes a test. The page starts incomplete and shows an error prompt. A
 * successful test from the selector marks it complete. A failed test or any edit to the selection
 * makes it incomplete again. The wizard reads the chosen connection back through
 * getConnectDescription.
 */
package com.quavoto.exerd.product.cubrid.difference.wizard;

import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.newconnection.ConnectionSelector;
import com.quavoto.exerd.newconnection.IConnectionSelectorModifyListener;
import com.quavoto.exerd.newconnection.ITestConnectionListener;
import com.quavoto.exerd.product.cubrid.model.difference.DifferenceContext;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class ConnectionWizardPage extends WizardPage {
	private ConnectionSelector connectionSelector;
	private DifferenceContext context;
	/**
	 * Used to pre-fill the selector, so it only takes effect if it is set before createControl
	 * builds the selector.
	 */
	private IConnectDescription initialConnectDescription;
	
	/**
	* Constructor
	* 
	* @param context
	*/
	public ConnectionWizardPage(DifferenceContext context) {
		super(
			"com.quavoto.exerd.product.cubrid.difference.connectionPage",
			"연결 선택",
			null
		);
		this.context = context;
	}
	
	/**
	 * @param description the initialConnectDescription to set
	 */
	public void setInitialConnectDescription(
			IConnectDescription description) {
		this.initialConnectDescription = description;
	}
	
	@Override
	public void createControl(Composite parent) {
		setTitle("연결 설정");
		
		// Starts in the failed state so the error prompt shows and Finish stays disabled until a
		// test succeeds.
		connectionFailed();
		
		ScrolledComposite sComposite = new ScrolledComposite(parent, SWT.H_SCROLL
				| SWT.V_SCROLL);
		sComposite.setLayoutData(new GridData(GridData.FILL_BOTH));

		Composite container = new Composite(sComposite, SWT.NONE);
		
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		container.setLayout(layout);
		
		// The selector offers connections for the product of the difference input's new document.
		IDBProduct product = DBProductHelper.getDBProduct(context.getDifferenceInput().getNewDocument().getDocument().getProductId());
		connectionSelector = new ConnectionSelector(container, product, initialConnectDescription);

		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		connectionSelector.getControl().setLayoutData(layoutData);
		
		// Repeats the incomplete state; only a successful test sets it to complete.
		setPageComplete(false);

		connectionSelector.addTestConnectionListener(new ITestConnectionListener() {
			
			@Override
			public void connectionTested(boolean isSuccess) {
				if (isSuccess) {
					// The outer-class qualifier is required because an unqualified
					// connectionTested() would resolve to this listener's own
					// connectionTested(boolean) and not compile.
					ConnectionWizardPage.this.connectionTested();
				} else {
					connectionFailed();
				}
			}

			@Override
			public void beforeConnectionTest() {
				setPageComplete(false);
				setMessage("연결을 테스트 중입니다 잠시만 기다려주세요.",
					IMessageProvider.INFORMATION);
			}
		});
		
		connectionSelector.addConnectionSelectorModifyListener(new IConnectionSelectorModifyListener() {
			@Override
			public void modified() {
				// Any edit invalidates an earlier successful test, so the user must test again
				// before finishing.
				connectionFailed();
			}
		});
		
		sComposite.setContent(container);
		sComposite.setExpandHorizontal(true);
		sComposite.setExpandVertical(true);
		// The minimum size is the container's preferred size, so scrollbars appear once the dialog
		// is smaller than the selector.
		sComposite.setMinSize(container.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		sComposite.setShowFocusedControl(true);
		
		setControl(sComposite);
	}
	
	protected void connectionTested() {
		setPageComplete(true);

		setMessage("완료(FINISH) 버튼을 누르면 DDL 생성을 시작합니다.",
			IMessageProvider.INFORMATION);		
	}

	protected void connectionFailed() {
		setPageComplete(false);

		setMessage("연결 테스트를 진행하여 연결이 올바른지 확인해야합니다.",
			IMessageProvider.ERROR);
	}

	/**
	 * Returns whatever the selector currently holds; connectionSelector stays null until
	 * createControl has run.
	 */
	public IConnectDescription getConnectDescription() {
		return connectionSelector.getDescription();
	}
}
