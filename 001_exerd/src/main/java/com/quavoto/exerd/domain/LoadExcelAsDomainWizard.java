/*
 * Wraps one Excel domain-import page in a wizard and keeps the page's choices in a named
 * dialog-settings section, so they survive between runs. The constructor gets or creates that
 * section before any page exists. Settings are loaded into the page after its controls are built,
 * and saved back on both finish and cancel.
 */
package com.quavoto.exerd.domain;

import com.quavoto.exerd.core.ExerdCore;

import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.widgets.Composite;

public class LoadExcelAsDomainWizard extends Wizard {
	private DomainImportOption option;
	private LoadExcelAsDomainWizardPage page;

	/**
	 * Names the section inside the plugin-wide dialog settings; changing it leaves earlier saved
	 * values unreachable.
	 */
	public static final String DIALOG_SETTINGS_KEY = "com.quavoto.exerd.core.domain.DomainImportWizard"; //$NON-NLS-1$

	public LoadExcelAsDomainWizard(DomainImportOption domainImportOption) {
		this.option = domainImportOption;

		setWindowTitle(Messages.LoadExcelAsDomainWizard_1);
		setNeedsProgressMonitor(true);

		IDialogSettings masterSettings = ExerdCore.getDefault()
				.getDialogSettings();
		IDialogSettings settings = masterSettings
				.getSection(DIALOG_SETTINGS_KEY);
		// On first use no section exists, so one is created and added to the master settings so
		// later saves persist.
		if (settings == null) {
			settings = new DialogSettings(DIALOG_SETTINGS_KEY);
			masterSettings.addSection(settings);
		}
		setDialogSettings(settings);

		setHelpAvailable(false);
	}

	@Override
	public void addPages() {
		page = new LoadExcelAsDomainWizardPage(option);
		addPage(page);
	}

	@Override
	public void createPageControls(Composite pageContainer) {
		super.createPageControls(pageContainer);
		// Runs after super has built the page controls, so the widgets exist before init fills
		// them from settings.
		page.init(getDialogSettings());
	}

	/**
	 * Uses the page created in addPages, so it needs that call to have happened first.
	 */
	public void loadExcelFile() {
		page.loadExcelFile();
	}

	@Override
	public boolean performCancel() {
		page.saveSettings(getDialogSettings());
		return super.performCancel();
	}

	@Override
	public boolean performFinish() {
		page.saveSettings(getDialogSettings());
		// Returns true so the wizard closes once the settings are saved.
		return true;
	}
}
