/*
 * Checks that DefinitionResolver.resolve replaces the object name in a CREATE text with a
 * ${viewName} or ${functionName} placeholder. This holds with or without an owner prefix and with
 * or without quotes. A quoted name also sets the object's physical name to the quoted spelling,
 * while a bare name leaves the physical name as it was. A text whose owner and name do not match
 * the object is left unchanged.
 */
package com.quavoto.exerd.product.tibero.core.service.reverse;

import static org.junit.Assert.assertEquals;

import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.View;

import org.junit.Test;

/**
 * DefinitionResolver puts a ${name} placeholder where a reversed CREATE text names its object.
 */
public class DefinitionResolverTest {

	private static Schema schema(String name) {
		Schema schema = ExerdFactory.eINSTANCE.createSchema();
		// The schema's physical name is the owner that resolve looks for before the dot. SI_USER
		// matches both si_user and "si_user" in the texts below, so the owner comparison ignores
		// case.
		schema.setPhysicalName(name, false);
		return schema;
	}

	@Test
	public void quotedOwnerAndNameBecomeThePlaceholderAndTheNameKeepsItsCase() {
		View view = ExerdFactory.eINSTANCE.createView();
		view.setPhysicalName("V_ORDER", false);
		// The keywords span a line break and the owner and name are quoted separately. The
		// expected text keeps the newline and the indentation before FORCE.
		view.setDefinition("CREATE OR REPLACE\n  FORCE VIEW \"si_user\".\"v_Order\" AS SELECT 1 FROM DUAL");

		DefinitionResolver.resolve(schema("SI_USER"), view);

		assertEquals("CREATE OR REPLACE\n  FORCE VIEW ${viewName} AS SELECT 1 FROM DUAL", view.getDefinition());
		assertEquals("v_Order", view.getPhysicalName());
	}

	@Test
	public void bareNameIsReplacedAndAKeywordNamedObjectIsFoundAfterTheKeyword() {
		Function function = ExerdFactory.eINSTANCE.createFunction();
		function.setPhysicalName("F_PASS", false);
		// Only the name after the CREATE FUNCTION keywords is replaced; the call f_pass(p) inside
		// the body stays as written.
		function.setDefinition("create function si_user.f_pass(p IN VARCHAR2) RETURN VARCHAR2 IS BEGIN RETURN f_pass(p); END;");
		DefinitionResolver.resolve(schema("SI_USER"), function);
		assertEquals("create function ${functionName}(p IN VARCHAR2) RETURN VARCHAR2 IS BEGIN RETURN f_pass(p); END;", function.getDefinition());
		assertEquals("F_PASS", function.getPhysicalName());

		View view = ExerdFactory.eINSTANCE.createView();
		// An object named VIEW: the word to replace is the one after the VIEW keyword, not the
		// keyword itself.
		view.setPhysicalName("VIEW", false);
		view.setDefinition("CREATE VIEW view AS SELECT 1 FROM DUAL");
		DefinitionResolver.resolve(schema("SI_USER"), view);
		assertEquals("CREATE VIEW ${viewName} AS SELECT 1 FROM DUAL", view.getDefinition());

		// a one-letter name that also stands inside the CREATE keywords
		View v = ExerdFactory.eINSTANCE.createView();
		v.setPhysicalName("V", false);
		v.setDefinition("CREATE VIEW v AS SELECT 1 FROM DUAL");
		DefinitionResolver.resolve(schema("SI_USER"), v);
		assertEquals("CREATE VIEW ${viewName} AS SELECT 1 FROM DUAL", v.getDefinition());
	}

	@Test
	public void aTextThatDoesNotNameTheObjectStaysAsItIs() {
		View view = ExerdFactory.eINSTANCE.createView();
		view.setPhysicalName("V_A", false);
		// Both the owner OTHER and the name V_B differ from the schema and the view, so no
		// placeholder is inserted and the physical name stays V_A.
		view.setDefinition("CREATE VIEW OTHER.V_B AS SELECT 1 FROM DUAL");

		DefinitionResolver.resolve(schema("SI_USER"), view);

		assertEquals("CREATE VIEW OTHER.V_B AS SELECT 1 FROM DUAL", view.getDefinition());
		assertEquals("V_A", view.getPhysicalName());
	}
}
