package com.quavoto.exerd.product.postgresql.propertypage;

import com.quavoto.exerd.propertyPages.helper.BasicContributedPropertyPage;

/**
 * UserDataTypePropertyPage
 * 
 */
public class UserDataTypePropertyPage extends BasicContributedPropertyPage {

}
