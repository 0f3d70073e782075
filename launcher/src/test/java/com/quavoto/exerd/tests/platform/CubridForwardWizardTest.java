package com.quavoto.exerd.tests.platform;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.product.cubrid.model.forward.core.CubridForwardFactory;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardContext;

import static org.junit.Assert.assertTrue;

import java.sql.Connection;

import org.junit.Test;

/**
 * C01 and C02: each generation's forward wizard previews the DDL of its sample model
 * (resource/preview.erdx) and its DDL page shows the DDL of the user's model.
 */
public class CubridForwardWizardTest
{
    private static ForwardContext context(boolean cubrid10) throws Exception
    {
        try(Connection connection = CubridReverseTest.connect())
        {
            Document document = CubridForwardTest.model(connection, cubrid10);
            ForwardContext context = CubridForwardFactory.eINSTANCE.createForwardContext();
            context.setDocument(document);
            for(Schema schema : document.getDatabaseModel().getSchema())
            {
                context.getModels().add(schema);
                context.getModels().addAll(schema.getTables());
                context.getModels().addAll(schema.getViews());
            }
            return context;
        }
    }

    /** The preview of the sample model and the DDL page of the user's model both hold the table. */
    private static void twice(String texts)
    {
        assertTrue(texts, texts.indexOf("CREATE TABLE \"emp\"") < texts.lastIndexOf("CREATE TABLE \"emp\""));
    }

    @Test
    public void cubrid9WizardShowsTheDdl() throws Exception
    {
        twice(DB2ForwardWizardTest.open(new com.quavoto.exerd.product.cubrid.forward.cubrid9.wizard.ForwardEngineeringWizard(context(false)),
            "CREATE TABLE \"emp\"", "ADD CONSTRAINT \"fk_dept_to_emp\"", "CREATE VIEW v_emp"));
    }

    @Test
    public void cubrid10WizardShowsTheDdl() throws Exception
    {
        twice(DB2ForwardWizardTest.open(new com.quavoto.exerd.product.cubrid.forward.cubrid10.wizard.ForwardEngineeringWizard(context(true)),
            "CREATE TABLE \"emp\"", "ADD CONSTRAINT \"fk_dept_to_emp\"", "CREATE VIEW v_emp"));
    }
}
