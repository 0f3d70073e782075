/*
 * Option set for SQL Server DDL generation, as an EMF model interface. It holds a name, an
 * owner-prefix switch, a delimited-identifier setting and paired create/drop or add/drop switches
 * for each kind of object. It also carries switches for using physical properties, a list of
 * user-defined properties and one operation that returns a String.
 */
package com.quavoto.exerd.product.sqlserver.forward.model.core;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Every boolean option is exposed as an is/set pair, following the EMF accessor convention for
 * boolean attributes.
 */
public interface ForwardConfiguration extends EObject {
	String getName();
	void setName( String value );

	boolean isUseOwnerPrefix();
	void setUseOwnerPrefix( boolean value );

	/**
	 * Unlike the flags, this is a DelimitedIdentifier value, not a boolean.
	 */
	DelimitedIdentifier getDelimitedIdentifier();
	void setDelimitedIdentifier( DelimitedIdentifier value );
	
	/**
	 * The database, partition, XML schema collection, user-defined type, function and procedure
	 * options come as separate create and drop switches, so each direction can be set on its own.
	 */
	boolean isCreateDatabase();
	void setCreateDatabase( boolean value );
	
	boolean isDropDatabase();
	void setDropDatabase( boolean value );
	
	boolean isCreatePartitionFunction();
	void setCreatePartitionFunction( boolean value );

	boolean isDropPartitionFunction();
	void setDropPartitionFunction( boolean value );
	
	boolean isCreatePartitionScheme();
	void setCreatePartitionScheme( boolean value );

	boolean isDropPartitionScheme();
	void setDropPartitionScheme( boolean value );

	boolean isCreateXmlSchemaCollection();
	void setCreateXmlSchemaCollection( boolean value );

	boolean isDropXmlSchemaCollection();
	void setDropXmlSchemaCollection( boolean value );
	
	boolean isCreateUserDefinedType();
	void setCreateUserDefinedType( boolean value );

	boolean isDropUserDefinedType();
	void setDropUserDefinedType( boolean value );
	
	boolean isCreateFunction();
	void setCreateFunction( boolean value );
	
	boolean isCreateProcedure();
	void setCreateProcedure( boolean value );

	boolean isDropFunction();
	void setDropFunction( boolean value );

	boolean isDropProcedure();
	void setDropProcedure( boolean value );

	boolean isCreateView();
	void setCreateView( boolean value );

	boolean isCreateTrigger();
	void setCreateTrigger( boolean value );

	boolean isDropTrigger();
	void setDropTrigger( boolean value );
	
	boolean isDropView();
	void setDropView( boolean value );

	/**
	 * The view, table, constraint and index groups each add a use-physical-properties switch
	 * beside their create/drop switches.
	 */
	boolean isUseViewPhysicalProperties();
	void setUseViewPhysicalProperties( boolean value );

	boolean isCreateTable();
	void setCreateTable( boolean value );

	boolean isDropTable();
	void setDropTable( boolean value );

	boolean isUseTablePhysicalProperties();
	void setUseTablePhysicalProperties( boolean value );

	/**
	 * Unlike the create/drop user-defined type switches above, this one has its own name and is
	 * set separately.
	 */
	boolean isUseUserDefinedType();
	void setUseUserDefinedType( boolean value );
	
	/**
	 * Constraints use add/drop naming where the other objects use create/drop.
	 */
	boolean isAddPrimaryKeyConstraint();
	void setAddPrimaryKeyConstraint( boolean value );
	
	boolean isDropPrimaryKeyConstraint();
	void setDropPrimaryKeyConstraint( boolean value );
	
	boolean isAddForeignKeyConstraint();
	void setAddForeignKeyConstraint( boolean value );

	boolean isDropForeignKeyConstraint();
	void setDropForeignKeyConstraint( boolean value );

	boolean isAddUniqueConstraint();
	void setAddUniqueConstraint( boolean value );

	boolean isDropUniqueConstraint();
	void setDropUniqueConstraint( boolean value );

	boolean isAddCheckConstraint();
	void setAddCheckConstraint( boolean value );

	boolean isDropCheckConstraint();
	void setDropCheckConstraint( boolean value );
	
	boolean isUseConstraintPhysicalProperties();
	void setUseConstraintPhysicalProperties( boolean value );
	
	/**
	 * Index switches are split by primary key, foreign key, unique and non-unique, each with its
	 * own drop switch.
	 */
	boolean isCreatePrimaryKeyIndex();
	void setCreatePrimaryKeyIndex( boolean value );
	
	boolean isDropPrimaryKeyIndex();
	void setDropPrimaryKeyIndex( boolean value );
	
	boolean isCreateForeignKeyIndex();
	void setCreateForeignKeyIndex( boolean value );
	
	boolean isDropForeignKeyIndex();
	void setDropForeignKeyIndex( boolean value );
	
	boolean isCreateUniqueIndex();
	void setCreateUniqueIndex( boolean value );
	
	boolean isDropUniqueIndex();
	void setDropUniqueIndex( boolean value );

	boolean isCreateNonUniqueIndex();
	void setCreateNonUniqueIndex( boolean value );
	
	boolean isDropNonUniqueIndex();
	void setDropNonUniqueIndex( boolean value );
	
	boolean isUseIndexPhysicalProperties();
	void setUseIndexPhysicalProperties( boolean value );

	/**
	 * There is no setter; the list returned is changed in place.
	 */
	EList<UserDefineProperties> getUserDefineProperties();

	/**
	 * The accessor name is spelled as it stands and must be matched exactly by callers.
	 */
	boolean isShowLogicanNameToDescription();
	void setShowLogicanNameToDescription( boolean value );

	boolean isCreateSequence();
	/**
	 * These two setters name their parameters after the feature rather than value.
	 */
	void setCreateSequence(boolean createSequence);

	boolean isDropSequence();
	void setDropSequence(boolean dropSequence);
	/**
	 * The only operation that is not an accessor; it takes any Object and returns a String.
	 */
	String generateCreateSequence( Object obj);
}
