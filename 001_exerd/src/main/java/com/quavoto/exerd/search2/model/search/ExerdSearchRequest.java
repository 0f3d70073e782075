package com.quavoto.exerd.search2.model.search;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Exerd Search Request</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.quavoto.exerd.search2.model.search.ExerdSearchRequest#getCommonRequest <em>Common Request</em>}</li>
 *   <li>{@link com.quavoto.exerd.search2.model.search.ExerdSearchRequest#getTableRequest <em>Table Request</em>}</li>
 *   <li>{@link com.quavoto.exerd.search2.model.search.ExerdSearchRequest#getColumnRequest <em>Column Request</em>}</li>
 *   <li>{@link com.quavoto.exerd.search2.model.search.ExerdSearchRequest#getIndexRequest <em>Index Request</em>}</li>
 *   <li>{@link com.quavoto.exerd.search2.model.search.ExerdSearchRequest#getConstraintRequest <em>Constraint Request</em>}</li>
 *   <li>{@link com.quavoto.exerd.search2.model.search.ExerdSearchRequest#getSearchKind <em>Search Kind</em>}</li>
 *   <li>{@link com.quavoto.exerd.search2.model.search.ExerdSearchRequest#getViewRequest <em>View Request</em>}</li>
 *   <li>{@link com.quavoto.exerd.search2.model.search.ExerdSearchRequest#getTriggerRequest <em>Trigger Request</em>}</li>
 *   <li>{@link com.quavoto.exerd.search2.model.search.ExerdSearchRequest#getFunctionRequest <em>Function Request</em>}</li>
 *   <li>{@link com.quavoto.exerd.search2.model.search.ExerdSearchRequest#getProcedureRequest <em>Procedure Request</em>}</li>
 *   <li>{@link com.quavoto.exerd.search2.model.search.ExerdSearchRequest#getScopeRequest <em>Scope Request</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public interface ExerdSearchRequest extends EObject {
	/**
	 * Returns the value of the '<em><b>Common Request</b></em>' containment reference.
	 * @return the value of the '<em>Common Request</em>' containment reference.
	 * @see #setCommonRequest(CommonSearchRequest)
	 * @generated
	 */
	CommonSearchRequest getCommonRequest();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.search2.model.search.ExerdSearchRequest#getCommonRequest <em>Common Request</em>}' containment reference.
	 * @param value the new value of the '<em>Common Request</em>' containment reference.
	 * @see #getCommonRequest()
	 * @generated
	 */
	void setCommonRequest(CommonSearchRequest value);

	/**
	 * Returns the value of the '<em><b>Table Request</b></em>' containment reference.
	 * @return the value of the '<em>Table Request</em>' containment reference.
	 * @see #setTableRequest(TableSearchRequest)
	 * @generated
	 */
	TableSearchRequest getTableRequest();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.search2.model.search.ExerdSearchRequest#getTableRequest <em>Table Request</em>}' containment reference.
	 * @param value the new value of the '<em>Table Request</em>' containment reference.
	 * @see #getTableRequest()
	 * @generated
	 */
	void setTableRequest(TableSearchRequest value);

	/**
	 * Returns the value of the '<em><b>Column Request</b></em>' containment reference.
	 * @return the value of the '<em>Column Request</em>' containment reference.
	 * @see #setColumnRequest(ColumnSearchRequest)
	 * @generated
	 */
	ColumnSearchRequest getColumnRequest();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.search2.model.search.ExerdSearchRequest#getColumnRequest <em>Column Request</em>}' containment reference.
	 * @param value the new value of the '<em>Column Request</em>' containment reference.
	 * @see #getColumnRequest()
	 * @generated
	 */
	void setColumnRequest(ColumnSearchRequest value);

	/**
	 * Returns the value of the '<em><b>Index Request</b></em>' containment reference.
	 * @return the value of the '<em>Index Request</em>' containment reference.
	 * @see #setIndexRequest(IndexSearchRequest)
	 * @generated
	 */
	IndexSearchRequest getIndexRequest();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.search2.model.search.ExerdSearchRequest#getIndexRequest <em>Index Request</em>}' containment reference.
	 * @param value the new value of the '<em>Index Request</em>' containment reference.
	 * @see #getIndexRequest()
	 * @generated
	 */
	void setIndexRequest(IndexSearchRequest value);

	/**
	 * Returns the value of the '<em><b>Constraint Request</b></em>' containment reference.
	 * @return the value of the '<em>Constraint Request</em>' containment reference.
	 * @see #setConstraintRequest(ConstraintSearchRequest)
	 * @generated
	 */
	ConstraintSearchRequest getConstraintRequest();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.search2.model.search.ExerdSearchRequest#getConstraintRequest <em>Constraint Request</em>}' containment reference.
	 * @param value the new value of the '<em>Constraint Request</em>' containment reference.
	 * @see #getConstraintRequest()
	 * @generated
	 */
	void setConstraintRequest(ConstraintSearchRequest value);

	/**
	 * Returns the value of the '<em><b>Search Kind</b></em>' attribute.
	 * @return the value of the '<em>Search Kind</em>' attribute.
	 * @see com.quavoto.exerd.search2.model.search.SearchKind
	 * @see #setSearchKind(SearchKind)
	 * @generated
	 */
	SearchKind getSearchKind();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.search2.model.search.ExerdSearchRequest#getSearchKind <em>Search Kind</em>}' attribute.
	 * @param value the new value of the '<em>Search Kind</em>' attribute.
	 * @see com.quavoto.exerd.search2.model.search.SearchKind
	 * @see #getSearchKind()
	 * @generated
	 */
	void setSearchKind(SearchKind value);

	/**
	 * Returns the value of the '<em><b>View Request</b></em>' containment reference.
	 * @return the value of the '<em>View Request</em>' containment reference.
	 * @see #setViewRequest(ViewSearchRequest)
	 * @generated
	 */
	ViewSearchRequest getViewRequest();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.search2.model.search.ExerdSearchRequest#getViewRequest <em>View Request</em>}' containment reference.
	 * @param value the new value of the '<em>View Request</em>' containment reference.
	 * @see #getViewRequest()
	 * @generated
	 */
	void setViewRequest(ViewSearchRequest value);

	/**
	 * Returns the value of the '<em><b>Trigger Request</b></em>' containment reference.
	 * @return the value of the '<em>Trigger Request</em>' containment reference.
	 * @see #setTriggerRequest(TriggerSearchRequest)
	 * @generated
	 */
	TriggerSearchRequest getTriggerRequest();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.search2.model.search.ExerdSearchRequest#getTriggerRequest <em>Trigger Request</em>}' containment reference.
	 * @param value the new value of the '<em>Trigger Request</em>' containment reference.
	 * @see #getTriggerRequest()
	 * @generated
	 */
	void setTriggerRequest(TriggerSearchRequest value);

	/**
	 * Returns the value of the '<em><b>Function Request</b></em>' containment reference.
	 * @return the value of the '<em>Function Request</em>' containment reference.
	 * @see #setFunctionRequest(FunctionSearchRequest)
	 * @generated
	 */
	FunctionSearchRequest getFunctionRequest();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.search2.model.search.ExerdSearchRequest#getFunctionRequest <em>Function Request</em>}' containment reference.
	 * @param value the new value of the '<em>Function Request</em>' containment reference.
	 * @see #getFunctionRequest()
	 * @generated
	 */
	void setFunctionRequest(FunctionSearchRequest value);

	/**
	 * Returns the value of the '<em><b>Procedure Request</b></em>' containment reference.
	 * @return the value of the '<em>Procedure Request</em>' containment reference.
	 * @see #setProcedureRequest(ProcedureSearchRequest)
	 * @generated
	 */
	ProcedureSearchRequest getProcedureRequest();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.search2.model.search.ExerdSearchRequest#getProcedureRequest <em>Procedure Request</em>}' containment reference.
	 * @param value the new value of the '<em>Procedure Request</em>' containment reference.
	 * @see #getProcedureRequest()
	 * @generated
	 */
	void setProcedureRequest(ProcedureSearchRequest value);

	/**
	 * Returns the value of the '<em><b>Scope Request</b></em>' containment reference.
	 * @return the value of the '<em>Scope Request</em>' containment reference.
	 * @see #setScopeRequest(ScopeSearchRequest)
	 * @generated
	 */
	ScopeSearchRequest getScopeRequest();

	/**
	 * Sets the value of the '{@link com.quavoto.exerd.search2.model.search.ExerdSearchRequest#getScopeRequest <em>Scope Request</em>}' containment reference.
	 * @param value the new value of the '<em>Scope Request</em>' containment reference.
	 * @see #getScopeRequest()
	 * @generated
	 */
	void setScopeRequest(ScopeSearchRequest value);

} // ExerdSearchRequest
