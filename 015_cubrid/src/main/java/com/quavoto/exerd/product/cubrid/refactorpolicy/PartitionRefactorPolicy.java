/*
 * Reacts to a column removal by building one compound command that takes that column out of the
 * partition algorithm column list of every table in the enclosing database model, found by walking
 * the model with a TableWalker.
 */
package com.quavoto.exerd.product.cubrid.refactorpolicy;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.walker.TableWalker;
import com.quavoto.exerd.product.cubrid.model.CubridPackage;
import com.quavoto.exerd.product.cubrid.model.Partition;
import com.quavoto.exerd.product.cubrid.model.PartitionAlgorithm;
import com.quavoto.exerd.product.cubrid.model.TableProperties;
import com.quavoto.exerd.refactoringpolicies.BaseRefactorPolicy;

public class PartitionRefactorPolicy extends BaseRefactorPolicy {
	@Override
	public ExerdCommand onColumnRemoved(Table table, Column column) {
		CCompoundCommand c = new CCompoundCommand(Messages.파티션_컬럼_삭제);
		DatabaseModel model = table.findContainer(DatabaseModel.class);
		TableWalker walker = new TableWalker();
		model.accept(walker, false);
		for (Table eachTable : walker.getTableList()) {
			// Assumes every table holds CUBRID TableProperties with a non-null partition and
			// algorithm; otherwise a cast or null error is thrown.
			TableProperties tp = (TableProperties) eachTable.getPhysicalProperties();
			Partition p = tp.getPartition();
			PartitionAlgorithm algorithm = p.getPartitionAlgorithm();
			// Removals are only queued as commands, so the list is not changed while it is being
			// iterated.
			for (Column eachColumn : algorithm.getColumns()) {
				// Identity match: only the very Column object being removed counts, not an equal
				// copy.
				if (eachColumn == column) {
					c.add(new RemoveFromListCommand(algorithm, CubridPackage.eINSTANCE.getPartitionAlgorithm_Columns(),
							eachColumn));
				}
			}
		}
		// Returned even when empty, if no table partitions on the column.
		return c;
	}
}
