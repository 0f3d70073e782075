/*
 * Preference page that lists the connection descriptions held by ConnectionManager.INSTANCE in a
 * two-column tree, showing product name and name, with buttons to create, edit and remove entries.
 * Each button action changes ConnectionManager directly and then calls setInput, which re-reads
 * the whole description array into the viewer. Opening a row does the same as the edit button.
 * Pressing OK only asks the plugin's connection template manager to save. The viewer field is
 * filled by createViewer inside createContents, so setInput and getSelection work only after the
 * page's controls have been built.
 */
package com.quavoto.exerd.preferencePage;

import com.quavoto.exerd.ConnectionPlugin;
import com.quavoto.exerd.connection.IConnectionTemplateManager;
import com.quavoto.exerd.model.service.IConnectDescription;
import com.quavoto.exerd.newconnection.ConnectionManager;
import com.quavoto.exerd.newconnection.CreateConnectDescriptionDialog;
import com.quavoto.exerd.newconnection.EditConnectDescriptionDialog;

import java.io.IOException;
import java.text.MessageFormat;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.IOpenListener;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.OpenEvent;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;

@SuppressWarnings("all")
public class ConnectionPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {
  public static final String ID = "com.quavoto.exerd.ui.preferencePages.connection";
  private TreeViewer viewer;
  
  private Button createButton;
  
  private Button editButton;
  
  private Button removeButton;
  
  /**
   * Lays the three push buttons out in a one-column grid on the right side. Each button only
   * forwards its selection to the protected create, edit or remove method.
   */
  private void createButtons(final Composite parent) {
    Composite _composite = new Composite(parent, SWT.NONE);
    final Composite btnComp = _composite;
    GridLayout _gridLayout = new GridLayout(1, true);
    btnComp.setLayout(_gridLayout);
    GridData _gridData = new GridData(GridData.FILL_VERTICAL);
    btnComp.setLayoutData(_gridData);
    Button _button = new Button(btnComp, SWT.PUSH);
    this.createButton = _button;
    this.createButton.setText(Messages.새_연결);
    GridData _gridData_1 = new GridData(GridData.FILL_HORIZONTAL);
    this.createButton.setLayoutData(_gridData_1);
    final SelectionAdapter _function = new SelectionAdapter() {
      public void widgetSelected(final SelectionEvent e) {
        ConnectionPreferencePage.this.createTemplate();
      }
    };
    this.createButton.addSelectionListener(_function);
    Button _button_1 = new Button(btnComp, SWT.PUSH);
    this.editButton = _button_1;
    this.editButton.setText(Messages.편집);
    GridData _gridData_2 = new GridData(GridData.FILL_HORIZONTAL);
    this.editButton.setLayoutData(_gridData_2);
    final SelectionAdapter _function_1 = new SelectionAdapter() {
      public void widgetSelected(final SelectionEvent e) {
        ConnectionPreferencePage.this.editTemplate();
      }
    };
    this.editButton.addSelectionListener(_function_1);
    Button _button_2 = new Button(btnComp, SWT.PUSH);
    this.removeButton = _button_2;
    this.removeButton.setText(Messages.제거);
    GridData _gridData_3 = new GridData(GridData.FILL_HORIZONTAL);
    this.removeButton.setLayoutData(_gridData_3);
    final SelectionAdapter _function_2 = new SelectionAdapter() {
      public void widgetSelected(final SelectionEvent e) {
        ConnectionPreferencePage.this.removeTemplate();
      }
    };
    this.removeButton.addSelectionListener(_function_2);
  }
  
  /**
   * A two-column grid is used, and the order of the calls puts the viewer in the first column and
   * the button stack in the second.
   */
  protected Control createContents(final Composite parent) {
    Composite _composite = new Composite(parent, SWT.NONE);
    final Composite composite = _composite;
    GridLayout _gridLayout = new GridLayout(2, false);
    composite.setLayout(_gridLayout);
    GridData _gridData = new GridData(GridData.FILL_BOTH);
    composite.setLayoutData(_gridData);
    this.createViewer(composite);
    this.createButtons(composite);
    return composite;
  }
  
