/*
 * Asks the user which kind of index to add to a given table: unique, plain, or one backing one of
 * the table's foreign key column groups. A Unique check box, a Foreign key check box and a
 * single-selection tree of the table's foreign key column groups each call checkValid on change.
 * checkValid sets the title-area message and enables OK only when the current choice can be made.
 * Checking the foreign key option clears and disables Unique, enables the tree and preselects the
 * first group not yet indexed. okPressed copies the widget states into fields that callers read
 * through the getters after the dialog closes.
 */
package com.quavoto.exerd.product.cubrid.propertypage.viewercontents.internal;

import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.walker.ColumnGroupWalker;

import java.text.MessageFormat;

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
	 * Result fields are written only in okPressed; before that they keep these defaults (unique
	 * true, foreign key false).
	 */
	private boolean isUnique = true;
	private boolean isForeignKey = false;
	/**
	 * Stays null unless OK is accepted while the foreign key option is checked.
	 */
	private ForeignKeyColumnGroup fkGroup;
	private Button uniqueButton;
	private Button foreignKeyButton;
	private TreeViewer foreignKeyColumnGroupViewer;
	private Table table;

	public AddIndexDialog(Shell shell, Table table) {
		super(shell);
		// The table is required because both the tree input and the preselection walk read from
		// it.
		Assert.isNotNull(table);
		this.table = table;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayout(new GridLayout());
		container.setLayoutData(new GridData(GridData.FILL_BOTH));

		createUniquenessSection(container);
		createForeignKeySection(container);

		getShell().setText(Messages.인덱스_추가);
		setTitle(Messages.추가_할_인덱스의_형식을_선택하세요);
		setMessage(Messages.유니크_인덱스를_생성합니다,
				IMessageProvider.INFORMATION);

		// Reapplies the unique default from the field, which is still true when the area is first
		// built.
		uniqueButton.setSelection(isUnique);

		return container;
	}

	private void createUniquenessSection(Composite parent){
		uniqueButton = new Button(parent, SWT.CHECK);
		uniqueButton.setText(Messages.유니크);
		uniqueButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				checkValid();
			}
			
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		// Starts checked so the widget agrees with the unique-index message set in
		// createDialogArea.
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
			public void widgetSelected(SelectionEvent e) {
				boolean isForeignKey = foreignKeyButton
						.getSelection();

				// Unique is cleared on every toggle, so checking and then unchecking the foreign
				// key option leaves Unique enabled but unchecked, which means a plain index.
				uniqueButton.setSelection(false);
				uniqueButton.setEnabled(!isForeignKey);

				foreignKeyColumnGroupViewer.getControl().setEnabled(
						isForeignKey);
				if (isForeignKey) {
					uniqueButton.setSelection(!isForeignKey);

					Object initialElement = null;
					ColumnGroupWalker walker = new ColumnGroupWalker();

					// Walks the table the same way the content provider does, so the preselected
					// group is one the tree already shows.
					table.accept(walker, false);

					// preselect the first foreign key that has no index yet
					for (ForeignKeyColumnGroup fkGroup : walker
							.getForeignKeyColumnGroupList()) {
						if (fkGroup.isUseIndexing() == false) {
							initialElement = fkGroup;
							break;
						}
					}

					// If every group is already indexed, the viewer keeps its previous selection
					// and checkValid reports either no selection or an already-indexed group.
					if (initialElement != null) {
						ISelection selection = new StructuredSelection(
								initialElement);

						foreignKeyColumnGroupViewer.setSelection(selection);
					}
				}

				// Runs after the selection step so the message and OK state reflect the final
				// selection.
				checkValid();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
	}

	private void createForeignKeyViewer(Composite parent) {
		// SWT.SINGLE guarantees getFirstElement is the only selected group in checkValid and
		// okPressed.
		foreignKeyColumnGroupViewer = new TreeViewer(parent, SWT.BORDER
				| SWT.SINGLE | SWT.FULL_SELECTION);
		foreignKeyColumnGroupViewer
				.setContentProvider(new ForeignKeyContentProvider());

		TreeViewerColumn foreignKeyColumn = new TreeViewerColumn(
				foreignKeyColumnGroupViewer, SWT.BORDER);
		foreignKeyColumn.setLabelProvider(new ForeignKeyLabelProvider());

		// The content provider expands the Table input into its foreign key column groups as
		// top-level rows.
		foreignKeyColumnGroupViewer.setInput(table);
		foreignKeyColumnGroupViewer.getControl().setLayoutData(
				new GridData(GridData.FILL_BOTH));
		// Stays disabled until the foreign key check box is selected.
		foreignKeyColumnGroupViewer.getControl().setEnabled(false);
		foreignKeyColumnGroupViewer
				.addSelectionChangedListener(new ISelectionChangedListener() {
					public void selectionChanged(SelectionChangedEvent event) {
						checkValid();
					}
				});

		// Must run after setInput, since it asks the content provider for the input's children.
		viewerColumnPackIfNeed();
	}

	private void viewerColumnPackIfNeed() {
		ITreeContentProvider contentProvider = (ITreeContentProvider) foreignKeyColumnGroupViewer
				.getContentProvider();
		Object[] children = contentProvider
				.getChildren(foreignKeyColumnGroupViewer.getInput());

		// With no groups the column is not packed and keeps its default width.
		if (children == null || children.length == 0) {
			return;
		}

		for (TreeColumn treeColumn : foreignKeyColumnGroupViewer.getTree()
				.getColumns()) {
			treeColumn.pack();
		}
	}

	protected void createSeparator(Composite parent) {
		Label separator = new Label(parent, SWT.HORIZONTAL | SWT.SEPARATOR);
		separator.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	@Override
	protected void okPressed() {
		// Recomputes the OK state first; if it ends up disabled, for example foreign key checked
		// with nothing selected, the dialog stays open.
		checkValid();

		if (!getButton(IDialogConstants.OK_ID).getEnabled()) {
			return;
		}

		isUnique = uniqueButton.getSelection();
		isForeignKey = foreignKeyButton.getSelection();
		if (isForeignKey) {
			IStructuredSelection selection = (IStructuredSelection) foreignKeyColumnGroupViewer
					.getSelection();
			// Not null here, because checkValid disables OK when no group is selected.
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
		return this.fkGroup;
	}

	@Override
	protected Point getInitialSize() {
		// Opens at 480 by 360 pixels; isResizable lets the user change that.
		return new Point(480, 360);
	}

	@Override
	protected boolean isResizable() {
		return true;
	}

	/**
	 * The foreign key branch takes priority; outside it OK is always enabled and only the message
	 * differs between unique and plain.
	 */
	private void checkValid() {
		Button okButton = getButton(IDialogConstants.OK_ID);

		if (foreignKeyButton.getSelection()) {
			IStructuredSelection selections = (IStructuredSelection) foreignKeyColumnGroupViewer
					.getSelection();
			ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup) selections
					.getFirstElement();

			if (fkGroup == null) {
				String message = Messages.선택_된_외래_키_제약사항이_없습니다;
				setMessage(message, IMessageProvider.ERROR);
				okButton.setEnabled(false);
			} else if (fkGroup.isUseIndexing()) {
				String message = MessageFormat
						.format(Messages.foreignKeyLogicalName_ForeignKeyPhysicalName_외래_키_제약사항은_이미_외래_키_인덱스를_사용하고_있습니다,
								fkGroup.getLogicalName(), fkGroup.getPhysicalName());
				setMessage(message, IMessageProvider.ERROR);
				okButton.setEnabled(false);
			} else {
				String message = MessageFormat
						.format(Messages.foreignKeyLogicalName_ForeignKeyPhysicalName_외래_키_제약사항에_대한_인덱스를_생성합니다,
								fkGroup.getLogicalName(), fkGroup.getPhysicalName());
				setMessage(message, IMessageProvider.INFORMATION);
				okButton.setEnabled(true);
			}

			// Returning keeps the unique or plain message below from overwriting the foreign key
			// message.
			return;
		}

		if (uniqueButton.getSelection()) {
			setMessage(Messages.유니크_인덱스를_생성합니다,
					IMessageProvider.INFORMATION);
		} else if (!uniqueButton.getSelection()) {
			setMessage(Messages.일반_인덱스를_생성합니다,
					IMessageProvider.INFORMATION);
		}
		okButton.setEnabled(true);
	}

	/**
	 * Yields a flat tree: a Table's children are its foreign key groups, and any other element
	 * gets an empty array, so groups have no expanders.
	 */
	private class ForeignKeyContentProvider implements
			ITreeContentProvider {

		@Override
		public Object[] getElements(Object inputElement) {
			return getChildren(inputElement);
		}

		@Override
		public void dispose() {
			// nothing
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput,
				Object newInput) {
			// nothing
		}

		@Override
		public Object[] getChildren(Object parentElement) {
			if (parentElement instanceof Table) {
				Table table = (Table) parentElement;
				ColumnGroupWalker columnGroupWalker = new ColumnGroupWalker();

				table.accept(columnGroupWalker, false);

				return columnGroupWalker.getForeignKeyColumnGroupList()
						.toArray();
			} else {
				return new Object[] {};
			}
		}

		@Override
		public Object getParent(Object element) {
			if (element instanceof ForeignKeyColumnGroup) {
				ForeignKeyColumnGroup columnGroup = (ForeignKeyColumnGroup) element;
				// Groups report their enclosing Table as parent, the same object the viewer uses
				// as input.
				return columnGroup.findContainer(Table.class);
			}

			return null;
		}

		@Override
		public boolean hasChildren(Object element) {
			// Each call repeats the full table walk through getChildren.
			if (getChildren(element).length > 0) {
				return true;
			}

			return false;
		}
		
	}

	private class ForeignKeyLabelProvider extends ColumnLabelProvider {
		@Override
		public Color getForeground(Object element) {
			if (element instanceof ForeignKeyColumnGroup) {
				ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup) element;
				// Grey marks a group that already uses indexing, which checkValid will not accept.
				if (fkGroup.isUseIndexing()) {
					return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
				}
			}

			return super.getForeground(element);
		}

		@Override
		public Image getImage(Object element) {
			if (element instanceof ForeignKeyColumnGroup) {
				ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup) element;
				if (fkGroup.isUseIndexing()) {
					return ExerdImages3.getImage("icon/common/not_available.gif");
				} else {
					return ExerdImages3.getImage("icon/model/foreign_key_constraint.gif");
				}
			}

			// Fallback image for any element that is not a foreign key column group.
			return ExerdImages3.getImage("icon/model/foreign_key.gif");
		}

		@Override
		public String getText(Object element) {
			// Only groups reach here, because the content provider returns nothing else as rows.
			Assert.isTrue(element instanceof ForeignKeyColumnGroup);
			ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup) element;
			ForeignKeyConstraint fkConstraint = fkGroup
					.getForeignKeyConstraint();

			// Builds "logical (physical)" from the group's constraint; for example, logical name
			// Orders and physical name FK_ORD give "Orders (FK_ORD)", and a null logical name
			// prints as "null".
			return new StringBuilder(String.valueOf(fkConstraint.getLogicalName())).append(" (")
					.append(fkConstraint.getPhysicalName()).append(")")
					.toString();
		}
		
	}
}
