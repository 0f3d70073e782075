/*
 * Builds and binds a property tab that edits a table's Oracle physical settings. It has a row of
 * percent and transaction fields, a tablespace combo, and a Storage group of extent, free-list and
 * buffer-pool fields. createContents stacks the three sections and stores each editor in a field.
 * configure later points each stored editor at one attribute of the table's TableProperties, its
 * storage attributes, or their nested StorageDetail, and edits go through the tab's command stack.
 * Combo choices come from the tablespaces in the enclosing model's data dictionary and from the
 * buffer pool enum literals.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.library.ecoreFieldEditor.AbstractEcoreComboEditingSupport;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreComboFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreIntegerTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreLongTextUnitFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreTextFieldEditor;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.oracle10g.physicalModel.DataDictionary;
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
import org.eclipse.gef.commands.CommandStack;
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

@SuppressWarnings("all")
public class TablePhysicalPropertyTab extends PropertyTab {
  /**
   * Percent-free editor bound to the storage attributes in configure; like every editor field it
   * stays null until the create methods run, and the text-typed fields hold
   * EcoreIntegerTextFieldEditor instances.
   */
  private EcoreTextFieldEditor fPercentFreeFieldEditor;
  
  private EcoreTextFieldEditor fPercentUsedFieldEditor;
  
  private EcoreTextFieldEditor fInitialTransFieldEditor;
  
  private EcoreTextFieldEditor fMaxTransFieldEditor;
  
  /**
   * Read-only combo bound to the TableProperties tablespace name, so the value it stores is a
   * tablespace physical name taken from its item list.
   */
  private EcoreComboFieldEditor fTablespaceFieldEditor;
  
  /**
   * Long-valued editors with a unit part, used for the four extent settings and all bound to the
   * same StorageDetail object in configure.
   */
  private EcoreLongTextUnitFieldEditor fInitialExtentFieldEditor;
  
  private EcoreLongTextUnitFieldEditor fNextExtentFieldEditor;
  
  private EcoreLongTextUnitFieldEditor fMinExtentsFieldEditor;
  
  private EcoreLongTextUnitFieldEditor fMaxExtentsFieldEditor;
  
  private EcoreTextFieldEditor fPercentIncreaseFieldEditor;
  
  private EcoreTextFieldEditor fFreeListsFieldEditor;
  
  private EcoreTextFieldEditor fFreeGroupsFieldEditor;
  
  /**
   * Read-only combo whose items are the literals of StorageBufferPoolEnum, bound to the
   * StorageDetail buffer pool attribute.
   */
  private EcoreComboFieldEditor fBufferPoolFieldEditor;
  
  /**
   * Creates a one-column container that fills the parent and adds the general, tablespace and
   * storage sections to it in that order, which is also their top-to-bottom order on screen; the
   * editors the section methods return are ignored, only the fields they set matter.
   */
  @Override
  protected void createContents(final Composite parent) {
    Composite _composite = new Composite(parent, SWT.NONE);
    final Procedure1<Composite> _function = new Procedure1<Composite>() {
      @Override
      public void apply(final Composite it) {
        GridLayout _gridLayout = new GridLayout(1, true);
        it.setLayout(_gridLayout);
        GridData _gridData = new GridData(
          GridData.FILL_BOTH);
        it.setLayoutData(_gridData);
      }
    };
    // operator_doubleArrow runs the procedure on the new composite and returns that same
    // composite; every widget below is configured with this pattern.
    final Composite mainContainer = ObjectExtensions.<Composite>operator_doubleArrow(_composite, _function);
    this.createGeneralSection(mainContainer);
    this.createTablespaceSection(mainContainer);
    this.createStorageSection(mainContainer);
  }
  
  /**
   * Adds a four-column composite that holds two label and editor pairs per row: Percent Free with
   * Percent Used, then Initial Trans with Max Trans. Each integer editor writes through the
   * command stack, gets (Default) as its null text and fills its cell horizontally. Returns the
   * last editor built, the max-trans one, after storing all four in their fields.
   */
  public EcoreTextFieldEditor createGeneralSection(final Composite parent) {
    EcoreTextFieldEditor _xblockexpression = null;
    {
      Composite _composite = new Composite(parent, SWT.NONE);
      final Procedure1<Composite> _function = new Procedure1<Composite>() {
        @Override
        public void apply(final Composite it) {
          // Four unequal columns give label, editor, label, editor, so adding or removing a field
          // shifts every later pair into a different cell.
          GridLayout _gridLayout = new GridLayout(4, false);
          it.setLayout(_gridLayout);
          GridData _gridData = new GridData(
            GridData.FILL_HORIZONTAL);
          it.setLayoutData(_gridData);
        }
      };
      final Composite generalGroup = ObjectExtensions.<Composite>operator_doubleArrow(_composite, _function);
      Label _label = new Label(generalGroup, SWT.NONE);
      final Procedure1<Label> _function_1 = new Procedure1<Label>() {
        @Override
        public void apply(final Label it) {
          it.setText("Precent Free : ");
        }
      };
      ObjectExtensions.<Label>operator_doubleArrow(_label, _function_1);
      CommandStack _commandStack = this.getCommandStack();
      // The editor receives the tab's command stack when it is constructed, so its changes go
      // through that stack.
      EcoreIntegerTextFieldEditor _ecoreIntegerTextFieldEditor = new EcoreIntegerTextFieldEditor(generalGroup, SWT.BORDER, _commandStack);
      final Procedure1<EcoreIntegerTextFieldEditor> _function_2 = new Procedure1<EcoreIntegerTextFieldEditor>() {
        @Override
        public void apply(final EcoreIntegerTextFieldEditor it) {
          it.setNullText("(Default)");
          Text _control = it.getControl();
          GridData _gridData = new GridData(
            GridData.FILL_HORIZONTAL);
          _control.setLayoutData(_gridData);
        }
      };
      EcoreIntegerTextFieldEditor _doubleArrow = ObjectExtensions.<EcoreIntegerTextFieldEditor>operator_doubleArrow(_ecoreIntegerTextFieldEditor, _function_2);
      // Stored in a field because configure binds it to a model attribute later; nothing else in
      // this method keeps a reference.
      this.fPercentFreeFieldEditor = _doubleArrow;
      Label _label_1 = new Label(generalGroup, SWT.NONE);
      final Procedure1<Label> _function_3 = new Procedure1<Label>() {
        @Override
        public void apply(final Label it) {
          it.setText("Percent Used : ");
        }
      };
      ObjectExtensions.<Label>operator_doubleArrow(_label_1, _function_3);
      CommandStack _commandStack_1 = this.getCommandStack();
      EcoreIntegerTextFieldEditor _ecoreIntegerTextFieldEditor_1 = new EcoreIntegerTextFieldEditor(generalGroup, SWT.BORDER, _commandStack_1);
      final Procedure1<EcoreIntegerTextFieldEditor> _function_4 = new Procedure1<EcoreIntegerTextFieldEditor>() {
        @Override
        public void apply(final EcoreIntegerTextFieldEditor it) {
          it.setNullText("(Default)");
          Text _control = it.getControl();
          GridData _gridData = new GridData(
            GridData.FILL_HORIZONTAL);
          _control.setLayoutData(_gridData);
        }
      };
      EcoreIntegerTextFieldEditor _doubleArrow_1 = ObjectExtensions.<EcoreIntegerTextFieldEditor>operator_doubleArrow(_ecoreIntegerTextFieldEditor_1, _function_4);
      this.fPercentUsedFieldEditor = _doubleArrow_1;
      Label _label_2 = new Label(generalGroup, SWT.NONE);
      final Procedure1<Label> _function_5 = new Procedure1<Label>() {
        @Override
        public void apply(final Label it) {
          it.setText("Initial Trans : ");
        }
      };
      ObjectExtensions.<Label>operator_doubleArrow(_label_2, _function_5);
      CommandStack _commandStack_2 = this.getCommandStack();
      EcoreIntegerTextFieldEditor _ecoreIntegerTextFieldEditor_2 = new EcoreIntegerTextFieldEditor(generalGroup, SWT.BORDER, _commandStack_2);
      final Procedure1<EcoreIntegerTextFieldEditor> _function_6 = new Procedure1<EcoreIntegerTextFieldEditor>() {
        @Override
        public void apply(final EcoreIntegerTextFieldEditor it) {
          it.setNullText("(Default)");
          Text _control = it.getControl();
          GridData _gridData = new GridData(
            GridData.FILL_HORIZONTAL);
          _control.setLayoutData(_gridData);
        }
      };
      EcoreIntegerTextFieldEditor _doubleArrow_2 = ObjectExtensions.<EcoreIntegerTextFieldEditor>operator_doubleArrow(_ecoreIntegerTextFieldEditor_2, _function_6);
      this.fInitialTransFieldEditor = _doubleArrow_2;
      Label _label_3 = new Label(generalGroup, SWT.NONE);
      final Procedure1<Label> _function_7 = new Procedure1<Label>() {
        @Override
        public void apply(final Label it) {
          it.setText("Max Trans : ");
        }
      };
      ObjectExtensions.<Label>operator_doubleArrow(_label_3, _function_7);
      CommandStack _commandStack_3 = this.getCommandStack();
      EcoreIntegerTextFieldEditor _ecoreIntegerTextFieldEditor_3 = new EcoreIntegerTextFieldEditor(generalGroup, SWT.BORDER, _commandStack_3);
      final Procedure1<EcoreIntegerTextFieldEditor> _function_8 = new Procedure1<EcoreIntegerTextFieldEditor>() {
        @Override
        public void apply(final EcoreIntegerTextFieldEditor it) {
          it.setNullText("(Default)");
          Text _control = it.getControl();
          GridData _gridData = new GridData(
            GridData.FILL_HORIZONTAL);
          _control.setLayoutData(_gridData);
        }
      };
      EcoreIntegerTextFieldEditor _doubleArrow_3 = ObjectExtensions.<EcoreIntegerTextFieldEditor>operator_doubleArrow(_ecoreIntegerTextFieldEditor_3, _function_8);
      this.fMaxTransFieldEditor = _doubleArrow_3;
      _xblockexpression = _doubleArrow_3;
    }
    return _xblockexpression;
  }
  
  /**
   * Adds a two-column row holding the Tablespace label and a read-only combo filled with the data
   * dictionary's tablespace names, and returns that combo. Building it already calls
   * getTablespaces, so the tab's input must be a Table inside a DatabaseModel whose physical
   * properties are a DataDictionary when this runs.
   */
  public EcoreComboFieldEditor createTablespaceSection(final Composite parent) {
    EcoreComboFieldEditor _xblockexpression = null;
    {
      Composite _composite = new Composite(parent, SWT.NONE);
      final Procedure1<Composite> _function = new Procedure1<Composite>() {
        @Override
        public void apply(final Composite it) {
          GridLayout _gridLayout = new GridLayout(2, false);
          it.setLayout(_gridLayout);
          GridData _gridData = new GridData(
            GridData.FILL_HORIZONTAL);
          it.setLayoutData(_gridData);
        }
      };
      final Composite tablespaceContainer = ObjectExtensions.<Composite>operator_doubleArrow(_composite, _function);
      Label _label = new Label(tablespaceContainer, SWT.BORDER);
      final Procedure1<Label> _function_1 = new Procedure1<Label>() {
        @Override
        public void apply(final Label it) {
          it.setText("Tablespace : ");
        }
      };
      ObjectExtensions.<Label>operator_doubleArrow(_label, _function_1);
      // READ_ONLY limits the value to one of the listed items, so only a known tablespace name or
      // the blank first entry can be picked.
      int _operator_or = SWT.BORDER | SWT.READ_ONLY;
      CommandStack _commandStack = this.getCommandStack();
      EcoreComboFieldEditor _ecoreComboFieldEditor = new EcoreComboFieldEditor(tablespaceContainer, _operator_or, _commandStack);
      final Procedure1<EcoreComboFieldEditor> _function_2 = new Procedure1<EcoreComboFieldEditor>() {
        @Override
        public void apply(final EcoreComboFieldEditor it) {
          // The editing support asks getTablespaces again on each getItems call, while setItems
          // below fills the combo once from the names present at build time.
          AbstractEcoreComboEditingSupport _abstractEcoreComboEditingSupport = new AbstractEcoreComboEditingSupport(true) {
            @Override
            protected List<?> getItems() {
              // Refers to the outer tab because this code runs inside two nested anonymous
              // classes.
              String[] _tablespaces = TablePhysicalPropertyTab.this.getTablespaces();
              return Arrays.<String>asList(_tablespaces);
            }
          };
          it.setEditingSupport(_abstractEcoreComboEditingSupport);
          String[] _tablespaces = TablePhysicalPropertyTab.this.getTablespaces();
          it.setItems(_tablespaces);
          GridData _gridData = new GridData(
            GridData.FILL_HORIZONTAL);
          it.setLayoutData(_gridData);
        }
      };
      EcoreComboFieldEditor _doubleArrow = ObjectExtensions.<EcoreComboFieldEditor>operator_doubleArrow(_ecoreComboFieldEditor, _function_2);
      this.fTablespaceFieldEditor = _doubleArrow;
      _xblockexpression = _doubleArrow;
    }
    return _xblockexpression;
  }
  
  /**
   * Adds the Storage group, a four-column Group that fills the remaining space, with the pairs
   * laid out as Initial Extent and Free Lists, Next Extent and Free Groups, Min Extents and
   * Percent Increase, then Max Extents and Buffer Pool. The extent fields use long editors with a
   * unit part and the others use integer editors; all get (Default) as null text. Returns the
   * buffer pool combo after storing every editor in its field.
   */
  public EcoreComboFieldEditor createStorageSection(final Composite parent) {
    EcoreComboFieldEditor _xblockexpression = null;
    {
      Group _group = new Group(parent, SWT.NONE);
      final Procedure1<Group> _function = new Procedure1<Group>() {
        @Override
        public void apply(final Group it) {
          GridLayout _gridLayout = new GridLayout(4, false);
          it.setLayout(_gridLayout);
          GridData _gridData = new GridData(
            GridData.FILL_BOTH);
          it.setLayoutData(_gridData);
          it.setText("Storage");
        }
      };
      final Group storageGroup = ObjectExtensions.<Group>operator_doubleArrow(_group, _function);
      Label _label = new Label(storageGroup, SWT.NONE);
      final Procedure1<Label> _function_1 = new Procedure1<Label>() {
        @Override
        public void apply(final Label it) {
          it.setText("Initial Extent : ");
        }
      };
      ObjectExtensions.<Label>operator_doubleArrow(_label, _function_1);
      CommandStack _commandStack = this.getCommandStack();
      // Long unit editors hold the initial, next, min and max extent values, the fields configure
      // binds to StorageDetail sizes and extent counts.
      EcoreLongTextUnitFieldEditor _ecoreLongTextUnitFieldEditor = new EcoreLongTextUnitFieldEditor(storageGroup, SWT.BORDER, _commandStack);
      final Procedure1<EcoreLongTextUnitFieldEditor> _function_2 = new Procedure1<EcoreLongTextUnitFieldEditor>() {
        @Override
        public void apply(final EcoreLongTextUnitFieldEditor it) {
          it.setNullText("(Default)");
          // For this editor the grid data goes on its container rather than a single control,
          // since the container is what the editor places in the group's grid cell.
          Composite _container = it.getContainer();
          GridData _gridData = new GridData(
            GridData.FILL_HORIZONTAL);
          _container.setLayoutData(_gridData);
        }
      };
      EcoreLongTextUnitFieldEditor _doubleArrow = ObjectExtensions.<EcoreLongTextUnitFieldEditor>operator_doubleArrow(_ecoreLongTextUnitFieldEditor, _function_2);
      this.fInitialExtentFieldEditor = _doubleArrow;
      Label _label_1 = new Label(storageGroup, SWT.NONE);
      final Procedure1<Label> _function_3 = new Procedure1<Label>() {
        @Override
        public void apply(final Label it) {
          it.setText("Free Lists : ");
        }
      };
      ObjectExtensions.<Label>operator_doubleArrow(_label_1, _function_3);
      CommandStack _commandStack_1 = this.getCommandStack();
      EcoreIntegerTextFieldEditor _ecoreIntegerTextFieldEditor = new EcoreIntegerTextFieldEditor(storageGroup, SWT.BORDER, _commandStack_1);
      final Procedure1<EcoreIntegerTextFieldEditor> _function_4 = new Procedure1<EcoreIntegerTextFieldEditor>() {
        @Override
        public void apply(final EcoreIntegerTextFieldEditor it) {
          it.setNullText("(Default)");
          Text _control = it.getControl();
          GridData _gridData = new GridData(
            GridData.FILL_HORIZONTAL);
          _control.setLayoutData(_gridData);
        }
      };
      EcoreIntegerTextFieldEditor _doubleArrow_1 = ObjectExtensions.<EcoreIntegerTextFieldEditor>operator_doubleArrow(_ecoreIntegerTextFieldEditor, _function_4);
      this.fFreeListsFieldEditor = _doubleArrow_1;
      Label _label_2 = new Label(storageGroup, SWT.NONE);
      final Procedure1<Label> _function_5 = new Procedure1<Label>() {
        @Override
        public void apply(final Label it) {
          it.setText("Next Extent: ");
        }
      };
      ObjectExtensions.<Label>operator_doubleArrow(_label_2, _function_5);
      CommandStack _commandStack_2 = this.getCommandStack();
      EcoreLongTextUnitFieldEditor _ecoreLongTextUnitFieldEditor_1 = new EcoreLongTextUnitFieldEditor(storageGroup, SWT.BORDER, _commandStack_2);
      final Procedure1<EcoreLongTextUnitFieldEditor> _function_6 = new Procedure1<EcoreLongTextUnitFieldEditor>() {
        @Override
        public void apply(final EcoreLongTextUnitFieldEditor it) {
          it.setNullText("(Default)");
          Composite _container = it.getContainer();
          GridData _gridData = new GridData(
            GridData.FILL_HORIZONTAL);
          _container.setLayoutData(_gridData);
        }
      };
      EcoreLongTextUnitFieldEditor _doubleArrow_2 = ObjectExtensions.<EcoreLongTextUnitFieldEditor>operator_doubleArrow(_ecoreLongTextUnitFieldEditor_1, _function_6);
      this.fNextExtentFieldEditor = _doubleArrow_2;
      Label _label_3 = new Label(storageGroup, SWT.NONE);
      final Procedure1<Label> _function_7 = new Procedure1<Label>() {
        @Override
        public void apply(final Label it) {
          it.setText("Free Groups : ");
        }
      };
      ObjectExtensions.<Label>operator_doubleArrow(_label_3, _function_7);
      CommandStack _commandStack_3 = this.getCommandStack();
      EcoreIntegerTextFieldEditor _ecoreIntegerTextFieldEditor_1 = new EcoreIntegerTextFieldEditor(storageGroup, SWT.BORDER, _commandStack_3);
      final Procedure1<EcoreIntegerTextFieldEditor> _function_8 = new Procedure1<EcoreIntegerTextFieldEditor>() {
        @Override
        public void apply(final EcoreIntegerTextFieldEditor it) {
          it.setNullText("(Default)");
          Text _control = it.getControl();
          GridData _gridData = new GridData(
            GridData.FILL_HORIZONTAL);
          _control.setLayoutData(_gridData);
        }
      };
      EcoreIntegerTextFieldEditor _doubleArrow_3 = ObjectExtensions.<EcoreIntegerTextFieldEditor>operator_doubleArrow(_ecoreIntegerTextFieldEditor_1, _function_8);
      this.fFreeGroupsFieldEditor = _doubleArrow_3;
      Label _label_4 = new Label(storageGroup, SWT.NONE);
      final Procedure1<Label> _function_9 = new Procedure1<Label>() {
        @Override
        public void apply(final Label it) {
          it.setText("Min Extents : ");
        }
      };
      ObjectExtensions.<Label>operator_doubleArrow(_label_4, _function_9);
      CommandStack _commandStack_4 = this.getCommandStack();
      EcoreLongTextUnitFieldEditor _ecoreLongTextUnitFieldEditor_2 = new EcoreLongTextUnitFieldEditor(storageGroup, SWT.BORDER, _commandStack_4);
      final Procedure1<EcoreLongTextUnitFieldEditor> _function_10 = new Procedure1<EcoreLongTextUnitFieldEditor>() {
        @Override
        public void apply(final EcoreLongTextUnitFieldEditor it) {
          it.setNullText("(Default)");
          Composite _container = it.getContainer();
          GridData _gridData = new GridData(
            GridData.FILL_HORIZONTAL);
          _container.setLayoutData(_gridData);
        }
      };
      EcoreLongTextUnitFieldEditor _doubleArrow_4 = ObjectExtensions.<EcoreLongTextUnitFieldEditor>operator_doubleArrow(_ecoreLongTextUnitFieldEditor_2, _function_10);
      this.fMinExtentsFieldEditor = _doubleArrow_4;
      Label _label_5 = new Label(storageGroup, SWT.NONE);
      final Procedure1<Label> _function_11 = new Procedure1<Label>() {
        @Override
        public void apply(final Label it) {
          it.setText("Percent Increase : ");
        }
      };
      ObjectExtensions.<Label>operator_doubleArrow(_label_5, _function_11);
      CommandStack _commandStack_5 = this.getCommandStack();
      EcoreIntegerTextFieldEditor _ecoreIntegerTextFieldEditor_2 = new EcoreIntegerTextFieldEditor(storageGroup, SWT.BORDER, _commandStack_5);
      final Procedure1<EcoreIntegerTextFieldEditor> _function_12 = new Procedure1<EcoreIntegerTextFieldEditor>() {
        @Override
        public void apply(final EcoreIntegerTextFieldEditor it) {
          it.setNullText("(Default)");
          Text _control = it.getControl();
          GridData _gridData = new GridData(
            GridData.FILL_HORIZONTAL);
          _control.setLayoutData(_gridData);
        }
      };
      EcoreIntegerTextFieldEditor _doubleArrow_5 = ObjectExtensions.<EcoreIntegerTextFieldEditor>operator_doubleArrow(_ecoreIntegerTextFieldEditor_2, _function_12);
      this.fPercentIncreaseFieldEditor = _doubleArrow_5;
      Label _label_6 = new Label(storageGroup, SWT.NONE);
      final Procedure1<Label> _function_13 = new Procedure1<Label>() {
        @Override
        public void apply(final Label it) {
          it.setText("Max Extents : ");
        }
      };
      ObjectExtensions.<Label>operator_doubleArrow(_label_6, _function_13);
      CommandStack _commandStack_6 = this.getCommandStack();
      EcoreLongTextUnitFieldEditor _ecoreLongTextUnitFieldEditor_3 = new EcoreLongTextUnitFieldEditor(storageGroup, SWT.BORDER, _commandStack_6);
      final Procedure1<EcoreLongTextUnitFieldEditor> _function_14 = new Procedure1<EcoreLongTextUnitFieldEditor>() {
        @Override
        public void apply(final EcoreLongTextUnitFieldEditor it) {
          it.setNullText("(Default)");
          Composite _container = it.getContainer();
          GridData _gridData = new GridData(
            GridData.FILL_HORIZONTAL);
          _container.setLayoutData(_gridData);
        }
      };
      EcoreLongTextUnitFieldEditor _doubleArrow_6 = ObjectExtensions.<EcoreLongTextUnitFieldEditor>operator_doubleArrow(_ecoreLongTextUnitFieldEditor_3, _function_14);
      this.fMaxExtentsFieldEditor = _doubleArrow_6;
      Label _label_7 = new Label(storageGroup, SWT.NONE);
      final Procedure1<Label> _function_15 = new Procedure1<Label>() {
        @Override
        public void apply(final Label it) {
          it.setText("Buffer Pool : ");
        }
      };
      ObjectExtensions.<Label>operator_doubleArrow(_label_7, _function_15);
      // Same read-only style as the tablespace combo, so the buffer pool value is always one of
      // the enum literals.
      int _operator_or = SWT.BORDER | SWT.READ_ONLY;
      CommandStack _commandStack_7 = this.getCommandStack();
      EcoreComboFieldEditor _ecoreComboFieldEditor = new EcoreComboFieldEditor(storageGroup, _operator_or, _commandStack_7);
      final Procedure1<EcoreComboFieldEditor> _function_16 = new Procedure1<EcoreComboFieldEditor>() {
        @Override
        public void apply(final EcoreComboFieldEditor it) {
          // A dedicated editing support class handles the buffer pool values instead of the
          // generic combo support used for tablespaces.
          BufferPoolTypeEditingSupport _bufferPoolTypeEditingSupport = new BufferPoolTypeEditingSupport();
          it.setEditingSupport(_bufferPoolTypeEditingSupport);
          String[] _bufferPoolTypes = TablePhysicalPropertyTab.this.getBufferPoolTypes();
          it.setItems(_bufferPoolTypes);
          // Here the grid data is set on the combo control itself.
          Combo _control = it.getControl();
          GridData _gridData = new GridData(
            GridData.FILL_HORIZONTAL);
          _control.setLayoutData(_gridData);
        }
      };
      EcoreComboFieldEditor _doubleArrow_7 = ObjectExtensions.<EcoreComboFieldEditor>operator_doubleArrow(_ecoreComboFieldEditor, _function_16);
      this.fBufferPoolFieldEditor = _doubleArrow_7;
      _xblockexpression = _doubleArrow_7;
    }
    return _xblockexpression;
  }
  
  /**
   * Returns the literals of every StorageBufferPoolEnum constant in declaration order, used as the
   * buffer pool combo items.
   */
  public String[] getBufferPoolTypes() {
    // The array length comes from VALUES while the elements come from values(), so both must list
    // the same constants for index i to line up.
    final String[] bufferPoolTypes = new String[StorageBufferPoolEnum.VALUES.size()];
    for (int i = 0; (i < bufferPoolTypes.length); i++) {
      // values() is called on every pass and returns the constants in declaration order; with
      // three constants the result holds three literals, first constant first.
      bufferPoolTypes[i] = StorageBufferPoolEnum.values()[i].getLiteral();
    }
    return bufferPoolTypes;
  }
  
  /**
   * Casts the tab input to Table; any other input type throws ClassCastException, and every lookup
   * below starts from this call.
   */
  public Table getTable() {
    Object _input = this.getInput();
    return ((Table) _input);
  }
  
  /**
   * Finds the DatabaseModel that contains the table through findContainer, which the data
   * dictionary lookup needs.
   */
  public DatabaseModel getDatabaseModel() {
    return this.getTable().findContainer(DatabaseModel.class);
  }
  
  /**
   * Casts the model's physical properties to the Oracle DataDictionary, which owns the tablespace
   * group read by getTablespaces.
   */
  public DataDictionary getDataDictionary() {
    return ((DataDictionary) this.getDatabaseModel().getPhysicalProperties());
  }
  
  /**
   * Builds the tablespace combo items: a blank entry first, then each tablespace's physical name
   * in list order. With two tablespaces named A and B the result is three items, blank, A and B.
   * An empty tablespace list still yields the single blank item.
   */
  public String[] getTablespaces() {
    final List<Tablespace> tablespaceList = new ArrayList<Tablespace>();
    // The dictionary, its tablespace group and the list are dereferenced without checks, so each
    // must exist when a combo is filled.
    EList<Tablespace> _tablespaces = this.getDataDictionary().getTablespaceGroup().getTablespaces();
    // Copying into a new ArrayList lets the null be inserted at index zero without changing the
    // model's own list.
    for (final Tablespace tablespace : _tablespaces) {
      tablespaceList.add(tablespace);
    }
    // leading null entry becomes an empty item so no tablespace can be chosen
    tablespaceList.add(0, null);
    final List<String> list = new ArrayList<String>();
    // Each element maps to one string in the same order, so index zero of the result always
    // corresponds to the inserted null.
    for (final Tablespace tablespace_1 : tablespaceList) {
      boolean _equals = (tablespace_1 == null);
      if (_equals) {
        String _plus = ("" + "");
        list.add(_plus);
      } else {
        // Names are used as stored; two tablespaces with the same physical name give two equal
        // items and are not merged.
        list.add(tablespace_1.getPhysicalName());
      }
    }
    return list.<String>toArray(new String[list.size()]);
  }
  
  /**
   * Binds each editor to the model attribute it edits: the four general editors to the storage
   * attributes of the table's TableProperties, the tablespace combo to the TableProperties
   * tablespace name, and the storage editors to the StorageDetail nested inside the storage
   * attributes. Every editor field is dereferenced, so this must run after createContents, and the
   * table's physical properties must be TableProperties with non-null storage attributes and
   * storage detail.
   */
  @Override
  protected void configure() {
    Table _table = this.getTable();
    PhysicalProperties _physicalProperties = _table.getPhysicalProperties();
    // The cast throws ClassCastException if the table's physical properties are not the Oracle
    // TableProperties type.
    final TableProperties properties = ((TableProperties) _physicalProperties);
    PhysicalStorageAttributes _storageAttributes = properties.getStorageAttributes();
    final PhysicalStorageAttributes physicalAttributes = _storageAttributes;
    // Storage-group editors bind to this nested object, while the general-row editors bind to its
    // parent, the storage attributes.
    StorageDetail _storage = physicalAttributes.getStorage();
    final StorageDetail detailAttributes = _storage;
    // Bindings are made in a different order from the on-screen layout; the order does not matter
    // because each call sets one editor's input on its own.
    this.fPercentFreeFieldEditor.setInput(physicalAttributes, Oracle10gPackage.eINSTANCE.getPhysicalStorageAttributes_FreeSpacePercent());
    this.fInitialTransFieldEditor.setInput(physicalAttributes, Oracle10gPackage.eINSTANCE.getPhysicalStorageAttributes_InitialTransations());
    this.fPercentUsedFieldEditor.setInput(physicalAttributes, Oracle10gPackage.eINSTANCE.getPhysicalStorageAttributes_UsedSpacePercent());
    this.fMaxTransFieldEditor.setInput(physicalAttributes, Oracle10gPackage.eINSTANCE.getPhysicalStorageAttributes_MaxTransactions());
    // The tablespace is bound to a name on TableProperties rather than to a Tablespace object,
    // which is why the combo items are physical-name strings.
    this.fTablespaceFieldEditor.setInput(properties, Oracle10gPackage.eINSTANCE.getTableProperties_TablespaceName());
    this.fInitialExtentFieldEditor.setInput(detailAttributes, Oracle10gPackage.eINSTANCE.getStorageDetail_InitialExtentSize());
    this.fFreeListsFieldEditor.setInput(detailAttributes, Oracle10gPackage.eINSTANCE.getStorageDetail_FreeLists());
    this.fNextExtentFieldEditor.setInput(detailAttributes, Oracle10gPackage.eINSTANCE.getStorageDetail_NextExtentSize());
    this.fFreeGroupsFieldEditor.setInput(detailAttributes, Oracle10gPackage.eINSTANCE.getStorageDetail_FreeListGroups());
    this.fMinExtentsFieldEditor.setInput(detailAttributes, Oracle10gPackage.eINSTANCE.getStorageDetail_MinExtents());
    this.fPercentIncreaseFieldEditor.setInput(detailAttributes, Oracle10gPackage.eINSTANCE.getStorageDetail_PercentIncrease());
    this.fMaxExtentsFieldEditor.setInput(detailAttributes, Oracle10gPackage.eINSTANCE.getStorageDetail_MaxExtents());
    // The buffer pool combo shows enum literals while its bound attribute is a StorageDetail
    // feature, and the value conversion between them is left to the editing support set when the
    // combo was built.
    this.fBufferPoolFieldEditor.setInput(detailAttributes, Oracle10gPackage.eINSTANCE.getStorageDetail_BufferPool());
  }
  
  /**
   * Does nothing with selection events; the editors change their bound objects only when configure
   * runs.
   */
  @Override
  public void selectionChanged(final SelectionChangedEvent event) {
  }
}
