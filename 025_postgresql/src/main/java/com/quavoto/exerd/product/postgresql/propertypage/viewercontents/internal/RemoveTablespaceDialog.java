/*
 * Shows the tablespaces chosen for removal as a checkable flat list, with a second column that
 * warns when a tablespace is still named by table or index properties in its own document.
 * createDialogArea builds the viewer, builds the usage report, sets the array as input and checks
 * every row; the label providers read the shared report map while rows are drawn. okPressed copies
 * the checked rows into a list before the dialog closes, and callers read that list and the report
 * afterwards through the two public getters.
 */
package com.quavoto.exerd.product.postgresql.propertypage.viewercontents.internal;

import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.product.postgresql.model.IndexProperties;
import com.quavoto.exerd.product.postgresql.model.TableProperties;
import com.quavoto.exerd.product.postgresql.model.Tablespace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ContainerCheckedTreeViewer;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class RemoveTablespaceDialog extends TitleAreaDialog {
	/**
	 * Input array shown as the tree's top-level rows; it is also the set that selectAll checks.
	 */
	private Tablespace[] tablespaces;
	private CheckboxTreeViewer viewer;
	/**
	 * Built in generateReport and holding only tablespaces with at least one reference, so a
	 * missing key means the tablespace is unused; stays null until createDialogArea runs.
	 */
	private Map<Tablespace, ExerdModel[]> report;
	private ColumnLabelProvider tablespaceNameLabelProvider;
	private ColumnLabelProvider reportLabelProvider;
	private IContentProvider contentProvider;
	
	public RemoveTablespaceDialog(Shell parentShell, Tablespace[] tablespaces) {
		super(parentShell);
		this.tablespaces = tablespaces;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		getShell().setText(Messages.RemoveTablespaceDialog_0);
		setTitle(Messages.RemoveTablespaceDialog_1);
		setMessage(Messages.RemoveTablespaceDialog_2, IMessageProvider.INFORMATION);
		
		Composite composite = (Composite) super.createDialogArea(parent);
		composite.setLayout(new GridLayout());
		createViewer(composite);
		// The report has to exist before setInput, because setInput makes the report column call
		// report.get for each row and a null map would throw.
		generateReport();
		viewer.setInput(tablespaces);
		// Checking needs the rows that setInput creates, so this comes last; every tablespace
		// starts checked.
		selectAll();
		return composite;
	}

	/**
	 * Collects, per tablespace, the table and index properties of its document that still use it.
	 */
	private void generateReport() {
		report = new HashMap<>();
		for (Tablespace tablespace : tablespaces) {
			Document document = tablespace.getDocument();
			TreeIterator<EObject> iterator = document.eAllContents();
			List<ExerdModel> references = new ArrayList<>();
			while(iterator.hasNext()) {
				EObject element = iterator.next();
				if (element instanceof TableProperties) {
					TableProperties tableProperties = (TableProperties) element;
					// Matching is by exact physical name against the name string stored on the
					// properties, and a tablespace with a null physical name matches nothing.
					// Example: a tablespace named ts1 with two tables and one index set to ts1
					// ends up with a three-element array.
					if (tablespace.getPhysicalName() != null && tablespace.getPhysicalName().equals(tableProperties.getTablespace())) {
						references.add(tableProperties);
					}
				} else if (element instanceof IndexProperties) {
					IndexProperties indexProperties = (IndexProperties) element;
					if (tablespace.getPhysicalName() != null && tablespace.getPhysicalName().equals(indexProperties.getTablespace())) {
						references.add(indexProperties);
					}
				} 
			}
			// Leaving out empty lists keeps report.get returning null for unused tablespaces,
			// which the report column relies on to leave its cell blank.
			if (!references.isEmpty()) {
				report.put(tablespace, references.toArray(new ExerdModel[references.size()]));
			}
		}
	}

	private void selectAll() {
		viewer.setCheckedElements(tablespaces);
	}
	
	private void deselectAll() {
		viewer.setCheckedElements(new Object[0]);
	}
	
	private void createViewer(Composite parent) {
		// The checked-tree viewer links the checks of parents and children, but with the flat
		// content below each row is checked on its own.
		viewer = new ContainerCheckedTreeViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION);
		GridData layoutData = new GridData(GridData.FILL_BOTH | GridData.GRAB_HORIZONTAL | GridData.GRAB_VERTICAL);
		layoutData.widthHint = 600;
		layoutData.heightHint = 200;
		viewer.getControl().setLayoutData(layoutData);
		viewer.setContentProvider(getContentProvider());
		viewer.getTree().setHeaderVisible(true);
		viewer.getTree().setLinesVisible(true);
		
		TreeViewerColumn tablespaceColumn = new TreeViewerColumn(viewer, SWT.BORDER);
		tablespaceColumn.getColumn().setText(Messages.RemoveTablespaceDialog_3);
		tablespaceColumn.getColumn().setWidth(240);
		tablespaceColumn.getColumn().setMoveable(false);
		tablespaceColumn.setLabelProvider(getTablespaceNameLabelProvider());
		
		TreeViewerColumn reportColumn = new TreeViewerColumn(viewer, SWT.BORDER);
		reportColumn.getColumn().setText(Messages.RemoveTablespaceDialog_4);
		reportColumn.getColumn().setWidth(360);
		reportColumn.getColumn().setMoveable(false);
		reportColumn.setLabelProvider(getReportLabelProvider());
	}

	/**
	 * Shows the warning icon and a formatted message naming the tablespace only when report has an
	 * entry for it; other rows get no icon and empty text.
	 */
	private CellLabelProvider getReportLabelProvider() {
		if (reportLabelProvider == null) {
			reportLabelProvider = new ColumnLabelProvider() {
				@Override
				public Image getImage(Object element) {
					if (element instanceof Tablespace) {
						Tablespace tablespace = (Tablespace) element;
						ExerdModel[] references = report.get(tablespace);
						if (references == null) {
							return null;
						}
						return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_WARN_TSK);
					}
					return null;
				}
				
				@Override
				public String getText(Object element) {
					if (element instanceof Tablespace) {
						Tablespace tablespace = (Tablespace) element;
						ExerdModel[] references = report.get(tablespace);
						if (references == null) {
							return ""; //$NON-NLS-1$
						}
						return KoreanMessageFormat.format(Messages.RemoveTablespaceDialog_5, new Object[] { tablespace.getPhysicalName() });
					}
					return ""; //$NON-NLS-1$
				}
			};
		}
		return reportLabelProvider;
	}

	private CellLabelProvider getTablespaceNameLabelProvider() {
		if (tablespaceNameLabelProvider == null) {
			tablespaceNameLabelProvider = new ColumnLabelProvider() {
				// Supplies the row icons; this provider owns it and disposes it in dispose below.
				private final ILabelProvider imageProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
				@Override
				public Image getImage(Object element) {
					return imageProvider.getImage(element);
				}
				
				@Override
				public void dispose() {
					imageProvider.dispose();
					super.dispose();
				}
				
				@Override
				public String getText(Object element) {
					if (element instanceof Tablespace) {
						Tablespace tablespace = (Tablespace) element;
						return tablespace.getPhysicalName();
					} else {
						return super.getText(element);
					}
				}
			};
		}
		return tablespaceNameLabelProvider;
	}

	private IContentProvider getContentProvider() {
		if (contentProvider == null) {
			// Flat content: the Tablespace[] input is returned as its own elements, and
			// getChildren only expands arrays, so a Tablespace has no children, hasChildren is
			// false for every row and getParent can return null.
			contentProvider = new ITreeContentProvider() {
				@Override
				public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
				}
				@Override
				public void dispose() {
				}
				@Override
				public boolean hasChildren(Object element) {
					if (getChildren(element).length > 0) {
						return true;
					}
					return false;
				}
				@Override
				public Object getParent(Object element) {
					return null;
				}
				@Override
				public Object[] getElements(Object inputElement) {
					return getChildren(inputElement);
				}
				@Override
				public Object[] getChildren(Object parentElement) {
					if (parentElement instanceof Tablespace[]) {
						return (Object[]) parentElement;
					}
					return new Object[0];
				}
			};
		}
		return contentProvider;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Added before super so these two buttons sit ahead of OK and Cancel; their listeners
		// carry out the check and uncheck actions.
		createButton(parent, IDialogConstants.SELECT_ALL_ID, Messages.RemoveTablespaceDialog_6, false).addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				selectAll();
			}
		});
		createButton(parent, IDialogConstants.DESELECT_ALL_ID, Messages.RemoveTablespaceDialog_7, false).addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				deselectAll();
			}
		});
		super.createButtonsForButtonBar(parent);
	}	
	
	/**
	 * Starts empty, so a cancelled dialog reports no checked tablespaces.
	 */
	private List<Tablespace> checkedTablespaces = new ArrayList<>();
	
	@Override
	protected void okPressed() {
		checkedTablespaces = new ArrayList<>();
		// Read before super.okPressed, which closes the dialog and disposes the tree; the
		// instanceof filter keeps only Tablespace rows.
		for (Object element : viewer.getCheckedElements()) {
			if (element instanceof Tablespace) {
				checkedTablespaces.add((Tablespace) element);
			}
		}
		
		super.okPressed();
	}

	/**
	 * Returns a new array on each call, empty if OK was never pressed.
	 */
	public Tablespace[] getCheckedTablespaces() {
		return checkedTablespaces.toArray(new Tablespace[checkedTablespaces.size()]);
	}
	
	/**
	 * Returns the map built for the dialog, or null if the dialog area was never created; its keys
	 * are only the tablespaces still in use.
	 */
	public Map<Tablespace, ExerdModel[]> getReportMap() {
		return report;
	}
	
}
