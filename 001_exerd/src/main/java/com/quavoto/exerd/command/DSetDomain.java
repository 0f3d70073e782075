/*
 * Changes a column's domain and carries it along foreign key links both ways: down to child
 * columns when the column is identifiable, and up to each parent column it references. Nested
 * DSetDomain commands do the spreading. A set of visited columns kept in the command session makes
 * a revisited column resolve to an empty command, so the back-and-forth between parent and child
 * stops after one pass. The column's own SetCommand comes last.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.command.session.CommandSession;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Table;

import java.util.HashSet;
import java.util.Set;

public class DSetDomain extends DynamicCommand {

	/**
	 * Differs from the DSetDataType key, so the two commands track visited columns separately
	 * within one session.
	 */
	private static final String ALREADY_PROCESSED_KEY = DSetDomain.class.getCanonicalName() + "@already-processed";

	private Column column;

	private Domain newDomain;

	public DSetDomain(Column column, Domain newDomain) {
		super();
		this.column = column;
		this.newDomain = newDomain;
		setLabel(Messages.DSetDomain_CHANGE_DOMAIN);
	}

	@SuppressWarnings("unchecked")
	private Set<Column> getAlreadyProcessed() {
		CommandSession session = getSession();
		Set<Column> result = (Set<Column>) session.get(ALREADY_PROCESSED_KEY);
		if (result == null) {
			result = new HashSet<Column>();
			session.put(ALREADY_PROCESSED_KEY, result);
		}
		return result;
	}

	@Override
	public ExerdCommand resolveCommand() {
		if (getAlreadyProcessed().contains(column)) {
			return EmptyCommand.INSTANCE;
		}
		Document document = column.getDocument();
		if (document == null) {
			return EmptyCommand.INSTANCE;
		}
		CCompoundCommand result = new CCompoundCommand();
		Table table = (Table) column.findContainer(Table.class);
		// Source relations are walked only for identifiable columns, matching references whose
		// parent is this column.
		if (column.isIdentifiableColumn()) {
			for (Relation eachRel : table.getSourceRelation()) {
				ForeignKeyColumnGroup foreignKeyColumnGroup = eachRel.getForeignKeyColumnGroup();
				for (GroupMembership eachMembership : foreignKeyColumnGroup.getMembership()) {
					ColumnReference colRef = (ColumnReference) eachMembership;
					if (colRef.getParentColumn() == column) {
						result.add(new DSetDomain(colRef.getChildColumn(), newDomain));
					}
				}
			}
		}

		// Any column takes the parent side of each reference where it is the child.
		for (Relation eachRel : table.getTargetRelation()) {
			ForeignKeyColumnGroup foreignKeyColumnGroup = eachRel.getForeignKeyColumnGroup();
			for (GroupMembership eachMembership : foreignKeyColumnGroup.getMembership()) {
				ColumnReference colRef = (ColumnReference) eachMembership;
				if (colRef.getChildColumn() == column) {
					result.add(new DSetDomain(colRef.getParentColumn(), newDomain));
				}
			}
		}

		result.add(new SetCommand(column, ExerdPackage.eINSTANCE.getColumn_Domain(), newDomain));

		// Marked after building, so only this resolution passes the visited check; later ones for
		// the same column in the session return empty.
		getAlreadyProcessed().add(column);
		return result;
	}

}
