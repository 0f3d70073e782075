/*
 * Builds SQL Server models in memory, runs the product's DDLGenerator on a ForwardContext that
 * names the document, a configuration and the objects to generate, and compares the result. script
 * joins each generated object as a --KEY line followed by its text, while keys lists only the
 * keys, so tests check either the exact text or the order of statements. column and member are
 * small builders. Each test turns on just the configuration switches it is about, so any other
 * statement in the output would show up as a difference.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.IndexableColumnGroup;
import com.quavoto.exerd.model.exerd.IndexableMembership;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.models.DefaultDocumentFactory;
import com.quavoto.exerd.product.sqlserver.forward.ddlgenerator.DDLGenerator;
import com.quavoto.exerd.product.sqlserver.forward.model.core.DelimitedIdentifier;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.sqlserver.forward.model.core.SQLServerForwardFactory;
import com.quavoto.exerd.product.sqlserver.forward.model.core.UserDefineProperties;
import com.quavoto.exerd.product.sqlserver.model.core.ClusteredEnum;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.product.sqlserver.model.core.IndexProperties;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerFactory;
import com.quavoto.exerd.product.sqlserver.model.core.TableProperties;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The SQL Server forward generator writes the DDL the rules give for a model made here
 * (a table in a file group, its clustered primary key, a non-clustered index with an included
 * column in that file group, a view), with square-bracket delimiters and the owner prefix,
 * preceded by the USE of the model's database.
 */
public class SQLServerForwardTest
{
    private static Column column(Table table, String name, String type, boolean notNull)
    {
        Column column = ExerdFactory.eINSTANCE.createColumn();
        column.setPhysicalName(name, false);
        column.setDataType(type);
        column.setNotNull(notNull);
        // Appends to the end of the table, so columns are written in the order they are made: id,
        // name, then code.
        table.getColumns().add(column);
        return column;
    }

    private static void member(IndexableMembership membership, Column column, IndexableColumnGroup group)
    {
        // The group is set on the membership first; the column then takes the membership as one of
        // its own.
        membership.setGroup(group);
        column.addMembership(membership);
    }

