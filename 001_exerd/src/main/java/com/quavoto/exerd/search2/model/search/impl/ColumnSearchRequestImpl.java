/*
 * Holds up to five rules of a column search, one each for the column type, domain, data type, null
 * flag and default value, and keeps each one as a contained child. Every feature follows one
 * pattern. Its setter detaches the old child and attaches the new one through inverse calls, and
 * its basicSet method swaps the field and queues a SET notification. The reflective eGet, eSet,
 * eUnset, eIsSet and eInverseRemove switch on the feature IDs from SearchPackage and pass any
 * other ID to the superclass.
 */
package com.quavoto.exerd.search2.model.search.impl;

import com.quavoto.exerd.search2.model.search.BooleanRule;
import com.quavoto.exerd.search2.model.search.ColumnSearchRequest;
import com.quavoto.exerd.search2.model.search.ColumnTypeRule;
import com.quavoto.exerd.search2.model.search.SearchPackage;
import com.quavoto.exerd.search2.model.search.TextRule;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>ColumnSearchRequest</b></em>': its rules are contained.
 */
public class ColumnSearchRequestImpl extends TypeSearchRequestImpl implements ColumnSearchRequest {
	/**
	 * Each rule field is null until it is set, and in this class it is assigned only in its
	 * basicSet method, so notifications and containment change together.
	 */
	protected ColumnTypeRule columnTypeRule;

	protected TextRule domainRule;

	protected TextRule dataTypeRule;

	protected BooleanRule nullRule;

	protected TextRule defaultValueRule;

