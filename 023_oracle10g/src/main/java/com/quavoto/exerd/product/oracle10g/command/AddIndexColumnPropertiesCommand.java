/*
 * Deprecated command type that declares no members beyond those it inherits from ExerdCommand.
 */
package com.quavoto.exerd.product.oracle10g.command;

import com.quavoto.exerd.command.ExerdCommand;

@Deprecated
public class AddIndexColumnPropertiesCommand extends ExerdCommand{
	
}
