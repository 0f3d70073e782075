/*
 * Base for the items inside a tab folder contribution, exposing the id and name attributes of its
 * registry element.
 */
package com.quavoto.exerd.propertyPages.extension;

import org.eclipse.core.runtime.IConfigurationElement;

public abstract class AbstractPageContributionItem extends ExtensionModel {
	
	private static final String ATTR_NAME = "name"; //$NON-NLS-1$
	private static final String ATTR_ID = "id"; //$NON-NLS-1$
	
	private String id;
	private String name;
	
	public AbstractPageContributionItem(IConfigurationElement element) {
		super(element);
	}
	
	/** @return this id. */
	public String getId() {
		// Read lazily and cached. A missing attribute stays null and is looked up again on the
		// next call.
		if (id == null)
			id = getElement().getAttribute(ATTR_ID);
		return id;
	}
	
	/** @return this name. */
	public String getName() {
		if (name == null)
			name = getElement().getAttribute(ATTR_NAME);
		return name;
	}
	
}
