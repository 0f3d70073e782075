/*
 * Holds four optional integer storage settings and one owned StorageDetail as an EMF model object.
 * The integer attributes pair a plain setter with a SET notification. The storage reference keeps
 * both ends consistent: setStorage detaches the old StorageDetail, attaches the new one, updates
 * the field through basicSetStorage and then dispatches all collected notifications together.
 * eInverseRemove lets the other end clear the field, and the reflective eGet, eSet, eUnset and
 * eIsSet route feature IDs to the typed accessors.
 */
package com.quavoto.exerd.product.oracle10g.physicalModel.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;
import com.quavoto.exerd.product.oracle10g.physicalModel.PhysicalStorageAttributes;
import com.quavoto.exerd.product.oracle10g.physicalModel.StorageDetail;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class PhysicalStorageAttributesImpl extends UUIDOwnerImpl implements PhysicalStorageAttributes {
	/**
	 * All four integer defaults are null, so null marks an unset value for eIsSet and eUnset.
	 */
	protected static final Integer FREE_SPACE_PERCENT_EDEFAULT = null;

	protected Integer freeSpacePercent = FREE_SPACE_PERCENT_EDEFAULT;

	protected static final Integer USED_SPACE_PERCENT_EDEFAULT = null;

	protected Integer usedSpacePercent = USED_SPACE_PERCENT_EDEFAULT;

	protected static final Integer INITIAL_TRANSATIONS_EDEFAULT = null;

	protected Integer initialTransations = INITIAL_TRANSATIONS_EDEFAULT;

	protected static final Integer MAX_TRANSACTIONS_EDEFAULT = null;

	protected Integer maxTransactions = MAX_TRANSACTIONS_EDEFAULT;

	/**
	 * Has no default constant; null means no StorageDetail is attached, which is how a new object
	 * starts.
	 */
	protected StorageDetail storage;

	protected PhysicalStorageAttributesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return Oracle10gPackage.Literals.PHYSICAL_STORAGE_ATTRIBUTES;
	}

	@Override
	public Integer getFreeSpacePercent() {
		return freeSpacePercent;
	}

	@Override
	public void setFreeSpacePercent(Integer newFreeSpacePercent) {
		Integer oldFreeSpacePercent = freeSpacePercent;
		freeSpacePercent = newFreeSpacePercent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.PHYSICAL_STORAGE_ATTRIBUTES__FREE_SPACE_PERCENT, oldFreeSpacePercent, freeSpacePercent));
	}

	@Override
	public Integer getUsedSpacePercent() {
		return usedSpacePercent;
	}

	@Override
	public void setUsedSpacePercent(Integer newUsedSpacePercent) {
		Integer oldUsedSpacePercent = usedSpacePercent;
		usedSpacePercent = newUsedSpacePercent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.PHYSICAL_STORAGE_ATTRIBUTES__USED_SPACE_PERCENT, oldUsedSpacePercent, usedSpacePercent));
	}

	@Override
	public Integer getInitialTransations() {
		return initialTransations;
	}

	@Override
	public void setInitialTransations(Integer newInitialTransations) {
		Integer oldInitialTransations = initialTransations;
		initialTransations = newInitialTransations;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.PHYSICAL_STORAGE_ATTRIBUTES__INITIAL_TRANSATIONS, oldInitialTransations, initialTransations));
	}

	@Override
	public Integer getMaxTransactions() {
		return maxTransactions;
	}

	@Override
	public void setMaxTransactions(Integer newMaxTransactions) {
		Integer oldMaxTransactions = maxTransactions;
		maxTransactions = newMaxTransactions;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.PHYSICAL_STORAGE_ATTRIBUTES__MAX_TRANSACTIONS, oldMaxTransactions, maxTransactions));
	}

	@Override
	public StorageDetail getStorage() {
		return storage;
	}

	/**
	 * Only assigns the field and queues a SET notification; it leaves the StorageDetail's side
	 * alone, so ordinary callers should use setStorage.
	 */
	public NotificationChain basicSetStorage(StorageDetail newStorage, NotificationChain msgs) {
		StorageDetail oldStorage = storage;
		storage = newStorage;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, Oracle10gPackage.PHYSICAL_STORAGE_ATTRIBUTES__STORAGE, oldStorage, newStorage);
			// The first notification becomes the chain itself and later ones are added to it, so
			// one dispatch sends them all in order.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setStorage(StorageDetail newStorage) {
		// Compares by identity; passing the same StorageDetail skips the reattachment and only
		// sends a SET whose old and new values are the same object.
		if (newStorage != storage) {
			NotificationChain msgs = null;
			// The offset below EOPPOSITE_FEATURE_BASE tells the old StorageDetail that it is
			// losing this object as its container, not an opposite reference.
			if (storage != null)
				msgs = ((InternalEObject)storage).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - Oracle10gPackage.PHYSICAL_STORAGE_ATTRIBUTES__STORAGE, null, msgs);
			// Attaching makes this object the new StorageDetail's container; EMF first takes it
			// away from any earlier container, whose own eInverseRemove then clears its reference.
			if (newStorage != null)
				msgs = ((InternalEObject)newStorage).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - Oracle10gPackage.PHYSICAL_STORAGE_ATTRIBUTES__STORAGE, null, msgs);
			// The field is assigned last, so notifications from the detach and attach steps come
			// before this object's own SET in the chain.
			msgs = basicSetStorage(newStorage, msgs);
			// msgs stays null when no step produced a notification, so there is nothing to
			// dispatch.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, Oracle10gPackage.PHYSICAL_STORAGE_ATTRIBUTES__STORAGE, newStorage, newStorage));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case Oracle10gPackage.PHYSICAL_STORAGE_ATTRIBUTES__STORAGE:
				return basicSetStorage(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// resolve and coreType do not change any result here; storage is returned as stored, with
		// no proxy resolution.
		switch (featureID) {
			case Oracle10gPackage.PHYSICAL_STORAGE_ATTRIBUTES__FREE_SPACE_PERCENT:
				return getFreeSpacePercent();
			case Oracle10gPackage.PHYSICAL_STORAGE_ATTRIBUTES__USED_SPACE_PERCENT:
				return getUsedSpacePercent();
			case Oracle10gPackage.PHYSICAL_STORAGE_ATTRIBUTES__INITIAL_TRANSATIONS:
				return getInitialTransations();
			case Oracle10gPackage.PHYSICAL_STORAGE_ATTRIBUTES__MAX_TRANSACTIONS:
				return getMaxTransactions();
			case Oracle10gPackage.PHYSICAL_STORAGE_ATTRIBUTES__STORAGE:
				return getStorage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case Oracle10gPackage.PHYSICAL_STORAGE_ATTRIBUTES__FREE_SPACE_PERCENT:
				// The cast is unchecked, so a non-Integer value throws ClassCastException, while
				// null clears the attribute.
				setFreeSpacePercent((Integer)newValue);
				return;
			case Oracle10gPackage.PHYSICAL_STORAGE_ATTRIBUTES__USED_SPACE_PERCENT:
				setUsedSpacePercent((Integer)newValue);
				return;
			case Oracle10gPackage.PHYSICAL_STORAGE_ATTRIBUTES__INITIAL_TRANSATIONS:
				setInitialTransations((Integer)newValue);
				return;
			case Oracle10gPackage.PHYSICAL_STORAGE_ATTRIBUTES__MAX_TRANSACTIONS:
				setMaxTransactions((Integer)newValue);
				return;
			case Oracle10gPackage.PHYSICAL_STORAGE_ATTRIBUTES__STORAGE:
				// Going through setStorage keeps the container bookkeeping for reflective writes
				// as well.
				setStorage((StorageDetail)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case Oracle10gPackage.PHYSICAL_STORAGE_ATTRIBUTES__FREE_SPACE_PERCENT:
				setFreeSpacePercent(FREE_SPACE_PERCENT_EDEFAULT);
				return;
			case Oracle10gPackage.PHYSICAL_STORAGE_ATTRIBUTES__USED_SPACE_PERCENT:
				setUsedSpacePercent(USED_SPACE_PERCENT_EDEFAULT);
				return;
			case Oracle10gPackage.PHYSICAL_STORAGE_ATTRIBUTES__INITIAL_TRANSATIONS:
				setInitialTransations(INITIAL_TRANSATIONS_EDEFAULT);
				return;
			case Oracle10gPackage.PHYSICAL_STORAGE_ATTRIBUTES__MAX_TRANSACTIONS:
				setMaxTransactions(MAX_TRANSACTIONS_EDEFAULT);
				return;
			case Oracle10gPackage.PHYSICAL_STORAGE_ATTRIBUTES__STORAGE:
				// Unsetting detaches the StorageDetail through setStorage, the same as setting
				// null directly.
				setStorage((StorageDetail)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case Oracle10gPackage.PHYSICAL_STORAGE_ATTRIBUTES__FREE_SPACE_PERCENT:
				// With null defaults each test reduces to a non-null check, so a freeSpacePercent
				// of 0 still reports set.
				return FREE_SPACE_PERCENT_EDEFAULT == null ? freeSpacePercent != null : !FREE_SPACE_PERCENT_EDEFAULT.equals(freeSpacePercent);
			case Oracle10gPackage.PHYSICAL_STORAGE_ATTRIBUTES__USED_SPACE_PERCENT:
				return USED_SPACE_PERCENT_EDEFAULT == null ? usedSpacePercent != null : !USED_SPACE_PERCENT_EDEFAULT.equals(usedSpacePercent);
			case Oracle10gPackage.PHYSICAL_STORAGE_ATTRIBUTES__INITIAL_TRANSATIONS:
				return INITIAL_TRANSATIONS_EDEFAULT == null ? initialTransations != null : !INITIAL_TRANSATIONS_EDEFAULT.equals(initialTransations);
			case Oracle10gPackage.PHYSICAL_STORAGE_ATTRIBUTES__MAX_TRANSACTIONS:
				return MAX_TRANSACTIONS_EDEFAULT == null ? maxTransactions != null : !MAX_TRANSACTIONS_EDEFAULT.equals(maxTransactions);
			case Oracle10gPackage.PHYSICAL_STORAGE_ATTRIBUTES__STORAGE:
				// Storage counts as set whenever any StorageDetail is attached, whatever its
				// contents.
				return storage != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Only the four integers are printed; the StorageDetail is left out of the text.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (freeSpacePercent: ");
		result.append(freeSpacePercent);
		result.append(", usedSpacePercent: ");
		result.append(usedSpacePercent);
		result.append(", initialTransations: ");
		result.append(initialTransations);
		result.append(", maxTransactions: ");
		result.append(maxTransactions);
		result.append(')');
		return result.toString();
	}

} // PhysicalStorageAttributesImpl
