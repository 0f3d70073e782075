/*
 * Builds a property tab that edits the selected column's default value in a multi-line text field
 * and rebinds that field whenever the selection changes. createContents must run before
 * selectionChanged, because it creates the field editor that selectionChanged binds to a column.
 * The editor is given the tab's command stack and starts with no column, only the default-value
 * attribute. Each selection then supplies the column whose default value is shown.
 */
package com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution;

import com.quavoto.exerd.library.ecoreFieldEditor.EcoreTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.TextEcoreEditingSupport;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.propertyPages.PropertyTab;

import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

@SuppressWarnings("all")
public class ColumnAttributesTabForViewer extends PropertyTab {
  private EcoreTextFieldEditor fDefaultValueFieldEditor;

  private Column fColumn;

  @Override
  protected void createContents(final Composite parent) {
    final Composite mainPart = new Composite(parent, SWT.NONE);
    // operator_doubleArrow runs the lambda on the object and returns that object. The one-column
    // grid puts the label above the text field.
    final Composite _doubleArrow = ObjectExtensions.<Composite>operator_doubleArrow(mainPart, ((Procedures.Procedure1<Composite>) (Composite it) -> {
      GridLayout _gridLayout = new GridLayout(1, false);
      it.setLayout(_gridLayout);
      GridData _gridData = new GridData(GridData.FILL_BOTH);
      it.setLayoutData(_gridData);
    }));
    final Composite definePart = new Composite(parent, SWT.NONE);
    final Composite _doubleArrow_1 = ObjectExtensions.<Composite>operator_doubleArrow(definePart, ((Procedures.Procedure1<Composite>) (Composite it) -> {
      GridLayout _gridLayout = new GridLayout(2, false);
      it.setLayout(_gridLayout);
      GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
      it.setLayoutData(_gridData);
    }));
    // The label goes into mainPart, so it shares the one-column grid with the text field below it.
    final Label defautltValueLabel = new Label(mainPart, 1);
    final Label _doubleArrow_2 = ObjectExtensions.<Label>operator_doubleArrow(defautltValueLabel, ((Procedures.Procedure1<Label>) (Label it) -> {
      it.setText((("" + Messages.ColumnAttributesTabForViewer_0) + ": "));
      // The label is aligned to the top of its cell, so it stays level with the first line of the
      // taller text field.
      GridData _gridData = new GridData(GridData.VERTICAL_ALIGN_BEGINNING);
      it.setLayoutData(_gridData);
    }));
    // The field is bordered and multi-line, with both scroll bars, so long default expressions can
    // be scrolled rather than cut off.
    final int style = (SWT.BORDER | SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL);
    CommandStack _commandStack = this.getCommandStack();
    final EcoreTextFieldEditor textFieldEditor = new EcoreTextFieldEditor(mainPart, style, _commandStack);
    final EcoreTextFieldEditor _doubleArrow_3 = ObjectExtensions.<EcoreTextFieldEditor>operator_doubleArrow(textFieldEditor, ((Procedures.Procedure1<EcoreTextFieldEditor>) (EcoreTextFieldEditor it) -> {
      TextEcoreEditingSupport _textEcoreEditingSupport = new TextEcoreEditingSupport(true);
      it.setEditingSupport(_textEcoreEditingSupport);
      Text _control = it.getControl();
      GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
      final Procedures.Procedure1<GridData> _function = (GridData it_1) -> {
        // A fixed height hint keeps the text area a steady size instead of resizing with its
        // content.
        it_1.heightHint = 52;
      };
      GridData _doubleArrow_4 = ObjectExtensions.<GridData>operator_doubleArrow(_gridData, _function);
      _control.setLayoutData(_doubleArrow_4);
      // The input starts as null with the attribute already set, so the editor knows its feature
      // before any column is selected.
      it.setInput(null, ExerdPackage.eINSTANCE.getColumn_DefaultValue());
    }));
    // The editor is kept so selectionChanged can rebind it.
    this.fDefaultValueFieldEditor = _doubleArrow_3;
  }

  @Override
  public void selectionChanged(final SelectionChangedEvent event) {
    final ISelection selection = event.getSelection();
    final IStructuredSelection stusel = ((IStructuredSelection) selection);
    boolean _notEquals = (stusel != null);
    if (_notEquals) {
      // getFirstElement returns null for an empty selection, so fColumn becomes null and the field
      // is unbound.
      final Object object = stusel.getFirstElement();
      this.fColumn = ((Column) object);
    }
    // This runs even when stusel is null; the field then stays bound to the previously stored
    // column.
    this.fDefaultValueFieldEditor.setInput(this.fColumn, ExerdPackage.eINSTANCE.getColumn_DefaultValue());
  }
}
