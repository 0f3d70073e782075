package com.quavoto.exerd.product.tibero.model.core;

import com.quavoto.exerd.product.tibero.model.core.impl.TiberoFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.quavoto.exerd.product.tibero.model.core.TiberoPackage
 * @generated
 */
public interface TiberoFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	TiberoFactory eINSTANCE = TiberoFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Database Properties</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Database Properties</em>'.
	 * @generated
	 */
	DatabaseProperties createDatabaseProperties();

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
	 * Returns a new object of class '<em>Index Properties</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Index Properties</em>'.
	 * @generated
	 */
	IndexProperties createIndexProperties();

	/**
	 * Returns a new object of class '<em>Tablespace</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Tablespace</em>'.
	 * @generated
	 */
	Tablespace createTablespace();

	/**
	 * Returns a new object of class '<em>Data File</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Data File</em>'.
	 * @generated
	 */
	DataFile createDataFile();

	/**
	 * Returns a new object of class '<em>Tablespace Extent Management</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Tablespace Extent Management</em>'.
	 * @generated
	 */
	TablespaceExtentManagement createTablespaceExtentManagement();

	/**
	 * Returns a new object of class '<em>Index Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Index Attribute</em>'.
	 * @generated
	 */
	IndexAttribute createIndexAttribute();

	/**
	 * Returns a new object of class '<em>Segment Attribute</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Segment Attribute</em>'.
	 * @generated
	 */
	SegmentAttribute createSegmentAttribute();

	/**
	 * Returns a new object of class '<em>Storage</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Storage</em>'.
	 * @generated
	 */
	Storage createStorage();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	TiberoPackage getTiberoPackage();

} //TiberoFactory
