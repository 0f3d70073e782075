/*
 * Shows the edit domain's document as a tree next to a diagram editor and keeps that tree in step
 * with the editor. createControl builds the viewer and sets the document as input. The content
 * provider is made from the edit domain, and the label provider is told the current diagram.
 * createControl then registers the page with the edit domain, its command stack and the workbench
 * theme. Those sources call back through documentChanged, diagramChanged, stackChanged and
 * propertyChange, which swap the input, relabel or refresh the tree. Opening a node expands it,
 * reveals a diagram or reveals the model in a diagram, and dispose unregisters the listeners
 * before dropping the viewer.
 */
package com.quavoto.exerd.modelview;

import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.editor.ExerdEditDomainListener;
import com.quavoto.exerd.editor.IRevealManager;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.library.ui.eclipse.ISelectionConverter;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.model.ui.ExerdModelWorkbenchAdapter;
import com.quavoto.exerd.modelview.actions.InteractionModeDropDownMenuAction;
import com.quavoto.exerd.modelview.actions.SortAction;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CommandStackEvent;
import org.eclipse.gef.commands.CommandStackEventListener;
import org.eclipse.gef.dnd.TemplateTransfer;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.jface.util.TransferDragSourceListener;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.contexts.IContextActivation;
import org.eclipse.ui.contexts.IContextService;
import org.eclipse.ui.menus.IMenuService;
import org.eclipse.ui.part.IPageSite;
import org.eclipse.ui.part.Page;
import org.eclipse.ui.progress.UIJob;
import org.eclipse.ui.themes.ITheme;
import org.eclipse.ui.themes.IThemeManager;

/**
 * Serves as adapter source, selection provider and drag source for the tree while listening for
 * document, diagram, command stack and theme changes.
 */
public class ModelViewPage extends Page implements IAdaptable, ExerdEditDomainListener, CommandStackEventListener, IPropertyChangeListener {

	/**
	 * Used both for the activated UI context and for registering the tree's context menu, so
	 * contributions bound to this id apply to this page.
	 */
	private static final String UI_CONTEXT_ID = "com.quavoto.exerd.modelview3.ModelView3";

	private DiagramEditor relatedEditor;
	private TreeViewer modelViewer;
	private Document document;
	private IContextActivation contextActivation;

	/**
	 * Runs a full tree refresh on the UI thread. Each check treats a null viewer or a missing or
	 * disposed control as disposed, so a refresh requested around dispose does nothing.
	 */
	private class UpdateJob extends UIJob {

		public UpdateJob() {
			super(Messages.ModelViewPage_모델뷰_업데이트);
			setSystem(true);
		}

		@Override
		public IStatus runInUIThread(IProgressMonitor monitor) {
			if (isDisposed()) {
				return Status.OK_STATUS;
			}
			modelViewer.refresh();
			return Status.OK_STATUS;
		}

		private boolean isDisposed() {
			if (modelViewer == null || modelViewer.getControl() == null || modelViewer.getControl().isDisposed()) {
				return true;
			} else {
				return false;
			}
		}

		@Override
		public boolean shouldRun() {
			return !isDisposed();
		}

		@Override
		public boolean shouldSchedule() {
			return !isDisposed();
		}

	}

	/**
	 * Created with the page, before createControl, and scheduled only from stackChanged.
	 */
	private UpdateJob updateJob = new UpdateJob();
	public String name;

	private ModelViewLabelProvider labelProvider;

	public ModelViewPage(DiagramEditor relatedEditor) {
		this.relatedEditor = relatedEditor;
	}

	/**
	 * Activates at most once while an activation is held; deactivateUIContext clears it so a later
	 * call activates again.
	 */
	public void activateUIContext() {
		if (contextActivation == null) {
			IContextService service = getContextService();
			contextActivation = service.activateContext(UI_CONTEXT_ID);
		}
	}

	@Override
	public void activeToolChanged(ExerdEditDomain domain) {

	}

	/**
	 * Drags carry the page's structured selection through the shared TemplateTransfer. dragStart
	 * stores it as the template, dragSetData copies it into the event, and dragFinished clears the
	 * template so no selection stays held after the drop. Move, copy and link are all offered.
	 */
	private void configureDNDSource() {
		TransferDragSourceListener dragListener = new TransferDragSourceListener() {

			@Override
			public void dragFinished(DragSourceEvent event) {
				TemplateTransfer.getInstance().setTemplate(null);
			}

			@Override
			public void dragSetData(DragSourceEvent event) {
				IStructuredSelection selections = (IStructuredSelection) getSite().getSelectionProvider()
						.getSelection();
				event.data = selections;
			}

			@Override
			public void dragStart(DragSourceEvent event) {
				IStructuredSelection selections = (IStructuredSelection) getSite().getSelectionProvider()
						.getSelection();
				TemplateTransfer.getInstance().setTemplate(selections);
			}

			@Override
			public Transfer getTransfer() {
				return TemplateTransfer.getInstance();
			}

		};
		this.modelViewer.addDragSupport(DND.DROP_MOVE | DND.DROP_COPY | DND.DROP_LINK, new Transfer[] { TemplateTransfer.getInstance() }, dragListener);
	}

