/*
 * Builds a property tab that edits a table's Oracle-specific physical options: seven checkboxes
 * bound to boolean features of the table's TableProperties, and a parallel section. In that
 * section a checkbox creates or removes a ParallelAttributes object, and two integer fields edit
 * that object's degree and instances. createContents must run first to build the editors;
 * configure then binds them to the TableProperties reached from the tab input and attaches a
 * shared adapter. Edits go through the tab's command stack as commands, and the adapter watches
 * the Parallel reference and rebinds the two integer editors to each new ParallelAttributes.
 * dispose detaches that same adapter instance.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.command.UnSetCommand;
import com.quavoto.exerd.library.ecore.AdapterStub;
import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.DefaultEcoreEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreButtonFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreIntegerTextFieldEditor;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gFactory;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.ParallelAttributes;
import com.quavoto.exerd.product.oracle10g.physicalModel.TableProperties;
import com.quavoto.exerd.propertyPages.PropertyTab;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

/**
 * The field editors are created once in createContents and bound to model objects in configure;
 * every editor is built with the stack from getCommandStack, so that stack must be available by
 * the time createContents runs.
 */
@SuppressWarnings("all")
public class TableAdditionalPropertyTab extends PropertyTab {
  /**
   * 로그 사용 여부  
   */
  private EcoreButtonFieldEditor fLoggingFieldEditor;
  
  /**
   * 캐시 사용 여부  
   */
  private EcoreButtonFieldEditor fCacheFieldEditor;
  
  /**
   * 모니터링 설정  
   */
  private EcoreButtonFieldEditor fMonitoringFieldEditor;
  
  /**
   * Read Only 상태 여부 N/A
   */
  private EcoreButtonFieldEditor fReadOnlyFieldEditor;
  
  /**
   * row dependency 설정
   */
  private EcoreButtonFieldEditor fRowDependenciesFieldEditor;
  
  /**
   * 행 이동 허용 여부  
   */
  private EcoreButtonFieldEditor fEnableRowMovementFieldEditor;
  
  /**
   * 테이블 압축 여부  
   */
  private EcoreButtonFieldEditor fCompressFieldEditor;
  
  /**
   * 병렬 처리 활성화 여부  
   */
  private EcoreButtonFieldEditor fParallelFieldEditor;
  
  /**
   * 병렬 처리 차수  
   */
  private EcoreIntegerTextFieldEditor fDegreeFieldEditor;
  
  /**
   * 병렬 처리를 위한 인스턴스의 수  
   */
  private EcoreIntegerTextFieldEditor fInstancesFieldEditor;
  
  /**
   * Created lazily by getUISynchronizer and then reused, so the adapter that configure adds to the
   * TableProperties is the same object that dispose later removes.
   */
  private AdapterStub uiSynchronizer;
  
  /**
   * Stacks the checkbox section above the parallel section in a one-column grid that fills the
   * parent. This must run before configure, which dereferences every editor field assigned here.
   */
  protected void createContents(final Composite parent) {
    final Composite composite = new Composite(parent, SWT.NONE);
    final Procedure1<Composite> _function = new Procedure1<Composite>() {
      public void apply(final Composite it) {
        GridLayout _gridLayout = new GridLayout(1, true);
        it.setLayout(_gridLayout);
        GridData _gridData = new GridData(GridData.FILL_BOTH);
        it.setLayoutData(_gridData);
      }
    };
    // operator_doubleArrow runs the procedure on the composite and returns that same composite, so
    // c is the composite with its layout already set.
    final Composite c = ObjectExtensions.<Composite>operator_doubleArrow(composite, _function);
    this.createCheckboxesSection(c);
    this.createParallelSection(c);
  }
  
