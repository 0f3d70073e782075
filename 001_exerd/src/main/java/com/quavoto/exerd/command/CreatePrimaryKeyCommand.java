/*
 * Queues the steps that add a new column to a table as a primary-key member. The constructor
 * inserts the column after the leading key columns, adds a new primary-key group if the table has
 * none, then adds the column's membership in that group. All steps run only when this compound
 * executes.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyMembership;
import com.quavoto.exerd.model.exerd.Table;

import java.util.Set;

import org.eclipse.emf.common.util.EList;

@Deprecated
public class CreatePrimaryKeyCommand extends CCompoundCommand
{

  private Column column;
  private Table table;

  public CreatePrimaryKeyCommand(Table table)
  {
    this.table = table;

    column = ExerdFactory.eINSTANCE.createColumn();

    // The index is taken from the table's columns at construction time.
    int index = computeIndex();
    add(new AddIntoListCommand(table, ExerdPackage.eINSTANCE.getTable_Columns(), index, column));
    PrimaryKeyColumnGroup primaryGroup = table.getPrimaryKeyColumnGroup();
    if (primaryGroup == null)
    {
      primaryGroup = createPrimaryIndex(table);
      add(new AddIntoListCommand(table, ExerdPackage.eINSTANCE.getTable_ColumnGroups(), primaryGroup));
    }

    PrimaryKeyMembership indexColumn = ExerdFactory.eINSTANCE.createPrimaryKeyMembership(primaryGroup);
    add(new SimpleAddMemberShipCommand(column, indexColumn));
  }

  /**
   * Returns the position of the first column that belongs to no PrimaryKeyColumnGroup, or the
   * column count if there is none: for columns [id(PK), code(PK), name] it returns 2, and for an
   * empty table it returns 0.
   */
  private int computeIndex()
  {
    EList<Column> columns = table.getColumns();
    int i;
    for (i = 0; i < columns.size(); i++)
    {
      Column current = columns.get(i);
      Set<ColumnGroup> groups = current.getMemberships().keySet();
      boolean isPKColumn = false;
      for (ColumnGroup eachGroup : groups)
      {
        if (eachGroup instanceof PrimaryKeyColumnGroup)
        {
          isPKColumn = true;
          break;
        }
      }

      if (!isPKColumn)
      {
        return i;
      }
    }
    return i;
  }

  private PrimaryKeyColumnGroup createPrimaryIndex(Table table)
  {
    PrimaryKeyColumnGroup pkGroup = ExerdFactory.eINSTANCE.createPrimaryKeyColumnGroup();
    // The name comes from the table's string form followed by "_pk".
    pkGroup.setName(table + "_pk");
    return pkGroup;
  }

  public Column getColumn()
  {
    return column;

  }
}
