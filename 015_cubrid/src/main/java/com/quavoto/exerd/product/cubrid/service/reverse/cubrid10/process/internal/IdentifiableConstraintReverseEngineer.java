/*
 * Reads the primary key and unique constraints of every table in the document's database model and
 * attaches them as key column groups with their member columns. doReverse walks each schema and
 * table. For each table, reverseIdentifiableConstraint queries its constraints, builds a column
 * group paired with a constraint object, and registers both in the shared temporary properties map
 * under index and constraint identifiers. reverseIdentifiableKeyConstraintColumns then queries
 * each group's columns and links every column it finds in that same map through a membership from
 * createIndexableMembership, so columns must already be registered under column identifiers before
 * this step runs. SQL errors are logged and printed to the console error stream, and work goes on
 * with the next table.
 */
package com.quavoto.exerd.product.cubrid.service.reverse.cubrid10.process.internal;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.console.ErdConsolePrintStream;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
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
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

/**
 * The connections, SQL provider, document, name resolver and temporary properties used below are
 * all reached through getters inherited from the superclass.
 */
public class IdentifiableConstraintReverseEngineer extends FeatureReverseEngineerImpl {

	public IdentifiableConstraintReverseEngineer(IReverseEngineeringContext context) {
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
					public void apply(final Table table) {
						monitor.subTask(MessageFormat.format(Messages.제약사항_분석중_schemaName_tableName, schema.getPhysicalName(), table.getPhysicalName()));
						IdentifiableConstraintReverseEngineer.this.reverseIdentifiableConstraint(schema, table);
						// Progress advances by one unit per table, after that table's constraints
						// and columns have been reversed.
						monitor.worked(1);
						// Cancellation is checked only between tables, so a table that has been
						// started is finished first.
						IdentifiableConstraintReverseEngineer.this.checkCancelStatus(monitor);
					}
				};
				IterableExtensions.<Table>forEach(schema.getTables(), _function);
			}
		};
		IterableExtensions.<Schema>forEach(this.getDocument().getDatabaseModel().getSchema(), _function);
	}

	
	/**
	 * These are column labels and values read from the constraint and column queries; the type and
	 * order values are compared with exact, case-sensitive equals.
	 */
	private final String CONSTRAINT = "constraint";
	private final String CONSTRAINT_TYPE = "constraint_type";
	private final String PRIMARY_KEY = "PRIMARY KEY";
	private final String UNIQUE = "UNIQUE";
	private final String COLUMN = "column";
	private final String ORDER = "order";
	private final String ASCENDING = "ASC";
	private final String DESCENDING = "DESC";
	 
	/**
	 * 식별 제약사항 정보를 분석한다.
	 * 
	 * @param schema
	 * @param table
	 */
	private void reverseIdentifiableConstraint(final Schema schema, final Table table) {
		// One query per table returns one row per constraint, and each row becomes a column group
		// plus its constraint, filled in with columns straight away.
		try {
			String sql = this.getSqlProvider().getIdentifiableConstraint(schema.getPhysicalName(), table.getPhysicalName());
			ResultSet rs = null;
			try {
				rs = this.createResultSet(sql);
				while (rs.next()) {
					// The one name serves the group, the constraint and the later lookup of that
					// index's columns.
					final String constraintAndIndexName = rs.getString(CONSTRAINT);
					final String constraintType = rs.getString(CONSTRAINT_TYPE);
					Constraint constraint = null;
					IdentifiableKeyColumnGroup keyGroup = null;
					// An exact "PRIMARY KEY" yields a primary key group linked to a
					// PrimaryKeyConstraint, and an exact "UNIQUE" yields an alternate key group
					// linked to a UniqueConstraint.
					boolean _equals = constraintType.equals(PRIMARY_KEY);
					if (_equals) {
						PrimaryKeyColumnGroup primaryKeyColumnGroup = ExerdFactory.eINSTANCE.createPrimaryKeyColumnGroup();
						PrimaryKeyConstraint primaryKeyConstraint = ExerdFactory.eINSTANCE.createPrimaryKeyConstraint();
						primaryKeyColumnGroup.setPrimaryKeyConstraint(primaryKeyConstraint);
						constraint = primaryKeyConstraint;
						keyGroup = primaryKeyColumnGroup;
					} else {
						boolean _equals_1 = constraintType.equals(UNIQUE);
						if (_equals_1) {
							AlternateKeyColumnGroup alternateKeyColumnGroup = ExerdFactory.eINSTANCE.createAlternateKeyColumnGroup();
							UniqueConstraint uniqueConstraint = ExerdFactory.eINSTANCE.createUniqueConstraint();
							alternateKeyColumnGroup.setUniqueConstraint(uniqueConstraint);
							constraint = uniqueConstraint;
							keyGroup = alternateKeyColumnGroup;
						}
					}
					table.getColumnGroups().add(keyGroup);
					keyGroup.setPhysicalName(constraintAndIndexName, false);
					constraint.setPhysicalName(constraintAndIndexName, false);
					this.getLogicalNameResolver().resolve(constraint);
					this.getLogicalNameResolver().resolve((ColumnGroup) keyGroup);
					// Both objects are stored under identifiers built from schema, table and name,
					// so later steps can find them without searching the model.
					this.getTemporaryProperties().put(this.getIndexIdentifier(schema, table, ((IndexableColumnGroup) keyGroup)), keyGroup);
					this.getTemporaryProperties().put(this.getConstraintIdentifier(schema, table, constraint), constraint);
					// The column query uses the physical name that was just set on the group.
					this.reverseIdentifiableKeyConstraintColumns(schema, table, ((IndexableColumnGroup) keyGroup));
				}
			} catch (final Throwable _t) {
				// A SQLException is reported with the exception text and the failing SQL and is
				// not rethrown, so doReverse moves on to the next table; groups already added to
				// this table stay.
				if (_t instanceof SQLException) {
					final SQLException e = (SQLException)_t;
					e.printStackTrace();
					ExerdCore.logError(Messages.키_제약조건_분석중_오류가_발생하였습니다, e);
					String error = new StringBuilder(Messages.키_제약조건_분석중_오류가_발생하였습니다).append("\n").append(e).append("\n").append(sql).toString();
					ErdConsole.getSingleton().getErrorStream().println(error);
				} else {
					throw Exceptions.sneakyThrow(_t);
				}
			} finally {
				// Runs whether or not the query succeeded; rs is still null if createResultSet
				// failed.
				this.close(rs);
			}
		} catch (Throwable _e) {
			// sneakyThrow passes checked exceptions out unchanged even though this method declares
			// none.
			throw Exceptions.sneakyThrow(_e);
		}
	}

	/**
	 * 식별 키 제약사항의 컬럼을 분석한다.
	 * 
	 * @param schema
	 * @param table
	 * @param indexableColumnGroup
	 */
	private void reverseIdentifiableKeyConstraintColumns(final Schema schema, final Table table, final IndexableColumnGroup indexableColumnGroup) {
		// One query per group returns its columns in key order, each with a sort order.
		try {
			String sql = this.getSqlProvider().getIdentifiableIndexColumns(schema.getPhysicalName(), table.getPhysicalName(), indexableColumnGroup.getPhysicalName());
			ResultSet rs = null;
			try {
				rs = this.createResultSet(sql);
				// The index grows only for columns that are found, so positions stay contiguous:
				// rows A, X (missing), B give A index 0 and B index 1.
				int entryIdnex = 0;
				while (rs.next()) {
					{
						final String columnName = rs.getString(COLUMN);
						final String order = rs.getString(ORDER);
						// The lookup key is built from physical schema, table and column names; a
						// missing entry or a non-Column value goes to the error branch below.
						final Object value = this.getTemporaryProperties().get(this.getColumnIdentifier(schema.getPhysicalName(), table.getPhysicalName(), columnName));
						boolean _matched = false;
						if (value instanceof Column) {
							_matched=true;
							final Column column = ((Column)value);
							final IndexableMembership indexableMembership = this.createIndexableMembership(indexableColumnGroup);
							indexableMembership.setEntryIndex((entryIdnex++));
							// Constant-first equals is null-safe: "ASC" gives ASC, "DESC" gives
							// DESC, and null or any other text gives NONE.
							boolean _equals = ASCENDING.equals(order);
							if (_equals) {
								indexableMembership.setSortType(SortType.ASC);
							} else {
								boolean _equals_1 = DESCENDING.equals(order);
								if (_equals_1) {
									indexableMembership.setSortType(SortType.DESC);
								} else {
									indexableMembership.setSortType(SortType.NONE);
								}
							}
							column.addMembership(indexableMembership);
						}
						// An unmatched column prints two messages, one about the table and one
						// about the index, and is skipped; the group keeps its other members.
						if (!_matched) {
							String error1 = MessageFormat.format(Messages.tableName_테이블에서_columnName_컬럼을_찾을_수_없습니다, table.getPhysicalName(), columnName);
							String error2 = MessageFormat.format(Messages.indexName_인덱스의_멤버_columnName_컬럼이_올바르지_않습니다, indexableColumnGroup.getPhysicalName(), columnName);
							ErdConsolePrintStream errorStream = ErdConsole.getSingleton().getErrorStream();
							errorStream.println(error1);
							errorStream.println(error2);
						}
					}
				}
			} catch (final Throwable _t) {
				// Unlike the constraint query, this handler prints no stack trace.
				if (_t instanceof SQLException) {
					final SQLException e = (SQLException)_t;
					ExerdCore.logError(Messages.인덱스_컬럼_분석중_오류가_발생하였습니다, e);
					String error = new StringBuilder(Messages.인덱스_컬럼_분석중_오류가_발생하였습니다).append("\n").append(e).append("\n").append(sql).toString();
					ErdConsole.getSingleton().getErrorStream().println(error);
				} else {
					throw Exceptions.sneakyThrow(_t);
				}
			} finally {
				this.close(rs);
			}
		} catch (Throwable _e) {
			throw Exceptions.sneakyThrow(_e);
		}
	}

	/**
	 * 컬럼 그룹과 연결된 멤버십을 생성한다.
	 * 
	 * @param indexableColumnGroup
	 * @return 생성된 멤버십
	 */
	private IndexableMembership createIndexableMembership(final IndexableColumnGroup indexableColumnGroup) {
		// The membership kind follows the group's concrete type: primary key, alternate key, a
		// column reference for foreign keys, or inversion entry; this class only passes the first
		// two.
		IndexableMembership membership = null;
		if ((indexableColumnGroup instanceof PrimaryKeyColumnGroup)) {
			membership = ExerdFactory.eINSTANCE.createPrimaryKeyMembership();
		} else {
			if ((indexableColumnGroup instanceof AlternateKeyColumnGroup)) {
				membership = ExerdFactory.eINSTANCE.createAlternateKeyMembership();
			} else {
				if ((indexableColumnGroup instanceof ForeignKeyColumnGroup)) {
					membership = ExerdFactory.eINSTANCE.createColumnReference();
				} else {
					if ((indexableColumnGroup instanceof InversionEntryColumnGroup)) {
						membership = ExerdFactory.eINSTANCE.createInversionEntryMembership();
					} else {
						// Any other group type reaches Assert.isLegal with false.
						Assert.isLegal(false, Messages.알수없는_타입의_컬럼그룹입니다);
					}
				}
			}
		}
		// The membership points to its group here, and the caller attaches it to the column
		// through addMembership.
		membership.setGroup(indexableColumnGroup);
		return membership;
	}
}
