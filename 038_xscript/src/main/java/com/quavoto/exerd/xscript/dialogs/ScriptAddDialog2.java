/*
 * Lets the user browse the workspace tree, narrowed to folders and .xs files, and capture the text
 * of a chosen script. The selection listener reads each selected file into the script field, and
 * the open listener closes the dialog with OK only when an opened file has been read. The filter,
 * sorter and listeners are all attached before setInput, so the first display is already filtered
 * and sorted.
 */
package com.quavoto.exerd.xscript.dialogs;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.java.StringUtil;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.dialogs.Dialog;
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
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * Modal workspace browser for picking an .xs file. getScript returns the text of the last file
 * that was read, or null if no file was read or the last read failed.
 */
public class ScriptAddDialog2 extends Dialog {

	/**
	 * Created in createDialogArea; it is null before that.
	 */
	private TreeViewer treeViewer;
	/**
	 * Replaced each time a file is selected; selecting a folder leaves it as it was.
	 */
	private String script;
	
	public ScriptAddDialog2(Shell parentShell) {
		super(parentShell);
		
		setShellStyle(SWT.SHELL_TRIM | SWT.APPLICATION_MODAL);
	}
	
	@Override
	protected IDialogSettings getDialogBoundsSettings() {
		
		IDialogSettings settings = ExerdCore.getDefault().getDialogSettings().getSection(getClass().getCanonicalName());
		if(settings == null) {
			settings = ExerdCore.getDefault().getDialogSettings().addNewSection(getClass().getCanonicalName());
			// First-use size of 300 by 400 in this class's own settings section; later sizes are
			// restored from it.
			settings.put("DIALOG_WIDTH", 300);
			settings.put("DIALOG_HEIGHT", 400);
		}
		
		return settings;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		
		parent.getShell().setText(Messages.ScriptAddDialog2_X스크립트_추가);
		
		Composite container = new Composite(parent, SWT.NONE);
		container.setLayout(new GridLayout(1, false));
		container.setLayoutData(new GridData(GridData.FILL_HORIZONTAL | GridData.FILL_VERTICAL));
		
		Label label = new Label(container, SWT.NONE);
		label.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL));
		label.setText(Messages.ScriptAddDialog2_X스크립트_파일을_선택해주세요);
		
		treeViewer = new TreeViewer(container, SWT.BORDER);
		treeViewer.setContentProvider(new BaseWorkbenchContentProvider());
		treeViewer.setLabelProvider(WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());
		treeViewer.getTree().setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		
		setViewerOptions();
		
		hook();
		
		// The workspace root is the input, so projects form the top level of the tree.
		treeViewer.setInput(ResourcesPlugin.getWorkspace().getRoot());
		
		return container;
	}

	private void setViewerOptions() {

		treeViewer.addFilter(new ViewerFilter() {
			@Override
			public boolean select(Viewer viewer, Object parentElement, Object element) {
				// Containers always pass, even folders that hold no .xs file. A file passes only
				// with the extension xs in any letter case, so a.XS passes but a.xsd and a file
				// with no extension do not.
				if (element instanceof IFile) {
					
					String fileExtension = ((IFile) element).getFullPath().getFileExtension();
					
					if(fileExtension != null && "xs".equals(fileExtension.toLowerCase())) {
						return true;
					}
					
					return false;
				}else{
					return true;
				}
			}
		});
		
		// 폴더를 파일보다 먼저, 그 다음 이름순
		treeViewer.setSorter(new ViewerSorter() {
			@Override
			public int compare(Viewer viewer, Object e1, Object e2) {
				// A container is placed before a file. Two items of the same kind are ordered by
				// name with String.compareTo, which is case-sensitive, so "B.xs" comes before
				// "a.xs".
				if (e1 instanceof IContainer && e2 instanceof IFile) {
					return -1;
				}
				if (e1 instanceof IFile && e2 instanceof IContainer) {
					return 1;
				}
				// These casts rely on every tree element being an IResource.
				IResource r1 = (IResource) e1;
				IResource r2 = (IResource) e2;
				return r1.getName().compareTo(r2.getName());
			}
		});
	}

	private void hook() {
		
		treeViewer.addOpenListener(new IOpenListener() {
			@Override
			public void open(OpenEvent event) {
				// Only opening a file that was read closes the dialog as OK. Opening a folder
				// leaves the dialog open.
				Object opened = ((IStructuredSelection) event.getSelection()).getFirstElement();
				if(!(opened instanceof IFile) || script == null) {
					return;
				}
				// For OK, buttonPressed calls okPressed, which sets the return code to OK and
				// closes the dialog.
				buttonPressed(Dialog.OK);
			}
		});
		
		treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();
				Object firstElement = selection.getFirstElement();
				// Folders and an empty selection (null first element) fall through without
				// touching script.
				if(firstElement instanceof IFile) {
					IFile file = (IFile) firstElement;
					try {
						// The file is read with its own charset. If the read fails, script is
						// cleared.
						script = StringUtil.read(file.getContents(), file.getCharset());
					} catch (Exception e) {
						script = null;
						e.printStackTrace();
					}
				}
			}
		});
	}

	
	/**
	 * Meant to be called after open() returns; the field keeps its value after the dialog closes.
	 */
	public String getScript() {
		return script;
	}

}
