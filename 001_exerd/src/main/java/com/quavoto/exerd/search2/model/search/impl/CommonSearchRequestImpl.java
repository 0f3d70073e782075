/*
 * Holds three containment references from a search request to TextRule objects: the logical name
 * rule, the physical name rule and the comment rule. Each setX detaches the old rule with
 * eInverseRemove and attaches the new one with eInverseAdd. It then stores the value through
 * basicSetX, and dispatches all notifications gathered along the way in one chain. When a rule is
 * taken away from this object from the other side, EMF calls eInverseRemove here, which clears the
 * matching field through basicSetX without calling back into the rule. The reflective eGet, eSet,
 * eUnset and eIsSet map the three feature IDs to these accessors.
 */
package com.quavoto.exerd.search2.model.search.impl;

import com.quavoto.exerd.search2.model.search.CommonSearchRequest;
import com.quavoto.exerd.search2.model.search.SearchPackage;
import com.quavoto.exerd.search2.model.search.TextRule;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>CommonSearchRequest</b></em>': its rules are contained.
 */
public class CommonSearchRequestImpl extends EObjectImpl implements CommonSearchRequest {
	/**
	 * Contained rule, or null when none is set; the same holds for the next two fields.
	 */
	protected TextRule logicalNameRule;

	protected TextRule physicalNameRule;

	protected TextRule commentRule;

