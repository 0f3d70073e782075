/*
 * Loads the built-in logical data-type definition and the default domain-to-logical mapping as XMI
 * from the model UI bundle, and casts each first root to its expected type.
 */
package com.quavoto.exerd.model;

import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.product.DataTypeDefinition;

import java.io.IOException;

/**
 * Loads the built-in definitions shipped in the com.quavoto.exerd.model.ui bundle.
 */
public class ExerdBuiltInResourceFactory {
	public static final String LOGICAL_DEFINITION_FILE = "definition/LogicalDefinition.xml";

	public static final String DOMAIN_TO_LOGICAL_FILE = "definition/DomainToLogical.xml";

	/**
	 * Each call reads the file anew and returns a fresh object. A root of another type makes the
	 * cast throw ClassCastException.
	 */
	public static DataTypeDefinition createLogicalDefinition() throws IOException {
		DataTypeDefinition dt = (DataTypeDefinition) EcoreResourceHelper.loadXmlResourceAtBundle("com.quavoto.exerd.model.ui", LOGICAL_DEFINITION_FILE);
		return dt;
	}

	public static DomainDefinition createDefaultDomainDefinition() throws IOException {
		DomainDefinition domainDefinition = (DomainDefinition) EcoreResourceHelper.loadXmlResourceAtBundle("com.quavoto.exerd.model.ui", DOMAIN_TO_LOGICAL_FILE);
		return domainDefinition;
	}
}
