package com.quavoto.exerd.product.tibero.forward.model.core;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Forward Configuration</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#getName <em>Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isUseOwnerPrefix <em>Use Owner Prefix</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#getDelimitedIdentifier <em>Delimited Identifier</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateUserDefinedType <em>Create User Defined Type</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropUserDefinedType <em>Drop User Defined Type</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateDatabase <em>Create Database</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropDatabase <em>Drop Database</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateSchema <em>Create Schema</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropSchema <em>Drop Schema</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateTrigger <em>Create Trigger</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropTrigger <em>Drop Trigger</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateProcedure <em>Create Procedure</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropProcedure <em>Drop Procedure</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateFunction <em>Create Function</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropFunction <em>Drop Function</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateTable <em>Create Table</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropTable <em>Drop Table</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateView <em>Create View</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropView <em>Drop View</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isUseTablePhysicalProperties <em>Use Table Physical Properties</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isUseUserDefinedType <em>Use User Defined Type</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isAddPrimaryKeyConstraint <em>Add Primary Key Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreatePrimaryIndex <em>Create Primary Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropPrimaryKeyConstraint <em>Drop Primary Key Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropPrimaryIndex <em>Drop Primary Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isAddUniqueConstraint <em>Add Unique Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateLinkedUniqueIndex <em>Create Linked Unique Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropUniqueConstraint <em>Drop Unique Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropLinkedUniqueIndex <em>Drop Linked Unique Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isAddCheckConstraint <em>Add Check Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropCheckConstraint <em>Drop Check Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isAddForeignKeyConstraint <em>Add Foreign Key Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateForeignKeyIndex <em>Create Foreign Key Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropForeignKeyConstraint <em>Drop Foreign Key Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropForeignKeyIndex <em>Drop Foreign Key Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isUseConstraintPhysicalProperties <em>Use Constraint Physical Properties</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateUniqueIndex <em>Create Unique Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropUniqueIndex <em>Drop Unique Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateNonUniqueIndex <em>Create Non Unique Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropNonUniqueIndex <em>Drop Non Unique Index</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isUseIndexPhysicalProperties <em>Use Index Physical Properties</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#getUserDefineProperties <em>User Define Properties</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isShowLogicalNameToDescription <em>Show Logical Name To Description</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#getStatementSeparator <em>Statement Separator</em>}</li>
 * </ul>
 */
