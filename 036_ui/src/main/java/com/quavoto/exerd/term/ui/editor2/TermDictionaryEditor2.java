/*
 * Hosts a term dictionary editor: a tag list on the left of a sash and a term table on the right,
 * where the chosen tag becomes the term table's input. createPartControl builds both viewers, then
 * gets the document from TermDocumentProvider and hands its command stack to the viewers, and only
 * then creates undo and redo actions on that stack. The editor retains the document and listens to
 * its command stack, so stack changes show up as dirty-state changes, and saving is passed to the
 * document. Sash weights are restored from the preference store and saved back to it.
 */
package com.quavoto.exerd.term.ui.editor2;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.library.ui.jface.CompositedSelectionProvider;
import com.quavoto.exerd.term.doc.FileDocument;
import com.quavoto.exerd.term.doc.TermDocument;
import com.quavoto.exerd.term.doc.TermDocumentListener;
import com.quavoto.exerd.term.doc.TermDocumentProvider;
import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.ui.TermUI;

import java.util.EventObject;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.gef.commands.CommandStackListener;
import org.eclipse.help.HelpSystem;
import org.eclipse.help.IContext;
import org.eclipse.help.IContextProvider;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.contexts.IContextService;
import org.eclipse.ui.help.IWorkbenchHelpSystem;
import org.eclipse.ui.part.EditorPart;

