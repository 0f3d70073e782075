/*
 * Builds a property tab that edits three attributes of the column selected in a viewer: the MySQL
 * auto-increment flag on the column's properties, the auto-increment start value on the containing
 * table's properties, and the column's default value expression. createContents lays out the
 * editors bound to their features with no target object. selectionChanged moves one shared change
 * adapter from the previous column to the new one, stores the column in fColumn and calls update,
 * which rebinds each editor and then calls updateUI to set enablement. The adapter re-runs
 * updateUI whenever the column properties are set or unset, so the start-value field follows the
 * checkbox. dispose detaches the adapter before the superclass disposes.
 */
package com.quavoto.exerd.product.mysql.propertypage.tabfoldercontribution;

import com.google.common.base.Objects;
import com.quavoto.exerd.library.ecore.TracableEContentAdapter;
import com.quavoto.exerd.library.ecoreFieldEditor.DecimalTextEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreDecimalTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.TextEcoreEditingSupport;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.mysql.model.ColumnProperties;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.mysql.model.TableProperties;
import com.quavoto.exerd.propertyPages.PropertyTab;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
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
import org.eclipse.swt.widgets.Text;
import org.eclipse.xtext.xbase.lib.InputOutput;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

@SuppressWarnings("all")
public class ColumnAttributesTabForViewer extends PropertyTab {
  private EcoreButtonFieldEditor fUseAutoIncrementFieldEditor;
  
  /**
   * Bound to the table-level auto-increment feature rather than a column feature, so columns
   * contained in the same table show and edit one shared start value.
   */
  private EcoreTextFieldEditor fAutoIncrementStartsWithFieldEditor;
  
  private EcoreTextFieldEditor fDefaultValueFieldEditor;
  
  /**
   * Created lazily by getRefresher; the same instance is added to and later removed from the
   * model, and removal only finds it because it is reused.
   */
  private TracableEContentAdapter fRefresher;
  
  /**
   * Column last bound to the editors; selectionChanged sets it, the refresher reassigns it from
   * the notifying properties' container, and update and updateUI read it.
   */
  private Column fColumn;
  
