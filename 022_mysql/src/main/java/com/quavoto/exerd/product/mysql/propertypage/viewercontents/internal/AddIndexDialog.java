/*
 * Asks which kind of index to add to a table: a unique or plain index, or an index for one of the
 * table's foreign key column groups. Two checkboxes and a single-selection tree of those groups
 * all feed checkValid, which each change re-runs to set the title-area message and enable or
 * disable OK. okPressed validates once more and copies the widget state into fields, and the
 * getters read those fields after the dialog returns. If the dialog is cancelled, the fields keep
 * their defaults of true, false and null.
 */
package com.quavoto.exerd.product.mysql.propertypage.viewercontents.internal;

import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.walker.ColumnGroupWalker;

import java.text.MessageFormat;

import org.eclipse.core.runtime.Assert;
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

/**
 * <b><font size="3" color="indigo"> Index 추가 대화창 </font></b>
 * <p>
 * <pre>
 * 1. 유니크 여부, 외래 키 여부 선택 버튼.
 * 2. 외래 키 여부 선택버튼은 선택한 외래 키 제약사항에 대한 외래 키 인덱스
 *    를 생성하기 위한 버튼입니다.
 * </pre>
 */
public class AddIndexDialog extends TitleAreaDialog {
	
	/**
	 * Never null, as the constructor asserts. It is the tree's input and the root the walker
	 * visits when the foreign key box is switched on.
	 */
	private Table table;
	
	/**
	 * Defaults to true and is overwritten from the checkbox only when OK succeeds.
	 */
	private boolean isUnique = true;
	private boolean isForeignKey = false;
	/**
	 * Set only when OK succeeds with the foreign key box checked; otherwise it stays null.
	 */
	private ForeignKeyColumnGroup fkGroup;
	
    private Button uniqueButton;
    private Button foreignKeyButton;
    
	private TreeViewer foreignKeyColumnGroupViewer;

	/**
	 * Constructor
	 * 
	 * @param parent 부모 객체입니다.
	 */

