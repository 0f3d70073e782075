/*
 * Passes a column rename on to the logical or the physical rename command, chosen by the
 * interaction mode in the edit domain's document configuration, so callers need not check the mode
 * themselves.
 */
package com.quavoto.exerd.command.helper;

import com.quavoto.exerd.command.DynamicCommand;
import com.quavoto.exerd.command.ExerdCommand;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.InteractionMode;

@SuppressWarnings("unused")
public class DSetColumnNameCommand extends DynamicCommand {

	private Column columnToRename;
	private String newName;
	private boolean isDerivedName;

	@Deprecated
	// 쓰지 마세요.
	public DSetColumnNameCommand(Column columnToRename, String newName) // 쓰지마세요.
	{
		// The deprecated form treats the new name as typed rather than derived and passes false
		// for isDerivedName.
		this(columnToRename, newName, false);
	}

	public DSetColumnNameCommand(Column columnToRename, String newName, boolean isDerivedName) {
		this.columnToRename = columnToRename;
		this.newName = newName;
		this.isDerivedName = isDerivedName;
	}

	@Override
	public ExerdCommand resolveCommand() {
		if (getEditDomain().getDocument().getConfiguration().getInteractionMode() == InteractionMode.LOGICAL) {
			return new DSetColumnLogicalNameCommand(columnToRename, newName, isDerivedName);
		} else {
			return new DSetColumnPhysicalNameCommand(columnToRename, newName, isDerivedName);
		}
	}

}
