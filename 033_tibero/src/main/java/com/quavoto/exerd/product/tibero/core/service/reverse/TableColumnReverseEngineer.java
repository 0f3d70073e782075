/*
 * Reverse-engineers column definitions for every table already in the document's schemas, querying
 * the database once per table and attaching the built Column objects to their Table. The total
 * table count sizes the progress monitor; it is fetched once and cached in tableCount, or a caller
 * can supply it through setTableTotalCount before doReverse runs. parseEachColumn turns each
 * result row into a Column, composing the data type text, not-null flag, default value and
 * comment. The column then gets a logical name and is registered in the temporary properties.
 */
package com.quavoto.exerd.product.tibero.core.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.product.tibero.core.service.reverse.model.IReverseEngineeringContext;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

public class TableColumnReverseEngineer extends FeatureReverseEngineerImpl {

    /**
     * Result-set column labels read by the parsing methods, so the SQL from the provider must
     * return columns with these names.
     */
    private static final String SCHEMA = "schema";
    private static final String TABLE = "table";
    private static final String COLUMN = "column_name";
    private static final String DATA_TYPE = "data_type";
    private static final String DATA_PRECISION = "data_precision";
    private static final String DATA_LENGTH = "data_length";
    private static final String SCALE = "data_scale";
    private static final String DEFAULT_VALUE = "data_default";
    private static final String CHAR_USED = "char_used";
    private static final String IDENTITY = "identity";
    private static final String NULLABLE = "nullable";
    private static final String COMMENT = "comments";

    /**
     * Zero counts as "not set" for precision, scale and length, which matches ResultSet.getInt
     * returning 0 for SQL NULL.
     */
    private static final int NONE = 0;
    /**
     * -1 means the count has not been loaded yet, and getTotalTableCount runs its query only while
     * the field holds this value.
     */
    private int tableCount = -1;

    public TableColumnReverseEngineer(IReverseEngineeringContext context) {
        super(context);
    }

    /**
     * A count set here makes getTotalTableCount skip its count query.
     */
    public void setTableTotalCount(int count) {
        this.tableCount = count;
    }

    /**
     * Picks the count query from the owner option: all accessible schemas, the current schema, or
     * the specified target users, which must not be empty. Any other option type leaves sql null
     * and fails the final assertion.
     */
    private String getTotalCountSql() {
        String sql = null;
        OwnerOption option = getReverseOption().getOwnerOption();
        if (OwnerTypeEnum.ALL_ACCESSABLE == option.getType()) {
            sql = getSqlProvider().getSelectCountTablesForAllSchemas();
        } else if (OwnerTypeEnum.OWNED == option.getType()) {
            sql = getSqlProvider().getSelectCountTablesForCurrentSchema();
        } else if (OwnerTypeEnum.SPECIFIED == option.getType()) {
            EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
            Assert.isTrue(targetUsers.size() > 0);
            sql = getSqlProvider().getSelectCountTablesForSelectedSchemas(targetUsers);
        }
        Assert.isNotNull(sql);
        return sql;
    }

