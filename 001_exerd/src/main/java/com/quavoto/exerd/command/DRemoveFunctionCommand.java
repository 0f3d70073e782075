/*
 * A function is removed from its schema after it is first removed from the function list of each
 * business area in the document that contains it. EmptyCommand is returned when the function has
 * no enclosing schema or the schema has no document.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.Schema;

import org.eclipse.emf.common.util.EList;

public class DRemoveFunctionCommand extends DynamicCommand {

    private Function functionToRemove;

    public DRemoveFunctionCommand(Function functionToRemove) {
	this.functionToRemove = functionToRemove;
    }

    public Function getFunctionToRemove() {
	return functionToRemove;
    }

    @Override
    public ExerdCommand resolveCommand() {
	CCompoundCommand result = new CCompoundCommand();

	Schema schema = (Schema) functionToRemove.findContainer(Schema.class);
	Document document = (schema == null) ? null : schema.getDocument();
	if ((schema == null) || (document == null)) {
	    return EmptyCommand.INSTANCE;
	}

	//업무영역 목록에서 제거
	EList<BusinessArea> eachBusiness = document.getBusinessAreas();
	for (BusinessArea businessArea : eachBusiness) {

	    // Only areas that contain the function get a removal command, so areas that do not list it
	    // are left untouched.
	    if (businessArea.getFunctions().contains(functionToRemove)) {

		result.add(new RemoveFromListCommand(businessArea, ExerdPackage.eINSTANCE.getBusinessArea_Functions(), functionToRemove));
	    }
	}

	//스키마에서 제거
	result.add(new RemoveFromListCommand(schema, ExerdPackage.eINSTANCE.getSchema_Functions(), functionToRemove));

	return result;

    }

}
