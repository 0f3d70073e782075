/*
 * Builds an Eclipse property tab that edits the Oracle physical storage settings of a table's
 * model objects through EMF field editors. createContents lays out three stacked sections (general
 * transaction settings, tablespace, storage extents) and keeps each editor in a field. configure
 * then binds those editors to the TableProperties, PhysicalStorageAttributes and StorageDetail
 * objects reached from the input Table. The tablespace and buffer pool combos get their choices
 * from the data dictionary and the buffer pool enum. selectionChanged later rebinds only the
 * tablespace combo to the index properties of a selected column group.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreComboFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreIntegerTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreLongTextUnitFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreTextFieldEditor;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.oracle10g.physicalModel.DataDictionary;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.PhysicalStorageAttributes;
import com.quavoto.exerd.product.oracle10g.physicalModel.StorageBufferPoolEnum;
import com.quavoto.exerd.product.oracle10g.physicalModel.StorageDetail;
import com.quavoto.exerd.product.oracle10g.physicalModel.TableProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace;
import com.quavoto.exerd.propertyPages.PropertyTab;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

/**
 * Property tab whose input is a Table; the editor fields are created empty, filled by
 * createContents and only dereferenced in configure and selectionChanged, so configure relies on
 * createContents having run first or it fails with a NullPointerException.
 */
@SuppressWarnings("all")
public class IndexPhysicalPropertyTab extends PropertyTab {
  /**
   * PhysicalStorageAttributes
   */
  private EcoreTextFieldEditor fPercentFreeFieldEditor;
  
  /**
   * Declared as a plain text editor but holds the integer editor built in createGeneralSection;
   * configure binds it to the initial transactions feature of the storage attributes.
   */
  private EcoreTextFieldEditor fInitialTransFieldEditor;
  
  /**
   * Integer editor bound in configure to the maximum transactions feature of the same
   * PhysicalStorageAttributes object as the two editors above.
   */
  private EcoreTextFieldEditor fMaxTransFieldEditor;
  
  /**
   * TableProperties
   */
  private EcoreComboFieldEditor fTablespaceFieldEditor;
  
  /**
   * StorageDetail
   */
  private EcoreLongTextUnitFieldEditor fInitialExtentFieldEditor;
  
  /**
   * Long editor with a unit, bound in configure to the next extent size of the StorageDetail
   * reached through the storage attributes.
   */
  private EcoreLongTextUnitFieldEditor fNextExtentFieldEditor;
  
  /**
   * Bound to the minimum extents feature of StorageDetail; built as a long editor with a unit like
   * the other extent fields.
   */
  private EcoreLongTextUnitFieldEditor fMinExtentsFieldEditor;
  
  /**
   * Bound to the maximum extents feature of StorageDetail; sits in the last row of the Storage
   * group next to the buffer pool combo.
   */
  private EcoreLongTextUnitFieldEditor fMaxExtentsFieldEditor;
  
  /**
   * Holds an integer editor; configure binds it to the percent increase feature of StorageDetail.
   */
  private EcoreTextFieldEditor fPercentIncreaseFieldEditor;
  
  /**
   * Holds an integer editor; configure binds it to the free lists feature of StorageDetail.
   */
  private EcoreTextFieldEditor fFreeListsFieldEditor;
  
  /**
   * Holds an integer editor; configure binds it to the free list groups feature of StorageDetail.
   */
  private EcoreTextFieldEditor fFreeGroupsFieldEditor;
  
  /**
   * Read-only combo bound to the buffer pool feature of StorageDetail; its choices are the
   * literals from getBufferPoolTypes.
   */
  private EcoreComboFieldEditor bufferPoolFieldEditor;
  
