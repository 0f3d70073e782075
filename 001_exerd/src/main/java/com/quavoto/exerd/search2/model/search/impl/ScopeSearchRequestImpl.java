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
	 * This method only swaps the field and queues a notification. It never touches the child's
	 * container link, which the setter and eInverseRemove handle.
	 */
	public NotificationChain basicSetNotUsedRule(NotUsedRule newNotUsedRule, NotificationChain msgs) {
		NotUsedRule oldNotUsedRule = notUsedRule;
		notUsedRule = newNotUsedRule;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldNotUsedRule, newNotUsedRule);
			// Notifications collect in one chain so that they are dispatched together after every
			// step has finished.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setNotUsedRule(NotUsedRule newNotUsedRule) {
		// The comparison is by identity. Assigning the current rule again skips the container
		// bookkeeping but still emits a SET whose old and new values are equal.
		if (newNotUsedRule != notUsedRule) {
			NotificationChain msgs = null;
			// The old rule is detached before the new one is attached. The offset
			// EOPPOSITE_FEATURE_BASE - 0 tells the child that the link is this object's
			// containment feature 0.
			if (notUsedRule != null)
				msgs = ((InternalEObject)notUsedRule).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			// Attaching makes this object the new rule's container. A rule moved here is therefore
			// taken out of its previous container.
			if (newNotUsedRule != null)
				msgs = ((InternalEObject)newNotUsedRule).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			// The field is assigned after the inverse calls, and its notification joins the same
			// chain.
			msgs = basicSetNotUsedRule(newNotUsedRule, msgs);
			// Listeners are notified only once the old rule is detached, the new one attached, and
			// the field updated.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newNotUsedRule, newNotUsedRule));
	}

	@Override
	public SchemaRule getSchemaRule() {
		return schemaRule;
	}

	public NotificationChain basicSetSchemaRule(SchemaRule newSchemaRule, NotificationChain msgs) {
		SchemaRule oldSchemaRule = schemaRule;
		schemaRule = newSchemaRule;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldSchemaRule, newSchemaRule);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setSchemaRule(SchemaRule newSchemaRule) {
		if (newSchemaRule != schemaRule) {
			NotificationChain msgs = null;
			if (schemaRule != null)
				msgs = ((InternalEObject)schemaRule).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newSchemaRule != null)
				msgs = ((InternalEObject)newSchemaRule).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetSchemaRule(newSchemaRule, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newSchemaRule, newSchemaRule));
	}

	@Override
	public DiagramRule getDiagramRule() {
		return diagramRule;
	}

	public NotificationChain basicSetDiagramRule(DiagramRule newDiagramRule, NotificationChain msgs) {
		DiagramRule oldDiagramRule = diagramRule;
		diagramRule = newDiagramRule;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldDiagramRule, newDiagramRule);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDiagramRule(DiagramRule newDiagramRule) {
		if (newDiagramRule != diagramRule) {
			NotificationChain msgs = null;
			if (diagramRule != null)
				msgs = ((InternalEObject)diagramRule).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newDiagramRule != null)
				msgs = ((InternalEObject)newDiagramRule).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetDiagramRule(newDiagramRule, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newDiagramRule, newDiagramRule));
	}

	@Override
	public BusinessAreaRule getBusinessAreaRule() {
		return businessAreaRule;
	}

	public NotificationChain basicSetBusinessAreaRule(BusinessAreaRule newBusinessAreaRule, NotificationChain msgs) {
		BusinessAreaRule oldBusinessAreaRule = businessAreaRule;
		businessAreaRule = newBusinessAreaRule;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldBusinessAreaRule, newBusinessAreaRule);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setBusinessAreaRule(BusinessAreaRule newBusinessAreaRule) {
		if (newBusinessAreaRule != businessAreaRule) {
			NotificationChain msgs = null;
			if (businessAreaRule != null)
				msgs = ((InternalEObject)businessAreaRule).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newBusinessAreaRule != null)
				msgs = ((InternalEObject)newBusinessAreaRule).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetBusinessAreaRule(newBusinessAreaRule, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newBusinessAreaRule, newBusinessAreaRule));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// This runs when a contained rule leaves this object from the child's side. It clears the
		// field directly and does not call back into the child, which would recurse.
		switch (featureID) {
			case 0:
				return basicSetNotUsedRule(null, msgs);
			case 1:
				return basicSetSchemaRule(null, msgs);
			case 2:
				return basicSetDiagramRule(null, msgs);
			case 3:
				return basicSetBusinessAreaRule(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getNotUsedRule();
			case 1:
				return getSchemaRule();
			case 2:
				return getDiagramRule();
			case 3:
				return getBusinessAreaRule();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setNotUsedRule((NotUsedRule)newValue);
				return;
			case 1:
				setSchemaRule((SchemaRule)newValue);
				return;
			case 2:
				setDiagramRule((DiagramRule)newValue);
				return;
			case 3:
				setBusinessAreaRule((BusinessAreaRule)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unsetting goes through the setter, so the current rule is detached and loses
				// this object as its container.
				setNotUsedRule((NotUsedRule)null);
				return;
			case 1:
				setSchemaRule((SchemaRule)null);
				return;
			case 2:
				setDiagramRule((DiagramRule)null);
				return;
			case 3:
				setBusinessAreaRule((BusinessAreaRule)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// These references have no default, so set simply means non-null.
				return notUsedRule != null;
			case 1:
				return schemaRule != null;
			case 2:
				return diagramRule != null;
			case 3:
				return businessAreaRule != null;
		}
		return super.eIsSet(featureID);
	}

} //ScopeSearchRequestImpl
