/*
 * Models a mapping with from and to strings plus a String-to-String datatype map whose entries are
 * DataTypeMapEntryImpl objects held by containment. The two strings use notifying setters. The map
 * is created on the first getDatatype call as an EcoreEMap owned by this object under the
 * DATA_TYPE_MAP__DATATYPE feature. The reflective methods route ProductPackage feature IDs to
 * these members and pass other IDs to the superclass.
 */
package com.quavoto.exerd.model.product.impl;

import com.quavoto.exerd.model.product.DataTypeMap;
import com.quavoto.exerd.model.product.ProductPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Data Type Map</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.product.impl.DataTypeMapImpl#getFrom <em>From</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.product.impl.DataTypeMapImpl#getTo <em>To</em>}</li>
 * </ul>
 */
public class DataTypeMapImpl extends EObjectImpl implements DataTypeMap {
	protected static final String FROM_EDEFAULT = null;

	protected String from = FROM_EDEFAULT;

	protected static final String TO_EDEFAULT = null;

	protected String to = TO_EDEFAULT;

	/**
	 * Null until getDatatype first runs; eIsSet reads the field directly, so checking it never
	 * creates the map.
	 */
	protected EMap<String, String> datatype;

	protected DataTypeMapImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ProductPackage.Literals.DATA_TYPE_MAP;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String newFrom) {
		String oldFrom = from;
		from = newFrom;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProductPackage.DATA_TYPE_MAP__FROM, oldFrom, from));
	}

	public String getTo() {
		return to;
	}

	public void setTo(String newTo) {
		String oldTo = to;
		to = newTo;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ProductPackage.DATA_TYPE_MAP__TO, oldTo, to));
	}

	public EMap<String, String> getDatatype() {
		// The EcoreEMap receives the entry EClass, the entry class it instantiates, this object as
		// owner, and the feature ID it reports in notifications.
		if (datatype == null) {
			datatype = new EcoreEMap<String,String>(ProductPackage.Literals.DATA_TYPE_MAP_ENTRY, DataTypeMapEntryImpl.class, this, ProductPackage.DATA_TYPE_MAP__DATATYPE);
		}
		return datatype;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ProductPackage.DATA_TYPE_MAP__DATATYPE:
				// An entry leaving this object from the other side is dropped from the entry list
				// by basicRemove, which does not call back into the entry.
				return ((InternalEList<?>)getDatatype()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ProductPackage.DATA_TYPE_MAP__DATATYPE:
				// With coreType true the caller gets the EMap, a list of entry objects; with false
				// it gets the java.util.Map view.
				if (coreType) return getDatatype();
				else return getDatatype().map();
			case ProductPackage.DATA_TYPE_MAP__FROM:
				return getFrom();
			case ProductPackage.DATA_TYPE_MAP__TO:
				return getTo();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ProductPackage.DATA_TYPE_MAP__DATATYPE:
				((EStructuralFeature.Setting)getDatatype()).set(newValue);
				return;
			case ProductPackage.DATA_TYPE_MAP__FROM:
				setFrom((String)newValue);
				return;
			case ProductPackage.DATA_TYPE_MAP__TO:
				setTo((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ProductPackage.DATA_TYPE_MAP__DATATYPE:
				// Unsetting empties the map, creating it first if it does not exist yet.
				getDatatype().clear();
				return;
			case ProductPackage.DATA_TYPE_MAP__FROM:
				setFrom(FROM_EDEFAULT);
				return;
			case ProductPackage.DATA_TYPE_MAP__TO:
				setTo(TO_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ProductPackage.DATA_TYPE_MAP__DATATYPE:
				// An empty map counts as unset, the same as a map that was never created.
				return datatype != null && !datatype.isEmpty();
			case ProductPackage.DATA_TYPE_MAP__FROM:
				return FROM_EDEFAULT == null ? from != null : !FROM_EDEFAULT.equals(from);
			case ProductPackage.DATA_TYPE_MAP__TO:
				return TO_EDEFAULT == null ? to != null : !TO_EDEFAULT.equals(to);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (from: ");
		result.append(from);
		result.append(", to: ");
		result.append(to);
		result.append(')');
		return result.toString();
	}

} //DataTypeMapImpl
