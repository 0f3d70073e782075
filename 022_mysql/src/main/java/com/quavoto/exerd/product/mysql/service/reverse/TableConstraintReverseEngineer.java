/*
 * Reverse-engineers MySQL key and foreign-key constraints into the document model of schemas and
 * tables, in two passes over every table. The first pass reads each table's PRIMARY KEY and UNIQUE
 * constraints and builds a constraint with its key column group. It registers both in the shared
 * temporary properties under schema/table/name identifiers. The second pass reads each table's
 * foreign keys and uses those identifiers to find the parent key the foreign key references. It
 * then links each child column to its parent column, so every parent key must be registered before
 * any foreign key is resolved.
 */
package com.quavoto.exerd.product.mysql.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IndexableColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.UniqueConstraint;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.product.mysql.model.DeleteRule;
import com.quavoto.exerd.product.mysql.model.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.mysql.model.IndexProperties;
import com.quavoto.exerd.product.mysql.model.IndexType;
import com.quavoto.exerd.product.mysql.model.MySQLFactory;
import com.quavoto.exerd.product.mysql.model.UpdateRule;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

/**
 * Progress covers two units per table, one per pass, and the total comes from a count query unless
 * a caller supplies it first.
 */
public class TableConstraintReverseEngineer extends FeatureReverseEngineerImpl {
    /**
     * Column labels read from the result sets of the provider's key, foreign-key and column
     * queries, plus the two constraint type strings the key query is matched against.
     */
    private static final String CONSTRAINT = "constraint";
    private static final String CONSTRAINT_TYPE = "constraint_type";
    private static final String DELETE_RULE = "delete_rule";
    private static final String UPDATE_RULE = "update_rule";
    private static final String INDEX_TYPE = "index_type";
    private static final String INDEX_COMMENT = "index_comment";
    private static final String CONSTRAINT_COLUMN = "constraint_column";
    private static final String PARENT_SCHEMA = "parent_schema";
    private static final String PARENT_TABLE = "parent_table";
    private static final String PARENT_CONSTRAINT = "parent_constraint";
    private static final String PARENT_CONSTRAINT_COLUMN = "parent_constraint_column";
    private static final String PRIMARY_KEY = "PRIMARY KEY";
    private static final String UNIQUE = "UNIQUE";

    /**
     * -1 means the total is not known yet, and getTotalTableCount runs its count query only while
     * the field still holds -1.
     */
    private int tableCount = -1;
    
    public TableConstraintReverseEngineer(IReverseEngineeringContext context) {
        super(context);
    }


    /**
     * Supplying the count here stops getTotalTableCount from querying the database, which is how
     * reverseKeyConstraintColumns passes its count on to the index engineer it creates.
     */
    public void setTableTotalCount(int count) {
        tableCount = count;
    }
    
    
    /**
     * Picks the count query that matches the owner scope of the reverse option: all accessible
     * tables, tables owned by the current user, or tables of the listed users.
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
            // A SPECIFIED scope with an empty user list fails here, before any SQL is built.
            Assert.isTrue(targetUsers.size() > 0);
            sql =  getSqlProvider().getSelectCountTablesForSelectedUsers(targetUsers);
        }
        // Any owner type not handled above leaves sql null and fails this assertion.
        Assert.isNotNull(sql);
        return sql;
    }
    
    /**
     * Runs the count query at most once and caches the result in tableCount, reading only the
     * first column of the first row.
     */
    private int getTotalTableCount() {
        if (tableCount == -1) {
            String sql = getTotalCountSql();
            ResultSet rs = null;
            try {
                rs = createResultSet(sql);
                // If the query returns no row, tableCount stays -1, so the next call runs the
                // query again.
                if (rs.next()) {
                    tableCount = rs.getInt(1);
                }
            } catch (SQLException e) {
                e.printStackTrace();
                ExerdCore.logError(Messages.전체_테이블_개수_분석중_오류가_발생하였습니다, e);
                String error = new StringBuilder(Messages.전체_테이블_개수_분석중_오류가_발생하였습니다).
                                        append("\n").
                                        append(e).
                                        append("\n").
                                        append(sql).
                                        toString();
                ErdConsole.getSingleton().getErrorStream().println(error);
            } finally {
                close(rs);
            }
        }
        return tableCount;
    }

