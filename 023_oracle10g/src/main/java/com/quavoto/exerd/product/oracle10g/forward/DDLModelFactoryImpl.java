/*
 * Builds trees of DDLNode objects that describe Oracle DDL statements: tablespaces, tables,
 * indexes, ALTER TABLE constraints, comments, views, triggers, functions, procedures and
 * sequences. Each statement builder returns a SYNTAX root whose value is the statement label.
 * Under it sits one bare keyword node (CREATE, DROP, ALTER or COMMENT ON), and keyword/value nodes
 * nest below that. Fragment builders such as columns, storage, data files and property groups
 * return detached nodes that the caller passes into the statement builders. Every node is made by
 * createDDLNode, and child order always follows the order of the add calls.
 */
package com.quavoto.exerd.product.oracle10g.forward;

import com.quavoto.exerd.model.ddl.DDLFactory;
import com.quavoto.exerd.model.ddl.DDLNode;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.oracle10g.physicalModel.Sequence;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields and shares no state between calls, so one instance can serve any number of
 * statements, and every call returns a freshly built, unattached tree.
 */
public class DDLModelFactoryImpl implements DDLModelFactory {

	/**
	 * Every statement builder in this class returns one of these as its root. The name is fixed to
	 * "SYNTAX" and the value carries the statement label, for example "CREATE TABLE".
	 */
	public DDLNode createSyntax(String syntax) {
		return createDDLNode(IDDLNodeConstants.TYPE_SYNTAX, "SYNTAX", syntax, false, false, false);
	}

	/**
	 * Same shape as createSyntax, but with the DESCRIPTION type and a fixed name, and the text
	 * held as the value.
	 */
	public DDLNode createDescription(String description) {
		return createDDLNode(IDDLNodeConstants.TYPE_DESCRIPTION, "DESCRIPTION", description, false, false, false);
	}

	/**
	 * Pairs a keyword with its argument. For example, createNode("TABLE", "EMP") yields a node
	 * named TABLE whose value is EMP.
	 */
	public DDLNode createNode(String name, String value) {
		return createDDLNode(IDDLNodeConstants.TYPE_NODE, name, value, false, false, false);
	}

	/**
	 * Name-only node with a null value. It is used for bare keywords such as CREATE, DROP and ADD,
	 * and also to hold whole definition texts in createView, createTrigger, createFunction and
	 * createProcedure.
	 */
	public DDLNode createNameNode(String name) {
		return createDDLNode(IDDLNodeConstants.TYPE_NODE_NAME, name, null, false, false, false);
	}

	/**
	 * Value-only node with a null name. It holds column names, data types, expressions and fixed
	 * literals such as "NOT NULL" and "CYCLE".
	 */
	public DDLNode createValueNode(String value) {
		return createDDLNode(IDDLNodeConstants.TYPE_NODE_VALUE, null, value, false, false, false);
	}

	/**
	 * Plain container with a null value. groupName is a label for the container, and callers
	 * append the children afterwards.
	 */
	public DDLNode createGroup(String groupName) {
		return createDDLNode(IDDLNodeConstants.TYPE_GROUP, groupName, null, false, false, false);
	}

	/**
	 * Every column list built here is held in a separated group nested inside a block: table
	 * columns, index ON columns, and primary, unique, foreign and referenced key columns.
	 */
	public DDLNode createSeparatedGroup(String groupName) {
		return createDDLNode(IDDLNodeConstants.TYPE_SEPARATED_GROUP, groupName, null, false, false, false);
	}

	/**
	 * Block containers wrap the column lists, the STORAGE attributes and the CHECK condition.
	 */
	public DDLNode createBlock(String groupName) {
		return createDDLNode(IDDLNodeConstants.TYPE_BLOCK, groupName, null, false, false, false);
	}

	public DDLNode createCreateTablespace(String tablespaceName) {
		// With all three optional parts null, the tree is just SYNTAX -> CREATE ->
		// TABLESPACE(name).
		return createCreateTablespace(tablespaceName, null, null, null);
	}
	
	/**
	 * Resulting shape: SYNTAX -> CREATE -> [fileType], TABLESPACE(name) -> [dataFiles],
	 * [permanent]. Any optional argument that is null is simply left out.
	 */
	public DDLNode createCreateTablespace(String tablespaceName, DDLNode fileType, DDLNode dataFiles, DDLNode permanent) {
		DDLNode syntax = createSyntax("CREATE TABLESPACE");
		DDLNode create = createNameNode("CREATE");
		DDLNode tablespace = createNode("TABLESPACE", tablespaceName);
		syntax.getNode().add(create);
		// fileType is attached before TABLESPACE, so when it is present it becomes the first child
		// of CREATE, ahead of the tablespace name.
		if (fileType != null) {
			create.getNode().add(fileType);
		}
		create.getNode().add(tablespace);
		// dataFiles goes in before permanent, so the file clause always precedes the permanent
		// attributes under TABLESPACE.
		if (dataFiles != null) {
			tablespace.getNode().add(dataFiles);
		}
		if (permanent != null) {
			tablespace.getNode().add(permanent);
		}
		return syntax;
	}

	/**
	 * No options are read from the caller. INCLUDING CONTENTS AND DATAFILES and CASCADE
	 * CONSTRAINTS are always appended under TABLESPACE, in that order.
	 */
	public DDLNode createDropTablespace(String tablespaceName) {
		DDLNode syntax = createSyntax("DROP TABLESPACE");
		DDLNode drop = createNameNode("DROP");
		DDLNode tablespace = createNode("TABLESPACE", tablespaceName);
		DDLNode including = createNode("INCLUDING", "CONTENTS AND DATAFILES");
		DDLNode cascade = createNode("CASCADE", "CONSTRAINTS");
		syntax.getNode().add(drop);
		drop.getNode().add(tablespace);
		tablespace.getNode().add(including);
		tablespace.getNode().add(cascade);
		return syntax;
	}
	
