/*
 * Answers Eclipse expression property tests on DerivedGroup receivers. Each property name fixes an
 * owner type (Schema or BusinessArea) and a structural feature. The test holds when the group's
 * match against that pair equals the expected boolean. A receiver that is not a DerivedGroup, a
 * null expected value, or an unknown property name always yields false.
 */
package com.quavoto.exerd.model.propertyTester;

import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Schema;

import java.text.MessageFormat;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.core.runtime.Assert;

public class ModelPropertyTester extends PropertyTester {
	/**
	 * Namespace prefix for the property names below.
	 */
	public static final String NAMESPACE = "com.quavoto.exerd.model";

	/**
	 * Property names handled by test. Plain variants match groups owned by a Schema, except
	 * diagrams, which are owned by a BusinessArea. WITH_BUSINESS_AREA variants match groups owned
	 * by a BusinessArea.
	 */
	public static final String
	IS_DIAGRAM_GROUP = "isDiagramGroup",

	IS_TABLE_GROUP = "isTableGroup",
	IS_VIEW_GROUP = "isViewGroup",
	IS_FUNCTION_GROUP = "isFunctionGroup",
	IS_PROCEDURE_GROUP = "isProcedureGroup",

	IS_TABLE_GROUP_WITH_BUSINESS_AREA = "isTableGroupWithBusinessArea",
	IS_VIEW_GROUP_WITH_BUSINESS_AREA = "isViewGroupWithBusinessArea",
	IS_FUNCTION_GROUP_WITH_BUSINESS_AREA = "isFunctionGroupWithBusinessArea",
	IS_PROCEDURE_GROUP_WITH_BUSINESS_AREA = "isProcedureGroupWithBusinessArea"
	;

	@Override
	public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {

		// This returns false even when false is expected, so expectedValue=false never matches a
		// non-group receiver.
		if (!(receiver instanceof DerivedGroup) || expectedValue == null) {
			return false;
		}

		DerivedGroup<?> derivedGroup = (DerivedGroup<?>) receiver;
		boolean result = false, bExpectedValue = false;
		try {
			// Any text other than "true", in any letter case, parses as false. For example, "TRUE"
			// gives true and "yes" gives false.
			bExpectedValue = Boolean.parseBoolean(expectedValue.toString());
		} catch (Exception e) {
			Assert.isLegal(false, MessageFormat.format("값은 true|false 만 가능합니다: {0}", expectedValue));
		}

		if (IS_DIAGRAM_GROUP.equals(property)) {

			// Worked case: a BusinessArea-owned group over the diagrams feature with expected true
			// gives true == true, so true. With expected false, it gives false.
			result = bExpectedValue == (derivedGroup.getOwner() instanceof BusinessArea
			&& derivedGroup.getFeature() == ExerdPackage.eINSTANCE.getBusinessArea_Diagrams());
		} else if (IS_TABLE_GROUP.equals(property)) {

			// Features are compared by identity against the package's meta-feature instances.
			result = bExpectedValue == (derivedGroup.getOwner() instanceof Schema
			&& derivedGroup.getFeature() == ExerdPackage.eINSTANCE.getSchema_Tables());
		} else if (IS_VIEW_GROUP.equals(property)) {

			result = bExpectedValue == (derivedGroup.getOwner() instanceof Schema
			&& derivedGroup.getFeature() == ExerdPackage.eINSTANCE.getSchema_Views());
		} else if (IS_FUNCTION_GROUP.equals(property)) {

			result = bExpectedValue == (derivedGroup.getOwner() instanceof Schema
			&& derivedGroup.getFeature() == ExerdPackage.eINSTANCE.getSchema_Functions());
		} else if (IS_PROCEDURE_GROUP.equals(property)) {

			result = bExpectedValue == (derivedGroup.getOwner() instanceof Schema
			&& derivedGroup.getFeature() == ExerdPackage.eINSTANCE.getSchema_Procedures());
		} else if (IS_TABLE_GROUP_WITH_BUSINESS_AREA.equals(property)) {

			result = bExpectedValue == (derivedGroup.getOwner() instanceof BusinessArea
			&& derivedGroup.getFeature() == ExerdPackage.eINSTANCE.getBusinessArea_Tables());
		} else if (IS_VIEW_GROUP_WITH_BUSINESS_AREA.equals(property)) {

			result = bExpectedValue == (derivedGroup.getOwner() instanceof BusinessArea
			&& derivedGroup.getFeature() == ExerdPackage.eINSTANCE.getBusinessArea_Views());
		} else if (IS_FUNCTION_GROUP_WITH_BUSINESS_AREA.equals(property)) {

			result = bExpectedValue == (derivedGroup.getOwner() instanceof BusinessArea
			&& derivedGroup.getFeature() == ExerdPackage.eINSTANCE.getBusinessArea_Functions());
		} else if (IS_PROCEDURE_GROUP_WITH_BUSINESS_AREA.equals(property)) {

			result = bExpectedValue == (derivedGroup.getOwner() instanceof BusinessArea
			&& derivedGroup.getFeature() == ExerdPackage.eINSTANCE.getBusinessArea_Procedures());
		}

		return result;
	}

}
