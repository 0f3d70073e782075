/*
 * Unsets the XML column of each XML index in the table's SQL Server TableProperties that points at
 * the removed column. The unsets are collected into one compound command, which is empty when no
 * index matches.
 */
package com.quavoto.exerd.product.sqlserver.core.refactoring;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.command.UnSetCommand;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.model.core.TableProperties;
import com.quavoto.exerd.product.sqlserver.model.core.XmlIndex;
import com.quavoto.exerd.refactoringpolicies.BaseRefactorPolicy;

public class XmlIndexColumnRefactoringPolicy extends BaseRefactorPolicy {

	@Override
	public ExerdCommand onColumnRemoved(Table table, Column column) {
		CCompoundCommand result = new CCompoundCommand();
		
		// The cast requires the table's physical properties to be TableProperties; it fails
		// otherwise.
		TableProperties tp = (TableProperties) table.getPhysicalProperties();
		for (XmlIndex xi : tp.getXmlIndexes()) {
			if (column == xi.getXmlColumn()) {
				UnSetCommand cmd = new UnSetCommand(xi, SqlServerPackage.eINSTANCE.getXmlIndex_XmlColumn());
				result.add(cmd);
			}
		}
		
		return result;
	}
	
}
