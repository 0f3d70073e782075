/*
 * Reverse-engineers Tibero key, check and foreign-key constraints into the ERD model in two passes
 * over every table of every schema. The first pass builds primary-key and unique groups per table
 * and registers each in the shared temporary properties. Key columns are filled in through a
 * TableIndexReverseEngineer. Check constraints are read in the same pass. The second pass builds
 * foreign keys and resolves their parent key from those registered entries, so it must run only
 * after the first pass has covered all schemas. SQL failures are logged and printed to the
 * console, and processing moves on to the next table.
 */
package com.quavoto.exerd.product.tibero.core.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.java.test.PerformanceUtil;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ColumnGroup;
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
import com.quavoto.exerd.product.tibero.core.service.reverse.model.IReverseEngineeringContext;
import com.quavoto.exerd.product.tibero.model.core.DeleteRule;
import com.quavoto.exerd.product.tibero.model.core.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.tibero.model.core.TiberoFactory;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

public class TableConstraintReverseEngineer extends FeatureReverseEngineerImpl {
    /**
     * Result-set column labels read from the rows returned by the SQL provider's constraint
     * queries.
     */
    private static final String SCHEMA = "owner_name";
    private static final String TABLE = "table_name";
    private static final String CONSTRAINT = "constraint_name";
    private static final String TYPE = "type";
    private static final String DELETE_RULE = "delete_rule";
    private static final String INDEX = "index_name";
    private static final String CONSTRAINT_COLUMN = "column_name";
    private static final String PARENT_SCHEMA = "parent_schema";
    private static final String PARENT_TABLE = "parent_table";
    private static final String PARENT_CONSTRAINT = "parent_constraint";
    private static final String PARENT_CONSTRAINT_COLUMN = "parent_column_name";
    private static final String CONDITION = "condition";
    /**
     * Values of the type column that decide whether a row becomes a primary key, a unique key or a
     * check constraint; rows with other types are skipped.
     */
    private static final String PRIMARY_KEY = "PRIMARY KEY";
    private static final String UNIQUE = "UNIQUE";
    private static final String CHECK = "CHECK";
    @SuppressWarnings("unused")
    private static final String FOREIGN_KEY = "FOREIGN KEY";
    @SuppressWarnings("unused")
    private static final String NO_ACTION = "NO ACTION";
    /**
     * Delete-rule strings mapped by getOnDeleteRule; any other value, including "NO ACTION" or
     * null, maps to DeleteRule.NONE.
     */
    private static final String CASCADE = "CASCADE";
    private static final String SET_NULL = "SET NULL";

    public TableConstraintReverseEngineer(IReverseEngineeringContext context) {
        super(context);
    }
    
    /**
     * Cached table total, where -1 means not yet known. While it stays -1, getTotalTableCount runs
     * the count query again, which also happens after a failed or empty count query.
     */
    private int tableCount = -1;
    
    /**
     * Lets a caller supply an already known total so the count query is skipped; passing -1 forces
     * a query on the next use.
     */
    public void setTableTotalCount(int count) {
        tableCount = count;
    }
    
    /**
     * 테이블 개수 조회를 위한 SQL 구문을 반환한다.
     * 
     * @return 테이블 개수 조회를 위한 SQL 구문
     */
    private String getTotalCountSql() {
        // Picks the count query from the owner option: all accessible schemas, the current schema,
        // or the listed target users. Any other type leaves sql null, so the assertion below
        // fails.
        String sql = null;
        OwnerOption option = getReverseOption().getOwnerOption();
        if(OwnerTypeEnum.ALL_ACCESSABLE == option.getType()) {
            sql = getSqlProvider().getSelectCountTablesForAllSchemas();
        } else if(OwnerTypeEnum.OWNED == option.getType()) {
            sql = getSqlProvider().getSelectCountTablesForCurrentSchema();
        } else if (OwnerTypeEnum.SPECIFIED == option.getType()) {
            EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
            // The specified-owner mode needs at least one target user to build its query.
            Assert.isTrue(targetUsers.size() > 0);
            sql = getSqlProvider().getSelectCountTablesForSelectedSchemas(targetUsers);
        }
        Assert.isNotNull(sql);
        return sql;
    }
    