  /**
   * Builds a group with a three-column grid of equal-width cells, which the seven checkboxes fill
   * row by row as rows of three, three and one. Each checkbox gets the command stack and a
   * DefaultEcoreEditingSupport here; which feature it edits is chosen later in configure.
   */
  private void createCheckboxesSection(final Composite container) {
    final Group group = new Group(container, SWT.NONE);
    final Procedure1<Group> _function = new Procedure1<Group>() {
      public void apply(final Group it) {
        GridLayout _gridLayout = new GridLayout(3, true);
        it.setLayout(_gridLayout);
        GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
        it.setLayoutData(_gridData);
      }
    };
    // A Group is a Composite, so the configured group serves directly as the parent of every
    // checkbox below.
    final Composite c = ObjectExtensions.<Group>operator_doubleArrow(group, _function);
    CommandStack _commandStack = this.getCommandStack();
    EcoreButtonFieldEditor _ecoreButtonFieldEditor = new EcoreButtonFieldEditor(c, SWT.CHECK, _commandStack);
    final Procedure1<EcoreButtonFieldEditor> _function_1 = new Procedure1<EcoreButtonFieldEditor>() {
      public void apply(final EcoreButtonFieldEditor it) {
        it.setText("Logging");
        DefaultEcoreEditingSupport _defaultEcoreEditingSupport = new DefaultEcoreEditingSupport();
        it.setEditingSupport(_defaultEcoreEditingSupport);
      }
    };
    EcoreButtonFieldEditor _doubleArrow = ObjectExtensions.<EcoreButtonFieldEditor>operator_doubleArrow(_ecoreButtonFieldEditor, _function_1);
    this.fLoggingFieldEditor = _doubleArrow;
    CommandStack _commandStack_1 = this.getCommandStack();
    EcoreButtonFieldEditor _ecoreButtonFieldEditor_1 = new EcoreButtonFieldEditor(c, SWT.CHECK, _commandStack_1);
    final Procedure1<EcoreButtonFieldEditor> _function_2 = new Procedure1<EcoreButtonFieldEditor>() {
      public void apply(final EcoreButtonFieldEditor it) {
        it.setText("Cache");
        DefaultEcoreEditingSupport _defaultEcoreEditingSupport = new DefaultEcoreEditingSupport();
        it.setEditingSupport(_defaultEcoreEditingSupport);
      }
    };
    EcoreButtonFieldEditor _doubleArrow_1 = ObjectExtensions.<EcoreButtonFieldEditor>operator_doubleArrow(_ecoreButtonFieldEditor_1, _function_2);
    this.fCacheFieldEditor = _doubleArrow_1;
    CommandStack _commandStack_2 = this.getCommandStack();
    EcoreButtonFieldEditor _ecoreButtonFieldEditor_2 = new EcoreButtonFieldEditor(c, SWT.CHECK, _commandStack_2);
    final Procedure1<EcoreButtonFieldEditor> _function_3 = new Procedure1<EcoreButtonFieldEditor>() {
      public void apply(final EcoreButtonFieldEditor it) {
        it.setText("Monitoring");
        DefaultEcoreEditingSupport _defaultEcoreEditingSupport = new DefaultEcoreEditingSupport();
        it.setEditingSupport(_defaultEcoreEditingSupport);
      }
    };
    EcoreButtonFieldEditor _doubleArrow_2 = ObjectExtensions.<EcoreButtonFieldEditor>operator_doubleArrow(_ecoreButtonFieldEditor_2, _function_3);
    this.fMonitoringFieldEditor = _doubleArrow_2;
    CommandStack _commandStack_3 = this.getCommandStack();
    EcoreButtonFieldEditor _ecoreButtonFieldEditor_3 = new EcoreButtonFieldEditor(c, SWT.CHECK, _commandStack_3);
    final Procedure1<EcoreButtonFieldEditor> _function_4 = new Procedure1<EcoreButtonFieldEditor>() {
      public void apply(final EcoreButtonFieldEditor it) {
        it.setText("Read Only");
        DefaultEcoreEditingSupport _defaultEcoreEditingSupport = new DefaultEcoreEditingSupport();
        it.setEditingSupport(_defaultEcoreEditingSupport);
        // Read Only is shown but disabled, so the user cannot toggle it from this tab.
        it.setEnabled(false);
      }
    };
    EcoreButtonFieldEditor _doubleArrow_3 = ObjectExtensions.<EcoreButtonFieldEditor>operator_doubleArrow(_ecoreButtonFieldEditor_3, _function_4);
    this.fReadOnlyFieldEditor = _doubleArrow_3;
    CommandStack _commandStack_4 = this.getCommandStack();
    EcoreButtonFieldEditor _ecoreButtonFieldEditor_4 = new EcoreButtonFieldEditor(c, SWT.CHECK, _commandStack_4);
    final Procedure1<EcoreButtonFieldEditor> _function_5 = new Procedure1<EcoreButtonFieldEditor>() {
      public void apply(final EcoreButtonFieldEditor it) {
        it.setText("Row Dependencies");
        DefaultEcoreEditingSupport _defaultEcoreEditingSupport = new DefaultEcoreEditingSupport();
        it.setEditingSupport(_defaultEcoreEditingSupport);
      }
    };
    EcoreButtonFieldEditor _doubleArrow_4 = ObjectExtensions.<EcoreButtonFieldEditor>operator_doubleArrow(_ecoreButtonFieldEditor_4, _function_5);
    this.fRowDependenciesFieldEditor = _doubleArrow_4;
    
    CommandStack _commandStack_5 = this.getCommandStack();
    EcoreButtonFieldEditor _ecoreButtonFieldEditor_5 = new EcoreButtonFieldEditor(c, SWT.CHECK, _commandStack_5);
    final Procedure1<EcoreButtonFieldEditor> _function_6 = new Procedure1<EcoreButtonFieldEditor>() {
      public void apply(final EcoreButtonFieldEditor it) {
        it.setText("Enable Row Movement");
        DefaultEcoreEditingSupport _defaultEcoreEditingSupport = new DefaultEcoreEditingSupport();
        it.setEditingSupport(_defaultEcoreEditingSupport);
      }
    };
    EcoreButtonFieldEditor _doubleArrow_5 = ObjectExtensions.<EcoreButtonFieldEditor>operator_doubleArrow(_ecoreButtonFieldEditor_5, _function_6);
    this.fEnableRowMovementFieldEditor = _doubleArrow_5;
    
    CommandStack _commandStack_6 = this.getCommandStack();
    EcoreButtonFieldEditor _ecoreButtonFieldEditor_6 = new EcoreButtonFieldEditor(c, SWT.CHECK, _commandStack_6);
    final Procedure1<EcoreButtonFieldEditor> _function_7 = new Procedure1<EcoreButtonFieldEditor>() {
      public void apply(final EcoreButtonFieldEditor it) {
        it.setText("Compress");
        DefaultEcoreEditingSupport _defaultEcoreEditingSupport = new DefaultEcoreEditingSupport();
        it.setEditingSupport(_defaultEcoreEditingSupport);
      }
    };
    EcoreButtonFieldEditor _doubleArrow_6 = ObjectExtensions.<EcoreButtonFieldEditor>operator_doubleArrow(_ecoreButtonFieldEditor_6, _function_7);
    this.fCompressFieldEditor = _doubleArrow_6;
  }
  
