/*
 * A resizable JFace dialog for picking and ordering the columns of a partition algorithm. When the
 * dialog area is built, the algorithm's columns are copied into partitionColumnList. The left tree
 * shows the owning table's columns minus those already in that list, and the right tree shows the
 * list itself. The add and remove buttons, double-clicks and the up and down buttons all change
 * only the list and then call refresh, which redraws both trees. The dialog never writes to the
 * algorithm; the edited list is exposed through getColumnList.
 */
package com.quavoto.exerd.product.cubrid.propertypage;

import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.cubrid.model.PartitionAlgorithm;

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
	 * Table that holds the algorithm, looked up once in the constructor. If there is none it is
	 * null, and the left tree stays empty because its content provider only expands Table inputs.
	 */
	private Table table;

	private PartitionAlgorithm partitionAlgorithm;

	private TreeViewer partitionColumnsViewer;

	private TreeViewer tableColumnsViewer;
	
	/**
	 * Working copy of the chosen columns, in order. It is shared by the right tree as its input,
	 * by the left tree's filter and by every button handler. It is null until createDialogArea
	 * runs.
	 */
	private List<Column> partitionColumnList;

	protected SelectColumnDialog(Shell parentShell, PartitionAlgorithm partitionAlgorithm) {
		super(parentShell);
		this.partitionAlgorithm = partitionAlgorithm;
		this.table = partitionAlgorithm.findContainer(Table.class);
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		GridLayout layout = null;
		GridData layoutData = null;

		Composite superContainer = (Composite) super.createDialogArea(parent);

		Composite container = new Composite(superContainer, SWT.NONE);
		// Four grid cells per row, filled in creation order: table tree, add and remove buttons,
		// partition tree, up and down buttons.
		layout = new GridLayout(4, false);
		container.setLayout(layout);
		// Expand both horizontally and vertically
		layoutData = new GridData(GridData.FILL_BOTH);
		container.setLayoutData(layoutData);

		// Copied before any viewer is built, because the filter and the right tree's input both
		// read this list; edits go only to the copy.
		partitionColumnList = new ArrayList<>(partitionAlgorithm.getColumns());
		
		Label selectedColumnslabel = new Label(container, SWT.NONE);
		selectedColumnslabel.setText(Messages.테이블_컬럼 + ":");
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		// Spans two cells, so this label sits over the table tree and its buttons; the next label
		// spans the right-hand pair in the same way.
		layoutData.horizontalSpan = 2;
		selectedColumnslabel.setLayoutData(layoutData);

		Label UnselectedColumnslabel = new Label(container, SWT.NONE);
		UnselectedColumnslabel.setText(Messages.파티션_컬럼 + ":");
		layoutData = new GridData(GridData.FILL_HORIZONTAL);
		layoutData.horizontalSpan = 2;
		UnselectedColumnslabel.setLayoutData(layoutData);

		// Creation order must follow the four-cell layout; reordering these calls would put
		// widgets into other cells.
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

		tableColumnsViewer = new TreeViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER
				| SWT.FULL_SELECTION | SWT.VIRTUAL);
		tableColumnsViewer.getTree().setLinesVisible(true);
		// Expand both horizontally and vertically
		layoutData = new GridData(GridData.FILL_BOTH);
		tableColumnsViewer.getControl().setLayoutData(layoutData);
		
		tableColumnsViewer.setContentProvider(new TableColumnContentProvider());
		tableColumnsViewer.setLabelProvider(new ColumnLabelProvider());
		tableColumnsViewer.addFilter(new TableColumnFilter());
		// The filter is added before the input, so the first fill already hides columns that are
		// in the list.
		tableColumnsViewer.setInput(table);
		tableColumnsViewer.addDoubleClickListener(new IDoubleClickListener() {

			@Override
			public void doubleClick(DoubleClickEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				if (selection.isEmpty()) {
					return;
				}
				Column column = (Column)selection.getFirstElement();
				
				// Appends the column at the end of the list; refresh then drops it from this tree
				// through the filter.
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
		layoutData = new GridData(GridData.VERTICAL_ALIGN_BEGINNING);
		editButtonContainer.setLayout(layout);
		editButtonContainer.setLayoutData(layoutData);

		Button addColumnButton = new Button(editButtonContainer, SWT.PUSH);
		addColumnButton.setImage(ExerdImages3.getImage("icon/common/right.gif"));
		addColumnButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// 선택된 컬럼을 컬럼 리스트에 추가
				IStructuredSelection selection = (IStructuredSelection) tableColumnsViewer.getSelection();
				// Selected columns are appended in the order the selection lists them.
				for (Object element : selection.toList()) {
					Column column = (Column) element;
					partitionColumnList.add(column);
				}
				refresh();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});

		Button removeColumnButton = new Button(editButtonContainer, SWT.PUSH);
		removeColumnButton.setImage(ExerdImages3.getImage("icon/common/left.gif"));
		removeColumnButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// 선택된 컬럼을 컬럼 리스트에서 삭제
				IStructuredSelection selection = (IStructuredSelection) partitionColumnsViewer.getSelection();
				for (Object element : selection.toList()) {
					Column column = (Column) element;
					// List.remove(Object) drops the first entry equal to the column; after refresh
					// it shows up again in the left tree.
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

		partitionColumnsViewer = new TreeViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER
				| SWT.FULL_SELECTION | SWT.VIRTUAL);
		partitionColumnsViewer.getTree().setLinesVisible(true);
		// Expand both horizontally and vertically
		layoutData = new GridData(GridData.FILL_BOTH);
		partitionColumnsViewer.getControl().setLayoutData(layoutData);

		partitionColumnsViewer.setContentProvider(new PartitionAlgorithmColumnContentProvider());
		partitionColumnsViewer.setLabelProvider(new ColumnLabelProvider());
		// The list object itself is the input, so each later refresh re-reads its current contents
		// and order without another setInput.
		partitionColumnsViewer.setInput(partitionColumnList);
		partitionColumnsViewer.addDoubleClickListener(new IDoubleClickListener() {

			@Override
			public void doubleClick(DoubleClickEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				if (selection.isEmpty()) {
					return;
				}
				Column column = (Column)selection.getFirstElement();
				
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
		layoutData = new GridData(GridData.VERTICAL_ALIGN_BEGINNING);
		moveButtonContainer.setLayout(layout);
		moveButtonContainer.setLayoutData(layoutData);

		Button aboveColumnButton = new Button(moveButtonContainer, SWT.PUSH);
		aboveColumnButton.setImage(ExerdImages3.getImage("icon/common/up.gif"));
		aboveColumnButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// 선택된 컬럼을 잉덱스를 판단해서 이동해야함
				IStructuredSelection selection = (IStructuredSelection) partitionColumnsViewer.getSelection();
				
				// Indices already settled in this pass; a selected column may not move into one,
				// so a selected block at the top stays where it is instead of swapping past
				// itself.
				Set<Integer> processedIndices = new HashSet<>();
				
				for (Object element : selection.toArray()) {
					Column selectedColumn = (Column) element;
					int selectedItemIndex = partitionColumnList.indexOf(selectedColumn);
					
					int previousItemIndex = selectedItemIndex - 1;
					
					// Example: with [A,B,C] and B, C selected, B swaps with A giving [B,A,C] and
					// marks 0, then C swaps with A giving [B,C,A] and marks 1. With A, B selected,
					// A at index 0 marks 0, and B finds 0 marked and stays. The result depends on
					// the order of selection.toArray.
					if (selectedItemIndex != 0 && !processedIndices.contains(previousItemIndex)) {
						Column previousItem = partitionColumnList.get(previousItemIndex);
						
						partitionColumnList.set(previousItemIndex, selectedColumn);
						partitionColumnList.set(selectedItemIndex, previousItem);
						
						processedIndices.add(previousItemIndex);
					} else {
						processedIndices.add(selectedItemIndex);
					}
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
				// 선택된 컬럼을 잉덱스를 판단해서 이동해야함
				IStructuredSelection selection = (IStructuredSelection) partitionColumnsViewer.getSelection();
				Set<Integer> processedIndices = new HashSet<>();
				// Do not sort multiple selected columns, but process them from back to front.
				
				for (int index = selection.toArray().length - 1; index >= 0; index--) {
					Column selectedColumn = (Column) selection.toArray()[index];
					int selectedItemIndex = partitionColumnList.indexOf(selectedColumn);
					
					int nextItemIndex = selectedItemIndex + 1;
					
					// The last column cannot move lower; it marks its own index so that a selected
					// column directly above it also stays.
					if (selectedItemIndex != partitionColumnList.size() - 1
							&& !processedIndices.contains(nextItemIndex)) {
						Column nextItem = partitionColumnList.get(nextItemIndex);
						
						partitionColumnList.set(nextItemIndex, selectedColumn);
						partitionColumnList.set(selectedItemIndex, nextItem);
						
						processedIndices.add(nextItemIndex);
					} else {
						processedIndices.add(selectedItemIndex);
					}
				}

				refresh();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
	}

	/**
	 * Both trees are refreshed because any change to the list alters the right tree's rows and the
	 * left tree's filter result.
	 */
	protected void refresh() {
		partitionColumnsViewer.refresh();
		tableColumnsViewer.refresh();
	}

	/**
	 * Lists the input table's columns as a flat tree; any input that is not a Table, including
	 * null, gives no rows.
	 */
	class TableColumnContentProvider implements ITreeContentProvider {

		@Override
		public Object[] getElements(Object inputElement) {
			return getChildren(inputElement);
		}

		@Override
		public void dispose() {
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}
		

		@Override
		public Object[] getChildren(Object parentElement) {
			if (parentElement instanceof Table) {
				Table table = (Table) parentElement;
				return table.getColumns().toArray();
			}
			return new Object[0];
		}

		@Override
		public Object getParent(Object element) {
			if (element instanceof Column) {
				Column column = (Column) element;
				return column.findContainer(Table.class);
			}
			return null;
		}

		@Override
		public boolean hasChildren(Object element) {
			return false;
		}
	}

	/**
	 * Shows the working list as flat rows; getParent reports the algorithm for every column.
	 */
	class PartitionAlgorithmColumnContentProvider implements ITreeContentProvider {

		@Override
		public Object[] getElements(Object inputElement) {
			return getChildren(inputElement);
		}

		@Override
		public void dispose() {
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}

		@Override
		public Object[] getChildren(Object parentElement) {
			if (parentElement instanceof List) {
				List<?> list = (List<?>) parentElement;
				return list.toArray();
			}
			return new Object[0];
		}

		@Override
		public Object getParent(Object element) {
			if (element instanceof Column) {
				return partitionAlgorithm;
			}
			return null;
		}

		@Override
		public boolean hasChildren(Object element) {
			return false;
		}
	}

	/**
	 * Shows each column's physical name with the column icon; elements that are not a NameOwner
	 * fall back to LabelProvider's text.
	 */
	class ColumnLabelProvider extends LabelProvider {

		@Override
		public Image getImage(Object element) {
			return ExerdImages3.getImage("icon/model/column.gif");
		}

		@Override
		public String getText(Object element) {
			if (element instanceof NameOwner) {
				NameOwner nameOwner = (NameOwner) element;
				return nameOwner.getPhysicalName();
			} else {
				return super.getText(element);
			}
		}

	}

	/**
	 * Hides table columns that are already in the working list; contains matches them with equals.
	 */
	class TableColumnFilter extends ViewerFilter {

		@Override
		public boolean select(Viewer viewer, Object parentElement, Object element) {
			if (partitionColumnList.contains(element)) {
				return false;
			}
			return true;
		}

	}

	@Override
	protected Point getInitialSize() {
		// Starting size in pixels; isResizable below lets the user change it.
		return new Point(600, 400);
	}

	@Override
	protected boolean isResizable() {
		return true;
	}
	
	/**
	 * Returns the live working list, not a copy, so changes made to it also change what the right
	 * tree shows on its next refresh; it is null if the dialog area was never created.
	 */
	public List<Column> getColumnList() {
		return partitionColumnList;
	}
}
