/*
 * Checks that a schema's procedure and function list attributes return exactly the procedures and
 * functions added to that schema.
 */
package com.quavoto.exerd.xscript.context.attribute;

import static org.junit.Assert.assertEquals;

import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Schema;

import java.util.Arrays;

import org.junit.Test;

/** The list attributes a script reads on a schema. */
public class SchemaAttributesTest {

	@Test
	public void procedureAndFunctionListTheSchemasOwn() {
		Schema schema = ExerdFactory.eINSTANCE.createSchema();
		Procedure procedure = ExerdFactory.eINSTANCE.createProcedure();
		Function function = ExerdFactory.eINSTANCE.createFunction();
		schema.getProcedures().add(procedure);
		schema.getFunctions().add(function);
		// assertEquals compares lists element by element, so each attribute must return a List
		// that holds just the one added object.
		assertEquals(Arrays.asList(procedure), new ProcedureAttr().get(schema));
		assertEquals(Arrays.asList(function), new FunctionAttr().get(schema));
	}
}
