/*
 * Keeps a definition's character sets in a containment list and gives EMF reflective access to
 * that list. The list is created on first use by getCharacterSets, and the other methods reach it
 * through that getter. The exception is eIsSet, which reads the field so that checking never
 * creates the list. getCollations flattens the collations of each contained character set into a
 * read-only list. Feature IDs other than the character sets one go to the EObjectImpl superclass.
 */
package com.quavoto.exerd.product.cubrid.model.collationCharacterSet.impl;

import com.quavoto.exerd.product.cubrid.model.collationCharacterSet.CharacterSet;
import com.quavoto.exerd.product.cubrid.model.collationCharacterSet.Collation;
import com.quavoto.exerd.product.cubrid.model.collationCharacterSet.CollationCharacterSetDefinition;
import com.quavoto.exerd.product.cubrid.model.collationCharacterSet.CollationCharacterSetPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.ECollections;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Collation Character Set Definition</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.quavoto.exerd.product.cubrid.model.collationCharacterSet.impl.CollationCharacterSetDefinitionImpl#getCharacterSets <em>Character Sets</em>}</li>
 * </ul>
 */
public class CollationCharacterSetDefinitionImpl extends EObjectImpl implements CollationCharacterSetDefinition {
	/**
	 * The cached value of the '{@link #getCharacterSets() <em>Character Sets</em>}' containment reference list.
	 * @see #getCharacterSets()
	 * @ordered
	 */
	protected EList<CharacterSet> characterSets;

	/**
	 * Protected, so the factory in this package creates instances through it.
	 */
	protected CollationCharacterSetDefinitionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CollationCharacterSetPackage.Literals.COLLATION_CHARACTER_SET_DEFINITION;
	}

	@Override
	public EList<CharacterSet> getCharacterSets() {
		if (characterSets == null) {
			// Created lazily as a containment list: adding a character set makes this object its
			// container, and the feature ID tells EMF which feature the change notifications
			// belong to.
			characterSets = new EObjectContainmentEList<CharacterSet>(CharacterSet.class, this,
					CollationCharacterSetPackage.COLLATION_CHARACTER_SET_DEFINITION__CHARACTER_SETS);
		}
		return characterSets;
	}

	/**
	 * Collects the collations of all character sets into a read-only list.
	 */
	@Override
	public EList<Collation> getCollations() {
		// A new list is built on every call, so the result is a snapshot, and collations added to
		// a character set later do not appear in it. Two character sets holding 2 and 3 collations
		// give 5 entries, ordered by character set and then by collation.
		BasicEList<Collation> collationsList = new BasicEList<>();
		for (CharacterSet characterSet : getCharacterSets()) {
			for (Collation collation : characterSet.getCollations()) {
				collationsList.add(collation);
			}
		}
		// Wrapped as read-only, so callers cannot edit it and expect the change to reach the
		// character sets.
		return ECollections.unmodifiableEList(collationsList);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CollationCharacterSetPackage.COLLATION_CHARACTER_SET_DEFINITION__CHARACTER_SETS:
				// EMF calls this when a contained character set moves to another container;
				// basicRemove drops it here without starting another inverse update.
				return ((InternalEList<?>) getCharacterSets()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CollationCharacterSetPackage.COLLATION_CHARACTER_SET_DEFINITION__CHARACTER_SETS:
				return getCharacterSets();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CollationCharacterSetPackage.COLLATION_CHARACTER_SET_DEFINITION__CHARACTER_SETS:
				getCharacterSets().clear();
				// Replaces the whole list; newValue must be a Collection, or the cast throws
				// ClassCastException.
				getCharacterSets().addAll((Collection<? extends CharacterSet>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CollationCharacterSetPackage.COLLATION_CHARACTER_SET_DEFINITION__CHARACTER_SETS:
				getCharacterSets().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CollationCharacterSetPackage.COLLATION_CHARACTER_SET_DEFINITION__CHARACTER_SETS:
				// Reads the field directly so the check never creates the list; a list that was
				// never created and an empty list both count as unset.
				return characterSets != null && !characterSets.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //CollationCharacterSetDefinitionImpl