  @Override
  protected void createContents(final Composite parent) {
    final Composite wrapper = new Composite(parent, SWT.NONE);
    final Procedure1<Composite> _function = new Procedure1<Composite>() {
      @Override
      public void apply(final Composite it) {
        GridLayout _gridLayout = new GridLayout(Integer.valueOf(1), Boolean.valueOf(true));
        it.setLayout(_gridLayout);
        GridData _gridData = new GridData(GridData.FILL_BOTH);
        it.setLayoutData(_gridData);
      }
    };
    // operator_doubleArrow applies the procedure to wrapper and returns the same object, so
    // composite is wrapper with its layout already set.
    final Composite composite = ObjectExtensions.<Composite>operator_doubleArrow(wrapper, _function);
    // The return values of the section builders are ignored here; each builder stores its editors
    // in fields as a side effect.
    this.createGeneralSection(composite);
    this.createTablespaceSection(composite);
    this.createStorageSection(composite);
  }
  
  /**
   * Lays out a six-column, equal-width row holding three label and editor pairs, Percent Free,
   * Initial Trans and Max Trans, side by side, and returns the last editor created.
   */
  public EcoreTextFieldEditor createGeneralSection(final Composite parent) {
    EcoreTextFieldEditor _xblockexpression = null;
    {
      final Composite wrapper = new Composite(parent, SWT.NONE);
      final Procedure1<Composite> _function = new Procedure1<Composite>() {
        @Override
        public void apply(final Composite it) {
          GridLayout _gridLayout = new GridLayout(Integer.valueOf(6), Boolean.valueOf(true));
          it.setLayout(_gridLayout);
          GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
          it.setLayoutData(_gridData);
        }
      };
      final Composite composite = ObjectExtensions.<Composite>operator_doubleArrow(wrapper, _function);
      // Each label is created immediately before its editor because GridLayout places children in
      // creation order; swapping them would put labels in editor columns.
      Label _Label = new Label(composite, SWT.NONE);
      final Label label = _Label;
      label.setText("Percent Free : ");
      final EcoreIntegerTextFieldEditor textField = new EcoreIntegerTextFieldEditor(composite, SWT.BORDER, this.getCommandStack());
      final Procedure1<EcoreIntegerTextFieldEditor> _function_1 = new Procedure1<EcoreIntegerTextFieldEditor>() {
        @Override
        public void apply(final EcoreIntegerTextFieldEditor it) {
          it.setNullText("(Default)");
          // For the integer editors the layout data goes on the editor's Text control, the widget
          // that is a child of the grid composite.
          Text _control = it.getControl();
          GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
          _control.setLayoutData(_gridData);
        }
      };
      EcoreIntegerTextFieldEditor _doubleArrow = ObjectExtensions.<EcoreIntegerTextFieldEditor>operator_doubleArrow(textField, _function_1);
      this.fPercentFreeFieldEditor = _doubleArrow;
      Label _Label_1 = new Label(composite, SWT.NONE);
      final Label label_1 = _Label_1;
      label_1.setText("Initial Trans : ");
      final EcoreIntegerTextFieldEditor textField_1 = new EcoreIntegerTextFieldEditor(composite, SWT.BORDER, this.getCommandStack());
      final Procedure1<EcoreIntegerTextFieldEditor> _function_2 = new Procedure1<EcoreIntegerTextFieldEditor>() {
        @Override
        public void apply(final EcoreIntegerTextFieldEditor it) {
          it.setNullText("(Default)");
          Text _control = it.getControl();
          GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
          _control.setLayoutData(_gridData);
        }
      };
      EcoreIntegerTextFieldEditor _doubleArrow_1 = ObjectExtensions.<EcoreIntegerTextFieldEditor>operator_doubleArrow(textField_1, _function_2);
      this.fInitialTransFieldEditor = _doubleArrow_1;
      Label _Label_2 = new Label(composite, SWT.NONE);
      final Label label_2 = _Label_2;
      label_2.setText("Max Trans : ");
      final EcoreIntegerTextFieldEditor textField_2 = new EcoreIntegerTextFieldEditor(composite, SWT.BORDER, this.getCommandStack());
      final Procedure1<EcoreIntegerTextFieldEditor> _function_3 = new Procedure1<EcoreIntegerTextFieldEditor>() {
        @Override
        public void apply(final EcoreIntegerTextFieldEditor it) {
          it.setNullText("(Default)");
          Text _control = it.getControl();
          GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
          _control.setLayoutData(_gridData);
        }
      };
      EcoreIntegerTextFieldEditor _doubleArrow_2 = ObjectExtensions.<EcoreIntegerTextFieldEditor>operator_doubleArrow(textField_2, _function_3);
      this.fMaxTransFieldEditor = _doubleArrow_2;
      // The block's value, and so the method's result, is the Max Trans editor, the last one
      // created.
      _xblockexpression = (this.fMaxTransFieldEditor);
    }
    return _xblockexpression;
  }
  
