/*
 * A confirmation dialog for deleting tablespaces, shown as a flat checkable table with every row
 * checked at first. Before display it scans each tablespace's document for table and index
 * properties that name that tablespace. A warning icon and note mark each tablespace that is still
 * referenced. On OK the checked rows are copied out. Callers read getCheckedTablespaces and
 * getReportMap after the dialog closes.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.TableProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace;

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
	 * This array is also the viewer's input; the content provider treats it as the list of root
	 * rows.
	 */
	private Tablespace[] tablespaces;
	private CheckboxTreeViewer viewer;
	/**
	 * Only tablespaces with at least one reference get an entry. The map stays null until
	 * createDialogArea runs.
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
		getShell().setText(Messages.RemoveTablespaceDialog_테이블_스페이스_삭제);
		setTitle(Messages.RemoveTablespaceDialog_테이블_스페이스를_삭제하시겠습니까_);
		setMessage(Messages.RemoveTablespaceDialog_아래_목록_중_선택_된_테이블_스페이스들을_삭제합니다, IMessageProvider.INFORMATION);

		Composite composite = (Composite) super.createDialogArea(parent);
		composite.setLayout(new GridLayout());
		
		createViewer(composite);
		
		// The report is built before setInput because the report column's label provider reads it
		// as rows render.
		generateReport();
		viewer.setInput(tablespaces);
		selectAll();
		return composite;
	}
	
	// Collects, per tablespace, the table and index properties that still refer to it by name
	private void generateReport() {
		// A fresh map is built on each call.
		report = new HashMap<Tablespace, ExerdModel[]>();
		
		for (Tablespace tablespace : tablespaces) {
			Document document = tablespace.getDocument();
			// eAllContents walks the document's whole containment tree, so properties nested at
			// any depth are found.
			TreeIterator iterator = document.eAllContents();
			List<ExerdModel> references = new ArrayList<ExerdModel>();
			while (iterator.hasNext()) {
				EObject element = (EObject) iterator.next();
				if (element instanceof TableProperties) {
					TableProperties tableProperties = (TableProperties) element;
					// The match is exact and case-sensitive: a physical name "USERS" matches a
					// table tablespace name "USERS" but not "users". A tablespace with a null
					// physical name never matches.
					if (tablespace.getPhysicalName() != null && tablespace.getPhysicalName().equals(tableProperties.getTablespaceName())) {
						references.add(tableProperties);
					}
				} else if (element instanceof IndexProperties) {
					IndexProperties indexProperties = (IndexProperties) element;
					if (tablespace.getPhysicalName() != null && tablespace.getPhysicalName().equals(indexProperties.getTablespaceName())) {
						references.add(indexProperties);
					}
				}
			}
			// Unreferenced tablespaces are left out, so report.get returns null for them and their
			// note cell stays blank.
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
		// The tree is flat here, so checking applies to individual tablespace rows.
		viewer = new ContainerCheckedTreeViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		// The width hint of 600 equals the two column widths, 240 plus 360.
		layoutData.widthHint = 600;
		layoutData.heightHint = 200;
		viewer.getControl().setLayoutData(layoutData);
		
		viewer.setContentProvider(getContentProvider());
		
		viewer.getTree().setHeaderVisible(true);
		viewer.getTree().setLinesVisible(true);
		
		TreeViewerColumn tablespaceColumn = new TreeViewerColumn(viewer, SWT.BORDER);
		tablespaceColumn.getColumn().setText(Messages.RemoveTablespaceDialog_테이블_스페이스);
		tablespaceColumn.getColumn().setWidth(240);
		tablespaceColumn.getColumn().setMoveable(false);
		tablespaceColumn.setLabelProvider(getTablespaceNameLabelProvider());

		TreeViewerColumn reportColumn = new TreeViewerColumn(viewer, SWT.BORDER);
		reportColumn.getColumn().setText(Messages.RemoveTablespaceDialog_비고);
		reportColumn.getColumn().setWidth(360);
		reportColumn.getColumn().setMoveable(false);
		reportColumn.setLabelProvider(getReportLabelProvider());
		
	}

	private CellLabelProvider getReportLabelProvider() {
		// Created once and reused. The icon and text appear only for tablespaces that have an
		// entry in the report.
		if (reportLabelProvider == null) {
			reportLabelProvider = new ColumnLabelProvider() {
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
							return "";
						}
						// The tablespace's physical name is filled into the message's {0} slot.
						return KoreanMessageFormat.format(Messages.RemoveTablespaceDialog__0_을_참조하는_테이블이나_인덱스가_존재함,
								new Object[] { tablespace.getPhysicalName() });
					} else {
						return "";
					}
				}
			};
		}
		return reportLabelProvider;
	}

	private CellLabelProvider getTablespaceNameLabelProvider() {
		if (tablespaceNameLabelProvider == null) {
			tablespaceNameLabelProvider = new ColumnLabelProvider() {
				// This provider owns the decorating workbench label provider and disposes it in
				// dispose below.
				private final ILabelProvider imageProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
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
					}
					// Non-tablespace elements fall back to the default text, which is the
					// element's toString.
					return super.getText(element);
				}
			};
		}
		return tablespaceNameLabelProvider;
	}

	/**
	 * Gives a one-level list: the Tablespace[] input yields its elements. Anything else, including
	 * each tablespace, has no children, so no row expands, and getParent is always null.
	 */
	private IContentProvider getContentProvider() {
		if (contentProvider == null) {
			contentProvider = new ITreeContentProvider() {
				
				public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
					
				}
				
				public void dispose() {
					
				}
				
				@Override
				public Object[] getElements(Object inputElement) {
					return getChildren(inputElement);
				}
				
				public boolean hasChildren(Object element) {
					if (getChildren(element).length > 0) {
						return true;
					} else {
						return false;
					}
				}
				
				public Object getParent(Object element) {
					return null;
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
		// Select All and Deselect All are added before the superclass adds its own buttons, so
		// they come first in the button bar.
		createButton(parent, IDialogConstants.SELECT_ALL_ID, Messages.RemoveTablespaceDialog_전체_선택, false).addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				selectAll();
			}
		});
		createButton(parent, IDialogConstants.DESELECT_ALL_ID, Messages.RemoveTablespaceDialog_전체_해제, false).addSelectionListener(new SelectionAdapter() {
			
			public void widgetSelected(SelectionEvent e) {
				deselectAll();
			}
		});
		super.createButtonsForButtonBar(parent);
	}

	/**
	 * Starts empty, so a cancelled dialog reports no checked tablespaces.
	 */
	private List<Tablespace> checkedTablespaces = new ArrayList<Tablespace>();
	
	@Override
	protected void okPressed() {
		// The checked rows are read before super.okPressed closes the dialog and disposes the
		// viewer. Only Tablespace elements are kept.
		checkedTablespaces = new ArrayList<Tablespace>();
		
		Object[] checkedElements = viewer.getCheckedElements();
		for (Object checkedElement : checkedElements) {
			if (checkedElement instanceof Tablespace) {
				checkedTablespaces.add((Tablespace) checkedElement);
			}
		}
		super.okPressed();
	}
	
	public Tablespace[] getCheckedTablespaces() {
		// Each call returns a new array built from the list captured on OK.
		return checkedTablespaces.toArray(new Tablespace[checkedTablespaces.size()]);
	}
	
	public Map<Tablespace, ExerdModel[]> getReportMap() {
		// Returns the report map itself, which is null if the dialog area was never created.
		return report;
	}
}
