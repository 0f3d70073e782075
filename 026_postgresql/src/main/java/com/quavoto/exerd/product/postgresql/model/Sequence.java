package com.quavoto.exerd.product.postgresql.model;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.EditableNameOwner;
import com.quavoto.exerd.model.exerd.PhysicalProperties;

import java.math.BigDecimal;

public interface Sequence extends PostgreSQLProperties, EditableNameOwner, CommentOwner, PhysicalProperties {
	/**
	 * Returns the value of the '<em><b>Increment</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Increment</em>' attribute.
	 * @see #setIncrement(BigDecimal)
	 * @see com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage#getSequence_Increment()
	 * @generated
	 */
	BigDecimal getIncrement();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.postgresql.model.Sequence#getIncrement <em>Increment</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Increment</em>' attribute.
	 * @see #getIncrement()
	 * @generated
	 */
	void setIncrement(BigDecimal value);

	/**
	 * Returns the value of the '<em><b>Start</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Start</em>' attribute.
	 * @see #setStart(BigDecimal)
	 * @see com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage#getSequence_Start()
	 * @generated
	 */
	BigDecimal getStart();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.postgresql.model.Sequence#getStart <em>Start</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Start</em>' attribute.
	 * @see #getStart()
	 * @generated
	 */
	void setStart(BigDecimal value);

	/**
	 * Returns the value of the '<em><b>Min Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Min Value</em>' attribute.
	 * @see #setMinValue(BigDecimal)
	 * @see com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage#getSequence_MinValue()
	 * @generated
	 */
	BigDecimal getMinValue();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.postgresql.model.Sequence#getMinValue <em>Min Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Min Value</em>' attribute.
	 * @see #getMinValue()
	 * @generated
	 */
	void setMinValue(BigDecimal value);

	/**
	 * Returns the value of the '<em><b>Max Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Max Value</em>' attribute.
	 * @see #setMaxValue(BigDecimal)
	 * @see com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage#getSequence_MaxValue()
	 * @generated
	 */
	BigDecimal getMaxValue();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.postgresql.model.Sequence#getMaxValue <em>Max Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Max Value</em>' attribute.
	 * @see #getMaxValue()
	 * @generated
	 */
	void setMaxValue(BigDecimal value);

	/**
	 * Returns the value of the '<em><b>Cache</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Cache</em>' attribute.
	 * @see #setCache(BigDecimal)
	 * @see com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage#getSequence_Cache()
	 * @generated
	 */
	BigDecimal getCache();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.postgresql.model.Sequence#getCache <em>Cache</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Cache</em>' attribute.
	 * @see #getCache()
	 * @generated
	 */
	void setCache(BigDecimal value);

	/**
	 * Returns the value of the '<em><b>Cycle</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Cycle</em>' attribute.
	 * @see #setCycle(boolean)
	 * @see com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage#getSequence_Cycle()
	 * @generated
	 */
	boolean isCycle();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.postgresql.model.Sequence#isCycle <em>Cycle</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Cycle</em>' attribute.
	 * @see #isCycle()
	 * @generated
	 */
	void setCycle(boolean value);

}
