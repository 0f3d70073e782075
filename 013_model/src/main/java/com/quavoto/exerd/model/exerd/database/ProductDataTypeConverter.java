/*
 * Converts data type names between two DB products by giving each product its own
 * DataTypeConverter and using the logical type as the pivot. Product-to-product methods map to
 * logical with one converter, then to physical with the other. The String methods return a new
 * type name. The overloads for Document, DomainDefinition, Domain, DatabaseModel, Schema, Table
 * and Column rewrite those model objects' data types in place, by delegating to the same-named
 * walk in DataTypeConverter. Direction is fixed at construction, so swapping source and target
 * needs a new instance.
 */
package com.quavoto.exerd.model.exerd.database;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.DomainDefinition;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.service.IDBProduct;

/**
 *
 * Product 간의 데이터 타입 변환을 지원한다.
 *
 */
public class ProductDataTypeConverter {

	/**
	 * Holds the source product's mapping tables. Every source-side step, in either direction, goes
	 * through this converter.
	 */
	private DataTypeConverter sourceDataTypeConverter;
	private DataTypeConverter targetDataTypeConverter;

	/**
	 * Both products must be non-null, because each DataTypeConverter reads its product's two maps
	 * in its constructor.
	 */
	public ProductDataTypeConverter(IDBProduct sourceProduct, IDBProduct targetProduct) {
		this.sourceDataTypeConverter = new DataTypeConverter(sourceProduct);
		this.targetDataTypeConverter = new DataTypeConverter(targetProduct);
	}

	/**
	 * Strips the last parenthesised suffix, upper-cases and trims the rest, and looks it up in the
	 * source's logical-to-physical map, then re-appends the suffix. For example, "varchar(20)" is
	 * looked up as "VARCHAR" and gets "(20)" back on the result. An unmapped type comes back
	 * unchanged, with an error line on stderr.
	 */
	public String convertLogicalDataTypeToSourceProductDataType(String logicalDataType) {
		String productDataType = sourceDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(logicalDataType);
		return productDataType;
	}

	/**
	 * Same lookup as the source variant, but against the target product's logical-to-physical map.
	 */
	public String convertLogicalDataTypeToTargetProductDataType(String logicalDataType) {
		String productDataType = targetDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(logicalDataType);
		return productDataType;
	}

	/**
	 * Reverse lookup in the source's physical-to-logical map. The suffix is handled the same way,
	 * and an unmapped input is returned as given.
	 */
	public String convertSourceProductDataTypeToLogicalDataType(String sourceProductDataType) {
		String logicalDataType = sourceDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(sourceProductDataType);
		return logicalDataType;
	}

	public String convertTargetProductDataTypeToLogicalDataType(String targetProductDataType) {
		String logicalDataType = targetDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(targetProductDataType);
		return logicalDataType;
	}

	/**
	 * Two lookups with the logical type in between, and the suffix is split off and re-added at
	 * each step. For example, "number(10,2)" is looked up as "NUMBER" in the source's physical
	 * map, "(10,2)" is appended, and that result is split and looked up again in the target's
	 * logical map. If the first lookup misses, the source name itself goes into the second lookup.
	 */
	public String convertSourceProductDataTypeToTargetProductDataType(String sourceProductDataType) {
		String logicalDataType = sourceDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(sourceProductDataType);
		String targetProductDataType = targetDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(logicalDataType);
		return targetProductDataType;
	}

	/**
	 * Mirror of the source-to-target chain: the target's physical-to-logical map is used first,
	 * then the source's logical-to-physical map.
	 */
	public String convertTargetProductDataTypeToSourceProductDataType(String targetProductDataType) {
		String logicalDataType = targetDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(targetProductDataType);
		String sourceProductDataType = sourceDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(logicalDataType);
		return sourceProductDataType;
	}


	/***************** Document **************/

	public void convertLogicalDataTypeToSourceProductDataType(Document doc) {
		// Converts the domain definition in the document's configuration first, then every column
		// in the database model. The document must have a configuration. Each changed value is
		// written in place and logged on stdout.
		sourceDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(doc);
	}

	public void convertLogicalDataTypeToTargetProductDataType(Document doc) {
		targetDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(doc);
	}

	public void convertSourceProductDataTypeToLogicalDataType(Document doc) {
		sourceDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(doc);
	}

	public void convertTargetProductDataTypeToLogicalDataType(Document doc) {
		targetDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(doc);
	}

	/**
	 * Each pass walks the whole document and writes its results into the model, so between the
	 * passes every converted value holds a logical type. A failure in the second pass leaves those
	 * values logical.
	 */
	public void convertSourceProductDataTypeToTargetProductDataType(Document doc) {
		sourceDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(doc);
		// Values the first step could not map keep their source type, which this step then looks
		// up as if it were logical.
		targetDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(doc);
	}

	/**
	 * Same two full passes as the source-to-target variant, in the opposite order of converters.
	 */
	public void convertTargetProductDataTypeToSourceProductDataType(Document doc) {
		targetDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(doc);
		sourceDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(doc);
	}


	/***************** DomainDefinition, Domain **************/

	public void convertLogicalDataTypeToSourceProductDataType(DomainDefinition domainDefinition) {
		// Visits each top-level domain and its direct sub-domains. Domains nested deeper are not
		// converted.
		sourceDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(domainDefinition);
	}

	public void convertLogicalDataTypeToTargetProductDataType(DomainDefinition domainDefinition) {
		targetDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(domainDefinition);
	}

