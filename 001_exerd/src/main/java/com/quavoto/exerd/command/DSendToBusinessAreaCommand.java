/*
 * Moves a table from one business area to another. It first collects every table diagram in the
 * old area's diagrams that shows the table. With none, the table simply leaves the old list and
 * joins the new one. Otherwise the user picks a "sendToBusinessArea" solution that removes the
 * diagram entries, flags them as references, or copies the table into the new area. A null old
 * area skips the search and the removal, so the table is only added.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.model.exerd.util.ExerdModelCopier;
import com.quavoto.exerd.solution.ISolution;
import com.quavoto.exerd.solution.ISolutionService;

import java.util.ArrayList;
import java.util.List;

/**
 * Table을 비즈니스 영역 간 이동시키는 작업
 */
public class DSendToBusinessAreaCommand extends DynamicCommand
{
  private BusinessArea oldBusinessArea;
  private BusinessArea newBusinessArea;
  private Table table;

  public DSendToBusinessAreaCommand(BusinessArea oldBusinessArea, BusinessArea newBusinessArea, Table table)
  {
    this.oldBusinessArea = oldBusinessArea;
    this.newBusinessArea = newBusinessArea;
    this.table = table;
  }

  @Override
  public ExerdCommand resolveCommand()
  {
    CCompoundCommand command = new CCompoundCommand();
    // 다이어그램에 어디에 위치 되어 있는지를 검색
    List<TableDiagram> tableDiagramList = new ArrayList<TableDiagram>();
    if (oldBusinessArea != null) {
      for (Diagram diagram : oldBusinessArea.getDiagrams()) {
        for (DiagramEntry diagramEntry : diagram.getDiagramEntry()) {
          if (!(diagramEntry instanceof TableDiagram)) continue;
          TableDiagram tableDiagram = (TableDiagram) diagramEntry;
          if (tableDiagram.getTable() == this.table) {
            tableDiagramList.add(tableDiagram);
          }
        }
      }
    }

    // No diagram shows the table, so no question is asked and the move is just two list edits.
    if (tableDiagramList.isEmpty()) {
      if (oldBusinessArea != null) {
        command.add(new RemoveFromListCommand(oldBusinessArea, ExerdPackage.eINSTANCE.getBusinessArea_Tables(), table));
      }
      command.add(new AddIntoListCommand(newBusinessArea, ExerdPackage.eINSTANCE.getBusinessArea_Tables(), table));
    } else {
      // 이동하는 경우, 관련 다이어그램에 대한 처리가 필요함. 몇가지 처리 방법을 만들어 두고 사용자가 그 중 하나를 선택하도록 함.
      // 이 부분이 sendToBusinessArea 라벨이 붙은 ISolution 이 필요한 부분
      ISolution solution = ISolutionService.INSTANCE.askSolution("sendToBusinessArea", Messages.DSendToBusinessAreaCommand_1); //$NON-NLS
      // An id that matches none of the three branches adds nothing, and the compound is returned
      // empty.
      if (solution.getId().equals("removeFromDiagram")) { //$NON-NLS
        // 관련 다이어그램에서 모두 삭제하고, 테이블은 이동함.
        for (TableDiagram tableDiagram : tableDiagramList) {
          command.add(new RemoveDiagramEntryCommand(tableDiagram));
        }
        if (oldBusinessArea != null) {
          command.add(new RemoveFromListCommand(oldBusinessArea, ExerdPackage.eINSTANCE.getBusinessArea_Tables(), table));
        }
        command.add(new AddIntoListCommand(newBusinessArea, ExerdPackage.eINSTANCE.getBusinessArea_Tables(), table));
      } else if (solution.getId().equals("changeToReference")) { //$NON-NLS
        for (TableDiagram tableDiagram : tableDiagramList) {
          // The entries are kept in their diagrams with the Ref flag set to true, and the table
          // still moves to the new area's list.
          command.add(new SetCommand(tableDiagram, ExerdPackage.eINSTANCE.getTableDiagram_Ref(), true));
        }
        if (oldBusinessArea != null) {
          command.add(new RemoveFromListCommand(oldBusinessArea, ExerdPackage.eINSTANCE.getBusinessArea_Tables(), table));
        }
        command.add(new AddIntoListCommand(newBusinessArea, ExerdPackage.eINSTANCE.getBusinessArea_Tables(), table));
      } else if (solution.getId().equals("copyTable")) { //$NON-NLS
        // 복사하는 경우, 모델도 함께 복사하고 테이블명 중복을 확인하는 작업이 필요함.
        // 현재 테이블 모델을 복사함.
        ExerdModelCopier copySession = new ExerdModelCopier();
        // The copy is resolved in two steps: copy first, then copyReferences on the same copier
        // session, before the copy is used.
        Table copiedTable = (Table) copySession.copy(table);
        copySession.copyReferences();

        // The copy goes into the new area under the original table's schema, while the original
        // stays in the old area unchanged.
        command.add(new DAddTableCommand(newBusinessArea, (Schema)table.findContainer(Schema.class), copiedTable));
        // The copy starts with the original's names, so names are made unique for the copied table
        // and, going by the factory name, for what it contains.
        command.add(DEnsureUniqueName.createRecursiveCommands(copiedTable));
      }
    }

    return command;
  }
}
