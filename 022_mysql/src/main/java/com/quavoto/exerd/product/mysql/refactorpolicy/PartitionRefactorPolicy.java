/*
 * Builds, without executing it, a compound command that detaches a removed column from MySQL
 * partition settings, queuing one list-removal for each matching entry in the partition and
 * subpartition column lists of every table in the enclosing database model.
 */
package com.quavoto.exerd.product.mysql.refactorpolicy;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.walker.TableWalker;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.mysql.model.Partition;
import com.quavoto.exerd.product.mysql.model.PartitionAlgorithm;
import com.quavoto.exerd.product.mysql.model.TableProperties;
import com.quavoto.exerd.refactoringpolicies.BaseRefactorPolicy;

public class PartitionRefactorPolicy extends BaseRefactorPolicy {
	public ExerdCommand onColumnRemoved(Table table, Column column){
		CCompoundCommand commands = new CCompoundCommand(Messages.파티션_컬럼_삭제);
		
		DatabaseModel dm = table.findContainer(DatabaseModel.class);
		TableWalker tw = new TableWalker();
		// Walks the whole model rather than only the given table, so other tables' partition lists
		// are cleaned as well.
		dm.accept(tw, false);
		
		for (Table eachTable : tw.getTableList()) {
			// The cast relies on every table holding MySQL table properties.
			TableProperties tp = (TableProperties)eachTable.getPhysicalProperties();
			
			Partition partition = tp.getPartition();
			
			PartitionAlgorithm pa = partition.getPartitionAlgorithm();
			PartitionAlgorithm spa = partition.getSubpartitionAlgorithm();
			
			for (Column eachColumn : pa.getColumns()) {
				// Matches by identity, and each occurrence adds its own removal command.
				if(eachColumn == column){
					commands.add(new RemoveFromListCommand(pa,MySQLPackage.eINSTANCE.getPartitionAlgorithm_Columns(), eachColumn));
				}
			}
			
			for (Column eachColumn : spa.getColumns()) {
				if(eachColumn == column){
					commands.add(new RemoveFromListCommand(spa,MySQLPackage.eINSTANCE.getPartitionAlgorithm_Columns(), eachColumn));
				}
			}
		}
		
		// Holds no steps when no partition list references the column.
		return commands;
	}
}