    /**
     * If the query fails or returns no row, tableCount stays -1, so the next call queries again.
     * doReverse then passes -1 to beginTask, which Eclipse treats as an unknown amount of work.
     */
    private int getTotalTableCount() {
        if (tableCount == -1) {
            String sql = getTotalCountSql();
            ResultSet rs = null;
            try {
                rs = createResultSet(sql);
                if (rs.next()) {
                    tableCount = rs.getInt("count");
                }
            } catch (SQLException e) {
                e.printStackTrace();
                ExerdCore.logError("전체 테이블 개수 분석중 오류가 발생하였습니다.", e);
                String error = MessageFormat.format("전체 테이블 개수 분석중 오류가 발생하였습니다.\n{0}\n{1}", e, sql);
                ErdConsole.getSingleton().getErrorStream().println(error);
            } finally {
                close(rs);
            }
        }
        return tableCount;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void doReverse(SubProgressMonitor monitor) {
        // Total work is one unit per table, matching the single worked(1) call made for each table
        // below.
        monitor.beginTask("", getTotalTableCount());
        monitor.subTask("컬럼 정보 분석중...");
        for (Schema schema : getDocument().getDatabaseModel().getSchema()) {
            for (Table table : schema.getTables()) {
                String target = MessageFormat.format("컬럼 정보 분석중: {0}.{1}", schema.getPhysicalName(), table.getPhysicalName());
                monitor.subTask(target);
                String sql = getSqlProvider().getSelectColumns(schema.getPhysicalName(), table.getPhysicalName());

                ResultSet rs = null;
                try {
                    // An SQLException for one table is logged and printed to the console, then the
                    // loop moves on to the next table; columns already added from that table stay.
                    rs = createResultSet(sql);
                    while (rs.next()) {
                        Column column = parseEachColumn(schema, table, rs);
                        getLogicalNameResolver().resolve(column);
                        table.getColumns().add(column);
                        // Keyed by schema, table and column identifier, so the same column can be
                        // looked up again with that key.
                        getTemporaryProperties().put(getColumnIdentifier(schema, table, column), column);
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                    ExerdCore.logError("컬럼정보 분석중 오류가 발생하였습니다.", e);
                    String error = MessageFormat.format("컬럼정보 분석중 오류가 발생하였습니다.\n{0}\n{1}", e, sql);
                    ErdConsole.getSingleton().getErrorStream().println(error);
                } finally {
                    close(rs);
                }
                // Counted even when the table's query failed, so progress still reaches the total.
                monitor.worked(1);
                // Checked once per table, so a cancel takes effect between tables.
                checkCancelStatus(monitor);
            }
        }
        monitor.done();
    }

    /**
     * parse ResultSet
     */
    private Column parseEachColumn(Schema schema, Table table, ResultSet rs)
            throws SQLException {
        Column column = ExerdFactory.eINSTANCE.createColumn();
        column.setPhysicalName(rs.getString(COLUMN), false);
        parseDataType(rs, column);

        BooleanEnum isNotNull = BooleanEnum.NONE;
        // "Y" (any case) means nullable, so not-null is FALSE; "N" gives TRUE; any other value or
        // null leaves NONE.
        if ("Y".equalsIgnoreCase(rs.getString(NULLABLE))) {
            isNotNull = BooleanEnum.FALSE;
        } else if ("N".equalsIgnoreCase(rs.getString(NULLABLE))) {
            isNotNull = BooleanEnum.TRUE;
        }
        column.setNotNull(isNotNull);

        paresDefaultConstraint(rs, column);
        column.setComment(rs.getString(COMMENT));

        return column;
    }

    private static String CHAR = "CHAR";

    /**
     * Adds size text to NUMBER, VARCHAR and CHAR only, with an exact, case-sensitive match; other
     * type names are kept as read. For example, NUMBER with precision 10 and scale 2 becomes
     * "NUMBER(10, 2)", and with scale 0 it becomes "NUMBER(10)". VARCHAR with length 20 and
     * char_used "C" becomes "VARCHAR(20, CHAR)".
     */
    private void parseDataType(ResultSet rs, Column column) throws SQLException {
        boolean checkNumber = false;
        boolean checkChar = false;
        String dataType = rs.getString(DATA_TYPE);
        String usedChar = rs.getString(CHAR_USED);
        int length = rs.getInt(DATA_LENGTH);
        int scale = rs.getInt(SCALE);
        int precision = rs.getInt(DATA_PRECISION);
        if (dataType.equals("NUMBER")) {
            if (precision != NONE) {
                dataType += "(" + precision;
                checkNumber = true;
            }
            if (scale != NONE) {
                dataType += ", " + scale;
            }
            if (checkNumber) {
                dataType += ")";
            }
        } else if (dataType.equals("VARCHAR") || dataType.equals("CHAR")) {
            if (length != NONE) {
                dataType += "(" + length;
                checkChar = true;
            }
            if (usedChar.equals("C")) {
                dataType += ", " + CHAR;
            }
            if (checkChar) {
                dataType += ")";
            }
        }

        column.setDataType(dataType);
    }

    private void paresDefaultConstraint(ResultSet rs, Column c)
            throws SQLException {
        // The default text is stored exactly as the database returns it.
        c.setDefaultValue(rs.getString(DEFAULT_VALUE));
    }
}