  /**
   * Builds a two-column row, not equal width, with a label and a read-only tablespace combo; the
   * combo ends up bound first to TableProperties in configure and later to IndexProperties in
   * selectionChanged.
   */
  public EcoreComboFieldEditor createTablespaceSection(final Composite parent) {
    EcoreComboFieldEditor _xblockexpression = null;
    {
      final Composite wrapper = new Composite(parent, SWT.NONE);
      final Procedure1<Composite> _function = new Procedure1<Composite>() {
        @Override
        public void apply(final Composite it) {
          GridLayout _gridLayout = new GridLayout(Integer.valueOf(2), Boolean.valueOf(false));
          it.setLayout(_gridLayout);
          GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
          it.setLayoutData(_gridData);
        }
      };
      final Composite composite = ObjectExtensions.<Composite>operator_doubleArrow(wrapper, _function);
      // Unlike the other labels in this tab, this one is created with the SWT.BORDER style.
      Label _Label = new Label(composite, SWT.BORDER);
      final Label label = _Label;
      label.setText("Tablespace : ");
      // SWT.READ_ONLY keeps the user to the listed tablespace names, so a value can only be chosen
      // from getTablespaces or cleared through its leading empty entry.
      final EcoreComboFieldEditor combo = new EcoreComboFieldEditor(composite, (SWT.BORDER | SWT.READ_ONLY), this.getCommandStack());
      final Procedure1<EcoreComboFieldEditor> _function_1 = new Procedure1<EcoreComboFieldEditor>() {
        @Override
        public void apply(final EcoreComboFieldEditor it) {
          // getItems calls getTablespaces again on each use, so the editing support sees the data
          // dictionary's tablespaces as they are at that moment rather than a copy taken at
          // creation.
          AbstractEcoreComboEditingSupport _abstractEcoreComboEditingSupport = new AbstractEcoreComboEditingSupport(true) {
            @Override
            protected List<?> getItems() {
              return Arrays.asList(IndexPhysicalPropertyTab.this.getTablespaces());
            }
          };
          it.setEditingSupport(_abstractEcoreComboEditingSupport);
          // Filling the items here walks from getTable through the data dictionary, so the tab
          // needs its Table input already set when createContents runs.
          it.setItems(IndexPhysicalPropertyTab.this.getTablespaces());
          GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
          // Here the layout data is set on the combo editor object itself, whereas the buffer pool
          // combo sets it on its getControl widget.
          it.setLayoutData(_gridData);
        }
      };
      EcoreComboFieldEditor _doubleArrow = ObjectExtensions.<EcoreComboFieldEditor>operator_doubleArrow(combo, _function_1);
      this.fTablespaceFieldEditor = _doubleArrow;
      _xblockexpression = (this.fTablespaceFieldEditor);
    }
    return _xblockexpression;
  }
  
