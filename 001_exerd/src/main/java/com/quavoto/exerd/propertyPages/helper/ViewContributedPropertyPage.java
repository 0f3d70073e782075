/*
 * Property page whose input is narrowed to a View model object, with no contents of its own.
 */
package com.quavoto.exerd.propertyPages.helper;

import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.propertyPages.PropertyPage;

import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Composite;

public class ViewContributedPropertyPage extends PropertyPage {

	public ViewContributedPropertyPage() {
	}

	/**
	 * Adapts the input to an EObject through the platform adapter manager; anything that does not
	 * end up as a View, including null input, is passed on as null.
	 */
	public void setInput(Object input) {
		Object model = null;
		model = input == null ? null : Platform.getAdapterManager().getAdapter(input, EObject.class);
		View view = null;
		if (model instanceof View) {
			view = (View) model;
		}
		super.setInput(view);
	}

	@Override
	protected void createContents(Composite parent) {
	}

}
