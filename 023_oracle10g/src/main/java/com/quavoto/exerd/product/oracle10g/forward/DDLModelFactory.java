/*
 * Declares builders for the DDLNode trees that describe Oracle DDL statements, with one shared
 * implementation in INSTAINCE. Low-level methods build single nodes from a name and/or value, part
 * methods build pieces such as storage, properties, data files and columns, and statement methods
 * such as createCreateTable take names, column lists and those pre-built parts. Many methods come
 * as overload families whose shorter forms leave out a table name, options, a default value or a
 * state.
 */
package com.quavoto.exerd.product.oracle10g.forward;

import com.quavoto.exerd.model.ddl.DDLNode;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.oracle10g.physicalModel.Sequence;

public interface DDLModelFactory {

	/**
	 * Created once when the interface is first initialized and shared by all callers;
	 * DDLModelFactoryImpl must implement every method declared here.
	 */
	DDLModelFactory INSTAINCE = new DDLModelFactoryImpl();

	DDLNode createSyntax(String name);

	DDLNode createGroup(String name);

	DDLNode createSeparatedGroup(String name);

	DDLNode createBlock(String name);

	DDLNode createNode(String name, String value);

	DDLNode createNameNode(String name);

	DDLNode createValueNode(String value);

	DDLNode createCreateTablespace(String name);

	/**
	 * The full form takes its parts as DDLNode arguments, so callers build data files, permanent
	 * options and storage first.
	 */
	DDLNode createCreateTablespace(String name, DDLNode dataFiles, DDLNode permanent, DDLNode storage);

	DDLNode createDropTablespace(String name);

	/**
	 * Takes an array of data-file nodes; a single data file takes its size, reuse and autoExtend
	 * parts as nodes too.
	 */
	DDLNode createTablespaceDataFiles(DDLNode[] dataFiles);

	DDLNode createTablespaceDataFile(String name, DDLNode size, DDLNode reuse, DDLNode autoExtend);

	DDLNode createStorage(DDLNode[] options);

	DDLNode createCreateTable(String name, DDLNode[] columns);

	/**
	 * Columns come as an array of nodes; physical properties and properties are single nodes, each
	 * built by a varargs property method.
	 */
	DDLNode createCreateTable(String name, DDLNode[] columns, DDLNode physicalProperties, DDLNode properties);

	DDLNode createDropTable(String name);

	DDLNode createTableColumn(String name, String type);

	DDLNode createTableColumn(String name, String type, DDLNode option);

	DDLNode createTableColumn(String name, String type, String defaultValue);

	/**
	 * Four overloads: name and type are always given, while defaultValue and option can be added
	 * separately or together.
	 */
	DDLNode createTableColumn(String name, String type, String defaultValue, DDLNode option);

	/**
	 * Primary key, unique and foreign key builders each come with and without tableName and
	 * options; only the widest foreign key form also takes onDelete.
	 */
	DDLNode createAddPrimaryKeyConstraint(String name, String[] columnNames);

	DDLNode createAddPrimaryKeyConstraint(String name, String[] columnNames, DDLNode[] options);

	DDLNode createAddPrimaryKeyConstraint(String name, String tableName, String[] columnNames);

	DDLNode createAddPrimaryKeyConstraint(String name, String tableName, String[] columnNames, DDLNode[] options);

	DDLNode createDropPrimaryKeyConstraint(String name, String tableName);

	DDLNode createAddUniqueConstraint(String name, String[] columnNames);

	DDLNode createAddUniqueConstraint(String name, String[] columnNames, DDLNode[] options);

	DDLNode createAddUniqueConstraint(String name, String tableName, String[] columnNames);

	DDLNode createAddUniqueConstraint(String name, String tableName, String[] columnNames, DDLNode[] options);

	/**
	 * Unlike the primary key and generic constraint drops, this one also takes the column names.
	 */
	DDLNode createDropUniqueConstraint(String name, String tableName, String[] columnNames);

