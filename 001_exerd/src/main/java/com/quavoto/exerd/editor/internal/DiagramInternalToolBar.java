/*
 * Builds the diagram editor's tool area: six flat, wrapping tool bars placed in a cool bar, each
 * filled from the workbench menu service by its location URI, plus a menu manager that feeds the
 * interaction mode drop-down. createDiagramToolBar must run before the getters return anything but
 * null. It hands back every contribution manager it made so the caller can reach them later.
 */
package com.quavoto.exerd.editor.internal;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.style.StyleItem;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.ContributionManager;
import org.eclipse.jface.action.CoolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.CoolBar;
import org.eclipse.swt.widgets.CoolItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.menus.IMenuService;

public class DiagramInternalToolBar {
	
	private ExerdEditDomain editDomain;
	
	private InteractionModeDropDownMenuAction interactionModeAction;
	
	/**
	 * Null until createDiagramToolBar runs; each call replaces it with a new manager, as it does
	 * the stored mode action.
	 */
	private CoolBarManager coolBarManager = null;
	
	public DiagramInternalToolBar(ExerdEditDomain editDomain) {
		this.editDomain = editDomain;
	}
	
	public List<ContributionManager> createDiagramToolBar(final Composite parent, IMenuService service) {
		List<ContributionManager> contributionManagerList = new ArrayList<>();
		
		ToolBarManager modeToolBarManager = new ToolBarManager(SWT.FLAT | SWT.WRAP);
		// Filled from the menu URI before the action is built; the action keeps it and creates its
		// drop-down menu from it only when the menu is first opened.
		MenuManager interactionMenuManager = new MenuManager();
		service.populateContributionManager(interactionMenuManager, "menu:com.quavoto.exerd.core.ui.command.changeInteractionMode");
		
		interactionModeAction = new InteractionModeDropDownMenuAction(editDomain, interactionMenuManager);
		modeToolBarManager.add(interactionModeAction);
		
		ToolBarManager toolsToolBarManager = new ToolBarManager(SWT.FLAT | SWT.WRAP);
		ToolBarManager printToolBarManager = new ToolBarManager(SWT.FLAT | SWT.WRAP);
		ToolBarManager editToolBarManager = new ToolBarManager(SWT.FLAT | SWT.WRAP);
		// The style item is added in code; the rest of this bar comes from the menu service below.
		editToolBarManager.add(new StyleItem());
		ToolBarManager alignToolBarManager = new ToolBarManager(SWT.FLAT | SWT.WRAP);
		ToolBarManager othersToolBarManager = new ToolBarManager(SWT.FLAT | SWT.WRAP);
		
		// The menu manager comes first, then the six tool bars in the same order they go into the
		// cool bar.
		contributionManagerList.add(interactionMenuManager);
		contributionManagerList.add(modeToolBarManager);
		contributionManagerList.add(toolsToolBarManager);
		contributionManagerList.add(printToolBarManager);
		contributionManagerList.add(editToolBarManager);
		contributionManagerList.add(alignToolBarManager);
		contributionManagerList.add(othersToolBarManager);
		
        coolBarManager = new CoolBarManager(SWT.FLAT);
		coolBarManager.add(modeToolBarManager);
		coolBarManager.add(toolsToolBarManager);
		coolBarManager.add(printToolBarManager);
		coolBarManager.add(editToolBarManager);
		coolBarManager.add(alignToolBarManager);
		coolBarManager.add(othersToolBarManager);

		// Populated before createControl, so the controls are built with their contributions
		// already in place.
		service.populateContributionManager(modeToolBarManager, ToolBarConstants.EXERD_MODE_URI);
		service.populateContributionManager(toolsToolBarManager, ToolBarConstants.EXERD_TOOLS_URI);
		service.populateContributionManager(printToolBarManager, ToolBarConstants.EXERD_PRINT_URI);
		service.populateContributionManager(editToolBarManager, ToolBarConstants.EXERD_EDIT_URI);
		service.populateContributionManager(alignToolBarManager, ToolBarConstants.EXERD_ALIGN_URI);
		service.populateContributionManager(othersToolBarManager, ToolBarConstants.EXERD_OTHERS_URI);
		
		coolBarManager.createControl(parent);
		CoolBar coolbar = coolBarManager.getControl();
		ToolBar modeToolBar = modeToolBarManager.getControl();
		
		// keep the mode toolbar from shrinking below its preferred size
		CoolItem[] items = null;
		// Only the first cool item is checked, since the mode bar was added first. If the cool bar
		// is empty or that item holds another control, no minimum is set. The minimum is the bar's
		// preferred size, and the true flag asks it not to reuse cached sizes.
		if((items = coolbar.getItems()).length != 0) {
			CoolItem each = items[0];
			
			if (modeToolBar == each.getControl()) {
				Point size = each.getControl().computeSize(SWT.DEFAULT, SWT.DEFAULT, true);
				each.setMinimumSize(size);
			}
		}
		
		return contributionManagerList;
	}
	
	public CoolBarManager getCoolBarManager() {
		return coolBarManager;
	}
	
	public InteractionModeDropDownMenuAction getInteractionModeAction() {
		return interactionModeAction;
	}
}