    /**
     * Both passes walk the same schema and table lists, and each table adds one unit of work per
     * pass. With 3 tables, beginTask gets 6 units and the loops call worked six times.
     * Cancellation is checked after every table.
     */
    @Override
    public void doReverse(SubProgressMonitor monitor) {
        monitor.beginTask("", getTotalTableCount() * 2);
        monitor.subTask(Messages.제약사항_분석중___);
        
        // 테이블 키 분석
        for (Schema schema : getDocument().getDatabaseModel().getSchema()) {        
            for (Table table : schema.getTables()) {
                String target = MessageFormat.format(Messages.제약사항_분석중_schemaName_tableName, 
                                                            schema.getPhysicalName(), 
                                                            table.getPhysicalName());
                monitor.subTask(target);
                reverseKeyConstraints(schema, table, monitor);
                monitor.worked(1);
                checkCancelStatus(monitor);
            }
        }
        
        // 테이블 간 관계 분석
        monitor.subTask(Messages.관계_분석중);        
        // Runs only after every table's keys are registered, so a foreign key can find a parent
        // key on any table, including one visited later in the first pass.
        for (Schema schema : getDocument().getDatabaseModel().getSchema()) {
            EList<Table> tables = schema.getTables();
            for (Table table : tables) {        
                String target = MessageFormat.format(Messages.관계_분석중_schemaname_tableName, 
                        schema.getPhysicalName(), table.getPhysicalName());
                monitor.subTask(target);
                reverseForeignKeyConstraint(schema, table);
                monitor.worked(1);                
                checkCancelStatus(monitor);
            }
        }
        monitor.done();
    }

    /**
     * Each foreign-key row builds a constraint with MySQL properties and a column group, and the
     * group is attached to the table before its parent is resolved. The group is removed again if
     * the parent key cannot be found or no column pair is linked. SQL errors are logged and
     * printed together with the query, and are not rethrown.
     */
    private void reverseForeignKeyConstraint(Schema schema, Table table) {
        String sql = getSqlProvider().getSelectForeignKeyConstraints(schema.getPhysicalName(), 
                                                                        table.getPhysicalName());
        ResultSet rs = null;
        try {
            rs = createResultSet(sql);
            ForeignKeyConstraint foreignKeyConstraint;
            // A new constraint and group are made for each row, so each row is expected to
            // describe one foreign key.
            while (rs.next()) {
                foreignKeyConstraint = ExerdFactory.eINSTANCE.createForeignKeyConstraint();
                
                ForeignKeyConstraintProperties fkcp = MySQLFactory.eINSTANCE.createForeignKeyConstraintProperties();
                foreignKeyConstraint.setPhysicalProperties(fkcp);

                ForeignKeyColumnGroup foreignKeyColumnGroup = ExerdFactory.eINSTANCE.createForeignKeyColumnGroup();
                foreignKeyColumnGroup.setForeignKeyConstraint(foreignKeyConstraint);
                table.getColumnGroups().add(foreignKeyColumnGroup);
                
                String name = rs.getString(CONSTRAINT);
                foreignKeyConstraint.setPhysicalName(name, false);
                
                // This reads the parent columns of the current row, so it must be called before
                // the cursor moves on.
                boolean success = resolveParentColumnGroup(rs, schema, foreignKeyColumnGroup);
                if (success) {
                    getLogicalNameResolver().resolve(foreignKeyConstraint);
                    // Runs after the logical name has been resolved and after the parent group is
                    // set.
                    ensureNewUniqueName(foreignKeyColumnGroup);
                    // Rule strings that the MySQL enums cannot map fall back to NO_ACTION.
                    fkcp.setOnDeleteRule(getOnDeleteRule(rs.getString(DELETE_RULE)));
                    fkcp.setOnUpdateRule(getOnUpdateRule(rs.getString(UPDATE_RULE)));
                    
                    // Runs a second query for the column pairs while the outer result set is still
                    // open, and needs the parent group set by resolveParentColumnGroup.
                    int referenceCount = reverseForeignKeyConstraintColumns(schema, table, foreignKeyColumnGroup);
                    // A foreign key that links no column pair is dropped from the table, and only
                    // a message is printed.
                    if (referenceCount == 0) {
                        table.getColumnGroups().remove(foreignKeyColumnGroup);
                        System.err.println(MessageFormat.format(
                                Messages.foreignKeyName_에_실제_관계가_존재하지_않습니다, 
                                foreignKeyColumnGroup.getPhysicalName()));
                    }
                } else {
                    table.getColumnGroups().remove(foreignKeyColumnGroup);
                }                
            }
        } catch (SQLException e) {
            e.printStackTrace();
            ExerdCore.logError(Messages.외래_키_제약사항_분석중_오류가_발생하였습니다, e);
            String error = new StringBuilder(Messages.외래_키_제약사항_분석중_오류가_발생하였습니다).
                                          append("\n").
                                          append(e).
                                          append("\n").
                                          append(sql).
                                          toString();
            ErdConsole.getSingleton().getErrorStream().println(error);
        } finally {
            close(rs);
        }
    }

