/*
 * Diagram element that adds a free-text comment and a draw2d Point location to UUIDOwnerImpl,
 * reporting each setter call through an EMF SET notification. Both attributes are plain values, so
 * there is no containment or proxy handling. The reflective eGet, eSet, eUnset and eIsSet map the
 * two feature IDs to the typed accessors and pass any other ID to the superclass.
 */
package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Diagram Entry</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.DiagramEntryImpl#getComment <em>Comment</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.DiagramEntryImpl#getLocation <em>Location</em>}</li>
 * </ul>
 */
public class DiagramEntryImpl extends UUIDOwnerImpl implements DiagramEntry {
	protected static final String COMMENT_EDEFAULT = null;

	protected String comment = COMMENT_EDEFAULT;

	protected static final Point LOCATION_EDEFAULT = null;

	/**
	 * setLocation stores the given Point reference itself. Changing that Point's coordinates in
	 * place goes through no setter here, so no notification is sent for it.
	 */
	protected Point location = LOCATION_EDEFAULT;

	protected DiagramEntryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.DIAGRAM_ENTRY;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String newComment) {
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.DIAGRAM_ENTRY__COMMENT, oldComment, comment));
	}

	public Point getLocation() {
		return location;
	}

	/**
	 * A SET fires on each call while listeners are attached, even when the same Point is passed
	 * again.
	 */
	public void setLocation(Point newLocation) {
		Point oldLocation = location;
		location = newLocation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.DIAGRAM_ENTRY__LOCATION, oldLocation, location));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExerdPackage.DIAGRAM_ENTRY__COMMENT:
				return getComment();
			case ExerdPackage.DIAGRAM_ENTRY__LOCATION:
				return getLocation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExerdPackage.DIAGRAM_ENTRY__COMMENT:
				setComment((String)newValue);
				return;
			case ExerdPackage.DIAGRAM_ENTRY__LOCATION:
				setLocation((Point)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExerdPackage.DIAGRAM_ENTRY__COMMENT:
				setComment(COMMENT_EDEFAULT);
				return;
			case ExerdPackage.DIAGRAM_ENTRY__LOCATION:
				// Unsetting stores null, which eIsSet then reports as not set.
				setLocation(LOCATION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExerdPackage.DIAGRAM_ENTRY__COMMENT:
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
			case ExerdPackage.DIAGRAM_ENTRY__LOCATION:
				// With a null default this reduces to location != null, and equals is never
				// consulted.
				return LOCATION_EDEFAULT == null ? location != null : !LOCATION_EDEFAULT.equals(location);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// The suffix has the form (comment: ..., location: ...). Null values print as null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (comment: ");
		result.append(comment);
		result.append(", location: ");
		result.append(location);
		result.append(')');
		return result.toString();
	}

} //DiagramEntryImpl
