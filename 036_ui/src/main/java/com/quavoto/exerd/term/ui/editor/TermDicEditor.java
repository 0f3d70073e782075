/*
 * Editor part that splits its area into a tag list and a terms editor at a 20 to 80 ratio, each
 * with a toolbar and a popup menu filled from the menu service. createPartControl builds these
 * parts and makes a tag selection narrow the terms shown. It then fetches the shared TermDocument
 * for the editor input, adopts that document's command stack into the edit domain, and listens to
 * both the stack and the document. Document events refresh the two views, rename the part or close
 * the editor, while command stack events refresh the dirty state and the undo and redo actions.
 * activateContext and deactivateContext switch a UI context together with the global undo, redo
 * and select-all handlers. dispose removes the listeners and releases the document once.
 */
package com.quavoto.exerd.term.ui.editor;

import com.quavoto.exerd.library.ui.jface.CCoolBarManager;
import com.quavoto.exerd.library.ui.jface.CompositedSelectionProvider;
import com.quavoto.exerd.term.doc.FileDocument;
import com.quavoto.exerd.term.doc.TermDocument;
import com.quavoto.exerd.term.doc.TermDocumentListener;
import com.quavoto.exerd.term.doc.TermDocumentProvider;
import com.quavoto.exerd.term.model.Tag;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.gef.DefaultEditDomain;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CommandStackListener;
import org.eclipse.gef.ui.actions.RedoAction;
import org.eclipse.gef.ui.actions.UndoAction;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.CoolBarManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.CoolBar;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.contexts.IContextActivation;
import org.eclipse.ui.contexts.IContextService;
import org.eclipse.ui.menus.IMenuService;
import org.eclipse.ui.part.EditorPart;

/**
 * 용어사전 편집기. terms editor, tag navigator, {@link CompositedSelectionProvider}와 같은 편집기의
 * 부품들을 생성하고 조합하는 역할을 맡는다.
 */
