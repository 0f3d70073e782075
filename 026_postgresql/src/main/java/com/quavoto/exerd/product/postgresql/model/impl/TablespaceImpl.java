/*
 * Stores a tablespace's comment and location as two nullable strings, on top of the editable name
 * inherited from EditableNameOwnerImpl. Both values can be reached through typed getters and
 * setters and through EMF's reflective feature-ID calls. Each reflective call for these two
 * features delegates to the typed accessor, so listeners are notified the same way whichever path
 * is used. The comment feature is also mapped to the shared CommentOwner comment feature, so code
 * that handles comments generically reaches this field.
 */
package com.quavoto.exerd.product.postgresql.model.impl;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.impl.EditableNameOwnerImpl;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.Tablespace;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class TablespaceImpl extends EditableNameOwnerImpl implements Tablespace {
	protected static final String COMMENT_EDEFAULT = null;

	protected String comment = COMMENT_EDEFAULT;

	protected static final String LOCATION_EDEFAULT = null;

	protected String location = LOCATION_EDEFAULT;

	protected TablespaceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PostgreSQLPackage.Literals.TABLESPACE;
	}

	@Override
	public String getComment() {
		return comment;
	}

	@Override
	public void setComment(String newComment) {
		// The old value is captured before assignment so the notification carries both. It is sent
		// only when some adapter is listening, and there is no equality check, so setting the same
		// value again still sends a SET.
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.TABLESPACE__COMMENT, oldComment, comment));
	}

	@Override
	public String getLocation() {
		return location;
	}

	@Override
	public void setLocation(String newLocation) {
		String oldLocation = location;
		location = newLocation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.TABLESPACE__LOCATION, oldLocation, location));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PostgreSQLPackage.TABLESPACE__COMMENT:
				return getComment();
			case PostgreSQLPackage.TABLESPACE__LOCATION:
				return getLocation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PostgreSQLPackage.TABLESPACE__COMMENT:
				setComment((String)newValue);
				return;
			case PostgreSQLPackage.TABLESPACE__LOCATION:
				setLocation((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.TABLESPACE__COMMENT:
				// Unset goes through the setter rather than assigning the field, so listeners see
				// the change back to null.
				setComment(COMMENT_EDEFAULT);
				return;
			case PostgreSQLPackage.TABLESPACE__LOCATION:
				setLocation(LOCATION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.TABLESPACE__COMMENT:
				// With a null default this reduces to comment != null, so an empty string counts
				// as set.
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
			case PostgreSQLPackage.TABLESPACE__LOCATION:
				return LOCATION_EDEFAULT == null ? location != null : !LOCATION_EDEFAULT.equals(location);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Maps this class's comment feature ID to CommentOwner's comment feature ID. Any other
		// feature asked about for CommentOwner gives -1, meaning this class has no counterpart for
		// it.
		if (baseClass == CommentOwner.class) {
			switch (derivedFeatureID) {
				case PostgreSQLPackage.TABLESPACE__COMMENT: return ExerdPackage.COMMENT_OWNER__COMMENT;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == CommentOwner.class) {
			switch (baseFeatureID) {
				// The reverse lookup: a generic CommentOwner comment request is redirected to this
				// class's own comment feature.
				case ExerdPackage.COMMENT_OWNER__COMMENT: return PostgreSQLPackage.TABLESPACE__COMMENT;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy has not been resolved, so its fields are left out. Otherwise the inherited text
		// is followed by, for example, " (comment: null, location: /data)".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (comment: ");
		result.append(comment);
		result.append(", location: ");
		result.append(location);
		result.append(')');
		return result.toString();
	}

} // TablespaceImpl
