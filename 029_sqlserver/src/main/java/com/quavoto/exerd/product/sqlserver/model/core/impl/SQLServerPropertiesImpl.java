package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.model.exerd.impl.ExerdModelImpl;
import com.quavoto.exerd.product.sqlserver.model.core.SQLServerProperties;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>SQL Server Properties</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class SQLServerPropertiesImpl extends ExerdModelImpl implements SQLServerProperties {
} //SQLServerPropertiesImpl
