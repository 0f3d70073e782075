/*
 * Name-policy preference page that passes the DB2 model package to the shared base page.
 */
package com.quavoto.exerd.product.db2.namepolicy;

import com.quavoto.exerd.model.namepolicy.NamePolicyPreferencePage;
import com.quavoto.exerd.product.db2.model.core.DB2Package;

public class DB2NamePolicyPreferencePage extends NamePolicyPreferencePage {

	public DB2NamePolicyPreferencePage() {
		super(DB2Package.eINSTANCE);
	}
}