	/**
	 * The returned group always starts with the filename value node. The attribute subgroup is
	 * created only when at least one of size, reuse or autoExtend is non-null. Example: size and
	 * autoExtend given, reuse null, gives group[filename, attributeGroup[size, autoExtend]]; with
	 * all three null the result is group[filename].
	 */
	public DDLNode createTablespaceDataFile(String filename, DDLNode size, DDLNode reuse, DDLNode autoExtend) {
		DDLNode dataFilesAttributeGroup = createGroup("DATAFILE PART GROUP");
		DDLNode fileNameNode = createValueNode(filename);
		// Stays null until the first non-null attribute arrives, so no empty attribute group is
		// attached.
		DDLNode dataFileAttributeGroup = null;
		dataFilesAttributeGroup.getNode().add(fileNameNode);
		if (size != null) {
			// Whichever attribute is non-null first creates and attaches the subgroup. The later
			// attributes are added to that same subgroup, keeping the order size, reuse,
			// autoExtend.
			if (dataFileAttributeGroup == null) {
				dataFileAttributeGroup = createGroup("DATAFILE ATTRIBUTE PART GROUP");
				dataFilesAttributeGroup.getNode().add(dataFileAttributeGroup);
			}
			dataFileAttributeGroup.getNode().add(size);
		}
		if (reuse != null) {
			if (dataFileAttributeGroup == null) {
				dataFileAttributeGroup = createGroup("DATAFILE ATTRIBUTE PART GROUP");
				dataFilesAttributeGroup.getNode().add(dataFileAttributeGroup);
			}
			dataFileAttributeGroup.getNode().add(reuse);
		}
		if (autoExtend != null) {
			if (dataFileAttributeGroup == null) {
				dataFileAttributeGroup = createGroup("DATAFILE ATTRIBUTE PART GROUP");
				dataFilesAttributeGroup.getNode().add(dataFileAttributeGroup);
			}
			dataFileAttributeGroup.getNode().add(autoExtend);
		}
		return dataFilesAttributeGroup;
	}

	/**
	 * Collects already built data file groups, for example from createTablespaceDataFile, under
	 * one DATAFILE keyword node in array order. The array must be non-null, because the enhanced
	 * for loop throws NullPointerException on null.
	 */
	public DDLNode createTablespaceDataFiles(DDLNode[] dataFiles) {
		DDLNode dataFile = createNameNode("DATAFILE");
		for(DDLNode eachDataFile : dataFiles) {
	        dataFile.getNode().add(eachDataFile);
		}
		return dataFile;
	}
	
	public DDLNode createCreateTable(String tableName, DDLNode[] columns) {
		// Same tree as the full overload, but with no physical or table property nodes after the
		// column block.
		return createCreateTable(tableName, columns, null, null);
	}

	/**
	 * Resulting shape: SYNTAX -> CREATE -> TABLE(name) -> column block -> separated group ->
	 * columns. The optional physicalProperties and tableProperties nodes become later siblings of
	 * the block under TABLE.
	 */
	public DDLNode createCreateTable(String tableName, DDLNode[] columns, DDLNode physicalProperties, DDLNode tableProperties) {

		DDLNode syntax = createSyntax("CREATE TABLE");
		DDLNode create = createNameNode("CREATE");
		DDLNode table = createNode("TABLE", tableName);
		
		DDLNode tableColumnBlock = createBlock("TABLE COLUMN BLOCK");
		DDLNode tablePartGroup = createSeparatedGroup("TABLE COLUMN PART GROUP");

		syntax.getNode().add(create);
		create.getNode().add(table);
		// The column block is attached before either property node, so it is always the first
		// child of TABLE.
		table.getNode().add(tableColumnBlock);
		tableColumnBlock.getNode().add(tablePartGroup);
		
		// A null columns array is tolerated and leaves the separated group empty. A null element
		// inside the array would be added as a null child.
		if (columns != null) {
			for (DDLNode column : columns) {
		        tablePartGroup.getNode().add(column);
			}
		}
		
		// Order is fixed: physical properties come before table properties whenever both are
		// present.
		if (physicalProperties != null) {
			table.getNode().add(physicalProperties);
		}
		if (tableProperties != null) {
			table.getNode().add(tableProperties);
		}
		
		return syntax;
	}
	
	/**
	 * Wraps the given nodes in argument order. Calling it with no arguments gives an empty group.
	 */
	public DDLNode createTablePhysicalProperties(DDLNode... properties) {
		DDLNode tablePhysicalPropertiesPartGroup = createGroup("TABLE PHYSICAL PROPERTIES PART GROUP");
		for(DDLNode property : properties) {
			tablePhysicalPropertiesPartGroup.getNode().add(property);
		}
		return tablePhysicalPropertiesPartGroup;
	}
	
	/**
	 * Same pattern as createTablePhysicalProperties; only the group label differs.
	 */
	public DDLNode createTableProperties(DDLNode... properties) {
		DDLNode tablePhysicalPropertiesPartGroup = createGroup("TABLE PROPERTIES PART GROUP");
		for(DDLNode property : properties) {
			tablePhysicalPropertiesPartGroup.getNode().add(property);
		}
		return tablePhysicalPropertiesPartGroup;
	}

	/**
	 * The CASCADE CONSTRAINTS option is always added, nested inside an option group under TABLE.
	 */
	public DDLNode createDropTable(String tableName) {
		DDLNode syntax = createSyntax("DROP TABLE");
		DDLNode drop = createNameNode("DROP");
		DDLNode table = createNode("TABLE", tableName);
		DDLNode optionGroup = createGroup("OPTION PART GROUP");
		DDLNode cascade = createNode("CASCADE", "CONSTRAINTS");
		
		syntax.getNode().add(drop);
		drop.getNode().add(table);
		table.getNode().add(optionGroup);
		optionGroup.getNode().add(cascade);
		return syntax;
	}

	public DDLNode createTableColumn(String columnName, String dataType) {
		return createTableColumn(columnName, dataType, null, null);
	}
	
	/**
	 * Both this overload and the String overload take a third parameter, so a bare null third
	 * argument does not compile without a cast.
	 */
	public DDLNode createTableColumn(String columnName, String dataType, DDLNode notNullConstraint) {
		return createTableColumn(columnName, dataType, null, notNullConstraint);
	}

