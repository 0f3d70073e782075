package com.quavoto.exerd.model.namepolicy;

import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;

import java.util.List;

/**
 * This interface declares methods that provides the affect target list.
 * 
 *
 */
public interface IAffectTargetProvider {
	/**
	 * Lists the name owners affected by target in the given logical or physical mode.
	 */
	List<NameOwner> getAffectedTargets(NameOwner target, InteractionMode mode);
}
