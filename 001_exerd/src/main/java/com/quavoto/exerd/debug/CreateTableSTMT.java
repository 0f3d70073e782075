/*
 * DDL node that renders as the text CREATE TABLE followed by its name.
 */
package com.quavoto.exerd.debug;

public class CreateTableSTMT extends DDLNode{
	private String name;
	
	public String toString(){
		StringBuffer buffer = new StringBuffer();
		buffer.append("CREATE TABLE ");
		buffer.append(name);
		
		return buffer.toString();
	}
}
