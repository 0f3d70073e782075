/*
 * Binds a name to a class instead of an instance.
 */
package com.quavoto.exerd.xscript.engine.binding;

public class TypeBinding extends Binding {

	public final Class<?> type;

	public TypeBinding(String name, boolean introduce, Class<?> type) {
		super(name, type, introduce);
		this.type = type;
	}

	/**
	 * The type parameter makes the compiler check that type is a subtype of apiIterface.
	 */
	public <T> TypeBinding(String name, boolean introduce, Class<T> apiIterface, Class<? extends T> type) {
		super(name, apiIterface, introduce);
		this.type = type;
	}

}
