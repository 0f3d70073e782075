/*
 * Builds the DDL nodes that drop or create stored functions and procedures for Oracle forward
 * engineering. Each single-object method puts the description nodes from the inherited
 * createDescription first, then one statement node from DDLModelFactory named by getName. The
 * batch methods walk the request's function or procedure list, skip entries whose model has
 * another type, and pass each node array to addDDLObject with a kind tag such as "DROP_FUNCTION".
 * Only the create batches check a request flag; the drop batches emit one object for every
 * matching entry.
 */
package com.quavoto.exerd.product.oracle10g.forward.ddlgenerator;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.model.ddl.DDLNode;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.product.oracle10g.forward.DDLModelFactory;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardModel;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DDLRoutineGenerator extends DDLCommonGenerator {
	/**
	 * Returns the description nodes followed by one DROP FUNCTION node, so a function with two
	 * description nodes yields an array of three, with the drop statement last.
	 */
	public DDLNode[] generateDropFunction(ForwardRequest request, Function function){
		List<DDLNode> dropFunctionList = new ArrayList<DDLNode>();
		DDLNode dropFunctionNode = DDLModelFactory.INSTAINCE.createDropFunction(getName(request, function), function);
		// Descriptions are added after the drop node is built but ahead of it in the list, so they
		// come before the statement in the output.
		dropFunctionList.addAll(Arrays.asList(createDescription(request, function)));
		dropFunctionList.add(dropFunctionNode);
		
		return dropFunctionList.toArray(new DDLNode[dropFunctionList.size()]);
	}
	
	/**
	 * Same layout as the function drop: description nodes first, then one DROP PROCEDURE node
	 * built from the resolved name and the procedure.
	 */
	public DDLNode[] generateDropProcedure(ForwardRequest request, Procedure procedure){
		List<DDLNode> dropProcedureList = new ArrayList<DDLNode>();
		DDLNode dropFunctionNode = DDLModelFactory.INSTAINCE.createDropProcedure(getName(request, procedure), procedure);
		dropProcedureList.addAll(Arrays.asList(createDescription(request, procedure)));
		dropProcedureList.add(dropFunctionNode);
		
		return dropProcedureList.toArray(new DDLNode[dropProcedureList.size()]);
	}
	
	/**
	 * Produces one DROP_FUNCTION object per function entry in the request. An empty function list
	 * gives an empty result list.
	 */
	public List<DDLObject> generateDropFunctions(ForwardRequest request){
		List<DDLObject> result = new ArrayList<DDLObject>();
		for(ForwardModel forwardModel : request.getFunctions()){
			// Entries whose model is not a Function are skipped without any log, so they add
			// nothing to the result.
			if( !(forwardModel.getModel() instanceof Function) ){
				continue;
			}
			
			Function function = (Function)forwardModel.getModel();
			DDLNode[] dropFunction = generateDropFunction(request, function);
			addDDLObject(result, dropFunction, "DROP_FUNCTION");
		}
		
		return result;
	}
	
	public List<DDLObject> generateDropProcedures(ForwardRequest request){
		List<DDLObject> result = new ArrayList<DDLObject>();
		for(ForwardModel forwardModel : request.getProcedures()){
			if( !(forwardModel.getModel() instanceof Procedure) ){
				continue;
			}
			
			Procedure procedure = (Procedure)forwardModel.getModel();
			DDLNode[] dropProcedure = generateDropProcedure(request, procedure);
			addDDLObject(result, dropProcedure, "DROP_PROCEDURE");
		}
		
		return result;
	}
	
	/**
	 * Produces one CREATE_FUNCTION object per function entry, but only when the request asks for
	 * functions to be created.
	 */
	public List<DDLObject> generateCreateFunctionFeatures(ForwardRequest request){
		List<DDLObject> result = new ArrayList<DDLObject>();
		for(ForwardModel forwardModel : request.getFunctions()){
			if( !(forwardModel.getModel() instanceof Function) ){
				continue;
			}
			
			Function function = (Function)forwardModel.getModel();
			DDLNode[] createFunctionNode = null;
			
			// The flag is read once per entry. When it is false, the loop still runs but adds
			// nothing, so the result is empty.
			if( request.isCreateFunction() ){
				createFunctionNode = generateFunction(request, function);
				addDDLObject(result, createFunctionNode, "CREATE_FUNCTION");
			}
		}
		
		return result;
	}
	/**
	 * Mirrors generateCreateFunctionFeatures for procedures, gated by isCreateProcedure and tagged
	 * "CREATE_PROCEDURE".
	 */
	public List<DDLObject> generateCreateProcedureFeatures(ForwardRequest request){
		List<DDLObject> result = new ArrayList<DDLObject>();
		for(ForwardModel forwardModel : request.getProcedures()){
			if( !(forwardModel.getModel() instanceof Procedure) ){
				continue;
			}
			
			Procedure procedure = (Procedure)forwardModel.getModel();
			DDLNode[] createProcedureNode = null;
			
			if( request.isCreateProcedure() ){
				createProcedureNode = generateProcedure(request, procedure);
				addDDLObject(result, createProcedureNode, "CREATE_PROCEDURE");
			}
		}
		
		return result;
	}
	
	/**
	 * Shared by the create batch. Returns the description nodes followed by the CREATE FUNCTION
	 * node built from the resolved name and the function model.
	 */
	private DDLNode[] generateFunction(ForwardRequest request, Function function){
		List<DDLNode> createFunctionList = new ArrayList<DDLNode>();
		
		createFunctionList.addAll(Arrays.asList(createDescription(request, function)));
		createFunctionList.add(DDLModelFactory.INSTAINCE.createFunction(getName(request, function), function));
		
		return createFunctionList.toArray(new DDLNode[createFunctionList.size()]);
	}
	
	/**
	 * Builds the create array for one procedure: description nodes, then the CREATE PROCEDURE
	 * node.
	 */
	private DDLNode[] generateProcedure(ForwardRequest request, Procedure procedure){
		List<DDLNode> createProcedureList = new ArrayList<DDLNode>();
		
		createProcedureList.addAll(Arrays.asList(createDescription(request, procedure)));
		createProcedureList.add(DDLModelFactory.INSTAINCE.createProcedure(getName(request, procedure), procedure));
		
		return createProcedureList.toArray(new DDLNode[createProcedureList.size()]);
	}
}
