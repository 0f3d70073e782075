/*
 * Builds SQL Server CREATE TRIGGER and DROP TRIGGER node arrays for triggers owned by tables,
 * views and the database. Each drop method scans the context models for one owner kind and emits
 * one DROP_TRIGGER object per trigger. The create overloads each take a single owner and emit
 * CREATE_TRIGGER objects while the create-trigger flag is on. Every statement array starts with
 * the trigger's logical-name description nodes. The isTable flag chooses the name: getName on the
 * trigger, or getEnsuredName on its physical name alone.
 */
package com.quavoto.exerd.product.sqlserver.forward.ddlgenerator;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.model.ddl.DDLNode;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.TableProperties;
import com.quavoto.exerd.product.sqlserver.model.core.ViewProperties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DDLTriggerGenerator extends DDLCommonGenerator {


	/**
	 * When isTable is true the name comes from getName(context, trigger); otherwise only the
	 * trigger's physical name is passed through getEnsuredName. The trigger itself is also handed
	 * to the factory. Description nodes precede the drop node.
	 */
	public DDLNode[] generateDropTrigger(ForwardContext context, Trigger trigger, boolean isTable) {
		List<DDLNode> dropTriggerList = new ArrayList<DDLNode>();
		DDLNode dropTriggerNode;
		
		if(isTable) {
			dropTriggerNode = DDLModelFactory.INSTAINCE.createDropTrigger(getName(context, trigger), trigger);
		} else {
			dropTriggerNode = DDLModelFactory.INSTAINCE.createDropTrigger(getEnsuredName(context, trigger.getPhysicalName()), trigger);
		}
		
		dropTriggerList.addAll(Arrays.asList(createLogicalNameDescription(context, trigger)));
		dropTriggerList.add(dropTriggerNode);
		
		return dropTriggerList.toArray(new DDLNode[dropTriggerList.size()]);
	}
	
	/**
	 * Only Table models are considered, and their physical properties must be TableProperties.
	 * Each trigger yields a DROP_TRIGGER object named through the isTable path.
	 */
	public List<DDLObject> generateDropTableTrigger(ForwardContext context) {
		List<DDLObject> result = new ArrayList<DDLObject>();

		for(ExerdModel exerdModel : context.getModels()) {

			if(!(exerdModel instanceof Table)) {
				continue;
			}
			Table table = (Table) exerdModel;
			TableProperties tableProperties = (TableProperties) table.getPhysicalProperties();

			for(Trigger trigger : tableProperties.getTriggers()) {
				addDDLObject(result, generateDropTrigger(context, trigger, true), "DROP_TRIGGER");
			}
		}

		return result;
	}

	/**
	 * Database triggers are named from the physical name only (isTable false); the database's
	 * physical properties must be DatabaseProperties.
	 */
	public List<DDLObject> generateDropDatabaseTrigger(ForwardContext context) {
		List<DDLObject> result = new ArrayList<DDLObject>();

		for(ExerdModel exerdModel : context.getModels()) {

			if(!(exerdModel instanceof DatabaseModel)) {
				continue;
			}
			DatabaseModel database = (DatabaseModel) exerdModel;
			DatabaseProperties databaseProperties = (DatabaseProperties) database.getPhysicalProperties();

			for(Trigger trigger : databaseProperties.getTriggers()) {
				addDDLObject(result, generateDropTrigger(context, trigger, false), "DROP_TRIGGER");
			}
		}

		return result;
	}

	/**
	 * Scans View models; their physical properties must be ViewProperties. Each trigger is dropped
	 * with isTable set to true.
	 */
	public List<DDLObject> generateDropViewTrigger(ForwardContext context) {
		List<DDLObject> result = new ArrayList<DDLObject>();

		for(ExerdModel exerdModel : context.getModels()) {

			if(!(exerdModel instanceof View)) {
				continue;
			}
			View view = (View) exerdModel;
			ViewProperties viewProperties = (ViewProperties) view.getPhysicalProperties();

			for(Trigger trigger : viewProperties.getTriggers()) {
				addDDLObject(result, generateDropTrigger(context, trigger, true), "DROP_TRIGGER");
			}
		}

		return result;
	}

	/**
	 * The create-trigger flag is checked again for each trigger, so with the flag off the result
	 * is an empty list even when triggers exist.
	 */
	public List<DDLObject> generateCreateTriggerFeatures(ForwardContext context, Table table) {
		List<DDLObject> result = new ArrayList<DDLObject>();

		TableProperties tableProperties = (TableProperties) table.getPhysicalProperties();

		for(Trigger trigger : tableProperties.getTriggers()) {

			DDLNode[] createTriggerNode = null;
			if(context.getConfiguration().isCreateTrigger()) {
				createTriggerNode = generateTrigger(context, trigger, true);
				addDDLObject(result, createTriggerNode, "CREATE_TRIGGER");
			}
		}

		return result;
	}

	/**
	 * Database-level triggers are created with physical-name naming (isTable false).
	 */
	public List<DDLObject> generateCreateTriggerFeatures(ForwardContext context, DatabaseModel database) {
		List<DDLObject> result = new ArrayList<DDLObject>();

		DatabaseProperties databaseProperties = (DatabaseProperties) database.getPhysicalProperties();

		for(Trigger trigger : databaseProperties.getTriggers()) {

			DDLNode[] createTriggerNode = null;
			if(context.getConfiguration().isCreateTrigger()) {
				createTriggerNode = generateTrigger(context, trigger, false);
				addDDLObject(result, createTriggerNode, "CREATE_TRIGGER");
			}
		}

		return result;
	}


	/**
	 * View triggers are created with isTable false, so only the physical name is used.
	 */
	public List<DDLObject> generateCreateTriggerFeatures(ForwardContext context, View view) {
		List<DDLObject> result = new ArrayList<DDLObject>();

		ViewProperties viewProperties = (ViewProperties) view.getPhysicalProperties();

		for(Trigger trigger : viewProperties.getTriggers()) {
			DDLNode[] createTriggerNode = null;

			if(context.getConfiguration().isCreateTrigger()) {
				createTriggerNode = generateTrigger(context, trigger, false);
				addDDLObject(result, createTriggerNode, "CREATE_TRIGGER");
			}
		}

		return result;
	}

	/**
	 * Same order as the drop path: description nodes first, then a single create node.
	 */
	private DDLNode[] generateTrigger(ForwardContext context, Trigger trigger, boolean isTable) {
		List<DDLNode> createTriggerList = new ArrayList<DDLNode>();

		createTriggerList.addAll(Arrays.asList(createLogicalNameDescription(context, trigger)));

		if(isTable) {
			createTriggerList.add(DDLModelFactory.INSTAINCE.createTrigger(getName(context, trigger), trigger));
		} else {
			createTriggerList.add(DDLModelFactory.INSTAINCE.createTrigger(getEnsuredName(context, trigger.getPhysicalName()), trigger));
		}

		return createTriggerList.toArray(new DDLNode[createTriggerList.size()]);
	}


}
