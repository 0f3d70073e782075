/*
 * Reads the primary-key, unique, check, exclusion and foreign-key constraints of every table in
 * the document's database model back from a PostgreSQL server and turns them into model objects.
 * It uses SQL from the SQL provider. doReverse makes two passes over all schemas and tables. The
 * first pass builds key, check and exclusion constraints and records each key column group in the
 * temporary properties under an index identifier. The second pass builds foreign keys and finds
 * each parent key group through that same map. An SQL error in any query is logged and printed to
 * the console error stream, and work goes on with the next table.
 */
package com.quavoto.exerd.product.postgresql.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.console.ErdConsolePrintStream;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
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
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.product.postgresql.model.CheckConstraintProperties;
import com.quavoto.exerd.product.postgresql.model.DeleteRule;
import com.quavoto.exerd.product.postgresql.model.ExclusionConstraint;
import com.quavoto.exerd.product.postgresql.model.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.postgresql.model.IndexMethodKind;
import com.quavoto.exerd.product.postgresql.model.IndexProperties;
import com.quavoto.exerd.product.postgresql.model.IndexableMembershipProperties;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLFactory;
import com.quavoto.exerd.product.postgresql.model.UpdateRule;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

/**
 * Reverse engineers table constraints; the table count it reports progress against is cached in
 * tableCount and shared with the index reverse engineer it creates.
 */
public class TableConstraintReverseEngineer extends FeatureReverseEngineerImpl {

	/**
	 * Column labels read from the provider's result sets with getString/getBoolean; JDBC throws
	 * SQLException if a query has no column with that label.
	 */
	private static final String SCHEMA = "schema";

	private static final String TABLE = "table";

	private static final String CONSTRAINT = "constraint";

	private static final String CONSTRAINT_TYPE = "constraint_type";

	private static final String DELETE_RULE = "delete_rule";

	private static final String UPDATE_RULE = "update_rule";

	private static final String MATCH_RULE = "match_option";

	private static final String COMMENT = "comment";

	private static final String CONSTRAINT_COMMENT = "constraint_comment";

	private static final String INDEX_COMMENT = "index_comment";

	private static final String INDEX = "index";

	private static final String INDEX_TYPE = "index_type";

	private static final String COLUMN = "column";

	private static final String PARENT_SCHEMA = "parent_schema";

	private static final String PARENT_TABLE = "parent_table";

	private static final String PARENT_INDEX = "parent_index";

	private static final String PARENT_COLUMN = "parent_column";

	private static final String CONDITION = "condition";

	/**
	 * Values of the constraint_type column; reverseKeyConstraints acts only on rows equal to
	 * PRIMARY_KEY or UNIQUE.
	 */
	private static final String PRIMARY_KEY = "PRIMARY KEY";

	private static final String UNIQUE = "UNIQUE";

	private static final String CHECK = "CHECK";

	private static final String FOREIGN_KEY = "FOREIGN KEY";

	/**
	 * Referential rule strings matched exactly, case-sensitively, with equals in getOnDeleteRule
	 * and getOnUpdateRule; any other value, null included, becomes NO_ACTION.
	 */
	private static final String NO_ACTION = "NO ACTION";

	private static final String CASCADE = "CASCADE";

	private static final String SET_NULL = "SET_NULL";

	private static final String RESTRICT = "RESTRICT";

	private static final String SET_DEFAULT = "SET_DEFAULT";

	private static final String TABLESPACE = "tablespace";

	private static final String FILLFACTOR = "fillfactor";

	private static final String DEFERRABLE = "deferrable";

	private static final String DEFERRED = "deferred";

	private static final String ORDER = "order";

	private static final String NULLS = "nulls";

	private static final String COLLATION = "collation";

	private static final String OPCLASS = "opclass";

	/**
	 * Typed Object but compared with equals against the order column's String, so matching still
	 * goes by string content.
	 */
	private static final Object ASCENDING = "ASC";

	private static final Object DESCENDING = "DESC";

	private static final String OPRNAME = "oprname";

	private static final String VALIDATED = "validated";

	private static final String NOINHERIT = "noinherit";

	/**
	 * -1 means "not counted yet"; getTotalTableCount runs the count query only while the value is
	 * -1 and keeps the result.
	 */
	private int tableCount = -1;

