/*
 * Reverse-engineers the triggers of the tables and views already in the model and adds each
 * trigger to the trigger list in its owner's physical properties. A count query, chosen from the
 * owner option, sizes one progress task and is cached in triggerCount. Table triggers are read
 * first and view triggers second, each with one query per schema and object name. Each row becomes
 * a Trigger with a name, comment, definition and resolved logical name, and counts as one unit of
 * work.
 */
package com.quavoto.exerd.product.postgresql.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.product.postgresql.model.TableProperties;
import com.quavoto.exerd.product.postgresql.model.ViewProperties;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;

/**
 * PostgreSQL 테이블과 뷰의 트리거를 리버스 엔지니어링하는 Processor 입니다.
 */
public class TriggerReverseEngineer extends FeatureReverseEngineerImpl {

    /**
     * Column labels of the trigger query. The definition column is read by the literal label
     * definition instead.
     */
    private static final String SCHEMA = "schema";
    private static final String TRIGGER = "trigger_name";
    private static final String COMMENT = "comment";

    /**
     * Cached trigger total, where -1 means not yet fetched. It stays -1 after a failed or empty
     * count query, so the query runs again on the next call.
     */
    private int triggerCount = -1;

    /**
     * @param context
     *            IReverseEngineeringContext
     */
    public TriggerReverseEngineer(IReverseEngineeringContext context) {
        super(context);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void doReverse(SubProgressMonitor monitor) {
        // Of the 100 units begun here, the trigger pass is given a sub-monitor worth 20.
        monitor.beginTask(Messages.TriggerReverseEngineer_0, 100);

        reverseTriggers(new SubProgressMonitor(monitor, 20));
    }

    /**
     * Chooses the count query by owner type: all schemas, the current user's, or the specified
     * target users, of which there must be at least one. Any other type leaves sql null and fails
     * the assertion.
     */
    private String getTotalCountSql() {
        String sql = null;
        OwnerOption option = getReverseOption().getOwnerOption();

        if (OwnerTypeEnum.ALL_ACCESSABLE == option.getType()) {
            sql = getSqlProvider().getSelectCountTriggersForAllSchema();
        } else if (OwnerTypeEnum.OWNED == option.getType()) {
            sql = getSqlProvider().getSelectCountTriggersForCurrentUser();
        } else if (OwnerTypeEnum.SPECIFIED == option.getType()) {
            EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
            Assert.isTrue(targetUsers.size() > 0);
            sql = getSqlProvider().getSelectCountTriggersForSelectedSchema(targetUsers);
        }

        Assert.isNotNull(sql);

        return sql;
    }

    /**
     * Runs the count query once and caches column 1 of the first row. For a result of 7, the task
     * below begins with 7 units and later calls skip the query.
     */
    private int getTotalTriggerCount() {
        if (this.triggerCount == -1) {
            String sql = getTotalCountSql();
            ResultSet rs = null;
            try {
                rs = createResultSet(sql);
                if (rs.next()) {
                    this.triggerCount = rs.getInt(1);
                }
            } catch (SQLException e) {
                e.printStackTrace();

                ExerdCore.logError(Messages.TriggerReverseEngineer_1, e);
                String error = new StringBuilder(String.valueOf(Messages.TriggerReverseEngineer_2)).append("\n").append(e).append("\n").append(sql).toString();
                ErdConsole.getSingleton().getErrorStream().println(error);
            } finally {
                close(rs);
            }

        }
        return this.triggerCount;
    }

    private void reverseTriggers(SubProgressMonitor monitor) {
        // Table and view triggers share one task sized by the total count, and each trigger row
        // calls worked(1).
        monitor.beginTask("", getTotalTriggerCount());
        monitor.subTask(Messages.TriggerReverseEngineer_3);

        reverseTableTriggers(monitor);
        reverseViewTriggers(monitor);

        monitor.done();
    }

    /**
     * Runs one query per table, filtered by schema and table name. A failed query is logged with
     * its SQL, and the loop moves on to the next table.
     */
    private void reverseTableTriggers(SubProgressMonitor monitor) {

        for (Schema schema : getDocument().getDatabaseModel().getSchema()) {
            for (Table eachTable : schema.getTables()) {
                monitor.subTask(MessageFormat.format(Messages.TriggerReverseEngineer_4, eachTable.getPhysicalName()));

                String sql = getSqlProvider().getSelectTriggers(schema.getPhysicalName(), eachTable.getPhysicalName());

                ResultSet rs = null;
                try {
                    rs = createResultSet(sql);
                    while (rs.next()) {
                        Trigger trigger = ExerdFactory.eINSTANCE.createTrigger();
                        String triggerName = rs.getString(TRIGGER);

                        trigger.setPhysicalName(triggerName, false);
                        // 트리거 코멘트
                        String comment = rs.getString(COMMENT);
                        // 트리거 정의
                        String definition = rs.getString("definition");
                        // StringBuffer.append of a null definition adds the text null, so the
                        // trigger then holds that four-letter string rather than null.
                        StringBuffer triggerDefinition = new StringBuffer();
                        triggerDefinition.append(definition);
                        trigger.setDefinition(triggerDefinition.toString());
                        trigger.setComment(comment);

                        // The resolver runs after the name, comment and definition are set.
                        getLogicalNameResolver().resolve(trigger);

                        TableProperties tableProperties = (TableProperties) eachTable.getPhysicalProperties();
                        tableProperties.getTriggers().add(trigger);

                        monitor.worked(1);
                        checkCancelStatus(monitor);
                    }
                } catch (SQLException e) {
                    e.printStackTrace();

                    ExerdCore.logError(Messages.TriggerReverseEngineer_6, e);
                    String error = new StringBuilder("트리거 정보를 분석 중에 오류가 발생하였습니다.").append("\n").append(e).append("\n").append(sql).toString();
                    ErdConsole.getSingleton().getErrorStream().println(error);
                } finally {
                    close(rs);
                }
            }
        }
    }

    /**
     * Follows the same steps as the table pass for each view, storing the triggers on the view's
     * ViewProperties.
     */
    private void reverseViewTriggers(SubProgressMonitor monitor) {

        for (Schema schema : getDocument().getDatabaseModel().getSchema()) {
            for (View eachView : schema.getViews()) {
                monitor.subTask(MessageFormat.format("트리거 분석중 : {0}", eachView.getPhysicalName()));

                String sql = getSqlProvider().getSelectTriggers(schema.getPhysicalName(), eachView.getPhysicalName());

                ResultSet rs = null;
                try {
                    rs = createResultSet(sql);
                    while (rs.next()) {
                        Trigger trigger = ExerdFactory.eINSTANCE.createTrigger();
                        String triggerName = rs.getString(TRIGGER);

                        trigger.setPhysicalName(triggerName, false);
                        // Here, unlike the table pass, the resolver runs before the comment and
                        // definition are set.
                        getLogicalNameResolver().resolve(trigger);
                        // 트리거 코멘트
                        String comment = rs.getString(COMMENT);
                        // 트리거 정의
                        String definition = rs.getString("definition");
                        StringBuffer triggerDefinition = new StringBuffer();
                        triggerDefinition.append(definition);
                        trigger.setDefinition(triggerDefinition.toString());
                        trigger.setComment(comment);

                        ViewProperties viewProperties = (ViewProperties) eachView.getPhysicalProperties();
                        viewProperties.getTriggers().add(trigger);

                        monitor.worked(1);
                        checkCancelStatus(monitor);
                    }
                } catch (SQLException e) {
                    e.printStackTrace();

                    ExerdCore.logError("트리거 정보를 분석 중에 오류가 발생하였습니다.", e);
                    String error = new StringBuilder("트리거 정보를 분석 중에 오류가 발생하였습니다.").append("\n").append(e).append("\n").append(sql).toString();
                    ErdConsole.getSingleton().getErrorStream().println(error);
                } finally {
                    close(rs);
                }
            }
        }
    }
}
