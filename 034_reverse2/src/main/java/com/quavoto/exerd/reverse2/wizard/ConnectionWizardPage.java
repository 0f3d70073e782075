/*
 * Lets the user pick a target DBMS from the products contributed to an extension point, then
 * embeds a ConnectionSelector for that product below a separator. Choosing a product in the combo
 * writes its id and name into the shared ReverseContext. An adapter on the context reacts to
 * product-id changes by disposing the selector area and building it again. The page stays
 * incomplete until a connection test succeeds; at that point registered listeners receive the
 * selector's current description. createControl registers the adapter and dispose removes it.
 */
package com.quavoto.exerd.reverse2.wizard;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.ecore.AdapterStub;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.library.ui.swt.ShellPacker;
import com.quavoto.exerd.model.reverse.ReverseContext;
import com.quavoto.exerd.model.reverse.ReversePackage;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.model.service.IDBProductService;
import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.newconnection.ConnectionSelector;
import com.quavoto.exerd.newconnection.IConnectDescriptionChangedListener;
import com.quavoto.exerd.newconnection.IConnectionSelectorModifyListener;
import com.quavoto.exerd.newconnection.ITestConnectionListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.PlatformUI;

/**
 * 접속정보 선택을 위한 위저드 페이지.
 */
@SuppressWarnings("restriction")
public class ConnectionWizardPage extends WizardPage {
	/**
	 * Built together by createProductNameAndIdList and kept parallel: the same index in both lists
	 * is one product element, and it matches the combo item index.
	 */
	private List<String> productNameList;
	private List<String> productIdList;

	/**
	 * Shared with the other wizard pages; its product id decides which selector createContents
	 * builds.
	 */
	private ReverseContext context;
	/**
	 * Holds only the connection selector; its children are disposed and rebuilt whenever the
	 * product id changes.
	 */
	private Composite container;
	private Combo selectProductNameCombo;
	/**
	 * Assigned only when createContents finds a product for the context's id;
	 * getConnectDescription and fireConnectDescriptionChanged read it.
	 */
	private ConnectionSelector connectionSelector;

	/**
	 * 대상 DBMS 변경 시 화면을 다시 구성하기 위한 Adapter
	 */
	private AdapterStub refresher;

	/**
	 * {@link IConnectDescription}이 수정된 이벤트를 받기 위해 등록하여야 하는 Listener들입니다.
	 */
	private List<IConnectDescriptionChangedListener> connectDescriptionChangedListeners;

	/**
	 * Create the wizard.
	 */
	public ConnectionWizardPage(ReverseContext context) {
		super("com.quavoto.exerd.reverse.connectionWizardPage", Messages.타겟_DBMS에_대한_접속정보를_설정합니다, null);
		Assert.isNotNull(context);
		this.context = context;

		// Starts empty; addConnectDescriptionChangedListener keeps duplicates out.
		this.connectDescriptionChangedListeners = new ArrayList<>();
	}

	/**
	 * Create contents of the wizard.
	 */
	@Override
	public void createControl(Composite parent) {
		// Layout
		Composite control = new Composite(parent, SWT.NONE);
		// One column with zero margins, so the product row, separator and selector area stack
		// flush.
		GridLayout layout = new GridLayout(1, false);
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 5;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		control.setLayout(layout);

		// 대상 DBMS 선택
		createProductNameSelector(control);
		// Runs before the adapter is hooked, so the product id it writes triggers no rebuild;
		// createContents is called directly further down instead.
		initializeProductSelection();

		// separator
		Label sep = new Label(control, SWT.HORIZONTAL | SWT.SEPARATOR);
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		sep.setLayoutData(layoutData);

		// Fills the remaining space so the selector can grow with the page.
		container = new Composite(control, SWT.NONE);
		container.setLayout(new GridLayout());
		container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		createContents();

		setControl(control);

		// Hooked last, because a rebuild needs container to exist.
		hookContext();

		PlatformUI.getWorkbench().getHelpSystem().setHelp(control, "com.quavoto.exerd.reverse.reverseWizard");
	}

	/**
	 * 현재 위저드의 정보를 가진 context 객체의 변경 사항을 반영하기 위하여 Adapter를 등록합니다.
	 */
	private void hookContext() {
		// getUIRegenerator returns one cached instance, so unhookContext removes the same adapter
		// that was added here.
		this.context.eAdapters().add(getUIRegenerator());
	}

	/**
	 * 현재 위저드의 정보를 가진 context 객체에 등록한 Adapter를 제거합니다.
	 */
	private void unhookContext() {
		this.context.eAdapters().remove(getUIRegenerator());
	}

	/**
	 * {@link IConnectDescription}에 대한 수정 이벤트를 받기 위한 Listener를 추가합니다.
	 * @param listener
	 * @return 등록 성공여부
	 */
	public boolean addConnectDescriptionChangedListener(IConnectDescriptionChangedListener listener) {
		// Membership uses equals; a listener already present is not added again and false is
		// returned.
		if (this.connectDescriptionChangedListeners.contains(listener)) {
			return false;
		}
		return this.connectDescriptionChangedListeners.add(listener);
	}

