/*
 * Reads each table's primary key and unique constraints from the database and rebuilds them in the
 * model. doReverse visits every table of every schema. Per table, one query lists its constraints,
 * and each row becomes a key column group paired with a constraint object, attached to the table
 * and registered in the temporary properties. A second query per group lists that group's columns,
 * which are matched to Column objects already held in the temporary properties under
 * getColumnIdentifier keys, so columns must be reversed before this runs. SQL failures are logged
 * and printed to the console error stream instead of thrown, so the walk moves on to the next
 * table.
 */
package com.quavoto.exerd.product.cubrid.service.reverse.cubrid9.process.internal;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.console.ErdConsolePrintStream;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IndexableColumnGroup;
import com.quavoto.exerd.model.exerd.IndexableMembership;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.SortType;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.UniqueConstraint;
import com.quavoto.exerd.product.cubrid.service.reverse.FeatureReverseEngineerImpl;
import com.quavoto.exerd.product.cubrid.service.reverse.IReverseEngineeringContext;
import com.quavoto.exerd.product.cubrid.service.reverse.Messages;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;

import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

@SuppressWarnings({ "restriction" })
public class OldCubridIdentifiableConstraintReverseEngineer extends FeatureReverseEngineerImpl {

	// Labels of the constraint query's result columns, then the constraint_type values matched
	// with exact, case-sensitive equals.
	private final String CONSTRAINT = "constraint";
	private final String CONSTRAINT_TYPE = "constraint_type";
	private final String PRIMARY_KEY = "PRIMARY KEY";
	private final String UNIQUE = "UNIQUE";

	// Labels of the index-column query, then the order values that map to ASC and DESC sort types.
	private final String COLUMN = "column";
	private final String ORDER = "order";
	private final String ASCENDING = "ASC";
	private final String DESCENDING = "DESC";

	public OldCubridIdentifiableConstraintReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}

	@Override
	public void doReverse(final SubProgressMonitor monitor) throws SQLException {
		monitor.subTask(Messages.제약사항_분석중___);
		Procedures.Procedure1<Schema> _function = new Procedures.Procedure1<Schema>() {
			@Override
			public void apply(final Schema schema) {
				Procedures.Procedure1<Table> _function = new Procedures.Procedure1<Table>() {
					@Override
					public void apply(Table table) {
						monitor.subTask(MessageFormat.format(Messages.제약사항_분석중_schemaName_tableName, schema.getPhysicalName(), table.getPhysicalName()));
						reverseIdentifiableConstraint(schema, table);
						// Each table adds one unit of progress, and the cancel check comes only
						// between tables, so a table already started is finished first.
						monitor.worked(1);
						checkCancelStatus(monitor);
					}
				};
				IterableExtensions.forEach(schema.getTables(), _function);
			}
		};
		IterableExtensions.forEach(this.getDocument().getDatabaseModel().getSchema(), _function);
	}

	// Turns each row of the constraint query into a group and its constraint, then fills the
	// group's columns before reading the next row.
	private void reverseIdentifiableConstraint(Schema schema, Table table) {
		String sql = null;

		try {
			sql = this.getSqlProvider().getIdentifiableConstraint(schema.getPhysicalName(), table.getPhysicalName());
			ResultSet rs = null;
			try {
				rs = this.createResultSet(sql);
				while (rs.next()) {
					String constraintAndIndexName = rs.getString(this.CONSTRAINT);
					String constraintType = rs.getString(this.CONSTRAINT_TYPE);
					Constraint constraint = null;
					IndexableColumnGroup keyGroup = null;

					boolean isPrimaryKey = constraintType.equals(this.PRIMARY_KEY);
					if (isPrimaryKey) {
						PrimaryKeyColumnGroup primaryKeyColumnGroup = ExerdFactory.eINSTANCE.createPrimaryKeyColumnGroup();
						PrimaryKeyConstraint primaryKeyConstraint = ExerdFactory.eINSTANCE.createPrimaryKeyConstraint();
						// The group owns its constraint, and both share the one name the query
						// returns.
						primaryKeyColumnGroup.setPrimaryKeyConstraint(primaryKeyConstraint);
						constraint = primaryKeyConstraint;
						keyGroup = primaryKeyColumnGroup;
					} else {
						boolean isUnique = constraintType.equals(this.UNIQUE);
						if (isUnique) {
							AlternateKeyColumnGroup alternateKeyColumnGroup = ExerdFactory.eINSTANCE.createAlternateKeyColumnGroup();
							UniqueConstraint uniqueConstraint = ExerdFactory.eINSTANCE.createUniqueConstraint();
							alternateKeyColumnGroup.setUniqueConstraint(uniqueConstraint);
							constraint = uniqueConstraint;
							keyGroup = alternateKeyColumnGroup;
						}
					}
					table.getColumnGroups().add(keyGroup);
					((IdentifiableKeyColumnGroup) keyGroup).setPhysicalName(constraintAndIndexName, false);
					constraint.setPhysicalName(constraintAndIndexName, false);
					// Logical names are resolved only after the physical names are set.
					this.getLogicalNameResolver().resolve(constraint);
					this.getLogicalNameResolver().resolve(keyGroup);
					// Later stages find the group and constraint through these identifier keys, so
					// both are registered before the group's columns are read.
					this.getTemporaryProperties().put(getIndexIdentifier(schema, table, keyGroup), keyGroup);
					this.getTemporaryProperties().put(getConstraintIdentifier(schema, table, constraint), constraint);
					// Must come after the group's physical name is set, because the column query
					// selects by that name.
					this.reverseIdentifiableKeyConstraintColumns(schema, table, keyGroup);
				}
			} catch (SQLException e) {
				e.printStackTrace();
				ExerdCore.logError(Messages.키_제약조건_분석중_오류가_발생하였습니다, e);
				// The console message carries the exception and the SQL that failed, and nothing
				// is rethrown, so doReverse goes on with the remaining tables.
				String error = Messages.키_제약조건_분석중_오류가_발생하였습니다+"\n"+e+"\n"+sql;
				ErdConsole.getSingleton().getErrorStream().println(error);
			} finally {
				// Runs on both success and failure, so the result set is closed before the method
				// returns.
				this.close(rs);
			}
		} finally {

		}
	}

	// Links each column listed for one group to the model column of the same name, as an ordered
	// membership with a sort type.
	private void reverseIdentifiableKeyConstraintColumns(Schema schema, Table table, IndexableColumnGroup indexableColumnGroup) {
		String sql = null;

		try {

			sql = this.getSqlProvider().getIdentifiableIndexColumns(schema.getPhysicalName(), table.getPhysicalName(), indexableColumnGroup.getPhysicalName());
			ResultSet rs = null;
			try {
				rs = this.createResultSet(sql);
				// Counts only the columns that were found, so entry indexes stay contiguous; rows
				// a, x (not found), b give a=0 and b=1.
				int entryIndex = 0;
				while (rs.next()) {
					String columnName = rs.getString(this.COLUMN);
					String order = rs.getString(this.ORDER);
					Object value = this.getTemporaryProperties().get(getColumnIdentifier(schema.getPhysicalName(), table.getPhysicalName(), columnName));
					if (value instanceof Column) {
						Column column = (Column) value;
						IndexableMembership indexableMembership = this.createIndexableMembership(indexableColumnGroup);

						indexableMembership.setEntryIndex(entryIndex++);
						// The order value is the argument of equals, so a null order is safe and,
						// like any value other than ASC or DESC, becomes NONE.
						boolean isAscending = this.ASCENDING.equals(order);
						if (isAscending) {
							indexableMembership.setSortType(SortType.ASC);
						} else {
							boolean isDescending = this.DESCENDING.equals(order);
							if (isDescending) {
								indexableMembership.setSortType(SortType.DESC);
							} else {
								indexableMembership.setSortType(SortType.NONE);
							}
						}
						column.addMembership(indexableMembership);
					} else {
						// A column that isn't found gets no membership; two messages are printed
						// and the row is skipped.
						String error1 = MessageFormat.format(Messages.tableName_테이블에서_columnName_컬럼을_찾을_수_없습니다, table.getPhysicalName(), columnName);
						String error2 = MessageFormat.format(Messages.indexName_인덱스의_멤버_columnName_컬럼이_올바르지_않습니다, indexableColumnGroup.getPhysicalName(), columnName);
						ErdConsolePrintStream errorStream = ErdConsole.getSingleton().getErrorStream();
						errorStream.println(error1);
						errorStream.println(error2);
					}
				}
			} catch (SQLException e) {
				ExerdCore.logError(Messages.인덱스_컬럼_분석중_오류가_발생하였습니다, e);
				String error = Messages.인덱스_컬럼_분석중_오류가_발생하였습니다+"\n"+e+"\n"+sql;
				ErdConsole.getSingleton().getErrorStream().println(error);
			} finally {
				this.close(rs);
			}
		} finally {

		}
	}

	// Chooses the membership kind from the group's runtime type; this file passes only primary key
	// and alternate key groups. Any other type reaches Assert.isLegal(false, ...).
	private IndexableMembership createIndexableMembership(IndexableColumnGroup indexableColumnGroup) {
		IndexableMembership o = null;
		if (indexableColumnGroup instanceof PrimaryKeyColumnGroup) {
			o = ExerdFactory.eINSTANCE.createPrimaryKeyMembership();
		} else if (indexableColumnGroup instanceof AlternateKeyColumnGroup) {
			o = ExerdFactory.eINSTANCE.createAlternateKeyMembership();
		} else if (indexableColumnGroup instanceof ForeignKeyColumnGroup) {
			o = ExerdFactory.eINSTANCE.createColumnReference();
		} else if (indexableColumnGroup instanceof InversionEntryColumnGroup) {
			o = ExerdFactory.eINSTANCE.createInversionEntryMembership();
		} else {
			Assert.isLegal(false, Messages.알수없는_타입의_컬럼그룹입니다);
		}
		// The membership points back to its group before it is returned; the caller adds it to a
		// column.
		o.setGroup(indexableColumnGroup);
		return o;
	}
}
