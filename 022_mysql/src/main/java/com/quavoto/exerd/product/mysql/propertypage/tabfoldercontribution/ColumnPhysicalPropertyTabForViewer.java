/*
 * Builds a property tab with two read-only combos that edit the MySQL column format and storage of
 * the column selected in a viewer. createContents puts each combo beside its label in its own half
 * of an equal-width two-column grid, fills the items from the enumeration literals, and binds each
 * combo to its feature with no target object. selectionChanged then rebinds both combos to the
 * selected column's ColumnProperties. The tab registers no model listener, so the combos show new
 * values only through their own editors.
 */
package com.quavoto.exerd.product.mysql.propertypage.tabfoldercontribution;

import com.google.common.base.Objects;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreComboFieldEditor;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.product.mysql.model.ColumnFormat;
import com.quavoto.exerd.product.mysql.model.ColumnProperties;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.mysql.model.Storage;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.xtext.xbase.lib.Conversions;

@SuppressWarnings("all")
public class ColumnPhysicalPropertyTabForViewer extends PropertyTab {
  private EcoreComboFieldEditor columnFormatFieldEditor;
  
  private EcoreComboFieldEditor storageFieldEditor;
  
  /**
   * Reassigned on every selection change, and set to null when the selection has no first element.
   */
  private Column column;
  
  protected void createContents(final Composite parent) {
    GridLayout layout = null;
    GridData layoutData = null;
    Composite container = new Composite(parent, SWT.NONE);
    // The second constructor argument makes both columns equal width, so the format group and the
    // storage group each get half the row.
    layout = new GridLayout(2, true);
    layoutData = new GridData(GridData.FILL_BOTH);
    container.setLayout(layout);
    container.setLayoutData(layoutData);
    Composite columnFormatContainer = new Composite(container, SWT.NONE);
    layout = new GridLayout(2, false);
    layoutData = new GridData(GridData.FILL_HORIZONTAL);
    columnFormatContainer.setLayout(layout);
    columnFormatContainer.setLayoutData(layoutData);
    Label _label = new Label(columnFormatContainer, SWT.NONE);
    _label.setText((Messages.컬럼_형식 + ": "));
    CommandStack _commandStack = this.getCommandStack();
    EcoreComboFieldEditor _ecoreComboFieldEditor = new EcoreComboFieldEditor(columnFormatContainer, 
      (SWT.BORDER | SWT.READ_ONLY), _commandStack);
    this.columnFormatFieldEditor = _ecoreComboFieldEditor;
    // The editing support's items and the combo's displayed literals are both built from
    // ColumnFormat.VALUES in the same order, so the text shown lines up with the values the
    // editing support offers.
    AbstractEcoreComboEditingSupport _abstractEcoreComboEditingSupport = new AbstractEcoreComboEditingSupport(true) {
      @Override
      protected List<?> getItems() {
        return ColumnFormat.VALUES;
      }
    };
    this.columnFormatFieldEditor.setEditingSupport(_abstractEcoreComboEditingSupport);
    String[] _columnFormatLiterals = this.getColumnFormatLiterals();
    this.columnFormatFieldEditor.setItems(_columnFormatLiterals);
    layoutData = new GridData(GridData.FILL_HORIZONTAL);
    this.columnFormatFieldEditor.setLayoutData(layoutData);
    EStructuralFeature _columnProperties_ColumnFormat = MySQLPackage.eINSTANCE.getColumnProperties_ColumnFormat();
    // The target object stays null until selectionChanged supplies the column's properties.
    this.columnFormatFieldEditor.setInput(null, _columnProperties_ColumnFormat);
    Composite storageContainer = new Composite(container, SWT.NONE);
    layout = new GridLayout(2, false);
    layoutData = new GridData(GridData.FILL_HORIZONTAL);
    storageContainer.setLayout(layout);
    storageContainer.setLayoutData(layoutData);
    Label _label_1 = new Label(storageContainer, SWT.NONE);
    _label_1.setText((Messages.저장소 + ": "));
    CommandStack _commandStack_1 = this.getCommandStack();
    EcoreComboFieldEditor _ecoreComboFieldEditor_1 = new EcoreComboFieldEditor(storageContainer, 
      (SWT.BORDER | SWT.READ_ONLY), _commandStack_1);
    this.storageFieldEditor = _ecoreComboFieldEditor_1;
    // Same pairing as for the column format: Storage.VALUES feeds both the editing support and the
    // combo literals in one order.
    AbstractEcoreComboEditingSupport _abstractEcoreComboEditingSupport_1 = new AbstractEcoreComboEditingSupport(true) {
      @Override
      protected List<?> getItems() {
        return Storage.VALUES;
      }
    };
    this.storageFieldEditor.setEditingSupport(_abstractEcoreComboEditingSupport_1);
    String[] _storageLiterals = this.getStorageLiterals();
    this.storageFieldEditor.setItems(_storageLiterals);
    layoutData = new GridData(GridData.FILL_HORIZONTAL);
    this.storageFieldEditor.setLayoutData(layoutData);
    EStructuralFeature _columnProperties_Storage = MySQLPackage.eINSTANCE.getColumnProperties_Storage();
    this.storageFieldEditor.setInput(null, _columnProperties_Storage);
  }
  
  /**
   * Collects getLiteral of each ColumnFormat in VALUES order and turns the list into a String
   * array with Xbase Conversions.unwrapArray.
   */
  private String[] getColumnFormatLiterals() {
    final List<String> columnFormatLiteralList = new ArrayList<String>();
    for (final ColumnFormat columnFormat : ColumnFormat.VALUES) {
      columnFormatLiteralList.add(columnFormat.getLiteral());
    }
    return ((String[])Conversions.unwrapArray(columnFormatLiteralList, String.class));
  }
  
  /**
   * Same as getColumnFormatLiterals, applied to Storage.VALUES.
   */
  private String[] getStorageLiterals() {
    final List<String> storageLiteralList = new ArrayList<String>();
    for (final Storage storage : Storage.VALUES) {
      storageLiteralList.add(storage.getLiteral());
    }
    return ((String[])Conversions.unwrapArray(storageLiteralList, String.class));
  }
  
  /**
   * An empty structured selection has a null first element, so column is set to null and both
   * combos are bound to no object; otherwise the column's physical properties are cast to MySQL
   * ColumnProperties.
   */
  public void selectionChanged(final SelectionChangedEvent event) {
    ISelection _selection = event.getSelection();
    final IStructuredSelection selection = ((IStructuredSelection) _selection);
    ColumnProperties columnProperties = null;
    boolean _notEquals = (!Objects.equal(selection, null));
    if (_notEquals) {
      Object _firstElement = selection.getFirstElement();
      this.column = ((Column) _firstElement);
      boolean _notEquals_1 = (!Objects.equal(this.column, null));
      if (_notEquals_1) {
        PhysicalProperties _physicalProperties = this.column.getPhysicalProperties();
        columnProperties = ((ColumnProperties) _physicalProperties);
      }
    }
    // Each call rebinds with the same features set in createContents; only the target object
    // changes.
    EStructuralFeature _columnProperties_ColumnFormat = MySQLPackage.eINSTANCE.getColumnProperties_ColumnFormat();
    this.columnFormatFieldEditor.setInput(columnProperties, _columnProperties_ColumnFormat);
    EStructuralFeature _columnProperties_Storage = MySQLPackage.eINSTANCE.getColumnProperties_Storage();
    this.storageFieldEditor.setInput(columnProperties, _columnProperties_Storage);
  }
}
