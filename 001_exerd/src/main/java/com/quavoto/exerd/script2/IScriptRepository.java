/*
 * Exposes the list of ExerdScript entries, with a shared ScriptRepository available as INSTANCE.
 */
package com.quavoto.exerd.script2;

import com.quavoto.exerd.script2.internal.ExerdScript;
import com.quavoto.exerd.script2.internal.ScriptRepository;

import java.util.List;

public interface IScriptRepository {

	IScriptRepository INSTANCE = new ScriptRepository();
	
	List<ExerdScript> getScripts();
	
}