  /**
   * 병렬 처리 설정 섹션을 생성 
   *  
   * @param container
   */
  private void createParallelSection(final Composite container) {
    // Two columns of unequal width: the Parallel checkbox spans both, then each following row
    // pairs a label with its integer field. For example, the Degree label sits in column one,
    // indented 20 pixels, and its text field fills the rest of the width in column two.
    final Group group = new Group(container, SWT.NONE);
    final Procedure1<Group> _function = new Procedure1<Group>() {
      public void apply(final Group it) {
        GridLayout _gridLayout = new GridLayout(2, false);
        it.setLayout(_gridLayout);
        GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
        it.setLayoutData(_gridData);
      }
    };
    final Group parallelGroup = ObjectExtensions.<Group>operator_doubleArrow(group, _function);
    CommandStack _commandStack = this.getCommandStack();
    EcoreButtonFieldEditor _ecoreButtonFieldEditor = new EcoreButtonFieldEditor(parallelGroup, SWT.CHECK, _commandStack);
    final Procedure1<EcoreButtonFieldEditor> _function_1 = new Procedure1<EcoreButtonFieldEditor>() {
      public void apply(final EcoreButtonFieldEditor it) {
        it.setText("Parallel");
        GridData _gridData = new GridData();
        final Procedure1<GridData> _function = new Procedure1<GridData>() {
          public void apply(final GridData it) {
            // Spanning both columns gives the checkbox a row of its own, so the Degree label
            // starts the next row.
            it.horizontalSpan = 2;
          }
        };
        GridData _doubleArrow = ObjectExtensions.<GridData>operator_doubleArrow(_gridData, _function);
        it.setLayoutData(_doubleArrow);
        // The layout data is set on the field editor and then copied onto its Button, because the
        // group's GridLayout reads layout data from the Button widget that is the group's child.
        Button _control = it.getControl();
        Object _layoutData = it.getLayoutData();
        _control.setLayoutData(_layoutData);
        // Custom editing support that maps the checkbox to whether the Parallel reference holds an
        // object, not to a stored boolean.
        it.setEditingSupport(new AbstractEcoreEditingSupport() {
          public Command getSetValueCommand(final EObject owner, final EStructuralFeature structuralFeature, final Object value) {
            // The checkbox must report a Boolean; any other value fails this assertion before the
            // cast below.
            Assert.isTrue((value instanceof Boolean));
            final Boolean state = ((Boolean) value);
            // Checked: a fresh ParallelAttributes comes from the factory and a SetCommand stores
            // it in the feature, so checking again after an uncheck stores a new object, not the
            // one removed earlier.
            if ((state).booleanValue()) {
              final ParallelAttributes parallelAttributes = Oracle10gFactory.eINSTANCE.createParallelAttributes();
              return new SetCommand(((ExerdModel) owner), structuralFeature, parallelAttributes);
            } else {
              // Unchecked: an UnSetCommand clears the feature, which drops the ParallelAttributes
              // from the TableProperties.
              return new UnSetCommand(((ExerdModel) owner), structuralFeature);
            }
          }
          
          // The box shows checked exactly when the feature holds a non-null value; a
          // TableProperties whose Parallel is null shows an unchecked box.
          public Object getValue(final EObject target, final EStructuralFeature feature) {
            final Object value = target.eGet(feature);
            return Boolean.valueOf((value != null));
          }
        });
        Button _control_1 = it.getControl();
        // Enables or disables both integer fields to match the checkbox each time the user toggles
        // it. fDegreeFieldEditor and fInstancesFieldEditor are assigned later in this method, but
        // the listener only fires on a user selection, after construction has finished.
        _control_1.addSelectionListener(new SelectionAdapter() {
          public void widgetSelected(final SelectionEvent e) {
            TableAdditionalPropertyTab.this.fDegreeFieldEditor.setEnabled(TableAdditionalPropertyTab.this.fParallelFieldEditor.getSelection());
            TableAdditionalPropertyTab.this.fInstancesFieldEditor.setEnabled(TableAdditionalPropertyTab.this.fParallelFieldEditor.getSelection());
          }
        });
      }
    };
    EcoreButtonFieldEditor _doubleArrow = ObjectExtensions.<EcoreButtonFieldEditor>operator_doubleArrow(_ecoreButtonFieldEditor, _function_1);
    this.fParallelFieldEditor = _doubleArrow;
    
    // Label for the Degree field, indented 20 pixels so it lines up under the Parallel checkbox.
    Label _label = new Label(parallelGroup, SWT.NONE);
    final Procedure1<Label> _function_2 = new Procedure1<Label>() {
      public void apply(final Label it) {
        GridData _gridData = new GridData();
        final Procedure1<GridData> _function = new Procedure1<GridData>() {
          public void apply(final GridData it) {
            it.horizontalIndent = 20;
          }
        };
        GridData _doubleArrow = ObjectExtensions.<GridData>operator_doubleArrow(_gridData, _function);
        it.setLayoutData(_doubleArrow);
      }
    };
    Label _doubleArrow_1 = ObjectExtensions.<Label>operator_doubleArrow(_label, _function_2);
    _doubleArrow_1.setText("Degree : ");
    CommandStack _commandStack_1 = this.getCommandStack();
    EcoreIntegerTextFieldEditor _ecoreIntegerTextFieldEditor = new EcoreIntegerTextFieldEditor(parallelGroup, SWT.BORDER, _commandStack_1);
    final Procedure1<EcoreIntegerTextFieldEditor> _function_3 = new Procedure1<EcoreIntegerTextFieldEditor>() {
      public void apply(final EcoreIntegerTextFieldEditor it) {
        // Text shown in place of a number when the bound degree value is null.
        it.setNullText("(Default)");
        GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
        it.setLayoutData(_gridData);
        Text _control = it.getControl();
        Object _layoutData = it.getLayoutData();
        _control.setLayoutData(_layoutData);
        // Starts disabled. It is enabled through the Parallel checkbox's selection listener, or in
        // configure when ParallelAttributes already exists.
        it.setEnabled(false);
      }
    };
    EcoreIntegerTextFieldEditor _doubleArrow_2 = ObjectExtensions.<EcoreIntegerTextFieldEditor>operator_doubleArrow(_ecoreIntegerTextFieldEditor, _function_3);
    this.fDegreeFieldEditor = _doubleArrow_2;
    
    Label _label_1 = new Label(parallelGroup, SWT.NONE);
    final Procedure1<Label> _function_4 = new Procedure1<Label>() {
      public void apply(final Label it) {
        GridData _gridData = new GridData();
        final Procedure1<GridData> _function = new Procedure1<GridData>() {
          public void apply(final GridData it) {
            it.horizontalIndent = 20;
          }
        };
        GridData _doubleArrow = ObjectExtensions.<GridData>operator_doubleArrow(_gridData, _function);
        it.setLayoutData(_doubleArrow);
      }
    };
    Label _doubleArrow_3 = ObjectExtensions.<Label>operator_doubleArrow(_label_1, _function_4);
    _doubleArrow_3.setText("Instances: ");
    CommandStack _commandStack_2 = this.getCommandStack();
    EcoreIntegerTextFieldEditor _ecoreIntegerTextFieldEditor_1 = new EcoreIntegerTextFieldEditor(parallelGroup, SWT.BORDER, _commandStack_2);
    final Procedure1<EcoreIntegerTextFieldEditor> _function_5 = new Procedure1<EcoreIntegerTextFieldEditor>() {
      public void apply(final EcoreIntegerTextFieldEditor it) {
        it.setNullText("(Default)");
        GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
        it.setLayoutData(_gridData);
        Text _control = it.getControl();
        Object _layoutData = it.getLayoutData();
        _control.setLayoutData(_layoutData);
        // Kept in step with the Degree field: both start disabled and are enabled by the same
        // selection listener and the same branch of configure.
        it.setEnabled(false);
      }
    };
    EcoreIntegerTextFieldEditor _doubleArrow_4 = ObjectExtensions.<EcoreIntegerTextFieldEditor>operator_doubleArrow(_ecoreIntegerTextFieldEditor_1, _function_5);
    this.fInstancesFieldEditor = _doubleArrow_4;
  }
  
