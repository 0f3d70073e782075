package com.quavoto.exerd.search2.model.search;

import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.search2.model.search.impl.SearchFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.quavoto.exerd.search2.model.search.SearchPackage
 * @generated
 */
public interface SearchFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * @generated
	 */
	SearchFactory eINSTANCE = SearchFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Table Search Request</em>'.
	 * @return a new object of class '<em>Table Search Request</em>'.
	 * @generated
	 */
	TableSearchRequest createTableSearchRequest();

	/**
	 * Returns a new object of class '<em>Type Search Request</em>'.
	 * @return a new object of class '<em>Type Search Request</em>'.
	 * @generated
	 */
	TypeSearchRequest createTypeSearchRequest();

	/**
	 * Returns a new object of class '<em>Column Search Request</em>'.
	 * @return a new object of class '<em>Column Search Request</em>'.
	 * @generated
	 */
	ColumnSearchRequest createColumnSearchRequest();

	/**
	 * Returns a new object of class '<em>View Search Request</em>'.
	 * @return a new object of class '<em>View Search Request</em>'.
	 * @generated
	 */
	ViewSearchRequest createViewSearchRequest();

	/**
	 * Returns a new object of class '<em>Trigger Search Request</em>'.
	 * @return a new object of class '<em>Trigger Search Request</em>'.
	 * @generated
	 */
	TriggerSearchRequest createTriggerSearchRequest();

	/**
	 * Returns a new object of class '<em>Function Search Request</em>'.
	 * @return a new object of class '<em>Function Search Request</em>'.
	 * @generated
	 */
	FunctionSearchRequest createFunctionSearchRequest();

	/**
	 * Returns a new object of class '<em>Procedure Search Request</em>'.
	 * @return a new object of class '<em>Procedure Search Request</em>'.
	 * @generated
	 */
	ProcedureSearchRequest createProcedureSearchRequest();

	/**
	 * Returns a new object of class '<em>Text Rule</em>'.
	 * @return a new object of class '<em>Text Rule</em>'.
	 * @generated
	 */
	TextRule createTextRule();

	/**
	 * Returns a new object of class '<em>Search Rule</em>'.
	 * @return a new object of class '<em>Search Rule</em>'.
	 * @generated
	 */
	SearchRule createSearchRule();

	/**
	 * Returns a new object of class '<em>Column Type Rule</em>'.
	 * @return a new object of class '<em>Column Type Rule</em>'.
	 * @generated
	 */
	ColumnTypeRule createColumnTypeRule();

	/**
	 * Returns a new object of class '<em>Search Result Item</em>'.
	 * @return a new object of class '<em>Search Result Item</em>'.
	 * @generated
	 */
	SearchResultItem createSearchResultItem();

	/**
	 * Returns a new object of class '<em>Boolean Rule</em>'.
	 * @return a new object of class '<em>Boolean Rule</em>'.
	 * @generated
	 */
	BooleanRule createBooleanRule();

	/**
	 * Returns a new object of class '<em>Constraint Search Request</em>'.
	 * @return a new object of class '<em>Constraint Search Request</em>'.
	 * @generated
	 */
	ConstraintSearchRequest createConstraintSearchRequest();

	/**
	 * Returns a new object of class '<em>Index Search Request</em>'.
	 * @return a new object of class '<em>Index Search Request</em>'.
	 * @generated
	 */
	IndexSearchRequest createIndexSearchRequest();

	/**
	 * Returns a new object of class '<em>Common Search Request</em>'.
	 * @return a new object of class '<em>Common Search Request</em>'.
	 * @generated
	 */
	CommonSearchRequest createCommonSearchRequest();

	/**
	 * Returns a new object of class '<em>Exerd Search Request</em>'.
	 * @return a new object of class '<em>Exerd Search Request</em>'.
	 * @generated
	 */
	ExerdSearchRequest createExerdSearchRequest();

	/**
	 * Returns a new object of class '<em>Diagram Rule</em>'.
	 * @return a new object of class '<em>Diagram Rule</em>'.
	 * @generated
	 */
	DiagramRule createDiagramRule();

	/**
	 * Returns a new object of class '<em>Business Area Rule</em>'.
	 * @return a new object of class '<em>Business Area Rule</em>'.
	 * @generated
	 */
	BusinessAreaRule createBusinessAreaRule();

	/**
	 * Returns a new object of class '<em>Not Used Rule</em>'.
	 * @return a new object of class '<em>Not Used Rule</em>'.
	 * @generated
	 */
	NotUsedRule createNotUsedRule();

	/**
	 * Returns a new object of class '<em>Schema Rule</em>'.
	 * @return a new object of class '<em>Schema Rule</em>'.
	 * @generated
	 */
	SchemaRule createSchemaRule();

	/**
	 * Returns a new object of class '<em>Scope Search Request</em>'.
	 * @return a new object of class '<em>Scope Search Request</em>'.
	 * @generated
	 */
	ScopeSearchRequest createScopeSearchRequest();

	/**
	 * Returns the package supported by this factory.
	 * @return the package supported by this factory.
	 * @generated
	 */
	SearchPackage getSearchPackage();

	/**
	 * Returns a new search result item for the given model element.
	 */
	public SearchResultItem createSearchResultItem(ExerdModel exmodel);

} // SearchFactory
