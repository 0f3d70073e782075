/*
 * Provides a property tab for choosing which table columns make up a selected column group (an
 * index) and in what order. The left tree holds Column elements that can be added, and the right
 * tree holds the group's memberships, with editable name and sort-order columns. Adding, removing
 * and moving rows each build a command and run it on the tab's command stack, so the model changes
 * only through commands. selectionChanged switches both trees to a new group and moves one shared
 * refresher adapter from the previous group and table to the new ones. It also enables controls by
 * group kind: primary-key groups are locked, and foreign-key groups allow no add or remove. The
 * refresher redraws both trees asynchronously after model changes and clears the input when the
 * shown group itself is removed.
 */
package com.quavoto.exerd.product.tibero.propertypage.tabfoldercontribution.helper;

import com.quavoto.devkit.TaskLog;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DAddMembershipCommand;
import com.quavoto.exerd.command.DRemoveMembership;
import com.quavoto.exerd.command.MoveAboveMembershipCommand;
import com.quavoto.exerd.command.MoveBelowMembershipCommand;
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
import com.quavoto.exerd.propertyPages.PropertyTab;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;
import com.quavoto.exerd.propertyPages.helper.IndexColumnContentProvider;
import com.quavoto.exerd.propertyPages.helper.IndexColumnNameColumnViewerContents;
import com.quavoto.exerd.propertyPages.helper.IndexColumnOrderColumnViewerContents;
import com.quavoto.exerd.propertyPages.helper.UnconsumedIndexColumnContentProvider;
import com.quavoto.exerd.propertyPages.helper.UnconsumedIndexColumnLabelProvider;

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
 * 테이블의 인덱스를 지정한다.
 */

public class IndexColumnTabForViewer extends PropertyTab
{
	/*
	 *
	 * 인덱스에 포함되지 않은 컬럼 목록을 보여줄 왼쪽 창의 트리뷰어
	 *
	 */
	private TreeViewer unconsumedColumnListViewer;

	/*
	 *
	 * 인덱스에 값이 들어갈 컬럼들을 보여줄 오른쪽 창의 트리뷰어
	 *
	 */
	private TreeViewer indexColumnViewer;

	/*
	 *
	 * 인덱스에 컬럼을 추가하기 위한 > 버튼
	 *
	 */
	private Button addButton;

	/*
	 *
	 * 인덱스에서 컬럼을 삭제하기 위한 "<" 버튼
	 *
	 */
	private Button removeButton;
	/**
	 * Enabled state is set only in selectionChanged: off for primary-key groups, on for every
	 * other non-null group.
	 */
	private Button moveAboveButton;
	private Button moveBelowButton;

	/*
	 *
	 * 선택된 인덱스
	 *
	 */
	private ColumnGroup  columnGroup;

	/*
	 *
	 * 테이블
	 *
	 */
	private Table table;
	/**
	 * Kept as a field and assigned once in createIndexColumnViewer.
	 */
	private IndexColumnOrderColumnViewerContents orderColumn = null;

	/*
	 *
	 * 이 탭이 작동하는 전체 커맨드 스택
	 *
	 */
	private CommandStack commandStack;

	/*
	 *
	 * 모델의 변화를 감지하기 위한 어댑터
	 *
	 */
	private TracableEContentAdapter refresher;


	/**
	 * Adds nothing of its own and only delegates to the superclass.
	 */
	@Override
	protected void create(Composite parent){
		super.create(parent);
	}