    /**
     * Maps the delete-rule string from the result set to the DeleteRule enum, and any string that
     * DeleteRule.get cannot map, for example null, becomes NO_ACTION.
     */
    private DeleteRule getOnDeleteRule(String rule) {
        DeleteRule deleteRule = DeleteRule.get(rule);
        if (deleteRule == null) {
            return DeleteRule.NO_ACTION;
        }
        return deleteRule;
    }
    
    /**
     * Same mapping as getOnDeleteRule, for the update rule, with NO_ACTION as the default.
     */
    private UpdateRule getOnUpdateRule(String rule) {
        UpdateRule updateRule = UpdateRule.get(rule);
        if (updateRule == null) {
            return UpdateRule.NO_ACTION;
        }
        return updateRule;
    }


    /**
     * Creates one ColumnReference per row that links a column of this table to the matching member
     * column of the parent key, and returns how many it linked. If an SQLException occurs partway
     * through, the count of references made so far is returned.
     */
    private int reverseForeignKeyConstraintColumns(Schema schema, Table table,
                                                   ForeignKeyColumnGroup foreignKeyColumnGroup) {
        ForeignKeyConstraint foreignKeyConstraint = foreignKeyColumnGroup.getForeignKeyConstraint();
        String sql = getSqlProvider().getSelectForeignKeyColumns(schema.getPhysicalName(), 
                                                                 table.getPhysicalName(), 
                                                                 foreignKeyConstraint.getPhysicalName());
                
        int referenceCount = 0;
        ResultSet rs = null;
        try {
            // The parent group must already be set, because parent columns are looked up among its
            // members and not in the parent table.
            IdentifiableKeyColumnGroup parentGroup = foreignKeyColumnGroup.getParentColumnGroup();
            Assert.isNotNull(parentGroup);
            rs = createResultSet(sql);
            while (rs.next()) {
                String constraintColumnName = rs.getString(CONSTRAINT_COLUMN);
                String parentConstraintColumnName = rs.getString(PARENT_CONSTRAINT_COLUMN);
                
                // Both lookups match the physical name exactly, and a name that is not found gives
                // null, which fails the assertions below.
                Column constraintColumn = findColumnByName(table, constraintColumnName);
                Column parentConstraintColumn = findColumnByName(parentGroup, parentConstraintColumnName);
                
                Assert.isNotNull(constraintColumn);
                Assert.isNotNull(parentConstraintColumn);
                
                // The reference is added to the child column's memberships and pointed at the
                // parent column, so the pair is recorded from the child's side.
                ColumnReference ref = ExerdFactory.eINSTANCE.createColumnReference();
                ref.setGroup(foreignKeyColumnGroup);
                constraintColumn.addMembership(ref);
                ref.setParentColumn(parentConstraintColumn);

                // Entry indexes follow the row order of the result set: the first pair gets 0, the
                // second 1, and so on, and the final value equals the number of pairs linked.
                ref.setEntryIndex(referenceCount++);
            }
        } catch (SQLException e) {
            e.printStackTrace();
            ExerdCore.logError(Messages.FK_컬럼_분석중_오류가_발생하였습니다, e);
            String error = new StringBuilder(Messages.FK_컬럼_분석중_오류가_발생하였습니다).
                                    append("\n").
                                    append(e).
                                    append("\n").
                                    append(sql).
                                    toString();
            ErdConsole.getSingleton().getErrorStream().println(error);
        } finally {
            close(rs);
        }
        return referenceCount;
    }

