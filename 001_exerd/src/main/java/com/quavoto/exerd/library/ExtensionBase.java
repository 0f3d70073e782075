package com.quavoto.exerd.library;

import com.quavoto.exerd.library.log.Debug;

import java.text.MessageFormat;

import org.eclipse.core.runtime.IConfigurationElement;

public class ExtensionBase {

	private final IConfigurationElement cfgElement;

	public ExtensionBase(IConfigurationElement cfgElement) {
		this.cfgElement = cfgElement;
	}

	protected boolean getBooleanValue(String attributeName) {
		return getBooleanValue(attributeName, false);
	}

	/**
	 * The value is trimmed, then parsed with Boolean.parseBoolean, so " TRUE " gives true while
	 * any other text such as "yes" gives false, not the default; the default applies only when the
	 * attribute is absent.
	 */
	protected boolean getBooleanValue(String attributeName, boolean defautValue) {
		boolean result = defautValue;
		String valueString = cfgElement.getAttribute(attributeName);
		if (valueString != null) {
			try {
				result = Boolean.parseBoolean(valueString.trim());
			} catch (Exception e) {
				Debug.fixMe(MessageFormat.format(Messages.ExtensionBase_0, cfgElement.getName(), attributeName));
			}
		}
		return result;
	}

	public IConfigurationElement getCfgElement() {
		return cfgElement;
	}

	protected String getChildNodeValue(String nodeName) {
		return getChildNodeValue(nodeName, ""); //$NON-NLS-1$
	}

	/**
	 * Reads only the first child with the given name; further children of that name are ignored.
	 */
	protected String getChildNodeValue(String nodeName, String defaultValue) {
		IConfigurationElement[] children = cfgElement.getChildren(nodeName);
		if (children.length > 0) {
			return children[0].getValue();
		} else {
			return defaultValue;
		}
	}

	protected int getIntValue(String attributeName) {
		return getIntValue(attributeName, 0);
	}

	/**
	 * " 42 " trims to 42; "4x" makes parseInt throw, so the default is kept and the failure is
	 * reported.
	 */
	protected int getIntValue(String attributeName, int defaultValue) {
		int result = defaultValue;
		String valueString = cfgElement.getAttribute(attributeName);
		if (valueString != null) {
			try {
				result = Integer.parseInt(valueString.trim());
			} catch (Exception e) {
				Debug.fixMe(MessageFormat.format(Messages.ExtensionBase_2, cfgElement.getName(), attributeName));
			}
		}
		return result;
	}

	protected String getStringValue(String attributeName) {
		return getStringValue(attributeName, ""); //$NON-NLS-1$
	}

	protected String getStringValue(String attributeName, String defaultValue) {
		String result = cfgElement.getAttribute(attributeName);
		if (result == null) {
			result = defaultValue;
		}
		return result;
	}
}
