/*
 * Answers, for a forward-engineering context, whether its configuration turns on given groups of
 * DDL output, each method reading the context's ForwardConfiguration and OR-ing a fixed set of its
 * flags. Seven of the checks also count a non-empty user define properties collection as enough,
 * so setting any such property makes them true even when the object's own create flag is off. The
 * methods keep no state and may be called in any order. Each needs a context whose configuration
 * is set, since it is dereferenced without a null check.
 */
package com.quavoto.exerd.product.sqlserver.forward.model.core.util;

import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.sqlserver.forward.model.core.UserDefineProperties;

public class ForwardConfigurationUtil {
	/**
	 * True when any of twelve create or add flags is set: partition function and scheme, XML
	 * schema collection, table, four index kinds and four constraint kinds. The create-database,
	 * trigger, view, sequence and user-defined-type flags and user define properties are not
	 * consulted; for example, a configuration with only isAddCheckConstraint on gives true.
	 */
	public static boolean containsCreateOrAddFeatureWithoutCreateDatabase(ForwardContext context) {
		boolean existCreateStatement = false;
		ForwardConfiguration configuration = context.getConfiguration();

		// The non-short-circuit |= calls every getter even after a true result, and the order of
		// these lines never changes the outcome.
		existCreateStatement |= configuration.isCreatePartitionFunction();
		
		existCreateStatement |= configuration.isCreatePartitionScheme();

		existCreateStatement |= configuration.isCreateXmlSchemaCollection();
		
		existCreateStatement |= configuration.isCreateTable();

		existCreateStatement |= configuration.isCreatePrimaryKeyIndex();

		existCreateStatement |= configuration.isCreateUniqueIndex();

		existCreateStatement |= configuration.isCreateForeignKeyIndex();

		existCreateStatement |= configuration.isCreateNonUniqueIndex();

		existCreateStatement |= configuration.isAddPrimaryKeyConstraint();

		existCreateStatement |= configuration.isAddUniqueConstraint();

		existCreateStatement |= configuration.isAddCheckConstraint();

		existCreateStatement |= configuration.isAddForeignKeyConstraint();

		return existCreateStatement;
	}

	/**
	 * Drop counterpart of the method above: true when any of the twelve matching drop flags is
	 * set, with no drop-database flag among them.
	 */
	public static boolean containsDropFeatureWithoutDropDatabase(ForwardContext context) {
		boolean existDropStatement = false;
		ForwardConfiguration configuration = context.getConfiguration();

		existDropStatement |= configuration.isDropPartitionFunction();
		
		existDropStatement |= configuration.isDropPartitionScheme();

		existDropStatement |= configuration.isDropXmlSchemaCollection();
		
		existDropStatement |= configuration.isDropTable();

		existDropStatement |= configuration.isDropPrimaryKeyIndex();

		existDropStatement |= configuration.isDropUniqueIndex();

		existDropStatement |= configuration.isDropForeignKeyIndex();

		existDropStatement |= configuration.isDropNonUniqueIndex();

		existDropStatement |= configuration.isDropPrimaryKeyConstraint();

		existDropStatement |= configuration.isDropUniqueConstraint();

		existDropStatement |= configuration.isDropCheckConstraint();

		existDropStatement |= configuration.isDropForeignKeyConstraint();

		return existDropStatement;
	}

	/**
	 * database를 생성 할때 세팅 한 user define properties를 고려하여 반환한다.
	 */
	public static boolean containsCreateDatabaseFeature(ForwardContext context) {
		boolean containsCreateDatabaseFeature = false;
		ForwardConfiguration configuration = context.getConfiguration();

		// Any one of these three is enough; for example, a configuration with only the trigger
		// flag on, or with one user define property and every flag off, still gives true.
		containsCreateDatabaseFeature |= configuration.isCreateDatabase();
		containsCreateDatabaseFeature |= !configuration.getUserDefineProperties().isEmpty();
		containsCreateDatabaseFeature |= configuration.isCreateTrigger();

		return containsCreateDatabaseFeature;
	}

	/**
	 * user defined type를 생성 할때 세팅 한 user define properties를 고려하여 반환한다.
	 */
	public static boolean containsCreateUserDefinedTypeFeature(ForwardContext context) {
		boolean containsCreateUserDefinedTypeFeature = false;
		ForwardConfiguration configuration = context.getConfiguration();

		// Same pattern for user-defined types: the type's own flag, or at least one user define
		// property.
		containsCreateUserDefinedTypeFeature |= configuration.isCreateUserDefinedType();
		containsCreateUserDefinedTypeFeature |= !configuration.getUserDefineProperties().isEmpty();
		
		return containsCreateUserDefinedTypeFeature;
	}
	
