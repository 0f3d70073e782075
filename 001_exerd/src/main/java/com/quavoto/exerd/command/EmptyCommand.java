/*
 * Shared do-nothing command, used as the resolved result when nothing should change.
 */
package com.quavoto.exerd.command;

public class EmptyCommand extends ExerdCommand {
	public final static EmptyCommand INSTANCE = new EmptyCommand();
}
