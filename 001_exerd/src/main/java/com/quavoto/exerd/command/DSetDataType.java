/*
 * Changes a column's data type and spreads the change along foreign key links in both directions.
 * If the column is identifiable, each child column that references it through a relation starting
 * at its table gets the type too. Each parent column it references through a relation ending at
 * its table also gets it. Every spread step is a nested DSetDataType, and a per-session set of
 * visited columns stops a column from being handled twice, so parent-child back-references end.
 * The column's own SetCommand goes last in the compound result.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.command.session.CommandSession;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.Table;

import java.util.HashSet;
import java.util.Set;

public class DSetDataType extends DynamicCommand {
	/**
	 * Session key for the set of columns already resolved; every DSetDataType in the same command
	 * session shares this one set.
	 */
	private static final String ALREADY_PROCESSED_KEY = DSetDataType.class.getCanonicalName() + "@already-processed";

	private Column column;

	private final String newDataType;

	public DSetDataType(Column column, String newDataType) {
		this.column = column;
		this.newDataType = newDataType;
		setLabel(Messages.DSetDataType_CHANGE_DATA_TYPE);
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
		// A visited column resolves to an empty command, which ends the recursion: a parent queues
		// its child, the child queues the parent back, and that second visit to the parent does
		// nothing.
		if (getAlreadyProcessed().contains(column)) {
			return EmptyCommand.INSTANCE;
		}

		Document document = column.getDocument();
		if (document == null) {
			return EmptyCommand.INSTANCE;
		}

		CCompoundCommand result = new CCompoundCommand();

		Table table = (Table) column.findContainer(Table.class);
		// Only identifiable columns push their type down to the child columns that reference them.
		if (column.isIdentifiableColumn()) {
			for (Relation eachRel : table.getSourceRelation()) {
				ForeignKeyColumnGroup foreignKeyColumnGroup = eachRel.getForeignKeyColumnGroup();
				for (GroupMembership membership : foreignKeyColumnGroup.getMembership()) {
					if (!(membership instanceof ColumnReference)) {
						continue;
					}
					ColumnReference ref = (ColumnReference) membership;
					if (ref.getParentColumn() == column) {
						if (newDataType != null) {
							/*
							 * If database is PostgreSQL then,
							 * find the foreign key acceptable type name
							 */
							if ("com.quavoto.db.postgresql".equals(getDocument().getProductId())) { //$NON-NLS-1$
								// Lowercased only for matching; for example "BigSerial" matches
								// "bigserial" and the child gets "INT8", while any other name
								// passes to the child unchanged, with its original case.
								String PKColumnDataType = newDataType.toLowerCase();
								String transformDataType = newDataType;
								// SMALLSERIAL type
								if ((PKColumnDataType.equals("serial2") || PKColumnDataType.equals("smallserial"))) { //$NON-NLS-1$
									transformDataType = "INT2";
								}
								// SERIAL type
								else if ((PKColumnDataType.equals("serial") || PKColumnDataType.equals("serial4"))) { //$NON-NLS-1$
									transformDataType = "INT4";
								}
								// BIGSERIAL type
								else if ((PKColumnDataType.equals("serial8") || PKColumnDataType.equals("bigserial"))) { //$NON-NLS-1$
									transformDataType = "INT8";
								}
								result.add(new DSetDataType(ref.getChildColumn(), transformDataType));
							} else {
								result.add(new DSetDataType(ref.getChildColumn(), newDataType));
							}
						} else {
							/*
							 * If data type is null then,
							 * set foreign key column data type instantly
							 */
							result.add(new DSetDataType(ref.getChildColumn(), newDataType));
						}
					}
				}
			}
		}

		// Every column, identifiable or not, pushes its type up to each parent column it
		// references.
		for (Relation eachRel : table.getTargetRelation()) {
			ForeignKeyColumnGroup foreignKeyColumnGroup = eachRel.getForeignKeyColumnGroup();
			for (GroupMembership membership : foreignKeyColumnGroup.getMembership()) {
				if (!(membership instanceof ColumnReference)) {
					continue;
				}
				ColumnReference ref = (ColumnReference) membership;
				if (ref.getChildColumn() == column) {
					result.add(new DSetDataType(ref.getParentColumn(), newDataType));
				}
			}
		}

		result.add(new SetCommand(column, ExerdPackage.eINSTANCE.getColumn_DataType(), newDataType));

		// Marked only after its own check has passed, so any later DSetDataType for this column in
		// the same session returns empty.
		getAlreadyProcessed().add(column);
		return result;
	}

}
