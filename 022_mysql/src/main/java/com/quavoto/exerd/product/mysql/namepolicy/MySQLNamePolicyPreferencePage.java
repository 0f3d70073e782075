/*
 * Preference page for name policies that passes the MySQL package singleton to the generic
 * name-policy page.
 */
package com.quavoto.exerd.product.mysql.namepolicy;

import com.quavoto.exerd.model.namepolicy.NamePolicyPreferencePage;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;

public class MySQLNamePolicyPreferencePage extends NamePolicyPreferencePage {
	public MySQLNamePolicyPreferencePage() {
		super(MySQLPackage.eINSTANCE);
	}
}
