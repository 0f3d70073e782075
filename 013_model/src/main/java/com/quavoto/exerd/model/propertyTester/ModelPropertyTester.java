/*
 * Answers property tests from the Eclipse expression framework for DerivedGroup receivers. Each
 * property name pairs an owner type with one feature from ExerdPackage, and the test checks
 * whether the group's owner and feature match that pair. The match is then compared with the
 * boolean expected value, so the test can ask for either a match or a non-match. Receivers that
 * are not a DerivedGroup, a null expected value and unknown property names all give false.
 */
package com.quavoto.exerd.model.propertyTester;

import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Schema;

import java.text.MessageFormat;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.core.runtime.Assert;

/**
 * <ul>
 * <li>EProperty namespace: com.quavoto.exerd.model
 * <li>Properties
 * <dl>
 * <dt>isBusinessAreaGroup</dt>
 * <dd>Document > BusinessArea를 담고 있는 DerivedGroup 객체이면 true</dd>
 * <dt>isDiagramGroup</dt>
 * <dd>BusinessArea > Diagram들을 담고 있는 DerivedGroup 객체이면 true</dd>
 * <dt>isTableGroup</dt>
 * <dd>Schema > Table들을 담고 있는 DerivedGroup 객체이면 true</dd>
 * <dt>isViewGroup</dt>
 * <dd>Schema > View들을 담고 있는 DerivedGroup 객체이면 true</dd>
 * <dt>isFunctionGroup</dt>
 * <dd>Schema > Function들을 담고 있는 DerivedGroup 객체이면 true</dd>
 * <dt>isProcedureGroup</dt>
 * <dd>Schema > Procedure들을 담고 있는 DerivedGroup 객체이면 true</dd>
 * <dt>isTableGroupWithBusinessArea</dt>
 * <dd>BusinessArea > Table들을 담고 있는 DerivedGroup 객체이면 true</dd>
 * <dt>isViewGroupWithBusinessArea</dt>
 * <dd>BusinessArea > View들을 담고 있는 DerivedGroup 객체이면 true</dd>
 * <dt>isFunctionGroupWithBusinessArea</dt>
 * <dd>BusinessArea > Function들을 담고 있는 DerivedGroup 객체이면 true</dd>
 * <dt>isProcedureGroupWithBusinessArea</dt>
 * <dd>BusinessArea > Procedure들을 담고 있는 DerivedGroup 객체이면 true</dd>
 * </dl>
 * </ul>
 */
public class ModelPropertyTester extends PropertyTester {
	
	/**
	 * Public constants so other code can use the same namespace and property strings; the property
	 * strings are matched against the property argument with exact, case-sensitive equals.
	 */
	public static final String NAMESPACE = "com.quavoto.exerd.model";
	
	public static final String IS_BUSINESS_AREA_GROUP = "isBusinessAreaGroup";
	public static final String IS_DIAGRAM_GROUP = "isDiagramGroup";
	
	public static final String IS_TABLE_GROUP = "isTableGroup";
	public static final String IS_VIEW_GROUP = "isViewGroup";
	public static final String IS_FUNCTION_GROUP = "isFunctionGroup";
	public static final String IS_PROCEDURE_GROUP = "isProcedureGroup";
	
	/**
	 * These four differ from the Schema-owned tests above only in the owner type they require,
	 * BusinessArea, and the BusinessArea feature they compare.
	 */
	public static final String IS_TABLE_GROUP_WITH_BUSINESS_AREA = "isTableGroupWithBusinessArea";
	public static final String IS_VIEW_GROUP_WITH_BUSINESS_AREA = "isViewGroupWithBusinessArea";
	public static final String IS_FUNCTION_GROUP_WITH_BUSINESS_AREA = "isFunctionGroupWithBusinessArea";
	public static final String IS_PROCEDURE_GROUP_WITH_BUSINESS_AREA = "isProcedureGroupWithBusinessArea";
	
