/*
 * Property test that passes when the receiver's product id equals the Oracle 10g id exactly as
 * expected. The receiver must be an IDBProduct and the expected value a Boolean.
 */
package com.quavoto.exerd.product.oracle10g.propertyTester;

import com.quavoto.exerd.model.service.IDBProduct;

import org.eclipse.core.expressions.PropertyTester;

public class Tester extends PropertyTester {

	public Tester() {

	}

	@Override
	public boolean test(Object receiver, String property, Object[] args, Object expectedValue) {

		IDBProduct dbProduct = (IDBProduct) receiver;

		Boolean expectBooleanValue = (Boolean) expectedValue;
		// With false expected, the test passes for every other product.
		if ("com.quavoto.db.oracle_10g".equals(dbProduct.getId()) == expectBooleanValue)
			return true;
		else
			return false;

	}

}
