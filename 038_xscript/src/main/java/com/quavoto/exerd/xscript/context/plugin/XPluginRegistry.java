/*
 * Keeps per-entity-name getter and setter hooks that scripts register as JavaScript functions, and
 * that Java code later looks up and applies with a ModelContext. Each add call wraps the script
 * function in an Xbase function or procedure. That wrapper runs the function through the injected
 * engine's context and scope, which are read when the hook is applied, not when it is added.
 */
package com.quavoto.exerd.xscript.context.plugin;

import com.google.inject.Inject;
import com.quavoto.exerd.annotations.Documented;
import com.quavoto.exerd.annotations.Introduce;
import com.quavoto.exerd.xscript.context.ModelContext;
import com.quavoto.exerd.xscript.engine.XScriptEngine;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.xtext.xbase.lib.Functions;
import org.eclipse.xtext.xbase.lib.Procedures;
import org.mozilla.javascript.NativeFunction;

@Documented
public class XPluginRegistry {
	@Inject
	XScriptEngine engine;
	/**
	 * Keyed by entity name; adding again under the same name replaces the earlier hook.
	 */
	private Map<String, Functions.Function1<ModelContext, Object>> getterExtensions = new HashMap<String, Functions.Function1<ModelContext, Object>>();
	private Map<String, Procedures.Procedure2<ModelContext, Object>> setterExtensions = new HashMap<String, Procedures.Procedure2<ModelContext, Object>>();

	/**
	 * Returns null when no getter was registered for the name.
	 */
	public Functions.Function1<ModelContext, Object> getGetter(String entityName) {
		return getterExtensions.get(entityName);
	}

	public Procedures.Procedure2<ModelContext, Object> getSetter(String entityName) {
		return setterExtensions.get(entityName);
	}

	public void purge() {
		getterExtensions.clear();
		setterExtensions.clear();
	}

	@Introduce
	public XPluginRegistry addGetter(String entityName, final NativeFunction nativeFunction) {
		getterExtensions.put(entityName, new Functions.Function1<ModelContext, Object>() {
			@Override
			public Object apply(ModelContext model) {
				// The script function is passed as its own this-object, and the model is its only
				// argument.
				return nativeFunction.call(engine.getContext(), engine.getScope(), nativeFunction,
						new Object[] { model });
			}
		});
		// Returns this so that registrations from a script can be chained.
		return this;
	}

	@Introduce
	public XPluginRegistry addSetter(String entityName, final NativeFunction nativeFunction) {
		setterExtensions.put(entityName, new Procedures.Procedure2<ModelContext, Object>() {
			@Override
			public void apply(ModelContext t, Object value) {
				nativeFunction.call(engine.getContext(), engine.getScope(), nativeFunction, new Object[] { t, value });
			}
		});
		return this;
	}
}
