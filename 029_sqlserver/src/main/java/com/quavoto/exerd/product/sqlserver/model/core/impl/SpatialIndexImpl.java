/*
 * Implements the SQL Server spatial index model object on top of EMF, holding a comment string and
 * a reference to a Column that may still be an unresolved proxy. Typed accessors update the fields
 * and send change notifications, and the reflective eGet, eSet, eUnset and eIsSet route this
 * class's feature IDs to those accessors and pass every other ID to the superclass. The two
 * feature ID mapping methods translate the comment feature between this class's numbering and
 * CommentOwner's, so code that works through CommentOwner reaches the same field.
 */
package com.quavoto.exerd.product.sqlserver.model.core.impl;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.impl.EditableNameOwnerImpl;
import com.quavoto.exerd.product.sqlserver.model.core.SpatialIndex;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class SpatialIndexImpl extends EditableNameOwnerImpl implements SpatialIndex {
	/**
	 * With a null default, eIsSet reports the comment as set exactly when it is non-null, and
	 * eUnset writes null back.
	 */
	protected static final String COMMENT_EDEFAULT = null;

	protected String comment = COMMENT_EDEFAULT;

	/**
	 * May hold a proxy until getSpatialColumn resolves it; basicGetSpatialColumn returns it as
	 * stored.
	 */
	protected Column spatialColumn;

	protected SpatialIndexImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// EMF uses this EClass to look up the features whose IDs the reflective methods below
		// switch on.
		return SqlServerPackage.Literals.SPATIAL_INDEX;
	}

	@Override
	public String getComment() {
		return comment;
	}

	@Override
	public void setComment(String newComment) {
		// The old value is kept so the SET notification carries both values; it is sent even when
		// the value is unchanged.
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.SPATIAL_INDEX__COMMENT, oldComment, comment));
	}

	@Override
	public Column getSpatialColumn() {
		// A resolved proxy is stored back in the field. If it cannot be resolved, eResolveProxy
		// returns the same proxy, so no RESOLVE notification goes out.
		if (spatialColumn != null && spatialColumn.eIsProxy()) {
			InternalEObject oldSpatialColumn = (InternalEObject)spatialColumn;
			spatialColumn = (Column)eResolveProxy(oldSpatialColumn);
			if (spatialColumn != oldSpatialColumn) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, SqlServerPackage.SPATIAL_INDEX__SPATIAL_COLUMN, oldSpatialColumn, spatialColumn));
			}
		}
		return spatialColumn;
	}

	/**
	 * No resolution, so the result may be a proxy; eGet uses this when resolve is false.
	 */
	public Column basicGetSpatialColumn() {
		return spatialColumn;
	}

	@Override
	public void setSpatialColumn(Column newSpatialColumn) {
		// Null is accepted and clears the reference; listeners get an ordinary SET.
		Column oldSpatialColumn = spatialColumn;
		spatialColumn = newSpatialColumn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SqlServerPackage.SPATIAL_INDEX__SPATIAL_COLUMN, oldSpatialColumn, spatialColumn));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SqlServerPackage.SPATIAL_INDEX__COMMENT:
				return getComment();
			case SqlServerPackage.SPATIAL_INDEX__SPATIAL_COLUMN:
				// With resolve false the stored reference is returned, which avoids loading
				// another resource.
				if (resolve) return getSpatialColumn();
				return basicGetSpatialColumn();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// A value of the wrong type fails the cast with a ClassCastException.
		switch (featureID) {
			case SqlServerPackage.SPATIAL_INDEX__COMMENT:
				setComment((String)newValue);
				return;
			case SqlServerPackage.SPATIAL_INDEX__SPATIAL_COLUMN:
				setSpatialColumn((Column)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SqlServerPackage.SPATIAL_INDEX__COMMENT:
				// Unsetting goes through the setter, so listeners see a SET to null.
				setComment(COMMENT_EDEFAULT);
				return;
			case SqlServerPackage.SPATIAL_INDEX__SPATIAL_COLUMN:
				setSpatialColumn((Column)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SqlServerPackage.SPATIAL_INDEX__COMMENT:
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
			case SqlServerPackage.SPATIAL_INDEX__SPATIAL_COLUMN:
				// Reads the field rather than the getter, so a proxy counts as set without being
				// resolved.
				return spatialColumn != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Only the comment feature maps into CommentOwner, for example SPATIAL_INDEX__COMMENT
		// becomes COMMENT_OWNER__COMMENT; any other ID gives -1.
		if (baseClass == CommentOwner.class) {
			switch (derivedFeatureID) {
				case SqlServerPackage.SPATIAL_INDEX__COMMENT: return ExerdPackage.COMMENT_OWNER__COMMENT;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == CommentOwner.class) {
			switch (baseFeatureID) {
				case ExerdPackage.COMMENT_OWNER__COMMENT: return SqlServerPackage.SPATIAL_INDEX__COMMENT;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy gets only the base text, with no comment appended.
		if (eIsProxy()) return super.toString();

		// With no comment set the result ends in " (comment: null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (comment: ");
		result.append(comment);
		result.append(')');
		return result.toString();
	}

} // SpatialIndexImpl
