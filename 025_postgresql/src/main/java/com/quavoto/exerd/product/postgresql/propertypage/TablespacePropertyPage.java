package com.quavoto.exerd.product.postgresql.propertypage;

import com.quavoto.exerd.propertyPages.helper.BasicContributedPropertyPage;

/**
 * TablespacePropertyPage
 * 
 */
public class TablespacePropertyPage extends BasicContributedPropertyPage {

}