	@Override
	public void createControl(Composite parent) {
		// Multi-selection means showInDiagram can see several elements, in which case it does
		// nothing. The virtual style creates tree items only as they are needed.
		this.modelViewer = new TreeViewer(parent, SWT.MULTI | SWT.VIRTUAL);

		// Hash lookup lets element-based calls such as setExpandedState and refresh find an
		// element's tree item by the model object.
		this.modelViewer.setUseHashlookup(true);
		this.modelViewer.setAutoExpandLevel(2);

		this.labelProvider = new ModelViewLabelProvider();
		this.labelProvider.setCurrentDiagram(getEditDomain().getCurrentDiagram());
		this.modelViewer.setLabelProvider(this.labelProvider);
		this.modelViewer.getControl().setBackground(ColorConstants.white);
		this.modelViewer.getControl().setFont(getTheme().getFontRegistry().get("com.quavoto.exerd.core.font.default"));
		this.modelViewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		this.modelViewer.addOpenListener(new IOpenListener() {

			@Override
			public void open(OpenEvent event) {
				TreeSelection selection = (TreeSelection) event.getSelection();
				Object element = selection.getFirstElement();

				// Container nodes only expand, and functions, procedures and views do nothing. A
				// Diagram is revealed. Any other element, such as a table, falls to showInDiagram,
				// which acts only when exactly one element is selected.
				if (element instanceof DerivedGroup || element instanceof DatabaseModel || element instanceof Schema) {
					modelViewer.setExpandedState(element, true);
				} else if (element instanceof Function || element instanceof Procedure) {
					// opening does nothing for functions and procedures
				} else if (element instanceof View) {
					// opening does nothing for views
				} else if (element instanceof Diagram) {
					showDiagram((Diagram) element);
				} else {
					showInDiagram();
				}
			}
		});
		// Sets this.document and the input before hook runs, so hook's later assignment of the
		// same document changes nothing.
		if (getEditDomain() != null) {
			documentChanged(getEditDomain().getDocument());
		}
		getSite().setSelectionProvider(this.modelViewer);
		createMenu();
		configureDNDSource();

		// Listeners are added only after the viewer exists because every callback uses
		// modelViewer.
		hook();

		activateUIContext();

		configActions();

		PlatformUI.getWorkbench().getHelpSystem().setHelp(this.modelViewer.getControl(), "com.quavoto.exerd.modelview.modelView");
	}

	private void showDiagram(Diagram diagram) {
		IRevealManager revealManager = getEditDomain().getRevealManager();

		// A false result from revealDiagram is reported to the user rather than ignored.
		if (!revealManager.revealDiagram(diagram)) {
			getEditDomain().showImportantMessage(KoreanMessageFormat.format("Could not show diagram.", new Object[0])); //$NON-NLS-1$
		}
	}

	private void showInDiagram() {
		IStructuredSelection selection = (IStructuredSelection) modelViewer.getSelection();
		// With zero or several selected elements, nothing is revealed and no message appears.
		if (selection.size() != 1) {
			return;
		}
		// The cast requires an ExerdModel. Container, diagram, function, procedure and view nodes
		// never reach this point because the open listener handles them first.
		ExerdModel firstElement = (ExerdModel) selection.getFirstElement();
		IRevealManager revealManager = getEditDomain().getRevealManager();

		// The current diagram is tried first, and the other diagrams only if that fails. The
		// message, naming the element by its workbench label, appears only when both fail.
		if (!revealManager.revealInCurrentDiagram(firstElement) && !revealManager.revelaInOtherDiagrams(firstElement)) {
			getEditDomain().showImportantMessage(KoreanMessageFormat.format(Messages.ModelViewPage__0_는_다이어그램에_포함되지_않은_모델입니다, new Object[] { ExerdModelWorkbenchAdapter.INSTANCE.getLabel(firstElement) })); //$NON-NLS-1$
		}
	}

	private void configActions() {
		IActionBars actionBars = getSite().getActionBars();

		final IToolBarManager toolBarManager = actionBars.getToolBarManager();
		{
			MenuManager menuManager = new MenuManager();
			IMenuService service = getSite().getService(IMenuService.class);
			// The drop-down's menu is filled from contributions registered under the
			// interaction-mode command's menu id, and the action is given the edit domain.
			service.populateContributionManager(menuManager, "menu:" + "com.quavoto.exerd.core.ui.command.changeInteractionMode");
			InteractionModeDropDownMenuAction interactionModeAction = new InteractionModeDropDownMenuAction(getEditDomain(), menuManager);
			toolBarManager.add(interactionModeAction);
		}

		{
			toolBarManager.add(new SortAction(1024));
			toolBarManager.add(new SortAction(128));
		}
	}

