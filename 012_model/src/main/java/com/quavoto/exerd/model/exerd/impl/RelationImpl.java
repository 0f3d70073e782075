package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.CardinalityType;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.Relation;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <p>
 * Implementation of {@link Relation}
 * </p>
 * 
 */
public class RelationImpl extends ExerdModelImpl implements Relation {
	
	/**
	 * The cached value of the '{@link #getForeignKeyColumnGroup() <em>Foreign Key Column Group</em>}' reference.
	 * @see #getForeignKeyColumnGroup()
	 */
	protected ForeignKeyColumnGroup foreignKeyColumnGroup;
	
	/**
	 * The default value of the '{@link #isIdentifying() <em>Identifying</em>}' attribute.
	 * @see #isIdentifying()
	 */
	protected static final boolean IDENTIFYING_EDEFAULT = false;
	
	/**
	 * The cached value of the '{@link #isIdentifying() <em>Identifying</em>}' attribute.
	 * @see #isIdentifying()
	 */
	protected boolean identifying = IDENTIFYING_EDEFAULT;
	
	/**
	 * The default value of the '{@link #getParentCardinalityType() <em>Parent Cardinality Type</em>}' attribute.
	 * @see #getParentCardinalityType()
	 */
	protected static final CardinalityType PARENT_CARDINALITY_TYPE_EDEFAULT = CardinalityType.EXACTLY_ONE;
	
	/**
	 * The cached value of the '{@link #getParentCardinalityType() <em>Parent Cardinality Type</em>}' attribute.
	 * @see #getParentCardinalityType()
	 */
	protected CardinalityType parentCardinalityType = PARENT_CARDINALITY_TYPE_EDEFAULT;
	
	
	/**
	 * The default value of the '{@link #getChildCardinalityType() <em>Child Cardinality Type</em>}' attribute.
	 * @see #getChildCardinalityType()
	 */
	protected static final CardinalityType CHILD_CARDINALITY_TYPE_EDEFAULT = CardinalityType.ZERO_OR_MORE;
	
	/**
	 * The cached value of the '{@link #getChildCardinalityType() <em>Child Cardinality Type</em>}' attribute.
	 * @see #getChildCardinalityType()
	 */
	protected CardinalityType childCardinalityType = CHILD_CARDINALITY_TYPE_EDEFAULT;
	
	protected RelationImpl() {
		super();
	}
	