	public DDLNode createTableColumn(String columnName, String dataType, String defaultValue) {
		return createTableColumn(columnName, dataType, defaultValue, null);
	}	
	
	/**
	 * Children of the column group, in order: name, data type, an optional DEFAULT node, and an
	 * optional not-null node. Example: ("ID", "NUMBER(10)", "0", createNotNullConstraint()) gives
	 * [ID, NUMBER(10), DEFAULT 0, NOT NULL].
	 */
	public DDLNode createTableColumn(String columnName, String dataType, String defaultValue, DDLNode notNullConstraint) {

		DDLNode columnPartGroup = createGroup("COLUMN PART GROUP");
		DDLNode column = createValueNode(columnName);
		DDLNode dataTypeNode = createValueNode(dataType);
		
		columnPartGroup.getNode().add(column);
		columnPartGroup.getNode().add(dataTypeNode);
		
		// Only a null defaultValue omits the clause. An empty string still produces a DEFAULT node
		// with an empty value.
		if (defaultValue != null) {
			DDLNode defaultValueNode = createNode("DEFAULT", defaultValue);
			columnPartGroup.getNode().add(defaultValueNode);
		}
		if (notNullConstraint != null) {
			columnPartGroup.getNode().add(notNullConstraint);
		}
		
		return columnPartGroup;
	}
	
	public DDLNode createNotNullConstraint() {
		// Passing null takes the unnamed path and returns the bare NOT NULL value node.
		return createNotNullConstraint(null);
	}
	
	/**
	 * A null or empty name returns the bare NOT NULL node. Otherwise the result is a group of
	 * [CONSTRAINT name, NOT NULL]. For example, "NN_ID" gives group[CONSTRAINT NN_ID, NOT NULL],
	 * while "" gives just NOT NULL.
	 */
	public DDLNode createNotNullConstraint(String constraintName) {
		DDLNode notNull = createValueNode("NOT NULL");
		if (constraintName != null && !constraintName.isEmpty()) {
			DDLNode constraintPartGroup = createGroup("CONSTRAINT PART GROUP");
			DDLNode constraint = createNode("CONSTRAINT", constraintName);
			constraintPartGroup.getNode().add(constraint);
			constraintPartGroup.getNode().add(notNull);
			return constraintPartGroup;
		}
		return notNull;
	}
	
	public DDLNode createCreateUniqueIndex(String indexName, String tableName, DDLNode[] indexColumns) {
		// The public index overloads differ only in the indexType they pass: "UNIQUE", "BITMAP",
		// or null for a plain index.
		return createCreateIndex(indexName, "UNIQUE", tableName, indexColumns, null);
	}
	
	public DDLNode createCreateUniqueIndex(String indexName, String tableName, DDLNode[] indexColumns, DDLNode indexPhysicalProperties) {
		return createCreateIndex(indexName, "UNIQUE", tableName, indexColumns, indexPhysicalProperties);
	}
	
	public DDLNode createCreateBitmapIndex(String indexName, String tableName, DDLNode[] indexColumns) {
		return createCreateIndex(indexName, "BITMAP", tableName, indexColumns, null);
	}
	
	public DDLNode createCreateBitmapIndex(String indexName, String tableName, DDLNode[] indexColumns, DDLNode indexPhysicalProperties) {
		return createCreateIndex(indexName, "BITMAP", tableName, indexColumns, indexPhysicalProperties);
	}
	
	public DDLNode createCreateIndex(String indexName, String tableName, DDLNode[] indexColumns) {
		// A null indexType makes the private builder use the bare INDEX keyword.
		return createCreateIndex(indexName, null, tableName, indexColumns, null);
	}
	
	public DDLNode createCreateIndex(String indexName, String tableName, DDLNode[] indexColumns, DDLNode indexPhysicalProperties) {
		return createCreateIndex(indexName, null, tableName, indexColumns, indexPhysicalProperties);
	}
	
	/**
	 * Resulting shape: SYNTAX -> CREATE -> "<type> INDEX"(indexName) -> ON(tableName) -> block ->
	 * separated group -> columns. indexColumns must be non-null, unlike the columns argument of
	 * createCreateTable.
	 */
	private DDLNode createCreateIndex(String indexName, String indexType, String tableName, DDLNode[] indexColumns, DDLNode indexPhysicalProperties) {
		
		String indexAttributeName = null;
		if (indexType == null) {
			indexAttributeName = "INDEX";
		} else {
			// Builds the keyword text from the type; for example, "BITMAP" becomes "BITMAP INDEX".
			indexAttributeName = String.format("%s INDEX", indexType);
		}
		
		DDLNode syntax = createSyntax("CREATE INDEX");
		DDLNode create = createNameNode("CREATE");
		DDLNode index = createNode(indexAttributeName, indexName);
		DDLNode on = createNode("ON", tableName);

		DDLNode onBlock = createBlock("ON BLOCK");
		DDLNode onPartGroup = createSeparatedGroup("ON PART GROUP");

		syntax.getNode().add(create);
		create.getNode().add(index);
		index.getNode().add(on);
		on.getNode().add(onBlock);
		onBlock.getNode().add(onPartGroup);
		
		for (DDLNode indexColumn : indexColumns) {
	        onPartGroup.getNode().add(indexColumn);
		}
		
		// Physical properties attach to the index node, not to ON, so they become a sibling that
		// follows the ON clause.
		if (indexPhysicalProperties != null) {
			index.getNode().add(indexPhysicalProperties);
		}

		return syntax;
	}
	
	/**
	 * Wraps the given nodes in argument order. An empty call gives an empty group.
	 */
	public DDLNode createIndexPhysicalProperties(DDLNode... properties) {
		DDLNode indexPhysicalPropertiesPartGroup = createGroup("INDEX PHYSICAL PROPERTIES PART GROUP");
		for(DDLNode property : properties) {
			indexPhysicalPropertiesPartGroup.getNode().add(property);
		}
		return indexPhysicalPropertiesPartGroup;
	}
	
