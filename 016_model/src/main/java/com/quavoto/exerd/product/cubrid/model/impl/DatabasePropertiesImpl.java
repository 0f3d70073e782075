package com.quavoto.exerd.product.cubrid.model.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.cubrid.model.CubridPackage;
import com.quavoto.exerd.product.cubrid.model.DatabaseProperties;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Database Properties</b></em>'.
 * <!-- end-user-doc -->
 *
 * @generated
 */
public class DatabasePropertiesImpl extends UUIDOwnerImpl implements DatabaseProperties {
    protected DatabasePropertiesImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return CubridPackage.Literals.DATABASE_PROPERTIES;
    }

} //DatabasePropertiesImpl
