/*
 * Builds SQL Server DDL node trees for tables: drop statements, create-table statements with their
 * column definitions and storage clauses, and the per-table follow-up statements.
 * generateCreateTableFeatures walks every Table in the context's models. For each one it checks
 * the configuration flags and appends the create-table statement, then constraints, indexes,
 * triggers and comments in a fixed order, delegating to the generators passed in. generateTable
 * turns each column into a regular or computed column node and adds an optional ON / TEXTIMAGE_ON
 * clause. Each statement is preceded by its logical-name description nodes and wrapped into a
 * DDLObject by addDDLObject with a type tag such as "CREATE_TABLE".
 */
package com.quavoto.exerd.product.sqlserver.forward.ddlgenerator;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.model.ddl.DDLNode;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.sqlserver.forward.model.core.util.ForwardConfigurationUtil;
import com.quavoto.exerd.product.sqlserver.model.core.BooleanEnum;
import com.quavoto.exerd.product.sqlserver.model.core.ColumnProperties;
import com.quavoto.exerd.product.sqlserver.model.core.ComputedColumnDetail;
import com.quavoto.exerd.product.sqlserver.model.core.DataSpace;
import com.quavoto.exerd.product.sqlserver.model.core.FileGroup;
import com.quavoto.exerd.product.sqlserver.model.core.Identity;
import com.quavoto.exerd.product.sqlserver.model.core.PartitionSchema;
import com.quavoto.exerd.product.sqlserver.model.core.TableProperties;
import com.quavoto.exerd.product.sqlserver.model.core.XmlDataTypeDetail;
import com.quavoto.exerd.product.sqlserver.model.core.XmlDocumentTypeEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DDLTableGenerator extends DDLCommonGenerator {

	/**
	 * Lowercase base type names for which a column collation may be emitted; isCharacterString
	 * compares against them after stripping any size suffix, trimming and lowercasing.
	 */
	private static final String CHARACTER_STRINGS[] = { "char", "varchar", "text", "nchar", "nvarchar", "ntext" };
	

	/**
	 * Produces one DROP_TABLE object per Table among the context models, in model order; models of
	 * any other kind are skipped.
	 */
	public List<DDLObject> generateDropTables(ForwardContext context) {
		List<DDLObject> result = new ArrayList<DDLObject>();

		for(ExerdModel exerdModel : context.getModels()) {

			if(!(exerdModel instanceof Table)) {
				continue;
			}
			Table table = (Table) exerdModel;
			
			addDDLObject(result, generateDropTable(context, table), "DROP_TABLE");
		}

		return result;
	}
	
	public DDLNode[] generateDropTable(ForwardContext context, Table table) {
		List<DDLNode> dropTableList = new ArrayList<DDLNode>();
		
		DDLNode dropTableNode = DDLModelFactory.INSTAINCE.createDropTable(getName(context, table));
		
		// Description nodes are placed before the drop node, so the returned array is descriptions
		// first, statement last.
		dropTableList.addAll(Arrays.asList(createLogicalNameDescription(context, table)));
		dropTableList.add(dropTableNode);
		
		return dropTableList.toArray(new DDLNode[dropTableList.size()]);
	}
	
	/**
	 * For each table the objects come out in this order: table, primary key constraint, unique
	 * constraints, check constraints, primary key index, foreign key indexes, unique indexes,
	 * non-unique and XML indexes, triggers, comments. Each step runs only when its configuration
	 * flag is set.
	 */
	public List<DDLObject> generateCreateTableFeatures(ForwardContext context, DDLConstraintGenerator constraintGenerator, DDLIndexGenerator indexGenerator, DDLTriggerGenerator triggerGenerator, DDLCommentGenerator commentGenerator) {
		List<DDLObject> result = new ArrayList<DDLObject>();
		List<DDLObject> triggers = null;
		List<DDLObject> comments = null;

		for(ExerdModel exerdModel : context.getModels()) {

			if(!(exerdModel instanceof Table)) {
				continue;
			}
			Table table = (Table) exerdModel;

			DDLNode[] createTableNode = null;
			DDLNode[] primaryKeyIndex = null;
			DDLNode[] foreignKeyIndices = null;
			DDLNode[] uniqueIndices = null;
			DDLNode[] nonUniqueIndices = null;
			DDLNode[] xmlIndices = null;
			DDLNode[] primaryKeyConstraint = null;
			DDLNode[] uniqueConstraints = null;
			DDLNode[] checkConstraints = null;
			
			if(context.getConfiguration().isCreateTable()) {
				createTableNode = generateTable(context, constraintGenerator, table);
				addDDLObject(result, createTableNode, "CREATE_TABLE");
			}
			
			if(context.getConfiguration().isAddPrimaryKeyConstraint()) {
				primaryKeyConstraint = constraintGenerator.generateAddPrimaryKeyConstraint(context, indexGenerator, table);
				addDDLObject(result, primaryKeyConstraint, "ADD_PRIMARYKEY");
			}
			
			if(context.getConfiguration().isAddUniqueConstraint()) {
				uniqueConstraints = constraintGenerator.generateAddUniqueConstraint(context, indexGenerator, table);
				addDDLObject(result, uniqueConstraints, "ADD_UNIQUE_CONSTRAINT");
			}

			if(context.getConfiguration().isAddCheckConstraint()) {
				checkConstraints = constraintGenerator.generateAddCheckConstraint(context, table);
				addDDLObject(result, checkConstraints, "ADD_CHECK_CONSTRAINT");
			}
			
			// The primary key index is produced only when the primary key constraint is switched
			// off, so at most one of the two is emitted per table.
			if(!context.getConfiguration().isAddPrimaryKeyConstraint() && context.getConfiguration().isCreatePrimaryKeyIndex()) {
				primaryKeyIndex = indexGenerator.generateCreatePrimaryKeyIndex(context, table);
				addDDLObject(result, primaryKeyIndex, "CREATE_PRIMARY_INDEX");
			}
			
			if(context.getConfiguration().isCreateForeignKeyIndex()) {
				foreignKeyIndices = indexGenerator.generateCreateForeignKeyIndices(context, table);
				addDDLObject(result, foreignKeyIndices, "CREATE_FOREIGNKEY_INDEX");
			}

			if(context.getConfiguration().isCreateUniqueIndex()) {
				uniqueIndices = indexGenerator.generateCreateUniqueIndices(context, table);
				addDDLObject(result, uniqueIndices, "CREATE_UNIQUE_INDEX");
			}

			if(context.getConfiguration().isCreateNonUniqueIndex()) {
				nonUniqueIndices = indexGenerator.generateCreateNonUniqueIndices(context, table);
				addDDLObject(result, nonUniqueIndices, "CREATE_INDEX");
				
				// XML indexes have no flag of their own; they follow the non-unique index flag.
				xmlIndices = indexGenerator.generateCreateXmlIndices(context, table);
				addDDLObject(result, xmlIndices, "CREATE_XML_INDEX");
			}

			if(context.getConfiguration().isCreateTrigger()) {
				// The trigger and comment generators already return DDLObjects, so their results
				// are appended directly instead of going through addDDLObject.
				triggers = triggerGenerator.generateCreateTriggerFeatures(context, table);
				result.addAll(triggers);
			}

			if(ForwardConfigurationUtil.isCreateComment(context)) {
				comments = commentGenerator.generateTableFeatureCommentWithoutForeignKeyConstraints(context, table);
				result.addAll(comments);
			}
		}

		return result;
	}
	
	/**
	 * physicalProperties stays null unless table physical properties are enabled, and even then it
	 * is null when the table has neither a data space nor a LOB filegroup.
	 */
	public DDLNode[] generateTable(ForwardContext context, DDLConstraintGenerator constraintGenerator, Table table) {
		DDLNode[] columnAttributes = null;
		DDLNode physicalProperties = null;
		DDLNode tableProperties = null;
		
		columnAttributes = generateColumnAttributes(context, constraintGenerator, table);
		
		if(context.getConfiguration().isUseTablePhysicalProperties()) {
			physicalProperties = generateTablePhysicalProperties(context, table);
		}
		
		List<DDLNode> createTableList = new ArrayList<DDLNode>();
		
		createTableList.addAll(Arrays.asList(createLogicalNameDescription(context, table)));
		createTableList.add(DDLModelFactory.INSTAINCE.createCreateTable(getName(context, table), columnAttributes, physicalProperties, tableProperties));
		
		return createTableList.toArray(new DDLNode[createTableList.size()]);
	}
	
	/**
	 * Each column yields its definition node followed by its own description nodes, in the table's
	 * column order. A column with a ComputedColumnDetail becomes a computed column and skips data
	 * type, identity, default and collation handling. Every column's physical properties must be
	 * ColumnProperties or the cast throws.
	 */
	private DDLNode[] generateColumnAttributes(ForwardContext context, DDLConstraintGenerator constraintGenerator, Table table) {
		List<DDLNode> columnNodeList = new ArrayList<DDLNode>();
		
		for(Column column : table.getColumns()) {
			ColumnProperties columnProperties = (ColumnProperties) column.getPhysicalProperties();
			ComputedColumnDetail detail = columnProperties.getComputedColumnDetail();
			
			if(detail != null) {
				String columnExpression = getEnsuredString(detail.getExpression());
				createColumnExpression(context, constraintGenerator, columnNodeList, column, columnExpression, detail.isPersisted());
			} else {
				createColumnAttribute(context, constraintGenerator, columnNodeList, column);
			}
		}
		
		return columnNodeList.toArray(new DDLNode[columnNodeList.size()]);
	}
	
	private void createColumnAttribute(ForwardContext context, DDLConstraintGenerator constraintGenerator, List<DDLNode> columnNodeList, Column column) {
		ColumnProperties columnProperties = (ColumnProperties) column.getPhysicalProperties();
		String columnName = getName(context, column);
		String dataType = null;
		String documentType = null;
		String schemaCollectionFullName = null;
		String nullable = null;
		String defaultValue = null;
		DDLNode identityNode = null;
		String collationName = null;
		DDLNode rowGUIDCol = null;
		
		// The domain name is used as the type only when user-defined types are on, a domain exists
		// and the data type is not overridden. An explicit NULL is written only when the column
		// allows nulls but its domain is NOT NULL, so the column overrides the domain. In this
		// branch there is no XML detail, ROWGUIDCOL or collation.
		if(context.getConfiguration().isUseUserDefinedType() && column.existDomain() && !column.isDataTypeOverrided()) {
			dataType = getEnsuredName(context, column.getDomain().getName());
			if(column.isNotNull()) {
				nullable = "NOT NULL";						
			} else if(column.getDomain() != null) {
				if(column.getDomain().isNotNull()) {
					nullable = "NULL";						
				}
			}

		} else {
			dataType = getEnsuredString(column.getDataType());
			String typeName = dataType;
			String suffix = null;
			// split "type(size)" into the bare type name and its size suffix
			if(dataType.contains("(") && dataType.contains(")")) {
				// lastIndexOf splits on the final parenthesis: "nvarchar(50)" gives "nvarchar" and
				// "(50)", and "decimal(10,2)" gives "decimal" and "(10,2)". Only the bare name
				// goes through getEnsuredName; the suffix is appended unchanged.
				typeName = dataType.substring(0, dataType.lastIndexOf("("));
				suffix = dataType.substring(dataType.lastIndexOf("("), dataType.length());
			}
			
			dataType = getEnsuredName(context, typeName);
			if(suffix != null) {
				dataType += suffix;
			}
			
			// Here nullable columns get no explicit NULL; only NOT NULL is written.
			if(column.isNotNull()) {
				nullable = "NOT NULL";
			}

			if("xml".equalsIgnoreCase(typeName)) {
				columnProperties = (ColumnProperties) column.getPhysicalProperties();
				XmlDataTypeDetail xmlDataTypeDetail = columnProperties.getXmlDataTypeDetail(); 
				if(xmlDataTypeDetail != null) {
					// With an UNKNOWN document type, only the schema collection name is set, and
					// only if a collection exists. Otherwise the document type literal is emitted
					// together with a collection name, which getEnsuredName builds from null when
					// no collection is attached.
					if(xmlDataTypeDetail.getDocumentType() == XmlDocumentTypeEnum.UNKNOWN) {
						if(xmlDataTypeDetail.getXmlSchemaCollection() != null) {
							schemaCollectionFullName = getName(context, xmlDataTypeDetail.getXmlSchemaCollection());
						}
					} else {
						documentType = xmlDataTypeDetail.getDocumentType().getLiteral();
						if(xmlDataTypeDetail.getXmlSchemaCollection() == null) {
							schemaCollectionFullName = getEnsuredName(context, null);
						} else {
							schemaCollectionFullName = getName(context, xmlDataTypeDetail.getXmlSchemaCollection());
						}
					}
				}
			}

			// ROWGUIDCOL and collation depend on the table physical properties flag. ROWGUIDCOL
			// also requires the base type to be uniqueidentifier and the row-GUID setting to be
			// TRUE.
			if(context.getConfiguration().isUseTablePhysicalProperties()) {
				if("uniqueidentifier".equalsIgnoreCase(typeName)) {
					if(columnProperties.getRowGuidColumn() == BooleanEnum.TRUE) {
						rowGUIDCol = DDLModelFactory.INSTAINCE.createNameNode("ROWGUIDCOL");
					}
				}

				if(availableCollationName(context, column)) {
					collationName = columnProperties.getCollationName();
				}
			}

		}

		DDLNode dataTypeNode = DDLModelFactory.INSTAINCE.createDataType(dataType, documentType, schemaCollectionFullName);    
		DDLNode columnAttributes = null;
		
		// An identity column gets an identity node (seed, increment, NOT FOR REPLICATION) in place
		// of a default, so any default value is ignored. The other branch passes the default
		// string to the createTableColumn overload instead.
		if(columnProperties.getIdentity() != null) {
			Identity identity = columnProperties.getIdentity();
			identityNode = DDLModelFactory.INSTAINCE.createIdentity(identity.getStartWith(), identity.getIncrementBy(), identity.isNotForReplication());
			columnAttributes = DDLModelFactory.INSTAINCE.createTableColumn(columnName, collationName, dataTypeNode, identityNode, nullable, rowGUIDCol);
		} else {
			defaultValue = column.getDefaultValue();
			columnAttributes = DDLModelFactory.INSTAINCE.createTableColumn(columnName, collationName, dataTypeNode, defaultValue, nullable, rowGUIDCol);
		}
		
		columnNodeList.add(columnAttributes);
		
		DDLNode[] descriptions = createLogicalNameDescription(context, column);
		for(DDLNode description : descriptions) {
			columnNodeList.add(description);
		}
	}
	
	/**
	 * All three conditions must hold. When user-defined types are enabled the column must have no
	 * domain. The collation name must be non-null and non-empty. The base type must be a character
	 * string. Example: "nvarchar(100)" with collation "Latin1_General_CI_AS" and no domain gives
	 * true, while "int" gives false.
	 */
	private boolean availableCollationName(ForwardContext context, Column column) {
		ColumnProperties columnProperties = (ColumnProperties) column.getPhysicalProperties();
		boolean availableCollationName = true;
		
		availableCollationName &= context.getConfiguration().isUseUserDefinedType() ? column.getDomain() == null : true;
		
		availableCollationName &= ((columnProperties.getCollationName() != null && !columnProperties.getCollationName().isEmpty()) ? true : false);
		
		availableCollationName &= isCharacterString(column);
		
		return availableCollationName;
	}
	
	/**
	 * Example: "NVarChar(20)" is cut to "NVarChar", trimmed and lowercased to "nvarchar", which is
	 * in CHARACTER_STRINGS, so the result is true. A type without both parentheses is checked
	 * whole.
	 */
	private boolean isCharacterString(Column column) {
		String dataType = getEnsuredString(column.getDataType());
		String typeName = dataType;
		if(dataType.contains("(") && dataType.contains(")")) {
			typeName = dataType.substring(0, dataType.lastIndexOf("("));
		}

		return Arrays.asList(CHARACTER_STRINGS).contains(typeName.trim().toLowerCase());
	}
	
	/**
	 * NOT NULL is honoured only for persisted computed columns; a non-persisted one always gets
	 * false, whatever the column's own setting. The expression string is passed through unchanged.
	 */
	private void createColumnExpression(ForwardContext context, DDLConstraintGenerator constraintGenerator, List<DDLNode> columnNodeList, Column column, String columnExpression, boolean isPersisted) {
		String columnName = getName(context, column);
		boolean isNotNull = false;
		
		
		if(isPersisted) {
			isNotNull = column.isNotNull();
		}
		
		DDLNode columnAttributes = DDLModelFactory.INSTAINCE.createTableComputedColumn(columnName, columnExpression, isPersisted, isNotNull);
		
		columnNodeList.add(columnAttributes);
		
		DDLNode[] descriptions = createLogicalNameDescription(context, column);
		for(DDLNode description : descriptions) {
			columnNodeList.add(description);
		}
	}
	
	/**
	 * The data space becomes an ON clause. When it is a PartitionSchema, a partition column block
	 * holding the partition column's physical name is nested under it; that name is null when no
	 * partition column is set, and it still goes through getEnsuredName. A LOB filegroup adds a
	 * TEXTIMAGE_ON clause after it.
	 */
	private DDLNode generateTablePhysicalProperties(ForwardContext context, Table table) {
		TableProperties tableProperties = (TableProperties) table.getPhysicalProperties();
		
		List<DDLNode> tablePhysicalPropertiesList = new ArrayList<DDLNode>();
		
		if(tableProperties.getDataSpace() != null) {
			DataSpace dataSpace = tableProperties.getDataSpace();
			DDLNode dataspaceNode = DDLModelFactory.INSTAINCE.createNode("ON", getEnsuredName(context, dataSpace.getPhysicalName()));
			if(dataSpace instanceof PartitionSchema){
				DDLNode partitionColumn = DDLModelFactory.INSTAINCE.createBlock("PARTITION COLUMN BLOCK");
				
				String partitionColumnPhysicalName = tableProperties.getPartitionColumn() != null ? tableProperties.getPartitionColumn().getPhysicalName() : null;
				DDLNode partitionColumnName = DDLModelFactory.INSTAINCE.createValueNode(getEnsuredName(context, partitionColumnPhysicalName));
				dataspaceNode.getNode().add(partitionColumn);
				partitionColumn.getNode().add(partitionColumnName);
			}
			tablePhysicalPropertiesList.add(dataspaceNode);
		}
		
		if(tableProperties.getLobDataFileGroup() != null) {
			FileGroup lobDataFileGroup = tableProperties.getLobDataFileGroup();
			DDLNode textImage = DDLModelFactory.INSTAINCE.createNode("TEXTIMAGE_ON", getEnsuredName(context, lobDataFileGroup.getPhysicalName()));
			tablePhysicalPropertiesList.add(textImage);
		}
			
		// With neither clause present the method returns null rather than an empty properties
		// node.
		if(tablePhysicalPropertiesList == null || tablePhysicalPropertiesList.isEmpty()) {
			return null;
		}
		
		DDLNode[] tablePhysicalProperties = tablePhysicalPropertiesList.toArray(new DDLNode[tablePhysicalPropertiesList.size()]);
		return DDLModelFactory.INSTAINCE.createTablePhysicalProperties(tablePhysicalProperties);
	}

}
