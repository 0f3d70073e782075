/*
 * Builds the DDL nodes that drop or create sequences. It uses the same pattern as the routine
 * generator: description nodes from the inherited createDescription come first, then one statement
 * node from DDLModelFactory named by getName. The batches walk request.getSequence(), skip models
 * that are not Sequence, and wrap each array with addDDLObject. Creation is gated by
 * isCreateSequence, and dropping is not gated.
 */
package com.quavoto.exerd.product.oracle10g.forward.ddlgenerator;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.model.ddl.DDLNode;
import com.quavoto.exerd.product.oracle10g.forward.DDLModelFactory;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardModel;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest;
import com.quavoto.exerd.product.oracle10g.physicalModel.Sequence;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DDLSequenceGenerator extends DDLCommonGenerator {
	/**
	 * Returns the description nodes followed by one DROP SEQUENCE node, which receives both the
	 * resolved name and the sequence model.
	 */
	public DDLNode[] generateDropSequence(ForwardRequest request, Sequence sequence){
		List<DDLNode> dropSequenceList = new ArrayList<DDLNode>();
		DDLNode dropSequenceNode = DDLModelFactory.INSTAINCE.createDropSequence(getName(request, sequence), sequence);
		dropSequenceList.addAll(Arrays.asList(createDescription(request, sequence)));
		dropSequenceList.add(dropSequenceNode);
		
		return dropSequenceList.toArray(new DDLNode[dropSequenceList.size()]);
	}

	/**
	 * Produces one DROP_SEQUENCE object for each Sequence entry in the request, in list order.
	 */
	public List<DDLObject> generateDropSequences(ForwardRequest request){
		List<DDLObject> result = new ArrayList<DDLObject>();
		for(ForwardModel forwardModel : request.getSequence()){
			// Entries of another model type are skipped without logging.
			if( !(forwardModel.getModel() instanceof Sequence) ){
				continue;
			}
			
			Sequence sequence = (Sequence)forwardModel.getModel();
			DDLNode[] dropSequence = generateDropSequence(request, sequence);
			addDDLObject(result, dropSequence, "DROP_SEQUENCE");
		}
		
		return result;
	}

	/**
	 * Produces one CREATE_SEQUENCE object per Sequence entry when sequence creation is requested,
	 * and an empty list otherwise.
	 */
	public List<DDLObject> generateCreateSequenceFeatures(ForwardRequest request, DDLCommentGenerator commentGenerator){
		List<DDLObject> result = new ArrayList<DDLObject>();
		for(ForwardModel forwardModel : request.getSequence()){
			if( !(forwardModel.getModel() instanceof Sequence) ){
				continue;
			}
			
			Sequence sequence = (Sequence)forwardModel.getModel();
			DDLNode[] createSequenceNode = null;
			
			if( request.isCreateSequence() ){
				createSequenceNode = generateSequence(request, sequence);
				addDDLObject(result, createSequenceNode, "CREATE_SEQUENCE");
			}
		}
		
		return result;
	}
	
	/**
	 * Returns the description nodes followed by the CREATE SEQUENCE node for this sequence.
	 */
	private DDLNode[] generateSequence(ForwardRequest request, Sequence sequence){
		List<DDLNode> createSequenceList = new ArrayList<DDLNode>();

		createSequenceList.addAll(Arrays.asList(createDescription(request, sequence)));
		createSequenceList.add(DDLModelFactory.INSTAINCE.createSequence(getName(request, sequence), sequence));
		
		return createSequenceList.toArray(new DDLNode[createSequenceList.size()]);
	}
}
