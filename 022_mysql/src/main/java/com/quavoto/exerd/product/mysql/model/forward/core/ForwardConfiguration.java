/*
 * Defines the settings record for one MySQL forward-generation configuration as an EMF object. It
 * holds a name, a statement separator, a delimited-identifier choice, a list of user-defined
 * property values and forty boolean switches grouped by kind of database object: user-defined
 * types, databases, logfile groups, tablespaces, schemas, views, functions, procedures, triggers,
 * tables, constraints and indexes. Each getter and setter pair maps to one feature ID in
 * MySQLForwardPackage, and the pairs appear here in the same order as those IDs, from 0 for the
 * name to 43 for the separator.
 */
package com.quavoto.exerd.product.mysql.model.forward.core;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ForwardConfiguration extends EObject{
	
	String getName();
	
	void setName(String value);
	
	boolean isUseOwnerPrefix();
	
	void setUseOwnerPrefix(boolean value);
	
	/**
	 * Typed by the DelimitedIdentifier enum, classifier ID 4 in MySQLForwardPackage, unlike the
	 * plain boolean flags around it.
	 */
	DelimitedIdentifier getDelimitedIdentifier();
	
	void setDelimitedIdentifier(DelimitedIdentifier value);
	
	boolean isCreateUserDefinedType();
	
	void setCreateUserDefinedType(boolean value);
	
	boolean isDropUserDefinedType();
	
	void setDropUserDefinedType(boolean value);
	
	boolean isCreateDatabase();
	
	void setCreateDatabase(boolean value);
	
	boolean isCreateLogfileGroup();
	
	void setCreateLogfileGroup(boolean value);
	
	boolean isDropLogfileGroup();
	
	void setDropLogfileGroup(boolean value);
	
	boolean isCreateTablespace();
	
	void setCreateTablespace(boolean value);
	
	boolean isDropTablespace();
	
	void setDropTablespace(boolean value);
	
	/**
	 * Feature ID 10 sits after the tablespace flags rather than beside createDatabase (ID 5), so
	 * anything that walks features by ID meets it there.
	 */
	boolean isDropDatabase();
	
	void setDropDatabase(boolean value);
	
	boolean isCreateSchema();
	
	void setCreateSchema(boolean value);
	
	boolean isDropSchema();
	
	void setDropSchema(boolean value);
	
	boolean isUseSchemaPhysicalProperties();
	
	void setUseSchemaPhysicalProperties(boolean value);
	
	boolean isCreateView();
	
	void setCreateView(boolean value);
	
	boolean isDropView();
	
	void setDropView(boolean value);
	
	boolean isUseViewPhysicalProperties();
	
	void setUseViewPhysicalProperties(boolean value);
	
	boolean isCreateFunction();
	
	void setCreateFunction(boolean value);

	boolean isCreateProcedure();

	void setCreateProcedure(boolean value);
	
	boolean isDropFunction();
	
	void setDropFunction(boolean value);
	
	boolean isDropProcedure();
	
	void setDropProcedure(boolean value);
	
	boolean isCreateTrigger();
	
	void setCreateTrigger(boolean value);
	
	boolean isDropTrigger();
	
	void setDropTrigger(boolean value);
	
	boolean isCreateTable();
	
	void setCreateTable(boolean value);
	
	boolean isDropTable();
	
	void setDropTable(boolean value);
	
	boolean isUseTablePhysicalProperties();
	
	void setUseTablePhysicalProperties(boolean value);
	
	boolean isUseUserDefinedType();

	void setUseUserDefinedType(boolean value);

	boolean isAddPrimaryKeyConstraint();

	void setAddPrimaryKeyConstraint(boolean value);

	boolean isDropPrimaryKeyConstraint();

	void setDropPrimaryKeyConstraint(boolean value);

	boolean isAddCheckConstraint();

	void setAddCheckConstraint(boolean value);

	boolean isDropCheckConstraint();

	void setDropCheckConstraint(boolean value);

	boolean isAddForeignKeyConstraint();

	void setAddForeignKeyConstraint(boolean value);

	boolean isCreateForeignKeyIndex();

	void setCreateForeignKeyIndex(boolean value);

	boolean isDropForeignKeyConstraint();

	void setDropForeignKeyConstraint(boolean value);

	boolean isDropForeignKeyIndex();

	void setDropForeignKeyIndex(boolean value);

	boolean isUseConstraintPhysicalProperties();

	void setUseConstraintPhysicalProperties(boolean value);

	boolean isCreateUniqueIndex();

	void setCreateUniqueIndex(boolean value);

	boolean isDropUniqueIndex();

	void setDropUniqueIndex(boolean value);

	boolean isCreateNonUniqueIndex();

	void setCreateNonUniqueIndex(boolean value);

	boolean isDropNonUniqueIndex();

	void setDropNonUniqueIndex(boolean value);

	boolean isUseIndexPhysicalProperties();

	void setUseIndexPhysicalProperties(boolean value);

	/**
	 * A many-valued attribute of the UserDefineProperties enum with no setter; in EMF's usual
	 * pattern, callers change the values by editing the returned list in place.
	 */
	EList<UserDefineProperties> getUserDefineProperties();

	boolean isShowLogicalNameToDescription();

	void setShowLogicalNameToDescription(boolean value);

	/**
	 * Feature ID 43 is the last of the class, so FORWARD_CONFIGURATION_FEATURE_COUNT works out to
	 * 44.
	 */
	String getStatementSeparator();

	void setStatementSeparator(String value);
}
