/*
 * Shows the domain definition of the document open in a diagram editor as a workbench page that
 * hosts a DomainEditor. createControl builds the editor on the diagram editor's edit domain and
 * registers this page as that domain's listener, so documentChanged can swap the editor's input.
 * It then publishes the editor's selection provider to the site and adds a status-line updater, a
 * context menu, a context activation and a help id. dispose reverses the listener registrations
 * and drops both editor references, so createControl must run before getControl, setFocus,
 * documentChanged or dispose.
 */
package com.quavoto.exerd.domain;

import com.quavoto.exerd.editor.AbstractDiagramEditor;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.editor.ExerdEditDomainListener;
import com.quavoto.exerd.library.IContextOwner;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Document;

import java.text.MessageFormat;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.Platform;
import org.eclipse.help.HelpSystem;
import org.eclipse.help.IContext;
import org.eclipse.help.IContextProvider;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.contexts.IContextActivation;
import org.eclipse.ui.contexts.IContextService;
import org.eclipse.ui.part.Page;

public class DomainViewPage extends Page implements ExerdEditDomainListener, IContextOwner, IAdaptable, IContextProvider
{
	/**
	 * Help context id, used both to register help on the control and to answer getContext.
	 */
	private static final String HELP_CONTEXT_ID = "com.quavoto.exerd.core.domain";
	/**
	 * Workbench context switched on by activateContext; the returned handle is kept in
	 * activateContext.
	 */
	private static final String DOMAIN_VIEW_CONTEXT_ID = "com.quavoto.exerd.context.domain";
	private AbstractDiagramEditor diagramEditor;
	private DomainEditor domainEditor;
	/**
	 * Handle from the latest activation; null whenever nothing is active, which deactivateContext
	 * relies on.
	 */
	private IContextActivation activateContext;
	/**
	 * Built lazily by getStatusUpdator, so the add in createControl and the remove in dispose use
	 * the same instance.
	 */
	ISelectionChangedListener statusUpdator;

	public DomainViewPage(AbstractDiagramEditor diagramEditor)	{	this.diagramEditor = diagramEditor;	}

	/**
	 * Each call activates again and overwrites the stored handle, so deactivateContext releases
	 * only the latest activation.
	 */
	public void activateContext()
	{
		IContextService contextService = (IContextService)getSite().getService(IContextService.class);
		activateContext = contextService.activateContext(DOMAIN_VIEW_CONTEXT_ID);
	}

	/**
	 * The page ignores tool changes; the callback is empty.
	 */
	public void activeToolChanged(ExerdEditDomain domain) {}

  public void createControl(Composite parent)
  {
  	ExerdEditDomain editDomain = diagramEditor.getCastEditDomain();
  	// The editor must exist before the following steps, which take its selection provider and
  	// control.
  	domainEditor = new DomainEditor(parent, editDomain, this);
  	// From now on documentChanged is called here whenever the edit domain's document changes.
  	editDomain.addListener(this);
  	getSite().setSelectionProvider(domainEditor.getSelectionProvider());
  	domainEditor.getSelectionProvider().addSelectionChangedListener(getStatusUpdator());
  	createMenu();
		activateContext();
		// getControl returns the domain editor's control, so help is attached to that widget.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(getControl(), HELP_CONTEXT_ID);
  }

  private void createMenu()
	{
    MenuManager menuManager = new MenuManager();
    // Emptied each time the menu is shown, so only contributions registered under the id below
    // fill it.
    menuManager.setRemoveAllWhenShown(true);
    getSite().registerContextMenu("com.quavoto.exerd.ui.views.domain", menuManager, domainEditor.getSelectionProvider());
    Menu menu = menuManager.createContextMenu(domainEditor.getControl());
    domainEditor.getControl().setMenu(menu);
  }

	public void deactivateContext()
	{
		// An early return when nothing is active makes repeated or unpaired calls do nothing.
		if(activateContext == null) return;
		IContextService contextService = (IContextService)getSite().getService(IContextService.class);
		contextService.deactivateContext(activateContext);
		this.activateContext = null;
	}

	public void diagramChanged(Diagram oldDiagram, Diagram newDiagram) {}

	public void dispose()
	{
		ExerdEditDomain editDomain = diagramEditor.getCastEditDomain();
		editDomain.removeListener(this);
		// getStatusUpdator returns the cached listener here, so the removal matches the one added
		// in createControl.
		domainEditor.getSelectionProvider().removeSelectionChangedListener(getStatusUpdator());
		domainEditor.dispose();
		domainEditor = null;
		diagramEditor = null;
	}

	public void documentChanged(Document newDocument)
  {
    // Replaces the editor's input with the new document's domain definition taken from its
    // configuration.
    domainEditor.setInput(newDocument.getConfiguration().getDomainDefinition());
  }

	public Object getAdapter(Class adapter)
	{
		// Delegates to the platform adapter manager; the result is null when no factory supplies
		// the requested type.
		return Platform.getAdapterManager().getAdapter(this, adapter);
	}

	public IContext getContext(Object target)
	{
		return HelpSystem.getContext(HELP_CONTEXT_ID);
	}

	/**
	 * Zero means the help context does not change with selection or focus.
	 */
	public int getContextChangeMask()
	{
		return 0;
	}

	public Control getControl()
	{
		return domainEditor.getControl();
	}

  public DomainEditor getDomainEditor()
  {
		return this.domainEditor;
	}

	public String getSearchExpression(Object target)
	{
		return Messages.DomainViewPage_2;
	}

	/**
	 * On each selection change it clears any status-line error and then shows one of three
	 * messages by selection size; for three selected items, the count 3 is formatted into
	 * DomainViewPage_5.
	 */
	private ISelectionChangedListener getStatusUpdator()
	{
		if (statusUpdator == null)
		{
			statusUpdator = new ISelectionChangedListener()
			{
				public void selectionChanged(SelectionChangedEvent event)
				{
					IStructuredSelection selection = (IStructuredSelection) event.getSelection();
					getSite().getActionBars().getStatusLineManager().setErrorMessage(null);
					if(selection.isEmpty())
					{
						getSite().getActionBars().getStatusLineManager().setMessage(Messages.DomainViewPage_3);
					} else if(selection.size() == 1)
					{
						getSite().getActionBars().getStatusLineManager().setMessage(Messages.DomainViewPage_4);
					} else
					{
						getSite().getActionBars().getStatusLineManager().setMessage(MessageFormat.format(Messages.DomainViewPage_5, selection.size()));
					}
				}
			};
		}
		return statusUpdator;
	}

	public void setFocus()
	{
		domainEditor.setFocus();
	}
}