  /**
   * super.createControl has to run first, because getControl returns the page control only after
   * it has been created; the help context id is then attached to that control.
   */
  public void createControl(final Composite parent) {
    super.createControl(parent);
    final IWorkbench workbench = PlatformUI.getWorkbench();
    Control _control = this.getControl();
    workbench.getHelpSystem().setHelp(_control, "com.quavoto.exerd.connection.preference");
  }
  
  /**
   * 새로운 연결정보를 추가합니다.
   */
  protected void createTemplate() {
    Shell _shell = this.getShell();
    final CreateConnectDescriptionDialog dialog = new CreateConnectDescriptionDialog(_shell);
    // JFace dialogs block in open() by default, so the return code can be read right after. Any
    // result other than OK leaves ConnectionManager unchanged.
    dialog.open();
    int _returnCode = dialog.getReturnCode();
    boolean _notEquals = (_returnCode != Window.OK);
    if (_notEquals) {
      return;
    }
    final IConnectDescription desc = dialog.getDescription();
    ConnectionManager.INSTANCE.addDescription(desc);
    this.setInput();
  }
  
  private void createViewer(final Composite parent) {
    Composite _composite = new Composite(parent, SWT.NONE);
    final Composite composite = _composite;
    GridLayout _gridLayout = new GridLayout(1, true);
    composite.setLayout(_gridLayout);
    GridData _gridData = new GridData(GridData.FILL_BOTH);
    composite.setLayoutData(_gridData);
    // SWT.SINGLE allows at most one selected row, which is why getSelection only looks at the
    // first element.
    TreeViewer _treeViewer = new TreeViewer(composite, ((((SWT.SINGLE | SWT.H_SCROLL) | SWT.V_SCROLL) | SWT.FULL_SELECTION) | SWT.BORDER));
    this.viewer = _treeViewer;
    Control _control = this.viewer.getControl();
    GridData _gridData_1 = new GridData(GridData.FILL_BOTH);
    _control.setLayoutData(_gridData_1);
    // The input is the IConnectDescription[] array itself. The array's children are its own
    // elements, and anything else, including each description, gets an empty array, so the tree
    // shows a flat list with no expandable rows.
    TreeContentProviderAdapter _treeContentProviderAdapter = new TreeContentProviderAdapter() {
      @Override
      public Object[] getChildren(final Object parentElement) {
        if ((parentElement instanceof IConnectDescription[])) {
          return ((Object[])parentElement);
        } else {
          return new Object[0];
        }
      }
      
      @Override
      public Object[] getElements(final Object inputElement) {
        return this.getChildren(inputElement);
      }
    };
    this.viewer.setContentProvider(_treeContentProviderAdapter);
    TreeViewerColumn column = new TreeViewerColumn(this.viewer, SWT.BORDER);
    column.getColumn().setWidth(100);
    column.getColumn().setMoveable(false);
    column.getColumn().setText(Messages.형식);
    ColumnLabelProvider _columnLabelProvider = new ColumnLabelProvider() {
      public String getText(final Object element) {
        // For anything other than a description, this falls back to the default label provider
        // text.
        if ((element instanceof IConnectDescription)) {
          IConnectDescription desc = ((IConnectDescription)element);
          return desc.getProductName();
        }
        return super.getText(element);
      }
    };
    column.setLabelProvider(_columnLabelProvider);
    TreeViewerColumn column_1 = new TreeViewerColumn(this.viewer, SWT.BORDER);
    column_1.getColumn().setWidth(200);
    column_1.getColumn().setMoveable(false);
    column_1.getColumn().setText(Messages.이름);
    ColumnLabelProvider _columnLabelProvider_1 = new ColumnLabelProvider() {
      public String getText(final Object element) {
        if ((element instanceof IConnectDescription)) {
          IConnectDescription description = ((IConnectDescription)element);
          return description.getName();
        }
        return super.getText(element);
      }
    };
    column_1.setLabelProvider(_columnLabelProvider_1);
    Tree _tree = this.viewer.getTree();
    _tree.setLinesVisible(true);
    Tree _tree_1 = this.viewer.getTree();
    _tree_1.setHeaderVisible(true);
    // Double-clicking or otherwise opening a row edits it, just as the edit button does.
    final IOpenListener _function = new IOpenListener() {
      public void open(final OpenEvent event) {
        ConnectionPreferencePage.this.editTemplate();
      }
    };
    this.viewer.addOpenListener(_function);
    // Fills the viewer with the current descriptions. It must run after this.viewer is assigned,
    // since setInput uses it.
    this.setInput();
  }
  