	/**
	 * Same wrapping pattern as createIndexPhysicalProperties, under a different label.
	 */
	public DDLNode createIndexAttributes(DDLNode... attributes) {
		DDLNode indexAttributesPartGroup = createGroup("INDEX ATTRIBUTES PART GROUP");
		for(DDLNode attribute : attributes) {
			indexAttributesPartGroup.getNode().add(attribute);
		}
		return indexAttributesPartGroup;
	}

	/**
	 * Gives [columnName] or [columnName, order]. order is copied verbatim, so "DESC" yields [col,
	 * DESC], and a null order adds nothing.
	 */
	public DDLNode createIndexColumn(String columnName, String order) {
		DDLNode indexColumnPartGroup = createGroup("INDEX COLUMN PART GROUP");
		DDLNode indexColumn = createValueNode(columnName);
		indexColumnPartGroup.getNode().add(indexColumn);
		
		if (order != null) {
			DDLNode orderNode = createValueNode(order);
			indexColumnPartGroup.getNode().add(orderNode);
		}
		
		return indexColumnPartGroup;
	}
	
	/**
	 * Builds the same structure and group label as createIndexColumn, with the expression text in
	 * place of a column name.
	 */
	public DDLNode createIndexColumnExpression(String expression, String order) {
		DDLNode indexColumnPartGroup = createGroup("INDEX COLUMN PART GROUP");
		DDLNode indexColumnExpression = createValueNode(expression);
		indexColumnPartGroup.getNode().add(indexColumnExpression);
		
		if (order != null) {
			DDLNode orderNode = createValueNode(order);
			indexColumnPartGroup.getNode().add(orderNode);
		}
		
		return indexColumnPartGroup;
	}

	
	
	/**
	 * Central constructor behind every other builder. It takes a fresh node from the EMF singleton
	 * DDLFactory.eINSTANCE and sets its type, name and value from the arguments.
	 */
	public DDLNode createDDLNode(int type, String name, String value, boolean useContentSign, boolean useCommaSeparator, boolean useMultiLine) {
		DDLNode node = DDLFactory.eINSTANCE.createDDLNode();
		node.setType(type);
		node.setName(name);
		node.setValue(value);
		return node;
	}
	
	
	/*
	 * 
	 * Alter table
	 * 
	 */
	public DDLNode createAddPrimaryKeyConstraint(String tableName, String[] primaryKeyColumns) {
		// Unnamed primary key with no state clauses. All four overloads funnel into the full
		// version.
		return createAddPrimaryKeyConstraint(tableName, null, primaryKeyColumns, null);
	}
	
	public DDLNode createAddPrimaryKeyConstraint(String tableName, String[] primaryKeyColumns, DDLNode[] constraintStates) {
		return createAddPrimaryKeyConstraint(tableName, null, primaryKeyColumns, constraintStates);
	}
	
	public DDLNode createAddPrimaryKeyConstraint(String tableName, String constraintName, String[] primaryKeyColumns) {
		return createAddPrimaryKeyConstraint(tableName, constraintName, primaryKeyColumns, null);
	}
	
	/**
	 * Resulting shape: SYNTAX(ALTER TABLE) -> ALTER -> TABLE(name) -> ADD -> [CONSTRAINT name],
	 * PRIMARY KEY -> block -> separated group -> one value node per column, [state group].
	 * primaryKeyColumns must be non-null.
	 */
	public DDLNode createAddPrimaryKeyConstraint(String tableName, String constraintName, String[] primaryKeyColumns, DDLNode[] constraintStates) {
		DDLNode syntax = createSyntax("ALTER TABLE");
		DDLNode alter = createNameNode("ALTER");
		DDLNode table = createNode("TABLE", tableName);
		DDLNode add = createNameNode("ADD");
		DDLNode constraint = null;
		// Only null omits the CONSTRAINT node. An empty name still produces one, unlike
		// createNotNullConstraint, which treats an empty name as absent.
		if (constraintName != null) {
			constraint = createNode("CONSTRAINT", constraintName);
		}
		DDLNode primaryKey = createNameNode("PRIMARY KEY");
		DDLNode primaryKeyColumnBlock = createBlock("PRIMARY KEY COLUMN BLOCK");
		DDLNode primaryKeyColumnGroup = createSeparatedGroup("PRIMARY KEY COLUMN PART GROUP");
		DDLNode constraintStateGroup = null;
		// Both a null array and an empty array leave the group null, so no empty state group is
		// ever attached.
		if (constraintStates != null && constraintStates.length != 0) {
			constraintStateGroup = createGroup("CONSTRAINT STATE PART GROUP");
		}

		syntax.getNode().add(alter);
		alter.getNode().add(table);
		table.getNode().add(add);
		// The CONSTRAINT node has to be added before PRIMARY KEY to come first among ADD's
		// children.
		if (constraint != null) {
			add.getNode().add(constraint);
		}
		
		add.getNode().add(primaryKey);
		primaryKey.getNode().add(primaryKeyColumnBlock);
		primaryKeyColumnBlock.getNode().add(primaryKeyColumnGroup);
		
		// Each column string is turned into its own value node. For example, {"A", "B"} yields two
		// children of the separated group, in that order.
		for (String eachPrimaryKeyColumn : primaryKeyColumns) {
			DDLNode primaryKeyColumn = createValueNode(eachPrimaryKeyColumn);
			primaryKeyColumnGroup.getNode().add(primaryKeyColumn);
		}

		// The state group is added after the key, making it the last child of ADD, and the states
		// keep their array order.
		if (constraintStateGroup != null) {
			add.getNode().add(constraintStateGroup);
			for (DDLNode constraintState : constraintStates) {
				constraintStateGroup.getNode().add(constraintState);
			}
		}
		
		return syntax;
	}
	
	public DDLNode createAddUniqueConstraint(String tableName, String[] uniqueKeyColumns) {
		return createAddUniqueConstraint(tableName, null, uniqueKeyColumns, null);
	}
	
	public DDLNode createAddUniqueConstraint(String tableName, String[] uniqueKeyColumns, DDLNode[] constraintStates) {
		return createAddUniqueConstraint(tableName, null, uniqueKeyColumns, constraintStates);
	}
	
