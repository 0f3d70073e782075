/*
 * Name-policy preference page for CUBRID, which passes the CUBRID model package instance to the
 * shared NamePolicyPreferencePage constructor.
 */
package com.quavoto.exerd.product.cubrid.namepolicy;

import com.quavoto.exerd.model.namepolicy.NamePolicyPreferencePage;
import com.quavoto.exerd.product.cubrid.model.CubridPackage;

public class CubridNamePolicyPreferencePage extends NamePolicyPreferencePage {

	public CubridNamePolicyPreferencePage() {
		super(CubridPackage.eINSTANCE);
	}

}
