/*
 * Reports the nearest container of the configured type as the single target affected by a change
 * to a name owner. The interaction mode is not used.
 */
package com.quavoto.exerd.model.namepolicy.internal;

import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.namepolicy.IAffectTargetProvider;

import java.util.ArrayList;
import java.util.List;

public class ParentAffectTargetProvider implements IAffectTargetProvider {
    private Class<? extends NameOwner> type;

    public ParentAffectTargetProvider(Class<? extends NameOwner> type) {
        this.type = type;
    }

    @Override
    public List<NameOwner> getAffectedTargets(NameOwner context, InteractionMode interactionMode) {
        ArrayList<NameOwner> result = new ArrayList<NameOwner>();
        NameOwner container = (NameOwner) context.findContainer(type);
        // When no container of that type exists, the result is an empty list rather than null.
        if (container != null) {
            result.add(container);
        }
        return result;
    }

}
