/*
 * Reverse-engineers MySQL table columns into the diagram model. For every table already present in
 * the document's schemas, it runs a per-table column query and builds a Column from each row. Each
 * column gets its logical name resolved, is added to its table, has its auto-increment flag set,
 * and is stored in the temporary property map. Progress is sized by a total table count, which is
 * either supplied through setTableTotalCount or fetched once by a count query chosen from the
 * owner option. Default values are normalised so that text, enum and non-function date defaults
 * come out single-quoted.
 */
package com.quavoto.exerd.product.mysql.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.product.mysql.model.ColumnProperties;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

/**
 * The connection, SQL provider, document, reverse option, logical-name resolver and temporary
 * property map all come from inherited FeatureReverseEngineerImpl helpers.
 */
public class TableColumnReverseEngineer extends FeatureReverseEngineerImpl {

    /**
     * Result-set labels that rows of the column query are read by, so that query must return
     * columns under these names.
     */
    private final static String SCHEMA = "schema"; //$NON-NLS-1$
    private final static String TABLE = "table"; //$NON-NLS-1$
    private final static String COLUMN = "column"; //$NON-NLS-1$
    private final static String DATA_TYPE = "data_type"; //$NON-NLS-1$
    private final static String DEFAULT_VALUE = "default_value"; //$NON-NLS-1$
    private final static String EXTRA = "extra"; //$NON-NLS-1$
    private final static String AUTO_INCREMENT = "auto_increment"; //$NON-NLS-1$
    private final static String NULLABLE = "nullable"; //$NON-NLS-1$
    private final static String COMMENT = "comment"; //$NON-NLS-1$

    /**
     * Values of the nullable and auto_increment columns, compared ignoring case; any other value,
     * including null, leaves the setting at its default.
     */
    private final static String YES = "YES"; //$NON-NLS-1$
    private final static String NO = "NO"; //$NON-NLS-1$

    /**
     * A value of -1 means the count is not yet known, and getTotalTableCount then queries it
     * lazily. If that query fails or returns no row, the field stays -1 and -1 is what gets
     * returned.
     */
    private int tableCount = -1;

    public TableColumnReverseEngineer(IReverseEngineeringContext context) {
        super(context);
    }

    /**
     * Any value other than -1 set here makes getTotalTableCount skip its count query.
     */
    public void setTableTotalCount(int count) {
        tableCount = count;
    }

