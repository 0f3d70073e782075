/*
 * Wraps one extension registry element. Subclasses read their attributes through getElement, and
 * getContributor finds the declaring bundle by the contributor's name.
 */
package com.quavoto.exerd.propertyPages.extension;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

public class ExtensionModel {

	private IConfigurationElement element;

	public ExtensionModel(IConfigurationElement element) {
		this.element = element;
	}

	/** @return the contributor. */
	public Bundle getContributor() {
		return Platform.getBundle(element.getContributor().getName());
	}

	protected IConfigurationElement getElement() {
		return element;
	}

}
