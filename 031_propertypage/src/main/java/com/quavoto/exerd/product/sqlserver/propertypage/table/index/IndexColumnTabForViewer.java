/*
 * Provides a property tab for editing the columns of one selected column group. It has three
 * lists: a left list of the group's unconsumed columns, a top-right list of the group's
 * memberships with their sort order, and a bottom-right list of included columns held in the
 * group's physical properties. Buttons between and beside the lists turn the current selection
 * into commands, and the tab runs those commands on the injected command stack. selectionChanged
 * swaps the current group, moves one shared model adapter from the old group and its table to the
 * new ones, and sets viewer inputs and button states according to the group's kind. On each
 * non-touch model change, the adapter refreshes all three viewers on the UI thread.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.table.index;

import com.quavoto.devkit.TaskLog;
import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DAddMembershipCommand;
import com.quavoto.exerd.command.DRemoveMembership;
import com.quavoto.exerd.command.MoveAboveMembershipCommand;
import com.quavoto.exerd.command.MoveBelowMembershipCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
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
import com.quavoto.exerd.product.sqlserver.library.command.MoveAboveIncludeColumnCommand;
import com.quavoto.exerd.product.sqlserver.library.command.MoveBelowIncludeColumnCommand;
import com.quavoto.exerd.product.sqlserver.model.core.IndexProperties;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.propertyPages.helper.UnconsumedIndexColumnContentProvider;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.product.sqlserver.propertypage.table.column.editingsupport.IncludeColumnContentProvider;
import com.quavoto.exerd.product.sqlserver.propertypage.table.column.editingsupport.IncludeColumnNameColumnViewerContents;
import com.quavoto.exerd.propertyPages.PropertyTab;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;
import com.quavoto.exerd.propertyPages.helper.IndexColumnContentProvider;
import com.quavoto.exerd.propertyPages.helper.IndexColumnNameColumnViewerContents;
import com.quavoto.exerd.propertyPages.helper.IndexColumnOrderColumnViewerContents;
import com.quavoto.exerd.propertyPages.helper.UnconsumedIndexColumnLabelProvider;

import java.util.ArrayList;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.viewers.ColumnViewerEditor;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationEvent;
import org.eclipse.jface.viewers.ColumnViewerEditorActivationStrategy;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

/**
 * Button handlers read columnGroup when they run, not when they are created, so every click acts
 * on whatever group selectionChanged stored last.
 */
public class IndexColumnTabForViewer extends PropertyTab {
	private Button addIndexColumnButton;
	private Button removeIndexColumnButton;
	/**
	 * Current group; it is null until selectionChanged supplies one. The add and move handlers
	 * return early while it is null.
	 */
	private ColumnGroup columnGroup;
	/**
	 * Injected through setCommandStack; getCommandStack returns it, and every edit in this tab is
	 * executed on it.
	 */
	private CommandStack commandStack;
	private TreeViewer indexColumnViewer;
	private Button moveAboveIndexColumnButton;
	private Button moveBelowIndexColumnButton;

	/**
	 * Created lazily by getRefresher. The one instance is attached to both the group and its
	 * table, so contains and remove find the same object that add attached.
	 */
	private TracableEContentAdapter refresher;

	private Button addIncludeColumnButton;
	private Button removeIncludeColumnButton;
	private TreeViewer includeColumnViewer;
	private Button moveAboveIncludeColumnButton;
	private Button moveBelowIncludeColumnButton;

	/**
	 * The Table containing the current group, remembered so the adapter can be detached from it on
	 * the next selection or on dispose.
	 */
	private Table table;

	/**
	 * Source list for both add buttons. The index-add and include-add handlers both read its
	 * selection.
	 */
	private TreeViewer unconsumedColumnListViewer;

