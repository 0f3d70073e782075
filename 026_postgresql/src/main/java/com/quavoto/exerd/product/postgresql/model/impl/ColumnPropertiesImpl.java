/*
 * Stores one optional collation string for a column, null until set, and exposes it through a
 * typed getter and setter and through EMF's reflective feature-id switch. Reflective calls reuse
 * the typed accessors, so every change takes the same notification path. Other feature ids go to
 * the superclass.
 */
package com.quavoto.exerd.product.postgresql.model.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.postgresql.model.ColumnProperties;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Column Properties</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.impl.ColumnPropertiesImpl#getCollation <em>Collation</em>}</li>
 * </ul>
 */
public class ColumnPropertiesImpl extends UUIDOwnerImpl
		implements ColumnProperties {
	/**
	 * The default value of the '{@link #getCollation() <em>Collation</em>}' attribute.
	 * @see #getCollation()
	 */
	protected static final String COLLATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCollation() <em>Collation</em>}' attribute.
	 * @see #getCollation()
	 */
	protected String collation = COLLATION_EDEFAULT;

	protected ColumnPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PostgreSQLPackage.Literals.COLUMN_PROPERTIES;
	}

	@Override
	public String getCollation() {
		return collation;
	}

	@Override
	public void setCollation(String newCollation) {
		String oldCollation = collation;
		collation = newCollation;
		// Sends a SET notification with the old and new strings whenever listeners need one, even
		// if the value did not change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.COLUMN_PROPERTIES__COLLATION, oldCollation, collation));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PostgreSQLPackage.COLUMN_PROPERTIES__COLLATION:
				return getCollation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PostgreSQLPackage.COLUMN_PROPERTIES__COLLATION:
				// A value of any type other than String throws ClassCastException; null is
				// accepted and clears the collation.
				setCollation((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.COLUMN_PROPERTIES__COLLATION:
				// Unsetting stores null through the setter, so listeners see the old string
				// replaced by null.
				setCollation(COLLATION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.COLUMN_PROPERTIES__COLLATION:
				// Because the default is null, this reduces to collation != null: any stored
				// string counts as set, and eUnset or setCollation(null) makes it false again.
				return COLLATION_EDEFAULT == null ? collation != null : !COLLATION_EDEFAULT.equals(collation);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (collation: ");
		// StringBuffer.append prints a null collation as the text "null".
		result.append(collation);
		result.append(')');
		return result.toString();
	}

} //ColumnPropertiesImpl
