/*
 * Holds four on/off switches on a constraint search request, for primary-key, foreign-key, unique
 * and check constraints, each true by default, on top of whatever the TypeSearchRequestImpl
 * superclass holds. Typed getters and setters keep the values in plain fields, and each setter
 * tells attached EMF listeners of the old and new value. The reflective eGet, eSet, eUnset and
 * eIsSet map SearchPackage feature IDs onto those same accessors and hand any other ID to the
 * superclass. Typed and reflective access therefore share one state and raise the same
 * notifications.
 */
package com.quavoto.exerd.search2.model.search.impl;

import com.quavoto.exerd.search2.model.search.ConstraintSearchRequest;
import com.quavoto.exerd.search2.model.search.SearchPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Constraint Search Request</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.quavoto.exerd.search2.model.search.impl.ConstraintSearchRequestImpl#isIncludePKConstraint <em>Include PK Constraint</em>}</li>
 * <li>{@link com.quavoto.exerd.search2.model.search.impl.ConstraintSearchRequestImpl#isIncludeFKConstraint <em>Include FK Constraint</em>}</li>
 * <li>{@link com.quavoto.exerd.search2.model.search.impl.ConstraintSearchRequestImpl#isIncludeUniqueConstraint <em>Include Unique Constraint</em>}</li>
 * <li>{@link com.quavoto.exerd.search2.model.search.impl.ConstraintSearchRequestImpl#isIncludeCheckConstraint <em>Include Check Constraint</em>}</li>
 * </ul>
 */
public class ConstraintSearchRequestImpl extends TypeSearchRequestImpl implements ConstraintSearchRequest {
	/**
	 * The default value of the '{@link #isIncludePKConstraint() <em>Include PK Constraint</em>}' attribute.
	 *
	 * @see #isIncludePKConstraint()
	 */
	protected static final boolean INCLUDE_PK_CONSTRAINT_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isIncludePKConstraint() <em>Include PK Constraint</em>}' attribute.
	 *
	 * @see #isIncludePKConstraint()
	 */
	protected boolean includePKConstraint = INCLUDE_PK_CONSTRAINT_EDEFAULT;

	/**
	 * The default value of the '{@link #isIncludeFKConstraint() <em>Include FK Constraint</em>}' attribute.
	 *
	 * @see #isIncludeFKConstraint()
	 */
	protected static final boolean INCLUDE_FK_CONSTRAINT_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isIncludeFKConstraint() <em>Include FK Constraint</em>}' attribute.
	 *
	 * @see #isIncludeFKConstraint()
	 */
	protected boolean includeFKConstraint = INCLUDE_FK_CONSTRAINT_EDEFAULT;

	/**
	 * The default value of the '{@link #isIncludeUniqueConstraint() <em>Include Unique Constraint</em>}' attribute.
	 *
	 * @see #isIncludeUniqueConstraint()
	 */
	protected static final boolean INCLUDE_UNIQUE_CONSTRAINT_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isIncludeUniqueConstraint() <em>Include Unique Constraint</em>}' attribute.
	 *
	 * @see #isIncludeUniqueConstraint()
	 */
	protected boolean includeUniqueConstraint = INCLUDE_UNIQUE_CONSTRAINT_EDEFAULT;

	/**
	 * The default value of the '{@link #isIncludeCheckConstraint() <em>Include Check Constraint</em>}' attribute.
	 *
	 * @see #isIncludeCheckConstraint()
	 */
	protected static final boolean INCLUDE_CHECK_CONSTRAINT_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isIncludeCheckConstraint() <em>Include Check Constraint</em>}' attribute.
	 *
	 * @see #isIncludeCheckConstraint()
	 */
	protected boolean includeCheckConstraint = INCLUDE_CHECK_CONSTRAINT_EDEFAULT;

	/**
	 * Protected, so only this package and subclasses can construct it; the field initialisers
	 * start every flag at its true default, so a fresh request includes all four constraint kinds.
	 */
	protected ConstraintSearchRequestImpl() {
		super();
	}

	/**
	 * Tells EMF which metaclass describes this object, so feature IDs such as
	 * CONSTRAINT_SEARCH_REQUEST__INCLUDE_PK_CONSTRAINT are resolved against
	 * CONSTRAINT_SEARCH_REQUEST.
	 */
	@Override
	protected EClass eStaticClass() {
		return SearchPackage.Literals.CONSTRAINT_SEARCH_REQUEST;
	}

	@Override
	public boolean isIncludePKConstraint() {
		return includePKConstraint;
	}

	/**
	 * The old value is captured before the write so the SET notification can carry both old and
	 * new; it is sent even when the new value equals the old one, but only when
	 * eNotificationRequired reports that a listener is attached.
	 */
	@Override
	public void setIncludePKConstraint(boolean newIncludePKConstraint) {
		boolean oldIncludePKConstraint = includePKConstraint;
		includePKConstraint = newIncludePKConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.CONSTRAINT_SEARCH_REQUEST__INCLUDE_PK_CONSTRAINT, oldIncludePKConstraint, includePKConstraint));
	}

	@Override
	public boolean isIncludeFKConstraint() {
		return includeFKConstraint;
	}

	/**
	 * Same capture, write and notify pattern as setIncludePKConstraint, for the foreign-key flag
	 * and its own feature ID.
	 */
	@Override
	public void setIncludeFKConstraint(boolean newIncludeFKConstraint) {
		boolean oldIncludeFKConstraint = includeFKConstraint;
		includeFKConstraint = newIncludeFKConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.CONSTRAINT_SEARCH_REQUEST__INCLUDE_FK_CONSTRAINT, oldIncludeFKConstraint, includeFKConstraint));
	}

	@Override
	public boolean isIncludeUniqueConstraint() {
		return includeUniqueConstraint;
	}

	/**
	 * Same capture, write and notify pattern, for the unique-constraint flag and its own feature
	 * ID.
	 */
	@Override
	public void setIncludeUniqueConstraint(boolean newIncludeUniqueConstraint) {
		boolean oldIncludeUniqueConstraint = includeUniqueConstraint;
		includeUniqueConstraint = newIncludeUniqueConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.CONSTRAINT_SEARCH_REQUEST__INCLUDE_UNIQUE_CONSTRAINT, oldIncludeUniqueConstraint, includeUniqueConstraint));
	}

	@Override
	public boolean isIncludeCheckConstraint() {
		return includeCheckConstraint;
	}

	/**
	 * Same capture, write and notify pattern, for the check-constraint flag and its own feature
	 * ID.
	 */
	@Override
	public void setIncludeCheckConstraint(boolean newIncludeCheckConstraint) {
		boolean oldIncludeCheckConstraint = includeCheckConstraint;
		includeCheckConstraint = newIncludeCheckConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.CONSTRAINT_SEARCH_REQUEST__INCLUDE_CHECK_CONSTRAINT, oldIncludeCheckConstraint, includeCheckConstraint));
	}

	/**
	 * Reflective read: each flag is boxed into the shared Boolean.TRUE or Boolean.FALSE constant
	 * rather than a new object; any feature ID not listed here is answered by the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SearchPackage.CONSTRAINT_SEARCH_REQUEST__INCLUDE_PK_CONSTRAINT:
			return isIncludePKConstraint() ? Boolean.TRUE : Boolean.FALSE;
		case SearchPackage.CONSTRAINT_SEARCH_REQUEST__INCLUDE_FK_CONSTRAINT:
			return isIncludeFKConstraint() ? Boolean.TRUE : Boolean.FALSE;
		case SearchPackage.CONSTRAINT_SEARCH_REQUEST__INCLUDE_UNIQUE_CONSTRAINT:
			return isIncludeUniqueConstraint() ? Boolean.TRUE : Boolean.FALSE;
		case SearchPackage.CONSTRAINT_SEARCH_REQUEST__INCLUDE_CHECK_CONSTRAINT:
			return isIncludeCheckConstraint() ? Boolean.TRUE : Boolean.FALSE;
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write; newValue must be a non-null Boolean, because it is cast and unboxed before
	 * the typed setter runs, and going through that setter means listeners get the same
	 * notification as a direct call.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SearchPackage.CONSTRAINT_SEARCH_REQUEST__INCLUDE_PK_CONSTRAINT:
			setIncludePKConstraint((Boolean)newValue);
			return;
		case SearchPackage.CONSTRAINT_SEARCH_REQUEST__INCLUDE_FK_CONSTRAINT:
			setIncludeFKConstraint((Boolean)newValue);
			return;
		case SearchPackage.CONSTRAINT_SEARCH_REQUEST__INCLUDE_UNIQUE_CONSTRAINT:
			setIncludeUniqueConstraint((Boolean)newValue);
			return;
		case SearchPackage.CONSTRAINT_SEARCH_REQUEST__INCLUDE_CHECK_CONSTRAINT:
			setIncludeCheckConstraint((Boolean)newValue);
			return;
		}
		// Only feature IDs not matched above reach the superclass, so it can handle its own
		// features without seeing these four.
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting writes the default true back through the setter rather than the field, so
	 * listeners are notified; afterwards eIsSet reports false for that feature.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SearchPackage.CONSTRAINT_SEARCH_REQUEST__INCLUDE_PK_CONSTRAINT:
			setIncludePKConstraint(INCLUDE_PK_CONSTRAINT_EDEFAULT);
			return;
		case SearchPackage.CONSTRAINT_SEARCH_REQUEST__INCLUDE_FK_CONSTRAINT:
			setIncludeFKConstraint(INCLUDE_FK_CONSTRAINT_EDEFAULT);
			return;
		case SearchPackage.CONSTRAINT_SEARCH_REQUEST__INCLUDE_UNIQUE_CONSTRAINT:
			setIncludeUniqueConstraint(INCLUDE_UNIQUE_CONSTRAINT_EDEFAULT);
			return;
		case SearchPackage.CONSTRAINT_SEARCH_REQUEST__INCLUDE_CHECK_CONSTRAINT:
			setIncludeCheckConstraint(INCLUDE_CHECK_CONSTRAINT_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A flag counts as set only while it differs from its default, so with all defaults true,
	 * eIsSet is true exactly when the flag is false; for example, after
	 * setIncludeCheckConstraint(false) it returns true, and after setting it back to true it
	 * returns false again.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SearchPackage.CONSTRAINT_SEARCH_REQUEST__INCLUDE_PK_CONSTRAINT:
			return includePKConstraint != INCLUDE_PK_CONSTRAINT_EDEFAULT;
		case SearchPackage.CONSTRAINT_SEARCH_REQUEST__INCLUDE_FK_CONSTRAINT:
			return includeFKConstraint != INCLUDE_FK_CONSTRAINT_EDEFAULT;
		case SearchPackage.CONSTRAINT_SEARCH_REQUEST__INCLUDE_UNIQUE_CONSTRAINT:
			return includeUniqueConstraint != INCLUDE_UNIQUE_CONSTRAINT_EDEFAULT;
		case SearchPackage.CONSTRAINT_SEARCH_REQUEST__INCLUDE_CHECK_CONSTRAINT:
			return includeCheckConstraint != INCLUDE_CHECK_CONSTRAINT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * For a proxy object only the superclass text is returned and the flags are left out.
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		// The superclass text comes first and the flags follow as a suffix, giving for example
		// "... (includePKConstraint: true, includeFKConstraint: false, includeUniqueConstraint:
		// true, includeCheckConstraint: true)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (includePKConstraint: ");
		result.append(includePKConstraint);
		result.append(", includeFKConstraint: ");
		result.append(includeFKConstraint);
		result.append(", includeUniqueConstraint: ");
		result.append(includeUniqueConstraint);
		result.append(", includeCheckConstraint: ");
		result.append(includeCheckConstraint);
		result.append(')');
		return result.toString();
	}

} //ConstraintSearchRequestImpl
