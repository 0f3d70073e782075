/*
 * When a column is removed from a table, builds one compound command that takes that column out of
 * the included-column list of each index whose physical properties are SQL Server IndexProperties.
 * Column groups of other kinds, or with other properties, are skipped. If no index includes the
 * column, the returned compound command is empty rather than null.
 */
package com.quavoto.exerd.product.sqlserver.core.refactoring;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.IndexableColumnGroup;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.sqlserver.model.core.IndexProperties;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.refactoringpolicies.BaseRefactorPolicy;

import org.eclipse.emf.common.util.EList;

/**
 * INDEX.INCLUDED_COLUMN
 *
 */
public class IncludedIndexColumnRefactoringPolicy extends BaseRefactorPolicy {

	@Override
	public ExerdCommand onColumnRemoved(Table table, Column column) {
		CCompoundCommand result = new CCompoundCommand();
		
		// Index
		EList<ColumnGroup> columnGroups = table.getColumnGroups();
		for (ColumnGroup columnGroup : columnGroups) {
			if (columnGroup instanceof IndexableColumnGroup) {
				IndexableColumnGroup ixGroup = (IndexableColumnGroup) columnGroup;
				PhysicalProperties pp = ixGroup.getPhysicalProperties();
				if (pp instanceof IndexProperties) {
					IndexProperties ip = (IndexProperties) pp;
					if (ip.getIncludedColumns().contains(column)) {
						// Each matching index gets its own list-removal command on the
						// IncludedColumns feature, and all of them are gathered into the single
						// returned compound.
						RemoveFromListCommand cmd = new RemoveFromListCommand(ip,
								SqlServerPackage.eINSTANCE.getIndexProperties_IncludedColumns(), column);
						result.add(cmd);
					}
				}
			}
		}
		
		return result;
	}
	
}