  /**
   * Builds a four-column Group titled Storage with two label and editor pairs per row, giving the
   * rows Initial Extent and Free Lists, Next Extent and Free Groups, Min Extents and Percent
   * Increase, and Max Extents and Buffer Pool, so the extent editors line up on the left; returns
   * the buffer pool combo.
   */
  public EcoreComboFieldEditor createStorageSection(final Composite parent) {
    EcoreComboFieldEditor _xblockexpression = null;
    {
      final Group wrapper = new Group(parent, SWT.NONE);
      final Procedure1<Group> _function = new Procedure1<Group>() {
        @Override
        public void apply(final Group it) {
          GridLayout _gridLayout = new GridLayout(Integer.valueOf(4), Boolean.valueOf(false));
          it.setLayout(_gridLayout);
          GridData _gridData = new GridData(GridData.FILL_BOTH);
          it.setLayoutData(_gridData);
          it.setText("Storage");
        }
      };
      final Group group = ObjectExtensions.<Group>operator_doubleArrow(wrapper, _function);
      // Creation order decides grid placement: with four columns, children alternate between the
      // left pair (a long extent editor) and the right pair (an integer editor).
      Label _Label = new Label(group, SWT.NONE);
      final Label label = _Label;
      label.setText("Initial Extent : ");
      final EcoreLongTextUnitFieldEditor textField = new EcoreLongTextUnitFieldEditor(group, SWT.BORDER, this.getCommandStack());
      final Procedure1<EcoreLongTextUnitFieldEditor> _function_1 = new Procedure1<EcoreLongTextUnitFieldEditor>() {
        @Override
        public void apply(final EcoreLongTextUnitFieldEditor it) {
          it.setNullText("(Default)");
          // For the long unit editors the layout data goes on the editor's container composite,
          // which is the child of the group, rather than on a single control.
          Composite _container = it.getContainer();
          GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
          _container.setLayoutData(_gridData);
        }
      };
      EcoreLongTextUnitFieldEditor _doubleArrow = ObjectExtensions.<EcoreLongTextUnitFieldEditor>operator_doubleArrow(textField, _function_1);
      this.fInitialExtentFieldEditor = _doubleArrow;
      Label _Label_1 = new Label(group, SWT.NONE);
      final Label label_1 = _Label_1;
      label_1.setText("Free Lists : ");
      final EcoreIntegerTextFieldEditor textField_1 = new EcoreIntegerTextFieldEditor(group, SWT.BORDER, this.getCommandStack());
      final Procedure1<EcoreIntegerTextFieldEditor> _function_2 = new Procedure1<EcoreIntegerTextFieldEditor>() {
        @Override
        public void apply(final EcoreIntegerTextFieldEditor it) {
          it.setNullText("(Default)");
          Text _control = it.getControl();
          GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
          _control.setLayoutData(_gridData);
        }
      };
      EcoreIntegerTextFieldEditor _doubleArrow_1 = ObjectExtensions.<EcoreIntegerTextFieldEditor>operator_doubleArrow(textField_1, _function_2);
      this.fFreeListsFieldEditor = _doubleArrow_1;
      Label _Label_2 = new Label(group, SWT.NONE);
      final Label label_2 = _Label_2;
      label_2.setText("Next Extent: ");
      final EcoreLongTextUnitFieldEditor textField_2 = new EcoreLongTextUnitFieldEditor(group, SWT.BORDER, this.getCommandStack());
      final Procedure1<EcoreLongTextUnitFieldEditor> _function_3 = new Procedure1<EcoreLongTextUnitFieldEditor>() {
        @Override
        public void apply(final EcoreLongTextUnitFieldEditor it) {
          it.setNullText("(Default)");
          Composite _container = it.getContainer();
          GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
          _container.setLayoutData(_gridData);
        }
      };
      EcoreLongTextUnitFieldEditor _doubleArrow_2 = ObjectExtensions.<EcoreLongTextUnitFieldEditor>operator_doubleArrow(textField_2, _function_3);
      this.fNextExtentFieldEditor = _doubleArrow_2;
      Label _Label_3 = new Label(group, SWT.NONE);
      final Label label_3 = _Label_3;
      label_3.setText("Free Groups : ");
      final EcoreIntegerTextFieldEditor textField_3 = new EcoreIntegerTextFieldEditor(group, SWT.BORDER, this.getCommandStack());
      final Procedure1<EcoreIntegerTextFieldEditor> _function_4 = new Procedure1<EcoreIntegerTextFieldEditor>() {
        @Override
        public void apply(final EcoreIntegerTextFieldEditor it) {
          it.setNullText("(Default)");
          Text _control = it.getControl();
          GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
          _control.setLayoutData(_gridData);
        }
      };
      EcoreIntegerTextFieldEditor _doubleArrow_3 = ObjectExtensions.<EcoreIntegerTextFieldEditor>operator_doubleArrow(textField_3, _function_4);
      this.fFreeGroupsFieldEditor = _doubleArrow_3;
      Label _Label_4 = new Label(group, SWT.NONE);
      final Label label_4 = _Label_4;
      label_4.setText("Min Extents : ");
      final EcoreLongTextUnitFieldEditor textField_4 = new EcoreLongTextUnitFieldEditor(group, SWT.BORDER, this.getCommandStack());
      final Procedure1<EcoreLongTextUnitFieldEditor> _function_5 = new Procedure1<EcoreLongTextUnitFieldEditor>() {
        @Override
        public void apply(final EcoreLongTextUnitFieldEditor it) {
          it.setNullText("(Default)");
          Composite _container = it.getContainer();
          GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
          _container.setLayoutData(_gridData);
        }
      };
      EcoreLongTextUnitFieldEditor _doubleArrow_4 = ObjectExtensions.<EcoreLongTextUnitFieldEditor>operator_doubleArrow(textField_4, _function_5);
      this.fMinExtentsFieldEditor = _doubleArrow_4;
      Label _Label_5 = new Label(group, SWT.NONE);
      final Label label_5 = _Label_5;
      label_5.setText("Percent Increase : ");
      final EcoreIntegerTextFieldEditor textField_5 = new EcoreIntegerTextFieldEditor(group, SWT.BORDER, this.getCommandStack());
      final Procedure1<EcoreIntegerTextFieldEditor> _function_6 = new Procedure1<EcoreIntegerTextFieldEditor>() {
        @Override
        public void apply(final EcoreIntegerTextFieldEditor it) {
          it.setNullText("(Default)");
          Text _control = it.getControl();
          GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
          _control.setLayoutData(_gridData);
        }
      };
      EcoreIntegerTextFieldEditor _doubleArrow_5 = ObjectExtensions.<EcoreIntegerTextFieldEditor>operator_doubleArrow(textField_5, _function_6);
      this.fPercentIncreaseFieldEditor = _doubleArrow_5;
      Label _Label_6 = new Label(group, SWT.NONE);
      final Label label_6 = _Label_6;
      label_6.setText("Max Extents : ");
      final EcoreLongTextUnitFieldEditor textField_6 = new EcoreLongTextUnitFieldEditor(group, SWT.BORDER, this.getCommandStack());
      final Procedure1<EcoreLongTextUnitFieldEditor> _function_7 = new Procedure1<EcoreLongTextUnitFieldEditor>() {
        @Override
        public void apply(final EcoreLongTextUnitFieldEditor it) {
          it.setNullText("(Default)");
          Composite _container = it.getContainer();
          GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
          _container.setLayoutData(_gridData);
        }
      };
      EcoreLongTextUnitFieldEditor _doubleArrow_6 = ObjectExtensions.<EcoreLongTextUnitFieldEditor>operator_doubleArrow(textField_6, _function_7);
      this.fMaxExtentsFieldEditor = _doubleArrow_6;
      Label _Label_7 = new Label(group, SWT.NONE);
      final Label label_7 = _Label_7;
      label_7.setText("Buffer Pool : ");
      final EcoreComboFieldEditor combo = new EcoreComboFieldEditor(group, (SWT.BORDER | SWT.READ_ONLY), this.getCommandStack());
      final Procedure1<EcoreComboFieldEditor> _function_8 = new Procedure1<EcoreComboFieldEditor>() {
        @Override
        public void apply(final EcoreComboFieldEditor it) {
          // BufferPoolTypeEditingSupport is created per combo; the items set next come from the
          // enum literals, not from the model.
          final BufferPoolTypeEditingSupport bufferPoolTypeEditingSupport = new BufferPoolTypeEditingSupport();
          it.setEditingSupport(bufferPoolTypeEditingSupport);
          it.setItems(IndexPhysicalPropertyTab.this.getBufferPoolTypes());
          Combo _control = it.getControl();
          GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
          _control.setLayoutData(_gridData);
        }
      };
      EcoreComboFieldEditor _doubleArrow_7 = ObjectExtensions.<EcoreComboFieldEditor>operator_doubleArrow(combo, _function_8);
      this.bufferPoolFieldEditor = _doubleArrow_7;
      _xblockexpression = (this.bufferPoolFieldEditor);
    }
    return _xblockexpression;
  }
  
