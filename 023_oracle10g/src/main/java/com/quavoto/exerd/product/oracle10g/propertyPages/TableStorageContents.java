/*
 * Builds a "Storage" property section that edits five storage settings of a tablespace through EMF
 * field editors, all sharing one GEF command stack. The constructor stores the stack and then
 * calls create(parent). createContents makes the titled group, and createSection fills it with
 * label and editor pairs, keeping each editor in a field. inputChanged later takes the storage
 * object from the new Tablespace and binds every editor to it, each with its own Oracle10gPackage
 * feature. The editors must already exist when inputChanged runs, since it dereferences all five
 * fields without a null check.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.library.ecoreFieldEditor.EcoreIntegerTextFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreLongTextUnitFieldEditor;
import com.quavoto.exerd.library.ecoreFieldEditor.EcoreTextFieldEditor;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceStorage;
import com.quavoto.exerd.propertyPages.PropertyControl;

import org.eclipse.gef.commands.CommandStack;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

@SuppressWarnings("all")
public class TableStorageContents extends PropertyControl {
  /**
   * Each extent editor is created in createSection and is bound to one TablespaceStorage feature
   * in inputChanged.
   */
  private EcoreLongTextUnitFieldEditor fInitialExtentFieldEditor;
  
  private EcoreLongTextUnitFieldEditor fNextExtentFieldEditor;
  
  private EcoreLongTextUnitFieldEditor fMinExtentsFieldEditor;
  
  private EcoreLongTextUnitFieldEditor fMaxExtentsFieldEditor;
  
  /**
   * Declared with the wider type, but createSection assigns an EcoreIntegerTextFieldEditor, so the
   * integer editor must extend EcoreTextFieldEditor.
   */
  private EcoreTextFieldEditor fPercentIncreaseFieldEditor;
  
  /**
   * Shared by all five editors, so their edits go onto one undo stack.
   */
  private CommandStack fCommandStack;
  
  public TableStorageContents(final Composite parent, final CommandStack commandStack) {
    // Assigned before create(parent) so the stack is already set if that call reaches
    // createSection, which passes getCommandStack() to every editor it builds.
    this.fCommandStack = commandStack;
    this.create(parent);
  }
  
  protected CommandStack getCommandStack() {
    return this.fCommandStack;
  }
  
  protected Control createContents(final Composite parent) {
    Control _xblockexpression = null;
    {
      // A one-column layout stacks the two composites from createSection vertically, with the
      // extent grid above the percent row.
      final Procedures.Procedure1<Group> _function = (Group it) -> {
        GridLayout _gridLayout = new GridLayout(1, false);
        it.setLayout(_gridLayout);
        GridData _gridData = new GridData(GridData.FILL_BOTH);
        it.setLayoutData(_gridData);
        it.setText("Storage");
      };
      // The Xbase double-arrow operator runs the procedure on the new Group and returns that same
      // Group, so the layout and the title are applied before createSection adds children.
      final Group storageGroup = ObjectExtensions.<Group>operator_doubleArrow(new Group(parent, SWT.NULL), _function);
      this.createSection(storageGroup);
    }
    return _xblockexpression;
  }
  
  /**
   * Builds two separate two-column grids under the group, so labels sit in the first column and
   * editors in the second. The four extent rows share one grid, while the percent-increase row
   * gets its own.
   */
  private void createSection(final Composite parent) {
    final Procedures.Procedure1<Composite> _function = (Composite it) -> {
      GridLayout _gridLayout = new GridLayout(2, false);
      it.setLayout(_gridLayout);
      GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
      it.setLayoutData(_gridData);
    };
    final Composite extentComposite = ObjectExtensions.<Composite>operator_doubleArrow(new Composite(parent, SWT.NULL), _function);
    Label _label = new Label(extentComposite, SWT.NULL);
    _label.setText("Initial Extent : ");
    CommandStack _commandStack = this.getCommandStack();
    // Each editor is parented to extentComposite, so the grid places it in the column after its
    // label. Rows follow creation order: initial, next, min, max.
    EcoreLongTextUnitFieldEditor _ecoreLongTextUnitFieldEditor = new EcoreLongTextUnitFieldEditor(extentComposite, SWT.BORDER, _commandStack);
    final Procedures.Procedure1<EcoreLongTextUnitFieldEditor> _function_1 = (EcoreLongTextUnitFieldEditor it) -> {
      // The same "(Default)" null text is set on all five editors.
      it.setNullText("(Default)");
      // For these unit editors the fill layout data goes on getContainer(), whereas the percent
      // editor below sets it on getControl().
      Composite _container = it.getContainer();
      GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
      _container.setLayoutData(_gridData);
    };
    this.fInitialExtentFieldEditor = ObjectExtensions.<EcoreLongTextUnitFieldEditor>operator_doubleArrow(_ecoreLongTextUnitFieldEditor, _function_1);
    Label _label_1 = new Label(extentComposite, SWT.NULL);
    _label_1.setText("Next Extent : ");
    CommandStack _commandStack_1 = this.getCommandStack();
    EcoreLongTextUnitFieldEditor _ecoreLongTextUnitFieldEditor_1 = new EcoreLongTextUnitFieldEditor(extentComposite, SWT.BORDER, _commandStack_1);
    final Procedures.Procedure1<EcoreLongTextUnitFieldEditor> _function_2 = (EcoreLongTextUnitFieldEditor it) -> {
      it.setNullText("(Default)");
      Composite _container = it.getContainer();
      GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
      _container.setLayoutData(_gridData);
    };
    this.fNextExtentFieldEditor = ObjectExtensions.<EcoreLongTextUnitFieldEditor>operator_doubleArrow(_ecoreLongTextUnitFieldEditor_1, _function_2);
    Label _label_2 = new Label(extentComposite, SWT.NULL);
    _label_2.setText("Min Extents : ");
    CommandStack _commandStack_2 = this.getCommandStack();
    EcoreLongTextUnitFieldEditor _ecoreLongTextUnitFieldEditor_2 = new EcoreLongTextUnitFieldEditor(extentComposite, SWT.BORDER, _commandStack_2);
    final Procedures.Procedure1<EcoreLongTextUnitFieldEditor> _function_3 = (EcoreLongTextUnitFieldEditor it) -> {
      it.setNullText("(Default)");
      Composite _container = it.getContainer();
      GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
      _container.setLayoutData(_gridData);
    };
    this.fMinExtentsFieldEditor = ObjectExtensions.<EcoreLongTextUnitFieldEditor>operator_doubleArrow(_ecoreLongTextUnitFieldEditor_2, _function_3);
    Label _label_3 = new Label(extentComposite, SWT.NULL);
    _label_3.setText("Max Extents : ");
    CommandStack _commandStack_3 = this.getCommandStack();
    EcoreLongTextUnitFieldEditor _ecoreLongTextUnitFieldEditor_3 = new EcoreLongTextUnitFieldEditor(extentComposite, SWT.BORDER, _commandStack_3);
    final Procedures.Procedure1<EcoreLongTextUnitFieldEditor> _function_4 = (EcoreLongTextUnitFieldEditor it) -> {
      it.setNullText("(Default)");
      Composite _container = it.getContainer();
      GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
      _container.setLayoutData(_gridData);
    };
    this.fMaxExtentsFieldEditor = ObjectExtensions.<EcoreLongTextUnitFieldEditor>operator_doubleArrow(_ecoreLongTextUnitFieldEditor_3, _function_4);
    // This is the same two-column fill setup as extentComposite, but its parent is the group, so
    // it becomes the second row of the group's one-column layout.
    final Procedures.Procedure1<Composite> _function_5 = (Composite it) -> {
      GridLayout _gridLayout = new GridLayout(2, false);
      it.setLayout(_gridLayout);
      GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
      it.setLayoutData(_gridData);
    };
    final Composite percentComposite = ObjectExtensions.<Composite>operator_doubleArrow(new Composite(parent, SWT.NULL), _function_5);
    Label _label_4 = new Label(percentComposite, SWT.NULL);
    _label_4.setText("Percent Increase : ");
    CommandStack _commandStack_4 = this.getCommandStack();
    // Its label and its Text take the two columns of percentComposite. Because this grid is
    // separate, its column widths do not line up with the extent rows.
    EcoreIntegerTextFieldEditor _ecoreIntegerTextFieldEditor = new EcoreIntegerTextFieldEditor(percentComposite, SWT.BORDER, _commandStack_4);
    final Procedures.Procedure1<EcoreIntegerTextFieldEditor> _function_6 = (EcoreIntegerTextFieldEditor it) -> {
      it.setNullText("(Default)");
      // The layout data is set directly on the Text widget returned by getControl().
      Text _control = it.getControl();
      GridData _gridData = new GridData(GridData.FILL_HORIZONTAL);
      _control.setLayoutData(_gridData);
    };
    this.fPercentIncreaseFieldEditor = ObjectExtensions.<EcoreIntegerTextFieldEditor>operator_doubleArrow(_ecoreIntegerTextFieldEditor, _function_6);
  }
  
  @Override
  protected void inputChanged(final Object oldInput, final Object newInput) {
    // The cast throws ClassCastException for any non-null input that is not a Tablespace, so
    // callers must pass a Tablespace or null.
    Tablespace tablespace = ((Tablespace) newInput);
    TablespaceStorage storage = null;
    // With a null input, storage stays null and every editor is still given that null object along
    // with its feature.
    boolean _notEquals = (tablespace != null);
    if (_notEquals) {
      storage = tablespace.getStorageInfo();
    }
    // Each editor gets the same storage object but a different feature. The five calls map, in
    // order, to initial extent size, next extent size, min extents, max extents and percent
    // increase.
    this.fInitialExtentFieldEditor.setInput(storage, Oracle10gPackage.eINSTANCE.getTablespaceStorage_InitialExtentSize());
    this.fNextExtentFieldEditor.setInput(storage, Oracle10gPackage.eINSTANCE.getTablespaceStorage_NextExtentSize());
    this.fMinExtentsFieldEditor.setInput(storage, Oracle10gPackage.eINSTANCE.getTablespaceStorage_MinExtents());
    this.fMaxExtentsFieldEditor.setInput(storage, Oracle10gPackage.eINSTANCE.getTablespaceStorage_MaxExtents());
    // The percent editor is bound last with the PercentIncrease feature, which completes the five
    // bindings made on every input change.
    this.fPercentIncreaseFieldEditor.setInput(storage, Oracle10gPackage.eINSTANCE.getTablespaceStorage_PercentIncrease());
  }
}
