/*
 * Implements a property tab for editing which table columns belong to a selected index column
 * group. Selecting a group in `selectionChanged` sets it as input of two tree viewers: the left
 * lists candidate columns and the right lists the group's current memberships. Add, remove and
 * move actions come from buttons and double clicks, and each runs as a command on the injected
 * command stack. One lazily created adapter is attached to both the group and its containing
 * table, so that any model change refreshes both viewers.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DAddMembershipCommand;
import com.quavoto.exerd.command.DRemoveMembership;
import com.quavoto.exerd.command.MoveAboveMembershipCommand;
import com.quavoto.exerd.command.MoveBelowMembershipCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.IndexableMembership;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.SortType;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.propertyPages.PropertyTab;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationEvent;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerEditor;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * The command stack must be set through `setCommandStack` before `createContents` runs, because
 * the viewer columns read it while they are being built.
 */
public class IndexColumnTabForViewer extends PropertyTab{
	private TreeViewer unconsumedColumnListViewer;
	private TreeViewer indexColumnViewer;
	private IndexColumnOrderColumnViewerContents orderColumn = null;
	private Button moveAboveButton;
	private Button moveBelowButton;
	
	private Button addButton;
	private Button removeButton;
	private CommandStack commandStack;
	/**
	 * Holds the group currently shown. It is replaced only at the end of `selectionChanged`, so
	 * until then it still refers to the old group and can be used to detach the adapter.
	 */
	private ColumnGroup columnGroup;
	private Table table;
	/**
	 * Created on first use by `getRefresher` and reused afterwards, so the same instance can be
	 * found and removed from the group and the table.
	 */
	private TracableEContentAdapter refresher;
	
	@Override
	public void create(Composite parent) {
		super.create(parent);
	}
	
