/*
 * Defines a record of names already in use, kept apart as logical and physical names, with lookups
 * of the owning model, conflict checks by owner or by name, a name set chosen by interaction mode,
 * and a dispose call.
 */
package com.quavoto.exerd.model.namepolicy;

import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;

import java.util.Set;

public interface ITakenNames {
	Set<String> getPhysicalNameSet();
	Set<String> getLogicalNameSet();
	
	ExerdModel getModelByLogicalName(String names);
	ExerdModel getModelByPhysicalName(String names);
	boolean isTakenLogicalName(String names);
	boolean isTakenPhysicalName(String names);
	boolean hasConflictedLogicalName(NameOwner namedObject);
	boolean hasConflictedPhyscalName(NameOwner namedObject);
	void dispose();
	
	NameConfliction getConflictionForLogicalName(String name);
	NameConfliction getConflictionForPhysicalName(String name);
	Set<String> getNameSet(InteractionMode interactionMode);
}
