/*
 * Gives read and write access to a script's text, plus its name.
 */
package com.quavoto.exerd.xscript.execute;

public interface IScriptContainer {

	public String getScript();

	public String getScriptName();
	
	public void setScript(String script);

}
