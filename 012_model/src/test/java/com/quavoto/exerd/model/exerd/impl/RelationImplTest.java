/*
 * Tests that assigning a foreign key column group to a relation takes over the child and parent
 * cardinalities stored in the group's temporary properties, keyed by the relation's cardinality
 * features.
 */
package com.quavoto.exerd.model.exerd.impl;

import static org.junit.Assert.assertEquals;

import com.quavoto.exerd.model.exerd.CardinalityType;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Relation;

import org.junit.Test;

public class RelationImplTest {
	private static final ExerdFactory F = ExerdFactory.eINSTANCE;
	/**
	 * The map keys are the EMF feature objects themselves, the same features that define the
	 * relation's two cardinality attributes.
	 */
	private static final Object CHILD = ExerdPackage.eINSTANCE.getRelation_ChildCardinalityType();
	private static final Object PARENT = ExerdPackage.eINSTANCE.getRelation_ParentCardinalityType();

	@Test
	public void reassigningTheGroupTakesOverItsCardinalitiesAndKeepsThePreviousGroups() {
		ForeignKeyColumnGroup first = F.createForeignKeyColumnGroup();
		first.getTemporaryProperties().put(CHILD, CardinalityType.ONE_OR_MORE);
		first.getTemporaryProperties().put(PARENT, CardinalityType.ZERO_OR_ONE);
		ForeignKeyColumnGroup second = F.createForeignKeyColumnGroup();
		second.getTemporaryProperties().put(CHILD, CardinalityType.EXACTLY_ONE);
		second.getTemporaryProperties().put(PARENT, CardinalityType.EXACTLY_ONE);

		Relation relation = F.createRelation();
		relation.setForeignKeyColumnGroup(first);
		// The second assignment must win: the relation ends with EXACTLY_ONE at both ends, not the
		// first group's ONE_OR_MORE and ZERO_OR_ONE.
		relation.setForeignKeyColumnGroup(second);

		assertEquals(CardinalityType.EXACTLY_ONE, relation.getChildCardinalityType());
		assertEquals(CardinalityType.EXACTLY_ONE, relation.getParentCardinalityType());
		// Replacing the group must leave the first group's stored values untouched.
		assertEquals(CardinalityType.ONE_OR_MORE, first.getTemporaryProperties().get(CHILD));
		assertEquals(CardinalityType.ZERO_OR_ONE, first.getTemporaryProperties().get(PARENT));
		assertEquals(CardinalityType.EXACTLY_ONE, second.getTemporaryProperties().get(CHILD));
	}
}
