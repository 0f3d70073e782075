/*
 * Builds the drop and create DDL for the views of a forward engineering request. generateDropViews
 * emits one DROP_VIEW object per View entry. generateCreateViewFeatures walks the same entries
 * and, per view, emits the view, then its comments, then its triggers, using the comment and
 * trigger generators passed in. Description nodes from createDescription always precede the
 * statement node in each array.
 */
package com.quavoto.exerd.product.oracle10g.forward.ddlgenerator;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.model.ddl.DDLNode;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.oracle10g.forward.DDLModelFactory;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.CommentOption;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardModel;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest;
import com.quavoto.exerd.product.oracle10g.physicalModel.ViewProperties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressWarnings("restriction")
public class DDLViewGenerator extends DDLCommonGenerator {

	/**
	 * Returns the description nodes followed by the drop node, naming the view through getName.
	 */
	public DDLNode[] generateDropView(ForwardRequest request, View view) {
		List<DDLNode> dropViewList = new ArrayList<>();
		
		DDLNode dropViewNode = DDLModelFactory.INSTAINCE.createDropView(getName(request, view), view);
		
		dropViewList.addAll(Arrays.asList(createDescription(request, view)));
		dropViewList.add(dropViewNode);
		
		return dropViewList.toArray(new DDLNode[dropViewList.size()]);
	}
	
	public List<DDLObject> generateDropViews(ForwardRequest request) {
		List<DDLObject> result = new ArrayList<>();

		for(ForwardModel forwardModel : request.getViews()) {
			if(!(forwardModel.getModel() instanceof View)) {
				continue;
			}
			
			View view = (View)forwardModel.getModel();
			
			DDLNode[] dropView = generateDropView(request, view);
			
			addDDLObject(result, dropView, "DROP_VIEW"); //$NON-NLS-1$
		}
		
		return result;
	}
	
	/**
	 * Keeps each view's statements together, for example CREATE_VIEW, CREATE_COMMENT,
	 * CREATE_TRIGGER, CREATE_TRIGGER for a view with two triggers. Comments are generated only
	 * when views are created and CommentOption.NONE is absent. Triggers depend only on
	 * isCreateTrigger, so they are emitted even when view creation is off.
	 */
	public List<DDLObject> generateCreateViewFeatures(ForwardRequest request, DDLTriggerGenerator triggerGenerator, DDLCommentGenerator commentGenerator) {
		List<DDLObject> result = new ArrayList<>();

		for(ForwardModel forwardModel : request.getViews()) {
			if(!(forwardModel.getModel() instanceof View)) {
				continue;
			}
			
			View view = (View)forwardModel.getModel();
			
			DDLNode[] createViewNode = null;
			DDLNode[] comments = null;
			
			if(request.isCreateView()) {
				createViewNode = generateView(request, view);
				
				addDDLObject(result, createViewNode, "CREATE_VIEW"); //$NON-NLS-1$
				
				if(!request.getCommentOptions().contains(CommentOption.NONE)) {
					comments = commentGenerator.generateCommentOn(request, view);
					
					addDDLObject(result, comments, "CREATE_COMMENT"); //$NON-NLS-1$
				}
			}
			
			if(request.isCreateTrigger()) {
				// Physical properties are cast to ViewProperties without a check.
				ViewProperties viewProperties = (ViewProperties)view.getPhysicalProperties();
				
				for(Trigger trigger : viewProperties.getTriggers()) {
					
					DDLNode[] createViewTrigger = triggerGenerator.generateTrigger(request, trigger);
					
					addDDLObject(result, createViewTrigger, "CREATE_TRIGGER"); //$NON-NLS-1$
				}
			}
			
		}
		
		return result;
	}
	
	/**
	 * Returns the description nodes followed by the create node.
	 */
	private DDLNode[] generateView(ForwardRequest request, View view) {
		List<DDLNode> createViewList = new ArrayList<>();
		
		createViewList.addAll(Arrays.asList(createDescription(request, view)));
		createViewList.add(DDLModelFactory.INSTAINCE.createView(getName(request, view), view));
		return createViewList.toArray(new DDLNode[createViewList.size()]);
	}
	
}
