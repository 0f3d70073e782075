/*
 * Rewrites data type names between the logical type vocabulary and one database product's physical
 * vocabulary, using two lookup maps the product supplies. The String overloads return a converted
 * name. The Document, DomainDefinition, DatabaseModel, Schema, Table, Domain and Column overloads
 * walk the model downward and overwrite each suggested or column data type in place. Every path
 * ends in internalConvertDataType, which looks up the upper-cased, trimmed type name and
 * re-attaches any parenthesised size suffix; a type with no mapping is left unchanged.
 */
package com.quavoto.exerd.conversion;

import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.service.IDBProduct;

import org.eclipse.emf.common.util.EMap;

public class DataTypeConverter {
	
	private final IDBProduct product;
	/**
	 * Both maps are read from the product once, in the constructor. An entry matches only when its
	 * key is the upper-case, trimmed base type name, because that is the only form passed to get.
	 */
	private EMap<String, String> logicalToPhysicalMap;
	private EMap<String, String> physicalToLogicalMap;

	public DataTypeConverter(IDBProduct product) {
		this.product = product;
		this.logicalToPhysicalMap = product.getLogicalToPhysicalMap();
		this.physicalToLogicalMap = product.getPhysicalToLogicalMap();
	}
	
	/**
	 * Returns the mapped physical type. When the logical type has no entry, it logs an error and
	 * returns the input itself, so a miss never reaches the caller as null.
	 */
	public String convertLogicalDataTypeToPhysicalDataType(String dataType) {
		String convertedDataType = internalConvertDataType(dataType, this.logicalToPhysicalMap);
		
		if(convertedDataType == null) {
			Debug.err("Error! 빨리 수정하시오! Convert Logical DataType["+dataType+"] to "+product.getName());
			return dataType;
		}
		
		return convertedDataType;
	}
	
	public String convertPhysicalDataTypeToLogicalDataType(String dataType) {
		String convertedDataType = internalConvertDataType(dataType, this.physicalToLogicalMap);
		
		if(convertedDataType == null) {
			Debug.err("Error! 빨리 수정하시오! Convert "+ product.getName() +" DataType["+dataType+"] to Logical DataType");
			return dataType;
		}
		
		return convertedDataType;
	}
	
	/**
	 * Returns null when the base name has no entry in rule; dataType must be non-null because
	 * contains is called on it. Example: "numeric (10,2)" splits at the last "(" into "numeric "
	 * and "(10,2)", the key becomes "NUMERIC", and an entry NUMERIC→DECIMAL yields
	 * "DECIMAL(10,2)".
	 */
	private String internalConvertDataType(String dataType, EMap<String, String> rule) {
		String typeName = dataType;
		String suffix = null;
		String convertedDataType = null;
		
		// A size/precision suffix such as "(10,2)" is kept and appended to the mapped type name
		if(dataType.contains("(") && dataType.contains(")")) {
			typeName = dataType.substring(0, dataType.lastIndexOf("("));
			suffix = dataType.substring(dataType.lastIndexOf("("), dataType.length());
			convertedDataType = rule.get(typeName.toUpperCase().trim());
			
			if(convertedDataType != null) {
				convertedDataType = convertedDataType + suffix;
			}
		} else {
			// Without parentheses the whole string is the key, so " date" looks up "DATE". The
			// result is the map's value, so the caller's casing and spacing are not kept.
			convertedDataType = rule.get(typeName.toUpperCase().trim());
		}
		
		return convertedDataType;
	}
	
	/**
	 * Converts the domain definitions first and then every column in the database model, changing
	 * the document in place.
	 */
	public void convertLogicalDataTypeToPhysicalDataType(Document document) {
		convertLogicalDataTypeToPhysicalDataType(document.getConfiguration().getDomainDefinition());
		convertLogicalDataTypeToPhysicalDataType(document.getDatabaseModel());
	}
	
	public void convertPhysicalDataTypeToLogicalDataType(Document document) {
		convertPhysicalDataTypeToLogicalDataType(document.getConfiguration().getDomainDefinition());
		convertPhysicalDataTypeToLogicalDataType(document.getDatabaseModel());
	}
	
