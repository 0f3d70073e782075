package com.quavoto.exerd.xscript.context.term;

import com.google.inject.Injector;
import com.quavoto.exerd.annotations.Documented;
import com.quavoto.exerd.annotations.Introduce;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.xscript.engine.XScriptEngine;

import javax.inject.Inject;

/**
 * <code>term.dictionary</code> <br/>
 * Access to the term dictionary. <br/>
 * 
 * @category Man(+)
 */
@Documented
public class TermsDictionary {
	@Inject
	ExerdEditDomain editDomain;
	@Inject
	XScriptEngine engine;

	/**
	 * Returns a Term Dictionary object.
	 * 
	 * @returnClass XTermDictionary
	 */
	@Introduce
	public XTermDictionary getTermDictionary() {
		// Asks the engine's injector on every call. Whether the same instance comes back depends
		// on the injector's bindings.
		Injector injector = engine.getInjector();
		return injector.getInstance(XTermDictionary.class);
	}
}
