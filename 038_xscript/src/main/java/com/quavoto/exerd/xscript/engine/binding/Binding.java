/*
 * Base record of one binding: the name scripts see, the introduce flag, and the class recorded as
 * its API type.
 */
package com.quavoto.exerd.xscript.engine.binding;

public class Binding {
	
	public final String name;
	
	public final boolean introduce;
	
	public final Class<? extends Object> apiIterface;
	
	public Binding(String name, Class<? extends Object> apiIterface, boolean introduce) {
		this.name = name;
		this.apiIterface = apiIterface;
		this.introduce = introduce;
	}
	
	

}
