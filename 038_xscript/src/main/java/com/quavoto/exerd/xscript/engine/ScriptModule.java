/*
 * Supplies the script engine, its attribute manager, its Rhino context and its scope to Guice.
 * Each provider method reads the engine's current value when an injection asks for it, which is
 * why configure binds nothing.
 */
package com.quavoto.exerd.xscript.engine;

import com.google.inject.AbstractModule;
import com.google.inject.Provides;
import com.quavoto.exerd.xscript.context.attribute.AttributeManager;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ScriptableObject;

public class ScriptModule extends AbstractModule {
	private XScriptEngine engine;

	public ScriptModule(XScriptEngine engine) {
		this.engine = engine;
	}

	@Override
	protected void configure() {
	}

	@Provides
	public XScriptEngine provideEngine() {
		return engine;
	}

	@Provides
	public AttributeManager provideAttributeManager() {
		return engine.getAttributeManager();
	}

	@Provides
	public Context provideContext() {
		return engine.getContext();
	}

	@Provides
	public ScriptableObject provideScope() {
		return engine.getScope();
	}
}
