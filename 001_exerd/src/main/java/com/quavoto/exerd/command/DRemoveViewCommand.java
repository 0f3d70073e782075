/*
 * Removes a view from its schema and from each business area of the document that lists it, all
 * inside one compound command. If the view has no enclosing schema, or the schema has no document,
 * the shared empty command is returned.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.View;

public class DRemoveViewCommand extends DynamicCommand {

	private View viewToRemove;
	
	public DRemoveViewCommand(View viewToRemove) {
		this.viewToRemove = viewToRemove;
	}
	
	public View getViewToRemove() {
		return viewToRemove;
	}
	
	@Override
	public ExerdCommand resolveCommand()	{
		CCompoundCommand result = new CCompoundCommand();
		Schema schema = viewToRemove.findContainer(Schema.class);
		Document document = schema != null ? schema.getDocument() : null;
		if (schema == null || document == null)
			return EmptyCommand.INSTANCE;

		
		// The business-area removals are queued before the schema removal. Areas that do not list
		// the view add nothing.
		for (BusinessArea businessArea : document.getBusinessAreas()) {
			if (businessArea.getViews().contains(viewToRemove)) {
				result.add(new RemoveFromListCommand(businessArea, ExerdPackage.eINSTANCE.getBusinessArea_Views(), viewToRemove));
			}
		}
		
		result.add(new RemoveFromListCommand(schema, ExerdPackage.eINSTANCE.getSchema_Views(), viewToRemove));
		return result;
	}
}
