/*
 * Base DDL node whose toDDL yields an empty string unless a subclass overrides it.
 */
package com.quavoto.exerd.debug;

public class DDLNode {
	public String toDDL(){
		return "";
	}
}
