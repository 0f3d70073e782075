/*
 * Shows a drop-down toolbar action whose icon reflects the document's interaction mode. Clicking
 * it cycles to the next mode. The icon is first set from the edit domain given at construction.
 * After that it is refreshed from whichever diagram editor is active, each time that domain
 * reports a new document or its command stack changes. Both refresh paths share
 * currentSelectedMode, so the image descriptor is replaced only when the mode actually differs.
 * The drop-down menu comes from the supplied MenuManager and is built lazily; dispose releases it
 * and unregisters both listeners.
 */
package com.quavoto.exerd.modelview.actions;

import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.editor.ExerdEditDomainListener;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.InteractionMode;

import org.eclipse.gef.commands.CommandStackEvent;
import org.eclipse.gef.commands.CommandStackEventListener;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class InteractionModeDropDownMenuAction extends Action implements IMenuCreator {

	private MenuManager menuManager;

	private ExerdEditDomain editDomain;

	private Menu fMenu;

	/**
	 * Re-reads the mode when the edit domain switches to another document.
	 */
	private ExerdEditDomainListener domainListener = new ExerdEditDomainListener.Stub() {
		@Override
		public void documentChanged(Document newDocument) {
			changeImage();
		}
	};

	/**
	 * Re-reads the mode on every change of the domain's command stack.
	 */
	private CommandStackEventListener commandStackListener = new CommandStackEventListener() {
		@Override
		public void stackChanged(CommandStackEvent event) {
			changeImage();
		}
	};

	public InteractionModeDropDownMenuAction(ExerdEditDomain editDomain, MenuManager menuManager) {
		super("", Action.AS_DROP_DOWN_MENU); //$NON-NLS-1$
		this.editDomain = editDomain;
		this.menuManager = menuManager;
		// The action serves as its own menu creator, so the getMenu methods below supply the
		// drop-down.
		this.setMenuCreator(this);
		this.setToolTipText(Messages.InteractionModeDropDownMenuAction_0);
		init();
		editDomain.addListener(domainListener);
		editDomain.getCommandStack().addCommandStackEventListener(commandStackListener);
	}

	private void init() {
		initImage();
	}

	/**
	 * Mode whose icon is currently shown; both refresh methods compare against it to skip
	 * redundant descriptor updates.
	 */
	private InteractionMode currentSelectedMode;

	private void initImage() {
		// Falls back to LOGICAL when the domain, document or configuration is missing, so the
		// button has an icon before any document is loaded.
		InteractionMode selectedMode = null;
		if (editDomain != null && editDomain.getDocument() != null
				&& editDomain.getDocument().getConfiguration() != null) {
			selectedMode = editDomain.getDocument().getConfiguration().getInteractionMode();
		} else {
			selectedMode = InteractionMode.LOGICAL;
		}
		if (currentSelectedMode == selectedMode) {
			return;
		}
		if (selectedMode == InteractionMode.PHYSICAL) {
			setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/physical_mode.gif")); //$NON-NLS-1$
		} else if (selectedMode == InteractionMode.LOGICAL) {
			setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/logical_mode.gif")); //$NON-NLS-1$
		}
		currentSelectedMode = selectedMode;
	}

	/**
	 * Unlike initImage, this reads the edit domain of the active editor rather than the field, so
	 * the icon follows the editor in focus. It returns quietly when there is no window, page, part
	 * or domain.
	 */
	private void changeImage() {
		IWorkbenchWindow activeWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (activeWindow == null) {
			return;
		}
		IWorkbenchPage activePage = activeWindow.getActivePage();
		if (activePage == null) {
			return;
		}
		ExerdEditDomain editDomain = null;
		// A DiagramEditor yields its domain directly; any other active part is asked for an
		// adapter instead.
		if (activePage != null && activePage.getActiveEditor() != null && (Object) activePage.getActiveEditor() instanceof DiagramEditor) {
			DiagramEditor diagramEditor = (DiagramEditor) (Object) activePage.getActiveEditor();
			editDomain = diagramEditor.getCastEditDomain();
		} else {
			if (activePage == null || activePage.getActivePart() == null) {
				return;
			}

				// The active part may still expose an edit domain as an adapter
				Object adapter = activePage.getActivePart().getAdapter(ExerdEditDomain.class);
				if (adapter instanceof ExerdEditDomain) {
					editDomain = (ExerdEditDomain) adapter;
				}
		}

		if (editDomain == null) {
			return;
		}

		InteractionMode selectedMode = null;
		if (editDomain != null && editDomain.getDocument() != null
				&& editDomain.getDocument().getConfiguration() != null) {
			selectedMode = editDomain.getDocument().getConfiguration().getInteractionMode();
		} else {
			selectedMode = InteractionMode.LOGICAL;
		}
		if (currentSelectedMode == selectedMode) {
			return;
		}
		if (selectedMode == InteractionMode.PHYSICAL) {
			setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/physical_mode.gif")); //$NON-NLS-1$
		} else if (selectedMode == InteractionMode.LOGICAL) {
			setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/logical_mode.gif")); //$NON-NLS-1$
		}
		currentSelectedMode = selectedMode;
	}

	public void run() {
		// Cycle to the next interaction mode
		Document document = editDomain.getDocument();
		InteractionMode currentMode = document.getConfiguration().getInteractionMode();
		// Advances by value and wraps at the number of modes; with two modes, value 1 gives (1 +
		// 1) % 2 = 0. Requires a loaded document with a configuration.
		int nextValue = currentMode.getValue() + 1;
		nextValue %= InteractionMode.VALUES.size();
		InteractionMode newMode = InteractionMode.get(nextValue);
		document.getConfiguration().setInteractionMode(newMode);
		// The mode was set directly on the configuration, not through a command, so a
		// post-execution event is raised on the stack afterwards.
		editDomain.getCastCommandStack().simulatePostExecutionEvent();
	}

	public void dispose() {
		if (fMenu != null) {
			fMenu.dispose();
		}
		// Listeners are removed from the domain passed at construction, mirroring where they were
		// registered.
		editDomain.removeListener(domainListener);
		editDomain.getCastCommandStack().removeCommandStackEventListener(commandStackListener);
		fMenu = null;
	}

	public Menu getMenu(Control parent) {
		// The menu is created once and reused until dispose clears the field.
		if (fMenu != null) {
			return fMenu;
		}
		fMenu = menuManager.createContextMenu(parent);
		return fMenu;
	}

	/**
	 * Returning null means this action offers no cascading submenu when placed inside another
	 * menu.
	 */
	public Menu getMenu(Menu parent) {
		return null;
	}

}
