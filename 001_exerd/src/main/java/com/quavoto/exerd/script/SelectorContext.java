/*
 * Holds the edit domain, command session and script engine shared by the selectors of one script
 * run. Selector reads the session and the domain's command stack when priming commands.
 */
package com.quavoto.exerd.script;

import com.quavoto.exerd.command.session.CommandSession;
import com.quavoto.exerd.editor.ExerdEditDomain;

import javax.script.ScriptEngine;

public class SelectorContext {

	public ExerdEditDomain editDomain;
	
	public CommandSession commandSession;
	
	public ScriptEngine engine;

	public SelectorContext(ExerdEditDomain editDomain, CommandSession commandSession, ScriptEngine engine) {
		this.editDomain = editDomain;
		this.commandSession = commandSession;
		this.engine = engine;
	}

}
