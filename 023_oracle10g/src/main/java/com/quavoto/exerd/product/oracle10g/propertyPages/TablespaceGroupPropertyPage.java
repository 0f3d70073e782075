/*
 * A property page whose setInput only forwards to PropertyPage and whose createContents adds no
 * controls to the parent.
 */
package com.quavoto.exerd.product.oracle10g.propertyPages;

import com.quavoto.exerd.propertyPages.PropertyPage;

import org.eclipse.swt.widgets.Composite;

@Deprecated
public class TablespaceGroupPropertyPage extends PropertyPage {

	/**
	 * 
	 * @see com.quavoto.exerd.propertyPages.PropertyPage#setInput(java.lang.Object)
	 */
	@Override
	public void setInput(Object input) {
		super.setInput(input);
	}

	protected void createContents(Composite parent) {
	}

}
