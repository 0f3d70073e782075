/*
 * Preference page for DB2 name policies that passes the DB2 model package to the shared
 * name-policy page, so the page works on DB2 model types.
 */
package com.quavoto.exerd.product.db2.core.namepolicy;

import com.quavoto.exerd.model.namepolicy.NamePolicyPreferencePage;
import com.quavoto.exerd.product.db2.model.core.DB2Package;

/**
 * DB2 Name Policy Preference Page.
 */
public class DB2NamePolicyPreferencePage extends NamePolicyPreferencePage{
    /**
     * DB2NamePolicyPreferencePage 생성자.
     */
    public DB2NamePolicyPreferencePage() {
        super(DB2Package.eINSTANCE);
    }


}