	public DDLNode createAddUniqueConstraint(String tableName, String constraintName, String[] uniqueKeyColumns) {
		return createAddUniqueConstraint(tableName, constraintName, uniqueKeyColumns, null);
	}
	
	/**
	 * Same tree as createAddPrimaryKeyConstraint, with a UNIQUE keyword node in place of PRIMARY
	 * KEY and the same null and empty rules for the name and states.
	 */
	public DDLNode createAddUniqueConstraint(String tableName, String constraintName, String[] uniqueKeyColumns, DDLNode[] constraintStates) {
		DDLNode syntax = createSyntax("ALTER TABLE");
		DDLNode alter = createNameNode("ALTER");
		DDLNode table = createNode("TABLE", tableName);
		DDLNode add = createNameNode("ADD");
		DDLNode constraint = null;
		if (constraintName != null) {
			constraint = createNode("CONSTRAINT", constraintName);
		}
		DDLNode unique = createNameNode("UNIQUE");
		DDLNode uniqueColumnBlock = createBlock("NODE KEY COLUMN BLOCK");
		DDLNode uniqueColumnGroup = createSeparatedGroup("UNIQUE KEY COLUMN PART GROUP");
		DDLNode constraintStateGroup = null;
		if (constraintStates != null && constraintStates.length != 0) {
			constraintStateGroup = createGroup("CONSTRAINT STATE PART GROUP");
		}

		syntax.getNode().add(alter);
		alter.getNode().add(table);
		table.getNode().add(add);
		if (constraint != null) {
			add.getNode().add(constraint);
		}
		
		add.getNode().add(unique);
		unique.getNode().add(uniqueColumnBlock);
		uniqueColumnBlock.getNode().add(uniqueColumnGroup);
		
		// uniqueKeyColumns must be non-null. Each entry becomes one value node inside the
		// separated group.
		for (String eachUniqueKeyColumn : uniqueKeyColumns) {
			DDLNode uniqueKeyColumn = createValueNode(eachUniqueKeyColumn);
			uniqueColumnGroup.getNode().add(uniqueKeyColumn);
		}

		if (constraintStateGroup != null) {
			add.getNode().add(constraintStateGroup);
			for (DDLNode constraintState : constraintStates) {
				constraintStateGroup.getNode().add(constraintState);
			}
		}
		
		return syntax;
	}
	
	public DDLNode createAddForeignKeyConstraint(String tableName, String[] foreignKeyColumns, String referencesTableName, String[] referencesColumns) {
		// The shorter overloads pass null for both deleteRule and constraintStates.
		return createAddForeignKeyConstraint(tableName, null, foreignKeyColumns, referencesTableName, referencesColumns, null, null);
	}
	
	public DDLNode createAddForeignKeyConstraint(String tableName, String[] foreignKeyColumns, String referencesTableName, String[] referencesColumns, DDLNode[] constraintStates) {
		return createAddForeignKeyConstraint(tableName, null, foreignKeyColumns, referencesTableName, referencesColumns, null, constraintStates);
	}
	
	public DDLNode createAddForeignKeyConstraint(String tableName, String constraintName, String[] foreignKeyColumns, String referencesTableName, String[] referencesColumns) {
		return createAddForeignKeyConstraint(tableName, constraintName, foreignKeyColumns, referencesTableName, referencesColumns, null, null);
	}
	
	/**
	 * ADD's children, in order: [CONSTRAINT name], FOREIGN KEY -> block -> local columns,
	 * REFERENCES(table) -> block -> referenced columns, [deleteRule], [state group]. Example:
	 * (["DEPT_ID"], "DEPT", ["ID"]) puts DEPT_ID under FOREIGN KEY and ID under REFERENCES DEPT.
	 * Both arrays must be non-null, and their lengths are not compared.
	 */
	public DDLNode createAddForeignKeyConstraint(String tableName, String constraintName, String[] foreignKeyColumns, String referencesTableName, String[] referencesColumns, DDLNode deleteRule, DDLNode[] constraintStates) {
		DDLNode syntax = createSyntax("ALTER TABLE");
		DDLNode alter = createNameNode("ALTER");
		DDLNode table = createNode("TABLE", tableName);
		DDLNode add = createNameNode("ADD");
		DDLNode constraint = null;
		if (constraintName != null) {
			constraint = createNode("CONSTRAINT", constraintName);
		}
		DDLNode foreignKey = createNameNode("FOREIGN KEY");
		DDLNode foreignKeyColumnBlock = createBlock("FOREIGN KEY COLUMN BLOCK");
		DDLNode foreignKeyColumnGroup = createSeparatedGroup("FOREIGN KEY COLUMN PART GROUP");
		DDLNode references = createNode("REFERENCES", referencesTableName);
		DDLNode referencesColumnBlock = createBlock("REFERENCES COLUMN BLOCK");
		DDLNode referencesColumnGroup = createSeparatedGroup("REFERENCES PART GROUP");
		DDLNode constraintStateGroup = null;
		if (constraintStates != null && constraintStates.length != 0) {
			constraintStateGroup = createGroup("CONSTRAINT STATE PART GROUP");
		}

		syntax.getNode().add(alter);
		alter.getNode().add(table);
		table.getNode().add(add);
		if (constraint != null) {
			add.getNode().add(constraint);
		}
		
		add.getNode().add(foreignKey);
		foreignKey.getNode().add(foreignKeyColumnBlock);
		foreignKeyColumnBlock.getNode().add(foreignKeyColumnGroup);
		
		for (String eachForeignKeyColumn : foreignKeyColumns) {
			DDLNode foreignKeyColumn = createValueNode(eachForeignKeyColumn);
			foreignKeyColumnGroup.getNode().add(foreignKeyColumn);
		}

		// REFERENCES is added only after the local column loop, so it always follows FOREIGN KEY
		// among ADD's children.
		add.getNode().add(references);
		references.getNode().add(referencesColumnBlock);
		referencesColumnBlock.getNode().add(referencesColumnGroup);

		for (String eachReferencesColumn : referencesColumns) {
			DDLNode referencesColumn = createValueNode(eachReferencesColumn);
			referencesColumnGroup.getNode().add(referencesColumn);
		}
		
		// deleteRule is a node built by the caller, inserted after REFERENCES and before any
		// constraint states.
		if (deleteRule != null) {
			add.getNode().add(deleteRule);
		}
		
		if (constraintStateGroup != null) {
			add.getNode().add(constraintStateGroup);
			for (DDLNode constraintState : constraintStates) {
				constraintStateGroup.getNode().add(constraintState);
			}
		}
		
		return syntax;
	}
	
