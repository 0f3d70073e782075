/*
 * Builds the drop and create DDL for triggers that belong to views, to tables, or to the database
 * dictionary of the request's document. Each trigger yields a node array with its description
 * nodes from createDescription first, followed by the drop or create node. The three drop
 * collectors differ only in where they find the triggers, and each one passes every array to
 * addDDLObject as DROP_TRIGGER. generateTrigger is public so that other generators can emit
 * CREATE_TRIGGER entries.
 */
package com.quavoto.exerd.product.oracle10g.forward.ddlgenerator;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.model.ddl.DDLNode;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.oracle10g.forward.DDLModelFactory;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardModel;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest;
import com.quavoto.exerd.product.oracle10g.physicalModel.DataDictionary;
import com.quavoto.exerd.product.oracle10g.physicalModel.TableProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.ViewProperties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings("restriction")
public class DDLTriggerGenerator extends DDLCommonGenerator {

	/**
	 * A trigger whose container is a DataDictionary is named by its physical name via
	 * getEnsuredString. Any other trigger is named through getName with the request. Description
	 * nodes come before the drop node.
	 */
	public DDLNode[] generateDropTrigger(ForwardRequest request, Trigger trigger) {
		List<DDLNode> dropViewList = new ArrayList<>();
		
		DDLNode dropViewNode;
		
		if(trigger.eContainer() instanceof DataDictionary) {
			dropViewNode = DDLModelFactory.INSTAINCE.createDropTrigger(getEnsuredString(trigger.getPhysicalName()), trigger);
		} else {
			dropViewNode = DDLModelFactory.INSTAINCE.createDropTrigger(getName(request, trigger), trigger);
		}
		
		dropViewList.addAll(Arrays.asList(createDescription(request, trigger)));
		dropViewList.add(dropViewNode);
		
		return dropViewList.toArray(new DDLNode[dropViewList.size()]);
	}
	
	public List<DDLObject> generateDropViewTriggers(ForwardRequest request) {
		List<DDLObject> result = new ArrayList<>();

		// Non-View entries are skipped silently. A view's physical properties are cast to
		// ViewProperties without a check.
		for(ForwardModel forwardModel : request.getViews()) {
			if(!(forwardModel.getModel() instanceof View)) {
				continue;
			}
			
			View view = (View)forwardModel.getModel();
			ViewProperties viewProperties = (ViewProperties)view.getPhysicalProperties();
			
			for(Trigger trigger : viewProperties.getTriggers()) {
				DDLNode[] dropView = generateDropTrigger(request, trigger);
				
				addDDLObject(result, dropView, "DROP_TRIGGER"); //$NON-NLS-1$
			}
		}
		
		return result;
	}
	
	public List<DDLObject> generateDropTableTriggers(ForwardRequest request) {
		List<DDLObject> result = new ArrayList<>();
		
		// Non-Table entries are skipped silently. A table's physical properties are cast to
		// TableProperties without a check.
		for(ForwardModel forwardModel : request.getTable()) {
			if(!(forwardModel.getModel() instanceof Table)) {
				continue;
			}
			
			Table table = (Table)forwardModel.getModel();
			TableProperties tableProperties = (TableProperties)table.getPhysicalProperties();
			
			for(Trigger trigger : tableProperties.getTriggers()) {
				DDLNode[] dropTable = generateDropTrigger(request, trigger);
				
				addDDLObject(result, dropTable, "DROP_TRIGGER"); //$NON-NLS-1$
			}
		}
		
		return result;
	}
	
	/**
	 * Returns an empty list when the request has no document entry or its model is not a Document.
	 * Otherwise it drops each trigger held by the database model's DataDictionary.
	 */
	public List<DDLObject> generateDropDatabaseTriggers(ForwardRequest request) {
		List<DDLObject> result = new ArrayList<>();
		
		ForwardModel forwardModel = request.getDocument();
		
		if(forwardModel == null) {
			return result;
		}
		
		if(!(forwardModel.getModel() instanceof Document)) {
			return result;
		}
		
		Document document = (Document)forwardModel.getModel();
		DatabaseModel database = document.getDatabaseModel();
		
		DataDictionary databaseProperties = (DataDictionary)database.getPhysicalProperties();
		
		for(Trigger trigger : databaseProperties.getTriggers()) {
			DDLNode[] dropView = generateDropTrigger(request, trigger);
			
			addDDLObject(result, dropView, "DROP_TRIGGER"); //$NON-NLS-1$
		}
		
		return result;
	}
	
	/**
	 * Chooses the name by the same container rule as generateDropTrigger, and the create node
	 * follows the description nodes.
	 */
	public DDLNode[] generateTrigger(ForwardRequest request, Trigger trigger) {
		List<DDLNode> createTriggerList = new ArrayList<>();
		
		createTriggerList.addAll(Arrays.asList(createDescription(request, trigger)));
		if(trigger.eContainer() instanceof DataDictionary) {
			createTriggerList.add(DDLModelFactory.INSTAINCE.createTrigger(getEnsuredString(trigger.getPhysicalName()), trigger));
		} else {
			createTriggerList.add(DDLModelFactory.INSTAINCE.createTrigger(getName(request, trigger), trigger));
		}
		
		return createTriggerList.toArray(new DDLNode[createTriggerList.size()]);
	}
}
