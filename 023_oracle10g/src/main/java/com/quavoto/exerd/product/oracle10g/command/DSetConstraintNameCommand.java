/*
 * Deprecated dynamic command whose resolveCommand returns null, so it resolves to no command.
 */
package com.quavoto.exerd.product.oracle10g.command;

import com.quavoto.exerd.command.DynamicCommand;
import com.quavoto.exerd.command.ExerdCommand;

@Deprecated
public class DSetConstraintNameCommand extends DynamicCommand {

	@Override
	public ExerdCommand resolveCommand() {
		return null;
	}

}
