/*
 * Binds a name to one existing object instance.
 */
package com.quavoto.exerd.xscript.engine.binding;

public class ObjectBinding extends Binding {

	public final Object object;

	/**
	 * Takes the object's runtime class as the API type, so object must not be null here.
	 */
	public ObjectBinding(String name, boolean introduce, Object object) {
		super(name, object.getClass(), introduce);
		this.object = object;
	}
	
	public ObjectBinding(String name, boolean introduce, Class<? extends Object> apiIterface, Object object) {
		super(name, apiIterface, introduce);
		this.object = object;
	}

}
