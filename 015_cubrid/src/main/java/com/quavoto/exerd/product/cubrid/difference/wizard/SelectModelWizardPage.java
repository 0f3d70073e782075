/*
 * Lets the user choose which parts of the new document to compare, using a checkbox tree that
 * shows either model categories or business areas and their diagrams. After each check change,
 * mode switch, check-all or clear, syncViewToModel copies the checked elements into the shared
 * DifferenceContext model list, replacing each table diagram with its table. Switching modes
 * carries the current checks across by mapping tables to table diagrams and back, through a lazily
 * built map. createControl builds the radio buttons before the viewer because checkAll and the
 * open listener read the radio state.
 */
package com.quavoto.exerd.product.cubrid.difference.wizard;

import com.quavoto.exerd.forward.CommentColumnContents;
import com.quavoto.exerd.forward.LogicalNameColumnContents;
import com.quavoto.exerd.forward.PhysicalNameColumnContents;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.product.cubrid.forward.cubrid10.wizard.internal.CubridLogicalNameColumn;
import com.quavoto.exerd.product.cubrid.forward.cubrid10.wizard.internal.ForwardModelContentProviderWithNonTreeDomain;
import com.quavoto.exerd.product.cubrid.model.difference.DifferenceContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.dialogs.ContainerCheckedTreeViewer;

public class SelectModelWizardPage extends WizardPage {

	////////////////////////////////////////////////////////////
	// instance fields
	private DifferenceContext context;
	/**
	 * Filled on first use by getTableToTableDiagram and never reset. If a table appears in several
	 * diagrams, the last one visited wins.
	 */
	private Map<Table, TableDiagram> tableToTableDiagramMap;

	// UI components
	private Button selectModelViewButton;
	private Button selectDiagramButton;
	private CheckboxTreeViewer modelViewer;
	/**
	 * setDiagramContents switches this provider between category view and diagram view. It also
	 * supplies the category nodes used for checking and expanding.
	 */
	private ForwardModelContentProviderWithNonTreeDomain modelContentProvider;
	private PhysicalNameColumnContents physicalNameColumnContents;
	private LogicalNameColumnContents logicalNameColumnContents;
	private CommentColumnContents commentColumnContents;

	////////////////////////////////////////////////////////////
	// instance methods
	public SelectModelWizardPage(DifferenceContext context) {
		super("com.quavoto.exerd.product.cubrid.forward.selectModelPage", "모델 선택", null);
		this.context = context;
	}

	/**
	 * This is the new side of the difference input. It serves as the viewer input and as the
	 * source of the categories and business areas.
	 */
	public Document getDocument() {
		return context.getDifferenceInput().getNewDocument();
	}

	/**
	 * @see org.eclipse.jface.dialogs.IDialogPage#createControl(org.eclipse.swt.widgets.Composite)
	 */
	public void createControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		container.setLayout(layout);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		container.setLayoutData(layoutData);

		createSelectView(container);
		createViewer(container);
		createSelectButtons(container);

		// Model view is the default. It is set before checkAll so that checkAll picks the model
		// categories rather than the business areas.
		selectModelViewButton.setSelection(true);
		// checkAll also fills the context models through syncViewToModel, so the context starts
		// with everything checked.
		checkAll();

