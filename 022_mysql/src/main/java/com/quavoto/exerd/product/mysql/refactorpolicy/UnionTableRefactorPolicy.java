/*
 * Builds a compound command that, when a table is removed, drops it from the union-table list of
 * every table in the enclosing database model, queuing one list-removal per matching entry.
 */
package com.quavoto.exerd.product.mysql.refactorpolicy;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.walker.TableWalker;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.mysql.model.TableProperties;
import com.quavoto.exerd.refactoringpolicies.BaseRefactorPolicy;

public class UnionTableRefactorPolicy extends BaseRefactorPolicy{
	public ExerdCommand onTableRemoved(Schema schema, Table table){
		CCompoundCommand commands = new CCompoundCommand(Messages.유니온_테이블_삭제);
		
		DatabaseModel dm = schema.findContainer(DatabaseModel.class);
		TableWalker tw = new TableWalker();
		dm.accept(tw, false);
		
		for (Table eachTable : tw.getTableList()) {
			TableProperties tp = (TableProperties)eachTable.getPhysicalProperties();
			
			for (Table unionedTable : tp.getUnionTables()) {
				// Compares by identity, so a table listed twice yields two removal commands.
				if(unionedTable == table){
					commands.add(new RemoveFromListCommand(tp, MySQLPackage.eINSTANCE.getTableProperties_UnionTables(), unionedTable));
				}
			}
		}
		
		// The command is only built here, and it holds no steps if no table unions the removed
		// one.
		return commands;
	}
}