  protected void createContents(final Composite parent) {
    // Outer container is a one-column grid filling the parent; its rows are the auto-increment
    // group, then the default value label, then the default value text.
    Composite _composite = new Composite(parent, SWT.NONE);
    final Procedure1<Composite> _function = new Procedure1<Composite>() {
      @Override
      public void apply(final Composite it) {
        GridLayout _gridLayout = new GridLayout(1, false);
        it.setLayout(_gridLayout);
        GridData _gridData = new GridData(GridData.FILL_BOTH);
        it.setLayoutData(_gridData);
      }
    };
    // operator_doubleArrow applies the procedure to the new object and returns that same object,
    // so each widget is configured and assigned in one expression.
    final Composite container = ObjectExtensions.<Composite>operator_doubleArrow(_composite, _function);
    Composite _composite_1 = new Composite(container, SWT.NONE);
    final Procedure1<Composite> _function_1 = new Procedure1<Composite>() {
      @Override
      public void apply(final Composite it) {
        GridLayout _gridLayout = new GridLayout(2, false);
        it.setLayout(_gridLayout);
        GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
        it.setLayoutData(_gridData);
      }
    };
    // Two-column group: the checkbox spans both columns on its own row, and the start-value label
    // and its text field share the next row.
    final Composite autoIncrementGroup = ObjectExtensions.<Composite>operator_doubleArrow(_composite_1, _function_1);
    CommandStack _commandStack = this.getCommandStack();
    EcoreButtonFieldEditor _ecoreButtonFieldEditor = new EcoreButtonFieldEditor(autoIncrementGroup, SWT.CHECK, _commandStack);
    final Procedure1<EcoreButtonFieldEditor> _function_2 = new Procedure1<EcoreButtonFieldEditor>() {
      @Override
      public void apply(final EcoreButtonFieldEditor it) {
        it.setText(Messages.자동_증가);
        GridData _gridData = new GridData();
        final Procedure1<GridData> _function = new Procedure1<GridData>() {
          @Override
          public void apply(final GridData it) {
            it.horizontalSpan = 2;
          }
        };
        GridData _doubleArrow = ObjectExtensions.<GridData>operator_doubleArrow(_gridData, _function);
        it.setLayoutData(_doubleArrow);
        UseAutoIncrementEcoreEditingSupport _useAutoIncrementEcoreEditingSupport = new UseAutoIncrementEcoreEditingSupport();
        it.setEditingSupport(_useAutoIncrementEcoreEditingSupport);
        EStructuralFeature _columnProperties_AutoIncrement = MySQLPackage.eINSTANCE.getColumnProperties_AutoIncrement();
        // The feature is known now, but the target object stays null until update supplies the
        // selected column's properties.
        it.setInput(null, _columnProperties_AutoIncrement);
      }
    };
    EcoreButtonFieldEditor _doubleArrow = ObjectExtensions.<EcoreButtonFieldEditor>operator_doubleArrow(_ecoreButtonFieldEditor, _function_2);
    this.fUseAutoIncrementFieldEditor = _doubleArrow;
    Label _label = new Label(autoIncrementGroup, SWT.NONE);
    final Procedure1<Label> _function_3 = new Procedure1<Label>() {
      @Override
      public void apply(final Label it) {
        GridData _gridData = new GridData();
        final Procedure1<GridData> _function = new Procedure1<GridData>() {
          @Override
          public void apply(final GridData it) {
            // A 20-pixel indent sets the start-value label under the checkbox it depends on.
            it.horizontalIndent = 20;
          }
        };
        GridData _doubleArrow = ObjectExtensions.<GridData>operator_doubleArrow(_gridData, _function);
        it.setLayoutData(_doubleArrow);
      }
    };
    Label _doubleArrow_1 = ObjectExtensions.<Label>operator_doubleArrow(_label, _function_3);
    _doubleArrow_1.setText((Messages.시작_값 + " : "));
    CommandStack _commandStack_1 = this.getCommandStack();
    EcoreDecimalTextFieldEditor _ecoreDecimalTextFieldEditor = new EcoreDecimalTextFieldEditor(autoIncrementGroup, SWT.BORDER, _commandStack_1);
    final Procedure1<EcoreDecimalTextFieldEditor> _function_4 = new Procedure1<EcoreDecimalTextFieldEditor>() {
      @Override
      public void apply(final EcoreDecimalTextFieldEditor it) {
        GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
        it.setLayoutData(_gridData);
        DecimalTextEcoreEditingSupport _decimalTextEcoreEditingSupport = new DecimalTextEcoreEditingSupport();
        it.setEditingSupport(_decimalTextEcoreEditingSupport);
        EStructuralFeature _tableProperties_AutoIncrement = MySQLPackage.eINSTANCE.getTableProperties_AutoIncrement();
        it.setInput(null, _tableProperties_AutoIncrement);
      }
    };
    EcoreDecimalTextFieldEditor _doubleArrow_2 = ObjectExtensions.<EcoreDecimalTextFieldEditor>operator_doubleArrow(_ecoreDecimalTextFieldEditor, _function_4);
    this.fAutoIncrementStartsWithFieldEditor = _doubleArrow_2;
    Label _label_1 = new Label(container, 1);
    final Procedure1<Label> _function_5 = new Procedure1<Label>() {
      @Override
      public void apply(final Label it) {
        GridData _gridData = new GridData(GridData.VERTICAL_ALIGN_BEGINNING);
        it.setLayoutData(_gridData);
      }
    };
    Label _doubleArrow_3 = ObjectExtensions.<Label>operator_doubleArrow(_label_1, _function_5);
    _doubleArrow_3.setText((Messages.기본_값_표현식 + " : "));
    // Multi-line text with a border and both scroll bars; below, its height is fixed by a 52-pixel
    // height hint rather than a line count.
    int _bitwiseOr = (((SWT.MULTI | SWT.BORDER) | SWT.H_SCROLL) | SWT.V_SCROLL);
    CommandStack _commandStack_2 = this.getCommandStack();
    EcoreTextFieldEditor _ecoreTextFieldEditor = new EcoreTextFieldEditor(container, _bitwiseOr, _commandStack_2);
    final Procedure1<EcoreTextFieldEditor> _function_6 = new Procedure1<EcoreTextFieldEditor>() {
      @Override
      public void apply(final EcoreTextFieldEditor it) {
        Text _control = it.getControl();
        GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
        final Procedure1<GridData> _function = new Procedure1<GridData>() {
          @Override
          public void apply(final GridData it) {
            it.heightHint = 52;
          }
        };
        GridData _doubleArrow = ObjectExtensions.<GridData>operator_doubleArrow(_gridData, _function);
        _control.setLayoutData(_doubleArrow);
        TextEcoreEditingSupport _textEcoreEditingSupport = new TextEcoreEditingSupport(true);
        it.setEditingSupport(_textEcoreEditingSupport);
        EAttribute _column_DefaultValue = ExerdPackage.eINSTANCE.getColumn_DefaultValue();
        it.setInput(null, _column_DefaultValue);
      }
    };
    EcoreTextFieldEditor _doubleArrow_4 = ObjectExtensions.<EcoreTextFieldEditor>operator_doubleArrow(_ecoreTextFieldEditor, _function_6);
    this.fDefaultValueFieldEditor = _doubleArrow_4;
  }
  