	DDLNode createAddForeignKeyConstraint(String name, String[] columnNames, String referenceTableName, String[] referenceColumnNames);

	DDLNode createAddForeignKeyConstraint(String name, String[] columnNames, String referenceTableName, String[] referenceColumnNames, DDLNode[] options);

	DDLNode createAddForeignKeyConstraint(String name, String tableName, String[] columnNames, String referenceTableName, String[] referenceColumnNames);

	DDLNode createAddForeignKeyConstraint(String name, String tableName, String[] columnNames, String referenceTableName, String[] referenceColumnNames, DDLNode onDelete, DDLNode[] options);

	DDLNode createDropConstraint(String name, String tableName);

	DDLNode createNotNullConstraint();

	DDLNode createNotNullConstraint(String name);

	DDLNode createCheckConstraint(String name, String expression);

	DDLNode createCheckConstraint(String name, String expression, String state);

	DDLNode createCheckConstraint(String name, String expression, DDLNode[] options);

	/**
	 * state is a plain string while options are nodes; only this form takes both.
	 */
	DDLNode createCheckConstraint(String name, String expression, String state, DDLNode[] options);

	/**
	 * Unique, bitmap and plain index builders share one parameter shape: index name, table name,
	 * column nodes and an optional properties node.
	 */
	DDLNode createCreateUniqueIndex(String name, String tableName, DDLNode[] columns);

	DDLNode createCreateUniqueIndex(String name, String tableName, DDLNode[] columns, DDLNode properties);

	DDLNode createCreateBitmapIndex(String name, String tableName, DDLNode[] columns);

	DDLNode createCreateBitmapIndex(String name, String tableName, DDLNode[] columns, DDLNode properties);

	DDLNode createCreateIndex(String name, String tableName, DDLNode[] columns);

	DDLNode createCreateIndex(String name, String tableName, DDLNode[] columns, DDLNode properties);

	DDLNode createDropIndex(String name);

	/**
	 * order is passed as a string with the column name or expression.
	 */
	DDLNode createIndexColumn(String name, String order);

	DDLNode createIndexColumnExpression(String name, String order);

	DDLNode createCommentOnTable(String name, String comment);

	DDLNode createCommentOnColumn(String name, String comment);

	/**
	 * type is a raw int; DDLFormatter recognises only the IDDLNodeConstants type values.
	 */
	DDLNode createDDLNode(int type, String name, String value, boolean needDirtyCheck, boolean needFormat, boolean needValidation);

	/**
	 * Varargs, so the language allows calling these with no options at all.
	 */
	DDLNode createTablespacePermanent(DDLNode... options);

	DDLNode createTablePhysicalProperties(DDLNode... options);

	DDLNode createTableProperties(DDLNode... options);

	DDLNode createIndexPhysicalProperties(DDLNode... options);

	DDLNode createIndexAttributes(DDLNode... options);

	DDLNode createTablespaceAutoExtend(String name);

	DDLNode createTablespaceExtentManagement();

	/**
	 * A node of the description type is printed by DDLFormatter as a comment with no statement
	 * separator after it.
	 */
	DDLNode createDescription(String comment);

	/**
	 * View, trigger, function, procedure and sequence builders take the model object along with
	 * the name, for both create and drop.
	 */
	DDLNode createView(String name, View view);

	DDLNode createDropView(String name, View view);

	DDLNode createCommentOnView(String name, String comment);

	DDLNode createDropTrigger(String name, Trigger trigger);

	DDLNode createTrigger(String name, Trigger trigger);

	DDLNode createFunction(String name, Function function

	);

	DDLNode createDropFunction(String name, Function function

	);

	DDLNode createProcedure(String name, Procedure procedure

	);

	DDLNode createDropProcedure(String name, Procedure procedure

	);

	/**
	 * Sequence is the type from this product's physicalModel package.
	 */
	DDLNode createSequence(String name, Sequence sequence

	);

	DDLNode createDropSequence(String name, Sequence sequence

	);
}
