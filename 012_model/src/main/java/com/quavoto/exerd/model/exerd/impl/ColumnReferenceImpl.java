/*
 * Implements a column reference, a membership that links a child column to a parent column. The
 * child column is not stored: it is derived by walking up from this reference to its membership
 * entry and from the entry to the column that owns it. The parent column is an ordinary reference
 * that is resolved lazily from a proxy. The reflective eGet, eSet, eUnset and eIsSet switches
 * route these two features and pass all others to the superclass.
 */
package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Column Reference</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ColumnReferenceImpl#getChildColumn <em>Child Column</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ColumnReferenceImpl#getParentColumn <em>Parent Column</em>}</li>
 * </ul>
 */
public class ColumnReferenceImpl extends IndexableMembershipImpl implements ColumnReference {
	/**
	 * The cached value of the '{@link #getParentColumn() <em>Parent Column</em>}' reference.
	 * @see #getParentColumn()
	 */
	protected Column parentColumn;

	protected ColumnReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.COLUMN_REFERENCE;
	}

	/**
	 * The child column is the column owning the membership entry that contains this reference.
	 */
	@Override
	public Column getChildColumn() {
		// Casts the container to MembershipEntryImpl, so this reference may be contained only in
		// membership entries; a reference with no container, or an entry not held by a Column,
		// gives null.
		MembershipEntryImpl entry = (MembershipEntryImpl) eContainer();
		if (entry == null)
			return null;
		if (entry.eContainer() instanceof Column)
			return (Column)entry.eContainer();
		return null;
	}

	@Override
	public boolean isSetChildColumn() {
		// Set exactly when a child column can be derived from the containment chain.
		if (getChildColumn() != null)
			return true;
		return false;
	}

	@Override
	public Column getParentColumn() {
		// A proxy parent is resolved on first access and stored back; a RESOLVE notification goes
		// out only when a different object results.
		if (parentColumn != null && parentColumn.eIsProxy()) {
			InternalEObject oldParentColumn = (InternalEObject)parentColumn;
			parentColumn = (Column)eResolveProxy(oldParentColumn);
			if (parentColumn != oldParentColumn) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExerdPackage.COLUMN_REFERENCE__PARENT_COLUMN, oldParentColumn, parentColumn));
			}
		}
		return parentColumn;
	}

	public Column basicGetParentColumn() {
		return parentColumn;
	}

	@Override
	public void setParentColumn(Column newParentColumn) {
		Column oldParentColumn = parentColumn;
		// Only this side is updated; nothing is told to the parent column.
		parentColumn = newParentColumn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.COLUMN_REFERENCE__PARENT_COLUMN, oldParentColumn, parentColumn));
	}

	/**
	 * @deprecated 자식컬럼 정보는 멤버십에서 얻습니다.
	 */
	@Override
	@Deprecated
	public void setChildColumn(Column newChildColumn) {
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExerdPackage.COLUMN_REFERENCE__CHILD_COLUMN:
				return getChildColumn();
			case ExerdPackage.COLUMN_REFERENCE__PARENT_COLUMN:
				// The child column is derived, so only the parent column uses the resolve flag.
				if (resolve) return getParentColumn();
				return basicGetParentColumn();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// Only the parent column can be set reflectively; the child column follows where the
			// reference is contained.
			case ExerdPackage.COLUMN_REFERENCE__PARENT_COLUMN:
				setParentColumn((Column)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExerdPackage.COLUMN_REFERENCE__PARENT_COLUMN:
				setParentColumn((Column)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExerdPackage.COLUMN_REFERENCE__CHILD_COLUMN:
				// The child column's set state follows containment rather than a stored field.
				return isSetChildColumn();
			case ExerdPackage.COLUMN_REFERENCE__PARENT_COLUMN:
				return parentColumn != null;
		}
		return super.eIsSet(featureID);
	}

} //ColumnReferenceImpl
