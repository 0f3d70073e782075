/*
 * An item in a tab folder contribution that carries only an id and a name.
 */
package com.quavoto.exerd.propertyPages.extension;

import org.eclipse.core.runtime.IConfigurationElement;

public class Marker extends AbstractPageContributionItem {
	
	public Marker(IConfigurationElement element) {
		super(element);
	}
	
}
