/*
 * A name policy preference page whose only addition to the shared base page is passing it the SQL
 * Server model package.
 */
package com.quavoto.exerd.product.sqlserver.core.namepolicy;

import com.quavoto.exerd.model.namepolicy.NamePolicyPreferencePage;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;

public class SqlServerNamePolicyPreferencePage extends NamePolicyPreferencePage {

	public SqlServerNamePolicyPreferencePage() {
		super(SqlServerPackage.eINSTANCE);
	}
	
}
