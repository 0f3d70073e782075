/*
 * A dynamic command that creates a foreign-key relation from a parent's identifiable key group to
 * a child table. For identifying relations, canExecute refuses any that would close a loop of
 * identifying relations. resolveCommand wraps a DCreateFKGroup2 in a labelled compound.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.command.helper.DCreateFKGroup2;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Table;

@Deprecated
public class DCreateRelationCommand2 extends DynamicCommand
{
  private IdentifiableKeyColumnGroup idColumnGroup;
  private Table childTable;
  private boolean isIdentifying;

  public DCreateRelationCommand2(IdentifiableKeyColumnGroup idColumnGroup, Table childTable, boolean isIdentifying)
  {
    this.idColumnGroup = idColumnGroup;
    this.childTable = childTable;
    this.isIdentifying = isIdentifying;
  }

  @Override
  public boolean canExecute()
  {
    if (isIdentifying)
    {
      // The parent is the table that holds the key group; its foreign-key groups are the starting
      // points of the cycle search.
      Table parentTable = (Table) idColumnGroup.findContainer(Table.class);
      for (ColumnGroup eachGroup : parentTable.getColumnGroups())
      {
        if (eachGroup instanceof ForeignKeyColumnGroup && detectCyclic((ForeignKeyColumnGroup) eachGroup))
        {
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Follows identifying relations upward from fkGroup and returns true if they lead back to
   * childTable. For example, if parent P has an identifying foreign key whose parent is child C,
   * linking C under P would close the loop.
   */
  boolean detectCyclic(ForeignKeyColumnGroup fkGroup)
  {
    // The relation is looked up in the document's relation manager, keyed by the foreign-key
    // group.
    Relation relation = (Relation) childTable.getDocument().getRelationManager().getRelation().get(fkGroup);
    if (relation == null)
    {
      return false;
    }

    if (!relation.isIdentifying())
    {
      return false;
    }

    if (childTable == fkGroup.getParentTable())
    {
      return true;
    }
    // A group whose table is also its own parent refers to itself; the search stops there instead
    // of recursing into the same table.
    if (fkGroup.findContainer(Table.class) == fkGroup.getParentTable())
    {
      return false;
    }
    Table finger = fkGroup.getParentTable();
    for (ColumnGroup eachGroup : finger.getColumnGroups())
    {
      if (eachGroup instanceof ForeignKeyColumnGroup)
      {
        if (detectCyclic(((ForeignKeyColumnGroup) eachGroup)))
        {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public ExerdCommand resolveCommand()
  {
    CCompoundCommand result = new CCompoundCommand();
    result.setLabel(Messages.DCreateRelationCommand_CREATE_REL);
    result.add(new DCreateFKGroup2(idColumnGroup, childTable, isIdentifying));
    return result;
  }
}
