/*
 * Reverse-engineers PostgreSQL tables into the schemas already in the document, then hands the
 * same context to the column, index and constraint engineers. doReverse splits one 100-unit
 * progress task into 20/20/30/30 across the four steps and runs them in that order. reverseTables
 * runs one table query per schema and builds a Table for each row. It fills the table's
 * TableProperties with tablespace, oids, unlogged, storage options and TOAST vacuum options, then
 * resolves its logical name. A count query, chosen from the owner option, gives the total table
 * count. It runs once, is cached in tableCount, and sizes both the table monitor and each
 * follow-up engineer.
 */
package com.quavoto.exerd.product.postgresql.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.product.postgresql.model.TableProperties;
import com.quavoto.exerd.product.postgresql.model.TableVacuum;
import com.quavoto.exerd.product.postgresql.model.ToastVacuum;
import com.quavoto.exerd.product.postgresql.model.Vacuum;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

/**
 * PostgreSQL 테이블만을 리버스 엔지니어링하는 Processor 입니다.
 */
public class TableReverseEngineer extends FeatureReverseEngineerImpl {

    /**
     * Column labels of the per-schema table query. Rows are read by label, so the SQL must alias
     * its columns to these names.
     */
    private static final String SCHEMA = "schema";
    private static final String TABLE = "table";
    private static final String COMMENT = "comment";
    private static final String TABLESPACE = "tablespace";
    private static final String OIDS = "oids";
    private static final String UNLOGGED = "unlogged";
    private static final String TABLE_OPTIONS = "table_options";
    private static final String TOAST_OPTIONS = "toast_options";

    /**
     * Cached total from the count query, where -1 means not yet fetched. It stays -1 if the query
     * fails or returns no row, so the next caller runs the query again.
     */
    private int tableCount = -1;

