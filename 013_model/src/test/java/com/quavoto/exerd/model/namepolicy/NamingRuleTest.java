/*
 * Checks naming rules read from the bundle's plugin.xml by running them through NameGenerator
 * against chosen sets of taken names. It also checks that TakenNames follows a foreign key group's
 * indexing flag. Helpers look up a policy's physical rule by id, build the variable map from
 * alternating key and value arguments, and make a set of taken names. The tests expect the bare
 * name when it is free and a numeric suffix starting at 2 when it is taken.
 */
package com.quavoto.exerd.model.namepolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.database.NameScope;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The default rules the bundle contributes, applied by NameGenerator as NameGeneratorFactory
 * hands them over: variables filled in, a number added only when the name is taken.
 */
public class NamingRuleTest {

	/**
	 * Parses plugin.xml relative to the working directory, so the tests must run from the bundle
	 * root. The first naming-policy element with a matching id wins, and finding none fails the
	 * test.
	 */
	private static String physicalRule(String policyId) throws Exception {
		NodeList policies = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File("plugin.xml"))
				.getElementsByTagName("naming-policy");
		for (int i = 0; i < policies.getLength(); i++) {
			Element each = (Element) policies.item(i);
			if (each.getAttribute("id").equals(policyId)) {
				return each.getAttribute("default-physical-notation");
			}
		}
		throw new AssertionError("no naming policy " + policyId);
	}

	private static String generate(String rule, Set<String> taken, int limit, String... arguments) {
		Map<String, String> argumentMap = new HashMap<String, String>();
		// Arguments alternate between key and value, so table, ORDERS becomes {table=ORDERS}; an
		// odd count throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < arguments.length; i += 2) {
			argumentMap.put(arguments[i], arguments[i + 1]);
		}
		return new NameGenerator(taken, limit, rule, argumentMap).generateName();
	}

	private static Set<String> taken(String... names) {
		return new HashSet<String>(Arrays.asList(names));
	}

	@Test
	public void primaryKeyConstraintIsNamedAfterItsTable() throws Exception {
		String rule = physicalRule("primaryKeyConstraint");
		assertEquals("PK_ORDERS", generate(rule, Collections.<String> emptySet(), -1, "table", "ORDERS"));
		// With PK_ORDERS taken, the first suffix tried is 2, not 1.
		assertEquals("PK_ORDERS2", generate(rule, taken("PK_ORDERS"), -1, "table", "ORDERS"));
		// Taken suffixes are skipped in turn: 2 and 3 are taken, so 4 is produced.
		assertEquals("PK_ORDERS4", generate(rule, taken("PK_ORDERS", "PK_ORDERS2", "PK_ORDERS3"), -1, "table", "ORDERS"));
	}

	@Test
	public void primaryKeyConstraintOfATableWithoutAPhysicalName() throws Exception {
		// A null table name is filled in as nothing, leaving only the fixed prefix.
		assertEquals("PK_", generate(physicalRule("primaryKeyConstraint"), Collections.<String> emptySet(), -1, "table", null));
	}

	@Test
	public void foreignKeyConstraintNamesBothTables() throws Exception {
		// An unrelated taken name such as FK_X causes no suffix.
		assertEquals("FK_CUSTOMER_TO_ORDERS", generate(physicalRule("foreignKeyConstraint"), taken("FK_X"), -1,
				"parentTable", "CUSTOMER", "childTable", "ORDERS"));
	}

	@Test
	public void newTableNamesCountUpFromTheFreeOne() throws Exception {
		String rule = physicalRule("table");
		// COLUMN is taken but does not clash, so the bare TABLE is kept.
		assertEquals("TABLE", generate(rule, taken("COLUMN"), -1));
		assertEquals("TABLE2", generate(rule, taken("TABLE"), -1));
	}

	@Test
	public void foreignKeyIndexNameIsTakenWhileIndexingIsOn() {
		Table table = ExerdFactory.eINSTANCE.createTable();
		ForeignKeyColumnGroup group = ExerdFactory.eINSTANCE.createForeignKeyColumnGroup();
		group.setPhysicalName("IX_ORDERS");
		table.getColumnGroups().add(group);
		TakenNames takenNames = new TakenNames(new NameScope(table, new Class<?>[] { ColumnGroup.class }));
		// With indexing off, the group's physical name is not counted as taken.
		assertFalse(takenNames.isTakenPhysicalName("IX_ORDERS"));
		group.setUseIndexing(true);
		// The same TakenNames object sees the flag change without being rebuilt, and sees it again
		// when the flag is turned off.
		assertTrue(takenNames.isTakenPhysicalName("IX_ORDERS"));
		group.setUseIndexing(false);
		assertFalse(takenNames.isTakenPhysicalName("IX_ORDERS"));
	}
}
