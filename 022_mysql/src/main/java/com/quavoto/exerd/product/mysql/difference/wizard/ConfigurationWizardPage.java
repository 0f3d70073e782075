package com.quavoto.exerd.product.mysql.difference.wizard;

import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.product.mysql.difference.preference.DifferencePreferenceStoreManager;
import com.quavoto.exerd.product.mysql.difference.wizard.internal.ConfigurationManager;
import com.quavoto.exerd.product.mysql.model.difference.DifferenceConfiguration;
import com.quavoto.exerd.product.mysql.model.difference.DifferenceContext;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

/**  
  * <pre>
  * <b>[Class] ConfigurationWizardPage</b>
  * </pre>
  * 
  * <ul>
  * <li>DDL 생성 설정 Wizard Page</li>
  * <li>설정 Control 과 미리보기를 SashForm(SWT.HORIZONTAL) 으로 배치</li>
  * <li>DifferencePreference 와 Configuration Manager 설정</li>
  * </ul>
  * 
  *
  */
public class ConfigurationWizardPage extends WizardPage {
	/** 차이점 모델 전체 데이터 */
	private DifferenceContext context;
	/** 설정 선택/생성/삭제 */
	private ConfigurationSelector configurationSelector;
	/** 설정 값 편집 Control */
	private ConfigurationControl configurationControl;
	/** 선택의 실시간 미리보기 */
	private ConfigurationSQLPreviewControl configurationSQLPreviewControl;

	/**
	 * <pre>
	 * <b>[Constructor] ConfigurationWizardPage </b>
	 * </pre>
	 *
	 * <ul>
	 * <li>Parameter 차이점 부여, 구성 페이지 Title 선언</li>
	 * </ul>
	 *
	 * @param context
	 */
	public ConfigurationWizardPage(DifferenceContext context) {
		// The page name is an identifier, and the page has no image.
		super("com.quavoto.exerd.product.mysql.forward.configurationPage", "DDL 생성 옵션", null);
		this.context = context;
	}
	
	/**
	 * <pre>
	 * <b>[Method] createControl Method</b>
	 * </pre>
	 *
	 * <ul>
	 * <li>설정 선택기, 설정 Control, SQL 미리보기 생성</li>
	 * <li>마지막으로 선택한 설정을 선택, 찾지 못하면 첫 번째 설정 선택</li>
	 * </ul>
	 *
	 * @param parent
	 */
	public void createControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		configurationSelector = new ConfigurationSelector(container, SWT.NONE);
		// The context must be set before any select() call below, because the Modify handler
		// writes the selection into the context.
		configurationSelector.setContext(context);

		// Restore the configuration chosen last time. If no name is stored, or the name is no
		// longer listed, fall back to index 0.
		if(configurationSelector.size() > 0) {
			String lastSelectedConfigurationName = DifferencePreferenceStoreManager.getLastSelectedConfiguration();
			if(lastSelectedConfigurationName == null) {
				configurationSelector.select(ConfigurationSelector.LAST_SETTED_CONFIGURATION_INDEX);
			} 
			else {
				boolean result = configurationSelector.select(lastSelectedConfigurationName);
				if(result == false)
					configurationSelector.select(ConfigurationSelector.LAST_SETTED_CONFIGURATION_INDEX);
			}
		}

		SashForm sashForm = new SashForm(container, SWT.HORIZONTAL);
		sashForm.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WIDGET_LIGHT_SHADOW));
		sashForm.setLayout(new GridLayout(2, true));
		sashForm.setLayoutData(new GridData(GridData.FILL_BOTH));

		configurationControl = new ConfigurationControl(sashForm, SWT.NONE);
		// The edit control and the preview share one context, so edits show up in the preview
		// through its adapter.
		configurationControl.setContext(context);

		// The product comes from the new document's product id and decides how the preview scanner
		// is built.
		IDBProduct product = DBProductHelper.getDBProduct(context.getDifferenceInput().getNewDocument().getProductId());
		configurationSQLPreviewControl = new ConfigurationSQLPreviewControl(product, sashForm, SWT.NONE);
		configurationSQLPreviewControl.setContext(context);
		
		setControl(container);
	}
	
	/**
	 * <pre>
	 * <b>[Method] saveLastSettedConfiguration Method</b>
	 * </pre>
	 *
	 * <ul>
	 * <li>현재 설정을 마지막으로 설정한 환경으로 목록 맨 앞에 저장</li>
	 * </ul>
	 *
	 */
	public void saveLastSettedConfiguration() {
		// Remove the old reserved entry first, so only one ever exists.
		DifferenceConfiguration configuration = configurationSelector.getConfiguration(ConfigurationSelector.LAST_SETTED_CONFIGURATION);
		if(configuration != null)
			ConfigurationManager.INSTANCE.removeConfiguration(configuration);

		DifferenceConfiguration copied = EcoreUtil.copy(context.getConfiguration());
		copied.setName(ConfigurationSelector.LAST_SETTED_CONFIGURATION);
		// Inserted at LAST_SETTED_CONFIGURATION_INDEX, because ConfigurationSelector expects the
		// reserved entry at that position.
		ConfigurationManager.INSTANCE.addConfiguration(ConfigurationSelector.LAST_SETTED_CONFIGURATION_INDEX, copied);
	}
	
	/**
	 * <pre>
	 * <b>[Method] removeLastSettedConfiguration Method</b>
	 * </pre>
	 *
	 * <ul>
	 * <li>마지막으로 설정한 환경이 있으면 제거</li>
	 * </ul>
	 * 
	 */
	private void removeLastSettedConfiguration() {
		DifferenceConfiguration configuration = configurationSelector.getConfiguration(ConfigurationSelector.LAST_SETTED_CONFIGURATION);
		if(configuration != null)
			ConfigurationManager.INSTANCE.removeConfiguration(configuration);
	}

	public void dispose() {
		// 설정이 변경되었으면 마지막으로 설정한 환경으로 저장하고, 아니면 선택된 설정 이름을 기억
		if(configurationControl.isTouchedConfiguration()) {
			saveLastSettedConfiguration();
			DifferencePreferenceStoreManager.setLastSelectedConfiguration(ConfigurationSelector.LAST_SETTED_CONFIGURATION);
		}
		else {
			// An unchanged, named selection drops the reserved entry. It survives only while it is
			// the one in use.
			if(ConfigurationSelector.LAST_SETTED_CONFIGURATION.equals(context.getConfiguration().getName()) == false)
				removeLastSettedConfiguration();
			DifferencePreferenceStoreManager.setLastSelectedConfiguration(context.getConfiguration().getName());
		}
		// Called last, after the configuration state above has been read and saved.
		super.dispose();
	}
}
