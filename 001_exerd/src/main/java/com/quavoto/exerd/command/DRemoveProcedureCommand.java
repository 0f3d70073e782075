/*
 * Removes a procedure from its schema and from each business area of the document that lists it,
 * all inside one compound command. If the procedure has no enclosing schema, or that schema has no
 * document, the shared empty command is returned and nothing changes.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Schema;

public class DRemoveProcedureCommand extends DynamicCommand {

	private Procedure procedureToRemove;
	
	public DRemoveProcedureCommand(Procedure procedureToRemove) {
		this.procedureToRemove = procedureToRemove;
	}
	
	public Procedure getProcedureToRemove() {
		return procedureToRemove;
	}
	
	@Override
	public ExerdCommand resolveCommand()	{
		CCompoundCommand result = new CCompoundCommand();
		Schema schema = (Schema)procedureToRemove.findContainer(Schema.class);
		Document document = schema != null ? schema.getDocument() : null;
		if (schema == null || document == null)
			return EmptyCommand.INSTANCE;
		
		// The business-area removals are added before the schema removal. An area that does not
		// list the procedure gets no command.
		for (BusinessArea businessArea : document.getBusinessAreas()) {
			if (businessArea.getProcedures().contains(procedureToRemove)) {
				result.add(new RemoveFromListCommand(businessArea, ExerdPackage.eINSTANCE.getBusinessArea_Procedures(), procedureToRemove));
			}
		}
		
		// The schema's procedure list is always the last entry once the procedure is attached to a
		// schema with a document.
		result.add(new RemoveFromListCommand(schema, ExerdPackage.eINSTANCE.getSchema_Procedures(), procedureToRemove));
		return result;
	}
}