public interface ForwardConfiguration extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#getName <em>Name</em>}' attribute.
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Use Owner Prefix</b></em>' attribute.
	 * @return the value of the '<em>Use Owner Prefix</em>' attribute.
	 * @see #setUseOwnerPrefix(boolean)
	 */
	boolean isUseOwnerPrefix();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isUseOwnerPrefix <em>Use Owner Prefix</em>}' attribute.
	 * @param value the new value of the '<em>Use Owner Prefix</em>' attribute.
	 * @see #isUseOwnerPrefix()
	 */
	void setUseOwnerPrefix(boolean value);

	/**
	 * Returns the value of the '<em><b>Delimited Identifier</b></em>' attribute.
	 * @return the value of the '<em>Delimited Identifier</em>' attribute.
	 * @see #setDelimitedIdentifier(DelimitedIdentifier)
	 */
	DelimitedIdentifier getDelimitedIdentifier();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#getDelimitedIdentifier <em>Delimited Identifier</em>}' attribute.
	 * @param value the new value of the '<em>Delimited Identifier</em>' attribute.
	 * @see #getDelimitedIdentifier()
	 */
	void setDelimitedIdentifier(DelimitedIdentifier value);

	/**
	 * Returns the value of the '<em><b>Create User Defined Type</b></em>' attribute.
	 * @return the value of the '<em>Create User Defined Type</em>' attribute.
	 * @see #setCreateUserDefinedType(boolean)
	 */
	boolean isCreateUserDefinedType();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateUserDefinedType <em>Create User Defined Type</em>}' attribute.
	 * @param value the new value of the '<em>Create User Defined Type</em>' attribute.
	 * @see #isCreateUserDefinedType()
	 */
	void setCreateUserDefinedType(boolean value);

	/**
	 * Returns the value of the '<em><b>Drop User Defined Type</b></em>' attribute.
	 * @return the value of the '<em>Drop User Defined Type</em>' attribute.
	 * @see #setDropUserDefinedType(boolean)
	 */
	boolean isDropUserDefinedType();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropUserDefinedType <em>Drop User Defined Type</em>}' attribute.
	 * @param value the new value of the '<em>Drop User Defined Type</em>' attribute.
	 * @see #isDropUserDefinedType()
	 */
	void setDropUserDefinedType(boolean value);

	/**
	 * Returns the value of the '<em><b>Create Database</b></em>' attribute.
	 * @return the value of the '<em>Create Database</em>' attribute.
	 * @see #setCreateDatabase(boolean)
	 */
	boolean isCreateDatabase();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateDatabase <em>Create Database</em>}' attribute.
	 * @param value the new value of the '<em>Create Database</em>' attribute.
	 * @see #isCreateDatabase()
	 */
	void setCreateDatabase(boolean value);

	/**
	 * Returns the value of the '<em><b>Drop Database</b></em>' attribute.
	 * @return the value of the '<em>Drop Database</em>' attribute.
	 * @see #setDropDatabase(boolean)
	 */
	boolean isDropDatabase();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropDatabase <em>Drop Database</em>}' attribute.
	 * @param value the new value of the '<em>Drop Database</em>' attribute.
	 * @see #isDropDatabase()
	 */
	void setDropDatabase(boolean value);

	/**
	 * Returns the value of the '<em><b>Create Schema</b></em>' attribute.
	 * @return the value of the '<em>Create Schema</em>' attribute.
	 * @see #setCreateSchema(boolean)
	 */
	boolean isCreateSchema();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateSchema <em>Create Schema</em>}' attribute.
	 * @param value the new value of the '<em>Create Schema</em>' attribute.
	 * @see #isCreateSchema()
	 */
	void setCreateSchema(boolean value);

	/**
	 * Returns the value of the '<em><b>Drop Schema</b></em>' attribute.
	 * @return the value of the '<em>Drop Schema</em>' attribute.
	 * @see #setDropSchema(boolean)
	 */
	boolean isDropSchema();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropSchema <em>Drop Schema</em>}' attribute.
	 * @param value the new value of the '<em>Drop Schema</em>' attribute.
	 * @see #isDropSchema()
	 */
	void setDropSchema(boolean value);

	/**
	 * Returns the value of the '<em><b>Create Trigger</b></em>' attribute.
	 * @return the value of the '<em>Create Trigger</em>' attribute.
	 * @see #setCreateTrigger(boolean)
	 */
	boolean isCreateTrigger();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateTrigger <em>Create Trigger</em>}' attribute.
	 * @param value the new value of the '<em>Create Trigger</em>' attribute.
	 * @see #isCreateTrigger()
	 */
	void setCreateTrigger(boolean value);

	/**
	 * Returns the value of the '<em><b>Drop Trigger</b></em>' attribute.
	 * @return the value of the '<em>Drop Trigger</em>' attribute.
	 * @see #setDropTrigger(boolean)
	 */
	boolean isDropTrigger();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropTrigger <em>Drop Trigger</em>}' attribute.
	 * @param value the new value of the '<em>Drop Trigger</em>' attribute.
	 * @see #isDropTrigger()
	 */
	void setDropTrigger(boolean value);

	/**
	 * Returns the value of the '<em><b>Create Procedure</b></em>' attribute.
	 * @return the value of the '<em>Create Procedure</em>' attribute.
	 * @see #setCreateProcedure(boolean)
	 */
	boolean isCreateProcedure();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateProcedure <em>Create Procedure</em>}' attribute.
	 * @param value the new value of the '<em>Create Procedure</em>' attribute.
	 * @see #isCreateProcedure()
	 */
	void setCreateProcedure(boolean value);

	/**
	 * Returns the value of the '<em><b>Drop Procedure</b></em>' attribute.
	 * @return the value of the '<em>Drop Procedure</em>' attribute.
	 * @see #setDropProcedure(boolean)
	 */
	boolean isDropProcedure();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropProcedure <em>Drop Procedure</em>}' attribute.
	 * @param value the new value of the '<em>Drop Procedure</em>' attribute.
	 * @see #isDropProcedure()
	 */
	void setDropProcedure(boolean value);

	/**
	 * Returns the value of the '<em><b>Create Function</b></em>' attribute.
	 * @return the value of the '<em>Create Function</em>' attribute.
	 * @see #setCreateFunction(boolean)
	 */
	boolean isCreateFunction();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateFunction <em>Create Function</em>}' attribute.
	 * @param value the new value of the '<em>Create Function</em>' attribute.
	 * @see #isCreateFunction()
	 */
	void setCreateFunction(boolean value);

	/**
	 * Returns the value of the '<em><b>Drop Function</b></em>' attribute.
	 * @return the value of the '<em>Drop Function</em>' attribute.
	 * @see #setDropFunction(boolean)
	 */
	boolean isDropFunction();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropFunction <em>Drop Function</em>}' attribute.
	 * @param value the new value of the '<em>Drop Function</em>' attribute.
	 * @see #isDropFunction()
	 */
	void setDropFunction(boolean value);

	/**
	 * Returns the value of the '<em><b>Create Table</b></em>' attribute.
	 * @return the value of the '<em>Create Table</em>' attribute.
	 * @see #setCreateTable(boolean)
	 */
	boolean isCreateTable();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateTable <em>Create Table</em>}' attribute.
	 * @param value the new value of the '<em>Create Table</em>' attribute.
	 * @see #isCreateTable()
	 */
	void setCreateTable(boolean value);

	/**
	 * Returns the value of the '<em><b>Drop Table</b></em>' attribute.
	 * @return the value of the '<em>Drop Table</em>' attribute.
	 * @see #setDropTable(boolean)
	 */
	boolean isDropTable();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropTable <em>Drop Table</em>}' attribute.
	 * @param value the new value of the '<em>Drop Table</em>' attribute.
	 * @see #isDropTable()
	 */
	void setDropTable(boolean value);

	/**
	 * Returns the value of the '<em><b>Create View</b></em>' attribute.
	 * @return the value of the '<em>Create View</em>' attribute.
	 * @see #setCreateView(boolean)
	 */
	boolean isCreateView();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateView <em>Create View</em>}' attribute.
	 * @param value the new value of the '<em>Create View</em>' attribute.
	 * @see #isCreateView()
	 */
	void setCreateView(boolean value);

	/**
	 * Returns the value of the '<em><b>Drop View</b></em>' attribute.
	 * @return the value of the '<em>Drop View</em>' attribute.
	 * @see #setDropView(boolean)
	 */
	boolean isDropView();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropView <em>Drop View</em>}' attribute.
	 * @param value the new value of the '<em>Drop View</em>' attribute.
	 * @see #isDropView()
	 */
	void setDropView(boolean value);

	/**
	 * Returns the value of the '<em><b>Use Table Physical Properties</b></em>' attribute.
	 * @return the value of the '<em>Use Table Physical Properties</em>' attribute.
	 * @see #setUseTablePhysicalProperties(boolean)
	 */
	boolean isUseTablePhysicalProperties();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isUseTablePhysicalProperties <em>Use Table Physical Properties</em>}' attribute.
	 * @param value the new value of the '<em>Use Table Physical Properties</em>' attribute.
	 * @see #isUseTablePhysicalProperties()
	 */
	void setUseTablePhysicalProperties(boolean value);

	/**
	 * Returns the value of the '<em><b>Use User Defined Type</b></em>' attribute.
	 * @return the value of the '<em>Use User Defined Type</em>' attribute.
	 * @see #setUseUserDefinedType(boolean)
	 */
	boolean isUseUserDefinedType();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isUseUserDefinedType <em>Use User Defined Type</em>}' attribute.
	 * @param value the new value of the '<em>Use User Defined Type</em>' attribute.
	 * @see #isUseUserDefinedType()
	 */
	void setUseUserDefinedType(boolean value);

	/**
	 * Returns the value of the '<em><b>Add Primary Key Constraint</b></em>' attribute.
	 * @return the value of the '<em>Add Primary Key Constraint</em>' attribute.
	 * @see #setAddPrimaryKeyConstraint(boolean)
	 */
	boolean isAddPrimaryKeyConstraint();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isAddPrimaryKeyConstraint <em>Add Primary Key Constraint</em>}' attribute.
	 * @param value the new value of the '<em>Add Primary Key Constraint</em>' attribute.
	 * @see #isAddPrimaryKeyConstraint()
	 */
	void setAddPrimaryKeyConstraint(boolean value);

	/**
	 * Returns the value of the '<em><b>Create Primary Index</b></em>' attribute.
	 * @return the value of the '<em>Create Primary Index</em>' attribute.
	 * @see #setCreatePrimaryIndex(boolean)
	 */
	boolean isCreatePrimaryIndex();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreatePrimaryIndex <em>Create Primary Index</em>}' attribute.
	 * @param value the new value of the '<em>Create Primary Index</em>' attribute.
	 * @see #isCreatePrimaryIndex()
	 */
	void setCreatePrimaryIndex(boolean value);

	/**
	 * Returns the value of the '<em><b>Drop Primary Key Constraint</b></em>' attribute.
	 * @return the value of the '<em>Drop Primary Key Constraint</em>' attribute.
	 * @see #setDropPrimaryKeyConstraint(boolean)
	 */
	boolean isDropPrimaryKeyConstraint();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropPrimaryKeyConstraint <em>Drop Primary Key Constraint</em>}' attribute.
	 * @param value the new value of the '<em>Drop Primary Key Constraint</em>' attribute.
	 * @see #isDropPrimaryKeyConstraint()
	 */
	void setDropPrimaryKeyConstraint(boolean value);

	/**
	 * Returns the value of the '<em><b>Drop Primary Index</b></em>' attribute.
	 * @return the value of the '<em>Drop Primary Index</em>' attribute.
	 * @see #setDropPrimaryIndex(boolean)
	 */
	boolean isDropPrimaryIndex();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropPrimaryIndex <em>Drop Primary Index</em>}' attribute.
	 * @param value the new value of the '<em>Drop Primary Index</em>' attribute.
	 * @see #isDropPrimaryIndex()
	 */
	void setDropPrimaryIndex(boolean value);

	/**
	 * Returns the value of the '<em><b>Add Unique Constraint</b></em>' attribute.
	 * @return the value of the '<em>Add Unique Constraint</em>' attribute.
	 * @see #setAddUniqueConstraint(boolean)
	 */
	boolean isAddUniqueConstraint();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isAddUniqueConstraint <em>Add Unique Constraint</em>}' attribute.
	 * @param value the new value of the '<em>Add Unique Constraint</em>' attribute.
	 * @see #isAddUniqueConstraint()
	 */
	void setAddUniqueConstraint(boolean value);

	/**
	 * Returns the value of the '<em><b>Create Linked Unique Index</b></em>' attribute.
	 * @return the value of the '<em>Create Linked Unique Index</em>' attribute.
	 * @see #setCreateLinkedUniqueIndex(boolean)
	 */
	boolean isCreateLinkedUniqueIndex();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateLinkedUniqueIndex <em>Create Linked Unique Index</em>}' attribute.
	 * @param value the new value of the '<em>Create Linked Unique Index</em>' attribute.
	 * @see #isCreateLinkedUniqueIndex()
	 */
	void setCreateLinkedUniqueIndex(boolean value);

	/**
	 * Returns the value of the '<em><b>Drop Unique Constraint</b></em>' attribute.
	 * @return the value of the '<em>Drop Unique Constraint</em>' attribute.
	 * @see #setDropUniqueConstraint(boolean)
	 */
	boolean isDropUniqueConstraint();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropUniqueConstraint <em>Drop Unique Constraint</em>}' attribute.
	 * @param value the new value of the '<em>Drop Unique Constraint</em>' attribute.
	 * @see #isDropUniqueConstraint()
	 */
	void setDropUniqueConstraint(boolean value);

	/**
	 * Returns the value of the '<em><b>Drop Linked Unique Index</b></em>' attribute.
	 * @return the value of the '<em>Drop Linked Unique Index</em>' attribute.
	 * @see #setDropLinkedUniqueIndex(boolean)
	 */
	boolean isDropLinkedUniqueIndex();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropLinkedUniqueIndex <em>Drop Linked Unique Index</em>}' attribute.
	 * @param value the new value of the '<em>Drop Linked Unique Index</em>' attribute.
	 * @see #isDropLinkedUniqueIndex()
	 */
	void setDropLinkedUniqueIndex(boolean value);

	/**
	 * Returns the value of the '<em><b>Add Check Constraint</b></em>' attribute.
	 * @return the value of the '<em>Add Check Constraint</em>' attribute.
	 * @see #setAddCheckConstraint(boolean)
	 */
	boolean isAddCheckConstraint();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isAddCheckConstraint <em>Add Check Constraint</em>}' attribute.
	 * @param value the new value of the '<em>Add Check Constraint</em>' attribute.
	 * @see #isAddCheckConstraint()
	 */
	void setAddCheckConstraint(boolean value);

	/**
	 * Returns the value of the '<em><b>Drop Check Constraint</b></em>' attribute.
	 * @return the value of the '<em>Drop Check Constraint</em>' attribute.
	 * @see #setDropCheckConstraint(boolean)
	 */
	boolean isDropCheckConstraint();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropCheckConstraint <em>Drop Check Constraint</em>}' attribute.
	 * @param value the new value of the '<em>Drop Check Constraint</em>' attribute.
	 * @see #isDropCheckConstraint()
	 */
	void setDropCheckConstraint(boolean value);

	/**
	 * Returns the value of the '<em><b>Add Foreign Key Constraint</b></em>' attribute.
	 * @return the value of the '<em>Add Foreign Key Constraint</em>' attribute.
	 * @see #setAddForeignKeyConstraint(boolean)
	 */
	boolean isAddForeignKeyConstraint();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isAddForeignKeyConstraint <em>Add Foreign Key Constraint</em>}' attribute.
	 * @param value the new value of the '<em>Add Foreign Key Constraint</em>' attribute.
	 * @see #isAddForeignKeyConstraint()
	 */
	void setAddForeignKeyConstraint(boolean value);

	/**
	 * Returns the value of the '<em><b>Create Foreign Key Index</b></em>' attribute.
	 * @return the value of the '<em>Create Foreign Key Index</em>' attribute.
	 * @see #setCreateForeignKeyIndex(boolean)
	 */
	boolean isCreateForeignKeyIndex();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateForeignKeyIndex <em>Create Foreign Key Index</em>}' attribute.
	 * @param value the new value of the '<em>Create Foreign Key Index</em>' attribute.
	 * @see #isCreateForeignKeyIndex()
	 */
	void setCreateForeignKeyIndex(boolean value);

	/**
	 * Returns the value of the '<em><b>Drop Foreign Key Constraint</b></em>' attribute.
	 * @return the value of the '<em>Drop Foreign Key Constraint</em>' attribute.
	 * @see #setDropForeignKeyConstraint(boolean)
	 */
	boolean isDropForeignKeyConstraint();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropForeignKeyConstraint <em>Drop Foreign Key Constraint</em>}' attribute.
	 * @param value the new value of the '<em>Drop Foreign Key Constraint</em>' attribute.
	 * @see #isDropForeignKeyConstraint()
	 */
	void setDropForeignKeyConstraint(boolean value);

	/**
	 * Returns the value of the '<em><b>Drop Foreign Key Index</b></em>' attribute.
	 * @return the value of the '<em>Drop Foreign Key Index</em>' attribute.
	 * @see #setDropForeignKeyIndex(boolean)
	 */
	boolean isDropForeignKeyIndex();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropForeignKeyIndex <em>Drop Foreign Key Index</em>}' attribute.
	 * @param value the new value of the '<em>Drop Foreign Key Index</em>' attribute.
	 * @see #isDropForeignKeyIndex()
	 */
	void setDropForeignKeyIndex(boolean value);

	/**
	 * Returns the value of the '<em><b>Use Constraint Physical Properties</b></em>' attribute.
	 * @return the value of the '<em>Use Constraint Physical Properties</em>' attribute.
	 * @see #setUseConstraintPhysicalProperties(boolean)
	 */
	boolean isUseConstraintPhysicalProperties();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isUseConstraintPhysicalProperties <em>Use Constraint Physical Properties</em>}' attribute.
	 * @param value the new value of the '<em>Use Constraint Physical Properties</em>' attribute.
	 * @see #isUseConstraintPhysicalProperties()
	 */
	void setUseConstraintPhysicalProperties(boolean value);

	/**
	 * Returns the value of the '<em><b>Create Unique Index</b></em>' attribute.
	 * @return the value of the '<em>Create Unique Index</em>' attribute.
	 * @see #setCreateUniqueIndex(boolean)
	 */
	boolean isCreateUniqueIndex();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateUniqueIndex <em>Create Unique Index</em>}' attribute.
	 * @param value the new value of the '<em>Create Unique Index</em>' attribute.
	 * @see #isCreateUniqueIndex()
	 */
	void setCreateUniqueIndex(boolean value);

	/**
	 * Returns the value of the '<em><b>Drop Unique Index</b></em>' attribute.
	 * @return the value of the '<em>Drop Unique Index</em>' attribute.
	 * @see #setDropUniqueIndex(boolean)
	 */
	boolean isDropUniqueIndex();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropUniqueIndex <em>Drop Unique Index</em>}' attribute.
	 * @param value the new value of the '<em>Drop Unique Index</em>' attribute.
	 * @see #isDropUniqueIndex()
	 */
	void setDropUniqueIndex(boolean value);

	/**
	 * Returns the value of the '<em><b>Create Non Unique Index</b></em>' attribute.
	 * @return the value of the '<em>Create Non Unique Index</em>' attribute.
	 * @see #setCreateNonUniqueIndex(boolean)
	 */
	boolean isCreateNonUniqueIndex();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isCreateNonUniqueIndex <em>Create Non Unique Index</em>}' attribute.
	 * @param value the new value of the '<em>Create Non Unique Index</em>' attribute.
	 * @see #isCreateNonUniqueIndex()
	 */
	void setCreateNonUniqueIndex(boolean value);

	/**
	 * Returns the value of the '<em><b>Drop Non Unique Index</b></em>' attribute.
	 * @return the value of the '<em>Drop Non Unique Index</em>' attribute.
	 * @see #setDropNonUniqueIndex(boolean)
	 */
	boolean isDropNonUniqueIndex();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isDropNonUniqueIndex <em>Drop Non Unique Index</em>}' attribute.
	 * @param value the new value of the '<em>Drop Non Unique Index</em>' attribute.
	 * @see #isDropNonUniqueIndex()
	 */
	void setDropNonUniqueIndex(boolean value);

	/**
	 * Returns the value of the '<em><b>Use Index Physical Properties</b></em>' attribute.
	 * @return the value of the '<em>Use Index Physical Properties</em>' attribute.
	 * @see #setUseIndexPhysicalProperties(boolean)
	 */
	boolean isUseIndexPhysicalProperties();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isUseIndexPhysicalProperties <em>Use Index Physical Properties</em>}' attribute.
	 * @param value the new value of the '<em>Use Index Physical Properties</em>' attribute.
	 * @see #isUseIndexPhysicalProperties()
	 */
	void setUseIndexPhysicalProperties(boolean value);

	/**
	 * Returns the value of the '<em><b>User Define Properties</b></em>' list.
	 * The list contents are of type {@link com.quavoto.exerd.product.tibero.forward.model.core.UserDefineProperties}.
	 * @return the value of the '<em>User Define Properties</em>' list.
	 */
	EList<UserDefineProperties> getUserDefineProperties();

	/**
	 * Returns the value of the '<em><b>Show Logical Name To Description</b></em>' attribute.
	 * @return the value of the '<em>Show Logical Name To Description</em>' attribute.
	 * @see #setShowLogicalNameToDescription(boolean)
	 */
	boolean isShowLogicalNameToDescription();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#isShowLogicalNameToDescription <em>Show Logical Name To Description</em>}' attribute.
	 * @param value the new value of the '<em>Show Logical Name To Description</em>' attribute.
	 * @see #isShowLogicalNameToDescription()
	 */
	void setShowLogicalNameToDescription(boolean value);

	/**
	 * Returns the value of the '<em><b>Statement Separator</b></em>' attribute.
	 * @return the value of the '<em>Statement Separator</em>' attribute.
	 * @see #setStatementSeparator(String)
	 */
	String getStatementSeparator();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration#getStatementSeparator <em>Statement Separator</em>}' attribute.
	 * @param value the new value of the '<em>Statement Separator</em>' attribute.
	 * @see #getStatementSeparator()
	 */
	void setStatementSeparator(String value);

} // ForwardConfiguration
