/*
 * Records one naming clash: the clashing name, whether it is logical or physical, and the set of
 * NameOwners that share it.
 */
package com.quavoto.exerd.model.namepolicy;

import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;

import java.util.Set;

public class NameConfliction {
	private InteractionMode conflictionMode;
	
	public String getConflictingName() {
		return conflictingName;
	}
	private Set<NameOwner> nameOwners;
	private String conflictingName;
	public NameConfliction(InteractionMode conflictionMode, String conflictingName, Set<NameOwner> nameOwners)
	{
		this.conflictionMode = conflictionMode;
		this.conflictingName = conflictingName;
		// The set is kept by reference, so later changes to the caller's set show through
		// getNameOwners.
		this.nameOwners = nameOwners;
	}
	
	public InteractionMode getConflictionMode() {
		return conflictionMode;
	}
	
	public Set<NameOwner> getNameOwners()
	{
		return nameOwners;
	}

}