	@Override
	protected void createContents(Composite parent) {
		// Sets up an outer two-column grid with zero margins and spacing, holding a sash with two
		// panes, and gives every pane that same zero-margin two-column grid: the list or viewer
		// fills the first cell and a one-column button strip sits in the second.
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		container.setLayout(layout);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		container.setLayoutData(layoutData);
		
		SashForm sashForm = new SashForm(container, SWT.HORIZONTAL);
		layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		layoutData = new GridData(GridData.FILL_BOTH);
		sashForm.setLayoutData(layoutData);
		sashForm.setLayout(layout);
		
		Composite leftComposite = new Composite(sashForm, SWT.NONE);
		layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		layoutData = new GridData(GridData.FILL_BOTH);
		leftComposite.setLayout(layout);
		leftComposite.setLayoutData(layoutData);
		
		Composite rightComposite = new Composite(sashForm, SWT.NONE);
		layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		layoutData = new GridData(GridData.FILL_BOTH);
		rightComposite.setLayout(layout);
		rightComposite.setLayoutData(layoutData);
		
		createUnconsumedColumnList(leftComposite);
		Composite setButtonComposite = new Composite(leftComposite, SWT.NONE);
		setButtonComposite.setLayout(new GridLayout(1, true));
		setButtonComposite.setLayoutData(new GridData(GridData.FILL_VERTICAL));
		createSetButtons(setButtonComposite);
		
		createIndexColumnViewer(rightComposite);
		Composite moveButtonComposite = new Composite(rightComposite, SWT.NONE);
		moveButtonComposite.setLayout(new GridLayout(1, true));
		moveButtonComposite.setLayoutData(new GridData(GridData.FILL_VERTICAL));
		createMoveButtons(moveButtonComposite);


		// With weights 5 and 6, the left pane takes 5/11 of the sash width and the right pane
		// takes 6/11.
		sashForm.setWeights(new int[] {5, 6});
		// A raw tree listener is used here so that the clicked cell's column can be checked. Only
		// a double click on the first column, the name column installed first below, removes the
		// selection; double clicks on the order column are left to its cell editor.
		indexColumnViewer.getTree().addListener(SWT.MouseDoubleClick, new Listener() {
			public void handleEvent(Event event) {
				ViewerCell cell = indexColumnViewer.getCell(new Point(event.x, event.y));
				if (cell != null && cell.getColumnIndex() == 0) {
					removeIndexColumn();
				}
			}
		});
		
		unconsumedColumnListViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(final DoubleClickEvent event) {
				addIndexColumn();
			}
		});
	}
	
	private void createIndexColumnViewer(Composite parent) {
		indexColumnViewer = new TreeViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION);
		indexColumnViewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		indexColumnViewer.getTree().setHeaderVisible(true);
		indexColumnViewer.getTree().setLinesVisible(true);

		// Decides which viewer events open a cell editor. Event types 5, 3 and 4 always do, and
		// type 1 does only with Enter, keypad Enter or F2; `keyCode` is checked only for type 1.
		ColumnViewerEditorActivationStrategy editorActivationStrategy = new ColumnViewerEditorActivationStrategy(indexColumnViewer) {

			protected boolean isEditorActivationEvent(ColumnViewerEditorActivationEvent event) {
				if (event.eventType == 5
					|| event.eventType == 3
					|| (event.eventType == 1 && (event.keyCode == SWT.KEYPAD_CR
					|| event.keyCode == SWT.CR || event.keyCode == SWT.F2))
					|| event.eventType == 4) {
					return true;
				}
				return false;
			}
		};
		TreeViewerEditor.create(indexColumnViewer, editorActivationStrategy, 58);
		
		indexColumnViewer.setContentProvider(
				new IndexColumnContentProvider());
		
		// The install order fixes the column indices: name is column 0, which the double-click
		// check above depends on, and sort order is column 1.
		PropertyViewerColumn nameColumn = new IndexColumnNameColumnViewerContents();
		nameColumn.setHeaderText(Messages.IndexColumnTabForViewer_0);
		nameColumn.setWidth(195);
		nameColumn.setCommandStack(getCommandStack());
		nameColumn.install(indexColumnViewer);
		
		orderColumn = new IndexColumnOrderColumnViewerContents();
		orderColumn.setHeaderText(Messages.IndexColumnTabForViewer_1);
		orderColumn.setWidth(86);
		orderColumn.setCommandStack(getCommandStack());
		orderColumn.install(indexColumnViewer);
	}
	
	private void createMoveButtons(Composite parent) {
		moveAboveButton = new Button(parent, SWT.PUSH);
		moveAboveButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		moveAboveButton.setImage(ExerdImages3.getImage("icon/common/up.gif"));
		moveAboveButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(columnGroup == null) return;
				IStructuredSelection selections = (IStructuredSelection) indexColumnViewer.getSelection();
				// The whole current selection goes to one command, so several memberships move in
				// a single undoable step.
				getCommandStack().execute( new MoveAboveMembershipCommand(columnGroup, selections.toArray()));
				// Executing the command refreshes the viewer through the adapter, so the same
				// elements are selected again to keep them highlighted for repeated moves.
				indexColumnViewer.setSelection(selections);
			}
		});
		
		moveBelowButton = new Button(parent, SWT.PUSH);
		moveBelowButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		moveBelowButton.setImage(ExerdImages3.getImage("icon/common/down.gif"));
		moveBelowButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(columnGroup == null) return;
				IStructuredSelection selections = (IStructuredSelection) indexColumnViewer.getSelection();
				getCommandStack().execute( new MoveBelowMembershipCommand(columnGroup, selections.toArray()));
				indexColumnViewer.setSelection(selections);				
			}
		});
	}
	
	private void addIndexColumn() {
		// The move handlers check for a missing group in the same way, while `removeIndexColumn`
		// does not.
		if(columnGroup == null) return;
		
		IStructuredSelection selections = (IStructuredSelection) unconsumedColumnListViewer.getSelection();
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel(Messages.IndexColumnTabForViewer_2);
		// Every selected column becomes one `DAddMembershipCommand` inside a single compound, so
		// undo reverts the whole batch at once.
		for(Object element: selections.toArray()) {
			// Eclipse's `Assert.isTrue` throws `AssertionFailedException` when a selected element
			// is not a `Column`.
			Assert.isTrue(element instanceof Column);
			Column column = (Column) element;						
			GroupMembership membership = null;

			// The membership type depends on the group type. Primary and foreign key groups log a
			// message and return from the whole method, so no command is executed even if other
			// columns were selected. Alternate-key groups get an alternate-key membership, and
			// every other group gets an inversion-entry membership.
			if(this.columnGroup instanceof PrimaryKeyColumnGroup) {
				Debug.log(Messages.IndexColumnTabForViewer_3);
				return;
			} else if(this.columnGroup instanceof AlternateKeyColumnGroup) {
				membership = ExerdFactory.eINSTANCE.createAlternateKeyMembership();
			} else if(this.columnGroup instanceof ForeignKeyColumnGroup) {
				Debug.log(Messages.IndexColumnTabForViewer_4);
				return;
			} else {
				membership = ExerdFactory.eINSTANCE.createInversionEntryMembership();
			}
			// Only memberships that implement `IndexableMembership` carry a sort order, and a new
			// one starts as ascending.
			if(membership instanceof IndexableMembership) {
				((IndexableMembership) membership).setSortType(SortType.ASC);
			}
			// The group is set on the membership before the add command is built, so the command
			// receives a membership already linked to its group.
			membership.setGroup(this.columnGroup);
			commands.add(new DAddMembershipCommand(column, membership));
		}
		// With an empty selection the loop never runs, and the empty compound is still executed.
		getCommandStack().execute(commands);
	}
	
	private void removeIndexColumn() {
		IStructuredSelection selections = (IStructuredSelection) indexColumnViewer.getSelection();
		CCompoundCommand commands = new CCompoundCommand();
		commands.setLabel(Messages.IndexColumnTabForViewer_5);
		// Unlike adding, primary and foreign key memberships are skipped one by one with a log
		// message rather than ending the loop. Alternate-key and other group memberships are
		// queued for removal.
		for(Object element: selections.toArray()) {
			Assert.isTrue(element instanceof GroupMembership);
			GroupMembership membership = (GroupMembership) element;
			
			if(this.columnGroup instanceof PrimaryKeyColumnGroup) {
				Debug.log(Messages.IndexColumnTabForViewer_6);
			} else if(this.columnGroup instanceof AlternateKeyColumnGroup) {
				commands.add(new DRemoveMembership(membership));
			} else if(this.columnGroup instanceof ForeignKeyColumnGroup) {
				Debug.log(Messages.IndexColumnTabForViewer_7);
			} else {
				commands.add(new DRemoveMembership(membership));
			}
		}
		getCommandStack().execute(commands);				
	}
	
	private void createSetButtons(Composite parent) {
		addButton = new Button(parent, SWT.PUSH);
		addButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		addButton.setImage(ExerdImages3.getImage("icon/common/right.gif"));
		addButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				addIndexColumn();			
			}
		});
		removeButton = new Button(parent, SWT.PUSH);
		removeButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		removeButton.setImage(ExerdImages3.getImage("icon/common/left.gif"));
		removeButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				removeIndexColumn();			
			}
		});
	}
	
	private void createUnconsumedColumnList(Composite parent) {
		unconsumedColumnListViewer = new TreeViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		unconsumedColumnListViewer.getControl().setLayoutData(layoutData);
		unconsumedColumnListViewer.getTree().setHeaderVisible(true);
		unconsumedColumnListViewer.getTree().setLinesVisible(true);
		unconsumedColumnListViewer.setContentProvider(new UnconsumedIndexColumnContentProvider());
		// The label provider takes the command stack in its constructor, whereas the index viewer
		// columns receive it through `setCommandStack`.
		PropertyViewerColumn columnColumn = new UnconsumedIndexColumnLabelProvider(getCommandStack());
		columnColumn.setHeaderText(Messages.IndexColumnTabForViewer_8);
		columnColumn.setWidth(227);
		columnColumn.install(unconsumedColumnListViewer);
	}

	@Override
	public void dispose() {
		// The refresher is removed from both models it may be attached to, so that later
		// notifications do not reach disposed viewers.
		if(this.columnGroup != null) {
			if(this.columnGroup.eAdapters().contains(getRefresher())) {
				this.columnGroup.eAdapters().remove(getRefresher());				
			}
		}
		if(this.table != null) {
			if(this.table.eAdapters().contains(getRefresher())) {
				this.table.eAdapters().remove(getRefresher());				
			}
		}
	}
	
	@Override
	public CommandStack getCommandStack() {
		return commandStack;
	}
	
	/**
	 * Returns one shared adapter. It is attached to both the group and its table, so a change in
	 * either one triggers the same refresh.
	 */
	protected TracableEContentAdapter getRefresher() {
		if(refresher == null) {
			refresher = new TracableEContentAdapter(Messages.IndexColumnTabForViewer_9) {
				@Override
				public void notifyChanged(final Notification msg) {
					super.notifyChanged(msg);
					// Touch notifications, which report no real change, are ignored and cause no
					// refresh.
					if(msg.isTouch()) return;
					
					// The input is cleared only when a `REMOVE` notification has the currently
					// shown group as its old value, meaning the group itself was deleted.
					boolean isColumnGroupRemoved = msg.getEventType() == Notification.REMOVE;
					isColumnGroupRemoved &= IndexColumnTabForViewer.this.columnGroup != null;
					isColumnGroupRemoved &= (msg.getOldValue() == IndexColumnTabForViewer.this.columnGroup);
					if(isColumnGroupRemoved) {
						IndexColumnTabForViewer.this.setInput(null);
					} else {
						msg.getEventType();
					}
					// Both viewers are refreshed later on the UI thread through `asyncExec`. The
					// disposed checks are needed because the tab can close between scheduling and
					// running.
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							if(!indexColumnViewer.getControl().isDisposed()) {
								indexColumnViewer.refresh(); 
							}
							if(!unconsumedColumnListViewer.getControl().isDisposed()) {
								unconsumedColumnListViewer.refresh();
							}
						}
					});
				}
			};
		}
		return refresher;
	}
	
	public void selectionChanged(SelectionChangedEvent event) {
		IStructuredSelection selections = (IStructuredSelection)	event.getSelection();
		// `getFirstElement` returns null for an empty selection, which the code below treats as no
		// group. Only the first element of a multiple selection is used.
		ColumnGroup newColumnGroup = (ColumnGroup) selections.getFirstElement();
		
		// The adapter is detached from the previous group and table before attaching it to the new
		// ones, so that stale models stop triggering refreshes.
		if(this.columnGroup != null) {
			if(this.columnGroup.eAdapters().contains(getRefresher())) {
				this.columnGroup.eAdapters().remove(getRefresher());				
			}
		}
		
		if(this.table != null) {
			if(this.table.eAdapters().contains(getRefresher())) {
				this.table.eAdapters().remove(getRefresher());				
			}
		}
		
		// Add and remove are first enabled for any non-null group, then narrowed below for key
		// groups.
		boolean available = (newColumnGroup != null);
		addButton.setEnabled(available);
		removeButton.setEnabled(available);
		// Both viewers take the group itself as input, and each content provider derives its rows
		// from it.
		unconsumedColumnListViewer.setInput(newColumnGroup);
		indexColumnViewer.setInput(newColumnGroup);
		if(available) {
			newColumnGroup.eAdapters().add(getRefresher());
			// The table is looked up as the group's container. When none is found, only the group
			// is watched.
			this.table = newColumnGroup.findContainer(Table.class);
			if(table != null) {
				this.table.eAdapters().add(getRefresher());
			}
			
			// Primary key groups disable the candidate list, add, remove and both move buttons.
			// Foreign key groups disable only add and remove, so their order can still be changed.
			boolean isPrimaryIndex = newColumnGroup instanceof PrimaryKeyColumnGroup;
			boolean isForeignIndex = newColumnGroup instanceof ForeignKeyColumnGroup;
			unconsumedColumnListViewer.getControl().setEnabled(!isPrimaryIndex);
			addButton.setEnabled(!isPrimaryIndex && !isForeignIndex);
			removeButton.setEnabled(!isPrimaryIndex && !isForeignIndex);
			moveAboveButton.setEnabled(!isPrimaryIndex);
			moveBelowButton.setEnabled(!isPrimaryIndex);
		}
		columnGroup = newColumnGroup;
	}

	@Override
	public void setCommandStack(CommandStack commandStack) {
		this.commandStack = commandStack;
	}
}