    @Test
    public void generatedDdlFollowsTheRules() throws Exception
    {
        // A new document for this product id already holds one schema, read at index 0. The
        // database model's physical name becomes the USE target, and the schema's becomes the
        // owner prefix.
        Document document = DefaultDocumentFactory.createNewDocument("com.quavoto.db.sqlserver_2005");
        document.getDatabaseModel().setPhysicalName("erd", false);
        Schema schema = document.getDatabaseModel().getSchema().get(0);
        schema.setPhysicalName("dbo", false);

        Table dept = ExerdFactory.eINSTANCE.createTable();
        dept.setPhysicalName("dept", false);
        schema.getTables().add(dept);
        Column id = column(dept, "id", "INT", true);
        Column deptName = column(dept, "name", "VARCHAR(50)", false);
        PrimaryKeyColumnGroup pk = ExerdFactory.eINSTANCE.createPrimaryKeyColumnGroup();
        pk.setPrimaryKeyConstraint(ExerdFactory.eINSTANCE.createPrimaryKeyConstraint());
        dept.getColumnGroups().add(pk);
        pk.setPhysicalName("PK_dept", false);
        // The group and its constraint are both named PK_dept, so CONSTRAINT [PK_dept] is expected
        // whichever of the two the generator reads.
        pk.getPrimaryKeyConstraint().setPhysicalName("PK_dept", false);
        member(ExerdFactory.eINSTANCE.createPrimaryKeyMembership(), id, pk);
        InversionEntryColumnGroup index = ExerdFactory.eINSTANCE.createInversionEntryColumnGroup();
        dept.getColumnGroups().add(index);
        index.setPhysicalName("IX_dept_name", false);
        member(ExerdFactory.eINSTANCE.createInversionEntryMembership(), deptName, index);
        // the primary key is clustered, the index carries an included column, and the table and
        // its index lie in the file group DATA
        ((IndexProperties)pk.getPhysicalProperties()).setClustered(ClusteredEnum.CLUSTERED);
        // code is still the table's third column, written without NOT NULL; it also serves as the
        // index's included column.
        Column code = column(dept, "code", "CHAR(4)", false);
        ((IndexProperties)index.getPhysicalProperties()).getIncludedColumns().add(code);
        // The file group is listed in the database properties and then used as data space by both
        // the table and the index, which yields the two ON [DATA] lines.
        FileGroup data = SqlServerFactory.eINSTANCE.createFileGroup();
        data.setPhysicalName("DATA", false);
        ((DatabaseProperties)document.getDatabaseModel().getPhysicalProperties()).getFileGroups().add(data);
        ((TableProperties)dept.getPhysicalProperties()).setDataSpace(data);
        ((IndexProperties)index.getPhysicalProperties()).setDataSpace(data);
        View view = ExerdFactory.eINSTANCE.createView();
        view.setPhysicalName("v_dept", false);
        view.setDefinition("SELECT id, name FROM dbo.dept");
        schema.getViews().add(view);

        ForwardConfiguration configuration = SQLServerForwardFactory.eINSTANCE.createForwardConfiguration();
        // Square brackets wrap every name and the type name, with any length kept outside, e.g.
        // VARCHAR(50) becomes [VARCHAR](50).
        configuration.setDelimitedIdentifier(DelimitedIdentifier.SQUARE_BRACKET);
        // With the owner prefix the table is written as [dbo].[dept].
        configuration.setUseOwnerPrefix(true);
        configuration.setCreateTable(true);
        configuration.setAddPrimaryKeyConstraint(true);
        configuration.setCreateNonUniqueIndex(true);
        configuration.setUseTablePhysicalProperties(true);
        configuration.setUseIndexPhysicalProperties(true);
        configuration.setCreateView(true);
        ForwardContext context = context(document, dept, configuration);
        // Each generated value ends with two line breaks and script adds a third, hence the three
        // empty strings at the end of every block. The last column has no trailing comma, and the
        // index text has a space after its closing parenthesis before ON.
        String expected = String.join("\n",
            "--USE_DATABASE", "USE [erd]", "", "",
            "--CREATE_TABLE", "CREATE TABLE [dbo].[dept] (", "\t[id] [INT] NOT NULL, ", "\t[name] [VARCHAR](50), ", "\t[code] [CHAR](4)", ")",
            "\tON [DATA]", "", "",
            "--ADD_PRIMARYKEY", "ALTER TABLE [dbo].[dept]", "\tADD", "\t\tCONSTRAINT [PK_dept]", "\t\tPRIMARY KEY CLUSTERED (",
            "\t\t\t[id] ASC", "\t\t)", "", "",
            "--CREATE_INDEX", "CREATE NONCLUSTERED INDEX [IX_dept_name] ON [dbo].[dept] (", "\t[name] ASC", ") INCLUDE (", "\t[code]",
            ") ", "\tON [DATA]", "", "", "");
        assertEquals(expected, script(context));

        // a view is written as its definition
        context.getModels().clear();
        context.getModels().add(view);
        // The view's definition comes out exactly as given, with no CREATE VIEW text added around
        // it.
        assertEquals(String.join("\n", "--USE_DATABASE", "USE [erd]", "", "", "--CREATE_VIEW", "SELECT id, name FROM dbo.dept", "", "", ""),
            script(context));
    }

    private static ForwardContext context(Document document, Table table, ForwardConfiguration configuration)
    {
        ForwardContext context = SQLServerForwardFactory.eINSTANCE.createForwardContext();
        context.setDocument(document);
        context.setConfiguration(configuration);
        // The table is the first model; tests append further models after it.
        context.getModels().add(table);
        return context;
    }

    @Test
    public void tableWithoutCommentGetsNoTableComment() throws Exception
    {
        Document document = DefaultDocumentFactory.createNewDocument("com.quavoto.db.sqlserver_2005");
        Table dept = ExerdFactory.eINSTANCE.createTable();
        dept.setPhysicalName("dept", false);
        document.getDatabaseModel().getSchema().get(0).getTables().add(dept);
        column(dept, "id", "INT", true);
        ForwardConfiguration configuration = SQLServerForwardFactory.eINSTANCE.createForwardConfiguration();
        configuration.setCreateTable(true);
        // Comments are requested, but a table with no comment must produce no comment block.
        configuration.getUserDefineProperties().add(UserDefineProperties.COMMENT);
        String script = script(context(document, dept, configuration));
        assertFalse(script, script.contains("--CREATE_COMMENT"));
    }

