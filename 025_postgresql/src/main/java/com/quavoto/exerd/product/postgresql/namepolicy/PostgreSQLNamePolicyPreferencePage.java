/*
 * Reuses the shared name-policy preference page, bound to the PostgreSQL model by passing
 * PostgreSQLPackage.eINSTANCE to its constructor.
 */
package com.quavoto.exerd.product.postgresql.namepolicy;

import com.quavoto.exerd.model.namepolicy.NamePolicyPreferencePage;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;

public class PostgreSQLNamePolicyPreferencePage extends NamePolicyPreferencePage {

	public PostgreSQLNamePolicyPreferencePage() {
		super(PostgreSQLPackage.eINSTANCE);
	}

}
