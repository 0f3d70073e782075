/*
 * Wizard page that lets the user pick, edit and preview the forward configuration of a context.
 * The selector, the editing control and the SQL preview all share one ForwardContext. The selector
 * sets a copy of the chosen configuration into it, the editing control works on it, and the
 * preview rebuilds from it. On dispose, edited settings are saved as a snapshot named
 * LAST_SETTED_CONFIGURATION, placed first in ConfigurationManager and remembered as the selection.
 * Without edits, the current configuration's name is remembered instead.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid9.wizard;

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
	private ForwardContext context;// 원본 컨텍스트
	private ConfigurationSelector configurationSelector;
	private ConfigurationControl configurationControl;
	private ConfigurationSQLPreviewControl configurationSQLPreviewControl;

	public ConfigurationWizardPage(ForwardContext forwardContext) {
		super("com.quavoto.exerd.product.cubrid.forward.cubrid9.wizard.ConfigurationWizardPage", Messages.DDL_생성_옵션, null); //$NON-NLS-2$
		// This is the original context, changed in place by the controls on this page.
		this.context = forwardContext;
		Debug.log("Cubrid 9.X ConfigurationWizardPage 열림");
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
		{
			configurationSelector = new ConfigurationSelector(container, SWT.NONE);
			configurationSelector.setContext(context);
			// Tries the stored preference name first; if it is not among the items, the first item
			// is chosen.
			if (configurationSelector.size() > 0) {
				String lastSelectedConfigurationName = ForwardPreferenceStoreManager.getLastSelectedConfiguration();
				if (lastSelectedConfigurationName == null) {
					configurationSelector.select(0);
				} else {
					if (configurationSelector.select(lastSelectedConfigurationName) == false) {
						// 찾지 못했다... 0번째로
						configurationSelector.select(0);
					}
				}
			}
		}
		{
			// The editor and the preview sit side by side, and both receive the context after the
			// selector has set its configuration.
			SashForm sashForm = new SashForm(container, SWT.HORIZONTAL);
			sashForm.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WIDGET_LIGHT_SHADOW));
			sashForm.setLayout(new GridLayout(2, true));
			sashForm.setLayoutData(new GridData(GridData.FILL_BOTH));

			configurationControl = new ConfigurationControl(sashForm, SWT.NONE);
			configurationControl.setContext(context);

			IDBProduct product = DBProductHelper.getDBProduct(context.getDocument().getProductId());
			configurationSQLPreviewControl = new ConfigurationSQLPreviewControl(product, sashForm, SWT.NONE);
			configurationSQLPreviewControl.setContext(context);
		}
		setControl(container);
	}

	public void saveLastSettedConfiguration() {
		// Replaces any earlier snapshot, so only one entry carries the reserved name.
		ForwardConfiguration configuration = this.configurationSelector.getConfiguration(ConfigurationSelector.LAST_SETTED_CONFIGURATION);
		if (configuration != null) {
			ConfigurationManager.INSTANCE.removeConfiguration(configuration);
		}

		configuration = EcoreUtil.copy(this.context.getConfiguration());
		configuration.setName(ConfigurationSelector.LAST_SETTED_CONFIGURATION);

		// Inserted at index 0, where ConfigurationSelector.removeConfiguration expects the
		// snapshot.
		ConfigurationManager.INSTANCE.addConfiguration(ConfigurationSelector.LAST_SETTED_CONFIGURATION_INDEX, configuration);

	}

	private void removeLastSettedConfiguration() {
		ForwardConfiguration configuration = this.configurationSelector.getConfiguration(ConfigurationSelector.LAST_SETTED_CONFIGURATION);
		if (configuration != null) {
			ConfigurationManager.INSTANCE.removeConfiguration(configuration);
		}
	}

	@Override
	public void dispose() {
		if (this.configurationControl.isTouchedConfiguration()) {
			// 설정이 변경되었다.
			saveLastSettedConfiguration();
			ForwardPreferenceStoreManager.setLastSelectedConfiguration(ConfigurationSelector.LAST_SETTED_CONFIGURATION);
		} else {
			// Without edits, the snapshot is kept only when it is the configuration in use. For
			// example, choosing "A" without editing removes the snapshot and remembers "A".
			if (ConfigurationSelector.LAST_SETTED_CONFIGURATION.equals(this.context.getConfiguration().getName()) == false) {
				removeLastSettedConfiguration();
			}
			ForwardPreferenceStoreManager.setLastSelectedConfiguration(this.context.getConfiguration().getName());
		}
		super.dispose();
	}
}