    /**
     * 테이블 개수를 조회하여 반환한다.
     * 
     * @return 테이블 개수
     */
    private int getTotalTableCount() {
        // Only queries when no count is cached, so repeated calls cost one query at most after a
        // success.
        if(tableCount == -1) {
            String sql = getTotalCountSql();
            ResultSet resultSet = null;
            try {
                PerformanceUtil.begin("Table count query");
                resultSet = createResultSet(sql);
                PerformanceUtil.finish("Table count query");
                if(resultSet.next()) {
                    // Reads the single "COUNT" column; if no row comes back, the cache stays at
                    // -1.
                    tableCount = resultSet.getInt("COUNT");
                }
            } catch(SQLException e) {
                e.printStackTrace();
                ExerdCore.logError("전체 테이블 개수 분석중 오류가 발생하였습니다.", e);
                String error = MessageFormat.format("전체 테이블 개수 분석중 오류가 발생하였습니다.\n{0}\n{1}", e, sql);
                ErdConsole.getSingleton().getErrorStream().println(error);
            } finally {
                // The result set is closed whether the query succeeded or threw.
                close(resultSet);
            }
        }
        return tableCount;
    }

    @Override
    public void doReverse(SubProgressMonitor monitor) {
        // Two work units per table, one for each pass; for example, 10 tables give 20 units, and
        // each pass adds 1 per table.
        monitor.beginTask("", getTotalTableCount() * 2);
        monitor.subTask("제약사항 분석중...");
        /* 1 KEY 제약사항을 분석한다. */
        for (Schema schema : getDocument().getDatabaseModel().getSchema()) {
            // First pass: keys must exist for every table before any foreign key is resolved
            // against them.
            for(Table table : schema.getTables()) { // table
                String target = MessageFormat.format("제약사항 분석중: {0}.{1}", schema.getPhysicalName(), table.getPhysicalName());
                monitor.subTask(target);
                /* 1.1 Key 제약 조건을 역공학한다. */
                reverseKeyConstraints(schema, table, monitor);
                /* 1.2 Check Key 제약 조건을 역공학한다. */
                reverseCheckConstraints(schema, table);
                monitor.worked(1);
                // Cancellation is checked after each table's unit of work is reported.
                checkCancelStatus(monitor);
            }
        }
        // Second pass starts only once every schema's keys are registered, so a foreign key to a
        // table later in the iteration still finds its parent.
        monitor.subTask("관계 분석중...");
        /* 2 관계를 분석한다. */
        for (Schema schema : getDocument().getDatabaseModel().getSchema()) {
            EList<Table> tables = schema.getTables();
            for(Table table : tables) { // table
                String target = MessageFormat.format("관계 분석중: {0}.{1}", schema.getPhysicalName(), table.getPhysicalName());
                monitor.subTask(target);
                /* 2.1 외래 키를 역공학한다. */
                reverseForeignKeyConstraint(schema, table);
                monitor.worked(1);
                checkCancelStatus(monitor);
            }
        }
        monitor.done();
    }