	/**
	 * Builds a two-pane sash. The left pane holds the column list and the add/remove buttons, and
	 * the right pane holds the index-column tree and the move buttons. Every layout has zero
	 * margins and spacing so the panes sit flush.
	 */
	protected void createContents(Composite parent) {

		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;

		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		container.setLayout(layout);

		GridData layoutData = new GridData(GridData.FILL_BOTH);
		container.setLayoutData(layoutData);

		// The sash is the only child of the container, and each of its two composites becomes one
		// resizable side.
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
		leftComposite.setLayoutData(layoutData);
		leftComposite.setLayout(layout);

		Composite rightComposite = new Composite(sashForm, SWT.NONE);
		layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;

		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;

		layoutData = new GridData(GridData.FILL_BOTH);
		rightComposite.setLayoutData(layoutData);
		rightComposite.setLayout(layout);

		// create unconsumed column list
		createUnconsumedColumnList(leftComposite);

		// leftComposite has a two-column grid, so this button strip lands to the right of the
		// column list, between the two panes.
		Composite setButtonComposite = new Composite(leftComposite, SWT.NONE);
		setButtonComposite.setLayout(new GridLayout(1, true));
		setButtonComposite.setLayoutData(new GridData(GridData.FILL_VERTICAL));
		createSetButtons(setButtonComposite);

		// create index column list
		createIndexColumnViewer(rightComposite);
		//move 버튼이 있는 composite 생성.
		Composite moveButtonComposite = new Composite(rightComposite, SWT.NONE);
		// The single-column grid stacks the up and down buttons vertically beside the index-column
		// tree.
		moveButtonComposite.setLayout(new GridLayout(1, true));
		moveButtonComposite.setLayoutData(new GridData(GridData.FILL_VERTICAL));

		//move 버튼 생성(up/down)
		createMoveButtons(moveButtonComposite);

		// With weights 5 and 6, the left pane gets 5/11 of the sash width and the right pane gets
		// 6/11.
		sashForm.setWeights(new int[]{5,6});
		// Double-clicking works the same as the arrow buttons: a double-click on the right tree
		// removes the selected memberships, and one on the left tree adds the selected columns.
		indexColumnViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				removeIndexColumn();
			}
		});
		unconsumedColumnListViewer.addDoubleClickListener(new IDoubleClickListener() {
			public void doubleClick(DoubleClickEvent event) {
				addIndexColumn();
			}
		});

	}

	/**
	 *
	 * 인덱스에 속한 컬럼의 이름과 정렬 방식을 보여줄 트리뷰어를 만든다.
	 *
	 * @param parent
	 */
	private void createIndexColumnViewer(Composite parent) {

		// SWT.MULTI allows several rows to be selected, which is why the add, remove and move
		// actions all work on selection arrays.
		indexColumnViewer = new TreeViewer(parent,SWT.BORDER | SWT.MULTI | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);
		indexColumnViewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		indexColumnViewer.getTree().setHeaderVisible(true);
		indexColumnViewer.getTree().setLinesVisible(true);

		// 해당 트리위어를 포커스 된 곳에서 바로 에티팅이 가능하도록 한다.
		ColumnViewerEditorActivationStrategy editorActivationStrategy = new ColumnViewerEditorActivationStrategy(indexColumnViewer) {
			protected boolean isEditorActivationEvent(ColumnViewerEditorActivationEvent event) {
				// Event type 1 opens an editor only with CR, F2 or KEYPAD_CR. Types 5, 3 and 4
				// open one whatever key is involved, and every other type returns false.
				if (event.eventType == 5 ||
					event.eventType == 3 ||
					(event.eventType == 1 && (event.keyCode == SWT.CR || event.keyCode == SWT.F2 || event.keyCode == SWT.KEYPAD_CR)) ||
					(event.eventType == 4)
					)
					return true;
				return false;
			}
		};
		// Installs cell editing on the tree with the strategy above.
		TreeViewerEditor.create(indexColumnViewer, editorActivationStrategy, 58);

		indexColumnViewer.setContentProvider(new IndexColumnContentProvider());
		PropertyViewerColumn nameColumn = new IndexColumnNameColumnViewerContents();

		nameColumn.setHeaderText("인덱스 컬럼");
		nameColumn.setWidth(195);
		// Each column receives the stack current at this moment, so setCommandStack has to run
		// before createContents for cell edits to reach a stack.
		nameColumn.setCommandStack(getCommandStack());
		nameColumn.install(indexColumnViewer);


		// The sort-order column is installed after the name column, so it becomes the second
		// column of the tree.
		orderColumn = new IndexColumnOrderColumnViewerContents();
		orderColumn.setHeaderText("정렬 방식");
		orderColumn.setWidth(86);
		orderColumn.setCommandStack(getCommandStack());
		orderColumn.install(indexColumnViewer);
	}

	/**
	 * 선택된 인덱스 컬럼을 위아래로 이동하기 위한 버튼을 만든다.
	 *
	 * @param parent
	 */
	private void createMoveButtons(Composite parent) {
		// The up button moves the selected memberships through MoveAboveMembershipCommand. Without
		// a current group it does nothing.
		moveAboveButton = new Button(parent, SWT.PUSH);
		moveAboveButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		moveAboveButton.setImage(ExerdImages3.getImage("icon/common/up.gif"));
		moveAboveButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if(columnGroup == null){
					return;
				}

				// update model
				IStructuredSelection selections = (IStructuredSelection)indexColumnViewer.getSelection();
				// Every selected membership is passed in one array, so a multi-row selection moves
				// as one command.
				getCommandStack().execute(new MoveAboveMembershipCommand(columnGroup, selections.toArray()));

				// update viewer


				indexColumnViewer.setSelection(selections);
			}
		});

		moveBelowButton = new Button(parent, SWT.PUSH);
		moveBelowButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		moveBelowButton.setImage(ExerdImages3.getImage("icon/common/down.gif"));
		moveBelowButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if(columnGroup == null){
					return;
				}

				// update model
				IStructuredSelection selections = (IStructuredSelection)indexColumnViewer.getSelection();
				// Mirrors the up button but uses MoveBelowMembershipCommand.
				getCommandStack().execute(new MoveBelowMembershipCommand(columnGroup, selections.toArray()));

				// update viewer


				indexColumnViewer.setSelection(selections);

			}
		});


	}

	/*
	 *
	 * 왼쪽 창에 선택된 컬럼들을 오른쪽에 있는 창의 트리위어에 추가한다.
	 *
	 */
	private void addIndexColumn()
	{

		// No group means no input is shown, so there is nothing to add to.
		if(columnGroup == null){
			return;
		}

		//왼쪽 창에서 선택된 컬럼들을 알아낸다.
		IStructuredSelection selections = (IStructuredSelection)unconsumedColumnListViewer.getSelection();

		// update model
		/*
		 *
		 * 왼쪽 창이 선택된 컬럼이 오른쪽 창의 트리위어에 추가되기 위해 커맨드를 만든다.
		 *
		 */
		CCompoundCommand commands = new CCompoundCommand();
		// All selected columns go into one compound command, so a multi-column add reaches the
		// stack as a single execute.
		commands.setLabel("인덱스에 컬럼 추가");

		/*
		 *
		 *
		 * 왼쪽 창에서 선택된 각각의 엘리먼트들에 대해 루프를 돌며 해당 엘리먼트가 컬럼인지 확이하고 컬럼인 경우는 오른쪽 인덱스 컬럼 창에 추가될 수 있도록 컬럼과 그리고 인덱스 컬럼들을 하나로 묶어주는 그륩멤버쉽을 커맨드에 추가하고,
		 * 최종적으로 이것을 실행한다.
		 *
		 *
		 */

		for (Object element : selections.toArray())
		{
		    // The left tree is expected to yield only Column elements. Anything else fails this
		    // assertion before any command is built.
		    Assert.isTrue(element instanceof Column);
		    Column column = (Column)element;

		    GroupMembership membership = null;

		    // The group-kind check sits inside the loop. For a primary-key or foreign-key group,
		    // the first element logs the message and returns before execute, so nothing changes.
		    // An empty selection never enters the loop and logs nothing.
		    if(columnGroup instanceof PrimaryKeyColumnGroup){
		    	//기본키 인덱스는 컬럼을 추가 할 수 없다.
		    	TaskLog.message("기본 키 인덱스의 열 구성은 항상 기본 키 제약사항과 동일해야하기 때문에 수정 할 수 없습니다.");
		    	return;
		    }else if(columnGroup instanceof AlternateKeyColumnGroup){
		    	// Alternate-key groups get an alternate-key membership. Every other non-key group
		    	// falls to the else branch and gets an inversion-entry membership.
		    	membership = ExerdFactory.eINSTANCE.createAlternateKeyMembership();
		    }else if(columnGroup instanceof ForeignKeyColumnGroup){
		    	//외래키 인덱스는 컬럼을 추가 할 수 없다.
		    	TaskLog.message("외래 키 인덱스의 열 구성은 항상 기본 키 제약사항과 동일해야하기 때문에 수정 할 수 없습니다.");
		    	return;
		    }else{
		    	membership = ExerdFactory.eINSTANCE.createInversionEntryMembership();
		    }

		    // Only indexable memberships carry a sort type, and newly added columns start
		    // ascending.
		    if(membership instanceof IndexableMembership){
		    	IndexableMembership indexableMembership = (IndexableMembership)membership;
		    	indexableMembership.setSortType(SortType.ASC);
		    }

		    // The membership is tied to the group before the command is built, so the command
		    // receives a fully linked membership for its column.
		    membership.setGroup(columnGroup);
		    commands.add(new DAddMembershipCommand(column, membership));
		    
		}
		// Runs even when the loop added no commands, because an empty selection skips the loop
		// entirely.
		getCommandStack().execute(commands);
	}

	/**
	 * 오른쪽 인덱스 컬럼 창에서 선텍된 인덱스 컬럼을 삭제한다.
	 *
	 */
	private void removeIndexColumn(){
		 // Unlike addIndexColumn, this method has no null-group guard. The group-kind checks
		 // inside the loop do the filtering.
		 IStructuredSelection selections = (IStructuredSelection)indexColumnViewer.getSelection();

	    // update model
		 /*
		  *
		  *
		  * 오른쪽 인덱스 컬럼 트리위어에 선택된 컬럼을 삭제하기 위한 커맨드를 정의한다.
		  *
		  */
		 CCompoundCommand commands = new CCompoundCommand();
		 commands.setLabel("인덱스에서 컬럼 제거");

	    /*
	     *
	     * 인덱스 컬럼 창에서 선택된 인덱스 컬럼을 제거하기 위해 오른쪽 트리위어에서 선택된 각각의 엘리먼트에 대해 루프를 돌며 삭제될 멤머쉽 엘리에 대한 삭제 커맨드를 추가한다.
	     *
	     */
	    for (Object element : selections.toArray())
	    {
	    	GroupMembership membership;

	    	// The right tree must yield GroupMembership elements. Any other element fails the
	    	// assertion.
	    	Assert.isTrue(element instanceof GroupMembership);
	    	membership = (GroupMembership)element;
	    	// As with adding, the first element of a primary-key or foreign-key group logs the
	    	// message and returns, so nothing is removed. Alternate-key and all other groups both
	    	// add the same DRemoveMembership.
	    	if(columnGroup instanceof PrimaryKeyColumnGroup){
	    		//기본키 인덱스는 컬럼을 제거 할 수 없다.
	    		TaskLog.message("기본 키 인덱스의 열 구성은 항상 기본 키 제약사항과 동일해야하기 때문에 수정 할 수 없습니다.");
	    		return;
	    	}else if(columnGroup instanceof AlternateKeyColumnGroup){
	    		commands.add(new DRemoveMembership(membership));
	    	}else if(columnGroup instanceof ForeignKeyColumnGroup){
	    		//외래키 인덱스는 컬럼을 제거 할 수 없다.
	    		TaskLog.message("외래 키 인덱스의 열 구성은 항상 기본 키 제약사항과 동일해야하기 때문에 수정 할 수 없습니다.");
	    		return;
	    	}else{
	    		commands.add(new DRemoveMembership(membership));
	    	}
	    }
	    /*
	     *
	     * 삭제할 멤버쉽들과 관련된 각각의 엘리먼트들이 채워진 커맨드를 실행한다.
	     *
	     */
	    getCommandStack().execute(commands);
	}

	/**
	 *
	 * 버튼들을 넣을 컴포짓을 만든다.
	 * <br>
	 * 이때 버튼은 ">", "<" 이고 각각 인덱스 컬럼을 추가/제거하기 위해 작동한다.
	 *
	 * @param parent
	 */
	private void createSetButtons(Composite parent) {
		// Both arrow buttons call the same methods as the double-click listeners, so the two paths
		// behave identically.
		addButton = new Button(parent, SWT.PUSH);
		addButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		addButton.setImage(ExerdImages3.getImage("icon/common/right.gif"));
		addButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				addIndexColumn();
			}

		});

		removeButton = new Button(parent, SWT.PUSH);
		removeButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		removeButton.setImage(ExerdImages3.getImage("icon/common/left.gif"));

		removeButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				removeIndexColumn();
			}
		});
	}

	/**
	 *
	 * 왼쪽 창에 인덱스에 포함되지 않은 컬럼 목록을 추가한다.
	 *
	 * @param parent
	 */
	private void createUnconsumedColumnList(Composite parent) {
		unconsumedColumnListViewer = new TreeViewer(parent, SWT.BORDER | SWT.MULTI |SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		unconsumedColumnListViewer.getControl().setLayoutData(layoutData);
		unconsumedColumnListViewer.getTree().setHeaderVisible(true);
		unconsumedColumnListViewer.getTree().setLinesVisible(true);
		unconsumedColumnListViewer.setContentProvider(new UnconsumedIndexColumnContentProvider());


		/*
		 *
		 * 인덱스에 포함되지 않은 컬럼을 보여줄 왼쪽 창의 열
		 *
		 */

		PropertyViewerColumn columnColumn = new UnconsumedIndexColumnLabelProvider(getCommandStack());
		columnColumn.setHeaderText("컬럼");
		columnColumn.setWidth(227);
		columnColumn.install(unconsumedColumnListViewer);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dispose() {

		// Detaches the shared refresher in the same way selectionChanged does, so the last shown
		// group and table stop notifying this tab.
		if (this.columnGroup!= null)
		{
			if (this.columnGroup.eAdapters().contains(getRefresher()))
			{
				this.columnGroup.eAdapters().remove(getRefresher());
			}
		}

		if (this.table != null)
		{
			if (this.table.eAdapters().contains(getRefresher()))
			{
				this.table.eAdapters().remove(getRefresher());
			}
		}

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected CommandStack getCommandStack()
	{
		// Returns null until setCommandStack has been called.
		return this.commandStack;
	}

	/*
	 *
	 * 리프레쉬 기능을 위한 이벤트 어댑터
	 *
	 */
	protected TracableEContentAdapter getRefresher()
	{
		// Created lazily and reused, so the object attached to the group and the table is the same
		// one that contains and remove later look for.
		if (refresher == null)
		{
			refresher = new TracableEContentAdapter("속성 대화상자: 인덱스 - 컬럼 탭 갱신자"){

				/**
				 * {@inheritDoc}
				 */
				@Override
				public void notifyChanged(Notification msg) {
					// The base adapter handles the notification first, and this tab's own handling
					// runs only afterwards.
					super.notifyChanged(msg);

					// Touch notifications report no real change, so they skip both the removal
					// check and the refresh.
					if (msg.isTouch()) return ;

					if (msg.getEventType() == Notification.REMOVE)
					{
						boolean isColumnGroupRemoved = true;

						// Both conditions must hold. If a group is shown and a REMOVE carries that
						// exact group as its old value, the input is cleared. A REMOVE of some
						// other object, or any REMOVE while no group is shown, leaves the input
						// alone.
						isColumnGroupRemoved &= IndexColumnTabForViewer.this.columnGroup != null;

						isColumnGroupRemoved &= msg.getOldValue() == IndexColumnTabForViewer.this.columnGroup;

						if (isColumnGroupRemoved)
						{
							IndexColumnTabForViewer.this.setInput(null);
						}
					}

					// The refresh is queued on the display thread rather than run here. Each
					// viewer is checked for disposal first, because the tab may be gone by the
					// time the runnable runs.
					Display.getDefault().asyncExec(new Runnable(){
						@Override
						public void run() {
							if (!indexColumnViewer.getControl().isDisposed())
							{
								indexColumnViewer.refresh();
							}
							if (!unconsumedColumnListViewer.getControl().isDisposed())
							{
								unconsumedColumnListViewer.refresh();
							}


						}
					});

				}
			};
		}

		return refresher;
	}

	/**
	 * Called with a new selection of groups. Only the first element is used.
	 */
	public void selectionChanged(SelectionChangedEvent event) {
		IStructuredSelection selections = (IStructuredSelection)event.getSelection();
		// An empty selection yields null, which disables the add and remove buttons and clears
		// both trees. A first element that is not a ColumnGroup throws ClassCastException.
		ColumnGroup newColumnGroup = (ColumnGroup)selections.getFirstElement();

		// The shared refresher is detached from the old group and table before anything new is
		// attached, so model changes on the previous selection no longer refresh this tab.
		if (this.columnGroup != null)
		{
			if (this.columnGroup.eAdapters().contains(getRefresher()))
			{
				this.columnGroup.eAdapters().remove(getRefresher());
			}
		}

		if (this.table != null)
		{
			if (this.table.eAdapters().contains(getRefresher()))
			{
				this.table.eAdapters().remove(getRefresher());
			}
		}

		boolean available = newColumnGroup != null;

		// These are provisional values. For a non-null group they are overwritten below according
		// to the group kind.
		this.addButton.setEnabled(available);
		this.removeButton.setEnabled(available);

		//남은 인덱스 컬럼 갱신.
		unconsumedColumnListViewer.setInput(newColumnGroup);

		//인덱스 컬럼 뷰어 갱신
		indexColumnViewer.setInput(newColumnGroup);

		if (available)
		{
			// The refresher is attached to both the group and its containing table, so changes on
			// either object refresh the two trees.
			newColumnGroup.eAdapters().add(getRefresher());

			table = newColumnGroup.findContainer(Table.class);

			if (table != null)
			{
				table.eAdapters().add(getRefresher());
			}

			boolean isPrimaryIndex = newColumnGroup instanceof PrimaryKeyColumnGroup;
			boolean isForeignIndex = newColumnGroup instanceof ForeignKeyColumnGroup;
			// Only primary-key groups disable the left tree. For a foreign-key group the tree
			// stays enabled, and a double-click there reaches addIndexColumn, which logs the
			// message and returns.
			unconsumedColumnListViewer.getControl().setEnabled(!isPrimaryIndex);

			//컬럼 추가 화살표
			addButton.setEnabled(!isPrimaryIndex && !isForeignIndex);
			//컬럼 제거 화살표
			removeButton.setEnabled(!isPrimaryIndex && !isForeignIndex);
			//트리 위어를 움직이기 위한 업 버튼
			moveAboveButton.setEnabled(!isPrimaryIndex);
			//트리 위어를 움직이기 위한 다운 버튼
			moveBelowButton.setEnabled(!isPrimaryIndex);

		}





		// The field is replaced only at the end, because the detach step above and the refresher's
		// removal check both read the previous value.
		this.columnGroup = newColumnGroup;
	}

	/**
	 * Must be called before createContents, because the viewer columns copy the stack while they
	 * are being built.
	 */
	protected void setCommandStack(CommandStack commandStack){
		this.commandStack = commandStack;
	}

}