	/**
	 * The grid cells fill in creation order, so each right-hand half gets add/remove buttons, then
	 * the viewer, then move buttons, left to right in its three-column grid. The top half edits
	 * memberships and the bottom half edits included columns.
	 */
	protected void createContents(Composite parent) {
		// Zero margin and spacing let the sash and its panes reach the tab's edges with no gap.
		Composite container = createComposite(parent, SWT.NONE, 2, false, GridData.FILL_BOTH, 0, 0);
		SashForm containerSashForm = createSashForm(container, SWT.HORIZONTAL, 2, false, GridData.FILL_BOTH);

		Composite leftComposite = createComposite(containerSashForm, SWT.NONE, 1, false, GridData.FILL_BOTH, 0, 0);
		Composite rightComposite = createComposite(containerSashForm, SWT.NONE, 1, false, GridData.FILL_BOTH, 0, 0);

		SashForm rightCompositeSashForm = createSashForm(rightComposite, SWT.VERTICAL, 1, false, GridData.FILL_BOTH);
		Composite rightTopComposite = createComposite(rightCompositeSashForm, SWT.NONE, 3, false, GridData.FILL_BOTH,
				0, 0);
		Composite rightBottomComposite = createComposite(rightCompositeSashForm, SWT.NONE, 3, false,
				GridData.FILL_BOTH, 0, 0);

		createUnconsumedColumnList(leftComposite);

		Composite setIndexColumnButtonComposite = createComposite(rightTopComposite, SWT.NONE, 1, false,
				GridData.FILL_VERTICAL);
		createSetIndexColumnButtons(setIndexColumnButtonComposite);

		createIndexColumnViewer(rightTopComposite);

		Composite moveIndexColumnButtonComposite = createComposite(rightTopComposite, SWT.NONE, 1, false,
				GridData.FILL_VERTICAL);
		createMoveIndexColumnButtons(moveIndexColumnButtonComposite);

		Composite setIncludeColumnButtonComposite = createComposite(rightBottomComposite, SWT.NONE, 1, false,
				GridData.FILL_VERTICAL);
		createSetIncludeColumnButtons(setIncludeColumnButtonComposite);

		createIncludeColumnViewer(rightBottomComposite);

		Composite moveIncludeColumnButtonComposite = createComposite(rightBottomComposite, SWT.NONE, 1, false,
				GridData.FILL_VERTICAL);
		createMoveIncludeColumnButtons(moveIncludeColumnButtonComposite);

		// With weights 2 and 3, the left list gets two fifths of the width: for 500 pixels of
		// usable width, about 200 go left and 300 go right. SWT requires one weight per sash
		// child, so this call comes after both children exist.
		containerSashForm.setWeights(new int[] { 2, 3 });
	}

	/**
	 * The GridData makes the sash fill its cell in the parent grid. The numColumns and equal-width
	 * arguments feed the GridLayout built here.
	 */
	private SashForm createSashForm(Composite container, int style, int numColumns, boolean makeColumnsEqualWidth,
			int gridDataStyle) {
		SashForm containerSashForm = new SashForm(container, style);

		GridLayout layout = new GridLayout(numColumns, makeColumnsEqualWidth);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		GridData layoutData = new GridData(gridDataStyle);
		containerSashForm.setLayoutData(layoutData);
		containerSashForm.setLayout(layout);

		return containerSashForm;
	}

	/**
	 * Passing -1 for margin and spacing tells the full overload to keep GridLayout's default
	 * values.
	 */
	private Composite createComposite(Composite parent, int style, int numColumns, boolean makeColumnsEqualWidth,
			int gridDataStyle) {
		return createComposite(parent, style, numColumns, makeColumnsEqualWidth, gridDataStyle, -1, -1);
	}

	private Composite createComposite(Composite parent, int style, int numColumns, boolean makeColumnsEqualWidth,
			int gridDataStyle, int margin, int spacing) {
		Composite container = new Composite(parent, style);
		GridLayout layout = new GridLayout(numColumns, makeColumnsEqualWidth);
		// A negative margin or spacing leaves the GridLayout default untouched, while zero or more
		// overrides both directions at once.
		if (margin >= 0) {
			layout.marginWidth = margin;
			layout.marginHeight = margin;
		}
		if (spacing >= 0) {
			layout.horizontalSpacing = spacing;
			layout.verticalSpacing = spacing;
		}
		container.setLayout(layout);
		GridData layoutData = new GridData(gridDataStyle);
		container.setLayoutData(layoutData);

		return container;
	}

