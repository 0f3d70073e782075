/*
 * A type search request that owns up to four rule objects, one each for the not-used, schema,
 * diagram and business-area rules, as containment references. Each public setter detaches the old
 * child and attaches the new one through EMF's inverse calls, then records the change through the
 * matching basicSet method and dispatches the gathered notifications once. eInverseRemove is the
 * path a child takes back in when it leaves, clearing the field without calling back into the
 * child. The reflective methods map feature IDs to these getters and setters, passing unknown IDs
 * to the inherited request.
 */
package com.quavoto.exerd.search2.model.search.impl;

import com.quavoto.exerd.search2.model.search.BusinessAreaRule;
import com.quavoto.exerd.search2.model.search.DiagramRule;
import com.quavoto.exerd.search2.model.search.NotUsedRule;
import com.quavoto.exerd.search2.model.search.SchemaRule;
import com.quavoto.exerd.search2.model.search.ScopeSearchRequest;
import com.quavoto.exerd.search2.model.search.SearchPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Scope Search Request</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.quavoto.exerd.search2.model.search.impl.ScopeSearchRequestImpl#getNotUsedRule <em>Not Used Rule</em>}</li>
 *   <li>{@link com.quavoto.exerd.search2.model.search.impl.ScopeSearchRequestImpl#getSchemaRule <em>Schema Rule</em>}</li>
 *   <li>{@link com.quavoto.exerd.search2.model.search.impl.ScopeSearchRequestImpl#getDiagramRule <em>Diagram Rule</em>}</li>
 *   <li>{@link com.quavoto.exerd.search2.model.search.impl.ScopeSearchRequestImpl#getBusinessAreaRule <em>Business Area Rule</em>}</li>
 * </ul>
 */
public class ScopeSearchRequestImpl extends TypeSearchRequestImpl implements ScopeSearchRequest {
	/**
	 * The cached value of the '{@link #getNotUsedRule() <em>Not Used Rule</em>}' containment reference.
	 * @see #getNotUsedRule()
	 */
	protected NotUsedRule notUsedRule;

	/**
	 * The cached value of the '{@link #getSchemaRule() <em>Schema Rule</em>}' containment reference.
	 * @see #getSchemaRule()
	 */
	protected SchemaRule schemaRule;

	/**
	 * The cached value of the '{@link #getDiagramRule() <em>Diagram Rule</em>}' containment reference.
	 * @see #getDiagramRule()
	 */
	protected DiagramRule diagramRule;

	/**
	 * The cached value of the '{@link #getBusinessAreaRule() <em>Business Area Rule</em>}' containment reference.
	 * @see #getBusinessAreaRule()
	 */
	protected BusinessAreaRule businessAreaRule;

	protected ScopeSearchRequestImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SearchPackage.Literals.SCOPE_SEARCH_REQUEST;
	}

	@Override
	public NotUsedRule getNotUsedRule() {
		return notUsedRule;
	}

	/**
	 * Only swaps the field and queues a SET notification, old to new, onto msgs; it never touches
	 * the child's container link, so callers must pair it with eInverseAdd or eInverseRemove
	 * themselves. When msgs is null the new notification becomes the chain, and the caller owns
	 * dispatching the returned chain.
	 */
	public NotificationChain basicSetNotUsedRule(NotUsedRule newNotUsedRule, NotificationChain msgs) {
		NotUsedRule oldNotUsedRule = notUsedRule;
		notUsedRule = newNotUsedRule;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SearchPackage.SCOPE_SEARCH_REQUEST__NOT_USED_RULE, oldNotUsedRule, newNotUsedRule);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setNotUsedRule(NotUsedRule newNotUsedRule) {
		// Identity comparison decides the path: a different object, including null, goes through
		// detach, attach and a single dispatch, while passing the same object only fires a SET
		// notification whose old and new values are equal, so listeners still see the call.
		if (newNotUsedRule != notUsedRule) {
			NotificationChain msgs = null;
			// The old rule is detached before the new one is attached. The offset
			// EOPPOSITE_FEATURE_BASE - SCOPE_SEARCH_REQUEST__NOT_USED_RULE tells the child that the
			// link is this object's containment feature 0.
			if (notUsedRule != null)
				msgs = ((InternalEObject)notUsedRule).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SearchPackage.SCOPE_SEARCH_REQUEST__NOT_USED_RULE, null, msgs);
			if (newNotUsedRule != null)
				msgs = ((InternalEObject)newNotUsedRule).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SearchPackage.SCOPE_SEARCH_REQUEST__NOT_USED_RULE, null, msgs);
			// The field is updated after both inverse calls so that their notifications and this
			// one share one chain; dispatching last means listeners run only once the containment
			// links and the field agree.
			msgs = basicSetNotUsedRule(newNotUsedRule, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.SCOPE_SEARCH_REQUEST__NOT_USED_RULE, newNotUsedRule, newNotUsedRule));
	}

	@Override
	public SchemaRule getSchemaRule() {
		return schemaRule;
	}

	/**
	 * Same contract as basicSetNotUsedRule: a field swap plus a queued notification, with no
	 * change to the child's own container.
	 */
	public NotificationChain basicSetSchemaRule(SchemaRule newSchemaRule, NotificationChain msgs) {
		SchemaRule oldSchemaRule = schemaRule;
		schemaRule = newSchemaRule;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SearchPackage.SCOPE_SEARCH_REQUEST__SCHEMA_RULE, oldSchemaRule, newSchemaRule);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSchemaRule(SchemaRule newSchemaRule) {
		// Follows the same detach, attach, record, dispatch order as setNotUsedRule; for example,
		// replacing rule A with rule B removes A from this container, makes this the container of
		// B, then sends the queued notices together.
		if (newSchemaRule != schemaRule) {
			NotificationChain msgs = null;
			if (schemaRule != null)
				msgs = ((InternalEObject)schemaRule).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SearchPackage.SCOPE_SEARCH_REQUEST__SCHEMA_RULE, null, msgs);
			if (newSchemaRule != null)
				msgs = ((InternalEObject)newSchemaRule).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SearchPackage.SCOPE_SEARCH_REQUEST__SCHEMA_RULE, null, msgs);
			msgs = basicSetSchemaRule(newSchemaRule, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.SCOPE_SEARCH_REQUEST__SCHEMA_RULE, newSchemaRule, newSchemaRule));
	}

	@Override
	public DiagramRule getDiagramRule() {
		return diagramRule;
	}

	/**
	 * Used by setDiagramRule and by eInverseRemove; on its own it leaves the diagram rule's
	 * container pointer untouched.
	 */
	public NotificationChain basicSetDiagramRule(DiagramRule newDiagramRule, NotificationChain msgs) {
		DiagramRule oldDiagramRule = diagramRule;
		diagramRule = newDiagramRule;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SearchPackage.SCOPE_SEARCH_REQUEST__DIAGRAM_RULE, oldDiagramRule, newDiagramRule);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDiagramRule(DiagramRule newDiagramRule) {
		// A distinct new value goes through the full containment handoff; an identical value only
		// produces a no-change SET notification when listeners are present.
		if (newDiagramRule != diagramRule) {
			NotificationChain msgs = null;
			if (diagramRule != null)
				msgs = ((InternalEObject)diagramRule).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SearchPackage.SCOPE_SEARCH_REQUEST__DIAGRAM_RULE, null, msgs);
			if (newDiagramRule != null)
				msgs = ((InternalEObject)newDiagramRule).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SearchPackage.SCOPE_SEARCH_REQUEST__DIAGRAM_RULE, null, msgs);
			msgs = basicSetDiagramRule(newDiagramRule, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.SCOPE_SEARCH_REQUEST__DIAGRAM_RULE, newDiagramRule, newDiagramRule));
	}

	@Override
	public BusinessAreaRule getBusinessAreaRule() {
		return businessAreaRule;
	}

	/**
	 * Called with null from eInverseRemove when the business area rule leaves this request, and
	 * with the new value from setBusinessAreaRule.
	 */
	public NotificationChain basicSetBusinessAreaRule(BusinessAreaRule newBusinessAreaRule, NotificationChain msgs) {
		BusinessAreaRule oldBusinessAreaRule = businessAreaRule;
		businessAreaRule = newBusinessAreaRule;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SearchPackage.SCOPE_SEARCH_REQUEST__BUSINESS_AREA_RULE, oldBusinessAreaRule, newBusinessAreaRule);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setBusinessAreaRule(BusinessAreaRule newBusinessAreaRule) {
		// Setting null detaches the current rule and leaves the field empty, which is also how
		// eUnset clears this feature.
		if (newBusinessAreaRule != businessAreaRule) {
			NotificationChain msgs = null;
			if (businessAreaRule != null)
				msgs = ((InternalEObject)businessAreaRule).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SearchPackage.SCOPE_SEARCH_REQUEST__BUSINESS_AREA_RULE, null, msgs);
			if (newBusinessAreaRule != null)
				msgs = ((InternalEObject)newBusinessAreaRule).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SearchPackage.SCOPE_SEARCH_REQUEST__BUSINESS_AREA_RULE, null, msgs);
			msgs = basicSetBusinessAreaRule(newBusinessAreaRule, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.SCOPE_SEARCH_REQUEST__BUSINESS_AREA_RULE, newBusinessAreaRule, newBusinessAreaRule));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SearchPackage.SCOPE_SEARCH_REQUEST__NOT_USED_RULE:
				return basicSetNotUsedRule(null, msgs);
			case SearchPackage.SCOPE_SEARCH_REQUEST__SCHEMA_RULE:
				return basicSetSchemaRule(null, msgs);
			case SearchPackage.SCOPE_SEARCH_REQUEST__DIAGRAM_RULE:
				return basicSetDiagramRule(null, msgs);
			case SearchPackage.SCOPE_SEARCH_REQUEST__BUSINESS_AREA_RULE:
				return basicSetBusinessAreaRule(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Returns the stored child directly; resolve and coreType do not change the result for
		// these four features.
		switch (featureID) {
			case SearchPackage.SCOPE_SEARCH_REQUEST__NOT_USED_RULE:
				return getNotUsedRule();
			case SearchPackage.SCOPE_SEARCH_REQUEST__SCHEMA_RULE:
				return getSchemaRule();
			case SearchPackage.SCOPE_SEARCH_REQUEST__DIAGRAM_RULE:
				return getDiagramRule();
			case SearchPackage.SCOPE_SEARCH_REQUEST__BUSINESS_AREA_RULE:
				return getBusinessAreaRule();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// newValue is cast to the rule type for the feature ID, so a value of the wrong type
		// throws ClassCastException; going through the setters keeps the containment handoff and
		// notifications identical to direct calls.
		switch (featureID) {
			case SearchPackage.SCOPE_SEARCH_REQUEST__NOT_USED_RULE:
				setNotUsedRule((NotUsedRule)newValue);
				return;
			case SearchPackage.SCOPE_SEARCH_REQUEST__SCHEMA_RULE:
				setSchemaRule((SchemaRule)newValue);
				return;
			case SearchPackage.SCOPE_SEARCH_REQUEST__DIAGRAM_RULE:
				setDiagramRule((DiagramRule)newValue);
				return;
			case SearchPackage.SCOPE_SEARCH_REQUEST__BUSINESS_AREA_RULE:
				setBusinessAreaRule((BusinessAreaRule)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting passes null to the setter, so the current child is detached and listeners are
		// notified just as for an explicit null.
		switch (featureID) {
			case SearchPackage.SCOPE_SEARCH_REQUEST__NOT_USED_RULE:
				setNotUsedRule((NotUsedRule)null);
				return;
			case SearchPackage.SCOPE_SEARCH_REQUEST__SCHEMA_RULE:
				setSchemaRule((SchemaRule)null);
				return;
			case SearchPackage.SCOPE_SEARCH_REQUEST__DIAGRAM_RULE:
				setDiagramRule((DiagramRule)null);
				return;
			case SearchPackage.SCOPE_SEARCH_REQUEST__BUSINESS_AREA_RULE:
				setBusinessAreaRule((BusinessAreaRule)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A feature counts as set exactly when its child field is non-null, matching eUnset, which
		// stores null.
		switch (featureID) {
			case SearchPackage.SCOPE_SEARCH_REQUEST__NOT_USED_RULE:
				return notUsedRule != null;
			case SearchPackage.SCOPE_SEARCH_REQUEST__SCHEMA_RULE:
				return schemaRule != null;
			case SearchPackage.SCOPE_SEARCH_REQUEST__DIAGRAM_RULE:
				return diagramRule != null;
			case SearchPackage.SCOPE_SEARCH_REQUEST__BUSINESS_AREA_RULE:
				return businessAreaRule != null;
		}
		return super.eIsSet(featureID);
	}

} //ScopeSearchRequestImpl
