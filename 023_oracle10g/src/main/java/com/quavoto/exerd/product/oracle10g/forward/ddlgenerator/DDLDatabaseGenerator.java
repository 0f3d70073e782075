/*
 * Collects the database-level triggers stored in the document's Oracle data dictionary and turns
 * each one into CREATE_TRIGGER DDL through the supplied DDLTriggerGenerator. When the request
 * carries no document, it returns an empty list.
 */
package com.quavoto.exerd.product.oracle10g.forward.ddlgenerator;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.model.ddl.DDLNode;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardModel;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest;
import com.quavoto.exerd.product.oracle10g.physicalModel.DataDictionary;

import java.util.ArrayList;
import java.util.List;

public class DDLDatabaseGenerator extends DDLCommonGenerator
{
	public List<DDLObject> generateCreateDatabaseTrigger( ForwardRequest request, DDLTriggerGenerator triggerGenerator, DDLCommentGenerator commentGenerator )
	{
		List<DDLObject> result = new ArrayList<DDLObject>();

		ForwardModel document = request.getDocument();
		if( document == null )
			return result;

		Document model;
		model = (Document)document.getModel();
		DatabaseModel databaseModel;
		databaseModel = model.getDatabaseModel();
		DataDictionary databaseProperties;
		// The casts require the document model to be a Document and its physical properties a
		// DataDictionary. Triggers are handled in list order, and each gets one DDLObject holding
		// every node that generateTrigger returns.
		databaseProperties = (DataDictionary)databaseModel.getPhysicalProperties();
		for( Trigger trigger : databaseProperties.getTriggers() )
		{
			DDLNode[] generateTrigger;
			generateTrigger = triggerGenerator.generateTrigger( request, trigger );

			addDDLObject( result, generateTrigger, "CREATE_TRIGGER" );
		}

		return result;
	}
}
