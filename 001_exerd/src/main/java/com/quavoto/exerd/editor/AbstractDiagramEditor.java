/*
 * Runs an Eclipse GEF editor that shows each opened diagram of an ERD Document as a tab at the
 * bottom of a CTabFolder, and every tab shares one graphical viewer. The workbench calls init
 * first and then createPartControl, which builds the toolbar, the tab folder and the viewer, then
 * calls load. load puts in an empty document and starts a LoadJob through the edit domain. When
 * the job finishes, setNewDocument swaps in the loaded Document, rebuilds the DocumentController
 * and the tabs, and sets the read-only state. Switching tabs saves each diagram's zoom, scroll and
 * selection in stateMap and restores them later. Workspace events on the file trigger a reload, a
 * retarget or a close. Saves serialize the shared EMF resource into the workspace file, or hand it
 * to a job for files outside the workspace.
 */
package com.quavoto.exerd.editor;

import com.quavoto.devkit.DebugTool;
import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.console.ErdConsolePrintStream;
import com.quavoto.exerd.core.DangledModelChecker;
import com.quavoto.exerd.core.subscription.ConfirmSubscriptionDialog;
import com.quavoto.exerd.core.subscription.Subscription;
import com.quavoto.exerd.core.subscription.SubscriptionException;
import com.quavoto.exerd.core.subscription.SubscriptionManager;
import com.quavoto.exerd.core.subscription.TrialPeriodManager;
import com.quavoto.exerd.editor.helper.CRedoAction;
import com.quavoto.exerd.editor.helper.CUndoAction;
import com.quavoto.exerd.editor.helper.DiagramExtentComputer;
import com.quavoto.exerd.editor.helper.ERDXGuide;
import com.quavoto.exerd.editor.helper.ImageToTableTransfer;
import com.quavoto.exerd.editor.helper.ModelTransferDropTargetListener;
import com.quavoto.exerd.editor.helper.OutOfSynSituationHelp;
import com.quavoto.exerd.editor.helper.RulerContribution;
import com.quavoto.exerd.editor.helper.SnapAndGridContribution;
import com.quavoto.exerd.editor.helper.UnhidableComposite;
import com.quavoto.exerd.editor.helper.ZoomContribution;
import com.quavoto.exerd.editor.helper.ZoomControl;
import com.quavoto.exerd.editor.internal.DiagramInternalToolBar;
import com.quavoto.exerd.editor.internal.SelfActivationTracker;
import com.quavoto.exerd.figure.helper.Colors;
import com.quavoto.exerd.keyhandler.EXerdKeyHandlerArray;
import com.quavoto.exerd.library.java.IContentStreamProvider;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.library.ui.eclipse.ExtendedUIContentStreamProvider;
import com.quavoto.exerd.library.ui.jface.chainedjob.ILightweightJobHandler;
import com.quavoto.exerd.library.ui.jface.chainedjob.LightweightJob;
import com.quavoto.exerd.library.ui.swt.FlagSupport;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.impl.ColumnImpl;
import com.quavoto.exerd.model.exerd.resource.ERDXResourceImpl;
import com.quavoto.exerd.model.exerd.resource.ErdResourceImpl;
import com.quavoto.exerd.model.exerd.resource.ExerdResourceOptions;
import com.quavoto.exerd.model.service.DBProductHelper;
import com.quavoto.exerd.model.transform.IExerdContentDescriber;
import com.quavoto.exerd.model.transform.IExerdContentDescription;
import com.quavoto.exerd.model.transform.ITransformService;
import com.quavoto.exerd.model.ui.SharedFont;
import com.quavoto.exerd.models.DefaultDocumentFactory;
import com.quavoto.exerd.part.DiagramEditPart;
import com.quavoto.exerd.part.DocumentController;
import com.quavoto.exerd.part.ExerdDiagramEditPartFactory;
import com.quavoto.exerd.part.RootPart;
import com.quavoto.exerd.patch.internal.SemanticPatchSystem;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.e4.core.contexts.IEclipseContext;
import org.eclipse.e4.ui.internal.workbench.renderers.swt.IUpdateService;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.editparts.LayerManager;
import org.eclipse.gef.ui.parts.GraphicalEditor;
import org.eclipse.help.HelpSystem;
import org.eclipse.help.IContext;
import org.eclipse.help.IContextProvider;
import org.eclipse.jface.action.ContributionManager;
import org.eclipse.jface.action.CoolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.CoolBar;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IStorageEditorInput;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.contexts.IContextActivation;
import org.eclipse.ui.contexts.IContextService;
import org.eclipse.ui.dialogs.SaveAsDialog;
import org.eclipse.ui.ide.FileStoreEditorInput;
import org.eclipse.ui.internal.commands.SlaveCommandService;
import org.eclipse.ui.menus.IMenuService;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.progress.UIJob;
import org.eclipse.ui.services.IServiceScopes;
import org.eclipse.xtext.xbase.lib.Procedures;

/**
 * Subclasses supply handleDiagramTabClosed. As a workspace listener it is registered only for
 * IFileEditorInput inputs in hookResource, and removed under the same condition in dispose.
 */
public abstract class AbstractDiagramEditor extends GraphicalEditor implements IResourceChangeListener {

	private static final String HELP_CONTEXT_ID = "com.quavoto.exerd.core.editor"; //$NON-NLS-1$

	public static final String INTERNAL_TOOLBAR_URI = "toolbar:com.quavoto.exerd.editor.DiagramEditor"; //$NON-NLS-1$

	/**
	 * Runs through the edit domain's job runner and loads the editor input into the outer resource
	 * field. It keeps the resulting Document in its own field, which the completion handler in
	 * loadContent reads back.
	 */
	private class LoadJob extends ExerdInternalJob {

		private IEditorInput input;

		private Document document;

		public LoadJob(IEditorInput input) {
			super(AbstractDiagramEditor.this.getCastEditDomain(), Messages.AbstractDiagramEditor_0);
			this.input = input;
		}

		/**
		 * Prepares the freshly loaded document, which it takes from the first content of the
		 * shared resource. It sets the physical property provider for the document's product,
		 * starts the relation manager, enables adoption notification and then runs the semantic
		 * patch system.
		 */
		private void buildDocument(Document document, IProgressMonitor monitor) {
			monitor.beginTask(Messages.AbstractDiagramEditor_1, 1000);

			Document doc = (Document) resource.getContents().get(0);
			// update for the recent opened document & db
			doc.setPhysicalPropertyProvider(DBProductHelper.getPhysicalPropertyProvider(doc.getProductId()));
			// The 1000 units are split evenly: the relation manager gets 500 and the semantic
			// patch the other 500. A progress bar is therefore at half when the relation manager
			// has started.
			doc.getRelationManager().start(new SubProgressMonitor(monitor, 500));
			// do setNodifyAdoption BEFORE changing containment flags!!
			doc.setNotifyAdoption(true);

			// update model to current
			SemanticPatchSystem.getInstance().patch(doc, new SubProgressMonitor(monitor, 500));

		}

		public Document getDocument() {
			return document;
		}

