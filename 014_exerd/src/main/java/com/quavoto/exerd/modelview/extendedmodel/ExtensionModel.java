/*
 * Holds one extension configuration element for subclasses, which read its attributes through
 * getElement, and resolves the OSGi bundle of the plug-in that contributed it.
 */
package com.quavoto.exerd.modelview.extendedmodel;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

public class ExtensionModel {

	private IConfigurationElement element;

	public ExtensionModel(IConfigurationElement element) {
		this.element = element;
	}

	public Bundle getContributor() {
		return Platform.getBundle(element.getContributor().getName());
	}

	protected IConfigurationElement getElement() {
		return element;
	}
}
