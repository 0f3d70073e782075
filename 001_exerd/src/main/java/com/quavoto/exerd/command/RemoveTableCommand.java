/*
 * Builds a compound command that deletes a table together with what depends on it. The first steps
 * break up every foreign-key group in any schema whose parent is this table. Next come removals of
 * every TableDiagram that shows the table in any diagram of any business area. The table's own
 * removal from its container's tables list is queued last. The steps are worked out from the model
 * as it stands at construction.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.model.exerd.util.ListSelectors;

import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

@Deprecated
public class RemoveTableCommand extends CCompoundCommand
{
  public RemoveTableCommand(Table tableToRemove)
  {
    Document document = tableToRemove.getDocument();
    // Construction fails this assertion when the table belongs to no document, since the searches
    // below start from the document.
    Assert.isNotNull(document, "문서에 속해있지 않은 테이블은 삭제할  수 없습니다.");

    handleRelatedFKGroups(tableToRemove);
    handleRelatedTableDiagrams(tableToRemove);
    // The container is cast to ExerdModel and removed through the schema tables feature.
    add(new RemoveFromListCommand((ExerdModel) tableToRemove.eContainer(), ExerdPackage.eINSTANCE.getSchema_Tables(), tableToRemove));
  }

  private void appendCleanFKGroupCommands(ForeignKeyColumnGroup fkGroupToDispose)
  {
    // Each membership is queued for removal before the group itself is taken out of its table's
    // column groups.
    for (GroupMembership eachMembership : fkGroupToDispose.getMembership())
    {
      add(new DSimpleRemoveMemberShipAndRemoveGroupIfEmpty(eachMembership));
    }
    add(new RemoveFromListCommand((ExerdModel) fkGroupToDispose.eContainer(), ExerdPackage.eINSTANCE.getTable_ColumnGroups(), fkGroupToDispose));
  }

  /**
   * Table 영향을 받는 FK Group을 해제(고칠지 삭제할지는 다시 생각해 보자)
   * 
   * @param tableToRemove
   */
  private void handleRelatedFKGroups(Table tableToRemove)
  {
    Document document = tableToRemove.getDocument();
    // Tables from every schema are gathered first, so foreign keys are found across schemas,
    // including the removed table's own groups that refer back to it.
    EList<Table> list = new BasicEList<>();
    for (Schema eachSchema : document.getDatabaseModel().getSchema())
    {
      list.addAll(eachSchema.getTables());
    }

    for (Table eachTable : list)
    {
      // The selector keeps only foreign-key groups, which the cast below relies on.
      List<ColumnGroup> forignKeyIndicies = ListSelectors.FORIEGN_KEY_GROUP_SELECTOR.select(eachTable.getColumnGroups());
      for (ColumnGroup each : forignKeyIndicies)
      {
        ForeignKeyColumnGroup fkGroup = (ForeignKeyColumnGroup) each;
        if (fkGroup.getParentTable() == tableToRemove)
        {
          appendCleanFKGroupCommands(fkGroup);
        }
      }
    }
  }

  /**
   * Table이 다이어그램에 존재한다면 Table Diagram을 삭제한다.
   * 
   * @param tableToDispose
   */
  private void handleRelatedTableDiagrams(Table tableToDispose)
  {
    Document document = tableToDispose.getDocument();
    for (BusinessArea eachBusinessArea : document.getBusinessAreas())
    {
      for (Diagram eachDiagram : eachBusinessArea.getDiagrams())
      {
        for (DiagramEntry eachEntry : eachDiagram.getDiagramEntry())
        {
          if (eachEntry instanceof TableDiagram)
          {
            TableDiagram tableDiagram = (TableDiagram) eachEntry;
            // Identity comparison: only diagram entries that point to this exact table object are
            // removed.
            if (tableDiagram.getTable() == tableToDispose)
            {
              add(new RemoveTableDiagramCommand(tableDiagram));
            }
          }
        }
      }
    }
  }
}