    /**
     * Returns the first table column whose physical name equals the given name, using a
     * case-sensitive equals, or null if none does; a null name fails the assertion.
     */
    private Column findColumnByName(Table table, String constraintColumnName) {
        Assert.isNotNull(constraintColumnName, Messages.FK_컬럼의_이름은_null일_수_없습니다);

        for (Column column : table.getColumns()) {
            if (constraintColumnName.equals(column.getPhysicalName())) {
                return column;
            }
        }
        return null;
    }

    /**
     * Same search as the table overload, but only over the member columns of the parent key group.
     */
    private Column findColumnByName(IdentifiableKeyColumnGroup parentGroup, String parentConstraintColumnName) {
        Assert.isNotNull(parentConstraintColumnName, Messages.부모_컬럼의_이름은_null일_수_없습니다);
        
        for (Column column : parentGroup.getMember()) {
            if (parentConstraintColumnName.equals(column.getPhysicalName())) {
                return column;
            }
        }
        return null;
    }

    /**
     * Builds the constraint identifier from the row's parent schema, table and constraint names
     * and looks it up among the constraints that reverseKeyConstraints registered. Only a
     * primary-key or unique constraint counts, and its enclosing identifiable key group becomes
     * the foreign key's parent. When no such key is found, an error naming all four parts is
     * printed and false is returned, so the caller removes the group.
     */
    private boolean resolveParentColumnGroup(ResultSet rs, 
                                      Schema schema, 
                                      ForeignKeyColumnGroup foreignKeyColumnGroup) throws SQLException {
        String parentSchema = rs.getString(PARENT_SCHEMA);
        String parentTable = rs.getString(PARENT_TABLE);
        String parentConstraint = rs.getString(PARENT_CONSTRAINT);
        IdentifiableKeyColumnGroup identifiableKeyColumnGroup = null;

        Object value = getTemporaryProperties().
                            get(getConstraintIdentifier(parentSchema, parentTable, parentConstraint));

        boolean resolvedParentColumnGroup = false;
        // A value of any other type, or no value at all, leaves the group null and takes the error
        // branch.
        if (value instanceof PrimaryKeyConstraint || value instanceof UniqueConstraint) {
            Constraint c = (Constraint) value;
            identifiableKeyColumnGroup = c.findContainer(IdentifiableKeyColumnGroup.class);
        }
        if (identifiableKeyColumnGroup != null) {
            foreignKeyColumnGroup.setParentColumnGroup(identifiableKeyColumnGroup);
            resolvedParentColumnGroup = true;
        } else {
            String error = MessageFormat.format(Messages.foreignKeyName_Foreign_Key가_참조하는_parentSchemaName_parentTableName_테이블의_parentConstraintNake_Key를_찾을_수_없습니다, 
                    foreignKeyColumnGroup.getPhysicalName(), 
                    parentSchema, parentTable, parentConstraint);            
            ErdConsole.getSingleton().getErrorStream().println(error);
        }
        return resolvedParentColumnGroup;
    }