    /**
     * 외래 키 제약 조건을 역공학한다.
     * 
     * @param schema 역공학할 테이블로 부터 스키마
     * @param table 역공학할 테이블
     */
    private void reverseForeignKeyConstraint(Schema schema, Table table) {
        // One row per foreign key of this table, carrying its name, delete rule and the parent
        // schema, table and constraint it references.
        String sql = getSqlProvider().getSelectForeignKeyConstraints(schema.getPhysicalName(), table.getPhysicalName());
        ResultSet rs = null;
        try {
            rs = createResultSet(sql);
            while(rs.next()) {
                ForeignKeyConstraint foreignKeyConstraint = ExerdFactory.eINSTANCE.createForeignKeyConstraint();
                ForeignKeyConstraintProperties foreignKeyConstraintProperties = TiberoFactory.eINSTANCE.createForeignKeyConstraintProperties();
                // Each foreign key gets its own Tibero-specific properties object, which later
                // holds the delete rule.
                foreignKeyConstraint.setPhysicalProperties(foreignKeyConstraintProperties);
                ForeignKeyColumnGroup foreignKeyColumnGroup = ExerdFactory.eINSTANCE.createForeignKeyColumnGroup();
                foreignKeyColumnGroup.setForeignKeyConstraint(foreignKeyConstraint);
                // The group is attached to the table up front; both failure paths below remove it
                // again, so only fully resolved foreign keys stay in the model.
                table.getColumnGroups().add(foreignKeyColumnGroup);
                String constraintName = rs.getString(CONSTRAINT);
                foreignKeyConstraint.setPhysicalName(constraintName, false);
                // Fails when the parent key was not registered in the first pass, for example when
                // it belongs to a schema outside the reversed set.
                boolean success = resolveParentColumnGroup(rs, schema, foreignKeyColumnGroup);
                if(success) {
                    getLogicalNameResolver().resolve(foreignKeyConstraint);
                    // Naming and the delete rule are set only after a parent is found, so
                    // discarded groups never get them.
                    ensureNewUniqueName(foreignKeyColumnGroup);
                    foreignKeyConstraintProperties.setOnDeleteRule(getOnDeleteRule(rs.getString(DELETE_RULE)));
                    int referenceCount = reverseForeignKeyConstraintColumns(schema, table, foreignKeyColumnGroup);
                    // A foreign key whose column query yields no rows, or fails on the first row,
                    // is dropped rather than left without columns.
                    if(referenceCount == 0) {
                        table.getColumnGroups().remove(foreignKeyColumnGroup);
                        System.err.println(foreignKeyColumnGroup.getPhysicalName() + "에 실제 관계가 존재하지 않습니다.");
                    }
                } else {
                    table.getColumnGroups().remove(foreignKeyColumnGroup);
                }
            }
        } catch(SQLException e) {
            e.printStackTrace();
            ExerdCore.logError("외래 키 제약사항 분석중 오류가 발생하였습니다.", e);
            String error = MessageFormat.format("외래 키 제약사항 분석중 오류가 발생하였습니다.\n{0}\n{1}", e, sql);
            ErdConsole.getSingleton().getErrorStream().println(error);
        } finally {
            // Closed in every case, including after a failure part way through the rows.
            close(rs);
        }
    }

