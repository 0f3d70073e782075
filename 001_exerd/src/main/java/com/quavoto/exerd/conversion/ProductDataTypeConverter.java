/*
 * Converts data types between two database products by routing through the shared logical
 * vocabulary, using one DataTypeConverter for the source product and one for the target. Each
 * single-direction method delegates to one converter. Each source-to-target or target-to-source
 * method chains two calls: the first converter turns physical types into logical ones, and the
 * second turns those logical types into the other product's physical types. The model overloads
 * change the passed element in place, so between the two calls it holds logical types, and the
 * call order inside each chained method matters because the second pass reads what the first
 * wrote.
 */
package com.quavoto.exerd.conversion;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.service.IDBProduct;

public class ProductDataTypeConverter {

	/**
	 * Built from the source product's maps; every method whose name mentions SourceProduct goes
	 * through it.
	 */
	private DataTypeConverter sourceDataTypeConverter;
	/**
	 * Built from the target product's maps; every method whose name mentions TargetProduct goes
	 * through it.
	 */
	private DataTypeConverter targetDataTypeConverter;

	/**
	 * The DataTypeConverter constructor reads each product's maps here, once, so both products
	 * must be able to supply their maps at construction.
	 */
	public ProductDataTypeConverter(IDBProduct sourceProduct, IDBProduct targetProduct) {
		this.sourceDataTypeConverter = new DataTypeConverter(sourceProduct);
		this.targetDataTypeConverter = new DataTypeConverter(targetProduct);
	}
	
	public String convertLogicalDataTypeToSourceProductDataType(String dataType) {
		return this.sourceDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(dataType);
	}
	
	public String convertLogicalDataTypeToTargetProductDataType(String dataType) {
		return this.targetDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(dataType);
	}
	
	public String convertSourceProductDataTypeToLogicalDataType(String dataType) {
		return this.sourceDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(dataType);
	}
	
	public String convertTargetProductDataTypeToLogicalDataType(String dataType) {
		return this.targetDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(dataType);
	}
	
	/**
	 * Example: if the source physical-to-logical map has VARCHAR2→VARCHAR and the target
	 * logical-to-physical map has VARCHAR→TEXT, "varchar2(20)" becomes "VARCHAR(20)" and then
	 * "TEXT(20)". A miss in the first step passes the source type through unchanged, so the second
	 * step looks up a source physical name in the target's logical map. Each miss logs its own
	 * error.
	 */
	public String convertSourceProductDataTypeToTargetProductDataType(String dataType) {
		String logicalDataType = this.sourceDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(dataType);
		return this.targetDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(logicalDataType);
	}
	
	/**
	 * Same two-step route in reverse: the target's physical-to-logical map is applied first and
	 * the source's logical-to-physical map second.
	 */
	public String convertTargetProductDataTypeToSourceProductDataType(String dataType) {
		String logicalDataType = this.targetDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(dataType);
		return this.sourceDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(logicalDataType);
	}
	
	/**
	 * The Document overloads convert the domain definitions and the database model in place and
	 * return nothing, so the caller keeps using the same Document.
	 */
	public void convertLogicalDataTypeToSourceProductDataType(Document document) {
		this.sourceDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(document);
	}
	
	public void convertLogicalDataTypeToTargetProductDataType(Document document) {
		this.targetDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(document);
	}
	
	public void convertSourceProductDataTypeToLogicalDataType(Document document) {
		this.sourceDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(document);
	}
	
	public void convertTargetProductDataTypeToLogicalDataType(Document document) {
		this.targetDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(document);
	}
	
	/**
	 * Makes two full passes over the document. Every domain and column is first turned into
	 * logical types with the source maps, then the whole document is turned into target types.
	 * Swapping the two calls would apply the target's logical map to source physical names.
	 */
	public void convertSourceProductDataTypeToTargetProductDataType(Document document) {
		this.sourceDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(document);
		this.targetDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(document);
	}
	
	/**
	 * Reverse route with the same two-pass shape, starting from the target's physical types.
	 */
	public void convertTargetProductDataTypeToSourceProductDataType(Document document) {
		this.targetDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(document);
		this.sourceDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(document);
	}
	
	
	/**
	 * The DomainDefinition overloads cover each top-level domain in the definition and that
	 * domain's direct children, as DataTypeConverter walks them.
	 */
	public void convertLogicalDataTypeToSourceProductDataType(DomainDefinition domainDefinition) {
		this.sourceDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(domainDefinition);
	}
	
	public void convertLogicalDataTypeToTargetProductDataType(DomainDefinition domainDefinition) {
		this.targetDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(domainDefinition);
	}
	
	public void convertSourceProductDataTypeToLogicalDataType(DomainDefinition domainDefinition) {
		this.sourceDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(domainDefinition);
	}
	
	public void convertTargetProductDataTypeToLogicalDataType(DomainDefinition domainDefinition) {
		this.targetDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(domainDefinition);
	}
	
	/**
	 * Each domain is rewritten twice, first to a logical type and then to the target type; a
	 * domain whose type is missing from a map keeps its current type through that pass.
	 */
	public void convertSourceProductDataTypeToTargetProductDataType(DomainDefinition domainDefinition) {
		this.sourceDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(domainDefinition);
		this.targetDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(domainDefinition);
	}
	