    /**
     * @param context
     *            IReverseEngineeringContext
     */
    public TableReverseEngineer(IReverseEngineeringContext context) {
        super(context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void doReverse(SubProgressMonitor monitor) {
        // Tables take 20 units, columns 20, indexes 30 and constraints 30. Tables go first, so the
        // Table objects are already in the schemas when the other three engineers start.
        monitor.beginTask("", 100);

        reverseTables(new SubProgressMonitor(monitor, 20));
        reverseColumns(new SubProgressMonitor(monitor, 20));
        reverseIndexes(new SubProgressMonitor(monitor, 30));
        reverseConstraints(new SubProgressMonitor(monitor, 30));
    }

    /**
     * Picks the count query from the owner option: all accessible tables, tables owned by the
     * current user, or tables of the specified target users. SPECIFIED asserts at least one target
     * user. Any other type leaves sql null and fails the final assertion.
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
     * Runs the count query on first use and reads column 1 of the first row. For example, a result
     * of 42 sets tableCount to 42, and later calls return 42 without querying. On SQLException the
     * error goes to the core log and to the console with the SQL, and -1 is returned.
     */
    private int getTotalTableCount() {
        if (tableCount == -1) {
            String sql = getTotalCountSql();
            ResultSet rs = null;
            try {
                rs = createResultSet(sql);
                if (rs.next()) {
                    this.tableCount = rs.getInt(1);
                }
            } catch (SQLException e) {
                e.printStackTrace();

                ExerdCore.logError("전체 테이블 개수 분석중 오류가 발생하였습니다.", e);
                String error = new StringBuilder("전체 테이블 개수 분석중 오류가 발생하였습니다.").append("\n")
                        .append(e).append("\n").append(sql).toString();
                ErdConsole.getSingleton().getErrorStream().println(error);
            } finally {
                // Closes the result set whether or not the read succeeded.
                close(rs);
            }

        }
        return this.tableCount;
    }

    @SuppressWarnings("boxing")
    private void reverseTables(SubProgressMonitor monitor) {
        // The monitor's total is the table count, which matches the one worked(1) per table row
        // below.
        monitor.beginTask("", getTotalTableCount());
        monitor.subTask("테이블 분석중...");

        // Only schemas already present in the database model are queried, with one query per
        // schema name.
        for (Schema schema : getDocument().getDatabaseModel().getSchema()) {
            monitor.subTask(MessageFormat.format("테이블 분석중 : {0}", schema.getPhysicalName()));

            String sql = getSqlProvider().getSelectTables(schema.getPhysicalName());

            ResultSet rs = null;
            try {
                rs = createResultSet(sql);
                while (rs.next()) {
                    Table table = ExerdFactory.eINSTANCE.createTable();
                    // The new table is attached to the schema before its fields are set, so a row
                    // whose reads fail part way still leaves a table in the schema.
                    schema.getTables().add(table);

                    boolean oids = rs.getBoolean(OIDS);
                    boolean unlogged = false;

                    // The unlogged column is read only from version 9.1 on. On older versions
                    // the table keeps unlogged false.
                    if (getSqlProvider().isVersionAtLeast(9, 1)) {
                        unlogged = rs.getBoolean(UNLOGGED);
                    }

                    // Storage options arrive as text in array form, for example
                    // {fillfactor=70,autovacuum_enabled=false}. A null value means the table has
                    // none.
                    String tableOptions = rs.getString(TABLE_OPTIONS);
                    String toastOptions = rs.getString(TOAST_OPTIONS);

                    table.setPhysicalName(rs.getString(TABLE), false);
                    table.setComment(rs.getString(COMMENT));

                    // 테이블의 PhysicalProperties 설정
                    TableProperties properties = (TableProperties) table.getPhysicalProperties();
                    String tablespaceName = rs.getString(TABLESPACE);

                    properties.setTablespace(tablespaceName);
                    properties.setOids(oids);

                    // STORAGE PARAMETER
                    String[] split = new String[0];

                    // Tracing {fillfactor=70,autovacuum_enabled=false}: the braces are stripped,
                    // and the comma split gives fillfactor=70 and autovacuum_enabled=false. Each
                    // entry is then split on = into a key and a value, which sets fillfactor to 70
                    // and autovacuum enabled to false.
                    if (tableOptions != null) {

                        tableOptions = tableOptions.replace("{", "");
                        tableOptions = tableOptions.replace("}", "");

                        // AUTO VACUUM OPTION
                        split = tableOptions.split(",");
                        for (String e : split) {
                            String[] values = e.split("=");
                            setTableOption(properties, values[0], values[1]);
                        }
                    }

                    // TOAST options go through the same brace-strip and split steps, but
                    // setToastOption puts them into the ToastVacuum settings.
                    if (toastOptions != null) {

                        toastOptions = toastOptions.replace("{", "");
                        toastOptions = toastOptions.replace("}", "");

                        // TOAST OPTION
                        split = toastOptions.split(",");
                        for (String e : split) {
                            String[] values = e.split("=");
                            setToastOption(properties, values[0], values[1]);
                        }
                    }

                    // UNLOGGED
                    properties.setUnlogged(unlogged);

                    table.setPhysicalProperties(properties);

                    // Logical name resolution runs after the physical name and comment are set on
                    // the table.
                    getLogicalNameResolver().resolve(table);

                    // Counts one unit per table row, then checks for cancellation before the next
                    // row.
                    monitor.worked(1);
                    checkCancelStatus(monitor);
                }
            } catch (SQLException e) {
                // A failing query or row read for one schema is logged to the core log and printed
                // to the console with its SQL. The loop then moves on to the next schema, and
                // tables already added stay in the model.
                e.printStackTrace();

                ExerdCore.logError("테이블정보 분석중 오류가 발생하였습니다.", e);
                String error = new StringBuilder("테이블정보 분석중 오류가 발생하였습니다.").append("\n").append(e).append("\n").append(sql).toString();
                ErdConsole.getSingleton().getErrorStream().println(error);
            } finally {
                close(rs);
            }
        }

        monitor.done();
    }

    /**
     * Maps one storage option onto the table's vacuum settings by a case-insensitive match against
     * the Vacuum literals, and fillfactor goes on the properties themselves. Integer.parseInt and
     * Float.parseFloat throw NumberFormatException on text they cannot parse. Boolean.parseBoolean
     * gives false for anything but true in any letter case. Keys that match nothing are ignored.
     */
    private void setTableOption(TableProperties properties, String key, String value) {
        TableVacuum tableVacuum = properties.getTableVacuum();

        if (Vacuum.AUTOVACUUM_ENABLED.getLiteral().equalsIgnoreCase(key)) {
            tableVacuum.setAutovacuumEnabled(Boolean.parseBoolean(value));
        } else if (Vacuum.AUTOVACUUM_ANALYZE_SCALE_FACTOR.getLiteral().equalsIgnoreCase(key)) {
            tableVacuum.setAutovacuumAnalyzeScaleFactor(Float.parseFloat(value));
        } else if (Vacuum.AUTOVACUUM_ANALYZE_THRESHOLD.getLiteral().equalsIgnoreCase(key)) {
            tableVacuum.setAutovacuumAnalyzeThreshold(Integer.parseInt(value));
        } else if (Vacuum.AUTOVACUUM_FREEZE_MAX_AGE.getLiteral().equalsIgnoreCase(key)) {
            tableVacuum.setAutovacuumFreezeMaxAge(Integer.parseInt(value));
        } else if (Vacuum.AUTOVACUUM_FREEZE_MIN_AGE.getLiteral().equalsIgnoreCase(key)) {
            tableVacuum.setAutovacuumFreezeMinAge(Integer.parseInt(value));
        } else if (Vacuum.AUTOVACUUM_FREEZE_TABLE_AGE.getLiteral().equalsIgnoreCase(key)) {
            tableVacuum.setAutovacuumFreezeTableAge(Integer.parseInt(value));
        } else if (Vacuum.AUTOVACUUM_VACUUM_COST_DELAY.getLiteral().equalsIgnoreCase(key)) {
            tableVacuum.setAutovacuumVacuumCostDelay(Integer.parseInt(value));
        } else if (Vacuum.AUTOVACUUM_VACUUM_COST_LIMIT.getLiteral().equalsIgnoreCase(key)) {
            tableVacuum.setAutovacuumVacuumCostLimit(Integer.parseInt(value));
        } else if (Vacuum.AUTOVACUUM_VACUUM_SCALE_FACTOR.getLiteral().equalsIgnoreCase(key)) {
            tableVacuum.setAutovacuumVacuumScaleFactor(Float.parseFloat(value));
        } else if (Vacuum.AUTOVACUUM_VACUUM_THRESHOLD.getLiteral().equalsIgnoreCase(key)) {
            tableVacuum.setAutovacuumVacuumThreshold(Integer.parseInt(value));
        } else if ("fillfactor".equalsIgnoreCase(key)) {
            properties.setFillfactor(Integer.parseInt(value));
        }
    }

    /**
     * Uses the same matching as setTableOption but writes to the ToastVacuum. It has no analyze
     * keys and no fillfactor, so those keys are ignored among TOAST options.
     */
    private void setToastOption(TableProperties properties, String key, String value) {
        ToastVacuum toastVacuum = properties.getToastVacuum();

        if (Vacuum.AUTOVACUUM_ENABLED.getLiteral().equalsIgnoreCase(key)) {
            toastVacuum.setAutovacuumEnabled(Boolean.parseBoolean(value));
        } else if (Vacuum.AUTOVACUUM_FREEZE_MAX_AGE.getLiteral().equalsIgnoreCase(key)) {
            toastVacuum.setAutovacuumFreezeMaxAge(Integer.parseInt(value));
        } else if (Vacuum.AUTOVACUUM_FREEZE_MIN_AGE.getLiteral().equalsIgnoreCase(key)) {
            toastVacuum.setAutovacuumFreezeMinAge(Integer.parseInt(value));
        } else if (Vacuum.AUTOVACUUM_FREEZE_TABLE_AGE.getLiteral().equalsIgnoreCase(key)) {
            toastVacuum.setAutovacuumFreezeTableAge(Integer.parseInt(value));
        } else if (Vacuum.AUTOVACUUM_VACUUM_COST_DELAY.getLiteral().equalsIgnoreCase(key)) {
            toastVacuum.setAutovacuumVacuumCostDelay(Integer.parseInt(value));
        } else if (Vacuum.AUTOVACUUM_VACUUM_COST_LIMIT.getLiteral().equalsIgnoreCase(key)) {
            toastVacuum.setAutovacuumVacuumCostLimit(Integer.parseInt(value));
        } else if (Vacuum.AUTOVACUUM_VACUUM_SCALE_FACTOR.getLiteral().equalsIgnoreCase(key)) {
            toastVacuum.setAutovacuumVacuumScaleFactor(Float.parseFloat(value));
        } else if (Vacuum.AUTOVACUUM_VACUUM_THRESHOLD.getLiteral().equalsIgnoreCase(key)) {
            toastVacuum.setAutovacuumVacuumThreshold(Integer.parseInt(value));
        }

    }

    /**
     * The column, constraint and index steps each build a fresh engineer on the shared context and
     * pass it the cached table count. As a result, the count query runs at most once when it
     * succeeds.
     */
    private void reverseColumns(SubProgressMonitor monitor) {
        TableColumnReverseEngineer reverseEngineer = new TableColumnReverseEngineer(getContext());
        reverseEngineer.setTableTotalCount(getTotalTableCount());
        reverseEngineer.doReverse(monitor);
    }

    private void reverseConstraints(SubProgressMonitor monitor) {
        TableConstraintReverseEngineer reverseEngineer = new TableConstraintReverseEngineer(getContext());
        reverseEngineer.setTableTotalCount(getTotalTableCount());
        reverseEngineer.doReverse(monitor);
    }

    private void reverseIndexes(SubProgressMonitor monitor) {
        TableIndexReverseEngineer reverseEngineer = new TableIndexReverseEngineer(getContext());
        reverseEngineer.setTableTotalCount(getTotalTableCount());
        reverseEngineer.doReverse(monitor);
    }
}
