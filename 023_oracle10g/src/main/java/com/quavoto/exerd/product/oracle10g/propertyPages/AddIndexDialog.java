/*
 * Presents a dialog in which the user picks the kind of index to add to a table: unique,
 * non-unique or bitmap, optionally function-based, or an index that backs one of the table's
 * foreign key column groups. createDialogArea builds three stacked sections, and their listeners
 * all lead into checkValid, which rewrites the title-area message and enables or disables OK. The
 * function-based and foreign-key check boxes disable each other, and ticking foreign key also
 * disables the unique option and enables the foreign-key tree. okPressed copies the widget state
 * into fields once, so the getters hold meaningful values only after the dialog has closed through
 * OK.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.walker.ColumnGroupWalker;
import com.quavoto.exerd.product.oracle10g.physicalModel.UniqueStatusEnum;

import java.util.List;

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
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TreeColumn;

public class AddIndexDialog extends TitleAreaDialog {

	/**
	 * The result fields from here through fkGroup are written only in okPressed. Until then they
	 * keep their initial null or false values, and fkGroup stays null unless the foreign-key box
	 * was ticked.
	 */
	private UniqueStatusEnum uniqueStatusEnum;
	private boolean isForeignKey = false;
	private boolean isFunctionBased = false;
	private ForeignKeyColumnGroup fkGroup;
	private Button uniqueButton;
	private Button nonUniqueButton;
	private Button bitmapButton;
	private Button functionBasedButton;
	private Button foreignKeyButton;
	/**
	 * Lists the table's foreign key column groups. It is disabled until the foreign-key box is
	 * ticked, and because it allows single selection only, the first selected element is the only
	 * one that matters.
	 */
	private TreeViewer foreignKeyColumnGroupViewer;

	/**
	 * Source of the foreign key groups for both the viewer and the preselection walk; the
	 * constructor asserts it is non-null.
	 */
	private Table table;

	public AddIndexDialog(Shell parentShell, Table table) {
		super(parentShell);

		Assert.isNotNull(table);
		this.table = table;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		// The superclass returns the Composite it created. Giving it a one-column GridLayout
		// stacks the three sections vertically.
		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayout(new GridLayout());
		container.setLayoutData(new GridData(GridData.FILL_BOTH));

		// uniqueness section
		createUniquenessSection(container);

		// function based check box
		createFunctionBasedButton(container);

		// 외래 키 섹션
		createForeignKeySection(container);

		// checkValid is not called here because JFace creates the button bar, and so the OK button
		// that checkValid looks up, after the dialog area. The initial message is therefore set
		// directly to match the default unique selection.
		getShell().setText(Messages.AddIndexDialog_인덱스_추가);
		setTitle(Messages.AddIndexDialog_추가_할_인덱스의_형식을_선택하세요);
		setMessage(Messages.AddIndexDialog_UNIQUE_인덱스를_생성합니다, IMessageProvider.INFORMATION);

		return container;
	}

	private void createUniquenessSection(Composite parent) {
		Group group = new Group(parent, SWT.NONE);
		// Three columns place the three radio buttons side by side in one row.
		group.setLayout(new GridLayout(3, false));
		group.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		group.setText("Uniqueness"); //$NON-NLS-1$

		// The three radios share this group, so SWT makes them exclusive on user clicks. Each
		// listener only refreshes the message and the OK state through checkValid.
		uniqueButton = new Button(group, SWT.RADIO);
		uniqueButton.setText(UniqueStatusEnum.UNIQUE.getLiteral());
		uniqueButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				checkValid();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		// Unique is the default choice, matching the initial message set in createDialogArea.
		uniqueButton.setSelection(true);
		nonUniqueButton = new Button(group, SWT.RADIO);
		nonUniqueButton.setText(UniqueStatusEnum.NONUNIQUE.getLiteral());
		nonUniqueButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				checkValid();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		nonUniqueButton.setSelection(false);

		bitmapButton = new Button(group, SWT.RADIO);
		bitmapButton.setText(UniqueStatusEnum.BITMAP.getLiteral());
		bitmapButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				checkValid();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		bitmapButton.setSelection(false);
	}

	private void createFunctionBasedButton(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		// With zero margins and spacing, the 5-pixel verticalIndent below is the only gap around
		// the check box.
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		container.setLayout(layout);

		functionBasedButton = new Button(container, SWT.CHECK);
		functionBasedButton.setText("Function Based Index"); //$NON-NLS-1$
		functionBasedButton.setSelection(false);
		GridData layoutData = new GridData();
		layoutData.verticalIndent = 5;
		functionBasedButton.setLayoutData(layoutData);
		functionBasedButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// Function-based and foreign-key exclude each other: ticking this box greys out
				// the foreign-key box. checkValid is not called here, so the message stays as it
				// was.
				foreignKeyButton.setEnabled(!functionBasedButton.getSelection());
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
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
		foreignKeyButton.setText("Foreign Key"); //$NON-NLS-1$
		foreignKeyButton.setSelection(false);
		GridData layoutData = new GridData();
		layoutData.verticalIndent = 5;
		foreignKeyButton.setLayoutData(layoutData);
		foreignKeyButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// Mirror of the function-based listener: a ticked foreign-key box greys out the
				// function-based box.
				functionBasedButton.setEnabled(!foreignKeyButton.getSelection());
				// This local holds the current check state; the isForeignKey field is set only in
				// okPressed.
				boolean isForeignKey = foreignKeyButton.getSelection();
				
				// The unique option is unavailable while the box is ticked and becomes available
				// again when it is cleared.
				uniqueButton.setEnabled(!isForeignKey);
				foreignKeyColumnGroupViewer.getControl().setEnabled(isForeignKey);
				
				if (isForeignKey) {
					// If unique was the current choice, it moves to non-unique; a bitmap choice is
					// left as it is.
					if (uniqueButton.getSelection()) {
						// radio buttons set programmatically do not deselect each other
						uniqueButton.setSelection(false);
						nonUniqueButton.setSelection(isForeignKey);
					}
					
					ForeignKeyColumnGroup fkGroup = null;
					
					// Walks the table and preselects the first foreign key group that does not yet
					// use indexing. If every group is already indexed, nothing new is selected,
					// and checkValid below judges whatever selection remains.
					ColumnGroupWalker walker = new ColumnGroupWalker();
					table.accept(walker, false);
					
					for (ForeignKeyColumnGroup fk : walker.getForeignKeyColumnGroupList()) {
						if (!fk.isUseIndexing()) {
							fkGroup = fk;
							break;
						}
					}
			
					if (fkGroup !=null) {
						ISelection selection = new StructuredSelection(fkGroup);
						foreignKeyColumnGroupViewer.setSelection(selection);
					}
				}

				// This runs in both branches, so clearing the box returns the message to the
				// uniqueness text and re-enables OK.
				checkValid();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
	}

	private void createForeignKeyViewer(Composite parent) {
		// SWT.SINGLE matches okPressed and checkValid, which read only the first selected element.
		foreignKeyColumnGroupViewer = new TreeViewer(parent, SWT.BORDER | SWT.FULL_SELECTION
				| SWT.SINGLE);
		foreignKeyColumnGroupViewer.setContentProvider(new ForeignKeyContentProvider());

		TreeViewerColumn foreignKeyColumn = new TreeViewerColumn(foreignKeyColumnGroupViewer,
				SWT.BORDER);
		foreignKeyColumn.setLabelProvider(new ForeignKeyLabelProvider());

		// With the table as input, the content provider lists the table's foreign key column
		// groups as top-level rows.
		foreignKeyColumnGroupViewer.setInput(table);
		foreignKeyColumnGroupViewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		// Starts disabled to match the foreign-key box, which starts unticked.
		foreignKeyColumnGroupViewer.getControl().setEnabled(false);
		foreignKeyColumnGroupViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				checkValid();
			}
		});

		// Called after setInput so the columns are sized to the rows that were just loaded.
		viewerColumnPackIfNeed();
	}

	/**
	 * Packs each tree column to its content. It returns early when the table yields no foreign key
	 * groups, leaving the columns at the width they were created with.
	 */
	private void viewerColumnPackIfNeed() {
		ITreeContentProvider contentProvider = (ITreeContentProvider) foreignKeyColumnGroupViewer
				.getContentProvider();
		Object[] children = contentProvider.getChildren(foreignKeyColumnGroupViewer.getInput());
		if (children == null || children.length == 0)
			return;
			
		for (TreeColumn treeColumn : foreignKeyColumnGroupViewer.getTree().getColumns()) {
			treeColumn.pack();
		}
	}

	protected void createSeparator(Composite parent) {
		Label separator = new Label(parent, SWT.HORIZONTAL | SWT.SEPARATOR);
		separator.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	/**
	 * Runs checkValid again and returns without closing if OK ended up disabled, so the dialog
	 * never closes with a foreign-key choice that has no selection or names an already indexed
	 * group.
	 */
	protected void okPressed() {
		checkValid();

		if (!getButton(OK).getEnabled()) {
			return;
		}

		// Widget state is copied into fields before super.okPressed closes the dialog, after which
		// its widgets are disposed.
		if (uniqueButton.getSelection()) {
			uniqueStatusEnum = UniqueStatusEnum.UNIQUE;
		} else if (nonUniqueButton.getSelection()) {
			uniqueStatusEnum = UniqueStatusEnum.NONUNIQUE;
		} else if (bitmapButton.getSelection()) {
			uniqueStatusEnum = UniqueStatusEnum.BITMAP;
		}

		isFunctionBased = functionBasedButton.getSelection();
		isForeignKey = foreignKeyButton.getSelection();
		// The group is read only for a foreign-key index; checkValid has just confirmed that the
		// selection is non-empty and not yet indexed.
		if (isForeignKey) {
			IStructuredSelection selection = (IStructuredSelection) foreignKeyColumnGroupViewer.getSelection();
			fkGroup = (ForeignKeyColumnGroup) selection.getFirstElement();
		}
		
		super.okPressed();
	}

	/**
	 * This getter and the three below return what okPressed stored, so they are meaningful only
	 * after the dialog closed with OK.
	 */
	public UniqueStatusEnum getUniqueStatus() {
		return uniqueStatusEnum;
	}

	public boolean isForeignKey() {
		return isForeignKey;
	}
	
	public boolean isFunctionBased() {
		return isFunctionBased;
	}

	public ForeignKeyColumnGroup getForeignKeyColumnGroup() {
		return fkGroup;
	}

	/**
	 * Starting size is 480 by 360 pixels; isResizable lets the user enlarge the dialog.
	 */
	protected Point getInitialSize() {
		return new Point(480, 360);
	}

	protected boolean isResizable() {
		return true;
	}

	/**
	 * Derives the message and the OK state from the current widgets. With the foreign-key box
	 * ticked, OK is enabled only if the first selected group exists and does not already use
	 * indexing, and the message names that group's logical and physical names. Otherwise OK is
	 * enabled, and the message describes the chosen uniqueness. The method needs the OK button, so
	 * it runs only from listeners and okPressed.
	 */
	private void checkValid() {
		Button okButton = getButton(OK);

		if (foreignKeyButton.getSelection()) {
			IStructuredSelection selections = (IStructuredSelection) foreignKeyColumnGroupViewer.getSelection();

			// getFirstElement returns null for an empty selection, which is the first case
			// reported below.
			ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup) selections.getFirstElement();
			if (fkGroup == null) {
				setMessage(Messages.AddIndexDialog_선택_된_외래_키_제약사항이_없습니다,
						IMessageProvider.ERROR);
				okButton.setEnabled(false);
			} else if (fkGroup.isUseIndexing()) {
				setMessage(
						KoreanMessageFormat.format(
										Messages.AddIndexDialog__0___1___외래_키_제약사항는_이미_외래_키_인덱스를_사용하고_있습니다,
										new Object[] {fkGroup.getLogicalName(),
												fkGroup.getPhysicalName() }),
								IMessageProvider.ERROR);
				okButton.setEnabled(false);
			} else {
				setMessage(
						KoreanMessageFormat.format(
										Messages.AddIndexDialog__0___1___외래_키_제약사항에_대한_인덱스를_생성합니다,
										new Object[] {fkGroup.getLogicalName(),
												fkGroup.getPhysicalName() }),
								IMessageProvider.INFORMATION);
				okButton.setEnabled(true);
			}
		} else {
			if (uniqueButton.getSelection()) {
				setMessage(Messages.AddIndexDialog_UNIQUE_인덱스를_생성합니다,
						IMessageProvider.INFORMATION);
			} else if (nonUniqueButton.getSelection()) {
				setMessage(
						Messages.AddIndexDialog_NON_UNIQUE_인덱스를_생성합니다,
						IMessageProvider.INFORMATION);
			} else if (bitmapButton.getSelection()) {
				setMessage(Messages.AddIndexDialog_BITMAP_인덱스를_생성합니다,
						IMessageProvider.INFORMATION);
			}
			okButton.setEnabled(true);
		}
	}

	/**
	 * Presents the table's foreign key column groups as a flat list. A Table's children are its
	 * groups, and anything else, including a group, gets an empty array.
	 */
	private class ForeignKeyContentProvider implements ITreeContentProvider {
		public Object[] getElements(Object inputElement) {
			return getChildren(inputElement);
		}

		public void dispose() {
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}

		public Object[] getChildren(Object parentElement) {
			if (parentElement instanceof Table) {
				Table table = (Table) parentElement;

				// Rebuilds the list on every call; hasChildren and viewerColumnPackIfNeed also
				// reach this method, so each of them walks the table again.
				ColumnGroupWalker columnGroupWalker = new ColumnGroupWalker();
				table.accept(columnGroupWalker, false);
				List<ForeignKeyColumnGroup> list = columnGroupWalker.getForeignKeyColumnGroupList();
				
				return list.toArray();
			}

			return new Object[] {};
		}

		public Object getParent(Object element) {
			if (element instanceof ForeignKeyColumnGroup) {
				ForeignKeyColumnGroup columnGroup = (ForeignKeyColumnGroup) element;
				// A group's parent is the Table found by searching its container chain.
				return columnGroup.findContainer(Table.class);
			}
			return null;
		}

		/**
		 * Groups yield no children, so their rows show no expand control.
		 */
		public boolean hasChildren(Object element) {
			if (getChildren(element).length > 0) {
				return true;
			} else {
				return false;
			}
		}
	}

	/**
	 * Groups that already use indexing are drawn grey with a "not available" icon, the same groups
	 * that checkValid rejects.
	 */
	private class ForeignKeyLabelProvider extends ColumnLabelProvider {
		public Color getForeground(Object element) {
			if (element instanceof ForeignKeyColumnGroup) {
				ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup) element;
				if (fkGroup.isUseIndexing()) {
					return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
				}
			}
			return super.getForeground(element);
		}

		public Image getImage(Object element) {
			if (element instanceof ForeignKeyColumnGroup) {
				ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup) element;
				if (fkGroup.isUseIndexing()) {
					return ExerdImages3.getImage("icon/common/not_available.gif"); //$NON-NLS-1$
				} else {
					return ExerdImages3.getImage("icon/model/foreign_key_constraint.gif"); //$NON-NLS-1$
				}
			}
			
			// table
			return ExerdImages3.getImage("icon/model/foreign_key.gif"); //$NON-NLS-1$
		}

		public String getText(Object element) {
			// Only groups arrive here as rows. The text is the constraint's logical name followed
			// by its physical name in parentheses, for example "Order (FK_ORDER)".
			Assert.isTrue(element instanceof ForeignKeyColumnGroup);

			ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup) element;
			ForeignKeyConstraint fkConstraint = fkGroup.getForeignKeyConstraint();
			return new StringBuilder().append(fkConstraint.getLogicalName())
					.append(" (").append(fkConstraint.getPhysicalName()).append(")").toString();
		}
	}
}
