/*
 * Property page whose createContents adds nothing to the parent composite.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.propertyPages.PropertyPage;

import org.eclipse.swt.widgets.Composite;

public class BasicContributedPropertyPage extends PropertyPage {

	public BasicContributedPropertyPage() {
		super();
	}

	@Override
	protected void createContents(Composite parent) {
	}
}
