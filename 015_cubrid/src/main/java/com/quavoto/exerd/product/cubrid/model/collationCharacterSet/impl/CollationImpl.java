package com.quavoto.exerd.product.cubrid.model.collationCharacterSet.impl;

import com.quavoto.exerd.product.cubrid.model.collationCharacterSet.CharacterSet;
import com.quavoto.exerd.product.cubrid.model.collationCharacterSet.Collation;
import com.quavoto.exerd.product.cubrid.model.collationCharacterSet.CollationCharacterSetPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Collation</b></em>'.
 * The character set is the container of the collation. <!-- end-user-doc -->
 *
 * @generated
 */
public class CollationImpl extends EObjectImpl implements Collation {
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final boolean DEFAULT_EDEFAULT = false;

	protected boolean default_ = DEFAULT_EDEFAULT;

	/**
	 * @generated
	 */
	protected CollationImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CollationCharacterSetPackage.Literals.COLLATION;
	}

	/**
	 * @generated
	 */
	public String getName() {
		return name;
	}

	/**
	 * @generated
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CollationCharacterSetPackage.COLLATION__NAME, oldName, name));
	}

	/**
	 * @generated
	 */
	public boolean isDefault() {
		return default_;
	}

	/**
	 * @generated
	 */
	public void setDefault(boolean newDefault) {
		boolean oldDefault = default_;
		default_ = newDefault;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CollationCharacterSetPackage.COLLATION__DEFAULT, oldDefault, default_));
	}

	/**
	 * @generated
	 */
	public CharacterSet getCharacterSet() {
		if (eContainerFeatureID() != CollationCharacterSetPackage.COLLATION__CHARACTER_SET)
			return null;
		return (CharacterSet) eInternalContainer();
	}

	/**
	 * @generated
	 */
	public NotificationChain basicSetCharacterSet(CharacterSet newCharacterSet, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject) newCharacterSet, CollationCharacterSetPackage.COLLATION__CHARACTER_SET, msgs);
		return msgs;
	}

	/**
	 * @generated
	 */
	public void setCharacterSet(CharacterSet newCharacterSet) {
		if (newCharacterSet != eInternalContainer() || (eContainerFeatureID() != CollationCharacterSetPackage.COLLATION__CHARACTER_SET && newCharacterSet != null)) {
			if (EcoreUtil.isAncestor(this, newCharacterSet))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newCharacterSet != null)
				msgs = ((InternalEObject) newCharacterSet).eInverseAdd(this, CollationCharacterSetPackage.CHARACTER_SET__COLLATIONS, CharacterSet.class, msgs);
			msgs = basicSetCharacterSet(newCharacterSet, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CollationCharacterSetPackage.COLLATION__CHARACTER_SET, newCharacterSet, newCharacterSet));
	}

	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case CollationCharacterSetPackage.COLLATION__CHARACTER_SET:
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			return basicSetCharacterSet((CharacterSet) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case CollationCharacterSetPackage.COLLATION__CHARACTER_SET:
			return basicSetCharacterSet(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * @generated
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
		case CollationCharacterSetPackage.COLLATION__CHARACTER_SET:
			return eInternalContainer().eInverseRemove(this, CollationCharacterSetPackage.CHARACTER_SET__COLLATIONS, CharacterSet.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case CollationCharacterSetPackage.COLLATION__NAME:
			return getName();
		case CollationCharacterSetPackage.COLLATION__DEFAULT:
			return isDefault();
		case CollationCharacterSetPackage.COLLATION__CHARACTER_SET:
			return getCharacterSet();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case CollationCharacterSetPackage.COLLATION__NAME:
			setName((String) newValue);
			return;
		case CollationCharacterSetPackage.COLLATION__DEFAULT:
			setDefault((Boolean) newValue);
			return;
		case CollationCharacterSetPackage.COLLATION__CHARACTER_SET:
			setCharacterSet((CharacterSet) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case CollationCharacterSetPackage.COLLATION__NAME:
			setName(NAME_EDEFAULT);
			return;
		case CollationCharacterSetPackage.COLLATION__DEFAULT:
			setDefault(DEFAULT_EDEFAULT);
			return;
		case CollationCharacterSetPackage.COLLATION__CHARACTER_SET:
			setCharacterSet((CharacterSet) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case CollationCharacterSetPackage.COLLATION__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case CollationCharacterSetPackage.COLLATION__DEFAULT:
			return default_ != DEFAULT_EDEFAULT;
		case CollationCharacterSetPackage.COLLATION__CHARACTER_SET:
			return getCharacterSet() != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", default: ");
		result.append(default_);
		result.append(')');
		return result.toString();
	}

} // CollationImpl
