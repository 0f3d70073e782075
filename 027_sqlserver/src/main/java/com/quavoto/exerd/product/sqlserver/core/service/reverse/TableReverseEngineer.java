/*
 * Builds the tables of the SQL Server model from catalog queries, then fills in their columns,
 * constraints and indexes. doReverse first counts the tables the owner option selects, to size the
 * progress bar. reverseTables then creates one Table per result row in each schema and links it to
 * data spaces and file groups. It sets the comment and user-defined properties, and adds the table
 * to its schema and to the schema cache. The column, constraint and index engineers run next with
 * the same context, once those schemas and caches have been filled.
 */
package com.quavoto.exerd.product.sqlserver.core.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.product.sqlserver.model.core.DataSpace;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerFactory;
import com.quavoto.exerd.product.sqlserver.model.core.TableProperties;
import com.quavoto.exerd.reverse2.common.LogicalNameResolver;
import com.quavoto.exerd.reverse2.common.SchemaCache;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

/**
 * Methods called here but not defined here, such as getContext, reverseCommonUDP and
 * checkCancelStatus, come from FeatureReverseEngineerImpl or one of its supertypes.
 */
public class TableReverseEngineer extends FeatureReverseEngineerImpl {

    // CHECKSTYLE:OFF 
    private static final String FILESTREAM_DATA_SPACE_ID = "filestream_data_space_id"; 
    /**
     * Column labels read from each row of the table query. DATA_SPACE_ID is also the WorkingMeta
     * key used to match data spaces and file groups by id.
     */
    private static final String LOB_DATA_SPACE_ID = "lob_data_space_id"; 
    private static final String DATA_SPACE_ID = "data_space_id"; 
    private static final String NAME = "name"; 
    private static final String COMMENT = "comment";
    
    /**
     * Both the result column label and the WorkingMeta key under which each table's object id is
     * stored; it is public, so other classes can read the same key.
     */
    public static final String OBJECT_ID = "object_id";
    // CHECKSTYLE:ON

    public TableReverseEngineer(IReverseEngineeringContext context) {
        super(context);
    }

    @Override
    public void doReverse(SubProgressMonitor monitor) {
        // The 100 units are split 20/20/30/30 across the four later steps; the count query gets no
        // share.
        monitor.beginTask("", 100); //$NON-NLS-1$

        // Must run before reverseTables, which uses the stored total as the size of its progress
        // task.
        computeTotalTableCount();
        reverseTables(new SubProgressMonitor(monitor, 20));
        // These steps run after reverseTables, when the shared context already holds the new
        // tables in their schemas and in the schema cache.
        reverseColumns(new SubProgressMonitor(monitor, 20));
        reverseConstraints(new SubProgressMonitor(monitor, 30));
        reverseIndexes(new SubProgressMonitor(monitor, 30));

    }

    private String getTotalCountSql(ReverseSqlProvider sqlProvider, OwnerOption targetOption) {
        String sql = null;
        // Picks the count query by owner type; for example, OWNED counts only the current user's
        // tables.
        if (OwnerTypeEnum.ALL_ACCESSABLE == targetOption.getType()) {
            sql = sqlProvider.getSelectCountTablesForAllUsers();
        } else if (OwnerTypeEnum.OWNED == targetOption.getType()) {
            sql = sqlProvider.getSelectCountTablesForCurrentUser();
        } else if (OwnerTypeEnum.SPECIFIED == targetOption.getType()) {
            EList<TargetUser> targetUsers = targetOption.getSpecifiedTargetUsers();
            // A SPECIFIED option with an empty user list fails here with Eclipse's
            // AssertionFailedException, before any query is built.
            Assert.isTrue(targetUsers.size() > 0);
            sql = sqlProvider.getSelectCountTablesForSelectedUsers(targetUsers);
        }
        // An owner type outside the three handled above leaves sql null, so this assertion fails.
        Assert.isNotNull(sql);
        return sql;
    }

    private void computeTotalTableCount() {
        IReverseEngineeringContext context = getContext();
        ReverseSqlProvider sqlProvider = context.getReverseSqlProvider();

        String sql = getTotalCountSql(sqlProvider, context.getContextOption().getOwnerOption());

        // 100 is the fallback total when the query throws or returns no row, so the progress task
        // still gets a positive size.
        int tableCount = 100;
        try {
            ResultSet rs = context.getMainStatement().executeQuery(sql);
            if (rs.next()) {
                tableCount = rs.getInt(1);
            }
        } catch (SQLException e) {
            // The error is printed, logged and echoed to the console together with the SQL, then
            // swallowed; reversing goes on with the fallback count.
            e.printStackTrace();
            ExerdCore.logError(Messages.전체_테이블_개수_분석중_오류가_발생하였습니다, e);
            String error = new StringBuilder(Messages.전체_테이블_개수_분석중_오류가_발생하였습니다).append("\n").append(e) //$NON-NLS-1$
                    .append("\n").append(sql).toString(); //$NON-NLS-1$
            ErdConsole.getSingleton().getErrorStream().println(error);
        }

        context.setTotalTableCount(tableCount);
    }

