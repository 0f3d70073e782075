/*
 * Fills the naming arguments parentTable and childTable with the names, in the requested
 * interaction mode, of the parent and child tables of the foreign key column group that contains
 * the given model.
 */
package com.quavoto.exerd.model.namepolicy.internal;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.namepolicy.IArguementsProvider;

import java.util.Map;

@Deprecated
public class FKGroupNameArgumentsProvider implements IArguementsProvider {

    public void fillArguments(Map<String, String> argMap, Document document, ExerdModel nameOwner,
            InteractionMode interactionMode) {
        ForeignKeyColumnGroup fkGroup = nameOwner.findContainer(ForeignKeyColumnGroup.class);
        Table childTable = fkGroup.getChildTable();
        Table parentTable = fkGroup.getParentTable();
        // Map.put overwrites any value already stored under these keys.
        argMap.put("parentTable", parentTable.getName(interactionMode)); //$NON-NLS-1$
        argMap.put("childTable", childTable.getName(interactionMode)); //$NON-NLS-1$
    }

}
