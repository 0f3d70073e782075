package com.quavoto.exerd.export;

import com.quavoto.exerd.library.java.PropertySupportMap;

/**
 * Values the pages of the export wizard share ("document", "templateSource", "sendType",
 * "destinationPath"); each put tells the listeners which key changed.
 */
public class WizardContext extends PropertySupportMap<Object> {

	private static final long serialVersionUID = 1L;

}