	public AddIndexDialog(Shell parent, Table table) {
		super(parent);
		Assert.isNotNull(table);
		this.table = table;
	}

	
	/**
	 * The first message is set directly rather than through checkValid, because checkValid reads
	 * the OK button, which JFace creates only after the dialog area.
	 */
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite)super.createDialogArea(parent);
		container.setLayout(new GridLayout());
		container.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		createUniquenessSection(container);
		createForeignKeySection(container);
		
		getShell().setText(Messages.인덱스_추가);
		setTitle(Messages.추가_할_인덱스의_형식을_선택하세요);
		setMessage(Messages.유니크_인덱스를_생성합니다, IMessageProvider.INFORMATION);
		
		uniqueButton.setSelection(isUnique);
		
		return container;
	}


	private void createUniquenessSection(Composite parent) {
        uniqueButton = new Button(parent, SWT.CHECK); 
        uniqueButton.setText(Messages.유니크);
        uniqueButton.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				checkValid();
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
        // Starts checked, matching the isUnique default of true.
        uniqueButton.setSelection(true);
	}
	
	private void createForeignKeySection(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.FILL_BOTH));

		createForeignKeyButton(container);
		createForeignKeyViewer(container);
	}

	private void createForeignKeyButton(Composite parent) {
		foreignKeyButton = new Button(parent, SWT.CHECK);
		foreignKeyButton.setText(Messages.외래_키);
		foreignKeyButton.setSelection(false);
		GridData layoutData = new GridData();
		layoutData.verticalIndent = 5;
		foreignKeyButton.setLayoutData(layoutData);
		foreignKeyButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Turning foreign key on clears and disables the unique box and enables the tree.
				// Turning it off re-enables the unique box but leaves it unchecked, and it keeps
				// any tree selection, which checkValid and okPressed then ignore.
				boolean isForeignKey = foreignKeyButton.getSelection();
				uniqueButton.setSelection(false);
				uniqueButton.setEnabled(!isForeignKey);
				foreignKeyColumnGroupViewer.getControl().setEnabled(isForeignKey);
				if (isForeignKey) {
					uniqueButton.setSelection(!isForeignKey);
					// The first group in walker order whose isUseIndexing is false is preselected;
					// with A already indexed and B and C not, B is chosen. If every group is
					// indexed, nothing is selected and checkValid shows the no-selection error.
					Object initialElement = null;
					ColumnGroupWalker walker = new ColumnGroupWalker();
					table.accept(walker, false);
					for (ForeignKeyColumnGroup fkGroup : walker.getForeignKeyColumnGroupList()) {
						if (fkGroup.isUseIndexing() == false) {
							initialElement = fkGroup;
							break;
						}
					}
					if (initialElement != null) {
						ISelection selection = new StructuredSelection(initialElement);
						foreignKeyColumnGroupViewer.setSelection(selection);
					}
				}
				checkValid();
 			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
	}

	private void createForeignKeyViewer(Composite parent) {
		// SWT.SINGLE allows at most one selected group, which is why checkValid and okPressed read
		// only the first element.
		foreignKeyColumnGroupViewer = new TreeViewer(parent, SWT.SINGLE | SWT.BORDER | SWT.FULL_SELECTION);
		foreignKeyColumnGroupViewer.setContentProvider(new ForeignKeyContentProvider());
		TreeViewerColumn foreignKeyColumn = new TreeViewerColumn(foreignKeyColumnGroupViewer, SWT.BORDER);
		foreignKeyColumn.setLabelProvider(new ForeignKeyLabelProvider());
		foreignKeyColumnGroupViewer.setInput(table);
		foreignKeyColumnGroupViewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		// Starts disabled; only the foreign key checkbox listener enables it.
		foreignKeyColumnGroupViewer.getControl().setEnabled(false);
		foreignKeyColumnGroupViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				checkValid();
			}
		});
		viewerColumnPackIfNeed();
	}
	
	/**
	 * Asks the content provider for the input's children directly and packs the columns only if
	 * there is at least one group. With none, the column keeps its default width.
	 */
	private void viewerColumnPackIfNeed() {
		ITreeContentProvider contentProvider = (ITreeContentProvider) foreignKeyColumnGroupViewer.getContentProvider();
		Object[] children = contentProvider.getChildren(foreignKeyColumnGroupViewer.getInput());
		if (children == null || children.length == 0) {
			return;
		} else {
			for (TreeColumn treeColumn : foreignKeyColumnGroupViewer.getTree().getColumns()) {
				treeColumn.pack();
			}
		}
	}

	protected void createSeparator(Composite parent) {
		Label separator = new Label(parent, SWT.HORIZONTAL | SWT.SEPARATOR);
        separator.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}
	
	/**
	 * Re-checks the current widget state, and if OK ends up disabled the dialog stays open. The
	 * widgets are read before super.okPressed, which closes the dialog and disposes them.
	 */
	@Override
	protected void okPressed() {
		checkValid();
		if (getButton(OK).getEnabled() == false) {
			return;
		}
		this.isUnique = uniqueButton.getSelection();
		this.isForeignKey = foreignKeyButton.getSelection();
		
		if (isForeignKey) {
			IStructuredSelection selection = (IStructuredSelection) foreignKeyColumnGroupViewer.getSelection();
			fkGroup = (ForeignKeyColumnGroup) selection.getFirstElement();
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
	
	/**
	 * Fixed start size of 480 by 360 pixels; isResizable lets the user change it afterwards.
	 */
	protected Point getInitialSize() {
		return new Point(480, 360);
	}
	

	@Override
	protected boolean isResizable() {
		return true;
	}
	
	/**
	 * With foreign key checked, OK is enabled only for a selected group whose isUseIndexing is
	 * false, and the message names it by logical and physical name. No selection, or a group that
	 * is already indexed, gives an error and a disabled OK. Without foreign key, OK is always
	 * enabled and the message only says unique or plain.
	 */
	private void checkValid() {
		Button okButton = getButton(OK);
		if (foreignKeyButton.getSelection()) {
			IStructuredSelection selections = (IStructuredSelection) foreignKeyColumnGroupViewer.getSelection();
			ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup) selections.getFirstElement();
			if (fkGroup == null) {
				String message = Messages.선택_된_외래_키_제약사항이_없습니다;
				setMessage(message, IMessageProvider.ERROR);
				okButton.setEnabled(false);
			} else if (fkGroup.isUseIndexing()) { 
				String message = MessageFormat.format(Messages.foreignKeyLogicalName_ForeignKeyPhysicalName_외래_키_제약사항은_이미_외래_키_인덱스를_사용하고_있습니다, 
						fkGroup.getLogicalName(), fkGroup.getPhysicalName());
				setMessage(message, IMessageProvider.ERROR);
				okButton.setEnabled(false);
			} else {
				String message = MessageFormat.format(Messages.foreignKeyLogicalName_ForeignKeyPhysicalName_외래_키_제약사항에_대한_인덱스를_생성합니다,
						fkGroup.getLogicalName(), fkGroup.getPhysicalName());
				setMessage(message, IMessageProvider.INFORMATION);
				okButton.setEnabled(true);
			}
			return;
		} 
		
		if (uniqueButton.getSelection()) {
			setMessage(Messages.유니크_인덱스를_생성합니다, IMessageProvider.INFORMATION);
		} else if (uniqueButton.getSelection() == false) {
			setMessage(Messages.일반_인덱스를_생성합니다, IMessageProvider.INFORMATION);
		}
		
		okButton.setEnabled(true);
	}

	/**
	 * Gives a flat list: a Table input yields its foreign key column groups, found by a fresh
	 * ColumnGroupWalker pass on each call. Any other element, including a group, has no children.
	 */
	private class ForeignKeyContentProvider implements ITreeContentProvider {
		@Override
		public Object[] getElements(Object inputElement) {
			return getChildren(inputElement);
		}

		@Override
		public void dispose() {}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {}

		@Override
		public Object[] getChildren(Object parentElement) {
			if (parentElement instanceof Table) {
				Table table = (Table)parentElement;
				ColumnGroupWalker columnGroupWalker = new ColumnGroupWalker();
				table.accept(columnGroupWalker, false);
				return columnGroupWalker.getForeignKeyColumnGroupList().toArray();
			}
			return new Object[0];
		}

		@Override
		public Object getParent(Object element) {
			if (element instanceof ForeignKeyColumnGroup) {
				ForeignKeyColumnGroup columnGroup = (ForeignKeyColumnGroup) element;
				return columnGroup.findContainer(Table.class);
			}
			return null;
		}

		@Override
		public boolean hasChildren(Object element) {
			if (getChildren(element).length > 0) {
				return true;
			}
			return false;
		}
		
	}
	
	/**
	 * Greys out groups that already use indexing and gives them the not-available icon, marking
	 * the ones checkValid will refuse.
	 */
	private class ForeignKeyLabelProvider extends ColumnLabelProvider {
		
		@Override
		public Color getForeground(Object element) {
			if (element instanceof ForeignKeyColumnGroup) {
				ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup) element;
				if (fkGroup.isUseIndexing()) {
					return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
				}
			}
			return super.getForeground(element);
		}

		@Override
		public Image getImage(Object element) {
			if (element instanceof ForeignKeyColumnGroup) {
				ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup)element;
				if (fkGroup.isUseIndexing()) {
					return ExerdImages3.getImage("icon/common/not_available.gif"); 
				} else {
					return ExerdImages3.getImage("icon/model/foreign_key_constraint.gif");  
				}
			}
			return ExerdImages3.getImage("icon/model/foreign_key.gif");  
		}

		@Override
		public String getText(Object element) {
			// The text comes from the group's constraint as its logical name followed by its
			// physical name in brackets; logical Order and physical FK_ORDER give Order
			// (FK_ORDER). A null name prints as null.
			Assert.isTrue(element instanceof ForeignKeyColumnGroup);
			ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup)element;
			ForeignKeyConstraint fkConstraint = fkGroup.getForeignKeyConstraint();
			return new StringBuilder(String.valueOf(fkConstraint.getLogicalName())).append(" (") //$NON-NLS-1$ 
					.append(fkConstraint.getPhysicalName()).append(")").toString(); //$NON-NLS-1$
		}
	}

}
