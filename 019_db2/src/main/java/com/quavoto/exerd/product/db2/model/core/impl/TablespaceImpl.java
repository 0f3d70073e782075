/*
 * Models a DB2 tablespace as an editable, named object that also carries a free-text comment and a
 * tablespace type. The comment attribute also serves the shared CommentOwner interface. Two extra
 * methods translate between this class's feature ID and the CommentOwner feature ID, so code
 * written against CommentOwner reaches the same value. The setters notify listeners, and
 * reflective access dispatches by feature ID.
 */
package com.quavoto.exerd.product.db2.model.core.impl;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.impl.EditableNameOwnerImpl;
import com.quavoto.exerd.product.db2.model.core.DB2Package;
import com.quavoto.exerd.product.db2.model.core.Tablespace;
import com.quavoto.exerd.product.db2.model.core.TablespaceType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class TablespaceImpl extends EditableNameOwnerImpl implements Tablespace {
	protected static final String COMMENT_EDEFAULT = null;

	protected String comment = COMMENT_EDEFAULT;

	protected static final TablespaceType TYPE_EDEFAULT = TablespaceType.NONE;

	protected TablespaceType type = TYPE_EDEFAULT;

	protected TablespaceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DB2Package.Literals.TABLESPACE;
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
			eNotify(new ENotificationImpl(this, Notification.SET, DB2Package.TABLESPACE__COMMENT, oldComment, comment));
	}

	@Override
	public TablespaceType getType() {
		return type;
	}

	@Override
	public void setType(TablespaceType newType) {
		TablespaceType oldType = type;
		// A null type falls back to NONE. A null comment, by contrast, is stored as null.
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DB2Package.TABLESPACE__TYPE, oldType, type));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DB2Package.TABLESPACE__COMMENT:
				return getComment();
			case DB2Package.TABLESPACE__TYPE:
				return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DB2Package.TABLESPACE__COMMENT:
				setComment((String)newValue);
				return;
			case DB2Package.TABLESPACE__TYPE:
				setType((TablespaceType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DB2Package.TABLESPACE__COMMENT:
				setComment(COMMENT_EDEFAULT);
				return;
			case DB2Package.TABLESPACE__TYPE:
				setType(TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DB2Package.TABLESPACE__COMMENT:
				// COMMENT_EDEFAULT is null, so the first branch applies and any non-null comment
				// counts as set.
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
			case DB2Package.TABLESPACE__TYPE:
				// A type of NONE reads as unset, even when NONE was set explicitly.
				return type != TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// For the CommentOwner view, the local comment ID maps to COMMENT_OWNER__COMMENT, and
		// every other local feature answers -1 because it has no counterpart there. Other base
		// classes go to the superclass.
		if (baseClass == CommentOwner.class) {
			switch (derivedFeatureID) {
				case DB2Package.TABLESPACE__COMMENT: return ExerdPackage.COMMENT_OWNER__COMMENT;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == CommentOwner.class) {
			switch (baseFeatureID) {
				// This is the reverse of the mapping above: the CommentOwner comment ID resolves
				// back to TABLESPACE__COMMENT.
				case ExerdPackage.COMMENT_OWNER__COMMENT: return DB2Package.TABLESPACE__COMMENT;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form, without the comment or type.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (comment: ");
		result.append(comment);
		result.append(", type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}

} // TablespaceImpl