  /**
   * Casts the tab input to Table, so any other input type throws ClassCastException; every model
   * lookup in this tab starts here.
   */
  public Table getTable() {
    Object _input = this.getInput();
    return ((Table) _input);
  }
  
  /**
   * Walks up the containment chain from the table with findContainer to the enclosing
   * DatabaseModel and casts the result.
   */
  public DatabaseModel getDatabaseModel() {
    DatabaseModel _xblockexpression = null;
    {
      Table _table = this.getTable();
      EObject _findContainer = _table.findContainer(DatabaseModel.class);
      final DatabaseModel databaseModel = ((DatabaseModel) _findContainer);
      _xblockexpression = (databaseModel);
    }
    return _xblockexpression;
  }
  
  /**
   * Casts the database model's physical properties to the Oracle DataDictionary, so the model must
   * carry this product's data dictionary for the tablespace list to work.
   */
  public DataDictionary getDataDictionary() {
    DatabaseModel _databaseModel = this.getDatabaseModel();
    PhysicalProperties _physicalProperties = _databaseModel.getPhysicalProperties();
    return ((DataDictionary) _physicalProperties);
  }
  
  /**
   * Returns the physical names of the data dictionary's tablespaces with an empty string in front;
   * for tablespaces named A and B the result is "", "A", "B", and with no tablespaces it is just
   * the one empty string.
   */
  public String[] getTablespaces() {
    // Tablespaces are first copied into a new list so that a null can be inserted at index 0
    // without changing the model's EList.
    final List<Tablespace> tablespaceList = new ArrayList<Tablespace>();
    DataDictionary _dataDictionary = this.getDataDictionary();
    EList<Tablespace> _tablespaces = _dataDictionary.getTablespaceGroup().getTablespaces();
    for (final Tablespace tablespace : _tablespaces) {
      tablespaceList.add(tablespace);
    }
    // leading empty entry allows clearing the tablespace
    tablespaceList.add(0, null);
    // Second pass turns each entry into display text: the inserted null becomes "" and every other
    // entry its physical name, keeping positions aligned with tablespaceList.
    final List<String> list = new ArrayList<String>();
    for (final Tablespace tablespace_1 : tablespaceList) {
      String _xifexpression = null;
      boolean _operator_equals = ObjectExtensions.operator_equals(tablespace_1, null);
      if (_operator_equals) {
        _xifexpression = "";
      } else {
        _xifexpression = tablespace_1.getPhysicalName();
      }
      list.add(_xifexpression);
    }
    return list.toArray(new String[list.size()]);
  }
  
