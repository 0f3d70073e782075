/*
 * Wizard page that lays out the configuration selector above a split pane holding the
 * configuration editor and the SQL preview, all three sharing one ForwardContext. When the page is
 * built, it restores the last selected configuration name from preferences and falls back to the
 * first item. On dispose it records the user's final choice. A touched configuration is saved as
 * the reserved entry at index 0 and remembered by that name. Otherwise the current configuration's
 * name is remembered, and any reserved entry is dropped unless it is the configuration in use.
 */
package com.quavoto.exerd.product.postgresql.forward.wizard;

import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.product.postgresql.forward.preference.ForwardPreferenceStoreManager;
import com.quavoto.exerd.product.postgresql.forward.wizard.internal.ConfigurationManager;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardContext;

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
		super("com.quavoto.exerd.product.postgresql.forward.configurationPage",Messages.DDL_생성_옵션,null);
		this.context = context;
	}
	
	@Override
	public void createControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(1,false);
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		configurationSelector = new ConfigurationSelector(container,SWT.NONE);
		// The context is bound before selecting, because the selector's Modify listener writes
		// into it.
		configurationSelector.setContext(context);
		if(configurationSelector.size() > 0){
			String lastSelectedConfigurationName = ForwardPreferenceStoreManager.getLastSelectedConfiguration();
			if(lastSelectedConfigurationName == null){
				configurationSelector.select(0);
			}
			else{
				// A remembered name that no longer matches any item falls back to the first item.
				boolean result = configurationSelector.select(lastSelectedConfigurationName);
				if (result == false) {
					configurationSelector.select(0);
				}
			}
		}
		
		SashForm sashForm = new SashForm(container, SWT.HORIZONTAL);
		sashForm.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WIDGET_LIGHT_SHADOW));
		sashForm.setLayout(new GridLayout(2, true));
		sashForm.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		configurationControl = new ConfigurationControl(sashForm, SWT.NONE);
		// The editor and the preview receive the context after the selection step, so they start
		// from the configuration it set.
		configurationControl.setContext(context);
		
		// The product comes from the wizard document's product id and drives the preview's SQL
		// highlighting.
		IDBProduct product = DBProductHelper.getDBProduct(context.getDocument().getProductId());
		configurationSQLPreviewControl = new ConfigurationSQLPreviewControl(product,sashForm, SWT.NONE);
		configurationSQLPreviewControl.setContext(context);
		
		setControl(container);
	}
	
	/**
	 * Replaces any existing reserved entry with a copy of the current configuration under the
	 * reserved name, inserted at index 0 so the selector's index check protects it from deletion.
	 */
	public void saveLastSettedConfiguration(){
		ForwardConfiguration configuration = configurationSelector.getConfiguration(ConfigurationSelector.LAST_SETTED_CONFIGURATION);
		if(configuration != null){
			ConfigurationManager.INSTANCE.removeConfiguration(configuration);
		}
		ForwardConfiguration coppied = EcoreUtil.copy(context.getConfiguration());
		coppied.setName(ConfigurationSelector.LAST_SETTED_CONFIGURATION);
		ConfigurationManager.INSTANCE.addConfiguration(ConfigurationSelector.LAST_SETTED_CONFIGURATION_INDEX, coppied);
	}

	private void removeLastSettedConfiguration() {
		ForwardConfiguration configuration = configurationSelector.getConfiguration(ConfigurationSelector.LAST_SETTED_CONFIGURATION);
		if(configuration != null){
			ConfigurationManager.INSTANCE.removeConfiguration(configuration);
		}	
	}
	
	@Override
	public void dispose() {
		// A touched configuration is kept under the reserved name, and that name is remembered for
		// the next wizard run.
		if(configurationControl.isTouchedConfiguration()){
			saveLastSettedConfiguration();
			ForwardPreferenceStoreManager.setLastSelectedConfiguration(ConfigurationSelector.LAST_SETTED_CONFIGURATION);
		}
		else{
			// The reserved entry is kept only when it is the configuration in use, since its name
			// is the one being remembered.
			if(!ConfigurationSelector.LAST_SETTED_CONFIGURATION.equals(context.getConfiguration().getName())){
				removeLastSettedConfiguration();
			}
			ForwardPreferenceStoreManager.setLastSelectedConfiguration(context.getConfiguration().getName());
		}
		super.dispose();
	}
}
