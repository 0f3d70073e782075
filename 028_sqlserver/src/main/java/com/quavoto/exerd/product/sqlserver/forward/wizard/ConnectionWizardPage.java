/*
 * Provides the wizard's last page, where the user picks a database connection through
 * ConnectionSelector for the document's product. The page stays incomplete, so Finish stays
 * disabled, until a connection test succeeds. Starting a test or changing any connection setting
 * makes the page incomplete again. The initial connection must be set before createControl,
 * because it is passed to the selector only when the control is built.
 */
package com.quavoto.exerd.product.sqlserver.forward.wizard;

import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.newconnection.ConnectionSelector;
import com.quavoto.exerd.newconnection.IConnectionSelectorModifyListener;
import com.quavoto.exerd.newconnection.ITestConnectionListener;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardContext;

import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * Forward Engineering Connection Selection Page
 */
public class ConnectionWizardPage extends WizardPage {

    private ForwardContext context;
    private ConnectionSelector connectionSelector;
    /**
     * Connection shown first when the page opens; may be null.
     */
    private IConnectDescription initialConnectDescription;

    protected ConnectionWizardPage(ForwardContext context) {
        super("com.quavoto.exerd.product.sqlserver.forward.connectionPage", Messages.연결_선택, null); //$NON-NLS-1$
        this.context = context;
    }

    public void setInitialConnectDescription(IConnectDescription description) {
        this.initialConnectDescription = description;
    }

    @Override
    public void createControl(Composite parent) {
        setTitle(Messages.연결_설정); // 연결 설정
        // Starts with the error message so the user sees that a connection test is still required.
        connectionFailed();

        // 스크롤 처리를 위해
        ScrolledComposite sComposite = new ScrolledComposite(parent, SWT.V_SCROLL | SWT.H_SCROLL);
        // Scrollable so the selector stays reachable when the dialog is smaller than its content.
        sComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        Composite container = new Composite(sComposite, SWT.NONE);
        GridLayout layout = new GridLayout();
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        layout.horizontalSpacing = 0;
        layout.verticalSpacing = 0;
        container.setLayout(layout);

        // The product is looked up by the document's product id, so the selector offers that
        // product's connection options.
        IDBProduct product = DBProductHelper.getDBProduct(context.getDocument().getProductId());

        connectionSelector = new ConnectionSelector(container, product, initialConnectDescription);
        GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
        connectionSelector.getControl().setLayoutData(layoutData);

        setPageComplete(false);
        // Test results drive the page state: success completes the page, failure makes it
        // incomplete with an error, and a running test keeps it incomplete meanwhile.
        connectionSelector.addTestConnectionListener(new ITestConnectionListener() {
            @Override
            public void connectionTested(boolean isSuccess) {
                if (isSuccess) {
                    ConnectionWizardPage.this.connectionTested();
                } else {
                    ConnectionWizardPage.this.connectionFailed();
                }
            }

            @Override
            public void beforeConnectionTest() {
                setPageComplete(false);
                setMessage(Messages.연결을_테스트_중입니다_잠시만_기다려주세요___, IMessageProvider.INFORMATION);
            }
        });
        // Any edit invalidates the earlier test result.
        connectionSelector.addConnectionSelectorModifyListener(new IConnectionSelectorModifyListener() {
            @Override
            public void modified() {
                connectionFailed();
            }
        });

        sComposite.setContent(container);
        sComposite.setExpandHorizontal(true);
        sComposite.setExpandVertical(true);
        // The minimum size is the container's preferred size; scroll bars appear when the visible
        // area is smaller.
        sComposite.setMinSize(container.computeSize(SWT.DEFAULT, SWT.DEFAULT));
        sComposite.setShowFocusedControl(true);

        setControl(sComposite);
    }

    /**
     * Marks the page complete and tells the user that Finish starts DDL generation.
     */
    protected void connectionTested() {
        setPageComplete(true);
        setMessage(Messages.완료_버튼을_누르면_DDL_생성을_시작합니다, IMessageProvider.INFORMATION);
    }

    /**
     * Marks the page incomplete and shows an error asking the user to test the connection.
     */
    protected void connectionFailed() {
        setPageComplete(false);
        setMessage(Messages.연결_테스트를_진행하여_연결이_올바른지_확인해야합니다, IMessageProvider.ERROR);
    }

    /**
     * ConnectionSelector 에서 선택된 Connect Description 리턴
     * 
     * @return
     */
    public IConnectDescription getConnectDescription() {
        // Works only after createControl has created the selector.
        return connectionSelector.getDescription();
    }

}
