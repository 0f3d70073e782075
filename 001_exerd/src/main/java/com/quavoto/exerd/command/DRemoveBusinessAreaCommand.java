/*
 * Removing a business area is allowed only after these checks pass: it must belong to a document,
 * it must not be the active area, it must hold no tables, views, functions or procedures, and at
 * least one opened diagram outside it must remain. Each diagram of the area is removed through
 * DRemoveDiagramCommand before the area leaves the document's list. Each refusal shows an error
 * message. A missing document or the active area returns EmptyCommand, while the other two
 * refusals return null.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * 업무영역을 삭제하는 명령. 관련 다이어그램들도 삭제된다. 모델을 가지고 있지 않은 업무영역만 삭제 가능.
 */
public class DRemoveBusinessAreaCommand extends DynamicCommand {

	private BusinessArea businessAreaToRemove;

	public DRemoveBusinessAreaCommand(BusinessArea businessAreaToRemove) {
		this.businessAreaToRemove = businessAreaToRemove;
	}

	public BusinessArea getBusinessAreaToRemove() {
		return businessAreaToRemove;
	}

	@Override
	public ExerdCommand resolveCommand() {
		CCompoundCommand result = new CCompoundCommand();
		Document document = businessAreaToRemove.getDocument();
		if (document == null)
			return EmptyCommand.INSTANCE;

		if (document.getActiveBusinessArea() == businessAreaToRemove) {
			getEditDomain().showErrorMessage("활성 업무영역은 삭제할 수 없습니다.");
			return EmptyCommand.INSTANCE;
		}

		// All four model lists are ORed together, so content in any one of them blocks the
		// removal.
		boolean containsModel = !businessAreaToRemove.getTables().isEmpty();
		containsModel |= !businessAreaToRemove.getViews().isEmpty();
		containsModel |= !businessAreaToRemove.getFunctions().isEmpty();
		containsModel |= !businessAreaToRemove.getProcedures().isEmpty();

		if (containsModel) {

			getEditDomain().showErrorMessage("모델을 포함하고 있는 업무영역은 삭제할 수 없습니다. 모델을 다른 업무영역으로 이동 후 삭제하세요.");
			return null;
		}

		//열려 있는 다이어그램이 남아 있어야 함.
		List<Diagram> diagramList = new ArrayList<Diagram>();
		// The opened diagrams are copied so that removeAll does not modify the document's own
		// list. For example, opened {A, B} minus the area's {B} leaves {A}, so the removal may
		// proceed.
		diagramList.addAll(document.getOpenedDiagrams());
		diagramList.removeAll(businessAreaToRemove.getDiagrams());

		if (diagramList.isEmpty()) {
			getEditDomain().showErrorMessage("최소한 하나의 다이어그램은 열려 있어야합니다.");
			return null;
		}

		// Diagrams are removed before the area itself, each through a command that also drops it
		// from the opened diagrams.
		for (Diagram diagram : businessAreaToRemove.getDiagrams()) {
			result.add(new DRemoveDiagramCommand(diagram));
		}

		result.add(new RemoveFromListCommand(document, ExerdPackage.eINSTANCE.getDocument_BusinessAreas(), businessAreaToRemove));
		return result;

	}

}
