package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnGroup;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.GroupMembership;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Group Membership</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.GroupMembershipImpl#getGroup <em>Group</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.GroupMembershipImpl#getOwner <em>Owner</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.GroupMembershipImpl#getEntryIndex <em>Entry Index</em>}</li>
 * </ul>
 */
public class GroupMembershipImpl extends PhysicalPropertyOwnerImpl implements GroupMembership {
	/**
	 * The cached value of the '{@link #getGroup() <em>Group</em>}' reference.
	 * @see #getGroup()
	 */
	protected ColumnGroup group;

	/**
	 * The default value of the '{@link #getEntryIndex() <em>Entry Index</em>}' attribute.
	 * @see #getEntryIndex()
	 */
	protected static final int ENTRY_INDEX_EDEFAULT = -1;

	/**
	 * The cached value of the '{@link #getEntryIndex() <em>Entry Index</em>}' attribute.
	 * @see #getEntryIndex()
	 */
	protected int entryIndex = ENTRY_INDEX_EDEFAULT;

	protected GroupMembershipImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.GROUP_MEMBERSHIP;
	}

	public ColumnGroup getGroup() {
		if (group != null && group.eIsProxy()) {
			InternalEObject oldGroup = (InternalEObject)group;
			group = (ColumnGroup)eResolveProxy(oldGroup);
			if (group != oldGroup) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExerdPackage.GROUP_MEMBERSHIP__GROUP, oldGroup, group));
			}
		}
		return group;
	}

	public ColumnGroup basicGetGroup() {
		return group;
	}

	public void setGroup(ColumnGroup newGroup) {
		ColumnGroup oldGroup = group;
		group = newGroup;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.GROUP_MEMBERSHIP__GROUP, oldGroup, group));
	}

	/**
	 * The owner is derived: a membership is held as the value of a membership entry of its
	 * column, so the column is the container of that entry.
	 */
	public Column getOwner() {
		EObject entry = eContainer();
		if (entry != null && entry.eContainer() instanceof Column) {
			return (Column) entry.eContainer();
		}
		return null;
	}

	public boolean isSetOwner() {
		return getOwner() != null;
	}

	public int getEntryIndex() {
		return entryIndex;
	}

	public void setEntryIndex(int newEntryIndex) {
		int oldEntryIndex = entryIndex;
		entryIndex = newEntryIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.GROUP_MEMBERSHIP__ENTRY_INDEX, oldEntryIndex, entryIndex));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExerdPackage.GROUP_MEMBERSHIP__GROUP:
				if (resolve) return getGroup();
				return basicGetGroup();
			case ExerdPackage.GROUP_MEMBERSHIP__OWNER:
				return getOwner();
			case ExerdPackage.GROUP_MEMBERSHIP__ENTRY_INDEX:
				return getEntryIndex();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExerdPackage.GROUP_MEMBERSHIP__GROUP:
				setGroup((ColumnGroup)newValue);
				return;
			case ExerdPackage.GROUP_MEMBERSHIP__ENTRY_INDEX:
				setEntryIndex((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExerdPackage.GROUP_MEMBERSHIP__GROUP:
				setGroup((ColumnGroup)null);
				return;
			case ExerdPackage.GROUP_MEMBERSHIP__ENTRY_INDEX:
				setEntryIndex(ENTRY_INDEX_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExerdPackage.GROUP_MEMBERSHIP__GROUP:
				return group != null;
			case ExerdPackage.GROUP_MEMBERSHIP__OWNER:
				return isSetOwner();
			case ExerdPackage.GROUP_MEMBERSHIP__ENTRY_INDEX:
				return entryIndex != ENTRY_INDEX_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (entryIndex: ");
		result.append(entryIndex);
		result.append(')');
		return result.toString();
	}

} //GroupMembershipImpl
