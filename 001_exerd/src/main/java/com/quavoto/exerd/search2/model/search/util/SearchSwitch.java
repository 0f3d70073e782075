package com.quavoto.exerd.search2.model.search.util;

import com.quavoto.exerd.search2.model.search.BooleanRule;
import com.quavoto.exerd.search2.model.search.BusinessAreaRule;
import com.quavoto.exerd.search2.model.search.ColumnSearchRequest;
import com.quavoto.exerd.search2.model.search.ColumnTypeRule;
import com.quavoto.exerd.search2.model.search.CommonSearchRequest;
import com.quavoto.exerd.search2.model.search.ConstraintSearchRequest;
import com.quavoto.exerd.search2.model.search.DiagramRule;
import com.quavoto.exerd.search2.model.search.ExerdSearchRequest;
import com.quavoto.exerd.search2.model.search.FunctionSearchRequest;
import com.quavoto.exerd.search2.model.search.IndexSearchRequest;
import com.quavoto.exerd.search2.model.search.NotUsedRule;
import com.quavoto.exerd.search2.model.search.ProcedureSearchRequest;
import com.quavoto.exerd.search2.model.search.SchemaRule;
import com.quavoto.exerd.search2.model.search.ScopeSearchRequest;
import com.quavoto.exerd.search2.model.search.SearchPackage;
import com.quavoto.exerd.search2.model.search.SearchResultItem;
import com.quavoto.exerd.search2.model.search.SearchRule;
import com.quavoto.exerd.search2.model.search.TableSearchRequest;
import com.quavoto.exerd.search2.model.search.TextRule;
import com.quavoto.exerd.search2.model.search.TriggerSearchRequest;
import com.quavoto.exerd.search2.model.search.TypeSearchRequest;
import com.quavoto.exerd.search2.model.search.ViewSearchRequest;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance
 * hierarchy. It supports the call {@link #doSwitch(EObject) doSwitch(object)}
 * to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object and proceeding up the inheritance
 * hierarchy until a non-null result is returned, which is the result of the
 * switch. <!-- end-user-doc -->
 * 
 * @see com.quavoto.exerd.search2.model.search.SearchPackage
 * @generated
 */
public class SearchSwitch<T> {
	/**
	 * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static SearchPackage modelPackage;

	/**
	 * Creates an instance of the switch. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public SearchSwitch() {
		if (modelPackage == null) {
			modelPackage = SearchPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a
	 * non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a
	 * non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(
					eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a
	 * non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 * @generated
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
		case SearchPackage.TABLE_SEARCH_REQUEST: {
			TableSearchRequest tableSearchRequest = (TableSearchRequest) theEObject;
			T result = caseTableSearchRequest(tableSearchRequest);
			if (result == null)
				result = caseTypeSearchRequest(tableSearchRequest);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SearchPackage.TYPE_SEARCH_REQUEST: {
			TypeSearchRequest typeSearchRequest = (TypeSearchRequest) theEObject;
			T result = caseTypeSearchRequest(typeSearchRequest);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SearchPackage.COLUMN_SEARCH_REQUEST: {
			ColumnSearchRequest columnSearchRequest = (ColumnSearchRequest) theEObject;
			T result = caseColumnSearchRequest(columnSearchRequest);
			if (result == null)
				result = caseTypeSearchRequest(columnSearchRequest);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SearchPackage.VIEW_SEARCH_REQUEST: {
			ViewSearchRequest viewSearchRequest = (ViewSearchRequest) theEObject;
			T result = caseViewSearchRequest(viewSearchRequest);
			if (result == null)
				result = caseTypeSearchRequest(viewSearchRequest);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SearchPackage.TRIGGER_SEARCH_REQUEST: {
			TriggerSearchRequest triggerSearchRequest = (TriggerSearchRequest) theEObject;
			T result = caseTriggerSearchRequest(triggerSearchRequest);
			if (result == null)
				result = caseTypeSearchRequest(triggerSearchRequest);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SearchPackage.FUNCTION_SEARCH_REQUEST: {
			FunctionSearchRequest functionSearchRequest = (FunctionSearchRequest) theEObject;
			T result = caseFunctionSearchRequest(functionSearchRequest);
			if (result == null)
				result = caseTypeSearchRequest(functionSearchRequest);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SearchPackage.PROCEDURE_SEARCH_REQUEST: {
			ProcedureSearchRequest procedureSearchRequest = (ProcedureSearchRequest) theEObject;
			T result = caseProcedureSearchRequest(procedureSearchRequest);
			if (result == null)
				result = caseTypeSearchRequest(procedureSearchRequest);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SearchPackage.TEXT_RULE: {
			TextRule textRule = (TextRule) theEObject;
			T result = caseTextRule(textRule);
			if (result == null)
				result = caseSearchRule(textRule);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SearchPackage.SEARCH_RULE: {
			SearchRule searchRule = (SearchRule) theEObject;
			T result = caseSearchRule(searchRule);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SearchPackage.COLUMN_TYPE_RULE: {
			ColumnTypeRule columnTypeRule = (ColumnTypeRule) theEObject;
			T result = caseColumnTypeRule(columnTypeRule);
			if (result == null)
				result = caseSearchRule(columnTypeRule);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SearchPackage.SEARCH_RESULT_ITEM: {
			SearchResultItem searchResultItem = (SearchResultItem) theEObject;
			T result = caseSearchResultItem(searchResultItem);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SearchPackage.BOOLEAN_RULE: {
			BooleanRule booleanRule = (BooleanRule) theEObject;
			T result = caseBooleanRule(booleanRule);
			if (result == null)
				result = caseSearchRule(booleanRule);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SearchPackage.CONSTRAINT_SEARCH_REQUEST: {
			ConstraintSearchRequest constraintSearchRequest = (ConstraintSearchRequest) theEObject;
			T result = caseConstraintSearchRequest(constraintSearchRequest);
			if (result == null)
				result = caseTypeSearchRequest(constraintSearchRequest);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SearchPackage.INDEX_SEARCH_REQUEST: {
			IndexSearchRequest indexSearchRequest = (IndexSearchRequest) theEObject;
			T result = caseIndexSearchRequest(indexSearchRequest);
			if (result == null)
				result = caseTypeSearchRequest(indexSearchRequest);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SearchPackage.COMMON_SEARCH_REQUEST: {
			CommonSearchRequest commonSearchRequest = (CommonSearchRequest) theEObject;
			T result = caseCommonSearchRequest(commonSearchRequest);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SearchPackage.EXERD_SEARCH_REQUEST: {
			ExerdSearchRequest exerdSearchRequest = (ExerdSearchRequest) theEObject;
			T result = caseExerdSearchRequest(exerdSearchRequest);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SearchPackage.NOT_USED_RULE: {
			NotUsedRule notUsedRule = (NotUsedRule) theEObject;
			T result = caseNotUsedRule(notUsedRule);
			if (result == null)
				result = caseSearchRule(notUsedRule);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SearchPackage.SCHEMA_RULE: {
			SchemaRule schemaRule = (SchemaRule) theEObject;
			T result = caseSchemaRule(schemaRule);
			if (result == null)
				result = caseSearchRule(schemaRule);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SearchPackage.DIAGRAM_RULE: {
			DiagramRule diagramRule = (DiagramRule) theEObject;
			T result = caseDiagramRule(diagramRule);
			if (result == null)
				result = caseSearchRule(diagramRule);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SearchPackage.BUSINESS_AREA_RULE: {
			BusinessAreaRule businessAreaRule = (BusinessAreaRule) theEObject;
			T result = caseBusinessAreaRule(businessAreaRule);
			if (result == null)
				result = caseSearchRule(businessAreaRule);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case SearchPackage.SCOPE_SEARCH_REQUEST: {
			ScopeSearchRequest scopeSearchRequest = (ScopeSearchRequest) theEObject;
			T result = caseScopeSearchRequest(scopeSearchRequest);
			if (result == null)
				result = caseTypeSearchRequest(scopeSearchRequest);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		default:
			return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Table Search Request</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Table Search Request</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTableSearchRequest(TableSearchRequest object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Type Search Request</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Type Search Request</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTypeSearchRequest(TypeSearchRequest object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Column Search Request</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Column Search Request</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseColumnSearchRequest(ColumnSearchRequest object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>View Search Request</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>View Search Request</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseViewSearchRequest(ViewSearchRequest object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Trigger Search Request</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Trigger Search Request</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTriggerSearchRequest(TriggerSearchRequest object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Function Search Request</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Function Search Request</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFunctionSearchRequest(FunctionSearchRequest object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Procedure Search Request</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Procedure Search Request</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseProcedureSearchRequest(ProcedureSearchRequest object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Text Rule</em>'. <!-- begin-user-doc --> This implementation returns
	 * null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Text Rule</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseTextRule(TextRule object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Rule</em>'. <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Rule</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSearchRule(SearchRule object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Column Type Rule</em>'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Column Type Rule</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseColumnTypeRule(ColumnTypeRule object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Result Item</em>'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Result Item</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSearchResultItem(SearchResultItem object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Boolean Rule</em>'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Boolean Rule</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBooleanRule(BooleanRule object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Constraint Search Request</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Constraint Search Request</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseConstraintSearchRequest(ConstraintSearchRequest object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Index Search Request</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Index Search Request</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseIndexSearchRequest(IndexSearchRequest object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Common Search Request</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Common Search Request</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseCommonSearchRequest(CommonSearchRequest object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Exerd Search Request</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Exerd Search Request</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseExerdSearchRequest(ExerdSearchRequest object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Diagram Rule</em>'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Diagram Rule</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDiagramRule(DiagramRule object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Business Area Rule</em>'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Business Area Rule</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseBusinessAreaRule(BusinessAreaRule object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Not Used Rule</em>'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Not Used Rule</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNotUsedRule(NotUsedRule object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Schema Rule</em>'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Schema Rule</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSchemaRule(SchemaRule object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>Scope Search Request</em>'. <!-- begin-user-doc --> This
	 * implementation returns null; returning a non-null result will terminate
	 * the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>Scope Search Request</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseScopeSearchRequest(ScopeSearchRequest object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '
	 * <em>EObject</em>'. <!-- begin-user-doc --> This implementation returns
	 * null; returning a non-null result will terminate the switch, but this is
	 * the last case anyway. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of '
	 *         <em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject)
	 * @generated
	 */
	public T defaultCase(EObject object) {
		return null;
	}

}
