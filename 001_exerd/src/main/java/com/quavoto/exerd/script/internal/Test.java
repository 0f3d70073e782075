/*
 * Standalone launcher that runs the bundled test.js resource on the JDK's JavaScript engine and
 * exposes System.out to the script under the name console.
 */
package com.quavoto.exerd.script.internal;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

import javax.script.ScriptContext;
import javax.script.ScriptEngine;
import javax.script.ScriptEngineManager;
import javax.script.ScriptException;
import javax.script.SimpleScriptContext;

public class Test {

	public static void main(String[] args) throws ScriptException, UnsupportedEncodingException {
		ScriptEngineManager m = new ScriptEngineManager();
		ScriptEngine engine = m.getEngineByName("JavaScript");
		SimpleScriptContext context = new SimpleScriptContext();
		// Engine scope makes console a global name inside the script, and the context is installed
		// before eval so the script can see it.
		context.setAttribute("console", System.out, ScriptContext.ENGINE_SCOPE);
		engine.setContext(context);
		
		InputStream is = Test.class.getResourceAsStream("test.js");
		// The resource is decoded as UTF-8 whatever the platform default charset is.
		InputStreamReader reader = new InputStreamReader(is, "UTF-8");
		engine.eval(reader);
	}

}
