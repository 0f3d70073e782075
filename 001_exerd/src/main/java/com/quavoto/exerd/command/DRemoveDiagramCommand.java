/*
 * A diagram is removed from its enclosing business area, and it is first dropped from the
 * document's opened diagrams when it is open there. EmptyCommand is returned when there is no
 * enclosing area or document. It is also returned, after an error message, when the diagram is the
 * only opened one.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdPackage;

public class DRemoveDiagramCommand extends DynamicCommand {

	private Diagram diagramToRemove;

	public DRemoveDiagramCommand(Diagram diagramToRemove) {
		this.diagramToRemove = diagramToRemove;
	}

	public Diagram getDiagramToRemove() {
		return diagramToRemove;
	}

	@Override
	public ExerdCommand resolveCommand() {
		CCompoundCommand result = new CCompoundCommand();
		BusinessArea bArea = diagramToRemove.findContainer(BusinessArea.class);
		Document document = (bArea == null) ? null : bArea.getDocument();

		if ((bArea == null) || (document == null)) {
			return EmptyCommand.INSTANCE;
		}

		//열려 있다면 열려 있는 다이어그램 목록에서 제거
		if (document.getOpenedDiagrams().contains(diagramToRemove)) {

			// Because the diagram is known to be open, a size below 2 means it is the only opened
			// diagram.
			if (document.getOpenedDiagrams().size() < 2) {

				getEditDomain().showErrorMessage("최소한 하나의 다이어그램은 열려 있어야합니다.");
				return EmptyCommand.INSTANCE;
			}

			result.add(new RemoveFromListCommand(document, ExerdPackage.eINSTANCE.getDocument_OpenedDiagrams(), diagramToRemove));
		}

		//다이어그램 삭제
		result.add(new RemoveFromListCommand(bArea, ExerdPackage.eINSTANCE.getBusinessArea_Diagrams(), diagramToRemove));

		return result;

	}

}
