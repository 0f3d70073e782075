/*
 * Stores one String key and one String value as a model object that also serves as a BasicEMap
 * entry. The typed accessors hold the data and send SET notifications. The map-facing getKey,
 * setKey, getValue and setValue delegate to them, and getEMap reaches the owning map through the
 * container's containment feature. A hash of the key is cached for the map's use.
 */
package com.quavoto.exerd.term.model.impl;

import com.quavoto.exerd.term.model.TermModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Property Entry</b></em>': one String key/value pair.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.quavoto.exerd.term.model.impl.PropertyEntryImpl#getTypedKey <em>Key</em>}</li>
 *   <li>{@link com.quavoto.exerd.term.model.impl.PropertyEntryImpl#getTypedValue <em>Value</em>}</li>
 * </ul>
 * </p>
 */
public class PropertyEntryImpl extends TermModelImpl implements BasicEMap.Entry<String,String> {
	protected static final String KEY_EDEFAULT = null;

	protected String key = KEY_EDEFAULT;

	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	protected PropertyEntryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TermModelPackage.Literals.PROPERTY_ENTRY;
	}

	public String getTypedKey() {
		return key;
	}

	public void setTypedKey(String newKey) {
		String oldKey = key;
		key = newKey;
		// A notification is built only when an adapter is listening, and it carries the old and
		// the new key.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TermModelPackage.PROPERTY_ENTRY__KEY, oldKey, key));
	}

	public String getTypedValue() {
		return value;
	}

	public void setTypedValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TermModelPackage.PROPERTY_ENTRY__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TermModelPackage.PROPERTY_ENTRY__KEY:
				return getTypedKey();
			case TermModelPackage.PROPERTY_ENTRY__VALUE:
				return getTypedValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TermModelPackage.PROPERTY_ENTRY__KEY:
				setTypedKey((String)newValue);
				return;
			case TermModelPackage.PROPERTY_ENTRY__VALUE:
				setTypedValue((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TermModelPackage.PROPERTY_ENTRY__KEY:
				setTypedKey(KEY_EDEFAULT);
				return;
			case TermModelPackage.PROPERTY_ENTRY__VALUE:
				setTypedValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TermModelPackage.PROPERTY_ENTRY__KEY:
				// With a null default, any non-null key counts as set, the empty string included.
				// eUnset therefore makes the key report unset again.
				return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
			case TermModelPackage.PROPERTY_ENTRY__VALUE:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy only the inherited text is shown, without the key and value.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (key: ");
		result.append(key);
		result.append(", value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}

	/**
	 * -1 means the hash has not been computed yet. A key whose hashCode is itself -1 is therefore
	 * hashed again on every call.
	 */
	protected int hash = -1;

	public int getHash() {
		if (hash == -1) {
			Object theKey = getKey();
			// A null key hashes to 0; for example, the key "a" gives 97, which stays cached
			// afterwards.
			hash = (theKey == null ? 0 : theKey.hashCode());
		}
		return hash;
	}

	/**
	 * Overwrites the cache directly, so getHash returns this number without looking at the key.
	 */
	public void setHash(int hash) {
		this.hash = hash;
	}

	public String getKey() {
		return getTypedKey();
	}

	public void setKey(String key) {
		setTypedKey(key);
	}

	public String getValue() {
		return getTypedValue();
	}

	public String setValue(String value) {
		// Returns the value that was replaced, in line with the Map.Entry contract for setValue.
		String oldValue = getValue();
		setTypedValue(value);
		return oldValue;
	}

	@SuppressWarnings("unchecked")
	public EMap<String, String> getEMap() {
		EObject container = eContainer();
		// With no container there is no map and the result is null. Otherwise the cast assumes the
		// feature holding this entry has an EMap of String to String as its value.
		return container == null ? null : (EMap<String, String>)container.eGet(eContainmentFeature());
	}

} //PropertyEntryImpl
