/*
 * Reverse-engineers SQL Server table constraints into the model in two passes over every table of
 * every schema in the context. The first pass creates primary key and unique constraints with
 * their key column groups, and also check constraints. The second pass creates foreign keys.
 * Foreign keys wait for the second pass because the parent key group is found by the catalog ids
 * (object_id, index_id) that the first pass stores in WorkingMeta. An SQLException is caught
 * inside the method that ran the query: it is logged and printed to the console, and the walk goes
 * on with the next table.
 */
package com.quavoto.exerd.product.sqlserver.core.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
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
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.UniqueConstraint;
import com.quavoto.exerd.product.sqlserver.model.core.CheckConstraintProperties;
import com.quavoto.exerd.product.sqlserver.model.core.ConstraintProperties;
import com.quavoto.exerd.product.sqlserver.model.core.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.sqlserver.model.core.IndexProperties;
import com.quavoto.exerd.product.sqlserver.model.core.PrimaryKeyConstraintProperties;
import com.quavoto.exerd.product.sqlserver.model.core.ReferentialAction;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerFactory;
import com.quavoto.exerd.product.sqlserver.model.core.UniqueConstraintProperties;
import com.quavoto.exerd.reverse2.common.LogicalNameResolver;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

/**
 * 테이블에 대한 제약 사항(키 제약사항, 외래 키, check constraint)을 리버스한다.
 */
public class TableConstraintReverseEngineer extends FeatureReverseEngineerImpl {
    /**
     * Column labels read from the catalog result sets. OBJECT_ID and INDEX_ID are also WorkingMeta
     * keys: tables, constraints and key groups keep their catalog ids under them, and
     * findParentColumnGroup looks objects up by those ids.
     */
    public static final String OBJECT_ID = "object_id";
    public static final String INDEX_ID = "index_id";
    private static final String IS_SYSTEM_NAMED = "is_system_named";
    private static final String NAME = "name";
    private static final String TYPE = "type";
    /**
     * Compared case-insensitively with the type column of a key constraint row; any other type
     * value is reversed as a unique constraint.
     */
    private static final String PK = "PK";
    private static final String COMMENT = "comment";
    /**
     * Column holding the id of the index that backs a key constraint; it is stored on the key
     * group under INDEX_ID.
     */
    private static final String UNIQUE_INDEX_ID = "unique_index_id";

    public TableConstraintReverseEngineer(IReverseEngineeringContext context) {
        super(context);
    }

    @Override
    public void doReverse(SubProgressMonitor monitor) {
        IReverseEngineeringContext context = getContext();
        List<Schema> schemaList = context.getSchemas();
        int tableCount = context.getTotalTableCount();
        // Each table reports one unit of work in each pass, so 10 tables give 20 units in total.
        monitor.beginTask("", tableCount * 2);

        monitor.subTask(Messages.제약사항_분석중___);

        // Step1 - key constraint(pk/unique), check constraint 리버스
        Schema schema;
        Table tbl;
        String target;
        String tableId;
        // First pass: for each table, key constraints are reversed before check constraints, and
        // the monitor advances by one.
        for (Iterator itr1 = schemaList.iterator(); itr1.hasNext();) {
            schema = (Schema) itr1.next();
            EList<Table> tables = schema.getTables();
            for (Iterator itr2 = tables.iterator(); itr2.hasNext();) {
                tbl = (Table) itr2.next();
                target =
                        MessageFormat.format(Messages.제약사항_분석중_schemaName_tableName,
                                new Object[] {schema.getPhysicalName(), tbl.getPhysicalName()});
                monitor.subTask(target);
                // The table's catalog object id, stored in WorkingMeta before this step runs;
                // every constraint query for the table is built from it.
                tableId = WorkingMeta.getString(tbl, OBJECT_ID);

                reverseKeyConstraints(tbl, tableId, monitor);
                reverseCheckConstraints(tbl, tableId);

                monitor.worked(1);
                // Cancellation is checked once per table, so a cancel takes effect between tables,
                // not partway through one.
                checkCancelStatus(monitor);
            } // end of for: tables
        } // end of for: schemas


        // Step 2 - 관계는 모든 테이블이 생성된 후 생성해야 함.
        monitor.subTask(Messages.관계_분석중___);
        // Second pass: a foreign key may reference a table in another schema or one later in
        // iteration order, so this runs only after every table's key groups exist.
        for (Iterator itr1 = schemaList.iterator(); itr1.hasNext();) {
            schema = (Schema) itr1.next();
            EList<Table> tables = schema.getTables();
            for (Iterator itr2 = tables.iterator(); itr2.hasNext();) {
                tbl = (Table) itr2.next();
                target =
                        MessageFormat.format(Messages.관계_분석중_schemaName_tableName,
                                new Object[] {schema.getPhysicalName(), tbl.getPhysicalName()});
                monitor.subTask(target);
                tableId = WorkingMeta.getString(tbl, OBJECT_ID);
                reverseForeignKeyConstraint(schema, tbl, tableId);
                monitor.worked(1);
                checkCancelStatus(monitor);
            } // end of for: tables
        } // end of for: schemas
        monitor.done();
    }