  /**
   * Lists the buffer pool enum literals in declaration order for the combo.
   */
  public String[] getBufferPoolTypes() {
    // The array is sized from VALUES but filled from values(), so both must hold the same literals
    // in the same order for every slot to be filled.
    final String[] bufferPoolTypes = new String[StorageBufferPoolEnum.VALUES.size()];
    for (int i = 0; (i < bufferPoolTypes.length); i++) {
      bufferPoolTypes[i] = StorageBufferPoolEnum.values()[i].getLiteral();
    }
    return bufferPoolTypes;
  }
  
  @Override
  protected void configure() {
    final Table table = this.getTable();
    PhysicalProperties _physicalProperties = table.getPhysicalProperties();
    final TableProperties tablePhysicalProperties = ((TableProperties) _physicalProperties);
    PhysicalStorageAttributes _storageAttributes = tablePhysicalProperties.getStorageAttributes();
    final PhysicalStorageAttributes attributes = _storageAttributes;
    StorageDetail _storage = attributes.getStorage();
    final StorageDetail detailAttributes = _storage;
    // The tablespace combo is bound to the table's own properties here; selectionChanged may later
    // point it at an index's properties instead.
    this.fTablespaceFieldEditor.setInput(tablePhysicalProperties, Oracle10gPackage.eINSTANCE.getTableProperties_TablespaceName());
    // The three general-section editors share the one PhysicalStorageAttributes object.
    this.fPercentFreeFieldEditor.setInput(attributes, Oracle10gPackage.eINSTANCE.getPhysicalStorageAttributes_FreeSpacePercent());
    this.fInitialTransFieldEditor.setInput(attributes, Oracle10gPackage.eINSTANCE.getPhysicalStorageAttributes_InitialTransations());
    this.fMaxTransFieldEditor.setInput(attributes, Oracle10gPackage.eINSTANCE.getPhysicalStorageAttributes_MaxTransactions());
    // From here on every editor is bound to the StorageDetail object nested inside the storage
    // attributes.
    this.fInitialExtentFieldEditor.setInput(detailAttributes, Oracle10gPackage.eINSTANCE.getStorageDetail_InitialExtentSize());
    this.fFreeListsFieldEditor.setInput(detailAttributes, Oracle10gPackage.eINSTANCE.getStorageDetail_FreeLists());
    this.fNextExtentFieldEditor.setInput(detailAttributes, Oracle10gPackage.eINSTANCE.getStorageDetail_NextExtentSize());
    this.fFreeGroupsFieldEditor.setInput(detailAttributes, Oracle10gPackage.eINSTANCE.getStorageDetail_FreeListGroups());
    this.fMinExtentsFieldEditor.setInput(detailAttributes, Oracle10gPackage.eINSTANCE.getStorageDetail_MinExtents());
    this.fPercentIncreaseFieldEditor.setInput(detailAttributes, Oracle10gPackage.eINSTANCE.getStorageDetail_PercentIncrease());
    this.fMaxExtentsFieldEditor.setInput(detailAttributes, Oracle10gPackage.eINSTANCE.getStorageDetail_MaxExtents());
    this.bufferPoolFieldEditor.setInput(detailAttributes, Oracle10gPackage.eINSTANCE.getStorageDetail_BufferPool());
  }
  