  /**
   * Binds every editor to the TableProperties of the input Table and registers the UI synchronizer
   * on it. The input must be a Table whose physical properties are a TableProperties; otherwise
   * these casts throw ClassCastException.
   */
  protected void configure() {
    final Table table = ((Table) this.getInput());
    final PhysicalProperties physicalProperties = table.getPhysicalProperties();
    final TableProperties tableProperties = ((TableProperties) physicalProperties);
    
    // Each setInput pairs an editor with the TableProperties object and one of its features from
    // Oracle10gPackage; the checkbox then shows and edits that feature.
    this.fLoggingFieldEditor.setInput(tableProperties, Oracle10gPackage.eINSTANCE.getTableProperties_Logging());
    this.fCacheFieldEditor.setInput(tableProperties, Oracle10gPackage.eINSTANCE.getTableProperties_Cache());
    this.fMonitoringFieldEditor.setInput(tableProperties, Oracle10gPackage.eINSTANCE.getTableProperties_Monitoring());
    
    this.fRowDependenciesFieldEditor.setInput(tableProperties, Oracle10gPackage.eINSTANCE.getTableProperties_RowDependencies());
    this.fEnableRowMovementFieldEditor.setInput(tableProperties, Oracle10gPackage.eINSTANCE.getTableProperties_RowMovement());
    
    this.fCompressFieldEditor.setInput(tableProperties, Oracle10gPackage.eINSTANCE.getTableProperties_Compression());
    // The Parallel checkbox is bound to the Parallel reference itself and edits it through the
    // custom editing support built in createParallelSection.
    this.fParallelFieldEditor.setInput(tableProperties, Oracle10gPackage.eINSTANCE.getTableProperties_Parallel());

    // The Degree and Instances editors can only be bound when a ParallelAttributes exists. If
    // Parallel is null they are not bound here and stay disabled from construction until the user
    // checks Parallel, at which point the synchronizer binds them.
    boolean _notEquals = (tableProperties.getParallel() != null);
    if (_notEquals) {
      final ParallelAttributes parallelAttributes = tableProperties.getParallel();
      this.fDegreeFieldEditor.setInput(parallelAttributes, Oracle10gPackage.eINSTANCE.getParallelAttributes_Degree());
      this.fInstancesFieldEditor.setInput(parallelAttributes, Oracle10gPackage.eINSTANCE.getParallelAttributes_Instances());
      this.fDegreeFieldEditor.setEnabled(true);
      this.fInstancesFieldEditor.setEnabled(true);
    }
    // Registering the synchronizer means later changes to Parallel, whether from checking the box
    // or from undoing that command, rebind the two integer editors.
    EList<Adapter> _eAdapters = tableProperties.eAdapters();
    _eAdapters.add(this.getUISynchronizer());
  }
  
