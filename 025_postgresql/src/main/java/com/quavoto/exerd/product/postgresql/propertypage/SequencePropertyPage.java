package com.quavoto.exerd.product.postgresql.propertypage;

import com.quavoto.exerd.propertyPages.helper.BasicContributedPropertyPage;

/**
 * SequencePropertyPage
 * 
 */
public class SequencePropertyPage extends BasicContributedPropertyPage {

}
