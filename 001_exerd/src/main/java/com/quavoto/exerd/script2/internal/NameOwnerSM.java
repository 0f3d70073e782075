/*
 * Wraps a NameOwner for scripts. Getters read the model directly, while every setter and reset is
 * sent as a command through the inherited execute, which needs a script context on the current
 * thread. Setters return this so script calls can be chained, while resets return nothing.
 */
package com.quavoto.exerd.script2.internal;

import com.quavoto.exerd.command.DResetUniqueName;
import com.quavoto.exerd.command.DSetNameCommand;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;

public class NameOwnerSM<T extends NameOwner> extends ScriptableModel<T> {

	public NameOwnerSM(T model) {
		super(model);
	}

	public String getName() {
		return model.getName();
	}

	public String getLogicalName() {
		return model.getLogicalName();
	}

	public String getPhysicalName() {
		return model.getPhysicalName();
	}

	public NameOwnerSM<T> setName(String newName) {
		// No mode is passed here, unlike the logical and physical setters below.
		execute(new DSetNameCommand(model, newName, false));
		return this;
	}

	public NameOwnerSM<T> setLogicalName(String newName) {
		execute(new DSetNameCommand(model, InteractionMode.LOGICAL, newName, false));
		return this;
	}

	public NameOwnerSM<T> setPhysicalName(String newName) {
		execute(new DSetNameCommand(model, InteractionMode.PHYSICAL, newName, false));
		return this;
	}

	public void resetName() {
		execute(new DResetUniqueName(model, true));
	}

	public void resetLogicalName() {
		execute(new DResetUniqueName(InteractionMode.LOGICAL, model, true));
	}

	public void resetPhysicalName() {
		execute(new DResetUniqueName(InteractionMode.PHYSICAL, model, true));
	}
}