	public TableConstraintReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}

	/**
	 * Lets a caller provide a count it already has, so getTotalTableCount returns it without
	 * querying.
	 */
	public void setTableTotalCount(int count) {
		this.tableCount = count;
	}

	/**
	 * Picks the count query that matches the owner option's type; SPECIFIED needs at least one
	 * target user, and a type that matches no branch leaves sql null and fails the final
	 * assertion.
	 */
	private String getTotalCountSql(){
		String sql = null;
		OwnerOption option = getReverseOption().getOwnerOption();
		if(OwnerTypeEnum.ALL_ACCESSABLE == option.getType()){
			sql = getSqlProvider().getSelectCountTablesForAllUsers();		
		}else if(OwnerTypeEnum.OWNED == option.getType()){
			sql = getSqlProvider().getSelectCountTablesForCurrentUser();
		}else if(OwnerTypeEnum.SPECIFIED == option.getType()){
			EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
			Assert.isTrue(targetUsers.size() > 0);
			sql = getSqlProvider().getSelectCountTablesForSelectedUsers(targetUsers);		
		}
		Assert.isNotNull(sql);
		return sql;
	}
	
	/**
	 * Lazy count: the first call queries and caches, and later calls return the cached number. If
	 * the query fails or returns no row, tableCount stays -1, -1 is returned, and the next call
	 * queries again.
	 */
	private int getTotalTableCount(){
		if(tableCount == -1){
			String sql = getTotalCountSql();
			ResultSet rs = null;
			try {
				rs = this.createResultSet(sql);
				// Only the first column of the first row is read; a count query returns a single
				// value.
				if(rs.next()){
					tableCount = rs.getInt(1);
				}
			} catch (SQLException e) {
				e.printStackTrace();
				ExerdCore.logError(Messages.TableConstraintReverseEngineer_14, e);
				String error = new StringBuilder(Messages.TableConstraintReverseEngineer_15).append("\n").append(e).append("\n").append(sql).toString(); //$NON-NLS-1$ //$NON-NLS-2$
				ErdConsole.getSingleton().getErrorStream().println(error);
			}finally{
				this.close(rs);
			}
		}
		return tableCount;
	}

	@Override
	public void doReverse(SubProgressMonitor monitor) {
		// Two work units per table, one for each pass; for example 5 tables give 10 units, used up
		// by ten worked(1) calls.
		monitor.beginTask("", getTotalTableCount() * 2); //$NON-NLS-1$
		monitor.subTask(Messages.TableConstraintReverseEngineer_16);
		
		// 第一遍先处理key约束、检查约束和排斥约束
		for(Schema schema: getDocument().getDatabaseModel().getSchema()){
			for(Table table: schema.getTables()){
				String target = MessageFormat.format(Messages.TableConstraintReverseEngineer_17, schema.getPhysicalName(), table.getPhysicalName());
				monitor.subTask(target);
				reverseKeyConstraints(schema, table, monitor);
				reverseCheckConstraints(schema, table);
				reverseExclusionConstraints(schema, table);
				monitor.worked(1);
				checkCancelStatus(monitor); //检查中止状态
			}			
		}
		
		monitor.subTask(Messages.TableConstraintReverseEngineer_18);
		// 后处理外键约束
		for(Schema schema: getDocument().getDatabaseModel().getSchema()){
			EList<Table> tables = schema.getTables();
			for(Table table: tables){
				String target = MessageFormat.format(Messages.TableConstraintReverseEngineer_19, schema.getPhysicalName(), table.getPhysicalName());
				monitor.subTask(target);
				reverseForeignKeyConstraint(schema, table);
				monitor.worked(1);
				checkCancelStatus(monitor); //检查中止状态
			}
		}
			
		monitor.done();
	}

	/**
	 * Each row yields an inversion-entry column group that carries the exclusion constraint inside
	 * its IndexProperties, along with fillfactor, method, tablespace and condition.
	 */
	private void reverseExclusionConstraints(Schema schema, Table table) {
		String sql = getSqlProvider().getSelectExclusionConstraints(schema.getPhysicalName(), table.getPhysicalName());
		ResultSet rs = null;
		try {
			rs = createResultSet(sql);
			while(rs.next()){
				IndexableColumnGroup indexableColumnGroup = ExerdFactory.eINSTANCE.createInversionEntryColumnGroup();
				// The group is added to the table before its members are read, because
				// reverseExclusionIndexColumns removes it from the table again when no column
				// resolves.
				table.getColumnGroups().add(indexableColumnGroup);
				// The cast needs the newly created group's physical properties to be
				// IndexProperties; otherwise a ClassCastException ends this table's loop.
				IndexProperties indexProperties = (IndexProperties)indexableColumnGroup.getPhysicalProperties();
				String name = rs.getString(CONSTRAINT);
				String fillFactor = rs.getString(FILLFACTOR);
				String indexType = rs.getString(INDEX_TYPE);
				String tablespace = rs.getString(TABLESPACE);
				String condition = rs.getString(CONDITION);
				boolean deferrable = rs.getBoolean(DEFERRABLE);
				boolean deferred = rs.getBoolean(DEFERRED);
				String constraintComment = rs.getString(CONSTRAINT_COMMENT);
				
				if (null == indexType) {
					indexType = ""; //$NON-NLS-1$
				}
				
				// The name must be set first: reverseExclusionIndexColumns builds its member query
				// from the group's physical name.
				indexableColumnGroup.setPhysicalName(name, false);

				reverseExclusionIndexColumns(schema, table, indexableColumnGroup); //处理成员
				
				// Example: "fillfactor=70" starts with FILL once upper-cased and splits on "="
				// into ["fillfactor", "70"], giving 70; null or any other text leaves 0.
				int fillFactorValue = 0;
				if (null != fillFactor && fillFactor.toUpperCase().startsWith("FILL")) { //$NON-NLS-1$
					String[] splitedFillFactor = fillFactor.split("="); //$NON-NLS-1$
					fillFactorValue = Integer.parseInt(splitedFillFactor[1]);
				}
				indexProperties.setFillfactor(fillFactorValue);
					
				// Upper-cased before lookup, so "gist" is looked up as "GIST"; the value from get
				// is stored as is, without the NONE fallback that getIndexMethodKind gives key
				// constraints.
				IndexMethodKind indexMethodType = IndexMethodKind.get(indexType.toUpperCase());
				indexProperties.setMethodKind(indexMethodType);

				indexProperties.setTablespace(tablespace);
				indexProperties.setCondition(condition);
				
				getLogicalNameResolver().resolve(indexableColumnGroup);
				
				// The exclusion constraint takes the same name as its index group and is attached
				// to the index properties, not to the table's constraint lists.
				ExclusionConstraint exclusionConstraint = PostgreSQLFactory.eINSTANCE.createExclusionConstraint();
				exclusionConstraint.setPhysicalName(name, false);
				indexProperties.setExclusionConstraint(exclusionConstraint);
				exclusionConstraint.setDeferrable(deferrable);
				exclusionConstraint.setDeferred(deferred);
				exclusionConstraint.setComment(constraintComment);
				getLogicalNameResolver().resolve(exclusionConstraint);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			ExerdCore.logError(Messages.TableConstraintReverseEngineer_23, e);
			String error = new StringBuilder(Messages.TableConstraintReverseEngineer_24).append("\n").append(e).append("\n").append(sql).toString(); //$NON-NLS-1$ //$NON-NLS-2$
			ErdConsole.getSingleton().getErrorStream().println(error);
		}finally{
			close(rs);
		}		
	}

	/**
	 * Adds one membership per result row whose column resolves, in query order. entryIndex counts
	 * only resolved columns, so positions stay contiguous; for example, if rows a, b, c come back
	 * and b is unknown, a gets 0 and c gets 1.
	 */
	protected void reverseExclusionIndexColumns(Schema schema, Table table, IndexableColumnGroup indexableColumnGroup) {
		String sql = getSqlProvider().getSelectExclusionIndexColumns(schema.getPhysicalName(), table.getPhysicalName(), indexableColumnGroup.getPhysicalName());
		ResultSet rs = null;
		try {
			rs = createResultSet(sql);
			int entryIndex = 0;
			while (rs.next()) {
				String columnName = rs.getString(COLUMN);
				String order = rs.getString(ORDER);
				String nulls = rs.getString(NULLS);
				String collation = null;
				
				// Collation is read only from version 9.1 on. For example, 9.1 and 10.0 read it
				// and 9.0 does not, and then null is
				// stored.
				if(getSqlProvider().isVersionAtLeast(9, 1)){
					collation = rs.getString(COLLATION);
				}
				
				String opclass = rs.getString(OPCLASS);
				String oprname = rs.getString(OPRNAME);
				
				// Columns are looked up in the temporary properties by an identifier built from
				// schema, table and column name; anything other than a Column under that key goes
				// to the else branch.
				Object value = getTemporaryProperties().get(getColumnIdentifier(schema.getPhysicalName(), table.getPhysicalName(), columnName));
				if (value instanceof Column) {
					Column column = (Column)value;
					IndexableMembership indexableMembership = createIndexableMembership(indexableColumnGroup);
					indexableMembership.setEntryIndex(entryIndex++);
					// "ASC" maps to ASC, "DESC" to DESC, and null or any other text to NONE.
					if(ASCENDING.equals(order)){
						indexableMembership.setSortType(SortType.ASC);
					}else if(DESCENDING.equals(order)){
						indexableMembership.setSortType(SortType.DESC);
					}else{
						indexableMembership.setSortType(SortType.NONE);
					}
					
					// The membership is attached through the column, which takes part in the group
					// from then on.
					column.addMembership(indexableMembership);
					
					IndexableMembershipProperties properties = (IndexableMembershipProperties)indexableMembership.getPhysicalProperties();
					// Any nulls text containing "LAST", such as "NULLS LAST", stores false;
					// anything else, such as "NULLS FIRST", stores true.
					if(nulls.contains("LAST")){
						properties.setNulls(false);
					}else{
						properties.setNulls(true);
					}
					properties.setOpclass(opclass);
					properties.setCollation(collation);
					properties.setOperation(oprname);
				
				}else{
					// An unresolved column is reported twice, once against the table and once
					// against the group, and then skipped without using up an entry index.
					String error1 = MessageFormat.format(Messages.TableConstraintReverseEngineer_26,
							table.getPhysicalName(), columnName);
					String error2 = MessageFormat.format(Messages.TableConstraintReverseEngineer_27,
							indexableColumnGroup.getPhysicalName(), columnName);
					ErdConsolePrintStream errorStream = ErdConsole.getSingleton().getErrorStream();
					errorStream.println(error1);
					errorStream.println(error2);
				}
			}
			
			// No member resolved, so the empty group is taken off the table instead of being left
			// as an index with no columns.
			if(entryIndex == 0){
				table.getColumnGroups().remove(indexableColumnGroup);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			ExerdCore.logError(Messages.TableConstraintReverseEngineer_28, e);
			String error = new StringBuilder(Messages.TableConstraintReverseEngineer_29).append("\n").append(e).append("\n").append(sql).toString(); //$NON-NLS-1$ //$NON-NLS-2$
			ErdConsole.getSingleton().getErrorStream().println(error);
		}finally{
			close(rs);
		}
	}
	
	/**
	 * Returns a membership whose kind matches the group's type, with a ColumnReference for
	 * foreign-key groups, and links it to the group. Any other group type fails Assert.isLegal,
	 * which throws before the cast.
	 */
	private IndexableMembership createIndexableMembership(IndexableColumnGroup indexableColumnGroup) {
		Object o = null;
		if (indexableColumnGroup instanceof PrimaryKeyColumnGroup) {
			o = ExerdFactory.eINSTANCE.createPrimaryKeyMembership();
		}else if(indexableColumnGroup instanceof AlternateKeyColumnGroup){
			o = ExerdFactory.eINSTANCE.createAlternateKeyMembership();
		}else if(indexableColumnGroup instanceof ForeignKeyColumnGroup){
			o = ExerdFactory.eINSTANCE.createColumnReference();
		}else if(indexableColumnGroup instanceof InversionEntryColumnGroup){
			o = ExerdFactory.eINSTANCE.createInversionEntryMembership();
		}else{
			Assert.isLegal(false, Messages.TableConstraintReverseEngineer_30);
		}

		((IndexableMembership)o).setGroup(indexableColumnGroup);
		return (IndexableMembership)o;
	}

	/**
	 * Each row builds a foreign-key constraint with PostgreSQL properties plus its column group.
	 * The group is added to the table at once and removed again if its parent key group cannot be
	 * found or none of its columns resolve.
	 */
	private void reverseForeignKeyConstraint(Schema schema, Table table) {
		String sql = getSqlProvider().getSelectForeignKeyConstraints(schema.getPhysicalName(), table.getPhysicalName());
		ResultSet rs = null;
		try {
			rs = createResultSet(sql);
			while(rs.next()){
				ForeignKeyConstraint foreignKeyConstraint = ExerdFactory.eINSTANCE.createForeignKeyConstraint();
				ForeignKeyConstraintProperties fkcp = PostgreSQLFactory.eINSTANCE.createForeignKeyConstraintProperties();
				foreignKeyConstraint.setPhysicalProperties(fkcp);

				ForeignKeyColumnGroup foreignKeyColumnGroup = ExerdFactory.eINSTANCE.createForeignKeyColumnGroup();
				foreignKeyColumnGroup.setForeignKeyConstraint(foreignKeyConstraint);
				table.getColumnGroups().add(foreignKeyColumnGroup);
				
				String name = rs.getString(CONSTRAINT);
				foreignKeyConstraint.setPhysicalName(name, false);
				// Reads parent_schema, parent_table and parent_index from the current row to find
				// the key group the first pass registered; if none is found, only the console
				// message is produced and the group is dropped.
				boolean success = resolveParentColumnGroup(rs, schema, foreignKeyColumnGroup);
				if(success){
					foreignKeyConstraint.setComment(rs.getString(COMMENT));
					getLogicalNameResolver().resolve(foreignKeyConstraint);
					ensureNewUniqueName(foreignKeyColumnGroup);
					
					String matchOption = rs.getString(MATCH_RULE);
					fkcp.setMatch(matchOption);
					
					fkcp.setOnDeleteRule(getOnDeleteRule(rs.getString(DELETE_RULE)));
					fkcp.setOnUpdateRule(getOnUpdateRule(rs.getString(UPDATE_RULE)));
					fkcp.setDeferrable(rs.getBoolean(DEFERRABLE));
					fkcp.setDeferred(rs.getBoolean(DEFERRED));
					
					// Validation state is read only from version 9.1 on.
					// Otherwise the property keeps its default.
					if(getSqlProvider().isVersionAtLeast(9, 1)){
						fkcp.setValidated(rs.getBoolean(VALIDATED));
					}
					
					// Column references need the parent group set above, because parent columns
					// are looked up among its members.
					int referenceCount = reverseForeignKeyConstraintColumns(schema, table, foreignKeyColumnGroup);
					if(referenceCount == 0){
						table.getColumnGroups().remove(foreignKeyColumnGroup);
						// Zero resolved references: the group is removed and the name goes to
						// System.err, not to the console error stream used elsewhere.
						System.err.println(foreignKeyColumnGroup.getPhysicalName() + Messages.TableConstraintReverseEngineer_31);
					}
				}else{
					table.getColumnGroups().remove(foreignKeyColumnGroup);
				}
			}
		} catch (SQLException e) {
			e.printStackTrace();
			ExerdCore.logError(Messages.TableConstraintReverseEngineer_32, e);
			String error = new StringBuilder(Messages.TableConstraintReverseEngineer_33).append("\n").append(e).append("\n").append(sql).toString(); //$NON-NLS-1$ //$NON-NLS-2$
			ErdConsole.getSingleton().getErrorStream().println(error);
		}finally{
			close(rs);
		}
	}

	/**
	 * Example: "CASCADE" gives DeleteRule.CASCADE, while null or a spelling that matches no
	 * constant gives NO_ACTION.
	 */
	private DeleteRule getOnDeleteRule(String rule){
		if(CASCADE.equals(rule)){
			return DeleteRule.CASCADE;
		}else if(SET_NULL.equals(rule)){
			return DeleteRule.SET_NULL;
		}else if(RESTRICT.equals(rule)){
			return DeleteRule.RESTRICT;
		}else if(SET_DEFAULT.equals(rule)){
			return DeleteRule.SET_DEFAULT;
		}else{
			return DeleteRule.NO_ACTION;
		}
	}
	
	/**
	 * Same mapping as getOnDeleteRule, for the update rule; unmatched values, null included, fall
	 * back to NO_ACTION.
	 */
	private UpdateRule getOnUpdateRule(String rule){
		if(RESTRICT.equals(rule)){
			return UpdateRule.RESTRICT;
		}else if(CASCADE.equals(rule)){
			return UpdateRule.CASCADE;
		}else if(SET_NULL.equals(rule)){
			return UpdateRule.SET_NULL;
		}else if(SET_DEFAULT.equals(rule)){
			return UpdateRule.SET_DEFAULT;
		}else{
			return UpdateRule.NO_ACTION;
		}	
	}
	
	/**
	 * Creates one ColumnReference per row, pairing a child column of this table with a parent
	 * column. The child is looked up among the table's columns and the parent among the parent key
	 * group's members. It returns how many references were made. Example: three rows where the
	 * second child column is missing give indices 0 and 1 and a result of 2. After an SQL error,
	 * the count so far is returned.
	 */
	private int reverseForeignKeyConstraintColumns(Schema schema, Table table, ForeignKeyColumnGroup foreignKeyColumnGroup) {

		ForeignKeyConstraint foreignKeyConstraint = foreignKeyColumnGroup.getForeignKeyConstraint();
		String sql = getSqlProvider().getSelectForeignKeyColumns(schema.getPhysicalName(), table.getPhysicalName(), foreignKeyConstraint.getPhysicalName());
		int referenceCount = 0;
		ResultSet rs = null;
		try {
			IdentifiableKeyColumnGroup parentGroup = foreignKeyColumnGroup.getParentColumnGroup();
			// Callers only get here after resolveParentColumnGroup has set the parent, so a null
			// parent here breaks that order.
			Assert.isNotNull(parentGroup);
			rs = createResultSet(sql);
			while (rs.next()) {
				String constraintColumnName = rs.getString(COLUMN);
				String parentConstraintColumnName = rs.getString(PARENT_COLUMN);
				
				Column constraintColumn = findColumnByName(table, constraintColumnName);
				Column parentConstraintColumn = findColumnByName(parentGroup, parentConstraintColumnName);
				// Skipped rows do not advance referenceCount, so entry indices stay gap-free.
				if(null == constraintColumn || null == parentConstraintColumn){ //对应的列也有可能未生成（如：已经删除）
					continue;
				}
				ColumnReference ref = ExerdFactory.eINSTANCE.createColumnReference();
				ref.setGroup(foreignKeyColumnGroup);
				ref.setParentColumn(parentConstraintColumn);
				ref.setEntryIndex(referenceCount++);
				constraintColumn.addMembership(ref);
			}		
			
		} catch (SQLException e) {
			e.printStackTrace();
			ExerdCore.logError(Messages.TableConstraintReverseEngineer_34, e);
			String error = new StringBuilder(Messages.TableConstraintReverseEngineer_35).append("\n").append(e).append("\n").append(sql).toString(); //$NON-NLS-1$ //$NON-NLS-2$
			ErdConsole.getSingleton().getErrorStream().println(error);
		}finally{
			close(rs);
		}
		return referenceCount;
	}

	/**
	 * Linear scan by exact, case-sensitive physical name; the first match wins, no match gives
	 * null, and a null name fails the assertion.
	 */
	private Column findColumnByName(Table table, String constraintColumnName) {
		Assert.isNotNull(constraintColumnName, Messages.TableConstraintReverseEngineer_36);
		for (Column column : table.getColumns()) {
			if(constraintColumnName.equals(column.getPhysicalName())){
				return column;
			}			
		}
		return null;
	}

	/**
	 * Searches only the parent key group's members, not every column of the parent table, so the
	 * parent column must belong to that key.
	 */
	private Column findColumnByName(IdentifiableKeyColumnGroup parentGroup, String parentConstraintColumnName) {
		Assert.isNotNull(parentConstraintColumnName, Messages.TableConstraintReverseEngineer_37);
		for(Column column : parentGroup.getMember()){
			if(parentConstraintColumnName.equals(column.getPhysicalName())){
				return column;
			}
		}
		return null;
	}

	/**
	 * Reads the parent columns from the caller's current row without moving the cursor. The object
	 * stored under the index identifier is cast to IdentifiableKeyColumnGroup;
	 * reverseKeyConstraints stores only primary and alternate key groups there.
	 */
	private boolean resolveParentColumnGroup(ResultSet rs, Schema schema, ForeignKeyColumnGroup foreignKeyColumnGroup) throws SQLException {
		String parentSchema = rs.getString(PARENT_SCHEMA);
		String parentTable = rs.getString(PARENT_TABLE);
		String parentIndex = rs.getString(PARENT_INDEX);
		IdentifiableKeyColumnGroup identifiableKeyColumnGroup = (IdentifiableKeyColumnGroup)getTemporaryProperties().get(getIndexIdentifier(parentSchema, parentTable, parentIndex));
		boolean resolvedParentColumnGroup = false;
		if(null == identifiableKeyColumnGroup){
			String error = MessageFormat.format(Messages.TableConstraintReverseEngineer_38, 
				foreignKeyColumnGroup.getPhysicalName(), parentSchema, parentTable, parentIndex);
			ErdConsole.getSingleton().getErrorStream().println(error);
		} else{
			foreignKeyColumnGroup.setParentColumnGroup(identifiableKeyColumnGroup);
			resolvedParentColumnGroup = true;
		}
		
		return resolvedParentColumnGroup;
	}

	/**
	 * Each row becomes a CheckConstraint on the table, with its expression, comment and the
	 * PostgreSQL validated and noinherit flags.
	 */
	private void reverseCheckConstraints(Schema schema, Table table) {
		String sql = getSqlProvider().getSelectCheckConstraints(schema.getPhysicalName(), table.getPhysicalName());
		ResultSet rs = null;
		try {
			rs = createResultSet(sql);
			while (rs.next()) {
				CheckConstraint checkConstraint = ExerdFactory.eINSTANCE.createCheckConstraint();
				checkConstraint.setPhysicalName(rs.getString(CONSTRAINT), false);
				String condition = rs.getString(CONDITION);
				boolean validated = false;
				boolean noinherit = false;
	
				// These columns are read only from version 9.2 on, for
				// example 9.2 or 10.0. Older servers keep false for both.
				if (getSqlProvider().isVersionAtLeast(9, 2)) {
					validated = rs.getBoolean(VALIDATED);
					noinherit = rs.getBoolean(NOINHERIT);
				}

				// strip the enclosing parentheses
				condition = condition.substring(1, condition.length() - 1);
				checkConstraint.setExpression(condition);
				// The constraint is added to the table before its physical properties are read,
				// and logical name resolution runs last, once the comment is set.
				table.getCheckConstraints().add(checkConstraint);

				CheckConstraintProperties properties = (CheckConstraintProperties)checkConstraint.getPhysicalProperties();
				
				properties.setNoInherit(noinherit);
				properties.setValidated(validated);

				checkConstraint.setComment(rs.getString(COMMENT));
				getLogicalNameResolver().resolve(checkConstraint);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			ExerdCore.logError(Messages.TableConstraintReverseEngineer_39, e);
			String error = new StringBuilder(Messages.TableConstraintReverseEngineer_40).append("\n").append(e).append("\n").append(sql).toString(); //$NON-NLS-1$ //$NON-NLS-2$
			ErdConsole.getSingleton().getErrorStream().println(error);
		}finally{
			close(rs);
		}
	}

	/**
	 * Builds a constraint and column group pair from each PRIMARY KEY or UNIQUE row: a primary key
	 * group for PRIMARY KEY, an alternate key group for UNIQUE. Each group gets new PostgreSQL
	 * IndexProperties and is registered for later foreign-key lookup. Its member columns are then
	 * filled through a TableIndexReverseEngineer.
	 */
	private void reverseKeyConstraints(Schema schema, Table table, SubProgressMonitor monitor) {
		String sql = getSqlProvider().getSelectKeyConstraints(schema.getPhysicalName(), table.getPhysicalName());
		ResultSet rs = null;
		try{
			rs = createResultSet(sql);
			while(rs.next()){
				String constraintName = rs.getString(CONSTRAINT);
				String constraintType = rs.getString(CONSTRAINT_TYPE);
				String constraintComment = rs.getString(CONSTRAINT_COMMENT);
				// indexType is upper-cased further down without a null check, so the query has to
				// return a value for every key row.
				String indexType = rs.getString(INDEX_TYPE);
				String indexName = rs.getString(INDEX);
				String indexComment = rs.getString(INDEX_COMMENT);
				String tablespace = rs.getString(TABLESPACE);
				
				// 仅处理主要键或者唯一键
				if(!constraintType.equals(PRIMARY_KEY) && !constraintType.equals(UNIQUE) ){
					continue;
				}
				
				Constraint constraint = null;
				Object o = null;
						
				if(constraintType.equals(PRIMARY_KEY)){
					PrimaryKeyConstraint primaryKeyConstraint = ExerdFactory.eINSTANCE.createPrimaryKeyConstraint();
					constraint = primaryKeyConstraint;					
					PrimaryKeyColumnGroup pkcg = ExerdFactory.eINSTANCE.createPrimaryKeyColumnGroup();
					pkcg.setPrimaryKeyConstraint(primaryKeyConstraint);
					o = pkcg;
				}else if(constraintType.equals(UNIQUE)){
					UniqueConstraint uniqueConstraint = ExerdFactory.eINSTANCE.createUniqueConstraint();
					constraint = uniqueConstraint;
					AlternateKeyColumnGroup alternateKeyColumnGroup = ExerdFactory.eINSTANCE.createAlternateKeyColumnGroup();
					alternateKeyColumnGroup.setUniqueConstraint(uniqueConstraint);
					o = alternateKeyColumnGroup;
				}
				
				// constraint and o are always set here, because the filter above lets only the two
				// handled types through.
				constraint.setPhysicalName(constraintName, false);
				constraint.setComment(constraintComment);
			
				IndexProperties indexProperties = PostgreSQLFactory.eINSTANCE.createIndexProperties();
				indexProperties.setMethodKind(getIndexMethodKind(indexType.toUpperCase()));
				indexProperties.setTablespace(tablespace);
								
				((IdentifiableKeyColumnGroup)o).setPhysicalProperties(indexProperties);
				
				table.getColumnGroups().add((ColumnGroup)o);
				((IdentifiableKeyColumnGroup)o).setPhysicalName(indexName, false);
				((IdentifiableKeyColumnGroup)o).setComment(indexComment);
				getLogicalNameResolver().resolve(constraint);
				getLogicalNameResolver().resolve((ColumnGroup)o);
				
				// put indexable object
				getTemporaryProperties().put(getIndexIdentifier(schema.getPhysicalName(), table.getPhysicalName(), indexName), o);
				// The constraint is also kept under its own identifier, built from schema, table
				// and constraint.
				getTemporaryProperties().put(getConstraintIdentifier(schema, table, constraint), constraint);
				
				// handle column groups
				reverseKeyConstraintColumns(schema, table, (IdentifiableKeyColumnGroup)o);
				
			} 
		} catch (SQLException e) {
			e.printStackTrace();
			ExerdCore.logError(Messages.TableConstraintReverseEngineer_41, e);
			String error = new StringBuilder(Messages.TableConstraintReverseEngineer_42).append("\n").append(e).append("\n").append(sql).toString(); //$NON-NLS-1$ //$NON-NLS-2$
			ErdConsole.getSingleton().getErrorStream().println(error);
		}finally{
			close(rs);
		}
	}

	/**
	 * Turns a name that IndexMethodKind.get does not recognize into NONE instead of null, so key
	 * groups always get a method kind.
	 */
	private IndexMethodKind getIndexMethodKind(String type) {
		IndexMethodKind indexType = IndexMethodKind.get(type);
		if(null == indexType){
			return IndexMethodKind.NONE;
		}
		return indexType;
	}
	
	/**
	 * A new TableIndexReverseEngineer on the same context fills the group's members. It is given
	 * this instance's count, which doReverse has normally cached already, so getTotalTableCount
	 * does not query again here.
	 */
	private void reverseKeyConstraintColumns(Schema schema, Table table, IdentifiableKeyColumnGroup idKeyColumnGroup) {
		TableIndexReverseEngineer indexReverseEngineer = new TableIndexReverseEngineer(this.getContext());
		indexReverseEngineer.setTableTotalCount(getTotalTableCount());
		indexReverseEngineer.reverseIndexColumns(schema, table, idKeyColumnGroup);		
	}

}
