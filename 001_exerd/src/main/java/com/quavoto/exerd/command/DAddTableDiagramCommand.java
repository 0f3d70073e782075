/*
 * Resolves to a compound that places the table diagram on the diagram. If the diagram's enclosing
 * business area lacks the table, the user is asked for a solution first. "referenceTable" marks
 * the diagram as a reference. "copyTable" copies the table, points the diagram at the copy, and
 * adds the copy to the area and the original schema with unique names. Any other answer skips
 * straight to the plain add.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.model.exerd.util.ExerdModelCopier;
import com.quavoto.exerd.solution.ISolution;
import com.quavoto.exerd.solution.ISolutionService;

/**
 * 
 * Diagram에 TableDiagram을 추가합니다:
 * 
 * <pre>
 * Diagram의 상위 BusinessArea에 테이블이 없을 경우 사용자에게 묻습니다:
 *   - 참조: TableDiagram의 ref 속성을 true로 변경합니다.
 *   - 복사: 테이블을 복사하여 BusinessArea에 추가합니다.
 * </pre>
 */
public class DAddTableDiagramCommand extends DynamicCommand {
	private Diagram diagram;
	private TableDiagram tableDiagram;

	public DAddTableDiagramCommand(Diagram diagram, TableDiagram tableDiagram) {
		this.diagram = diagram;
		this.tableDiagram = tableDiagram;
	}

	@Override
	public ExerdCommand resolveCommand() {
		CCompoundCommand command = new CCompoundCommand();
		// The business area is expected to exist, since its tables are read without a null check.
		BusinessArea businessArea = (BusinessArea) diagram.findContainer(BusinessArea.class);
		if (!businessArea.getTables().contains(tableDiagram.getTable())) {
			ISolution solution = ISolutionService.INSTANCE.askSolution("addTableDiagram", //$NON-NLS-1$
					Messages.DAddTableDiagramCommand_1);
			if (solution.getId().equals("referenceTable")) { //$NON-NLS-1$
				command.add(new SetCommand(tableDiagram, ExerdPackage.eINSTANCE.getTableDiagram_Ref(), true));
			} else if (solution.getId().equals("copyTable")) { //$NON-NLS-1$
				ExerdModelCopier copySession = new ExerdModelCopier();
				Table table = tableDiagram.getTable();
				Table copiedTable = (Table) copySession.copy(table);
				// The diagram is pointed at the copy right away during resolve, not through a
				// command in the compound.
				tableDiagram.setTable(copiedTable);
				copySession.copyReferences();
				// The schema comes from the original table, so the copy joins the same schema in
				// the business area.
				command.add(new DAddTableCommand(businessArea, (Schema) table.findContainer(Schema.class), copiedTable));
				// Names inside the copied table are made unique recursively.
				command.add(DEnsureUniqueName.createRecursiveCommands(copiedTable));

			}
		}
		// Runs last, whichever branch was taken.
		command.add(new AddIntoListCommand(diagram, ExerdPackage.eINSTANCE.getDiagram_DiagramEntry(), tableDiagram));
		return command;
	}
}
