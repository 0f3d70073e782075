/*
 * Fills in the columns of every table the context already holds. For each schema and table it asks
 * the context's SQL provider for a column query and runs it on the context's shared statement.
 * Each row is converted to a Column, given a logical name, and appended to the table. Progress is
 * measured in tables, one unit per table, against the context's total table count.
 */
package com.quavoto.exerd.product.oracle10g.service.reverse2.internal;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

/**
 *
 * 컬럼 리버스 엔지니어링 담당
 *
 */
public class ColumnReverseEngineering extends FeatureReverseEngineerImpl {

    public ColumnReverseEngineering(IOracleReverseInfo context) {
        super(context);
    }

    @Override
    public void doReverse(SubProgressMonitor monitor) {
        reverseColumns(monitor);
    }

    private void reverseColumns(IProgressMonitor monitor) {
        List<Schema> schemaList = getContext().getSchemas();
        // The total is the table count, and a unit is reported only after a table's query
        // succeeds, so a failing table leaves its unit unreported.
        monitor.beginTask("", getContext().getTotalTableCount());
        monitor.subTask(Messages.ReverseEngineeringProcessor_컬럼_정보_분석중___);

        for (Schema schema : schemaList) {
            EList<Table> tables = schema.getTables();
            for (Table t : tables) {
                // Builds "schema.table" for the progress label only. String.valueOf turns a null
                // schema name into "null" rather than failing.
                String target = new StringBuilder(String.valueOf(schema.getPhysicalName())).append(".")
                        .append(t.getPhysicalName()).toString();
                monitor.subTask(new StringBuilder(String.valueOf(Messages.ReverseEngineeringProcessor_컬럼_정보_분석중))
                        .append(" : ").append(target).toString());

                String sql = getContext().getReverseSqlProvider().getColumns(schema.getPhysicalName(),
                        t.getPhysicalName());
                try {
                    // Every table reuses the one statement kept in the context rather than opening
                    // its own.
                    ResultSet rs = getContext().getStatement().executeQuery(sql);
                    while (rs.next()) {
                        Column col = getContext().getResultSetConverter().toColumn(rs);
                        // The logical name is resolved before the column joins the table, so the
                        // table only receives named columns.
                        getContext().getLogicalNameResolver().resolve(col);
                        t.getColumns().add(col);
                    }
                    monitor.worked(1);
                } catch (SQLException e) {
                    e.printStackTrace();
                    ExerdCore.logError(Messages.ReverseEngineeringProcessor_컬럼정보_분석중_오류가_발생하였습니다, e);
                    String error = MessageFormat.format(
                            Messages.ReverseEngineeringProcessor_컬럼정보_분석중에_오류가_발생하였습니다__0___1_, e, sql);
                    ErdConsole.getSingleton().getErrorStream().println(error);
                }
            }
        }

        monitor.done();
    }

}
