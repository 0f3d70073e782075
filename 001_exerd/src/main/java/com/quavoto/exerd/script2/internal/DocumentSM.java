/*
 * Wraps the document root for scripts. It builds new lists of wrappers for the schemas of the
 * database model, the domains found under the configuration's domain definition, and every table
 * across all schemas. Each call builds a new list, but the elements come through toSM.
 */
package com.quavoto.exerd.script2.internal;

import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;

import org.eclipse.emf.common.util.EList;

public class DocumentSM extends ScriptableModel<Document> {

	public DocumentSM(Document model) {
		super(model);
	}
	
	public ScriptableModelList<SchemaSM> getSchemas(){
		ScriptableModelList<SchemaSM> result = new ScriptableModelList<SchemaSM>(ensureContext());
		for(Schema eachSchema : model.getDatabaseModel().getSchema()){
			result.add((SchemaSM)toSM(eachSchema));
		}
		return result;
	}
	
	public ScriptableModelList<DomainSM> getDomains(){
		ScriptableModelList<DomainSM> result = new ScriptableModelList<DomainSM>(ensureContext());
		DomainDefinition domainDefinition = model.getConfiguration().getDomainDefinition();
		EList<Domain> domains = domainDefinition.findChildren(Domain.class, true);
		for(Domain each : domains){
			result.add((DomainSM)toSM(each));
		}
		return result;
	}
	
	public ScriptableModelList<TableSM> getAllTables(){
		// The order is schema by schema in model order, with each schema's tables in their own
		// order.
		ScriptableModelList<TableSM> result = new ScriptableModelList<TableSM>(ensureContext());
		for(Schema eachSchema : model.getDatabaseModel().getSchema()){
			for(Table eachTable : eachSchema.getTables()){
				result.add((TableSM)toSM(eachTable));
			}
		}
		return result;
	}
		
}
