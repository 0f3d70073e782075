/*
 * Gathers named script bindings, each exposing a type or a live object, which a subclass registers
 * in config() and callers read back through getBindings().
 */
package com.quavoto.exerd.xscript.engine.binding;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public abstract class AbstractBindConfig  {

	/**
	 * A later add under an existing name replaces the earlier binding.
	 */
	private Map<String, Binding> map = new HashMap<String, Binding>();

	/**
	 * config() runs here, before any subclass field initializers have run, so it can rely only on
	 * this class's map.
	 */
	public AbstractBindConfig() {
		config();
	}

	public void addObjectBinding(String name, Class<?> apiInterface, Object object, boolean introduce) {
		map.put(name, new ObjectBinding(name, introduce, apiInterface, object));
	}

	public void addObjectBinding(String name, Object object, boolean introduce) {
		map.put(name, new ObjectBinding(name, introduce, object));
	}

	public void addTypeBinding(String name, Class<?> type, boolean introduce) {
		map.put(name, new TypeBinding(name, introduce, type));
	}

	public <T> void addTypeBinding(String name, Class<T> apiInterface, Class<? extends T> type, boolean introduce) {
		map.put(name, new TypeBinding(name, introduce, apiInterface, type));
	}

	protected abstract void config();

	public Collection<Binding> getBindings() {
		return map.values();
	}

}
