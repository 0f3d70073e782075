/*
 * Lets the user pick a parent table, one of its identifiable key column groups and the relation
 * kind (identifying or non-identifying) for a given child table. The left tree lists the schemas
 * and tables of the child's database model and is narrowed by the search text. Selecting a table
 * loads its key column groups into the right tree and preselects the first one. checkValid runs
 * after every change and enables OK only when a column group is selected and, for an identifying
 * relation, the parent is not the child and no chain of identifying foreign keys leads from the
 * parent back to the child. okPressed checks again, then stores the choice in fields that callers
 * read through the getters once the dialog has closed.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.library.TreeContentProvider;
import com.quavoto.exerd.library.ui.jface.DeferredUpdater;
import com.quavoto.exerd.library.ui.jface.IUpdatable;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.walker.ColumnGroupWalker;

import java.text.MessageFormat;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * This class is dialog to select parent table and column group.
 * 
 */
public class ParentTableSelectionDialog extends TitleAreaDialog {

	/**
	 * Document of the child table, set in the constructor; its database model is the input of the
	 * table tree.
	 */
	private Document document;
	/** table viewer */
	private TreeViewer tableViewer;
	/** table search filter */
	private TableSelectViewerFilter tableFilter;
	/** column group viewer */
	private TreeViewer columnGroupViewer;
	/** search text */
	private Text searchText;
	/** identifying type button */
	private Button identifyingButton;
	/** non-identifying type button */
	private Button nonIdentifyingButton;
	/** child table */
	private Table childTable;
	/** selected column group */
	private IdentifiableKeyColumnGroup identifiableKeyColumnGroup;
	/** identifying or non-identifying relationship */
	private boolean isIdentifying = true;
	/**
	 * Created on first use by getTableViewerUpdator, so table viewer refreshes are only requested
	 * through this DeferredUpdater; the column group updater below works the same way.
	 */
	private DeferredUpdater tableViewerDeferredUpdater;
	private DeferredUpdater columnGroupViewerDeferredUpdater;

	/**
	 * refresh table viewer. This method can call continuously
	 */
	private void refreshtTableViewer() {
		getTableViewerUpdator().update();
	}

	/**
	 * refresh column group viewer. This method can call continuously
	 */
	private void refreshtColumnGroupViewer() {
		getColumnViewerUpdator().update();
	}

	private DeferredUpdater getTableViewerUpdator() {
		if (tableViewerDeferredUpdater == null) {
			tableViewerDeferredUpdater = new DeferredUpdater(new IUpdatable() {
				public void update() {
					// If the update runs before the viewer exists or after its control is
					// disposed, it returns without touching the viewer.
					if (tableViewer == null || tableViewer.getControl().isDisposed()) {
						return;
					}
					tableViewer.refresh();
				}
			});
		}

		return tableViewerDeferredUpdater;
	}

	private DeferredUpdater getColumnViewerUpdator() {
		if (columnGroupViewerDeferredUpdater == null) {
			columnGroupViewerDeferredUpdater = new DeferredUpdater(new IUpdatable() {
				public void update() {
					if (columnGroupViewer == null || columnGroupViewer.getControl().isDisposed()) {
						return;
					}
					columnGroupViewer.refresh();
				}
			});
		}

		return columnGroupViewerDeferredUpdater;
	}

	/**
	 * Constructor
	 * 
	 * @param parentShell {@link Shell}
	 * @param childTable {@link Table}
	 */
	public ParentTableSelectionDialog(Shell parentShell, Table childTable) {
		super(parentShell);
		// Both asserts fail at construction if the child table is null or has no document, because
		// the table tree needs that document's database model as input.
		Assert.isNotNull(childTable);
		Assert.isNotNull(childTable.getDocument());
		document = childTable.getDocument();
		this.childTable = childTable;
	}

	@Override
	protected Control createContents(Composite parent) {
		// super.createContents builds both the dialog area and the button bar; initialize must run
		// after it because checkValid calls getButton(OK_ID), which is null until the button bar
		// exists.
		Control control = super.createContents(parent);
		initialize();

		return control;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite)super.createDialogArea(parent);

		// selection:
		GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
		Composite groupContainer = new Composite(container, SWT.NONE);
		groupContainer.setLayout(new GridLayout());
		groupContainer.setLayoutData(layoutData);

