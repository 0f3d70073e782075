package com.quavoto.exerd.product.db2.model.core;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.Trigger;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>View Physical Properties</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @generated
 */
public interface ViewPhysicalProperties extends DB2Properties, PhysicalProperties {
	/**
	 * Returns the value of the '<em><b>Triggers</b></em>' reference list.
	 * The list contents are of type {@link com.quavoto.exerd.model.exerd.Trigger}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Triggers</em>' reference list.
	 * @generated
	 */
	EList<Trigger> getTriggers();

} // ViewPhysicalProperties
