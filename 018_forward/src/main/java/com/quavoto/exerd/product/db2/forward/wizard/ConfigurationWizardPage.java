/*
 * First wizard page, used to choose and edit the forward-engineering configuration. It puts a
 * ConfigurationSelector above a horizontal sash that holds ConfigurationControl and a SQL preview,
 * and all three share the one ForwardContext. When it is created, it re-selects the configuration
 * remembered in preferences. When it is disposed, it records what was used: edited settings are
 * saved as the reserved last-set entry at index 0, and otherwise the name of the chosen
 * configuration is remembered.
 */
package com.quavoto.exerd.product.db2.forward.wizard;

import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.db2.forward.preference.ForwardPreferenceStoreManager;
import com.quavoto.exerd.product.db2.forward.wizard.internal.ConfigurationManager;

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

	public ConfigurationWizardPage(ForwardContext context) {
		super("com.quavoto.exerd.product.db2.forward.configurationPage", Messages.DDL_생성_옵션, null);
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
		
		configurationSelector = new ConfigurationSelector(container, SWT.None);
		// The context is set before any selection, so the selector's Modify handler has a context
		// to write into.
		configurationSelector.setContext(context);
		
		if(configurationSelector.size() > 0){
			String lastSelectedConfigurationName = ForwardPreferenceStoreManager.getLastSelectedConfiguration();
			// Restores the remembered selection. If there is none, or the stored name no longer
			// exists, the first item is used.
			if(lastSelectedConfigurationName == null) {
				configurationSelector.select(0);
			}else{
				boolean result = configurationSelector.select(lastSelectedConfigurationName);
				if(!result) configurationSelector.select(0);
			}
		}

		SashForm sashForm = new SashForm(container,SWT.HORIZONTAL);
		sashForm.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WIDGET_LIGHT_SHADOW));
		sashForm.setLayout(new GridLayout(2, true));
		sashForm.setLayoutData(new GridData(GridData.FILL_BOTH));
		configurationControl = new ConfigurationControl(sashForm, SWT.None);
		configurationControl.setContext(context);
		// The preview needs the DB product that matches the document's product id.
		IDBProduct product = DBProductHelper.getDBProduct(context.getDocument().getProductId());
		configurationSQLPreviewControl = new ConfigurationSQLPreviewControl(product, sashForm, SWT.None);
		configurationSQLPreviewControl.setContext(context);
		setControl(container);
	}
	
	/**
	 * Replaces the reserved entry with a copy of the current settings and puts it first. Removing
	 * the old entry first keeps only one entry with the reserved name.
	 */
	public void saveLastSettedConfiguration() {
		ForwardConfiguration configuraion;
		configuraion = configurationSelector.getConfiguration(ConfigurationSelector.LAST_SETTED_CONFIGURATION);
		if(configuraion != null) ConfigurationManager.INSTANCE.removeConfiguration(configuraion);

		configuraion = EcoreUtil.copy(context.getConfiguration());
		configuraion.setName(ConfigurationSelector.LAST_SETTED_CONFIGURATION);
		ConfigurationManager.INSTANCE.addConfiguration(ConfigurationSelector.LAST_SETTED_CONFIGURATION_INDEX, configuraion);
	}
	
	private void removeLastSettedConfiguration() {
		ForwardConfiguration configuraion;
		configuraion = configurationSelector.getConfiguration(ConfigurationSelector.LAST_SETTED_CONFIGURATION);
		if(configuraion != null) ConfigurationManager.INSTANCE.removeConfiguration(configuraion);
	}

	@Override
	public void dispose() {
		// If the user changed settings in ConfigurationControl, those edits are kept as the
		// reserved entry and that entry becomes the remembered selection.
		if(configurationControl.isTouchedConfiguration()) {
			saveLastSettedConfiguration();
			ForwardPreferenceStoreManager.setLastSelectedConfiguration(ConfigurationSelector.LAST_SETTED_CONFIGURATION);
		}else{
			// When the settings are unchanged and a named configuration was used, the reserved
			// entry is dropped. It is kept when it was itself the one selected.
			if(!ConfigurationSelector.LAST_SETTED_CONFIGURATION.equals(context.getConfiguration().getName())) {
				removeLastSettedConfiguration();
			}
			ForwardPreferenceStoreManager.setLastSelectedConfiguration(context.getConfiguration().getName());
		}
		super.dispose();
	}
	
}