@Deprecated
public class TermDicEditor extends EditorPart
		implements CommandStackListener, TermDocumentListener {

	/**
	 * UI context activated by activateContext and deactivated by deactivateContext.
	 */
	public static final String UI_CONTEXT_ID = "com.quavoto.exerd.termEditor";
	public static final String ID = "com.quavoto.exerd.term.ui.editor.TermDicEditor";
	
	/**
	 * Popup and toolbar locations used to fill the menus; the toolbar lookups in createPartControl
	 * pass the same values as literal strings.
	 */
	public static final String MENU_URI_TERMS_EDITOR = "popup:termsEditor";
	public static final String MENU_URI_TAG_EDIOR = "popup:tagsEditor";
	public static final String TOOLBAR_URI_TERMS_EDITOR = "toolbar:termsEditor";
	public static final String TOOLBAR_URI_TAG_EDIOR = "toolbar:tagsEditor";

	/**
	 * Select All acts on whichever of the two parts the composite provider currently reports; if
	 * it is neither part, nothing happens.
	 */
	public class SelectAllAction extends Action {

		@Override
		public void run() {
			ISelectionProvider provider = selectionProvider.getCurrentProvider();
			if (provider == termEditor) {
				termEditor.selectAll();
			} else if (provider == tagNavigator) {
				tagNavigator.getViewer().selectAll();
			}
		}
	}

	/**
	 * 실제 용어사전의 데이터가 있는 문서.
	 */
	private TermDocument document;
	private TagNavigator tagNavigator;
	private TermsEditor termEditor;
	private DefaultEditDomain editDomain;
	private CompositedSelectionProvider selectionProvider;

	private CoolBarManager tagToolbarManager;
	private CoolBarManager termsToolbarManager;
	private MenuManager tagMenuManager;
	private MenuManager termMenuManager;
	
	private UndoAction undoAction;
	private RedoAction redoAction;
	private IContextActivation contextActivation;
	private SelectAllAction selectAllAction;
	
	
	/**
	 * Set before any other work in dispose, so a second or re-entrant call returns at once.
	 */
	boolean isDisposing = false;
	
	public TermDicEditor() {

		// Created in the constructor because TagNavigator reads it while being built; its command
		// stack is replaced by the document's in createPartControl.
		this.editDomain = new DefaultEditDomain(this);
	}
	
	public void activateContext() {
		
		IContextService service = getContextService();
		// Kept so deactivateContext can end exactly this activation and can tell whether one is
		// active.
		contextActivation = service.activateContext(UI_CONTEXT_ID);

		configureLocalActions();

		if (selectionProvider.getCurrentProvider() == termEditor) {
			termEditor.deactivateContext();
		}
	}

	@Override
	public void commandStackChanged(EventObject event) {
		// Firing PROP_DIRTY makes the workbench query isDirty again, which reads the same command
		// stack.
		firePropertyChange(PROP_DIRTY);
		updateUndoRedoAction();
	}
	
	private void configureLocalActions() {

		IActionBars actionBars = getEditorSite().getActionBars();

		// Each action is built once and reused, but its handler is registered again on every
		// activation because deactivateContext clears all global handlers.
		if (undoAction == null) {
			undoAction = new UndoAction(this);
		}
		actionBars.setGlobalActionHandler(ActionFactory.UNDO.getId(),
				undoAction);

		if (redoAction == null) {
			redoAction = new RedoAction(this);
		}
		actionBars.setGlobalActionHandler(ActionFactory.REDO.getId(),
				redoAction);

		if (selectAllAction == null) {
			selectAllAction = new SelectAllAction();
		}
		actionBars.setGlobalActionHandler(ActionFactory.SELECT_ALL.getId(),
				selectAllAction);

		actionBars.updateActionBars();
	}
	
	private void confirmReload() {
		// Only setFocus calls this, after checking that the document is a FileDocument.
		Assert.isLegal(document instanceof FileDocument);
		boolean reload = MessageDialog.openQuestion(getSite().getShell(),
				"eXERD", "파일의 내용이 바뀌어 있습니다. 다시 읽어 들이겠습니까?"); //$NON-NLS-1$
		
		if(reload) {
			try {
				((FileDocument) document).doLoad(new NullProgressMonitor());
			} catch (CoreException e) {
				e.printStackTrace();
				MessageDialog.openError(getSite().getShell(),
						"eXERD", "파일을 다시 읽어 들이지 못했습니다.\n" + e.getMessage()); //$NON-NLS-1$
			}
		}
	}

	@Override
	public void createPartControl(Composite parent) {

		SashForm sashForm = new SashForm(parent, SWT.NONE);

		Composite tagComposite = createSubComposite(sashForm);
		tagComposite.setBackground(ColorConstants.gray);

		tagToolbarManager = CCoolBarManager.newInstance(SWT.FLAT);
		getMenuService().populateContributionManager(tagToolbarManager,
				"toolbar:tagsEditor");
		CoolBar tagToolbar = tagToolbarManager.createControl(tagComposite);
		tagToolbar.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// The tag list and the terms editor must both exist before setupSelectionProvider
		// registers their controls.
		tagNavigator = new TagNavigator(this, tagComposite, SWT.SINGLE
				| SWT.BORDER | SWT.FULL_SELECTION);
		tagNavigator.getViewer().getControl()
				.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		Composite termComposite = createSubComposite(sashForm);
		termComposite.setBackground(ColorConstants.gray);

		termsToolbarManager = CCoolBarManager.newInstance(SWT.FLAT);
		getMenuService().populateContributionManager(termsToolbarManager,
				"toolbar:termsEditor");
		CoolBar toolbar = termsToolbarManager.createControl(termComposite);
		toolbar.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		termEditor = new TermsEditor(this);
		termEditor.createControl(termComposite);
		termEditor.getControl()
				.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		
		tagMenuManager = new MenuManager();
		getMenuService().populateContributionManager(tagMenuManager,
				MENU_URI_TAG_EDIOR);
		
		Menu tagMenu = tagMenuManager.createContextMenu(tagNavigator.getViewer().getControl());
		tagNavigator.getViewer().getControl().setMenu(tagMenu);
		
		termMenuManager = new MenuManager();
		getMenuService().populateContributionManager(termMenuManager,
				MENU_URI_TERMS_EDITOR);
		
		Menu termMenu = termMenuManager.createContextMenu(termEditor.getControl());
		termEditor.getControl().setMenu(termMenu);

		// The tag column gets 20 parts of the width and the terms column 80.
		sashForm.setWeights(new int[] { 20, 80 });

		setupSelectionProvider();

		// Elements in the tag selection that are not Tag instances are dropped, so an empty
		// selection passes an empty list to the terms editor.
		tagNavigator.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection sel = (IStructuredSelection) tagNavigator.getSelection();
				List<Tag> tags = new ArrayList<>();
				for(Object eachTag : sel.toArray()) {
					if(eachTag instanceof Tag)
						tags.add((Tag) eachTag);
				}
				termEditor.setTagsToShow(tags);
			}
		});
		
		TermDocument document = TermDocumentProvider.INSTANCE.getDocument(getEditorInput());
		// The document's stack is installed before setDocument, so undo, redo and isDirty use the
		// document's history, not the stack the domain started with.
		editDomain.setCommandStack(document.getCommandStack());
		document.getCommandStack().addCommandStackListener(this);
		setDocument(document);
		// Must run last: activateContext reads selectionProvider, which setupSelectionProvider
		// created above.
		activateContext();
	}

	/**
	 * One-column grid with no margins and a 1-pixel gap between the toolbar and the viewer below
	 * it.
	 */
	private Composite createSubComposite(SashForm sashForm) {
		Composite tagComposite = new Composite(sashForm, SWT.NONE);
		GridLayout layout = new GridLayout(1, true);
		layout.verticalSpacing = 1;
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		tagComposite.setLayout(layout);
		return tagComposite;
	}
	
	public void deactivateContext() {
		
		// Returning early when nothing is active lets both dispose and an outside caller call this
		// safely.
		if(contextActivation == null) {
			return;
		}
		
		getContextService().deactivateContext(contextActivation);
		contextActivation = null;
		
		// Clearing the handlers stops global undo, redo and select-all from reaching this editor
		// while it is inactive.
		getEditorSite().getActionBars().clearGlobalActionHandlers();
		getEditorSite().getActionBars().updateActionBars();

		if (selectionProvider.getCurrentProvider() == termEditor) {
			termEditor.deactivateContext();
		}
	}

	@Override
	public void dispose() {
		
		if(isDisposing) {
			return;
		}
		isDisposing = true;
		// The context and the menu contributions are released before the editor detaches from the
		// document and releases it.
		deactivateContext();
		disposeMenu();
		if (document != null) {
			document.getCommandStack().removeCommandStackListener(this);
			document.removeDocumentListener(this);
			// Balances the retain in setDocument; the field is then cleared so a later call does
			// not release the document again.
			document.release();
			document = null;
		}
		super.dispose();
	}
	
	private void disposeMenu() {
		
		getMenuService().releaseContributions(tagToolbarManager);
		getMenuService().releaseContributions(termsToolbarManager);
		getMenuService().releaseContributions(tagMenuManager);
		getMenuService().releaseContributions(termMenuManager);
	}

	@Override
	public void documentChanged() {
		update();
	}

	@Override
	public void documentDisposed() {
		// false closes the editor without offering to save.
		getSite().getPage().closeEditor(this, false);
	}

	@Override
	public void documentNameChanged() {
		setPartName(document.getName());
	}

	@Override
	public void doSave(IProgressMonitor monitor) {

		try {
			document.save(monitor);
			// Signals the workbench to recheck isDirty after the save.
			firePropertyChange(PROP_DIRTY);
		} catch (CoreException e) {
			e.printStackTrace();
			// Cancelling the monitor tells the caller that the save did not complete.
			monitor.setCanceled(true);
			MessageDialog.openError(getSite().getShell(),
					"eXERD", "파일을 저장하지 못했습니다.\n" + e.getMessage()); //$NON-NLS-1$
		}
	}

	@Override
	public void doSaveAs() {

	}

	@Override
	public Object getAdapter(Class adapter) {
		// Once createPartControl has run, this is the document's command stack.
		if (adapter == CommandStack.class) {
			return editDomain.getCommandStack();
		}
		return super.getAdapter(adapter);
	}
	
	private IContextService getContextService() {
		
		return getSite().getService(IContextService.class);
	}

	public TermDocument getDocument() {
		return document;
	}

	public DefaultEditDomain getEditDomain() {
		return editDomain;
	}
	
	private IMenuService getMenuService() {
		
		return getSite().getService(IMenuService.class);
	}
	
	public IStructuredSelection getSelection() {
		
		// The cast assumes the composite provider always returns a structured selection.
		return (IStructuredSelection) selectionProvider.getSelection();
	}

	public TagNavigator getTagNavigator() {
		return tagNavigator;
	}

	public TermsEditor getTermEditor() {
		return termEditor;
	}
	
	@Override
	public void init(IEditorSite site, IEditorInput input) throws PartInitException {
		setSite(site);
		setInput(input);
	}

	@Override
	public boolean isDirty() {
		// Dirty state comes only from the command stack, so saving must leave the stack marked
		// clean for this to turn false.
		return editDomain.getCommandStack().isDirty();
	}

	@Override
	public boolean isSaveAsAllowed() {
		return false;
	}
	
	private void setDocument(TermDocument document) {

		// Setting the same document again would retain it twice and add the listener twice, so it
		// is skipped.
		if (this.document == document) {
			return;
		}

		if (this.document != null) {
			this.document.removeDocumentListener(this);
			this.document.release();
		}

		this.document = document;
		// Each document retained here is released once, either when it is replaced above or in
		// dispose.
		this.document.retain();

		document.addDocumentListener(this);
		// Pushes the new document's dictionary and name into the views.
		update();
	}

	@Override
	public void setFocus() {
		// Each time the editor gains focus, a file document whose content has changed asks the
		// user whether to reload it.
		if(document instanceof FileDocument) {
			FileDocument fileDocument = ((FileDocument) document);
			if(fileDocument.isContentChanged()) {
				confirmReload();
			}
		}
		termEditor.getControl().setFocus();
	}

	private void setupSelectionProvider() {

		selectionProvider = new CompositedSelectionProvider();

		selectionProvider.add(tagNavigator.getViewer().getControl(), tagNavigator);
		selectionProvider.add(termEditor.getControl(), termEditor);

		// The tag list starts as the current provider.
		selectionProvider.setCurrentProvider(tagNavigator);
	}

	private void update() {

		// Before a document is set there is nothing to show.
		if(document == null) {
			return;
		}
		tagNavigator.setInput(document.getTermDictionary());
		termEditor.setInput(document);
		setPartName(document.getName());
		// After every refresh the selection returns to the ALL entry, dropping any tag selected
		// before.
		tagNavigator.setSelection(new StructuredSelection(Tag.ALL));
	}

	private void updateUndoRedoAction() {

		// Both actions are created in configureLocalActions, so activateContext must have run
		// before any command stack change arrives.
		undoAction.update();
		redoAction.update();
	}
}
