/*
 * Runs some of the generic validators directly against MySQL documents held by an ExerdEditDomain.
 * Each document is changed in place between validate calls. Every validator returns a list of
 * problems, and the assertions count its entries. The edit domain is created on the UI thread,
 * while the validators are called on the test thread.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.Test;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.models.DefaultDocumentFactory;
import com.quavoto.exerd.validate.IValidationService;
import com.quavoto.exerd.validator.DomainDataTypeValidator;
import com.quavoto.exerd.validator.EmptyNameForErrorValidator;
import com.quavoto.exerd.validator.ReservedWordValidator;
import com.quavoto.exerd.validator.TooLongNameValidator;

/**
 * The generic validators of com.quavoto.exerd.validator, registered through
 * com.quavoto.exerd.core.validation: a good table name passes each, a bad one is reported.
 */
public class GenericValidatorsTest
{
    @Test
    public void domainTypeWithASpaceBeforeItsSizeIsValid() throws Exception
    {
        Document document = DefaultDocumentFactory.createNewDocument("com.quavoto.db.mysql");
        Domain domain = ExerdFactory.eINSTANCE.createDomain();
        domain.setName("CODE");
        // A space between the type name and its size must still count as a valid type.
        domain.setSuggestedDataType("VARCHAR (20)");
        document.getConfiguration().getDomainDefinition().getDomain().add(domain);
        // The edit domain is made on the UI thread and only handed the document; later edits to
        // the domain object show up in the next validate call.
        ExerdEditDomain editDomain = Ui.sync(() -> {
            ExerdEditDomain each = new ExerdEditDomain(null);
            each.setDocument(document);
            return each;
        });
        assertEquals(0, new DomainDataTypeValidator().validate(editDomain, new NullProgressMonitor()).size());
        domain.setSuggestedDataType("VARCHAR2 (20)");
        // Changing only the type name, with the same spacing, gives one problem, so the first pass
        // was judged by the name and not the space.
        assertEquals(1, new DomainDataTypeValidator().validate(editDomain, new NullProgressMonitor()).size());
    }

    @Test
    public void goodNamePassesAndBadNamesAreReported() throws Exception
    {
        // The reserved-word warning type must be registered before its validator's result means
        // anything.
        assertNotNull(IValidationService.INSTANCE.getValidationType("using_reserved_word_at_name_for_warning"));
        Document document = DefaultDocumentFactory.createNewDocument("com.quavoto.db.mysql");
        Table table = ExerdFactory.eINSTANCE.createTable();
        table.setPhysicalName("CUSTOMER", false);
        document.getActiveSchema().getTables().add(table);
        ExerdEditDomain editDomain = Ui.sync(() -> {
            ExerdEditDomain domain = new ExerdEditDomain(null);
            domain.setDocument(document);
            return domain;
        });
        NullProgressMonitor monitor = new NullProgressMonitor();
        // A plain name gives no entries from any of the three validators; this is the baseline for
        // the renames below.
        assertEquals(0, new ReservedWordValidator().validate(editDomain, monitor).size());
        assertEquals(0, new TooLongNameValidator().validate(editDomain, monitor).size());
        assertEquals(0, new EmptyNameForErrorValidator().validate(editDomain, monitor).size());

        // The same table is renamed in place; each validator sees the new name on its next call.
        table.setPhysicalName("SELECT", false);
        assertEquals(1, new ReservedWordValidator().validate(editDomain, monitor).size());
        // 137 characters long, enough for TooLongNameValidator to report one entry.
        table.setPhysicalName("CUSTOMER_ORDER_LINE_ITEMS_OF_THE_LAST_BUSINESS_YEAR_AND_BEFORE_KEPT_FOR_THE_YEARLY_AUDIT_OF_EVERY_BRANCH_AND_REGION_OF_THE_COMPANY_ABROAD", false);
        assertEquals(1, new TooLongNameValidator().validate(editDomain, monitor).size());
        table.setPhysicalName("", false);
        // Checked as at least one, so the test does not depend on how many entries an empty name
        // causes.
        assertTrue(new EmptyNameForErrorValidator().validate(editDomain, monitor).size() >= 1);
    }
}
