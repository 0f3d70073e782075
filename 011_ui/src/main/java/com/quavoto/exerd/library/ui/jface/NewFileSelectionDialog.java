/*
 * Modal dialog that lets the user pick a workspace folder in a tree and type a file name. It
 * yields an IFile handle that need not exist yet. The tree shows only projects and folders under
 * the configured root, or under the workspace root. Tree selection changes and text edits call
 * updateSelection, which joins the first selected container with the typed name (adding the
 * expected extension) and stores the result. validate, which updateSelection triggers and the
 * overwrite checkbox also calls, then enables OK only when a file is resolved and either does not
 * exist or overwriting is checked. root, initial selection, extension and title are read only
 * while the dialog area is built, so set them before opening.
 */
package com.quavoto.exerd.library.ui.jface;

import com.quavoto.exerd.library.ui.Activator;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.dialogs.IDialogConstants;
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
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public
class NewFileSelectionDialog
        extends TrayDialog
{
    /**
     * File whose parent folder is preselected in the tree and whose name fills the text box when
     * the dialog area is built; later changes have no effect.
     */
    private IFile       initialSelection;
    /**
     * Input of the folder tree; when null the workspace root is used instead.
     */
    private IResource   root;
    /**
     * Resolved target file, or null when no container is selected, the name is empty, or the
     * dialog was cancelled or closed.
     */
    private IFile       selection;
    /**
     * Extension without the leading dot, compared case-insensitively; null turns off both
     * auto-completion and the default extension.
     */
    private String      expectedExtension;
    private TreeViewer  treeViewer;
    private Text        fileText;
    private CLabel      locationLabel;
    private String      title = Messages.NewFileSelectionDialog_저장;
    /**
     * Checkbox that, when checked, lets validate accept a file that already exists.
     */
    private Button      ignoreExistButton;
    /**
     * Shows the error from validate; hidden when there is none.
     */
    private CLabel      validateMessageLabel;

    public
    String getTitle()
    {
        return title;
    }

    public
    void setTitle(String title)
    {
        this.title = title;
    }

    public
    NewFileSelectionDialog(Shell shell)
    {
        super(shell);
        // SHELL_TRIM gives a resizable window with a title bar; APPLICATION_MODAL blocks the rest
        // of the application while it is open.
        setShellStyle(SWT.SHELL_TRIM | SWT.APPLICATION_MODAL);
        setHelpAvailable(false);
    }
    /**
     * Runs on focus loss and writes the completed name back into the box, for example "notes" with
     * extension "txt" becomes "notes.txt", while "Notes.TXT" is left untouched because both sides
     * are lowercased; setting the text fires Modify and so resolves the file again.
     */
    private
    void autoCompleteExtensions()
    {
        if (expectedExtension != null)
        {
            String original = fileText.getText()
                                      .trim();
            boolean isMatch = original.toLowerCase()
                                      .endsWith(new StringBuilder(".") //$NON-NLS-1$
                                                            .append(expectedExtension.toLowerCase())
                                                            .toString());
            if (!isMatch)
            {
                fileText.setText(new StringBuilder(String.valueOf(original)).append(".") //$NON-NLS-1$
                                                                            .append(expectedExtension)
                                                                            .toString());
            }
        }
    }

    @Override
    protected
    void cancelPressed()
    {
        // Clears the result before closing so callers reading getSelection after a cancel get
        // null, not the last resolved file.
        selection = null;
        super.cancelPressed();
    }

    @Override
    protected
    void handleShellCloseEvent()
    {
        // Closing the window by its trim must also leave no result, just like cancel.
        selection = null;
        super.handleShellCloseEvent();
    }

    @Override
    protected
    Control createDialogArea(Composite parent)
    {
        Composite composite = (Composite) super.createDialogArea(parent);
        // The location part creates treeViewer, which the fileText Modify listener reads, so it
        // must be built before the file name part.
        createLocationComp(composite);
        createFileNameComp(composite);
        // Until this label and the OK button exist, validate returns at once, so events fired
        // while building the area change nothing.
        validateMessageLabel = new CLabel(composite, SWT.NONE);
        validateMessageLabel.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        if (initialSelection != null)
        {
            // Selecting and revealing the parent fires the tree listener; the name is set
            // afterwards, and its Modify event resolves the file again with that real name.
            treeViewer.setSelection(new StructuredSelection(initialSelection.getParent())
                                     , true);
            fileText.setText(initialSelection.getName());
        }
        else
        {
            // Default name, for example "untitled.txt" when the expected extension is "txt".
            String filename = "untitled"; //$NON-NLS-1$
            if (expectedExtension != null)
            {
                filename = new StringBuilder(String.valueOf(filename)).append(".") //$NON-NLS-1$
                                                                      .append(expectedExtension)
                                                                      .toString();

            }
            fileText.setText(filename);
        }
        // The button bar is created after this method returns, so this deferred pass is the first
        // validate that can reach the OK button and set its state and the message.
        parent.getDisplay()
              .asyncExec(new Runnable(){

                @Override
                public
                void run()
                {
                    updateSelection();
                }});
        // Title is applied only here, so setTitle must be called before the dialog opens.
        getShell().setText(getTitle());
        return composite;
    }
    private
    void createFileNameComp(Composite composite)
    {
        Composite fileComp = new Composite(composite, SWT.NONE);
        fileComp.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        // Two columns: the label spans two rows, so the overwrite checkbox falls below the text
        // field in the second column.
        GridLayout fileCompLayout = new GridLayout(2
                                                    , false);
        fileCompLayout.marginHeight = 0;
        fileCompLayout.marginWidth = 0;
        fileComp.setLayout(fileCompLayout);
        Label label = new Label(fileComp, SWT.NONE);
        label.setLayoutData(new GridData(SWT.FILL
                                          , SWT.TOP
                                          , false
                                          , true
                                          , 1
                                          , 2));
        label.setText(new StringBuilder(String.valueOf(Messages.NewFileSelectionDialog_파일_이름)).append(":") //$NON-NLS-1$
                                                                                                   .toString());
        fileText = new Text(fileComp, SWT.BORDER);
        fileText.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        // Each keystroke resolves the file again and revalidates it.
        fileText.addListener(SWT.Modify, new Listener(){

            @Override
            public
            void handleEvent(Event event)
            {
                updateSelection();
            }});
        // The extension is written into the box only on focus loss so typing is not disturbed; the
        // resolved selection already includes it through getCurrentFileName.
        fileText.addListener(SWT.FocusOut, new Listener(){

            @Override
            public
            void handleEvent(Event event)
            {
                autoCompleteExtensions();
            }});
        ignoreExistButton = new Button(fileComp, SWT.CHECK);
        ignoreExistButton.setText(Messages.NewFileSelectionDialog_파일이_이미_존재하는_경우_덮어_씁니다);
        // Toggling overwrite leaves the resolved file unchanged, so only revalidation is needed.
        ignoreExistButton.addListener(SWT.Selection, new Listener(){

            @Override
            public
            void handleEvent(Event event)
            {
                validate();
            }});
    }
    private
    void createLocationComp(Composite composite)
    {
        Composite locationComp = new Composite(composite, SWT.NONE);
        locationComp.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        GridLayout fileCompLayout = new GridLayout(2
                                                    , false);
        fileCompLayout.marginHeight = 0;
        fileCompLayout.marginWidth = 0;
        locationComp.setLayout(fileCompLayout);
        Label label = new Label(locationComp, SWT.NONE);
        label.setText(new StringBuilder(String.valueOf(Messages.NewFileSelectionDialog_위치)).append(":") //$NON-NLS-1$
                                                                                            .toString());
        locationLabel = new CLabel(locationComp, SWT.NONE);
        locationLabel.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        // The tree is placed in the outer composite, not the location row, so FILL_BOTH lets it
        // take the remaining space.
        treeViewer = new TreeViewer(composite);
        treeViewer.setLabelProvider(WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());
        treeViewer.setContentProvider(new BaseWorkbenchContentProvider());
        treeViewer.getControl()
                  .setLayoutData(new GridData(GridData.FILL_BOTH));
        if (root != null)
        {
            treeViewer.setInput(root);
        }
        else
        {
            treeViewer.setInput(ResourcesPlugin.getWorkspace()
                                               .getRoot());
        }
        // Hides every element that is not a project or folder, so only containers can be selected;
        // updateSelection relies on this when it casts the first element to IContainer.
        treeViewer.addFilter(new ViewerFilter(){

            @Override
            public
            boolean select(Viewer viewer, Object parentElement, Object element)
            {
                if (!(element instanceof IProject) && !(element instanceof IFolder))
                {
                    return false;
                }
                return true;
            }});
        treeViewer.addSelectionChangedListener(new ISelectionChangedListener(){

            @Override
            public
            void selectionChanged(SelectionChangedEvent event)
            {
                // Resolves first so the location label reads the newly computed selection.
                updateSelection();
                updateLocationLabel();
            }});
        treeViewer.addOpenListener(new IOpenListener(){

            @Override
            public
            void open(OpenEvent event)
            {
                // Double-click confirms directly, so it repeats validate's rule here, because
                // calling okPressed skips the OK button's enabled state.
                if (selection != null && (ignoreExistButton.getSelection() || !selection.exists()))
                {
                    okPressed();
                }
            }});
    }
    /**
     * Shows the parent of the resolved file in portable form, such as "/project/folder", or "N/A"
     * when no file is resolved; it runs only on tree selection changes.
     */
    private
    void updateLocationLabel()
    {
        if (selection != null)
        {
            locationLabel.setText(selection.getParent()
                                           .getFullPath()
                                           .toPortableString());
        }
        else
        {
            locationLabel.setText("N/A"); //$NON-NLS-1$
        }
    }
    /**
     * Same completion rule as autoCompleteExtensions but only returns the trimmed name, for
     * example "diagram" with "txt" gives "diagram.txt" while the box still shows "diagram".
     */
    private
    String getCurrentFileName()
    {
        String original = fileText.getText()
                                  .trim();
        String result = original;
        if (expectedExtension != null)
        {
            boolean isMatch = original.toLowerCase()
                                      .endsWith(new StringBuilder(".").append(expectedExtension.toLowerCase()) //$NON-NLS-1$
                                                                      .toString());
            if (!isMatch)
            {
                result = new StringBuilder(String.valueOf(original)).append(".") //$NON-NLS-1$
                                                                    .append(expectedExtension)
                                                                    .toString();
            }
        }
        return result;
    }

    @Override
    protected
    IDialogSettings getDialogBoundsSettings()
    {
        // Uses one settings section per concrete class, named by its canonical name and created on
        // first use, so the dialog's size and position are remembered between openings.
        IDialogSettings section = Activator.getDefault()
                                           .getDialogSettings()
                                           .getSection(getClass().getCanonicalName());
        if (section == null)
        {
            section = Activator.getDefault()
                               .getDialogSettings()
                               .addNewSection(getClass().getCanonicalName());
        }
        return section;
    }
    public
    String getExpectedExtension()
    {
        return expectedExtension;
    }
    public
    IFile getInitialSelection()
    {
        return initialSelection;
    }
    public
    IFile getSelection()
    {
        return selection;
    }
    public
    void setExpectedExtension(String expectedExtension)
    {
        this.expectedExtension = expectedExtension;
    }
    public
    void setInitialSelection(IFile initialSelection)
    {
        this.initialSelection = initialSelection;
    }
    public
    void setRoot(IResource root)
    {
        this.root = root;
    }
    /**
     * Anything that is not an IFile, null included, stores null; validate then refreshes the
     * message and OK.
     */
    private
    void setSelection(Object resource)
    {
        IFile file = null;
        if (resource instanceof IFile)
        {
            file = (IFile) resource;
        }
        selection = file;
        validate();
    }
    private
    void validate()
    {
        Button okButton = getButton(IDialogConstants.OK_ID);
        // Returns early when the OK button or message label is missing or disposed, as happens
        // while the dialog area is still being built.
        if (okButton == null || okButton.isDisposed() || validateMessageLabel == null || validateMessageLabel.isDisposed())
        {
            return;
        }
        String error = null;
        // No file gives an error; an existing file gives an error only while overwrite is
        // unchecked.
        if (selection == null)
        {
            error = Messages.NewFileSelectionDialog_파일이_선택되지_않았습니다;
        }
        else
        {
            if (ignoreExistButton.getSelection())
            {
                // overwriting an existing file is allowed
            }
            else
            {
                if (selection.exists())
                {
                    error = Messages.NewFileSelectionDialog_이미_존재하는_파일입니다;
                }
            }
        }
        // The image and text change only on error; with no error the label is just hidden and
        // keeps its old text.
        if (error != null)
        {
            Image errorImage = PlatformUI.getWorkbench()
                                         .getSharedImages()
                                         .getImage(ISharedImages.IMG_OBJS_ERROR_TSK);
            this.validateMessageLabel.setImage(errorImage);
            this.validateMessageLabel.setText(error);
        }
        validateMessageLabel.setVisible(error != null);
        okButton.setEnabled(error == null);
    }
    private
    void updateSelection()
    {
        // This local shadows the field of the same name; it holds the tree selection, not the
        // resolved file.
        IStructuredSelection selection = (IStructuredSelection) treeViewer.getSelection();
        if (selection.size() > 0)
        {
            // Only the first selected container is used; the filter guarantees it is a project or
            // folder.
            IContainer container = (IContainer) selection.getFirstElement();
            String name = getCurrentFileName();
            // The name is resolved relative to the container, for example folder "/p/docs" and
            // text "notes" with extension "txt" give "/p/docs/notes.txt"; an empty name gives
            // null.
            setSelection(name.length() > 0 ? container.getFile(new Path(name)) : null);
        }
        else
        {
            setSelection(null);
        }
    }
}