	public DDLNode createCheckConstraint(String tableName, String condition) {
		return createCheckConstraint(tableName, null, condition, null);
	}
	
	public DDLNode createCheckConstraint(String tableName, String condition, DDLNode[] constraintStates) {
		return createCheckConstraint(tableName, null, condition, constraintStates);
	}
	
	public DDLNode createCheckConstraint(String tableName, String constraintName, String condition) {
		return createCheckConstraint(tableName, constraintName, condition, null);
	}
	
	/**
	 * Resulting shape: ALTER -> TABLE -> ADD -> [CONSTRAINT], CHECK -> block -> a single value
	 * node holding the condition text verbatim, with [state group] last under ADD.
	 */
	public DDLNode createCheckConstraint(String tableName, String constraintName, String condition, DDLNode[] constraintStates) {
		DDLNode syntax = createSyntax("ALTER TABLE");
		DDLNode alter = createNameNode("ALTER");
		DDLNode table = createNode("TABLE", tableName);
		DDLNode add = createNameNode("ADD");
		DDLNode constraint = null;
		if (constraintName != null) {
			constraint = createNode("CONSTRAINT", constraintName);
		}
		DDLNode check = createNameNode("CHECK");
		// Although its label says group, this container is created as a block, so the condition
		// sits inside a block like the column lists do.
		DDLNode checkGroup = createBlock("CHECK PART GROUP");
		DDLNode conditionNode = createValueNode(condition);
		DDLNode constraintStateGroup = null;
		if (constraintStates != null && constraintStates.length != 0) {
			constraintStateGroup = createGroup("CONSTRAINT STATE PART GROUP");
		}

		syntax.getNode().add(alter);
		alter.getNode().add(table);
		table.getNode().add(add);
		if (constraint != null) {
			add.getNode().add(constraint);
		}
		add.getNode().add(check);
		check.getNode().add(checkGroup);
		checkGroup.getNode().add(conditionNode);
		
		if (constraintStateGroup != null) {
			add.getNode().add(constraintStateGroup);
			for (DDLNode constraintState : constraintStates) {
				constraintStateGroup.getNode().add(constraintState);
			}
		}
		
		return syntax;
	}
	
	/**
	 * Resulting shape: SYNTAX(ALTER TABLE) -> ALTER -> TABLE(name) -> DROP, with the children
	 * PRIMARY KEY, CASCADE and KEEP INDEX added as siblings in that order.
	 */
	public DDLNode createDropPrimaryKeyConstraint(String tableName, String constraintName) {
		DDLNode syntax = createSyntax("ALTER TABLE");
		DDLNode alter = createNameNode("ALTER");
		DDLNode table = createNode("TABLE", tableName);
		DDLNode drop = createNameNode("DROP");
		DDLNode primaryKey = createNameNode("PRIMARY KEY");
		DDLNode cascade = createNameNode("CASCADE");
		DDLNode keepIndex = createNode("KEEP", "INDEX");

		syntax.getNode().add(alter);
		alter.getNode().add(table);
		table.getNode().add(drop);
		drop.getNode().add(primaryKey);
		drop.getNode().add(cascade);
		drop.getNode().add(keepIndex);
		
		return syntax;
	}
	
	/**
	 * Resulting shape: DROP -> UNIQUE -> block -> separated group -> columns, followed by an
	 * option group holding CASCADE and KEEP INDEX as DROP's second child. uniqueKeyColumns must be
	 * non-null.
	 */
	public DDLNode createDropUniqueConstraint(String tableName, String constraintName, String[] uniqueKeyColumns) {
		DDLNode syntax = createSyntax("ALTER TABLE");
		DDLNode alter = createNameNode("ALTER");
		DDLNode table = createNode("TABLE", tableName);
		DDLNode drop = createNameNode("DROP");
		DDLNode unique = createNameNode("UNIQUE");
		DDLNode uniqueColumnBlock = createBlock("NODE KEY COLUMN BLOCK");
		DDLNode uniqueColumnGroup = createSeparatedGroup("UNIQUE KEY COLUMN PART GROUP");
		DDLNode optionGroup = createGroup("CONSTRAINT OPTION PART GROUP");
		DDLNode cascade = createNameNode("CASCADE");
		DDLNode keepIndex = createNode("KEEP", "INDEX");

		syntax.getNode().add(alter);
		alter.getNode().add(table);
		table.getNode().add(drop);
		drop.getNode().add(unique);
		unique.getNode().add(uniqueColumnBlock);
		uniqueColumnBlock.getNode().add(uniqueColumnGroup);
		drop.getNode().add(optionGroup);
		optionGroup.getNode().add(cascade);
		optionGroup.getNode().add(keepIndex);

		// The columns are filled in after the group is attached. The group node itself is shared,
		// so they still appear under UNIQUE, and their position ahead of the option group was
		// fixed by the earlier add calls.
		for (String eachUniqueKeyColumn : uniqueKeyColumns) {
			DDLNode uniqueKeyColumn = createValueNode(eachUniqueKeyColumn);
			uniqueColumnGroup.getNode().add(uniqueKeyColumn);
		}
		
		return syntax;
	}
	
	/**
	 * Resulting shape: ALTER -> TABLE -> DROP -> CONSTRAINT(name), CASCADE. A null constraintName
	 * still yields a CONSTRAINT node with a null value.
	 */
	public DDLNode createDropConstraint(String tableName, String constraintName) {
		DDLNode syntax = createSyntax("ALTER TABLE");
		DDLNode alter = createNameNode("ALTER");
		DDLNode table = createNode("TABLE", tableName);
		DDLNode drop = createNameNode("DROP");
		DDLNode constraint = createNode("CONSTRAINT", constraintName);
		DDLNode cascade = createNameNode("CASCADE");
		
		syntax.getNode().add(alter);
		alter.getNode().add(table);
		table.getNode().add(drop);
		drop.getNode().add(constraint);
		drop.getNode().add(cascade);
		
		return syntax;
	}
	
