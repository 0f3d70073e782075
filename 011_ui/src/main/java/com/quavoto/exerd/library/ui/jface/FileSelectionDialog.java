/*
 * A modal, resizable dialog that lets the user pick one workspace file from a tree rooted at a
 * given resource or the workspace root. createDialogArea reads root, type filter, initial
 * selection and title once, so callers set them before the dialog opens. Picking a tree node
 * records it only if it is a file and enables OK to match. Double-clicking a file confirms, and
 * cancel clears the result, so getSelection returns the chosen file or null. Dialog size and
 * position persist in the plugin's dialog settings.
 */
package com.quavoto.exerd.library.ui.jface;

import com.quavoto.exerd.library.ui.Activator;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class FileSelectionDialog extends TrayDialog {

    private IResource root;
    private IFile initialSelection;
    private String typeFilter;
    private String title = Messages.FileSelectionDialog_파일_선택;

    private IFile selection;
    private TreeViewer treeViewer;

    public FileSelectionDialog(Shell shell) {
        super(shell);
        setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX | SWT.MIN | SWT.CLOSE | SWT.TITLE | SWT.RESIZE);
    }

    @Override
    protected void cancelPressed() {
        // Cancelling clears the result, so getSelection returns null even if a file was
        // highlighted.
        selection = null;
        super.cancelPressed();
    }

    protected Control createDialogArea(Composite parent) {
        Composite composite = (Composite)super.createDialogArea(parent);
        treeViewer = new TreeViewer(composite);
        treeViewer.setLabelProvider(WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());
        treeViewer.setContentProvider(new BaseWorkbenchContentProvider());
        treeViewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));

        if (root != null)
            treeViewer.setInput(root);
        else
            treeViewer.setInput(ResourcesPlugin.getWorkspace().getRoot());

        treeViewer.setSorter(new ViewerSorter() {
            @Override
            public int compare(Viewer viewer, Object e1, Object e2) {

                // Containers sort before everything else, for example folder "z" above file
                // "a.txt"; two containers or two non-containers fall back to the default label
                // comparison.
                if (e1 instanceof IContainer) {
                    if (!(e2 instanceof IContainer))
                        return -1;
                }
                else if (e2 instanceof IContainer) {
                    if (!(e1 instanceof IContainer))
                        return 1;
                }
                return super.compare(viewer, e1, e2);
            }
        });

        // Only files are filtered, by case-insensitive extension match, so filter "xml" keeps
        // "A.XML", drops "a.txt" and also drops files with no extension. Containers always stay
        // visible, even when they hold no match.
        if (typeFilter != null) {
            treeViewer.addFilter(new ViewerFilter() {
                @Override
                public boolean select(Viewer viewer, Object parentElement, Object element) {
                    if (element instanceof IFile) {
                        return typeFilter.equalsIgnoreCase(((IFile)element).getFileExtension());
                    }
                    return true;
                }
            });
        }

        treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {
            public void selectionChanged(SelectionChangedEvent event) {
                IStructuredSelection selection = (IStructuredSelection)treeViewer.getSelection();
                // An empty selection is ignored, so the previously recorded file stays selected.
                if (selection.size() > 0) {
                    setSelection(selection.getFirstElement());
                }
            }

        });

        treeViewer.addOpenListener(new IOpenListener() {
            public void open(OpenEvent event) {
                // Double-clicking a folder does nothing here because selection stays null unless a
                // file is chosen.
                if (selection != null)
                    okPressed();
            }

        });

        if (initialSelection != null) {
            // Deferred to a later event-loop turn so it runs after the dialog's buttons exist; the
            // resulting selection event then enables OK, and passing true expands the tree to
            // reveal the file.
            composite.getDisplay().asyncExec(new Runnable() {
                public void run() {
                    treeViewer.setSelection(new StructuredSelection(initialSelection), true);
                }
            });
        }

        getShell().setText(getTitle());
        return composite;
    }

    @Override
    protected IDialogSettings getDialogBoundsSettings() {
        // One settings section per dialog class, created on first use, is where TrayDialog stores
        // and restores the bounds.
        IDialogSettings section = Activator.getDefault().getDialogSettings().getSection(this.getClass().getCanonicalName());
        if (section == null) {
            section = Activator.getDefault().getDialogSettings().addNewSection(this.getClass().getCanonicalName());
        }
        return section;
    }

    public IFile getSelection() {
        return selection;
    }

    public String getTitle() {
        return title;
    }

    public void setInitialSelection(IFile initialSelection) {
        this.initialSelection = initialSelection;
    }

    /**
     * set root resource
     *
     * @param root - if null, workbench root
     */
    public void setRoot(IResource root) {
        this.root = root;
    }

    private void setSelection(Object resource) {
        IFile file = null;
        if (resource instanceof IFile) {
            file = (IFile)resource;
        }
        selection = file;
        // The OK button may not exist yet or may already be disposed when a selection arrives, so
        // it is only updated when it is usable.
        Button okButton = getButton(OK);
        if (okButton != null && !okButton.isDisposed())
            okButton.setEnabled(selection != null);
    }

    /**
     * Set title
     *
     * @param title string
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeFilter(String typeFilter) {
        this.typeFilter = typeFilter;
    }

}
