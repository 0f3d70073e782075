/*
 * Builds a CUBRID 10 model, then puts emp's first column into its partition algorithm's columns
 * and dept into its union tables. The product's refactoring policy then builds commands for
 * removing that column and that table. These run on the display thread, and afterwards both lists
 * must be empty.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.cubrid.model.PartitionAlgorithm;
import com.quavoto.exerd.product.cubrid.model.TableProperties;
import com.quavoto.exerd.refactoringpolicies.IRefactorPolicy;
import com.quavoto.exerd.refactoringpolicies.IRefactorService;

import java.sql.Connection;
import java.util.List;

import org.junit.Test;

/**
 * The CUBRID products' registered refactoring policies: removing a column takes it out of the
 * partition keys that use it, removing a table takes it out of the union tables that list it.
 */
public class CubridRefactorPolicyTest
{
    @Test
    public void removedColumnsAndTablesLeaveTheirPartitionsAndUnions() throws Exception
    {
        try(Connection connection = CubridReverseTest.connect())
        {
            Document document = CubridForwardTest.model(connection, true);
            List<Table> tables = DiagramEditorTest.tables(document);
            // Relies on DiagramEditorTest.tables giving dept first and emp second.
            Table dept = tables.get(0), emp = tables.get(1);
            TableProperties properties = (TableProperties)emp.getPhysicalProperties();
            PartitionAlgorithm algorithm = properties.getPartition().getPartitionAlgorithm();
            algorithm.getColumns().add(emp.getColumns().get(0));
            properties.getUnionTables().add(dept);

            IRefactorPolicy policy = IRefactorService.INSTANCE.getPolicyFor("com.quavoto.db.cubrid_10");
            Ui.sync(() -> {
                // The policy's commands are executed directly, not through a command stack. The
                // column passed is the same one added to the partition above.
                policy.onColumnRemoved(emp, emp.getColumns().get(0)).execute();
                policy.onTableRemoved((Schema)dept.eContainer(), dept).execute();
                return null;
            });
            assertEquals(0, algorithm.getColumns().size());
            assertEquals(0, properties.getUnionTables().size());
        }
    }
}
