/*
 * Lets the user choose a parent project or folder and a file name for a new XS file, and keeps the
 * shared NewXSFileRequest in step with those inputs. createControl builds a path field, a
 * workspace tree limited to projects and folders, and a name field. It then hooks listeners and
 * seeds the inputs from the request. Tree selection writes the path field, and edits to either
 * field go through updateModel, which resolves a container and a file and stores both in the
 * request. Property changes reported by the request trigger updateValidation, which sets the error
 * message and page completion.
 */
package com.quavoto.exerd.xscript.newfilewizard;

import com.quavoto.exerd.xscript.XScriptCore;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.MessageFormat;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;

/**
 * (사용자에게 보여지는) 새 XS 파일 위치 지정 페이지
 * 
 */
public class NewXSFileWizardPage extends AbstractXSFileWizardPage {

    /**
     * Workspace-relative path of the target container, such as /proj/src. The tree selection
     * writes it and updateModel reads it.
     */
    private Text folderPathField;
    private TreeViewer folderBrowser;
    private Text fileNameField;

    public NewXSFileWizardPage() {
	super(Messages.NewXSFileWizardPage_새_XS_파일);
	setTitle(Messages.NewXSFileWizardPage_새_XS_파일);
	setDescription(Messages.NewXSFileWizardPage_파일을_만들_위치와_이름을_지정해_주십시오);
    }

