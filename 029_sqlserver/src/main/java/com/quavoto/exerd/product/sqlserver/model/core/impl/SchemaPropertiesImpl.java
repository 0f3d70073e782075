/*
 * Holds schema-level properties: a nullable comment and a containment list of sequences, exposed
 * through typed accessors and through reflective feature-ID switches that delegate to them. The
 * sequence list is created on first access and owns its elements. Adding a sequence here therefore
 * detaches it from any previous container, and eInverseRemove is the hook through which such a
 * detachment reaches this list. The comment doubles as the CommentOwner comment feature through
 * the two structural-ID mapping methods.
 */
package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.impl.UUIDOwnerImpl;
import com.quavoto.exerd.product.sqlserver.model.core.SchemaProperties;
import com.quavoto.exerd.product.sqlserver.model.core.Sequence;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;
import java.util.Collection;

public class SchemaPropertiesImpl extends UUIDOwnerImpl implements SchemaProperties {
	protected static final String COMMENT_EDEFAULT = null;

	protected String comment = COMMENT_EDEFAULT;

	/**
	 * Stays null until getSequences is first called, so code that reads the field directly, as
	 * eIsSet does, must allow for null.
	 */
	protected EList<Sequence> Sequences;

	protected SchemaPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SqlServerPackage.Literals.SCHEMA_PROPERTIES;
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
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.SCHEMA_PROPERTIES__COMMENT, oldComment, comment));
	}

	@Override
	public EList<Sequence> getSequences() {
		if (Sequences == null) {
			// A containment list records this object as the container of each element under the
			// SEQUENCES feature ID, which is the ID eInverseRemove later matches on.
			Sequences = new EObjectContainmentEList<Sequence>(Sequence.class, this, SqlServerPackage.SCHEMA_PROPERTIES__SEQUENCES);
		}
		return Sequences;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SqlServerPackage.SCHEMA_PROPERTIES__SEQUENCES:
				// basicRemove takes the element out without triggering another inverse removal,
				// because the other side is already handling the detachment. It adds its own
				// notification to msgs.
				return ((InternalEList<?>)getSequences()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SqlServerPackage.SCHEMA_PROPERTIES__COMMENT:
				return getComment();
			case SqlServerPackage.SCHEMA_PROPERTIES__SEQUENCES:
				return getSequences();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SqlServerPackage.SCHEMA_PROPERTIES__COMMENT:
				setComment((String)newValue);
				return;
			case SqlServerPackage.SCHEMA_PROPERTIES__SEQUENCES:
				// Replacing the contents clears the list first, so sequences absent from newValue
				// lose this object as their container. newValue must be a Collection of Sequence,
				// or the cast fails.
				getSequences().clear();
				getSequences().addAll((Collection<? extends Sequence>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SqlServerPackage.SCHEMA_PROPERTIES__COMMENT:
				setComment(COMMENT_EDEFAULT);
				return;
			case SqlServerPackage.SCHEMA_PROPERTIES__SEQUENCES:
				getSequences().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SqlServerPackage.SCHEMA_PROPERTIES__COMMENT:
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
			case SqlServerPackage.SCHEMA_PROPERTIES__SEQUENCES:
				// Reads the field instead of calling getSequences, so the check neither creates
				// the list nor counts an empty list as set.
				return Sequences != null && !Sequences.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == CommentOwner.class) {
			switch (derivedFeatureID) {
				case SqlServerPackage.SCHEMA_PROPERTIES__COMMENT: return ExerdPackage.COMMENT_OWNER__COMMENT;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == CommentOwner.class) {
			switch (baseFeatureID) {
				case ExerdPackage.COMMENT_OWNER__COMMENT: return SqlServerPackage.SCHEMA_PROPERTIES__COMMENT;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// Only the comment is printed; the sequences are left out of this string.
		result.append(" (comment: ");
		result.append(comment);
		result.append(')');
		return result.toString();
	}

} // SchemaPropertiesImpl
