/*
 * Removes a table together with what points at it. First come the table diagrams in each business
 * area's diagrams and its entries in business-area table lists, then each of its columns, and then
 * the table itself from its schema. Finally, a refactor policy chosen by the document's product id
 * may append more work.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.refactoringpolicies.IRefactorPolicy;
import com.quavoto.exerd.refactoringpolicies.IRefactorService;

public class DRemoveTableCommand extends DynamicCommand {

	private Table tableToDispose;
	
	public DRemoveTableCommand(Table tableToDispose) {
		this.tableToDispose = tableToDispose;
	}

	/**
	 * Looks up a policy by the document's product id. With no product id or no policy, nothing is
	 * added. Otherwise, the command returned by the policy's onTableRemoved is appended after the
	 * schema removal.
	 */
	private void applyRefactor(CCompoundCommand result) {
		String productId = getEditDomain().getDocument().getProductId();
		if (productId != null) {
			IRefactorPolicy policy = IRefactorService.INSTANCE.getPolicyFor(productId);
			if (policy != null) {
				// The table's direct container is passed as its Schema, so the table must sit
				// directly in a schema.
				ExerdCommand onTableRemoved = policy.onTableRemoved((Schema)tableToDispose.eContainer(), tableToDispose);
				result.add(onTableRemoved, true);
			}
		}
	}
	
	public Table getTableToDispose() {
		return tableToDispose;
	}
	
	@Override
	public ExerdCommand resolveCommand() {
		CCompoundCommand result = new CCompoundCommand();
				
		// The table must be attached to a document; a null document would fail in the loop below.
		Document document = tableToDispose.getDocument();
	
		// 다이어그램과 비즈니스 영역의 테이블 참조를 먼저 제거하고, 컬럼을 삭제한 뒤 마지막에 테이블을 삭제함.
		for (BusinessArea eachBusinessArea : document.getBusinessAreas()) {
			for (Diagram eachDiagram : eachBusinessArea.getDiagrams()) {
				for (DiagramEntry eachEntry : eachDiagram.getDiagramEntry()) {
					if (eachEntry instanceof TableDiagram) {
						TableDiagram tableDiagram = (TableDiagram) eachEntry;
						if (tableDiagram.getTable() == tableToDispose) {
							// Every diagram entry that shows this table is removed, across all
							// diagrams of all business areas.
							result.add(new RemoveTableDiagramCommand(tableDiagram));
						}
					}
				}
			}
			if (eachBusinessArea.getTables().contains(tableToDispose)) {
				result.add(new RemoveFromListCommand(eachBusinessArea, ExerdPackage.eINSTANCE.getBusinessArea_Tables(), tableToDispose));
			}
		}
		// Each column goes through DRemoveColumnCommand, so its keys and references are handled
		// there rather than here.
		for (Column eachColumn : tableToDispose.getColumns()) {
				result.add(new DRemoveColumnCommand(eachColumn));	
		}
		// The table leaves its schema only after the diagram, area and column commands queued
		// above.
		result.add(new RemoveFromListCommand((Schema)tableToDispose.eContainer(),
				ExerdPackage.eINSTANCE.getSchema_Tables(), tableToDispose));
		applyRefactor(result);
		return result;
	}
	
}
