package com.quavoto.exerd.product.mysql.model.collationCharacterSet.impl;

import com.quavoto.exerd.product.mysql.model.collationCharacterSet.CharacterSet;
import com.quavoto.exerd.product.mysql.model.collationCharacterSet.Collation;
import com.quavoto.exerd.product.mysql.model.collationCharacterSet.CollationCharacterSetDefinition;
import com.quavoto.exerd.product.mysql.model.collationCharacterSet.CollationCharacterSetPackage;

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
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Collation Character Set Definition</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.quavoto.exerd.product.mysql.model.collationCharacterSet.impl.CollationCharacterSetDefinitionImpl#getCharacterSets
 * <em>Character Sets</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class CollationCharacterSetDefinitionImpl extends EObjectImpl implements CollationCharacterSetDefinition {
	/**
	 * The cached value of the '{@link #getCharacterSets() <em>Character Sets</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCharacterSets()
	 * @generated
	 * @ordered
	 */
	protected EList<CharacterSet> characterSets;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected CollationCharacterSetDefinitionImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CollationCharacterSetPackage.Literals.COLLATION_CHARACTER_SET_DEFINITION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<CharacterSet> getCharacterSets() {
		if (characterSets == null) {
			characterSets = new EObjectContainmentEList<CharacterSet>(CharacterSet.class, this, CollationCharacterSetPackage.COLLATION_CHARACTER_SET_DEFINITION__CHARACTER_SETS);
		}
		return characterSets;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public EList<Collation> getCollations() {
		EList<Collation> collations = new BasicEList<Collation>();
		for (CharacterSet characterSet : this.getCharacterSets()) {
			for (Collation collation : characterSet.getCollations()) {
				collations.add(collation);
			}
		}
		
		EList<Collation> unmodifiableCollations = ECollections.unmodifiableEList(collations);
		return unmodifiableCollations;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case CollationCharacterSetPackage.COLLATION_CHARACTER_SET_DEFINITION__CHARACTER_SETS:
			return ((InternalEList<?>) getCharacterSets()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case CollationCharacterSetPackage.COLLATION_CHARACTER_SET_DEFINITION__CHARACTER_SETS:
			return getCharacterSets();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case CollationCharacterSetPackage.COLLATION_CHARACTER_SET_DEFINITION__CHARACTER_SETS:
			getCharacterSets().clear();
			getCharacterSets().addAll((Collection<? extends CharacterSet>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case CollationCharacterSetPackage.COLLATION_CHARACTER_SET_DEFINITION__CHARACTER_SETS:
			getCharacterSets().clear();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case CollationCharacterSetPackage.COLLATION_CHARACTER_SET_DEFINITION__CHARACTER_SETS:
			return characterSets != null && !characterSets.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // CollationCharacterSetDefinitionImpl
