/*
 * Shows a dialog that asks whether a new index should be unique, or whether it should back one of
 * the table's foreign-key column groups. The dialog area holds a uniqueness checkbox and a
 * foreign-key section. That section has a checkbox and a single-selection tree listing the groups
 * that a ColumnGroupWalker collects from the table. Each change to either checkbox or to the tree
 * selection runs checkValid. checkValid sets the header message and enables OK only when the state
 * is usable. okPressed copies the widget state into fields, and callers read those fields through
 * the getters once the dialog has closed and its widgets are gone.
 */
package com.quavoto.exerd.product.postgresql.propertypage.viewercontents.internal;

import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.walker.ColumnGroupWalker;

import java.text.MessageFormat;
import java.util.Iterator;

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
	 * Results are read by the getters after the dialog closes. If the dialog is cancelled, they
	 * keep these defaults: unique true, foreign key false and group null.
	 */
	private boolean				isUnique			= true;
	private boolean				isForeignKey		= false;
	/**
	 * Stays null unless OK is pressed with the foreign-key checkbox checked.
	 */
	private ForeignKeyColumnGroup	fkGroup;

	private Button				uniqueButton;
	private Button				foreignKeyButton;
	private TreeViewer			foreignKeyColumnGroupViewer;

	/**
	 * Must be non-null, as the constructor asserts. It is the tree's input and the model walked to
	 * find foreign-key groups.
	 */
	private final Table			table;

	public AddIndexDialog(Shell parentShell, Table table) {
		super(parentShell);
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

		// The information message set here is replaced as soon as checkValid first runs.
		getShell().setText(Messages.AddIndexDialog_0);
		setTitle(Messages.AddIndexDialog_1);
		setMessage(Messages.AddIndexDialog_2, IMessageProvider.INFORMATION);

		// Copies the field onto the checkbox, which is true on first open.
		uniqueButton.setSelection(isUnique);

		return container;
	}

	private void createUniquenessSection(Composite parent) {
		uniqueButton = new Button(parent, SWT.CHECK);
		uniqueButton.setText(Messages.AddIndexDialog_3);
		uniqueButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Safe to read foreignKeyButton here, because both sections are built before the
				// user can click anything.
				checkValid();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});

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
		foreignKeyButton.setText(Messages.AddIndexDialog_4);
		foreignKeyButton.setSelection(false);

		GridData layoutData = new GridData();
		layoutData.verticalIndent = 5;
		foreignKeyButton.setLayoutData(layoutData);

		foreignKeyButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Reads the live checkbox state. The field of the same name is written only by
				// okPressed.
				boolean isForeignKey = foreignKeyButton.getSelection();

				// Foreign-key mode clears and disables the unique box and enables the tree.
				// Unchecking re-enables the unique box but leaves it cleared.
				uniqueButton.setSelection(false);
				uniqueButton.setEnabled(!isForeignKey);
				foreignKeyColumnGroupViewer.getControl().setEnabled(isForeignKey);

				if (isForeignKey) {
					uniqueButton.setSelection(!isForeignKey);

					Object initialElement = null;

					// preselect the first foreign key group that is not indexed yet
					ColumnGroupWalker walker = new ColumnGroupWalker();
					table.accept(walker, false);

					for (Iterator<ForeignKeyColumnGroup> iter = walker.getForeignKeyColumnGroupList().iterator(); iter
							.hasNext();) {
						ForeignKeyColumnGroup fkGroup = iter.next();

						// Picks the first group that is not yet indexed. If every group is
						// indexed, nothing is preselected and any earlier selection stays.
						if (!fkGroup.isUseIndexing()) {
							initialElement = fkGroup;
							break;
						}
					}

					if (initialElement != null) {
						ISelection selection = new StructuredSelection(initialElement);
						// Changing the selection fires the viewer's listener, which runs
						// checkValid once before the explicit call below.
						foreignKeyColumnGroupViewer.setSelection(selection);
					}
				}

				// Runs in both directions, so unchecking the box also refreshes the message and
				// the OK button.
				checkValid();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
	}

	/**
	 * Groups that are already indexed show in gray with a not-available icon. Other groups show
	 * the foreign-key constraint icon.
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
				ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup) element;
				if (fkGroup.isUseIndexing()) {
					return ExerdImages3.getImage("icon/common/not_available.gif"); //$NON-NLS-1$
				}

				return ExerdImages3.getImage("icon/model/foreign_key_constraint.gif"); //$NON-NLS-1$
			}

			return ExerdImages3.getImage("icon/model/foreign_key.gif"); //$NON-NLS-1$
		}

		@Override
		public String getText(Object element) {
			// Only groups are expected here, since the content provider yields nothing else as
			// items.
			Assert.isTrue(element instanceof ForeignKeyColumnGroup);

			ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup) element;
			ForeignKeyConstraint fkConstraint = fkGroup.getForeignKeyConstraint();

			// Builds "logical (physical)", for example "Order FK (fk_order)". A null logical name
			// becomes the text "null" through String.valueOf.
			return new StringBuilder(String.valueOf(fkConstraint.getLogicalName()))
					.append(" (").append(fkConstraint.getPhysicalName()).append(")").toString(); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Gives a flat list: a Table input yields its foreign-key groups, and every other element,
	 * groups included, has no children.
	 */
	private class ForeignKeyContentProvider implements ITreeContentProvider {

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

				ColumnGroupWalker columnGroupWalker = new ColumnGroupWalker();
				table.accept(columnGroupWalker, false);

				// The table is walked again on every call, so each refresh reflects the table's
				// current groups.
				return columnGroupWalker.getForeignKeyColumnGroupList().toArray();
			}

			return new Object[0];
		}

		@Override
		public Object getParent(Object element) {
			if (element instanceof ForeignKeyColumnGroup) {
				ForeignKeyColumnGroup columnGroup = (ForeignKeyColumnGroup) element;

				// A group's parent is the Table that contains it in the model.
				return columnGroup.findContainer(Table.class);
			}

			return null;
		}

		@Override
		public boolean hasChildren(Object element) {
			// Works by computing the full child list, so for a Table it runs a complete walk.
			if (getChildren(element).length > 0) {
				return true;
			}

			return false;
		}
	}

	private void createForeignKeyViewer(Composite parent) {
		// SWT.SINGLE means getFirstElement is always the whole selection.
		foreignKeyColumnGroupViewer = new TreeViewer(parent, SWT.SINGLE | SWT.FULL_SELECTION | SWT.BORDER);
		foreignKeyColumnGroupViewer.setContentProvider(new ForeignKeyContentProvider());

		TreeViewerColumn foreignKeyColumn = new TreeViewerColumn(foreignKeyColumnGroupViewer, SWT.BORDER);
		foreignKeyColumn.setLabelProvider(new ForeignKeyLabelProvider());

		foreignKeyColumnGroupViewer.setInput(table);
		foreignKeyColumnGroupViewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		// The tree stays disabled until the foreign-key checkbox is checked.
		foreignKeyColumnGroupViewer.getControl().setEnabled(false);

		foreignKeyColumnGroupViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				checkValid();
			}
		});

		// Runs after setInput so that pack measures the real labels.
		viewerColumnPackIfNeed();
	}

	private void viewerColumnPackIfNeed() {
		ITreeContentProvider contentProvider = (ITreeContentProvider) foreignKeyColumnGroupViewer.getContentProvider();

		Object[] children = contentProvider.getChildren(foreignKeyColumnGroupViewer.getInput());
		// With no groups the column is not packed and keeps its default width.
		if (children == null || children.length == 0) {
			return;
		}

		for (TreeColumn treeColumn : foreignKeyColumnGroupViewer.getTree().getColumns()) {
			treeColumn.pack();
		}
	}

	protected void createSeparator(Composite parent) {
		Label separator = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL);
		separator.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}

	@Override
	protected void okPressed() {
		// Re-validates before closing. If that leaves OK disabled, the dialog stays open and no
		// field changes.
		checkValid();

		if (!getButton(IDialogConstants.OK_ID).getEnabled()) {
			return;
		}

		// Captured before super.okPressed closes the dialog and its widgets can no longer be read.
		isUnique = uniqueButton.getSelection();
		isForeignKey = foreignKeyButton.getSelection();

		if (isForeignKey) {
			IStructuredSelection selection = (IStructuredSelection) foreignKeyColumnGroupViewer.getSelection();
			// Non-null here, because checkValid enables OK in foreign-key mode only when a group
			// is selected.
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

	@Override
	protected Point getInitialSize() {
		// Opens at 480 by 360 pixels and can be resized.
		return new Point(480, 360);
	}

	@Override
	protected boolean isResizable() {
		return true;
	}

	private void checkValid() {
		// Assumes the button bar exists. It is created after the dialog area, and this method runs
		// only from listeners and okPressed.
		Button okButton = getButton(IDialogConstants.OK_ID);

		// Foreign-key mode has three outcomes. With no selection, it shows an error and disables
		// OK. With an already indexed group, it shows an error naming that group. Otherwise it
		// shows information and enables OK.
		if (foreignKeyButton.getSelection()) {
			IStructuredSelection selections = (IStructuredSelection) foreignKeyColumnGroupViewer.getSelection();

			ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup) selections.getFirstElement();

			if (fkGroup == null) {
				String message = Messages.AddIndexDialog_5;
				setMessage(message, IMessageProvider.ERROR);

				okButton.setEnabled(false);

			} else if (fkGroup.isUseIndexing()) {
				// Passes the logical name and the physical name as format arguments 0 and 1.
				String message = MessageFormat.format(Messages.AddIndexDialog_6, fkGroup.getLogicalName(),
						fkGroup
								.getPhysicalName());
				setMessage(message, IMessageProvider.ERROR);
				okButton.setEnabled(false);
			} else {
				String message = MessageFormat.format(Messages.AddIndexDialog_7, fkGroup.getLogicalName(),
						fkGroup.getPhysicalName());
				setMessage(message, IMessageProvider.INFORMATION);
				okButton.setEnabled(true);
			}

		} else {
			// Without foreign-key mode, OK is always enabled and only the message reflects the
			// unique choice.
			if (uniqueButton.getSelection()) {
				setMessage(Messages.AddIndexDialog_8, IMessageProvider.INFORMATION);
			} else if (!uniqueButton.getSelection()) {
				setMessage(Messages.AddIndexDialog_9, IMessageProvider.INFORMATION);
			}

			okButton.setEnabled(true);
		}
	}
}