    @Override
    public void createControl(Composite parent) {
	Composite composite = new Composite(parent, SWT.NONE);
	composite.setLayout(new GridLayout(2, false));
	setControl(composite);

	setHelp(parent);

	Label folderLabel = new Label(composite, SWT.NONE);
	folderLabel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
	folderLabel.setText(Messages.NewXSFileWizardPage_부모_폴더를_선택하거나_입력하십시오);

	folderPathField = new Text(composite, SWT.BORDER);
	folderPathField.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));

	folderBrowser = new TreeViewer(composite, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
	folderBrowser.getControl().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1));
	folderBrowser.setLabelProvider(WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());
	folderBrowser.setContentProvider(new BaseWorkbenchContentProvider());
	folderBrowser.setInput(ResourcesPlugin.getWorkspace().getRoot());
	// Hides files, so only projects and folders can be picked. The workspace root is the viewer
	// input, not an element, so it never appears as a row.
	folderBrowser.addFilter(new ViewerFilter() {

	    @Override
	    public boolean select(Viewer viewer, Object parentElement, Object element) {
		if (!(element instanceof IFolder) && !(element instanceof IProject))
		    return false;
		return true;
	    }
	});

	Label fileLabel = new Label(composite, SWT.NONE);
	fileLabel.setText(Messages.NewXSFileWizardPage_파일_이름_);

	fileNameField = new Text(composite, SWT.BORDER);
	fileNameField.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
	// Default name used when the request has no folder; initialize replaces it with an unused name
	// otherwise.
	fileNameField.setText("untitled.xs"); //$NON-NLS-1$

	// Listeners are added before initialize, so the tree selection made there flows through to the
	// path field and the request.
	hook();

	// The page stays incomplete until a request change runs validation.
	setPageComplete(false);
	initialize();
    }

    private void setHelp(Composite parent) {
	PlatformUI
		.getWorkbench()
		.getHelpSystem()
		.setHelp(
			parent,
			MessageFormat.format("{0}.ScriptNewFile", //$NON-NLS-1$
				XScriptCore.getDefault().getBundle().getSymbolicName()));
    }

    private void initialize() {
	IContainer folder = getRequest().getFolder();
	if (folder != null) {
	    folderBrowser.setSelection(new StructuredSelection(folder), true);

	    // Picks the first unused name. If untitled.xs exists it tries untitled2.xs, then
	    // untitled3.xs, and so on, counting up from 2.
	    IFile file = folder.getFile(new Path("untitled.xs")); //$NON-NLS-1$
	    int i = 2;
	    while (file.exists()) {
		file = folder.getFile(new Path("untitled" + i + ".xs")); //$NON-NLS-1$ //$NON-NLS-2$
		i++;
	    }
	    fileNameField.setText(file.getName());
	    getRequest().setFileToCreate(file);
	}
    }

    /**
     * Selects the base name without the extension, e.g. positions 0 to 9 of untitled2.xs, so
     * typing replaces only the base name. Text that does not end in .xs gets no selection.
     */
    private void focusFileName() {
	String text = fileNameField.getText();
	if (text.endsWith(".xs")) { //$NON-NLS-1$
	    fileNameField.setSelection(0, text.indexOf(".xs")); //$NON-NLS-1$
	}
    }

    private void hook() {
	folderPathField.addListener(SWT.Modify, new Listener() {

	    @Override
	    public void handleEvent(Event event) {
		updateModel();
	    }
	});

	fileNameField.addListener(SWT.Modify, new Listener() {

	    @Override
	    public void handleEvent(Event event) {
		updateModel();
	    }
	});

	fileNameField.addListener(SWT.FocusIn, new Listener() {

	    @Override
	    public void handleEvent(Event event) {
		// Deferred until the focus event has been processed, so the selection is applied after it.
		fileNameField.getDisplay().asyncExec(new Runnable() {

		    @Override
		    public void run() {
			focusFileName();
		    }
		});
	    }
	});

	fileNameField.addListener(SWT.FocusOut, new Listener() {

	    @Override
	    public void handleEvent(Event event) {
		// Appends the extension when it is missing, comparing case-insensitively: report becomes
		// report.xs, while A.XS is kept as is. The setText fires Modify, so the request picks up
		// the new name.
		String text = fileNameField.getText().trim();
		if (!text.toLowerCase().endsWith(".xs")) {//$NON-NLS-1$
		    fileNameField.setText(text + ".xs"); //$NON-NLS-1$
		}
	    }
	});

	folderBrowser.addSelectionChangedListener(new ISelectionChangedListener() {

	    @Override
	    public void selectionChanged(SelectionChangedEvent event) {
		IStructuredSelection selection = (IStructuredSelection) folderBrowser.getSelection();
		IContainer newFolder = null;

		// Anything other than a single container selection, including an empty selection, clears
		// the path field.
		if (selection.size() == 1 && selection.getFirstElement() instanceof IContainer) {
		    newFolder = (IContainer) selection.getFirstElement();
		}

		if (newFolder != null) {
		    folderPathField.setText(newFolder.getFullPath().toPortableString());
		} else {
		    folderPathField.setText(""); //$NON-NLS-1$
		}
	    }
	});

	// Any property change on the request revalidates the page, so the error message follows every
	// model update.
	getRequest().addPropertyChangeListener(new PropertyChangeListener() {

	    @Override
	    public void propertyChange(PropertyChangeEvent evt) {
		updateValidation();
	    }
	});

    }

    /**
     * Resolves the path text to a container. More than one segment means a folder, as /proj/src; a
     * single segment means a project, as proj. An exception while parsing leaves the container
     * null, and with no container no file is resolved. Both results, nulls included, are stored in
     * the request.
     */
    private void updateModel() {
	NewXSFileRequest model = getRequest();
	IContainer container = null;
	IFile file = null;

	try {
	    String pathExp = folderPathField.getText().trim();
	    Path path = new Path(pathExp);
	    if (path.segmentCount() > 1)
		container = ResourcesPlugin.getWorkspace().getRoot().getFolder(path);
	    else
		container = ResourcesPlugin.getWorkspace().getRoot().getProject(pathExp);
	} catch (Exception e) {
	    // invalid path: no folder
	}

	if (container != null) {
	    try {
		// The name is resolved relative to the container, so a name like sub/a.xs refers to a file
		// in a subfolder.
		file = container.getFile(new Path(fileNameField.getText().trim()));
	    } catch (Exception e) {
		// invalid name: no file
	    }
	}

	model.setFolder(container);
	model.setFileToCreate(file);
    }

    private void updateValidation() {
	String error = validate();

	// A null message means the input is valid: the page completes and the error line is cleared.
	setPageComplete(error == null);
	setErrorMessage(error);
    }

    /**
     * Checks run in order and the first failure's message is returned. Only an existing container
     * other than the workspace root, together with a file that does not exist yet, passes.
     */
    private String validate() {
	NewXSFileRequest model = getRequest();

	if (model.getFolder() == null)
	    return Messages.NewXSFileWizardPage_파일을_생성할_폴더가_지정되지_않았습니다;

	if (model.getFolder() instanceof IWorkspaceRoot)
	    return Messages.NewXSFileWizardPage_폴더_또는_프로젝트에만_파일을_생성할_수_있습니다;

	if (!model.getFolder().exists())
	    return Messages.NewXSFileWizardPage_존재하지_않는_폴더입니다;

	if (model.getFileToCreate() == null)
	    return Messages.NewXSFileWizardPage_파일이_지정되지_않았습니다;

	if (model.getFileToCreate().exists())
	    return Messages.NewXSFileWizardPage_이미_존재하는_파일입니다;

	return null;
    }

}
