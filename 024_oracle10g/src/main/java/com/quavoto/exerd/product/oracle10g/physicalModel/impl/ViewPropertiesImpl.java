package com.quavoto.exerd.product.oracle10g.physicalModel.impl;

import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.ViewProperties;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>View Properties</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.oracle10g.physicalModel.impl.ViewPropertiesImpl#getTriggers <em>Triggers</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ViewPropertiesImpl extends UUIDOwnerImpl implements ViewProperties {
    /**
     * The cached value of the '{@link #getTriggers() <em>Triggers</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getTriggers()
     * @generated
     * @ordered
     */
    protected EList<Trigger> triggers;

    protected ViewPropertiesImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return Oracle10gPackage.Literals.VIEW_PROPERTIES;
    }

    @Override
    public EList<Trigger> getTriggers() {
        if (triggers == null) {
            triggers = new EObjectContainmentEList<Trigger>(Trigger.class, this, Oracle10gPackage.VIEW_PROPERTIES__TRIGGERS);
        }
        return triggers;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case Oracle10gPackage.VIEW_PROPERTIES__TRIGGERS:
                return ((InternalEList<?>) getTriggers()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case Oracle10gPackage.VIEW_PROPERTIES__TRIGGERS:
                return getTriggers();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case Oracle10gPackage.VIEW_PROPERTIES__TRIGGERS:
                getTriggers().clear();
                getTriggers().addAll((Collection<? extends Trigger>) newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
            case Oracle10gPackage.VIEW_PROPERTIES__TRIGGERS:
                getTriggers().clear();
                return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case Oracle10gPackage.VIEW_PROPERTIES__TRIGGERS:
                return triggers != null && !triggers.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //ViewPropertiesImpl
