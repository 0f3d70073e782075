/*
 * Lets an editor be hosted inside a view by presenting the view's site as an IEditorSite. Each
 * method forwards to the wrapped view site with the same arguments, with two kinds of exception:
 * getActionBarContributor returns null, and the editor-only registerContextMenu variants drop
 * includeEditorInput before forwarding. The wrapper holds no state of its own, so the selection
 * provider, services, adapters and part it reports are all those of the view.
 */
package com.quavoto.exerd.xscript;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorActionBarContributor;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;

/**
 * An editor site over a view site, so that an editor can live inside a view: every call goes to
 * the view's site; the view has no editor action bar contributor.
 */
public class FakeEditorSite implements IEditorSite {
	/**
	 * Set once in the constructor and never replaced. A null site fails on the first forwarded
	 * call.
	 */
	private final IViewSite site;

	public FakeEditorSite(IViewSite site) {
		this.site = site;
	}

	@Override
	public IEditorActionBarContributor getActionBarContributor() {
		// An editor that uses its contributor must handle null here.
		return null;
	}

	@Override
	public IActionBars getActionBars() {
		return site.getActionBars();
	}

	@Override
	public void registerContextMenu(MenuManager menuManager, ISelectionProvider selectionProvider,
			boolean includeEditorInput) {
		// includeEditorInput is dropped, because the view site's two-argument form takes no such
		// flag.
		site.registerContextMenu(menuManager, selectionProvider);
	}

	@Override
	public void registerContextMenu(String menuId, MenuManager menuManager, ISelectionProvider selectionProvider,
			boolean includeEditorInput) {
		site.registerContextMenu(menuId, menuManager, selectionProvider);
	}

	@Override
	public String getId() {
		return site.getId();
	}

	@Override
	public String getPluginId() {
		return site.getPluginId();
	}

	@Override
	public String getRegisteredName() {
		return site.getRegisteredName();
	}

	@Override
	public void registerContextMenu(String menuId, MenuManager menuManager, ISelectionProvider selectionProvider) {
		site.registerContextMenu(menuId, menuManager, selectionProvider);
	}

	@Override
	public void registerContextMenu(MenuManager menuManager, ISelectionProvider selectionProvider) {
		site.registerContextMenu(menuManager, selectionProvider);
	}

	@Override
	@SuppressWarnings("deprecation")
	public org.eclipse.ui.IKeyBindingService getKeyBindingService() {
		// Forwarded so that an editor calling this deprecated method gets the view's key binding
		// service.
		return site.getKeyBindingService();
	}

	@Override
	public IWorkbenchPart getPart() {
		// Returns the view part, not the hosted editor, so code asking the site for its part sees
		// the view.
		return site.getPart();
	}

	@Override
	public IWorkbenchPage getPage() {
		return site.getPage();
	}

	@Override
	public ISelectionProvider getSelectionProvider() {
		return site.getSelectionProvider();
	}

	@Override
	public Shell getShell() {
		return site.getShell();
	}

	@Override
	public IWorkbenchWindow getWorkbenchWindow() {
		return site.getWorkbenchWindow();
	}

	@Override
	public void setSelectionProvider(ISelectionProvider provider) {
		// Replaces the view's selection provider, so the hosted editor's selection becomes the
		// selection of the view.
		site.setSelectionProvider(provider);
	}

	@Override
	public <T> T getAdapter(Class<T> adapter) {
		return site.getAdapter(adapter);
	}

	@Override
	public <T> T getService(Class<T> api) {
		return site.getService(api);
	}

	@Override
	public boolean hasService(Class<?> api) {
		return site.hasService(api);
	}
}
