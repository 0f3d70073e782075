package com.quavoto.exerd.product.oracle10g.physicalModel.impl;

import com.quavoto.exerd.model.exerd.impl.ExerdModelImpl;
import com.quavoto.exerd.product.oracle10g.physicalModel.IDbmsProperties;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>IDbms Properties</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class IDbmsPropertiesImpl extends ExerdModelImpl implements IDbmsProperties {
} //IDbmsPropertiesImpl
