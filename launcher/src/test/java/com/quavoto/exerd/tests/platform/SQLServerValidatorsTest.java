/*
 * Builds an in-memory SQL Server document with one table holding one column, one domain and one
 * file group, then wraps it in an edit domain. It runs four validators on it: each must report
 * nothing while the values are valid. The column type, domain type and file-group physical name
 * are then changed on the same objects, and each matching validator must report exactly one
 * problem. An emptied file-group name must give the empty-name validator at least one report. The
 * validators read the model through the edit domain, so the later changes are seen without
 * building the edit domain again.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.models.DefaultDocumentFactory;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerFactory;
import com.quavoto.exerd.product.sqlserver.validator.DataTypeValidator;
import com.quavoto.exerd.product.sqlserver.validator.DomainDataTypeValidator;
import com.quavoto.exerd.product.sqlserver.validator.EmptyNameForErrorValidator;
import com.quavoto.exerd.validator.ReservedWordValidator;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.Test;

/**
 * Each SQL Server validator passes a good model and reports a bad one; the file-group name
 * check runs through the generic reserved-word validator's override.
 */
public class SQLServerValidatorsTest
{
    @Test
    public void goodModelPassesAndBadOneIsReported() throws Exception
    {
        // The product id picks the SQL Server platform, which sets the data types the two
        // data-type validators accept for the column and the domain.
        Document document = DefaultDocumentFactory.createNewDocument("com.quavoto.db.sqlserver_2005");
        Table table = ExerdFactory.eINSTANCE.createTable();
        table.setPhysicalName("customer", false);
        document.getActiveSchema().getTables().add(table);
        Column column = ExerdFactory.eINSTANCE.createColumn();
        column.setPhysicalName("name", false);
        column.setDataType("varchar(50)");
        table.getColumns().add(column);
        Domain domain = ExerdFactory.eINSTANCE.createDomain();
        domain.setName("CODE");
        domain.setSuggestedDataType("nchar(4)");
        document.getConfiguration().getDomainDefinition().getDomain().add(domain);
        FileGroup fileGroup = SqlServerFactory.eINSTANCE.createFileGroup();
        fileGroup.setPhysicalName("DATA", false);
        fileGroup.setLogicalName("DATA", false);
        ((DatabaseProperties)document.getDatabaseModel().getPhysicalProperties()).getFileGroups().add(fileGroup);
        // The edit domain is created and given its document on the UI thread; Ui.sync hands the
        // lambda's result back to the test thread.
        ExerdEditDomain editDomain = Ui.sync(() -> {
            ExerdEditDomain each = new ExerdEditDomain(null);
            each.setDocument(document);
            return each;
        });
        // One monitor is shared by every validate call below.
        NullProgressMonitor monitor = new NullProgressMonitor();
        assertEquals(0, new DataTypeValidator().validate(editDomain, monitor).size());
        assertEquals(0, new DomainDataTypeValidator().validate(editDomain, monitor).size());
        assertEquals(0, new EmptyNameForErrorValidator().validate(editDomain, monitor).size());
        assertEquals(0, new ReservedWordValidator().validate(editDomain, monitor).size());

        // Each change touches a different object, so each of the three validators below is
        // expected to find exactly one problem rather than several.
        column.setDataType("VARCHAR2(50)");
        domain.setSuggestedDataType("NUMBER(4)");
        fileGroup.setPhysicalName("SELECT", false);
        assertEquals(1, new DataTypeValidator().validate(editDomain, monitor).size());
        assertEquals(1, new DomainDataTypeValidator().validate(editDomain, monitor).size());
        assertEquals(1, new ReservedWordValidator().validate(editDomain, monitor).size());
        // For the empty name the test asserts only a lower bound, not an exact count.
        fileGroup.setPhysicalName("", false);
        assertTrue(new EmptyNameForErrorValidator().validate(editDomain, monitor).size() >= 1);
    }
}
