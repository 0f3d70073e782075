/*
 * Typed Java view of one forward configuration object. It holds a name, a DelimitedIdentifier
 * setting, a list of UserDefineProperties values, a statement separator string and 43 boolean
 * flags. Every feature except the list has a getter and a setter. Each accessor pair corresponds
 * to one FORWARD_CONFIGURATION__ feature of DB2ForwardPackage, whose IDs, not the method order
 * here, fix feature positions.
 */
package com.quavoto.exerd.product.db2.forward.model.core;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ForwardConfiguration extends EObject {

	/**
	 * Feature 0. Several configurations can sit in one ForwardConfigurationSet list, and nothing
	 * in this interface requires their names to differ.
	 */
	String getName();
	
	void setName(String value);

	/**
	 * Flags use is/set pairs with a primitive boolean, so each flag is always true or false and
	 * can never be set to null.
	 */
	boolean isUseOwnerPrefix();

	void setUseOwnerPrefix(boolean value);

	/**
	 * Feature 2: its choices are the constants of DelimitedIdentifier rather than true or false.
	 */
	DelimitedIdentifier getDelimitedIdentifier();

	void setDelimitedIdentifier(DelimitedIdentifier value);

	boolean isCreateUserDefinedType();

	void setCreateUserDefinedType(boolean value);

	boolean isDropUserDefinedType();

	void setDropUserDefinedType(boolean value);

	boolean isCreateDatabase();

	void setCreateDatabase(boolean value);

	boolean isDropDatabase();

	void setDropDatabase(boolean value);

	boolean isCreateTablespace();

	void setCreateTablespace(boolean value);

	boolean isDropTablespace();

	void setDropTablespace(boolean value);

	boolean isCreateSchema();

	void setCreateSchema(boolean value);

	boolean isDropSchema();

	void setDropSchema(boolean value);

	boolean isCreateView();

	void setCreateView(boolean value);

	boolean isDropView();

	void setDropView(boolean value);

	boolean isUseViewPhysicalProperties();

	void setUseViewPhysicalProperties(boolean value);

	boolean isCreateTrigger();

	void setCreateTrigger(boolean value);

	boolean isDropTrigger();

	void setDropTrigger(boolean value);

	boolean isCreateFunction();

	void setCreateFunction(boolean value);

	boolean isCreateProcedure();

	void setCreateProcedure(boolean value);

	boolean isDropFunction();

	void setDropFunction(boolean value);

	boolean isDropProcedure();

	void setDropProcedure(boolean value);

	boolean isCreateTable();

	void setCreateTable(boolean value);

	boolean isDropTable();

	void setDropTable(boolean value);

	boolean isUseTablePhysicalProperties();

	void setUseTablePhysicalProperties(boolean value);

	boolean isUseUserDefinedType();

	void setUseUserDefinedType(boolean value);

	/**
	 * The key, unique, check and index flags from here on come as separate add/create and drop
	 * pairs, each with its own feature ID between 24 and 43.
	 */
	boolean isAddPrimaryKeyConstraint();

	void setAddPrimaryKeyConstraint(boolean value);

	boolean isDropPrimaryKeyConstraint();

	void setDropPrimaryKeyConstraint(boolean value);

	boolean isAddForeignKeyConstraint();

	void setAddForeignKeyConstraint(boolean value);

	boolean isDropForeignKeyConstraint();

	void setDropForeignKeyConstraint(boolean value);

	boolean isAddUniqueConstraint();

	void setAddUniqueConstraint(boolean value);

	boolean isCreateLinkedUniqueIndex();

	void setCreateLinkedUniqueIndex(boolean value);

	boolean isDropUniqueConstraint();

	void setDropUniqueConstraint(boolean value);

	boolean isDropLinkedUniqueIndex();

	void setDropLinkedUniqueIndex(boolean value);

	boolean isAddCheckConstraint();

	void setAddCheckConstraint(boolean value);

	boolean isDropCheckConstraint();

	void setDropCheckConstraint(boolean value);

	boolean isUseConstraintPhysicalProperties();

	void setUseConstraintPhysicalProperties(boolean value);

	boolean isCreatePrimaryIndex();

	void setCreatePrimaryIndex(boolean value);

	boolean isDropPrimaryIndex();

	void setDropPrimaryIndex(boolean value);

	boolean isCreateForeignKeyIndex();

	void setCreateForeignKeyIndex(boolean value);

	boolean isDropForeignKeyIndex();

	void setDropForeignKeyIndex(boolean value);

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
	 * The only list-valued feature (ID 44). It has no setter; the returned EList is the only way
	 * this interface offers to change its values.
	 */
	EList<UserDefineProperties> getUserDefineProperties();

	boolean isShowLogicanNameToDescription();

	void setShowLogicanNameToDescription(boolean value);

	/**
	 * Feature 46, a plain String; this interface places no limit on its content.
	 */
	String getStatementSeparator();

	void setStatementSeparator(String value);

}
