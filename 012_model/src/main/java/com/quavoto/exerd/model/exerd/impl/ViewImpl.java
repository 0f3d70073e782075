/*
 * Model object holding a comment, an icon reference, a contained physical-properties object and a
 * definition text, on top of the naming features it inherits. Setters store their value and notify
 * listening adapters with old and new values. The physical properties are looked up on first read
 * from the document's provider, then kept as a contained child through setPhysicalProperties,
 * basicSetPhysicalProperties and eInverseRemove, which keep both ends of the containment link in
 * step. Reflective access by feature ID is routed through the eGet, eSet, eUnset and eIsSet
 * switches, and the ID-mapping methods translate between this class's feature IDs and those of the
 * comment, icon and physical-property owner interfaces.
 */
package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Icon;
import com.quavoto.exerd.model.exerd.IconOwner;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.PhysicalPropertyOwner;
import com.quavoto.exerd.model.exerd.View;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>View</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ViewImpl#getComment <em>Comment</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ViewImpl#getIcon <em>Icon</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ViewImpl#getPhysicalProperties <em>Physical Properties</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.ViewImpl#getDefinition <em>Definition</em>}</li>
 * </ul>
 */
public class ViewImpl extends EditableNameOwnerImpl implements View {
	/**
	 * The default value of the '{@link #getComment() <em>Comment</em>}' attribute.
	 * @see #getComment()
	 */
	protected static final String COMMENT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getComment() <em>Comment</em>}' attribute.
	 * @see #getComment()
	 */
	protected String comment = COMMENT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getIcon() <em>Icon</em>}' reference.
	 * @see #getIcon()
	 */
	protected Icon icon;

	/**
	 * The cached value of the '{@link #getPhysicalProperties() <em>Physical Properties</em>}' containment reference.
	 * @see #getPhysicalProperties()
	 */
	protected PhysicalProperties physicalProperties;

	/**
	 * The default value of the '{@link #getDefinition() <em>Definition</em>}' attribute.
	 * @see #getDefinition()
	 */
	protected static final String DEFINITION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDefinition() <em>Definition</em>}' attribute.
	 * @see #getDefinition()
	 */
	protected String definition = DEFINITION_EDEFAULT;

	protected ViewImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.VIEW;
	}

	public String getComment() {
		return comment;
	}

	/**
	 * Stores the value without comparing it to the old one; a listener receives a SET notification
	 * even when the value did not change.
	 */
	public void setComment(String newComment) {
		String oldComment = comment;
		comment = newComment;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.VIEW__COMMENT, oldComment, comment));
	}

	public Icon getIcon() {
		// Only a proxy is resolved; the result replaces the cached proxy, and a RESOLVE
		// notification is sent only when it differs from the proxy.
		if (icon != null && icon.eIsProxy()) {
			InternalEObject oldIcon = (InternalEObject)icon;
			icon = (Icon)eResolveProxy(oldIcon);
			if (icon != oldIcon) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ExerdPackage.VIEW__ICON, oldIcon, icon));
			}
		}
		return icon;
	}

	/**
	 * Returns the cached reference as is, possibly an unresolved proxy; eGet uses it when resolve
	 * is false.
	 */
	public Icon basicGetIcon() {
		return icon;
	}

	public void setIcon(Icon newIcon) {
		Icon oldIcon = icon;
		icon = newIcon;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.VIEW__ICON, oldIcon, icon));
	}

	/**
	 * Fetches the physical properties lazily from the document's provider.
	 */
	public PhysicalProperties getPhysicalProperties() {
		// After the first non-null result the cached object is returned and the provider is not
		// consulted again.
		if (physicalProperties == null) {
			// Outside a document there is no provider, so null is returned and the lookup is tried
			// again on the next call; a null answer from the provider behaves the same way.
			if (getDocument() != null) {
				// Uses the full setter so the fetched object is made a contained child of this
				// object and listeners are told.
				setPhysicalProperties(getDocument().getPhysicalPropertyProvider().getPhysicalPropertiesFor(this));
			}
		}
		return physicalProperties;
	}

	/**
	 * Changes only this side of the link and adds a SET notification to the chain; the inverse add
	 * or remove on the other object must already be done.
	 */
	public NotificationChain basicSetPhysicalProperties(PhysicalProperties newPhysicalProperties, NotificationChain msgs) {
		PhysicalProperties oldPhysicalProperties = physicalProperties;
		physicalProperties = newPhysicalProperties;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ExerdPackage.VIEW__PHYSICAL_PROPERTIES, oldPhysicalProperties, newPhysicalProperties);
			// Creates the chain from this notification when none exists, otherwise appends, so one
			// dispatch covers the whole operation.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setPhysicalProperties(PhysicalProperties newPhysicalProperties) {
		// A new value triggers the containment handshake; the same instance, or null when none is
		// held, only produces a SET notification whose old and new values are equal.
		if (newPhysicalProperties != physicalProperties) {
			NotificationChain msgs = null;
			// The old child is released first so it stops naming this object as its container.
			if (physicalProperties != null)
				msgs = ((InternalEObject)physicalProperties).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ExerdPackage.VIEW__PHYSICAL_PROPERTIES, null, msgs);
			// EOPPOSITE_FEATURE_BASE minus the feature ID marks this as the container side of the
			// link, so the new child records this object as its container.
			if (newPhysicalProperties != null)
				msgs = ((InternalEObject)newPhysicalProperties).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ExerdPackage.VIEW__PHYSICAL_PROPERTIES, null, msgs);
			msgs = basicSetPhysicalProperties(newPhysicalProperties, msgs);
			// Dispatch waits until both ends are consistent.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.VIEW__PHYSICAL_PROPERTIES, newPhysicalProperties, newPhysicalProperties));
	}

	public String getDefinition() {
		return definition;
	}

	public void setDefinition(String newDefinition) {
		String oldDefinition = definition;
		definition = newDefinition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.VIEW__DEFINITION, oldDefinition, definition));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			// Invoked from the child's side when it is removed from this container; only the field
			// is cleared, with no call back into the child.
			case ExerdPackage.VIEW__PHYSICAL_PROPERTIES:
				return basicSetPhysicalProperties(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExerdPackage.VIEW__COMMENT:
				return getComment();
			case ExerdPackage.VIEW__ICON:
				if (resolve) return getIcon();
				return basicGetIcon();
			case ExerdPackage.VIEW__PHYSICAL_PROPERTIES:
				// Goes through the lazy getter, so a reflective read may query the provider, while
				// eIsSet looks only at the field.
				return getPhysicalProperties();
			case ExerdPackage.VIEW__DEFINITION:
				return getDefinition();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExerdPackage.VIEW__COMMENT:
				setComment((String)newValue);
				return;
			case ExerdPackage.VIEW__ICON:
				setIcon((Icon)newValue);
				return;
			case ExerdPackage.VIEW__PHYSICAL_PROPERTIES:
				setPhysicalProperties((PhysicalProperties)newValue);
				return;
			case ExerdPackage.VIEW__DEFINITION:
				setDefinition((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExerdPackage.VIEW__COMMENT:
				setComment(COMMENT_EDEFAULT);
				return;
			case ExerdPackage.VIEW__ICON:
				setIcon((Icon)null);
				return;
			case ExerdPackage.VIEW__PHYSICAL_PROPERTIES:
				// Detaches the child; inside a document the next getPhysicalProperties call asks
				// the provider again.
				setPhysicalProperties((PhysicalProperties)null);
				return;
			case ExerdPackage.VIEW__DEFINITION:
				setDefinition(DEFINITION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExerdPackage.VIEW__COMMENT:
				// With a null default this is comment != null, so even an empty string counts as
				// set.
				return COMMENT_EDEFAULT == null ? comment != null : !COMMENT_EDEFAULT.equals(comment);
			case ExerdPackage.VIEW__ICON:
				return icon != null;
			case ExerdPackage.VIEW__PHYSICAL_PROPERTIES:
				// False until the properties have been read or set, since the lazy lookup is not
				// run here.
				return physicalProperties != null;
			case ExerdPackage.VIEW__DEFINITION:
				return DEFINITION_EDEFAULT == null ? definition != null : !DEFINITION_EDEFAULT.equals(definition);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Translates this class's feature IDs to the IDs used by the named interface for the same
		// feature.
		if (baseClass == CommentOwner.class) {
			switch (derivedFeatureID) {
				case ExerdPackage.VIEW__COMMENT: return ExerdPackage.COMMENT_OWNER__COMMENT;
				// -1 means the feature does not belong to the requested interface.
				default: return -1;
			}
		}
		if (baseClass == IconOwner.class) {
			switch (derivedFeatureID) {
				case ExerdPackage.VIEW__ICON: return ExerdPackage.ICON_OWNER__ICON;
				default: return -1;
			}
		}
		if (baseClass == PhysicalPropertyOwner.class) {
			switch (derivedFeatureID) {
				case ExerdPackage.VIEW__PHYSICAL_PROPERTIES: return ExerdPackage.PHYSICAL_PROPERTY_OWNER__PHYSICAL_PROPERTIES;
				default: return -1;
			}
		}
		// IDs for other classes, such as the ancestors' interfaces, are mapped by the superclass.
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		// Reverse direction: an interface's feature ID becomes this class's ID, with -1 for IDs
		// the interface does not define here.
		if (baseClass == CommentOwner.class) {
			switch (baseFeatureID) {
				case ExerdPackage.COMMENT_OWNER__COMMENT: return ExerdPackage.VIEW__COMMENT;
				default: return -1;
			}
		}
		if (baseClass == IconOwner.class) {
			switch (baseFeatureID) {
				case ExerdPackage.ICON_OWNER__ICON: return ExerdPackage.VIEW__ICON;
				default: return -1;
			}
		}
		if (baseClass == PhysicalPropertyOwner.class) {
			switch (baseFeatureID) {
				case ExerdPackage.PHYSICAL_PROPERTY_OWNER__PHYSICAL_PROPERTIES: return ExerdPackage.VIEW__PHYSICAL_PROPERTIES;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy shows only the superclass text, since its attributes are not loaded.
		if (eIsProxy()) return super.toString();

		// Only comment and definition are appended, null values appear as "null", and the
		// references are omitted.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (comment: ");
		result.append(comment);
		result.append(", definition: ");
		result.append(definition);
		result.append(')');
		return result.toString();
	}

} //ViewImpl
