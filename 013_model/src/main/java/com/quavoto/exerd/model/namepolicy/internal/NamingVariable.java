/*
 * Describes one naming variable declared by an extension element, reading its name and description
 * attributes and creating its resolver only on first use, then caching them.
 */
package com.quavoto.exerd.model.namepolicy.internal;

import com.quavoto.exerd.model.namepolicy.IVariableResolver;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

public class NamingVariable {
	private IConfigurationElement configurationElement;
	private String name;
	private IVariableResolver resolver;
	private String description;

	public String getDescription() {
		if (description == null) {
			description = configurationElement.getAttribute("description"); //$NON-NLS-1$
			// A missing description attribute becomes "N/A".
			if (description == null)
				description = "N/A"; //$NON-NLS-1$
		}
		return description;
	}

	public NamingVariable(IConfigurationElement configurationElement) {
		this.configurationElement = configurationElement;
	}

	public String getName() {
		if (name == null)
			name = configurationElement.getAttribute("name"); //$NON-NLS-1$
		return name;
	}

	public IVariableResolver getResolver() {
		if (resolver == null) {
			try {
				resolver = (IVariableResolver) configurationElement.createExecutableExtension("resolver"); //$NON-NLS-1$
			} catch (CoreException e) {
				// A failure to create the resolver surfaces as an unchecked
				// IllegalArgumentException that wraps the CoreException.
				throw new IllegalArgumentException(e);
			}
		}
		return resolver;
	}

}
