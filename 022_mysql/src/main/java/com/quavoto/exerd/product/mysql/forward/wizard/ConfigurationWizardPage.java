/*
 * Builds the wizard page where a forward-engineering configuration is chosen and edited next to an
 * SQL preview, and records on disposal which configuration to preselect next time. createControl
 * places a selector above a horizontal sash that holds the edit control and the preview, and all
 * three share one ForwardContext. dispose asks the edit control whether the user changed anything.
 * If so, a copy of the context's configuration is stored under the LAST_SETTED_CONFIGURATION name;
 * if not, that entry is dropped unless it is the one in use. dispose reads configurationControl,
 * so createControl must have run before the page is disposed.
 */
package com.quavoto.exerd.product.mysql.forward.wizard;

import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.product.mysql.forward.preference.ForwardPreferenceStoreManager;
import com.quavoto.exerd.product.mysql.forward.wizard.internal.ConfigurationManager;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardContext;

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
		// The first argument is the page name the wizard uses to identify the page, the second is
		// the title, and no image is given.
		super("com.quavoto.exerd.product.mysql.forward.configurationPage", Messages.DDL_생성_옵션, null); //$NON-NLS-1$
		
		this.context = context;
	}
	
	public void createControl(Composite parent) {
		// With zero margins and spacing, the selector and the sash sit flush against each other
		// and against the page edges.
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		configurationSelector = new ConfigurationSelector(container, SWT.NONE);
		configurationSelector.setContext(context);
		// Selection is attempted only when the selector has entries; an empty selector is left
		// with nothing selected.
		if (configurationSelector.size() > 0) {
			String lastSelectedConfigurationName = ForwardPreferenceStoreManager.getLastSelectedConfiguration();
			if (lastSelectedConfigurationName == null) {
				configurationSelector.select(0);
			} else {
				// The remembered name may no longer exist, for example after that configuration
				// was deleted; select then returns false and the first entry is used instead.
				boolean result = configurationSelector.select(lastSelectedConfigurationName);
				if (!result) {
					configurationSelector.select(0);
				}
			}
		}
		
		SashForm sashForm = new SashForm(container, SWT.HORIZONTAL | SWT.NONE);
		sashForm.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WIDGET_LIGHT_SHADOW));
		// Two equal-width columns, one for the edit control and one for the SQL preview.
		sashForm.setLayout(new GridLayout(2, true));
		sashForm.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		configurationControl = new ConfigurationControl(sashForm, SWT.NONE);
		configurationControl.setContext(context);
				
		// The preview is built for the database product resolved from the document's product id.
		IDBProduct product = DBProductHelper.getDBProduct(context.getDocument().getProductId());
		configurationSQLPreviewControl = new ConfigurationSQLPreviewControl(product, sashForm, SWT.NONE);
		configurationSQLPreviewControl.setContext(context);
		
		setControl(container);
	}
	
	/**
	 * Removing the old entry first means the name never appears twice; the deep copy keeps later
	 * edits to the context's configuration from changing the stored one, and index 0 places it
	 * first in the list.
	 */
	public void saveLastSettedConfiguration() {
		ForwardConfiguration configuration = configurationSelector.getConfiguration(ConfigurationSelector.LAST_SETTED_CONFIGURATION);
		if (configuration != null)
			ConfigurationManager.INSTANCE.removeConfiguration(configuration);
		
		configuration = EcoreUtil.copy(context.getConfiguration());
		configuration.setName(ConfigurationSelector.LAST_SETTED_CONFIGURATION);
		ConfigurationManager.INSTANCE.addConfiguration(0, configuration);
	}
	
	private void removeLastSettedConfiguration() {
		ForwardConfiguration configuration = configurationSelector.getConfiguration(ConfigurationSelector.LAST_SETTED_CONFIGURATION);
		if (configuration != null)
			ConfigurationManager.INSTANCE.removeConfiguration(configuration);
	}
	
	@Override
	public void dispose() {
		if (configurationControl.isTouchedConfiguration()) {
			saveLastSettedConfiguration();
			ForwardPreferenceStoreManager.setLastSelectedConfiguration(ConfigurationSelector.LAST_SETTED_CONFIGURATION);
		} else {
			// The entry is kept when it is the configuration currently in use, because the user
			// selected it and left it unchanged.
			if (!ConfigurationSelector.LAST_SETTED_CONFIGURATION.equals(context.getConfiguration().getName()))
				removeLastSettedConfiguration();
			ForwardPreferenceStoreManager.setLastSelectedConfiguration(context.getConfiguration().getName());
		}
		
		// The preference is written before super.dispose() tears down the widgets.
		super.dispose();
	}
}
