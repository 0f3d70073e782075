/*
 * Builds the wizard page where the user picks and edits a DDL generation configuration: a selector
 * on top, and below it a horizontal sash holding the option editor and an SQL preview, all bound
 * to the same ForwardContext. When the page is created, it restores the selection remembered in
 * the preference store and falls back to the first entry. On dispose it records the outcome. If
 * the options were edited, a copy of the context's configuration is stored at index 0 under a
 * reserved name, and that name is remembered. Otherwise the reserved entry is dropped unless it is
 * the one in use, and the current configuration's name is remembered.
 */
package com.quavoto.exerd.product.tibero.forward.wizard;

import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.service.IDBProduct;
import com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.tibero.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.tibero.forward.preference.ForwardPreferenceStoreManager;
import com.quavoto.exerd.product.tibero.forward.wizard.internal.ConfigurationManager;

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
		super("com.quavoto.exerd.product.tibero.forward.configurationPage", "DDL 생성 옵션",
				null);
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
		configurationSelector.setContext(context);
		// Nothing is selected when the selector has no entries.
		if (configurationSelector.size() > 0) {
			String lastSelectedConfigurationName = ForwardPreferenceStoreManager
					.getLastSelectedConfiguration();
			if (lastSelectedConfigurationName == null) {
				configurationSelector.select(0);
			} else {
				boolean result = configurationSelector
						.select(lastSelectedConfigurationName);
				// select(String) returns false when no entry carries the remembered name, for
				// example after that configuration was removed, so the first entry is used
				// instead.
				if (result == false) {
					configurationSelector.select(0);
				}
			}
		}

		SashForm sashForm = new SashForm(container, SWT.HORIZONTAL);
		sashForm.setBackground(Display.getDefault().getSystemColor(
				SWT.COLOR_WIDGET_LIGHT_SHADOW));
		sashForm.setLayout(new GridLayout(2, true));
		sashForm.setLayoutData(new GridData(GridData.FILL_BOTH));

		configurationControl = new ConfigurationControl(sashForm, SWT.NONE);
		configurationControl.setContext(context);

		// The preview control is built for the product looked up by the document's product id.
		IDBProduct product = DBProductHelper.getDBProduct(context.getDocument()
				.getProductId());
		configurationSQLPreviewControl = new ConfigurationSQLPreviewControl(
				product, sashForm, SWT.NONE);
		configurationSQLPreviewControl.setContext(context);
		setControl(container);
	}

	/**
	 * Any existing entry with the reserved name is removed before the new copy is added, so
	 * repeated saves replace the entry instead of piling up duplicates.
	 */
	public void saveLastSettedConfiguration() {
		ForwardConfiguration configuration = configurationSelector
				.getConfiguration("마지막으로 설정한 환경");
		if (configuration != null)
			ConfigurationManager.INSTANCE.removeConfiguration(configuration);

		// EcoreUtil.copy makes a separate EMF object, so later edits to the context's
		// configuration do not change the stored entry.
		ForwardConfiguration copied = EcoreUtil
				.copy(context.getConfiguration());
		copied.setName("마지막으로 설정한 환경");

		// Index 0 puts the saved entry at the head of the configuration list.
		ConfigurationManager.INSTANCE.addConfiguration(0, copied);
	}

	private void removeLastSettedConfiguration() {
		ForwardConfiguration configuration = configurationSelector
				.getConfiguration("마지막으로 설정한 환경");
		if (configuration != null)
			ConfigurationManager.INSTANCE.removeConfiguration(configuration);
	}

	@Override
	public void dispose() {
		if (configurationControl.isTouchedConfiguration()) {
			saveLastSettedConfiguration();
			ForwardPreferenceStoreManager
					.setLastSelectedConfiguration("마지막으로 설정한 환경");
		} else {
			// If the active configuration is itself the reserved entry, it is kept, so the
			// remembered name still resolves the next time the page opens.
			if (!"마지막으로 설정한 환경".equals(context.getConfiguration().getName()))
				removeLastSettedConfiguration();

			// This name is what createControl looks up through getLastSelectedConfiguration on the
			// next run.
			ForwardPreferenceStoreManager.setLastSelectedConfiguration(context
					.getConfiguration().getName());
		}

		super.dispose();
	}
}
