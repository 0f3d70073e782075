/*
 * Adds the name of the name owner's enclosing table, read in the given interaction mode, to the
 * argument map under the key "table".
 */
package com.quavoto.exerd.model.namepolicy.internal;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.namepolicy.IArguementsProvider;

import java.util.Map;

@Deprecated
public class ParentTableNameProvider implements IArguementsProvider {
    @Override
    public void fillArguments(Map<String, String> argMap, Document document,
            ExerdModel nameOwner, InteractionMode interactionMode) {
        // The result is not checked for null, so the owner must lie inside a table.
        Table table = nameOwner.findContainer(Table.class);
        argMap.put("table", table.getName(interactionMode));
    }
}
