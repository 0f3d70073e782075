/*
 * Lets the user choose what kind of index to add to one table: a unique index, a non-unique index,
 * or an index that backs one of the table's foreign key column groups. Two check boxes and a
 * single-selection tree of the table's foreign key groups all feed checkValid. After every change,
 * checkValid rewrites the header message and enables or disables OK. Ticking Foreign Key clears
 * and disables the Unique box, enables the tree, and preselects the first group that has no index
 * yet. Only okPressed copies widget state into isUnique, isForeignKey and fkGroup, so callers read
 * the getters after the dialog has closed with OK.
 */
package com.quavoto.exerd.product.db2.propertypage.viewercontents.internal;

import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.walker.ColumnGroupWalker;

import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TreeColumn;

public class AddIndexDialog extends TitleAreaDialog {
	/**
	 * Both buttons are built in createDialogArea and dereferenced by the listeners and by
	 * checkValid, so checkValid cannot run before the dialog area exists.
	 */
	private Button uniqueButton, foreignKeyButton;
	/**
	 * Result fields keep these defaults (unique, not foreign key, no group) until okPressed
	 * overwrites them.
	 */
	private boolean isUnique = true;
	private boolean isForeignKey = false;
	private TreeViewer foreignKeyColumnGroupViewer;
	private Table table;
	private ForeignKeyColumnGroup fkGroup;
	
	/**
	 * 
	 * <p>
	 * table 이 NULL은 허용하지 않는다. 
	 * 1. 인덱스를 추가하기 위해서는 table이 필요
	 * 2. 따라서 table이 NULL 이면 다른 부분(PropertyPage 등)에서
	 *            인덱스를 추가할 수 없도록 막아야 함.
	 * </p>
	 */
	public AddIndexDialog(Shell parentShell, Table table) {
		super(parentShell);
		
		// Fails fast with an AssertionFailedException before any widget is built, because the tree
		// input and the walker both need the table.
		Assert.isNotNull(table);
		this.table = table;
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayout(new GridLayout());
		container.setLayoutData(new GridData(GridData.FILL_BOTH));	
		
		// Uniqueness is created first, so the Unique box sits above the foreign key box and tree
		// in the single-column grid.
		createUniquenessSection(container);
		createForeignKeySection(container);
		getShell().setText("인덱스 추가");
		setTitle("추가 할 인덱스의 형식을 선택하세요.");
		// The OK button does not exist yet, because JFace builds the button bar after the dialog
		// area, so the initial message is set directly instead of through checkValid; it matches
		// the unique default.
		setMessage("UNIQUE 인덱스를 생성합니다.", IMessageProvider.INFORMATION);
		// A programmatic setSelection on an SWT button fires no selection event, so no listener
		// runs here.
		uniqueButton.setSelection(isUnique);
		
		return container;
	}

	private void createForeignKeySection(Composite parent) {
		//container
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Zero margins keep the foreign key box and tree aligned with the Unique box, which sits
		// directly in the outer container.
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		//widget
		createForeignKeyButton(container);
		createForeignKeyViewer(container);
	}

	private void createForeignKeyButton(Composite parent) {
		this.foreignKeyButton = new Button(parent, SWT.CHECK);
		this.foreignKeyButton.setText("Foreign Key");
		// Starts unchecked to match the tree, which is disabled at creation.
		this.foreignKeyButton.setSelection(false);
		GridData layoutData = new GridData();
		layoutData.verticalIndent = 5;
		foreignKeyButton.setLayoutData(layoutData);
		foreignKeyButton.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				// This local shadows the isForeignKey field; the field is written only in
				// okPressed.
				boolean isForeignKey = foreignKeyButton.getSelection();
				// Unique is cleared both on check and on uncheck, so unchecking Foreign Key
				// re-enables Unique but leaves it unticked, which means non-unique until the user
				// ticks it again.
				uniqueButton.setSelection(false);
				uniqueButton.setEnabled(!isForeignKey);
				foreignKeyColumnGroupViewer.getControl().setEnabled(isForeignKey);
				if(isForeignKey) {
					uniqueButton.setSelection(!isForeignKey);
					// preselect the first foreign key that has no index yet
					ForeignKeyColumnGroup fkGroup = null;
					// Uses the same walker the content provider uses, so this list matches the
					// tree's rows.
					ColumnGroupWalker walker = new ColumnGroupWalker();
					table.accept(walker, false);
					for(ForeignKeyColumnGroup fkGroup2 : walker.getForeignKeyColumnGroupList()) {
						// Example: with groups A (already indexed), B and C, B is preselected; if
						// every group is indexed, nothing is selected and checkValid reports that
						// no constraint is selected.
						if(fkGroup2.isUseIndexing() == false) {
							fkGroup = fkGroup2;
							break;
						}
					}
					if(fkGroup != null) {
						ISelection selection = new StructuredSelection(fkGroup);
						foreignKeyColumnGroupViewer.setSelection(selection);
					}
				}
				// Runs on both check and uncheck, so the message and OK state always reflect the
				// new mode.
				checkValid();
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
	}

