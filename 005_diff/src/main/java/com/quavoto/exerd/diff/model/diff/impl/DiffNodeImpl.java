/*
 * Records one difference between two ExerdModel structures: the element on each side, each side's
 * parent, an int constraint per side, a ChangeKind, a description, a list of related structural
 * features, a CompareContext and a string-keyed map of extra properties. Each setter stores the
 * new value and, when listeners are attached, sends a SET notification holding the old and new
 * values. Getters of the four ExerdModel references resolve proxies on demand, replace the cached
 * field and send RESOLVE. The reflective eGet, eSet, eUnset and eIsSet switch on DiffPackage
 * feature IDs and call the typed accessors, so both APIs read and write the same fields. The list
 * and the map are created on first access.
 */
package com.quavoto.exerd.diff.model.diff.impl;

import com.quavoto.exerd.diff.CompareContext;
import com.quavoto.exerd.diff.model.diff.ChangeKind;
import com.quavoto.exerd.diff.model.diff.DiffNode;
import com.quavoto.exerd.diff.model.diff.DiffPackage;
import com.quavoto.exerd.model.exerd.ExerdModel;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Node</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.diff.model.diff.impl.DiffNodeImpl#getLeft <em>Left</em>}</li>
 *   <li>{@link com.quavoto.exerd.diff.model.diff.impl.DiffNodeImpl#getLeftConstraint <em>Left Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.diff.model.diff.impl.DiffNodeImpl#getLeftParent <em>Left Parent</em>}</li>
 *   <li>{@link com.quavoto.exerd.diff.model.diff.impl.DiffNodeImpl#getRight <em>Right</em>}</li>
 *   <li>{@link com.quavoto.exerd.diff.model.diff.impl.DiffNodeImpl#getRightConstraint <em>Right Constraint</em>}</li>
 *   <li>{@link com.quavoto.exerd.diff.model.diff.impl.DiffNodeImpl#getRightParent <em>Right Parent</em>}</li>
 *   <li>{@link com.quavoto.exerd.diff.model.diff.impl.DiffNodeImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.quavoto.exerd.diff.model.diff.impl.DiffNodeImpl#getKind <em>Kind</em>}</li>
 *   <li>{@link com.quavoto.exerd.diff.model.diff.impl.DiffNodeImpl#getRelatedFeature <em>Related Feature</em>}</li>
 *   <li>{@link com.quavoto.exerd.diff.model.diff.impl.DiffNodeImpl#getCompareContext <em>Compare Context</em>}</li>
 *   <li>{@link com.quavoto.exerd.diff.model.diff.impl.DiffNodeImpl#getExtendedProperties <em>Extended Properties</em>}</li>
 * </ul>
 */
public class DiffNodeImpl extends EObjectImpl implements DiffNode {
	/**
	 * The cached value of the '{@link #getLeft() <em>Left</em>}' reference.
	 * @see #getLeft()
	 */
	protected ExerdModel left;

	/**
	 * The default value of the '{@link #getLeftConstraint() <em>Left Constraint</em>}' attribute.
	 * @see #getLeftConstraint()
	 */
	protected static final int LEFT_CONSTRAINT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLeftConstraint() <em>Left Constraint</em>}' attribute.
	 * @see #getLeftConstraint()
	 */
	protected int leftConstraint = LEFT_CONSTRAINT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getLeftParent() <em>Left Parent</em>}' reference.
	 * @see #getLeftParent()
	 */
	protected ExerdModel leftParent;

	/**
	 * The cached value of the '{@link #getRight() <em>Right</em>}' reference.
	 * @see #getRight()
	 */
	protected ExerdModel right;

	/**
	 * The default value of the '{@link #getRightConstraint() <em>Right Constraint</em>}' attribute.
	 * @see #getRightConstraint()
	 */
	protected static final int RIGHT_CONSTRAINT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getRightConstraint() <em>Right Constraint</em>}' attribute.
	 * @see #getRightConstraint()
	 */
	protected int rightConstraint = RIGHT_CONSTRAINT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getRightParent() <em>Right Parent</em>}' reference.
	 * @see #getRightParent()
	 */
	protected ExerdModel rightParent;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getKind() <em>Kind</em>}' attribute.
	 * @see #getKind()
	 */
	protected static final ChangeKind KIND_EDEFAULT = ChangeKind.ADDED;

	/**
	 * The cached value of the '{@link #getKind() <em>Kind</em>}' attribute.
	 * @see #getKind()
	 */
	protected ChangeKind kind = KIND_EDEFAULT;

	/**
	 * The cached value of the '{@link #getRelatedFeature() <em>Related Feature</em>}' reference list.
	 * @see #getRelatedFeature()
	 */
	protected EList<EStructuralFeature> relatedFeature;

	/**
	 * The default value of the '{@link #getCompareContext() <em>Compare Context</em>}' attribute.
	 * @see #getCompareContext()
	 */
	protected static final CompareContext COMPARE_CONTEXT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCompareContext() <em>Compare Context</em>}' attribute.
	 * @see #getCompareContext()
	 */
	protected CompareContext compareContext = COMPARE_CONTEXT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getExtendedProperties() <em>Extended Properties</em>}' map.
	 * @see #getExtendedProperties()
	 */
	protected EMap<String, Object> extendedProperties;

	/**
	 * Protected, so outside code gets instances through DiffFactoryImpl.createDiffNode, which
	 * lives in the same package.
	 */
	protected DiffNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Returns the EClass that reflective feature lookup uses; the feature IDs in the switches
		// below are numbered within it.
		return DiffPackage.Literals.DIFF_NODE;
	}

	@Override
	public ExerdModel getLeft() {
		// If left is a proxy, eResolveProxy tries to load the real object; when loading fails it
		// returns the proxy itself, so the field keeps the proxy and no notification is sent.
		if (left != null && left.eIsProxy()) {
			InternalEObject oldLeft = (InternalEObject)left;
			left = (ExerdModel)eResolveProxy(oldLeft);
			// Notifies only when resolution produced a different object, and with RESOLVE rather
			// than SET, so listeners can tell loading apart from an edit.
			if (left != oldLeft) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DiffPackage.DIFF_NODE__LEFT, oldLeft, left));
			}
		}
		return left;
	}

	/**
	 * Returns the field as stored, proxy or not; eGet uses it when resolve is false, so a read
	 * never triggers loading.
	 */
	public ExerdModel basicGetLeft() {
		return left;
	}

	@Override
	public void setLeft(ExerdModel newLeft) {
		// The old value is captured before assignment so the notification can carry both; there is
		// no equality check, so setting the same value again still notifies.
		ExerdModel oldLeft = left;
		left = newLeft;
		// Skipping notification when no adapters are listening avoids building a notification
		// object on every set.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DiffPackage.DIFF_NODE__LEFT, oldLeft, left));
	}

	@Override
	public int getLeftConstraint() {
		return leftConstraint;
	}

	@Override
	public void setLeftConstraint(int newLeftConstraint) {
		// The default is 0, so setLeftConstraint(3) makes eIsSet report the feature as set, and a
		// later setLeftConstraint(0) makes it report unset again.
		int oldLeftConstraint = leftConstraint;
		leftConstraint = newLeftConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DiffPackage.DIFF_NODE__LEFT_CONSTRAINT, oldLeftConstraint, leftConstraint));
	}

	@Override
	public ExerdModel getLeftParent() {
		// Resolves a proxy parent in the same way as getLeft, sending RESOLVE under the
		// LEFT_PARENT feature ID.
		if (leftParent != null && leftParent.eIsProxy()) {
			InternalEObject oldLeftParent = (InternalEObject)leftParent;
			leftParent = (ExerdModel)eResolveProxy(oldLeftParent);
			if (leftParent != oldLeftParent) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DiffPackage.DIFF_NODE__LEFT_PARENT, oldLeftParent, leftParent));
			}
		}
		return leftParent;
	}

	public ExerdModel basicGetLeftParent() {
		return leftParent;
	}

	@Override
	public void setLeftParent(ExerdModel newLeftParent) {
		ExerdModel oldLeftParent = leftParent;
		leftParent = newLeftParent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DiffPackage.DIFF_NODE__LEFT_PARENT, oldLeftParent, leftParent));
	}

	@Override
	public ExerdModel getRight() {
		// Resolves a proxy for the right side in the same way as getLeft.
		if (right != null && right.eIsProxy()) {
			InternalEObject oldRight = (InternalEObject)right;
			right = (ExerdModel)eResolveProxy(oldRight);
			if (right != oldRight) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DiffPackage.DIFF_NODE__RIGHT, oldRight, right));
			}
		}
		return right;
	}

	public ExerdModel basicGetRight() {
		return right;
	}

	@Override
	public void setRight(ExerdModel newRight) {
		ExerdModel oldRight = right;
		right = newRight;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DiffPackage.DIFF_NODE__RIGHT, oldRight, right));
	}

	@Override
	public int getRightConstraint() {
		return rightConstraint;
	}

	@Override
	public void setRightConstraint(int newRightConstraint) {
		int oldRightConstraint = rightConstraint;
		rightConstraint = newRightConstraint;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DiffPackage.DIFF_NODE__RIGHT_CONSTRAINT, oldRightConstraint, rightConstraint));
	}

	@Override
	public ExerdModel getRightParent() {
		// Resolves a proxy for the right parent in the same way as getLeft.
		if (rightParent != null && rightParent.eIsProxy()) {
			InternalEObject oldRightParent = (InternalEObject)rightParent;
			rightParent = (ExerdModel)eResolveProxy(oldRightParent);
			if (rightParent != oldRightParent) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DiffPackage.DIFF_NODE__RIGHT_PARENT, oldRightParent, rightParent));
			}
		}
		return rightParent;
	}

	public ExerdModel basicGetRightParent() {
		return rightParent;
	}

	@Override
	public void setRightParent(ExerdModel newRightParent) {
		ExerdModel oldRightParent = rightParent;
		rightParent = newRightParent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DiffPackage.DIFF_NODE__RIGHT_PARENT, oldRightParent, rightParent));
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
			eNotify(new ENotificationImpl(this, Notification.SET, DiffPackage.DIFF_NODE__DESCRIPTION, oldDescription, description));
	}

	@Override
	public ChangeKind getKind() {
		return kind;
	}

	@Override
	public void setKind(ChangeKind newKind) {
		ChangeKind oldKind = kind;
		// Null is replaced by KIND_EDEFAULT (ADDED), so kind is never null; setKind(null) stores
		// ADDED and the notification reports ADDED as the new value, not null.
		kind = newKind == null ? KIND_EDEFAULT : newKind;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DiffPackage.DIFF_NODE__KIND, oldKind, kind));
	}

	@Override
	public EList<EStructuralFeature> getRelatedFeature() {
		if (relatedFeature == null) {
			// Created lazily so nodes without related features allocate no list.
			// EObjectResolvingEList holds non-containment references that resolve proxies on
			// access and refuses duplicates, so listed features stay owned by their own package.
			relatedFeature = new EObjectResolvingEList<EStructuralFeature>(EStructuralFeature.class, this, DiffPackage.DIFF_NODE__RELATED_FEATURE);
		}
		return relatedFeature;
	}

	@Override
	public CompareContext getCompareContext() {
		return compareContext;
	}

	@Override
	public void setCompareContext(CompareContext newCompareContext) {
		CompareContext oldCompareContext = compareContext;
		compareContext = newCompareContext;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, DiffPackage.DIFF_NODE__COMPARE_CONTEXT, oldCompareContext, compareContext));
	}

	@Override
	public EMap<String, Object> getExtendedProperties() {
		if (extendedProperties == null) {
			// Entries are DiffEntiryImpl objects of the DIFF_ENTIRY EClass, contained by this node
			// under the EXTENDED_PROPERTIES feature; that containment is why eInverseRemove
			// handles this feature.
			extendedProperties = new EcoreEMap<String,Object>(DiffPackage.Literals.DIFF_ENTIRY, DiffEntiryImpl.class, this, DiffPackage.DIFF_NODE__EXTENDED_PROPERTIES);
		}
		return extendedProperties;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DiffPackage.DIFF_NODE__EXTENDED_PROPERTIES: // extendedProperties
				// When a contained map entry is detached from this node, EMF calls this method,
				// and basicRemove drops the entry without sending another inverse call back to it.
				return ((InternalEList<?>)getExtendedProperties()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DiffPackage.DIFF_NODE__LEFT: // left
				// Callers pass resolve false to get the raw reference, possibly an unresolved
				// proxy, without loading anything.
				if (resolve) return getLeft();
				return basicGetLeft();
			case DiffPackage.DIFF_NODE__LEFT_CONSTRAINT: // leftConstraint
				return getLeftConstraint();
			case DiffPackage.DIFF_NODE__LEFT_PARENT: // leftParent
				if (resolve) return getLeftParent();
				return basicGetLeftParent();
			case DiffPackage.DIFF_NODE__RIGHT: // right
				if (resolve) return getRight();
				return basicGetRight();
			case DiffPackage.DIFF_NODE__RIGHT_CONSTRAINT: // rightConstraint
				return getRightConstraint();
			case DiffPackage.DIFF_NODE__RIGHT_PARENT: // rightParent
				if (resolve) return getRightParent();
				return basicGetRightParent();
			case DiffPackage.DIFF_NODE__DESCRIPTION: // description
				return getDescription();
			case DiffPackage.DIFF_NODE__KIND: // kind
				return getKind();
			case DiffPackage.DIFF_NODE__RELATED_FEATURE: // relatedFeature
				return getRelatedFeature();
			case DiffPackage.DIFF_NODE__COMPARE_CONTEXT: // compareContext
				return getCompareContext();
			case DiffPackage.DIFF_NODE__EXTENDED_PROPERTIES: // extendedProperties
				// With coreType true the caller gets the EMap itself, a list of entry objects;
				// otherwise it gets the java.util.Map view over the same entries.
				if (coreType) return getExtendedProperties();
				else return getExtendedProperties().map();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * The unchecked cast is needed because the related-feature value arrives as a plain Object and
	 * is treated as a collection of features.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DiffPackage.DIFF_NODE__LEFT: // left
				setLeft((ExerdModel)newValue);
				return;
			case DiffPackage.DIFF_NODE__LEFT_CONSTRAINT: // leftConstraint
				setLeftConstraint((Integer)newValue);
				return;
			case DiffPackage.DIFF_NODE__LEFT_PARENT: // leftParent
				setLeftParent((ExerdModel)newValue);
				return;
			case DiffPackage.DIFF_NODE__RIGHT: // right
				setRight((ExerdModel)newValue);
				return;
			case DiffPackage.DIFF_NODE__RIGHT_CONSTRAINT: // rightConstraint
				setRightConstraint((Integer)newValue);
				return;
			case DiffPackage.DIFF_NODE__RIGHT_PARENT: // rightParent
				setRightParent((ExerdModel)newValue);
				return;
			case DiffPackage.DIFF_NODE__DESCRIPTION: // description
				setDescription((String)newValue);
				return;
			case DiffPackage.DIFF_NODE__KIND: // kind
				setKind((ChangeKind)newValue);
				return;
			case DiffPackage.DIFF_NODE__RELATED_FEATURE: // relatedFeature
				// The list is replaced wholesale: cleared, then refilled from newValue, which must
				// be a collection of EStructuralFeature or the cast fails.
				getRelatedFeature().clear();
				getRelatedFeature().addAll((Collection<? extends EStructuralFeature>)newValue);
				return;
			case DiffPackage.DIFF_NODE__COMPARE_CONTEXT: // compareContext
				setCompareContext((CompareContext)newValue);
				return;
			// Assignment is handed to the map's Setting.set, which replaces the current entries
			// with those in newValue.
			case DiffPackage.DIFF_NODE__EXTENDED_PROPERTIES: // extendedProperties
				((EStructuralFeature.Setting)getExtendedProperties()).set(newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DiffPackage.DIFF_NODE__LEFT: // left
				// References are unset by storing null, which is exactly what eIsSet reads as not
				// set.
				setLeft((ExerdModel)null);
				return;
			case DiffPackage.DIFF_NODE__LEFT_CONSTRAINT: // leftConstraint
				setLeftConstraint(LEFT_CONSTRAINT_EDEFAULT);
				return;
			case DiffPackage.DIFF_NODE__LEFT_PARENT: // leftParent
				setLeftParent((ExerdModel)null);
				return;
			case DiffPackage.DIFF_NODE__RIGHT: // right
				setRight((ExerdModel)null);
				return;
			case DiffPackage.DIFF_NODE__RIGHT_CONSTRAINT: // rightConstraint
				setRightConstraint(RIGHT_CONSTRAINT_EDEFAULT);
				return;
			case DiffPackage.DIFF_NODE__RIGHT_PARENT: // rightParent
				setRightParent((ExerdModel)null);
				return;
			case DiffPackage.DIFF_NODE__DESCRIPTION: // description
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case DiffPackage.DIFF_NODE__KIND: // kind
				// Unsetting kind restores ADDED, and eIsSet then reports false for it.
				setKind(KIND_EDEFAULT);
				return;
			case DiffPackage.DIFF_NODE__RELATED_FEATURE: // relatedFeature
				// Unsetting the list only empties it; the list object stays, and an empty list
				// counts as not set.
				getRelatedFeature().clear();
				return;
			case DiffPackage.DIFF_NODE__COMPARE_CONTEXT: // compareContext
				setCompareContext(COMPARE_CONTEXT_EDEFAULT);
				return;
			case DiffPackage.DIFF_NODE__EXTENDED_PROPERTIES: // extendedProperties
				// The map is emptied, not discarded, matching eIsSet, which treats an empty map as
				// not set.
				getExtendedProperties().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DiffPackage.DIFF_NODE__LEFT: // left
				// References count as set when non-null; the int attributes below count as set
				// only when they differ from 0, so an explicit 0 reads as unset.
				return left != null;
			case DiffPackage.DIFF_NODE__LEFT_CONSTRAINT: // leftConstraint
				return leftConstraint != LEFT_CONSTRAINT_EDEFAULT;
			case DiffPackage.DIFF_NODE__LEFT_PARENT: // leftParent
				return leftParent != null;
			case DiffPackage.DIFF_NODE__RIGHT: // right
				return right != null;
			case DiffPackage.DIFF_NODE__RIGHT_CONSTRAINT: // rightConstraint
				return rightConstraint != RIGHT_CONSTRAINT_EDEFAULT;
			case DiffPackage.DIFF_NODE__RIGHT_PARENT: // rightParent
				return rightParent != null;
			case DiffPackage.DIFF_NODE__DESCRIPTION: // description
				// Because the default is null, any non-null description counts as set, including
				// an empty string.
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case DiffPackage.DIFF_NODE__KIND: // kind
				// Identity comparison is enough for enumerators, so a node whose kind is ADDED
				// reports kind as not set.
				return kind != KIND_EDEFAULT;
			case DiffPackage.DIFF_NODE__RELATED_FEATURE: // relatedFeature
				// Checking the field for null before isEmpty keeps eIsSet from creating the list
				// as a side effect of getRelatedFeature.
				return relatedFeature != null && !relatedFeature.isEmpty();
			case DiffPackage.DIFF_NODE__COMPARE_CONTEXT: // compareContext
				// Same null-default check as description: any non-null CompareContext counts as
				// set, whatever its contents.
				return COMPARE_CONTEXT_EDEFAULT == null ? compareContext != null : !COMPARE_CONTEXT_EDEFAULT.equals(compareContext);
			case DiffPackage.DIFF_NODE__EXTENDED_PROPERTIES: // extendedProperties
				// Same null-first check as the list, so asking whether the map is set never
				// creates it.
				return extendedProperties != null && !extendedProperties.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy has no loaded state of its own, so only the inherited text, which includes its
		// proxy URI, is printed.
		if (eIsProxy()) return super.toString();

		// Only the attribute values are appended; the four references, the related features and
		// the map are left out, so printing a node never resolves proxies.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (leftConstraint: ");
		result.append(leftConstraint);
		result.append(", rightConstraint: ");
		result.append(rightConstraint);
		result.append(", description: ");
		result.append(description);
		result.append(", kind: ");
		result.append(kind);
		result.append(", compareContext: ");
		result.append(compareContext);
		result.append(')');
		return result.toString();
	}

}
