/*
 * Describes the EMF metamodel for model search: requests, the rules they hold, and result items.
 * The int constants number each classifier and each of its structural features. The getters return
 * the matching EClass, EReference, EAttribute and EEnum metaobjects, and the nested Literals
 * interface caches those metaobjects as constants. Everything comes from the singleton eINSTANCE,
 * which SearchPackageImpl.init() builds when this interface is first loaded, so every getter and
 * every Literals field reads from that one package object. A top-level request refers to a common
 * request, per-type requests and a scope request, and these in turn refer to rule objects.
 */
package com.quavoto.exerd.search2.model.search;

import com.quavoto.exerd.search2.model.search.impl.SearchPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Fields declared here are implicitly public static final. The int ones are compile-time constants
 * that are copied into the classes that use them, so changing a number means recompiling every
 * class that reads it.
 */
public interface SearchPackage extends EPackage {
	
	/**
	 * The package name. eNS_URI and eNS_PREFIX are the namespace URI and XML prefix by which EMF
	 * identifies this metamodel when instances are saved or loaded.
	 */
	String eNAME = "search";
	
	String eNS_URI = "http://exerd.com/search";
	
	String eNS_PREFIX = "es";
	
	/**
	 * Loading this interface runs SearchPackageImpl.init(), so the first use of any member builds
	 * the whole metamodel. The field is only assigned after init() returns, so it reads as null
	 * while init() is still running.
	 */
	SearchPackage eINSTANCE = SearchPackageImpl.init();
	
	/**
	 * Classifier IDs. Each number picks one class or enum of the package, and no two share a
	 * number. Together they cover 0 to 22, but not in the order they are declared here: for
	 * example, SEARCH_RULE is 8 while TEXT_RULE is 7.
	 */
	int TABLE_SEARCH_REQUEST = 0;
	int TYPE_SEARCH_REQUEST = 1;
	/**
	 * TypeSearchRequest declares no features, so its count is 0. The table, view, trigger,
	 * function and procedure counts are written as this count plus 0, meaning those classes
	 * inherit everything and add nothing; today every one of them is 0.
	 */
	int TYPE_SEARCH_REQUEST_FEATURE_COUNT = 0;
	int TABLE_SEARCH_REQUEST_FEATURE_COUNT = TYPE_SEARCH_REQUEST_FEATURE_COUNT + 0;

	int COLUMN_SEARCH_REQUEST = 2;
	/**
	 * Feature IDs of the column request run from 0 to 4, each a reference to a rule. The count of
	 * 5 is one past the last ID, as with every FEATURE_COUNT in this file.
	 */
	int COLUMN_SEARCH_REQUEST__COLUMN_TYPE_RULE = 0;
	int COLUMN_SEARCH_REQUEST__DOMAIN_RULE = 1;
	int COLUMN_SEARCH_REQUEST__DATA_TYPE_RULE = 2;		
	int COLUMN_SEARCH_REQUEST__NULL_RULE = 3;	
	int COLUMN_SEARCH_REQUEST__DEFAULT_VALUE_RULE = 4;
	int COLUMN_SEARCH_REQUEST_FEATURE_COUNT = 5;

	int VIEW_SEARCH_REQUEST = 3;
	int VIEW_SEARCH_REQUEST_FEATURE_COUNT = TYPE_SEARCH_REQUEST_FEATURE_COUNT + 0;

	int TRIGGER_SEARCH_REQUEST = 4;
	int TRIGGER_SEARCH_REQUEST_FEATURE_COUNT = TYPE_SEARCH_REQUEST_FEATURE_COUNT + 0;

	int FUNCTION_SEARCH_REQUEST = 5;
	int FUNCTION_SEARCH_REQUEST_FEATURE_COUNT = TYPE_SEARCH_REQUEST_FEATURE_COUNT + 0;

	int PROCEDURE_SEARCH_REQUEST = 6;
	int PROCEDURE_SEARCH_REQUEST_FEATURE_COUNT = TYPE_SEARCH_REQUEST_FEATURE_COUNT + 0;
	
	/**
	 * The base rule has a single feature, use, at ID 0. SEARCH_RULE_FEATURE_COUNT is therefore 1,
	 * and each rule class below starts its own features at 1.
	 */
	int SEARCH_RULE = 8;
	int SEARCH_RULE__USE = 0;
	int SEARCH_RULE_FEATURE_COUNT = 1;