	/*
	 * 
	 * Comment
	 * 
	 */
	public DDLNode createCommentOnTable(String tableName, String content) {
		// The COMMENT ON keyword node holds TABLE(name) and IS(content) as siblings. The content
		// is stored exactly as given, with no quoting or escaping applied here.
		DDLNode syntax = createSyntax("COMMENT ON");
		DDLNode commentOn = createNameNode("COMMENT ON");
		DDLNode table = createNode("TABLE", tableName);
		DDLNode is = createNode("IS", content);

		syntax.getNode().add(commentOn);
		commentOn.getNode().add(table);
		commentOn.getNode().add(is);
		
		return syntax;
	}
	
	/**
	 * Same shape as createCommentOnTable, with a COLUMN keyword. columnName is stored exactly as
	 * passed.
	 */
	public DDLNode createCommentOnColumn(String columnName, String content) {
		DDLNode syntax = createSyntax("COMMENT ON");
		DDLNode commentOn = createNameNode("COMMENT ON");
		DDLNode column = createNode("COLUMN", columnName);
		DDLNode is = createNode("IS", content);

		syntax.getNode().add(commentOn);
		commentOn.getNode().add(column);
		commentOn.getNode().add(is);
		
		return syntax;
	}
	
	
	/*
	 * 
	 * Drop
	 * 
	 */
	public DDLNode createDropIndex(String indexName) {
		// Resulting shape: SYNTAX -> DROP -> INDEX(name), with no further options.
		DDLNode syntax = createSyntax("DROP INDEX");
		DDLNode drop = createNameNode("DROP");
		DDLNode index = createNode("INDEX", indexName);

		syntax.getNode().add(drop);
		drop.getNode().add(index);
		
		return syntax;
	}
	
	/**
	 * Returns the STORAGE keyword node, not the syntax root, with the attributes in array order
	 * inside a block. storageAttributes must be non-null.
	 */
	public DDLNode createStorage(DDLNode[] storageAttributes) {
		DDLNode storage = createNameNode("STORAGE");
		DDLNode storageGroup = createBlock("STORAGE BLOCK");
		storage.getNode().add(storageGroup);
		for (DDLNode storageAttribute : storageAttributes) {
			storageGroup.getNode().add(storageAttribute);
		}
		return storage;
	}
	
	/**
	 * Wraps the attributes in argument order. The result is meant for the permanent argument of
	 * createCreateTablespace.
	 */
	public DDLNode createTablespacePermanent(DDLNode... permanentAttributes) {
		DDLNode permanent = createGroup("PERMANENT PART GROUP");
		for (DDLNode permanentAttribute : permanentAttributes) {
			permanent.getNode().add(permanentAttribute);
		}
		return permanent;
	}
	
	/**
	 * Returns a single keyword/value node, for example AUTOEXTEND with the value "ON". No
	 * validation is done here.
	 */
	public DDLNode createTablespaceAutoExtend(String autoExtend) {
		return createNode("AUTOEXTEND", autoExtend);
	}
	
	/**
	 * Bare keyword node with no value and no children.
	 */
	public DDLNode createTablespaceExtentManagement() {
		return createNameNode("EXTENT MANAGEMENT");
	}

	/**
	 * Uses the stored definition text instead of building the statement. String.replace swaps
	 * every literal occurrence of ${viewName}, ${viewname} and ${view_name} for viewName. Example:
	 * "CREATE VIEW ${viewName} AS SELECT 1 FROM DUAL" with "V1" becomes "CREATE VIEW V1 AS SELECT
	 * 1 FROM DUAL". The whole text becomes the name of one node, and a null definition throws
	 * NullPointerException.
	 */
	public DDLNode createView(String viewName, View view) {
		
		DDLNode syntax = createSyntax("CREATE VIEW");
		
		String definition = view.getDefinition();
		definition = definition.replace("${viewName}", viewName);
		definition = definition.replace("${viewname}", viewName);
		definition = definition.replace("${view_name}", viewName);
		
		DDLNode definitionNode = createNameNode(definition);
		syntax.getNode().add(definitionNode);
		
		return syntax;
	}
	
	/**
	 * Resulting shape: SYNTAX -> DROP -> VIEW(name). The tree is built entirely from viewName.
	 */
	public DDLNode createDropView(String viewName, View view) {
		DDLNode syntax = createSyntax("DROP VIEW");
		DDLNode drop = createNameNode("DROP");
		DDLNode viewNode = createNode("VIEW", viewName);

		syntax.getNode().add(drop);
		drop.getNode().add(viewNode);
		
		return syntax;
	}
	
	/**
	 * Carries the view name under a TABLE keyword node, so the tree has exactly the shape produced
	 * by createCommentOnTable.
	 */
	public DDLNode createCommentOnView(String viewName, String content) {
		DDLNode syntax = createSyntax("COMMENT ON");
		DDLNode commentOn = createNameNode("COMMENT ON");
		DDLNode viewNode = createNode("TABLE", viewName);
		DDLNode is = createNode("IS", content);

		syntax.getNode().add(commentOn);
		commentOn.getNode().add(viewNode);
		commentOn.getNode().add(is);
		
		return syntax;
	}
	
	
	/**
	 * Resulting shape: SYNTAX -> DROP -> TRIGGER(name), built from triggerName.
	 */
	public DDLNode createDropTrigger(String triggerName, Trigger trigger) {
		DDLNode syntax = createSyntax("DROP TRIGGER");
		DDLNode drop = createNameNode("DROP");
		DDLNode tableTriggerNode = createNode("TRIGGER", triggerName);
		
		syntax.getNode().add(drop);
		drop.getNode().add(tableTriggerNode);
		
		return syntax;
	}
	
