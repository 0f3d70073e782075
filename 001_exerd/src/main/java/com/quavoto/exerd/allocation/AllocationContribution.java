/*
 * Adds one push item for the auto-allocate command to a dynamic menu. Each time the menu is built,
 * the items from the last build are disposed and a new list is made. initialize must run before
 * the menu is built, because the stored service locator is passed into every item. dispose
 * releases the items and drops the locator.
 */
package com.quavoto.exerd.allocation;

import java.util.ArrayList;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.ui.actions.CompoundContributionItem;
import org.eclipse.ui.menus.CommandContributionItem;
import org.eclipse.ui.menus.CommandContributionItemParameter;
import org.eclipse.ui.menus.IWorkbenchContribution;
import org.eclipse.ui.services.IServiceLocator;

public class AllocationContribution extends CompoundContributionItem implements IWorkbenchContribution {

	private ArrayList<IContributionItem> items;

	/**
	 * The workbench calls this whenever the menu is filled, so earlier items must be disposed
	 * first or each rebuild would leak them.
	 */
	protected IContributionItem[] getContributionItems() {
		disposeItems();

		items = new ArrayList<IContributionItem>();

		// isReleased starts true and nothing shown assigns it, so the item is added on every
		// build.
		if(isReleased || Platform.inDevelopmentMode()) {
			CommandContributionItemParameter allocParam = new CommandContributionItemParameter(serviceLocator, null, "com.quavoto.exerd.core.ui.command.autoAllocate", CommandContributionItem.STYLE_PUSH);
			items.add(new CommandContributionItem(allocParam));	
		}

		return items.toArray(new IContributionItem[items.size()]);
	}

	private IServiceLocator serviceLocator;

	private boolean isReleased = true;

	public void initialize(IServiceLocator serviceLocator) {
		this.serviceLocator = serviceLocator;
	}

	@Override
	public void dispose() {
		disposeItems();
		serviceLocator = null;
		super.dispose();
	}

	/**
	 * Safe to call repeatedly: after the first call items is null, so later calls do nothing until
	 * getContributionItems builds a new list.
	 */
	public void disposeItems() {
		if(items != null) {
			for (IContributionItem each : items) {
				each.dispose();
			}	
			items.clear();
			items = null;
		}
	}
}
