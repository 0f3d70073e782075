/*
 * Provides the tool bar drop-down for the document's interaction mode: clicking the button cycles
 * to the next mode, the arrow shows a menu built from the given menu manager, and the icon shows
 * the current mode. The constructor sets the first icon from its own edit domain, then registers a
 * domain listener and a command stack listener that refresh the icon. dispose removes both
 * listeners, so it must be called to detach them.
 */
package com.quavoto.exerd.editor.internal;

import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.editor.ExerdEditDomainListener;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.InteractionMode;

import org.eclipse.gef.commands.CommandStackEvent;
import org.eclipse.gef.commands.CommandStackEventListener;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class InteractionModeDropDownMenuAction extends Action implements IMenuCreator {

	private ExerdEditDomain editDomain;
	/**
	 * Created on the first getMenu(Control) call and reused after that until dispose.
	 */
	private Menu fMenu;
	
	/**
	 * Mode whose icon is shown; lets the refresh methods skip setting the same image again.
	 */
	private InteractionMode currentSelectedMode;
	
	private MenuManager menuManager;
	
	public InteractionModeDropDownMenuAction(ExerdEditDomain editDomain, MenuManager menuManager) {
		super("", IAction.AS_DROP_DOWN_MENU);
		this.editDomain = editDomain;
		this.menuManager = menuManager;
		
		setMenuCreator(this);
		
		setToolTipText(Messages.InteractionModeDropDownMenuAction_논리_물리_모드_변경);
		
		init();
		
		// Field initializers run before this constructor body, so both listener fields are already
		// set here.
		editDomain.addListener(domainListener);
		editDomain.getCommandStack().addCommandStackEventListener(commandStackListener);
	}
	
	private void init() {
		initImage();
	}
	
	private void initImage() {
		InteractionMode selectedMode = null;
		// Falls back to LOGICAL when there is no domain, document or configuration.
		if(editDomain != null && editDomain.getDocument() != null && editDomain.getDocument().getConfiguration() != null) {
			selectedMode = editDomain.getDocument().getConfiguration().getInteractionMode();
		}else selectedMode = InteractionMode.LOGICAL;
		
		if(currentSelectedMode == selectedMode) return;
		
		if(selectedMode == InteractionMode.PHYSICAL) {
			setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/physical_mode.gif"));
		}else if(selectedMode == InteractionMode.LOGICAL) {
			setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/logical_mode.gif"));
		}
		
		currentSelectedMode = selectedMode;
	}
	
	/**
	 * Refreshes the icon from whichever edit domain is active, not the one passed in: the active
	 * DiagramEditor's domain, or else the active part's ExerdEditDomain adapter. It does nothing
	 * when there is no active window, page or domain.
	 */
	private void changeImage() {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		if (window == null) {
			return;
		}
		
		IWorkbenchPage page = window.getActivePage();
		if(page == null) {
			return;
		}
		
		ExerdEditDomain editDomain = null;
		if (page != null && page.getActiveEditor() != null && page.getActiveEditor() instanceof DiagramEditor) {
			DiagramEditor diagramEditor = (DiagramEditor)page.getActiveEditor();
			editDomain = diagramEditor.getCastEditDomain();
		} else if (page != null && page.getActivePart() != null) {
				Object adapter = page.getActivePart().getAdapter(ExerdEditDomain.class);
				if(adapter instanceof ExerdEditDomain) {
					editDomain = (ExerdEditDomain)adapter;
				}
		} else return;
		
		if(editDomain == null) return;
		
		InteractionMode selectedMode = null;
		if(editDomain != null && editDomain.getDocument() != null && editDomain.getDocument().getConfiguration() != null) {
			selectedMode = editDomain.getDocument().getConfiguration().getInteractionMode();
		}else selectedMode = InteractionMode.LOGICAL;
		
		if(currentSelectedMode == selectedMode) return;
		
		if(selectedMode == InteractionMode.PHYSICAL) {
			setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/physical_mode.gif"));
		}else if(selectedMode == InteractionMode.LOGICAL) {
			setImageDescriptor(ExerdImages3.getImageDescriptor("icon/common/logical_mode.gif"));
		}
		
		currentSelectedMode = selectedMode;
	}
	
	private ExerdEditDomainListener domainListener = new ExerdEditDomainListener.Stub() {
		@Override
		public void documentChanged(Document newDocument) {
			changeImage();
		}
	};
	
	private CommandStackEventListener commandStackListener = new CommandStackEventListener() {
		public void stackChanged(CommandStackEvent event) {
			changeImage();
		}
	};
	
	@Override
	public void run() {
		Document document = editDomain.getDocument();
		InteractionMode currentMode = document.getConfiguration().getInteractionMode();
		int nextValue = currentMode.getValue() + 1;
		nextValue %= InteractionMode.VALUES.size();
		InteractionMode newMode = InteractionMode.get(nextValue);
		
		document.getConfiguration().setInteractionMode(newMode);
		
		// The mode is set directly, not through a command, so this fakes a post-execute event to
		// make command stack listeners update, this action's own listener included.
		editDomain.getCastCommandStack().simulatePostExecutionEvent();
	}
	
	@Override
	public void dispose() {
		if(fMenu != null) fMenu.dispose();
		
		editDomain.removeListener(domainListener);
		editDomain.getCastCommandStack().removeCommandStackEventListener(commandStackListener);
		
		fMenu = null;
	}
	
	@Override
	public Menu getMenu(Control parent) {
		if(fMenu != null) return fMenu;
		
		fMenu = menuManager.createContextMenu(parent);
		
		return fMenu;
	}

	@Override
	public Menu getMenu(Menu parent) {
		return null;
	}
}
