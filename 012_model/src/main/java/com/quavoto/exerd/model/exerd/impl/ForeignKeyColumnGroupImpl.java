package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.library.ecore.DerivedNotification;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.GroupMembership;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Table;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Foreign Key Column Group</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.quavoto.exerd.model.exerd.impl.ForeignKeyColumnGroupImpl#getParentColumnGroup
 * <em>Parent Column Group</em>}</li>
 * <li>{@link com.quavoto.exerd.model.exerd.impl.ForeignKeyColumnGroupImpl#isUseIndexing
 * <em>Use Indexing</em>}</li>
 * <li>{@link com.quavoto.exerd.model.exerd.impl.ForeignKeyColumnGroupImpl#getForeignKeyConstraint
 * <em>Foreign Key Constraint</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ForeignKeyColumnGroupImpl extends IndexableColumnGroupImpl implements ForeignKeyColumnGroup {
	/**
	 * The cached value of the '{@link #getParentColumnGroup()
	 * <em>Parent Column Group</em>}' reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 *
	 * @see #getParentColumnGroup()
	 * @generated
	 * @ordered
	 */
	protected IdentifiableKeyColumnGroup parentColumnGroup;

	/**
	 * The default value of the '{@link #isUseIndexing() <em>Use Indexing</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isUseIndexing()
	 * @generated
	 * @ordered
	 */
	protected static final boolean USE_INDEXING_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUseIndexing() <em>Use Indexing</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #isUseIndexing()
	 * @generated
	 * @ordered
	 */
	protected boolean useIndexing = USE_INDEXING_EDEFAULT;

	/**
	 * The cached value of the '{@link #getForeignKeyConstraint()
	 * <em>Foreign Key Constraint</em>}' containment reference. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @see #getForeignKeyConstraint()
	 * @generated
	 * @ordered
	 */
	protected ForeignKeyConstraint foreignKeyConstraint;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	protected ForeignKeyColumnGroupImpl() {
		super();
	}

	@Override
	public EList<ColumnReference> computeColumnReferences() {
		EList<Column> members = getMember();
		EList<ColumnReference> result = new BasicEList<>();
		for (Column eachMember : members) {
			GroupMembership groupMembership = eachMember.getMemberships().get(this);
			if (groupMembership instanceof ColumnReference) {
				result.add((ColumnReference) groupMembership);
			}
		}

		return new BasicEList.UnmodifiableEList<>(result.size(), result.toArray(new ColumnReference[result.size()]));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExerdPackage.FOREIGN_KEY_COLUMN_GROUP__PARENT_COLUMN_GROUP:
				if (resolve) {
					return getParentColumnGroup();
				}
				return basicGetParentColumnGroup();
			case ExerdPackage.FOREIGN_KEY_COLUMN_GROUP__USE_INDEXING:
				return isUseIndexing() ? Boolean.TRUE : Boolean.FALSE;
			case ExerdPackage.FOREIGN_KEY_COLUMN_GROUP__FOREIGN_KEY_CONSTRAINT:
				return getForeignKeyConstraint();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExerdPackage.FOREIGN_KEY_COLUMN_GROUP__PARENT_COLUMN_GROUP:
				return parentColumnGroup != null;
			case ExerdPackage.FOREIGN_KEY_COLUMN_GROUP__USE_INDEXING:
				return useIndexing != USE_INDEXING_EDEFAULT;
			case ExerdPackage.FOREIGN_KEY_COLUMN_GROUP__FOREIGN_KEY_CONSTRAINT:
				return foreignKeyConstraint != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExerdPackage.FOREIGN_KEY_COLUMN_GROUP__PARENT_COLUMN_GROUP:
				setParentColumnGroup((IdentifiableKeyColumnGroup) newValue);
				return;
			case ExerdPackage.FOREIGN_KEY_COLUMN_GROUP__USE_INDEXING:
				setUseIndexing((Boolean) newValue);
				return;
			case ExerdPackage.FOREIGN_KEY_COLUMN_GROUP__FOREIGN_KEY_CONSTRAINT:
				setForeignKeyConstraint((ForeignKeyConstraint) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.FOREIGN_KEY_COLUMN_GROUP;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExerdPackage.FOREIGN_KEY_COLUMN_GROUP__PARENT_COLUMN_GROUP:
				setParentColumnGroup((IdentifiableKeyColumnGroup) null);
				return;
			case ExerdPackage.FOREIGN_KEY_COLUMN_GROUP__USE_INDEXING:
				setUseIndexing(USE_INDEXING_EDEFAULT);
				return;
			case ExerdPackage.FOREIGN_KEY_COLUMN_GROUP__FOREIGN_KEY_CONSTRAINT:
				setForeignKeyConstraint((ForeignKeyConstraint) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public Table getParentTable() {
		if (parentColumnGroup == null) {
			return null;
		} else {
			return (Table) parentColumnGroup.eContainer();
		}
	}

	@Override
	public Table getChildTable() {
		return (Table) eContainer();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ExerdPackage.FOREIGN_KEY_COLUMN_GROUP__FOREIGN_KEY_CONSTRAINT:
				return basicSetForeignKeyConstraint(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public IdentifiableKeyColumnGroup getParentColumnGroup() {
		if (parentColumnGroup != null && parentColumnGroup.eIsProxy()) {
			InternalEObject oldParentColumnGroup = (InternalEObject) parentColumnGroup;
			parentColumnGroup = (IdentifiableKeyColumnGroup) eResolveProxy(oldParentColumnGroup);
			if (parentColumnGroup != oldParentColumnGroup) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
						ExerdPackage.FOREIGN_KEY_COLUMN_GROUP__PARENT_COLUMN_GROUP, oldParentColumnGroup,
						parentColumnGroup));
				}
			}
		}
		return parentColumnGroup;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	public IdentifiableKeyColumnGroup basicGetParentColumnGroup() {
		return parentColumnGroup;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setParentColumnGroup(IdentifiableKeyColumnGroup newParentColumnGroup) {
		IdentifiableKeyColumnGroup oldParentColumnGroup = parentColumnGroup;
		parentColumnGroup = newParentColumnGroup;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
				ExerdPackage.FOREIGN_KEY_COLUMN_GROUP__PARENT_COLUMN_GROUP, oldParentColumnGroup, parentColumnGroup));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public boolean isUseIndexing() {
		return useIndexing;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setUseIndexing(boolean newUseIndexing) {
		if (useIndexing == newUseIndexing) {
			return;
		}

		Map<Column, Boolean> oldState = new HashMap<>();
		for (Column each : getMember()) {
			oldState.put(each, each.isIndexed());
		}

		boolean oldUseIndexing = useIndexing;
		useIndexing = newUseIndexing;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
				ExerdPackage.FOREIGN_KEY_COLUMN_GROUP__USE_INDEXING, oldUseIndexing, useIndexing));

			// 인덱스 여부가 바뀐 멤버 컬럼에 파생 알림을 보냅니다.
			for (Column each : getMember()) {
				Boolean old = oldState.get(each);
				if (old.booleanValue() != newUseIndexing) {
					each.eNotify(new DerivedNotification((InternalEObject) each, Notification.SET,
						20, old.booleanValue(), newUseIndexing));
				}
			}
		}

	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public ForeignKeyConstraint getForeignKeyConstraint() {
		return foreignKeyConstraint;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	public NotificationChain basicSetForeignKeyConstraint(ForeignKeyConstraint newForeignKeyConstraint,
		NotificationChain msgs) {
		ForeignKeyConstraint oldForeignKeyConstraint = foreignKeyConstraint;
		foreignKeyConstraint = newForeignKeyConstraint;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
				ExerdPackage.FOREIGN_KEY_COLUMN_GROUP__FOREIGN_KEY_CONSTRAINT, oldForeignKeyConstraint,
				newForeignKeyConstraint);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public void setForeignKeyConstraint(ForeignKeyConstraint newForeignKeyConstraint) {
		if (newForeignKeyConstraint != foreignKeyConstraint) {
			NotificationChain msgs = null;
			if (foreignKeyConstraint != null) {
				msgs = ((InternalEObject) foreignKeyConstraint).eInverseRemove(this,
					EOPPOSITE_FEATURE_BASE - ExerdPackage.FOREIGN_KEY_COLUMN_GROUP__FOREIGN_KEY_CONSTRAINT, null, msgs);
			}
			if (newForeignKeyConstraint != null) {
				msgs = ((InternalEObject) newForeignKeyConstraint).eInverseAdd(this,
					EOPPOSITE_FEATURE_BASE - ExerdPackage.FOREIGN_KEY_COLUMN_GROUP__FOREIGN_KEY_CONSTRAINT, null, msgs);
			}
			msgs = basicSetForeignKeyConstraint(newForeignKeyConstraint, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
				ExerdPackage.FOREIGN_KEY_COLUMN_GROUP__FOREIGN_KEY_CONSTRAINT, newForeignKeyConstraint,
				newForeignKeyConstraint));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 *
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (useIndexing: ");
		result.append(useIndexing);
		result.append(')');
		return result.toString();
	}

} //ForeignKeyColumnGroupImpl
