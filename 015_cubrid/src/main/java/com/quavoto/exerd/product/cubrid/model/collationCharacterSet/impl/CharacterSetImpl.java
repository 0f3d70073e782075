package com.quavoto.exerd.product.cubrid.model.collationCharacterSet.impl;

import com.quavoto.exerd.product.cubrid.model.collationCharacterSet.CharacterSet;
import com.quavoto.exerd.product.cubrid.model.collationCharacterSet.Collation;
import com.quavoto.exerd.product.cubrid.model.collationCharacterSet.CollationCharacterSetPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Character Set</b></em>'.
 * The default collation is derived from the contained collations: it is the one whose
 * <code>default</code> flag is set. <!-- end-user-doc -->
 *
 * @generated
 */
public class CharacterSetImpl extends EObjectImpl implements CharacterSet {
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected EList<Collation> collations;

	/**
	 * @generated
	 */
	protected CharacterSetImpl() {
		super();
	}

	/**
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CollationCharacterSetPackage.Literals.CHARACTER_SET;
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
			eNotify(new ENotificationImpl(this, Notification.SET, CollationCharacterSetPackage.CHARACTER_SET__NAME, oldName, name));
	}

	/**
	 * @generated
	 */
	public EList<Collation> getCollations() {
		if (collations == null) {
			collations = new EObjectContainmentWithInverseEList<Collation>(Collation.class, this, CollationCharacterSetPackage.CHARACTER_SET__COLLATIONS, CollationCharacterSetPackage.COLLATION__CHARACTER_SET);
		}
		return collations;
	}

	/**
	 * <!-- begin-user-doc --> The first collation marked as default, or null. <!-- end-user-doc -->
	 * @generated NOT
	 */
	public Collation getDefaultCollation() {
		for (Collation collation : getCollations()) {
			if (collation.isDefault())
				return collation;
		}
		return null;
	}

	/**
	 * <!-- begin-user-doc --> Marks the given collation as the default one and clears the flag of
	 * the others. <!-- end-user-doc -->
	 * @generated NOT
	 */
	public void setDefaultCollation(Collation newDefaultCollation) {
		for (Collation collation : getCollations()) {
			collation.setDefault(collation == newDefaultCollation);
		}
	}

	/**
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case CollationCharacterSetPackage.CHARACTER_SET__COLLATIONS:
			return ((InternalEList<InternalEObject>) (InternalEList<?>) getCollations()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case CollationCharacterSetPackage.CHARACTER_SET__COLLATIONS:
			return ((InternalEList<?>) getCollations()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case CollationCharacterSetPackage.CHARACTER_SET__NAME:
			return getName();
		case CollationCharacterSetPackage.CHARACTER_SET__COLLATIONS:
			return getCollations();
		case CollationCharacterSetPackage.CHARACTER_SET__DEFAULT_COLLATION:
			return getDefaultCollation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case CollationCharacterSetPackage.CHARACTER_SET__NAME:
			setName((String) newValue);
			return;
		case CollationCharacterSetPackage.CHARACTER_SET__COLLATIONS:
			getCollations().clear();
			getCollations().addAll((Collection<? extends Collation>) newValue);
			return;
		case CollationCharacterSetPackage.CHARACTER_SET__DEFAULT_COLLATION:
			setDefaultCollation((Collation) newValue);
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
		case CollationCharacterSetPackage.CHARACTER_SET__NAME:
			setName(NAME_EDEFAULT);
			return;
		case CollationCharacterSetPackage.CHARACTER_SET__COLLATIONS:
			getCollations().clear();
			return;
		case CollationCharacterSetPackage.CHARACTER_SET__DEFAULT_COLLATION:
			setDefaultCollation((Collation) null);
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
		case CollationCharacterSetPackage.CHARACTER_SET__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case CollationCharacterSetPackage.CHARACTER_SET__COLLATIONS:
			return collations != null && !collations.isEmpty();
		case CollationCharacterSetPackage.CHARACTER_SET__DEFAULT_COLLATION:
			return getDefaultCollation() != null;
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
		result.append(')');
		return result.toString();
	}

} // CharacterSetImpl
