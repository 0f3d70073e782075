/*
 * Abstract EMF base for data spaces that carry a comment, a default flag and a data space type.
 * Each is reachable through typed accessors and through the reflective feature-ID switches, which
 * delegate to those accessors. Setters capture the old value, assign, and fire a SET notification
 * only when listeners are attached. The comment is also exposed as the shared CommentOwner
 * feature, and the two structural-ID mapping methods translate between the local ID and that
 * interface's ID, so reflective code written against CommentOwner reaches this field.
 */
package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.impl.EditableNameOwnerImpl;
import com.quavoto.exerd.product.sqlserver.model.core.DataSpace;
import com.quavoto.exerd.product.sqlserver.model.core.DataSpaceTypeEnum;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public abstract class DataSpaceImpl extends EditableNameOwnerImpl implements DataSpace {
	protected static final String COMMENT_EDEFAULT = null;

	protected String comment = COMMENT_EDEFAULT;

	protected static final boolean DEFAULT_EDEFAULT = false;

	/**
	 * The trailing underscore is needed because default is a Java keyword.
	 */
	protected boolean default_ = DEFAULT_EDEFAULT;

	protected static final DataSpaceTypeEnum DATA_SPACE_TYPE_EDEFAULT = DataSpaceTypeEnum.UNKNOWN;

	/**
	 * Never null after construction or after setDataSpaceType, which substitutes UNKNOWN for null.
	 */
	protected DataSpaceTypeEnum dataSpaceType = DATA_SPACE_TYPE_EDEFAULT;

	protected DataSpaceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SqlServerPackage.Literals.DATA_SPACE;
	}

	@Override
	public String getComment() {
		return comment;
	}

	@Override
	public void setComment(String newComment) {
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.DATA_SPACE__COMMENT, oldComment, comment));
	}

	@Override
	public boolean isDefault() {
		return default_;
	}

	@Override
	public void setDefault(boolean newDefault) {
		boolean oldDefault = default_;
		default_ = newDefault;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.DATA_SPACE__DEFAULT, oldDefault, default_));
	}

	@Override
	public DataSpaceTypeEnum getDataSpaceType() {
		return dataSpaceType;
	}

	public void setDataSpaceType(DataSpaceTypeEnum newDataSpaceType) {
		DataSpaceTypeEnum oldDataSpaceType = dataSpaceType;
		// Null is mapped to UNKNOWN, so setDataSpaceType(null) leaves the field equal to the
		// default. eIsSet then reports the type as unset.
		dataSpaceType = newDataSpaceType == null ? DATA_SPACE_TYPE_EDEFAULT : newDataSpaceType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.DATA_SPACE__DATA_SPACE_TYPE, oldDataSpaceType, dataSpaceType));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SqlServerPackage.DATA_SPACE__COMMENT:
				return getComment();
			case SqlServerPackage.DATA_SPACE__DEFAULT:
				return isDefault();
			case SqlServerPackage.DATA_SPACE__DATA_SPACE_TYPE:
				return getDataSpaceType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SqlServerPackage.DATA_SPACE__COMMENT:
				setComment((String)newValue);
				return;
			case SqlServerPackage.DATA_SPACE__DEFAULT:
				// The value is unboxed from Boolean, so a null argument here throws
				// NullPointerException instead of reaching setDefault.
				setDefault((Boolean)newValue);
				return;
			case SqlServerPackage.DATA_SPACE__DATA_SPACE_TYPE:
				setDataSpaceType((DataSpaceTypeEnum)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SqlServerPackage.DATA_SPACE__COMMENT:
				setComment(COMMENT_EDEFAULT);
				return;
			case SqlServerPackage.DATA_SPACE__DEFAULT:
				setDefault(DEFAULT_EDEFAULT);
				return;
			case SqlServerPackage.DATA_SPACE__DATA_SPACE_TYPE:
				// Resetting goes through the setter, so listeners still see the change back to
				// UNKNOWN.
				setDataSpaceType(DATA_SPACE_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SqlServerPackage.DATA_SPACE__COMMENT:
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
			case SqlServerPackage.DATA_SPACE__DEFAULT:
				// The primitive default is compared by value. The enum default is compared by
				// identity, which is exact because each enum constant is unique.
				return default_ != DEFAULT_EDEFAULT;
			case SqlServerPackage.DATA_SPACE__DATA_SPACE_TYPE:
				return dataSpaceType != DATA_SPACE_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Only the comment feature has a counterpart in CommentOwner. Any other local ID asked
		// about for that interface maps to -1, and questions about other base classes are left to
		// the superclass.
		if (baseClass == CommentOwner.class) {
			switch (derivedFeatureID) {
				case SqlServerPackage.DATA_SPACE__COMMENT: return ExerdPackage.COMMENT_OWNER__COMMENT;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == CommentOwner.class) {
			switch (baseFeatureID) {
				// This is the reverse of the mapping above: COMMENT_OWNER__COMMENT with
				// CommentOwner.class yields DATA_SPACE__COMMENT.
				case ExerdPackage.COMMENT_OWNER__COMMENT: return SqlServerPackage.DATA_SPACE__COMMENT;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form. A resolved object appends its comment, default
		// flag and type in parentheses, with "null" for an unset comment.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (comment: ");
		result.append(comment);
		result.append(", default: ");
		result.append(default_);
		result.append(", dataSpaceType: ");
		result.append(dataSpaceType);
		result.append(')');
		return result.toString();
	}

} // DataSpaceImpl