		/**
		 * Asks the content describer whether the input needs a transform. If it does, the
		 * transformed stream is loaded into an ERDXResourceImpl. Otherwise the raw content stream
		 * is loaded into the resource that createResource chose. Either way, the resource must end
		 * up holding exactly one Document.
		 */
		private Document loadFile(IEditorInput input, IProgressMonitor monitor) throws Exception {
			HashMap<Object, Object> options = new HashMap<>();
			options.putAll(ExerdResourceOptions.getXMLLoadOptions());

			IContentStreamProvider contentStreamProvider = new ExtendedUIContentStreamProvider();

			DebugTool.resetCount(ColumnImpl.class);

			IExerdContentDescription description = IExerdContentDescriber.INSTANCE.describe(input,
					contentStreamProvider);
			// A missing description stops loading with an exception, which run wraps so that the
			// onError handler in loadContent receives it.
			if (description == null) {
				// this isn't possible
				throw new Exception(Messages.AbstractDiagramEditor_2);
			}
			if (description.isTransformNeeded()) {
				// Replacing the shared field means that the outer editor, including canEdit when
				// it checks resource errors, sees the resource that actually holds the loaded
				// content.
				if (!(resource instanceof ERDXResourceImpl)) {
					resource = new ERDXResourceImpl(null);
				}
				monitor.beginTask(Messages.AbstractDiagramEditor_3, 1000);
				// The transform gets the first 500 units of this 1000-unit task, and the resource
				// load below gets the other 500 through the PROGRESS_MONITOR option.
				SubProgressMonitor sm1 = new SubProgressMonitor(monitor, 500);
				InputStream transformedXMLStream = null;
				transformedXMLStream = ITransformService.INSTANCE.getTransformedContents(input, contentStreamProvider,
						sm1);
				SubProgressMonitor sm2 = new SubProgressMonitor(monitor, 500);
				options.put("PROGRESS_MONITOR", sm2); //$NON-NLS-1$
				resource.load(transformedXMLStream, options);
			} else {
				options.put("PROGRESS_MONITOR", monitor); //$NON-NLS-1$
				// try-with-resources closes the content stream once the resource has read it, even
				// when load throws.
				try (InputStream contentStream = new ExtendedUIContentStreamProvider().getContentStream(input)) {
					resource.load(contentStream, options);
				}
			}
			// Assert.isLegal throws IllegalArgumentException on failure. run catches it like any
			// other exception, so an empty or foreign resource ends in onError.
			Assert.isLegal(resource.getContents().size() == 1);
			Assert.isLegal(resource.getContents().get(0) instanceof Document);
			document = (Document) resource.getContents().get(0);

			// update for the recent opened document & db
			document.setPhysicalPropertyProvider(DBProductHelper.getPhysicalPropertyProvider(document.getProductId()));

			// The checker visits the whole model first, and performFinish runs only after the
			// visit completes.
			DangledModelChecker checker = new DangledModelChecker(document);
			document.accept(checker, false);
			checker.performFinish();

			return document;
		}

		/**
		 * Splits the 1000-unit task into 600 units for reading the file and 400 for building the
		 * document. Any exception becomes an InvocationTargetException that carries the original
		 * as its cause.
		 */
		@Override
		public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {

			try {
				Subscription subscription = SubscriptionManager.INSTANCE.getSubscription();

				// Loading is refused only when the serial is invalid and getExpiredPeriod is at
				// least 335. For example, an invalid serial with 334 still loads, while 335
				// throws. A valid serial never blocks loading.
				if (!subscription.isValidSerial() && subscription.getExpiredPeriod() >= 335)

					throw new SubscriptionException(0);

				// The raised priority applies to the thread that is running this job.
				Thread.currentThread().setPriority(Thread.MAX_PRIORITY);
				monitor.beginTask(Messages.AbstractDiagramEditor_4, 1000);

				Document doc;
				SubProgressMonitor m1 = new SubProgressMonitor(monitor, 600);
				doc = loadFile(input, m1);
				m1.done();

				SubProgressMonitor m2 = new SubProgressMonitor(monitor, 400);
				buildDocument(doc, m2);
				m2.done();

				monitor.done();
			} catch (Exception e) {
				// onError in loadContent checks getCause() of this wrapper, which is how a
				// SubscriptionException thrown above is told apart from ordinary load failures.
				throw new InvocationTargetException(e, e.getLocalizedMessage());
			}
		}
	}

	/**
	 * Reruns loadContent on the UI thread as a UIJob. A single instance, kept in reloadJob, serves
	 * every reload() call.
	 */
	private class ReloadJob extends UIJob {

		public ReloadJob() {
			super(Messages.AbstractDiagramEditor_5);
		}

		@Override
		public IStatus runInUIThread(IProgressMonitor monitor) {
			loadContent(Messages.AbstractDiagramEditor_6);
			return Status.OK_STATUS;
		}
	}