	private void createForeignKeyViewer(Composite parent) {
		// SINGLE selection means at most one group; okPressed and checkValid read only the first
		// element.
		foreignKeyColumnGroupViewer = new TreeViewer(parent, SWT.SINGLE | SWT.BORDER | SWT.FULL_SELECTION);
		foreignKeyColumnGroupViewer.setContentProvider(new ForeignKeyContentProvider());
		TreeViewerColumn foreignKeyColumn = new TreeViewerColumn(foreignKeyColumnGroupViewer, SWT.BORDER);
		foreignKeyColumn.setLabelProvider(new ForeignKeyLabelProvider());
		// The input is the table itself; the content provider expands it into its foreign key
		// groups.
		foreignKeyColumnGroupViewer.setInput(table);
		foreignKeyColumnGroupViewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		foreignKeyColumnGroupViewer.getControl().setEnabled(false);
		foreignKeyColumnGroupViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				// Every selection change revalidates, so picking an already indexed group disables
				// OK at once.
				checkValid();
			}
		});
		// Runs after setInput so the column can be packed to fit the loaded labels.
		this.viewerColumnPackIfNeed();
	}

	private void viewerColumnPackIfNeed() {
		ITreeContentProvider contentProvider = (ITreeContentProvider) foreignKeyColumnGroupViewer.getContentProvider();
		Object[] children = contentProvider.getChildren(foreignKeyColumnGroupViewer.getInput());
		// A table with zero foreign key groups shows an empty tree and its columns keep their
		// default width.
		if(children == null || children.length == 0) {
			return;
		}
		
		for(TreeColumn treeColumn : foreignKeyColumnGroupViewer.getTree().getColumns()) {
			treeColumn.pack();
		}
	}

	protected void createSeparator(Composite parent) {
		Label separator = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL);
		separator.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}
	
	@Override
	protected void okPressed() {
		// Revalidates before closing; if OK ends up disabled, the method returns and the dialog
		// stays open.
		checkValid();
		if(getButton(IDialogConstants.OK_ID).getEnabled() == false) {
			return;
		}
		this.isUnique = uniqueButton.getSelection();
		this.isForeignKey = foreignKeyButton.getSelection();
		if(this.isForeignKey) {
			// checkValid enabled OK only with a non-null, unindexed group selected, so fkGroup
			// receives that group.
			IStructuredSelection selection = (IStructuredSelection) this.foreignKeyColumnGroupViewer.getSelection();
			this.fkGroup = (ForeignKeyColumnGroup) selection.getFirstElement();
		}
		super.okPressed();
	}
	
	public boolean isUnique() {
		return isUnique;
	}
	public boolean isForeignKey() {
		return isForeignKey;
	}
	public ForeignKeyColumnGroup getForeignKeyColumnGroup() {
		return fkGroup;
	}
	
	//setting
	protected Point getInitialSize() {
		// Fixed starting size in pixels; isResizable lets the user enlarge it.
		return new Point(480, 360);
	}
	
	protected boolean isResizable() {
		return true;
	}
	/**
	 * SECTION: uniqueness
	 */
	private void createUniquenessSection(Composite parent) {
		this.uniqueButton = new Button(parent, SWT.CHECK);
		this.uniqueButton.setText("Unique");
		this.uniqueButton.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				checkValid();
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		// Ticked by default, matching the isUnique field default.
		this.uniqueButton.setSelection(true);
	}
	
	protected void checkValid() {
		Button okButton = getButton(IDialogConstants.OK_ID);
		// Foreign key mode takes precedence over the Unique box, which is cleared and disabled in
		// that mode.
		if(foreignKeyButton.getSelection()) {
			IStructuredSelection selections = (IStructuredSelection) foreignKeyColumnGroupViewer.getSelection();
			ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup) selections.getFirstElement();
			if(fkGroup == null) {
				setMessage("선택 된 외래 키 제약사항이 없습니다.", IMessageProvider.ERROR);
				okButton.setEnabled(false);
			}
			else if(fkGroup.isUseIndexing()){
				// Uses the group's own names, e.g. logical name A and physical name B produce "A
				// (B) " followed by the already-indexed text.
				setMessage(fkGroup.getLogicalName() + " (" + fkGroup.getPhysicalName() + ") " + "외래 키 제약사항은 이미 외래 키 인덱스를 사용하고 있습니다.", IMessageProvider.ERROR);
				okButton.setEnabled(false);
			}
			else {
				setMessage(fkGroup.getLogicalName() + " (" + fkGroup.getPhysicalName() + ") " + "외래 키 제약사항에 대한 인덱스를 생성합니다.", IMessageProvider.INFORMATION);
				okButton.setEnabled(true);
			}
			return;
		}
		else if(uniqueButton.getSelection()) {
			setMessage("UNIQUE 인덱스를 생성합니다.", IMessageProvider.INFORMATION);
		}
		else if(uniqueButton.getSelection() == false) {
			setMessage("NON-UNIQUE 인덱스를 생성합니다.", IMessageProvider.INFORMATION);
		}
		// Choices without a foreign key are always valid, so OK is enabled for both unique and
		// non-unique.
		okButton.setEnabled(true);
	}
	
	//ForeignKeyContentProvider
	private class ForeignKeyContentProvider implements ITreeContentProvider {
		@Override
		public Object[] getElements(Object inputElement) {
			// Root elements are the children of the input table.
			return this.getChildren(inputElement);
		}
		@Override
		public void dispose() {
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}

		@Override
		public Object[] getChildren(Object parentElement) {
			// Only a Table yields children; foreign key groups return an empty array, so the tree
			// stays one level deep.
			if(parentElement instanceof Table) {
				Table table = (Table) parentElement;	
				ColumnGroupWalker columnGroupWalker = new ColumnGroupWalker();
				table.accept(columnGroupWalker, false);
				List<ForeignKeyColumnGroup> columnGroupList = columnGroupWalker.getForeignKeyColumnGroupList();
				return columnGroupList.toArray();
			}
			else {
				return new Object[0];
			}
		}

		@Override
		public Object getParent(Object element) {
			if(element instanceof ForeignKeyColumnGroup) {
				ForeignKeyColumnGroup columnGroup = (ForeignKeyColumnGroup) element;
				// A group's parent is the Table that contains it, found through findContainer.
				return columnGroup.findContainer(Table.class);
			}
			else {
				return null;
			}
		}

		@Override
		public boolean hasChildren(Object element) {
			// True for a table that has foreign key groups and false for every group, so rows show
			// no expand arrow.
			if(getChildren(element).length > 0) {
				return true;
			}
			else {
				return false;
			}
		}
	}
	
	//ForeignKeyLabelProvider
	private class ForeignKeyLabelProvider extends ColumnLabelProvider {
		@Override
		public Color getForeground(Object element) {
			if(element instanceof ForeignKeyColumnGroup) {
				ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup) element;
				// Groups that already use indexing are drawn in gray, matching the error
				// checkValid shows for them.
				if(fkGroup.isUseIndexing()) {
					return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
				}
			}
			return super.getForeground(element);
		}
		
		public Image getImage(Object element) {
			if(element instanceof ForeignKeyColumnGroup) {
				ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup) element;
				if(fkGroup.isUseIndexing()) {
					return ExerdImages3.getImage("icon/common/not_available.gif");
				}
				// Unindexed groups get the constraint icon, indexed ones the not-available icon.
				return ExerdImages3.getImage("icon/model/foreign_key_constraint.gif");
			}
			else {
				return ExerdImages3.getImage("icon/model/foreign_key.gif");
			}
		}
		
		@Override
		public String getText(Object element) {
			// Every row must be a foreign key group; any other element fails this assertion.
			Assert.isTrue(element instanceof ForeignKeyColumnGroup);
			ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup) element;
			ForeignKeyConstraint fkConstraint = fkGroup.getForeignKeyConstraint();
			// Label text comes from the group's constraint, e.g. logical name A and physical name
			// B give "A (B)", while checkValid messages use the group's own names.
			return fkConstraint.getLogicalName() + " (" + fkConstraint.getPhysicalName() + ")";
		}
	}
}
