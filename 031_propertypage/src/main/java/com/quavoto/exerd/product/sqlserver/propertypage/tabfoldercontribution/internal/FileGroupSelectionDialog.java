/*
 * A modal title-area dialog that lists the file groups of one DatabaseProperties in a tree with
 * read-only logical and physical name columns, and lets the user pick one. createDialogArea builds
 * the viewer and sets its input. An open event on a row, or the OK button, runs okPressed, which
 * records the first selected file group before the dialog closes. Callers read the choice with
 * getFileGroup after the dialog returns.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.tabfoldercontribution.internal;

import com.quavoto.exerd.library.AbstractViewerColumnContents;
import com.quavoto.exerd.library.TreeContentProvider;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.product.sqlserver.propertypage.viewercontribution.SqlServerLogicalNameViewerColumnContents;
import com.quavoto.exerd.product.sqlserver.propertypage.viewercontribution.SqlServerPhysicalNameViewerColumnContents;

import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class FileGroupSelectionDialog extends TitleAreaDialog {

	private DatabaseProperties databaseProperties;
	private TreeViewer fileGroupViewer;
	/**
	 * This field is set only in okPressed, so it stays null after a cancel or an OK with nothing
	 * selected.
	 */
	private FileGroup fileGroup;

	public FileGroupSelectionDialog(Shell shell, DatabaseProperties databaseProperties) {
		super(shell);
		
		this.databaseProperties = databaseProperties;
	}
	
	public FileGroup getFileGroup() {
		return fileGroup;
	}

	@Override
	protected Control createDialogArea(Composite parent) {	
		// The viewer is built inside the container made by the base class, and the titles are set
		// after it.
		Composite container = (Composite) super.createDialogArea(parent);
		createViewer(container);
		
		setTitle(Messages.파일_그룹);
		getShell().setText(Messages.파일_그룹_선택);
		return container;
	}
	
	private void createViewer(Composite parent) {
		// Zero margins and spacing let the tree reach the edges of the dialog area.
		Composite container = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 0;
		container.setLayout(layout);
		container.setLayoutData(new GridData(GridData.FILL_BOTH));
		
		fileGroupViewer = new TreeViewer(container, 805636868);
		fileGroupViewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		fileGroupViewer.getTree().setLinesVisible(true);
		fileGroupViewer.getTree().setHeaderVisible(true);
		
		// The content provider expands only the DatabaseProperties input into its file groups, so
		// every row is a FileGroup and has no children.
		fileGroupViewer.setContentProvider(new TreeContentProvider() {
			@Override
			public Object[] getChildren(Object parentElement) {
				if (parentElement instanceof DatabaseProperties) {
					return ((DatabaseProperties)parentElement).getFileGroups().toArray();
				}
				return new Object[0];
			}
		});

		// Columns are installed before the input is set, so the first population already has both
		// name columns.
		createFileGroupLogicalNameColumn(fileGroupViewer);
		createFileGroupPhysicalNameColumn(fileGroupViewer);

		init(fileGroupViewer);
		
		fileGroupViewer.setInput(databaseProperties);
	}
	
	/**
	 * The open listener runs okPressed, so opening a row picks it and closes the dialog in one
	 * step.
	 */
	private void init(TreeViewer viewer) {
		viewer.addOpenListener(new IOpenListener() {
			@Override
			public void open(OpenEvent event) {
				okPressed();
			}
		});
	}

	@Override
	protected void okPressed() {
		// Reading the selection before super.okPressed matters, because the base call closes the
		// dialog and the viewer is no longer usable afterwards.
		IStructuredSelection selection = (IStructuredSelection) fileGroupViewer.getSelection();
		fileGroup = (FileGroup)selection.getFirstElement();
		super.okPressed();
	}
	
	/**
	 * Overriding canEdit to return false makes the name column display-only; it is 200 pixels
	 * wide.
	 */
	private AbstractViewerColumnContents createFileGroupLogicalNameColumn(TreeViewer viewer) {
		AbstractViewerColumnContents logicalNameColumn = new SqlServerLogicalNameViewerColumnContents() {
			@Override
			protected boolean canEdit(Object element) {
				return false;
			}
		};
		logicalNameColumn.setHeaderText(Messages.논리_이름);
		logicalNameColumn.setWidth(200);
		logicalNameColumn.install(viewer);
		
		return logicalNameColumn;
	}
	
	/**
	 * This column is read-only like the logical name column and has the same 200-pixel width.
	 */
	private AbstractViewerColumnContents createFileGroupPhysicalNameColumn(TreeViewer viewer) {
		AbstractViewerColumnContents physicalNameColumn = new SqlServerPhysicalNameViewerColumnContents() {
			
			@Override
			protected boolean canEdit(Object element) {
				return false;
			}
		};
		physicalNameColumn.setHeaderText(Messages.물리_이름);
		physicalNameColumn.setWidth(200);
		physicalNameColumn.install(viewer);
		
		return physicalNameColumn;
	}

}
