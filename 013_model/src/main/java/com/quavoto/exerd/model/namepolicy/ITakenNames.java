/*
 * Declares lookups over the logical and physical names already in use. These cover the name sets,
 * the model holding a name, taken and conflict checks, and the NameConfliction for a name, plus
 * dispose.
 */
package com.quavoto.exerd.model.namepolicy;

import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;

import java.util.Set;

public interface ITakenNames {

	Set<String> getPhysicalNameSet();

	Set<String> getLogicalNameSet();

	ExerdModel getModelByLogicalName(String logicalName);

	ExerdModel getModelByPhysicalName(String physicalName);

	boolean isTakenLogicalName(String logicalName);

	boolean isTakenPhysicalName(String physicalName);

	boolean hasConflictedLogicalName(NameOwner nameOwner);

	boolean hasConflictedPhyscalName(NameOwner nameOwner);

	void dispose();

	NameConfliction getConflictionForLogicalName(String logicalName);

	NameConfliction getConflictionForPhysicalName(String physicalName);

	/**
	 * NameGeneratorFactory copies this set for the chosen mode before removing anything from it.
	 */
	Set<String> getNameSet(InteractionMode mode);

}
