/*
 * Reverse-engineers a database's table constraints into the document's model in two passes over
 * every table of every schema. The first pass reads primary key, unique and check constraints. It
 * also stores each key group and each key constraint in the context's temporary properties under
 * index and constraint identifiers. The second pass reads foreign keys and finds their parent keys
 * in those stored entries, so key constraints of all tables must be read before any foreign key
 * is. Each query comes from the SQL provider and its result set is closed in a finally block; SQL
 * errors are logged and printed to the console instead of being rethrown.
 */
package com.quavoto.exerd.product.db2.core.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.UniqueConstraint;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.product.db2.model.core.DB2Factory;
import com.quavoto.exerd.product.db2.model.core.DeleteRule;
import com.quavoto.exerd.product.db2.model.core.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.db2.model.core.UpdateRule;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

/**
 * 테이블 관계를 역분석한다.
 */
public class TableConstraintReverseEngineer extends FeatureReverseEngineerImpl {

	/* constants */
	private static final String SCHEMA = "schema"; //$NON-NLS-1$

	/**
	 * Column labels read from the result sets of the SQL provider's queries.
	 */
	private static final String TABLE = "table"; //$NON-NLS-1$

	private static final String CONSTRAINT = "constraint"; //$NON-NLS-1$

	private static final String TYPE = "type"; //$NON-NLS-1$

	private static final String DELETE_RULE = "delete_rule"; //$NON-NLS-1$

	private static final String UPDATE_RULE = "update_rule"; //$NON-NLS-1$

	private static final String COMMENT = "comment"; //$NON-NLS-1$

	private static final String INDEX = "index"; //$NON-NLS-1$

	private static final String CONSTRAINT_COLUMN = "constraint_column"; //$NON-NLS-1$

	private static final String PARENT_SCHEMA = "parent_schema"; //$NON-NLS-1$

	private static final String PARENT_TABLE = "parent_table"; //$NON-NLS-1$

	private static final String PARENT_CONSTRAINT = "parent_constraint"; //$NON-NLS-1$

	private static final String PARENT_CONSTRAINT_COLUMN = "parent_constraint_column"; //$NON-NLS-1$

	private static final String CONDITION = "condition"; //$NON-NLS-1$

	/**
	 * Values compared with the type, delete rule and update rule columns using equals, so they
	 * must match the text the queries return exactly, case included.
	 */
	private static final String PRIMARY_KEY = "PRIMARY KEY"; //$NON-NLS-1$

	private static final String UNIQUE = "UNIQUE"; //$NON-NLS-1$

	private static final String CHECK = "CHECK"; //$NON-NLS-1$

	private static final String FOREIGN_KEY = "FOREIGN KEY"; //$NON-NLS-1$

	private static final String NO_ACTION = "NO ACTION"; //$NON-NLS-1$

	private static final String CASCADE = "CASCADE"; //$NON-NLS-1$

	private static final String SET_NULL = "SET_NULL"; //$NON-NLS-1$

	private static final String RESTRICT = "RESTRICT"; //$NON-NLS-1$

	/* variables */
	private int tableCount = -1;

