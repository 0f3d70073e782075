/*
 * Holds one search request as an EMF model object: ten child request references plus a SearchKind
 * attribute that starts as TABLE. Each public reference setter first detaches the old child and
 * attaches the new one through eInverseRemove/eInverseAdd, then writes the field through its
 * basicSet method. All resulting change notifications are collected in one chain and dispatched at
 * the end. The reflective eGet, eSet, eUnset and eIsSet map the package's feature IDs onto these
 * same getters and setters, so generic EMF code and typed callers see the same state and the same
 * notifications.
 */
package com.quavoto.exerd.search2.model.search.impl;

import com.quavoto.exerd.search2.model.search.ColumnSearchRequest;
import com.quavoto.exerd.search2.model.search.CommonSearchRequest;
import com.quavoto.exerd.search2.model.search.ConstraintSearchRequest;
import com.quavoto.exerd.search2.model.search.ExerdSearchRequest;
import com.quavoto.exerd.search2.model.search.FunctionSearchRequest;
import com.quavoto.exerd.search2.model.search.IndexSearchRequest;
import com.quavoto.exerd.search2.model.search.ProcedureSearchRequest;
import com.quavoto.exerd.search2.model.search.ScopeSearchRequest;
import com.quavoto.exerd.search2.model.search.SearchKind;
import com.quavoto.exerd.search2.model.search.SearchPackage;
import com.quavoto.exerd.search2.model.search.TableSearchRequest;
import com.quavoto.exerd.search2.model.search.TriggerSearchRequest;
import com.quavoto.exerd.search2.model.search.ViewSearchRequest;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * Extends EObjectImpl, so listener bookkeeping (eNotificationRequired, eNotify) and container
 * tracking come from EMF; this class adds only its own features and their feature-ID dispatch.
 */
public class ExerdSearchRequestImpl extends EObjectImpl implements ExerdSearchRequest {
	/**
	 * Child request references: each is null until set, and within this class is written only by
	 * its basicSet method, which both the public setter and eInverseRemove go through.
	 */
	protected CommonSearchRequest commonRequest;
	protected TableSearchRequest tableRequest;
	protected ColumnSearchRequest columnRequest;
	protected IndexSearchRequest indexRequest;
	protected ConstraintSearchRequest constraintRequest;
	/**
	 * Default kind, used as the initial value, as the stored value when setSearchKind receives
	 * null, and as the value eIsSet treats as unset.
	 */
	protected static final SearchKind SEARCH_KIND_EDEFAULT = SearchKind.TABLE;
	/**
	 * Within this class never null, because every write path replaces null with
	 * SEARCH_KIND_EDEFAULT.
	 */
	protected SearchKind searchKind = SEARCH_KIND_EDEFAULT;
	protected ViewSearchRequest viewRequest;
	protected TriggerSearchRequest triggerRequest;
	protected FunctionSearchRequest functionRequest;
	protected ProcedureSearchRequest procedureRequest;
	protected ScopeSearchRequest scopeRequest;

