/*
 * Declares a sequence property page that takes all its behavior from BasicContributedPropertyPage.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.schema.sequence.propertypage;

import com.quavoto.exerd.propertyPages.helper.BasicContributedPropertyPage;

public class SequencePropertyPage extends BasicContributedPropertyPage {

}
