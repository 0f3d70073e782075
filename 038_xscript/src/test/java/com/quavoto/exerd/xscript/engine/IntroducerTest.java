package com.quavoto.exerd.xscript.engine;

import static org.junit.Assert.assertTrue;

import com.quavoto.exerd.xscript.context.RootContext;

import org.junit.Test;

/** The global functions the engine makes for the root context's introduced methods. */
public class IntroducerTest {

	@Test
	public void overloadedMethodHandsOnItsArgumentsAndOthersTheirParameters() {
		String script = new Introducer().introduce(RootContext.class, "$");
		// newDomain(name) and newDomain(parent, name) share one global function
		assertTrue(script, script.contains("return $.newDomain.apply($, arguments);"));
		assertTrue(script, script.contains("return $.select(arg0);"));
	}
}
