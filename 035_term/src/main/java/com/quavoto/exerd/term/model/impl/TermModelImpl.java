/*
 * Base object of the term model, holding the single feature extendedProperty, a list of string
 * key/value entries. The list is created lazily on first access. The reflective eGet, eSet, eUnset
 * and eIsSet route that feature's ID to the list and pass every other ID to EObjectImpl.
 */
package com.quavoto.exerd.term.model.impl;

import com.quavoto.exerd.term.model.TermModel;
import com.quavoto.exerd.term.model.TermModelPackage;

import java.util.Collection;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

public class TermModelImpl extends EObjectImpl implements TermModel {

	protected EList<Map.Entry<String, String>> extendedProperty;

	protected TermModelImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TermModelPackage.Literals.TERM_MODEL;
	}


	@Override
	public EList<Map.Entry<String, String>> getExtendedProperty() {
		// Objects whose properties are never read keep null here. eIsSet checks the field directly
		// so it does not force the list into existence.
		if (extendedProperty == null) {
			// The feature ID passed here is the one the list uses to report changes on this
			// object.
			extendedProperty = new EObjectResolvingEList(Map.Entry.class, this, TermModelPackage.TERM_MODEL__EXTENDED_PROPERTY);
		}
		return extendedProperty;
	}


	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TermModelPackage.TERM_MODEL__EXTENDED_PROPERTY:
				return getExtendedProperty();
		}
		return super.eGet(featureID, resolve, coreType);
	}


	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TermModelPackage.TERM_MODEL__EXTENDED_PROPERTY:
				// eSet replaces the contents rather than merging them. newValue must be a
				// Collection of entries, or the cast on the next line fails.
				getExtendedProperty().clear();
				getExtendedProperty().addAll((Collection<? extends Map.Entry<String, String>>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}


	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TermModelPackage.TERM_MODEL__EXTENDED_PROPERTY:
				getExtendedProperty().clear();
				return;
		}
		super.eUnset(featureID);
	}


	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TermModelPackage.TERM_MODEL__EXTENDED_PROPERTY:
				// A list that was set but is empty counts as unset, the same as one never created.
				return extendedProperty != null && !extendedProperty.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //TermModelImpl