	int TEXT_RULE = 7;
	/**
	 * Rule subclasses number their features the same way: an inherited feature keeps the parent's
	 * ID, and new features follow the parent's count. Here use stays 0, expression becomes 1 + 0 =
	 * 1, and the count is 1 + 1 = 2. The column type and boolean rules follow the same pattern.
	 */
	int TEXT_RULE__USE = SEARCH_RULE__USE;
	int TEXT_RULE__EXPRESSION = SEARCH_RULE_FEATURE_COUNT + 0;
	int TEXT_RULE_FEATURE_COUNT = SEARCH_RULE_FEATURE_COUNT + 1;

	int COLUMN_TYPE_RULE = 9;
	int COLUMN_TYPE_RULE__USE = SEARCH_RULE__USE;
	int COLUMN_TYPE_RULE__COLUMN_TYPE = SEARCH_RULE_FEATURE_COUNT + 0;
	int COLUMN_TYPE_RULE_FEATURE_COUNT = SEARCH_RULE_FEATURE_COUNT + 1;
	
	int SEARCH_RESULT_ITEM = 10;
	/**
	 * A result item has three features: the found model, a placeholder flag, and child items. The
	 * children are exposed as a list of result items, so results form a tree.
	 */
	int SEARCH_RESULT_ITEM__MODEL = 0;
	int SEARCH_RESULT_ITEM__PLACE_HOLDER = 1;
	int SEARCH_RESULT_ITEM__CHILDREN = 2;
	int SEARCH_RESULT_ITEM_FEATURE_COUNT = 3;
	
	int BOOLEAN_RULE = 11;
	int BOOLEAN_RULE__USE = SEARCH_RULE__USE;
	int BOOLEAN_RULE__NULLABLE = SEARCH_RULE_FEATURE_COUNT + 0;
	int BOOLEAN_RULE_FEATURE_COUNT = SEARCH_RULE_FEATURE_COUNT + 1;

	int CONSTRAINT_SEARCH_REQUEST = 12;
	/**
	 * Four include flags, one per constraint kind, at IDs 0 to 3. The index request below uses the
	 * same layout for index kinds.
	 */
	int CONSTRAINT_SEARCH_REQUEST__INCLUDE_PK_CONSTRAINT = 0;
	int CONSTRAINT_SEARCH_REQUEST__INCLUDE_FK_CONSTRAINT = 1;
	int CONSTRAINT_SEARCH_REQUEST__INCLUDE_UNIQUE_CONSTRAINT = 2;
	int CONSTRAINT_SEARCH_REQUEST__INCLUDE_CHECK_CONSTRAINT = 3;
	int CONSTRAINT_SEARCH_REQUEST_FEATURE_COUNT = 4;
	
	
	int INDEX_SEARCH_REQUEST = 13;
	int INDEX_SEARCH_REQUEST__INCLUDE_PK_INDEX = 0;
	int INDEX_SEARCH_REQUEST__INCLUDE_FK_INDEX = 1;
	int INDEX_SEARCH_REQUEST__INCLUDE_UNIQUE_INDEX = 2;
	int INDEX_SEARCH_REQUEST__INCLUDE_NON_UNIQUE_INDEX = 3;
	int INDEX_SEARCH_REQUEST_FEATURE_COUNT = 4;
	
	int COMMON_SEARCH_REQUEST = 14;
	/**
	 * The common request holds three rule references, for logical name, physical name and comment,
	 * at IDs 0 to 2.
	 */
	int COMMON_SEARCH_REQUEST__LOGICAL_NAME_RULE = 0;
	int COMMON_SEARCH_REQUEST__PHYSICAL_NAME_RULE = 1;
	int COMMON_SEARCH_REQUEST__COMMENT_RULE = 2;
	int COMMON_SEARCH_REQUEST_FEATURE_COUNT = 3;

	int EXERD_SEARCH_REQUEST = 15;
	/**
	 * Features of the top-level request, IDs 0 to 10. They are mostly references to sub-requests,
	 * with the search kind attribute at 5, so the count is 11. A new feature would take ID 11 and
	 * raise the count to 12; inserting it anywhere else would shift every later ID.
	 */
	int EXERD_SEARCH_REQUEST__COMMON_REQUEST = 0;
	int EXERD_SEARCH_REQUEST__TABLE_REQUEST = 1;	
	int EXERD_SEARCH_REQUEST__COLUMN_REQUEST = 2;	
	int EXERD_SEARCH_REQUEST__INDEX_REQUEST = 3;
	int EXERD_SEARCH_REQUEST__CONSTRAINT_REQUEST = 4;
	int EXERD_SEARCH_REQUEST__SEARCH_KIND = 5;
	
