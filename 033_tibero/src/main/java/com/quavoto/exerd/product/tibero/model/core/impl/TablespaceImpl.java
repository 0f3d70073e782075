/*
 * Describes a tablespace, building on EditableNameOwnerImpl. It contains one DataFile and one
 * TablespaceExtentManagement through single-valued containment references, and it holds an
 * encryption algorithm enum. The two reference setters keep the containment links on both ends in
 * step, collecting notifications into one chain that is dispatched after the field changes.
 * eInverseRemove clears a field when its child is taken from the other side. Reflective access
 * goes through the feature-ID switches, and unknown IDs go to the superclass.
 */
package com.quavoto.exerd.product.tibero.model.core.impl;

import com.quavoto.exerd.model.exerd.impl.EditableNameOwnerImpl;
import com.quavoto.exerd.product.tibero.model.core.DataFile;
import com.quavoto.exerd.product.tibero.model.core.EncryptionAlgorithm;
import com.quavoto.exerd.product.tibero.model.core.Tablespace;
import com.quavoto.exerd.product.tibero.model.core.TablespaceExtentManagement;
import com.quavoto.exerd.product.tibero.model.core.TiberoPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class TablespaceImpl extends EditableNameOwnerImpl implements Tablespace {
	/**
	 * This holds a single contained DataFile or null, and null is also the unset state.
	 */
	protected DataFile dataFiles;

	/**
	 * These are the contained extent settings, or null when none have been attached.
	 */
	protected TablespaceExtentManagement extentManagement;

	/**
	 * NONE is the default and replaces null in the setter, so the field never holds null.
	 */
	protected static final EncryptionAlgorithm ENCRYPTION_ALGORITHM_EDEFAULT = EncryptionAlgorithm.NONE;

	protected EncryptionAlgorithm encryptionAlgorithm = ENCRYPTION_ALGORITHM_EDEFAULT;

	protected TablespaceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TiberoPackage.Literals.TABLESPACE;
	}

	@Override
	public DataFile getDataFiles() {
		return dataFiles;
	}

	/**
	 * This swaps the field and adds a SET notification to msgs, starting a new chain if msgs is
	 * null, without changing any container link. The caller must dispatch the result.
	 */
	public NotificationChain basicSetDataFiles(DataFile newDataFiles, NotificationChain msgs) {
		DataFile oldDataFiles = dataFiles;
		dataFiles = newDataFiles;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, TiberoPackage.TABLESPACE__DATA_FILES, oldDataFiles, newDataFiles);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDataFiles(DataFile newDataFiles) {
		// This is an identity check. Assigning the same DataFile skips the container work and only
		// sends a SET notification with equal old and new values, if adapters listen.
		if (newDataFiles != dataFiles) {
			NotificationChain msgs = null;
			// The old file is detached before the new one is attached, which clears its container
			// link. The negative EOPPOSITE_FEATURE_BASE offset tells EMF this containment has no
			// opposite on the child.
			if (dataFiles != null)
				msgs = ((InternalEObject)dataFiles).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - TiberoPackage.TABLESPACE__DATA_FILES, null, msgs);
			// Attaching makes this tablespace the container. EMF also removes the file from any
			// earlier container and adds those notifications to the same chain.
			if (newDataFiles != null)
				msgs = ((InternalEObject)newDataFiles).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - TiberoPackage.TABLESPACE__DATA_FILES, null, msgs);
			msgs = basicSetDataFiles(newDataFiles, msgs);
			// All queued notifications go out together once both ends are updated.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoPackage.TABLESPACE__DATA_FILES, newDataFiles, newDataFiles));
	}

	@Override
	public TablespaceExtentManagement getExtentManagement() {
		return extentManagement;
	}

	public NotificationChain basicSetExtentManagement(TablespaceExtentManagement newExtentManagement, NotificationChain msgs) {
		TablespaceExtentManagement oldExtentManagement = extentManagement;
		extentManagement = newExtentManagement;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, TiberoPackage.TABLESPACE__EXTENT_MANAGEMENT, oldExtentManagement, newExtentManagement);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setExtentManagement(TablespaceExtentManagement newExtentManagement) {
		// This follows the same sequence as setDataFiles: compare, detach the old object, attach
		// the new one, set the field, dispatch once.
		if (newExtentManagement != extentManagement) {
			NotificationChain msgs = null;
			if (extentManagement != null)
				msgs = ((InternalEObject)extentManagement).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - TiberoPackage.TABLESPACE__EXTENT_MANAGEMENT, null, msgs);
			if (newExtentManagement != null)
				msgs = ((InternalEObject)newExtentManagement).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - TiberoPackage.TABLESPACE__EXTENT_MANAGEMENT, null, msgs);
			msgs = basicSetExtentManagement(newExtentManagement, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TiberoPackage.TABLESPACE__EXTENT_MANAGEMENT, newExtentManagement, newExtentManagement));
	}

	@Override
	public EncryptionAlgorithm getEncryptionAlgorithm() {
		return encryptionAlgorithm;
	}

	@Override
	public void setEncryptionAlgorithm(EncryptionAlgorithm newEncryptionAlgorithm) {
		EncryptionAlgorithm oldEncryptionAlgorithm = encryptionAlgorithm;
		// Example: setEncryptionAlgorithm(null) stores NONE, which is the same result as eUnset.
		encryptionAlgorithm = newEncryptionAlgorithm == null ? ENCRYPTION_ALGORITHM_EDEFAULT : newEncryptionAlgorithm;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, TiberoPackage.TABLESPACE__ENCRYPTION_ALGORITHM, oldEncryptionAlgorithm, encryptionAlgorithm));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case TiberoPackage.TABLESPACE__DATA_FILES:
				// Only this side's field is cleared here, without calling back into the child,
				// because the other side drives the removal.
				return basicSetDataFiles(null, msgs);
			case TiberoPackage.TABLESPACE__EXTENT_MANAGEMENT:
				return basicSetExtentManagement(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TiberoPackage.TABLESPACE__DATA_FILES:
				return getDataFiles();
			case TiberoPackage.TABLESPACE__EXTENT_MANAGEMENT:
				return getExtentManagement();
			case TiberoPackage.TABLESPACE__ENCRYPTION_ALGORITHM:
				return getEncryptionAlgorithm();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TiberoPackage.TABLESPACE__DATA_FILES:
				setDataFiles((DataFile)newValue);
				return;
			case TiberoPackage.TABLESPACE__EXTENT_MANAGEMENT:
				setExtentManagement((TablespaceExtentManagement)newValue);
				return;
			case TiberoPackage.TABLESPACE__ENCRYPTION_ALGORITHM:
				setEncryptionAlgorithm((EncryptionAlgorithm)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TiberoPackage.TABLESPACE__DATA_FILES:
				// Passing null through the full setter detaches the current child.
				setDataFiles((DataFile)null);
				return;
			case TiberoPackage.TABLESPACE__EXTENT_MANAGEMENT:
				setExtentManagement((TablespaceExtentManagement)null);
				return;
			case TiberoPackage.TABLESPACE__ENCRYPTION_ALGORITHM:
				setEncryptionAlgorithm(ENCRYPTION_ALGORITHM_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TiberoPackage.TABLESPACE__DATA_FILES:
				return dataFiles != null;
			case TiberoPackage.TABLESPACE__EXTENT_MANAGEMENT:
				return extentManagement != null;
			case TiberoPackage.TABLESPACE__ENCRYPTION_ALGORITHM:
				// Only an algorithm other than NONE counts as set, so a stored NONE reads as
				// unset.
				return encryptionAlgorithm != ENCRYPTION_ALGORITHM_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Only the encryption algorithm is printed, and the two contained objects are left out of
		// the text.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (encryptionAlgorithm: ");
		result.append(encryptionAlgorithm);
		result.append(')');
		return result.toString();
	}

} // TablespaceImpl
