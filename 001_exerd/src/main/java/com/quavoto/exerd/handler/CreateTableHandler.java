/*
 * Turns a single selected schema, or a single selected table, into a command that creates a table
 * in that schema. Both canHandle and getCommand resolve the schema from the current selection. As
 * a result, the handler only applies when exactly one such element is selected.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.command.CreateTableCommand;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;

import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.commands.IElementUpdater;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.menus.UIElement;

/**
 * Schema Root 노드에서 Table을 새로 생성하는 메뉴를 처리함.
 */
public class CreateTableHandler extends AbstractModelHandler implements IElementUpdater {

	@Override
	public boolean canHandle(ExecutionEvent event) throws ExecutionException {
		if(!super.canHandle(event)){
			return false;
		}
		// Both a single selection and a resolvable schema are required.
		if(isSingleSelection() && getSchema(event) != null) {
			return true;

		}
		return false;
	}

	@Override
	public Command getCommand(ExecutionEvent event) throws ExecutionException {
		Schema schema = getSchema(event);
		if(schema == null){
			return null;
		}
		return new CreateTableCommand(schema);
	}
	
	protected Schema getSchema(ExecutionEvent event){
		// A selection that is not structured has no elements to inspect.
		if(!(HandlerUtil.getCurrentSelection(event) instanceof IStructuredSelection)){
			return null;
		}
		
		IStructuredSelection selections = (IStructuredSelection)HandlerUtil.getCurrentSelection(event);
		// Multiple or empty selections give no schema.
		if(selections.size() != 1){
			return null;
		}
		
		Object content = selections.getFirstElement();
		Schema schema = null;
		if(content instanceof Schema){
			schema =  (Schema) content;
		}else if(content instanceof Table) {
			Table table = (Table) content;
			// A selected table stands for the schema that contains it.
			schema = ((Schema)table.eContainer());
		}
		// Stays null for any other kind of element.
		return schema;		
	}

	public void updateElement(UIElement element, Map parameters) {
		IWorkbenchPartSite site = (IWorkbenchPartSite) parameters.get("org.eclipse.ui.part.IWorkbenchPartSite");
		if (! "com.quavoto.exerd.editor.DiagramEditor".equals(site.getId())) return;
	}

}
