package com.quavoto.exerd.product.tibero.model.core;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.Trigger;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Table Properties</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.TableProperties#getTablespaceName <em>Tablespace Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.TableProperties#getTriggers <em>Triggers</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.TableProperties#isCompress <em>Compress</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.TableProperties#getSegmentAttribute <em>Segment Attribute</em>}</li>
 * </ul>
 *
 * @model
 * @generated
 */
public interface TableProperties extends PhysicalProperties {
	/**
	 * Returns the value of the '<em><b>Tablespace Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Tablespace Name</em>' attribute.
	 * @see #setTablespaceName(String)
	 * @model
	 * @generated
	 */
	String getTablespaceName();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.model.core.TableProperties#getTablespaceName <em>Tablespace Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Tablespace Name</em>' attribute.
	 * @see #getTablespaceName()
	 * @generated
	 */
	void setTablespaceName(String value);

	/**
	 * Returns the value of the '<em><b>Triggers</b></em>' reference list.
	 * The list contents are of type {@link com.quavoto.exerd.model.exerd.Trigger}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Triggers</em>' reference list.
	 * @model
	 * @generated
	 */
	EList<Trigger> getTriggers();

	/**
	 * Returns the value of the '<em><b>Compress</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Compress</em>' attribute.
	 * @see #setCompress(boolean)
	 * @model
	 * @generated
	 */
	boolean isCompress();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.model.core.TableProperties#isCompress <em>Compress</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Compress</em>' attribute.
	 * @see #isCompress()
	 * @generated
	 */
	void setCompress(boolean value);

	/**
	 * Returns the value of the '<em><b>Segment Attribute</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Segment Attribute</em>' reference.
	 * @see #setSegmentAttribute(SegmentAttribute)
	 * @model
	 * @generated
	 */
	SegmentAttribute getSegmentAttribute();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.product.tibero.model.core.TableProperties#getSegmentAttribute <em>Segment Attribute</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Segment Attribute</em>' reference.
	 * @see #getSegmentAttribute()
	 * @generated
	 */
	void setSegmentAttribute(SegmentAttribute value);

} // TableProperties