	public void convertTargetProductDataTypeToSourceProductDataType(DomainDefinition domainDefinition) {
		this.targetDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(domainDefinition);
		this.sourceDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(domainDefinition);
	}
	
	
	/**
	 * The Domain overloads convert the given domain and its direct children only.
	 */
	public void convertLogicalDataTypeToSourceProductDataType(Domain domain) {
		this.sourceDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(domain);
	}
	
	public void convertLogicalDataTypeToTargetProductDataType(Domain domain) {
		this.targetDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(domain);
	}
	
	public void convertSourceProductDataTypeToLogicalDataType(Domain domain) {
		this.sourceDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(domain);
	}
	
	public void convertTargetProductDataTypeToLogicalDataType(Domain domain) {
		this.targetDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(domain);
	}
	
	/**
	 * A domain whose suggested type is unset is skipped by both passes and stays unset.
	 */
	public void convertSourceProductDataTypeToTargetProductDataType(Domain domain) {
		this.sourceDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(domain);
		this.targetDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(domain);
	}
	
	public void convertTargetProductDataTypeToSourceProductDataType(Domain domain) {
		this.targetDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(domain);
		this.sourceDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(domain);
	}
	
	
	/**
	 * The DatabaseModel overloads reach every column of every table in every schema but no
	 * domains. Domain types need the Document or DomainDefinition overloads.
	 */
	public void convertLogicalDataTypeToSourceProductDataType(DatabaseModel database) {
		this.sourceDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(database);
	}
	
	public void convertLogicalDataTypeToTargetProductDataType(DatabaseModel database) {
		this.targetDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(database);
	}
	
	public void convertSourceProductDataTypeToLogicalDataType(DatabaseModel database) {
		this.sourceDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(database);
	}
	
	public void convertTargetProductDataTypeToLogicalDataType(DatabaseModel database) {
		this.targetDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(database);
	}
	
	/**
	 * Both passes walk the full schema, table and column tree, one after the other.
	 */
	public void convertSourceProductDataTypeToTargetProductDataType(DatabaseModel database) {
		this.sourceDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(database);
		this.targetDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(database);
	}
	
	public void convertTargetProductDataTypeToSourceProductDataType(DatabaseModel database) {
		this.targetDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(database);
		this.sourceDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(database);
	}
	
	
	/**
	 * The Schema overloads cover every column in the tables of that one schema.
	 */
	public void convertLogicalDataTypeToSourceProductDataType(Schema schema) {
		this.sourceDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(schema);
	}
	
	public void convertLogicalDataTypeToTargetProductDataType(Schema schema) {
		this.targetDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(schema);
	}
	
	public void convertSourceProductDataTypeToLogicalDataType(Schema schema) {
		this.sourceDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(schema);
	}
	
	public void convertTargetProductDataTypeToLogicalDataType(Schema schema) {
		this.targetDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(schema);
	}
	
	public void convertSourceProductDataTypeToTargetProductDataType(Schema schema) {
		this.sourceDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(schema);
		this.targetDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(schema);
	}
	
	public void convertTargetProductDataTypeToSourceProductDataType(Schema schema) {
		this.targetDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(schema);
		this.sourceDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(schema);
	}
	
	
	/**
	 * The Table overloads cover every column of that table.
	 */
	public void convertLogicalDataTypeToSourceProductDataType(Table table) {
		this.sourceDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(table);
	}
	
	public void convertLogicalDataTypeToTargetProductDataType(Table table) {
		this.targetDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(table);
	}
	
	public void convertSourceProductDataTypeToLogicalDataType(Table table) {
		this.sourceDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(table);
	}
	
	public void convertTargetProductDataTypeToLogicalDataType(Table table) {
		this.targetDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(table);
	}
	
	public void convertSourceProductDataTypeToTargetProductDataType(Table table) {
		this.sourceDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(table);
		this.targetDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(table);
	}
	
	public void convertTargetProductDataTypeToSourceProductDataType(Table table) {
		this.targetDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(table);
		this.sourceDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(table);
	}
	
	
	/**
	 * The Column overloads convert one column's data type; a column whose data type is unset is
	 * skipped by every converter call.
	 */
	public void convertLogicalDataTypeToSourceProductDataType(Column column) {
		this.sourceDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(column);
	}
	
	public void convertSourceProductDataTypeToLogicalDataType(Column column) {
		this.sourceDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(column);
	}
	
	public void convertLogicalDataTypeToTargetProductDataType(Column column) {
		this.targetDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(column);
	}
	
	public void convertTargetProductDataTypeToLogicalDataType(Column column) {
		this.targetDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(column);
	}
	
	/**
	 * If the source map lacks the column's type, the first pass keeps it, and the second pass
	 * looks it up in the target's logical map. If that lookup also misses, the column ends with
	 * its original type.
	 */
	public void convertSourceProductDataTypeToTargetProductDataType(Column column) {
		this.sourceDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(column);
		this.targetDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(column);
	}
	
	/**
	 * Reverse of the method above: target physical to logical, then logical to source physical, on
	 * the same column.
	 */
	public void convertTargetProductDataTypeToSourceProductDataType(Column column) {
		this.targetDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(column);
		this.sourceDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(column);
	}
}