  /**
   * Before binding a new column, the refresher is removed from the previous column and from its
   * physical properties; the contains check skips this when it was never attached. If the new
   * selection is not a Column, the old column is detached but fColumn and the editor inputs are
   * left as they were.
   */
  public void selectionChanged(final SelectionChangedEvent event) {
    if (((this.fColumn != null) && this.fColumn.eAdapters().contains(this.getRefresher()))) {
      this.fColumn.eAdapters().remove(this.getRefresher());
      PhysicalProperties _physicalProperties = this.fColumn.getPhysicalProperties();
      _physicalProperties.eAdapters().remove(this.getRefresher());
    }
    ISelection _selection = event.getSelection();
    IStructuredSelection selection = ((IStructuredSelection) _selection);
    Column column = null;
    ColumnProperties columnProperties = null;
    Object _firstElement = selection.getFirstElement();
    // Only the first selected element counts, and its physical properties must be MySQL
    // ColumnProperties or the cast throws.
    if ((_firstElement instanceof Column)) {
      Object _firstElement_1 = selection.getFirstElement();
      column = ((Column) _firstElement_1);
      PhysicalProperties _physicalProperties_1 = column.getPhysicalProperties();
      columnProperties = ((ColumnProperties) _physicalProperties_1);
      // The adapter goes on both objects; only ColumnProperties notifications lead to a UI
      // refresh, but both are removed together later.
      column.eAdapters().add(this.getRefresher());
      columnProperties.eAdapters().add(this.getRefresher());
    }
    // A selection without a Column prints a console message and returns without touching the
    // editors.
    boolean _equals = Objects.equal(column, null);
    if (_equals) {
      InputOutput.<String>println("테이블 뷰에서 컬럼이 아닌곳을 클릭");
      return;
    }
    // fColumn must be assigned before update, because update binds the default value editor to
    // fColumn rather than to its parameter.
    this.fColumn = column;
    this.update(column);
  }
  
  /**
   * Resolves the objects each editor edits: the column's properties, the nearest containing Table
   * found with findContainer, and that table's properties. Each editor is then rebound with the
   * same feature it got in createContents, and enablement is recomputed last.
   */
  private void update(final Column column) {
    Table table = null;
    TableProperties tableProperties = null;
    ColumnProperties columnProperties = null;
    boolean _notEquals = (!Objects.equal(column, null));
    if (_notEquals) {
      PhysicalProperties _physicalProperties = column.getPhysicalProperties();
      columnProperties = ((ColumnProperties) _physicalProperties);
      EObject _findContainer = column.findContainer(Table.class);
      table = ((Table) _findContainer);
      // The column must sit inside a Table whose physical properties are MySQL TableProperties for
      // these casts to succeed.
      PhysicalProperties _physicalProperties_1 = table.getPhysicalProperties();
      tableProperties = ((TableProperties) _physicalProperties_1);
    }
    EStructuralFeature _columnProperties_AutoIncrement = MySQLPackage.eINSTANCE.getColumnProperties_AutoIncrement();
    this.fUseAutoIncrementFieldEditor.setInput(columnProperties, _columnProperties_AutoIncrement);
    EStructuralFeature _tableProperties_AutoIncrement = MySQLPackage.eINSTANCE.getTableProperties_AutoIncrement();
    this.fAutoIncrementStartsWithFieldEditor.setInput(tableProperties, _tableProperties_AutoIncrement);
    EStructuralFeature _column_DefaultValue = ExerdPackage.eINSTANCE.getColumn_DefaultValue();
    this.fDefaultValueFieldEditor.setInput(this.fColumn, _column_DefaultValue);
    this.updateUI(column);
  }
  
