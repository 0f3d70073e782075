/*
 * Clears partition-column references to a column that is being removed from a table. It checks the
 * table's SQL Server TableProperties and the IndexProperties of each indexable column group, and
 * gathers every unset into one compound command. Matches are by identity, and the compound is
 * empty when nothing refers to the column.
 */
package com.quavoto.exerd.product.sqlserver.core.refactoring;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.command.UnSetCommand;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.IndexableColumnGroup;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.sqlserver.model.core.IndexProperties;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.model.core.TableProperties;
import com.quavoto.exerd.refactoringpolicies.BaseRefactorPolicy;

import org.eclipse.emf.common.util.EList;

/**
 * TABLE.PARTITION_COLUMN
 * INDEX.PARTITION_COLUMN
 *
 */
public class PartitionColumnRefactoringPolicy extends BaseRefactorPolicy {

	@Override
	public ExerdCommand onColumnRemoved(Table table, Column column) {
		CCompoundCommand result = new CCompoundCommand();
		
		// Table
		TableProperties tp = (TableProperties) table.getPhysicalProperties();
		if (tp.getPartitionColumn() == column) {
			UnSetCommand cmd = new UnSetCommand(tp, SqlServerPackage.eINSTANCE.getTableProperties_PartitionColumn());
			result.add(cmd);
		}
		
		// Index
		EList<ColumnGroup> columnGroups = table.getColumnGroups();
		// Index partition columns are checked separately from the table's own partition column, so
		// one removal can yield several unset commands.
		for (ColumnGroup columnGroup : columnGroups) {
			if (columnGroup instanceof IndexableColumnGroup) {
				IndexableColumnGroup ixGroup = (IndexableColumnGroup) columnGroup;
				PhysicalProperties pp = ixGroup.getPhysicalProperties();
				if (pp instanceof IndexProperties) {
					IndexProperties ip = (IndexProperties) pp;
					if (ip.getPartitionColumn() == column) {
						UnSetCommand cmd = new UnSetCommand(ip, SqlServerPackage.eINSTANCE.getIndexProperties_PartitionColumn());
						result.add(cmd);
					}
				}
			}
		}
		
		return result;
	}
	
}
