/*
 * A wizard page that lets the user pick which model elements to forward-engineer, shown in a
 * checkbox tree with logical name, physical name and comment columns. Two radio buttons switch the
 * tree between a model view (schema, table, view, procedure and function categories) and a diagram
 * view (schema and business areas with their diagrams). On a switch, the checked items are carried
 * across by mapping tables to their table diagrams or back. Check changes, select-all,
 * deselect-all and the switch to the diagram view all end in syncViewToModel, which rewrites the
 * ForwardContext's model list. createControl must build the radio buttons and the viewer before
 * checkAll runs, because checkAll reads both.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid10.wizard;

import com.quavoto.exerd.forward.CommentColumnContents;
import com.quavoto.exerd.forward.LogicalNameColumnContents;
import com.quavoto.exerd.forward.PhysicalNameColumnContents;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.product.cubrid.forward.cubrid10.wizard.internal.CubridLogicalNameColumn;
import com.quavoto.exerd.product.cubrid.forward.cubrid10.wizard.internal.ForwardModelContentProviderWithNonTreeDomain;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardContext;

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
	/**
	 * Shared with the rest of the wizard; its model list is this page's output and is overwritten
	 * by syncViewToModel.
	 */
	private ForwardContext context;
	/**
	 * Built on first use by getTableToTableDiagram and reused afterwards.
	 */
	private Map<Table, TableDiagram> tableToTableDiagramMap;
	private Button selectModelViewButton;
	private Button selectDiagramButton;
	private CheckboxTreeViewer modelViewer;
	private ForwardModelContentProviderWithNonTreeDomain modelContentProvider;
	private PhysicalNameColumnContents physicalNameColumnContents;
	private LogicalNameColumnContents logicalNameColumnContents;
	private CommentColumnContents commentColumnContents;
	
	public SelectModelWizardPage(ForwardContext context) {
		// The page name is the class name, and no page image is given.
		super(SelectModelWizardPage.class.getName(), Messages.모델_선택, null);
		this.context = context;
		Debug.log("Cubrid 10.X SelectModelWizardPage 열림");
	}
	
	public Document getDocument() {
		return this.context.getDocument();
	}
	
	@Override
	public void createControl(Composite parent) {
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(1, false);
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.FILL_BOTH));

		createSelectView(container);
		createViewer(container);
		createSelectButtons(container);

		//100% 모델로 하고 시작하도록. 
		selectModelViewButton.setSelection(true);
		
		checkAll();
		setControl(container);
	}
	
	private void createSelectView(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(3, false));
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		selectModelViewButton = new Button(composite, SWT.RADIO);
		selectModelViewButton.setText(Messages.모델로_선택);
		selectModelViewButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// A radio fires widgetSelected both when it gains and when it loses selection, so
				// this test limits the transfer to the button that was just chosen.
				if (selectModelViewButton.getSelection()){
					transferTableDiagramToTable();
				}
			}
		});
		
		selectDiagramButton = new Button(composite, SWT.RADIO);
		selectDiagramButton.setText(Messages.다이어그램으로_선택);
		selectDiagramButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (selectDiagramButton.getSelection()){
					transferTableToTableDiagram();
				}
			}
		});
	}
	/**
	 * Resetting the input clears all checks, so the checked elements are saved first, with each
	 * TableDiagram replaced by its table. The set drops duplicates when one table was checked on
	 * two diagrams.
	 */
	private void transferTableDiagramToTable() {
		Object[] elements = modelViewer.getCheckedElements();
		Set<Object> oldElements = new HashSet<Object>();
		for (Object element: elements) {
			if (element instanceof TableDiagram)
				oldElements.add(((TableDiagram)element).getTable());
			else 
				oldElements.add(element);
		}
		
		this.modelContentProvider.setDiagramContents(false);
		this.modelViewer.setInput(getDocument());
		expandToInitialLevel(true);

		modelViewer.setCheckedElements(oldElements.toArray());
		viewerColumnPackIfNeed();
	}
	
	/**
	 * Tables with no diagram entry are dropped. For example, if tables A and B are checked and
	 * only A sits on a diagram, only A's TableDiagram is rechecked, and the sync then removes B
	 * from the context.
	 */
	private void transferTableToTableDiagram() {
		Object[] elements = modelViewer.getCheckedElements();
		Set<Object> oldElements = new HashSet<Object>();
		for (Object element: elements) {
			if (element instanceof Table) {
				// The map keeps one diagram entry per table, so a table placed on several diagrams
				// is restored on only one of them.
				if (getTableToTableDiagram().containsKey(element))
					oldElements.add(getTableToTableDiagram().get(element));
			} else  {
				oldElements.add(element);
			}
		}
		
		this.modelContentProvider.setDiagramContents(true);
		this.modelViewer.setInput(getDocument());
		expandToInitialLevel(false);
		
		modelViewer.setCheckedElements(oldElements.toArray());
		syncViewToModel();
		viewerColumnPackIfNeed();
	}
	
	/**
	 * Walks every business area, diagram and entry; a later entry for the same table overwrites an
	 * earlier one, so the last one visited wins.
	 */
	private Map<Table, TableDiagram> getTableToTableDiagram() {
		if (tableToTableDiagramMap == null) {
			tableToTableDiagramMap = new HashMap<Table, TableDiagram>();
			for (BusinessArea businessArea: getDocument().getBusinessAreas()) {
				for (Diagram diagram: businessArea.getDiagrams()) {
					for (DiagramEntry diagramEntry: diagram.getDiagramEntry()) {
						if (diagramEntry instanceof TableDiagram) {
							TableDiagram tableDiagram = (TableDiagram)diagramEntry;
							this.tableToTableDiagramMap.put(tableDiagram.getTable(), tableDiagram);
						}
					}
				}
			}
		} 
		return this.tableToTableDiagramMap;
	}
	
	private void createViewer(Composite parent) {
		// ContainerCheckedTreeViewer propagates checks between parents and children, so checking a
		// category also checks its descendants, and getCheckedElements returns them as well.
		this.modelViewer = new ContainerCheckedTreeViewer(parent, SWT.VIRTUAL | SWT.FULL_SELECTION | SWT.BORDER | SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		this.modelViewer.getControl().setLayoutData(layoutData);
		
		this.modelContentProvider = new ForwardModelContentProviderWithNonTreeDomain(false);
		this.modelViewer.setContentProvider(this.modelContentProvider);
		
		this.modelViewer.getTree().setHeaderVisible(true);
		this.modelViewer.getTree().setLinesVisible(true);
		this.modelViewer.setUseHashlookup(true);
		
		// Clicking a Diagram checks each of its table diagrams one by one before the context is
		// resynced; other entry types on the diagram are left as they are.
		this.modelViewer.addCheckStateListener(new ICheckStateListener() {
			@Override 
			public void checkStateChanged(CheckStateChangedEvent event) {
				_setCheckedForDiagram(event.getElement(), event.getChecked());
				syncViewToModel();
			}
			
			// Recursion goes only one level deep, because a TableDiagram always falls through to
			// the else branch.
			protected void _setCheckedForDiagram(Object element, boolean checked) {
				if (element instanceof Diagram) {
					Diagram diagram = (Diagram)element;
					for (DiagramEntry entry: diagram.getDiagramEntry()) {
						if (entry instanceof TableDiagram) {
							TableDiagram tableDiagram = (TableDiagram)entry;
							_setCheckedForDiagram(tableDiagram, checked);
						}
					}
				} else {
					modelViewer.setChecked(element, checked);
				}
			}
		});
		
		this.modelViewer.addOpenListener(new IOpenListener() {
			public void open(OpenEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				Object element = selection.getFirstElement();
				if (element == null) {
					return; 
				}
				// A double-click expands the node under the cursor; an empty selection is ignored.
				SelectModelWizardPage.this.modelViewer.setExpandedState(element, true);
			}
		});

		// The widths 200, 140 and 460 are starting values; viewerColumnPackIfNeed later packs the
		// first two and caps them.
		this.logicalNameColumnContents= new CubridLogicalNameColumn(this.modelViewer, Messages.논리명, 200);
		this.physicalNameColumnContents = new PhysicalNameColumnContents(this.modelViewer, Messages.물리명, 140);
		this.commentColumnContents = new CommentColumnContents(this.modelViewer, Messages.주석, 460);
		
		this.modelViewer.setInput(getDocument());
		
		this.modelViewer.addOpenListener(new IOpenListener() {
			public void open(OpenEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				Object element = selection.getFirstElement();
				System.out.println(context.getModels().contains(element) + " / " + element);
				// In the model view, a double-click resets the checks to whatever the context last
				// received from syncViewToModel.
				if (selectModelViewButton.getSelection())
					modelViewer.setCheckedElements(context.getModels().toArray());
			}
		});
	
		expandToInitialLevel(true);
		viewerColumnPackIfNeed();
	}
	
	
	/**
	 * Elements that are not ExerdModel instances are skipped, and a TableDiagram counts as its
	 * table. The contains checks keep each table once, so two diagram entries for table T add T
	 * only once.
	 */
	private void syncViewToModel() {
		List<ExerdModel> models = new ArrayList<ExerdModel>();
		for (Object element: this.modelViewer.getCheckedElements()) {
			if (element instanceof ExerdModel) {
				if (element instanceof TableDiagram) {
					TableDiagram tableDiagram = (TableDiagram)element;
					if (!models.contains(tableDiagram.getTable())) 
						models.add(tableDiagram.getTable());
				} else if (!models.contains(element))
					models.add((ExerdModel)element);
			}
		}
		// The list is cleared and refilled in place, so anyone holding the context's list sees the
		// new selection.
		this.context.getModels().clear();
		this.context.getModels().addAll(models);
	}
	
	/**
	 * Does nothing when the document has no top-level children. Otherwise each column is packed,
	 * then capped at 1.5 times its width before packing. For example, a logical column at 200 gets
	 * a cap of 300, so a packed width of 420 becomes 300 and 150 stays 150.
	 */
	private void viewerColumnPackIfNeed() {
		ITreeContentProvider contentProvider = (ITreeContentProvider)this.modelViewer.getContentProvider();
		Object[] children = contentProvider.getChildren(getDocument());
		if (children == null || children.length == 0) 
			return;
		
		//논리명, 물리명까지만 체크.
		TreeColumn logicalColumn = this.logicalNameColumnContents.getViewerColumn().getColumn();
		TreeColumn physicalColumn = this.physicalNameColumnContents.getViewerColumn().getColumn();
		
		// The cap is based on the current width, so on later calls a column that was capped can
		// grow by another half.
		int logicalColumnMaxSize = (int)(logicalColumn.getWidth() * 1.5);
		int physicalColumnMaxSize = (int)(physicalColumn.getWidth() * 1.5);
		
		physicalColumn.pack(); 
		logicalColumn.pack();
		if (logicalColumn.getWidth() > logicalColumnMaxSize)
			logicalColumn.setWidth(logicalColumnMaxSize);
		if (physicalColumn.getWidth() > physicalColumnMaxSize)
			physicalColumn.setWidth(physicalColumnMaxSize);
	}
	
	private void createSelectButtons(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayout(new GridLayout(3, false));
		composite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		// This empty filler label takes the spare width of the three-column row and pushes both
		// buttons to the right.
		Label dummy = new Label(composite, SWT.NONE);
		dummy.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		
		Button checkAllButton = new Button(composite, SWT.PUSH);
		checkAllButton.setText(Messages.모두_선택);
		checkAllButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				checkAll();
			}
		});

		Button decheckAllButton = new Button(composite, SWT.PUSH);
		decheckAllButton.setText(Messages.모두_해제);
		decheckAllButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				decheckAll();
			}
		});
	}
	
	
	/**
	 * Clearing all checks and then syncing leaves the context's model list empty.
	 */
	public void decheckAll() {
		modelViewer.setCheckedElements(new Object[0]);
		syncViewToModel();
	}

	/**
	 * Built from the tree's checks rather than the context, with table diagrams mapped to their
	 * tables. There is no de-duplication, so a table checked on two diagrams is listed twice.
	 */
	public List<ExerdModel> getModels() {
		List<ExerdModel> results = new ArrayList<ExerdModel>();
		for(Object element: modelViewer.getCheckedElements()) {
			if (element instanceof TableDiagram) {
				results.add(((TableDiagram)element).getTable());
			} else if (element instanceof ExerdModel) {
				results.add((ExerdModel)element);
			}
		}
		return results;
	}
	

	/**
	 * Only top-level nodes are checked, and the container viewer checks everything beneath them.
	 * The schema category is checked in both views; if neither radio is selected, it is the only
	 * node checked.
	 */
	public void checkAll() {
		Set<Object> modelSet = new HashSet<Object>();
		getDocument().getDatabaseModel();
		modelSet.add(this.modelContentProvider.getSchemaCategory());
		if (selectModelViewButton.getSelection()) {
			modelSet.add(this.modelContentProvider.getTableCategory());
			modelSet.add(this.modelContentProvider.getViewCategory());
			modelSet.add(this.modelContentProvider.getProcedureCategory());
			modelSet.add(this.modelContentProvider.getFunctionCategory());
		} else if (selectDiagramButton.getSelection()) {
			modelSet.addAll(getDocument().getBusinessAreas());
		}
		
		
		this.modelViewer.setCheckedElements(modelSet.toArray());
		syncViewToModel();
	}
	
	/**
	 * Opens one level under the schema category and under either the table category or the
	 * business-area category, depending on the view.
	 */
	private void expandToInitialLevel(boolean isModel) {
		if (isModel) {
			this.modelViewer.expandToLevel(this.modelContentProvider.getSchemaCategory(), 1);
			this.modelViewer.expandToLevel(this.modelContentProvider.getTableCategory(), 1);
		} else {
			this.modelViewer.expandToLevel(this.modelContentProvider.getSchemaCategory(), 1);
			this.modelViewer.expandToLevel(this.modelContentProvider.getBusinessAreaCategory(), 1);
		}
	}
}
