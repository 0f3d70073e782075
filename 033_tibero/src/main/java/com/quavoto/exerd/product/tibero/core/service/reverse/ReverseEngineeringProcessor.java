/*
 * Drives one reverse-engineering run over a shared context. It prints the DBMS name and version,
 * then runs seven stage engineers in a fixed order (database, schemas, tables, views, functions,
 * procedures, triggers), each with its own slice of the progress monitor. Timing is recorded
 * around the run under the label "Reverse", and the document's temporary properties are cleared
 * after the stages however they end. A CancellationException stops the remaining stages but still
 * lets timing and validateDocument run, so the document leaves with an active schema.
 */
package com.quavoto.exerd.product.tibero.core.service.reverse;

import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.java.test.PerformanceUtil;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.product.tibero.core.service.reverse.model.IReverseEngineeringContext;

import java.sql.DatabaseMetaData;
import java.util.concurrent.CancellationException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;

/**
 * <p/>
 * DB 역공학 프로세서입니다.
 * 
 */
public class ReverseEngineeringProcessor {
    /**
     * Shared with every stage engineer built below, so all stages read the same connection and
     * write into the same document.
     */
    private IReverseEngineeringContext context;

    /**
     * 기본 생성자입니다.
     * 
     * @param context
     */
    public ReverseEngineeringProcessor(IReverseEngineeringContext context) {
        this.context = context;
    }

    /**
     * 역공학을 시작합니다.
     * 
     * @param monitor
     */
    public void doReverseEngineering(IProgressMonitor monitor) {
        // The total of 100 is split among the stages as 5+5+45+30+5+5+5, which sums to exactly
        // 100, so changing one share means rebalancing the others.
        monitor.beginTask("데이터베이스를 분석하는 중...", 100);
        // 시작 시간 체크
        PerformanceUtil.init();
        // The "Reverse" label must match the one later passed to PerformanceUtil.finish.
        PerformanceUtil.begin("Reverse");

        // DBMS 정보 출력
        printDatabaseInfo();

        // The finally block clears temporary properties whether the stages finish, are cancelled
        // or throw. Any other runtime exception still propagates after that and skips the timing
        // output and validation below.
        try {
            // Stages run strictly in this order. A CancellationException from any stage, such as
            // the schema stage finding no schema, skips every later stage.
            reverseDatabase(new SubProgressMonitor(monitor, 5));
            reverseSchemas(new SubProgressMonitor(monitor, 5));
            reverseTables(new SubProgressMonitor(monitor, 45));
            reverseViews(new SubProgressMonitor(monitor, 30));
            reverseFunctions(new SubProgressMonitor(monitor, 5));
            reverseProcedures(new SubProgressMonitor(monitor, 5));
            reverseTriggers(new SubProgressMonitor(monitor, 5));

        } catch (CancellationException e) {
            e.printStackTrace();
        } finally {
            // 임시 저장하기 위하여 사용된 모든 TemporaryPropert를 삭제합니다.
            context.getDocument().getTemporaryProperties().clear();
        }

        // 종료 시간 및 전체 수행 시간 출력
        PerformanceUtil.finish("Reverse");
        PerformanceUtil.printResult();

        // Runs after a cancelled run as well, so on this path the document ends with at least one
        // schema and an active schema.
        validateDocument();
    }

    /**
     * Repairs the model after reversing. With an empty schema list it adds one default schema and
     * makes it active; otherwise it only fills a missing active schema with the first schema in
     * the list.
     */
    private void validateDocument() {
        Document document = context.getDocument();

        if (document.getDatabaseModel().getSchema().isEmpty()) {
            Schema activeSchema = ExerdFactory.eINSTANCE.createSchema();
            activeSchema.setLogicalName("내 스키마", false);
            activeSchema.setPhysicalName("MY_SCHEMA", false);
            document.getDatabaseModel().getSchema().add(activeSchema);
            document.setActiveSchema(activeSchema);
        } else if (document.getActiveSchema() == null) {
            document.setActiveSchema(document.getDatabaseModel().getSchema().get(0));
        }
    }

    /**
     * DBMS 버전 정보를 출력합니다.
     */
    private void printDatabaseInfo() {
        // Output here is informational only: any exception from the metadata calls is logged and
        // echoed as a warning, and reverse engineering goes on.
        try {
            final DatabaseMetaData metaData = context.getConnection().getMetaData();
            final String databaseProductName = metaData.getDatabaseProductName();
            final String databaseProductVersion = metaData.getDatabaseProductVersion();
            ErdConsole.getSingleton().getNormalStream().println("제품 이름: " + databaseProductName);
            ErdConsole.getSingleton().getNormalStream().println("제품 버전: " + databaseProductVersion);
            final int databaseMajorVersion = metaData.getDatabaseMajorVersion();
            final int databaseMinorVersion = metaData.getDatabaseMinorVersion();
            ErdConsole.getSingleton().getNormalStream().println("Database Major Version: " + databaseMajorVersion);
            ErdConsole.getSingleton().getNormalStream().println("Database Minor Version: " + databaseMinorVersion);
        } catch (final Exception e) {
            ExerdCore.logError("JDBC Driver에서 DBMS의 버전 확인 중 오류가 발생하였습니다. JDBC 1.4 이상을 권장합니다.", e);
            ErdConsole.getSingleton().getWarnStream().println("JDBC Driver에서 DBMS의 버전 확인 중 오류가 발생하였습니다.");
            ErdConsole.getSingleton().getWarnStream().println("JDBC Driver 1.4 이상을 권장합니다.");
        }
    }

    /**
     * Each stage method builds a fresh engineer on the shared context and hands it the sub-monitor
     * carrying its share of the total work.
     */
    private void reverseDatabase(SubProgressMonitor monitor) {
        DatabaseReverseEngineer engineer = new DatabaseReverseEngineer(this.context);
        engineer.doReverse(monitor);
    }

    /**
     * 스키마 리버스를 시작합니다.
     * 
     * @param monitor
     */
    private void reverseSchemas(SubProgressMonitor monitor) {
        SchemaReverseEngineer engineer = new SchemaReverseEngineer(this.context);
        engineer.doReverse(monitor);
    }

    /**
     * 테이블 리버스를 시작합니다.
     * 
     * @param monitor
     */
    private void reverseTables(SubProgressMonitor monitor) {
        TableReverseEngineer engineer = new TableReverseEngineer(this.context);
        engineer.doReverse(monitor);
    }

    /**
     * 함수 리버스를 시작합니다.
     * 
     * @param monitor
     */
    private void reverseFunctions(SubProgressMonitor monitor) {
        FunctionReverseEngineer engineer = new FunctionReverseEngineer(this.context);
        engineer.doReverse(monitor);
    }

    /**
     * 프로시저 리버스를 시작합니다.
     * 
     * @param monitor
     */
    private void reverseProcedures(SubProgressMonitor monitor) {
        ProcedureReverseEngineer engineer = new ProcedureReverseEngineer(this.context);
        engineer.doReverse(monitor);
    }

    /**
     * 트리거 리버스를 시작합니다.
     * 
     * @param monitor
     */
    private void reverseTriggers(SubProgressMonitor monitor) {
        TriggerReverseEngineer engineer = new TriggerReverseEngineer(this.context);
        engineer.doReverse(monitor);
    }

    /**
     * 뷰 리버스를 시작합니다.
     * 
     * @param monitor
     */
    private void reverseViews(SubProgressMonitor monitor) {
        ViewReverseEngineer engineer = new ViewReverseEngineer(this.context);
        engineer.doReverse(monitor);
    }
}
