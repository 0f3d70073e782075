/*
 * Shows the validation results of one diagram editor as a four-column tree inside a page-book
 * view, with description, type, location and note columns. The constructor hooks the editor's
 * current document through a notification adapter and follows document swaps from the edit domain,
 * while setInput listens to the shown result so that its changes refresh only that element.
 * createControl must run before setInput, sorting or refreshes, since all of them use the tree
 * viewer. Clicking a column header sorts by that column, double-clicking reveals a result's
 * location in the editor, and dispose releases every listener and the context activation.
 */
package com.quavoto.exerd.validate.ui;

import com.quavoto.exerd.editor.DiagramEditor;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.editor.ExerdEditDomainListener;
import com.quavoto.exerd.library.ecore.INotificationListener;
import com.quavoto.exerd.library.ecore.NotificationAdapter;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.util.LocationPresenter;
import com.quavoto.exerd.validate.IValidationResult;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.contexts.IContextActivation;
import org.eclipse.ui.contexts.IContextService;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;
import org.eclipse.ui.part.IPageBookViewPage;
import org.eclipse.ui.part.Page;

/**
 * 検証結果のリスト表示をします。
 */
public class ValidateViewPage extends Page implements IPageBookViewPage,
		PropertyChangeListener, INotificationListener, ExerdEditDomainListener {
	/**
	 * Context activated while this page's control exists and deactivated again in dispose.
	 */
	public static final String UI_CONTEXT_ID = "com.quavoto.exerd.validate.ui.ValidateViewPage"; //$NON-NLS-1$
	
	/**
	 * Token returned by the context service, kept so dispose can deactivate exactly this
	 * activation.
	 */
	private IContextActivation contextActivation;
	private TreeViewer treeViewer;
	private DiagramEditor editor;
	/**
	 * Result currently shown; while it is the input, this page is registered as its property
	 * change listener.
	 */
	private IValidationResult input;
	private TreeViewerColumn descColumn;
	private TreeViewerColumn typeColumn;
	private TreeViewerColumn locationColumn;
	private TreeViewerColumn noteColumn;
	/**
	 * Provider released in dispose; the column label providers in createControl use a separate
	 * local instance that is disposed with the tree.
	 */
	private ILabelProvider baseLabelProvider = WorkbenchLabelProvider
			.getDecoratingWorkbenchLabelProvider();
	
	/**
	 * Sort state read by the comparator at compare time: the header last clicked and its
	 * direction.
	 */
	private TreeColumn sortColumn = null;
	private boolean sortAsc = false;
	private ExerdEditDomain editDomain;
	private Document document;
	/**
	 * Adapter that forwards notifications from the hooked document to notifyChanged.
	 */
	private NotificationAdapter notificationAdapter = new NotificationAdapter(
			Messages.ValidateViewPage_1, this);
	
	/**
	 * インスタンスを構築します。
	 * 
	 * @param editor
	 *            エディタ。
	 */
	public ValidateViewPage(DiagramEditor editor) {
		this.editor = editor;
		this.editDomain = editor.getCastEditDomain();
		// Hooks the document already open, then listens for later document replacements.
		documentChanged(editDomain.getDocument());
		editDomain.addListener(this);
	}
	
	@Override
	public void activeToolChanged(ExerdEditDomain domain) {
	}
	
	/**
	 * ソートをします。
	 * 
	 * @param column
	 *            カラム
	 */
	private void columnSelected(final TreeColumn column) {
		treeViewer.getTree().setSortColumn(column);
		
		// Example: a first click on the type header sorts ascending, a second click on it sorts
		// descending, and a click on the description header then starts ascending again.
		if (sortColumn != column) {
			sortAsc = true;
		} else {
			sortAsc = !sortAsc;
		}
		treeViewer.getTree().setSortDirection(
				(sortAsc ? SWT.UP : SWT.DOWN));
		sortColumn = column;
		
		ViewerSorter sorter = new ViewerSorter() {
			public int compare(Viewer viewer, Object e1, Object e2) {
				IValidationResult v1 = ((IValidationResult) e1);
				IValidationResult v2 = ((IValidationResult) e2);
				
				int result = 0;
				// Compares the same text each column displays, except that the note column
				// compares resolve messages even for unresolved results, whose note cell is empty.
				if (sortColumn == descColumn.getColumn()) {
					result = compareString(v1.getDescription(), v2
							.getDescription());
					
				} else if (sortColumn == typeColumn.getColumn()) {
					result = compareString(v1.getType().getName(), v2.getType().getName());
					
				} else if (sortColumn == locationColumn.getColumn()) {
					String l1 = LocationPresenter.INSTANCE.getLocationString(v1.getLocation());
					String l2 = LocationPresenter.INSTANCE.getLocationString(v2.getLocation());
					result = compareString(l1, l2);
				} else if (sortColumn == noteColumn.getColumn()) {
					result = compareString(v1.getResolveMessage(), v2.getResolveMessage());
				}
				// A descending sort negates the result, so nulls then come last instead of first.
				if (!sortAsc) {
					result *= -1;
				}
				return result;
				
			}
		};
		
		treeViewer.setSorter(sorter);
		// The new sorter only takes effect after the full refresh.
		treeViewer.refresh(true);
	}
	
	private int compareString(String s1, String s2) {
		// Nulls sort first: (null, "a") gives -1, ("a", null) gives 1, and two nulls are equal;
		// otherwise String.compareTo orders by character code, so case matters.
		if (s1 == null && s2 != null) {
			return -1;
		} else if (s1 != null && s2 == null) {
			return 1;
		} else if (s1 == null && s2 == null) {
			return 0;
		} else {
			return s1.compareTo(s2);
		}
	}
	
	private void configureAction() {
		MenuManager topMenu = new MenuManager(null,
				"com.quavoto.exerd.validate.ui.ValidateView"); //$NON-NLS-1$
		// Registering under this ID lets menu contributions with that ID add items, and the
		// selection provider exposes the tree selection to the workbench.
		getSite().registerContextMenu(topMenu.getId(), topMenu, treeViewer);
		topMenu.createContextMenu(treeViewer.getControl());
		treeViewer.getControl().setMenu(topMenu.getMenu());
		getSite().setSelectionProvider(treeViewer);
		
		// ダブルクリックで該当のエレメントを選択
		treeViewer.addDoubleClickListener(new IDoubleClickListener() {
			@Override
			public void doubleClick(DoubleClickEvent event) {
				IStructuredSelection selection = (IStructuredSelection) treeViewer
						.getSelection();
				// Only the first selected element is used, and anything that is not a validation
				// result is ignored.
				Object firstElement = selection.getFirstElement();
				if (firstElement instanceof IValidationResult) {
					IValidationResult vr = (IValidationResult) firstElement;
					
					editor.getCastEditDomain().reveal(vr.getLocation());
				}
			}
		});
	}
	
	private void configureSort() {
		// Adds a listener to each column that exists when called, so this has to run after all
		// four columns are created.
		for (int i = 0; i < treeViewer.getTree().getColumnCount(); i++) {
			final TreeColumn column = treeViewer.getTree().getColumn(i);
			column.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					columnSelected(column);
				};
			});
		}
		
	}
	
	@Override
	public void createControl(Composite parent) {
		treeViewer = new TreeViewer(parent, 805371904);
		// Hash lookup lets refresh of a single element in propertyChange find its tree item.
		treeViewer.setUseHashlookup(true);
		treeViewer.getTree().setHeaderVisible(true);
		treeViewer.getTree().setLinesVisible(true);
		
		// Children of the input are obtained through its workbench adapter.
		treeViewer.setContentProvider(new BaseWorkbenchContentProvider());
		
		// Local provider used by the column label providers; it is disposed when the tree control
		// is disposed.
		final DecoratingLabelProvider baseLabelProvider = (DecoratingLabelProvider) WorkbenchLabelProvider
				.getDecoratingWorkbenchLabelProvider();
		
		descColumn = new TreeViewerColumn(treeViewer, SWT.NONE);
		descColumn.getColumn().setText(Messages.ValidateViewPage_2);
		descColumn.getColumn().setWidth(400);
		descColumn.getColumn().setMoveable(true);
		descColumn.setLabelProvider(new StyledCellLabelProvider() {
			
			@Override
			public void update(ViewerCell cell) {
				IValidationResult result = (IValidationResult) cell
						.getElement();
				cell.setImage(baseLabelProvider.getImage(result));
				String description = result.getDescription();
				// Asterisks are stripped from the display, e.g. "*name* is empty" is shown as
				// "name is empty".
				cell.setText(description.replace("*", "")); //$NON-NLS-1$ //$NON-NLS-2$
				// Resolved results are drawn struck through in dark gray; unresolved ones get a
				// plain range, which replaces any strikeout left on the cell by an earlier update.
				if (result.isResolved()) {
					TextStyle style = new TextStyle();
					style.strikeout = true;
					style.foreground = Display.getDefault().getSystemColor(
							SWT.COLOR_DARK_GRAY);
					StyleRange range = new StyleRange(style);
					
					range.start = 0;
					range.length = result.getDescription().length();
					cell.setStyleRanges(new StyleRange[] { range });
				} else {
					TextStyle style = new TextStyle();
					StyleRange range = new StyleRange(style);
					range.start = 0;
					range.length = result.getDescription().length();
					cell.setStyleRanges(new StyleRange[] { range });
					
				}
				// The superclass call runs last because it applies the text and style ranges set
				// above.
				super.update(cell);
			}
		});
		typeColumn = new TreeViewerColumn(treeViewer, SWT.NONE);
		typeColumn.getColumn().setText(Messages.ValidateViewPage_4);
		typeColumn.getColumn().setWidth(150);
		typeColumn.getColumn().setMoveable(true);
		typeColumn.setLabelProvider(new CellLabelProvider() {
			@Override
			public void update(ViewerCell cell) {
				IValidationResult result = (IValidationResult) cell
						.getElement();
				cell.setText(result.getType().getName());
			}
		});
		locationColumn = new TreeViewerColumn(treeViewer, SWT.NONE);
		locationColumn.getColumn().setText(Messages.ValidateViewPage_5);
		locationColumn.getColumn().setWidth(100);
		locationColumn.getColumn().setMoveable(true);
		locationColumn.setLabelProvider(new CellLabelProvider() {
			@Override
			public void update(ViewerCell cell) {
				IValidationResult result = (IValidationResult) cell
						.getElement();
				cell.setText(LocationPresenter.INSTANCE.getLocationString(result
						.getLocation()));
				// The icon comes from the location object, not from the result.
				cell.setImage(baseLabelProvider.getImage(result.getLocation()));
			}
		});
		
		noteColumn = new TreeViewerColumn(treeViewer, 16777222);
		noteColumn.getColumn().setText(Messages.ValidateViewPage_6);
		noteColumn.getColumn().setWidth(200);
		noteColumn.getColumn().setMoveable(true);
		noteColumn.setLabelProvider(new CellLabelProvider() {
			@Override
			public void update(ViewerCell cell) {
				IValidationResult result = (IValidationResult) cell
						.getElement();
				// The note is shown only once the result is resolved; otherwise the cell is
				// cleared.
				if (result.isResolved()) {
					cell.setText(result.getResolveMessage());
				} else {
					cell.setText(""); //$NON-NLS-1$
				}
			}
		});
		
		contextActivation = getContextService().activateContext(
				UI_CONTEXT_ID);
		
		treeViewer.getControl().addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				baseLabelProvider.dispose();
			}
		});
		
		// Until a header is clicked, a default sorter orders rows by their labels.
		treeViewer.setSorter(new ViewerSorter());
		configureSort();
		configureAction();
	}
	
	@Override
	public void dispose() {
		// Releases the field provider, the context activation, the input, document and edit domain
		// listeners, then the adapter, before the superclass dispose.
		baseLabelProvider.dispose();
		baseLabelProvider = null;
		
		if (contextActivation != null) {
			getContextService().deactivateContext(contextActivation);
			contextActivation = null;
		}
		
		if (input != null) {
			input.removePropertyChangeListener(this);
			input = null;
		}
		
		if (document != null) {
			unhook(document);
			document = null;
		}
		
		if (editDomain != null) {
			editDomain.removeListener(this);
			editDomain = null;
		}
		
		notificationAdapter.dispose();
		notificationAdapter = null;
		
		editor = null;
		
		descColumn = null;
		typeColumn = null;
		
		sortColumn = null;
		document = null;
		
		super.dispose();
	}
	
	@Override
	public void diagramChanged(Diagram oldDiagram, Diagram newDiagram) {
	}
	
	@Override
	public void documentChanged(Document newDocument) {
		// The old document is unhooked before it is replaced so the adapter stops reporting its
		// changes; a null document leaves nothing hooked.
		if (document != null) {
			unhook(document);
		}
		
		document = newDocument;
		
		if (newDocument != null) {
			hook(newDocument);
		}
	}
	
	private IContextService getContextService() {
		return (IContextService) getSite().getService(IContextService.class);
	}
	
	@Override
	public Control getControl() {
		return treeViewer.getControl();
	}
	
	public DiagramEditor getEditor() {
		return editor;
	}
	
	public IValidationResult getInput() {
		return input;
	}
	
	private void hook(Document document) {
		notificationAdapter.hook(document);
	}
	
	@Override
	public void notifyChanged(Notification notification) {
		// Only changes to the configuration's interaction mode refresh the whole tree; other
		// notifications are ignored.
		if (notification.getFeature() == ExerdPackage.eINSTANCE
				.getConfiguration_InteractionMode()) {
			treeViewer.refresh();
		}
	}
	
	/**
	 * IValidationResultからの通知を受けるためのリスナー。
	 * 
	 * @param evt
	 *            イベント。
	 */
	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// Refreshes only the element that fired the event, with its labels.
		treeViewer.refresh(evt.getSource(), true);
	}
	
	@Deprecated
	public void revalidate() {
		// Only redraws the tree from the current input; no validation is run here.
		treeViewer.refresh();
	}
	
	@Override
	public void setFocus() {
		treeViewer.getControl().forceFocus();
	}
	
	public void setInput(IValidationResult input) {
		// Setting the same input again does nothing, which avoids registering this listener twice.
		if (this.input == input) {
			return;
		}
		
		if (this.input != null) {
			this.input.removePropertyChangeListener(this);
		}
		
		this.input = input;
		
		// A null input empties the tree.
		treeViewer.setInput(input);
		
		if (input != null) {
			input.addPropertyChangeListener(this);
		}
	}
	
	private void unhook(Document document) {
		// Stops the adapter from forwarding the given document's notifications.
		notificationAdapter.unhook(document);
	}
}