  /**
   * 연결 정보를 변경합니다.
   */
  protected void editTemplate() {
    final IConnectDescription desc = this.getSelection();
    if ((desc == null)) {
      return;
    }
    // The position is recorded before the description is removed so that the edited copy can go
    // back into the same slot.
    int index = ConnectionManager.INSTANCE.getDescriptionIndex(desc);
    // The dialog edits a copy, so cancelling leaves the stored description untouched.
    final IConnectDescription newDesc = desc.copy();
    Shell _shell = this.getShell();
    final EditConnectDescriptionDialog dialog = new EditConnectDescriptionDialog(_shell, newDesc);
    dialog.open();
    int _returnCode = dialog.getReturnCode();
    boolean _notEquals = (_returnCode != Window.OK);
    if (_notEquals) {
      return;
    }
    ConnectionManager.INSTANCE.removeDescription(desc);
    IConnectDescription[] _descriptions = ConnectionManager.INSTANCE.getDescriptions();
    int _length = _descriptions.length;
    // After the removal, an index equal to the new length means the edited entry was the last one,
    // and -1 is passed instead. For example, with three entries, editing index 2 leaves length 2
    // and sends -1, while editing index 0 reinserts at 0.
    boolean _equals = (index == _length);
    if (_equals) {
      index = (-1);
    }
    ConnectionManager.INSTANCE.addDescription(index, newDesc);
    this.setInput();
  }
  
  protected IConnectDescription getSelection() {
    ISelection _selection = this.viewer.getSelection();
    // The cast relies on the TreeViewer supplying a structured selection. getFirstElement gives
    // null when nothing is selected, which the callers check for.
    final IStructuredSelection selections = ((IStructuredSelection) _selection);
    Object _firstElement = selections.getFirstElement();
    return ((IConnectDescription) _firstElement);
  }
  
  private IConnectionTemplateManager getTemplateManager() {
    return ConnectionPlugin.getDefault().getConnectionTemplateManager();
  }
  
  public void init(final IWorkbench workbench) {
  }
  
  /**
   * Changes made through the buttons have already gone to ConnectionManager. Here only the
   * template manager's save runs, and if it throws an IOException the method returns false, so the
   * OK is not accepted.
   */
  public boolean performOk() {
    try {
      IConnectionTemplateManager _templateManager = this.getTemplateManager();
      _templateManager.save();
    } catch (final IOException e) {
      e.printStackTrace();
      return false;
    }
    return super.performOk();
  }
  
  /**
   * 연결정보를 제거합니다.
   */
  protected void removeTemplate() {
    final IConnectDescription desc = this.getSelection();
    if ((desc == null)) {
      return;
    }
    String _name = desc.getName();
    // MessageFormat fills the bundle message's argument with the selected connection's name.
    final String message = MessageFormat.format(Messages.connectionName_연결을_제거_하시겠습니까, _name);
    Shell _shell = this.getShell();
    // Button index 0 is the yes label and is also the default button.
    final MessageDialog dialog = new MessageDialog(_shell, Messages.제거, null, message, 
      MessageDialog.WARNING, new String[] { Messages.네, Messages.아니오 }, 0);
    int _open = dialog.open();
    // Any result other than index 0, including closing the dialog without pressing a button,
    // cancels the removal.
    boolean _notConfirmed = (_open != 0);
    if (_notConfirmed) {
      return;
    }
    ConnectionManager.INSTANCE.removeDescription(desc);
    this.setInput();
  }
  
  private void setInput() {
    // Fetches a fresh array on each call, and the content provider recognises it by its
    // IConnectDescription[] type.
    IConnectDescription[] _descriptions = ConnectionManager.INSTANCE.getDescriptions();
    this.viewer.setInput(_descriptions);
  }
}