    @Test
    public void dropScriptDropsTheUniqueIndexOfAKeyWhenConstraintsAreOff() throws Exception
    {
        Document document = DefaultDocumentFactory.createNewDocument("com.quavoto.db.sqlserver_2005");
        Table dept = ExerdFactory.eINSTANCE.createTable();
        dept.setPhysicalName("dept", false);
        document.getDatabaseModel().getSchema().get(0).getTables().add(dept);
        AlternateKeyColumnGroup key = ExerdFactory.eINSTANCE.createAlternateKeyColumnGroup();
        key.setUniqueConstraint(ExerdFactory.eINSTANCE.createUniqueConstraint());
        dept.getColumnGroups().add(key);
        key.setPhysicalName("AK_dept_name", false);
        member(ExerdFactory.eINSTANCE.createAlternateKeyMembership(), column(dept, "name", "VARCHAR(50)", true), key);
        ForwardConfiguration configuration = SQLServerForwardFactory.eINSTANCE.createForwardConfiguration();
        // Only the unique-index drop is switched on, and the alternate key, even with a unique
        // constraint, must get its drop by name.
        configuration.setDropUniqueIndex(true);
        String script = script(context(document, dept, configuration));
        assertTrue(script, script.contains("--DROP_UNIQUE_INDEX") && script.contains("AK_dept_name"));
    }

    @Test
    public void viewsAreCreatedAfterTheirTablesAndTheirDrop() throws Exception
    {
        Document document = DefaultDocumentFactory.createNewDocument("com.quavoto.db.sqlserver_2005");
        Schema schema = document.getDatabaseModel().getSchema().get(0);
        Table dept = ExerdFactory.eINSTANCE.createTable();
        dept.setPhysicalName("dept", false);
        schema.getTables().add(dept);
        column(dept, "id", "INT", true);
        View view = ExerdFactory.eINSTANCE.createView();
        view.setPhysicalName("v_dept", false);
        view.setDefinition("SELECT id FROM dept");
        schema.getViews().add(view);
        ForwardConfiguration configuration = SQLServerForwardFactory.eINSTANCE.createForwardConfiguration();
        configuration.setCreateTable(true);
        configuration.setCreateView(true);
        configuration.setDropView(true);
        ForwardContext context = context(document, dept, configuration);
        // The view is listed after the table, yet the keys show it dropped first and created after
        // the table.
        context.getModels().add(view);
        assertEquals("[USE_DATABASE, DROP_VIEW, CREATE_TABLE, CREATE_VIEW]", keys(context).toString());
    }

    @Test
    public void functionsAndIndexesAreDroppedBeforeTheyAreCreated() throws Exception
    {
        Document document = DefaultDocumentFactory.createNewDocument("com.quavoto.db.sqlserver_2005");
        Schema schema = document.getDatabaseModel().getSchema().get(0);
        Table dept = ExerdFactory.eINSTANCE.createTable();
        dept.setPhysicalName("dept", false);
        schema.getTables().add(dept);
        InversionEntryColumnGroup index = ExerdFactory.eINSTANCE.createInversionEntryColumnGroup();
        dept.getColumnGroups().add(index);
        index.setPhysicalName("IX_dept_name", false);
        member(ExerdFactory.eINSTANCE.createInversionEntryMembership(), column(dept, "name", "VARCHAR(50)", false), index);
        Function function = ExerdFactory.eINSTANCE.createFunction();
        function.setPhysicalName("f_dept", false);
        function.setDefinition("CREATE FUNCTION f_dept() RETURNS INT AS BEGIN RETURN 1 END");
        schema.getFunctions().add(function);
        ForwardConfiguration configuration = SQLServerForwardFactory.eINSTANCE.createForwardConfiguration();
        configuration.setCreateTable(true);
        configuration.setCreateNonUniqueIndex(true);
        configuration.setDropNonUniqueIndex(true);
        configuration.setCreateFunction(true);
        configuration.setDropFunction(true);
        ForwardContext context = context(document, dept, configuration);
        // The function is listed after the table, yet its drop and creation come first. The index
        // drop also comes before CREATE_TABLE, and the index creation follows it.
        context.getModels().add(function);
        assertEquals("[USE_DATABASE, DROP_FUNCTION, CREATE_FUNCTION, DROP_INDEX, CREATE_TABLE, CREATE_INDEX]",
            keys(context).toString());
    }

    private static List<String> keys(ForwardContext context)
    {
        DDLGenerator generator = new DDLGenerator();
        // A new generator per call; setRequest must hand it the context before generate runs.
        generator.setRequest(context);
        List<String> keys = new ArrayList<String>();
        for (DDLObject each : generator.generate())
            keys.add(each.getKey());
        return keys;
    }

    private static String script(ForwardContext context)
    {
        DDLGenerator generator = new DDLGenerator();
        generator.setRequest(context);
        StringBuilder script = new StringBuilder();
        for (DDLObject each : generator.generate())
            script.append("--").append(each.getKey()).append('\n').append(each.getValue()).append('\n');
        return script.toString();
    }
}