    /**
     * 외래 키에 속하는 컬럼을 역공학한다.
     * 
     * @param schema 역공학할 테이블로부터 스키마
     * @param table 역공학할 테이블
     * @param foreignKeyColumnGroup 역공학할 외래 키 그룹
     */
    private int reverseForeignKeyConstraintColumns(Schema schema, Table table,
            ForeignKeyColumnGroup foreignKeyColumnGroup) {
        // Reads the column pairs of one foreign key and links each child column to its parent
        // column. It returns how many references were created.
        ForeignKeyConstraint foreignKeyConstraint = foreignKeyColumnGroup.getForeignKeyConstraint();
        String sql = getSqlProvider().getSelectForeignKeyColumns(schema.getPhysicalName(), table.getPhysicalName(), foreignKeyConstraint.getPhysicalName());
        int referenceCount = 0;
        ResultSet rs = null;
        try {
            IdentifiableKeyColumnGroup parentGroup = foreignKeyColumnGroup.getParentColumnGroup();
            // The parent group must already be set by resolveParentColumnGroup; parent columns are
            // looked up among its members.
            Assert.isNotNull(parentGroup);
            rs = createResultSet(sql);
            while(rs.next()) {
                String constraintColumnName = rs.getString(CONSTRAINT_COLUMN);
                String parentConstraintColumnName = rs.getString(PARENT_CONSTRAINT_COLUMN);
                Column constraintColumn = findColumnByName(table, constraintColumnName);
                // Parent columns are searched only among the parent key's members, not the whole
                // parent table, so a name outside the key fails the assertion below.
                Column parentConstraintColumn = findColumnByName(parentGroup, parentConstraintColumnName);
                Assert.isNotNull(constraintColumn);
                Assert.isNotNull(parentConstraintColumn);
                ColumnReference columnReference = ExerdFactory.eINSTANCE.createColumnReference();
                columnReference.setGroup(foreignKeyColumnGroup);
                columnReference.setParentColumn(parentConstraintColumn);
                // Entry indexes follow row order starting at 0; with two rows, the references get
                // 0 and 1 and the method returns 2.
                columnReference.setEntryIndex(referenceCount++);
                // The reference is stored on the child column, which marks it as a member of the
                // foreign key group.
                constraintColumn.addMembership(columnReference);
            }
            return referenceCount;
        } catch (SQLException e) {
            e.printStackTrace();
            ExerdCore.logError("FK 컬럼 분석중 오류가 발생하였습니다.", e);
            String error = MessageFormat.format("FK 컬럼 분석중 오류가 발생하였습니다.\n{0}\n{1}", e, sql);
            ErdConsole.getSingleton().getErrorStream().println(error);
            // On an SQL error the references built so far are kept and their count returned, so
            // the caller removes the group only if none were made.
            return referenceCount;
        } finally {
            close(rs);
        }
    }
    
    /**
     * 이름으로 테이블 컬럼을 조회한다.
     * 
     * @param table 컬럼을 검색할 테이블
     * @param constraintColumnName 컬럼명
     * @return 입력받은 이름의 컬럼
     */
    private Column findColumnByName(Table table, String constraintColumnName) {
        // Linear scan with an exact, case-sensitive match on the physical name; returns null when
        // no column matches.
        Assert.isNotNull(constraintColumnName, "FK 컬럼의 이름은 NULL일 수 없습니다.");
        for (Column column : table.getColumns()) {
            if(constraintColumnName.equals(column.getPhysicalName())) {
                return column;
            }
        }
        return null;
    }
    
    
    /**
     * 이름으로 부무 테이블의 컬럼을 조회한다.
     * 
     * @param parentGroup 부모 컬럼을 검색할 그룹
     * @param parentConstraintColumnName 부모 컬럼명
     * @return 입력받은 이름의 부모 컬럼
     */
    private Column findColumnByName(IdentifiableKeyColumnGroup parentGroup, String parentConstraintColumnName) {
        // Same exact-match scan, but over the key group's member columns; returns null when the
        // name is not a member.
        Assert.isNotNull(parentConstraintColumnName, "부모 컬럼의 이름은 NULL일 수 없습니다.");
        for (Column column : parentGroup.getMember()) {
            if(parentConstraintColumnName.equals(column.getPhysicalName())) {
                return column;
            }
        }
        return null;
    }
    
    /**
     * 삭제 시 규칙을 변환한다.
     * 
     * @param rule 삭제 시 규칙
     * @return 삭제시 규칙 열거형
     */
    private DeleteRule getOnDeleteRule(String rule) {
        // Comparing from the constant side makes a null rule fall through to DeleteRule.NONE
        // instead of throwing.
        if(CASCADE.equals(rule)) {
            return DeleteRule.CASCADE;
        } else if(SET_NULL.equals(rule)) {
            return DeleteRule.SET_NULL;
        }
        return DeleteRule.NONE;
    }
    