		Group identifyingTypeGroup = new Group(groupContainer, SWT.NONE);
		// Two equal columns so the identifying and non-identifying radio buttons sit side by side.
		identifyingTypeGroup.setLayout(new GridLayout(2, true));
		layoutData = new GridData(GridData.FILL_BOTH);
		identifyingTypeGroup.setLayoutData(layoutData);
		identifyingTypeGroup.setText(Messages.ParentTableSelectionDialog_0);
		identifyingButton = new Button(identifyingTypeGroup, SWT.RADIO);
		identifyingButton.setText(Messages.ParentTableSelectionDialog_1);
		// Changing the relation kind re-runs checkValid, because the self-reference and cycle
		// checks apply only to identifying relations.
		identifyingButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				checkValid();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});
		nonIdentifyingButton = new Button(identifyingTypeGroup, SWT.RADIO);
		nonIdentifyingButton.setText(Messages.ParentTableSelectionDialog_2);
		nonIdentifyingButton.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				checkValid();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});

		// viewer
		SashForm viewerContainer = new SashForm(container, SWT.NONE);
		viewerContainer.setLayout(new GridLayout(2, true));
		layoutData = new GridData(GridData.FILL_BOTH);
		// Width and height hints of 800 by 600 set the initial preferred size of the two trees;
		// the dialog stays resizable.
		layoutData.widthHint = 800;
		layoutData.heightHint = 600;
		viewerContainer.setLayoutData(layoutData);
		viewerContainer.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WIDGET_LIGHT_SHADOW));

		// left side:
		Composite composite = new Composite(viewerContainer, SWT.NONE);
		GridLayout layout = new GridLayout();
		composite.setLayout(layout);
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Composite searchContainer = new Composite(composite, SWT.NONE);
		layout = new GridLayout(2, false);
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		searchContainer.setLayout(layout);
		searchContainer.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		Label schemaLabel = new Label(searchContainer, SWT.NONE);
		schemaLabel.setText(Messages.ParentTableSelectionDialog_3);
		searchText = new Text(searchContainer, SWT.BORDER);
		searchText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Sets tableViewer, which the filter and listeners added below depend on.
		createTableViewer(composite);

		// right side:
		composite = new Composite(viewerContainer, SWT.NONE);
		layout = new GridLayout();
		composite.setLayout(layout);
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Label tableLabel = new Label(composite, SWT.NONE);
		tableLabel.setText(Messages.ParentTableSelectionDialog_4);
		createColumnGroupViewer(composite);

		// The filter is attached only after both viewers exist; each change to the search text is
		// pushed into it before a refresh is requested.
		tableFilter = new TableSelectViewerFilter();
		tableViewer.addFilter(tableFilter);

		searchText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				tableFilter.setSearchString(searchText.getText());
				refreshtTableViewer();
			}
		});

		// A table selection drives the right tree: its key column groups become the input, and the
		// first one is preselected.
		tableViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selections = (IStructuredSelection)event.getSelection();
				Object selection = selections.getFirstElement();
				// A schema row or an empty selection clears the right tree and returns without
				// choosing a column group.
				if ((selection instanceof Table) == false) {
					columnGroupViewer.setInput(null);
					return;
				}

				columnGroupViewer.setInput(selection);
				// Children are read through the viewer's own content provider, so the preselected
				// group is the first one the right tree actually shows.
				ITreeContentProvider cProvider = (ITreeContentProvider)columnGroupViewer.getContentProvider();
				Object[] children = cProvider.getChildren(selection);
				IStructuredSelection columnGroupSelection = null;
				// A table with no identifiable key groups gets an empty selection, so no group
				// from a previously selected table remains chosen and checkValid will disable OK.
				if (children == null || children.length == 0) {
					columnGroupSelection = new StructuredSelection();
				}
				else {
					columnGroupSelection = new StructuredSelection(children[0]);
				}
				columnGroupViewer.setSelection(columnGroupSelection);
				checkValid();
			}
		});

		columnGroupViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				checkValid();
			}
		});

		// Opening a column group (for example by double-click) acts like pressing OK; okPressed
		// validates first, so an invalid choice leaves the dialog open.
		columnGroupViewer.addOpenListener(new IOpenListener() {

			@Override
			public void open(OpenEvent event) {
				okPressed();
			}
		});

		return viewerContainer;
	}

	/**
	 * check whether parent table and column group are selected and identifying or non-identifying relationship is selected.
	 */
	protected void checkValid() {
		// With nothing selected in the right tree, OK is disabled and an informational prompt is
		// shown instead of an error.
		IStructuredSelection selection = (IStructuredSelection)columnGroupViewer.getSelection();
		Button okButton = getButton(IDialogConstants.OK_ID);
		if (selection.getFirstElement() == null) {
			okButton.setEnabled(false);
			setMessage(Messages.ParentTableSelectionDialog_5, IMessageProvider.INFORMATION);
			return;
		}

		// The cast holds because the right tree's only elements come from the walker's
		// identifiable key column group list.
		IdentifiableKeyColumnGroup identifiableKeyColumnGroup = (IdentifiableKeyColumnGroup)selection.getFirstElement();

		if (identifyingButton.getSelection()) {
			// The parent table is the table that contains the selected key group.
			Table parentTable = (Table)identifiableKeyColumnGroup.findContainer(Table.class);
			// An identifying relation from a table to itself is rejected.
			if (parentTable == childTable) {
				setMessage(Messages.ParentTableSelectionDialog_6, IMessageProvider.ERROR);
				okButton.setEnabled(false);
				return;
			}

			// Each foreign key group of the parent table is followed up the chain. Example: child
			// C, parent P has an identifying FK to Q, and Q has an identifying FK to C;
			// detectCyclic returns true at Q's group, so OK is disabled with an error.
			for (ColumnGroup eachGroup : parentTable.getColumnGroups()) {
				if (eachGroup instanceof ForeignKeyColumnGroup) {
					ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup)eachGroup;
					// cyclic identifying relation detection
					if (detectCyclic(fkGroup)) {
						setMessage(Messages.ParentTableSelectionDialog_7, IMessageProvider.ERROR);
						okButton.setEnabled(false);
						return;
					}
				}
			}

			getButton(IDialogConstants.OK_ID).setEnabled(true);
			setMessage(
					MessageFormat.format(Messages.ParentTableSelectionDialog_8, identifiableKeyColumnGroup.getLogicalName(), identifiableKeyColumnGroup.getPhysicalName()),
					IMessageProvider.INFORMATION);
		}
		else {
			// A non-identifying relation skips both the self-reference and the cycle checks; any
			// selected group is accepted.
			getButton(IDialogConstants.OK_ID).setEnabled(true);
			setMessage(
					MessageFormat.format(Messages.ParentTableSelectionDialog_8, identifiableKeyColumnGroup.getLogicalName(), identifiableKeyColumnGroup.getPhysicalName()),
					IMessageProvider.INFORMATION);
		}
	}

	/**
	 * detect whether foreign key cyclic.
	 * 
	 * @param fkGroup {@link ForeignKeyColumnGroup}
	 * @return if foreign key is cyclic, it will return true, else it will return false.
	 */
	private boolean detectCyclic(ForeignKeyColumnGroup fkGroup) {
		// find relation
		Relation relation = (Relation)fkGroup.getDocument().getRelationManager().getRelation().get(fkGroup);
		// The relation is looked up by its foreign key group in the relation manager's map; a
		// group without a relation does not continue the chain.
		if (relation == null) {
			return false;
		}

		// A non-identifying relation breaks the chain, so nothing past it can form an identifying
		// cycle.
		if (relation.isIdentifying() == false) {
			return false;
		}

		// The chain has reached the child table of this dialog, so adding the new identifying
		// relation would close a cycle.
		if (childTable == fkGroup.getParentTable()) {
			return true;
		}

		Table caller = (Table)fkGroup.findContainer(Table.class);
		// A foreign key that refers to its own table stops the walk here, so the recursion does
		// not re-enter the same table through that group.
		if (caller == fkGroup.getParentTable()) {
			return false;
		}

		// Moves one step up the chain and repeats the check for every foreign key group of the
		// referenced table; the first true result ends the search.
		Table finger = fkGroup.getParentTable();

		for (ColumnGroup eachGroup : finger.getColumnGroups()) {
			if (eachGroup instanceof ForeignKeyColumnGroup) {
				ForeignKeyColumnGroup eachFkGroup = (ForeignKeyColumnGroup)eachGroup;
				if (detectCyclic(eachFkGroup)) {
					return true;
				}
			}
		}

		return false;
	}

	@Override
	protected boolean isResizable() {
		return true;
	}

	/**
	 * initialize dialog.
	 */
	protected void initialize() {
		getShell().setText(Messages.ParentTableSelectionDialog_9);
		setMessage(Messages.ParentTableSelectionDialog_10);
		// isIdentifying starts as true, so the identifying radio button is preselected when the
		// dialog opens.
		identifyingButton.setSelection(isIdentifying);
		nonIdentifyingButton.setSelection(!isIdentifying);

		// With no schemas, nothing is preselected, and the method returns before checkValid runs.
		if (document.getDatabaseModel().getSchema().isEmpty()) {
			return;
		}

		// Only the first schema and the first table in it are preselected.
		Schema schema = document.getDatabaseModel().getSchema().get(0);
		ISelection selection = new StructuredSelection(schema);
		tableViewer.setSelection(selection);
		if (schema.getTables().isEmpty()) {
			return;
		}

		Table table = schema.getTables().get(0);
		selection = new StructuredSelection(table);
		// The table's item exists only once its schema is expanded: the content provider gives no
		// parent through which the selection could reveal it.
		tableViewer.setExpandedState(schema, true);
		// JFace fires selection-changed for a programmatic setSelection, so the table listener
		// fills the right tree and preselects its first group; the true flag scrolls the item into
		// view.
		tableViewer.setSelection(selection, true);
		// Called again here so that the OK button and the message match the preselection once the
		// dialog has opened.
		checkValid();
	}

	/**
	 * create table viewer
	 * 
	 * @param parent {@link Composite}
	 */
	private void createTableViewer(Composite parent) {
		tableViewer = new TreeViewer(parent, SWT.SINGLE | SWT.BORDER | SWT.FULL_SELECTION);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		tableViewer.getControl().setLayoutData(layoutData);
		tableViewer.getTree().setLinesVisible(true);

		// Two-level tree: the database model yields its schemas, and a schema yields its tables;
		// every other element, tables included, returns no children.
		tableViewer.setContentProvider(new TreeContentProvider() {

			@Override
			public Object[] getChildren(Object parentElement) {
				if (parentElement instanceof DatabaseModel) {
					DatabaseModel databaseModel = (DatabaseModel)parentElement;
					return databaseModel.getSchema().toArray();
				}
				if (parentElement instanceof Schema) {
					Schema schema = (Schema)parentElement;
					return schema.getTables().toArray();
				}

				return new Object[0];
			}
		});

		tableViewer.setLabelProvider(new LabelProvider() {

			@Override
			public Image getImage(Object element) {
				if (element instanceof Schema) {
					return ExerdImages3.getImage("icon/model/schema.gif"); //$NON-NLS-1$
				}
				if (element instanceof Table) {
					return ExerdImages3.getImage("icon/model/table.gif"); //$NON-NLS-1$
				}

				return super.getImage(element);
			}

			@Override
			public String getText(Object element) {
				if (element instanceof NameOwner) {
					NameOwner nameOwner = (NameOwner)element;
					// Rows read as logical name followed by physical name in parentheses, for
					// example "Customer (TB_CUSTOMER)".
					return MessageFormat.format("{0} ({1})", nameOwner.getLogicalName(), nameOwner.getPhysicalName()); //$NON-NLS-1$
				}

				return super.getText(element);
			}
		});

		// The database model itself is not shown; its schemas form the top level.
		tableViewer.setInput(document.getDatabaseModel());
	}

	/**
	 * create column group viewer
	 * 
	 * @param parent {@link Composite}
	 */
	private void createColumnGroupViewer(Composite parent) {
		columnGroupViewer = new TreeViewer(parent, SWT.SINGLE | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		columnGroupViewer.getControl().setLayoutData(layoutData);
		columnGroupViewer.getTree().setLinesVisible(true);

		columnGroupViewer.setContentProvider(new TreeContentProvider() {

			@Override
			public Object[] getChildren(Object parentElement) {
				if (parentElement instanceof Table) {
					Table table = (Table)parentElement;
					// Only the input table is expanded; the walker visits it, with false passed as
					// the second argument, and its identifiable key column groups become the flat
					// list of rows.
					ColumnGroupWalker columnGroupWalker = new ColumnGroupWalker();
					table.accept(columnGroupWalker, false);
					return columnGroupWalker.getIdentifiableKeyColumnGroupList().toArray();
				}

				return new Object[0];
			}
		});

		columnGroupViewer.setLabelProvider(new LabelProvider() {

			@Override
			public String getText(Object element) {
				if (element instanceof IdentifiableKeyColumnGroup) {
					IdentifiableKeyColumnGroup ikcg = (IdentifiableKeyColumnGroup)element;
					return MessageFormat.format("{0} ({1})", ikcg.getLogicalName(), ikcg.getPhysicalName()); //$NON-NLS-1$
				}

				return super.getText(element);
			}
		});

	}

	@Override
	protected void okPressed() {
		// Re-validates because this method is also reached from the open listener, which bypasses
		// the button's enabled state; while OK is disabled, the dialog stays open.
		checkValid();
		if (getButton(IDialogConstants.OK_ID).getEnabled() == false) {
			return;
		}

		IStructuredSelection selection = (IStructuredSelection)columnGroupViewer.getSelection();
		// The results are stored only on a successful OK, so after a cancel the getters return
		// null and the initial true.
		identifiableKeyColumnGroup = (IdentifiableKeyColumnGroup)selection.getFirstElement();
		isIdentifying = identifyingButton.getSelection();

		// The superclass closes the dialog with the OK return code.
		super.okPressed();
	}

	/**
	 * return the selected column group
	 * 
	 * @return {@link IdentifiableKeyColumnGroup}
	 */
	public IdentifiableKeyColumnGroup getIdentifiableKeyColumnGroup() {
		// Null unless the dialog was closed with OK.
		return identifiableKeyColumnGroup;
	}

	/**
	 * return whether identifying or non-identifying relationship is selected.
	 * 
	 * @return if identifying type is selected, it will return true, else it will return false.
	 */
	public boolean isIdentifying() {
		return isIdentifying;
	}
}