	int EXERD_SEARCH_REQUEST__VIEW_REQUEST = 6;
	int EXERD_SEARCH_REQUEST__TRIGGER_REQUEST = 7;
	int EXERD_SEARCH_REQUEST__FUNCTION_REQUEST = 8;
	int EXERD_SEARCH_REQUEST__PROCEDURE_REQUEST = 9;
	int EXERD_SEARCH_REQUEST__SCOPE_REQUEST = 10;
	
	int EXERD_SEARCH_REQUEST_FEATURE_COUNT = 11;

	int DIAGRAM_RULE = 18;
	int BUSINESS_AREA_RULE = 19;
	/**
	 * The not-used rule adds nothing to the base rule. It has only use at ID 0, and its count is 1
	 * + 0 = 1.
	 */
	int NOT_USED_RULE = 16;
	int NOT_USED_RULE__USE = SEARCH_RULE__USE;
	int NOT_USED_RULE_FEATURE_COUNT = SEARCH_RULE_FEATURE_COUNT + 0;
	int SCHEMA_RULE = 17;
	int SCHEMA_RULE__USE = SEARCH_RULE__USE;
	/**
	 * The schema rule adds one reference, schemas, at ID 1, giving a count of 2.
	 */
	int SCHEMA_RULE__SCHEMAS = SEARCH_RULE_FEATURE_COUNT + 0;
	int SCHEMA_RULE_FEATURE_COUNT = SEARCH_RULE_FEATURE_COUNT + 1;
	/**
	 * The diagram and business area rules copy the schema rule layout. Use stays at 0, their list
	 * reference takes ID 1 (the same number as schemas), and the count is 2 + 0 = 2.
	 */
	int DIAGRAM_RULE__USE = SCHEMA_RULE__USE;
	int DIAGRAM_RULE__DIAGRAMS = SCHEMA_RULE__SCHEMAS;
	int DIAGRAM_RULE_FEATURE_COUNT = SCHEMA_RULE_FEATURE_COUNT + 0;
	int BUSINESS_AREA_RULE__USE = SCHEMA_RULE__USE;
	int BUSINESS_AREA_RULE__BUSINESS_AREAS = SCHEMA_RULE__SCHEMAS;
	int BUSINESS_AREA_RULE_FEATURE_COUNT = SCHEMA_RULE_FEATURE_COUNT + 0;
	int SCOPE_SEARCH_REQUEST = 20;
	/**
	 * The scope request refers to four rules, at IDs 0 to 3, so its count is 4.
	 */
	int SCOPE_SEARCH_REQUEST__NOT_USED_RULE = 0;
	int SCOPE_SEARCH_REQUEST__SCHEMA_RULE = 1;
	int SCOPE_SEARCH_REQUEST__DIAGRAM_RULE = 2;
	int SCOPE_SEARCH_REQUEST__BUSINESS_AREA_RULE = 3;
	int SCOPE_SEARCH_REQUEST_FEATURE_COUNT = 4;

	/**
	 * The two enums are data types with no features, so they have classifier IDs only.
	 */
	int SEARCH_KIND = 21;
	int COLUMN_KIND = 22;
	
	/**
	 * These getters return the metaobjects that the numbered constants index, all taken from
	 * eINSTANCE. A name of the form Class_Feature returns that class's feature, for example
	 * getColumnSearchRequest_NullRule.
	 */
	EClass getTableSearchRequest();
	EClass getTypeSearchRequest();

	EClass getColumnSearchRequest();

	EReference getColumnSearchRequest_ColumnTypeRule();
	EReference getColumnSearchRequest_DomainRule();
	EReference getColumnSearchRequest_DataTypeRule(); 
	EReference getColumnSearchRequest_NullRule(); 
	EReference getColumnSearchRequest_DefaultValueRule();

	EClass getViewSearchRequest();
	EClass getTriggerSearchRequest();
	EClass getFunctionSearchRequest();
	EClass getProcedureSearchRequest();

	EClass getTextRule();
	EAttribute getTextRule_Expression();
	
	EClass getSearchRule();
	EAttribute getSearchRule_Use();

