/*
 * Lets the user choose a database connection for the document's product and marks the page
 * complete only after a connection test succeeds. Starting a test, a failed test, or any edit in
 * the selector sets the page back to incomplete and shows a status message; a successful test
 * enables Finish. setInitialConnectDescription has to be called before createControl for the
 * preselection to reach the selector.
 */
package com.quavoto.exerd.product.mysql.forward.wizard;

import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.newconnection.ConnectionSelector;
import com.quavoto.exerd.newconnection.IConnectionSelectorModifyListener;
import com.quavoto.exerd.newconnection.ITestConnectionListener;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardContext;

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
	
	protected ConnectionWizardPage(ForwardContext context) {
		super("com.quavoto.exerd.product.mysql.forward.connectionPage", Messages.연결_선택, null); //$NON-NLS-1$
		this.context = context;
	}
	
	public void setInitialConnectDescription(IConnectDescription description) {
		this.initialConnectDescription = description;
	}

	@Override
	public void createControl(Composite parent) {
		setTitle(Messages.연결_설정);
		
		// The page starts in the failed state, so Finish stays disabled until a test passes.
		connectionFailed();
		
		ScrolledComposite sComposite = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);
		sComposite.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		Composite container = new Composite(sComposite, SWT.NONE);
		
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
				if (isSuccess)
					ConnectionWizardPage.this.connectionTested();
				else 
					connectionFailed();
			}

			@Override
			public void beforeConnectionTest() {
				setPageComplete(false);
				setMessage(Messages.연결을_테스트_중입니다_잠시만_기다려주세요, IMessageProvider.INFORMATION);
			}
		});
		
		connectionSelector.addConnectionSelectorModifyListener(new IConnectionSelectorModifyListener() {
			@Override
			public void modified() {
				connectionFailed();
			}
		});
		
		sComposite.setContent(container);
		sComposite.setExpandHorizontal(true);
		sComposite.setExpandVertical(true);
		// Setting the minimum size to the container's preferred size makes the scroll bars appear
		// when the page is smaller than its content.
		sComposite.setMinSize(container.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		sComposite.setShowFocusedControl(true);
		
		setControl(sComposite);
	}
	
	protected void connectionTested() {
		setPageComplete(true);
		setMessage(Messages.완료_FINISH_버튼을_누르면_DDL_생성을_시작합니다, IMessageProvider.INFORMATION);
	}
	
	protected void connectionFailed() {
		setPageComplete(false);
		setMessage(Messages.연결_테스트를_진행하여_연결이_올바른지_확인해야합니다, IMessageProvider.ERROR);
	}

	/**
	 * Delegates to the selector, so this needs createControl to have run first.
	 */
	public IConnectDescription getConnectDescription() {
		return connectionSelector.getDescription();
	}
}
