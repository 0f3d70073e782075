/*
 * Removes a schema from its database model after queuing a removal for each of its tables. The
 * document's active schema is refused with an error message, and a schema that is detached from a
 * model or document is left alone. In both cases the shared empty command is returned.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;

public class DRemoveSchemaCommand extends DynamicCommand
{
    private Schema schemaToRemove;

    public DRemoveSchemaCommand(Schema schemaToRemove)
    {
        this.schemaToRemove = schemaToRemove;
    }

    public Schema getSchemaToRemove()
    {
        return schemaToRemove;
    }

    @Override
    public ExerdCommand resolveCommand()
    {
        CCompoundCommand result = new CCompoundCommand();
        // A null container gives a null dbModel, which the check below treats as detached. Any
        // non-null container must be a DatabaseModel, or the cast fails.
        DatabaseModel dbModel = (DatabaseModel) schemaToRemove.eContainer();
        Document document = dbModel != null ? dbModel.getDocument() : null;
        if (dbModel == null || document == null)
            return EmptyCommand.INSTANCE;
        else if (document.getActiveSchema() == schemaToRemove) {                    
            // The error is shown at resolve time and an empty command is returned, so the active
            // schema never gets a removal queued.
            getEditDomain().showErrorMessage(Messages.DRemoveSchemaCommand_CANT_REMOVE_ACTIVE_SCHEMA);
            return EmptyCommand.INSTANCE;
        }

        // Each table gets its own DRemoveTableCommand, which clears its diagrams, columns and area
        // entries before the schema itself is removed from the model.
        for (Table eachTable : schemaToRemove.getTables()) {
            result.add(new DRemoveTableCommand(eachTable));
        }

        result.add(new RemoveFromListCommand(dbModel, ExerdPackage.eINSTANCE.getDatabaseModel_Schema(), schemaToRemove));
        return result;
    }
}