	/**
	 * Protected, so code outside this package and its subclasses cannot construct it directly;
	 * every reference field starts null and searchKind starts at TABLE.
	 */
	protected ExerdSearchRequestImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		// Tells EMF which EClass describes this object; the SearchPackage feature IDs used in the
		// switches below refer to that class's features.
		return SearchPackage.Literals.EXERD_SEARCH_REQUEST;
	}

	@Override
	public CommonSearchRequest getCommonRequest() {
		// Returns the stored reference as is, with no proxy resolution; null when no common
		// request was set or it has since been detached.
		return commonRequest;
	}

	/**
	 * Writes the field without touching either child's container link, so the caller must relink
	 * containers first (setCommonRequest and eInverseRemove both do). When listeners are present,
	 * a SET notification with old and new values is appended to msgs, or becomes the chain itself
	 * if msgs is null; the caller must dispatch the returned chain.
	 */
	public NotificationChain basicSetCommonRequest(CommonSearchRequest newCommonRequest, NotificationChain msgs) {
		CommonSearchRequest oldCommonRequest = commonRequest;
		commonRequest = newCommonRequest;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SearchPackage.EXERD_SEARCH_REQUEST__COMMON_REQUEST, oldCommonRequest, newCommonRequest);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setCommonRequest(CommonSearchRequest newCommonRequest) {
		// Identity comparison: passing the object already stored skips all container work and only
		// sends a touch notification whose old and new values are the same object.
		if (newCommonRequest != commonRequest) {
			NotificationChain msgs = null;
			// Detaches the old child first; EOPPOSITE_FEATURE_BASE minus the feature ID is EMF's
			// encoding for a reference with no declared opposite, so the child simply clears its
			// own container link.
			if (commonRequest != null)
				msgs = ((InternalEObject)commonRequest).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SearchPackage.EXERD_SEARCH_REQUEST__COMMON_REQUEST, null, msgs);
			// Attaches the new child with this object as its container; if the child already sits
			// in another container, EMF first removes it there, and those notifications join the
			// same chain.
			if (newCommonRequest != null)
				msgs = ((InternalEObject)newCommonRequest).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SearchPackage.EXERD_SEARCH_REQUEST__COMMON_REQUEST, null, msgs);
			// The field is written only after both children are relinked, so the SET notification
			// is the last one added to the chain.
			msgs = basicSetCommonRequest(newCommonRequest, msgs);
			// Delivers every queued notification together once state is consistent; msgs is null
			// only when no step produced a notification.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.EXERD_SEARCH_REQUEST__COMMON_REQUEST, newCommonRequest, newCommonRequest));
	}

	@Override
	public TableSearchRequest getTableRequest() {
		// Direct field read like getCommonRequest; null means no table request is held.
		return tableRequest;
	}

	/**
	 * Same pattern as basicSetCommonRequest for the table feature: stores the field and queues a
	 * SET notification, leaving container links to the caller.
	 */
	public NotificationChain basicSetTableRequest(TableSearchRequest newTableRequest, NotificationChain msgs) {
		TableSearchRequest oldTableRequest = tableRequest;
		tableRequest = newTableRequest;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SearchPackage.EXERD_SEARCH_REQUEST__TABLE_REQUEST, oldTableRequest, newTableRequest);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setTableRequest(TableSearchRequest newTableRequest) {
		// Same detach, attach, store and dispatch order as setCommonRequest: setting B while A is
		// held clears A's container, makes this object B's container, then sends one SET from A to
		// B.
		if (newTableRequest != tableRequest) {
			NotificationChain msgs = null;
			if (tableRequest != null)
				msgs = ((InternalEObject)tableRequest).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SearchPackage.EXERD_SEARCH_REQUEST__TABLE_REQUEST, null, msgs);
			if (newTableRequest != null)
				msgs = ((InternalEObject)newTableRequest).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SearchPackage.EXERD_SEARCH_REQUEST__TABLE_REQUEST, null, msgs);
			msgs = basicSetTableRequest(newTableRequest, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.EXERD_SEARCH_REQUEST__TABLE_REQUEST, newTableRequest, newTableRequest));
	}

	@Override
	public ColumnSearchRequest getColumnRequest() {
		// Returns the column request field directly, null when unset.
		return columnRequest;
	}

	/**
	 * Stores the column request and queues its SET notification; container links must already be
	 * handled by the caller.
	 */
	public NotificationChain basicSetColumnRequest(ColumnSearchRequest newColumnRequest, NotificationChain msgs) {
		ColumnSearchRequest oldColumnRequest = columnRequest;
		columnRequest = newColumnRequest;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SearchPackage.EXERD_SEARCH_REQUEST__COLUMN_REQUEST, oldColumnRequest, newColumnRequest);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setColumnRequest(ColumnSearchRequest newColumnRequest) {
		// Same sequence as setCommonRequest; setting null while a child is held only detaches it
		// and records a SET to null.
		if (newColumnRequest != columnRequest) {
			NotificationChain msgs = null;
			if (columnRequest != null)
				msgs = ((InternalEObject)columnRequest).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SearchPackage.EXERD_SEARCH_REQUEST__COLUMN_REQUEST, null, msgs);
			if (newColumnRequest != null)
				msgs = ((InternalEObject)newColumnRequest).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SearchPackage.EXERD_SEARCH_REQUEST__COLUMN_REQUEST, null, msgs);
			msgs = basicSetColumnRequest(newColumnRequest, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.EXERD_SEARCH_REQUEST__COLUMN_REQUEST, newColumnRequest, newColumnRequest));
	}

	@Override
	public IndexSearchRequest getIndexRequest() {
		// Returns the index request field directly, null when unset.
		return indexRequest;
	}

	/**
	 * Stores the index request and queues its SET notification without relinking containers.
	 */
	public NotificationChain basicSetIndexRequest(IndexSearchRequest newIndexRequest, NotificationChain msgs) {
		IndexSearchRequest oldIndexRequest = indexRequest;
		indexRequest = newIndexRequest;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SearchPackage.EXERD_SEARCH_REQUEST__INDEX_REQUEST, oldIndexRequest, newIndexRequest);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setIndexRequest(IndexSearchRequest newIndexRequest) {
		// Same detach, attach, store, dispatch sequence as the other reference setters, for the
		// index feature.
		if (newIndexRequest != indexRequest) {
			NotificationChain msgs = null;
			if (indexRequest != null)
				msgs = ((InternalEObject)indexRequest).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SearchPackage.EXERD_SEARCH_REQUEST__INDEX_REQUEST, null, msgs);
			if (newIndexRequest != null)
				msgs = ((InternalEObject)newIndexRequest).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SearchPackage.EXERD_SEARCH_REQUEST__INDEX_REQUEST, null, msgs);
			msgs = basicSetIndexRequest(newIndexRequest, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.EXERD_SEARCH_REQUEST__INDEX_REQUEST, newIndexRequest, newIndexRequest));
	}

	@Override
	public ConstraintSearchRequest getConstraintRequest() {
		// Returns the constraint request field directly, null when unset.
		return constraintRequest;
	}

	/**
	 * Stores the constraint request and queues its SET notification; the returned chain still has
	 * to be dispatched by the caller.
	 */
	public NotificationChain basicSetConstraintRequest(ConstraintSearchRequest newConstraintRequest, NotificationChain msgs) {
		ConstraintSearchRequest oldConstraintRequest = constraintRequest;
		constraintRequest = newConstraintRequest;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SearchPackage.EXERD_SEARCH_REQUEST__CONSTRAINT_REQUEST, oldConstraintRequest, newConstraintRequest);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setConstraintRequest(ConstraintSearchRequest newConstraintRequest) {
		// Same sequence as setCommonRequest; a repeat call with the held object only produces a
		// touch notification.
		if (newConstraintRequest != constraintRequest) {
			NotificationChain msgs = null;
			if (constraintRequest != null)
				msgs = ((InternalEObject)constraintRequest).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SearchPackage.EXERD_SEARCH_REQUEST__CONSTRAINT_REQUEST, null, msgs);
			if (newConstraintRequest != null)
				msgs = ((InternalEObject)newConstraintRequest).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SearchPackage.EXERD_SEARCH_REQUEST__CONSTRAINT_REQUEST, null, msgs);
			msgs = basicSetConstraintRequest(newConstraintRequest, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.EXERD_SEARCH_REQUEST__CONSTRAINT_REQUEST, newConstraintRequest, newConstraintRequest));
	}

	@Override
	public SearchKind getSearchKind() {
		// Returns TABLE until another kind is set.
		return searchKind;
	}

	@Override
	public void setSearchKind(SearchKind newSearchKind) {
		SearchKind oldSearchKind = searchKind;
		// A null argument is stored as TABLE, so setSearchKind(null) and eUnset have the same
		// effect.
		searchKind = newSearchKind == null ? SEARCH_KIND_EDEFAULT : newSearchKind;
		// Unlike the reference setters there is no equality check, so every call notifies when
		// listeners are present, even if the kind is unchanged; the new value reported is the
		// stored kind, not the raw argument.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.EXERD_SEARCH_REQUEST__SEARCH_KIND, oldSearchKind, searchKind));
	}

	@Override
	public ViewSearchRequest getViewRequest() {
		// Returns the view request field directly, null when unset.
		return viewRequest;
	}

	/**
	 * Stores the view request and queues its SET notification without relinking containers.
	 */
	public NotificationChain basicSetViewRequest(ViewSearchRequest newViewRequest, NotificationChain msgs) {
		ViewSearchRequest oldViewRequest = viewRequest;
		viewRequest = newViewRequest;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SearchPackage.EXERD_SEARCH_REQUEST__VIEW_REQUEST, oldViewRequest, newViewRequest);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setViewRequest(ViewSearchRequest newViewRequest) {
		// Same detach, attach, store, dispatch sequence as setCommonRequest, for the view feature.
		if (newViewRequest != viewRequest) {
			NotificationChain msgs = null;
			if (viewRequest != null)
				msgs = ((InternalEObject)viewRequest).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SearchPackage.EXERD_SEARCH_REQUEST__VIEW_REQUEST, null, msgs);
			if (newViewRequest != null)
				msgs = ((InternalEObject)newViewRequest).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SearchPackage.EXERD_SEARCH_REQUEST__VIEW_REQUEST, null, msgs);
			msgs = basicSetViewRequest(newViewRequest, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.EXERD_SEARCH_REQUEST__VIEW_REQUEST, newViewRequest, newViewRequest));
	}

	@Override
	public TriggerSearchRequest getTriggerRequest() {
		// Returns the trigger request field directly, null when unset.
		return triggerRequest;
	}

	/**
	 * Stores the trigger request and queues its SET notification; dispatching is left to the
	 * caller.
	 */
	public NotificationChain basicSetTriggerRequest(TriggerSearchRequest newTriggerRequest, NotificationChain msgs) {
		TriggerSearchRequest oldTriggerRequest = triggerRequest;
		triggerRequest = newTriggerRequest;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SearchPackage.EXERD_SEARCH_REQUEST__TRIGGER_REQUEST, oldTriggerRequest, newTriggerRequest);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setTriggerRequest(TriggerSearchRequest newTriggerRequest) {
		// Same sequence as the other reference setters; all notifications for the swap go out in
		// one dispatch.
		if (newTriggerRequest != triggerRequest) {
			NotificationChain msgs = null;
			if (triggerRequest != null)
				msgs = ((InternalEObject)triggerRequest).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SearchPackage.EXERD_SEARCH_REQUEST__TRIGGER_REQUEST, null, msgs);
			if (newTriggerRequest != null)
				msgs = ((InternalEObject)newTriggerRequest).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SearchPackage.EXERD_SEARCH_REQUEST__TRIGGER_REQUEST, null, msgs);
			msgs = basicSetTriggerRequest(newTriggerRequest, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.EXERD_SEARCH_REQUEST__TRIGGER_REQUEST, newTriggerRequest, newTriggerRequest));
	}

	@Override
	public FunctionSearchRequest getFunctionRequest() {
		// Returns the function request field directly, null when unset.
		return functionRequest;
	}

	/**
	 * Stores the function request and queues its SET notification without relinking containers.
	 */
	public NotificationChain basicSetFunctionRequest(FunctionSearchRequest newFunctionRequest, NotificationChain msgs) {
		FunctionSearchRequest oldFunctionRequest = functionRequest;
		functionRequest = newFunctionRequest;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SearchPackage.EXERD_SEARCH_REQUEST__FUNCTION_REQUEST, oldFunctionRequest, newFunctionRequest);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setFunctionRequest(FunctionSearchRequest newFunctionRequest) {
		// Same detach, attach, store, dispatch sequence as setCommonRequest, for the function
		// feature.
		if (newFunctionRequest != functionRequest) {
			NotificationChain msgs = null;
			if (functionRequest != null)
				msgs = ((InternalEObject)functionRequest).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SearchPackage.EXERD_SEARCH_REQUEST__FUNCTION_REQUEST, null, msgs);
			if (newFunctionRequest != null)
				msgs = ((InternalEObject)newFunctionRequest).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SearchPackage.EXERD_SEARCH_REQUEST__FUNCTION_REQUEST, null, msgs);
			msgs = basicSetFunctionRequest(newFunctionRequest, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.EXERD_SEARCH_REQUEST__FUNCTION_REQUEST, newFunctionRequest, newFunctionRequest));
	}

	@Override
	public ProcedureSearchRequest getProcedureRequest() {
		// Returns the procedure request field directly, null when unset.
		return procedureRequest;
	}

	/**
	 * Stores the procedure request and queues its SET notification; the returned chain still has
	 * to be dispatched.
	 */
	public NotificationChain basicSetProcedureRequest(ProcedureSearchRequest newProcedureRequest, NotificationChain msgs) {
		ProcedureSearchRequest oldProcedureRequest = procedureRequest;
		procedureRequest = newProcedureRequest;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SearchPackage.EXERD_SEARCH_REQUEST__PROCEDURE_REQUEST, oldProcedureRequest, newProcedureRequest);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setProcedureRequest(ProcedureSearchRequest newProcedureRequest) {
		// Same sequence as the other reference setters, for the procedure feature.
		if (newProcedureRequest != procedureRequest) {
			NotificationChain msgs = null;
			if (procedureRequest != null)
				msgs = ((InternalEObject)procedureRequest).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SearchPackage.EXERD_SEARCH_REQUEST__PROCEDURE_REQUEST, null, msgs);
			if (newProcedureRequest != null)
				msgs = ((InternalEObject)newProcedureRequest).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SearchPackage.EXERD_SEARCH_REQUEST__PROCEDURE_REQUEST, null, msgs);
			msgs = basicSetProcedureRequest(newProcedureRequest, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.EXERD_SEARCH_REQUEST__PROCEDURE_REQUEST, newProcedureRequest, newProcedureRequest));
	}

	@Override
	public ScopeSearchRequest getScopeRequest() {
		// Returns the scope request field directly, null when unset.
		return scopeRequest;
	}

	/**
	 * Stores the scope request and queues its SET notification without relinking containers.
	 */
	public NotificationChain basicSetScopeRequest(ScopeSearchRequest newScopeRequest, NotificationChain msgs) {
		ScopeSearchRequest oldScopeRequest = scopeRequest;
		scopeRequest = newScopeRequest;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SearchPackage.EXERD_SEARCH_REQUEST__SCOPE_REQUEST, oldScopeRequest, newScopeRequest);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setScopeRequest(ScopeSearchRequest newScopeRequest) {
		// Same detach, attach, store, dispatch sequence as setCommonRequest, for the scope
		// feature.
		if (newScopeRequest != scopeRequest) {
			NotificationChain msgs = null;
			if (scopeRequest != null)
				msgs = ((InternalEObject)scopeRequest).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SearchPackage.EXERD_SEARCH_REQUEST__SCOPE_REQUEST, null, msgs);
			if (newScopeRequest != null)
				msgs = ((InternalEObject)newScopeRequest).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SearchPackage.EXERD_SEARCH_REQUEST__SCOPE_REQUEST, null, msgs);
			msgs = basicSetScopeRequest(newScopeRequest, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.EXERD_SEARCH_REQUEST__SCOPE_REQUEST, newScopeRequest, newScopeRequest));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SearchPackage.EXERD_SEARCH_REQUEST__COMMON_REQUEST:
				return basicSetCommonRequest(null, msgs);
			case SearchPackage.EXERD_SEARCH_REQUEST__TABLE_REQUEST:
				return basicSetTableRequest(null, msgs);
			case SearchPackage.EXERD_SEARCH_REQUEST__COLUMN_REQUEST:
				return basicSetColumnRequest(null, msgs);
			case SearchPackage.EXERD_SEARCH_REQUEST__INDEX_REQUEST:
				return basicSetIndexRequest(null, msgs);
			case SearchPackage.EXERD_SEARCH_REQUEST__CONSTRAINT_REQUEST:
				return basicSetConstraintRequest(null, msgs);
			case SearchPackage.EXERD_SEARCH_REQUEST__VIEW_REQUEST:
				return basicSetViewRequest(null, msgs);
			case SearchPackage.EXERD_SEARCH_REQUEST__TRIGGER_REQUEST:
				return basicSetTriggerRequest(null, msgs);
			case SearchPackage.EXERD_SEARCH_REQUEST__FUNCTION_REQUEST:
				return basicSetFunctionRequest(null, msgs);
			case SearchPackage.EXERD_SEARCH_REQUEST__PROCEDURE_REQUEST:
				return basicSetProcedureRequest(null, msgs);
			case SearchPackage.EXERD_SEARCH_REQUEST__SCOPE_REQUEST:
				return basicSetScopeRequest(null, msgs);
		}
		// IDs not listed here, including SEARCH_KIND, which holds no child, go to EObjectImpl.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The resolve and coreType flags are not consulted, because each getter returns its field
		// directly.
		switch (featureID) {
			case SearchPackage.EXERD_SEARCH_REQUEST__COMMON_REQUEST:
				return getCommonRequest();
			case SearchPackage.EXERD_SEARCH_REQUEST__TABLE_REQUEST:
				return getTableRequest();
			case SearchPackage.EXERD_SEARCH_REQUEST__COLUMN_REQUEST:
				return getColumnRequest();
			case SearchPackage.EXERD_SEARCH_REQUEST__INDEX_REQUEST:
				return getIndexRequest();
			case SearchPackage.EXERD_SEARCH_REQUEST__CONSTRAINT_REQUEST:
				return getConstraintRequest();
			case SearchPackage.EXERD_SEARCH_REQUEST__SEARCH_KIND:
				return getSearchKind();
			case SearchPackage.EXERD_SEARCH_REQUEST__VIEW_REQUEST:
				return getViewRequest();
			case SearchPackage.EXERD_SEARCH_REQUEST__TRIGGER_REQUEST:
				return getTriggerRequest();
			case SearchPackage.EXERD_SEARCH_REQUEST__FUNCTION_REQUEST:
				return getFunctionRequest();
			case SearchPackage.EXERD_SEARCH_REQUEST__PROCEDURE_REQUEST:
				return getProcedureRequest();
			case SearchPackage.EXERD_SEARCH_REQUEST__SCOPE_REQUEST:
				return getScopeRequest();
		}
		// Feature IDs this class does not declare are answered by the superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Casts to the feature's type, so a value of the wrong type throws ClassCastException
		// before any state changes; null passes the cast and clears a reference or, for
		// SEARCH_KIND, stores TABLE.
		switch (featureID) {
			case SearchPackage.EXERD_SEARCH_REQUEST__COMMON_REQUEST:
				setCommonRequest((CommonSearchRequest)newValue);
				return;
			case SearchPackage.EXERD_SEARCH_REQUEST__TABLE_REQUEST:
				setTableRequest((TableSearchRequest)newValue);
				return;
			case SearchPackage.EXERD_SEARCH_REQUEST__COLUMN_REQUEST:
				setColumnRequest((ColumnSearchRequest)newValue);
				return;
			case SearchPackage.EXERD_SEARCH_REQUEST__INDEX_REQUEST:
				setIndexRequest((IndexSearchRequest)newValue);
				return;
			case SearchPackage.EXERD_SEARCH_REQUEST__CONSTRAINT_REQUEST:
				setConstraintRequest((ConstraintSearchRequest)newValue);
				return;
			case SearchPackage.EXERD_SEARCH_REQUEST__SEARCH_KIND:
				setSearchKind((SearchKind)newValue);
				return;
			case SearchPackage.EXERD_SEARCH_REQUEST__VIEW_REQUEST:
				setViewRequest((ViewSearchRequest)newValue);
				return;
			case SearchPackage.EXERD_SEARCH_REQUEST__TRIGGER_REQUEST:
				setTriggerRequest((TriggerSearchRequest)newValue);
				return;
			case SearchPackage.EXERD_SEARCH_REQUEST__FUNCTION_REQUEST:
				setFunctionRequest((FunctionSearchRequest)newValue);
				return;
			case SearchPackage.EXERD_SEARCH_REQUEST__PROCEDURE_REQUEST:
				setProcedureRequest((ProcedureSearchRequest)newValue);
				return;
			case SearchPackage.EXERD_SEARCH_REQUEST__SCOPE_REQUEST:
				setScopeRequest((ScopeSearchRequest)newValue);
				return;
		}
		// Unknown feature IDs are passed to the superclass.
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Routes through the public setters, so unsetting a reference detaches the child and
		// notifies exactly as setting null would.
		switch (featureID) {
			case SearchPackage.EXERD_SEARCH_REQUEST__COMMON_REQUEST:
				setCommonRequest((CommonSearchRequest)null);
				return;
			case SearchPackage.EXERD_SEARCH_REQUEST__TABLE_REQUEST:
				setTableRequest((TableSearchRequest)null);
				return;
			case SearchPackage.EXERD_SEARCH_REQUEST__COLUMN_REQUEST:
				setColumnRequest((ColumnSearchRequest)null);
				return;
			case SearchPackage.EXERD_SEARCH_REQUEST__INDEX_REQUEST:
				setIndexRequest((IndexSearchRequest)null);
				return;
			case SearchPackage.EXERD_SEARCH_REQUEST__CONSTRAINT_REQUEST:
				setConstraintRequest((ConstraintSearchRequest)null);
				return;
			case SearchPackage.EXERD_SEARCH_REQUEST__SEARCH_KIND:
				// Restores the default; afterwards eIsSet reports SEARCH_KIND as unset.
				setSearchKind(SEARCH_KIND_EDEFAULT);
				return;
			case SearchPackage.EXERD_SEARCH_REQUEST__VIEW_REQUEST:
				setViewRequest((ViewSearchRequest)null);
				return;
			case SearchPackage.EXERD_SEARCH_REQUEST__TRIGGER_REQUEST:
				setTriggerRequest((TriggerSearchRequest)null);
				return;
			case SearchPackage.EXERD_SEARCH_REQUEST__FUNCTION_REQUEST:
				setFunctionRequest((FunctionSearchRequest)null);
				return;
			case SearchPackage.EXERD_SEARCH_REQUEST__PROCEDURE_REQUEST:
				setProcedureRequest((ProcedureSearchRequest)null);
				return;
			case SearchPackage.EXERD_SEARCH_REQUEST__SCOPE_REQUEST:
				setScopeRequest((ScopeSearchRequest)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A reference counts as set whenever it is non-null.
		switch (featureID) {
			case SearchPackage.EXERD_SEARCH_REQUEST__COMMON_REQUEST:
				return commonRequest != null;
			case SearchPackage.EXERD_SEARCH_REQUEST__TABLE_REQUEST:
				return tableRequest != null;
			case SearchPackage.EXERD_SEARCH_REQUEST__COLUMN_REQUEST:
				return columnRequest != null;
			case SearchPackage.EXERD_SEARCH_REQUEST__INDEX_REQUEST:
				return indexRequest != null;
			case SearchPackage.EXERD_SEARCH_REQUEST__CONSTRAINT_REQUEST:
				return constraintRequest != null;
			case SearchPackage.EXERD_SEARCH_REQUEST__SEARCH_KIND:
				// Compares with the default, so a kind explicitly set to TABLE still reads as
				// unset: setSearchKind(TABLE) then eIsSet gives false, while any other kind gives
				// true.
				return searchKind != SEARCH_KIND_EDEFAULT;
			case SearchPackage.EXERD_SEARCH_REQUEST__VIEW_REQUEST:
				return viewRequest != null;
			case SearchPackage.EXERD_SEARCH_REQUEST__TRIGGER_REQUEST:
				return triggerRequest != null;
			case SearchPackage.EXERD_SEARCH_REQUEST__FUNCTION_REQUEST:
				return functionRequest != null;
			case SearchPackage.EXERD_SEARCH_REQUEST__PROCEDURE_REQUEST:
				return procedureRequest != null;
			case SearchPackage.EXERD_SEARCH_REQUEST__SCOPE_REQUEST:
				return scopeRequest != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without reading searchKind.
		if (eIsProxy()) return super.toString();

		// Appends only searchKind to the superclass text, giving for example a suffix of "
		// (searchKind: TABLE)"; the child requests are not printed.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (searchKind: ");
		result.append(searchKind);
		result.append(')');
		return result.toString();
	}

} //ExerdSearchRequestImpl
