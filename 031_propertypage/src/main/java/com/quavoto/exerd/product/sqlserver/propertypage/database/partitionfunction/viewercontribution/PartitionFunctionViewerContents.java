/*
 * Supplies the rows and the add and remove commands for the table of partition functions stored in
 * a SQL Server database model's physical properties. getChildren lists the functions held in
 * DatabaseProperties. addElement creates a new function and gives it a unique name within a single
 * compound command. removeElement first detaches every partition scheme that refers to a selected
 * function and only then removes the function, so all of the work is undone as one step.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.database.partitionfunction.viewercontribution;

import com.quavoto.exerd.command.AddIntoListCommand;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.DEnsureUniqueName;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.command.UnSetCommand;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroupReference;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionFunction;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionSchema;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerFactory;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.propertypage.messages.Messages;
import com.quavoto.exerd.propertyPages.ViewerContents;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.Viewer;

public class PartitionFunctionViewerContents extends ViewerContents {
  @Override
  public Object[] getChildren(Object parentElement) {
    if (parentElement instanceof DatabaseModel) {
      DatabaseModel databaseModel = (DatabaseModel) parentElement;
      // The physical properties are cast to the SQL Server DatabaseProperties, so this contents
      // class is meant for models of that product.
      DatabaseProperties databaseProperties = (DatabaseProperties) databaseModel.getPhysicalProperties();
      return databaseProperties.getPartitionFunctions().toArray();
    }
    else {
      return new Object[] {};
    }
  }

  public Command addElement(Viewer viewer, IStructuredSelection selection) {
    // With no input model there is nothing to add to, and returning null means no command is run.
    DatabaseModel databaseModel = (DatabaseModel) viewer.getInput();
    if (databaseModel == null)
      return null;

    DatabaseProperties databaseProperties = (DatabaseProperties) databaseModel.getPhysicalProperties();

    PartitionFunction newPartitionFunction = SqlServerFactory.eINSTANCE.createPartitionFunction();

    CCompoundCommand command =
        new CCompoundCommand(Messages.DB_Normal_DDL_DatabasePropertyTab_CreatePartitionFunction);
    command.add(
        new AddIntoListCommand(
            databaseProperties,
            SqlServerPackage.eINSTANCE.getDatabaseProperties_PartitionFunctions(), newPartitionFunction));

    // Placed after the add command, so it runs on a function that is already in the list and its
    // name is made unique against its siblings.
    command.add(new DEnsureUniqueName(newPartitionFunction, true));

    return command;
  }

  @Override
  public Command removeElement(Viewer viewer, IStructuredSelection selection) {
    DatabaseModel databaseModel = (DatabaseModel) viewer.getInput();
    if (databaseModel == null)
      return null;

    DatabaseProperties databaseProperties = (DatabaseProperties) databaseModel.getPhysicalProperties();

    // Every selected function contributes its commands to this one compound, so a multi-selection
    // is removed and undone as a single step.
    CCompoundCommand command = new CCompoundCommand();
    command.setLabel(Messages.DB_Normal_DDL_DatabasePropertyTab_DropPartitionFunction);

    for (Object object : selection.toArray()) {
      // Selection entries are assumed to be partition functions, which are the only rows
      // getChildren supplies.
      PartitionFunction partitionFunction = (PartitionFunction) object;

      // Each scheme that uses the function first loses all of its file group references and then
      // has its function reference unset. For example, two schemes with 3 and 2 file groups
      // produce 3 + 2 removals, 2 unsets and 1 final removal, or 8 commands.
      for (PartitionSchema partitionScheme : findPartitionScheme(partitionFunction)) {
        for (FileGroupReference fileGroupReference : partitionScheme.getFileGroupReferences()) {
          command.add(new RemoveFromListCommand(partitionScheme,
              SqlServerPackage.eINSTANCE.getPartitionSchema_FileGroupReferences(), fileGroupReference));
        }

        command.add(new UnSetCommand(partitionScheme,
            SqlServerPackage.eINSTANCE.getPartitionSchema_PartitionFunction()));
      }

      // The function itself is removed last, after nothing in the model refers to it any longer.
      command.add(new RemoveFromListCommand(databaseProperties,
          SqlServerPackage.eINSTANCE.getDatabaseProperties_PartitionFunctions(), partitionFunction));
    }

    return command;
  }

  /**
   * Finds the schemes in the function's own DatabaseProperties whose function reference is this
   * exact object, compared by identity; the result is an empty array when none match.
   */
  private PartitionSchema[] findPartitionScheme(PartitionFunction partitionFunction) {
    List<PartitionSchema> partitionSchemeList = new ArrayList<>();

    DatabaseProperties databaseProperties =
        partitionFunction.findContainer(DatabaseProperties.class);
    for (PartitionSchema partitionSchema : databaseProperties.getPartitionSchemas()) {
      // Null entries in the scheme list are skipped rather than dereferenced.
      if (partitionSchema == null)
        continue;

      if (partitionSchema.getPartitionFunction() == partitionFunction) {
        partitionSchemeList.add(partitionSchema);
      }
    }

    return partitionSchemeList.toArray(new PartitionSchema[partitionSchemeList.size()]);
  }
}
