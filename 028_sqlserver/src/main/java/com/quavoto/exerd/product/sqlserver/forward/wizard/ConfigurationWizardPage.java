/*
 * Builds the option page of the forward-engineering wizard: a ConfigurationSelector at the top
 * and, below it, a horizontal sash holding ConfigurationControl and
 * ConfigurationSQLPreviewControl, all working on the same ForwardContext. When the page is
 * created, it restores the configuration name last saved in the preference store. On dispose it
 * decides whether the current settings are kept under the reserved name LAST_SETTED_CONFIGURATION,
 * and it records which name to restore next time.
 */
package com.quavoto.exerd.product.sqlserver.forward.wizard;

import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.sqlserver.forward.preference.ForwardPreferenceStoreManager;
import com.quavoto.exerd.product.sqlserver.forward.wizard.internal.ConfigurationManager;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

/**
 * Forward Engineering Option WizardPage
 */
public class ConfigurationWizardPage extends WizardPage {

    private ForwardContext context;
    private ConfigurationSelector configurationSelector;
    private ConfigurationControl configurationControl;
    private ConfigurationSQLPreviewControl configurationSQLPreviewControl;

    public ConfigurationWizardPage(ForwardContext context) {
        super("com.quavoto.exerd.product.sqlserver.forward.configurationPage", Messages.DDL_생성_옵션, null); //$NON-NLS-1$
        this.context = context;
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

        // The selector gets the context before any selection is made, because each selection
        // writes a copy into the context.
        configurationSelector = new ConfigurationSelector(container, SWT.NONE);
        configurationSelector.setContext(context);
        // The stored name is tried first; if there is none, or it is no longer in the list, the
        // first entry is selected.
        if (configurationSelector.size() > 0) {
            String lastSelectedConfigurationName = ForwardPreferenceStoreManager.getLastSelectedConfiguration();
            if (lastSelectedConfigurationName == null) {
                configurationSelector.select(0);
            } else {
                boolean result = configurationSelector.select(lastSelectedConfigurationName);
                if (!result) {
                    configurationSelector.select(0);
                }
            }
        }

        SashForm sashForm = new SashForm(container, SWT.HORIZONTAL);
        sashForm.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WIDGET_LIGHT_SHADOW));
        // Two equal-width columns, one for the options editor and one for the SQL preview.
        sashForm.setLayout(new GridLayout(2, true));
        sashForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

        configurationControl = new ConfigurationControl(sashForm, SWT.NONE);
        configurationControl.setContext(context);

        configurationSQLPreviewControl = new ConfigurationSQLPreviewControl(sashForm, SWT.NONE);
        configurationSQLPreviewControl.setContext(context);

        setControl(container);
    }

    /**
     * Replaces any existing reserved entry with a copy of the context's current configuration,
     * inserted at index 0 where ConfigurationSelector expects it. The old entry is removed first
     * so only one entry has that name, since lookups return the first match.
     */
    public void saveLastSettedConfiguration() {
        // 현재의 설정을 LAST_SETTED 라는 이름으로 추가한다.
        ForwardConfiguration configuration = configurationSelector.getConfiguration(ConfigurationSelector.LAST_SETTED_CONFIGURATION);

        // 우선 지우고
        if (configuration != null) {
            ConfigurationManager.INSTANCE.removeConfiguration(configuration);
        }
        // 추가한다.
        ForwardConfiguration copied = EcoreUtil.copy(context.getConfiguration());
        copied.setName(ConfigurationSelector.LAST_SETTED_CONFIGURATION);
        ConfigurationManager.INSTANCE.addConfiguration(0, copied);

    }

    /**
     * Drops the reserved entry if one exists and leaves everything else as it is.
     */
    private void removeLastSettedConfiguration() {
        // LAST_SETTED 라는 이름의 설정을 지운다.
        ForwardConfiguration configuration = configurationSelector.getConfiguration(ConfigurationSelector.LAST_SETTED_CONFIGURATION);

        if (configuration != null) {
            ConfigurationManager.INSTANCE.removeConfiguration(configuration);
        }
    }

    @Override
    public void dispose() {
        // Edited settings are saved under the reserved name, and that name is remembered for next
        // time. Unedited settings keep their own name, and a reserved entry that is not the
        // current one is discarded.
        if (configurationControl.isTouchedConfiguration()) {
            saveLastSettedConfiguration();
            ForwardPreferenceStoreManager.setLastSelectedConfiguration(ConfigurationSelector.LAST_SETTED_CONFIGURATION);
        } else {
            // 선택된 설정이 LAST_SETTED_CONFIGURATION 이 아니면 LAST_SETTED_CONFIGURATION 를 지워준다.
            if (!ConfigurationSelector.LAST_SETTED_CONFIGURATION.equals(context.getConfiguration().getName()))
                removeLastSettedConfiguration();
            ForwardPreferenceStoreManager.setLastSelectedConfiguration(context.getConfiguration().getName());
        }

        super.dispose();
    }

}
