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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 * 
 * @see com.quavoto.exerd.search2.model.search.SearchPackage
 * @generated
 */
public class SearchAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static SearchPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public SearchAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = SearchPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc --> This implementation returns <code>true</code> if
	 * the object is either the model's package or is an instance object of the
	 * model. <!-- end-user-doc -->
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected SearchSwitch<Adapter> modelSwitch = new SearchSwitch<Adapter>() {
		public Adapter caseTableSearchRequest(TableSearchRequest object) {
			return createTableSearchRequestAdapter();
		}

		public Adapter caseTypeSearchRequest(TypeSearchRequest object) {
			return createTypeSearchRequestAdapter();
		}

		public Adapter caseColumnSearchRequest(ColumnSearchRequest object) {
			return createColumnSearchRequestAdapter();
		}

		public Adapter caseViewSearchRequest(ViewSearchRequest object) {
			return createViewSearchRequestAdapter();
		}

		public Adapter caseTriggerSearchRequest(TriggerSearchRequest object) {
			return createTriggerSearchRequestAdapter();
		}

		public Adapter caseFunctionSearchRequest(FunctionSearchRequest object) {
			return createFunctionSearchRequestAdapter();
		}

		public Adapter caseProcedureSearchRequest(ProcedureSearchRequest object) {
			return createProcedureSearchRequestAdapter();
		}

		public Adapter caseTextRule(TextRule object) {
			return createTextRuleAdapter();
		}

		public Adapter caseSearchRule(SearchRule object) {
			return createSearchRuleAdapter();
		}

		public Adapter caseColumnTypeRule(ColumnTypeRule object) {
			return createColumnTypeRuleAdapter();
		}

		public Adapter caseSearchResultItem(SearchResultItem object) {
			return createSearchResultItemAdapter();
		}

		public Adapter caseBooleanRule(BooleanRule object) {
			return createBooleanRuleAdapter();
		}

		public Adapter caseConstraintSearchRequest(
				ConstraintSearchRequest object) {
			return createConstraintSearchRequestAdapter();
		}

		public Adapter caseIndexSearchRequest(IndexSearchRequest object) {
			return createIndexSearchRequestAdapter();
		}

		public Adapter caseCommonSearchRequest(CommonSearchRequest object) {
			return createCommonSearchRequestAdapter();
		}

		public Adapter caseExerdSearchRequest(ExerdSearchRequest object) {
			return createExerdSearchRequestAdapter();
		}

		public Adapter caseNotUsedRule(NotUsedRule object) {
			return createNotUsedRuleAdapter();
		}

		public Adapter caseSchemaRule(SchemaRule object) {
			return createSchemaRuleAdapter();
		}

		public Adapter caseDiagramRule(DiagramRule object) {
			return createDiagramRuleAdapter();
		}

		public Adapter caseBusinessAreaRule(BusinessAreaRule object) {
			return createBusinessAreaRuleAdapter();
		}

		public Adapter caseScopeSearchRequest(ScopeSearchRequest object) {
			return createScopeSearchRequestAdapter();
		}

		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @param target
	 *            the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.quavoto.exerd.search2.model.search.TableSearchRequest <em>Table Search Request</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.quavoto.exerd.search2.model.search.TableSearchRequest
	 * @generated
	 */
	public Adapter createTableSearchRequestAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.quavoto.exerd.search2.model.search.TypeSearchRequest <em>Type Search Request</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.quavoto.exerd.search2.model.search.TypeSearchRequest
	 * @generated
	 */
	public Adapter createTypeSearchRequestAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.quavoto.exerd.search2.model.search.ColumnSearchRequest <em>Column Search Request</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.quavoto.exerd.search2.model.search.ColumnSearchRequest
	 * @generated
	 */
	public Adapter createColumnSearchRequestAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.quavoto.exerd.search2.model.search.ViewSearchRequest <em>View Search Request</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.quavoto.exerd.search2.model.search.ViewSearchRequest
	 * @generated
	 */
	public Adapter createViewSearchRequestAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.quavoto.exerd.search2.model.search.TriggerSearchRequest <em>Trigger Search Request</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.quavoto.exerd.search2.model.search.TriggerSearchRequest
	 * @generated
	 */
	public Adapter createTriggerSearchRequestAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.quavoto.exerd.search2.model.search.FunctionSearchRequest <em>Function Search Request</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.quavoto.exerd.search2.model.search.FunctionSearchRequest
	 * @generated
	 */
	public Adapter createFunctionSearchRequestAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.quavoto.exerd.search2.model.search.ProcedureSearchRequest <em>Procedure Search Request</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.quavoto.exerd.search2.model.search.ProcedureSearchRequest
	 * @generated
	 */
	public Adapter createProcedureSearchRequestAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.quavoto.exerd.search2.model.search.TextRule <em>Text Rule</em>}
	 * '. <!-- begin-user-doc --> This default implementation returns null so
	 * that we can easily ignore cases; it's useful to ignore a case when
	 * inheritance will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.quavoto.exerd.search2.model.search.TextRule
	 * @generated
	 */
	public Adapter createTextRuleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.quavoto.exerd.search2.model.search.SearchRule <em>Rule</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.quavoto.exerd.search2.model.search.SearchRule
	 * @generated
	 */
	public Adapter createSearchRuleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.quavoto.exerd.search2.model.search.ColumnTypeRule <em>Column Type Rule</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.quavoto.exerd.search2.model.search.ColumnTypeRule
	 * @generated
	 */
	public Adapter createColumnTypeRuleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.quavoto.exerd.search2.model.search.SearchResultItem <em>Result Item</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.quavoto.exerd.search2.model.search.SearchResultItem
	 * @generated
	 */
	public Adapter createSearchResultItemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.quavoto.exerd.search2.model.search.BooleanRule <em>Boolean Rule</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.quavoto.exerd.search2.model.search.BooleanRule
	 * @generated
	 */
	public Adapter createBooleanRuleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.quavoto.exerd.search2.model.search.ConstraintSearchRequest <em>Constraint Search Request</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.quavoto.exerd.search2.model.search.ConstraintSearchRequest
	 * @generated
	 */
	public Adapter createConstraintSearchRequestAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.quavoto.exerd.search2.model.search.IndexSearchRequest <em>Index Search Request</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.quavoto.exerd.search2.model.search.IndexSearchRequest
	 * @generated
	 */
	public Adapter createIndexSearchRequestAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.quavoto.exerd.search2.model.search.CommonSearchRequest <em>Common Search Request</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.quavoto.exerd.search2.model.search.CommonSearchRequest
	 * @generated
	 */
	public Adapter createCommonSearchRequestAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.quavoto.exerd.search2.model.search.ExerdSearchRequest <em>Exerd Search Request</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.quavoto.exerd.search2.model.search.ExerdSearchRequest
	 * @generated
	 */
	public Adapter createExerdSearchRequestAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.quavoto.exerd.search2.model.search.DiagramRule <em>Diagram Rule</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.quavoto.exerd.search2.model.search.DiagramRule
	 * @generated
	 */
	public Adapter createDiagramRuleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.quavoto.exerd.search2.model.search.BusinessAreaRule <em>Business Area Rule</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.quavoto.exerd.search2.model.search.BusinessAreaRule
	 * @generated
	 */
	public Adapter createBusinessAreaRuleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.quavoto.exerd.search2.model.search.NotUsedRule <em>Not Used Rule</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.quavoto.exerd.search2.model.search.NotUsedRule
	 * @generated
	 */
	public Adapter createNotUsedRuleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.quavoto.exerd.search2.model.search.SchemaRule <em>Schema Rule</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.quavoto.exerd.search2.model.search.SchemaRule
	 * @generated
	 */
	public Adapter createSchemaRuleAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '
	 * {@link com.quavoto.exerd.search2.model.search.ScopeSearchRequest <em>Scope Search Request</em>}'.
	 * <!-- begin-user-doc --> This default implementation returns null so that
	 * we can easily ignore cases; it's useful to ignore a case when inheritance
	 * will catch all the cases anyway. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.quavoto.exerd.search2.model.search.ScopeSearchRequest
	 * @generated
	 */
	public Adapter createScopeSearchRequestAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc -->
	 * This default implementation returns null. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