	/**
	 * Persistent workspace property that holds the literal of the document's interaction mode.
	 * dispose writes it and updateInitialInteractionMode reads it on the next load.
	 */
	private static final QualifiedName KEY_INTERACTION_MODE = new QualifiedName("exerd", "interactionMode"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * Persistent workspace property that holds the UUID of the diagram that was current when the
	 * editor closed. restoreActiveDiagram uses it to reselect that tab.
	 */
	public static final QualifiedName PROPERTY_ACTIVE_DIAGRAM = new QualifiedName("exerd", "activeDiagram"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final String UI_CONTEXT_ID = "com.quavoto.exerd.editor.DiagramEditor";

	/**
	 * Activated once in init. UI_CONTEXT_ID is the one that activateUIContext and
	 * deactivateUIContext switch on and off.
	 */
	public static final String UI_CONTEXT_ID_INCLUDE_CELL_EDITING = "com.quavoto.exerd.editor.DiagramEditorWithCellEditing"; //$NON-NLS-1$

	private Composite composite;

	private IContextActivation contextActivation;

	private CoolBarManager coolbarManager;

	private MenuManager diagramPopupMenuManager;

	private DocumentController documentController;

	private SelfActivationTracker selfActivationTracker;

	private GraphicalViewer graphicalViewer;

	/**
	 * Changed only through setDirty, which fires PROP_DIRTY only when the value actually flips.
	 */
	private boolean isDirty = false;

	private boolean isDisposed = false;

	/**
	 * Set by load so that load runs at most once per editor instance. Later content loads go
	 * through loadContent or reload instead.
	 */
	private boolean isLoaded;

	/**
	 * While true, resourceChanged ignores CHANGED deltas, so the editor's own write to the file
	 * does not trigger a reload.
	 */
	private boolean isSaving;

	/**
	 * Set by the load error handler and cleared at the start of each loadContent. While it is set,
	 * canEdit reports the input as not editable.
	 */
	private Exception loadingError = null;

	/**
	 * Set when the file changed on disk while the editor was dirty. setFocus then asks the user,
	 * and confirmReload clears it.
	 */
	private boolean needToReloadResource;

	private CRedoAction redoAction;

	/**
	 * The EMF resource that holds the Document. createResource makes a new one for each load,
	 * LoadJob may replace it for transformed input, and updateResource replaces it before each
	 * save.
	 */
	private Resource resource;

	/**
	 * View state for each diagram, filled when a tab is left and read when it is shown again. It
	 * is created lazily by getStateMap.
	 */
	private HashMap<Diagram, DiagramState> stateMap;

	protected CTabFolder tabFolder;

	private MenuManager tabMenuManager;

	private Composite tabParent;

	/**
	 * Contribution managers returned by the internal toolbar. dispose releases their menu
	 * contributions.
	 */
	private List<ContributionManager> contributionManagerList = new ArrayList<>();

	private CUndoAction undoAction;

	/**
	 * The one control that every tab displays. Each CTabItem points at it with setControl, so
	 * switching tabs only swaps the viewer's contents.
	 */
	private Composite viewerComposite;

	private ReloadJob reloadJob = new ReloadJob();

	/**
	 * The edit domain must exist before anything else runs, because the load job, the key handler
	 * and the toolbar all read it through getCastEditDomain.
	 */
	public AbstractDiagramEditor() {
		setEditDomain(new ExerdEditDomain(this));
	}

	/**
	 * Activates the editor's UI context and hooks Undo/Redo into the system menu.
	 */
	public void activateUIContext() {
		// The null check on contextActivation keeps repeated calls from stacking activations. When
		// the site offers no context service, nothing is activated and undo/redo are left alone.
		if (contextActivation == null) {
			if (getContextService() != null) {
				IContextService service = getContextService();
				contextActivation = service.activateContext(UI_CONTEXT_ID);
				configureUndoRedoInSystemMenu();
			}
		}
	}

	/**
	 * Saves the zoom, the scroll position and the selected models of the diagram being hidden,
	 * replacing any earlier entry for it. It stores models rather than edit parts, because the
	 * edit parts are discarded when the viewer's contents change.
	 */
	private void backupDiagramState(Diagram diagram) {
		Assert.isNotNull(diagram);
		RootPart rootPart = (RootPart) getGraphicalViewer().getRootEditPart();
		Assert.isNotNull(rootPart);
		DiagramState state = new DiagramState();
		state.zoom = rootPart.getZoomManager().getZoom();
		FigureCanvas canvas = (FigureCanvas) getGraphicalViewer().getControl();
		state.scrollX = canvas.getViewport().getHorizontalRangeModel().getValue();
		state.scrollY = canvas.getViewport().getVerticalRangeModel().getValue();
		List<EditPart> selected = getGraphicalViewer().getSelectedEditParts();
		for (EditPart eachPart : selected) {
			state.selection.add((ExerdModel) eachPart.getModel());
		}
		getStateMap().put(diagram, state);
	}

	/**
	 * Return the index for diagram. It assumes that data in each CTabItems in
	 * CTabFolder holds a Diagram.
	 * 
	 * <li>New diagram should be inserted at correct order.
	 */
	private int computeTabIndex(Diagram diagram) {
		// Places a diagram before the first tab whose diagram comes at or after it in
		// getOpenedDiagrams. For example, with opened [A, B, C] and tabs [A, C], B has index 1:
		// tab 0 (A) has 0, which is below 1, and tab 1 (C) has 2, so B is inserted at position 1.
		// A diagram that is not in the list has index -1 and goes first.
		final CTabItem[] items = tabFolder.getItems();
		Document document = diagram.getDocument();
		int index = document.getOpenedDiagrams().indexOf(diagram);
		for (int i = 0; i < items.length; i++) {
			Diagram offset = (Diagram) items[i].getData();
			int offsetIndex = document.getOpenedDiagrams().indexOf(offset);
			if (offsetIndex >= index)
				return i;
		}
		// When every existing tab's diagram comes earlier in the list, the new tab is appended at
		// the end.
		return items.length;
	}

	/**
	 * Gives the viewer a context menu that the menu service fills from contributions under
	 * "popup:diagramEditor". dispose releases and disposes that manager.
	 */
	private void configureDiagramContextMenu(GraphicalViewer viewer) {
		diagramPopupMenuManager = new MenuManager();
		viewer.setContextMenu(diagramPopupMenuManager);

		// The workbench makes the contributed items of this part's menus and tool bars in the part's
		// context and registers them with the update service found there, by default the
		// workbench's command service, which hands the handlers' updateElement no part site.
		getSite().getService(IEclipseContext.class).set(IUpdateService.class, new SlaveCommandService(
				getSite().getService(ICommandService.class), IServiceScopes.PARTSITE_SCOPE, getSite()));

		// The update service is replaced just before this, so the contributions populated here are
		// created against the part-site command service.
		IMenuService menuService = getSite().getService(IMenuService.class);
		menuService.populateContributionManager(diagramPopupMenuManager, "popup:diagramEditor"); //$NON-NLS-1$

	}

	/**
	 * createGraphicalViewer calls this after setGraphicalViewer, so getGraphicalViewer already
	 * returns the new viewer here. It installs the root part, the edit part factory and the key
	 * handler, four drop target listeners, snap, zoom and ruler support, and an extent computer
	 * for the printable layers.
	 */
	@Override
	protected void configureGraphicalViewer() {
		super.configureGraphicalViewer();
		GraphicalViewer viewer = getGraphicalViewer();
		RootPart rootPart = new RootPart();
		viewer.setRootEditPart(rootPart);
		viewer.setEditPartFactory(new ExerdDiagramEditPartFactory());
		viewer.setKeyHandler(new EXerdKeyHandlerArray(this.getCastEditDomain()));
		viewer.setProperty("com.quavoto.exerd.editor.IViewerProperties.SERVICE_LOCATOR", getSite()); //$NON-NLS-1$
		// Making the viewer the site's selection provider lets other workbench parts follow the
		// diagram selection. dispose sets this back to null.
		getSite().setSelectionProvider(viewer);

		configureDiagramContextMenu(viewer);
		viewer.addDropTargetListener(new EXerdDropTargetListener(viewer));

		// The cast holds because createGraphicalViewer always installs a DiagramGraphicalViwer.
		viewer.addDropTargetListener(new ImageToTableTransfer((DiagramGraphicalViwer) getGraphicalViewer()));
		viewer.addDropTargetListener(new ModelTransferDropTargetListener(viewer));
		viewer.addDropTargetListener(new com.quavoto.exerd.domain.helper.DropTargetPolicyListener(viewer));

		SnapAndGridContribution.contribute(viewer);
		ZoomContribution.contribute(viewer);
		RulerContribution.contribute(viewer);

		rootPart.getCastPrintableLayers().setFreeformExtentDelegate(new DiagramExtentComputer(getCastEditDomain()));
		viewer.getControl().setFont(SharedFont.getDefaultFont());
	}

	/**
	 * Builds the right-click menu of the tab strip from contributions under
	 * "popup:diagramEditorTab". dispose releases and disposes it.
	 */
	private void configureTabMenu() {
		tabMenuManager = new MenuManager();
		IMenuService menuService = getSite().getService(IMenuService.class);

		menuService.populateContributionManager(tabMenuManager, "popup:diagramEditorTab"); //$NON-NLS-1$
		Menu menu = tabMenuManager.createContextMenu(tabFolder);
		tabFolder.setMenu(menu);

	}

	/**
	 * Integrate Undo/Redo into the system menu (i.e. Edit menu)
	 */
	private void configureUndoRedoInSystemMenu() {
		// The action bars are shared by all diagram editors, so the global handlers are set again
		// whenever this editor activates its context or becomes the active part.
		IActionBars actionBars = getEditorSite().getActionBars();
		actionBars.setGlobalActionHandler(ActionFactory.UNDO.getId(), getUndoAction());
		actionBars.setGlobalActionHandler(ActionFactory.REDO.getId(), getRedoAction());
		// deconfigureUndoRedoInSystemMenu disabled both; they follow the stack again, as the actions
		// do on each stack change. canUndo() is false during a custom session (a property dialog's),
		// and a session that ends without a change sends no stack event to enable them again.
		getUndoAction().setEnabled(getCommandStack().getUndoCommand() != null);
		getRedoAction().setEnabled(getCommandStack().getRedoCommand() != null);
	}

	/**
	 * Clears the pending flag whether or not the user agrees, so answering no suppresses the
	 * question until the file changes again.
	 */
	private void confirmReload() {
		boolean reload = MessageDialog.openQuestion(getSite().getShell(), Messages.AbstractDiagramEditor_17,
				Messages.AbstractDiagramEditor_18);
		if (reload) {
			reload();
		}
		needToReloadResource = false;
	}

	/**
	 * The toolbar is created first and fills horizontally. The tab folder comes second in the same
	 * GridLayout column and takes the remaining space.
	 */
	private void createContent() {
		createInternalToolbar(composite);
		createTabFolder(composite);
	}

	/**
	 * When we add diagram tab, add it at correct order.
	 */
	public CTabItem createDiagramTab(Diagram diagram) {
		CTabItem cTabItem = new CTabItem(tabFolder, SWT.NONE, computeTabIndex(diagram));
		cTabItem.setControl(viewerComposite);
		cTabItem.setData(diagram);
		DiagramGraphicalViwer viewer = (DiagramGraphicalViwer) getGraphicalViewer();
		String text = viewer.getSharedLabelProvider().getText(diagram);
		if (text == null)
			text = Messages.AbstractDiagramEditor_19;
		cTabItem.setText(text);
		Image image = viewer.getSharedLabelProvider().getImage(diagram);
		if (image != null) {
			cTabItem.setImage(image);
		}

		return cTabItem;
	}

	/**
	 * Returns silently when the editor is disposed, when the folder is not built yet or when there
	 * is no document. Otherwise it creates one tab for each opened diagram and then reselects the
	 * diagram that was stored. Errors from that are printed and do not abort tab creation.
	 */
	public final void createDiagramTabs() {
		if (isDisposed || tabFolder == null)
			return; // IllegalState
		Document document = getCastEditDomain().getDocument();
		if (document == null) {
			return;
		}
		for (Diagram diagram : document.getOpenedDiagrams()) {
			createDiagramTab(diagram);
		}
		try {
			restoreActiveDiagram();
		} catch (CoreException e) {
			System.out.println(Messages.AbstractDiagramEditor_20);
			e.printStackTrace();
		}
	}

	/**
	 * setGraphicalViewer must come before rulerComposite.setGraphicalViewer and
	 * configureGraphicalViewer, because both read the viewer back through the editor. macOS gets
	 * its own ruler composite subclass.
	 */
	protected void createGraphicalViewer(Composite parent) {
		// the viewer lives in a RulerComposite inside its own composite
		viewerComposite = new UnhidableComposite(parent, SWT.NONE);
		viewerComposite.setLayout(new FillLayout());

		RulerComposite rulerComposite = null;

		// create a RulerComposite include a viewer
		if (Platform.getOS().equals("macosx")) {
			rulerComposite = new MacOSRulerComposite(viewerComposite, SWT.NONE);
		} else {
			rulerComposite = new RulerComposite(viewerComposite, SWT.NONE);
		}
		DiagramGraphicalViwer viewer = new DiagramGraphicalViwer();
		viewer.setEditDomain(getCastEditDomain());
		viewer.createControl(rulerComposite);
		setGraphicalViewer(viewer);

		rulerComposite.setGraphicalViewer(viewer);
		configureGraphicalViewer();
		hookGraphicalViewer();
		initializeGraphicalViewer();
	}

	/**
	 * When the coolbar wraps and changes height, the whole editor composite is laid out again, so
	 * the tab folder below shrinks or grows to match.
	 */
	private void createInternalToolbar(Composite composite) {
		Composite border = new Composite(composite, SWT.BORDER);
		border.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		border.setLayout(new FillLayout());

		DiagramInternalToolBar diagramInternalToolBar = new DiagramInternalToolBar(getCastEditDomain());
		IMenuService service = getSite().getService(IMenuService.class);
		contributionManagerList = diagramInternalToolBar.createDiagramToolBar(border, service);
		coolbarManager = diagramInternalToolBar.getCoolBarManager();

		CoolBar coolbar = coolbarManager.getControl();
		coolbar.addControlListener(new ControlAdapter() {

			@Override
			public void controlResized(ControlEvent e) {
				AbstractDiagramEditor.this.composite.layout(true, true);
			}
		});
	}

	/**
	 * The GridLayout has zero margins and zero vertical spacing, so the toolbar and the tab folder
	 * sit edge to edge and fill the part.
	 */
	@Override
	public void createPartControl(Composite parent) {
		composite = new Composite(parent, SWT.NONE);
		composite.setFont(SharedFont.getDefaultFont());
		PlatformUI.getWorkbench().getHelpSystem().setHelp(composite, HELP_CONTEXT_ID);

		GridLayout layout = new GridLayout();
		layout.verticalSpacing = 0;
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		composite.setLayout(layout);

		createContent();
	}

	/**
	 * Builds the URI from the storage's full path or from the file store URI. Any other input kind
	 * gets a null URI. An .erdx extension selects ERDXResourceImpl and anything else selects
	 * ErdResourceImpl, and any failure is rethrown unchecked.
	 */
	private Resource createResource(IEditorInput input) {

		try {

			URI uri = null;

			if (input instanceof IStorageEditorInput) {
				IStorageEditorInput storageEditorInput = (IStorageEditorInput) input;
				uri = URI.createURI(storageEditorInput.getStorage().getFullPath().toPortableString());
			} else if (input instanceof FileStoreEditorInput) {
				uri = URI.createURI(((FileStoreEditorInput) input).getURI().toString());
			}

			if (isXMLInput(input))
				return new ERDXResourceImpl(uri);

			return new ErdResourceImpl(uri);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * The order matters. The folder and its listeners come first, then the viewer, which
	 * setNewDocument needs to build tabs, then load, then the tabs and the zoom control. The grid
	 * color is refreshed only when a DocumentController exists.
	 */
	private void createTabFolder(Composite composite) {
		tabParent = new Composite(composite, SWT.NONE);
		tabParent.setLayoutData(new GridData(GridData.FILL_BOTH));

		tabFolder = new CTabFolder(tabParent, SWT.BOTTOM | SWT.FLAT);
		// tabParent has no layout, so this resize listener is what keeps the tab folder filling
		// it.
		tabParent.addListener(SWT.Resize, new Listener() {

			@Override
			public void handleEvent(Event event) {
				Point size = tabParent.getSize();
				tabFolder.setBounds(0, 0, size.x, size.y);
			}
		});

		Color color1 = ColorConstants.titleBackground;
		// This color is created here rather than taken from ColorConstants, so it is disposed
		// together with the folder.
		final Color color2 = new Color(null, Colors.getLighter(color1.getRGB()));
		tabFolder.addDisposeListener(new DisposeListener() {

			@Override
			public void widgetDisposed(DisposeEvent e) {
				color2.dispose();
			}
		});
		tabFolder.setUnselectedCloseVisible(false);
		tabFolder.setSelectionForeground(ColorConstants.menuForegroundSelected);
		// Selected tabs get a gradient that runs from the title background to its lighter variant
		// across 100 percent of their height.
		tabFolder.setSelectionBackground(new Color[] { color1, color2 }, new int[] { 100 }, true);

		tabFolder.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				handleTabSelectionChanged(e);
			}
		});
		configureTabMenu();
		createGraphicalViewer(tabFolder);
		// we should use input to create Model
		load(getEditorInput());
		createDiagramTabs();
		createZoomControl();
		if (documentController != null)
			documentController.updateGridLayerColor();
	}

	/**
	 * The zoom control sits in the top-right slot of the tab folder and drives the root part's
	 * zoom manager, with setMax(200). The tab height is fixed at 20 to hold it.
	 */
	private void createZoomControl() {
		RootPart rootPart = (RootPart) getGraphicalViewer().getRootEditPart();
		ZoomControl zoom = new ZoomControl(tabFolder, rootPart.getZoomManager());
		zoom.setMax(200);

		tabFolder.setTabHeight(20);
		tabFolder.setTopRight(zoom);
	}

	/**
	 * Does nothing unless a context activation is held. Otherwise it releases the activation and
	 * disables undo and redo in the shared menu.
	 */
	public void deactivateUIContext() {
		if (contextActivation != null) {
			getContextService().deactivateContext(contextActivation);
			contextActivation = null;
			deconfigureUndoRedoInSystemMenu();
		}
	}

	private void deconfigureUndoRedoInSystemMenu() {
		getUndoAction().setEnabled(false);
		getRedoAction().setEnabled(false);
	}

	/**
	 * The isDisposed guard makes a second call a no-op. Everything that reads the edit domain runs
	 * before setEditDomain(null), and after that getAdapter answers null.
	 */
	@Override
	public void dispose() {
		if (isDisposed)
			return;
		isDisposed = true;
		super.dispose();

		try {
			// storeActiveDiagram reads the current diagram from the edit domain, so it has to run
			// while the domain is still set.
			storeActiveDiagram();
		} catch (CoreException e1) {
			e1.printStackTrace();
		}
		deactivateUIContext();
		if (getEditorInput() instanceof IFileEditorInput) {
			ResourcesPlugin.getWorkspace().removeResourceChangeListener(this);

			try {
				IFileEditorInput fileEditorInput = (IFileEditorInput) getEditorInput();
				if (fileEditorInput.getFile().exists()) {
					// The mode literal is saved only when the file still exists.
					// updateInitialInteractionMode reads it back when the file is opened again.
					fileEditorInput.getFile().setPersistentProperty(KEY_INTERACTION_MODE,
							getCastEditDomain().getDocument().getConfiguration().getInteractionMode().getLiteral());
				}
			} catch (CoreException e) {
				System.out.println(Messages.AbstractDiagramEditor_21);
				e.printStackTrace();
			}
		}
		getSite().setSelectionProvider(null);

		/* Handle the Context Menu contribution on Diagram Editor */
		IMenuService menuService = getSite().getService(IMenuService.class);

		for (ContributionManager e : contributionManagerList) {
			menuService.releaseContributions(e);
		}

		menuService.releaseContributions(tabMenuManager);
		menuService.releaseContributions(diagramPopupMenuManager);

		coolbarManager.dispose();
		coolbarManager = null;
		tabMenuManager.dispose();
		tabMenuManager = null;
		diagramPopupMenuManager.dispose();
		diagramPopupMenuManager = null;
		documentController.dispose();
		documentController = null;
		getCastEditDomain().dispose();
		setEditDomain(null);
		graphicalViewer = null;
		composite = null;
		contextActivation = null;
		loadingError = null;
		redoAction = null;
		redoAction = null;
		getStateMap().clear();
		stateMap = null;
		tabFolder = null;
		undoAction = null;
		viewerComposite = null;
		selfActivationTracker.dispose();
	}

	/**
	 * Only the CTabItems are disposed. The viewer composite that they display remains.
	 */
	public void disposeAllTabs() {
		if (tabFolder == null || tabFolder.isDisposed()) {
			return;
		}
		CTabItem[] items = tabFolder.getItems();
		for (CTabItem each : items) {
			each.dispose();
		}
	}

	/**
	 * First checks the model for dangling references, and may show the subscription dialog. It
	 * then copies the contents into a resource built for the current input and writes it. If the
	 * monitor ends up cancelled, which saveAsIFile does on failure, the editor stays dirty and the
	 * save location is not marked.
	 */
	@Override
	public void doSave(IProgressMonitor monitor) {
		/* Auto check dangling model when saving erd file */
		Document document = getCastEditDomain().getDocument();
		DangledModelChecker checker = new DangledModelChecker(document);
		document.accept(checker, false);
		checker.performFinish();

		Subscription subscription = SubscriptionManager.INSTANCE.getSubscription();
		if (!subscription.isValidSerial()) {
			// The dialog appears only when the serial is invalid, the subscription is not in its
			// trial period and compareLastRunDateAndToday returns false. The last run date is
			// saved right after the dialog is shown.
			if (!subscription.isTrialPeriod() && !subscription.compareLastRunDateAndToday()) {
				ConfirmSubscriptionDialog dialog = new ConfirmSubscriptionDialog(
						Display.getDefault().getActiveShell(), subscription.getExpiredPeriod());
				dialog.open();
				TrialPeriodManager.INSTANCE.saveLastRunDate();
			}
		}

		IEditorInput editorInput = getEditorInput();
		// The resource is rebuilt for the current input because Save As may have changed the
		// target path or extension since the content was loaded.
		updateResource(editorInput);
		isSaving = true;
		if (editorInput instanceof IFileEditorInput) {
			saveAsIFile(monitor);
		} else if (editorInput instanceof FileStoreEditorInput) {
			saveAsExternalFile(monitor);
		}
		if (monitor != null && monitor.isCanceled()) {
			return;
		}
		getCastEditDomain().getCommandStack().markSaveLocation();
		setDirty(false);
	}

	/**
	 * For a workspace file, the dialog suggests a name built from the current file name by the
	 * message format, placed in the same folder. Once a path is confirmed, the input switches to
	 * that file, doSave writes it, and the read-only state and title are refreshed.
	 */
	@Override
	public void doSaveAs() {
		SaveAsDialog dialog = new SaveAsDialog(getSite().getShell());

		IEditorInput currentInput = getEditorInput();

		// If current editor input is IFile(Eclipse Resource)
		if (currentInput instanceof FileEditorInput) {
			IFile file = ((FileEditorInput) currentInput).getFile();
			IPath originPath = file.getFullPath();

			// Get suggested file name from the name of input
			String filename = MessageFormat.format(Messages.AbstractDiagramEditor_22, originPath.lastSegment());

			// Trim last path and append suggested filename
			originPath = originPath.removeLastSegments(1).append(filename);

			// Set origin file in saveAsDialog
			dialog.setOriginalFile(ResourcesPlugin.getWorkspace().getRoot().getFile(originPath));
		}

		dialog.create();
		dialog.setMessage(Messages.AbstractDiagramEditor_23);

		if (dialog.open() == Window.OK) {
			IPath path = dialog.getResult();
			IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(path);
			setInputWithNotify(new FileEditorInput(file));
			firePropertyChange(IWorkbenchPart.PROP_TITLE);
			doSave(new NullProgressMonitor());
			updateReadOnlyState();
		}
	}

	/**
	 * Matches on the identity of each item's data and returns null when no tab shows the diagram.
	 */
	public CTabItem findCTabItemFor(Diagram diagram) {
		CTabItem[] items = getFolder().getItems();
		CTabItem target = null;
		for (CTabItem each : items) {
			if (each.getData() == diagram) {
				target = each;
				break;
			}
		}
		return target;
	}

	/**
	 * For IContextProvider it returns a help provider whose context never depends on the
	 * selection, since a change mask of 0 means none.
	 */
	@Override
	public Object getAdapter(Class type) {
		if (type == IContextProvider.class) {
			return new IContextProvider() {
				@Override
				public IContext getContext(Object target) {
					return HelpSystem.getContext(HELP_CONTEXT_ID);
				}

				@Override
				public int getContextChangeMask() {
					return 0;
				}

				@Override
				public String getSearchExpression(Object target) {
					return "exerd"; //$NON-NLS-1$
				}

			};
		}
		// dispose clears the edit domain, which GEF's lookups and the adapter factory read. At exit the
		// workbench still evaluates the undo/redo handlers' enabledWhen on the closed editor while it
		// tears the editor's context down: a closed editor adapts to nothing.
		if (getEditDomain() == null) {
			return null;
		}
		return super.getAdapter(type);
	}

	public ExerdEditDomain getCastEditDomain() {
		return (ExerdEditDomain) getEditDomain();
	}

	private IContextService getContextService() {// Can be null
		IContextService service = getSite().getService(IContextService.class);
		return service;
	}

	/**
	 * Diagrams that were never backed up get a fresh DiagramState that is not stored in the map.
	 */
	private DiagramState getDiagramState(Diagram diagram) {
		DiagramState diagramState = getStateMap().get(diagram);
		if (diagramState == null) {
			diagramState = new DiagramState();
		}
		return diagramState;
	}

	public DocumentController getDocumentController() {
		return documentController;
	}

	@Override
	public DefaultEditDomain getEditDomain() {
		return super.getEditDomain();
	}

	public CTabFolder getFolder() {
		return tabFolder;
	}

	public GraphicalViewer getGraphicalViewer() {
		return graphicalViewer;
	}

	@Override
	public String getPartName() {
		return super.getPartName();
	}

	/**
	 * Created lazily over the editor's command stack and then reused, so enabling it later refers
	 * to the same action that is installed as the global handler.
	 */
	private CRedoAction getRedoAction() {
		if (redoAction == null)
			redoAction = new CRedoAction(getCommandStack());
		return redoAction;
	}

	private HashMap<Diagram, DiagramState> getStateMap() {
		if (stateMap == null) {
			stateMap = new HashMap<>();
		}
		return stateMap;
	}

	public Composite getTabParent() {
		return tabParent;
	}

	private CUndoAction getUndoAction() {
		if (undoAction == null) {
			undoAction = new CUndoAction(getCommandStack());
		}
		return undoAction;
	}

	/**
	 * Subclasses decide what closing a diagram's tab does to the document.
	 */
	protected abstract void handleDiagramTabClosed(Diagram diagram);

	/**
	 * Backs up the view state of the diagram being left, then clears the viewer and rebuilds its
	 * edit parts for the new diagram. The model-to-edit-part registry is emptied so that no
	 * entries from the old diagram remain.
	 */
	private void handleDiagramTabSelected(Diagram diagram) {
		DiagramEditPart oldContent = (DiagramEditPart) getGraphicalViewer().getContents();
		if (oldContent != null) {
			backupDiagramState(oldContent.getCastModel());
		}
		getGraphicalViewer().setContents(null);
		// clear the registry but keep the layer manager
		Map<Object, Object> partRegistry = getGraphicalViewer().getEditPartRegistry();
		// GEF locates the layer manager through the registry under LayerManager.ID, so that entry
		// must survive the clear for layers to keep working.
		Object layerManager = partRegistry.get(LayerManager.ID);
		partRegistry.clear();
		partRegistry.put(LayerManager.ID, layerManager);
		getGraphicalViewer().setContents(diagram);
		// Restoring has to follow setContents, because it maps the saved models to the new edit
		// parts through the registry.
		restoreDiagramState(diagram);
		updateToggleColumnVisibilityCommandUIElements();
		updateToggleTableHeaderVisibilityCommandUIElements();
		// The current diagram is set last. storeActiveDiagram later reads it to remember which tab
		// was active.
		getCastEditDomain().setCurrentDiagram(diagram);
	}

	/**
	 * Reacts only to content changes. Workspace events can arrive on any thread, so it re-enters
	 * itself on the UI thread. A dirty editor only marks the reload and asks at once if the
	 * diagram has focus, and setFocus asks otherwise. A clean editor reloads without asking.
	 */
	private void handleResourceChanged(final IResourceDelta relatedDelta) {
		FlagSupport flag = new FlagSupport(relatedDelta.getFlags());
		if (!flag.isTrue(IResourceDelta.CONTENT)) {
			return;
		}
		if (Display.getDefault().getThread() != Thread.currentThread()) {
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					handleResourceChanged(relatedDelta);
				}
			});
			return;
		}
		if (isDirty()) {
			markNeedToReloadResource();
			if (getGraphicalViewer().getControl().isFocusControl()) {
				confirmReload();
			}
		} else {
			reload();
		}
	}

	/**
	 * A move retargets the editor to the new path and updates its title. Any other removal closes
	 * the editor without saving and notes it in the console. Both run later on the UI thread.
	 */
	private void handleResourceRemoved(IResourceDelta delta) {
		FlagSupport flag = new FlagSupport(delta.getFlags());
		if (flag.isTrue(IResourceDelta.MOVED_TO)) {
			final IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(delta.getMovedToPath());
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					setInputWithNotify(new FileEditorInput(file));
					setPartName(getEditorInput().getName());
					firePropertyChange(IWorkbenchPart.PROP_TITLE);
				}
			});
			return;
		}
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				getSite().getPage().closeEditor(AbstractDiagramEditor.this, false);
				ErdConsole.getSingleton().getInfoStream().println(Messages.AbstractDiagramEditor_25);
			}
		});
	}

	/**
	 * Takes the diagram from the newly selected tab's data and shows it in the shared viewer.
	 */
	private void handleTabSelectionChanged(SelectionEvent e) {
		CTabItem selection = tabFolder.getSelection();
		handleDiagramTabSelected((Diagram) selection.getData());
	}

	/**
	 * Only workspace files produce resource deltas, so other inputs get no listener.
	 */
	private void hookResource(IEditorInput input) {
		if (input instanceof IFileEditorInput) {
			ResourcesPlugin.getWorkspace().addResourceChangeListener(this);
		}
	}

	/**
	 * setSite comes first because the context service is looked up through the site, and setInput
	 * runs before the listener is hooked. On every later activation the tracker re-installs this
	 * editor's undo and redo on the shared action bars, and disables them when the UI context is
	 * off.
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		setSite(site);
		getContextService().activateContext(UI_CONTEXT_ID_INCLUDE_CELL_EDITING);
		activateUIContext();
		setInput(input);
		hookResource(input);

		selfActivationTracker = new SelfActivationTracker(this);
		selfActivationTracker.setOnActiveHandler(new Procedures.Procedure1<IWorkbenchPart>() {
			@Override
			public void apply(IWorkbenchPart part) {
				// The action bars are shared by every diagram editor: they get this editor's undo and
				// redo, disabled while a cell editor has the keys.
				configureUndoRedoInSystemMenu();
				if (contextActivation == null) {
					deconfigureUndoRedoInSystemMenu();
				}
				doUpdateCommnadUIs();
			}
		});

	}

	protected void initializeGraphicalViewer() {
	}

	public boolean isDirty() {
		return isDirty;
	}

	/**
	 * Reads the tab folder's enabled state, which setEnabled also uses to skip calls that would
	 * change nothing.
	 */
	public boolean isEnabled() {
		return tabFolder.getEnabled();
	}

	@Override
	public boolean isSaveAsAllowed() {
		return true;
	}

	/**
	 * Lower-cases the extension and cuts it at any colon, so "ERDX" and "erdx:1" both count as
	 * XML. An input of neither kind, or a path without an extension, leaves fileExtension null,
	 * and the resulting NullPointerException is caught and rethrown wrapped.
	 */
	private boolean isXMLInput(IEditorInput input) {
		try {
			String fileExtension = null;

			if (input instanceof IStorageEditorInput) {
				IStorageEditorInput storageEditorInput = (IStorageEditorInput) input;
				fileExtension = storageEditorInput.getStorage().getFullPath().getFileExtension();
			} else if (input instanceof FileStoreEditorInput) {
				IPath path = new Path(((FileStoreEditorInput) input).getURI().toURL().toString());
				fileExtension = path.getFileExtension();
			}
			fileExtension = fileExtension.toLowerCase();
			if (fileExtension.contains(":")) //$NON-NLS-1$
			{
				// cut off anything after a colon in the extension
				fileExtension = fileExtension.substring(0, fileExtension.indexOf(':'));
			}
			return StringUtil.areSame(fileExtension, "erdx"); //$NON-NLS-1$
		} catch (Exception e) {
			System.err.println(Messages.AbstractDiagramEditor_28);
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}

	/**
	 * The empty document is shown first, so the tabs and a controller exist while the load job
	 * runs. The job's result then replaces it through setNewDocument.
	 */
	protected void load(IEditorInput input) {
		Assert.isTrue(!isLoaded, Messages.AbstractDiagramEditor_29);
		isLoaded = true;

		if (documentController != null)
			documentController.dispose();

		Document document = DefaultDocumentFactory.EMPTY_DOCUMENT;
		setNewDocument(document);

		loadContent();

	}

	public void loadContent() {
		loadContent(Messages.AbstractDiagramEditor_30);
	}

	/**
	 * Resets the error, builds a resource for the current input and runs a LoadJob named jobName.
	 * On success the loaded document is installed. On failure an error model is installed and the
	 * command stack is locked. The failure may also schedule help for out-of-sync files or a guide
	 * for .erd files with an invalid signature. The details go to the console.
	 */
	public void loadContent(String jobName) {

		loadingError = null;
		final IEditorInput input = getEditorInput();
		resource = createResource(input);
		ILightweightJobHandler loadJobHandler = new ILightweightJobHandler() {

			@Override
			public void onCancel(LightweightJob job) {
			}

			@Override
			public void onComplete(LightweightJob job) {
				LoadJob loadJob = (LoadJob) job;
				Document document = loadJob.getDocument();
				setNewDocument(document);
			}

			@Override
			public void onError(LightweightJob job, Exception e) {
				e.printStackTrace();
				// loadingError is set before setNewDocument so that updateReadOnlyState, which
				// runs inside it, already treats the input as not editable.
				loadingError = e;
				showModelErrorMessage();
				setNewDocument(DefaultDocumentFactory.createErrorModel(e));
				getCastEditDomain().getCastCommandStack().setLocked(true);
				if (input instanceof IFileEditorInput && e != null && e.getMessage() != null
						&& e.getMessage().toLowerCase().contains("out of sync")) //$NON-NLS-1$
				{
					new OutOfSynSituationHelp(((IFileEditorInput) input).getFile()).schedule(500);
				} else if (input instanceof IFileEditorInput) {
					IFile file = ((IFileEditorInput) input).getFile();
					String ext = file.getFullPath().getFileExtension().toLowerCase();
					if (StringUtil.areSame(ext, "erd") && e != null && e.getMessage() != null
							&& e.getMessage().contains("Invalid signature")) {
						new ERDXGuide(AbstractDiagramEditor.this, file).schedule(500);
					}
				}
				// Subscription failures print their message and the purchase text to the info
				// stream and bring the console forward. Other errors go to the error stream as
				// stack traces.
				if (e.getCause() instanceof SubscriptionException) {
					// just the case : trial or expired
					ErdConsole.getSingleton().getInfoStream().println(e.getCause().getMessage());
					ErdConsole.getSingleton().getInfoStream()
							.println(Messages.AbstractDiagramEditor_PURCHASE_DESCRIPTION);
					ErdConsole.getSingleton().activate();
				} else {
					e.printStackTrace(ErdConsole.getSingleton().getErrorStream());
				}
			}

		};
		LoadJob loadJob = new LoadJob(input);
		loadJob.setName(jobName);
		getCastEditDomain().run(loadJob, loadJobHandler);
	}

	private void markNeedToReloadResource() {
		this.needToReloadResource = true;
	}

	/**
	 * Does nothing if the diagram's tab is already selected. Otherwise it creates the tab if
	 * needed and selects it, then swaps the viewer contents itself, since a programmatic
	 * setSelection on a CTabFolder sends no selection event.
	 */
	public void openDiagramTab(Diagram diagram) {
		CTabItem selection = tabFolder.getSelection();
		if (selection != null && selection.getData() == diagram) {
			return;
		}
		CTabItem target = findCTabItemFor(diagram);
		if (target == null) {
			target = createDiagramTab(diagram);
		}
		getFolder().setSelection(target);
		handleDiagramTabSelected(diagram);
		updateToggleColumnVisibilityCommandUIElements();
		updateToggleTableHeaderVisibilityCommandUIElements();

	}

	/**
	 * Schedules the reload job after 100 ms, and the job then runs loadContent on the UI thread.
	 */
	public void reload() {
		reloadJob.schedule(100);
	}

	/**
	 * Handles only POST_CHANGE events. The cast to IFileEditorInput relies on the listener being
	 * registered only for such inputs. Deltas are looked up by the file's full path, and events
	 * that do not touch the file are ignored.
	 */
	@Override
	public void resourceChanged(IResourceChangeEvent e) {
		if (e.getType() != IResourceChangeEvent.POST_CHANGE)
			return;
		IFileEditorInput input = (IFileEditorInput) getEditorInput();
		IFile file = input.getFile();
		IPath fullPath = file.getFullPath();
		if (e.getDelta() == null) {
			return;
		}
		final IResourceDelta relatedDelta = e.getDelta().findMember(fullPath);
		if (relatedDelta == null)
			return;

		int kind = relatedDelta.getKind();
		if (kind == IResourceDelta.REMOVED) {
			handleResourceRemoved(relatedDelta);
		}
		// skip while saving because the contents of the file are changed by this editor
		if (kind == IResourceDelta.CHANGED && !isSaving)
		{
			handleResourceChanged(relatedDelta);
		}
	}

	/**
	 * Looks for the opened diagram whose UUID matches the stored property and falls back to the
	 * first opened diagram. For example, with no stored UUID and opened [A, B], A is shown. No
	 * diagrams means no tab is opened, and errors are only printed.
	 */
	private void restoreActiveDiagram() throws CoreException {
		try {
			IFile file = getEditorInput().getAdapter(IFile.class);
			Document document = getCastEditDomain().getDocument();
			Diagram active = null;
			if (file != null) {
				String uuid = file.getPersistentProperty(PROPERTY_ACTIVE_DIAGRAM);
				for (Diagram each : document.getOpenedDiagrams()) {
					if (each.getUUID() != null && each.getUUID().equals(uuid)) {
						active = each;
						break;
					}
				}
			}
			if (active == null && document.getOpenedDiagrams().size() > 0) {
				active = document.getOpenedDiagrams().get(0);
			}
			if (active != null)
				openDiagramTab(active);
		} catch (Exception e) {
			System.out.println(Messages.AbstractDiagramEditor_34);
			e.printStackTrace();
		}
	}

	/**
	 * Selects the saved models that still have edit parts and skips the rest. The viewport is
	 * validated after the zoom is set and before the scroll values are applied, so the range
	 * models already reflect the new extent rather than clamping to the old one.
	 */
	private void restoreDiagramState(Diagram diagram) {
		DiagramState diagramState = getDiagramState(diagram);

		RootPart rootPart = (RootPart) getGraphicalViewer().getRootEditPart();
		Assert.isNotNull(rootPart);
		Map<?, EditPart> editPartRegistry = getGraphicalViewer().getEditPartRegistry();
		List<EditPart> newSelection = new ArrayList<>();
		for (ExerdModel eachModel : diagramState.selection) {
			EditPart editPart = editPartRegistry.get(eachModel);
			if (editPart != null) {
				newSelection.add(editPart);
			}
		}
		getGraphicalViewer().setSelection(new StructuredSelection(newSelection));
		getGraphicalViewer().setFocus(null);
		rootPart.getZoomManager().setZoom(diagramState.zoom);

		FigureCanvas canvas = (FigureCanvas) getGraphicalViewer().getControl();
		canvas.getViewport().validate();
		canvas.getViewport().getHorizontalRangeModel().setValue(diagramState.scrollX);
		canvas.getViewport().getVerticalRangeModel().setValue(diagramState.scrollY);
	}

	/**
	 * Hands the target file and the current resource to a job, so this returns before the write
	 * finishes.
	 */
	private void saveAsExternalFile(IProgressMonitor monitor) {
		FileStoreEditorInput input = (FileStoreEditorInput) getEditorInput();
		File file = new File(input.getURI());
		new SaveAsExternalFileJob(file, resource).schedule();
	}

	/**
	 * Serializes the resource into memory first and only then touches the workspace file.
	 * setContents is passed force and keepHistory, and a file that does not exist is created
	 * instead. On failure it logs to the console and cancels the monitor, which tells doSave to
	 * leave the editor dirty.
	 */
	private void saveAsIFile(IProgressMonitor monitor) {
		IFileEditorInput input = (IFileEditorInput) getEditorInput();
		IFile file = input.getFile();
		isSaving = true;
		try {
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			Map<Object, Object> options = new HashMap<>();
			options.put("PROGRESS_MONITOR", monitor); //$NON-NLS-1$
			resource.save(os, options);

			if (file.exists()) {
				file.setContents(new ByteArrayInputStream(os.toByteArray()), true, true, monitor);
			} else {
				file.create(new ByteArrayInputStream(os.toByteArray()), true, monitor);
			}

		} catch (Exception e) {
			System.out.println(Messages.AbstractDiagramEditor_37);
			e.printStackTrace();
			ErdConsole.getSingleton().getErrorStream().println(MessageFormat.format(Messages.AbstractDiagramEditor_38, file.getName()));
			e.printStackTrace(ErdConsole.getSingleton().getErrorStream());
			if (monitor != null) {
				monitor.setCanceled(true);
			}
		}
		isSaving = false;
	}

	/**
	 * Fires PROP_DIRTY only on an actual change, so repeated calls with the same value notify
	 * nobody.
	 */
	public void setDirty(boolean isDirty) {
		if (this.isDirty == isDirty) {
			return;
		}
		this.isDirty = isDirty;
		firePropertyChange(IEditorPart.PROP_DIRTY);
	}

	/**
	 * Disabling greys out the tab folder and the coolbar and shows the root part's mask over the
	 * diagram. Enabling hides the mask and, if this editor is the active part, moves focus back,
	 * which may ask about a pending reload.
	 */
	public void setEnabled(boolean enable) {
		if (isDisposed) {
			return;
		}
		if (isEnabled() == enable) {
			return;
		}
		tabFolder.setEnabled(enable);
		coolbarManager.getControl().setEnabled(enable);
		DiagramGraphicalViwer viewer = (DiagramGraphicalViwer) getGraphicalViewer();
		RootPart rootPart = (RootPart) viewer.getRootEditPart();

		if (enable) {
			rootPart.hideMask();
		} else {
			rootPart.showMask();
		}

		if (enable) {
			if (getSite().getPage().getActivePart() == this) {
				setFocus();
			}
		}
	}

	/**
	 * The checks skip focusing before the viewer control exists or after it is disposed. A reload
	 * that was held back because the editor was dirty is offered here.
	 */
	@Override
	public void setFocus() {
		if (getGraphicalViewer() != null && getGraphicalViewer().getControl() != null
				&& !getGraphicalViewer().getControl().isDisposed()) {
			getGraphicalViewer().getControl().setFocus();
			if (needToReloadResource) {
				confirmReload();
			}
		}
	}

	/**
	 * Update the UI elements of commands bound to the active editor.
	 */
	private void doUpdateCommnadUIs() {
		// Toogle Term Dictionary

		ICommandService service = getSite().getService(ICommandService.class);
		// A null filter refreshes every UI element of the command, so toggle states follow the
		// newly active editor.
		service.refreshElements("com.quavoto.exerd.core.command.toggleTermDictionary", null); //$NON-NLS-1$
		service.refreshElements("com.quavoto.exerd.core.ui.toggleColumnHeaderVisible", null); //$NON-NLS-1$
	}

	/**
	 * getGraphicalViewer reads this field. The viewer becomes the edit domain's primary viewer
	 * only while a domain is set, which is no longer the case after dispose.
	 */
	protected void setGraphicalViewer(GraphicalViewer viewer) {
		graphicalViewer = viewer;
		if (getEditDomain() != null && viewer != null) {
			getCastEditDomain().setPrimaryViewer((DiagramGraphicalViwer) viewer);
		}
	}

	/**
	 * A workspace file that is out of sync is refreshed first, so the load reads what is on disk.
	 * If the refresh fails, the error is logged and the input is still set.
	 */
	@Override
	protected void setInput(IEditorInput input) {
		if (input instanceof IFileEditorInput) {
			IFile file = ((IFileEditorInput) input).getFile();
			if (!file.isSynchronized(IResource.DEPTH_ZERO)) {
				try {
					file.refreshLocal(IResource.DEPTH_ZERO, new NullProgressMonitor());
				} catch (CoreException e) {
					System.out.println(Messages.AbstractDiagramEditor_39);
					e.printStackTrace();
					ErdConsolePrintStream errorStream = ErdConsole.getSingleton().getErrorStream();
					errorStream.println(MessageFormat.format(Messages.AbstractDiagramEditor_40, file.getName()));
					errorStream.println(MessageFormat.format(Messages.AbstractDiagramEditor_41, file.getName()));
					e.printStackTrace(errorStream);
				}
			}
		}
		super.setInput(input);
	}

	/**
	 * Runs synchronously on the UI thread, blocking a calling job thread until it is done, and
	 * does nothing once disposed. The saved interaction mode is applied before the new controller
	 * is built. The editor is marked clean and the command stack flushed, so undo cannot reach
	 * commands from the previous document.
	 */
	public void setNewDocument(final Document document) {
		if (Display.getDefault().getThread() != Thread.currentThread()) {
			Display.getDefault().syncExec(new Runnable() {
				@Override
				public void run() {
					setNewDocument(document);
				}
			});
			return;
		}
		if (isDisposed) {
			return;
		}
		ExerdEditDomain editDomain = getCastEditDomain();
		disposeAllTabs();
		updateInitialInteractionMode(document);
		// The old controller unhooks from the old document, so it goes before the swap.
		if (documentController != null)
			documentController.dispose();
		editDomain.setDocument(document);
		documentController = new DocumentController(editDomain);

		updateReadOnlyState();
		createDiagramTabs();
		updateChangeInteractionModeCommandUIElements();

		setDirty(false);
		editDomain.getCommandStack().flush();
	}

	/**
	 * Shows the error message as a system UI job 500 ms later, and skips it if the editor has been
	 * disposed by then.
	 */
	private void showModelErrorMessage() {
		// The too early message dialog is destroyed by
		// something..Let's wait.
		Job welcome = new UIJob(Messages.AbstractDiagramEditor_42) {
			@Override
			public IStatus runInUIThread(IProgressMonitor monitor) {
				getCastEditDomain().showErrorMessage(Messages.AbstractDiagramEditor_43);
				return Status.OK_STATUS;
			}

			@Override
			public boolean shouldRun() {
				return !isDisposed;
			}
		};
		welcome.setSystem(true);
		welcome.setUser(false);
		welcome.schedule(500);
	}

	/**
	 * Writes the current diagram's UUID only when there is a current diagram and the input adapts
	 * to an existing workspace file.
	 */
	private void storeActiveDiagram() throws CoreException {
		Diagram activeDiagram = getCastEditDomain().getCurrentDiagram();
		if (activeDiagram == null)
			return;

		IFile file = getEditorInput().getAdapter(IFile.class);
		// file is null in case of MemoryEditorInput.
		if (file != null && file.exists()) {
			file.setPersistentProperty(PROPERTY_ACTIVE_DIAGRAM, activeDiagram.getUUID());
		}
	}

	/**
	 * Applies the mode stored on the workspace file to the incoming document. A missing property
	 * or an unknown literal leaves the document's own mode unchanged.
	 */
	private void updateInitialInteractionMode(Document document) {
		IEditorInput editorInput = getEditorInput();
		if (editorInput instanceof IFileEditorInput) {
			IFile file = ((IFileEditorInput) editorInput).getFile();
			try {
				String literal = file.getPersistentProperty(KEY_INTERACTION_MODE);
				if (literal != null) {
					InteractionMode interactionMode = InteractionMode.get(literal);
					if (interactionMode != null) {
						document.getConfiguration().setInteractionMode(interactionMode);
					}
				}
			} catch (CoreException e) {
				System.out.println(Messages.AbstractDiagramEditor_44);
				e.printStackTrace();
			}
		}
	}

	/**
	 * Any load error or resource error makes the input read-only. Otherwise only workspace files
	 * and file store inputs are editable, and, for example, another storage-based input is not.
	 */
	protected boolean canEdit(IEditorInput input) {
		boolean readOnly = false;
		if (loadingError != null || (resource != null && resource.getErrors().size() > 0)) {
			readOnly = true;
		} else {
			if (input instanceof IFileEditorInput) {
				readOnly = false;
			} else if (input instanceof FileStoreEditorInput) {
				readOnly = false;
			} else {
				readOnly = true;
			}
		}
		return !readOnly;
	}

	/**
	 * The read-only state locks the command stack and switches the title between the formatted
	 * read-only name and the plain input name.
	 */
	private void updateReadOnlyState() {
		boolean readOnly = !canEdit(getEditorInput());
		getCastEditDomain().getCastCommandStack().setLocked(readOnly);
		if (readOnly) {
			setPartName(MessageFormat.format(Messages.AbstractDiagramEditor_45, getEditorInput().getName()));
			firePropertyChange(IWorkbenchPart.PROP_TITLE);
		} else {
			setPartName(getEditorInput().getName());
			firePropertyChange(IWorkbenchPart.PROP_TITLE);
		}

	}

	/**
	 * Moves the loaded contents into a resource built for the current input. Adding them to the
	 * new contents list takes them out of the old resource. For example, after Save As from a.erd
	 * to b.erdx, an ERDXResourceImpl for b.erdx gets the Document.
	 */
	private void updateResource(IEditorInput input) {
		Resource newResource = createResource(input);
		if (resource != null) {
			newResource.getContents().addAll(resource.getContents());
		}
		resource = newResource;
	}

	private void updateToggleColumnVisibilityCommandUIElements() {
		ICommandService service = getSite().getService(ICommandService.class);
		service.refreshElements("com.quavoto.exerd.core.ui.command.toogleColumnVisible", null); //$NON-NLS-1$
	}

	private void updateChangeInteractionModeCommandUIElements() {
		ICommandService service = getSite().getService(ICommandService.class);
		service.refreshElements("com.quavoto.exerd.core.ui.command.changeInteractionMode", null); //$NON-NLS-1$
	}

	private void updateToggleTableHeaderVisibilityCommandUIElements() {
		ICommandService service = getSite().getService(ICommandService.class);
		service.refreshElements("com.quavoto.exerd.core.ui.toggleColumnHeaderVisible", null); //$NON-NLS-1$
	}

}