	EClass getColumnTypeRule();
	EAttribute getColumnTypeRule_ColumnType();
	
	EClass getSearchResultItem();
	EReference getSearchResultItem_Model();
	EAttribute getSearchResultItem_PlaceHolder();
	EReference getSearchResultItem_Children();

	EClass getBooleanRule();
	
	EAttribute getBooleanRule_Nullable();
	
	EClass getConstraintSearchRequest();
	EAttribute getConstraintSearchRequest_IncludePKConstraint();
	EAttribute getConstraintSearchRequest_IncludeFKConstraint();
	EAttribute getConstraintSearchRequest_IncludeUniqueConstraint(); 
	EAttribute getConstraintSearchRequest_IncludeCheckConstraint(); 
	
	EClass getIndexSearchRequest();
	EAttribute getIndexSearchRequest_IncludePKIndex();
	EAttribute getIndexSearchRequest_IncludeFKIndex();
	EAttribute getIndexSearchRequest_IncludeUniqueIndex();
	EAttribute getIndexSearchRequest_IncludeNonUniqueIndex();
	
	EClass getCommonSearchRequest();
	EReference getCommonSearchRequest_LogicalNameRule();
	EReference getCommonSearchRequest_PhysicalNameRule();
	
	EReference getCommonSearchRequest_CommentRule();

	EClass getExerdSearchRequest();
	EReference getExerdSearchRequest_CommonRequest();
	EReference getExerdSearchRequest_TableRequest();
	EReference getExerdSearchRequest_ColumnRequest();
	EReference getExerdSearchRequest_IndexRequest();
	EReference getExerdSearchRequest_ConstraintRequest();
	/**
	 * Search kind is the only attribute among the top-level request's features; the rest are
	 * references. This matches feature ID 5 above.
	 */
	EAttribute getExerdSearchRequest_SearchKind();
	
	EReference getExerdSearchRequest_ViewRequest();
	EReference getExerdSearchRequest_TriggerRequest();
	EReference getExerdSearchRequest_FunctionRequest();
	EReference getExerdSearchRequest_ProcedureRequest();
	EReference getExerdSearchRequest_ScopeRequest();

	EClass getDiagramRule();
	EReference getDiagramRule_Diagrams(); 

	EClass getBusinessAreaRule();
	EReference getBusinessAreaRule_BusinessAreas(); 

	EClass getNotUsedRule();

	EClass getSchemaRule();
	EReference getSchemaRule_Schemas(); 

	EClass getScopeSearchRequest();
	EReference getScopeSearchRequest_NotUsedRule();
	EReference getScopeSearchRequest_SchemaRule();
	EReference getScopeSearchRequest_DiagramRule();
	EReference getScopeSearchRequest_BusinessAreaRule(); 
	/**
	 * Metaobjects for the enums whose classifier IDs are 21 and 22.
	 */
	EEnum getSearchKind();
	EEnum getColumnKind();

	/**
	 * Returns the factory that creates instances of this package's classes.
	 */
	SearchFactory getSearchFactory();

	/**
	 * Holds the same metaobjects as the getters, stored once as constants when Literals is first
	 * used. Each initializer dereferences eINSTANCE, so code run from SearchPackageImpl.init()
	 * must not read Literals. At that point eINSTANCE is still null, the initializers would throw,
	 * and Literals would stay unusable.
	 */
	interface Literals {
		EClass TABLE_SEARCH_REQUEST = SearchPackage.eINSTANCE.getTableSearchRequest();
		
		EClass TYPE_SEARCH_REQUEST = SearchPackage.eINSTANCE.getTypeSearchRequest();

		EClass COLUMN_SEARCH_REQUEST = SearchPackage.eINSTANCE.getColumnSearchRequest();
		
		EReference COLUMN_SEARCH_REQUEST__COLUMN_TYPE_RULE = SearchPackage.eINSTANCE.getColumnSearchRequest_ColumnTypeRule();
		EReference COLUMN_SEARCH_REQUEST__DOMAIN_RULE = SearchPackage.eINSTANCE.getColumnSearchRequest_DomainRule();
		EReference COLUMN_SEARCH_REQUEST__DATA_TYPE_RULE = SearchPackage.eINSTANCE.getColumnSearchRequest_DataTypeRule(); 
		EReference COLUMN_SEARCH_REQUEST__NULL_RULE = SearchPackage.eINSTANCE.getColumnSearchRequest_NullRule(); 
		EReference COLUMN_SEARCH_REQUEST__DEFAULT_VALUE_RULE = SearchPackage.eINSTANCE.getColumnSearchRequest_DefaultValueRule();