	/**
	 * {@link IConnectDescription}에 대한 수정 이벤트를 받는 Listener를 제거합니다.
	 * @param listener
	 * @return 제거 성공 여부
	 */
	public boolean removeConnectDescriptionChangedListener(IConnectDescriptionChangedListener listener) {
		// Returns false when the listener was never registered.
		return this.connectDescriptionChangedListeners.remove(listener);
	}

	/**
	 * Reads the description once and passes the same object to each listener in registration
	 * order. An exception from one listener is printed and the loop goes on, so later listeners
	 * still run.
	 */
	protected void fireConnectDescriptionChanged() {
		IConnectDescription description = this.connectionSelector.getDescription();
		for (IConnectDescriptionChangedListener listener : this.connectDescriptionChangedListeners) {
			try {
				listener.connectDescriptionChanged(description);
			} catch (Exception exception) {
				exception.printStackTrace();
			}
		}
	}

	/**
	 * 화면 생성
	 */
	protected void createContents() {
		// Looks up the product for the context's id. When none is found, it returns before
		// building anything and the page state is left unchanged.
		IDBProductService service = PlatformUI.getWorkbench().getService(IDBProductService.class);
		IDBProduct product = service.getDBProduct(this.context.getProductId());

		if (product == null) {
			return;
		}

		// 대상 DBMS에 대하여 마지막으로 선택했던 접속정보 설정 복구
		IConnectDescription desc = ConnectionManager.INSTANCE.restoreLastSelectedConnectionDescription(product);

		// 접속정보 선택
		this.connectionSelector = new ConnectionSelector(container, product, desc);
		this.connectionSelector.getControl().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));

		// Incomplete until a test passes, even when a description was restored.
		setPageComplete(false);

		// The combo is disabled during a test, so the product cannot change and dispose the
		// selector mid-test. It is enabled again whether the test passes or fails.
		this.connectionSelector.addTestConnectionListener(new ITestConnectionListener() {

			@Override
			public void connectionTested(boolean isSuccess) {
				if (isSuccess) {
					// Listeners are notified before the page is marked complete with the finish
					// prompt.
					ConnectionWizardPage.this.fireConnectDescriptionChanged();
					ConnectionWizardPage.this.connectionTested();
				} else {
					ConnectionWizardPage.this.connectionFailed();
				}
				ConnectionWizardPage.this.selectProductNameCombo.setEnabled(true);
			}

			@Override
			public void beforeConnectionTest() {
				ConnectionWizardPage.this.selectProductNameCombo.setEnabled(false);
				ConnectionWizardPage.this.setPageComplete(false);
				ConnectionWizardPage.this.setMessage(Messages.연결을_테스트_중입니다_잠시만_기다려주세요___, IMessageProvider.INFORMATION);
			}
		});
		// Any edit in the selector voids an earlier successful test and the page returns to
		// incomplete.
		this.connectionSelector.addConnectionSelectorModifyListener(new IConnectionSelectorModifyListener() {

			@Override
			public void modified() {
				ConnectionWizardPage.this.makeToInvalid();
			}
		});

		// Starts in the error state that asks for a connection test.
		this.makeToInvalid();

		// The selector's contents differ by product, so the shell height is packed again after
		// each build.
		ShellPacker.packShellHeight(this.getContainer().getShell());
	}

	private void createProductNameSelector(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		composite.setLayout(layout);

		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		composite.setLayoutData(gridData);

		Label productIdLabel = new Label(composite, SWT.NONE);
		productIdLabel.setText(Messages.대상_DBMS + " : ");

		// Read-only, so only contributed products can be chosen.
		this.selectProductNameCombo = new Combo(composite, SWT.READ_ONLY | SWT.BORDER);
		this.selectProductNameCombo.setItems(this.getProductNames());
		this.selectProductNameCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Maps the selection index into the parallel lists. Setting the product id on the context
		// notifies the adapter, which rebuilds the selector area.
		this.selectProductNameCombo.addModifyListener(new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				ConnectionWizardPage.this.context.setProductId(
						ConnectionWizardPage.this.getProductId(ConnectionWizardPage.this.selectProductNameCombo.getSelectionIndex()));
				ConnectionWizardPage.this.context.setProductName(
						ConnectionWizardPage.this.getProductName(ConnectionWizardPage.this.selectProductNameCombo.getSelectionIndex()));
			}
		});

	}

	/**
	 * 마지막에 선택한 ProductId를 선택한 상태로 만듭니다.
	 */
	private void initializeProductSelection() {
		// With no contributed products, nothing is selected and the context is left as it was.
		if (this.selectProductNameCombo.getItemCount() > 0) {
			// The stored last-selected id is used when it is still contributed; otherwise the
			// first item is used. Example: with ids [a, b, c] and stored b, index 1 is selected
			// and the name at index 1 goes to the context.
			String productId = ExerdCore.getDefault().getPreferenceStore().getString("com.quavoto.exerd.preference.product.lastSelectedProductId");
			if (this.getProductIdList().contains(productId)) {
				int index = this.getProductIdList().indexOf(productId);
				this.selectProductNameCombo.select(index);
				this.context.setProductId(productId);
				this.context.setProductName(this.getProductName(index));
			} else {
				this.selectProductNameCombo.select(0);
				this.context.setProductId(this.getProductId(0));
				this.context.setProductName(this.getProductName(0));
			}
		}
	}

	private String[] getProductNames() {
		// Each accessor builds both lists lazily on first use.
		if (productNameList == null || productIdList == null) {
			this.createProductNameAndIdList();
		}
		return productNameList.toArray(new String[productNameList.size()]);
	}

	private List<String> getProductIdList() {
		if (productNameList == null || productIdList == null) {
			this.createProductNameAndIdList();
		}
		// Read-only view, so callers cannot put the two lists out of step.
		return Collections.unmodifiableList(productIdList);
	}

	private String getProductId(int index) {
		if (productNameList == null || productIdList == null) {
			this.createProductNameAndIdList();
		}
		return productIdList.get(index);
	}

	private String getProductName(int index) {
		if (productNameList == null || productIdList == null) {
			this.createProductNameAndIdList();
		}
		return productNameList.get(index);
	}

	/**
	 * Only elements named product are kept. Name and id are added together, so the indexes stay
	 * aligned; a missing attribute adds null.
	 */
	private void createProductNameAndIdList() {
		this.productNameList = new ArrayList<String>();
		this.productIdList = new ArrayList<String>();
		IConfigurationElement[] configurationElements = Platform.getExtensionRegistry().getConfigurationElementsFor("com.quavoto.exerd.model.ui.product");
		for (IConfigurationElement element : configurationElements) {
			if ("product".equals(element.getName())) {
				String name = element.getAttribute("name");
				String id = element.getAttribute("id");
				this.productNameList.add(name);
				this.productIdList.add(id);
			}
		}
	}

	/**
	 * Disposes every child but keeps container itself, so createContents can refill it.
	 */
	protected void disposeContents() {
		for (Control control : this.container.getChildren()) {
			control.dispose();
		}
	}

	@SuppressWarnings("deprecation")
	@Override
	public void dispose() {
		// Detaches the adapter, so later context changes no longer rebuild this page's widgets.
		this.unhookContext();
	}

	/**
	 * Returns whatever the selector currently holds; createContents must already have built a
	 * selector.
	 */
	public IConnectDescription getConnectDescription() {
		return this.connectionSelector.getDescription();
	}

	/**
	 * 테스트가 성공적으로 종료된 경우 호출됩니다. 페이지를 완료 상태로 설정합니다.
	 */
	protected void connectionTested() {
		this.setPageComplete(true);
		this.setMessage(Messages.완료_버튼을_누르면_리버스_엔지니어링을_시작합니다, IMessageProvider.INFORMATION);
	}

	/**
	 * 테스트가 실패한 경우 호출됩니다. 페이지를 완료되지 않은 상태로 설정합니다.
	 */
	protected void connectionFailed() {
		this.setPageComplete(false);
		this.setMessage(Messages.연결_테스트를_진행하여_연결이_올바른지_확인해야합니다, IMessageProvider.ERROR);
	}

	/**
	 * 현재 페이지를 완료되지 않은 상태로 지정합니다.
	 */
	private void makeToInvalid() {
		this.connectionFailed();
	}

	/**
	 * 모델 객체의 변경에 따라 위저드의 내용을 초기화하기 위하여 필요한 logic을 실행하는 Adapter를 반환합니다.
	 * <p>
	 * 이 메서드가 반환하는 객체는 {@link ReverseContext#eAdapters()}에 추가됩니다.
	 * </p>
	 */
	protected AdapterStub getUIRegenerator() {
		// Created once and cached, so hook and unhook work on the same instance.
		if (this.refresher == null) {
			this.refresher = new AdapterStub("리버스 엔지니어링 : 커넥션 연결") {

				@Override
				public void notifyChanged(Notification notification) {
					// Touch notifications, such as setting the same value again, are ignored, so
					// reselecting the current product does not rebuild.
					if (notification.isTouch()) {
						return;
					} else {
						// Only product-id changes rebuild; the name and other features are
						// ignored.
						boolean isChangedProductId = notification.getFeature() == ReversePackage.eINSTANCE.getReverseContext_ProductId();
						if (isChangedProductId) {
							// The old widgets are disposed first so they do not remain beside the
							// new selector.
							ConnectionWizardPage.this.disposeContents();
							ConnectionWizardPage.this.createContents();
						}
					}
				}
			};
		}
		return this.refresher;
	}
}