  /**
   * Casts the selection to IStructuredSelection and its first element to ColumnGroup, so a
   * selection of another kind throws ClassCastException.
   */
  public void selectionChanged(final SelectionChangedEvent event) {
    final ISelection selection = event.getSelection();
    final IStructuredSelection selections = ((IStructuredSelection) selection);
    Object _firstElement = selections.getFirstElement();
    final ColumnGroup columnGroup = ((ColumnGroup) _firstElement);
    // When the selection is empty the first element is null, the branch below is skipped and the
    // tablespace editor is given a null input.
    IndexProperties indexProperties = null;
    boolean _operator_notEquals = ObjectExtensions.operator_notEquals(columnGroup, null);
    if (_operator_notEquals) {
      // The column group's physical properties are cast to IndexProperties, so only column groups
      // carrying index properties can be handled here.
      PhysicalProperties _physicalProperties = columnGroup.getPhysicalProperties();
      indexProperties = ((IndexProperties) _physicalProperties);
    }
    // Only the tablespace combo is rebound; it now edits the index's tablespace name, while every
    // storage editor stays bound to the table's storage objects from configure.
    this.fTablespaceFieldEditor.setInput(indexProperties, Oracle10gPackage.eINSTANCE.getIndexProperties_TablespaceName());
  }
}
