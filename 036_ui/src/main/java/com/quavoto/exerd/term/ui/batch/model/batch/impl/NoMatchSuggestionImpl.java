/*
 * Adds the features of a no-match suggestion to ColumnRequestImpl: a list of child suggestions, a
 * description, a target description and a list of target synonyms. Both lists are created on first
 * access, so getChildren and getTargetSynonyms never return null, and eIsSet treats a list that
 * was never created or is empty as unset. The two strings notify on set like the inherited
 * features. Reflective access handles these four feature IDs and defers every other ID, including
 * column and checked, to ColumnRequestImpl.
 */
package com.quavoto.exerd.term.ui.batch.model.batch.impl;

import com.quavoto.exerd.term.ui.batch.model.batch.BatchPackage;
import com.quavoto.exerd.term.ui.batch.model.batch.NoMatchSuggestion;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>No Match Suggestion</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.quavoto.exerd.term.ui.batch.model.batch.impl.NoMatchSuggestionImpl#getChildren <em>Children</em>}</li>
 *   <li>{@link com.quavoto.exerd.term.ui.batch.model.batch.impl.NoMatchSuggestionImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.quavoto.exerd.term.ui.batch.model.batch.impl.NoMatchSuggestionImpl#getTargetDescription <em>Target Description</em>}</li>
 *   <li>{@link com.quavoto.exerd.term.ui.batch.model.batch.impl.NoMatchSuggestionImpl#getTargetSynonyms <em>Target Synonyms</em>}</li>
 * </ul>
 * </p>
 */
public class NoMatchSuggestionImpl extends ColumnRequestImpl implements NoMatchSuggestion {
	/**
	 * Non-containment list that resolves proxies. It only refers to other suggestions, so adding
	 * one does not move it out of its container, and eContainer on a child does not return this
	 * object.
	 */
	protected EList<NoMatchSuggestion> children;

	protected static final String DESCRIPTION_EDEFAULT = null;

	protected String description = DESCRIPTION_EDEFAULT;

	protected static final String TARGET_DESCRIPTION_EDEFAULT = null;

	protected String targetDescription = TARGET_DESCRIPTION_EDEFAULT;

	/**
	 * Unique list, so adding a string already present is ignored.
	 */
	protected EList<String> targetSynonyms;

	protected NoMatchSuggestionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BatchPackage.Literals.NO_MATCH_SUGGESTION;
	}

	@Override
	public EList<NoMatchSuggestion> getChildren() {
		if (children == null) {
			// The owner and feature ID passed here make every change to the list notify listeners
			// as the children feature.
			children = new EObjectResolvingEList<NoMatchSuggestion>(NoMatchSuggestion.class, this, BatchPackage.NO_MATCH_SUGGESTION__CHILDREN);
		}
		return children;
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
			eNotify(new ENotificationImpl(this, Notification.SET, BatchPackage.NO_MATCH_SUGGESTION__DESCRIPTION, oldDescription, description));
	}

	@Override
	public String getTargetDescription() {
		return targetDescription;
	}

	@Override
	public void setTargetDescription(String newTargetDescription) {
		String oldTargetDescription = targetDescription;
		targetDescription = newTargetDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BatchPackage.NO_MATCH_SUGGESTION__TARGET_DESCRIPTION, oldTargetDescription, targetDescription));
	}

	@Override
	public EList<String> getTargetSynonyms() {
		if (targetSynonyms == null) {
			// Created on first read, so even a read-only call such as the toString of a
			// never-filled list allocates nothing until this point.
			targetSynonyms = new EDataTypeUniqueEList<String>(String.class, this, BatchPackage.NO_MATCH_SUGGESTION__TARGET_SYNONYMS);
		}
		return targetSynonyms;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BatchPackage.NO_MATCH_SUGGESTION__CHILDREN:
				return getChildren();
			case BatchPackage.NO_MATCH_SUGGESTION__DESCRIPTION:
				return getDescription();
			case BatchPackage.NO_MATCH_SUGGESTION__TARGET_DESCRIPTION:
				return getTargetDescription();
			case BatchPackage.NO_MATCH_SUGGESTION__TARGET_SYNONYMS:
				return getTargetSynonyms();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BatchPackage.NO_MATCH_SUGGESTION__CHILDREN:
				// Replaces the whole list by clear then addAll, which can send two list
				// notifications rather than one. newValue must be a collection of suggestions, or
				// the cast fails.
				getChildren().clear();
				getChildren().addAll((Collection<? extends NoMatchSuggestion>)newValue);
				return;
			case BatchPackage.NO_MATCH_SUGGESTION__DESCRIPTION:
				setDescription((String)newValue);
				return;
			case BatchPackage.NO_MATCH_SUGGESTION__TARGET_DESCRIPTION:
				setTargetDescription((String)newValue);
				return;
			case BatchPackage.NO_MATCH_SUGGESTION__TARGET_SYNONYMS:
				getTargetSynonyms().clear();
				// Because the list is unique, duplicates in newValue are dropped: [a, b, a] stores
				// [a, b].
				getTargetSynonyms().addAll((Collection<? extends String>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BatchPackage.NO_MATCH_SUGGESTION__CHILDREN:
				// Clearing leaves an empty list object behind, which eIsSet still reports as
				// unset.
				getChildren().clear();
				return;
			case BatchPackage.NO_MATCH_SUGGESTION__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case BatchPackage.NO_MATCH_SUGGESTION__TARGET_DESCRIPTION:
				setTargetDescription(TARGET_DESCRIPTION_EDEFAULT);
				return;
			case BatchPackage.NO_MATCH_SUGGESTION__TARGET_SYNONYMS:
				getTargetSynonyms().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BatchPackage.NO_MATCH_SUGGESTION__CHILDREN:
				return children != null && !children.isEmpty();
			case BatchPackage.NO_MATCH_SUGGESTION__DESCRIPTION:
				// With a null default this reduces to a null check, so any non-null description
				// counts as set.
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case BatchPackage.NO_MATCH_SUGGESTION__TARGET_DESCRIPTION:
				return TARGET_DESCRIPTION_EDEFAULT == null ? targetDescription != null : !TARGET_DESCRIPTION_EDEFAULT.equals(targetDescription);
			case BatchPackage.NO_MATCH_SUGGESTION__TARGET_SYNONYMS:
				return targetSynonyms != null && !targetSynonyms.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Synonyms print through the list's own toString, or as null when the list was never
		// created.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (description: ");
		result.append(description);
		result.append(", targetDescription: ");
		result.append(targetDescription);
		result.append(", targetSynonyms: ");
		result.append(targetSynonyms);
		result.append(')');
		return result.toString();
	}

} //NoMatchSuggestionImpl
