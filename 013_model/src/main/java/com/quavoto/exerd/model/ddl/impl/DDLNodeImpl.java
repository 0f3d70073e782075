/*
 * Holds one DDL node's type code, name, value and a lazily created list of owned child nodes. It
 * exposes them through typed accessors and through reflective eGet, eSet, eUnset and eIsSet
 * switches keyed by the DDLPackage feature ids. Each setter stores the new value and then notifies
 * listeners with old and new values, but only when notification is required. The child list is a
 * containment list, so adding a node makes this node its container and takes it out of any
 * previous container.
 */
package com.quavoto.exerd.model.ddl.impl;

import com.quavoto.exerd.model.ddl.DDLNode;
import com.quavoto.exerd.model.ddl.DDLPackage;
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
 * An implementation of the model object '<em><b>DDL Node</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.ddl.impl.DDLNodeImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.ddl.impl.DDLNodeImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.ddl.impl.DDLNodeImpl#getValue <em>Value</em>}</li>
 * </ul>
 */
public class DDLNodeImpl extends EObjectImpl implements DDLNode {
	/**
	 * These defaults drive eIsSet and eUnset: type 0 counts as unset, and null counts as unset for
	 * name and value.
	 */
	protected static final int TYPE_EDEFAULT = 0;

	protected int type = TYPE_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String VALUE_EDEFAULT = null;

	protected String value = VALUE_EDEFAULT;

	/**
	 * Null until getNode is first called; eIsSet treats null the same as an empty list.
	 */
	protected EList<DDLNode> node;

	/**
	 * Not public, so the factory in this package is the usual way to create nodes.
	 */
	protected DDLNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DDLPackage.Literals.DDL_NODE;
	}

	public int getType() {
		return type;
	}

	/**
	 * With no equality check, a SET notification goes out even when the value is unchanged. For
	 * example, setType(5) on a fresh node with a listener reports old 0 and new 5.
	 */
	public void setType(int newType) {
		int oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DDLPackage.DDL_NODE__TYPE, oldType, type));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DDLPackage.DDL_NODE__NAME, oldName, name));
	}

	public String getValue() {
		return value;
	}

	public void setValue(String newValue) {
		String oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DDLPackage.DDL_NODE__VALUE, oldValue, value));
	}

	public EList<DDLNode> getNode() {
		if (node == null) {
			// The list is bound to this node and DDL_NODE__NODE, which lets it set this node as
			// container of each added child.
			node = new EObjectContainmentEList<DDLNode>(DDLNode.class, this, DDLPackage.DDL_NODE__NODE);
		}
		return node;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DDLPackage.DDL_NODE__NODE:
				// Called when a child moves to another container; removes it from this list
				// without a further inverse call.
				return ((InternalEList<?>)getNode()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DDLPackage.DDL_NODE__NODE:
				// resolve and coreType play no part for these features; the int type is boxed on
				// return.
				return getNode();
			case DDLPackage.DDL_NODE__TYPE:
				return getType();
			case DDLPackage.DDL_NODE__NAME:
				return getName();
			case DDLPackage.DDL_NODE__VALUE:
				return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DDLPackage.DDL_NODE__NODE:
				// Replaces the whole list: clear drops the old children, who lose this node as
				// container, then addAll adds the new ones. A value that is not a collection
				// throws ClassCastException.
				getNode().clear();
				getNode().addAll((Collection<? extends DDLNode>)newValue);
				return;
			case DDLPackage.DDL_NODE__TYPE:
				// Unboxing a null value throws NullPointerException.
				setType((Integer)newValue);
				return;
			case DDLPackage.DDL_NODE__NAME:
				setName((String)newValue);
				return;
			case DDLPackage.DDL_NODE__VALUE:
				setValue((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DDLPackage.DDL_NODE__NODE:
				// Leaves an empty list behind rather than null; eIsSet reports both as unset.
				getNode().clear();
				return;
			case DDLPackage.DDL_NODE__TYPE:
				setType(TYPE_EDEFAULT);
				return;
			case DDLPackage.DDL_NODE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case DDLPackage.DDL_NODE__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DDLPackage.DDL_NODE__NODE:
				// A created but empty list counts as not set, so calling getNode() alone does not
				// change eIsSet.
				return node != null && !node.isEmpty();
			case DDLPackage.DDL_NODE__TYPE:
				return type != TYPE_EDEFAULT;
			case DDLPackage.DDL_NODE__NAME:
				// With a null default this reduces to name != null, and the equals branch is never
				// taken.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case DDLPackage.DDL_NODE__VALUE:
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form, without attribute values.
		if (eIsProxy()) return super.toString();

		// Children are not printed. For example, type 2, name T, value null appends " (type: 2,
		// name: T, value: null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: ");
		result.append(type);
		result.append(", name: ");
		result.append(name);
		result.append(", value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}

} //DDLNodeImpl
