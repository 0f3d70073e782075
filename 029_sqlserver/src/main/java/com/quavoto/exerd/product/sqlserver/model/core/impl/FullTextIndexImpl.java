/*
 * Gives a full-text index an editable name plus a single nullable comment. The comment is served
 * both by typed accessors and by the reflective feature-ID switches, which pass unknown IDs to the
 * superclass. setComment fires a SET notification only when listeners are attached. The comment is
 * also published as the CommentOwner comment feature, and the two structural-ID mapping methods
 * translate between that interface's ID and the local one.
 */
package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.impl.EditableNameOwnerImpl;
import com.quavoto.exerd.product.sqlserver.model.core.FullTextIndex;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class FullTextIndexImpl extends EditableNameOwnerImpl implements FullTextIndex {
	protected static final String COMMENT_EDEFAULT = null;

	protected String comment = COMMENT_EDEFAULT;

	protected FullTextIndexImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SqlServerPackage.Literals.FULL_TEXT_INDEX;
	}

	@Override
	public String getComment() {
		return comment;
	}

	@Override
	public void setComment(String newComment) {
		// Keeping the previous value lets the notification carry both old and new values.
		// Assigning without eNotify would leave attached adapters unaware of the change.
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.FULL_TEXT_INDEX__COMMENT, oldComment, comment));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SqlServerPackage.FULL_TEXT_INDEX__COMMENT:
				return getComment();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SqlServerPackage.FULL_TEXT_INDEX__COMMENT:
				setComment((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SqlServerPackage.FULL_TEXT_INDEX__COMMENT:
				// Unsetting writes the null default through setComment, so it still notifies
				// listeners, and eIsSet then returns false.
				setComment(COMMENT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SqlServerPackage.FULL_TEXT_INDEX__COMMENT:
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// For CommentOwner, only FULL_TEXT_INDEX__COMMENT maps, to COMMENT_OWNER__COMMENT. Any
		// other ID yields -1 rather than falling through to the superclass.
		if (baseClass == CommentOwner.class) {
			switch (derivedFeatureID) {
				case SqlServerPackage.FULL_TEXT_INDEX__COMMENT: return ExerdPackage.COMMENT_OWNER__COMMENT;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == CommentOwner.class) {
			switch (baseFeatureID) {
				// This is the inverse mapping: COMMENT_OWNER__COMMENT with CommentOwner.class
				// returns FULL_TEXT_INDEX__COMMENT.
				case ExerdPackage.COMMENT_OWNER__COMMENT: return SqlServerPackage.FULL_TEXT_INDEX__COMMENT;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form. A resolved index appends " (comment: ...)",
		// with "null" when no comment is set.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (comment: ");
		result.append(comment);
		result.append(')');
		return result.toString();
	}

} // FullTextIndexImpl
