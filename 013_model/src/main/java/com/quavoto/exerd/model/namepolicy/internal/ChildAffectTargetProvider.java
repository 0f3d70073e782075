/*
 * Reports as affected targets the children of the given owner that have the configured type,
 * searched recursively or not as configured; each call returns a fresh list and ignores the
 * interaction mode.
 */
package com.quavoto.exerd.model.namepolicy.internal;

import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.namepolicy.IAffectTargetProvider;

import java.util.ArrayList;
import java.util.List;

public class ChildAffectTargetProvider implements IAffectTargetProvider {
	
	private Class<? extends NameOwner> type;
	private boolean recursive;

	public ChildAffectTargetProvider(Class<? extends NameOwner> type, boolean recursive) {
		this.type = type;
		this.recursive = recursive;
	}

	public List<NameOwner> getAffectedTargets(
			NameOwner context, InteractionMode interactionMode) {
		ArrayList<NameOwner> result = new ArrayList<NameOwner>();
		result.addAll(context.findChildren(type, recursive));
		return result;
	}
}
