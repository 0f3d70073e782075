/*
 * Fills the document's schema list during reverse engineering. It picks the schema query that
 * matches the owner option, turns each returned row into a Schema in the model, and makes the
 * first schema active. SQL errors are logged and printed to the console. If the model ends up with
 * no schema at all, the stage throws CancellationException so the caller skips every later stage.
 */
package com.quavoto.exerd.product.tibero.core.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.product.tibero.core.service.reverse.model.IReverseEngineeringContext;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.concurrent.CancellationException;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

public class SchemaReverseEngineer extends FeatureReverseEngineerImpl {

    private static final String SCHEMA = "schema";

    public SchemaReverseEngineer(IReverseEngineeringContext context) {
        super(context);
    }

    @Override
    public void doReverse(SubProgressMonitor monitor) {
        // The stage counts as a single tick, and cancellation is checked only after the schema
        // query has finished.
        monitor.beginTask("", 1);
        monitor.subTask("스키마 분석중...");

        reverseSchemas();

        monitor.worked(1);

        checkCancelStatus(monitor);

        monitor.done();
    }

    /**
     * 스키마 정보를 가져와 모델에 반영합니다.
     */
    private void reverseSchemas() {

        final String sql = getSchemaSql();
        ResultSet rs = null;
        try {
            rs = createResultSet(sql);
            String physicalName;
            while (rs.next()) {
                final Schema schema = ExerdFactory.eINSTANCE.createSchema();
                // Each row's USERNAME becomes the physical name. The logical name is resolved
                // afterwards, so the physical name is already set when the resolver runs.
                physicalName = rs.getString("USERNAME");
                schema.setPhysicalName(physicalName, false);
                getLogicalNameResolver().resolve(schema);
                getDocument().getDatabaseModel().getSchema().add(schema);
            }

            // The first schema in the model list becomes active, whether it came from this query
            // or was already there.
            if (!getDocument().getDatabaseModel().getSchema().isEmpty()) {
                getDocument().setActiveSchema(getDocument().getDatabaseModel().getSchema().get(0));
            }
        } catch (final SQLException e) {
            e.printStackTrace();
            ExerdCore.logError("스키마 분석중 오류가 발생하였습니다.", e);
            String error = MessageFormat.format("스키마 분석중 오류가 발생하였습니다.\n[{0}\n{1}", e, sql);
            ErdConsole.getSingleton().getErrorStream().println(error);
        } finally {
            close(rs);
        }

        // This check also runs after an SQL error, so a failed query that leaves the model without
        // a schema cancels the remaining stages too.
        if (getDocument().getDatabaseModel().getSchema().isEmpty()) {
            ErdConsole
                    .getSingleton()
                    .getErrorStream()
                    .println("현재 리버스 엔지니어링 설정으로는 분석할 스키마가 없습니다. 설정을 변경하여 다시 시도하시기 바랍니다.");
            // 리버스 엔지니어링 다음 스텝을 진행하지 않음
            throw new CancellationException();
        }
    }

    private String getSchemaSql() {
        String sql = null;
        OwnerOption option = getReverseOption().getOwnerOption();
        // Chooses the query by owner option; any other option type leaves sql null and fails the
        // assertion below.
        if (OwnerTypeEnum.ALL_ACCESSABLE == option.getType()) {
            sql = getSqlProvider().getAllSchemas();
        } else if (OwnerTypeEnum.OWNED == option.getType()) {
            sql = getSqlProvider().getCurrentSchema();
        } else if (OwnerTypeEnum.SPECIFIED == option.getType()) {
            System.out.println("SPECIFID");
            EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
            // SPECIFIED requires at least one target user; otherwise the assertion throws before
            // any SQL is built.
            Assert.isTrue(targetUsers.size() > 0);
            sql = getSqlProvider().getSelectCurrentSchema(targetUsers);
        }
        Assert.isNotNull(sql);
        return sql;
    }
}
