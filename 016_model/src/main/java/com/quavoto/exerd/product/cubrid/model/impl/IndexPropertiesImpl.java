package com.quavoto.exerd.product.cubrid.model.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.cubrid.model.CubridPackage;
import com.quavoto.exerd.product.cubrid.model.IndexProperties;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Index Properties</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class IndexPropertiesImpl extends UUIDOwnerImpl implements IndexProperties {
    protected IndexPropertiesImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CubridPackage.Literals.INDEX_PROPERTIES;
    }

} // IndexPropertiesImpl
