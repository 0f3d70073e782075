/*
 * Holds an icon's image pixels as SWT ImageData, a name and a builtin flag, on top of the UUID
 * handling inherited from UUIDOwnerImpl. Each setter stores the new value and sends a SET
 * notification with the old and new value, but only while some adapter listens. The reflective
 * eGet, eSet, eUnset and eIsSet route this class's three feature IDs to those accessors and pass
 * every other ID to the parent class.
 */
package com.quavoto.exerd.model.exerd.impl;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Icon;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.swt.graphics.ImageData;

/**
 * An implementation of the model object '<em><b>Icon</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.IconImpl#getImageData <em>ImageData</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.IconImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.model.exerd.impl.IconImpl#isBuiltin <em>Builtin</em>}</li>
 * </ul>
 */
public class IconImpl extends UUIDOwnerImpl implements Icon {
	/**
	 * The default is null, so an icon starts with no image, and eUnset on the image feature puts
	 * null back.
	 */
	protected static final ImageData IMAGE_DATA_EDEFAULT = null;

	protected ImageData imageData = IMAGE_DATA_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	/**
	 * The default is false, so a new icon is not builtin until setBuiltin(true) is called, and
	 * eUnset returns it to false.
	 */
	protected static final boolean BUILTIN_EDEFAULT = false;

	protected boolean builtin = BUILTIN_EDEFAULT;

	protected IconImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExerdPackage.Literals.ICON;
	}

	public ImageData getImageData() {
		return imageData;
	}

	/**
	 * The field changes before the notification is built, so a listener that reads the icon
	 * already sees the new image; the old image is carried only inside the notification.
	 */
	public void setImageData(ImageData newImageData) {
		ImageData oldImageData = imageData;
		imageData = newImageData;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.ICON__IMAGE_DATA, oldImageData, imageData));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.ICON__NAME, oldName, name));
	}

	public boolean isBuiltin() {
		return builtin;
	}

	public void setBuiltin(boolean newBuiltin) {
		boolean oldBuiltin = builtin;
		builtin = newBuiltin;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ExerdPackage.ICON__BUILTIN, oldBuiltin, builtin));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ExerdPackage.ICON__IMAGE_DATA:
				return getImageData();
			case ExerdPackage.ICON__NAME:
				return getName();
			case ExerdPackage.ICON__BUILTIN:
				// The primitive is boxed, so reflective callers receive a Boolean.
				return isBuiltin();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ExerdPackage.ICON__IMAGE_DATA:
				setImageData((ImageData)newValue);
				return;
			case ExerdPackage.ICON__NAME:
				setName((String)newValue);
				return;
			case ExerdPackage.ICON__BUILTIN:
				// The cast unboxes the value, so newValue must be a non-null Boolean; null throws
				// NullPointerException.
				setBuiltin((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ExerdPackage.ICON__IMAGE_DATA:
				setImageData(IMAGE_DATA_EDEFAULT);
				return;
			case ExerdPackage.ICON__NAME:
				setName(NAME_EDEFAULT);
				return;
			case ExerdPackage.ICON__BUILTIN:
				setBuiltin(BUILTIN_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ExerdPackage.ICON__IMAGE_DATA:
				// Because the default is null, the first branch is always taken, and the image
				// counts as set exactly when imageData is non-null.
				return IMAGE_DATA_EDEFAULT == null ? imageData != null : !IMAGE_DATA_EDEFAULT.equals(imageData);
			case ExerdPackage.ICON__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case ExerdPackage.ICON__BUILTIN:
				return builtin != BUILTIN_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * The image data is not part of the text. A null name and builtin false add " (name: null,
	 * builtin: false)" after the parent's text.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", builtin: ");
		result.append(builtin);
		result.append(')');
		return result.toString();
	}

} //IconImpl