	protected ColumnSearchRequestImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Ties this object to its metaclass in SearchPackage, which the reflective access and the
		// feature IDs used below belong to.
		return SearchPackage.Literals.COLUMN_SEARCH_REQUEST;
	}

	@Override
	public ColumnTypeRule getColumnTypeRule() {
		return columnTypeRule;
	}

	/**
	 * Assigns the field without touching either child's container. When anyone listens, it adds a
	 * SET notification carrying the old and new value to msgs. It dispatches nothing, so the
	 * caller must dispatch the returned chain; setColumnTypeRule and eInverseRemove both end here.
	 */
	public NotificationChain basicSetColumnTypeRule(ColumnTypeRule newColumnTypeRule, NotificationChain msgs) {
		ColumnTypeRule oldColumnTypeRule = columnTypeRule;
		columnTypeRule = newColumnTypeRule;
		// eNotificationRequired is false when no adapter is attached or delivery is off, and then
		// no notification object is built.
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SearchPackage.COLUMN_SEARCH_REQUEST__COLUMN_TYPE_RULE, oldColumnTypeRule, newColumnTypeRule);
			// The first notification becomes the chain itself and later ones are appended, so one
			// dispatch sends them all.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setColumnTypeRule(ColumnTypeRule newColumnTypeRule) {
		// Setting the same rule again skips the inverse calls and only sends a touch notification
		// whose old and new value are equal.
		if (newColumnTypeRule != columnTypeRule) {
			NotificationChain msgs = null;
			// The old child is told that it leaves this container; EOPPOSITE_FEATURE_BASE minus
			// the feature ID is how EMF marks a containment link that has no named opposite.
			if (columnTypeRule != null)
				msgs = ((InternalEObject)columnTypeRule).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SearchPackage.COLUMN_SEARCH_REQUEST__COLUMN_TYPE_RULE, null, msgs);
			// The new child takes this request as its container, with the same encoded feature ID.
			if (newColumnTypeRule != null)
				msgs = ((InternalEObject)newColumnTypeRule).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SearchPackage.COLUMN_SEARCH_REQUEST__COLUMN_TYPE_RULE, null, msgs);
			// The field changes only after both inverse calls, and its notification joins theirs
			// in the same chain.
			msgs = basicSetColumnTypeRule(newColumnTypeRule, msgs);
			// msgs stays null when nothing listens, and then there is nothing to send.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.COLUMN_SEARCH_REQUEST__COLUMN_TYPE_RULE, newColumnTypeRule, newColumnTypeRule));
	}

	@Override
	public TextRule getDomainRule() {
		return domainRule;
	}

	public NotificationChain basicSetDomainRule(TextRule newDomainRule, NotificationChain msgs) {
		TextRule oldDomainRule = domainRule;
		domainRule = newDomainRule;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SearchPackage.COLUMN_SEARCH_REQUEST__DOMAIN_RULE, oldDomainRule, newDomainRule);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDomainRule(TextRule newDomainRule) {
		// The same steps as in setColumnTypeRule, here for the domain rule.
		if (newDomainRule != domainRule) {
			NotificationChain msgs = null;
			if (domainRule != null)
				msgs = ((InternalEObject)domainRule).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SearchPackage.COLUMN_SEARCH_REQUEST__DOMAIN_RULE, null, msgs);
			if (newDomainRule != null)
				msgs = ((InternalEObject)newDomainRule).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SearchPackage.COLUMN_SEARCH_REQUEST__DOMAIN_RULE, null, msgs);
			msgs = basicSetDomainRule(newDomainRule, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.COLUMN_SEARCH_REQUEST__DOMAIN_RULE, newDomainRule, newDomainRule));
	}

	@Override
	public TextRule getDataTypeRule() {
		return dataTypeRule;
	}

	public NotificationChain basicSetDataTypeRule(TextRule newDataTypeRule, NotificationChain msgs) {
		TextRule oldDataTypeRule = dataTypeRule;
		dataTypeRule = newDataTypeRule;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SearchPackage.COLUMN_SEARCH_REQUEST__DATA_TYPE_RULE, oldDataTypeRule, newDataTypeRule);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDataTypeRule(TextRule newDataTypeRule) {
		if (newDataTypeRule != dataTypeRule) {
			NotificationChain msgs = null;
			if (dataTypeRule != null)
				msgs = ((InternalEObject)dataTypeRule).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SearchPackage.COLUMN_SEARCH_REQUEST__DATA_TYPE_RULE, null, msgs);
			if (newDataTypeRule != null)
				msgs = ((InternalEObject)newDataTypeRule).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SearchPackage.COLUMN_SEARCH_REQUEST__DATA_TYPE_RULE, null, msgs);
			msgs = basicSetDataTypeRule(newDataTypeRule, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.COLUMN_SEARCH_REQUEST__DATA_TYPE_RULE, newDataTypeRule, newDataTypeRule));
	}

	/**
	 * The null rule is the only BooleanRule among the five; the domain, data type and default
	 * value rules are TextRules.
	 */
	@Override
	public BooleanRule getNullRule() {
		return nullRule;
	}

	public NotificationChain basicSetNullRule(BooleanRule newNullRule, NotificationChain msgs) {
		BooleanRule oldNullRule = nullRule;
		nullRule = newNullRule;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SearchPackage.COLUMN_SEARCH_REQUEST__NULL_RULE, oldNullRule, newNullRule);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setNullRule(BooleanRule newNullRule) {
		if (newNullRule != nullRule) {
			NotificationChain msgs = null;
			if (nullRule != null)
				msgs = ((InternalEObject)nullRule).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SearchPackage.COLUMN_SEARCH_REQUEST__NULL_RULE, null, msgs);
			if (newNullRule != null)
				msgs = ((InternalEObject)newNullRule).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SearchPackage.COLUMN_SEARCH_REQUEST__NULL_RULE, null, msgs);
			msgs = basicSetNullRule(newNullRule, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.COLUMN_SEARCH_REQUEST__NULL_RULE, newNullRule, newNullRule));
	}

	@Override
	public TextRule getDefaultValueRule() {
		return defaultValueRule;
	}

	public NotificationChain basicSetDefaultValueRule(TextRule newDefaultValueRule, NotificationChain msgs) {
		TextRule oldDefaultValueRule = defaultValueRule;
		defaultValueRule = newDefaultValueRule;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SearchPackage.COLUMN_SEARCH_REQUEST__DEFAULT_VALUE_RULE, oldDefaultValueRule, newDefaultValueRule);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setDefaultValueRule(TextRule newDefaultValueRule) {
		if (newDefaultValueRule != defaultValueRule) {
			NotificationChain msgs = null;
			if (defaultValueRule != null)
				msgs = ((InternalEObject)defaultValueRule).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SearchPackage.COLUMN_SEARCH_REQUEST__DEFAULT_VALUE_RULE, null, msgs);
			if (newDefaultValueRule != null)
				msgs = ((InternalEObject)newDefaultValueRule).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SearchPackage.COLUMN_SEARCH_REQUEST__DEFAULT_VALUE_RULE, null, msgs);
			msgs = basicSetDefaultValueRule(newDefaultValueRule, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.COLUMN_SEARCH_REQUEST__DEFAULT_VALUE_RULE, newDefaultValueRule, newDefaultValueRule));
	}

	/**
	 * EMF calls this on the request when one of its children is taken out of it, for instance when
	 * the child is put into another container. Clearing the field with basicSet alone, not with
	 * the setter, keeps the child from being sent another inverse call.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SearchPackage.COLUMN_SEARCH_REQUEST__COLUMN_TYPE_RULE:
				return basicSetColumnTypeRule(null, msgs);
			case SearchPackage.COLUMN_SEARCH_REQUEST__DOMAIN_RULE:
				return basicSetDomainRule(null, msgs);
			case SearchPackage.COLUMN_SEARCH_REQUEST__DATA_TYPE_RULE:
				return basicSetDataTypeRule(null, msgs);
			case SearchPackage.COLUMN_SEARCH_REQUEST__NULL_RULE:
				return basicSetNullRule(null, msgs);
			case SearchPackage.COLUMN_SEARCH_REQUEST__DEFAULT_VALUE_RULE:
				return basicSetDefaultValueRule(null, msgs);
		}
		// Any other feature ID goes to TypeSearchRequestImpl.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * resolve and coreType are not used here: each rule is returned straight from its field.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SearchPackage.COLUMN_SEARCH_REQUEST__COLUMN_TYPE_RULE:
				return getColumnTypeRule();
			case SearchPackage.COLUMN_SEARCH_REQUEST__DOMAIN_RULE:
				return getDomainRule();
			case SearchPackage.COLUMN_SEARCH_REQUEST__DATA_TYPE_RULE:
				return getDataTypeRule();
			case SearchPackage.COLUMN_SEARCH_REQUEST__NULL_RULE:
				return getNullRule();
			case SearchPackage.COLUMN_SEARCH_REQUEST__DEFAULT_VALUE_RULE:
				return getDefaultValueRule();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * newValue is cast to the feature's rule type, so a value of another type throws
	 * ClassCastException; going through the setter keeps containment and notifications in step.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SearchPackage.COLUMN_SEARCH_REQUEST__COLUMN_TYPE_RULE:
				setColumnTypeRule((ColumnTypeRule)newValue);
				return;
			case SearchPackage.COLUMN_SEARCH_REQUEST__DOMAIN_RULE:
				setDomainRule((TextRule)newValue);
				return;
			case SearchPackage.COLUMN_SEARCH_REQUEST__DATA_TYPE_RULE:
				setDataTypeRule((TextRule)newValue);
				return;
			case SearchPackage.COLUMN_SEARCH_REQUEST__NULL_RULE:
				setNullRule((BooleanRule)newValue);
				return;
			case SearchPackage.COLUMN_SEARCH_REQUEST__DEFAULT_VALUE_RULE:
				setDefaultValueRule((TextRule)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting sets the rule to null through the setter, so the old child is detached and a SET
	 * notification goes out.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SearchPackage.COLUMN_SEARCH_REQUEST__COLUMN_TYPE_RULE:
				setColumnTypeRule((ColumnTypeRule)null);
				return;
			case SearchPackage.COLUMN_SEARCH_REQUEST__DOMAIN_RULE:
				setDomainRule((TextRule)null);
				return;
			case SearchPackage.COLUMN_SEARCH_REQUEST__DATA_TYPE_RULE:
				setDataTypeRule((TextRule)null);
				return;
			case SearchPackage.COLUMN_SEARCH_REQUEST__NULL_RULE:
				setNullRule((BooleanRule)null);
				return;
			case SearchPackage.COLUMN_SEARCH_REQUEST__DEFAULT_VALUE_RULE:
				setDefaultValueRule((TextRule)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A rule feature counts as set exactly when its field is not null; there is no other default
	 * to compare with.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SearchPackage.COLUMN_SEARCH_REQUEST__COLUMN_TYPE_RULE:
				return columnTypeRule != null;
			case SearchPackage.COLUMN_SEARCH_REQUEST__DOMAIN_RULE:
				return domainRule != null;
			case SearchPackage.COLUMN_SEARCH_REQUEST__DATA_TYPE_RULE:
				return dataTypeRule != null;
			case SearchPackage.COLUMN_SEARCH_REQUEST__NULL_RULE:
				return nullRule != null;
			case SearchPackage.COLUMN_SEARCH_REQUEST__DEFAULT_VALUE_RULE:
				return defaultValueRule != null;
		}
		return super.eIsSet(featureID);
	}

} // ColumnSearchRequestImpl