	public void convertLogicalDataTypeToPhysicalDataType(DomainDefinition domainDefinition) {
		for(Domain domain : domainDefinition.getDomain()) {
			convertLogicalDataTypeToPhysicalDataType(domain);
		}
	}
	
	public void convertPhysicalDataTypeToLogicalDataType(DomainDefinition domainDefinition) {
		for(Domain domain : domainDefinition.getDomain()) {
			convertPhysicalDataTypeToLogicalDataType(domain);
		}
	}

	/**
	 * Converts this domain and its direct child domains only; this method does not visit domains
	 * nested below a child.
	 */
	public void convertLogicalDataTypeToPhysicalDataType(Domain domain) {
		convertDataType(domain, this.logicalToPhysicalMap);
		
		for(Domain childDomain : domain.getDomain()) {
			convertDataType(childDomain, this.logicalToPhysicalMap);
		}
	}
	
	public void convertPhysicalDataTypeToLogicalDataType(Domain domain) {
		convertDataType(domain, this.physicalToLogicalMap);
		
		for(Domain childDomain : domain.getDomain()) {
			convertDataType(childDomain, this.physicalToLogicalMap);
		}
	}
	private void convertDataType(Domain domain, EMap<String, String> rule) {
		// An unset suggested type is skipped rather than passed to internalConvertDataType, so the
		// domain stays unset.
		if(!domain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDataType())) return;
		
		String sourceDataType = domain.getSuggestedDataType();
		String convertedDataType = internalConvertDataType(sourceDataType, rule);
		
		// As with the String overloads, a miss keeps the source type.
		if(convertedDataType == null) convertedDataType = sourceDataType;
		domain.setSuggestedDataType(convertedDataType);
		// Logged for every domain with a set type, misses included; on a miss both sides of the
		// arrow are the same.
		Debug.log(" 도메인의 데이터타입 변경 ["+domain.getName()+"] : "+sourceDataType+" -> "+convertedDataType);
	}
	
	/**
	 * Walks schema, then table, then column; domains are not touched on this path.
	 */
	public void convertLogicalDataTypeToPhysicalDataType(DatabaseModel database) {
		for(Schema schema : database.getSchema()) {
			convertLogicalDataTypeToPhysicalDataType(schema);
		}
	}
	
	public void convertPhysicalDataTypeToLogicalDataType(DatabaseModel database) {
		for(Schema schema : database.getSchema()) {
			convertPhysicalDataTypeToLogicalDataType(schema);
		}
	}
	
	public void convertLogicalDataTypeToPhysicalDataType(Schema schema) {
		for(Table table : schema.getTables()) {
			convertLogicalDataTypeToPhysicalDataType(table);
		}
	}
	
	public void convertPhysicalDataTypeToLogicalDataType(Schema schema) {
		for(Table table : schema.getTables()) {
			convertPhysicalDataTypeToLogicalDataType(table);
		}
	}
	
	public void convertLogicalDataTypeToPhysicalDataType(Table table) {
		for(Column column : table.getColumns()) {
			convertLogicalDataTypeToPhysicalDataType(column);
		}
	}
	
	public void convertPhysicalDataTypeToLogicalDataType(Table table) {
		for(Column column : table.getColumns()) {
			convertPhysicalDataTypeToLogicalDataType(column);
		}
	}
	
	public void convertLogicalDataTypeToPhysicalDataType(Column column) {
		convertDataType(column, this.logicalToPhysicalMap);
	}
	
	public void convertPhysicalDataTypeToLogicalDataType(Column column) {
		convertDataType(column, this.physicalToLogicalMap);
	}
	private void convertDataType(Column column, EMap<String, String> rule) {
		// Columns with no data type set are skipped; as with domains, a miss keeps the source type.
		if(!column.eIsSet(ExerdPackage.eINSTANCE.getColumn_DataType())) return;
		
		String sourceDataType = column.getDataType();
		String convertedDataType = internalConvertDataType(sourceDataType, rule);
		
		if(convertedDataType == null) convertedDataType = sourceDataType;
		column.setDataType(convertedDataType);
		// As with domains, this is logged for every column with a set type, even when the type did
		// not change.
		Debug.log(" 컬럼의 데이터타입 변경 ["+column.getLogicalName()+"("+column.getPhysicalName()+")] : "+sourceDataType+" -> "+convertedDataType);
	}
}
