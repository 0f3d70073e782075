package com.quavoto.exerd.xscript.context.io;

import com.quavoto.exerd.annotations.Documented;
import com.quavoto.exerd.annotations.Introduce;
import com.quavoto.exerd.annotations.UserFriendlyName;
import com.quavoto.exerd.console.ErdConsole;

/**
 * Output of scripts: the program's console and, once set, a log file.
 */
@Documented
@UserFriendlyName(ko_value = "\ucf58\uc194", value = "Console")
public class Console {
	private XFile logFile;

	/**
	 * Writes the value on a line of the console, and of the log file when one is set.
	 */
	@Introduce
	public void log(Object message) {
		String text = String.valueOf(message);
		ErdConsole.getSingleton().getNormalStream().println(text);
		if (logFile != null) {
			logFile.getOutputStream().println(text);
		}
	}

	/**
	 * From now on, every logged line is also written to this file; null stops it.
	 */
	public void setLogFile(XFile logFile) {
		this.logFile = logFile;
	}
}
