package com.quavoto.exerd.product.db2.model.core;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.UUIDOwner;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>View Properties</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.db2.model.core.ViewProperties#getTriggers <em>Triggers</em>}</li>
 * </ul>
 *
 * @see com.quavoto.exerd.product.db2.model.core.DB2Package#getViewProperties()
 * @generated
 */
public interface ViewProperties extends DB2Properties, UUIDOwner, PhysicalProperties {
	/**
	 * Returns the value of the '<em><b>Triggers</b></em>' reference list.
	 * The list contents are of type {@link com.quavoto.exerd.model.exerd.Trigger}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Triggers</em>' reference list.
	 * @see com.quavoto.exerd.product.db2.model.core.DB2Package#getViewProperties_Triggers()
	 * @model
	 * @generated
	 */
	EList<Trigger> getTriggers();

} // ViewProperties
