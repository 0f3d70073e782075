/*
 * Fills in defaults for a template by its type: a type matching ORACLE ignoring case gets host
 * localhost, port 1521 and name ORACLE, overwriting earlier values; other types are left
 * unchanged.
 */
package com.quavoto.exerd.connection.internal;

import com.quavoto.exerd.connection.IConnectionTemplate;

public class ConnectionTemplateUtil {
	
	public static void initialize(IConnectionTemplate connectionTemplate) {
		if(IConnectionTemplate.TYPE_ORACLE.equalsIgnoreCase(connectionTemplate.getType())){
			initializeOracle(connectionTemplate);
		}
	}
	
	private static void initializeOracle(IConnectionTemplate connectionTemplate) {
		connectionTemplate.setHost("localhost");
		connectionTemplate.setPort("1521");
		connectionTemplate.setName(IConnectionTemplate.TYPE_ORACLE);
	}

}
