/*
 * Dialog for choosing and ordering the columns of a partition algorithm. The left tree shows the
 * columns of the table that contains the algorithm, minus those already chosen. The right tree
 * shows the chosen columns in order. Both trees read one working list, copied from the algorithm's
 * columns when the dialog area is built. Every add, remove or reorder edits that list and then
 * refreshes both viewers, and the left tree's filter moves columns from one side to the other.
 * Nothing here writes back to the algorithm; the caller reads the edited list through
 * getColumnList.
 */
package com.quavoto.exerd.product.mysql.propertypage;

import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.mysql.model.PartitionAlgorithm;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class SelectColumnDialog extends TitleAreaDialog {
	/**
	 * Table that contains the algorithm; it is the input of the left tree.
	 */
	private Table table;
	private PartitionAlgorithm partitionAlgorithm;
	private TreeViewer partitionColumnsViewer;
	private TreeViewer tableColumnsViewer;
	/**
	 * Working copy of the chosen columns. Its order is the order shown on the right and the order
	 * returned by getColumnList. It stays null until createDialogArea runs.
	 */
	private List<Column> partitionColumnList;

	/**
	 * Create the dialog.
	 * 
	 * @param parentShell the parent shell.
	 */
	protected SelectColumnDialog(Shell parentShell, PartitionAlgorithm partitionAlgorithm) {
		super(parentShell);
		this.partitionAlgorithm = partitionAlgorithm;
		// The left tree expands only a Table input, so if this lookup gives no table, the left
		// tree shows no columns.
		this.table = partitionAlgorithm.findContainer(Table.class);
	}

	/**
	 * Create contents of the dialog.
	 * 
	 * @param parent the parent.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {

		GridLayout layout = null;
		GridData layoutData = null;
		Composite superContainer = (Composite)super.createDialogArea(parent);
		Composite container = new Composite(superContainer, SWT.NONE);
		// Four grid cells from left to right: table tree, add/remove buttons, partition tree,
		// up/down buttons. Each of the two labels below spans two cells.
		layout = new GridLayout(4, false);
		container.setLayout(layout);

		layoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
		container.setLayoutData(layoutData);

		// 파티션 컬럼 복사
		partitionColumnList = new ArrayList<>(partitionAlgorithm.getColumns());

		Label selectedColumnslabel = new Label(container, SWT.NONE);
		// This label heads the left (table) tree and the next one heads the right (partition)
		// tree, following the order in which the viewers are created.
		selectedColumnslabel.setText(Messages.테이블_컬럼+":");
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		layoutData.horizontalSpan = 2;
		selectedColumnslabel.setLayoutData(layoutData);

		Label unselectedColumnslabel = new Label(container, SWT.NONE);
		unselectedColumnslabel.setText(Messages.파티션_컬럼+":");
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		layoutData.horizontalSpan = 2;
		unselectedColumnslabel.setLayoutData(layoutData);
		
		// The creation order fills the four grid cells left to right, so reordering these calls
		// rearranges the dialog.
		createUnselectedColumnsViewer(container);

		createEditButtons(container);

		createSelectedColumnsViewer(container);

		createMoveButtons(container);

		getShell().setText(Messages.eXERD);
		setTitle(Messages.컬럼_선택);
		setMessage(Messages.컬럼을_선택하세요);
		return container;
	}

	private void createUnselectedColumnsViewer(Composite parent) {
		GridData layoutData = null;
		
		tableColumnsViewer = new TreeViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION | SWT.VIRTUAL);
		tableColumnsViewer.getTree().setLinesVisible(true);
		layoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
		tableColumnsViewer.getControl().setLayoutData(layoutData);
		tableColumnsViewer.setContentProvider(new TableColumnContentProvider());
		tableColumnsViewer.setLabelProvider(new ColumnLabelProvider());
		// Hides columns that are already in the working list, so each column appears on only one
		// side at a time.
		tableColumnsViewer.addFilter(new TableColumnFilter());
		tableColumnsViewer.setInput(table);
		
		tableColumnsViewer.addDoubleClickListener(new IDoubleClickListener() {
			@Override
			public void doubleClick(DoubleClickEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				if (selection.isEmpty())
					return;
				
				// Only the first selected column is added. The refresh then lets the filter drop
				// it from this tree.
				Column column = (Column)selection.getFirstElement();
				partitionColumnList.add(column);
				refresh();
			}
		});
	}

	private void createEditButtons(Composite parent) {
		GridLayout layout = null;
		GridData layoutData = null;

		Composite editButtonContainer = new Composite(parent, SWT.NONE);
		layout = new GridLayout(1, false);
		layoutData = new GridData(GridData.VERTICAL_ALIGN_CENTER);
		editButtonContainer.setLayout(layout);
		editButtonContainer.setLayoutData(layoutData);

		Button addColumnButton = new Button(editButtonContainer, SWT.PUSH);
		addColumnButton.setImage(ExerdImages3.getImage("icon/common/right.gif"));
		addColumnButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				IStructuredSelection selection = (IStructuredSelection)tableColumnsViewer.getSelection();
				// Appends every selected column to the end of the working list, in selection
				// order.
				for (Object element : selection.toList()) {
					Column column = (Column)element;
					partitionColumnList.add(column);
				}
				refresh();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// Default selection, such as pressing Enter, behaves like a click.
				widgetSelected(e);
			}
		});

		Button removeColumnButton = new Button(editButtonContainer, SWT.PUSH);
		removeColumnButton.setImage(ExerdImages3.getImage("icon/common/left.gif"));
		removeColumnButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				IStructuredSelection selection = (IStructuredSelection)partitionColumnsViewer.getSelection();
				for (Object element : selection.toList()) {
					Column column = (Column)element;
					// remove(Object) drops the first equal entry. After the refresh, the column
					// shows again on the left.
					partitionColumnList.remove(column);
				}
				refresh();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
	}
	
	private void createSelectedColumnsViewer(Composite parent) {
		GridData layoutData = null;
		
		partitionColumnsViewer = new TreeViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION | SWT.VIRTUAL);
		partitionColumnsViewer.getTree().setLinesVisible(true);
		layoutData = new GridData(SWT.FILL, SWT.FILL, true, true);
		partitionColumnsViewer.getControl().setLayoutData(layoutData);
		partitionColumnsViewer.setContentProvider(new PartitionAlgorithmColumnContentProvider());
		partitionColumnsViewer.setLabelProvider(new ColumnLabelProvider());
		// The viewer holds the working list itself rather than a snapshot, so each refresh
		// re-reads the edits made in place.
		partitionColumnsViewer.setInput(partitionColumnList);

		partitionColumnsViewer.addDoubleClickListener(new IDoubleClickListener() {
			@Override
			public void doubleClick(DoubleClickEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				if (selection.isEmpty())
					return;
				
				Column column = (Column)selection.getFirstElement();
				// Double-click removes the first selected column only, returning it to the left
				// tree.
				partitionColumnList.remove(column);
				refresh();
			}
		});
	}

	private void createMoveButtons(Composite parent) {
		GridLayout layout = null;
		GridData layoutData = null;

		Composite moveButtonContainer = new Composite(parent, SWT.NONE);
		layout = new GridLayout(1, false);
		layoutData = new GridData(GridData.VERTICAL_ALIGN_CENTER);
		moveButtonContainer.setLayout(layout);
		moveButtonContainer.setLayoutData(layoutData);

		Button aboveColumnButton = new Button(moveButtonContainer, SWT.PUSH);
		aboveColumnButton.setImage(ExerdImages3.getImage("icon/common/up.gif"));
		aboveColumnButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				IStructuredSelection selection = (IStructuredSelection)partitionColumnsViewer.getSelection();
				// Holds the slots that are already settled. A selected column whose predecessor
				// slot is settled stays where it is. Example, assuming the selection arrives top
				// to bottom: with [A,B,C,D] and B and C selected, B swaps into slot 0 and C swaps
				// into slot 1, giving [B,C,A,D]. With A and B selected, A is at slot 0 and B is
				// blocked behind it, so nothing moves.
				Set<Integer> processedIndices = new HashSet<>();
				
				for (Object element : selection.toArray()) {
					Column selectedColumn = (Column)element;
					// indexOf returns the first occurrence of the column.
					int selectedItemIndex = partitionColumnList.indexOf(selectedColumn);
					int previousItemIndex = selectedItemIndex - 1;
					if (selectedItemIndex == 0 || processedIndices.contains(previousItemIndex)) {
						processedIndices.add(selectedItemIndex);
						continue;
					}
					
					Column previousItem = partitionColumnList.get(previousItemIndex);
					partitionColumnList.set(previousItemIndex, selectedColumn);
					partitionColumnList.set(selectedItemIndex, previousItem);
					processedIndices.add(previousItemIndex);
				}
				
				refresh();
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});

		Button belowColumnButton = new Button(moveButtonContainer, SWT.PUSH);
		belowColumnButton.setImage(ExerdImages3.getImage("icon/common/down.gif"));
		belowColumnButton.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				IStructuredSelection selection = (IStructuredSelection)partitionColumnsViewer.getSelection();
				Set<Integer> processedIndices = new HashSet<>();

				// Walks the selection backwards, so lower columns move first. Example: with
				// [A,B,C,D] and B and C selected, C swaps with D, then B swaps with D, giving
				// [A,D,B,C]. With C and D selected, D is last and C is blocked behind it, so the
				// list is unchanged.
				for (int i = selection.toArray().length - 1; i >= 0; i--) {
					Column selectedColumn = (Column)selection.toArray()[i];
					int selectedItemIndex = partitionColumnList.indexOf(selectedColumn);
					int nextItemIndex = selectedItemIndex + 1;
					// The last slot and any slot already filled by a moved column block the move,
					// which keeps a selected block from wrapping around.
					if (selectedItemIndex == partitionColumnList.size() - 1 || processedIndices.contains(nextItemIndex)) {
						processedIndices.add(selectedItemIndex);
						continue;
					}
					
					Column nextItem = partitionColumnList.get(nextItemIndex);
					partitionColumnList.set(nextItemIndex, selectedColumn);
					partitionColumnList.set(selectedItemIndex, nextItem);
					processedIndices.add(nextItemIndex);
				}
				
				refresh();
			}
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
	}
	
	protected void refresh() {
		// The right tree is refreshed to show the list's new contents, and the left one so that
		// its filter re-checks which columns are already chosen.
		partitionColumnsViewer.refresh();
		tableColumnsViewer.refresh();
	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		// Starting size in pixels. Because isResizable returns true, the user can change it
		// afterwards.
		return new Point(600, 400);
	}

	@Override
	protected boolean isResizable() {
		return true;
	}

	class ColumnLabelProvider extends LabelProvider {

		@Override
		public Image getImage(Object element) {
			// Every element gets the column icon, since both trees show only columns.
			return ExerdImages3.getImage("icon/model/column.gif");
		}

		@Override
		public String getText(Object element) {
			if (element instanceof NameOwner) {
				NameOwner nameOwner = (NameOwner)element;
				// Columns are listed by their physical name. Other elements fall back to toString
				// through the superclass.
				return nameOwner.getPhysicalName();
			}
			return super.getText(element);
		}
	}
	
	class TableColumnContentProvider implements ITreeContentProvider {
		@Override
		public void dispose() {
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}

		@Override
		public Object[] getElements(Object inputElement) {
			// The top-level elements are the children. Since hasChildren is always false, the tree
			// behaves as a flat list.
			return getChildren(inputElement);
		}

		@Override
		public Object[] getChildren(Object parentElement) {
			// Only a Table input yields columns. Any other input gives an empty tree.
			if (parentElement instanceof Table) {
				Table table = (Table)parentElement;
				return table.getColumns().toArray();
			}
			return new Object[0];
		}

		@Override
		public Object getParent(Object element) {
			if (element instanceof Column) {
				Column column = (Column)element;
				// The parent is resolved by searching containers, not by reading the viewer input.
				return column.findContainer(Table.class);
			}
			return null;
		}

		@Override
		public boolean hasChildren(Object element) {
			return false;
		}
	}
	
	class PartitionAlgorithmColumnContentProvider implements ITreeContentProvider {
		@Override
		public void dispose() {
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}

		@Override
		public Object[] getElements(Object inputElement) {
			return getChildren(inputElement);
		}

		@Override
		public Object[] getChildren(Object parentElement) {
			// The input is the working list itself, and its array order is the display order. Any
			// other input shows nothing.
			if (parentElement instanceof List) {
				List<?> list = (List)parentElement;
				return list.toArray();
			}
			return new Object[0];
		}

		@Override
		public Object getParent(Object element) {
			if (element instanceof Column) {
				// Every column reports the algorithm as its parent, not the list that is the
				// viewer input.
				return partitionAlgorithm;
			}
			return null;
		}

		@Override
		public boolean hasChildren(Object element) {
			return false;
		}
	}
	
	class TableColumnFilter extends ViewerFilter {
		@Override
		public boolean select(Viewer viewer, Object parentElement, Object element) {
			// Uses the list's equals-based contains, so each refresh scans the working list once
			// per table column.
			if (partitionColumnList.contains(element))
				return false;
			
			return true;
		}
	}

	public List<Column> getColumnList() {
		// Returns the live working list, not a copy, so it reflects every edit made in the dialog.
		// It is null if the dialog area was never created.
		return partitionColumnList;
	}
	
}
