/*
 * Last wizard page, which picks a database connection and only lets the wizard finish after a
 * successful connection test. The page starts incomplete. A successful test marks it complete, and
 * a failed test or any later edit to the connection marks it incomplete again.
 * initialConnectDescription must be set before createControl runs, because the ConnectionSelector
 * is built with it.
 */
package com.quavoto.exerd.product.db2.forward.wizard;

import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.newconnection.ConnectionSelector;
import com.quavoto.exerd.newconnection.IConnectionSelectorModifyListener;
import com.quavoto.exerd.newconnection.ITestConnectionListener;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardContext;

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
	
	protected ConnectionWizardPage(ForwardContext context) {
		super("com.quavoto.exerd.product.db2.forward.connectionPage", Messages.연결_선택, null);
		this.context = context;
	}

	/**
	 * Only has an effect if called before createControl.
	 */
	public void setInitialConnectDescription(IConnectDescription description) {
		this.initialConnectDescription = description;
	}
	
	@Override
	public void createControl(Composite parent) {
		setTitle(Messages.연결_설정);
		// Sets the error prompt and incomplete state before any widget exists, so the page opens
		// asking for a test.
		connectionFailed();
		
		ScrolledComposite sComposite = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);
		sComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		Composite container = new Composite(sComposite, SWT.None);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		container.setLayout(layout);
		IDBProduct product = DBProductHelper.getDBProduct(context.getDocument().getProductId());
		connectionSelector = new ConnectionSelector(container, product, initialConnectDescription);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		connectionSelector.getControl().setLayoutData(layoutData);
		setPageComplete(false);
		
		connectionSelector.addTestConnectionListener(new ITestConnectionListener() {
			
			@Override
			public void connectionTested(boolean isSuccess) {
				if(isSuccess) {
					ConnectionWizardPage.this.connectionTested();
				}else{
					connectionFailed();
				}
			}
			
			@Override
			public void beforeConnectionTest() {
				// Blocks Finish while a test is running, so the result of an earlier test cannot
				// be used.
				setPageComplete(false);
				setMessage(Messages.연결을_테스트_중입니다_잠시만_기다려주세요, WizardPage.INFORMATION);
			}
		});
		
		connectionSelector.addConnectionSelectorModifyListener(new IConnectionSelectorModifyListener() {
			
			@Override
			public void modified() {
				// Any change to the connection makes the earlier test result invalid.
				connectionFailed();
			}
		});

		sComposite.setContent(container);
		sComposite.setExpandHorizontal(true);
		sComposite.setExpandVertical(true);
		// Fixing the minimum size at the content's preferred size makes scrollbars appear once the
		// page is smaller than that.
		sComposite.setMinSize(container.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		sComposite.setShowFocusedControl(true);
		setControl(sComposite);
	}
	
	protected void connectionTested() {
		setPageComplete(true);
		setMessage(Messages.완료_FINISH_버튼을_누르면_DDL_생성을_시작합니다, WizardPage.INFORMATION);
	}

	protected void connectionFailed() {
		setPageComplete(false);
		setMessage(Messages.연결_테스트를_진행하여_연결이_올바른지_확인해야합니다, WizardPage.ERROR);
	}

	/**
	 * Reads the description from the selector that createControl builds, so it is only usable
	 * after that method has run.
	 */
	public IConnectDescription getConnectDescription() {
		return connectionSelector.getDescription();
	}
}