    private void reverseTables(SubProgressMonitor monitor) {
        IReverseEngineeringContext context = getContext();
        ReverseSqlProvider sqlProvider = context.getReverseSqlProvider();
        LogicalNameResolver nameResolver = context.getLogicalNameResolver();
        SchemaCache schemaCache = context.getSchemaCache();

        DatabaseModel database = context.getDatabaseModel();
        DatabaseProperties dbProp = (DatabaseProperties) database.getPhysicalProperties();
        EList<DataSpace> dataSpaces = dbProp.getDataSpaces();

        List<Schema> schemaList = context.getSchemas();

        // This total is only an estimate used for progress; the real number of tables added
        // replaces it at the end.
        int tableCount = context.getTotalTableCount();
        int reversedCount = 0;

        monitor.beginTask("", tableCount); //$NON-NLS-1$
        monitor.subTask(Messages.테이블_분석중___);

        for (Schema schema : schemaList) {
            monitor.subTask(MessageFormat.format(Messages.테이블_분석중_schemaName, schema.getPhysicalName()));

            SchemaCache.SchemaContentsCache tableCache = schemaCache
                    .getSchemaContentsCache(schema.getPhysicalName());

            // Tables are selected by the schema_id value held for this schema in WorkingMeta, not
            // by its name.
            String sql = sqlProvider.getSelectTables(WorkingMeta.getString(schema, "schema_id")); //$NON-NLS-1$

            try {
                ResultSet rs = context.getMainStatement().executeQuery(sql);
                while (rs.next()) {
                    Table tbl = ExerdFactory.eINSTANCE.createTable();
                    TableProperties tblProp = SqlServerFactory.eINSTANCE
                            .createTableProperties();
                    // The properties object is attached before any other field is set, so each
                    // later setter on tblProp affects this table.
                    tbl.setPhysicalProperties(tblProp);

                    tbl.setPhysicalName(rs.getString(NAME), false);

                    String objectId = rs.getString(OBJECT_ID);
                    // The object id is kept on the table as working metadata and is also the key
                    // for the user-defined properties read below.
                    WorkingMeta.put(tbl, OBJECT_ID, objectId);

                    // "0" means no data space is assigned
                    String dataSpaceId = rs.getString(DATA_SPACE_ID);
                    if (dataSpaceId != null && !dataSpaceId.equals("0")) {
                        // The data space is found by matching its data_space_id metadata against
                        // the database's data spaces.
                        DataSpace dataSpace = (DataSpace)WorkingMeta.find(dataSpaces, DATA_SPACE_ID, dataSpaceId);
                        tblProp.setDataSpace(dataSpace);
                    }

                    String lobDataSpaceId = rs.getString(LOB_DATA_SPACE_ID);
                    if (lobDataSpaceId != null && !lobDataSpaceId.equals("0")) {
                        // The LOB id is looked up among the file groups, not among the data
                        // spaces, using the same key.
                        FileGroup fileGroup = (FileGroup)WorkingMeta.find(dbProp.getFileGroups(), DATA_SPACE_ID, lobDataSpaceId);
                        tblProp.setLobDataFileGroup(fileGroup);
                    }

                    String filestreamDataSpaceId = rs.getString(FILESTREAM_DATA_SPACE_ID);
                    if (filestreamDataSpaceId != null && !filestreamDataSpaceId.equals("0")) {
                        // The filestream id is looked up among the data spaces, like the main data
                        // space.
                        DataSpace dataSpace = (DataSpace)WorkingMeta.find(dataSpaces, DATA_SPACE_ID, filestreamDataSpaceId);
                        tblProp.setFileStreamFileGroup(dataSpace);
                    }

                    tbl.setComment(rs.getString(COMMENT));
                    
                    // Reads the extended properties for this table using the OBJECT_OR_COLUMN
                    // class and the table's object id.
                    this.reverseCommonUDP(tbl, UdpClassEnum.OBJECT_OR_COLUMN, objectId);

                    // Runs after the physical name and comment are set, so the resolver sees both.
                    nameResolver.resolve(tbl);
                    schema.getTables().add(tbl);

                    tableCache.put(tbl);

                    reversedCount++;

                    monitor.worked(1);
                    // Checked after every row, so a cancel takes effect between tables rather than
                    // only between schemas.
                    checkCancelStatus(monitor);
                }
            } catch (SQLException e) {
                // A failure ends only the current schema. Tables already added from it stay in
                // place, and the loop moves on to the next schema.
                e.printStackTrace();
                ExerdCore.logError(Messages.테이블정보_분석중_오류가_발생하였습니다, e);

                String error = new StringBuilder(Messages.테이블정보_분석중_오류가_발생하였습니다).append("\n").append(e) //$NON-NLS-1$
                        .append("\n").append(sql).toString(); //$NON-NLS-1$
                ErdConsole.getSingleton().getErrorStream().println(error);
            }
        }

        // Replaces the estimate with the real count: if 250 were counted but 240 rows came back,
        // the context now holds 240.
        context.setTotalTableCount(reversedCount);

        monitor.done();
    }
        
    private void reverseColumns(SubProgressMonitor monitor) {
        // Each delegate gets the same context and uses the sub-monitor passed in as its share of
        // progress.
        TableColumnReverseEngineer eng = new TableColumnReverseEngineer(getContext());
        eng.doReverse(monitor);
    }
    
    private void reverseConstraints(SubProgressMonitor monitor) {
        TableConstraintReverseEngineer eng = new TableConstraintReverseEngineer(getContext());
        eng.doReverse(monitor);
    }

    private void reverseIndexes(SubProgressMonitor monitor) {
        TableIndexReverseEngineer eng = new TableIndexReverseEngineer(getContext());
        eng.doReverse(monitor);
    }

}