	/**
	 * Multi selection lets the move and remove buttons act on several memberships in one click.
	 * Both cell columns are handed the same command stack, so cell edits share its history with
	 * the button commands.
	 */
	private void createIndexColumnViewer(Composite parent) {
		indexColumnViewer = new TreeViewer(parent,
				SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.BORDER);
		indexColumnViewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		indexColumnViewer.getTree().setHeaderVisible(true);
		indexColumnViewer.getTree().setLinesVisible(true);

		// Decides which events open a cell editor. A key event opens an editor only for the keys
		// listed, and any other event type not listed is ignored.
		ColumnViewerEditorActivationStrategy editorActivationStrategy = new ColumnViewerEditorActivationStrategy(
				indexColumnViewer) {
			@Override
			protected boolean isEditorActivationEvent(ColumnViewerEditorActivationEvent event) {
				// 지정한 이벤트 종류와 키 입력(Enter, F2)에서만 편집기를 활성화한다.
				if (((event.eventType == 5)
						|| (event.eventType == 3)
						|| ((event.eventType == 1)
								&& ((event.keyCode == SWT.KEYPAD_CR) || (event.keyCode == SWT.CR)
										|| (event.keyCode == SWT.F2)))
						|| (event.eventType == 4))) {
					return true;
				} else {
					return false;
				}
			}
		};

		// These flags let tabbing move across cells in a row, on to neighbouring rows and
		// vertically, and let the keyboard open editors.
		TreeViewerEditor.create(indexColumnViewer, editorActivationStrategy, ColumnViewerEditor.TABBING_HORIZONTAL
				| ColumnViewerEditor.TABBING_MOVE_TO_ROW_NEIGHBOR | ColumnViewerEditor.TABBING_VERTICAL | ColumnViewerEditor.KEYBOARD_ACTIVATION);

		// Its input is the column group itself, set in selectionChanged.
		indexColumnViewer.setContentProvider(new IndexColumnContentProvider());
		PropertyViewerColumn nameColumn = new IndexColumnNameColumnViewerContents();
		nameColumn.setHeaderText(Messages.Table_Index_ColumnTab_IndexColumn);
		// 186 plus the sort column's 80 gives 266, the same width as the single include column, so
		// the two right-hand tables line up.
		nameColumn.setWidth(186);
		nameColumn.setCommandStack(this.getCommandStack());
		nameColumn.install(indexColumnViewer);
		PropertyViewerColumn orderColumn = new IndexColumnOrderColumnViewerContents();
		orderColumn.setHeaderText(Messages.Table_Index_ColumnTab_SortType);
		orderColumn.setWidth(80);
		orderColumn.setCommandStack(getCommandStack());

		orderColumn.install(indexColumnViewer);
	}

	/**
	 * Same editor setup as the membership viewer, but the input here is the group's physical
	 * properties rather than the group.
	 */
	private void createIncludeColumnViewer(Composite parent) {
		includeColumnViewer = new TreeViewer(parent,
				SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.BORDER);
		includeColumnViewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		includeColumnViewer.getTree().setHeaderVisible(true);
		includeColumnViewer.getTree().setLinesVisible(true);

		ColumnViewerEditorActivationStrategy editorActivationStrategy = new ColumnViewerEditorActivationStrategy(
				includeColumnViewer) {
			@Override
			protected boolean isEditorActivationEvent(ColumnViewerEditorActivationEvent event) {
				// 지정한 이벤트 종류와 키 입력(Enter, F2)에서만 편집기를 활성화한다.
				if (((event.eventType == 5)
						|| (event.eventType == 3)
						|| ((event.eventType == 1)
								&& ((event.keyCode == SWT.KEYPAD_CR) || (event.keyCode == SWT.CR)
										|| (event.keyCode == SWT.F2)))
						|| (event.eventType == 4))) {
					return true;
				} else {
					return false;
				}
			}
		};

		TreeViewerEditor.create(includeColumnViewer, editorActivationStrategy, ColumnViewerEditor.TABBING_HORIZONTAL
				| ColumnViewerEditor.TABBING_MOVE_TO_ROW_NEIGHBOR | ColumnViewerEditor.TABBING_VERTICAL | ColumnViewerEditor.KEYBOARD_ACTIVATION);

		includeColumnViewer.setContentProvider(new IncludeColumnContentProvider());
		PropertyViewerColumn includeColumn = new IncludeColumnNameColumnViewerContents();
		includeColumn.setHeaderText(Messages.Table_Index_ColumnTab_IncludeColumn);
		includeColumn.setWidth(266);
		includeColumn.setCommandStack(this.getCommandStack());
		includeColumn.install(includeColumnViewer);
	}

