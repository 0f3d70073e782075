/*
 * Supplies the property-table column for the side on which a partition function's boundary values
 * fall, edited with a three-entry combo box. getSortTypes fixes the combo order as NONE, LEFT,
 * RIGHT. getValue and getSetValueCommand convert between that index and the enum, so all three
 * must keep the same order. NONE is shown greyed out with a message in place of its literal.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.database.partitionfunction.viewercontribution;

import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionFunction;
import com.quavoto.exerd.product.sqlserver.model.core.SideDirectionEnum;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

public class PartitionFunctionSortTypeViewerColumnContents extends PropertyViewerColumn {
  /**
   * Created lazily and shared by all rows, because the item list is the same for every partition
   * function.
   */
  private ComboBoxCellEditor cellEditor;

  protected CellEditor getCellEditor(Object element) {
    if (cellEditor == null) {
      cellEditor = new ComboBoxCellEditor((Composite) getViewer().getControl(), getSortTypes(), SWT.BORDER);
    }
    return cellEditor;
  }

  /**
   * The array position is the combo index used in getValue and getSetValueCommand: 0 is NONE, 1 is
   * LEFT and 2 is RIGHT.
   */
  private String[] getSortTypes() {
    return new String[] {
        SideDirectionEnum.NONE.getLiteral(),
        SideDirectionEnum.LEFT.getLiteral(),
        SideDirectionEnum.RIGHT.getLiteral()
    };
  }

  @Override
  public Color getForeground(Object element) {
    if (!(element instanceof PartitionFunction))
      return super.getForeground(element);

    PartitionFunction partitionFunction = (PartitionFunction) element;

    // NONE counts as the unset state, so it is drawn in grey like other default values.
    if (partitionFunction.getBoundaryValueOn() == SideDirectionEnum.NONE) {
      return Display.getDefault().getSystemColor(SWT.COLOR_GRAY);
    }
    else {
      return super.getForeground(element);
    }
  }

  @Override
  public String getText(Object element) {
    if (!(element instanceof PartitionFunction))
      return super.getText(element);

    PartitionFunction partitionFunction = (PartitionFunction) element;

    if (partitionFunction.getBoundaryValueOn() == SideDirectionEnum.NONE) {
      return Messages.DB_PartitionFunction_TabContribution_DatabaseFile_FileIncrementDefaultValue;
    }
    else {
      return partitionFunction.getBoundaryValueOn().getLiteral();
    }
  }

  /**
   * Returns the combo index for the current enum; a non-partition-function element or a NONE value
   * both give 0.
   */
  @Override
  protected Object getValue(Object element) {
    if (!(element instanceof PartitionFunction))
      return 0;

    PartitionFunction partitionFunction = (PartitionFunction) element;
    if (partitionFunction.getBoundaryValueOn() == SideDirectionEnum.LEFT) {
      return 1;
    }
    else if (partitionFunction.getBoundaryValueOn() == SideDirectionEnum.RIGHT) {
      return 2;
    }
    else {
      return 0;
    }
  }

  protected Command getSetValueCommand(Object element, Object value) {
    if (!(element instanceof PartitionFunction)) {
      return null;
    }

    PartitionFunction partitionFunction = (PartitionFunction) element;

    SideDirectionEnum sortType = null;
    // Any index other than 1 or 2, such as -1 when no item is selected, is treated as NONE.
    Integer index = (Integer) value;
    if (index == 1) {
      sortType = SideDirectionEnum.LEFT;
    }
    else if (index == 2) {
      sortType = SideDirectionEnum.RIGHT;
    }
    else {
      sortType = SideDirectionEnum.NONE;
    }

    // Choosing the side that is already set yields no command, so no empty undo entry is recorded.
    if (partitionFunction.getBoundaryValueOn() == sortType) {
      return null;
    }

    return new SetCommand(partitionFunction,
        SqlServerPackage.eINSTANCE.getPartitionFunction_BoundaryValueOn(), sortType);
  }
}
