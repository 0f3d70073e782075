/*
 * EMF model interface holding the options for PostgreSQL forward engineering. It has a name,
 * naming choices, paired create and drop flags for each object kind, add and drop flags for
 * constraints and indexes, switches for physical and defined properties, user-defined properties
 * and the statement separator.
 */
package com.quavoto.exerd.product.postgresql.model.forward.core;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * 순전방향 변환 설정
 */
public interface ForwardConfiguration extends EObject{
	
	
	
	public String getName();

	
	public void setName(String value);

	
	public boolean isUseOwnerPrefix();

	
	public void setUseOwnerPrefix(boolean value);

	
	public DelimitedIdentifier getDelimitedIdentifier();

	
	public void setDelimitedIdentifier(DelimitedIdentifier value);

	
	/**
	 * Each object kind has its own create flag and its own drop flag. These are independent
	 * booleans, so both, either or neither may be set.
	 */
	public boolean isCreateTablespace();

	
	public void setCreateTablespace(boolean value);

	
	public boolean isDropTablespace();

	
	public void setDropTablespace(boolean value);

	
	public boolean isCreateSequence();

	
	public void setCreateSequence(boolean value);

	
	public boolean isDropSequence();

	
	public void setDropSequence(boolean value);

	
	public boolean isCreateSchema();

	
	public void setCreateSchema(boolean value);

	
	public boolean isDropSchema();

	
	public void setDropSchema(boolean value) ;

	
	public boolean isCreateTable();

	
	public void setCreateTable(boolean value);

	
	public boolean isDropTable();

	
	public void setDropTable(boolean value);

	
	public boolean isCreateView();

	
	public void setCreateView(boolean value) ;

	
	public boolean isDropView();

	
	public void setDropView(boolean value);

	
	public boolean isCreateTrigger();

	
	public void setCreateTrigger(boolean value);

	
	public boolean isDropTrigger();

	
	public void setDropTrigger(boolean value);

	
	public boolean isCreateFunction();

	
	public void setCreateFunction(boolean value);

	
	public boolean isDropFunction();

	
	public void setDropFunction(boolean value);

	
	public boolean isCreateProcedure();
	public void setCreateProcedure(boolean value);


	
	public boolean isDropProcedure();
	public void setDropProcedure(boolean value);

	
	/**
	 * Constraints use add and drop instead of create and drop, with one pair for each kind:
	 * primary key, check, foreign key, exclusion and unique.
	 */
	public boolean isAddPrimaryKeyConstraint();

	
	public void setAddPrimaryKeyConstraint(boolean value);

	
	public boolean isDropPrimaryKeyConstraint();

	
	public void setDropPrimaryKeyConstraint(boolean value);

	
	public boolean isAddCheckConstraint();

	
	public void setAddCheckConstraint(boolean value);

	
	public boolean isDropCheckConstraint();

	
	public void setDropCheckConstraint(boolean value);

	
	public boolean isAddForeignKeyConstraint();

	
	public void setAddForeignKeyConstraint(boolean value);

	
	public boolean isDropForeignKeyConstraint();

	
	public void setDropForeignKeyConstraint(boolean value) ;

	
	public boolean isAddExclusionConstraint();
	public void setAddExclusionConstraint(boolean value);
	
	
	public boolean isDropExclusionConstraint();
	public void setDropExclusionConstraint(boolean value);
	
	public boolean isAddUniqueConstraint();

	
	public void setAddUniqueConstraint(boolean value);

	
	public boolean isDropUniqueConstraint();
	public void setDropUniqueConstraint(boolean value);

	
	/**
	 * Indexes are split three ways, into foreign-key, unique and non-unique, and each has its own
	 * create and drop flag.
	 */
	public boolean isCreateForeignKeyIndex();
	public void setCreateForeignKeyIndex(boolean value);

	
	public boolean isDropForeignKeyIndex();
	public void setDropForeignKeyIndex(boolean value) ;

	
	public boolean isCreateUniqueIndex();
	public void setCreateUniqueIndex(boolean value);

	
	public boolean isDropUniqueIndex();
	public void setDropUniqueIndex(boolean value);

	
	public boolean isCreateNonUniqueIndex();
	public void setCreateNonUniqueIndex(boolean value);

	
	public boolean isDropNonUniqueIndex();
	public void setDropNonUniqueIndex(boolean value);

	
	/**
	 * One switch each covers index, constraint, database and table physical properties, plus one
	 * for defined properties. Each is set on its own.
	 */
	public boolean isUseIndexPhysicalProperties();
	public void setUseIndexPhysicalProperties(boolean value);

	
	public boolean isUseDefineProperties();

	
	public void setUseDefineProperties(boolean value);

	
	public boolean isUseConstraintPhysicalProperties();

	
	public void setUseConstraintPhysicalProperties(boolean value);

	
	public boolean isUseDatabasePhysicalProperties();

	
	public void setUseDatabasePhysicalProperties(boolean value);

	
	public boolean isUseTablePhysicalProperties();

	
	public void setUseTablePhysicalProperties(boolean value);

	
	/**
	 * This list has no setter. As with other EMF many-valued features, callers change the returned
	 * list in place.
	 */
	public EList<UserDefineProperties> getUserDefineProperties();
	
	
	/**
	 * The separator is a free String, not a flag, and this interface places no rule on its value.
	 */
	public String getStatementSeparator() ;

	
	public void setStatementSeparator(String value);
	
	
	public boolean isShowLogicalNameToDescription();
	public void setShowLogicalNameToDescription(boolean value);

	
	/**
	 * User datatypes follow the same create and drop flag pattern as the other object kinds.
	 */
	public boolean isCreateUserDatatype();
	public void setCreateUserDatatype(boolean value) ;
	
	public boolean isDropUserDatatype();
	public void setDropUserDatatype(boolean value);
}
