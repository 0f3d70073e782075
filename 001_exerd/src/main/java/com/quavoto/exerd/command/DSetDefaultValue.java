/*
 * Sets a column's default value. A primary key column also passes the value, through nested
 * DSetDefaultValue commands, to every child column whose column reference names it as parent,
 * found by scanning the whole database model. A column with no document yields an empty command.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;

public class DSetDefaultValue extends DynamicCommand {

	private Column column;
	private final String newDefaultValue;

	public DSetDefaultValue(Column column, String newDefaultValue) {
		super();
		this.column = column;
		this.newDefaultValue = newDefaultValue;
		setLabel(Messages.DSetDefaultValue_CHANGE_DEFAULT_VALUE);

	}

	@Override
	public ExerdCommand resolveCommand() {
		Document document = column.getDocument();
		if (document == null) {
			return EmptyCommand.INSTANCE;
		}
		// Non-key columns skip the model scan and return a single SetCommand.
		if (column.isPrimaryKeyColumn() == false) {
			return new SetCommand(column, ExerdPackage.eINSTANCE.getColumn_DefaultValue(), newDefaultValue);
		}
		CCompoundCommand result = new CCompoundCommand();
		TreeIterator<EObject> iter = document.getDatabaseModel().eAllContents();
		while (iter.hasNext()) {
			EObject next = iter.next();
			if ((next instanceof ColumnReference)) {
				ColumnReference ref = (ColumnReference) next;
				// Each matched child gets its own command, so a child that is itself a key column
				// cascades the value further down.
				if (ref.getParentColumn() == column) {
					result.add(new DSetDefaultValue(ref.getChildColumn(), newDefaultValue));
				}
			}
		}
		result.add(new SetCommand(column, ExerdPackage.eINSTANCE.getColumn_DefaultValue(), newDefaultValue));
		return result;
	}

}
