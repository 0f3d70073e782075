/*
 * Reacts to a table removal by building one compound command that drops that table from the
 * union-table list in each table's properties across the database model containing the schema.
 */
package com.quavoto.exerd.product.cubrid.refactorpolicy;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.command.RemoveFromListCommand;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.walker.TableWalker;
import com.quavoto.exerd.product.cubrid.model.CubridPackage;
import com.quavoto.exerd.product.cubrid.model.TableProperties;
import com.quavoto.exerd.refactoringpolicies.BaseRefactorPolicy;

public class UnionTableRefactorPolicy extends BaseRefactorPolicy {
	@Override
	public ExerdCommand onTableRemoved(Schema schema, Table table) {
		CCompoundCommand c = new CCompoundCommand(Messages.유니온_테이블_삭제);
		DatabaseModel model = schema.findContainer(DatabaseModel.class);
		TableWalker walker = new TableWalker();
		model.accept(walker, false);
		for (Table eachTable : walker.getTableList()) {
			// Assumes every table's physical properties are CUBRID TableProperties; otherwise a
			// ClassCastException is thrown.
			TableProperties tp = (TableProperties) eachTable.getPhysicalProperties();
			for (Table unionTable : tp.getUnionTables()) {
				// Identity match, so only references to this exact Table object are removed.
				if (unionTable == table) {
					c.add(new RemoveFromListCommand(tp, CubridPackage.eINSTANCE.getTableProperties_UnionTables(),
							unionTable));
				}
			}
		}
		// Returned even when empty, when no table lists the removed one.
		return c;
	}
}
