/*
 * Answers the isTablespace property test for derived groups. It checks whether the group's feature
 * is the tablespace group's tablespaces reference and compares that result with the expected
 * Boolean.
 */
package com.quavoto.exerd.product.oracle10g.propertyTester;

import com.quavoto.exerd.model.exerd.DerivedGroup;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;

import org.eclipse.core.expressions.PropertyTester;
import org.eclipse.core.runtime.Assert;

public class DerivedGroupTester extends PropertyTester {

	public static final String IS_TABLESPACE = "isTablespace"; //$NON-NLS-1$

	public DerivedGroupTester() {

	}

	@Override
	public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {

		// The expected value must be a Boolean, or Assert.isLegal fails.
		Assert.isLegal(expectedValue instanceof Boolean);
		Boolean expectedBooleanValue = (Boolean) expectedValue;

		if (IS_TABLESPACE.equals(property) && (receiver instanceof DerivedGroup)) {

			DerivedGroup<?> derivedGroup = (DerivedGroup<?>) receiver;
			boolean isTablespace = derivedGroup.getFeature() == Oracle10gPackage.eINSTANCE.getTablespaceGroup_Tablespaces();

			if (isTablespace == expectedBooleanValue)
				return true;
			else
				return false;
		}
		// For any other property or receiver, the test passes only when false was expected.
		return !expectedBooleanValue;
	}

}