	protected CommonSearchRequestImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SearchPackage.Literals.COMMON_SEARCH_REQUEST;
	}

	@Override
	public TextRule getLogicalNameRule() {
		return logicalNameRule;
	}

	/**
	 * Only stores the field and queues a notification; it leaves the rule's container link alone,
	 * so callers must do that bookkeeping themselves. It starts a new chain when msgs is null,
	 * otherwise it appends to it.
	 */
	public NotificationChain basicSetLogicalNameRule(TextRule newLogicalNameRule, NotificationChain msgs) {
		TextRule oldLogicalNameRule = logicalNameRule;
		logicalNameRule = newLogicalNameRule;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SearchPackage.COMMON_SEARCH_REQUEST__LOGICAL_NAME_RULE, oldLogicalNameRule, newLogicalNameRule);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setLogicalNameRule(TextRule newLogicalNameRule) {
		// Identity check: setting the same rule again skips all container changes and only fires a
		// SET notification whose old and new values are equal.
		if (newLogicalNameRule != logicalNameRule) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature ID is EMF's encoding for a containment with
			// no named opposite; here it tells the old rule to drop this object as its container.
			if (logicalNameRule != null)
				msgs = ((InternalEObject)logicalNameRule).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SearchPackage.COMMON_SEARCH_REQUEST__LOGICAL_NAME_RULE, null, msgs);
			// Registers this object as the new rule's container through the same feature encoding.
			if (newLogicalNameRule != null)
				msgs = ((InternalEObject)newLogicalNameRule).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SearchPackage.COMMON_SEARCH_REQUEST__LOGICAL_NAME_RULE, null, msgs);
			msgs = basicSetLogicalNameRule(newLogicalNameRule, msgs);
			// Dispatching once, after the field is stored, means listeners see the final state
			// rather than a half-done swap.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.COMMON_SEARCH_REQUEST__LOGICAL_NAME_RULE, newLogicalNameRule, newLogicalNameRule));
	}

	@Override
	public TextRule getPhysicalNameRule() {
		return physicalNameRule;
	}

	/**
	 * Same contract as basicSetLogicalNameRule, for the physical name rule.
	 */
	public NotificationChain basicSetPhysicalNameRule(TextRule newPhysicalNameRule, NotificationChain msgs) {
		TextRule oldPhysicalNameRule = physicalNameRule;
		physicalNameRule = newPhysicalNameRule;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SearchPackage.COMMON_SEARCH_REQUEST__PHYSICAL_NAME_RULE, oldPhysicalNameRule, newPhysicalNameRule);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setPhysicalNameRule(TextRule newPhysicalNameRule) {
		// Same sequence as setLogicalNameRule: remove the old rule, add the new one, store the
		// value, then dispatch.
		if (newPhysicalNameRule != physicalNameRule) {
			NotificationChain msgs = null;
			if (physicalNameRule != null)
				msgs = ((InternalEObject)physicalNameRule).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SearchPackage.COMMON_SEARCH_REQUEST__PHYSICAL_NAME_RULE, null, msgs);
			if (newPhysicalNameRule != null)
				msgs = ((InternalEObject)newPhysicalNameRule).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SearchPackage.COMMON_SEARCH_REQUEST__PHYSICAL_NAME_RULE, null, msgs);
			msgs = basicSetPhysicalNameRule(newPhysicalNameRule, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.COMMON_SEARCH_REQUEST__PHYSICAL_NAME_RULE, newPhysicalNameRule, newPhysicalNameRule));
	}

	@Override
	public TextRule getCommentRule() {
		return commentRule;
	}

	/**
	 * Same contract as basicSetLogicalNameRule, for the comment rule.
	 */
	public NotificationChain basicSetCommentRule(TextRule newCommentRule, NotificationChain msgs) {
		TextRule oldCommentRule = commentRule;
		commentRule = newCommentRule;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SearchPackage.COMMON_SEARCH_REQUEST__COMMENT_RULE, oldCommentRule, newCommentRule);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setCommentRule(TextRule newCommentRule) {
		if (newCommentRule != commentRule) {
			NotificationChain msgs = null;
			if (commentRule != null)
				msgs = ((InternalEObject)commentRule).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SearchPackage.COMMON_SEARCH_REQUEST__COMMENT_RULE, null, msgs);
			if (newCommentRule != null)
				msgs = ((InternalEObject)newCommentRule).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SearchPackage.COMMON_SEARCH_REQUEST__COMMENT_RULE, null, msgs);
			msgs = basicSetCommentRule(newCommentRule, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.COMMON_SEARCH_REQUEST__COMMENT_RULE, newCommentRule, newCommentRule));
	}

	/**
	 * Reached when a contained rule is removed from this object from the rule's side. Only
	 * basicSetX(null) runs here, so the rule is not called back and no inverse-update loop can
	 * start.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SearchPackage.COMMON_SEARCH_REQUEST__LOGICAL_NAME_RULE:
				return basicSetLogicalNameRule(null, msgs);
			case SearchPackage.COMMON_SEARCH_REQUEST__PHYSICAL_NAME_RULE:
				return basicSetPhysicalNameRule(null, msgs);
			case SearchPackage.COMMON_SEARCH_REQUEST__COMMENT_RULE:
				return basicSetCommentRule(null, msgs);
		}
		// Feature IDs not handled here go to EObjectImpl.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SearchPackage.COMMON_SEARCH_REQUEST__LOGICAL_NAME_RULE:
				return getLogicalNameRule();
			case SearchPackage.COMMON_SEARCH_REQUEST__PHYSICAL_NAME_RULE:
				return getPhysicalNameRule();
			case SearchPackage.COMMON_SEARCH_REQUEST__COMMENT_RULE:
				return getCommentRule();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SearchPackage.COMMON_SEARCH_REQUEST__LOGICAL_NAME_RULE:
				// A value of another type makes the cast throw ClassCastException.
				setLogicalNameRule((TextRule)newValue);
				return;
			case SearchPackage.COMMON_SEARCH_REQUEST__PHYSICAL_NAME_RULE:
				setPhysicalNameRule((TextRule)newValue);
				return;
			case SearchPackage.COMMON_SEARCH_REQUEST__COMMENT_RULE:
				setCommentRule((TextRule)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SearchPackage.COMMON_SEARCH_REQUEST__LOGICAL_NAME_RULE:
				// Unsetting is setting null through the full setter, so the old rule is detached
				// and listeners are notified.
				setLogicalNameRule((TextRule)null);
				return;
			case SearchPackage.COMMON_SEARCH_REQUEST__PHYSICAL_NAME_RULE:
				setPhysicalNameRule((TextRule)null);
				return;
			case SearchPackage.COMMON_SEARCH_REQUEST__COMMENT_RULE:
				setCommentRule((TextRule)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SearchPackage.COMMON_SEARCH_REQUEST__LOGICAL_NAME_RULE:
				// A reference counts as set exactly when a rule is present.
				return logicalNameRule != null;
			case SearchPackage.COMMON_SEARCH_REQUEST__PHYSICAL_NAME_RULE:
				return physicalNameRule != null;
			case SearchPackage.COMMON_SEARCH_REQUEST__COMMENT_RULE:
				return commentRule != null;
		}
		return super.eIsSet(featureID);
	}

} // CommonSearchRequestImpl
