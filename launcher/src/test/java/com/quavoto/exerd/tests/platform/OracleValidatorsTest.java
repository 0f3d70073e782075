/*
 * Checks the two Oracle 10g empty-name validators as the validation service hands them out,
 * against the model that OracleForwardTest builds. Each registered validator is cast to
 * ValidatorContribution, and the test keeps the wrapper whose contributed validator has the wanted
 * class. A tablespace named USERS is added, and the document is placed in an edit domain built on
 * the UI thread; at that point neither validator may report anything. After the tablespace name
 * and the first table's primary key constraint name are blanked, the error validator must report
 * the Oracle error type and the warning validator must point at that table.
 */
package com.quavoto.exerd.tests.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.oracle10g.physicalModel.DataDictionary;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gFactory;
import com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace;
import com.quavoto.exerd.product.oracle10g.validator.EmptyNameForErrorValidator;
import com.quavoto.exerd.product.oracle10g.validator.EmptyNameForWarningValidator;
import com.quavoto.exerd.validate.IValidationService;
import com.quavoto.exerd.validate.IValidator;
import com.quavoto.exerd.validate.internal.ValidatorContribution;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.Test;

/**
 * The Oracle 10g validators registered through com.quavoto.exerd.core.validation: a named
 * tablespace and key constraint pass, unnamed ones are reported with the Oracle validation types.
 */
public class OracleValidatorsTest
{
    @Test
    public void unnamedTablespaceAndKeyConstraintAreReported() throws Exception
    {
        // the validators as the program registers them
        IValidator error = null;
        IValidator warning = null;
        for(IValidator each : IValidationService.INSTANCE.getValidators())
        {
            // The cast assumes every registered validator is a ValidatorContribution; any other
            // kind throws ClassCastException here.
            IValidator contributed = ((ValidatorContribution)each).getContributedValidator();
            // The wrapper is kept, not the contributed validator, so validate runs through the
            // registration. If two wrappers match, the last one wins.
            error = contributed instanceof EmptyNameForErrorValidator ? each : error;
            warning = contributed instanceof EmptyNameForWarningValidator ? each : warning;
        }
        assertTrue(error != null && warning != null);

        Document document = OracleForwardTest.model();
        Tablespace tablespace = Oracle10gFactory.eINSTANCE.createTablespace();
        tablespace.setPhysicalName("USERS", false);
        ((DataDictionary)document.getDatabaseModel().getPhysicalProperties()).getTablespaceGroup().getTablespaces().add(tablespace);
        Table dept = document.getDatabaseModel().getSchema().get(0).getTables().get(0);
        // The edit domain is created and given the document inside Ui.sync, so both steps run on
        // the display thread.
        ExerdEditDomain domain = Ui.sync(() -> {
            ExerdEditDomain made = new ExerdEditDomain(null);
            made.setDocument(document);
            return made;
        });
        NullProgressMonitor monitor = new NullProgressMonitor();
        // With every name filled in, both validators must return empty result lists.
        assertEquals(0, error.validate(domain, monitor).size());
        assertEquals(0, warning.validate(domain, monitor).size());

        // The tablespace gets a single space and the constraint an empty string. Only the first
        // finding of each validator is read below.
        tablespace.setPhysicalName(" ", false);
        dept.getPrimaryKeyColumnGroup().getPrimaryKeyConstraint().setPhysicalName("", false);
        assertEquals(IValidationService.INSTANCE.getValidationType("using_oracle10g_empty_name_for_error"),
            error.validate(domain, monitor).get(0).getType());
        // The warning's location is the table that owns the key, not the constraint itself.
        assertEquals(dept, warning.validate(domain, monitor).get(0).getLocation());
    }
}
