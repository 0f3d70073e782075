/*
 * Puts the primary key constraint's name, read in the given interaction mode, into the naming
 * argument map under the key "pkConstraint", for owners that are primary key column groups.
 */
package com.quavoto.exerd.model.namepolicy.internal;

import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.namepolicy.IArguementsProvider;

import java.util.Map;

@Deprecated
public class PKConstraintNameProvider implements IArguementsProvider {
    @Override
    public void fillArguments(Map<String, String> argMap, Document document,
            ExerdModel nameOwner, InteractionMode interactionMode) {
        // Any other owner type fails this assertion before the cast runs. The document argument is
        // never read.
        Assert.isLegal(nameOwner instanceof PrimaryKeyColumnGroup);
        PrimaryKeyColumnGroup pkGroup = (PrimaryKeyColumnGroup) nameOwner;

        argMap.put("pkConstraint",
                pkGroup.getPrimaryKeyConstraint().getName(interactionMode));

    }

}