		// Required to avoid an error in the system
		setControl(container);
	}

	private void createSelectView(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(3, false));
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		selectModelViewButton = new Button(composite, SWT.RADIO);
		selectModelViewButton.setText("모델로 선택");
		selectModelViewButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// SWT sends a selection event to a radio button both when it gains selection and
				// when it loses it. The check makes the conversion run once, for the newly chosen
				// button.
				if (selectModelViewButton.getSelection()) {
					transferTableDiagramToTable();
				}
			}
		});

		selectDiagramButton = new Button(composite, SWT.RADIO);
		selectDiagramButton.setText("다이어그램으로 선택");
		selectDiagramButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (selectDiagramButton.getSelection()) {
					transferTableToTableDiagram();
				}
			}
		});
	}

	/**
	 * Checked TableDiagrams become their tables, and the Set removes duplicates when two checked
	 * diagrams share a table. Unlike the reverse switch, this does not call syncViewToModel, so
	 * the context models keep whatever values they had.
	 */
	private void transferTableDiagramToTable() {
		Object[] elements = modelViewer.getCheckedElements();
		Set<Object> oldElements = new HashSet<Object>();
		for (Object element : elements) {
			if (element instanceof TableDiagram) {
				oldElements.add(((TableDiagram) element).getTable());
			} else {
				oldElements.add(element);
			}
		}

		// The provider mode must change before setInput so that the rebuilt tree shows model
		// categories.
		modelContentProvider.setDiagramContents(false);
		modelViewer.setInput(getDocument());
		expandToInitialLevel(true);

		modelViewer.setCheckedElements(oldElements.toArray());
		viewerColumnPackIfNeed();
	}

	private void transferTableToTableDiagram() {
		Object[] elements = modelViewer.getCheckedElements();
		Set<Object> oldElements = new HashSet<Object>();
		for (Object element : elements) {
			// A table that has no diagram is dropped, so its check is lost in diagram view.
			// Non-table elements, such as category nodes, keep their checks.
			if (element instanceof Table) {
				if (getTableToTableDiagram().containsKey(element)) {
					oldElements.add(getTableToTableDiagram().get(element));
				}
			} else {
				oldElements.add(element);
			}
		}

		modelContentProvider.setDiagramContents(true);
		modelViewer.setInput(getDocument());
		expandToInitialLevel(false);

		modelViewer.setCheckedElements(oldElements.toArray());
		// Recomputes the context models from the checks that survived the conversion.
		syncViewToModel();
		viewerColumnPackIfNeed();
	}

	/**
	 * Walks every business area, then every diagram, then every entry. For example, a table placed
	 * in two diagrams maps to whichever TableDiagram is reached last.
	 */
	private Map<Table, TableDiagram> getTableToTableDiagram() {
		if (tableToTableDiagramMap == null) {
			tableToTableDiagramMap = new HashMap<Table, TableDiagram>();
			for (BusinessArea businessArea : getDocument().getBusinessAreas()) {
				for (Diagram diagram : businessArea.getDiagrams()) {
					for (DiagramEntry diagramEntry : diagram.getDiagramEntry()) {
						if (diagramEntry instanceof TableDiagram) {
							TableDiagram tableDiagram = (TableDiagram) diagramEntry;
							tableToTableDiagramMap.put(tableDiagram.getTable(), tableDiagram);
						}
					}
				}
			}
		}

		return tableToTableDiagramMap;
	}

	private void createViewer(Composite parent) {
		// A ContainerCheckedTreeViewer keeps parent check states in step with their children,
		// showing a parent as checked or grayed.
		modelViewer = new ContainerCheckedTreeViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER
				| SWT.FULL_SELECTION | SWT.VIRTUAL);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		modelViewer.getControl().setLayoutData(layoutData);
		modelContentProvider = new ForwardModelContentProviderWithNonTreeDomain(false);
		modelViewer.setContentProvider(modelContentProvider);
		modelViewer.getTree().setHeaderVisible(true);
		modelViewer.getTree().setLinesVisible(true);
		modelViewer.setUseHashlookup(true);
		modelViewer.addCheckStateListener(new ICheckStateListener() {

			public void checkStateChanged(CheckStateChangedEvent event) {
				// Checking a Diagram explicitly sets each TableDiagram entry it holds, through the
				// same recursive method; any other element is set directly. The context is then
				// rebuilt from the new checks.
				_setCheckedForDiagram(event.getElement(), event.getChecked());
				syncViewToModel();
			}

			protected void _setCheckedForDiagram(Object element, boolean checked) {
				if (element instanceof Diagram) {
					Diagram diagram = (Diagram) element;
					for (DiagramEntry entry : diagram.getDiagramEntry()) {
						if (entry instanceof TableDiagram) {
							TableDiagram tableDiagram = (TableDiagram) entry;
							_setCheckedForDiagram(tableDiagram, checked);
						}
					}
				} else {
					modelViewer.setChecked(element, checked);
				}
			}
		});

		// The starting widths of 200, 140 and 460 are what viewerColumnPackIfNeed uses to work out
		// its caps the first time it runs.
		logicalNameColumnContents = new CubridLogicalNameColumn(modelViewer, "논리명", 200);
		physicalNameColumnContents = new PhysicalNameColumnContents(modelViewer, "물리명", 140);
		commentColumnContents = new CommentColumnContents(modelViewer, "주석", 460);
		modelViewer.setInput(getDocument());

		modelViewer.addOpenListener(new IOpenListener() {

			public void open(OpenEvent event) {
				Object element = ((IStructuredSelection) event.getSelection()).getFirstElement();
				System.out.println(context.getModels().contains(element) + " / " + element);
				if (selectModelViewButton.getSelection()) {
					// In model view, opening an element resets the checks to the context's current
					// model list.
					modelViewer.setCheckedElements(context.getModels().toArray());
				}
			}
		});

		expandToInitialLevel(true);
		viewerColumnPackIfNeed();
	}

	private void syncViewToModel() {
		// Only ExerdModel elements count, and each TableDiagram becomes its table. Duplicates are
		// skipped with a linear contains, so two checked diagrams of the same table add it once.
		List<ExerdModel> models = new ArrayList<ExerdModel>();
		for (Object element : modelViewer.getCheckedElements()) {
			if (element instanceof ExerdModel) {
				if (element instanceof TableDiagram) {
					TableDiagram tableDiagram = (TableDiagram) element;
					if (!models.contains(tableDiagram.getTable())) {
						models.add(tableDiagram.getTable());
					}
				} else if (!models.contains(element)) {
					models.add((ExerdModel) element);
				}
			}
		}
		// The context's list is cleared and refilled in place, so any holder of that list sees the
		// change.
		context.getModels().clear();
		context.getModels().addAll(models);
	}

	private void viewerColumnPackIfNeed() {
		ITreeContentProvider contentProvider = ((ITreeContentProvider) modelViewer.getContentProvider());
		// Returns early when the document has no top-level children, which leaves the column
		// widths untouched.
		Object[] children = contentProvider.getChildren(getDocument());
		if (children == null || children.length == 0) {
			return;
		}

		TreeColumn logicalColumn = this.logicalNameColumnContents.getViewerColumn().getColumn();
		TreeColumn physicalColumn = this.physicalNameColumnContents.getViewerColumn().getColumn();

		// The cap is 1.5 times the current width. The first time, a logical column of 200 gets a
		// cap of 300: a packed width of 350 is cut to 300, and 180 stays 180. Later calls start
		// from the packed width, so the cap can grow; a width of 300 gives a cap of 450.
		int logicalColumnMaxSize = (int) (logicalColumn.getWidth() * 1.5);
		int physicalColumnMaxSize = (int) (physicalColumn.getWidth() * 1.5);

		physicalColumn.pack();
		logicalColumn.pack();

		// packed widths are capped at 1.5 times the initial width
		if (logicalColumn.getWidth() > logicalColumnMaxSize) {
			logicalColumn.setWidth(logicalColumnMaxSize);
		}

		if (physicalColumn.getWidth() > physicalColumnMaxSize) {
			physicalColumn.setWidth(physicalColumnMaxSize);
		}
	}

	private void createSelectButtons(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(3, false));
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// The empty label takes up the spare width, which pushes the two buttons to the right.
		Label dummy = new Label(composite, SWT.NONE);
		dummy.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		Button checkAllButton = new Button(composite, SWT.PUSH);
		checkAllButton.setText("모두 선택");
		checkAllButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				checkAll();
			}
		});

		Button decheckAllButton = new Button(composite, SWT.PUSH);
		decheckAllButton.setText("모두 해제");
		decheckAllButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				decheckAll();
			}
		});
	}

	public void decheckAll() {
		modelViewer.setCheckedElements(new Object[0]);
		syncViewToModel();
	}

	/**
	 * Reads the checks straight from the viewer rather than from the context. Unlike
	 * syncViewToModel it keeps duplicates, so a table reached through two checked diagrams appears
	 * twice.
	 */
	public List<ExerdModel> getModels() {
		List<ExerdModel> results = new ArrayList<ExerdModel>();
		for (Object element : modelViewer.getCheckedElements()) {
			if (element instanceof TableDiagram) {
				results.add(((TableDiagram) element).getTable());
			} else if (element instanceof ExerdModel) {
				results.add((ExerdModel) element);
			}
		}

		return results;
	}

	public void checkAll() {
		Set<Object> modelSet = new HashSet<Object>();
		getDocument().getDatabaseModel();
		// The schema category is checked in both modes, and the rest depends on the radio state.
		// If neither radio button is selected, only the schema category is checked. The category
		// or area nodes are checked rather than each leaf.
		modelSet.add(modelContentProvider.getSchemaCategory());
		if (selectModelViewButton.getSelection()) {
			modelSet.add(modelContentProvider.getTableCategory());
			modelSet.add(modelContentProvider.getViewCategory());
			modelSet.add(modelContentProvider.getProcedureCategory());
			modelSet.add(modelContentProvider.getFunctionCategory());
		} else if (selectDiagramButton.getSelection()) {
			modelSet.addAll(getDocument().getBusinessAreas());
		}

		modelViewer.setCheckedElements(modelSet.toArray());
		syncViewToModel();
	}

	/**
	 * Expands one level under the schema category, plus either the table category in model view or
	 * the business-area category in diagram view. The other categories stay collapsed.
	 */
	private void expandToInitialLevel(boolean isModel) {
		if (isModel) {
			modelViewer.expandToLevel(modelContentProvider.getSchemaCategory(), 1);
			modelViewer.expandToLevel(modelContentProvider.getTableCategory(), 1);
		} else {
			modelViewer.expandToLevel(modelContentProvider.getSchemaCategory(), 1);
			modelViewer.expandToLevel(modelContentProvider.getBusinessAreaCategory(), 1);
		}
	}

}
