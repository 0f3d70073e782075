/*
 * Property page type that adds nothing and takes all its behavior from
 * BasicContributedPropertyPage.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.propertyPages.helper.BasicContributedPropertyPage;

public class SequencePropertyPage extends BasicContributedPropertyPage {
}
