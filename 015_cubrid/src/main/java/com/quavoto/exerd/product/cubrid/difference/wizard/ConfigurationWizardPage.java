/*
 * A wizard page for choosing and editing the configuration used to generate CUBRID difference DDL:
 * the selector sits on top, with the editing control and SQL preview side by side in a sash. All
 * three share one DifferenceContext. The selector writes a copy of the chosen configuration into
 * the context, which the other two then display and edit. On dispose the page decides what to
 * restore next time: edited settings are saved under the reserved name at index 0, otherwise the
 * chosen configuration's name is remembered.
 */
package com.quavoto.exerd.product.cubrid.difference.wizard;

import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.product.cubrid.difference.preference.DifferencePreferenceStoreManager;
import com.quavoto.exerd.product.cubrid.difference.wizard.internal.ConfigurationManager;
import com.quavoto.exerd.product.cubrid.model.difference.DifferenceConfiguration;
import com.quavoto.exerd.product.cubrid.model.difference.DifferenceContext;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

@SuppressWarnings("restriction")
public class ConfigurationWizardPage extends WizardPage {
	private DifferenceContext context;
	private ConfigurationSelector configurationSelector;
	private ConfigurationControl configurationControl;
	private ConfigurationSQLPreviewControl configurationSQLPreviewControl;

	public ConfigurationWizardPage(DifferenceContext context) {
		super("com.quavoto.exerd.product.cubrid.forward.configurationPage", "DDL 생성 옵션", null);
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

		configurationSelector = new ConfigurationSelector(container, SWT.NONE);
		// The context must be set before any selection below, because the selector's Modify
		// handler dereferences it.
		configurationSelector.setContext(context);

		// The initial choice is the name remembered in preferences. It falls back to index 0 when
		// nothing is remembered or that name no longer exists.
		if (configurationSelector.size() > 0) {
			String lastSelectedConfigurationName = DifferencePreferenceStoreManager.getLastSelectedConfiguration();
			if (lastSelectedConfigurationName == null) {
				configurationSelector.select(ConfigurationSelector.LAST_SETTED_CONFIGURATION_INDEX);
			} else {
				boolean result = configurationSelector.select(lastSelectedConfigurationName);
				if (result == false) {
					configurationSelector.select(ConfigurationSelector.LAST_SETTED_CONFIGURATION_INDEX);
				}
			}
		}

		SashForm sashForm = new SashForm(container, SWT.HORIZONTAL);
		sashForm.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WIDGET_LIGHT_SHADOW));

		sashForm.setLayout(new GridLayout(2, true));
		sashForm.setLayoutData(new GridData(GridData.FILL_BOTH));

		configurationControl = new ConfigurationControl(sashForm, SWT.NONE);
		configurationControl.setContext(context);
		// The product of the new document decides which DDL scanner the preview uses for
		// highlighting.
		IDBProduct product = DBProductHelper.getDBProduct(context.getDifferenceInput().getNewDocument().getProductId());
		configurationSQLPreviewControl = new ConfigurationSQLPreviewControl(product, sashForm, SWT.NONE);
		configurationSQLPreviewControl.setContext(context);

		setControl(container);
	}

	/**
	 * Replaces any earlier reserved entry with a copy of the current working configuration. The
	 * copy is inserted at index 0, where ConfigurationSelector expects it.
	 */
	public void saveLastSettedConfiguration() {
		DifferenceConfiguration configuration = configurationSelector
				.getConfiguration(ConfigurationSelector.LAST_SETTED_CONFIGURATION);
		if (configuration != null) {
			ConfigurationManager.INSTANCE.removeConfiguration(configuration);
		}
		DifferenceConfiguration copied = EcoreUtil.copy(context.getConfiguration());
		copied.setName(ConfigurationSelector.LAST_SETTED_CONFIGURATION);
		ConfigurationManager.INSTANCE.addConfiguration(ConfigurationSelector.LAST_SETTED_CONFIGURATION_INDEX, copied);
	}

	private void removeLastSettedConfiguration() {
		DifferenceConfiguration configuration = configurationSelector
				.getConfiguration(ConfigurationSelector.LAST_SETTED_CONFIGURATION);
		if (configuration != null) {
			ConfigurationManager.INSTANCE.removeConfiguration(configuration);
		}
	}

	@Override
	public void dispose() {
		// When the user edited the configuration, it is saved and the reserved name is remembered.
		// Otherwise the reserved entry is dropped unless it is the one in use, and the current
		// name is remembered. For example, picking "A" without edits removes the reserved entry
		// and remembers "A".
		if (configurationControl.isTouchedConfiguration()) {
			saveLastSettedConfiguration();
			DifferencePreferenceStoreManager.setLastSelectedConfiguration(ConfigurationSelector.LAST_SETTED_CONFIGURATION);
		} else {
			if (!ConfigurationSelector.LAST_SETTED_CONFIGURATION.equals(context.getConfiguration().getName())) {
				removeLastSettedConfiguration();
			}
			DifferencePreferenceStoreManager.setLastSelectedConfiguration(context.getConfiguration().getName());
		}
		super.dispose();
	}
}
