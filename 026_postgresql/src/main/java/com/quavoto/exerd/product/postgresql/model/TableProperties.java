package com.quavoto.exerd.product.postgresql.model;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.UUIDOwner;

import org.eclipse.emf.common.util.EList;

public interface TableProperties extends PostgreSQLProperties, UUIDOwner, PhysicalProperties {
	/**
	 * Returns the value of the '<em><b>Oids</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Oids</em>' attribute.
	 * @see #setOids(boolean)
	 * @see com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage#getTableProperties_Oids()
	 * @generated
	 */
	boolean isOids();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.postgresql.model.TableProperties#isOids <em>Oids</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Oids</em>' attribute.
	 * @see #isOids()
	 * @generated
	 */
	void setOids(boolean value);

	/**
	 * Returns the value of the '<em><b>Fillfactor</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Fillfactor</em>' attribute.
	 * @see #setFillfactor(int)
	 * @see com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage#getTableProperties_Fillfactor()
	 * @generated
	 */
	int getFillfactor();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.postgresql.model.TableProperties#getFillfactor <em>Fillfactor</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Fillfactor</em>' attribute.
	 * @see #getFillfactor()
	 * @generated
	 */
	void setFillfactor(int value);

	/**
	 * Returns the value of the '<em><b>Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Type</em>' attribute.
	 * @see #setType(String)
	 * @see com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage#getTableProperties_Type()
	 * @generated
	 */
	String getType();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.postgresql.model.TableProperties#getType <em>Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Type</em>' attribute.
	 * @see #getType()
	 * @generated
	 */
	void setType(String value);

	/**
	 * Returns the value of the '<em><b>Unlogged</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Unlogged</em>' attribute.
	 * @see #setUnlogged(boolean)
	 * @see com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage#getTableProperties_Unlogged()
	 * @generated
	 */
	boolean isUnlogged();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.postgresql.model.TableProperties#isUnlogged <em>Unlogged</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Unlogged</em>' attribute.
	 * @see #isUnlogged()
	 * @generated
	 */
	void setUnlogged(boolean value);

	/**
	 * Returns the value of the '<em><b>Tablespace</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Tablespace</em>' attribute.
	 * @see #setTablespace(String)
	 * @see com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage#getTableProperties_Tablespace()
	 * @generated
	 */
	String getTablespace();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.postgresql.model.TableProperties#getTablespace <em>Tablespace</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Tablespace</em>' attribute.
	 * @see #getTablespace()
	 * @generated
	 */
	void setTablespace(String value);

	/**
	 * Returns the value of the '<em><b>Triggers</b></em>' containment reference list.
	 * The list contents are of type {@link com.quavoto.exerd.model.exerd.Trigger}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Triggers</em>' containment reference list.
	 * @see com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage#getTableProperties_Triggers()
	 * @generated
	 */
	EList<Trigger> getTriggers();

	/**
	 * Returns the value of the '<em><b>Table Vacuum</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Table Vacuum</em>' containment reference.
	 * @see #setTableVacuum(TableVacuum)
	 * @see com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage#getTableProperties_TableVacuum()
	 * @generated
	 */
	TableVacuum getTableVacuum();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.postgresql.model.TableProperties#getTableVacuum <em>Table Vacuum</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Table Vacuum</em>' containment reference.
	 * @see #getTableVacuum()
	 * @generated
	 */
	void setTableVacuum(TableVacuum value);

	/**
	 * Returns the value of the '<em><b>Toast Vacuum</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Toast Vacuum</em>' containment reference.
	 * @see #setToastVacuum(ToastVacuum)
	 * @see com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage#getTableProperties_ToastVacuum()
	 * @generated
	 */
	ToastVacuum getToastVacuum();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.postgresql.model.TableProperties#getToastVacuum <em>Toast Vacuum</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Toast Vacuum</em>' containment reference.
	 * @see #getToastVacuum()
	 * @generated
	 */
	void setToastVacuum(ToastVacuum value);

}
