/*
 * Implements a tag with a name and a description. Each is a String attribute that sends a SET
 * notification when changed, and both are answered by the reflective accessors by feature ID. A
 * shared ALL tag is built once while the class initialises, takes its name and description from
 * message texts, and is placed in no container.
 */
package com.quavoto.exerd.term.model.impl;

import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.TermModelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Tag</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.quavoto.exerd.term.model.impl.TagImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.quavoto.exerd.term.model.impl.TagImpl#getDescription <em>Description</em>}</li>
 * </ul>
 * </p>
 */
public class TagImpl extends TermModelImpl implements Tag {
	/**
	 * The tag that stands for every term; it belongs to no dictionary.
	 */
	public static final Tag ALL = createAll();

	/**
	 * Built with the protected constructor and the plain setters. No adapter can be attached yet,
	 * so neither setter sends a notification.
	 */
	private static Tag createAll() {
		TagImpl all = new TagImpl();
		all.setName(Messages.모두);
		all.setDescription(Messages.모든_용어를_나열합니다);
		return all;
	}

	/**
	 * Static fields initialise in textual order, so ALL is created before this default is
	 * assigned. Because the default is null anyway, ALL starts out like any other tag.
	 */
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected TagImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TermModelPackage.Literals.TAG;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		// A notification carrying the old and new name is sent only when adapters are attached.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TermModelPackage.TAG__NAME, oldName, name));
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TermModelPackage.TAG__DESCRIPTION, oldDescription, description));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TermModelPackage.TAG__NAME:
				return getName();
			case TermModelPackage.TAG__DESCRIPTION:
				return getDescription();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TermModelPackage.TAG__NAME:
				setName((String)newValue);
				return;
			case TermModelPackage.TAG__DESCRIPTION:
				setDescription((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TermModelPackage.TAG__NAME:
				setName(NAME_EDEFAULT);
				return;
			case TermModelPackage.TAG__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TermModelPackage.TAG__NAME:
				// With a null default, a name counts as set whenever it is non-null, so eUnset
				// makes it report unset again.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case TermModelPackage.TAG__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy shows only the inherited text, without the name and description.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(')');
		return result.toString();
	}

} //TagImpl
