package com.quavoto.exerd.xscript.context.flow;

import com.quavoto.exerd.annotations.Documented;
import com.quavoto.exerd.annotations.Introduce;
import com.quavoto.exerd.annotations.UserFriendlyName;

/**
 * Control of the running script.
 */
@Documented
@UserFriendlyName(ko_value = "\ud750\ub984", value = "Flow")
public class Flow {

	/**
	 * Ends the script here. Changes made so far stay.
	 */
	@Introduce
	public void exit() {
		throw new ExitException();
	}
}
