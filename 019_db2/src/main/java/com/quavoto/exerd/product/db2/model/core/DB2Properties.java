package com.quavoto.exerd.product.db2.model.core;

import com.quavoto.exerd.model.exerd.ExerdModel;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Properties</b></em>'.
 * <!-- end-user-doc -->
 *
 *
 * @generated
 */
public interface DB2Properties extends ExerdModel {
} // DB2Properties
