/*
 * ExerdEditDomain connects the GEF edit domain to the diagram editor, holding the current document
 * and diagram, the viewers, a linked term dictionary, a job queue and user messages. Command stack
 * events drive the editor: before undo or redo the wait cursor is shown and the editing context
 * restored, and after a change relation updates and tasks deferred by asyncExec run and the dirty
 * flag is refreshed. viewUpdated later resets the cursor and selects what the last event touched.
 * Changes are announced twice, to the typed ExerdEditDomainListener set and to topic-keyed
 * EventTable listeners. Job queue wake and sleep events disable and re-enable the editor on the UI
 * thread.
 */
package com.quavoto.exerd.editor;

import com.quavoto.exerd.command.CCommandStack;
import com.quavoto.exerd.command.EditingContext;
import com.quavoto.exerd.editor.helper.HideErrorMessageJob;
import com.quavoto.exerd.editor.helper.RevealManager;
import com.quavoto.exerd.editor.helper.SelectionComputer;
import com.quavoto.exerd.figure.UserMessageManager;
import com.quavoto.exerd.library.java.event.Event;
import com.quavoto.exerd.library.java.event.EventListener;
import com.quavoto.exerd.library.java.event.EventTable;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;
import com.quavoto.exerd.library.ui.jface.chainedjob.IJobQueueListener;
import com.quavoto.exerd.library.ui.jface.chainedjob.ILightweightJobHandler;
import com.quavoto.exerd.library.ui.jface.chainedjob.JobQueueChangeEvent;
import com.quavoto.exerd.library.ui.jface.chainedjob.LightweightJobQueue;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.RelationManager;
import com.quavoto.exerd.models.DefaultDocumentFactory;
import com.quavoto.exerd.module.ExerdModule;
import com.quavoto.exerd.palette.CSelectionTool;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.RootPart;
import com.quavoto.exerd.policy.helper.ExerdDirectEditManager;
import com.quavoto.exerd.solution.ISolutionService;
import com.quavoto.exerd.term.doc.TermDocument;
import com.quavoto.exerd.term.doc.TermDocumentAdapter;
import com.quavoto.exerd.term.doc.TermDocumentProvider;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.Assert;
import org.eclipse.draw2d.UpdateManager;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartViewer;
import org.eclipse.gef.Tool;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CommandStackEvent;
import org.eclipse.gef.commands.CommandStackEventListener;
import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.services.IEvaluationService;

