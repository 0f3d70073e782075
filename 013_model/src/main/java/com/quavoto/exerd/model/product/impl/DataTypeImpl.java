/*
 * Holds a data type's name and description as two string attributes and owns one SyntaxList
 * through a containment reference. Each setter stores the new value and, when adapters are
 * attached, sends a SET notification carrying the old and new values. setSyntaxes detaches the old
 * child and attaches the new one, then lets basicSetSyntaxes swap the field, and sends every
 * resulting notification in one dispatch. The reflective eGet, eSet, eUnset and eIsSet methods
 * route ProductPackage feature IDs to these accessors and pass any other ID to the superclass.
 */
package com.quavoto.exerd.model.product.impl;

import com.quavoto.exerd.model.product.DataType;
import com.quavoto.exerd.model.product.ProductPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.InternalEObject;
import com.quavoto.exerd.model.product.SyntaxList;

/**
 * An implementation of the model object '<em><b>Data Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.product.impl.DataTypeImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.product.impl.DataTypeImpl#getDescription <em>Description</em>}</li>
 * </ul>
 */
public class DataTypeImpl extends EObjectImpl implements DataType {
	/**
	 * Null default: eUnset resets name to null, and eIsSet reports true for any non-null name, the
	 * empty string included.
	 */
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * Contained SyntaxList, null until set; change it only through setSyntaxes or basicSetSyntaxes
	 * so the child's container link stays in step with this field.
	 */
	protected SyntaxList syntaxes;

	protected DataTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ProductPackage.Literals.DATA_TYPE;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		// The notification object is built only while some adapter listens; without one, only the
		// field changes.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProductPackage.DATA_TYPE__NAME, oldName, name));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProductPackage.DATA_TYPE__DESCRIPTION, oldDescription, description));
	}

	public SyntaxList getSyntaxes() {
		return syntaxes;
	}

	/**
	 * Swaps the field without touching the child's container link, which the caller handles. The
	 * SET notification becomes the chain when msgs is null, or is appended to it otherwise, and
	 * the chain is returned for the caller to dispatch.
	 */
	public NotificationChain basicSetSyntaxes(SyntaxList newSyntaxes, NotificationChain msgs) {
		SyntaxList oldSyntaxes = syntaxes;
		syntaxes = newSyntaxes;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ProductPackage.DATA_TYPE__SYNTAXES, oldSyntaxes, newSyntaxes);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setSyntaxes(SyntaxList newSyntaxes) {
		// Identity comparison: passing the current list again skips the inverse calls and takes
		// the else branch.
		if (newSyntaxes != syntaxes) {
			NotificationChain msgs = null;
			// The old child is detached first; EOPPOSITE_FEATURE_BASE minus the feature ID marks a
			// containment that has no opposite feature.
			if (syntaxes != null)
				msgs = ((InternalEObject)syntaxes).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ProductPackage.DATA_TYPE__SYNTAXES, null, msgs);
			// Attaching makes this object the new child's container, which takes it out of any
			// container it had before.
			if (newSyntaxes != null)
				msgs = ((InternalEObject)newSyntaxes).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ProductPackage.DATA_TYPE__SYNTAXES, null, msgs);
			msgs = basicSetSyntaxes(newSyntaxes, msgs);
			// A single dispatch sends the removal, addition and SET notifications together, after
			// the field already holds the new list.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProductPackage.DATA_TYPE__SYNTAXES, newSyntaxes, newSyntaxes));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Runs when the contained SyntaxList leaves this object from the other side, for example
		// by being added to another container; only the field is cleared, because the child's side
		// is already handled.
		switch (featureID) {
			case ProductPackage.DATA_TYPE__SYNTAXES:
				return basicSetSyntaxes(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ProductPackage.DATA_TYPE__SYNTAXES:
				return getSyntaxes();
			case ProductPackage.DATA_TYPE__NAME:
				return getName();
			case ProductPackage.DATA_TYPE__DESCRIPTION:
				return getDescription();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ProductPackage.DATA_TYPE__SYNTAXES:
				setSyntaxes((SyntaxList)newValue);
				return;
			case ProductPackage.DATA_TYPE__NAME:
				setName((String)newValue);
				return;
			case ProductPackage.DATA_TYPE__DESCRIPTION:
				setDescription((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ProductPackage.DATA_TYPE__SYNTAXES:
				setSyntaxes((SyntaxList)null);
				return;
			case ProductPackage.DATA_TYPE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case ProductPackage.DATA_TYPE__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ProductPackage.DATA_TYPE__SYNTAXES:
				return syntaxes != null;
			case ProductPackage.DATA_TYPE__NAME:
				// With a null default this reduces to name != null.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case ProductPackage.DATA_TYPE__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy's values are not loaded, so it prints only the superclass text.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(')');
		return result.toString();
	}

} //DataTypeImpl
