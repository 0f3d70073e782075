/*
 * Stores a user-defined datatype's comment, definition and type strings, alongside the editable
 * name inherited from EditableNameOwnerImpl. Each typed setter changes a field and, when adapters
 * listen, sends a SET notification with the old and new value. The reflective eGet, eSet and
 * eUnset calls for the three feature IDs all go through those getters and setters, so both paths
 * behave alike. The comment is also exposed as the generic CommentOwner comment through the
 * feature-ID mapping at the end of the class.
 */
package com.quavoto.exerd.product.postgresql.model.impl;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.impl.EditableNameOwnerImpl;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.UserDatatype;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class UserDatatypeImpl extends EditableNameOwnerImpl implements UserDatatype {
	protected static final String COMMENT_EDEFAULT = null;

	protected String comment = COMMENT_EDEFAULT;

	protected static final String DEFINITION_EDEFAULT = null;

	protected String definition = DEFINITION_EDEFAULT;

	/**
	 * Unlike the other two strings, type has a non-null default, which changes how eIsSet and
	 * eUnset treat it.
	 */
	protected static final String TYPE_EDEFAULT = "";

	protected String type = TYPE_EDEFAULT;

	protected UserDatatypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PostgreSQLPackage.Literals.USER_DATATYPE;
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
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.USER_DATATYPE__COMMENT, oldComment, comment));
	}

	@Override
	public String getDefinition() {
		return definition;
	}

	@Override
	public void setDefinition(String newDefinition) {
		// There is no equality check: setting the current definition again still notifies
		// listeners.
		String oldDefinition = definition;
		definition = newDefinition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.USER_DATATYPE__DEFINITION, oldDefinition, definition));
	}

	@Override
	public String getType() {
		return type;
	}

	@Override
	public void setType(String newType) {
		String oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, PostgreSQLPackage.USER_DATATYPE__TYPE, oldType, type));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PostgreSQLPackage.USER_DATATYPE__COMMENT:
				return getComment();
			case PostgreSQLPackage.USER_DATATYPE__DEFINITION:
				return getDefinition();
			case PostgreSQLPackage.USER_DATATYPE__TYPE:
				return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PostgreSQLPackage.USER_DATATYPE__COMMENT:
				setComment((String)newValue);
				return;
			case PostgreSQLPackage.USER_DATATYPE__DEFINITION:
				setDefinition((String)newValue);
				return;
			case PostgreSQLPackage.USER_DATATYPE__TYPE:
				setType((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.USER_DATATYPE__COMMENT:
				setComment(COMMENT_EDEFAULT);
				return;
			case PostgreSQLPackage.USER_DATATYPE__DEFINITION:
				setDefinition(DEFINITION_EDEFAULT);
				return;
			case PostgreSQLPackage.USER_DATATYPE__TYPE:
				// Restores TYPE_EDEFAULT rather than null, and notifies through setType.
				setType(TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PostgreSQLPackage.USER_DATATYPE__COMMENT:
				// With a null default, comment and definition count as set whenever they are
				// non-null.
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
			case PostgreSQLPackage.USER_DATATYPE__DEFINITION:
				return DEFINITION_EDEFAULT == null ? definition != null : !DEFINITION_EDEFAULT.equals(definition);
			case PostgreSQLPackage.USER_DATATYPE__TYPE:
				// Takes the non-null branch, so type counts as set whenever it differs from
				// TYPE_EDEFAULT. A null type is therefore reported as set, while the default value
				// itself is not. For example, after setType("int4") the feature is set, and after
				// eUnset it is not.
				return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == CommentOwner.class) {
			switch (derivedFeatureID) {
				// Translates the comment feature into CommentOwner's numbering; other CommentOwner
				// features return -1 because this class has no matching feature.
				case PostgreSQLPackage.USER_DATATYPE__COMMENT: return ExerdPackage.COMMENT_OWNER__COMMENT;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == CommentOwner.class) {
			switch (baseFeatureID) {
				// The reverse lookup: CommentOwner's comment feature ID becomes this class's own
				// comment feature ID, so reflective calls made through the generic interface land
				// on the right field.
				case ExerdPackage.COMMENT_OWNER__COMMENT: return PostgreSQLPackage.USER_DATATYPE__COMMENT;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy has no loaded fields, so only the inherited text is returned. Otherwise the
		// three values are appended in declaration order, with a null field printed as null.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (comment: ");
		result.append(comment);
		result.append(", definition: ");
		result.append(definition);
		result.append(", type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}

} // UserDatatypeImpl