public class ExerdEditDomain extends DefaultEditDomain
		implements ISelectionChangedListener, CommandStackEventListener, IJobQueueListener, IInlineMessageViewer {
	/**
	 * Topic keys for the EventTable used by addListener(int, ...) and removeListener(int, ...);
	 * TOPIC_DISPOSE is sent as the last step of dispose.
	 */
	public static final int TOPIC_DISPOSE = 1;
	public static final int TOPIC_DOCUMENT_CHANING = 1 << 1;
	public static final int TOPIC_DIAGRAM_CHANING = 3;

	/**
	 * When the linked term document is disposed, shows an error and drops it through
	 * disconnectTermDictionary, which releases it and unhooks this listener.
	 */
	private class TermDocListener extends TermDocumentAdapter {
		@Override
		public void documentDisposed() {
			showErrorMessage(Messages.ExerdEditDomain_0);
			disconnectTermDictionary();
		}
	}

	/**
	 * Listeners keyed by topic, kept apart from the typed listener set.
	 */
	private EventTable eventTable = new EventTable();
	private Diagram currentDiagram;
	/**
	 * Starts as the factory's empty document rather than null, so getDocument() returns an object
	 * before setDocument is called.
	 */
	private Document document = DefaultDocumentFactory.EMPTY_DOCUMENT;

	/**
	 * Free-form values callers attach to this domain; cleared and set to null on dispose.
	 */
	private Map<String, Object> extendedDataMap = new HashMap<String, Object>(); // extended
																					// data

	private HideErrorMessageJob hideErrorMessageJob;
	private boolean isDisposed = false;
	/**
	 * Latest command stack event, kept so viewUpdated can compute the selection after the view has
	 * redrawn.
	 */
	private CommandStackEvent lastCommandStackEvent;

	private HashSet<ExerdEditDomainListener> listeners;
	private UserMessageManager messageManager;
	private DiagramGraphicalViwer modelViewer;
	/**
	 * Its selection feeds the status line and command refresh, and it provides the root part and
	 * the selection computer's viewer.
	 */
	private DiagramGraphicalViwer primaryViewer;
	private RevealManager revealManager;

	private ScriptEngine scriptEngine;
	private SelectionComputer selectionComputer;
	private boolean showFeedback;
	private TermDocument termDocument;
	/**
	 * Created once and reused, so removeDocumentListener receives the same object that
	 * addDocumentListener was given.
	 */
	private TermDocListener termDocumentListner;
	private LightweightJobQueue jobQueue;
	private ExerdInternalJobViewer jobViewer;
	private ExerdModule module;

	/**
	 * The overridden setActiveTool runs here; through fireActiveToolChanged and getListeners it
	 * creates the listener set that addListener later uses directly. Replacing the stack with a
	 * CCommandStack and subscribing to it routes every stack event to stackChanged.
	 */
	public ExerdEditDomain(final IEditorPart editorPart) {
		super(editorPart);
		setDefaultTool(new CSelectionTool());
		setActiveTool(getDefaultTool());
		this.setCommandStack(new CCommandStack(this));
		getCommandStack().addCommandStackEventListener(this);
		showFeedback = true;
		this.revealManager = new RevealManager(this);
	}

	/**
	 * A HashSet keeps one entry for a listener added twice.
	 */
	public void addListener(final ExerdEditDomainListener listener) {
		this.listeners.add(listener);
	}

	public void addListener(final int topic, final EventListener eventListener) {
		eventTable.hook(topic, eventListener);
	}

	/**
	 * Each added viewer also reports selection changes here, so the status line and
	 * selection-based commands follow any viewer.
	 */
	@Override
	public void addViewer(final EditPartViewer viewer) {
		super.addViewer(viewer);
		viewer.addSelectionChangedListener(this);
	}

	private ExerdEditPartSelection computeSelection(final CommandStackEvent event) {
		return getSelectionComputer().computeSelection(event);
	}

	/**
	 * A missing file, or a provider that returns null, leaves the current term document as it is.
	 */
	public void connectTermDictionary(final IFile termDicFile) {
		if (termDicFile.exists() == true) {
			final TermDocument termDoc = TermDocumentProvider.INSTANCE.getDocument(termDicFile);
			if (termDoc != null) {
				setTermDocument(termDoc);
			}
		}
	}

	public void disconnectTermDictionary() {
		if (termDocument == null) {
			return;
		}
		setTermDocument(null);
	}

	/**
	 * A second call fails the Assert. The term dictionary is disconnected before
	 * termDocumentListner is cleared, because removal needs that same listener object. The dispose
	 * event is sent last, so topic listeners see isDisposed() as true.
	 */
	public void dispose() {
		Assert.isLegal(isDisposed == false);
		isDisposed = true;

		if (jobViewer != null) {
			jobViewer.dispose();
		}
		if (jobQueue != null) {
			jobQueue.dispose();
		}
		disconnectTermDictionary();
		if (messageManager != null) {
			messageManager.dispose();
			messageManager = null;
		}
		termDocumentListner = null;
		listeners.clear();
		listeners = null;
		primaryViewer.removeSelectionChangedListener(this);
		primaryViewer = null;
		document = null;
		hideErrorMessageJob = null;
		messageManager = null;
		modelViewer = null;
		extendedDataMap.clear();
		extendedDataMap = null;
		lastCommandStackEvent = null;
		setEditorPart(null);

		getCommandStack().dispose();
		setCommandStack(null);
		eventTable.sendEvent(new Event(this, TOPIC_DISPOSE));
	}

	private void fireActiveToolChanged() {
		// An exception from one listener is printed and the loop goes on with the rest.
		for (final ExerdEditDomainListener eachListener : getListeners()) {
			try {
				eachListener.activeToolChanged(this);
			} catch (final Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * The constructor installs a CCommandStack, so this cast matches the stack set there until
	 * dispose clears it.
	 */
	public CCommandStack getCastCommandStack() {
		return (CCommandStack) super.getCommandStack();
	}

	public DiagramEditor getCastEditorPart() {
		return (DiagramEditor) super.getEditorPart();
	}

	public Diagram getCurrentDiagram() {
		return currentDiagram;
	}

	public Document getDocument() {
		return document;
	}

	public Map<String, Object> getExtendedDataMap() {
		return extendedDataMap;
	}

	/**
	 * Created on first message and bound to the editor's status line manager.
	 */
	private HideErrorMessageJob getHideErrorMessageJob() {
		if (hideErrorMessageJob == null) {
			hideErrorMessageJob = new HideErrorMessageJob(getStatusLineManager());
		}
		return hideErrorMessageJob;
	}

	/**
	 * On first use the queue is created, this domain subscribed and the queue started, so
	 * jobQueueChagned receives its wake and sleep events.
	 */
	public LightweightJobQueue getJobQueue() {
		if (jobQueue == null) {
			jobQueue = new LightweightJobQueue();
			jobQueue.addJobQueueListener(this);
			jobQueue.start();
		}
		return jobQueue;
	}

	public ExerdInternalJobViewer getJobViewer() {
		if (jobViewer == null) {
			jobViewer = new ExerdInternalJobViewer(this);
		}
		return jobViewer;
	}

	private HashSet<ExerdEditDomainListener> getListeners() {
		if (listeners == null) {
			listeners = new HashSet<ExerdEditDomainListener>();
		}
		return listeners;
	}

	public boolean containsListener(final ExerdEditDomainListener listener) {
		return getListeners().contains(listener);
	}

	public UserMessageManager getMessageManager() {
		if (messageManager == null) {
			messageManager = new UserMessageManager(this);
		}
		return messageManager;
	}

	public DiagramGraphicalViwer getModelViewer() {
		return modelViewer;
	}

	/**
	 * Created on first call and bound to this domain.
	 */
	public ExerdModule getModule() {
		if (module == null) {
			module = new ExerdModule(this);
		}
		return module;
	}

	public DiagramGraphicalViwer getPrimaryViewer() {
		return primaryViewer;
	}

	public IRevealManager getRevealManager() {
		return revealManager;
	}

	/**
	 * Expects the primary viewer's root edit part to be a RootPart.
	 */
	protected RootPart getRootPart() {
		final RootPart root = (RootPart) getPrimaryViewer().getRootEditPart();
		return root;
	}

	/**
	 * The JavaScript engine is looked up once; if none is registered getEngineByName returns null
	 * and the lookup repeats on the next call.
	 */
	public ScriptEngine getScriptEngine() {
		if (scriptEngine == null) {
			final ScriptEngineManager factory = new ScriptEngineManager();
			scriptEngine = factory.getEngineByName("JavaScript"); //$NON-NLS-1$
		}
		return scriptEngine;
	}

	/**
	 * The primary viewer must be set before the first call; the computer stays bound to whichever
	 * viewer was primary then.
	 */
	private SelectionComputer getSelectionComputer() {
		if (selectionComputer == null) {
			Assert.isNotNull(primaryViewer);
			selectionComputer = new SelectionComputer(primaryViewer);
		}
		return selectionComputer;
	}

	private IStatusLineManager getStatusLineManager() {
		final IStatusLineManager status = getCastEditorPart().getEditorSite().getActionBars().getStatusLineManager();
		return status;
	}

	public TermDocument getTermDocument() {
		return termDocument;
	}

	public TermDocListener getTermDocumentListner() {
		if (termDocumentListner == null) {
			termDocumentListner = new TermDocListener();
		}
		return termDocumentListner;
	}

	private UpdateManager getUpdateManager() {
		final RootPart root = getRootPart();
		return root.getCastFigure().getUpdateManager();
	}

	public boolean isDisposed() {
		return isDisposed;
	}

	/**
	 * The domain counts as read-only exactly while its command stack is locked.
	 */
	public boolean isReadOnly() {
		return getCastCommandStack().isLocked();
	}

	public boolean isShowFeedback() {
		// Feedback shows only while it is enabled and the solution session is not canceled.
		if (showFeedback && ISolutionService.INSTANCE.isSessionCanceld() == false) {
			return true;
		}
		return false;
	}

	public void jobQueueChagned(final JobQueueChangeEvent e) {
		// Events arriving after dispose are ignored.
		if (isDisposed) {
			return;
		}

		// Off the UI thread the call is repeated synchronously on the display thread and the
		// current call returns, so editor and job viewer updates happen only on the UI thread.
		if (Display.getDefault().getThread() != Thread.currentThread()) {
			Display.getDefault().syncExec(new Runnable() {
				public void run() {
					jobQueueChagned(e);
				}
			});
			return;
		}

		// woken up: the queue started; entering sleep: the queue stopped
		if (e.getKind() == JobQueueChangeEvent.JOB_WOKE_UP) {
			// On wake the editor is disabled before the job viewer shows; on sleep the viewer
			// hides before the editor is enabled again. Other kinds of events change nothing.
			getCastEditorPart().setEnabled(false);
			getJobViewer().show();
		} else if (e.getKind() == JobQueueChangeEvent.JOB_ENTERING_SLEEP) {
			getJobViewer().hide();
			getCastEditorPart().setEnabled(true);
		}
	}

	/**
	 * Copies the set so listeners can add or remove themselves while being notified.
	 */
	private ExerdEditDomainListener[] listenerArray() {
		final HashSet<ExerdEditDomainListener> listerners = getListeners();
		final ExerdEditDomainListener[] listenerArray = listerners.toArray(new ExerdEditDomainListener[listerners.size()]);
		return listenerArray;
	}

	/**
	 * Asks the evaluation service to re-evaluate expressions that test that product property; does
	 * nothing when no editor is attached.
	 */
	private void refreshProductProperty() {
		final DiagramEditor editor = getCastEditorPart();
		if (editor == null) {
			return;
		}
		final IEvaluationService evaluationService = editor.getSite().getService(IEvaluationService.class);
		evaluationService.requestEvaluation("com.quavoto.exerd.core.product.productId"); //$NON-NLS-1$
	}

	public void removeListener(final ExerdEditDomainListener listener) {
		listeners.remove(listener);
	}

	public void removeListener(final int topic, final EventListener eventListener) {
		eventTable.unhook(topic, eventListener);
	}

	@Override
	public void removeViewer(final EditPartViewer viewer) {
		super.removeViewer(viewer);
		viewer.removeSelectionChangedListener(this);
	}

	/**
	 * Brings back the workbench state recorded for the command about to be undone or redone. A
	 * missing context is reported through Debug.bug and nothing else happens.
	 */
	private void restoreEditingContext(final CommandStackEvent event) {
		final EditingContext editingContext = getCastCommandStack().getEditingContext(event.getCommand());
		if (editingContext == null) {
			Debug.bug(Messages.ExerdEditDomain_3);
			return;
		}

		// The diagram tab opens only while the recorded diagram still belongs to a document.
		if (editingContext.diagram.getDocument() != null) {
			getCastEditorPart().openDiagramTab(editingContext.diagram);
		}

		// Views are shown visible by their site id, which can throw PartInitException; any other
		// part is activated on its page.
		if (editingContext.part instanceof IViewPart) {
			try {
				editingContext.part.getSite().getPage().showView(editingContext.part.getSite().getId(), null,
						IWorkbenchPage.VIEW_VISIBLE);
			} catch (PartInitException e) {
				e.printStackTrace();
			}
		} else {
			editingContext.part.getSite().getPage().activate(editingContext.part);
		}
	}

	public void reveal(final ExerdModel model) {
		// Calls after dispose are ignored.
		if (isDisposed) {
			return;
		}
		revealManager.reveal(model);
	}

	/**
	 * The first job queued also creates and starts the queue.
	 */
	public void run(final ExerdInternalJob job) {
		getJobQueue().add(job);
	}

	public void run(final ExerdInternalJob job, ILightweightJobHandler jobHandler) {
		getJobQueue().add(job, jobHandler);
	}

	public void selectionChanged(final SelectionChangedEvent event) {
		updateSelectionBasedCommandUIElement();
		showSelectionToStatusLine(event.getSelection());
	}

	@Override
	public void setActiveTool(final Tool tool) {
		// Setting the same tool again is ignored, so listeners and the tool command refresh only
		// run on a real change.
		if (getActiveTool() == tool) {
			return;
		}
		super.setActiveTool(tool);
		fireActiveToolChanged();
		updateToolRelatedUIElements();
	}

	public void setCurrentDiagram(final Diagram currentDiagram) {
		// The same instance is ignored; otherwise typed listeners get the old and new diagram,
		// then the topic table receives an event that carries the new diagram.
		if (this.currentDiagram == currentDiagram) {
			return;
		}
		final Diagram old = this.currentDiagram;
		this.currentDiagram = currentDiagram;
		for (final ExerdEditDomainListener each : listenerArray()) {
			each.diagramChanged(old, currentDiagram);
		}
		eventTable.sendEvent(new Event(this, TOPIC_DOCUMENT_CHANING, currentDiagram));
	}

	public void setDocument(final Document document) {
		// The same instance is ignored; the product property is re-evaluated before listeners hear
		// of the new document.
		if (this.document == document) {
			return;
		}
		this.document = document;
		refreshProductProperty();
		for (final ExerdEditDomainListener eachListener : listeners
				.toArray(new ExerdEditDomainListener[listeners.size()])) {
			eachListener.documentChanged(document);
		}
		eventTable.sendEvent(new Event(this, TOPIC_DOCUMENT_CHANING));
	}

	public void setModelViewer(final DiagramGraphicalViwer modelViewer) {
		this.modelViewer = modelViewer;
	}

	/**
	 * Moves this domain's selection subscription from the old primary viewer to the new one, which
	 * must be non-null since it is subscribed without a check.
	 */
	public void setPrimaryViewer(final DiagramGraphicalViwer primaryViewer) {
		if (this.primaryViewer == primaryViewer) {
			return;
		}
		if (this.primaryViewer != null) {
			this.primaryViewer.removeSelectionChangedListener(this);
		}
		this.primaryViewer = primaryViewer;
		primaryViewer.addSelectionChangedListener(this);
	}

	public void setShowFeedback(final boolean showFeedback) {
		this.showFeedback = showFeedback;
	}

	/**
	 * Reference counting: the old document is auto-released and unhooked, the new one retained and
	 * hooked. The identity check keeps counts from being taken twice for the same document.
	 */
	private void setTermDocument(final TermDocument termDoc) {
		if (termDocument == termDoc) {
			return;
		}
		if (termDocument != null) {
			termDocument.autoRelease();
			termDocument.removeDocumentListener(getTermDocumentListner());
		}
		termDocument = termDoc;
		if (termDocument != null) {
			termDocument.retain();
			termDocument.addDocumentListener(getTermDocumentListner());
		}
	}

	private void showDefaultMousePointer() {
		getCastEditorPart().getSite().getShell().setCursor(null);
	}

	@Override
	public void showErrorMessage(final String message) {
		// Does nothing when the session is canceled or the message is null.
		if (ISolutionService.INSTANCE.isSessionCanceld()) {
			return;
		}
		if (message == null) {
			return;
		}

		getStatusLineManager().setErrorMessage(message);
		// Cancel then schedule restarts the delay, so the latest message stays up a full 5000 ms
		// before the hide job runs.
		getHideErrorMessageJob().cancel();
		getHideErrorMessageJob().schedule(5000L);

		getMessageManager().showErrorMessage(message);

		// The message also goes to the status line of the active part, whether editor or view.
		final IWorkbenchPage page = getEditorPart().getEditorSite().getPage();
		IWorkbenchPart part = page.getActivePart();
		if (part instanceof IEditorPart) {
			((IEditorPart) part).getEditorSite().getActionBars().getStatusLineManager().setErrorMessage(message);
		} else if (part instanceof IViewPart) {
			((IViewPart) part).getViewSite().getActionBars().getStatusLineManager().setErrorMessage(message);
		}
	}

	private void showHourGlassMousePointer() {
		getCastEditorPart().getSite().getShell().setCursor(Display.getDefault().getSystemCursor(SWT.CURSOR_WAIT));
	}

	@Override
	public void showImportantMessage(String message) {
		// Unlike showErrorMessage, this sets a normal status message, does not check for null and
		// does not touch the active part's status line.
		if (ISolutionService.INSTANCE.isSessionCanceld()) {
			return;
		}
		getStatusLineManager().setMessage(message);
		getHideErrorMessageJob().cancel();
		getHideErrorMessageJob().schedule(5000L);
		getMessageManager().showMessage(message);
	}

	private void showSelectionToStatusLine(final ISelection selection) {
		final ExerdEditPartSelection parts = new ExerdEditPartSelection(selection);
		// By default the status shows the selection count; one element shows its model's EClass
		// name, and a named model such as ORDERS shows "ORDERS : " before that name. A null model
		// uses a fixed message instead.
		String message = MessageFormat.format(Messages.ExerdEditDomain_4, parts.size());
		if (parts.size() == 1) {
			final ICommonEditPart firstElement = parts.getFirstElement();
			final ExerdModel model = (ExerdModel) firstElement.getModel();
			message = (model != null) ? model.eClass().getName() : Messages.ExerdEditDomain_5;
			if (model instanceof EditableNameOwner) {
				message = MessageFormat.format("{0} : {1}", ((EditableNameOwner) model).getName(), message); //$NON-NLS-1$
			}
		}
		final IStatusLineManager status = getStatusLineManager();
		status.setMessage(message);
	}

	@Override
	public void stackChanged(final CommandStackEvent event) {
		handleCommandStackEvent(event);
	}

	/**
	 * Runnables deferred until the next post-change command stack event.
	 */
	private ArrayList<Runnable> asyncTasks = new ArrayList<Runnable>();
	
	/**
	 * Does not run the runnable now; it runs after the next post-change stack event, in the order
	 * added.
	 */
	public void asyncExec(final Runnable runnable) {
		asyncTasks.add(runnable);
		
	}

	/**
	 * Records the event for viewUpdated. Before a change the wait cursor shows, and for any
	 * pre-change other than PRE_EXECUTE (undo or redo) the editing context is restored. The dirty
	 * flag is refreshed on every event.
	 */
	protected void handleCommandStackEvent(final CommandStackEvent event) {
		lastCommandStackEvent = event;
		if (event.isPreChangeEvent()) {
			showHourGlassMousePointer();
			if (event.getDetail() != CommandStack.PRE_EXECUTE) {
				restoreEditingContext(event);
			}
		}
		if (event.isPostChangeEvent()) {
			// Scheduled relation updates run before the deferred tasks, so tasks see updated
			// relations.
			final RelationManager relationManager = getDocument().getRelationManager();
			if (relationManager != null) {
				relationManager.executeScheduledUpdate();
			}

			// Copying and clearing before running means tasks added during the loop wait for the
			// next post-change event instead of running now.
			final Runnable[] tasks = asyncTasks.toArray(new Runnable[asyncTasks.size()]);
			asyncTasks.clear();
			for (final Runnable each : tasks) {
				each.run();
			}
		}
		
		getCastEditorPart().setDirty(getCommandStack().isDirty());
	}

	@Override
	public String toString() {
		return super.toString();
	}

	/**
	 * Skipped when the session is canceled, while a direct edit is active, and for a post-execute
	 * event whose command is not the stack's current undo command.
	 */
	private void updateSelection(final CommandStackEvent event) {
		if (ISolutionService.INSTANCE.isSessionCanceld()) {
			return;
		}

		final int detail = event.getDetail();
		if (detail == CommandStack.POST_EXECUTE && event.getCommand() != getCastCommandStack().getUndoCommand()) {
			return;
		}
		if (ExerdDirectEditManager.getActiveDirectEditManager() != null) {
			return;
		}

		final ExerdEditPartSelection newSelection = computeSelection(event);

		// pack may remove elements, so emptiness is checked again before the selection is applied.
		if (newSelection != null && newSelection.isEmpty() == false) {
			newSelection.pack();
			if (newSelection.isEmpty() == false) {
				// Revealing the last element and setting the selection inside runWithUpdate
				// applies both in one figure update.
				getUpdateManager().runWithUpdate(new Runnable() {
					public void run() {
						getPrimaryViewer().reveal((EditPart) newSelection.getLastElement());
						getPrimaryViewer().setSelection(newSelection.toStructuredSelection());
					}
				});
			}

		}
	}

	/**
	 * Refreshes the UI elements of these two command ids so their state follows the new selection.
	 */
	private void updateSelectionBasedCommandUIElement() {
		final DiagramEditor diagramEditor = getCastEditorPart();
		if (diagramEditor != null) {
			final ICommandService service = diagramEditor.getSite().getService(ICommandService.class);
			if (service != null) {
				service.refreshElements("com.quavoto.exerd.ui.commands.setPrimaryKey", null); //$NON-NLS-1$
				service.refreshElements("com.quavoto.exerd.core.command.filterTable", null); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Returns early when there is no editor or site yet; otherwise refreshes the elements of the
	 * active-tool command.
	 */
	private void updateToolRelatedUIElements() {
		if (getCastEditorPart() == null) {
			return;
		}
		final IWorkbenchPartSite site = getCastEditorPart().getSite();
		if (site == null) {
			return;
		}

		final ICommandService service = site.getService(ICommandService.class);
		service.refreshElements("com.quavoto.exerd.core.changeActiveTool", null); //$NON-NLS-1$
	}

	/**
	 * Runs after the view redraws: clears the wait cursor set before the change and selects what
	 * the last stack event affected.
	 */
	public void viewUpdated() {
		showDefaultMousePointer();
		updateSelection(lastCommandStackEvent);
	}
}
