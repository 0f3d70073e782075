/*
 * Shows a resizable dialog with the workspace as a tree, filtered to folders and to files with the
 * exerd, erd or erdx extension, and records the file the user last selected. The tree's selection
 * listener keeps fSelection current. The open listener turns a double-click on a file into OK, and
 * getSelection() hands the result to the caller after open() returns. Dialog size and position
 * persist in a settings section named after this class.
 */
package com.quavoto.exerd.xscript.execute;

import com.quavoto.exerd.core.ExerdCore;

import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * Select an eXERD file from the workspace.
 */
public class ExerdFileSelectionDialog extends Dialog {

	private static final List<String> EXERD_FILE_EXTENSIONS = Arrays.asList("exerd", "erd", "erdx");

	/**
	 * The last selected file, or null when a folder or nothing is selected; set only by the tree's
	 * selection listener.
	 */
	private IFile fSelection;

	public static void main(String[] args) {
		new ExerdFileSelectionDialog(null).open();
	}

	/**
	 * Create the dialog.
	 * @param parentShell
	 */
	public ExerdFileSelectionDialog(Shell parentShell) {
		super(parentShell);
		setShellStyle(SWT.SHELL_TRIM);
	}
	
	@Override
	protected IDialogSettings getDialogBoundsSettings() {
		// Looks up the section by canonical class name and creates it on first use, so bounds are
		// remembered per dialog class.
		IDialogSettings section = ExerdCore.getDefault().getDialogSettings().getSection(this.getClass().getCanonicalName());
		if(section == null) {
			section = ExerdCore.getDefault().getDialogSettings().addNewSection(this.getClass().getCanonicalName());
		}
		return section;
	}

	private TreeViewer treeViewer;

	/**
	 * Create contents of the dialog.
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		
		treeViewer = new TreeViewer(container);
		treeViewer.setLabelProvider(WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());
		treeViewer.setContentProvider(new BaseWorkbenchContentProvider());
		// The workspace root is the input, so every element in the tree is a workspace resource,
		// which the sorter's casts rely on.
		treeViewer.setInput(ResourcesPlugin.getWorkspace().getRoot());
		treeViewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));
		
		treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				// The viewer allows multiple selection, but only the first selected element
				// counts.
				IStructuredSelection selection = (IStructuredSelection) treeViewer.getSelection();
				Object firstSelection = selection.getFirstElement();
				if(firstSelection instanceof IFile) {
					fSelection = (IFile) firstSelection; 
				} else {
					fSelection = null;
				}
			}
		});
		
		treeViewer.addOpenListener(new IOpenListener() {
			@Override
			public void open(OpenEvent event) {
				// Double-clicking a file acts like pressing OK; opening a folder leaves the dialog open.
				if(((IStructuredSelection) event.getSelection()).getFirstElement() instanceof IFile) {
					buttonPressed(IDialogConstants.OK_ID);
				}
			}
		});
		
		treeViewer.addFilter(new ViewerFilter() {
			
			@Override
			public boolean select(Viewer viewer, Object parentElement, Object element) {
				if(element instanceof IFile) {
					String fileExtension = ((IFile) element).getFullPath().getFileExtension();
					// files without an extension are never eXERD documents
					if(fileExtension == null) {
						return false;
					}
					// Matching ignores case: Model.ERD yields erd and passes, while notes.txt
					// fails; folders always pass, so folders without matching files still appear.
					return EXERD_FILE_EXTENSIONS.contains(fileExtension.toLowerCase());
				}
			return true;
			}
		});
		
		treeViewer.setSorter(new ViewerSorter() {
			
			@Override
			public int compare(Viewer viewer, Object e1, Object e2) {
				// Folders sort before files; two folders or two files fall through to the name
				// comparison.
				if(e1 instanceof IContainer && e2 instanceof IFile) {
					return -1;
				}
				if(e2 instanceof IContainer && e1 instanceof IFile) {
					return 1;
				}
				
				IResource r1 = (IResource) e1;
				IResource r2 = (IResource) e2;
				
				// String.compareTo is case-sensitive, so Zeta sorts before alpha.
				return r1.getName().compareTo(r2.getName());
			}
		});

		return container;
	}

	public IFile getSelection() {
		return fSelection;
	}
}
