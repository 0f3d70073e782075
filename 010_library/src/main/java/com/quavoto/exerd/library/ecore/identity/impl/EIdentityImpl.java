package com.quavoto.exerd.library.ecore.identity.impl;

import com.quavoto.exerd.library.ecore.identity.EIdentity;
import com.quavoto.exerd.library.ecore.identity.IdentityPackage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>EIdentity</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link #getGuardian <em>Guardian</em>}</li>
 *   <li>{@link #getGuardingFeature <em>Guarding Feature</em>}</li>
 *   <li>{@link #getValue <em>Value</em>}</li>
 *   <li>{@link #getChildren <em>Children</em>}</li>
 *   <li>{@link #getSeed <em>Seed</em>}</li>
 * </ul>
 */
public class EIdentityImpl extends EObjectImpl implements EIdentity {
	/**
	 * The cached value of the '{@link #getGuardian() <em>Guardian</em>}' reference.
	 * <p>
	 * The guarding object.
	 * </p>
	 * 
	 * @see #getGuardian()
	 * @ordered
	 */
	protected EObject guardian;

	/**
	 * The cached value of the '{@link #getGuardingFeature() <em>Guarding Feature</em>}' reference.
	 * <p>
	 * The reference to a guarding feature.
	 * </p>
	 * 
	 * @see #getGuardingFeature()
	 * @ordered
	 */
	protected EStructuralFeature guardingFeature;

	/**
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * 
	 * @see #getValue()
	 * @ordered
	 */
	protected static final Object VALUE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * <p>
	 * The value this EIdentity represents.
	 * </p>
	 * 
	 * @see #getValue()
	 * @ordered
	 */
	protected Object value = VALUE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getChildren() <em>Children</em>}' containment reference list.
	 * <p>
	 * The children of this EIdentity.
	 * </p>
	 * 
	 * @see #getChildren()
	 * @ordered
	 */
	protected EList<EIdentity> children;

	/**
	 * The cached value of the '{@link #getSeed() <em>Seed</em>}' reference.
	 * <p>
	 * The seed EIdentity belongs to a graph whose root equals the root of this EIdentity.
	 * The seed of a value is the containment in the graph where the value occurs.
	 * </p>
	 * 
	 * @see #getSeed()
	 * @ordered
	 */
	protected EIdentity seed;

	/**
	 * Protected so instances are made through IdentityFactoryImpl.createEIdentity or a subclass.
	 */
	protected EIdentityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The feature IDs 0 to 4 used in notifications and in eGet, eSet, eUnset and eIsSet are
		// guardian, guarding feature, value, children and seed, in that order. They must stay in
		// step with the EClass returned here.
		return IdentityPackage.Literals.EIDENTITY;
	}

	/**
	 * Gets the value of '{@link #getGuardian()}' reference, resolving it if it is a proxy.
	 */
	@Override
	public EObject getGuardian() {
		// The resolved object replaces the proxy in the field, so later calls skip resolution.
		// RESOLVE is sent only when resolution yields a different object.
		if (guardian != null && guardian.eIsProxy()) {
			InternalEObject oldGuardian = (InternalEObject) guardian;
			guardian = eResolveProxy(oldGuardian);
			if (guardian != oldGuardian) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, IdentityPackage.EIDENTITY__GUARDIAN,
							oldGuardian, guardian));
			}
		}
		return guardian;
	}

	/**
	 * Returns the field as is, without proxy resolution. eGet uses this when resolve is false.
	 */
	public EObject basicGetGuardian() {
		return guardian;
	}

	@Override
	public void setGuardian(EObject newGuardian) {
		EObject oldGuardian = guardian;
		guardian = newGuardian;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IdentityPackage.EIDENTITY__GUARDIAN, oldGuardian,
					guardian));
	}

	/**
	 * Gets the value of '{@link #getGuardingFeature()}' reference, resolving it if it is a proxy.
	 */
	@Override
	public EStructuralFeature getGuardingFeature() {
		// Same proxy handling as the guardian, under feature ID 1.
		if (guardingFeature != null && guardingFeature.eIsProxy()) {
			InternalEObject oldGuardingFeature = (InternalEObject) guardingFeature;
			guardingFeature = (EStructuralFeature) eResolveProxy(oldGuardingFeature);
			if (guardingFeature != oldGuardingFeature) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							IdentityPackage.EIDENTITY__GUARDING_FEATURE, oldGuardingFeature, guardingFeature));
			}
		}
		return guardingFeature;
	}

	public EStructuralFeature basicGetGuardingFeature() {
		return guardingFeature;
	}

	@Override
	public void setGuardingFeature(EStructuralFeature newGuardingFeature) {
		EStructuralFeature oldGuardingFeature = guardingFeature;
		guardingFeature = newGuardingFeature;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IdentityPackage.EIDENTITY__GUARDING_FEATURE,
					oldGuardingFeature, guardingFeature));
	}

	/**
	 * Gets the value of '{@link #getValue <em>Value</em>}' attribute.
	 */
	@Override
	public Object getValue() {
		return value;
	}

	/**
	 * Sets the value of '{@link com.quavoto.exerd.library.ecore.identity.EIdentity#getValue <em>Value</em>}'
	 * attribute.
	 * 
	 * @param newValue the new value of the '<em>Value</em>' attribute.
	 * @see #getValue()
	 */
	@Override
	public void setValue(Object newValue) {
		Object oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IdentityPackage.EIDENTITY__VALUE, oldValue, value));
	}

	/**
	 * Gets the value of '{@link #getChildren <em>Children</em>}' containment reference list.
	 */
	@Override
	public EList<EIdentity> getChildren() {
		if (children == null) {
			// Created lazily. As a containment list with feature ID 3, adding a child makes this
			// identity its eContainer and takes it out of any previous parent's list. getParent
			// and getRoot depend on this.
			children = new EObjectContainmentEList<EIdentity>(EIdentity.class, this,
					IdentityPackage.EIDENTITY__CHILDREN);
		}
		return children;
	}

	/**
	 * Gets the value of '{@link #getSeed()}' reference.
	 * <p>
	 * An attribute or containment is its own seed. Otherwise the seed is the first containment in the
	 * contents of the root whose value is the same object as the value of this EIdentity.
	 * </p>
	 */
	@Override
	public EIdentity getSeed() {
		// The seed is cached and recomputed only when needRebuildSeed says so. A reference
		// identity whose seed is set and shares its root is not searched again, even after its
		// value changes.
		if (this.needRebuildSeed()) {
			// A null value always gives a null seed. Because a null seed forces a rebuild, this
			// check runs again on every call.
			if (this.getValue() == null) {
				this.seed = null;
			} else if (this.isAttribute() || this.isContainment()) {
				// If an identity is either Attribute or Containment, it
				// will be its own seed.
				this.seed = this;
			} else {
				// When no match is found the current seed is kept.
				for (EIdentity curEIdentity : this.getRoot().getAllContents()) {
					// Values are compared with ==, so an equal but distinct object never matches.
					// The root's getAllContents walks depth-first in preorder. It skips the root
					// itself and everything under attributes or non-containment references, and
					// the first containment met wins.
					if (curEIdentity.isContainment() && (curEIdentity.getValue() == this.getValue())) {
						this.seed = curEIdentity;
						break;
					}
				}
			}
		}

		// Applies both to a seed kept from before and to one just found.
		if (seed != null && seed.eIsProxy()) {
			InternalEObject oldSeed = (InternalEObject) seed;
			seed = (EIdentity) eResolveProxy(oldSeed);
			if (seed != oldSeed) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, IdentityPackage.EIDENTITY__SEED, oldSeed,
							seed));
			}
		}
		return seed;
	}

	/**
	 * Determines whether we need to rebuild the seed.
	 * @return
	 */
	public boolean needRebuildSeed() {
		// Only checks and never changes the seed. getGuardingFeature may still resolve a proxy.
		// Example: an attribute identity whose seed points elsewhere gives true, so getSeed resets
		// it to itself.
		boolean needRebuildSeed = false;

		// 1. the seed is null
		needRebuildSeed |= this.seed == null;
		// 2. the Identity type is changed
		needRebuildSeed |= this.isAttribute() && this.seed != this;
		needRebuildSeed |= this.isContainment() && this.seed != this;
		// 3. we have moved to another graph
		needRebuildSeed |= this.seed != null && this.seed.getRoot() != this.getRoot();

		return needRebuildSeed;
	}

	public EIdentity basicGetSeed() {
		return seed;
	}

	@Override
	public void setSeed(EIdentity newSeed) {
		EIdentity oldSeed = seed;
		// Sets the cache directly. getSeed overwrites it on its next call whenever needRebuildSeed
		// is true, e.g. for an attribute or containment identity.
		seed = newSeed;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IdentityPackage.EIDENTITY__SEED, oldSeed, seed));
	}

	/**
	 * Retrieves the {@link EAttribute} with given <em>structuralFeature</em> in this EIdentity.
	 * @param feature
	 * @return
	 */
	@Override
	public EIdentity getAttribute(EStructuralFeature feature) {
		// Throws RuntimeException for a non-attribute or many-valued feature. Otherwise returns
		// the first child guarded by exactly this feature, or null.
		if (!(feature instanceof EAttribute)) {
			throw new RuntimeException("Feature is not attribute: " + feature);
		}
		if (feature.isMany()) {
			throw new RuntimeException("Feature is not single: " + feature);
		}

		EIdentity result = null;
		for (EIdentity curChild : this.getChildren()) {
			// Features compare by identity. getGuardingFeature resolves a proxy first, so a
			// resolved feature matches.
			if (curChild.getGuardingFeature() == feature) {
				result = curChild;
				break;
			}
		}
		return result;
	}

	/**
	 * Retrieves the <em>contents</em>, i.e. the children which are associated with {@link EReference}, of this
	 * EIdentity.
	 * @return
	 */
	@Override
	public EList<EIdentity> getContents() {
		List<EIdentity> contents = new ArrayList<>();
		for (EIdentity curChild : this.getChildren()) {
			// Takes children of any EReference, containment or not. Children with no guarding
			// feature are left out.
			if (curChild.getGuardingFeature() instanceof EReference) {
				contents.add(curChild);
			}
		}

		// The result is a new unmodifiable copy, so later changes to children do not show in it.
		return new BasicEList.UnmodifiableEList<EIdentity>(contents.size(),
				contents.toArray(new EIdentity[contents.size()]));
	}

	/**
	 * Retrieves the {@link EReference} with given <em>structuralFeature</em> in this EIdentity.
	 * @param feature
	 * @return
	 */
	@Override
	public EList<EIdentity> getContents(EStructuralFeature feature) {
		// Throws RuntimeException unless the feature is a many-valued reference. An empty list
		// means no child matched.
		if (!(feature instanceof EReference)) {
			throw new RuntimeException("Feature is not reference: " + feature);
		}
		if (!feature.isMany()) {
			throw new RuntimeException("Feature is not many: " + feature);
		}

		List<EIdentity> result = new ArrayList<>();
		for (EIdentity curChild : this.getChildren()) {
			if (curChild.getGuardingFeature() == feature) {
				result.add(curChild);
			}
		}
		return new BasicEList.UnmodifiableEList<EIdentity>(result.size(), result.toArray(new EIdentity[result.size()]));
	}

	/**
	 * Retrieves the {@link EReference} with given <em>structuralFeature</em> in this EIdentity.
	 * @param feature
	 * @return
	 */
	@Override
	public EIdentity getContent(EStructuralFeature feature) {
		// Throws RuntimeException unless the feature is a single-valued reference. Returns the
		// first match or null.
		if (!(feature instanceof EReference)) {
			throw new RuntimeException("Feature is not reference: " + feature);
		}
		if (feature.isMany()) {
			throw new RuntimeException("Feature is not single: " + feature);
		}

		EIdentity result = null;
		for (EIdentity curChild : this.getChildren()) {
			if (curChild.getGuardingFeature() == feature) {
				result = curChild;
				break;
			}
		}
		return result;
	}

	/**
	 * Retrieves the {@link EReference} <em>containments</em>, i.e. the containment children of this EIdentity.
	 * @return
	 */
	@Override
	public EList<EIdentity> getContainments() {
		List<EIdentity> contents = new ArrayList<>();
		for (EIdentity curChild : this.getChildren()) {
			if (curChild.getGuardingFeature() instanceof EReference
					&& ((EReference) curChild.getGuardingFeature()).isContainment()) {
				contents.add(curChild);
			}
		}

		return new BasicEList.UnmodifiableEList<EIdentity>(contents.size(),
				contents.toArray(new EIdentity[contents.size()]));
	}

	/**
	 * Retrieves the {@link EReference} <em>references</em>, i.e. non-containment references of this EIdentity.
	 * @return
	 */
	@Override
	public EList<EIdentity> getReferences() {
		List<EIdentity> contents = new ArrayList<>();
		for (EIdentity curChild : this.getChildren()) {
			if (curChild.getGuardingFeature() instanceof EReference
					&& !((EReference) curChild.getGuardingFeature()).isContainment()) {
				contents.add(curChild);
			}
		}

		return new BasicEList.UnmodifiableEList<EIdentity>(contents.size(),
				contents.toArray(new EIdentity[contents.size()]));
	}

	/**
	 * Retrieves the {@link EAttribute} with given <em>structuralFeature</em> in this EIdentity.
	 * @param feature
	 * @return
	 */
	@Override
	public EList<EIdentity> getAttributes(EStructuralFeature feature) {
		if (!(feature instanceof EAttribute)) {
			throw new RuntimeException("Feature is not attribute: " + feature);
		}
		if (!feature.isMany()) {
			throw new RuntimeException("Feature is not many: " + feature);
		}

		List<EIdentity> result = new ArrayList<>();
		for (EIdentity curChild : this.getChildren()) {
			if (curChild.getGuardingFeature() == feature) {
				result.add(curChild);
			}
		}
		return new BasicEList.UnmodifiableEList<EIdentity>(result.size(), result.toArray(new EIdentity[result.size()]));
	}

	/**
	 * Retrieves the child with given <em>structuralFeature</em> in this EIdentity.
	 * @param feature
	 * @return
	 */
	@Override
	public EIdentity getChild(EStructuralFeature feature) {
		// No type check here, so attribute and reference features are both accepted. A null
		// feature throws NullPointerException.
		if (feature.isMany()) {
			throw new RuntimeException("Feature is not single: " + feature);
		}

		EIdentity result = null;
		for (EIdentity curChild : this.getChildren()) {
			if (curChild.getGuardingFeature() == feature) {
				result = curChild;
				break;
			}
		}
		return result;
	}

	/**
	 * Retrieves the children with given <em>structuralFeature</em> in this EIdentity.
	 * @param feature
	 * @return
	 */
	@Override
	public EList<EIdentity> getChildren(EStructuralFeature feature) {
		// Accepts any many-valued feature. The result keeps the order of children.
		if (!feature.isMany()) {
			throw new RuntimeException("Feature is not many: " + feature);
		}

		List<EIdentity> result = new ArrayList<>();
		for (EIdentity curChild : this.getChildren()) {
			if (curChild.getGuardingFeature() == feature) {
				result.add(curChild);
			}
		}
		return new BasicEList.UnmodifiableEList<EIdentity>(result.size(), result.toArray(new EIdentity[result.size()]));
	}

	/**
	 * Retrieves all contents, i.e. the descendants where the containing features are containment features, of
	 * this {@link EIdentity}. Attributes and non-containment references are left out.
	 * 
	 * @return
	 */
	@Override
	public EList<EIdentity> getAllContents() {
		return this.getAllChildren(this, false, true, false);
	}

	/**
	 * Retrieves all contents and references.
	 * @param includeReference if true, includes all references
	 * @return
	 */
	@Override
	public EList<EIdentity> getAllContents(boolean includeReference) {
		return this.getAllChildren(this, false, true, includeReference);
	}

	/**
	 * Retrieves all attributes and contents below this EIdentity.
	 * 
	 * @return
	 */
	@Override
	public EList<EIdentity> getAllChildren() {
		return this.getAllChildren(this, true, true, false);
	}

	/**
	 * Retrieves all attributes and contents, plus all references if includeReferences
	 * @param includeReferences
	 * @return
	 */
	@Override
	public EList<EIdentity> getAllChildren(boolean includeReferences) {
		return this.getAllChildren(this, true, true, includeReferences);
	}

	/**
	 * Retrieves the parent of this {@link EIdentity}.
	 * 
	 * @return
	 */
	@Override
	public EIdentity getParent() {
		return (eContainer() instanceof EIdentity) ? (EIdentity) eContainer() : null;
	}

	/**
	 * Returns the descendants of given parent.
	 * 
	 * @param parent
	 * @param includeAttributes if true retrieves all {@link EAttribute} elements.
	 * @param includeContents if true retrieves all {@link EReference} contents.
	 * @param includeReferences if true retrieves all {@link EReference} references.
	 * @return
	 */
	private EList<EIdentity> getAllChildren(EIdentity parent, boolean includeAttributes, boolean includeContents,
			boolean includeReferences) {
		List<EIdentity> result = new ArrayList<>();
		// Depth-first preorder: each kept child is followed by its own descendants. A skipped
		// child hides its whole subtree, and children with a null guarding feature are always
		// kept. Example: a root with containment A holding attribute a1, plus reference R, gives
		// [A] for getAllContents and [A, a1] for getAllChildren().
		for (EIdentity curChild : parent.getChildren()) {
			EStructuralFeature curChildFeature = curChild.getGuardingFeature();
			if (curChildFeature instanceof EAttribute && !includeAttributes) {
				continue;
			}
			if (curChildFeature instanceof EReference) {
				if (((EReference) curChildFeature).isContainment() && !includeContents) {
					continue;
				}
				if (!((EReference) curChildFeature).isContainment() && !includeReferences) {
					continue;
				}
			}
			result.add(curChild);
			List<EIdentity> grandChildren =
					this.getAllChildren(curChild, includeAttributes, includeContents, includeReferences);
			result.addAll(grandChildren);
		}
		return new BasicEList.UnmodifiableEList<EIdentity>(result.size(), result.toArray(new EIdentity[result.size()]));
	}

	/**
	 * Returns the EAttribute features of this EIdentity.
	 * @return
	 */
	@Override
	public EList<EAttribute> getAttributeFeatures() {
		List<EAttribute> result = new ArrayList<>();
		for (EIdentity curChild : this.getChildren()) {
			EStructuralFeature curChildFeature = curChild.getGuardingFeature();
			// Keeps first-seen order without duplicates. The contains check makes this quadratic
			// in the number of children.
			if (curChildFeature instanceof EAttribute && !result.contains(curChildFeature)) {
				result.add((EAttribute) curChildFeature);
			}
		}
		return new BasicEList.UnmodifiableEList<EAttribute>(result.size(), result.toArray(new EAttribute[result.size()]));
	}

	/**
	 * Returns the EReference features of this EIdentity.
	 * @return
	 */
	@Override
	public EList<EReference> getContentFeatures() {
		List<EReference> result = new ArrayList<>();
		for (EIdentity curChild : this.getChildren()) {
			EStructuralFeature curChildFeature = curChild.getGuardingFeature();
			if (curChildFeature instanceof EReference && !result.contains(curChildFeature)) {
				result.add((EReference) curChildFeature);
			}
		}
		return new BasicEList.UnmodifiableEList<EReference>(result.size(), result.toArray(new EReference[result.size()]));
	}

	/**
	 * Returns the EReference containment features of this EIdentity.
	 * @return
	 */
	@Override
	public EList<EReference> getContainmentFeatures() {
		List<EReference> result = new ArrayList<>();
		for (EIdentity curChild : this.getChildren()) {
			EStructuralFeature curChildFeature = curChild.getGuardingFeature();
			if (curChildFeature instanceof EReference && ((EReference) curChildFeature).isContainment()
					&& !result.contains(curChildFeature)) {
				result.add((EReference) curChildFeature);
			}
		}
		return new BasicEList.UnmodifiableEList<EReference>(result.size(), result.toArray(new EReference[result.size()]));
	}

	/**
	 * Returns the EReference references of this EIdentity.
	 * @return
	 */
	@Override
	public EList<EReference> getReferenceFeatures() {
		List<EReference> result = new ArrayList<>();
		for (EIdentity curChild : this.getChildren()) {
			EStructuralFeature curChildFeature = curChild.getGuardingFeature();
			if (curChildFeature instanceof EReference && !((EReference) curChildFeature).isContainment()
					&& !result.contains(curChildFeature)) {
				result.add((EReference) curChildFeature);
			}
		}
		return new BasicEList.UnmodifiableEList<EReference>(result.size(), result.toArray(new EReference[result.size()]));
	}

	/**
	 * Returns the <em>ChildFeatures</em> of this EIdentity. This means, the guarding features of the
	 * {@link #getChildren()} except non-containment references.
	 * @return
	 */
	@Override
	public EList<EStructuralFeature> getChildFeatures() {
		return this.getChildFeatures(false);
	}

	/**
	 * Returns the <em>ChildFeatures</em> of this EIdentity. This means, the guarding features of the
	 * {@link #getChildren()}.
	 * @param includeReferences if also includes non-containment {@link EReference}s.
	 * @return
	 */
	@Override
	public EList<EStructuralFeature> getChildFeatures(boolean includeReferences) {
		List<EStructuralFeature> result = new ArrayList<>();
		for (EIdentity curChild : this.getChildren()) {
			EStructuralFeature curChildFeature = curChild.getGuardingFeature();
			// Non-containment references are dropped unless includeReferences is true.
			if ((curChildFeature instanceof EReference && !((EReference) curChildFeature).isContainment()
					&& !includeReferences)) {
				continue;
			}

			// A child without a guarding feature adds a single null entry.
			if (result.contains(curChildFeature)) {
				continue;
			}
			result.add(curChildFeature);

		}
		return new BasicEList.UnmodifiableEList<EStructuralFeature>(result.size(),
				result.toArray(new EStructuralFeature[result.size()]));
	}

	/**
	 * Returns true if the {@link EIdentity} is a containment.
	 * @return
	 */
	@Override
	public boolean isContainment() {
		// False when the guarding feature is null.
		if (this.getGuardingFeature() instanceof EReference
				&& ((EReference) this.getGuardingFeature()).isContainment()) {
			return true;
		}
		return false;
	}

	/**
	 * Returns true if the {@link EIdentity} is a reference.
	 * @return
	 */
	@Override
	public boolean isReference() {
		if (this.getGuardingFeature() instanceof EReference
				&& !((EReference) this.getGuardingFeature()).isContainment()) {
			return true;
		}
		return false;
	}

	/**
	 * Returns true if the {@link EIdentity} is an attribute.
	 * @return
	 */
	@Override
	public boolean isAttribute() {
		return this.getGuardingFeature() instanceof EAttribute;
	}

	/**
	 * Returns true if the {@link EIdentity} is a content.
	 * @return
	 */
	@Override
	public boolean isContent() {
		// True for containment and non-containment references alike.
		return this.getGuardingFeature() instanceof EReference;
	}

	/**
	 * Returns the root of current {@link EIdentity}.
	 * @return
	 */
	@Override
	public EIdentity getRoot() {
		// Climbs eContainer while it is an EIdentity. Returns null, not the topmost EIdentity, if
		// some ancestor is held by a non-EIdentity container.
		EIdentity root = this;
		while (root != null) {
			if (root.eContainer() == null) {
				return root;
			} else {
				root = root.eContainer() instanceof EIdentity ? (EIdentity) root.eContainer() : null;
			}
		}
		return null;
	}

	/**
	 * Returns the attributes of current {@link EIdentity}.
	 * @return
	 */
	@Override
	public EList<EIdentity> getAttributes() {
		List<EIdentity> result = new ArrayList<>();
		for (EIdentity curChild : this.getChildren()) {
			if (curChild.getGuardingFeature() instanceof EAttribute) {
				result.add(curChild);
			}
		}
		return new BasicEList.UnmodifiableEList<EIdentity>(result.size(), result.toArray(new EIdentity[result.size()]));
	}

	/**
	 * Returns true if the guarding feature of current {@link EIdentity} is many-valued.
	 * @return
	 */
	@Override
	public boolean isMany() {
		// An identity without a guarding feature counts as single-valued.
		if (this.getGuardingFeature() != null && this.getGuardingFeature().isMany()) {
			return true;
		}
		return false;
	}

	/**
	 * Returns true if the guardian of current {@link EIdentity} is a map entry.
	 * @return
	 */
	@Override
	public boolean isMapMember() {
		// Map membership depends on the guardian object, not on this identity's own feature.
		if (this.getGuardian() instanceof Map.Entry) {
			return true;
		}
		return false;
	}

	/**
	 * Returns true if current {@link EIdentity} is a map member which feature is "key".
	 * @return
	 */
	@Override
	public boolean isEntryKey() {
		// Matched by feature name only, so any feature named "key" under a map-entry guardian
		// qualifies.
		if (this.isMapMember() && this.getGuardingFeature() != null
				&& "key".equals(this.getGuardingFeature().getName())) {
			return true;
		}
		return false;
	}

	/**
	 * Returns true if current {@link EIdentity} is a map member which feature is "value".
	 * @return
	 */
	@Override
	public boolean isEntryValue() {
		if (this.isMapMember() && this.getGuardingFeature() != null
				&& "value".equals(this.getGuardingFeature().getName())) {
			return true;
		}
		return false;
	}

	/**
	 * Returns all attributes of current {@link EIdentity}.
	 * @return
	 */
	@Override
	public EList<EIdentity> getAllAttributes() {
		return this.getAllChildren(this, true, false, false);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case IdentityPackage.EIDENTITY__CHILDREN:
				// EMF calls this when a child is moved elsewhere or removed, to drop it from
				// children without a second inverse notification.
				return ((InternalEList<?>) getChildren()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case IdentityPackage.EIDENTITY__GUARDIAN:
				if (resolve)
					return getGuardian();
				return basicGetGuardian();
			case IdentityPackage.EIDENTITY__GUARDING_FEATURE:
				if (resolve)
					return getGuardingFeature();
				return basicGetGuardingFeature();
			case IdentityPackage.EIDENTITY__VALUE:
				return getValue();
			case IdentityPackage.EIDENTITY__CHILDREN:
				return getChildren();
			case IdentityPackage.EIDENTITY__SEED:
				if (resolve)
					return getSeed();
				return basicGetSeed();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case IdentityPackage.EIDENTITY__GUARDIAN:
				setGuardian((EObject) newValue);
				return;
			case IdentityPackage.EIDENTITY__GUARDING_FEATURE:
				setGuardingFeature((EStructuralFeature) newValue);
				return;
			case IdentityPackage.EIDENTITY__VALUE:
				setValue(newValue);
				return;
			case IdentityPackage.EIDENTITY__CHILDREN:
				// Replaces the whole list. newValue must be a Collection of EIdentity, and the
				// cleared children lose this identity as their container.
				getChildren().clear();
				getChildren().addAll((Collection<? extends EIdentity>) newValue);
				return;
			case IdentityPackage.EIDENTITY__SEED:
				setSeed((EIdentity) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case IdentityPackage.EIDENTITY__GUARDIAN:
				setGuardian((EObject) null);
				return;
			case IdentityPackage.EIDENTITY__GUARDING_FEATURE:
				setGuardingFeature((EStructuralFeature) null);
				return;
			case IdentityPackage.EIDENTITY__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
			case IdentityPackage.EIDENTITY__CHILDREN:
				getChildren().clear();
				return;
			case IdentityPackage.EIDENTITY__SEED:
				setSeed((EIdentity) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case IdentityPackage.EIDENTITY__GUARDIAN:
				return guardian != null;
			case IdentityPackage.EIDENTITY__GUARDING_FEATURE:
				return guardingFeature != null;
			case IdentityPackage.EIDENTITY__VALUE:
				// With a null default, any non-null value counts as set.
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
			case IdentityPackage.EIDENTITY__CHILDREN:
				// A list that is empty or was never created counts as unset.
				return children != null && !children.isEmpty();
			case IdentityPackage.EIDENTITY__SEED:
				// Reads the field without a rebuild, so this can be false while getSeed would
				// compute a seed.
				return seed != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form, without the value.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}

} // EIdentityImpl