	/**
	 * Uses the same substitution scheme as createView, with the placeholders ${triggerName},
	 * ${triggername} and ${trigger_name}. The result is one name node holding the whole text.
	 */
	public DDLNode createTrigger(String triggerName, Trigger trigger) {
		DDLNode syntax = createSyntax("CREATE TRIGGER");
		
		String definition = trigger.getDefinition();
		definition = definition.replace("${triggerName}", triggerName);
		definition = definition.replace("${triggername}", triggerName);
		definition = definition.replace("${trigger_name}", triggerName);
		
		DDLNode definitionNode = createNameNode(definition);
		syntax.getNode().add(definitionNode);
		
		return syntax;
	}
	
	/**
	 * Uses the same substitution scheme as createView, with the placeholders ${functionName},
	 * ${functionname} and ${function_name}. The function must supply a non-null definition.
	 */
	public DDLNode createFunction(String name, Function function) {
		DDLNode syntax = createSyntax("CREATE FUNCTION");
		
		String definition = function.getDefinition();
		definition = definition.replace("${functionName}", name);
		definition = definition.replace("${functionname}", name);
		definition = definition.replace("${function_name}", name);
		
		DDLNode definitionNode = createNameNode(definition);
		syntax.getNode().add(definitionNode);
		
		return syntax;
	}
	
	/**
	 * Resulting shape: SYNTAX -> DROP -> FUNCTION(name).
	 */
	public DDLNode createDropFunction(String name, Function function) {
		DDLNode syntax = createSyntax("DROP FUNCTION");
		DDLNode drop = createNameNode("DROP");
		DDLNode functionNode = createNode("FUNCTION", name);
		
		syntax.getNode().add(drop);
		drop.getNode().add(functionNode);
		
		return syntax;
	}

	/**
	 * Uses the same substitution scheme as createView, with the placeholders ${procedureName},
	 * ${procedurename} and ${procedure_name}.
	 */
	public DDLNode createProcedure(String name, Procedure procedure) {
		DDLNode syntax = createSyntax("CREATE PROCEDURE");
		
		String definition = procedure.getDefinition();
		definition = definition.replace("${procedureName}", name);
		definition = definition.replace("${procedurename}", name);
		definition = definition.replace("${procedure_name}", name);
		
		DDLNode definitionNode = createNameNode(definition);
		syntax.getNode().add(definitionNode);
		
		return syntax;
	}
	
	/**
	 * Resulting shape: SYNTAX -> DROP -> PROCEDURE(name).
	 */
	public DDLNode createDropProcedure(String name, Procedure procedure) {
		DDLNode syntax = createSyntax("DROP PROCEDURE");
		DDLNode drop = createNameNode("DROP");
		DDLNode procedureNode = createNode("PROCEDURE", name);
		
		syntax.getNode().add(drop);
		drop.getNode().add(procedureNode);
		
		return syntax;
	}

	/**
	 * Resulting shape: SYNTAX -> CREATE -> SEQUENCE(name) -> properties group. Properties appear
	 * in a fixed order, MINVALUE, MAXVALUE, INCREMENT BY, CACHE, START WITH, CYCLE, ORDER, and
	 * each is skipped when unset. Example: min 1, increment 1, cycle true gives group[MINVALUE 1,
	 * INCREMENT BY 1, CYCLE].
	 */
	public DDLNode createSequence(String name, Sequence sequence) {
		DDLNode syntax = createSyntax("CREATE SEQUENCE");
		DDLNode create = createNameNode("CREATE");
		DDLNode sequenceNode = createNode("SEQUENCE", name);
		
		syntax.getNode().add(create);
		create.getNode().add(sequenceNode);

		List<DDLNode> properties = new ArrayList<DDLNode>();
		// A null getter result means the property is unset. String.valueOf turns the number into
		// the node's value text.
		if (sequence.getMinValue() != null) {
			DDLNode minValue = createNode("MINVALUE", String.valueOf(sequence.getMinValue()));
			properties.add(minValue);
		}
		if (sequence.getMaxValue() != null) {
			DDLNode maxValue = createNode("MAXVALUE", String.valueOf(sequence.getMaxValue()));
			properties.add(maxValue);
		}
		if (sequence.getIncrement() != null) {
			DDLNode increment = createNode("INCREMENT BY", String.valueOf(sequence.getIncrement()));
			properties.add(increment);
		}
		if (sequence.getCache() != null) {
			DDLNode cache = createNode("CACHE", String.valueOf(sequence.getCache()));
			properties.add(cache);
		}
		if (sequence.getStart() != null) {
			DDLNode start = createNode("START WITH", String.valueOf(sequence.getStart()));
			properties.add(start);
		}
		// A false flag simply omits the node. No NOCYCLE or NOORDER node is produced.
		if (sequence.isCycle()) {
			DDLNode cycle = createValueNode("CYCLE");
			properties.add(cycle);
		}
		if (sequence.isOrder()) {
			DDLNode order = createValueNode("ORDER");
			properties.add(order);
		}

		// Converts the list to an array so it can be handed to the varargs group builder. When no
		// properties are set, an empty group is still attached under SEQUENCE.
		DDLNode[] items = properties.toArray(new DDLNode[properties.size()]);
		DDLNode propertiesNode = createSequenceProperties(items);
		sequenceNode.getNode().add(propertiesNode);
		
		return syntax;
	}
	
	/**
	 * Resulting shape: SYNTAX -> DROP -> SEQUENCE(name). The tree is built from name alone.
	 */
	public DDLNode createDropSequence(String name, Sequence sequence) {
		DDLNode syntax = createSyntax("DROP SEQUENCE");
		DDLNode drop = createNameNode("DROP");
		DDLNode sequenceNode = createNode("SEQUENCE", name);
		
		syntax.getNode().add(drop);
		drop.getNode().add(sequenceNode);
		
		return syntax;
	}
	
	/* Oracle */
	public DDLNode createSequenceProperties(DDLNode... properties) {
		DDLNode sequenceProperties = createGroup("SEQUENCE PROPERTIES PART GROUP");
		for(DDLNode property : properties) {
			sequenceProperties.getNode().add(property);
		}
		return sequenceProperties;
	}

}