	private void createMenu() {
		MenuManager menuManager = new MenuManager();
		// The menu is emptied each time it opens, so the contributions registered for
		// UI_CONTEXT_ID are rebuilt against the current selection.
		menuManager.setRemoveAllWhenShown(true);
		getSite().registerContextMenu(UI_CONTEXT_ID, menuManager, this.modelViewer);
		Menu menu = menuManager.createContextMenu(this.modelViewer.getControl());
		this.modelViewer.getControl().setMenu(menu);
	}

	public void deactivateUIContext() {
		if (this.contextActivation != null) {
			getContextService().deactivateContext(this.contextActivation);
			this.contextActivation = null;
		}
	}

	@Override
	public void dispose() {
		// Listeners are removed while relatedEditor is still set, since getEditDomain reads it.
		// The fields are nulled only after super.dispose.
		getTheme().removePropertyChangeListener(this);
		getEditDomain().getCastCommandStack().removeCommandStackEventListener(this);
		getEditDomain().removeListener(this);
		super.dispose();
		this.modelViewer = null;
		this.document = null;
		this.relatedEditor = null;
	}

	@Override
	public void documentChanged(Document newDocument) {
		// This is an identity check: passing the same document again neither rebuilds the content
		// provider nor resets the input and its expansion.
		if (this.document == newDocument) {
			return;
		}
		this.document = newDocument;
		updateContentProvider();
		this.modelViewer.setInput(newDocument);
	}

	private void updateContentProvider() {
		ModelViewContentProvider newContentProvider = new ModelViewContentProvider(getEditDomain());
		if (modelViewer.getContentProvider() == newContentProvider) {
			return;
		}
		// Expanded nodes are saved before the provider swap and restored after it, so replacing
		// the provider keeps the open branches.
		Object[] expandedElements = modelViewer.getExpandedElements();
		modelViewer.setContentProvider(newContentProvider);
		modelViewer.setExpandedElements(expandedElements);
	}

	@Override
	@SuppressWarnings("rawtypes")
	public Object getAdapter(Class adapter) {
		// Known adapter types are answered from this page or its edit domain, and a new converter
		// is created on each request.
		if (adapter == ISelectionConverter.class) {
			return new ModelViewSelectionConverter();
		} else if (adapter == TreeViewer.class) {
			return this.modelViewer;
		} else if (adapter == Document.class) {
			return this.document;
		} else if (adapter == CommandStack.class) {
			return getEditDomain().getCommandStack();
		} else if (adapter == ExerdEditDomain.class) {
			return getEditDomain();
		}
		return Platform.getAdapterManager().getAdapter(this, adapter);
	}

	private IContextService getContextService() {
		IContextService service = getSite().getService(IContextService.class);
		return service;
	}

	public Control getControl() {
		return this.modelViewer.getControl();
	}

	private ExerdEditDomain getEditDomain() {
		return this.relatedEditor.getCastEditDomain();
	}

	public DiagramEditor getRelatedEditor() {
		return relatedEditor;
	}

	private ITheme getTheme() {
		IThemeManager themeManager = PlatformUI.getWorkbench().getThemeManager();
		ITheme currentTheme = themeManager.getCurrentTheme();
		return currentTheme;
	}

	private void hook() {
		getEditDomain().addListener(this);
		getEditDomain().getCommandStack().addCommandStackEventListener(this);
		// When the edit domain exists, createControl has already set this same document through
		// documentChanged.
		this.document = getEditDomain().getDocument();
		getTheme().addPropertyChangeListener(this);
	}

	@Override
	public void init(IPageSite pageSite) {
		super.init(pageSite);
	}

	@Override
	public void propertyChange(PropertyChangeEvent event) {
		// Only theme properties whose key starts with the core prefix matter. The default font is
		// reread and the tree refreshed so labels are drawn with it.
		if (event.getProperty().startsWith("com.quavoto.exerd.core")) { //$NON-NLS-1$
			this.modelViewer.getControl().setFont(getTheme().getFontRegistry().get("com.quavoto.exerd.core.font.default"));
			this.modelViewer.refresh();
		}
	}

	@Override
	public void setFocus() {
		this.modelViewer.getControl().setFocus();
	}

	@Override
	public void stackChanged(CommandStackEvent event) {
		// Reacting only to post-change events refreshes the tree after a command has run, been
		// undone or been redone. The refresh itself runs later on the UI thread.
		if (event.isPostChangeEvent()) {
			this.updateJob.schedule();
		}
	}

	@Override
	public void diagramChanged(Diagram oldDiagram, Diagram newDiagram) {
		// The label provider gets the new diagram, and the tree is refreshed so every label is
		// recomputed for it.
		this.labelProvider.setCurrentDiagram(newDiagram);
		this.modelViewer.refresh();
	}

}