    /**
     * Each row of the foreign key query is one constraint. A constraint and its column group are
     * created for the row, and the group is attached to the table at once. If the parent key can't
     * be found, or no column pairs are read, the group is removed again, so a failed foreign key
     * leaves nothing behind in the table.
     */
    private void reverseForeignKeyConstraint(Schema schema, Table tbl, String tableId) {
        IReverseEngineeringContext context = getContext();
        ReverseSqlProvider sqlProvider = context.getReverseSqlProvider();
        LogicalNameResolver nameResolver = context.getLogicalNameResolver();
        String sql = sqlProvider.getSelectForeignKeyConstraints(tableId);
        try {
            ResultSet rs = context.getMainStatement().executeQuery(sql);
            while (rs.next()) {
                // Step 1 - 외래키 구성 정보 리버스
                ForeignKeyConstraint fkc = ExerdFactory.eINSTANCE.createForeignKeyConstraint();
                ForeignKeyConstraintProperties fkcp =
                        SqlServerFactory.eINSTANCE.createForeignKeyConstraintProperties();
                fkc.setPhysicalProperties(fkcp);
                ForeignKeyColumnGroup fkcg =
                        ExerdFactory.eINSTANCE.createForeignKeyColumnGroup();
                IndexProperties ip = SqlServerFactory.eINSTANCE.createIndexProperties();
                fkcg.setPhysicalProperties(ip);
                fkcg.setForeignKeyConstraint(fkc);
                tbl.getColumnGroups().add(fkcg);

                String name = rs.getString(NAME);
                fkc.setPhysicalName(name, false);
                String objectId = rs.getString(OBJECT_ID);
                // The foreign key's catalog id is kept so reverseForeignKeyColumns can query the
                // columns that belong to this constraint.
                WorkingMeta.put(fkc, OBJECT_ID, objectId);

                // 여기서 resolve되지 않으면 fkcg 제거하고 리버스를 안함.
                boolean success = resolveParentColumnGroup(rs, schema, fkc, fkcg);
                if (success) {
                    // The catalog stores a disabled flag, so the model's enable flag is its
                    // negation.
                    fkcp.setEnable(!rs.getBoolean("is_disabled"));
                    fkcp.setNotForReplication(rs.getBoolean("is_not_for_replication"));

                    // Referential actions are mapped from their description text through
                    // ReferentialAction.get, not from a numeric code.
                    fkcp.setOnDeleteReferentialAction(ReferentialAction.get(rs
                                    .getString("delete_referential_action_desc")));
                    fkcp.setOnUpdateReferentialAction(ReferentialAction.get(rs
                                    .getString("update_referential_action_desc")));
                    fkcp.setSystemGeneratedName(rs.getBoolean(IS_SYSTEM_NAMED));
                    fkc.setComment(rs.getString(COMMENT));

                    reverseCommonUDP(fkc, UdpClassEnum.OBJECT_OR_COLUMN, objectId);
                    nameResolver.resolve(fkc);
                    // The unique name is ensured only after the logical name has been resolved and
                    // the group is already in the table.
                    context.ensureNewUniqueName(fkcg);

                    // Step 2 - 실제 외래키 컬럼(depth) 리버스
                    int referenceCount = reverseForeignKeyColumns(tbl, fkcg, objectId);
                    if (referenceCount == 0) {
                        tbl.getColumnGroups().remove(fkcg);
                        System.err
                            .println(MessageFormat
                                .format(
                                    Messages.foreignKeyName_에_실제_관계가_존재하지_않습니다,
                                    fkcg.getPhysicalName()));
                    }
                } else {
                    tbl.getColumnGroups().remove(fkcg);
                }
            } // end of while
        } catch (SQLException e) {
            e.printStackTrace(); // For developer
            ExerdCore.logError(Messages.체크제약조건_분석중_오류가_발생하였습니다, e);
            String error =
                    new StringBuilder().append(Messages.체크제약조건_분석중_오류가_발생하였습니다)
                            .append("\n").append(e).append("\n").append(sql).toString();
            ErdConsole.getSingleton().getErrorStream().println(error);
        }
    }

