/*
 * An EMF map entry whose key and value are model features. Changes through setKey, setValue, eSet
 * or eUnset pass through the typed setters, which notify adapters. The containing EMap reads the
 * entry through getKey, getValue and the cached getHash, and getEMap finds that map through the
 * container.
 */
package com.quavoto.exerd.diff.model.diff.impl;

import com.quavoto.exerd.diff.model.diff.DiffPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Entiry</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.diff.model.diff.impl.DiffEntiryImpl#getTypedKey <em>TypedKey</em>}</li>
 *   <li>{@link com.quavoto.exerd.diff.model.diff.impl.DiffEntiryImpl#getTypedValue <em>TypedValue</em>}</li>
 * </ul>
 */
public class DiffEntiryImpl extends EObjectImpl implements BasicEMap.Entry<String, Object> {
	/**
	 * Both defaults are null, so eIsSet reports a feature as set exactly when its field is
	 * non-null.
	 */
	protected static final String TYPED_KEY_EDEFAULT = null;

	protected String typedKey = TYPED_KEY_EDEFAULT;

	protected static final Object TYPED_VALUE_EDEFAULT = null;

	protected Object typedValue = TYPED_VALUE_EDEFAULT;

	protected DiffEntiryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DiffPackage.Literals.DIFF_ENTIRY;
	}

	public String getTypedKey() {
		return typedKey;
	}

	public void setTypedKey(String newTypedKey) {
		String oldTypedKey = typedKey;
		typedKey = newTypedKey;
		// The notification object is built only when adapters are listening.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DiffPackage.DIFF_ENTIRY__KEY, oldTypedKey, typedKey));
	}

	public Object getTypedValue() {
		return typedValue;
	}

	public void setTypedValue(Object newTypedValue) {
		Object oldTypedValue = typedValue;
		typedValue = newTypedValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DiffPackage.DIFF_ENTIRY__VALUE, oldTypedValue, typedValue));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DiffPackage.DIFF_ENTIRY__KEY:
				return getTypedKey();
			case DiffPackage.DIFF_ENTIRY__VALUE:
				return getTypedValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DiffPackage.DIFF_ENTIRY__KEY:
				// A non-String value here throws ClassCastException.
				setTypedKey((String)newValue);
				return;
			case DiffPackage.DIFF_ENTIRY__VALUE:
				setTypedValue(newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DiffPackage.DIFF_ENTIRY__KEY:
				// Unsetting goes through the setter, so it notifies like any other change.
				setTypedKey(TYPED_KEY_EDEFAULT);
				return;
			case DiffPackage.DIFF_ENTIRY__VALUE:
				setTypedValue(TYPED_VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DiffPackage.DIFF_ENTIRY__KEY:
				return TYPED_KEY_EDEFAULT == null ? typedKey != null : !TYPED_KEY_EDEFAULT.equals(typedKey);
			case DiffPackage.DIFF_ENTIRY__VALUE:
				return TYPED_VALUE_EDEFAULT == null ? typedValue != null : !TYPED_VALUE_EDEFAULT.equals(typedValue);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * -1 means not yet computed. getHash fills the cache from the key, with a null key giving 0.
	 * The cached value stays until setHash replaces it; a key whose hashCode is -1 is recomputed
	 * on every call.
	 */
	protected int hash = -1;

	public int getHash() {
		if (hash == -1) {
			Object theKey = getKey();
			hash = theKey == null ? 0 : theKey.hashCode();
		}
		return hash;
	}

	public void setHash(int hash) {
		this.hash = hash;
	}

	public String getKey() {
		return getTypedKey();
	}

	public void setKey(String key) {
		setTypedKey(key);
	}

	public Object getValue() {
		return getTypedValue();
	}

	/**
	 * Returns the previous value, as Map.Entry.setValue requires.
	 */
	public Object setValue(Object value) {
		Object oldValue = getValue();
		setTypedValue(value);
		return oldValue;
	}

	@SuppressWarnings("unchecked")
	public EMap<String, Object> getEMap() {
		EObject container = eContainer();
		return container == null ? null : (EMap<String, Object>)container.eGet(eContainmentFeature());
	}

	@Override
	public String toString() {
		// A proxy prints only the base form and skips its key and value.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (key: ");
		result.append(typedKey);
		result.append(", value: ");
		result.append(typedValue);
		result.append(')');
		return result.toString();
	}

} //DiffEntiryImpl
