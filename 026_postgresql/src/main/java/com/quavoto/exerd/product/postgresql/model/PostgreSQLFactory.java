package com.quavoto.exerd.product.postgresql.model;

import com.quavoto.exerd.product.postgresql.model.impl.PostgreSQLFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

public interface PostgreSQLFactory extends EFactory {
	
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	PostgreSQLFactory eINSTANCE = PostgreSQLFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Constraint Properties</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Constraint Properties</em>'.
	 * @generated
	 */
	ConstraintProperties createConstraintProperties();

	/**
	 * Returns a new object of class '<em>Check Constraint Properties</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Check Constraint Properties</em>'.
	 * @generated
	 */
	CheckConstraintProperties createCheckConstraintProperties();

	/**
	 * Returns a new object of class '<em>Foreign Key Constraint Properties</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Foreign Key Constraint Properties</em>'.
	 * @generated
	 */
	ForeignKeyConstraintProperties createForeignKeyConstraintProperties();

	/**
	 * Returns a new object of class '<em>Unique Constraint Properties</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Unique Constraint Properties</em>'.
	 * @generated
	 */
	UniqueConstraintProperties createUniqueConstraintProperties();

	/**
	 * Returns a new object of class '<em>Primary Key Constraint Properties</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Primary Key Constraint Properties</em>'.
	 * @generated
	 */
	PrimaryKeyConstraintProperties createPrimaryKeyConstraintProperties();

	/**
	 * Returns a new object of class '<em>Index Properties</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Index Properties</em>'.
	 * @generated
	 */
	IndexProperties createIndexProperties();

	/**
	 * Returns a new object of class '<em>Column Properties</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Column Properties</em>'.
	 * @generated
	 */
	ColumnProperties createColumnProperties();

	/**
	 * Returns a new object of class '<em>Table Properties</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Table Properties</em>'.
	 * @generated
	 */
	TableProperties createTableProperties();

	/**
	 * Returns a new object of class '<em>View Properties</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>View Properties</em>'.
	 * @generated
	 */
	ViewProperties createViewProperties();

	/**
	 * Returns a new object of class '<em>Database Properties</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Database Properties</em>'.
	 * @generated
	 */
	DatabaseProperties createDatabaseProperties();

	/**
	 * Returns a new object of class '<em>Tablespace Group</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Tablespace Group</em>'.
	 * @generated
	 */
	TablespaceGroup createTablespaceGroup();

	/**
	 * Returns a new object of class '<em>Schema Properties</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Schema Properties</em>'.
	 * @generated
	 */
	SchemaProperties createSchemaProperties();

	/**
	 * Returns a new object of class '<em>Sequence Group</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Sequence Group</em>'.
	 * @generated
	 */
	SequenceGroup createSequenceGroup();

	/**
	 * Returns a new object of class '<em>User Datatype Group</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>User Datatype Group</em>'.
	 * @generated
	 */
	UserDatatypeGroup createUserDatatypeGroup();

	/**
	 * Returns a new object of class '<em>Sequence</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Sequence</em>'.
	 * @generated
	 */
	Sequence createSequence();

	/**
	 * Returns a new object of class '<em>Tablespace</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Tablespace</em>'.
	 * @generated
	 */
	Tablespace createTablespace();

	/**
	 * Returns a new object of class '<em>Exclusion Constraint</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Exclusion Constraint</em>'.
	 * @generated
	 */
	ExclusionConstraint createExclusionConstraint();

	/**
	 * Returns a new object of class '<em>Indexable Membership Properties</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Indexable Membership Properties</em>'.
	 * @generated
	 */
	IndexableMembershipProperties createIndexableMembershipProperties();

	/**
	 * Returns a new object of class '<em>Common Vacuum</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Common Vacuum</em>'.
	 * @generated
	 */
	CommonVacuum createCommonVacuum();

	/**
	 * Returns a new object of class '<em>Table Vacuum</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Table Vacuum</em>'.
	 * @generated
	 */
	TableVacuum createTableVacuum();

	/**
	 * Returns a new object of class '<em>Toast Vacuum</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Toast Vacuum</em>'.
	 * @generated
	 */
	ToastVacuum createToastVacuum();

	/**
	 * Returns a new object of class '<em>User Datatype</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>User Datatype</em>'.
	 * @generated
	 */
	UserDatatype createUserDatatype();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	PostgreSQLPackage getPostgreSQLPackage();

} //PostgreSQLFactory