	public static boolean containsCreatePartitionFunctionFeature(ForwardContext context) {
		boolean containsCreatePartitionFunctionFeature = false;
		ForwardConfiguration configuration = context.getConfiguration();

		// As with user-defined types, the partition function flag or any user define property
		// makes this true.
		containsCreatePartitionFunctionFeature |= configuration.isCreatePartitionFunction();
		containsCreatePartitionFunctionFeature |= !configuration.getUserDefineProperties().isEmpty();
		
		return containsCreatePartitionFunctionFeature;
	}
	
	public static boolean containsCreatePartitionSchemeFeature(ForwardContext context) {
		boolean containsCreatePartitionSchemeFeature = false;
		ForwardConfiguration configuration = context.getConfiguration();

		// Partition scheme flag or any user define property.
		containsCreatePartitionSchemeFeature |= configuration.isCreatePartitionScheme();
		containsCreatePartitionSchemeFeature |= !configuration.getUserDefineProperties().isEmpty();
		
		return containsCreatePartitionSchemeFeature;
	}

	public static boolean containsCreateXmlSchemaCollectionFeature(ForwardContext context){
		boolean containsCreateXmlSchemaCollectionFeature =false;
		ForwardConfiguration configuration = context.getConfiguration();

		// XML schema collection flag or any user define property.
		containsCreateXmlSchemaCollectionFeature |=configuration.isCreateXmlSchemaCollection();
		containsCreateXmlSchemaCollectionFeature |=!configuration.getUserDefineProperties().isEmpty();
		
		return containsCreateXmlSchemaCollectionFeature;
	}
	
	/**
	 * sequence를 생성 할때 세팅 한 user define properties를 고려하여 반환한다.
	 */
	public static boolean containCreateSequenceFeature(ForwardContext context) {
		boolean containsCreateSequenceFeature = false;
		ForwardConfiguration configuration = context.getConfiguration();

		// Sequence flag or any user define property.
		containsCreateSequenceFeature |= configuration.isCreateSequence();
		containsCreateSequenceFeature |= !configuration.getUserDefineProperties().isEmpty();
		
		return containsCreateSequenceFeature;
	}

	/**
	 * Create table 하위 기능과 trigger, user define properties 중 하나라도 설정되어 있는지 반환한다.
	 */
	public static boolean containsCreateTableFeature(ForwardContext context) {
		boolean isCreateTableFeature = false;
		ForwardConfiguration configuration = context.getConfiguration();

		// Covers the table flag, three add-constraint flags (primary key, unique, check), four
		// index flags, trigger and user define properties; unlike the create-or-add check it
		// leaves out the partition, XML schema collection and foreign key constraint flags.
		isCreateTableFeature |= configuration.isCreateTable();
		isCreateTableFeature |= configuration.isAddPrimaryKeyConstraint();
		isCreateTableFeature |= configuration.isAddUniqueConstraint();
		isCreateTableFeature |= configuration.isAddCheckConstraint();
		isCreateTableFeature |= configuration.isCreatePrimaryKeyIndex();
		isCreateTableFeature |= configuration.isCreateForeignKeyIndex();
		isCreateTableFeature |= configuration.isCreateUniqueIndex();
		isCreateTableFeature |= configuration.isCreateNonUniqueIndex();
		isCreateTableFeature |= configuration.isCreateTrigger();
		isCreateTableFeature |= !configuration.getUserDefineProperties().isEmpty();

		return isCreateTableFeature;
	}

	/**
	 * create comment 기능
	 */
	public static boolean isCreateComment(ForwardContext context) {
		ForwardConfiguration configuration = context.getConfiguration();
		// Only membership in user define properties matters, never a create flag: true when
		// LOGICAL_NAME, COMMENT or ALTERNATIVE_COMMENT is present, so a collection holding only
		// other entries gives false.
		boolean containsComment = configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
		containsComment |= configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
		containsComment |= configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
		
		return containsComment;
	}

	public static boolean containsCreateViewFeature(ForwardContext context) {
		boolean isCreateViewFeature = false;
		ForwardConfiguration configuration = context.getConfiguration();

		// Views or triggers; here user define properties do not count.
		isCreateViewFeature |= configuration.isCreateView();
		isCreateViewFeature |= configuration.isCreateTrigger();

		return isCreateViewFeature;
	}
}
