package com.quavoto.exerd.product.db2.model.core;

import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.UUIDOwner;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Constraint Properties</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @see com.quavoto.exerd.product.db2.model.core.DB2Package#getConstraintProperties()
 * @generated
 */
public interface ConstraintProperties extends DB2Properties, UUIDOwner, PhysicalProperties {
} // ConstraintProperties