    /**
     * Chooses the count SQL by owner type. SPECIFIED requires at least one target user. For any
     * type outside the three handled, sql stays null and the Eclipse Assert throws an
     * AssertionFailedException.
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

            sql = getSqlProvider().getSelectCountTablesForSelectedUsers(targetUsers);

        }
        Assert.isNotNull(sql);
        return sql;
    }

    /**
     * Reads the first column of the first row as the count and caches it in tableCount.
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
                // A failure is logged, then echoed to the console together with the SQL; the
                // method still returns whatever tableCount holds.
                e.printStackTrace();

                ExerdCore.logError(Messages.전체_테이블_개수_분석중_오류가_발생하였습니다, e);

                String msg = new StringBuilder(Messages.전체_테이블_개수_분석중_오류가_발생하였습니다)
                        .append("\n").append(e).append("\n").append(sql) //$NON-NLS-1$ //$NON-NLS-2$
                        .toString();
                ErdConsole.getSingleton().getErrorStream().println(msg);

            } finally {
                close(rs);
            }
        }

        return tableCount;
    }

    @Override
    public void doReverse(SubProgressMonitor monitor) {
        // The monitor's total is one unit per table, matching the single worked(1) call made per
        // table below.
        monitor.beginTask("", getTotalTableCount()); //$NON-NLS-1$
        monitor.subTask(Messages.컬럼_정보_분석중___);

        Statement statement = null;
        try {
            // One Statement is created and reused for every table's query. If it cannot be
            // created, the error is reported and the method returns before any table is read.
            statement = getConnection().createStatement();
        } catch (SQLException e) {
            e.printStackTrace();
            ExerdCore.logError(Messages.컬럼정보_분석중_오류가_발생하였습니다, e);
            ErdConsole.getSingleton().getErrorStream().println(e.getMessage());
            return;
        }

        ResultSet rs = null;
        try {
            // Only schemas and tables already in the document are visited, so they must have been
            // reverse-engineered before this step runs.
            for (Schema schema : getDocument().getDatabaseModel().getSchema()) {
                for (Table table : schema.getTables()) {
                    String target = MessageFormat.format(Messages.컬럼_정보_분석중_schemaName_tableName,
                            schema.getPhysicalName(), table.getPhysicalName());
                    monitor.subTask(target);

                    String sql = getSqlProvider().getSelectColumns(schema.getPhysicalName(), table.getPhysicalName());
                    try {
                        // Each table's query replaces rs; the finally block closes whichever
                        // result set rs refers to when the loop ends.
                        rs = statement.executeQuery(sql);
                        while (rs.next()) {
                            Column column = reverseColumn(rs);

                            // The logical name is resolved before the column joins the table, and
                            // physical properties are read only after the column has been added.
                            getLogicalNameResolver().resolve(column);
                            table.getColumns().add(column);
                            reverseColumnPhysicalProperties(column, rs);

                            // The column is registered in the shared temporary map under its
                            // schema, table and column identifier, so other code holding that map
                            // can find it.
                            getTemporaryProperties().put(getColumnIdentifier(schema, table, column), column);
                        }

                    } catch (SQLException e) {
                        e.printStackTrace();

                        ExerdCore.logError(Messages.컬럼정보_분석중_오류가_발생하였습니다, e);

                        String msg = new StringBuilder(Messages.컬럼정보_분석중_오류가_발생하였습니다)
                                .append("\n").append(e).append("\n") //$NON-NLS-1$ //$NON-NLS-2$
                                .append(sql).toString();
                        ErdConsole.getSingleton().getErrorStream().println(msg);
                    }

                    // Progress advances by one whether or not the query succeeded, and
                    // cancellation is checked once after each table.
                    monitor.worked(1);
                    checkCancelStatus(monitor);
                }
            }

        } finally {
            close(rs);
            try {
                statement.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        monitor.done();
    }

    /**
     * Builds a model column from the current row without advancing the cursor.
     */
    private Column reverseColumn(ResultSet rs) throws SQLException {
        Column column = ExerdFactory.eINSTANCE.createColumn();

        column.setPhysicalName(rs.getString(COLUMN), false);
        String dataType = rs.getString(DATA_TYPE);
        // The data type is upper-cased unless it is null, for example varchar(20) becomes
        // VARCHAR(20).
        if (dataType != null) {
            dataType = dataType.toUpperCase();
        }
        column.setDataType(dataType);

        // The nullable mapping inverts into notNull: YES gives FALSE, NO gives TRUE, and anything
        // else leaves NONE.
        BooleanEnum isNotNull = BooleanEnum.NONE;
        if (YES.equalsIgnoreCase(rs.getString(NULLABLE))) {
            isNotNull = BooleanEnum.FALSE;
        } else if (NO.equalsIgnoreCase(rs.getString(NULLABLE))) {
            isNotNull = BooleanEnum.TRUE;
        }
        column.setNotNull(isNotNull);

        parseDefaultConstraint(rs, column);
        column.setComment(rs.getString(COMMENT));

        return column;
    }

    private void reverseColumnPhysicalProperties(Column column, ResultSet rs) throws SQLException {
        // Casts to the MySQL ColumnProperties type. An auto_increment value other than YES or NO
        // leaves the flag untouched.
        ColumnProperties columnProperties = (ColumnProperties) column.getPhysicalProperties();
        if (YES.equalsIgnoreCase(rs.getString(AUTO_INCREMENT))) {
            columnProperties.setAutoIncrement(true);
        } else if (NO.equalsIgnoreCase(rs.getString(AUTO_INCREMENT))) {
            columnProperties.setAutoIncrement(false);
        }
    }

