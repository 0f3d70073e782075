package com.quavoto.exerd.domain.internal;

import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.model.service.IDBProductService;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Asks for a DB product and a version. Either can be fixed in advance through a setter, in which
 * case it is shown read-only.
 */
public class DomainMetaDataDialog extends Dialog {
	
	/**
	 * These fields are filled only in okPressed and stay null before OK or after cancel.
	 */
	private IDBProduct product;
	private String version;
	
	// setter
	private IDBProduct specifiedProduct;
	private String specifiedVersion;
	
	// design form elements
	private Combo productCombo;
	private Text productText;
	private Text versionText;

	/** product name to product map */
	private Map<String, IDBProduct> productNameToProductMap;

	/**
	 * 새로운 인스턴스를 생성한다.
	 * @param parentShell 다이얼로그의 부모 shell
	 */
	public DomainMetaDataDialog(Shell parentShell) {
		super(parentShell);
	}
	
	/**
	 * 지정된 {@link IDBProduct} 를 다이얼로그 초기화 값으로 설정될 수 있도록 한다.
	 * @param product 초기값으로 설정될 {@link IDBProduct} 인스턴스
	 */
	public void setSpecifiedProduct(IDBProduct product) {
		this.specifiedProduct = product;
	}
	
	/**
	 * 지정된 버전값을 다이얼로그의 초기값으로 설정될 수 있도록 한다.
	 * @param version 초기값으로 설정될 버전 값
	 */
	public void setSpecifiedVersion(String version) {
		this.specifiedVersion = version;
	}
	
	/**
	 * 입력된 {@link IDBProduct} 의 인스턴스를 반환한다.
	 * @return 입력된 {@link IDBProduct} 인스턴스가 반환된다.
	 */
	public IDBProduct getProduct() {
		return product;
	}
	
	/**
	 * 사용자가 입력한 버전 값을 반환한다.
	 * @return 입력된 버전 값이 반환된다.
	 */
	public String getVersion() {
		return version;
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayout(new GridLayout(2, false));
		GridData layoutData = new GridData(GridData.GRAB_HORIZONTAL
				| GridData.GRAB_VERTICAL | GridData.FILL_BOTH);
		container.setLayoutData(layoutData);
		
		Label productLabel = new Label(container, SWT.NONE);
		productLabel.setText(Messages.DomainMetaDataDialog_0);

		// With no given product, a read-only combo lists every registered product name, in HashMap
		// iteration order.
		if (this.specifiedProduct == null) {
			productCombo = new Combo(container, SWT.READ_ONLY);
			productCombo.setItems(getProductNameToProductMap().keySet()
					.toArray(new String[getProductNameToProductMap().size()]));
			productCombo.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		} else {
			productText = new Text(container, SWT.READ_ONLY);
			productText.setText(this.specifiedProduct.getName());
			productText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		}
		
		Label versionLabel = new Label(container, SWT.NONE);
		versionLabel.setText(Messages.DomainMetaDataDialog_1);
		// The version field is editable only when no version was given.
		if (this.specifiedVersion == null) {
			versionText = new Text(container, SWT.NONE);
		} else {
			versionText = new Text(container, SWT.READ_ONLY);
			versionText.setText(this.specifiedVersion);
		}
		versionText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		Label description = new Label(container, SWT.BORDER);
		description.setText(Messages.DomainMetaDataDialog_2);
		layoutData = new GridData(GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL | GridData.FILL_BOTH);
		layoutData.horizontalSpan = 2;
		description.setLayoutData(layoutData);
		
		getShell().setText(Messages.DomainMetaDataDialog_3);
		
		return container;
	}
	
	/**
	 * 기존에 등록된 제품 이름으로 제품 클래스를 매핑합니다.<br/>
	 * 제품 클래스는 워크벤치 서비스로 등록된 {@link IDBProductService} 에
	 * 등록된{@link IDBProduct} 인스턴스를 말합니다.<br/>
	 * @return 제품 이름 별 매핑된 {@link IDBProduct} 인스턴스가 반환됩니다. 반환된 매핑 정보는
	 * 	이름순으로 정렬되지 않습니다.
	 */
	private Map<String, IDBProduct> getProductNameToProductMap() {
		// The map is built once and cached. Products sharing a name collapse to the one the
		// service returns last.
		if (productNameToProductMap == null) {
			productNameToProductMap = new HashMap<String, IDBProduct>();
			
			IDBProductService service = (IDBProductService) PlatformUI.getWorkbench().getService(IDBProductService.class);
			
			IDBProduct[] dbProducts = service.getDBProducts();
			for (IDBProduct product : dbProducts) {
				productNameToProductMap.put(product.getName(), product);
			}
		}
		
		return productNameToProductMap;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void okPressed() {

		// A name that is not in the map leaves product null. A given product is looked up again by
		// its name, so the result is the registered product with that name.
		if (productCombo != null) {
			product = getProductNameToProductMap().get(productCombo.getText());
		} else {
			product = getProductNameToProductMap().get(productText.getText());
		}
		
		// Read before super.okPressed(), which closes the dialog and disposes the widgets.
		version = versionText.getText();
		
		super.okPressed();
	}
}
