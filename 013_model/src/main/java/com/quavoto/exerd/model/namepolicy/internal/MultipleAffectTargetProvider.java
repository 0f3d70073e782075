/*
 * Combines several affect-target providers. The result holds each provider's targets appended in
 * the order the providers were added, keeps duplicates, and is empty when no provider is
 * registered.
 */
package com.quavoto.exerd.model.namepolicy.internal;

import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.namepolicy.IAffectTargetProvider;

import java.util.ArrayList;
import java.util.List;

public class MultipleAffectTargetProvider implements IAffectTargetProvider {
	
	private ArrayList<IAffectTargetProvider> providers = new ArrayList<IAffectTargetProvider>();

	public List<NameOwner> getAffectedTargets(NameOwner context, InteractionMode interactionMode) {
		ArrayList<NameOwner> result = new ArrayList<NameOwner>();
		for (IAffectTargetProvider each : providers) {
			// Every provider receives the same context and interaction mode.
			List<NameOwner> eachResult = each.getAffectedTargets(context, interactionMode);
			result.addAll(eachResult);
		}
		return result;
	}
	
	public void addProvider(IAffectTargetProvider provider) {
		providers.add(provider);
	}
}