	/**
	 * <p>
	 * Returns the foreignKeyColumnGroup without proxy resolution.
	 * </p>
	 *
	 * @return the foreignKeyColumnGroup
	 */
	public ForeignKeyColumnGroup basicGetForeignKeyColumnGroup() {
		return foreignKeyColumnGroup;
	}
	
  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
      case ExerdPackage.RELATION__FOREIGN_KEY_COLUMN_GROUP:
        // Resolves a proxy only when the caller asks; otherwise the stored reference, possibly a
        // proxy, is returned.
        if (resolve) return getForeignKeyColumnGroup();
        return basicGetForeignKeyColumnGroup();
      case ExerdPackage.RELATION__IDENTIFYING:
        return isIdentifying() ? Boolean.TRUE : Boolean.FALSE;
      case ExerdPackage.RELATION__PARENT_CARDINALITY_TYPE:
        return getParentCardinalityType();
      case ExerdPackage.RELATION__CHILD_CARDINALITY_TYPE:
        return getChildCardinalityType();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
      case ExerdPackage.RELATION__FOREIGN_KEY_COLUMN_GROUP:
        return foreignKeyColumnGroup != null;
      case ExerdPackage.RELATION__IDENTIFYING:
        // A value equal to its default reports as unset. Explicitly setting identifying to false,
        // parent to EXACTLY_ONE or child to ZERO_OR_MORE therefore looks the same as never setting
        // it.
        return identifying != IDENTIFYING_EDEFAULT;
      case ExerdPackage.RELATION__PARENT_CARDINALITY_TYPE:
        return parentCardinalityType != PARENT_CARDINALITY_TYPE_EDEFAULT;
      case ExerdPackage.RELATION__CHILD_CARDINALITY_TYPE:
        return childCardinalityType != CHILD_CARDINALITY_TYPE_EDEFAULT;
    }
    return super.eIsSet(featureID);
  }

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// Feature IDs 3 to 6 must stay in step with the IDs used in the setters' notifications
			// and in eGet, eIsSet and eUnset.
			case ExerdPackage.RELATION__FOREIGN_KEY_COLUMN_GROUP:
				setForeignKeyColumnGroup((ForeignKeyColumnGroup)newValue);
				return;
			case ExerdPackage.RELATION__IDENTIFYING:
				setIdentifying((Boolean)newValue);
				return;
			case ExerdPackage.RELATION__PARENT_CARDINALITY_TYPE:
				setParentCardinalityType((CardinalityType)newValue);
				return;
			case ExerdPackage.RELATION__CHILD_CARDINALITY_TYPE:
				setChildCardinalityType((CardinalityType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}
	
	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.RELATION;
	}
	
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExerdPackage.RELATION__FOREIGN_KEY_COLUMN_GROUP:
				setForeignKeyColumnGroup((ForeignKeyColumnGroup)null);
				return;
			case ExerdPackage.RELATION__IDENTIFYING:
				setIdentifying(IDENTIFYING_EDEFAULT);
				return;
			// Going through the setters also mirrors the restored default into the group's
			// temporary properties and fires a SET notification.
			case ExerdPackage.RELATION__PARENT_CARDINALITY_TYPE:
				setParentCardinalityType(PARENT_CARDINALITY_TYPE_EDEFAULT);
				return;
			case ExerdPackage.RELATION__CHILD_CARDINALITY_TYPE:
				setChildCardinalityType(CHILD_CARDINALITY_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}
	
	@Override
	public CardinalityType getChildCardinalityType() {
		return childCardinalityType;
	}

	@Override
	public ForeignKeyColumnGroup getForeignKeyColumnGroup() {
		if (foreignKeyColumnGroup != null && foreignKeyColumnGroup.eIsProxy()) {
			InternalEObject oldForeignKeyColumnGroup = (InternalEObject)foreignKeyColumnGroup;
			foreignKeyColumnGroup = (ForeignKeyColumnGroup)eResolveProxy(oldForeignKeyColumnGroup);
			if (foreignKeyColumnGroup != oldForeignKeyColumnGroup) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExerdPackage.RELATION__FOREIGN_KEY_COLUMN_GROUP, oldForeignKeyColumnGroup, foreignKeyColumnGroup));
			}
		}
		return foreignKeyColumnGroup;
	}

	@Override
	public CardinalityType getParentCardinalityType() {
		return parentCardinalityType;
	}

	@Override
	public boolean isIdentifying() {
		return identifying;
	}
	
	/**
	 * Sets the child cardinality and mirrors it into the foreign key column group's temporary properties.
	 */
	@Override
	public void setChildCardinalityType(CardinalityType newChildCardinalityType) {
		CardinalityType oldChildCardinalityType = childCardinalityType;
		// A null argument leaves the field at ZERO_OR_MORE, but the mirrored entry below stores
		// the raw argument, which may be null.
		childCardinalityType = newChildCardinalityType == null ? CHILD_CARDINALITY_TYPE_EDEFAULT : newChildCardinalityType;
		// getForeignKeyColumnGroup resolves a proxy group and can fire a RESOLVE notification
		// before this SET.
		if (getForeignKeyColumnGroup() != null) {
			getForeignKeyColumnGroup().getTemporaryProperties().put(ExerdPackage.eINSTANCE.getRelation_ChildCardinalityType(), newChildCardinalityType);
		}
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.RELATION__CHILD_CARDINALITY_TYPE, oldChildCardinalityType, childCardinalityType));
	}
	
	/**
	 * Sets the foreign key column group, taking over any cardinalities stored in its temporary properties.
	 */
	@Override
	public void setForeignKeyColumnGroup(ForeignKeyColumnGroup newForeignKeyColumnGroup) {
		ForeignKeyColumnGroup oldForeignKeyColumnGroup = foreignKeyColumnGroup;
		foreignKeyColumnGroup = newForeignKeyColumnGroup;
		if (newForeignKeyColumnGroup != null) {
			// Cardinalities stored on the incoming group take over this relation's. A missing
			// entry keeps the current value rather than resetting it.
			CardinalityType childCType = (CardinalityType)newForeignKeyColumnGroup.getTemporaryProperties().get(ExerdPackage.eINSTANCE.getRelation_ChildCardinalityType());
			CardinalityType parentCType = (CardinalityType)newForeignKeyColumnGroup.getTemporaryProperties().get(ExerdPackage.eINSTANCE.getRelation_ParentCardinalityType());
			// These setters run once the field holds the incoming group, so they mirror the
			// values into that group's temporary properties and leave the previous group's alone.
			if (childCType != null) {
				this.setChildCardinalityType(childCType);
			}
			if (parentCType != null) {
				this.setParentCardinalityType(parentCType);
			}
		}
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.RELATION__FOREIGN_KEY_COLUMN_GROUP, oldForeignKeyColumnGroup, foreignKeyColumnGroup));
	}
	
	@Override
	public void setIdentifying(boolean newIdentifying) {
		boolean oldIdentifying = identifying;
		identifying = newIdentifying;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.RELATION__IDENTIFYING, oldIdentifying, identifying));
	}
	
	/**
	 * Sets the parent cardinality and mirrors it into the foreign key column group's temporary properties.
	 */
	@Override
	public void setParentCardinalityType(CardinalityType newParentCardinalityType) {
		CardinalityType oldParentCardinalityType = parentCardinalityType;
		// Unlike the child setter, the mirror is written before the field changes. It stores the
		// raw argument, while null falls back to EXACTLY_ONE only for the field.
		if (getForeignKeyColumnGroup() != null) {
			getForeignKeyColumnGroup().getTemporaryProperties().put(ExerdPackage.eINSTANCE.getRelation_ParentCardinalityType(), newParentCardinalityType);
		}
		parentCardinalityType = newParentCardinalityType == null ? PARENT_CARDINALITY_TYPE_EDEFAULT : newParentCardinalityType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.RELATION__PARENT_CARDINALITY_TYPE, oldParentCardinalityType, parentCardinalityType));
	}
	
	@Override
	public String toString() {
		// A proxy prints only the base description, without its attribute values.
		if (eIsProxy()) return super.toString();
		
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (identifying: ");
		result.append(identifying);
		result.append(", parentCardinalityType: ");
		result.append(parentCardinalityType);
		result.append(", childCardinalityType: ");
		result.append(childCardinalityType);
		result.append(')');
		return result.toString();
	}

} // RelationImpl
