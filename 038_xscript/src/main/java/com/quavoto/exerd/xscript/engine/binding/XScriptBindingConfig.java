/*
 * Registers the standard script bindings: eight names bound to context classes, and one name bound
 * to a single Console created along with this configuration.
 */
package com.quavoto.exerd.xscript.engine.binding;

import com.quavoto.exerd.xscript.context.JavaUtilities;
import com.quavoto.exerd.xscript.context.RootContext;
import com.quavoto.exerd.xscript.context.flow.Flow;
import com.quavoto.exerd.xscript.context.io.Console;
import com.quavoto.exerd.xscript.context.io.Files;
import com.quavoto.exerd.xscript.context.plugin.XPluginRegistry;
import com.quavoto.exerd.xscript.context.ui.Form;
import com.quavoto.exerd.xscript.context.ui.UI;
import com.quavoto.exerd.xscript.context.ui.Views;

public class XScriptBindingConfig extends AbstractBindConfig {

	protected void config() {
		addTypeBinding("$", RootContext.class, true);
		addTypeBinding("$UI", UI.class, true);
		addTypeBinding("$FLOW", Flow.class, true);
		addTypeBinding("$FORM", Form.class, true);
		addTypeBinding("$FILES", Files.class, true);
		addTypeBinding("$UTIL", JavaUtilities.class, true);
		// Only these two entries pass false as the introduce flag, unlike the $-prefixed entries
		// and console.
		addTypeBinding("plugins", XPluginRegistry.class, false);
		addTypeBinding("views", Views.class, false);
		
		// Console
		addObjectBinding("console", new Console(), true);
	}

}