    /**
     * 외래키가 참조하는 부모 키를 찾는다.
     * 
     * @param rs 외래키 쿼리의 결과셋
     * @param schema 해당 스키마
     * @param foreignKeyColumnGroup 외래키 그룹
     * @throws SQLException 결과셋 컬럼 조회 도중 exception 발생할 수 있음
     */
    private boolean resolveParentColumnGroup(ResultSet rs, Schema schema, ForeignKeyColumnGroup foreignKeyColumnGroup) throws SQLException {
        String parentSchema = rs.getString(PARENT_SCHEMA);
        String parentTable = rs.getString(PARENT_TABLE);
        String parentConstraint = rs.getString(PARENT_CONSTRAINT);
        IdentifiableKeyColumnGroup identifiableKeyColumnGroup = null;
        // Looks up what the first pass stored under the identifier built from the parent schema,
        // table and constraint names.
        Object value = getTemporaryProperties().get(getConstraintIdentifier(parentSchema, parentTable, parentConstraint));
        boolean resolvedParentColumnGroup = false;
        // Only primary-key and unique constraints can be parents; anything else or a missing entry
        // leaves the group null.
        if(value instanceof PrimaryKeyConstraint || value instanceof UniqueConstraint) {
            Constraint constraint = (Constraint)value;
            // The stored constraint is mapped back to the key group that contains it, which is
            // what the foreign key references.
            identifiableKeyColumnGroup = constraint.findContainer(IdentifiableKeyColumnGroup.class);
        }
        if(identifiableKeyColumnGroup != null) {
            foreignKeyColumnGroup.setParentColumnGroup(identifiableKeyColumnGroup);
            resolvedParentColumnGroup = true;
        } else {
            // Reports the unresolved reference on the console; the caller then removes the foreign
            // key group.
            String error = MessageFormat.format("[{0}] Foreign Key가 참조하는 [{1}].[{2}] 테이블의 [{3}] Key를 찾을 수 없습니다.", foreignKeyColumnGroup.getPhysicalName(), parentSchema, parentTable, parentConstraint);
            ErdConsole.getSingleton().getErrorStream().println(error);
        }
        return resolvedParentColumnGroup;
    }

    /**
     * Check 제약 조건을 역공학한다.
     * 
     * @param schema 역공학할 테이블로부터 스키마
     * @param table 역공학할 테이블
     */
    private void reverseCheckConstraints(Schema schema, Table table) {
        // The query may return constraints of several types, so each row is filtered on its type
        // column.
        String sql = getSqlProvider().getSelectCheckConstraints(schema.getPhysicalName(), table.getPhysicalName());
        ResultSet rs = null;
        try {
            rs = createResultSet(sql);
            while (rs.next()) {
                String constraintType = rs.getString(TYPE);
                if (constraintType.equals(CHECK)) {
                    CheckConstraint checkConstraint = ExerdFactory.eINSTANCE.createCheckConstraint();
                    checkConstraint.setPhysicalName(rs.getString(CONSTRAINT), false);
                    // The check condition text is copied unchanged into the constraint's
                    // expression.
                    checkConstraint.setExpression(rs.getString(CONDITION));
                    getLogicalNameResolver().resolve(checkConstraint);
                    table.getCheckConstraints().add(checkConstraint);
                }
            }
        } catch(SQLException e) {
            e.printStackTrace();
            ExerdCore.logError("체크 제약조건 분석중 오류가 발생하였습니다.", e);
            String error = MessageFormat.format("체크 제약조건 분석중 오류가 발생하였습니다.\n{0}\n{1}", e, sql);
            ErdConsole.getSingleton().getErrorStream().println(error);
        } finally {
            close(rs);
        }
    }
    