  /**
   * Sets enablement from the auto-increment flag of fColumn's properties; the parameter only
   * decides whether the lookup happens. Both editors are first disabled; the checkbox is then
   * enabled in either case, and the start-value field only when the flag is true. Example:
   * unchecking the box issues a SET on ColumnProperties, the refresher calls this method, the flag
   * reads false, and the start field ends up disabled.
   */
  private void updateUI(final Column column) {
    ColumnProperties columnProperties = null;
    boolean _notEquals = (!Objects.equal(column, null));
    if (_notEquals) {
      PhysicalProperties _physicalProperties = this.fColumn.getPhysicalProperties();
      columnProperties = ((ColumnProperties) _physicalProperties);
    }
    final boolean useAutoIncrementProperty = columnProperties.isAutoIncrement();
    this.fUseAutoIncrementFieldEditor.setEnabled(false);
    this.fAutoIncrementStartsWithFieldEditor.setEnabled(false);
    if (useAutoIncrementProperty) {
      this.fUseAutoIncrementFieldEditor.setEnabled(true);
      this.fAutoIncrementStartsWithFieldEditor.setEnabled(true);
    } else {
      this.fUseAutoIncrementFieldEditor.setEnabled(true);
      this.fAutoIncrementStartsWithFieldEditor.setEnabled(false);
    }
  }
  
  @Override
  public void dispose() {
    // Same detach as in selectionChanged, so the model stops notifying the tab once it is
    // disposed.
    if (((this.fColumn != null) && this.fColumn.eAdapters().contains(this.getRefresher()))) {
      this.fColumn.eAdapters().remove(this.getRefresher());
      PhysicalProperties _physicalProperties = this.fColumn.getPhysicalProperties();
      _physicalProperties.eAdapters().remove(this.getRefresher());
    }
    super.dispose();
  }
  
  /**
   * Returns the one adapter for this tab, creating it on first use; the string passed to the
   * constructor is kept as given.
   */
  protected TracableEContentAdapter getRefresher() {
    boolean _equals = Objects.equal(this.fRefresher, null);
    if (_equals) {
      TracableEContentAdapter _tracableEContentAdapter = new TracableEContentAdapter("속성 대화상자: 컬럼 - 컬럼 탭 갱신자") {
        @Override
        public void notifyChanged(final Notification notification) {
          // Touch notifications carry no real change and are ignored.
          boolean _isTouch = notification.isTouch();
          if (_isTouch) {
            return;
          }
          boolean _and = false;
          Object _notifier = notification.getNotifier();
          // Only SET or UNSET events whose notifier is a ColumnProperties refresh the UI; changes
          // on the Column itself and add or remove events fall through without effect.
          if (!(_notifier instanceof ColumnProperties)) {
            _and = false;
          } else {
            boolean _or = false;
            int _eventType = notification.getEventType();
            boolean _equals = (_eventType == Notification.SET);
            if (_equals) {
              _or = true;
            } else {
              int _eventType_1 = notification.getEventType();
              boolean _equals_1 = (_eventType_1 == Notification.UNSET);
              _or = _equals_1;
            }
            _and = _or;
          }
          if (_and) {
            Object _notifier_1 = notification.getNotifier();
            ColumnProperties columnProperties = ((ColumnProperties) _notifier_1);
            // fColumn is re-derived from the containing Column of the properties that changed, so
            // updateUI reads the flag from the object that fired the event.
            EObject _findContainer = columnProperties.findContainer(Column.class);
            ColumnAttributesTabForViewer.this.fColumn = ((Column) _findContainer);
            ColumnAttributesTabForViewer.this.updateUI(ColumnAttributesTabForViewer.this.fColumn);
            return;
          }
        }
      };
      this.fRefresher = _tracableEContentAdapter;
    }
    return this.fRefresher;
  }
}
