/*
 * Makes a drop-down tool bar item open the action's menu when its body is clicked, as well as its
 * arrow. fill lets the superclass create the ToolItem, then adds a selection listener that asks
 * the action's menu creator for a menu and shows it just below the item.
 */
package com.quavoto.exerd.library.ui.jface;

import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * A tool item for a drop-down action whose whole button opens the action's menu, not only the
 * arrow.
 */
public class DropActionContributionItem extends ActionContributionItem {

	public DropActionContributionItem(IAction action) {
		super(action);
	}

	@Override
	public void fill(ToolBar parent, int index) {
		super.fill(parent, index);
		final ToolItem item = (ToolItem) getWidget();
		if (item == null) {
			return;
		}
		item.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				IMenuCreator creator = getAction().getMenuCreator();
				// Arrow clicks are skipped, so this listener reacts only to the button body. An
				// action without a menu creator has nothing to show.
				if (event.detail == SWT.ARROW || creator == null) {
					return;
				}
				Menu menu = creator.getMenu(item.getParent());
				if (menu == null) {
					return;
				}
				Rectangle bounds = item.getBounds();
				// The item's bounds are in tool bar coordinates, so the bottom-left corner is
				// converted to display coordinates. For example, an item at x 10, y 0 that is 22
				// high puts the menu at the tool bar's point (10, 22).
				Point location = item.getParent().toDisplay(bounds.x, bounds.y + bounds.height);
				menu.setLocation(location);
				menu.setVisible(true);
			}
		});
	}
}
