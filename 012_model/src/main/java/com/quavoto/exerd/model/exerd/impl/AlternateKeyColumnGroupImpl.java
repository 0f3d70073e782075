/*
 * Implements AlternateKeyColumnGroup as an EMF object that owns at most one UniqueConstraint
 * through a containment reference, on top of the state kept by IdentifiableKeyColumnGroupImpl.
 * setUniqueConstraint keeps both ends of the containment consistent through eInverseRemove and
 * eInverseAdd calls, then records notifications through basicSetUniqueConstraint. The reflective
 * eGet, eSet, eUnset and eIsSet methods route the unique constraint feature id to those members
 * and pass every other id to the superclass.
 */
package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.UniqueConstraint;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class AlternateKeyColumnGroupImpl extends IdentifiableKeyColumnGroupImpl implements AlternateKeyColumnGroup {
    protected AlternateKeyColumnGroupImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ExerdPackage.Literals.ALTERNATE_KEY_COLUMN_GROUP;
    }

    /**
     * The cached value of the '{@link #getUniqueConstraint() <em>Unique Constraint</em>}' containment reference.
     * @see #getUniqueConstraint()
     */
    protected UniqueConstraint uniqueConstraint;

    /**
     * Returns the field directly with no proxy resolution; it is null until a constraint is set.
     */
    public UniqueConstraint getUniqueConstraint() {
        return uniqueConstraint;
    }

    /**
     * Only swaps the field and records a SET notification, with no inverse calls, so the caller
     * must already have updated the other end. The notification starts a new chain when msgs is
     * null and is otherwise appended, and the caller dispatches it.
     */
    public NotificationChain basicSetUniqueConstraint(UniqueConstraint newUniqueConstraint, NotificationChain msgs) {
        UniqueConstraint oldUniqueConstraint = uniqueConstraint;
        uniqueConstraint = newUniqueConstraint;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    ExerdPackage.ALTERNATE_KEY_COLUMN_GROUP__UNIQUE_CONSTRAINT, oldUniqueConstraint, newUniqueConstraint);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * When the value changes, the old constraint is first told it is no longer contained here. The
     * new one is then told it is, which detaches it from any earlier container, and all resulting
     * notifications are dispatched together once the field is set. Setting the same instance again
     * changes nothing, but still emits a SET notification with equal old and new values when
     * listeners are attached.
     */
    public void setUniqueConstraint(UniqueConstraint newUniqueConstraint) {
        if (newUniqueConstraint != uniqueConstraint) {
            NotificationChain msgs = null;
            // -17 is the opposite-feature id for feature 16
            if (uniqueConstraint != null)
                msgs = ((InternalEObject) uniqueConstraint).eInverseRemove(this,
                        -17, null, msgs);
            if (newUniqueConstraint != null)
                msgs = ((InternalEObject) newUniqueConstraint).eInverseAdd(this,
                        -17, null, msgs);
            msgs = basicSetUniqueConstraint(newUniqueConstraint, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.ALTERNATE_KEY_COLUMN_GROUP__UNIQUE_CONSTRAINT,
                    newUniqueConstraint, newUniqueConstraint));
    }

    /**
     * Reached when the contained constraint is taken by another container or removed through this
     * object; basicSet clears the field without making a second inverse call.
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case ExerdPackage.ALTERNATE_KEY_COLUMN_GROUP__UNIQUE_CONSTRAINT:
            return basicSetUniqueConstraint(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case ExerdPackage.ALTERNATE_KEY_COLUMN_GROUP__UNIQUE_CONSTRAINT:
            return getUniqueConstraint();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case ExerdPackage.ALTERNATE_KEY_COLUMN_GROUP__UNIQUE_CONSTRAINT:
            setUniqueConstraint((UniqueConstraint) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Both eSet with null and eUnset go through setUniqueConstraint, so they get the same inverse
     * bookkeeping and notifications as a direct call.
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case ExerdPackage.ALTERNATE_KEY_COLUMN_GROUP__UNIQUE_CONSTRAINT:
            setUniqueConstraint((UniqueConstraint) null);
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * A null reference is the unset state, which is exactly what eUnset leaves behind.
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case ExerdPackage.ALTERNATE_KEY_COLUMN_GROUP__UNIQUE_CONSTRAINT:
            return uniqueConstraint != null;
        }
        return super.eIsSet(featureID);
    }

} //AlternateKeyColumnGroupImpl
