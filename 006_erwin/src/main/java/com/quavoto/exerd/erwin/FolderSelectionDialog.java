/*
 * Shows a JFace dialog with a tree of workspace containers, where the user picks a project or
 * folder. The selection listener keeps the full workspace path of that project or folder in a
 * field, and getSelection returns it after the dialog closes. The caller must call setInput before
 * opening, because createDialogArea hands input to the viewer only once. Opening a tree node
 * confirms the dialog the same way OK does.
 */
package com.quavoto.exerd.erwin;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * 폴더만 선택 가능한 Dialog
 * 
 */
public class FolderSelectionDialog extends Dialog {

	/**
	 * Created in createDialogArea and null until the dialog area is built.
	 */
	private TreeViewer folderViewer;
	/**
	 * Full workspace path of the last selected project or folder. Stays null if neither was ever
	 * selected.
	 */
	private IPath selection;
	private Object input;
	
	/**
	 * @wbp.parser.constructor
	 */
	public FolderSelectionDialog(Shell parentShell) {
		super(parentShell);
		// Replaces the default style so the window has close, title, minimize and maximize
		// controls and can be resized.
		setShellStyle(SWT.CLOSE | SWT.TITLE | SWT.MIN | SWT.MAX | SWT.RESIZE);
	}
	
	@Override
	protected void configureShell(Shell newShell) {
		newShell.setText("eXERD");
		super.configureShell(newShell);
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		Label messageLabel = new Label(container, SWT.NONE);
		messageLabel.setText("Choose a folder:");
				
		folderViewer = new TreeViewer(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		folderViewer.setContentProvider(new BaseWorkbenchContentProvider());
		folderViewer.setLabelProvider(WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());
		// Keeps projects, folders and any other IContainer, and hides files and all other
		// elements. The IContainer test alone would give the same result as the three checks
		// together.
		folderViewer.addFilter(new ViewerFilter() {
			@Override
			public boolean select(Viewer viewer, Object parentElement, Object element) {
				if (element instanceof IProject)
					return true;
				if (element instanceof IFolder)
					return true;
				if (element instanceof IContainer)
					return true;
				return false;
			}
		});
		folderViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// Reads the viewer's current selection rather than the event, and only its first
				// element counts.
				IStructuredSelection strSelection = (IStructuredSelection) folderViewer.getSelection();
				Object obj = strSelection.getFirstElement();
				// An empty selection, or a container that is neither a project nor a folder,
				// leaves the previous path in place. Deselecting therefore does not clear it.
				if (obj instanceof IProject) {
					IProject project = (IProject) obj;
					selection = project.getFullPath();
				} else if (obj instanceof IFolder) {
					IFolder folder = (IFolder) obj;
					selection = folder.getFullPath();
				}
			}
		});
		folderViewer.addOpenListener(new IOpenListener() {
			@Override
			public void open(OpenEvent event) {
				// Closes the dialog as if OK were pressed, with whatever path the selection
				// listener last stored.
				okPressed();
			}
		});
		// Reads input only here. Calling setInput after the dialog area exists does not change the
		// tree.
		folderViewer.setInput(input);
		GridData gd = new GridData(GridData.FILL_BOTH);
		// Size hint in pixels for the tree, which then fills any extra space.
		gd.widthHint = 200;
		gd.heightHint = 200;
		folderViewer.getControl().setLayoutData(gd);
		
		return container;
	}
	
	public IPath getSelection() {
		return selection;
	}
	
	public Object getInput() {
		return input;
	}
	
	public void setInput(Object obj) {
		this.input = obj;
	}
}
