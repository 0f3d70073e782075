/*
 * Holds one contained tablespace group and keeps the containment link consistent on both sides.
 * setTablespaceGroup detaches the old child, attaches the new one, stores it through
 * basicSetTablespaceGroup and then dispatches all collected notifications together. eInverseRemove
 * lets the child's side clear the field without starting that cycle again. Reflective eGet, eSet
 * and eUnset reuse these methods, and other feature ids go to the superclass.
 */
package com.quavoto.exerd.product.postgresql.model.impl;

import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.postgresql.model.DatabaseProperties;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.TablespaceGroup;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Database Properties</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.postgresql.model.impl.DatabasePropertiesImpl#getTablespaceGroup <em>Tablespace Group</em>}</li>
 * </ul>
 */
public class DatabasePropertiesImpl extends UUIDOwnerImpl
		implements DatabaseProperties {
	/**
	 * The cached value of the '{@link #getTablespaceGroup() <em>Tablespace Group</em>}' containment reference.
	 * @see #getTablespaceGroup()
	 */
	protected TablespaceGroup tablespaceGroup;

	protected DatabasePropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PostgreSQLPackage.Literals.DATABASE_PROPERTIES;
	}

	@Override
	public TablespaceGroup getTablespaceGroup() {
		return tablespaceGroup;
	}

	/**
	 * Only writes the field and adds a SET notification to the chain; it neither detaches nor
	 * attaches any child, so callers must do that and must dispatch the returned chain. When msgs
	 * is null the new notification becomes the chain.
	 */
	public NotificationChain basicSetTablespaceGroup(TablespaceGroup newTablespaceGroup, NotificationChain msgs) {
		TablespaceGroup oldTablespaceGroup = tablespaceGroup;
		tablespaceGroup = newTablespaceGroup;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.DATABASE_PROPERTIES__TABLESPACE_GROUP, oldTablespaceGroup, newTablespaceGroup);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setTablespaceGroup(TablespaceGroup newTablespaceGroup) {
		// Objects are compared by identity; passing the group already held skips detach and attach
		// and only sends a SET with equal old and new values when listeners exist.
		if (newTablespaceGroup != tablespaceGroup) {
			NotificationChain msgs = null;
			// The old child is detached before the new one is attached, and both calls add to one
			// shared chain, so nothing is sent until dispatch.
			if (tablespaceGroup != null)
				msgs = ((InternalEObject)tablespaceGroup).eInverseRemove(this, -5, null, msgs);
			if (newTablespaceGroup != null)
				msgs = ((InternalEObject)newTablespaceGroup).eInverseAdd(this, -5, null, msgs);
			msgs = basicSetTablespaceGroup(newTablespaceGroup, msgs);
			// msgs stays null when no step produced a notification, hence the check before
			// dispatching.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.DATABASE_PROPERTIES__TABLESPACE_GROUP, newTablespaceGroup, newTablespaceGroup));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PostgreSQLPackage.DATABASE_PROPERTIES__TABLESPACE_GROUP:
				// Runs when the child is taken out of this container from its own side; clearing
				// the field through basicSetTablespaceGroup avoids calling back into the child.
				return basicSetTablespaceGroup(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PostgreSQLPackage.DATABASE_PROPERTIES__TABLESPACE_GROUP:
				return getTablespaceGroup();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PostgreSQLPackage.DATABASE_PROPERTIES__TABLESPACE_GROUP:
				setTablespaceGroup((TablespaceGroup)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.DATABASE_PROPERTIES__TABLESPACE_GROUP:
				// Unsetting goes through the setter with null, so the current child is detached
				// and listeners are told.
				setTablespaceGroup((TablespaceGroup)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.DATABASE_PROPERTIES__TABLESPACE_GROUP:
				// The feature counts as set exactly while a child is held.
				return tablespaceGroup != null;
		}
		return super.eIsSet(featureID);
	}

} //DatabasePropertiesImpl
