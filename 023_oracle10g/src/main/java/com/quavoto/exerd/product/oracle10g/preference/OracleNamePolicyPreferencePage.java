/*
 * Oracle 10g name-policy preference page that reuses the generic page, passing the Oracle10g model
 * package singleton to its superclass.
 */
package com.quavoto.exerd.product.oracle10g.preference;

import com.quavoto.exerd.model.namepolicy.NamePolicyPreferencePage;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;

/**
 * 오라클 명명 규칙
 */
public class OracleNamePolicyPreferencePage extends NamePolicyPreferencePage {
	public OracleNamePolicyPreferencePage() {
		super(Oracle10gPackage.eINSTANCE);
	}
}
