/*
 * Reports which owners are affected when a name is decided: at most the one container of the type
 * fixed at construction.
 */
package com.quavoto.exerd.model.namepolicy.internal;

import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.namepolicy.IAffectTargetProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * Parent의 Name을 결정할때 영향을 받는 대상들을 결정한다.
 * 
 */
public class ParentAffectTargetProvider implements IAffectTargetProvider
{
	private Class<? extends NameOwner> type;

	public ParentAffectTargetProvider(Class<? extends NameOwner> type)
	{
		this.type = type;
	}


	public List<NameOwner> getAffectedTargets(NameOwner context, InteractionMode interactionMode)
	{
		ArrayList<NameOwner> result = new ArrayList<NameOwner>();

		NameOwner container = context.findContainer(type);
		// A missing container gives an empty list rather than null, so callers can iterate the
		// result directly.
		if (container != null)
		{
			result.add(container);
		}

		return result;
	}

}