	public TableConstraintReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}

	/**
	 * Lets a caller that already knows the table count skip the count query; any value other than
	 * -1 is returned by getTotalTableCount as it is.
	 */
	public void setTableTotalCount(int tableTotalCount) {
		this.tableCount = tableTotalCount;
	}

	/**
	 * Picks the count query by owner option: all accessible tables, tables of the current user, or
	 * tables of the specified users. SPECIFIED requires at least one target user, and a type
	 * matching none of the three branches leaves sql null so the final assertion fails.
	 */
	private String getTotalCountSql() {
		String sql = null;

		OwnerOption option = getReverseOption().getOwnerOption();

		if (OwnerTypeEnum.ALL_ACCESSABLE == option.getType()) {
			sql = getSqlProvider().getSelectCountTablesForAllUsers();
		} else if (OwnerTypeEnum.OWNED == option.getType()) {
			sql = getSqlProvider().getSelectCountTablesForCurrentUser();
		} else if (OwnerTypeEnum.SPECIFIED == option.getType()) {
			EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();

			Assert.isTrue(targetUsers.size() > 0);

			sql = getSqlProvider().getSelectCountTablesForSelectedUsers(
					targetUsers);
		}

		Assert.isNotNull(sql);

		return sql;
	}

	/**
	 * -1 means "not counted yet": the first column of the first row is cached in tableCount, so
	 * later calls return it without a query. If the query throws or returns no row, tableCount
	 * stays -1, the next call queries again, and this call returns -1.
	 */
	private int getTotalTableCount() {
		if (tableCount == -1) {
			String sql = getTotalCountSql();
			ResultSet rs = null;

			try {
				rs = createResultSet(sql);

				if (rs.next()) {
					tableCount = rs.getInt(1);
				}
			} catch (SQLException e) {
				e.printStackTrace();
				/* 전체 테이블 개수 분석 중 오류가 발생하였습니다 */
				ExerdCore.logError(Messages.전체_테이블_개수_분석중_오류가_발생하였습니다, e);

				/* 전체 테이블 개수 분석 중 오류가 발생하였습니다 */
				sql = new StringBuilder(
						Messages.전체_테이블_개수_분석중_오류가_발생하였습니다).append("\n") //$NON-NLS-1$
						.append(e).append("\n").append( //$NON-NLS-1$
								sql).toString();

				// sql now holds the message, the exception and the failed statement on separate
				// lines, so the console shows which query failed.
				ErdConsole.getSingleton().getErrorStream().println(sql);
			} finally {
				close(rs);
			}
		}

		return tableCount;
	}

	@Override
	public void doReverse(SubProgressMonitor monitor) {
		// Two units of work per table, one in each pass; for example 40 tables give 80 units. If
		// counting failed the count is -1 and the total passed is -2.
		monitor.beginTask("", getTotalTableCount() * 2);

		/* 기본 제약사항 분석(Unique/Primary Key/Check) 중... */
		monitor.subTask(Messages.제약사항_분석중___);

		// First pass: key and check constraints of every table. It must finish for all schemas
		// before the second pass, because a foreign key may reference a key of any table and is
		// resolved only through entries stored here.
		for (Schema schema : getDocument().getDatabaseModel().getSchema()) {
			for (Table table : schema.getTables()) {
				/* [{0}].[{1}] 테이블 제약사항 분석 중... */
				String target = MessageFormat.format(
						Messages.제약사항_분석중_schemaName_tableName, schema
								.getPhysicalName(), table.getPhysicalName());
				monitor.subTask(target);

				reverseKeyConstraints(schema, table, monitor);
				reverseCheckConstraints(schema, table);

				monitor.worked(1);
				checkCancelStatus(monitor);
			}
		}

		/* 관계 분석 중... */
		monitor.subTask(Messages.관계_분석중___);

		// Second pass: each foreign key's parent key is looked up among the entries stored in the
		// first pass; a parent that was not stored leaves that foreign key out of the model.
		for (Schema schema : getDocument().getDatabaseModel().getSchema()) {
			EList<Table> tables = schema.getTables();
			for (Table table : tables) {
				/* [{0}].[{1}] 관계 분석 중... */
				String target = MessageFormat.format(
						Messages.관계_분석중_schemaName_tableName, schema
								.getPhysicalName(), table.getPhysicalName());
				monitor.subTask(target);

				reverseForeignKeyConstraint(schema, table);

				monitor.worked(1);
				checkCancelStatus(monitor);
			}
		}

		monitor.done();
	}

	/**
	 * 외래 키 제약사항을 분석한다.
	 * 
	 * @param schema
	 *            스키마
	 * @param table
	 *            테이블
	 */
	private void reverseForeignKeyConstraint(Schema schema, Table table) {
		String sql = getSqlProvider().getSelectForeignKeyConstraints(
				schema.getPhysicalName(), table.getPhysicalName());
		ResultSet rs = null;

		try {
			rs = createResultSet(sql);

			while (rs.next()) {
				// One row per foreign key: a constraint with DB2 physical properties, owned by a
				// new foreign key column group.
				ForeignKeyConstraint foreignKeyConstraint = ExerdFactory.eINSTANCE
						.createForeignKeyConstraint();
				ForeignKeyConstraintProperties fkcp = DB2Factory.eINSTANCE
						.createForeignKeyConstraintProperties();
				foreignKeyConstraint.setPhysicalProperties(fkcp);

				ForeignKeyColumnGroup foreignKeyColumnGroup = ExerdFactory.eINSTANCE
						.createForeignKeyColumnGroup();

				foreignKeyColumnGroup
						.setForeignKeyConstraint(foreignKeyConstraint);
				// The group joins the table before its parent is resolved; both failure paths
				// below remove it again, so the table keeps only foreign keys that have a parent
				// key and at least one column reference.
				table.getColumnGroups().add(foreignKeyColumnGroup);

				String name = rs.getString(CONSTRAINT);
				foreignKeyConstraint.setPhysicalName(name, false);

				boolean success = resolveParentColumnGroup(rs, schema,
						foreignKeyColumnGroup);

				if (success) {
					String comment = rs.getString(COMMENT);
					foreignKeyConstraint.setComment(comment);
					getLogicalNameResolver().resolve(foreignKeyConstraint);

					// Called after the logical name is resolved, so it works on the names set just
					// above.
					ensureNewUniqueName(foreignKeyColumnGroup);

					String deleteRule = rs.getString(DELETE_RULE);
					fkcp.setOnDeleteRule(getOnDeleteRule(deleteRule));

					String updateRule = rs.getString(UPDATE_RULE);
					fkcp.setOnUpdateRule(getOnUpdateRule(updateRule));

					// Column pairs are read only once the parent group is set, since that method
					// asserts it; a count of zero means no pair came back, and the group is
					// dropped with a message on standard error.
					int referenceCount = reverseForeignKeyConstraintColumns(
							schema, table, foreignKeyColumnGroup);

					if (referenceCount == 0) {
						table.getColumnGroups().remove(foreignKeyColumnGroup);
						System.err
								.println(foreignKeyColumnGroup
										.getPhysicalName()
										+ Messages.foreignKeyName에_실제_관계가_존재하지_않습니다);
					}
				} else {
					table.getColumnGroups().remove(foreignKeyColumnGroup);
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
			/* 외래 키 제약사항 분석 중 오류가 발생하였습니다 */
			ExerdCore.logError(Messages.외래_키_제약사항_분석중_오류가_발생하였습니다, e);

			/* 외래 키 제약사항 분석 중 오류가 발생하였습니다 */
			sql = new StringBuilder(
					Messages.외래_키_제약사항_분석중_오류가_발생하였습니다).append("\n") //$NON-NLS-1$
					.append(e).append("\n").append(sql).toString(); //$NON-NLS-1$

			ErdConsole.getSingleton().getErrorStream().println(sql);
		} finally {
			close(rs);
		}
	}

	/**
	 * Exact match on the delete rule text; null or any other text, NO ACTION included, gives
	 * NO_ACTION. Example: "CASCADE" gives CASCADE, "cascade" gives NO_ACTION.
	 */
	private DeleteRule getOnDeleteRule(String deleteCondition) {
		if (CASCADE.equals(deleteCondition)) {
			return DeleteRule.CASCADE;
		} else if (SET_NULL.equals(deleteCondition)) {
			return DeleteRule.SET_NULL;
		} else if (RESTRICT.equals(deleteCondition)) {
			return DeleteRule.RESTRICT;
		} else {
			return DeleteRule.NO_ACTION;
		}
	}

	/**
	 * Only RESTRICT is kept; every other value, null included, becomes NO_ACTION.
	 */
	private UpdateRule getOnUpdateRule(String updateCondition) {
		if (RESTRICT.equals(updateCondition)) {
			return UpdateRule.RESTRICT;
		} else {
			return UpdateRule.NO_ACTION;
		}
	}

	/**
	 * Queries the column pairs of this foreign key by its physical name and, for each pair, links
	 * the child column to the matching member of the parent key group. Entry indexes follow row
	 * order, so the first pair gets 0 and the second 1, and the returned count equals the number
	 * of references added. On an SQL error the count reached so far is returned.
	 */
	private int reverseForeignKeyConstraintColumns(Schema schema, Table table,
			ForeignKeyColumnGroup foreignKeyColumnGroup) {
		ForeignKeyConstraint foreignKeyConstraint = foreignKeyColumnGroup
				.getForeignKeyConstraint();

		String sql = getSqlProvider().getSelectForeignKeyColumns(
				schema.getPhysicalName(), table.getPhysicalName(),
				foreignKeyConstraint.getPhysicalName());

		int referenceCount = 0;

		ResultSet rs = null;

		try {
			IdentifiableKeyColumnGroup parentGroup = foreignKeyColumnGroup
					.getParentColumnGroup();

			// Set only by resolveParentColumnGroup, which therefore has to succeed before this
			// method is called.
			Assert.isNotNull(parentGroup);

			rs = createResultSet(sql);

			while (rs.next()) {
				String constraintColumnName = rs.getString(CONSTRAINT_COLUMN);
				String parentConstraintColumnName = rs
						.getString(PARENT_CONSTRAINT_COLUMN);

				// Child columns are searched among all of the table's columns, parent columns only
				// among the parent key group's members; a name with no match gives null and fails
				// the assertions below.
				Column constraintColumn = findColumnByName(table,
						constraintColumnName);
				Column parentConstraintColumn = findColumnByName(parentGroup,
						parentConstraintColumnName);

				Assert.isNotNull(constraintColumn);
				Assert.isNotNull(parentConstraintColumn);

				ColumnReference ref = ExerdFactory.eINSTANCE
						.createColumnReference();

				ref.setGroup(foreignKeyColumnGroup);
				ref.setParentColumn(parentConstraintColumn);
				// Post-increment: this reference gets the current count, then the count grows by
				// one.
				ref.setEntryIndex(referenceCount++);

				// Registering the reference on the child column makes that column a member of the
				// foreign key group.
				constraintColumn.addMembership(ref);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			/* 외래 키 컬럼 분석 중 오류가 발생하였습니다 */
			ExerdCore.logError(Messages.외래_키_컬럼_분석중_오류가_발생하였습니다, e);

			/* 외래 키 컬럼 분석 중 오류가 발생하였습니다 */
			sql = new StringBuilder(
					Messages.외래_키_컬럼_분석중_오류가_발생하였습니다).append("\n") //$NON-NLS-1$
					.append(e).append("\n").append(sql).toString(); //$NON-NLS-1$

			ErdConsole.getSingleton().getErrorStream().println(sql);
		} finally {
			close(rs);
		}

		return referenceCount;
	}

	/**
	 * Linear search by exact, case-sensitive physical name; the first match is returned, null when
	 * none matches, and a null name fails the assertion.
	 */
	private Column findColumnByName(Table table, String constraintColumnName) {
		Assert.isNotNull(constraintColumnName,
				Messages.외래_키_컬럼의_이름은_null일_수_없습니다);

		for (Column column : table.getColumns()) {
			if (constraintColumnName.equals(column.getPhysicalName())) {
				return column;
			}
		}

		return null;
	}

	/**
	 * Same search as the table version, but limited to the key group's members, so a column
	 * outside the parent key is not found.
	 */
	private Column findColumnByName(IdentifiableKeyColumnGroup parentGroup,
			String parentConstraintColumnName) {
		Assert.isNotNull(parentConstraintColumnName,
				Messages.부모_컬럼의_이름은_null일_수_없습니다);

		for (Column column : parentGroup.getMember()) {
			if (parentConstraintColumnName.equals(column.getPhysicalName())) {
				return column;
			}
		}

		return null;
	}

	/**
	 * 부모 컬럼 그룹을 식별자로 찾는다.
	 * 
	 * @param rs
	 *            결과셋
	 * @param schema
	 *            스키마
	 * @param foreignKeyColumnGroup
	 *            외래 키 그룹
	 * @return 부모 컬럼 그룹 존재 여부
	 * @throws SQLException
	 */
	private boolean resolveParentColumnGroup(ResultSet rs, Schema schema,
			ForeignKeyColumnGroup foreignKeyColumnGroup) throws SQLException {
		// Parent schema, table and constraint names from the foreign key row build the identifier
		// under which the first pass stored the parent constraint.
		String parentSchema = rs.getString(PARENT_SCHEMA);
		String parentTable = rs.getString(PARENT_TABLE);
		String parentConstraint = rs.getString(PARENT_CONSTRAINT);

		IdentifiableKeyColumnGroup identifiableKeyColumnGroup = null;
		Object value = getTemporaryProperties().get(
				getConstraintIdentifier(parentSchema, parentTable,
						parentConstraint));

		boolean resolvedParentColumnGroup = false;

		// Only a primary key or unique constraint is accepted; any other stored value, or no entry
		// at all, leaves the group null.
		if (value instanceof PrimaryKeyConstraint
				|| value instanceof UniqueConstraint) {

			Constraint constraint = (Constraint) value;

			// The key group is found as a container of the constraint, which the first pass set up
			// by attaching each key constraint to its own group.
			identifiableKeyColumnGroup = constraint
					.findContainer(IdentifiableKeyColumnGroup.class);
		}
		if (identifiableKeyColumnGroup != null) {
			foreignKeyColumnGroup
					.setParentColumnGroup(identifiableKeyColumnGroup);
			resolvedParentColumnGroup = true;
		} else {
			/*
			 * {0}의 Foreign Key가 참조하는 {1}.{2} 테이블의 {3} Key를 찾을 수 없습니다.
			 */
			String error = MessageFormat
					.format(
							Messages.foreignKeyName_Foreign_Key가_참조하는_parentSchemaName_parentTableName_테이블의_parentConstraintName_Key를_찾을_수_없습니다,
							foreignKeyColumnGroup.getPhysicalName(),
							parentSchema, parentTable, parentConstraint);

			// The message goes to the console and false is returned; the caller then removes the
			// foreign key group from the table.
			ErdConsole.getSingleton().getErrorStream().println(error);
		}

		return resolvedParentColumnGroup;
	}

	/**
	 * 체크 제약사항을 분석한다.
	 * 
	 * @param schema
	 *            스키마
	 * @param table
	 *            테이블
	 */
	private void reverseCheckConstraints(Schema schema, Table table) {
		// One check constraint per row, with name, condition expression and comment, added to the
		// table. Unlike key constraints, these are not stored in the temporary properties, so
		// nothing later looks them up.
		String sql = getSqlProvider().getSelectCheckConstraints(
				schema.getPhysicalName(), table.getPhysicalName());
		ResultSet rs = null;

		try {
			rs = createResultSet(sql);

			while (rs.next()) {
				CheckConstraint chcekConstraint = ExerdFactory.eINSTANCE
						.createCheckConstraint();
				chcekConstraint.setPhysicalName(rs.getString(CONSTRAINT), false);
				chcekConstraint.setExpression(rs.getString(CONDITION));
				chcekConstraint.setComment(rs.getString(COMMENT));
				// The logical name is resolved after the physical name and comment are set.
				getLogicalNameResolver().resolve(chcekConstraint);

				table.getCheckConstraints().add(chcekConstraint);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			/* 체크 제약조건 분석 중 오류가 발생하였습니다 */
			ExerdCore.logError(Messages.체크_제약조건_분석중_오류가_발생하였습니다, e);

			/* 체크 제약조건 분석 중 오류가 발생하였습니다 */
			sql = new StringBuilder(
					Messages.체크_제약조건_분석중_오류가_발생하였습니다).append("\n") //$NON-NLS-1$
					.append(e).append("\n").append(sql).toString(); //$NON-NLS-1$

			ErdConsole.getSingleton().getErrorStream().println(sql);
		} finally {
			close(rs);
		}
	}

	private void reverseKeyConstraints(Schema schema, Table table,
			SubProgressMonitor monitor) {
		String sql = getSqlProvider().getSelectKeyConstraints(
				schema.getPhysicalName(), table.getPhysicalName());
		ResultSet rs = null;

		try {
			rs = createResultSet(sql);

			while (rs.next()) {
				String constraintName = rs.getString(CONSTRAINT);
				String constraintType = rs.getString(TYPE);
				String indexName = rs.getString(INDEX);

				// Rows of any other type are skipped here; check constraints come from their own
				// query and foreign keys from the second pass.
				if (constraintType.equals(PRIMARY_KEY)
						|| constraintType.equals(UNIQUE)) {
					Constraint constraint = null;
					IdentifiableKeyColumnGroup columnGroup = null;

					// A primary key gets a PrimaryKeyColumnGroup and a unique constraint an
					// AlternateKeyColumnGroup; both are identifiable key groups, which foreign
					// keys can reference.
					if (constraintType.equals(PRIMARY_KEY)) {
						PrimaryKeyConstraint primaryKeyConstraint = ExerdFactory.eINSTANCE
								.createPrimaryKeyConstraint();
						constraint = primaryKeyConstraint;

						PrimaryKeyColumnGroup pkcg = ExerdFactory.eINSTANCE
								.createPrimaryKeyColumnGroup();
						pkcg.setPrimaryKeyConstraint(primaryKeyConstraint);
						columnGroup = pkcg;
					} else if (constraintType.equals(UNIQUE)) {
						UniqueConstraint uniqueConstraint = ExerdFactory.eINSTANCE
								.createUniqueConstraint();
						constraint = uniqueConstraint;

						AlternateKeyColumnGroup alternateKeyColumnGroup = ExerdFactory.eINSTANCE
								.createAlternateKeyColumnGroup();
						alternateKeyColumnGroup
								.setUniqueConstraint(uniqueConstraint);
						columnGroup = alternateKeyColumnGroup;
					}

					table.getColumnGroups().add(columnGroup);

					// The group is named after the index, the constraint after the constraint, and
					// the same index name keys the group in the temporary properties below.
					columnGroup.setPhysicalName(indexName, false);

					constraint.setPhysicalName(constraintName, false);
					constraint.setComment(rs.getString(COMMENT));
					getLogicalNameResolver().resolve(constraint);

					// Two entries: the group under an index identifier and the constraint under a
					// constraint identifier. resolveParentColumnGroup reads the constraint entry,
					// so both must be stored before the second pass begins.
					getTemporaryProperties().put(
							getIndexIdentifier(schema.getPhysicalName(), table
									.getPhysicalName(), indexName),
							columnGroup);
					getTemporaryProperties().put(
							getConstraintIdentifier(schema, table, constraint),
							constraint);

					// Columns are read last, after the group is in the table and named after its
					// index.
					reverseKeyConstraintColumns(schema, table, columnGroup);
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
			/* 키 제약조건 분석 중 오류가 발생하였습니다 */
			ExerdCore.logError(Messages.키_제약조건_분석중_오류가_발생하였습니다, e);

			/* 키 제약조건 분석 중 오류가 발생하였습니다 */
			sql = new StringBuilder(Messages.키_제약조건_분석중_오류가_발생하였습니다)
					.append("\n").append(e).append("\n").append(sql).toString(); //$NON-NLS-1$ //$NON-NLS-2$

			ErdConsole.getSingleton().getErrorStream().println(sql);
		} finally {
			close(rs);
		}
	}

	/**
	 * 키 제약사항의 각 컬럼에 대한 순서를 결정하기 위한 작업.
	 * 
	 * @param schema
	 *            스키마
	 * @param table
	 *            테이블
	 * @param identifiableKeyColumnGroup
	 *            키 컬럼 그룹
	 */
	private void reverseKeyConstraintColumns(Schema schema, Table table,
			IdentifiableKeyColumnGroup identifiableKeyColumnGroup) {
		// A new TableIndexReverseEngineer is made for each key and given this engineer's table
		// count; since the count is cached after the first successful call, the count query is not
		// repeated for each key.
		TableIndexReverseEngineer indexReverseEngineer = new TableIndexReverseEngineer(
				getContext());
		indexReverseEngineer.setTableTotalCount(getTotalTableCount());
		indexReverseEngineer.reverseIndexColumns(schema, table,
				identifiableKeyColumnGroup);
	}
}
