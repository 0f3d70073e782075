/*
 * Adds a sort type to the membership of GroupMembershipImpl, which already holds the group
 * reference, the derived owner column and the entry index. The sort type is never null, because
 * both setSortType(null) and eUnset store ASC. The reflective methods answer only for the sort
 * type feature and pass every other ID to GroupMembershipImpl, so group and entry index still work
 * through them.
 */
package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.IndexableMembership;
import com.quavoto.exerd.model.exerd.SortType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Indexable Membership</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.IndexableMembershipImpl#getSortType <em>Sort Type</em>}</li>
 * </ul>
 */
public class IndexableMembershipImpl extends GroupMembershipImpl implements IndexableMembership {
	/**
	 * The default value of the '{@link #getSortType() <em>Sort Type</em>}' attribute.
	 * @see #getSortType()
	 */
	protected static final SortType SORT_TYPE_EDEFAULT = SortType.ASC;

	/**
	 * The cached value of the '{@link #getSortType() <em>Sort Type</em>}' attribute.
	 * @see #getSortType()
	 */
	protected SortType sortType = SORT_TYPE_EDEFAULT;

	protected IndexableMembershipImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.INDEXABLE_MEMBERSHIP;
	}

	public SortType getSortType() {
		return sortType;
	}

	public void setSortType(SortType newSortType) {
		SortType oldSortType = sortType;
		// Null becomes ASC. Calling setSortType(null) on a membership that is already ASC still
		// sends a SET whose old and new values are both ASC.
		sortType = newSortType == null ? SORT_TYPE_EDEFAULT : newSortType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.INDEXABLE_MEMBERSHIP__SORT_TYPE, oldSortType, sortType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExerdPackage.INDEXABLE_MEMBERSHIP__SORT_TYPE:
				return getSortType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExerdPackage.INDEXABLE_MEMBERSHIP__SORT_TYPE:
				setSortType((SortType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExerdPackage.INDEXABLE_MEMBERSHIP__SORT_TYPE:
				setSortType(SORT_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExerdPackage.INDEXABLE_MEMBERSHIP__SORT_TYPE:
				// An identity check is enough for an enum constant. A membership explicitly set to
				// ASC therefore reads as unset, the same as one never set.
				return sortType != SORT_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// The sort type part comes after the parent's text, which already ends with the entry
		// index part, so both parts appear in that order.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (sortType: ");
		result.append(sortType);
		result.append(')');
		return result.toString();
	}

} //IndexableMembershipImpl
