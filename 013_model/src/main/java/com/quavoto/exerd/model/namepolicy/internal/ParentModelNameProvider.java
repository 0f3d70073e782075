/*
 * Fills the "schema", "table" and "column" naming arguments from the name owner's containers,
 * reading each name in the given interaction mode.
 */
package com.quavoto.exerd.model.namepolicy.internal;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.namepolicy.IArguementsProvider;

import java.util.Map;

@Deprecated
public class ParentModelNameProvider implements IArguementsProvider {

    @Override
    public void fillArguments(Map<String, String> argMap, Document document,
            ExerdModel nameOwner, InteractionMode interactionMode) {
        // Each lookup result is dereferenced without a null check, so all three lookups must find
        // a container or the method throws.
        Schema schema = nameOwner.findContainer(Schema.class, true);
        Table table = nameOwner.findContainer(Table.class, true);
        Column column = nameOwner.findContainer(Column.class, true);
        argMap.put("schema", schema.getName(interactionMode));
        argMap.put("table", table.getName(interactionMode));
        argMap.put("column", column.getName(interactionMode));
    }

}