	@Override
	public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {
		// A null expected value is rejected here rather than treated as false, so a test written
		// without a value always fails.
		if (receiver instanceof DerivedGroup<?> && expectedValue != null) {
			DerivedGroup<?> derivedGroup = (DerivedGroup<?>)receiver;
			
			//expected는 true | false만 가능.
			boolean bExpectedValue = false;
			boolean result = false;
			try {
				// Boolean.parseBoolean gives true only for the text "true" in any letter case; any
				// other text, such as "yes" or "1", becomes false.
				bExpectedValue = Boolean.parseBoolean(expectedValue.toString());
			} catch(Exception e) {
				Assert.isLegal(false, MessageFormat.format("값은 true|false 만 가능합니다: {0}", expectedValue));
			}
			
			if (IS_BUSINESS_AREA_GROUP.equals(property)) {
				// The feature is compared by identity with the package's feature object, and both
				// owner type and feature must match. The match result is then compared with the
				// expected value: with expected "false", a group owned by a Schema gives true
				// here, because it is not a Document's business-area group.
				result = Boolean.valueOf(bExpectedValue)
						.equals(
								derivedGroup.getOwner() instanceof Document && derivedGroup.getFeature() == ExerdPackage.eINSTANCE.getDocument_BusinessAreas());
						
			} else if (IS_DIAGRAM_GROUP.equals(property)) {
				result = Boolean.valueOf(bExpectedValue)
						.equals(
								derivedGroup.getOwner() instanceof BusinessArea && derivedGroup.getFeature() == ExerdPackage.eINSTANCE.getBusinessArea_Diagrams());
						
			} else if (IS_TABLE_GROUP.equals(property)) {
				// Schema groups are told apart only by their feature, so a Schema-owned group can
				// match at most one of these four tests.
				result = Boolean.valueOf(bExpectedValue)
						.equals(
								derivedGroup.getOwner() instanceof Schema && derivedGroup.getFeature() == ExerdPackage.eINSTANCE.getSchema_Tables());
						
			} else if (IS_VIEW_GROUP.equals(property)) {
				result = Boolean.valueOf(bExpectedValue)
						.equals(
								derivedGroup.getOwner() instanceof Schema && derivedGroup.getFeature() == ExerdPackage.eINSTANCE.getSchema_Views());
						
			} else if (IS_FUNCTION_GROUP.equals(property)) {
				result = Boolean.valueOf(bExpectedValue)
						.equals(
								derivedGroup.getOwner() instanceof Schema && derivedGroup.getFeature() == ExerdPackage.eINSTANCE.getSchema_Functions());
						
			} else if (IS_PROCEDURE_GROUP.equals(property)) {
				result = Boolean.valueOf(bExpectedValue)
						.equals(
								derivedGroup.getOwner() instanceof Schema && derivedGroup.getFeature() == ExerdPackage.eINSTANCE.getSchema_Procedures());
						
			} else if (IS_TABLE_GROUP_WITH_BUSINESS_AREA.equals(property)) {
				result = Boolean.valueOf(bExpectedValue)
						.equals(
								derivedGroup.getOwner() instanceof BusinessArea && derivedGroup.getFeature() == ExerdPackage.eINSTANCE.getBusinessArea_Tables());
						
			} else if (IS_VIEW_GROUP_WITH_BUSINESS_AREA.equals(property)) {
				result = Boolean.valueOf(bExpectedValue)
						.equals(
								derivedGroup.getOwner() instanceof BusinessArea && derivedGroup.getFeature() == ExerdPackage.eINSTANCE.getBusinessArea_Views());
						
			} else if (IS_FUNCTION_GROUP_WITH_BUSINESS_AREA.equals(property)) {
				result = Boolean.valueOf(bExpectedValue)
						.equals(
								derivedGroup.getOwner() instanceof BusinessArea && derivedGroup.getFeature() == ExerdPackage.eINSTANCE.getBusinessArea_Functions());
						
			} else if (IS_PROCEDURE_GROUP_WITH_BUSINESS_AREA.equals(property)) {
				result = Boolean.valueOf(bExpectedValue)
						.equals(
								derivedGroup.getOwner() instanceof BusinessArea && derivedGroup.getFeature() == ExerdPackage.eINSTANCE.getBusinessArea_Procedures());
						
			}
			
			// If no property name matched, result keeps its initial false, whatever the expected
			// value was.
			return result;
			
		} else {
			// Any non-DerivedGroup receiver, or a null expected value, makes every property test
			// false.
			return false;
		}
	}

}