	public void convertSourceProductDataTypeToLogicalDataType(DomainDefinition domainDefinition) {
		sourceDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(domainDefinition);
	}

	public void convertTargetProductDataTypeToLogicalDataType(DomainDefinition domainDefinition) {
		targetDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(domainDefinition);
	}

	/**
	 * Pivots through the logical type with the same one-level domain walk in both passes.
	 */
	public void convertSourceProductDataTypeToTargetProductDataType(DomainDefinition domainDefinition) {
		sourceDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(domainDefinition);
		targetDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(domainDefinition);
	}

	public void convertTargetProductDataTypeToSourceProductDataType(DomainDefinition domainDefinition) {
		targetDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(domainDefinition);
		sourceDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(domainDefinition);
	}

	/**
	 * Converts this domain and its direct children. A domain whose suggested data type is unset is
	 * skipped, so it keeps no value.
	 */
	public void convertLogicalDataTypeToSourceProductDataType(Domain domain) {
		sourceDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(domain);
	}

	public void convertLogicalDataTypeToTargetProductDataType(Domain domain) {
		targetDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(domain);
	}

	public void convertSourceProductDataTypeToLogicalDataType(Domain domain) {
		sourceDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(domain);
	}

	public void convertTargetProductDataTypeToLogicalDataType(Domain domain) {
		targetDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(domain);
	}

	/**
	 * The domain's suggested type is first rewritten to logical, then to the target's type.
	 */
	public void convertSourceProductDataTypeToTargetProductDataType(Domain domain) {
		sourceDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(domain);
		targetDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(domain);
	}

	public void convertTargetProductDataTypeToSourceProductDataType(Domain domain) {
		targetDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(domain);
		sourceDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(domain);
	}


	/***************** DatabaseModel, Schema, Table, Column **************/

	public void convertLogicalDataTypeToSourceProductDataType(DatabaseModel dm) {
		// Visits every column of every table of every schema. Columns whose data type is unset are
		// left alone.
		sourceDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(dm);
	}

	public void convertLogicalDataTypeToTargetProductDataType(DatabaseModel dm) {
		targetDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(dm);
	}

	public void convertSourceProductDataTypeToLogicalDataType(DatabaseModel dm) {
		sourceDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(dm);
	}

	public void convertTargetProductDataTypeToLogicalDataType(DatabaseModel dm) {
		targetDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(dm);
	}

	/**
	 * Runs the full model walk twice, first to logical with the source maps and then to the
	 * target's types.
	 */
	public void convertSourceProductDataTypeToTargetProductDataType(DatabaseModel dm) {
		sourceDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(dm);
		targetDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(dm);
	}

	public void convertTargetProductDataTypeToSourceProductDataType(DatabaseModel dm) {
		targetDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(dm);
		sourceDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(dm);
	}

	/**
	 * Converts the data type of each column in each table of this schema.
	 */
	public void convertLogicalDataTypeToSourceProductDataType(Schema s) {
		sourceDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(s);
	}

	public void convertLogicalDataTypeToTargetProductDataType(Schema s) {
		targetDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(s);
	}

	public void convertSourceProductDataTypeToLogicalDataType(Schema s) {
		sourceDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(s);
	}

	public void convertTargetProductDataTypeToLogicalDataType(Schema s) {
		targetDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(s);
	}

	public void convertSourceProductDataTypeToTargetProductDataType(Schema s) {
		sourceDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(s);
		targetDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(s);
	}

	public void convertTargetProductDataTypeToSourceProductDataType(Schema s) {
		targetDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(s);
		sourceDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(s);
	}

	/**
	 * Converts each column of this table. Columns without a set data type are skipped.
	 */
	public void convertLogicalDataTypeToSourceProductDataType(Table t) {
		sourceDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(t);
	}

	public void convertLogicalDataTypeToTargetProductDataType(Table t) {
		targetDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(t);
	}

	public void convertSourceProductDataTypeToLogicalDataType(Table t) {
		sourceDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(t);
	}

	public void convertTargetProductDataTypeToLogicalDataType(Table t) {
		targetDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(t);
	}

	public void convertSourceProductDataTypeToTargetProductDataType(Table t) {
		sourceDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(t);
		targetDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(t);
	}

	public void convertTargetProductDataTypeToSourceProductDataType(Table t) {
		targetDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(t);
		sourceDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(t);
	}

	/**
	 * A set data type is replaced even when the lookup misses; it is then kept as it was.
	 */
	public void convertLogicalDataTypeToSourceProductDataType(Column c) {
		sourceDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(c);
	}

	public void convertLogicalDataTypeToTargetProductDataType(Column c) {
		targetDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(c);
	}

	public void convertSourceProductDataTypeToLogicalDataType(Column c) {
		sourceDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(c);
	}

	public void convertTargetProductDataTypeToLogicalDataType(Column c) {
		targetDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(c);
	}

	/**
	 * Converts one column in two steps. For example, "varchar(20)" becomes the source's logical
	 * name plus "(20)", and then the target's name for that logical type plus "(20)".
	 */
	public void convertSourceProductDataTypeToTargetProductDataType(Column c) {
		sourceDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(c);
		targetDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(c);
	}

	/**
	 * Mirror of the source-to-target column conversion, using the target's maps first.
	 */
	public void convertTargetProductDataTypeToSourceProductDataType(Column c) {
		targetDataTypeConverter.convertPhysicalDataTypeToLogicalDataType(c);
		sourceDataTypeConverter.convertLogicalDataTypeToPhysicalDataType(c);
	}


}
