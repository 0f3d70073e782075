/*
 * Shows a confirmation dialog that lists the filegroups chosen for removal, each with a check box,
 * and warns about the ones still in use. While the dialog area is built, generateReport scans each
 * filegroup's document for table and index properties whose data space is that filegroup and
 * records them in a map. The remark column shows a warning image and message for every filegroup
 * that has an entry in that map. All filegroups start checked, and the Select All and Deselect All
 * buttons change that. Pressing OK copies the checked filegroups into a list, which callers read
 * with getCheckedFileGroups after the dialog closes; getReportMap returns the references.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.database.filegroup.viewercontribution;

import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.product.sqlserver.model.core.IndexProperties;
import com.quavoto.exerd.product.sqlserver.model.core.TableProperties;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;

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

public class RemoveFileGroupDialog extends TitleAreaDialog {
	/**
	 * These filegroups are both the viewer input and the set that selectAll checks.
	 */
	private FileGroup[] fileGroups;
	private CheckboxTreeViewer viewer;
	/**
	 * Maps each filegroup to the table and index properties that reference it. A filegroup with no
	 * references has no key, so a null lookup means the filegroup is unused. The field stays null
	 * until the dialog area is created.
	 */
	private Map<FileGroup, ExerdModel[]> report;
	private ColumnLabelProvider fileGroupNameLabelProvider;
	private ColumnLabelProvider reportLabelProvider;
	private IContentProvider contentProvider;
	
	public RemoveFileGroupDialog(Shell parentShell, FileGroup[] fileGroups) {
		super(parentShell);
		this.fileGroups = fileGroups;
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		getShell().setText(Messages.Table_Index_PhysicalPropertyTab_DeleteFileGroup);
		setTitle(Messages.Table_Index_PhysicalPropertyTab_AlertFileGroupDelete);
		setMessage(Messages.Table_Index_ViewerContribution_DeleteSeletedFileGroupListBelow, IMessageProvider.INFORMATION);
		
		Composite composite = (Composite) super.createDialogArea(parent);
		composite.setLayout(new GridLayout());
		createViewer(composite);
		
		// The report is built before the input is set because setting the input draws the rows,
		// and the remark column reads the report while drawing.
		generateReport();
		viewer.setInput(fileGroups);
		selectAll();
		
		return composite;
	}
	
	private void generateReport() {
		report = new HashMap<FileGroup, ExerdModel[]>();
		for (FileGroup fileGroup : fileGroups) {
			Document document = fileGroup.getDocument();
			
			List<ExerdModel> references= new ArrayList<ExerdModel>();
			// eAllContents walks every nested object in the document. The full walk is repeated
			// once for each filegroup.
			for (TreeIterator iterator = document.eAllContents(); iterator.hasNext();) {
				EObject element = (EObject) iterator.next();
				if (element instanceof TableProperties) {
					TableProperties tableProperties = (TableProperties) element;
					// The comparison uses identity, so only the same filegroup instance counts as
					// a reference.
					if (fileGroup == tableProperties.getDataSpace()) {
						references.add(tableProperties);
					}
				} else if (element instanceof IndexProperties) {
					IndexProperties indexProperties = (IndexProperties) element;
					if (fileGroup == indexProperties.getDataSpace()) {
						references.add(indexProperties);
					}
				}
			}
			
			// Filegroups without references stay out of the map, and the remark label provider's
			// null checks depend on that.
			if (!references.isEmpty()) {
				report.put(fileGroup, references.toArray(new ExerdModel[references.size()]));
			}
		}
	}
	
	private void selectAll() {
		viewer.setCheckedElements(fileGroups);
	}
	
	private void deselectAll() {
		viewer.setCheckedElements(new Object[0]);
	}
	
	private void createViewer(Composite parent) {
		// The checked tree viewer holds a flat list here: the content provider returns the array
		// for the input and no children for a filegroup.
		viewer = new ContainerCheckedTreeViewer(parent, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION);
		GridData layoutData = new GridData(GridData.FILL_BOTH);
		layoutData.widthHint = 600;
		layoutData.heightHint = 200;
		viewer.getControl().setLayoutData(layoutData);
		
		viewer.setContentProvider(getContentProvider());
		
		viewer.getTree().setHeaderVisible(true);
		viewer.getTree().setLinesVisible(true);
		TreeViewerColumn fileGroupColumn = new TreeViewerColumn(viewer, SWT.BORDER);
		fileGroupColumn.getColumn().setText(Messages.Table_Index_PhysicalPropertyTab_FileGroup);
		fileGroupColumn.getColumn().setWidth(240);
		fileGroupColumn.getColumn().setMoveable(false);
		fileGroupColumn.setLabelProvider(getFileGroupNameLabelProvider());
		
		TreeViewerColumn reportColumn = new TreeViewerColumn(viewer, SWT.BORDER);
		reportColumn.getColumn().setText(Messages.Table_Index_ViewerContribution_Remark);
		reportColumn.getColumn().setWidth(360);
		reportColumn.getColumn().setMoveable(false);
		reportColumn.setLabelProvider(getReportLabelProvider());
	}
	
	/**
	 * Each provider is created once and cached in a field, so later calls return the same
	 * instance.
	 */
	private CellLabelProvider getReportLabelProvider() {
		if (reportLabelProvider == null) {
			reportLabelProvider = new ColumnLabelProvider() {
				public Image getImage(Object element) {
					if (element instanceof FileGroup) {
						FileGroup fileGroup = (FileGroup) element;
						ExerdModel[] references = report.get(fileGroup);
						if (references == null) {
							return null;
						}
						return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_WARN_TSK);
					}
					
					return null;
				}
				
				@Override
				public String getText(Object element) {
					if (element instanceof FileGroup) {
						FileGroup fileGroup = (FileGroup) element;
						ExerdModel[] references = report.get(fileGroup);
						if (references == null) {
							return "";
						}
						// Only the filegroup's physical name is filled into the message; the
						// referencing objects themselves are not listed.
						return KoreanMessageFormat.format(Messages.Table_Index_ViewerContribution_ExistTableOrIndex, new Object[] { fileGroup.getPhysicalName() });
					}
					
					return "";
				}
			};
		}
		return reportLabelProvider;
	}
	
	private CellLabelProvider getFileGroupNameLabelProvider() {
		if (fileGroupNameLabelProvider == null) {
			fileGroupNameLabelProvider = new ColumnLabelProvider() {
				// This column provider owns the decorating workbench label provider and disposes
				// it in its own dispose.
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
					if (element instanceof FileGroup) {
						FileGroup fileGroup = (FileGroup) element;
						return fileGroup.getPhysicalName();
					}
					
					return super.getText(element);
				}
			};
		}
		
		return fileGroupNameLabelProvider;
	}
	
	private IContentProvider getContentProvider() {
		if (contentProvider == null) {
			contentProvider = new ITreeContentProvider() {
				public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
					//Do nothing
				}
				
				public void dispose() {
					//Do nothing
				}
				
				@Override
				public Object[] getElements(Object inputElement) {
					// Top-level elements are the input's children, so a FileGroup[] input yields
					// one row per entry.
					return getChildren(inputElement);
				}
				
				public boolean hasChildren(Object element) {
					if (getChildren(element).length > 0) {
						return true;
					}
					return false;
				}
				
				public Object getParent(Object element) {
					return null;
				}
				
				public Object[] getChildren(Object parentElement) {
					// Only a FileGroup[] has children. A FileGroup row, or any other object, gets
					// an empty array, so hasChildren is false and rows never expand.
					if (parentElement instanceof FileGroup[]) {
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
		// The two selection buttons are created first; the superclass call then adds the standard
		// OK and Cancel buttons after them.
		createButton(parent, IDialogConstants.SELECT_ALL_ID, Messages.Table_Index_SelectAll, false).addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				selectAll();
			}
		});
		
		createButton(parent, IDialogConstants.DESELECT_ALL_ID, Messages.Table_Index_DeSelectAll, false).addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				deselectAll();
			}
		});
		
		super.createButtonsForButtonBar(parent);
	}
	
	/**
	 * The list starts empty, so a caller reading it after Cancel gets an empty array.
	 */
	private List<FileGroup> checkedFileGroups = new ArrayList<FileGroup>();
	
	@Override
	protected void okPressed() {
		// The checked state is read before super.okPressed closes the dialog and its widgets are
		// disposed. Only FileGroup entries are kept.
		checkedFileGroups = new ArrayList<FileGroup>();
		for (Object checkedElement : viewer.getCheckedElements()) {
			if (checkedElement instanceof FileGroup) {
				checkedFileGroups.add((FileGroup) checkedElement);
			}
		}
		super.okPressed();
	}
	
	public FileGroup[] getCheckedFileGroups() {
		return checkedFileGroups.toArray(new FileGroup[checkedFileGroups.size()]);
	}
	
	/**
	 * Returns the field itself, which is null if the dialog area was never created.
	 */
	public Map<FileGroup, ExerdModel[]> getReportMap() {
		return report;
	}
}
