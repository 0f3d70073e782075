/*
 * Holds the PostgreSQL-specific properties of a view as an EMF object whose only own feature is a
 * contained list of triggers; every other feature is passed to UUIDOwnerImpl. The reflective eGet,
 * eSet and eUnset methods and eInverseRemove all reach the triggers feature ID through
 * getTriggers, so the list is created lazily on first use from any of these paths.
 */
package com.quavoto.exerd.product.postgresql.model.impl;

import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.ViewProperties;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class ViewPropertiesImpl extends UUIDOwnerImpl implements ViewProperties
{
    
    /**
     * Stays null until getTriggers first runs; eIsSet reads the field directly, so checking
     * whether triggers are set never allocates the list.
     */
    protected EList<Trigger> triggers;
    protected ViewPropertiesImpl()
    {
        super();
    }
    
    
    protected EClass eStaticClass()
    {
        return PostgreSQLPackage.Literals.VIEW_PROPERTIES;
    }
    
    public EList<Trigger> getTriggers()
    {
        if (triggers == null)
        {
            // A containment list makes this object the container of each trigger added to it, so a
            // trigger belongs to one view's properties at a time.
            triggers = new EObjectContainmentEList<Trigger>(Trigger.class, this, PostgreSQLPackage.VIEW_PROPERTIES__TRIGGERS);
        }
        return triggers;
    }
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
    {
        switch (featureID)
        {
            case PostgreSQLPackage.VIEW_PROPERTIES__TRIGGERS:
                // Reached when a contained trigger is moved or removed from the other side;
                // basicRemove drops it without sending another inverse update back to the trigger.
                return ((InternalEList<?>)getTriggers()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }
    public Object eGet(int featureID, boolean resolve, boolean coreType)
    {
        switch (featureID)
        {
            case PostgreSQLPackage.VIEW_PROPERTIES__TRIGGERS:
                return getTriggers();
        }
        return super.eGet(featureID, resolve, coreType);
    }
    public void eSet(int featureID, Object newValue)
    {
        switch (featureID)
        {
            case PostgreSQLPackage.VIEW_PROPERTIES__TRIGGERS:
                // Replaces rather than merges: the old triggers are cleared first, then the new
                // collection, which must hold Trigger objects, is added.
                getTriggers().clear();
                getTriggers().addAll((Collection<? extends Trigger>)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }
    public void eUnset(int featureID)
    {
        switch (featureID)
        {
            case PostgreSQLPackage.VIEW_PROPERTIES__TRIGGERS:
                getTriggers().clear();
                return;
        }
        super.eUnset(featureID);
    }
    public boolean eIsSet(int featureID)
    {
        switch (featureID)
        {
            case PostgreSQLPackage.VIEW_PROPERTIES__TRIGGERS:
                // An empty list counts as unset, which is the same state eUnset leaves behind.
                return triggers != null && !triggers.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //ViewPropertiesImpl