		EClass VIEW_SEARCH_REQUEST = SearchPackage.eINSTANCE.getViewSearchRequest();
		EClass TRIGGER_SEARCH_REQUEST = SearchPackage.eINSTANCE.getTriggerSearchRequest();
		EClass FUNCTION_SEARCH_REQUEST = SearchPackage.eINSTANCE.getFunctionSearchRequest();
		EClass PROCEDURE_SEARCH_REQUEST = SearchPackage.eINSTANCE.getProcedureSearchRequest();

		EClass TEXT_RULE = SearchPackage.eINSTANCE.getTextRule();
		EAttribute TEXT_RULE__EXPRESSION = SearchPackage.eINSTANCE.getTextRule_Expression();
		
		EClass SEARCH_RULE = SearchPackage.eINSTANCE.getSearchRule();
		EAttribute SEARCH_RULE__USE = SearchPackage.eINSTANCE.getSearchRule_Use();

		EClass COLUMN_TYPE_RULE = SearchPackage.eINSTANCE.getColumnTypeRule();
		EAttribute COLUMN_TYPE_RULE__COLUMN_TYPE = SearchPackage.eINSTANCE.getColumnTypeRule_ColumnType();
		
		EClass SEARCH_RESULT_ITEM = SearchPackage.eINSTANCE.getSearchResultItem();
		EReference SEARCH_RESULT_ITEM__MODEL = SearchPackage.eINSTANCE.getSearchResultItem_Model();
		EAttribute SEARCH_RESULT_ITEM__PLACE_HOLDER = SearchPackage.eINSTANCE.getSearchResultItem_PlaceHolder();
		EReference SEARCH_RESULT_ITEM__CHILDREN = SearchPackage.eINSTANCE.getSearchResultItem_Children();

		EClass BOOLEAN_RULE = SearchPackage.eINSTANCE.getBooleanRule();

		EAttribute BOOLEAN_RULE__NULLABLE = SearchPackage.eINSTANCE.getBooleanRule_Nullable();

		EClass CONSTRAINT_SEARCH_REQUEST = SearchPackage.eINSTANCE.getConstraintSearchRequest();
		EAttribute CONSTRAINT_SEARCH_REQUEST__INCLUDE_PK_CONSTRAINT = SearchPackage.eINSTANCE.getConstraintSearchRequest_IncludePKConstraint();
		EAttribute CONSTRAINT_SEARCH_REQUEST__INCLUDE_FK_CONSTRAINT = SearchPackage.eINSTANCE.getConstraintSearchRequest_IncludeFKConstraint();
		EAttribute CONSTRAINT_SEARCH_REQUEST__INCLUDE_UNIQUE_CONSTRAINT = SearchPackage.eINSTANCE.getConstraintSearchRequest_IncludeUniqueConstraint(); 
		EAttribute CONSTRAINT_SEARCH_REQUEST__INCLUDE_CHECK_CONSTRAINT = SearchPackage.eINSTANCE.getConstraintSearchRequest_IncludeCheckConstraint(); 
		
		EClass INDEX_SEARCH_REQUEST = SearchPackage.eINSTANCE.getIndexSearchRequest();
		EAttribute INDEX_SEARCH_REQUEST__INCLUDE_PK_INDEX = SearchPackage.eINSTANCE.getIndexSearchRequest_IncludePKIndex();
		EAttribute INDEX_SEARCH_REQUEST__INCLUDE_FK_INDEX = SearchPackage.eINSTANCE.getIndexSearchRequest_IncludeFKIndex();
		EAttribute INDEX_SEARCH_REQUEST__INCLUDE_UNIQUE_INDEX = SearchPackage.eINSTANCE.getIndexSearchRequest_IncludeUniqueIndex();
		EAttribute INDEX_SEARCH_REQUEST__INCLUDE_NON_UNIQUE_INDEX = SearchPackage.eINSTANCE.getIndexSearchRequest_IncludeNonUniqueIndex();
		
