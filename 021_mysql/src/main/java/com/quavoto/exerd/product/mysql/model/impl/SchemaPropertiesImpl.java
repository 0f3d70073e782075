/*
 * Holds the MySQL character set and collation for a schema as an EMF model object, on top of what
 * the UUID owner base class provides. Each property is a plain field with a null default. A setter
 * stores the value and, when adapters are listening, sends a SET notification carrying the old and
 * new values. The reflective eGet, eSet, eUnset and eIsSet methods send the two local feature IDs
 * to those accessors and pass every other ID to the superclass.
 */
package com.quavoto.exerd.product.mysql.model.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.mysql.model.MySQLPackage;
import com.quavoto.exerd.product.mysql.model.SchemaProperties;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class SchemaPropertiesImpl extends UUIDOwnerImpl implements SchemaProperties {
	protected static final String CHARACTER_SET_EDEFAULT = null;

	protected String characterSet = CHARACTER_SET_EDEFAULT;

	protected static final String COLLATION_EDEFAULT = null;

	protected String collation = COLLATION_EDEFAULT;

	protected SchemaPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return MySQLPackage.Literals.SCHEMA_PROPERTIES;
	}

	@Override
	public String getCharacterSet() {
		return characterSet;
	}

	@Override
	public void setCharacterSet(String newCharacterSet) {
		String oldCharacterSet = characterSet;
		characterSet = newCharacterSet;
		// The field is assigned before this check, so the value changes even with no listeners,
		// and a notification is sent even when the old and new values are equal.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.SCHEMA_PROPERTIES__CHARACTER_SET, oldCharacterSet, characterSet));
	}

	@Override
	public String getCollation() {
		return collation;
	}

	@Override
	public void setCollation(String newCollation) {
		String oldCollation = collation;
		collation = newCollation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, MySQLPackage.SCHEMA_PROPERTIES__COLLATION, oldCollation, collation));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case MySQLPackage.SCHEMA_PROPERTIES__CHARACTER_SET:
				return getCharacterSet();
			case MySQLPackage.SCHEMA_PROPERTIES__COLLATION:
				return getCollation();
		}
		// Any ID other than the two local ones belongs to an inherited feature, so the superclass
		// answers it.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case MySQLPackage.SCHEMA_PROPERTIES__CHARACTER_SET:
				setCharacterSet((String)newValue);
				return;
			case MySQLPackage.SCHEMA_PROPERTIES__COLLATION:
				setCollation((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case MySQLPackage.SCHEMA_PROPERTIES__CHARACTER_SET:
				// Unsetting goes through the setter, so listeners receive an ordinary SET
				// notification back to null.
				setCharacterSet(CHARACTER_SET_EDEFAULT);
				return;
			case MySQLPackage.SCHEMA_PROPERTIES__COLLATION:
				setCollation(COLLATION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case MySQLPackage.SCHEMA_PROPERTIES__CHARACTER_SET:
				// With a null default this is just characterSet != null; the equals branch would
				// only run if the default were non-null.
				return CHARACTER_SET_EDEFAULT == null ? characterSet != null : !CHARACTER_SET_EDEFAULT.equals(characterSet);
			case MySQLPackage.SCHEMA_PROPERTIES__COLLATION:
				return COLLATION_EDEFAULT == null ? collation != null : !COLLATION_EDEFAULT.equals(collation);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without the two property values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (characterSet: ");
		result.append(characterSet);
		result.append(", collation: ");
		result.append(collation);
		result.append(')');
		return result.toString();
	}

} // SchemaPropertiesImpl