    /**
     * Links child columns to parent columns for one foreign key and returns how many pairs were
     * linked. Each row pairs a child column_id with a parent column_id. The child is looked up
     * among all columns of the table, while the parent is looked up only among the members of the
     * parent key group. Entry indexes follow row order: three rows give entries 0, 1 and 2, and
     * the method returns 3.
     */
    private int reverseForeignKeyColumns(Table tbl, ForeignKeyColumnGroup fkcg,
            String fkId) {
        IReverseEngineeringContext context = getContext();
        ReverseSqlProvider sqlProvider = context.getReverseSqlProvider();

        String sql = sqlProvider.getSelectForeignKeyColumns(fkId);
        Statement statement = null;
        int referenceCount = 0;

        try {
            // The caller is still iterating a result set of the main statement. A JDBC Statement
            // keeps only one open ResultSet, so this query needs its own statement.
            statement = context.createSqlStatement();
            IdentifiableKeyColumnGroup parentGroup = fkcg.getParentColumnGroup();
            // Eclipse Assert throws an unchecked AssertionFailedException, which the SQLException
            // handler below does not catch; the same holds for the two checks after the lookups.
            Assert.isNotNull(parentGroup);
            EList<Column> columnsOfParentGroup = parentGroup.getMember();
            EList<Column> columnsOfChildTable = tbl.getColumns();
            ResultSet rs = statement.executeQuery(sql);
            while (rs.next()) {
                String childColumnId = rs.getString("child_column_id");
                String parentColumnId = rs.getString("parent_column_id");

                Column childColumn = (Column) WorkingMeta.find(columnsOfChildTable,
                    "column_id", childColumnId);
                Column parentColumn = (Column) WorkingMeta.find(columnsOfParentGroup,
                    "column_id", parentColumnId);
                Assert.isNotNull(childColumn);
                Assert.isNotNull(parentColumn);

                ColumnReference ref = ExerdFactory.eINSTANCE.createColumnReference();
                ref.setGroup(fkcg);
                ref.setParentColumn(parentColumn);
                ref.setEntryIndex(referenceCount++);
                // Membership is added on the child column; the ColumnReference carries the group,
                // the parent column and the entry position.
                childColumn.addMembership(ref);

            } // end of while
        } catch (SQLException e) {
            e.printStackTrace(); // For developer
            ExerdCore.logError(Messages.외래_키_컬럼_분석중_오류가_발생하였습니다, e);
            String error =
                    new StringBuilder().append(Messages.외래_키_컬럼_분석중_오류가_발생하였습니다)
                            .append("\n").append(e).append("\n").append(sql).toString();
            ErdConsole.getSingleton().getErrorStream().println(error);
        } finally {
            if (statement != null) {
                try {
                    statement.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
            statement = null;
        }

        return referenceCount;
    }

    /**
     * Reads the parent schema, table and key index ids from the current foreign key row. If a
     * matching key group is found, it becomes the group's parent and the method returns true.
     * Otherwise it prints the parent names from the same row to the console and returns false.
     */
    private boolean resolveParentColumnGroup(ResultSet rs, Schema schema,
            ForeignKeyConstraint fkc, ForeignKeyColumnGroup fkcg) throws SQLException {
        String parentSchemaId = rs.getString("parent_schema_id");
        String parentTableId = rs.getString("parent_table_id");
        String parentKeyIndexId = rs.getString("parent_key_index_id");

        IdentifiableKeyColumnGroup ikcg = findParentColumnGroup(schema, parentSchemaId, parentTableId, parentKeyIndexId);
        if (ikcg != null) {
            fkcg.setParentColumnGroup(ikcg);
        } else {
            String parentSchema = rs.getString("parent_schema_name");
            String parentTable = rs.getString("parent_table_name");
            String parentKey = rs.getString("parent_key_index_name");
            String error = MessageFormat.format(Messages.foreignKeyName_Foreign_Key가_참조하는_parentSchemaname_parentTableName_테이블의_parentKey_Key를_찾을_수_없습니다, fkc.getPhysicalName(), parentSchema, parentTable, parentKey);
            ErdConsole.getSingleton().getErrorStream().println(error);
        }
        return ikcg != null ? true : false;
    }

    /**
     * Walks schema, then table, then column group, each by a catalog id kept in WorkingMeta; the
     * lookup for the current schema skips the search. parentSchemaId must be non-null, because
     * equals is called on it. Any missing level yields null.
     */
    private IdentifiableKeyColumnGroup findParentColumnGroup(Schema currentSchema, String parentSchemaId, String parentTableId, String parentKeyIndexId) {
        Schema schema = null;
        String currentSchemaId = WorkingMeta.getString(currentSchema, "schema_id");
        if (parentSchemaId.equals(currentSchemaId)) {
            schema = currentSchema;
        } else {
            schema = (Schema) WorkingMeta.find(getContext().getSchemas(), "schema_id", parentSchemaId);
        }

        if (schema != null) {
            Table table = (Table) WorkingMeta.find(schema.getTables(), OBJECT_ID, parentTableId);
            if (table != null) {
                // Matches any column group of the parent table whose INDEX_ID equals the key index
                // id. Key groups get this value in reverseKeyConstraints.
                ColumnGroup group = (ColumnGroup) WorkingMeta.find(table.getColumnGroups(), INDEX_ID, parentKeyIndexId);
                if (group instanceof IdentifiableKeyColumnGroup) {
                    return (IdentifiableKeyColumnGroup) group;
                } else if (group != null) {
                    // A group with that index id that is not a key group fails the assertion with
                    // an exception instead of returning null.
                    Assert.isTrue(false, Messages.참조할_수_없는_컬럼그룹을_참조하고_있습니다);
                }
            }
        }
        return null;
    }

    /**
     * Each row becomes one check constraint. Its expression is taken as-is from the definition
     * column, and its flags, comment and user-defined properties are set before name resolution.
     * The constraint is added to the table only at the end. A SQL failure stops reading the
     * remaining rows for this table.
     */
    private void reverseCheckConstraints(Table tbl, String tableId) {
        IReverseEngineeringContext context = getContext();
        ReverseSqlProvider sqlProvider = context.getReverseSqlProvider();
        LogicalNameResolver nameResolver = context.getLogicalNameResolver();
        String sql = sqlProvider.getSelectCheckConstraints(tableId);

        try {
            ResultSet rs = context.getMainStatement().executeQuery(sql);
            while (rs.next()) {
                CheckConstraint cc = ExerdFactory.eINSTANCE.createCheckConstraint();
                CheckConstraintProperties ccp =
                        SqlServerFactory.eINSTANCE.createCheckConstraintProperties();
                cc.setPhysicalProperties(ccp);

                cc.setPhysicalName(rs.getString(NAME), false);
                String objectId = rs.getString(OBJECT_ID);
                WorkingMeta.put(cc, OBJECT_ID, objectId);
                cc.setExpression(rs.getString("definition"));

                ccp.setEnable(!rs.getBoolean("is_disabled"));
                ccp.setNotForReplication(rs.getBoolean("is_not_for_replication"));
                ccp.setSystemGeneratedName(rs.getBoolean(IS_SYSTEM_NAMED));

                cc.setComment(rs.getString(COMMENT));

                reverseCommonUDP(cc, UdpClassEnum.OBJECT_OR_COLUMN, objectId);
                nameResolver.resolve(cc);
                tbl.getCheckConstraints().add(cc);
            } // end of while
        } catch (SQLException e) {
            e.printStackTrace(); // For developer
            ExerdCore.logError(Messages.체크제약조건_분석중_오류가_발생하였습니다, e);
            String error =
                    new StringBuilder().append(Messages.체크제약조건_분석중_오류가_발생하였습니다)
                            .append("\n").append(e).append("\n").append(sql).toString();
            ErdConsole.getSingleton().getErrorStream().println(error);
        }
    }

    /**
     * Each row is one primary key or unique constraint, and its type decides which model classes
     * are built. Both kinds get a key column group whose index properties are marked unique. The
     * group stores the backing index id under INDEX_ID, which later foreign keys match against
     * their parent_key_index_id. The group's columns are filled from that index after the
     * constraint's name is resolved.
     */
    private void reverseKeyConstraints(Table tbl, String tableId,
            SubProgressMonitor monitor) {
        IReverseEngineeringContext context = getContext();
        ReverseSqlProvider sqlProvider = context.getReverseSqlProvider();
        LogicalNameResolver nameResolver = context.getLogicalNameResolver();
        String sql = sqlProvider.getSelectKeyConstraints(tableId);
        try {
            ResultSet rs = context.getMainStatement().executeQuery(sql);
            while (rs.next()) {
                String type = rs.getString(TYPE);
                String name = rs.getString(NAME);
                String objectId = rs.getString(OBJECT_ID);
                String indexId = rs.getString(UNIQUE_INDEX_ID);
                boolean isSystemNamed = rs.getBoolean(IS_SYSTEM_NAMED);
                Constraint constraint;
                ConstraintProperties constProp;
                IdentifiableKeyColumnGroup ikcg;

                // Only a type of PK, in any letter case, gives a primary key; every other value
                // falls through to the unique branch.
                if (type.equalsIgnoreCase(PK)) {
                    PrimaryKeyConstraint pkc =
                            ExerdFactory.eINSTANCE.createPrimaryKeyConstraint();
                    PrimaryKeyConstraintProperties pkcp =
                            SqlServerFactory.eINSTANCE
                                    .createPrimaryKeyConstraintProperties();
                    pkc.setPhysicalProperties(pkcp);
                    constraint = pkc;
                    constProp = pkcp;

                    PrimaryKeyColumnGroup pkcg = ExerdFactory.eINSTANCE.createPrimaryKeyColumnGroup();
                    IndexProperties ip = SqlServerFactory.eINSTANCE.createIndexProperties();
                    ip.setUnique(true);
                    pkcg.setPhysicalProperties(ip);
                    pkcg.setPrimaryKeyConstraint(pkc);
                    ikcg = pkcg;
                } else {
                    UniqueConstraint uc =
                            ExerdFactory.eINSTANCE.createUniqueConstraint();
                    UniqueConstraintProperties ucp =
                            SqlServerFactory.eINSTANCE.createUniqueConstraintProperties();
                    uc.setPhysicalProperties(ucp);
                    constraint = uc;
                    constProp = ucp;

                    AlternateKeyColumnGroup akcg =
                            ExerdFactory.eINSTANCE.createAlternateKeyColumnGroup();
                    IndexProperties ip = SqlServerFactory.eINSTANCE.createIndexProperties();
                    ip.setUnique(true);
                    akcg.setPhysicalProperties(ip);
                    akcg.setUniqueConstraint(uc);
                    ikcg = akcg;
                }
                // The group is added to the table before its columns are reversed, so it is
                // already in place when reverseKeyConstraintColumns runs.
                tbl.getColumnGroups().add(ikcg);

                constraint.setPhysicalName(name, false);
                constProp.setSystemGeneratedName(isSystemNamed);
                WorkingMeta.put(constraint, OBJECT_ID, objectId);
                WorkingMeta.put(ikcg, INDEX_ID, indexId);
                constraint.setComment(rs.getString(COMMENT));

                reverseCommonUDP(constraint, UdpClassEnum.OBJECT_OR_COLUMN, objectId);
                nameResolver.resolve(constraint);

                reverseKeyConstraintColumns(tbl, ikcg, tableId, indexId);
            } // end of while

        } catch (SQLException e) {
            e.printStackTrace(); // For developer
            ExerdCore.logError(Messages.키_제약조건_분석중_오류가_발생하였습니다, e);
            String error =
                    new StringBuilder().append(Messages.키_제약조건_분석중_오류가_발생하였습니다)
                            .append("\n").append(e).append("\n").append(sql).toString();
            ErdConsole.getSingleton().getErrorStream().println(error);
        }
    }

    /**
     * Fills the key group's columns by running a new TableIndexReverseEngineer on the same context
     * for each constraint, passing the table id and the index id behind the key.
     */
    private void reverseKeyConstraintColumns(Table tbl,
            IdentifiableKeyColumnGroup ikcg, String tableId, String indexId) {
        TableIndexReverseEngineer indexReverseEngineer =
                new TableIndexReverseEngineer(getContext());
        indexReverseEngineer.reverseIndexColumns(tbl, ikcg, tableId, indexId);
    }

}
