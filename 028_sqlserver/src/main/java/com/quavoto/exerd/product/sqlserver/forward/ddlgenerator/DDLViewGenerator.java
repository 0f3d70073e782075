/*
 * Builds SQL Server DDL node arrays for dropping and creating views and hands them to
 * addDDLObject, tagged with a kind string. Only models in the context that are View instances are
 * processed. Drop output puts the logical-name description nodes before the drop node. Create
 * output depends on configuration flags: create-view nodes, view comments, and trigger DDL with
 * per-trigger comments.
 */
package com.quavoto.exerd.product.sqlserver.forward.ddlgenerator;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.model.ddl.DDLNode;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.sqlserver.forward.model.core.util.ForwardConfigurationUtil;
import com.quavoto.exerd.product.sqlserver.model.core.ViewProperties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DDLViewGenerator extends DDLCommonGenerator {

	/**
	 * Generate drop view, preceded by its logical name description nodes
	 */
	public DDLNode[] generateDropView(ForwardContext context, View view) {
		
		List<DDLNode> dropViewList = new ArrayList<DDLNode>();
		// make drop view node
		DDLNode dropViewNode = DDLModelFactory.INSTAINCE.createDropView(getName(context, view), view);
		// make logical name description node
		dropViewList.addAll(Arrays.asList(createLogicalNameDescription(context, view)));
		// The drop node is appended after the description nodes, so it is the last element of the
		// returned array.
		dropViewList.add(dropViewNode);
		
		return dropViewList.toArray(new DDLNode[dropViewList.size()]);
	}
	
	/**
	 * Generate drop view query
	 */
	public List<DDLObject> generateDropViews(ForwardContext context) {

		List<DDLObject> objects = new ArrayList<DDLObject>();

		for (ExerdModel model : context.getModels()) {
			// Models that are not views are skipped, so a context without views yields an empty
			// list.
			if (model instanceof View == false) {
				continue;
			}
			View view = (View) model;
			addDDLObject(objects, generateDropView(context, view), "DROP_VIEW");
		}

		return objects;
	}

	/**
	 * Generate view feature
	 */
	public List<DDLObject> generateCreateViewFeatures(ForwardContext context, DDLTriggerGenerator triggerGenerator, DDLCommentGenerator commentGenerator) {
		
		List<DDLObject> objects = new ArrayList<DDLObject>();
		
		for (ExerdModel model : context.getModels()) {
			if (model instanceof View == false) {
				continue;
			}
			View view = (View) model;

			DDLNode[] viewFeatureNodes = null;
			DDLNode[] viewFeatureCommentNodes = null;

			// Each flag below is checked on its own, so comments can be emitted even when create
			// view is off.
			ForwardConfiguration configuration = context.getConfiguration();

			if (configuration.isCreateView()) {
				viewFeatureNodes = generateView(context, view);
				addDDLObject(objects, viewFeatureNodes, "CREATE_VIEW");
			}

			if (ForwardConfigurationUtil.isCreateComment(context)) {
				viewFeatureCommentNodes = commentGenerator.generateViewFeatureComment(context, view);
				addDDLObject(objects, viewFeatureCommentNodes, "CREATE_COMMENT");
			}
			
			// The cast needs the view's physical properties to be ViewProperties, or a
			// ClassCastException is thrown before the trigger flag is checked.
			ViewProperties viewProperties = (ViewProperties)view.getPhysicalProperties();
			
			if (configuration.isCreateTrigger()) {
				objects.addAll(triggerGenerator.generateCreateTriggerFeatures(context, view));
				// Trigger comments need create-trigger and create-comment both enabled and a
				// non-null comment generator; each trigger in the view's properties gets its own
				// comment group.
				if (commentGenerator != null && ForwardConfigurationUtil.isCreateComment(context)) {
					for(Trigger trigger: viewProperties.getTriggers()) {
						addDDLObject(objects, commentGenerator.generateComment(context, trigger), "CREATE_COMMENT");
					}
				}
			}
			
		}

		return objects;
	}

	/**
	 * Uses the same node order as the drop path: logical-name description nodes first, then the
	 * create-view node.
	 */
	private DDLNode[] generateView(ForwardContext context, View view) {
		
		List<DDLNode> createViewList = new ArrayList<DDLNode>();
		// make logical name description node
		createViewList.addAll(Arrays.asList(createLogicalNameDescription(context, view)));
		// make view node
		createViewList.add(DDLModelFactory.INSTAINCE.createView(getName(context, view), view));
		
		return createViewList.toArray(new DDLNode[createViewList.size()]);
	}

}