    /**
     * Derives the stored default from the raw, un-upper-cased data type and default text.
     */
    private void parseDefaultConstraint(ResultSet rs, Column column) throws SQLException {
        String dataType = rs.getString(DATA_TYPE);
        String defaultValue = rs.getString(DEFAULT_VALUE);

        boolean isLiteral = false;

        // These are prefix matches ignoring case, so VARCHAR(20) and ENUM('a','b') count as
        // literal types. INT and other unlisted types keep their default unquoted, for example 0
        // stays 0.
        isLiteral |= StringUtil.startsWithIgnoreCase(dataType, "LONG VARCHAR"); //$NON-NLS-1$
        isLiteral |= StringUtil.startsWithIgnoreCase(dataType, "MEDIUMTEXT"); //$NON-NLS-1$
        isLiteral |= StringUtil.startsWithIgnoreCase(dataType, "LONGTEXT"); //$NON-NLS-1$
        isLiteral |= StringUtil.startsWithIgnoreCase(dataType, "TEXT"); //$NON-NLS-1$
        isLiteral |= StringUtil.startsWithIgnoreCase(dataType, "TINYTEXT"); //$NON-NLS-1$
        isLiteral |= StringUtil.startsWithIgnoreCase(dataType, "CHAR"); //$NON-NLS-1$
        isLiteral |= StringUtil.startsWithIgnoreCase(dataType, "VARCHAR"); //$NON-NLS-1$
        isLiteral |= StringUtil.startsWithIgnoreCase(dataType, "ENUM"); //$NON-NLS-1$

        boolean isDate = false;
        // These are also prefix matches, so DATE already covers DATETIME and TIME already covers
        // TIMESTAMP.
        isDate |= StringUtil.startsWithIgnoreCase(dataType, "DATE"); //$NON-NLS-1$
        isDate |= StringUtil.startsWithIgnoreCase(dataType, "TIME"); //$NON-NLS-1$
        isDate |= StringUtil.startsWithIgnoreCase(dataType, "DATETIME"); //$NON-NLS-1$
        isDate |= StringUtil.startsWithIgnoreCase(dataType, "TIMESTAMP"); //$NON-NLS-1$

        if (isDate) {
            boolean isTimeDateFunction = false;

            // Each function check compares the whole default ignoring case. CURRENT_TIMESTAMP
            // matches, but values such as now() or CURRENT_TIMESTAMP(3) do not.
            isTimeDateFunction |= StringUtil.areSameIgnoreCase("DAYOFWEEK", defaultValue); //$NON-NLS-1$
            isTimeDateFunction |= StringUtil.areSameIgnoreCase("WEEKDAY", defaultValue); //$NON-NLS-1$
            isTimeDateFunction |= StringUtil.areSameIgnoreCase("DAYOFMONTH", defaultValue); //$NON-NLS-1$
            isTimeDateFunction |= StringUtil.areSameIgnoreCase("DAYOFYEAR", defaultValue); //$NON-NLS-1$
            isTimeDateFunction |= StringUtil.areSameIgnoreCase("MONTH", defaultValue); //$NON-NLS-1$
            isTimeDateFunction |= StringUtil.areSameIgnoreCase("DAYNAME", defaultValue); //$NON-NLS-1$
            isTimeDateFunction |= StringUtil.areSameIgnoreCase("MONTHNAME", defaultValue); //$NON-NLS-1$
            isTimeDateFunction |= StringUtil.areSameIgnoreCase("QUARTER", defaultValue); //$NON-NLS-1$
            isTimeDateFunction |= StringUtil.areSameIgnoreCase("WEEK", defaultValue); //$NON-NLS-1$
            isTimeDateFunction |= StringUtil.areSameIgnoreCase("YEAR", defaultValue); //$NON-NLS-1$
            isTimeDateFunction |= StringUtil.areSameIgnoreCase("HOUR", defaultValue); //$NON-NLS-1$
            isTimeDateFunction |= StringUtil.areSameIgnoreCase("MINUTE", defaultValue); //$NON-NLS-1$
            isTimeDateFunction |= StringUtil.areSameIgnoreCase("SECOND", defaultValue); //$NON-NLS-1$
            isTimeDateFunction |= StringUtil.areSameIgnoreCase("PERIOD_ADD", defaultValue); //$NON-NLS-1$
            isTimeDateFunction |= StringUtil.areSameIgnoreCase("PERIOD_DIFF", defaultValue); //$NON-NLS-1$
            isTimeDateFunction |= StringUtil.areSameIgnoreCase("TO_DAYS", defaultValue); //$NON-NLS-1$
            isTimeDateFunction |= StringUtil.areSameIgnoreCase("FROM_DAYS", defaultValue); //$NON-NLS-1$
            isTimeDateFunction |= StringUtil.areSameIgnoreCase("DATE_FORMAT", defaultValue); //$NON-NLS-1$
            isTimeDateFunction |= StringUtil.areSameIgnoreCase("TIME_FORMAT", defaultValue); //$NON-NLS-1$
            isTimeDateFunction |= StringUtil.areSameIgnoreCase("CURDATE", defaultValue); //$NON-NLS-1$
            isTimeDateFunction |= StringUtil.areSameIgnoreCase("CURRENT_DATE", defaultValue); //$NON-NLS-1$
            isTimeDateFunction |= StringUtil.areSameIgnoreCase("CURTIME", defaultValue); //$NON-NLS-1$
            isTimeDateFunction |= StringUtil.areSameIgnoreCase("CURRENT_TIME", defaultValue); //$NON-NLS-1$
            isTimeDateFunction |= StringUtil.areSameIgnoreCase("NOW", defaultValue); //$NON-NLS-1$
            isTimeDateFunction |= StringUtil.areSameIgnoreCase("SYSDATE", defaultValue); //$NON-NLS-1$
            isTimeDateFunction |= StringUtil.areSameIgnoreCase("CURRENT_TIMESTAMP", defaultValue); //$NON-NLS-1$
            isTimeDateFunction |= StringUtil.areSameIgnoreCase("UNIX_TIMESTAMP", defaultValue); //$NON-NLS-1$
            isTimeDateFunction |= StringUtil.areSameIgnoreCase("FROM_UNIXTIME", defaultValue); //$NON-NLS-1$
            isTimeDateFunction |= StringUtil.areSameIgnoreCase("SEC_TO_TIME", defaultValue); //$NON-NLS-1$
            isTimeDateFunction |= StringUtil.areSameIgnoreCase("TIME_TO_SEC", defaultValue); //$NON-NLS-1$

            // For a recognised function, a non-blank extra is appended. For example,
            // CURRENT_TIMESTAMP with extra on update CURRENT_TIMESTAMP gives CURRENT_TIMESTAMP on
            // update CURRENT_TIMESTAMP.
            String extra = rs.getString(EXTRA);
            if (isTimeDateFunction && extra != null && extra.trim().length() > 0) {
                defaultValue += " " + extra; //$NON-NLS-1$
            }

            // A date default that is not a recognised function is treated as a literal, so
            // 2000-01-01 becomes '2000-01-01'.
            isLiteral |= !isTimeDateFunction;
        }

        // A null default is never quoted and is stored as null.
        isLiteral &= defaultValue != null;

        if (isLiteral) {
            // The value is wrapped in single quotes as it stands, for example abc becomes 'abc'.
            defaultValue = new StringBuilder("'").append(defaultValue).append("'").toString(); //$NON-NLS-1$ //$NON-NLS-2$
        }

        column.setDefaultValue(defaultValue);
    }
}
