/*
 * Shows a resizable dialog holding a tree of the whole workspace, starting at its root. The tree
 * sits between two labels, and OK and Cancel buttons follow. The tree takes its labels and icons
 * from the decorating workbench label provider and its children from the workbench content
 * provider. Both labels are kept in fields and are created with the text "New Label".
 */
package com.quavoto.exerd.library.ui.eclipse;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.model.BaseWorkbenchContentProvider;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public class ResourceSelectionDialog extends Dialog {
  private CLabel           messageLabel;
  private TreeViewer       treeViewer;
  private CLabel           validateMessageLabel;

  public ResourceSelectionDialog(Shell parentShell) {
    super(parentShell);
    // Adds resize, maximize and minimize to the close box and title bar, so the user can enlarge
    // the tree.
    setShellStyle(SWT.RESIZE | SWT.MAX | SWT.MIN | SWT.CLOSE | SWT.TITLE);
  }

  @Override
  protected Control createDialogArea(Composite parent) {
    // The cast relies on the default dialog area using a GridLayout. Its margins are zeroed so
    // that the separator spans the full width and the inner composite supplies the padding.
    Composite container = (Composite) super.createDialogArea(parent);
    GridLayout gridLayout = (GridLayout) container.getLayout();
    gridLayout.marginHeight = 0;
    gridLayout.marginWidth = 0;
    
    Composite composite = new Composite(container, SWT.NONE);
    GridLayout gl_composite = new GridLayout(1, false);
    // The 11 by 13 pixel margins pad the labels and the tree away from the dialog edges.
    gl_composite.marginWidth = 11;
    gl_composite.marginHeight = 13;
    composite.setLayout(gl_composite);
    composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
    
    messageLabel = new CLabel(composite, SWT.NONE);
    messageLabel.setText("New Label");
    
    treeViewer = new TreeViewer(composite, SWT.BORDER);
    Tree tree = treeViewer.getTree();
    // Only the tree grabs extra space, so resizing grows the tree while the labels keep their
    // height.
    tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
    
    validateMessageLabel = new CLabel(composite, SWT.NONE);
    validateMessageLabel.setText("New Label");
        
    // The separator is placed in the outer container, below the padded composite and above the
    // button bar.
    Label label = new Label(container, SWT.HORIZONTAL | SWT.SEPARATOR);
    label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
    
    treeViewer.setLabelProvider(WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());
    treeViewer.setContentProvider(new BaseWorkbenchContentProvider());
    // The input is set after both providers, so the tree is filled once from the workspace root.
    treeViewer.setInput(ResourcesPlugin.getWorkspace().getRoot());
    
    return container;
  }

  @Override
  protected void createButtonsForButtonBar(Composite parent) {
    // OK is the default button, so pressing Enter confirms the dialog.
    createButton(parent, IDialogConstants.OK_ID, IDialogConstants.OK_LABEL, true);
    createButton(parent, IDialogConstants.CANCEL_ID, IDialogConstants.CANCEL_LABEL, false);
  }

  @Override
  protected Point getInitialSize() {
    // The dialog always opens at 450 by 300 pixels instead of its computed preferred size.
    return new Point(450, 300);
  }

}