		EClass COMMON_SEARCH_REQUEST = SearchPackage.eINSTANCE.getCommonSearchRequest();
		EReference COMMON_SEARCH_REQUEST__LOGICAL_NAME_RULE = SearchPackage.eINSTANCE.getCommonSearchRequest_LogicalNameRule();
		EReference COMMON_SEARCH_REQUEST__PHYSICAL_NAME_RULE = SearchPackage.eINSTANCE.getCommonSearchRequest_PhysicalNameRule(); 
		EReference COMMON_SEARCH_REQUEST__COMMENT_RULE = SearchPackage.eINSTANCE.getCommonSearchRequest_CommentRule();

		EClass EXERD_SEARCH_REQUEST = SearchPackage.eINSTANCE.getExerdSearchRequest();
		EReference EXERD_SEARCH_REQUEST__COMMON_REQUEST = SearchPackage.eINSTANCE.getExerdSearchRequest_CommonRequest();
		EReference EXERD_SEARCH_REQUEST__TABLE_REQUEST = SearchPackage.eINSTANCE.getExerdSearchRequest_TableRequest();
		EReference EXERD_SEARCH_REQUEST__COLUMN_REQUEST = SearchPackage.eINSTANCE.getExerdSearchRequest_ColumnRequest();
		EReference EXERD_SEARCH_REQUEST__INDEX_REQUEST = SearchPackage.eINSTANCE.getExerdSearchRequest_IndexRequest();
		EReference EXERD_SEARCH_REQUEST__CONSTRAINT_REQUEST = SearchPackage.eINSTANCE.getExerdSearchRequest_ConstraintRequest(); 
		EAttribute EXERD_SEARCH_REQUEST__SEARCH_KIND = SearchPackage.eINSTANCE.getExerdSearchRequest_SearchKind();

		EReference EXERD_SEARCH_REQUEST__VIEW_REQUEST = SearchPackage.eINSTANCE.getExerdSearchRequest_ViewRequest();
		EReference EXERD_SEARCH_REQUEST__TRIGGER_REQUEST = SearchPackage.eINSTANCE.getExerdSearchRequest_TriggerRequest();
		EReference EXERD_SEARCH_REQUEST__FUNCTION_REQUEST = SearchPackage.eINSTANCE.getExerdSearchRequest_FunctionRequest();
		EReference EXERD_SEARCH_REQUEST__PROCEDURE_REQUEST = SearchPackage.eINSTANCE.getExerdSearchRequest_ProcedureRequest();
		EReference EXERD_SEARCH_REQUEST__SCOPE_REQUEST = SearchPackage.eINSTANCE.getExerdSearchRequest_ScopeRequest();

		EClass DIAGRAM_RULE = SearchPackage.eINSTANCE.getDiagramRule();
		EReference DIAGRAM_RULE__DIAGRAMS = SearchPackage.eINSTANCE.getDiagramRule_Diagrams(); 

		EClass BUSINESS_AREA_RULE = SearchPackage.eINSTANCE.getBusinessAreaRule();
		EReference BUSINESS_AREA_RULE__BUSINESS_AREAS = SearchPackage.eINSTANCE.getBusinessAreaRule_BusinessAreas(); 

		EClass NOT_USED_RULE = SearchPackage.eINSTANCE.getNotUsedRule();

		EClass SCHEMA_RULE = SearchPackage.eINSTANCE.getSchemaRule();
		EReference SCHEMA_RULE__SCHEMAS = SearchPackage.eINSTANCE.getSchemaRule_Schemas(); 

		EClass SCOPE_SEARCH_REQUEST = SearchPackage.eINSTANCE.getScopeSearchRequest();
		EReference SCOPE_SEARCH_REQUEST__NOT_USED_RULE = SearchPackage.eINSTANCE.getScopeSearchRequest_NotUsedRule();
		EReference SCOPE_SEARCH_REQUEST__SCHEMA_RULE = SearchPackage.eINSTANCE.getScopeSearchRequest_SchemaRule();
		EReference SCOPE_SEARCH_REQUEST__DIAGRAM_RULE = SearchPackage.eINSTANCE.getScopeSearchRequest_DiagramRule();
		EReference SCOPE_SEARCH_REQUEST__BUSINESS_AREA_RULE = SearchPackage.eINSTANCE.getScopeSearchRequest_BusinessAreaRule(); 
		
		/**
		 * The order of fields inside Literals does not matter, since each value is read straight
		 * from eINSTANCE rather than from another field.
		 */
		EEnum SEARCH_KIND = SearchPackage.eINSTANCE.getSearchKind();
		EEnum COLUMN_KIND = SearchPackage.eINSTANCE.getColumnKind();
	}
}
