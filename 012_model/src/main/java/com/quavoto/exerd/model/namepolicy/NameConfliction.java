/*
 * Holds one name conflict: the interaction mode it arose in, the name in conflict and the owners
 * that share it. The owner set is kept and returned as the same reference the constructor
 * received.
 */
package com.quavoto.exerd.model.namepolicy;

import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;

import java.util.Set;

public class NameConfliction {
	private InteractionMode conflictionMode;
	private String conflictingName;

	public String getConflictingName() {
		return conflictingName;
	}

	private Set<NameOwner> nameOwners;
	
	public NameConfliction(InteractionMode conflictionMode, String conflictingName, Set<NameOwner> nameOwners) {
		this.conflictionMode = conflictionMode;
		this.conflictingName = conflictingName;
		this.nameOwners = nameOwners;
	}
	public InteractionMode getConflictionMode() {
		return conflictionMode;
	}
	public Set<NameOwner> getNameOwners() {
		return nameOwners;
	}
}