	/**
	 * Each move button passes the selected rows of the membership viewer to a move command
	 * together with the group.
	 */
	private void createMoveIndexColumnButtons(Composite parent) {
		moveAboveIndexColumnButton = new Button(parent, SWT.PUSH);
		moveAboveIndexColumnButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		moveAboveIndexColumnButton.setImage(ExerdImages3.getImage("icon/common/up.gif"));
		moveAboveIndexColumnButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (columnGroup == null)
					return;

				IStructuredSelection selections = (IStructuredSelection) indexColumnViewer.getSelection();
				getCommandStack().execute(new MoveAboveMembershipCommand(columnGroup, selections.toArray()));
				// Reapplies the same selection after the move so the moved rows stay highlighted
				// for repeated clicks.
				indexColumnViewer.setSelection(selections);
			}

		});

		moveBelowIndexColumnButton = new Button(parent, SWT.PUSH);
		moveBelowIndexColumnButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		moveBelowIndexColumnButton.setImage(ExerdImages3.getImage("icon/common/down.gif"));
		moveBelowIndexColumnButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (columnGroup == null)
					return;

				IStructuredSelection selections = (IStructuredSelection) indexColumnViewer.getSelection();
				getCommandStack().execute(new MoveBelowMembershipCommand(columnGroup, selections.toArray()));
				indexColumnViewer.setSelection(selections);
			}

		});
	}

	/**
	 * The include move buttons need the group's physical properties to be IndexProperties; any
	 * other type fails the cast with a ClassCastException.
	 */
	private void createMoveIncludeColumnButtons(Composite parent) {
		moveAboveIncludeColumnButton = new Button(parent, SWT.PUSH);
		moveAboveIncludeColumnButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		moveAboveIncludeColumnButton.setImage(ExerdImages3.getImage("icon/common/up.gif"));
		moveAboveIncludeColumnButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (columnGroup == null)
					return;

				IStructuredSelection selections = (IStructuredSelection) includeColumnViewer.getSelection();
				IndexProperties indexProperties = (IndexProperties) columnGroup.getPhysicalProperties();

				// The include move commands take a typed Column array, so the selection is copied
				// element by element. For example, two selected rows give a Column[2], and a row
				// that is not a Column throws at the cast.
				ArrayList<Column> targetList = new ArrayList<Column>();
				for (Object column : selections.toArray()) {
					targetList.add((Column) column);
				}
				getCommandStack().execute(new MoveAboveIncludeColumnCommand(indexProperties,
						targetList.toArray(new Column[targetList.size()])));
				// Keeps the moved include columns selected after the reorder.
				includeColumnViewer.setSelection(selections);
			}

		});

		moveBelowIncludeColumnButton = new Button(parent, SWT.PUSH);
		moveBelowIncludeColumnButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		moveBelowIncludeColumnButton.setImage(ExerdImages3.getImage("icon/common/down.gif"));
		moveBelowIncludeColumnButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (columnGroup == null)
					return;

				IStructuredSelection selections = (IStructuredSelection) includeColumnViewer.getSelection();
				IndexProperties indexProperties = (IndexProperties) columnGroup.getPhysicalProperties();

				ArrayList<Column> targetList = new ArrayList<Column>();
				for (Object column : selections.toArray()) {
					targetList.add((Column) column);
				}
				getCommandStack().execute(new MoveBelowIncludeColumnCommand(indexProperties,
						targetList.toArray(new Column[targetList.size()])));
				includeColumnViewer.setSelection(selections);
			}

		});
	}

	/**
	 * All selected columns go into one compound command, so a single undo on the stack reverts the
	 * whole addition.
	 */
	private void createSetIndexColumnButtons(Composite parent) {
		addIndexColumnButton = new Button(parent, SWT.PUSH);
		addIndexColumnButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		addIndexColumnButton.setImage(ExerdImages3.getImage("icon/common/right.gif"));
		addIndexColumnButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (columnGroup == null)
					return;

				IStructuredSelection selections = (IStructuredSelection) unconsumedColumnListViewer.getSelection();
				CCompoundCommand commands = new CCompoundCommand();
				commands.setLabel(Messages.Table_Index_PhysicalPropertyTab_Partition_AddColumnToIndex);
				for (Object element : selections.toArray()) {
					Assert.isTrue(element instanceof Column);
					Column column = (Column) element;
					GroupMembership membership = null;

					// For a primary-key group, and likewise for a foreign-key group below, the
					// handler logs a message and returns. None of the collected commands run,
					// including those for columns already added to the compound.
					if (columnGroup instanceof PrimaryKeyColumnGroup) {
						TaskLog.message(Messages.Table_Index_PhysicalPropertyTab_Partition_PrimaryKeyAlert);
						return;
					} else {
						if (columnGroup instanceof AlternateKeyColumnGroup) {
							membership = ExerdFactory.eINSTANCE.createAlternateKeyMembership();
						} else if (columnGroup instanceof ForeignKeyColumnGroup) {
							TaskLog.message(Messages.Table_Index_PhysicalPropertyTab_Partition_ForeignKeyAlert);
							return;
						} else {
							// Any group that is neither a primary, alternate nor foreign key gets
							// this membership type.
							membership = ExerdFactory.eINSTANCE.createInversionEntryMembership();
						}
					}

					// Only a membership that is an IndexableMembership gets a sort type, and it
					// starts as ascending.
					IndexableMembership im = (IndexableMembership) (membership instanceof IndexableMembership
							? membership
							: null);
					if (im != null) {
						im.setSortType(SortType.ASC);
					}

					// The group is set on the new membership before the command is built; the
					// command then links the membership to the column.
					membership.setGroup(columnGroup);

					commands.add(new DAddMembershipCommand(column, membership));
				}
				getCommandStack().execute(commands);
			}

		});

		// Rows here are memberships from the membership viewer; a non-membership row fails
		// Assert.isTrue with an AssertionFailedException.
		removeIndexColumnButton = new Button(parent, SWT.PUSH);
		removeIndexColumnButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		removeIndexColumnButton.setImage(ExerdImages3.getImage("icon/common/left.gif"));
		removeIndexColumnButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				IStructuredSelection selections = (IStructuredSelection) indexColumnViewer.getSelection();
				CCompoundCommand commands = new CCompoundCommand();
				commands.setLabel(Messages.Table_Index_PhysicalPropertyTab_Partition_RemoveColumnToIndex);
				for (Object element : selections.toArray()) {
					Assert.isTrue(element instanceof GroupMembership);
					GroupMembership membership = (GroupMembership) element;

					// Primary-key and foreign-key groups log one message per selected row and add
					// no command. For example, three rows selected in a foreign-key group give
					// three messages and an empty compound.
					if (columnGroup instanceof PrimaryKeyColumnGroup) {
						TaskLog.message(Messages.Table_Index_PhysicalPropertyTab_Partition_PrimaryKeyAlert);
					} else if (columnGroup instanceof AlternateKeyColumnGroup) {
						commands.add(new DRemoveMembership(membership));
					} else if (columnGroup instanceof ForeignKeyColumnGroup) {
						TaskLog.message(Messages.Table_Index_PhysicalPropertyTab_Partition_ForeignKeyAlert);
					} else {
						commands.add(new DRemoveMembership(membership));
					}
				}
				getCommandStack().execute(commands);
			}

		});
	}

	/**
	 * Each selected column becomes an AddIntoListCommand on the IndexProperties included-columns
	 * feature, grouped into one compound per click.
	 */
	private void createSetIncludeColumnButtons(Composite parent) {
		addIncludeColumnButton = new Button(parent, SWT.PUSH);
		addIncludeColumnButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		addIncludeColumnButton.setImage(ExerdImages3.getImage("icon/common/right.gif"));
		addIncludeColumnButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				if (columnGroup == null)
					return;

				IStructuredSelection selections = (IStructuredSelection) unconsumedColumnListViewer.getSelection();
				CCompoundCommand commands = new CCompoundCommand();
				commands.setLabel(Messages.Table_Index_PhysicalPropertyTab_Partition_AddIncludeColumn);
				for (Object element : selections.toArray()) {
					Assert.isTrue(element instanceof Column);
					Column column = (Column) element;

					// Read again on each pass, but every pass sees the same group, so all commands
					// target one IndexProperties object.
					IndexProperties indexProperties = (IndexProperties) columnGroup.getPhysicalProperties();
					commands.add(new AddIntoListCommand(indexProperties,
							SqlServerPackage.eINSTANCE.getIndexProperties_IncludedColumns(), column));
				}
				getCommandStack().execute(commands);
			}

		});

		// Reads from the include viewer, whose rows are Column objects; it removes each one from
		// the same included-columns feature through a single compound.
		removeIncludeColumnButton = new Button(parent, SWT.PUSH);
		removeIncludeColumnButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		removeIncludeColumnButton.setImage(ExerdImages3.getImage("icon/common/left.gif"));
		removeIncludeColumnButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				IStructuredSelection selections = (IStructuredSelection) includeColumnViewer.getSelection();
				CCompoundCommand commands = new CCompoundCommand();
				commands.setLabel(Messages.Table_Index_PhysicalPropertyTab_Partition_RemoveIncludeColumn);
				for (Object element : selections.toArray()) {
					Assert.isTrue(element instanceof Column);
					Column column = (Column) element;

					IndexProperties indexProperties = (IndexProperties) columnGroup.getPhysicalProperties();
					commands.add(new RemoveFromListCommand(indexProperties,
							SqlServerPackage.eINSTANCE.getIndexProperties_IncludedColumns(), column));
				}
				getCommandStack().execute(commands);
			}

		});
	}

	/**
	 * Its input is the column group; the content provider decides which columns count as
	 * unconsumed. The label column takes the command stack in its constructor rather than through
	 * setCommandStack.
	 */
	private void createUnconsumedColumnList(Composite parent) {
		unconsumedColumnListViewer = new TreeViewer(parent,
				SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.BORDER);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		unconsumedColumnListViewer.getControl().setLayoutData(layoutData);
		unconsumedColumnListViewer.getTree().setHeaderVisible(true);
		unconsumedColumnListViewer.getTree().setLinesVisible(true);
		unconsumedColumnListViewer.setContentProvider(new UnconsumedIndexColumnContentProvider());

		PropertyViewerColumn columnColumn = new UnconsumedIndexColumnLabelProvider(this.getCommandStack());

		columnColumn.setHeaderText(Messages.Table_Index_ColumnTab_Column);
		columnColumn.setWidth(226);
		columnColumn.install(unconsumedColumnListViewer);
	}

	/**
	 * Detaches the shared adapter from both the group and the table so that later model changes no
	 * longer schedule refreshes for this tab.
	 */
	@Override
	public void dispose() {
		if (columnGroup != null && columnGroup.eAdapters().contains(getRefresher()))
			columnGroup.eAdapters().remove(getRefresher());

		if (table != null && table.eAdapters().contains(getRefresher()))
			table.eAdapters().remove(getRefresher());
	}

	/**
	 * Returns null until setCommandStack is called. The viewer columns get whatever this returns
	 * at the time createContents runs.
	 */
	@Override
	public CommandStack getCommandStack() {
		return commandStack;
	}

	/**
	 * Always returns the same adapter once created; add, contains and remove all compare by
	 * identity, so a new instance would not match the one already attached.
	 */
	protected TracableEContentAdapter getRefresher() {
		// 처음 요청될 때 추적자 객체를 만들어 둔다.
		if (refresher == null) {
			refresher = new TracableEContentAdapter("속성 대화상자: 인덱스 - 컬럼 탭 갱신자") {
				@Override
				public void notifyChanged(Notification msg) {
					// The base adapter gets the notification first, so it sees every notification,
					// including touches.
					super.notifyChanged(msg);
					// A touch notification changes no value, so the refresh is skipped.
					if (msg.isTouch())
						return;

					// 현재 컬럼 그룹이 제거되는 변경인지 확인한다.
					boolean isColumnGroupRemoved = (msg.getEventType() == Notification.REMOVE);
					isColumnGroupRemoved &= (columnGroup != null);
					isColumnGroupRemoved &= (msg.getOldValue() == columnGroup);

					// 컬럼 그룹이 제거되었다면 뷰어를 초기화한다.
					if (isColumnGroupRemoved) {
						// Clears the tab's input through the tab's own setInput, because the
						// removed group can no longer be shown.
						IndexColumnTabForViewer.this.setInput(null);
					} else {
						switch (msg.getEventType()) {
						case Notification.SET:
						case Notification.UNSET:
						case Notification.MOVE:
						case Notification.ADD:
						case Notification.ADD_MANY:
						case Notification.REMOVE:
						case Notification.REMOVE_MANY:
						case Notification.RESOLVE:
						default:
							break;
						}
					}

					// The refresh is deferred to the UI thread after this notification returns.
					// Each viewer is checked first because the tab's controls may be disposed by
					// the time the runnable runs.
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							// 폐기되지 않은 뷰어를 모두 갱신한다.
							if (!unconsumedColumnListViewer.getControl().isDisposed())
								unconsumedColumnListViewer.refresh();
							if (!indexColumnViewer.getControl().isDisposed())
								indexColumnViewer.refresh();
							if (!includeColumnViewer.getControl().isDisposed())
								includeColumnViewer.refresh();
						}
					});
				}

			};
		}

		return refresher;
	}

	/**
	 * Only the first selected element is used. An empty selection gives null and disables the tab,
	 * and an element that is not a ColumnGroup throws at the cast.
	 */
	public void selectionChanged(SelectionChangedEvent event) {
		IStructuredSelection selections = ((IStructuredSelection) event.getSelection());
		ColumnGroup newColumnGroup = (ColumnGroup) selections.getFirstElement();

		// 새로운 선택이 이루어지면 이전 객체의 감시기능을 제거한다.
		if (columnGroup != null && columnGroup.eAdapters().contains(getRefresher()))
			columnGroup.eAdapters().remove(getRefresher());

		// 테이블의 변화를 확인할 수 있는 기능도 제거한다.
		if (table != null && table.eAdapters().contains(getRefresher()))
			table.eAdapters().remove(getRefresher());

		// 선택 여부에 따라 버튼을 활성화한다.
		boolean available = (newColumnGroup != null);
		// These four enable states are provisional; when a group exists, the checks of its kind
		// below overwrite them.
		addIndexColumnButton.setEnabled(available);
		removeIndexColumnButton.setEnabled(available);
		addIncludeColumnButton.setEnabled(available);
		removeIncludeColumnButton.setEnabled(available);

		// Inputs are set before the adapter is attached, so setting them produces no
		// notification-driven refresh.
		unconsumedColumnListViewer.setInput(newColumnGroup);
		indexColumnViewer.setInput(newColumnGroup);

		if (available) {
			includeColumnViewer.setInput(newColumnGroup.getPhysicalProperties());
		} else {
			includeColumnViewer.setInput(null);
		}

		if (available) {
			// 새로운 부모객체에 감시기능을 추가하고, 테이블의 변화를 확인할 수 있는 기능도 추가한다.
			newColumnGroup.eAdapters().add(getRefresher());
			// The containing table is watched too, so that removal of the group from it reaches
			// the adapter's REMOVE check.
			table = newColumnGroup.findContainer(Table.class);
			if (table != null)
				table.eAdapters().add(getRefresher());

			// Primary-key groups lock everything: the source list, the add and remove buttons, and
			// the move buttons. Foreign-key groups lock only the add and remove buttons and keep
			// reordering available. Any other group enables all of them.
			boolean isPrimaryIndex = (newColumnGroup instanceof PrimaryKeyColumnGroup);
			boolean isForeignIndex = (newColumnGroup instanceof ForeignKeyColumnGroup);
			unconsumedColumnListViewer.getControl().setEnabled(!isPrimaryIndex);
			addIndexColumnButton.setEnabled(!isPrimaryIndex && !isForeignIndex);
			removeIndexColumnButton.setEnabled(!isPrimaryIndex && !isForeignIndex);
			addIncludeColumnButton.setEnabled(!isPrimaryIndex && !isForeignIndex);
			removeIncludeColumnButton.setEnabled(!isPrimaryIndex && !isForeignIndex);
			moveAboveIndexColumnButton.setEnabled(!isPrimaryIndex);
			moveBelowIndexColumnButton.setEnabled(!isPrimaryIndex);
			moveAboveIncludeColumnButton.setEnabled(!isPrimaryIndex);
			moveBelowIncludeColumnButton.setEnabled(!isPrimaryIndex);
		}

		// 현재 선택한 개체를 저장해둔다.
		columnGroup = newColumnGroup;
	}

	/**
	 * Must be called before createContents so the viewer columns receive a non-null stack.
	 */
	@Override
	public void setCommandStack(CommandStack commandStack) {
		this.commandStack = commandStack;
	}

}
