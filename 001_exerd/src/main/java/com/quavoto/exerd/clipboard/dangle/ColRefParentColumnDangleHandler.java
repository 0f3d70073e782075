/*
 * Handles a column reference whose parent column is not in the copied document. It removes that
 * reference from the column holding it, and removes the reference's column group from its table
 * once the group has no members left. It claims every such dangle by returning true.
 */
package com.quavoto.exerd.clipboard.dangle;

import com.quavoto.devkit.TaskLog;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Table;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

public class ColRefParentColumnDangleHandler implements IDangleHandler {

	public ColRefParentColumnDangleHandler() {
	}

	@Override
	public boolean handle(ExerdModel owner, EStructuralFeature feature,
			ExerdModel dangledObject, EcoreUtil.Copier copier) {
		ColumnReference colRef = (ColumnReference) owner;
		ColumnGroup group = colRef.getGroup();
		Table table = (Table) group.eContainer();

		// The column that holds the reference sits two containment levels above it.
		Column column = (Column) colRef.eContainer().eContainer();
		column.removeMembership(colRef);
		TaskLog.message("댕글된 컬럼 레퍼런스가 삭제 됨");
		
		// This is checked after the removal, so a group emptied by this very reference does not
		// stay in the table.
		if (group.getMember().isEmpty()) {
			table.getColumnGroups().remove(group);
			System.out
					.println("댕글된 컬럼 레퍼런스가 삭제되며 FKGroup이 삭제 됨");
		}
		
		return true;
	}

	@Override
	public boolean shouldHandle(ExerdModel owner, EStructuralFeature feature,
			ExerdModel dangledObject, EcoreUtil.Copier copier) {
		if (owner instanceof ColumnReference
				&& feature == ExerdPackage.eINSTANCE
						.getColumnReference_ParentColumn()) {
			return true;
		}
		
		return false;
	}

}