    /**
     * Key 제약 조건을 역공학한다.
     * 
     * @param schema 역공학할 테이블로부터 스키마
     * @param table 역공학할 테이블
     * @param monitor 진행 모니터
     */
    private void reverseKeyConstraints(Schema schema, Table table, SubProgressMonitor monitor) {
        // For each primary-key or unique row, builds the matching constraint and key group. It
        // registers both for foreign-key lookup, then fills in the key columns.
        String sql = getSqlProvider().getSelectKeyConstraints(schema.getPhysicalName(), table.getPhysicalName());
        ResultSet rs = null;
        try {
            rs = createResultSet(sql);
            while (rs.next()) {
                String constraintName = rs.getString(CONSTRAINT);
                String constraintType = rs.getString(TYPE);
                String indexName = rs.getString(INDEX);
                // The type test here guarantees both the constraint and the group are non-null at
                // the shared steps below.
                if(constraintType.equals(PRIMARY_KEY) || constraintType.equals(UNIQUE)) {
                    Constraint constraint = null;
                    Object o = null;
                    if(constraintType.equals(PRIMARY_KEY)) {
                        PrimaryKeyConstraint primaryKeyConstraint = ExerdFactory.eINSTANCE.createPrimaryKeyConstraint();
                        constraint = primaryKeyConstraint;
                        PrimaryKeyColumnGroup primaryKeyColumnGroup = ExerdFactory.eINSTANCE.createPrimaryKeyColumnGroup();
                        primaryKeyColumnGroup.setPrimaryKeyConstraint(primaryKeyConstraint);
                        o = primaryKeyColumnGroup;
                    } else if(constraintType.equals(UNIQUE)) {
                        UniqueConstraint uniqueConstraint = ExerdFactory.eINSTANCE.createUniqueConstraint();
                        constraint = uniqueConstraint;
                        AlternateKeyColumnGroup alternateKeyColumnGroup = ExerdFactory.eINSTANCE.createAlternateKeyColumnGroup();
                        alternateKeyColumnGroup.setUniqueConstraint(uniqueConstraint);
                        o = alternateKeyColumnGroup;
                    }
                    // The group takes the index name as its physical name, while the constraint
                    // keeps the constraint name.
                    table.getColumnGroups().add((ColumnGroup) o);
                    ((IdentifiableKeyColumnGroup)o).setPhysicalName(indexName, false);
                    constraint.setPhysicalName(constraintName, false);
                    getLogicalNameResolver().resolve(constraint);
                    // Two entries are stored: the group under its index identifier and the
                    // constraint under its constraint identifier. resolveParentColumnGroup reads
                    // the constraint entry.
                    getTemporaryProperties().put(getIndexIdentifier(schema.getPhysicalName(), table.getPhysicalName(), indexName), o);
                    getTemporaryProperties().put(getConstraintIdentifier(schema, table, constraint), constraint);
                    // Columns are added per key right after registration, so a key's members are
                    // complete before the foreign-key pass reads them.
                    reverseKeyConstraintColumns(schema, table, (IdentifiableKeyColumnGroup) o);
                }
            } 
        } catch (SQLException e) {
            e.printStackTrace();
            ExerdCore.logError("키 제약조건 분석중 오류가 발생하였습니다.", e);
            String error = MessageFormat.format("키 제약조건 분석중 오류가 발생하였습니다.\n{0}\n{1}", e, sql);
            ErdConsole.getSingleton().getErrorStream().println(error);
        } finally {
            close(rs);
        }
    }

    /**
     * Key에 속하는 컬럼을 분석한다.
     * 
     * @param schema 역공학할 테이블로부터 스키마
     * @param table 역공학할 테이블
     * @param identifiableKeyColumnGroup 역공학할 Key 그룹
     */
    private void reverseKeyConstraintColumns(Schema schema, Table table, IdentifiableKeyColumnGroup identifiableKeyColumnGroup) {
        // A new index engineer is created per key over the same context, so it sees the same
        // document and temporary properties.
        TableIndexReverseEngineer engineer = new TableIndexReverseEngineer(getContext());
        // Passes on the count held here, which doReverse has normally already cached before this
        // runs.
        engineer.setTableTotalCount(getTotalTableCount());
        engineer.reverseIndexColumns(schema, table, identifiableKeyColumnGroup);
    }
}
