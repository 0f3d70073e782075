/*
 * Holds Tibero segment settings as an EMF model object: a tablespace name, a free-space percent
 * and an initial transaction count that may each be null, a logging flag, and one contained
 * Storage child. Each typed setter records the old value, assigns the new one and, when observers
 * are attached, sends a SET notification. The reflective eGet, eSet, eUnset and eIsSet switch on
 * feature IDs and delegate to those setters, so reflective and typed changes notify the same way.
 * The Storage child is swapped through inverse add and remove calls, so its container follows the
 * field.
 */
package com.quavoto.exerd.product.tibero.model.core.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.tibero.model.core.SegmentAttribute;
import com.quavoto.exerd.product.tibero.model.core.Storage;
import com.quavoto.exerd.product.tibero.model.core.TiberoPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Segment Attribute</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.impl.SegmentAttributeImpl#getTablespaceName <em>Tablespace Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.impl.SegmentAttributeImpl#getFreeSpacePercent <em>Free Space Percent</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.impl.SegmentAttributeImpl#getInitialTransactions <em>Initial Transactions</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.impl.SegmentAttributeImpl#isLogging <em>Logging</em>}</li>
 *   <li>{@link com.quavoto.exerd.product.tibero.model.core.impl.SegmentAttributeImpl#getStorage <em>Storage</em>}</li>
 * </ul>
 */
public class SegmentAttributeImpl extends UUIDOwnerImpl implements SegmentAttribute {
	/**
	 * The default value of the '{@link #getTablespaceName() <em>Tablespace Name</em>}' attribute.
	 * @see #getTablespaceName()
	 */
	protected static final String TABLESPACE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTablespaceName() <em>Tablespace Name</em>}' attribute.
	 * @see #getTablespaceName()
	 */
	protected String tablespaceName = TABLESPACE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getFreeSpacePercent() <em>Free Space Percent</em>}' attribute.
	 * @see #getFreeSpacePercent()
	 */
	protected static final Integer FREE_SPACE_PERCENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFreeSpacePercent() <em>Free Space Percent</em>}' attribute.
	 * @see #getFreeSpacePercent()
	 */
	protected Integer freeSpacePercent = FREE_SPACE_PERCENT_EDEFAULT;

	/**
	 * The default value of the '{@link #getInitialTransactions() <em>Initial Transactions</em>}' attribute.
	 * @see #getInitialTransactions()
	 */
	protected static final Integer INITIAL_TRANSACTIONS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInitialTransactions() <em>Initial Transactions</em>}' attribute.
	 * @see #getInitialTransactions()
	 */
	protected Integer initialTransactions = INITIAL_TRANSACTIONS_EDEFAULT;

	/**
	 * The default value of the '{@link #isLogging() <em>Logging</em>}' attribute.
	 * @see #isLogging()
	 */
	protected static final boolean LOGGING_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isLogging() <em>Logging</em>}' attribute.
	 * @see #isLogging()
	 */
	protected boolean logging = LOGGING_EDEFAULT;

	/**
	 * The cached value of the '{@link #getStorage() <em>Storage</em>}' containment reference.
	 * @see #getStorage()
	 */
	protected Storage storage;

	/**
	 * Protected, so outside code cannot call new directly. Every attribute starts null or false,
	 * and there is no storage.
	 */
	protected SegmentAttributeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TiberoPackage.Literals.SEGMENT_ATTRIBUTE;
	}

	@Override
	public String getTablespaceName() {
		return tablespaceName;
	}

	/**
	 * No validation or trimming: null and any string are stored as given, and setting the same
	 * value again still sends a SET event.
	 */
	@Override
	public void setTablespaceName(String newTablespaceName) {
		String oldTablespaceName = tablespaceName;
		tablespaceName = newTablespaceName;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TiberoPackage.SEGMENT_ATTRIBUTE__TABLESPACE_NAME, oldTablespaceName, tablespaceName));
	}

	@Override
	public Integer getFreeSpacePercent() {
		return freeSpacePercent;
	}

	/**
	 * Boxed so that null is a state distinct from every number. No range check is applied, so a
	 * value such as 150 is stored unchanged.
	 */
	@Override
	public void setFreeSpacePercent(Integer newFreeSpacePercent) {
		Integer oldFreeSpacePercent = freeSpacePercent;
		freeSpacePercent = newFreeSpacePercent;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TiberoPackage.SEGMENT_ATTRIBUTE__FREE_SPACE_PERCENT, oldFreeSpacePercent, freeSpacePercent));
	}

	@Override
	public Integer getInitialTransactions() {
		return initialTransactions;
	}

	/**
	 * Same pattern as the free-space setter: null is allowed and no bound is checked.
	 */
	@Override
	public void setInitialTransactions(Integer newInitialTransactions) {
		Integer oldInitialTransactions = initialTransactions;
		initialTransactions = newInitialTransactions;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TiberoPackage.SEGMENT_ATTRIBUTE__INITIAL_TRANSACTIONS, oldInitialTransactions, initialTransactions));
	}

	@Override
	public boolean isLogging() {
		return logging;
	}

	/**
	 * Primitive boolean, so unlike the Integer attributes it can never be null and defaults to
	 * false.
	 */
	@Override
	public void setLogging(boolean newLogging) {
		boolean oldLogging = logging;
		logging = newLogging;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TiberoPackage.SEGMENT_ATTRIBUTE__LOGGING, oldLogging, logging));
	}

	@Override
	public Storage getStorage() {
		return storage;
	}

	/**
	 * Changes only the field, not the child's container link, and queues the event in msgs instead
	 * of sending it. With a null msgs, the event itself becomes the chain that the caller must
	 * dispatch.
	 */
	public NotificationChain basicSetStorage(Storage newStorage, NotificationChain msgs) {
		Storage oldStorage = storage;
		storage = newStorage;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, TiberoPackage.SEGMENT_ATTRIBUTE__STORAGE, oldStorage, newStorage);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setStorage(Storage newStorage) {
		// Runs the full swap only for a different object by identity. Passing the current storage
		// again merely emits a SET event with equal old and new values, and only if notification
		// is required.
		if (newStorage != storage) {
			NotificationChain msgs = null;
			// Steps run in order: detach the old storage from containment, attach the new one,
			// then update the field. Every event joins one chain dispatched at the end, after the
			// field already holds the new child.
			if (storage != null)
				msgs = ((InternalEObject)storage).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - TiberoPackage.SEGMENT_ATTRIBUTE__STORAGE, null, msgs);
			if (newStorage != null)
				msgs = ((InternalEObject)newStorage).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - TiberoPackage.SEGMENT_ATTRIBUTE__STORAGE, null, msgs);
			msgs = basicSetStorage(newStorage, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoPackage.SEGMENT_ATTRIBUTE__STORAGE, newStorage, newStorage));
	}

	/**
	 * Called back when the contained storage is removed from this object; clearing through
	 * basicSetStorage avoids a second inverse call. Other IDs go to the superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case TiberoPackage.SEGMENT_ATTRIBUTE__STORAGE:
				return basicSetStorage(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TiberoPackage.SEGMENT_ATTRIBUTE__TABLESPACE_NAME:
				return getTablespaceName();
			case TiberoPackage.SEGMENT_ATTRIBUTE__FREE_SPACE_PERCENT:
				return getFreeSpacePercent();
			case TiberoPackage.SEGMENT_ATTRIBUTE__INITIAL_TRANSACTIONS:
				return getInitialTransactions();
			case TiberoPackage.SEGMENT_ATTRIBUTE__LOGGING:
				return isLogging();
			case TiberoPackage.SEGMENT_ATTRIBUTE__STORAGE:
				return getStorage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The value is cast to the feature's type, so a caller must pass a String, Integer, Boolean or
	 * Storage matching the ID. The storage case goes through setStorage and so keeps containment
	 * in step.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TiberoPackage.SEGMENT_ATTRIBUTE__TABLESPACE_NAME:
				setTablespaceName((String)newValue);
				return;
			case TiberoPackage.SEGMENT_ATTRIBUTE__FREE_SPACE_PERCENT:
				setFreeSpacePercent((Integer)newValue);
				return;
			case TiberoPackage.SEGMENT_ATTRIBUTE__INITIAL_TRANSACTIONS:
				setInitialTransactions((Integer)newValue);
				return;
			case TiberoPackage.SEGMENT_ATTRIBUTE__LOGGING:
				setLogging((Boolean)newValue);
				return;
			case TiberoPackage.SEGMENT_ATTRIBUTE__STORAGE:
				setStorage((Storage)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each attribute returns to its default through its setter, which notifies observers. Storage
	 * is set to null, which also detaches the old child.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TiberoPackage.SEGMENT_ATTRIBUTE__TABLESPACE_NAME:
				setTablespaceName(TABLESPACE_NAME_EDEFAULT);
				return;
			case TiberoPackage.SEGMENT_ATTRIBUTE__FREE_SPACE_PERCENT:
				setFreeSpacePercent(FREE_SPACE_PERCENT_EDEFAULT);
				return;
			case TiberoPackage.SEGMENT_ATTRIBUTE__INITIAL_TRANSACTIONS:
				setInitialTransactions(INITIAL_TRANSACTIONS_EDEFAULT);
				return;
			case TiberoPackage.SEGMENT_ATTRIBUTE__LOGGING:
				setLogging(LOGGING_EDEFAULT);
				return;
			case TiberoPackage.SEGMENT_ATTRIBUTE__STORAGE:
				setStorage((Storage)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set when it differs from its default. Because the Integer defaults are
	 * null, any number counts: a freeSpacePercent of 0 is set, while null is not. Logging counts
	 * only when true.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TiberoPackage.SEGMENT_ATTRIBUTE__TABLESPACE_NAME:
				// The default is null, so the equals branch is never reached and the test reduces
				// to tablespaceName != null.
				return TABLESPACE_NAME_EDEFAULT == null ? tablespaceName != null : !TABLESPACE_NAME_EDEFAULT.equals(tablespaceName);
			case TiberoPackage.SEGMENT_ATTRIBUTE__FREE_SPACE_PERCENT:
				return FREE_SPACE_PERCENT_EDEFAULT == null ? freeSpacePercent != null : !FREE_SPACE_PERCENT_EDEFAULT.equals(freeSpacePercent);
			case TiberoPackage.SEGMENT_ATTRIBUTE__INITIAL_TRANSACTIONS:
				return INITIAL_TRANSACTIONS_EDEFAULT == null ? initialTransactions != null : !INITIAL_TRANSACTIONS_EDEFAULT.equals(initialTransactions);
			case TiberoPackage.SEGMENT_ATTRIBUTE__LOGGING:
				return logging != LOGGING_EDEFAULT;
			case TiberoPackage.SEGMENT_ATTRIBUTE__STORAGE:
				return storage != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Lists the four attributes but not the storage child, for example " (tablespaceName: null,
	 * freeSpacePercent: 10, initialTransactions: null, logging: true)" after the superclass text.
	 * Proxies print only the superclass text.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (tablespaceName: ");
		result.append(tablespaceName);
		result.append(", freeSpacePercent: ");
		result.append(freeSpacePercent);
		result.append(", initialTransactions: ");
		result.append(initialTransactions);
		result.append(", logging: ");
		result.append(logging);
		result.append(')');
		return result.toString();
	}

} // SegmentAttributeImpl
