/*
 * Holds one batch term request: three owned lists of suggestions (perfect, ambiguous and no-match)
 * and the ChangeTarget the request applies to. The typed getters create each list on first access.
 * The reflective eGet, eSet, eUnset and eIsSet methods switch on the feature IDs from
 * BatchPackage, route to those getters and the setter, and fall back to the superclass for any
 * other ID. Changes to changeTarget are reported to listeners here; list changes are reported by
 * the lists themselves.
 */
package com.quavoto.exerd.term.ui.batch.model.batch.impl;

import com.quavoto.exerd.term.ui.batch.model.batch.AmbiguousSuggestion;
import com.quavoto.exerd.term.ui.batch.model.batch.BatchPackage;
import com.quavoto.exerd.term.ui.batch.model.batch.BatchTermRequest;
import com.quavoto.exerd.term.ui.batch.model.batch.ChangeTarget;
import com.quavoto.exerd.term.ui.batch.model.batch.NoMatchSuggestion;
import com.quavoto.exerd.term.ui.batch.model.batch.PerfectSuggestion;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class BatchTermRequestImpl extends EObjectImpl implements BatchTermRequest {

	protected EList<PerfectSuggestion> perfectSuggestions;

	protected EList<AmbiguousSuggestion> ambiguousSuggestions;

	protected EList<NoMatchSuggestion> noMatchSuggestions;

	/**
	 * LOGICAL is the starting value and also the value that null and eUnset reset to; eIsSet
	 * treats it as unset.
	 */
	protected static final ChangeTarget CHANGE_TARGET_EDEFAULT = ChangeTarget.LOGICAL;

	protected ChangeTarget changeTarget = CHANGE_TARGET_EDEFAULT;

	/**
	 * The constructor is protected, so instances come from the batch factory in the same package.
	 */
	protected BatchTermRequestImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BatchPackage.Literals.BATCH_TERM_REQUEST;
	}

	@Override
	public EList<PerfectSuggestion> getPerfectSuggestions() {
		if (perfectSuggestions == null) {
			// Creates a containment list owned by this object under the feature ID. Adding a
			// suggestion makes this request its container and removes it from any previous
			// container.
			perfectSuggestions = new EObjectContainmentEList<PerfectSuggestion>(PerfectSuggestion.class, this, BatchPackage.BATCH_TERM_REQUEST__PERFECT_SUGGESTIONS);
		}
		return perfectSuggestions;
	}

	@Override
	public EList<AmbiguousSuggestion> getAmbiguousSuggestions() {
		if (ambiguousSuggestions == null) {
			ambiguousSuggestions = new EObjectContainmentEList<AmbiguousSuggestion>(AmbiguousSuggestion.class, this, BatchPackage.BATCH_TERM_REQUEST__AMBIGUOUS_SUGGESTIONS);
		}
		return ambiguousSuggestions;
	}

	@Override
	public EList<NoMatchSuggestion> getNoMatchSuggestions() {
		if (noMatchSuggestions == null) {
			noMatchSuggestions = new EObjectContainmentEList<NoMatchSuggestion>(NoMatchSuggestion.class, this, BatchPackage.BATCH_TERM_REQUEST__NO_MATCH_SUGGESTIONS);
		}
		return noMatchSuggestions;
	}

	@Override
	public ChangeTarget getChangeTarget() {
		return changeTarget;
	}

	@Override
	public void setChangeTarget(ChangeTarget newChangeTarget) {
		ChangeTarget oldChangeTarget = changeTarget;
		// Null is never stored; passing null sets LOGICAL, so getChangeTarget never returns null.
		changeTarget = newChangeTarget == null ? CHANGE_TARGET_EDEFAULT : newChangeTarget;
		// The notification is built only when listeners are attached, and it carries the value
		// actually stored. For example, setting null over PHYSICAL reports a change from PHYSICAL
		// to LOGICAL.
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, BatchPackage.BATCH_TERM_REQUEST__CHANGE_TARGET, oldChangeTarget, changeTarget));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called when a contained suggestion is moved or removed elsewhere. basicRemove drops it
		// from the matching list without sending the inverse call back again.
		switch (featureID) {
			case BatchPackage.BATCH_TERM_REQUEST__PERFECT_SUGGESTIONS:
				return ((InternalEList<?>)getPerfectSuggestions()).basicRemove(otherEnd, msgs);
			case BatchPackage.BATCH_TERM_REQUEST__AMBIGUOUS_SUGGESTIONS:
				return ((InternalEList<?>)getAmbiguousSuggestions()).basicRemove(otherEnd, msgs);
			case BatchPackage.BATCH_TERM_REQUEST__NO_MATCH_SUGGESTIONS:
				return ((InternalEList<?>)getNoMatchSuggestions()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BatchPackage.BATCH_TERM_REQUEST__PERFECT_SUGGESTIONS:
				return getPerfectSuggestions();
			case BatchPackage.BATCH_TERM_REQUEST__AMBIGUOUS_SUGGESTIONS:
				return getAmbiguousSuggestions();
			case BatchPackage.BATCH_TERM_REQUEST__NO_MATCH_SUGGESTIONS:
				return getNoMatchSuggestions();
			case BatchPackage.BATCH_TERM_REQUEST__CHANGE_TARGET:
				return getChangeTarget();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BatchPackage.BATCH_TERM_REQUEST__PERFECT_SUGGESTIONS:
				// A reflective set replaces the whole list: it is cleared first, then filled from
				// the given collection, whose elements must be of the matching suggestion type.
				getPerfectSuggestions().clear();
				getPerfectSuggestions().addAll((Collection<? extends PerfectSuggestion>)newValue);
				return;
			case BatchPackage.BATCH_TERM_REQUEST__AMBIGUOUS_SUGGESTIONS:
				getAmbiguousSuggestions().clear();
				getAmbiguousSuggestions().addAll((Collection<? extends AmbiguousSuggestion>)newValue);
				return;
			case BatchPackage.BATCH_TERM_REQUEST__NO_MATCH_SUGGESTIONS:
				getNoMatchSuggestions().clear();
				getNoMatchSuggestions().addAll((Collection<? extends NoMatchSuggestion>)newValue);
				return;
			case BatchPackage.BATCH_TERM_REQUEST__CHANGE_TARGET:
				setChangeTarget((ChangeTarget)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BatchPackage.BATCH_TERM_REQUEST__PERFECT_SUGGESTIONS:
				getPerfectSuggestions().clear();
				return;
			case BatchPackage.BATCH_TERM_REQUEST__AMBIGUOUS_SUGGESTIONS:
				getAmbiguousSuggestions().clear();
				return;
			case BatchPackage.BATCH_TERM_REQUEST__NO_MATCH_SUGGESTIONS:
				getNoMatchSuggestions().clear();
				return;
			case BatchPackage.BATCH_TERM_REQUEST__CHANGE_TARGET:
				// Unsetting resets the value to LOGICAL through the setter, so listeners still get
				// a notification.
				setChangeTarget(CHANGE_TARGET_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BatchPackage.BATCH_TERM_REQUEST__PERFECT_SUGGESTIONS:
				// Reads the field directly, so a list that was never accessed counts as unset
				// without being created. An empty list also counts as unset.
				return perfectSuggestions != null && !perfectSuggestions.isEmpty();
			case BatchPackage.BATCH_TERM_REQUEST__AMBIGUOUS_SUGGESTIONS:
				return ambiguousSuggestions != null && !ambiguousSuggestions.isEmpty();
			case BatchPackage.BATCH_TERM_REQUEST__NO_MATCH_SUGGESTIONS:
				return noMatchSuggestions != null && !noMatchSuggestions.isEmpty();
			case BatchPackage.BATCH_TERM_REQUEST__CHANGE_TARGET:
				// Explicitly setting LOGICAL cannot be told apart from never setting it.
				return changeTarget != CHANGE_TARGET_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy shows only the base text; otherwise the change target is appended in
		// parentheses. The suggestion lists are not included.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (changeTarget: ");
		result.append(changeTarget);
		result.append(')');
		return result.toString();
	}

}
