/*
 * Supplies a property-table column that shows and edits which partition function a partition
 * scheme uses. getCellEditor builds a read-only combo from the partition functions of the scheme's
 * enclosing DatabaseProperties. In the same pass it refills partitionFunctionList in the same
 * order, so combo item i always matches list element i. getValue and getSetValueCommand convert
 * between that index and a function, so they depend on getCellEditor having run for the current
 * element. A scheme without a function is shown in red with an error icon and a prompt message.
 * Picking a function rebuilds the scheme's file group references and sets the function in one
 * compound command.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.database.partitionschema.viewercontribution;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroupReference;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionFunction;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionSchema;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerFactory;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

public class PartitionSchemePartitionFunctionViewerColumnContents extends PropertyViewerColumn {

  private ComboBoxCellEditor cellEditor;
  /**
   * Parallel to the combo items: entry i is the function whose label is item i. It stays null
   * until the first editor request.
   */
  private List<PartitionFunction> partitionFunctionList;

  @Override
  protected boolean canEdit(Object element) {
    // Only partition schemes get an editor; any other row in this column falls back to the
    // superclass for its text, color and image.
    return (element instanceof PartitionSchema);
  }

  @Override
  protected CellEditor getCellEditor(Object element) {
    // The editor is built once, but its items and partitionFunctionList are refilled on every
    // edit.
    PartitionSchema partitionSchema = (PartitionSchema) element;
    // The combo offers only the functions of the DatabaseProperties that contains this scheme.
    DatabaseProperties databaseProperties = partitionSchema.findContainer(DatabaseProperties.class);
    String[] partitionFunctionNames = this.getPartitionFunctionNames(databaseProperties);
    if (cellEditor == null) {
      cellEditor = new ComboBoxCellEditor((Composite) this.getViewer().getControl(), partitionFunctionNames, SWT.READ_ONLY);
    } else {
      cellEditor.setItems(partitionFunctionNames);
    }
    return cellEditor;
  }

  private String[] getPartitionFunctionNames(DatabaseProperties databaseProperties) {
    List<String> partitionFunctionNameList = new ArrayList<>();

    // The list is cleared rather than kept, so stale functions from an earlier edit cannot shift
    // the indexes.
    if (partitionFunctionList == null) {
      partitionFunctionList = new ArrayList<PartitionFunction>();
    }
    partitionFunctionList.clear();


    for (PartitionFunction partitionFunction : databaseProperties.getPartitionFunctions()) {
      StringBuilder sb = new StringBuilder();
      // The combo label is "logical (physical)" with a space, e.g. logical PF1 and physical pf_1
      // give "PF1 (pf_1)"; getText below builds the same pair without the space.
      sb.append(partitionFunction.getLogicalName()).append(" (").append(partitionFunction.getPhysicalName()).append(")"); //$NON-NLS-1$ //$NON-NLS-2$
      partitionFunctionNameList.add(sb.toString());
      partitionFunctionList.add(partitionFunction);
    }

    return partitionFunctionNameList.toArray(new String[partitionFunctionNameList.size()]);
  }

  @Override
  public Color getForeground(Object element) {
    if ((element instanceof PartitionSchema) == false) {
      return super.getForeground(element);
    }
    PartitionSchema partitionSchema = (PartitionSchema) element;

    // Red text marks a scheme that still lacks its required function; a set function keeps the
    // default color.
    if (partitionSchema.getPartitionFunction() == null) {
      return Display.getDefault().getSystemColor(SWT.COLOR_RED);
    } else {
      return super.getForeground(element);
    }
  }

  @Override
  public Image getImage(Object element) {
    if ((element instanceof PartitionSchema) == false) {
      return super.getImage(element);
    }
    PartitionSchema partitionSchema = (PartitionSchema) element;

    if (partitionSchema.getPartitionFunction() == null) {
      return PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK);
    } else {
      return super.getImage(element);
    }
  }

  @Override
  public String getText(Object element) {
    if ((element instanceof PartitionSchema) == false) {
      return super.getText(element);
    }
    PartitionSchema partitionSchema = (PartitionSchema) element;

    if (partitionSchema.getPartitionFunction() == null) {
      // With no function set, the cell shows a prompt instead of an empty string.
      return Messages.DB_PartitionSchema_ViewerContribution_PleaseSetPartitionFuntion;
    } else {
      PartitionFunction partitionFunction = partitionSchema.getPartitionFunction();
      StringBuilder sb = new StringBuilder();
      sb.append(partitionFunction.getLogicalName()).append("(").append(partitionFunction.getPhysicalName()).append(")"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
      return sb.toString();
    }
  }

  @Override
  protected Object getValue(Object element) {
    if ((element instanceof PartitionSchema) == false) {
      // Elements that are not schemes report index 0.
      return 0;
    }

    PartitionSchema partitionSchema = (PartitionSchema) element;
    // indexOf gives the combo position of the current function, or -1 when it is unset or not in
    // the freshly built list.
    return partitionFunctionList.indexOf(partitionSchema.getPartitionFunction());
  }

  @Override
  protected Command getSetValueCommand(Object element, Object value) {
    if ((element instanceof PartitionSchema) == false) {
      return null;
    }
    PartitionSchema partitionSchema = (PartitionSchema) element;

    Integer comboIndex = (Integer) value;
    // A negative index means no combo item is selected, so no command is made and the model is
    // left as is.
    if (comboIndex.intValue() < 0) {
      return null;
    }
    PartitionFunction partitionFunction = partitionFunctionList.get(comboIndex.intValue());

    CCompoundCommand command = new CCompoundCommand(Messages.DB_PartitionSchema_ViewerContribution_ChangePartitionFunction);
    // Every existing reference is removed first, even when the same function is picked again, so
    // old file group assignments are discarded.
    for (FileGroupReference filegrouprefernce : partitionSchema.getFileGroupReferences()) {
      command.add(new RemoveFromListCommand(partitionSchema, SqlServerPackage.eINSTANCE.getPartitionSchema_FileGroupReferences(), filegrouprefernce));
    }

    // one file group reference per partition: boundaries + 1
    for (int nn2 = 0; nn2 <= partitionFunction.getBoundaries().size(); nn2++) {
      // With 3 boundaries the loop runs for nn2 = 0 through 3 and adds 4 new, empty references.
      FileGroupReference fileGroupReference = SqlServerFactory.eINSTANCE.createFileGroupReference();
      command.add(new AddIntoListCommand(partitionSchema, SqlServerPackage.eINSTANCE.getPartitionSchema_FileGroupReferences(), fileGroupReference));
    }

    // The function is set after the reference list has been rebuilt, in the order the commands
    // were added.
    command.add(new SetCommand(partitionSchema, SqlServerPackage.eINSTANCE.getPartitionSchema_PartitionFunction(), partitionFunction));
    return command;
  }

}
