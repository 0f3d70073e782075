/*
 * Defines a lookup for which name owners are affected when one owner triggers an interaction mode.
 */
package com.quavoto.exerd.model.namepolicy;

import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;

import java.util.List;

public interface IAffectTargetProvider {
	public List<NameOwner> getAffectedTargets(NameOwner triggerNameOwner, InteractionMode interactionMode);
}