    /**
     * For each key row, builds a constraint and matching column group, attaches the group to the
     * table, resolves logical names, registers both for later lookups, and then reads the key's
     * columns. SQL errors are logged and printed with the query and not rethrown, so the remaining
     * tables are still processed.
     */
    private void reverseKeyConstraints(Schema schema, Table table, SubProgressMonitor monitor) {
        String sql = getSqlProvider().getSelectKeyConstraints(schema.getPhysicalName(), table.getPhysicalName());

        ResultSet rs = null;
        try {
            rs = createResultSet(sql);
            IdentifiableKeyColumnGroup keyColumnGroup;
            Constraint constraint;
            // Each row is one key constraint; the constraint and group variables are reset at the
            // start of every row.
            while (rs.next()) {
                String constraintAndIndexName = rs.getString(CONSTRAINT);
                String constraintType = rs.getString(CONSTRAINT_TYPE);
                String indexType = rs.getString(INDEX_TYPE);
                String indexComment = rs.getString(INDEX_COMMENT);
                
                constraint = null;
                keyColumnGroup = null;                                
                // The type string is compared case-sensitively with "PRIMARY KEY" and "UNIQUE".
                if (constraintType.equals(PRIMARY_KEY)) {
                    PrimaryKeyConstraint primaryKeyConstraint = ExerdFactory.eINSTANCE.createPrimaryKeyConstraint();
                    constraint = primaryKeyConstraint;

                    PrimaryKeyColumnGroup pkcg = ExerdFactory.eINSTANCE.createPrimaryKeyColumnGroup();
                    pkcg.setPrimaryKeyConstraint(primaryKeyConstraint);
                    keyColumnGroup = pkcg;
                } else if (constraintType.equals(UNIQUE)) {
                    UniqueConstraint uniqueConstraint = ExerdFactory.eINSTANCE.createUniqueConstraint();
                    constraint = uniqueConstraint;

                    AlternateKeyColumnGroup alternateKeyColumnGroup = ExerdFactory.eINSTANCE.createAlternateKeyColumnGroup();
                    alternateKeyColumnGroup.setUniqueConstraint(uniqueConstraint);
                    keyColumnGroup = alternateKeyColumnGroup;
                }
                // Both kinds of key get MySQL index properties, and an index type the enum cannot
                // map becomes NONE.
                IndexProperties indexProperties = MySQLFactory.eINSTANCE.createIndexProperties();
                indexProperties.setIndexType(getIndexType(indexType));
                keyColumnGroup.setPhysicalProperties(indexProperties);                
                table.getColumnGroups().add(keyColumnGroup);

                // The constraint and its column group share one physical name, because the same
                // name identifies the key as both a constraint and an index.
                keyColumnGroup.setPhysicalName(constraintAndIndexName, false);
                constraint.setPhysicalName(constraintAndIndexName, false);
                keyColumnGroup.setComment(indexComment);

            
                getLogicalNameResolver().resolve(constraint);        
                getLogicalNameResolver().resolve((ColumnGroup) keyColumnGroup);                
                // Two entries are stored: the group under its index identifier, and the constraint
                // under its constraint identifier. The constraint entry is the one that
                // resolveParentColumnGroup later reads by parent schema, table and constraint
                // name.
                getTemporaryProperties().put(getIndexIdentifier(schema, table, (IndexableColumnGroup) keyColumnGroup), keyColumnGroup);
                getTemporaryProperties().put(getConstraintIdentifier(schema, table, constraint), constraint);

                // Columns are added only after the group is on the table and registered.
                reverseKeyConstraintColumns(schema, table, keyColumnGroup);
            }
        } catch (SQLException e) {
            e.printStackTrace();
            ExerdCore.logError(Messages.키_제약조건_분석중_오류가_발생하였습니다, e);
            String error = new StringBuilder(Messages.키_제약조건_분석중_오류가_발생하였습니다).
                                    append("\n").
                                    append(e).
                                    append("\n").
                                    append(sql).
                                    toString();
            ErdConsole.getSingleton().getErrorStream().println(error);            
        } finally {
            close(rs);
        }
    }


    /**
     * Maps the index-type string from the key query to IndexType, and anything IndexType.get
     * cannot map becomes NONE.
     */
    private IndexType getIndexType(String type) {
        IndexType indexType = IndexType.get(type);
        if (indexType == null) {
            return IndexType.NONE;
        }
        return indexType;
    }


    /**
     * Delegates column reading to a new TableIndexReverseEngineer for each key, sharing this
     * engineer's context.
     */
    private void reverseKeyConstraintColumns(Schema schema, Table table, 
                                            IdentifiableKeyColumnGroup identifiableKeyColumnGroup) {
        TableIndexReverseEngineer indexReverseEngineer = new TableIndexReverseEngineer(getContext());
        // Passing the cached total keeps the new engineer from running its own count query, as
        // long as this engineer's count has already been resolved.
        indexReverseEngineer.setTableTotalCount(getTotalTableCount());
        indexReverseEngineer.reverseIndexColumns(schema, table, identifiableKeyColumnGroup);
    }
}
