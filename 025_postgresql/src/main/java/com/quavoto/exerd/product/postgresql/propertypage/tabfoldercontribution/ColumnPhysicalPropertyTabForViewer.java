/*
 * Builds a property tab with a read-only combo for the Collation attribute of the selected
 * column's PostgreSQL physical properties. createContents lays out a two-column grid and calls
 * createDataSortComboField, which adds a label and combo side by side. The combo's items come from
 * getDataSortLiteralStringArray, which turns every Collation constant into its literal.
 * selectionChanged reads the column's physical properties as ColumnProperties and binds the combo
 * to them.
 */
package com.quavoto.exerd.product.postgresql.propertypage.tabfoldercontribution;

import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreComboFieldEditor;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.product.postgresql.model.Collation;
import com.quavoto.exerd.product.postgresql.model.ColumnProperties;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

@SuppressWarnings("all")
public class ColumnPhysicalPropertyTabForViewer extends PropertyTab {
  private Column fColumn;

  private EcoreComboFieldEditor fDataSortComboField;

  /**
   * This holds the properties the combo is bound to. It stays null until a column is selected.
   */
  private ColumnProperties fColumnProperties = null;

  @Override
  public void selectionChanged(final SelectionChangedEvent event) {
    final ISelection selection = event.getSelection();
    final IStructuredSelection stusel = ((IStructuredSelection) selection);
    boolean _notEquals = (stusel != null);
    if (_notEquals) {
      final Object element = stusel.getFirstElement();
      this.fColumn = ((Column) element);
      if ((this.fColumn != null)) {
        // The cast assumes every column reaching this tab carries ColumnProperties as its physical
        // properties.
        this.fColumnProperties = ((ColumnProperties) this.fColumn.getPhysicalProperties());
      } else {
        this.fColumnProperties = null;
      }
    }
    // fColumnProperties is cleared for an empty selection, so the combo is no longer bound to the
    // previous column's properties.
    this.fDataSortComboField.setInput(this.fColumnProperties, PostgreSQLPackage.eINSTANCE.getColumnProperties_Collation());
  }

  @Override
  protected void createContents(final Composite parent) {
    final Composite mainPart = new Composite(parent, SWT.NONE);
    final Composite _doubleArrow = ObjectExtensions.<Composite>operator_doubleArrow(mainPart, ((Procedures.Procedure1<Composite>) (Composite it) -> {
      GridLayout _gridLayout = new GridLayout(2, false);
      it.setLayout(_gridLayout);
      GridData _gridData = new GridData(GridData.FILL_BOTH);
      it.setLayoutData(_gridData);
    }));
    // READ_ONLY limits the combo to the listed collation literals; free text cannot be typed.
    final EcoreComboFieldEditor dataSortComboField = this.createDataSortComboField((("" + Messages.ColumnPhysicalPropertyTabForViewer_0) + ":"), mainPart, SWT.READ_ONLY);
    this.fDataSortComboField = dataSortComboField;
  }

  /**
   * The label and combo are added in that order, so in a two-column parent they fill one row. The
   * combo is given the tab's command stack and is returned with a null input, bound to the
   * Collation attribute.
   */
  public EcoreComboFieldEditor createDataSortComboField(final String label, final Composite parent, final int style) {
    final Label columnLabel = new Label(parent, SWT.NONE);
    final Label _doubleArrow = ObjectExtensions.<Label>operator_doubleArrow(columnLabel, ((Procedures.Procedure1<Label>) (Label it) -> {
      it.setText(label);
    }));
    CommandStack _commandStack = this.getCommandStack();
    final EcoreComboFieldEditor combo = new EcoreComboFieldEditor(parent, style, _commandStack);
    final EcoreComboFieldEditor _doubleArrow_1 = ObjectExtensions.<EcoreComboFieldEditor>operator_doubleArrow(combo, ((Procedures.Procedure1<EcoreComboFieldEditor>) (EcoreComboFieldEditor it) -> {
      Combo _control = it.getControl();
      GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
      _control.setLayoutData(_gridData);
      // getItems rebuilds the list from the Collation enum on each call. Its choices therefore
      // match the items set below.
      it.setEditingSupport(new AbstractEcoreComboEditingSupport(true) {
        @Override
        protected List<?> getItems() {
          return Arrays.asList(ColumnPhysicalPropertyTabForViewer.this.getDataSortLiteralStringArray());
        }
      });
    }));
    // The array is wrapped as a list and then unwrapped back into a String[], so setItems receives
    // the same literals in the same order.
    final List<String> arrayList = ((List<String>) Conversions.doWrapArray(this.getDataSortLiteralStringArray()));
    final EAttribute attribute = PostgreSQLPackage.eINSTANCE.getColumnProperties_Collation();
    combo.setItems(((String[])Conversions.unwrapArray(arrayList, String.class)));
    // There is no properties object until selectionChanged runs, so the input starts as null with
    // the attribute already set.
    combo.setInput(null, attribute);
    return combo;
  }

  /**
   * Each constant's literal is collected in Collation.values() order, which is declaration order.
   * For example, an enum with three constants yields a three-element array in that order.
   */
  public String[] getDataSortLiteralStringArray() {
    final ArrayList<String> keys = new ArrayList<String>();
    Collation[] _values = Collation.values();
    for (final Collation e : _values) {
      String _literal = e.getLiteral();
      final String literal = _literal;
      keys.add(literal);
    }
    // The array is sized to keys.size(), so toArray fills it directly.
    final String[] KeysArray = keys.<String>toArray(new String[keys.size()]);
    return KeysArray;
  }
}
