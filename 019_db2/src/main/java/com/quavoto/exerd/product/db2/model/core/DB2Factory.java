package com.quavoto.exerd.product.db2.model.core;

import com.quavoto.exerd.product.db2.model.core.impl.DB2FactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 *
 * @see com.quavoto.exerd.product.db2.model.core.DB2Package
 * @generated
 */
public interface DB2Factory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	DB2Factory eINSTANCE = DB2FactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Constraint Properties</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Constraint Properties</em>'.
	 * @generated
	 */
	ConstraintProperties createConstraintProperties();

	/**
	 * Returns a new object of class '<em>Foreign Key Constraint Properties</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Foreign Key Constraint Properties</em>'.
	 * @generated
	 */
	ForeignKeyConstraintProperties createForeignKeyConstraintProperties();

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
	 * Returns a new object of class '<em>Tablespace</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Tablespace</em>'.
	 * @generated
	 */
	Tablespace createTablespace();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	DB2Package getDB2Package();

} //DB2Factory
