/*
 * Lets ICommandListener instances register with a command and detach from it.
 */
package com.quavoto.exerd.command;

public interface IListenableCommand {


	public void addCommandListener(ICommandListener listener);
	public void  removeCommandListener( ICommandListener listener );
}
