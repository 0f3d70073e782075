package com.quavoto.exerd.model.reverse.impl;

import com.quavoto.exerd.model.reverse.ReversePackage;
import com.quavoto.exerd.model.reverse.TargetTypeItem;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Target Type Item</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.reverse.impl.TargetTypeItemImpl#getId <em>Id</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.reverse.impl.TargetTypeItemImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.reverse.impl.TargetTypeItemImpl#isUsed <em>Used</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.reverse.impl.TargetTypeItemImpl#isSupported <em>Supported</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.reverse.impl.TargetTypeItemImpl#getChildren <em>Children</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class TargetTypeItemImpl extends EObjectImpl implements TargetTypeItem {
    /**
     * The default value of the '{@link #getId() <em>Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getId()
     * @generated
     * @ordered
     */
    protected static final String ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getId()
     * @generated
     * @ordered
     */
    protected String id = ID_EDEFAULT;

    /**
     * The default value of the '{@link #getName() <em>Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getName()
     * @generated
     * @ordered
     */
    protected static final String NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getName()
     * @generated
     * @ordered
     */
    protected String name = NAME_EDEFAULT;

    /**
     * The default value of the '{@link #isUsed() <em>Used</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isUsed()
     * @generated
     * @ordered
     */
    protected static final boolean USED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isUsed() <em>Used</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isUsed()
     * @generated
     * @ordered
     */
    protected boolean used = USED_EDEFAULT;

    /**
     * The default value of the '{@link #isSupported() <em>Supported</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSupported()
     * @generated
     * @ordered
     */
    protected static final boolean SUPPORTED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isSupported() <em>Supported</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #isSupported()
     * @generated
     * @ordered
     */
    protected boolean supported = SUPPORTED_EDEFAULT;

    /**
     * The cached value of the '{@link #getChildren() <em>Children</em>}' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #getChildren()
     * @generated
     * @ordered
     */
    protected EList<TargetTypeItem> children;

    protected TargetTypeItemImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ReversePackage.Literals.TARGET_TYPE_ITEM;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String newId) {
        String oldId = id;
        id = newId;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ReversePackage.TARGET_TYPE_ITEM__ID, oldId, id));
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String newName) {
        String oldName = name;
        name = newName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ReversePackage.TARGET_TYPE_ITEM__NAME, oldName, name));
    }

    @Override
    public boolean isUsed() {
        return used;
    }

    @Override
    public void setUsed(boolean newUsed) {
        boolean oldUsed = used;
        used = newUsed;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ReversePackage.TARGET_TYPE_ITEM__USED, oldUsed, used));
    }

    @Override
    public boolean isSupported() {
        return supported;
    }

    @Override
    public void setSupported(boolean newSupported) {
        boolean oldSupported = supported;
        supported = newSupported;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, ReversePackage.TARGET_TYPE_ITEM__SUPPORTED, oldSupported, supported));
    }

    @Override
    public EList<TargetTypeItem> getChildren() {
        if (children == null) {
            children = new EObjectContainmentEList<TargetTypeItem>(TargetTypeItem.class, this, ReversePackage.TARGET_TYPE_ITEM__CHILDREN);
        }
        return children;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case ReversePackage.TARGET_TYPE_ITEM__CHILDREN:
            return ((InternalEList<?>) getChildren()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case ReversePackage.TARGET_TYPE_ITEM__ID:
            return getId();
        case ReversePackage.TARGET_TYPE_ITEM__NAME:
            return getName();
        case ReversePackage.TARGET_TYPE_ITEM__USED:
            return isUsed();
        case ReversePackage.TARGET_TYPE_ITEM__SUPPORTED:
            return isSupported();
        case ReversePackage.TARGET_TYPE_ITEM__CHILDREN:
            return getChildren();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case ReversePackage.TARGET_TYPE_ITEM__ID:
            setId((String) newValue);
            return;
        case ReversePackage.TARGET_TYPE_ITEM__NAME:
            setName((String) newValue);
            return;
        case ReversePackage.TARGET_TYPE_ITEM__USED:
            setUsed((Boolean) newValue);
            return;
        case ReversePackage.TARGET_TYPE_ITEM__SUPPORTED:
            setSupported((Boolean) newValue);
            return;
        case ReversePackage.TARGET_TYPE_ITEM__CHILDREN:
            getChildren().clear();
            getChildren().addAll((Collection<? extends TargetTypeItem>) newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case ReversePackage.TARGET_TYPE_ITEM__ID:
            setId(ID_EDEFAULT);
            return;
        case ReversePackage.TARGET_TYPE_ITEM__NAME:
            setName(NAME_EDEFAULT);
            return;
        case ReversePackage.TARGET_TYPE_ITEM__USED:
            setUsed(USED_EDEFAULT);
            return;
        case ReversePackage.TARGET_TYPE_ITEM__SUPPORTED:
            setSupported(SUPPORTED_EDEFAULT);
            return;
        case ReversePackage.TARGET_TYPE_ITEM__CHILDREN:
            getChildren().clear();
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case ReversePackage.TARGET_TYPE_ITEM__ID:
            return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
        case ReversePackage.TARGET_TYPE_ITEM__NAME:
            return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
        case ReversePackage.TARGET_TYPE_ITEM__USED:
            return used != USED_EDEFAULT;
        case ReversePackage.TARGET_TYPE_ITEM__SUPPORTED:
            return supported != SUPPORTED_EDEFAULT;
        case ReversePackage.TARGET_TYPE_ITEM__CHILDREN:
            return children != null && !children.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public String toString() {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (id: ");
        result.append(id);
        result.append(", name: ");
        result.append(name);
        result.append(", used: ");
        result.append(used);
        result.append(", supported: ");
        result.append(supported);
        result.append(')');
        return result.toString();
    }

} //TargetTypeItemImpl