  /**
   * Returns this tab's single adapter, creating it on the first call. The adapter ignores touch
   * notifications, notifications from anything other than a TableProperties, and changes to any
   * feature other than Parallel; for a Parallel change it binds the Degree and Instances editors
   * to the notification's new value.
   */
  private AdapterStub getUISynchronizer() {
    boolean _equals = (this.uiSynchronizer == null);
    if (_equals) {
      String _tableAdditionalPropertyTab_SYNCHRONIZER_NAME = Messages.TableAdditionalPropertyTab_속성_대화상자__일반___추가속성_탭_갱신자;
      AdapterStub _adapterStub = new AdapterStub(_tableAdditionalPropertyTab_SYNCHRONIZER_NAME) {
        public void notifyChanged(final Notification msg) {
          // A touch notification reports no real change of value, so there is nothing to rebind.
          boolean _isTouch = msg.isTouch();
          if (_isTouch) {
            return;
          }
          Object _notifier = msg.getNotifier();
          // Notifications from other notifiers the adapter may be attached to are dropped here
          // before the feature check.
          Boolean _valueOf = Boolean.valueOf((_notifier instanceof TableProperties));
          boolean _equals = (_valueOf == Boolean.valueOf(false));
          if (_equals) {
            return;
          }
          Object _feature = msg.getFeature();
          EReference _tableProperties_Parallel = Oracle10gPackage.eINSTANCE.getTableProperties_Parallel();
          // Compares by identity with the Parallel reference from the package singleton; a change
          // to Logging or Cache, for example, returns here.
          boolean _notEquals = (_feature != _tableProperties_Parallel);
          if (_notEquals) {
            return;
          }
          // For a set this is the ParallelAttributes the SetCommand stored; for an unset it is
          // whatever new value the notification carries, and that value is passed to setInput
          // unchanged.
          Object _newValue = msg.getNewValue();
          final ParallelAttributes parallelAttributes = ((ParallelAttributes) _newValue);
          TableAdditionalPropertyTab.this.fDegreeFieldEditor.setInput(parallelAttributes, Oracle10gPackage.eINSTANCE.getParallelAttributes_Degree());
          TableAdditionalPropertyTab.this.fInstancesFieldEditor.setInput(parallelAttributes, Oracle10gPackage.eINSTANCE.getParallelAttributes_Instances());
        }
      };
      this.uiSynchronizer = _adapterStub;
    }
    return this.uiSynchronizer;
  }
  
  @Override
  public void dispose() {
    // Repeats the casts from configure to reach the same TableProperties; the input must still be
    // that Table for the remove below to find the adapter.
    final Table table = ((Table) this.getInput());
    final PhysicalProperties physicalProperties = table.getPhysicalProperties();
    final TableProperties tableProperties = ((TableProperties) physicalProperties);
    EList<Adapter> _eAdapters = tableProperties.eAdapters();
    // getUISynchronizer returns the cached instance, so this removes exactly the adapter that
    // configure added.
    _eAdapters.remove(this.getUISynchronizer());
    // The superclass is disposed only after the adapter is detached, so no notification can reach
    // this tab's editors once they are torn down.
    super.dispose();
  }
  
  /**
   * Does nothing; this tab's widgets change only through configure, the Parallel selection
   * listener and the model adapter.
   */
  public void selectionChanged(final SelectionChangedEvent event) {
  }
}