public class TermDictionaryEditor2 extends EditorPart implements
		TermDocumentListener, CommandStackListener, IContextProvider {
	public static final String ID = "com.quavoto.exerd.term.ui.editor2.TermDictionaryEditor2"; //$NON-NLS-1$
	
	/**
	 * CONTEXT_ID는 keyBiding의 스코프로 사용된다.
	 * bindingContexts의 id와 동일해야 한다.
	 */
	public static final String CONTEXT_ID = "com.quavoto.exerd.term.ui.editor2.TermDictionaryEditor2"; //$NON-NLS-1$
	
	/**
	 * Set through setDocument, which puts NullDocument.INSTANCE in place of null; cleared only by
	 * dispose.
	 */
	private TermDocument document;
	private RedoAction redoAction;
	private SashForm sashForm;
	private CompositedSelectionProvider selectionProvider;
	private TagViewer tagViewer;
	private TermListViewer termListViewer;
	private UndoAction undoAction;

	/**
	 * Any change to the command stack may change isDirty, so the workbench is told to check it
	 * again.
	 */
	@Override
	public void commandStackChanged(EventObject event) {
		firePropertyChange(IEditorPart.PROP_DIRTY);
	}

	public void createPartControl(Composite parent) {
		sashForm = new SashForm(parent, SWT.NONE);
		tagViewer = new TagViewer(getSite(), sashForm);
		// When the chosen tag changes, the term table is pointed at it and its top visible row is
		// selected. A Selection event is then raised so the table's listeners react even when
		// there are no rows. The table is disabled for RoleModel.NEW_TAG or when no tag is chosen.
		tagViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selection = (IStructuredSelection)tagViewer.getSelection();
				Tag tag = (Tag)selection.getFirstElement();
				Object oldInput = termListViewer.getTableViewer().getInput();
				// Picking the tag already shown leaves the table and its selection unchanged.
				if((tag==oldInput))
					return;
				
				termListViewer.getTableViewer().setInput(tag);
				
				Table table = termListViewer.getTableViewer().getTable();
				if(table.getItemCount() > 0) {
					TableItem item = table.getItem(table.getTopIndex());
					
					table.setSelection(item);
				}
				table.notifyListeners(SWT.Selection, new Event());
				table.setEnabled(tag != RoleModel.NEW_TAG && tag != null);
			}
		});
		
		Composite rightComp = new Composite(sashForm, SWT.NONE);
		
		GridLayout layout = new GridLayout();
		layout.verticalSpacing = 0;
		layout.horizontalSpacing = 0;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		rightComp.setLayout(layout);
		
		termListViewer = new TermListViewer(getSite(), rightComp);

		IPreferenceStore store = TermUI.getDefault().getPreferenceStore();
		// The left weight is for the tag pane and the right for the term pane; both are written
		// back when the sash is disposed.
		sashForm.setWeights(new int[]{store.getInt("com.quavoto.exerd.term.ui.editor2.internal.TDEPrefConstants.SASH_LEFT_RATIO"), //$NON-NLS-1$
				store.getInt("com.quavoto.exerd.term.ui.editor2.internal.TDEPrefConstants.SASH_RIGHT_RATIO")}); //$NON-NLS-1$
		sashForm.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				int[] weights = sashForm.getWeights();
				IPreferenceStore store = TermUI.getDefault().getPreferenceStore();
				store.setValue("com.quavoto.exerd.term.ui.editor2.internal.TDEPrefConstants.SASH_LEFT_RATIO", weights[0]); //$NON-NLS-1$
				store.setValue("com.quavoto.exerd.term.ui.editor2.internal.TDEPrefConstants.SASH_RIGHT_RATIO", weights[1]); //$NON-NLS-1$
			}
		});
		
		// Both viewers feed one provider registered with the site, each paired with its control.
		selectionProvider = new CompositedSelectionProvider();
		selectionProvider.add(termListViewer.getCursor(), termListViewer.getTableViewer());
		selectionProvider.add(tagViewer.getControl(), tagViewer.getTableViewer());
		
		getSite().setSelectionProvider(selectionProvider);

		// Must come after the viewers are created, since setDocument configures both of them, and
		// before setupLocalActions, which reads the document's command stack.
		TermDocument document = TermDocumentProvider.INSTANCE.getDocument(getEditorInput());
		setDocument(document);
		setupLocalActions();
		
		// install context help
		IWorkbenchHelpSystem helpSystem = PlatformUI.getWorkbench().getHelpSystem();
		helpSystem.setHelp(sashForm, getHelpId());
		
		// activate context
		IContextService service = getSite().getService(IContextService.class);
		service.activateContext(CONTEXT_ID);
	}

	/**
	 * Unhooks from the document before disposing. The undo and redo actions exist only once
	 * createPartControl has run, so each is disposed only when it was made.
	 */
	public void dispose() {
		// Clearing the field makes isDirty report false and keeps a second dispose from releasing
		// the document again.
		if(document!=null) {
			document.getCommandStack().removeCommandStackListener(this);
			document.release(this);
			document = null;
		}
		if(undoAction!=null)
			undoAction.dispose();
		if(redoAction!=null)
			redoAction.dispose();
		super.dispose();
	}

	public void documentChanged() { refresh(); }

	public void documentDisposed() {
		// Runs later on the UI thread: closes this editor without a save prompt and writes a note
		// to the console.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				getSite().getPage().closeEditor(TermDictionaryEditor2.this, false);
				ErdConsole.getSingleton().getInfoStream()
					.println(Messages.TermDictionaryEditor2_파일_또는_프로젝트가_삭제되어_용어_편집기를_닫았습니다);
			}
		});
	}

	public void documentNameChanged() {
	}

	/**
	 * Saves the editor's document.
	 */
	public void doSave(IProgressMonitor monitor) {
		// With no document there is nothing to save. A CoreException is shown to the user and
		// cancels the save.
		if(document!=null)
			try {
				document.save(monitor);
			} catch (CoreException e) {
				e.printStackTrace();
				if(monitor!=null)
					monitor.setCanceled(true);
				ErrorDialog.openError(getSite().getShell(), getPartName(), null, e.getStatus());
			}
	}

	public void doSaveAs() {
	}

	private String getHelpId() { return "com.quavoto.exerd.term.ui.Editor"; } //$NON-NLS-1$

	public TermDocument getDocument() {
		return document;
	}

	public TagViewer getTagViewer() {
		return tagViewer;
	}
	
	public TermListViewer getTermListViewer() {
		return termListViewer;
	}
	
	public void init(IEditorSite site, IEditorInput editorInput)
		throws PartInitException {
		// The part name comes from the input's name; no document is obtained until
		// createPartControl.
		setSite(site);
		setInput(editorInput);
		setPartName(editorInput.getName());
	}

	public boolean isDirty() { 
		if(document==null) return false;
		return document.getCommandStack().isDirty(); 
	}

	public boolean isSaveAsAllowed() { return false; }

	/**
	 * Releases the old document before retaining the new one, so the editor holds at most one. The
	 * viewers get the new command stack and dictionary and are refreshed; the undo and redo
	 * actions keep the stack they were created with.
	 */
	public void setDocument(TermDocument newDocument) {
		if(newDocument==null)
			newDocument = NullDocument.INSTANCE;
		
		if(document!=null) {
			document.release(this);
			document.getCommandStack().removeCommandStackListener(this);
		}
		document = newDocument;
		newDocument.retain(this);
		newDocument.getCommandStack().addCommandStackListener(this);
		
		termListViewer.setCommandStack(newDocument.getCommandStack());
		termListViewer.getContentProvider().setTermDictionary(document.getTermDictionary());
		
		tagViewer.setCommandStack(newDocument.getCommandStack());
		
		refresh();
	}

	/**
	 * Shows the whole dictionary: the tag viewer gets it with Tag.ALL selected and a Selection
	 * event raised on its table, and the term table is set to Tag.ALL directly.
	 */
	private void refresh() {
		tagViewer.setInput(document.getTermDictionary());
		tagViewer.setSelection(new StructuredSelection(Tag.ALL));
		tagViewer.getTableViewer().getTable().notifyListeners(SWT.Selection, new Event());
		
		termListViewer.setTermDictionary(document.getTermDictionary());
		termListViewer.getTableViewer().setInput(Tag.ALL);
	}
	
	/**
	 * On each focus, a file document changed outside the editor prompts a reload; declining leaves
	 * the document as it is, and load errors are shown in a dialog.
	 */
	public void setFocus() {
		if(document instanceof FileDocument)
			if(((FileDocument)document).isContentChanged()) {
				boolean reload = MessageDialog.openQuestion(getSite().getShell(),
						Messages.TermDictionaryEditor2_리소스_변경, Messages.TermDictionaryEditor2_다른_에디터_또는_작업에_의해_입력파일이_변경되었습니다_다시_읽어_들이겠습니까);
				if(reload)
					try {
						document.doLoad(new NullProgressMonitor());
					} catch (CoreException e) {
						e.printStackTrace();
						ErrorDialog.openError(getSite().getShell(), getPartName(), null, e.getStatus());
					}
			}
	}

	/**
	 * Registers undo and redo as the global handlers and adds them to the history group of the
	 * term list menu.
	 */
	private void setupLocalActions() {
		IEditorSite editorSite = (IEditorSite)getSite();
		undoAction = new UndoAction(document.getCommandStack());
		redoAction = new RedoAction(document.getCommandStack());
		
		editorSite.getActionBars().setGlobalActionHandler(ActionFactory.UNDO.getId(), undoAction);
		editorSite.getActionBars().setGlobalActionHandler(ActionFactory.REDO.getId(), redoAction);
		
		termListViewer.getMenuManager().appendToGroup("history", undoAction); //$NON-NLS-1$
		termListViewer.getMenuManager().appendToGroup("history", redoAction); //$NON-NLS-1$
		
		// The actions are enabled only while the tag list or the term cursor has focus; on gaining
		// focus, update recomputes their state from the stack.
		FocusListener focusListener = new FocusListener(){
			public void focusGained(FocusEvent e) {
				undoAction.update();
				redoAction.update();
			}
			
			public void focusLost(FocusEvent e) {
				undoAction.setEnabled(false);
				redoAction.setEnabled(false);
			}};

		tagViewer.getControl().addFocusListener(focusListener);
		termListViewer.getCursor().addFocusListener(focusListener);
	}

	/**
	 * NONE: the help context does not change with selection.
	 */
	@Override
	public int getContextChangeMask() { return NONE; }

	@Override
	public IContext getContext(Object target) {
		return HelpSystem.getContext(getHelpId());
	}

	/**
	 * Adapting the editor to TermDocument returns its current document.
	 */
	@Override
	public Object getAdapter(Class adapter) {
		if(adapter==TermDocument.class)
			return document;
		return super.getAdapter(adapter);
	}

	@Override
	public String getSearchExpression(Object target) {
		return Messages.TermDictionaryEditor2_용어사전;
	}
}
