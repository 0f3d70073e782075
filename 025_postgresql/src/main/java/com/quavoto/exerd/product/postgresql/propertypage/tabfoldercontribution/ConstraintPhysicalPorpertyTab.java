/*
 * Builds a property tab with two check boxes for a selected check constraint's PostgreSQL physical
 * properties. createContents builds a titled group holding a label and check-box editor for each
 * box, and keeps both editors in fields. Each editor is given the tab's command stack.
 * selectionChanged binds both editors to the constraint's CheckConstraintProperties: the first to
 * the NoInherit attribute, the second to the Validated attribute. Selecting the same constraint
 * again leaves the bindings as they are.
 */
package com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution;

import com.quavoto.exerd.library.ecoreFieldEditor.DefaultEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.product.postgresql.model.CheckConstraintProperties;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.propertyPages.PropertyTab;

import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

@SuppressWarnings("all")
public class ConstraintPhysicalPorpertyTab extends PropertyTab {
  private EcoreButtonFieldEditor notInheritFieldEditor;

  /**
   * This is the constraint the editors are currently bound to, compared by identity in
   * selectionChanged.
   */
  private CheckConstraint focusElement;

  private EcoreButtonFieldEditor notValidFieldEditor;

  @Override
  public void selectionChanged(final SelectionChangedEvent event) {
    final IStructuredSelection selection = ((IStructuredSelection) event.getSelection());
    final CheckConstraint firstElement = ((CheckConstraint) selection.getFirstElement());
    // Reselecting the same object returns early, so the editors are not rebound to the same input.
    boolean _equals = (this.focusElement == firstElement);
    if (_equals) {
      return;
    }
    this.focusElement = firstElement;
    // For an empty selection, firstElement is null, so properties stays null and both editors are
    // unbound.
    CheckConstraintProperties properties = null;
    if ((firstElement != null)) {
      properties = ((CheckConstraintProperties) firstElement.getPhysicalProperties());
    }
    this.notInheritFieldEditor.setInput(properties, PostgreSQLPackage.eINSTANCE.getCheckConstraintProperties_NoInherit());
    this.notValidFieldEditor.setInput(properties, PostgreSQLPackage.eINSTANCE.getCheckConstraintProperties_Validated());
  }

  @Override
  protected void createContents(final Composite parent) {
    this.createDefineGroup(parent);
  }

  /**
   * The group uses a two-column grid, so each label sits beside its check box. The order of the
   * two create calls sets the row order: No Inherit comes first.
   */
  private void createDefineGroup(final Composite parent) {
    final Group defineGroup = new Group(parent, SWT.NONE);
    GridLayout _gridLayout = new GridLayout(2, false);
    defineGroup.setLayout(_gridLayout);
    GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
    defineGroup.setLayoutData(_gridData);
    defineGroup.setText(Messages.ConstraintPhysicalPorpertyTab_0);
    this.createNotInheritField(defineGroup);
    this.createNotValidField(defineGroup);
  }

  /**
   * setInput is not called here, so this check box stays unbound until the first selectionChanged.
   */
  private void createNotValidField(final Group parent) {
    final Label notValidLabel = new Label(parent, SWT.NONE);
    notValidLabel.setText("Don\'t Validate:");
    CommandStack _commandStack = this.getCommandStack();
    final EcoreButtonFieldEditor notValidEditor = new EcoreButtonFieldEditor(parent, SWT.CHECK, _commandStack);
    this.notValidFieldEditor = notValidEditor;
    DefaultEcoreEditingSupport _defaultEcoreEditingSupport = new DefaultEcoreEditingSupport();
    notValidEditor.setEditingSupport(_defaultEcoreEditingSupport);
  }

  /**
   * The editor is stored in notInheritFieldEditor so selectionChanged can bind it to the NoInherit
   * attribute.
   */
  private void createNotInheritField(final Group parent) {
    final Label noInheritLabel = new Label(parent, SWT.NONE);
    noInheritLabel.setText("No Inherit:");
    CommandStack _commandStack = this.getCommandStack();
    final EcoreButtonFieldEditor noInheritEditor = new EcoreButtonFieldEditor(parent, SWT.CHECK, _commandStack);
    this.notInheritFieldEditor = noInheritEditor;
    DefaultEcoreEditingSupport _defaultEcoreEditingSupport = new DefaultEcoreEditingSupport();
    noInheritEditor.setEditingSupport(_defaultEcoreEditingSupport);
  }
}
