/*
 * Fills a menu with one push item per view-settings preset of the active diagram document, each
 * running the preset command with that preset's name as its "name" parameter. initialize, called
 * with a service locator, captures the active DiagramEditor's configuration once.
 * getContributionItems then rebuilds the items from it each time the menu is filled, disposing the
 * previous ones first. dispose releases the items, configuration and locator.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.model.exerd.Configuration;
import com.quavoto.exerd.model.exerd.ViewSettings;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.Separator;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.CompoundContributionItem;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;
import org.eclipse.ui.menus.IWorkbenchContribution;
import org.eclipse.ui.services.IServiceLocator;

/**
 * to choose one of available {@link ViewSettings}
 * 
 * 
 */
public class ChoosePresetContribution extends CompoundContributionItem implements
		IWorkbenchContribution {

	/**
	 * This is the id ChangeViewSettingsWithPresetHandler declares, so these items run that
	 * handler, which matches presets by this name.
	 */
	public static final String COMMAND_ID = "com.quavoto.exerd.core.ui.command.changeViewSettingPreset"; //$NON-NLS-1$

	private IServiceLocator serviceLocator;
	private ArrayList<IContributionItem> items;
	/**
	 * Captured in initialize; it stays null when the active editor is not a DiagramEditor or the
	 * lookup throws, and then no items are offered.
	 */
	private Configuration configuration;

	@Override
	protected IContributionItem[] getContributionItems() {
		disposeItems();

		// just in case.
		if (configuration == null) {
			return new IContributionItem[0];
		}

		items = new ArrayList<IContributionItem>();

		for (ViewSettings eachSetting : configuration.getViewSettingsPreset()) {
			CommandContributionItemParameter param = new CommandContributionItemParameter(
					serviceLocator, null, COMMAND_ID,
					CommandContributionItem.STYLE_PUSH);
			param.parameters = new HashMap<String, String>();
			param.parameters.put("name", eachSetting.getName()); //$NON-NLS-1$
			param.label = eachSetting.getName();
			CommandContributionItem item = new CommandContributionItem(param);
			items.add(item);
		}

		// separator after the preset items
		Separator marker = new Separator("preset");
		marker.setVisible(true);
		// The separator is added only when there is at least one preset, so an empty preset list
		// contributes nothing at all.
		if(items.size() > 0) {
			items.add(marker);
		}
		
		return items.toArray(new IContributionItem[items.size()]);
	}

	public void dispose() {
		disposeItems();
		configuration = null;
		this.serviceLocator = null;
		super.dispose();
	}

	public void disposeItems() {
		if (this.items != null) {
			for (IContributionItem eachItem : this.items) {
				eachItem.dispose();
			}
		}
		super.dispose();
	}

	public void initialize(IServiceLocator serviceLocator) {
		this.serviceLocator = serviceLocator;
		// Any exception in the lookup chain is printed and leaves configuration unset.
		try {
			IEditorPart activeEditor = PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getActivePage()
					.getActiveEditor();
			if (activeEditor instanceof DiagramEditor) {
				DiagramEditor editor = (DiagramEditor) activeEditor;
				// be care for npe
				this.configuration = editor.getCastEditDomain().getDocument()
						.getConfiguration();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
