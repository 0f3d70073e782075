/*
 * Builds the wizard page where the forward-engineering configuration is chosen, edited and
 * previewed. A ConfigurationSelector sits above a sash that holds ConfigurationControl and
 * ConfigurationSQLPreviewControl, and all three are given the same ForwardContext. A selection in
 * the selector therefore reaches the preview through that context. On creation the page restores
 * the last selected configuration name from preferences. On dispose it either saves the edited
 * settings under the reserved last-set name or drops that entry, and records the name to restore
 * next time.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid10.wizard;

import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.product.cubrid.forward.cubrid10.wizard.internal.ConfigurationManager;
import com.quavoto.exerd.product.cubrid.forward.cubrid9.preference.ForwardPreferenceStoreManager;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardContext;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

public class ConfigurationWizardPage extends WizardPage {

    private ForwardContext context;

    private ConfigurationSelector configurationSelector;
    private ConfigurationControl configurationControl;
    private ConfigurationSQLPreviewControl configurationSQLPreviewControl;
    

    /**
     * The context is shared with every child control; the selector replaces its configuration on
     * each selection change.
     */
    public ConfigurationWizardPage(ForwardContext context) {
        super("com.quavoto.exerd.product.cubrid.forward.cubrid10.wizard.ConfigurationWizardPage", Messages.DDL_생성_옵션, null); //$NON-NLS-1$
        this.context = context;
        Debug.log("Cubrid 10.X ConfigurationWizardPage 열림"); //$NON-NLS-1$
    }

    @Override
    public void createControl(Composite parent) {
        Composite container = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout(1, false);
        layout.horizontalSpacing = 0;
        layout.verticalSpacing = 0;
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        container.setLayout(layout);
        container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

        // 설정 선택 콤보박스
        configurationSelector = new ConfigurationSelector(container, SWT.NONE);
        // The selector receives the context before anything is selected, because its selection
        // handler writes into the context.
        configurationSelector.setContext(context);
        
        // Restores the stored name if it is still listed. A null preference, or a renamed or
        // deleted configuration, falls back to the first entry. Nothing is selected when the list
        // is empty.
        if (configurationSelector.size() > 0) {
            String lastSelectedConfigurationName = ForwardPreferenceStoreManager.getLastSelectedConfiguration();
            
            
            if (lastSelectedConfigurationName == null) {
                configurationSelector.select(0);
            } else {
                // 마지막에 선택된 설정이 존재하는 경우
                boolean result = configurationSelector.select(lastSelectedConfigurationName);
                // 마지막에 선택된 설정의 이름을 변경하였거나 삭제한 경우 첫번째를 선택한다.
                if (result == false) {
                    configurationSelector.select(0);
                }
            }
        }
        
        
        SashForm sashForm = new SashForm(container, SWT.HORIZONTAL);
        sashForm.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WIDGET_LIGHT_SHADOW));
        sashForm.setLayout(new GridLayout(2, true));
        sashForm.setLayoutData(new GridData(GridData.FILL_BOTH));
        
        // 설정 작업 컨트롤
        configurationControl = new ConfigurationControl(sashForm, SWT.NONE);
        configurationControl.setContext(context);
        
        // The product of the context's document chooses the scanner used by the preview editor.
        IDBProduct product = DBProductHelper.getDBProduct(context.getDocument().getProductId());
        
        // DDL Viewer
        configurationSQLPreviewControl = new ConfigurationSQLPreviewControl(product, sashForm, SWT.NONE);
        configurationSQLPreviewControl.setContext(context);
        
        setControl(container);
    }
    
    /**
     * Replaces any existing reserved entry with a copy of the current context configuration,
     * inserted at LAST_SETTED_CONFIGURATION_INDEX. That keeps it first in the list, which
     * ConfigurationSelector.removeConfiguration expects.
     */
    public void saveLastSettedConfiguration() {
        ForwardConfiguration configuration = configurationSelector.getConfiguration(ConfigurationSelector.LAST_SETTED_CONFIGURATION);
        
        // "마지막으로 설정된 실행" 설정은 삭제 후 다시 생성한다.
        if (configuration != null) {
            ConfigurationManager.INSTANCE.removeConfiguration(configuration);
        }
        
        ForwardConfiguration copied = EcoreUtil.copy(context.getConfiguration());
        copied.setName(ConfigurationSelector.LAST_SETTED_CONFIGURATION);
        ConfigurationManager.INSTANCE.addConfiguration(ConfigurationSelector.LAST_SETTED_CONFIGURATION_INDEX, copied);
    }

    private void removeLastSettedConfiguration() {
        ForwardConfiguration configuration = configurationSelector.getConfiguration(ConfigurationSelector.LAST_SETTED_CONFIGURATION);
        
        // "마지막으로 설정된 실행" 설정이 있으면 삭제한다.
        if (configuration != null) {
            ConfigurationManager.INSTANCE.removeConfiguration(configuration);
        }
    }
    
    @Override
    public void dispose() {

        // If the configuration control reports touched settings, they are saved under the reserved
        // name and that name is remembered. Otherwise the reserved entry is removed unless it is
        // the configuration now in use, and the name of the context's configuration is remembered.
        // This happens before super.dispose.
        if (configurationControl.isTouchedConfiguration()) {
            saveLastSettedConfiguration();
            ForwardPreferenceStoreManager.setLastSelectedConfiguration(ConfigurationSelector.LAST_SETTED_CONFIGURATION);
        } else {
            if (ConfigurationSelector.LAST_SETTED_CONFIGURATION.equals(context.getConfiguration().getName()) == false) {
                removeLastSettedConfiguration();
            }
            
            ForwardPreferenceStoreManager.setLastSelectedConfiguration(context.getConfiguration().getName());
        }
        
        super.dispose();
    }
}
