/*
 * Builds and holds the Ecore metadata for the search model: classes for search requests, search
 * rules and result items, plus the SearchKind and ColumnKind enums. Setup runs in a fixed order.
 * The static init() obtains or creates the single instance and forces ExerdPackage to initialize.
 * It then calls createPackageContents() to allocate every classifier and feature,
 * initializePackageContents() to give them names, types, bounds, supertypes and defaults, and
 * freeze() to lock the result. Feature getters store nothing; they fetch each feature by position
 * from its class's own feature list, so those positions depend on the creation order in
 * createPackageContents().
 */
package com.quavoto.exerd.search2.model.search.impl;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.search2.model.search.BooleanRule;
import com.quavoto.exerd.search2.model.search.BusinessAreaRule;
import com.quavoto.exerd.search2.model.search.ColumnKind;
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
import com.quavoto.exerd.search2.model.search.SearchFactory;
import com.quavoto.exerd.search2.model.search.SearchKind;
import com.quavoto.exerd.search2.model.search.SearchPackage;
import com.quavoto.exerd.search2.model.search.SearchResultItem;
import com.quavoto.exerd.search2.model.search.SearchRule;
import com.quavoto.exerd.search2.model.search.TableSearchRequest;
import com.quavoto.exerd.search2.model.search.TextRule;
import com.quavoto.exerd.search2.model.search.TriggerSearchRequest;
import com.quavoto.exerd.search2.model.search.TypeSearchRequest;
import com.quavoto.exerd.search2.model.search.ViewSearchRequest;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.util.EcoreEList;

/**
 * An implementation of the model <b>Package</b>.
 */
public class SearchPackageImpl extends EPackageImpl implements SearchPackage {
	/**
	 * Every classifier field starts null and is set only by createPackageContents(). Its getter
	 * returns null if called before that step, and initializePackageContents() dereferences all of
	 * these fields, so it depends on that step having run first.
	 */
	private EClass tableSearchRequestEClass = null;

	private EClass typeSearchRequestEClass = null;

	private EClass columnSearchRequestEClass = null;

	private EClass viewSearchRequestEClass = null;

	private EClass triggerSearchRequestEClass = null;

	private EClass functionSearchRequestEClass = null;

	private EClass procedureSearchRequestEClass = null;

	private EClass textRuleEClass = null;

	private EClass searchRuleEClass = null;

	private EClass columnTypeRuleEClass = null;

	private EClass searchResultItemEClass = null;

	private EClass booleanRuleEClass = null;

	private EClass constraintSearchRequestEClass = null;

	private EClass indexSearchRequestEClass = null;

	private EClass commonSearchRequestEClass = null;

	private EClass exerdSearchRequestEClass = null;

	private EClass diagramRuleEClass = null;

	private EClass businessAreaRuleEClass = null;

	private EClass notUsedRuleEClass = null;

	private EClass schemaRuleEClass = null;

	private EClass scopeSearchRequestEClass = null;

	/**
	 * The two enum fields follow the same rule. They are created empty, and their literals are
	 * attached only in initializePackageContents(), after which SearchKind holds eight literals
	 * and ColumnKind four.
	 */
	private EEnum searchKindEEnum = null;

	private EEnum columnKindEEnum = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private SearchPackageImpl() {
		// EPackageImpl's URI-taking constructor registers the new instance in the global package
		// registry under this URI. init() looks up the same string and initializePackageContents()
		// sets it again as nsURI, so all of these strings must stay equal or init() would stop
		// finding this instance.
		super("http://exerd.com/search", SearchFactory.eINSTANCE); //$NON-NLS-1$
	}

	/**
	 * A flag indicating if the package singleton object has been initialized.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static SearchPackage init() {
		// Later calls return whatever the registry maps to the search URI, not a field of this
		// class, and the cast assumes that entry is a SearchPackage.
		if (isInited) return (SearchPackage)EPackage.Registry.INSTANCE.getEPackage("http://exerd.com/search"); //$NON-NLS-1$

		// Obtain or create and register package
		SearchPackageImpl theSearchPackage = (SearchPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://exerd.com/search") instanceof SearchPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://exerd.com/search") : new SearchPackageImpl()); //$NON-NLS-1$ //$NON-NLS-2$

		// The flag is raised before ExerdPackage is touched and before any contents exist. A
		// nested call to init() reached while that package initializes therefore gets the registry
		// entry instead of building a second instance. Such a caller may see a package whose
		// classifiers are still null.
		isInited = true;

		// Initialize simple dependencies
		ExerdPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theSearchPackage.createPackageContents();

		// Initialize created meta-data
		theSearchPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theSearchPackage.freeze();

		// The returned instance is frozen and is the same object the registry holds for the search
		// URI, so every later init() call yields it again.
		return theSearchPackage;
	}


	@Override
	public EClass getTableSearchRequest() {
		// Returns the classifier allocated in createPackageContents(). TableSearchRequest declares
		// no features of its own; its only link to other classes is the TypeSearchRequest
		// supertype set in initializePackageContents().
		return tableSearchRequestEClass;
	}

	@Override
	public EClass getTypeSearchRequest() {
		return typeSearchRequestEClass;
	}

	@Override
	public EClass getColumnSearchRequest() {
		return columnSearchRequestEClass;
	}


	@Override
	public EReference getColumnSearchRequest_ColumnTypeRule() {
		// getEStructuralFeatures() lists only the features declared on this class, not inherited
		// ones, so positions restart at 0 for each class. columnTypeRule is the first feature
		// created for ColumnSearchRequest, hence position 0.
		return (EReference)columnSearchRequestEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EReference getColumnSearchRequest_DomainRule() {
		// Position 1 holds domainRule, the second reference created for ColumnSearchRequest. Its
		// type is TextRule, so the column's domain is matched by an expression string.
		return (EReference)columnSearchRequestEClass.getEStructuralFeatures().get(1);
	}


	@Override
	public EReference getColumnSearchRequest_DataTypeRule() {
		// Position 2 is dataTypeRule, also typed by TextRule. It differs from domainRule only by
		// its place in the list and its name.
		return (EReference)columnSearchRequestEClass.getEStructuralFeatures().get(2);
	}


	@Override
	public EReference getColumnSearchRequest_NullRule() {
		// Position 3 is nullRule, typed by BooleanRule rather than TextRule, so its value carries
		// a nullable flag instead of an expression.
		return (EReference)columnSearchRequestEClass.getEStructuralFeatures().get(3);
	}


	@Override
	public EReference getColumnSearchRequest_DefaultValueRule() {
		// Position 4 is the last of the five ColumnSearchRequest features. Adding a feature after
		// it gives position 5, while inserting one earlier shifts this getter onto a different
		// feature.
		return (EReference)columnSearchRequestEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getViewSearchRequest() {
		return viewSearchRequestEClass;
	}

	@Override
	public EClass getTriggerSearchRequest() {
		return triggerSearchRequestEClass;
	}

	@Override
	public EClass getFunctionSearchRequest() {
		return functionSearchRequestEClass;
	}

	@Override
	public EClass getProcedureSearchRequest() {
		return procedureSearchRequestEClass;
	}

	@Override
	public EClass getTextRule() {
		// TextRule takes SearchRule as supertype, so its instances carry both the use flag and the
		// expression string.
		return textRuleEClass;
	}


	@Override
	public EAttribute getTextRule_Expression() {
		// TextRule declares only expression, so it sits at position 0. The inherited use flag
		// lives in SearchRule's own list and is reached through getSearchRule_Use() instead.
		return (EAttribute)textRuleEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getSearchRule() {
		return searchRuleEClass;
	}


	@Override
	public EAttribute getSearchRule_Use() {
		// use is declared once here and inherited by all seven rule classes that take SearchRule
		// as supertype in initializePackageContents().
		return (EAttribute)searchRuleEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getColumnTypeRule() {
		return columnTypeRuleEClass;
	}


	@Override
	public EAttribute getColumnTypeRule_ColumnType() {
		// columnType is the only feature declared on ColumnTypeRule, and its type is the
		// ColumnKind enum rather than a primitive.
		return (EAttribute)columnTypeRuleEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getSearchResultItem() {
		return searchResultItemEClass;
	}


	@Override
	public EReference getSearchResultItem_Model() {
		// model is position 0, a non-containment reference to the ExerdModel class of the other
		// package. A result item points at model content without owning it.
		return (EReference)searchResultItemEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EAttribute getSearchResultItem_PlaceHolder() {
		// placeHolder is created between two references, so the list mixes kinds. The cast to
		// EAttribute is right only at position 1, and moving its creation step would make this
		// cast fail.
		return (EAttribute)searchResultItemEClass.getEStructuralFeatures().get(1);
	}


	@Override
	public EReference getSearchResultItem_Children() {
		// children is position 2, a containment list typed by SearchResultItem itself. Result
		// items therefore nest into a tree whose nodes are owned by their parent.
		return (EReference)searchResultItemEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getBooleanRule() {
		return booleanRuleEClass;
	}


	@Override
	public EAttribute getBooleanRule_Nullable() {
		// nullable is BooleanRule's single feature. This is the value a column search reads
		// through its nullRule reference.
		return (EAttribute)booleanRuleEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getConstraintSearchRequest() {
		return constraintSearchRequestEClass;
	}


	@Override
	public EAttribute getConstraintSearchRequest_IncludePKConstraint() {
		// The four constraint flags occupy positions 0 to 3 in creation order. PK is the only one
		// given a lower bound of 1 in initializePackageContents().
		return (EAttribute)constraintSearchRequestEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EAttribute getConstraintSearchRequest_IncludeFKConstraint() {
		return (EAttribute)constraintSearchRequestEClass.getEStructuralFeatures().get(1);
	}


	@Override
	public EAttribute getConstraintSearchRequest_IncludeUniqueConstraint() {
		return (EAttribute)constraintSearchRequestEClass.getEStructuralFeatures().get(2);
	}


	@Override
	public EAttribute getConstraintSearchRequest_IncludeCheckConstraint() {
		return (EAttribute)constraintSearchRequestEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getIndexSearchRequest() {
		return indexSearchRequestEClass;
	}


	@Override
	public EAttribute getIndexSearchRequest_IncludePKIndex() {
		// The four index flags mirror the constraint flags, at positions 0 to 3, each defaulting
		// to true.
		return (EAttribute)indexSearchRequestEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EAttribute getIndexSearchRequest_IncludeFKIndex() {
		return (EAttribute)indexSearchRequestEClass.getEStructuralFeatures().get(1);
	}


	@Override
	public EAttribute getIndexSearchRequest_IncludeUniqueIndex() {
		return (EAttribute)indexSearchRequestEClass.getEStructuralFeatures().get(2);
	}


	@Override
	public EAttribute getIndexSearchRequest_IncludeNonUniqueIndex() {
		return (EAttribute)indexSearchRequestEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getCommonSearchRequest() {
		return commonSearchRequestEClass;
	}


	@Override
	public EReference getCommonSearchRequest_LogicalNameRule() {
		// The three CommonSearchRequest features are all TextRule references: logical name at 0,
		// physical name at 1, comment at 2.
		return (EReference)commonSearchRequestEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EReference getCommonSearchRequest_PhysicalNameRule() {
		return (EReference)commonSearchRequestEClass.getEStructuralFeatures().get(1);
	}


	@Override
	public EReference getCommonSearchRequest_CommentRule() {
		return (EReference)commonSearchRequestEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getExerdSearchRequest() {
		return exerdSearchRequestEClass;
	}


	@Override
	public EReference getExerdSearchRequest_CommonRequest() {
		// ExerdSearchRequest declares eleven features at positions 0 to 10. commonRequest comes
		// first and holds the name and comment rules shared across the search kinds.
		return (EReference)exerdSearchRequestEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EReference getExerdSearchRequest_TableRequest() {
		return (EReference)exerdSearchRequestEClass.getEStructuralFeatures().get(1);
	}


	@Override
	public EReference getExerdSearchRequest_ColumnRequest() {
		return (EReference)exerdSearchRequestEClass.getEStructuralFeatures().get(2);
	}


	@Override
	public EReference getExerdSearchRequest_IndexRequest() {
		return (EReference)exerdSearchRequestEClass.getEStructuralFeatures().get(3);
	}


	@Override
	public EReference getExerdSearchRequest_ConstraintRequest() {
		return (EReference)exerdSearchRequestEClass.getEStructuralFeatures().get(4);
	}


	@Override
	public EAttribute getExerdSearchRequest_SearchKind() {
		// searchKind was created sixth, after five references, so it sits at position 5. If its
		// creation step were moved after viewRequest, position 5 would hold a reference and this
		// cast to EAttribute would throw.
		return (EAttribute)exerdSearchRequestEClass.getEStructuralFeatures().get(5);
	}


	@Override
	public EReference getExerdSearchRequest_ViewRequest() {
		// viewRequest follows the searchKind attribute, so reference positions in this class skip
		// 5: table 1, column 2, index 3, constraint 4, view 6.
		return (EReference)exerdSearchRequestEClass.getEStructuralFeatures().get(6);
	}


	@Override
	public EReference getExerdSearchRequest_TriggerRequest() {
		return (EReference)exerdSearchRequestEClass.getEStructuralFeatures().get(7);
	}


	@Override
	public EReference getExerdSearchRequest_FunctionRequest() {
		return (EReference)exerdSearchRequestEClass.getEStructuralFeatures().get(8);
	}


	@Override
	public EReference getExerdSearchRequest_ProcedureRequest() {
		return (EReference)exerdSearchRequestEClass.getEStructuralFeatures().get(9);
	}


	@Override
	public EReference getExerdSearchRequest_ScopeRequest() {
		// scopeRequest is the last feature created for ExerdSearchRequest, giving the upper
		// position of 10.
		return (EReference)exerdSearchRequestEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EClass getDiagramRule() {
		return diagramRuleEClass;
	}


	@Override
	public EReference getDiagramRule_Diagrams() {
		// diagrams is DiagramRule's only declared feature, a many-valued list of Diagram objects
		// from the model package.
		return (EReference)diagramRuleEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getBusinessAreaRule() {
		return businessAreaRuleEClass;
	}


	@Override
	public EReference getBusinessAreaRule_BusinessAreas() {
		return (EReference)businessAreaRuleEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getNotUsedRule() {
		// NotUsedRule declares no features. Its instances carry only the use flag inherited from
		// SearchRule.
		return notUsedRuleEClass;
	}

	@Override
	public EClass getSchemaRule() {
		return schemaRuleEClass;
	}


	@Override
	public EReference getSchemaRule_Schemas() {
		// schemas is a many-valued, non-containment list. The rule only refers to model schemas
		// and never owns them.
		return (EReference)schemaRuleEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getScopeSearchRequest() {
		return scopeSearchRequestEClass;
	}


	@Override
	public EReference getScopeSearchRequest_NotUsedRule() {
		// ScopeSearchRequest holds one rule of each scope kind at positions 0 to 3, in the order
		// notUsed, schema, diagram, businessArea.
		return (EReference)scopeSearchRequestEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EReference getScopeSearchRequest_SchemaRule() {
		return (EReference)scopeSearchRequestEClass.getEStructuralFeatures().get(1);
	}


	@Override
	public EReference getScopeSearchRequest_DiagramRule() {
		return (EReference)scopeSearchRequestEClass.getEStructuralFeatures().get(2);
	}


	@Override
	public EReference getScopeSearchRequest_BusinessAreaRule() {
		return (EReference)scopeSearchRequestEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EEnum getSearchKind() {
		// Holds the SearchKind enum; its literals are filled in only during
		// initializePackageContents().
		return searchKindEEnum;
	}

	@Override
	public EEnum getColumnKind() {
		return columnKindEEnum;
	}

	@Override
	public SearchFactory getSearchFactory() {
		// The cast relies on the factory given to the superclass constructor, which is
		// SearchFactory.eINSTANCE.
		return (SearchFactory) getEFactoryInstance();
	}

	/**
	 * A flag to ensure that the package contents are created only once.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		// Later calls return at once, so the classifier fields are never replaced by fresh objects
		// after initializePackageContents() has configured the first set.
		if (this.isCreated) return;
		this.isCreated = true;

		// Create classes and their features (feature ids include inherited features)
		this.tableSearchRequestEClass = this.createEClass(TABLE_SEARCH_REQUEST);

		this.typeSearchRequestEClass = this.createEClass(TYPE_SEARCH_REQUEST);

		this.columnSearchRequestEClass = this.createEClass(COLUMN_SEARCH_REQUEST);
		// These five calls set the local positions 0 to 4 that the ColumnSearchRequest getters
		// read. Reordering them changes which feature each getter returns.
		this.createEReference(this.columnSearchRequestEClass, COLUMN_SEARCH_REQUEST__COLUMN_TYPE_RULE);
		this.createEReference(this.columnSearchRequestEClass, COLUMN_SEARCH_REQUEST__DOMAIN_RULE);
		this.createEReference(this.columnSearchRequestEClass, COLUMN_SEARCH_REQUEST__DATA_TYPE_RULE);
		this.createEReference(this.columnSearchRequestEClass, COLUMN_SEARCH_REQUEST__NULL_RULE);
		this.createEReference(this.columnSearchRequestEClass, COLUMN_SEARCH_REQUEST__DEFAULT_VALUE_RULE);

		this.viewSearchRequestEClass = this.createEClass(VIEW_SEARCH_REQUEST);

		this.triggerSearchRequestEClass = this.createEClass(TRIGGER_SEARCH_REQUEST);

		this.functionSearchRequestEClass = this.createEClass(FUNCTION_SEARCH_REQUEST);

		this.procedureSearchRequestEClass = this.createEClass(PROCEDURE_SEARCH_REQUEST);

		this.textRuleEClass = this.createEClass(TEXT_RULE);
		// The ids passed here are feature ids, which count inherited features. The getters instead
		// use the local list position, which for TextRule's expression is 0.
		this.createEAttribute(this.textRuleEClass, TEXT_RULE__EXPRESSION);

		this.searchRuleEClass = this.createEClass(SEARCH_RULE);
		this.createEAttribute(this.searchRuleEClass, SEARCH_RULE__USE);

		this.columnTypeRuleEClass = this.createEClass(COLUMN_TYPE_RULE);
		this.createEAttribute(this.columnTypeRuleEClass, COLUMN_TYPE_RULE__COLUMN_TYPE);

		this.searchResultItemEClass = this.createEClass(SEARCH_RESULT_ITEM);
		this.createEReference(this.searchResultItemEClass, SEARCH_RESULT_ITEM__MODEL);
		// The attribute is created between the two references so that placeHolder gets position 1
		// and children position 2, as their getters expect.
		this.createEAttribute(this.searchResultItemEClass, SEARCH_RESULT_ITEM__PLACE_HOLDER);
		this.createEReference(this.searchResultItemEClass, SEARCH_RESULT_ITEM__CHILDREN);

		this.booleanRuleEClass = this.createEClass(BOOLEAN_RULE);
		this.createEAttribute(this.booleanRuleEClass, BOOLEAN_RULE__NULLABLE);

		this.constraintSearchRequestEClass = this.createEClass(CONSTRAINT_SEARCH_REQUEST);
		// Creation order sets the constraint flag positions: PK 0, FK 1, unique 2, check 3.
		this.createEAttribute(this.constraintSearchRequestEClass, CONSTRAINT_SEARCH_REQUEST__INCLUDE_PK_CONSTRAINT);
		this.createEAttribute(this.constraintSearchRequestEClass, CONSTRAINT_SEARCH_REQUEST__INCLUDE_FK_CONSTRAINT);
		this.createEAttribute(this.constraintSearchRequestEClass, CONSTRAINT_SEARCH_REQUEST__INCLUDE_UNIQUE_CONSTRAINT);
		this.createEAttribute(this.constraintSearchRequestEClass, CONSTRAINT_SEARCH_REQUEST__INCLUDE_CHECK_CONSTRAINT);

		this.indexSearchRequestEClass = this.createEClass(INDEX_SEARCH_REQUEST);
		// Creation order sets the index flag positions: PK 0, FK 1, unique 2, non-unique 3.
		this.createEAttribute(this.indexSearchRequestEClass, INDEX_SEARCH_REQUEST__INCLUDE_PK_INDEX);
		this.createEAttribute(this.indexSearchRequestEClass, INDEX_SEARCH_REQUEST__INCLUDE_FK_INDEX);
		this.createEAttribute(this.indexSearchRequestEClass, INDEX_SEARCH_REQUEST__INCLUDE_UNIQUE_INDEX);
		this.createEAttribute(this.indexSearchRequestEClass, INDEX_SEARCH_REQUEST__INCLUDE_NON_UNIQUE_INDEX);

		this.commonSearchRequestEClass = this.createEClass(COMMON_SEARCH_REQUEST);
		this.createEReference(this.commonSearchRequestEClass, COMMON_SEARCH_REQUEST__LOGICAL_NAME_RULE);
		this.createEReference(this.commonSearchRequestEClass, COMMON_SEARCH_REQUEST__PHYSICAL_NAME_RULE);
		this.createEReference(this.commonSearchRequestEClass, COMMON_SEARCH_REQUEST__COMMENT_RULE);

		this.exerdSearchRequestEClass = this.createEClass(EXERD_SEARCH_REQUEST);
		// These eleven calls, including the attribute among them, set positions 0 to 10 for the
		// ExerdSearchRequest getters.
		this.createEReference(this.exerdSearchRequestEClass, EXERD_SEARCH_REQUEST__COMMON_REQUEST);
		this.createEReference(this.exerdSearchRequestEClass, EXERD_SEARCH_REQUEST__TABLE_REQUEST);
		this.createEReference(this.exerdSearchRequestEClass, EXERD_SEARCH_REQUEST__COLUMN_REQUEST);
		this.createEReference(this.exerdSearchRequestEClass, EXERD_SEARCH_REQUEST__INDEX_REQUEST);
		this.createEReference(this.exerdSearchRequestEClass, EXERD_SEARCH_REQUEST__CONSTRAINT_REQUEST);
		// searchKind is created sixth, giving it position 5 among otherwise reference features.
		// getExerdSearchRequest_SearchKind() reads that slot as an EAttribute.
		this.createEAttribute(this.exerdSearchRequestEClass, EXERD_SEARCH_REQUEST__SEARCH_KIND);
		this.createEReference(this.exerdSearchRequestEClass, EXERD_SEARCH_REQUEST__VIEW_REQUEST);
		this.createEReference(this.exerdSearchRequestEClass, EXERD_SEARCH_REQUEST__TRIGGER_REQUEST);
		this.createEReference(this.exerdSearchRequestEClass, EXERD_SEARCH_REQUEST__FUNCTION_REQUEST);
		this.createEReference(this.exerdSearchRequestEClass, EXERD_SEARCH_REQUEST__PROCEDURE_REQUEST);
		this.createEReference(this.exerdSearchRequestEClass, EXERD_SEARCH_REQUEST__SCOPE_REQUEST);

		// NotUsedRule is allocated with no features of its own.
		this.notUsedRuleEClass = this.createEClass(NOT_USED_RULE);

		this.schemaRuleEClass = this.createEClass(SCHEMA_RULE);
		this.createEReference(this.schemaRuleEClass, SCHEMA_RULE__SCHEMAS);

		this.diagramRuleEClass = this.createEClass(DIAGRAM_RULE);
		this.createEReference(this.diagramRuleEClass, DIAGRAM_RULE__DIAGRAMS);

		this.businessAreaRuleEClass = this.createEClass(BUSINESS_AREA_RULE);
		this.createEReference(this.businessAreaRuleEClass, BUSINESS_AREA_RULE__BUSINESS_AREAS);

		this.scopeSearchRequestEClass = this.createEClass(SCOPE_SEARCH_REQUEST);
		// Scope rule references are created in the order notUsed, schema, diagram, businessArea,
		// matching positions 0 to 3 in their getters.
		this.createEReference(this.scopeSearchRequestEClass, SCOPE_SEARCH_REQUEST__NOT_USED_RULE);
		this.createEReference(this.scopeSearchRequestEClass, SCOPE_SEARCH_REQUEST__SCHEMA_RULE);
		this.createEReference(this.scopeSearchRequestEClass, SCOPE_SEARCH_REQUEST__DIAGRAM_RULE);
		this.createEReference(this.scopeSearchRequestEClass, SCOPE_SEARCH_REQUEST__BUSINESS_AREA_RULE);

		// Both enums are created empty here; their literals are added only after the classes are
		// initialized.
		this.searchKindEEnum = this.createEEnum(SEARCH_KIND);

		this.columnKindEEnum = this.createEEnum(COLUMN_KIND);
	}

	/**
	 * A flag to ensure that the package contents are initialized only once.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		// As in createPackageContents(), only the first call does any work. Repeat calls would
		// otherwise add duplicate supertypes and enum literals.
		if (this.isInitialized) return;
		this.isInitialized = true;

		// Initialize package
		this.setName("search"); //$NON-NLS-1$
		// nsPrefix is the short prefix used for this package's namespace when instances are saved
		// as XML.
		this.setNsPrefix("es"); //$NON-NLS-1$
		// This must equal the URI passed to the constructor and to createResource(), so that
		// registry lookups and serialized references agree.
		this.setNsURI("http://exerd.com/search"); //$NON-NLS-1$

		// Obtain other dependent packages
		ExerdPackage theExerdPackage = (ExerdPackage)EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/model"); //$NON-NLS-1$

		// Add supertypes to classes
		this.tableSearchRequestEClass.getESuperTypes().add(this.getTypeSearchRequest());
		// Like TableSearchRequest, these request classes take TypeSearchRequest as supertype. Nine
		// request classes in all do so, the last being ScopeSearchRequest.
		this.columnSearchRequestEClass.getESuperTypes().add(this.getTypeSearchRequest());
		this.viewSearchRequestEClass.getESuperTypes().add(this.getTypeSearchRequest());
		this.triggerSearchRequestEClass.getESuperTypes().add(this.getTypeSearchRequest());
		this.functionSearchRequestEClass.getESuperTypes().add(this.getTypeSearchRequest());
		this.procedureSearchRequestEClass.getESuperTypes().add(this.getTypeSearchRequest());
		// From here on, seven rule classes take SearchRule as supertype, and each inherits the use
		// attribute. SearchResultItem, CommonSearchRequest, ExerdSearchRequest and the two base
		// classes get no supertype.
		this.textRuleEClass.getESuperTypes().add(this.getSearchRule());
		this.columnTypeRuleEClass.getESuperTypes().add(this.getSearchRule());
		this.booleanRuleEClass.getESuperTypes().add(this.getSearchRule());
		this.constraintSearchRequestEClass.getESuperTypes().add(this.getTypeSearchRequest());
		this.indexSearchRequestEClass.getESuperTypes().add(this.getTypeSearchRequest());
		this.notUsedRuleEClass.getESuperTypes().add(this.getSearchRule());
		this.schemaRuleEClass.getESuperTypes().add(this.getSearchRule());
		this.diagramRuleEClass.getESuperTypes().add(this.getSearchRule());
		this.businessAreaRuleEClass.getESuperTypes().add(this.getSearchRule());
		this.scopeSearchRequestEClass.getESuperTypes().add(this.getTypeSearchRequest());

		// Initialize classes, features, and operations; add parameters
		this.initEClass(this.tableSearchRequestEClass, TableSearchRequest.class, "TableSearchRequest", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		// TypeSearchRequest is declared neither abstract nor an interface, so plain instances of
		// the base class can be created as well as of its subclasses.
		this.initEClass(this.typeSearchRequestEClass, TypeSearchRequest.class, "TypeSearchRequest", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		this.initEClass(this.columnSearchRequestEClass, ColumnSearchRequest.class, "ColumnSearchRequest", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// Each rule reference here has bounds 0 and 1 and is a containment. A rule belongs to one
		// request at a time, may be left null, and is moved out of its old container when assigned
		// to another.
		this.initEReference(this.getColumnSearchRequest_ColumnTypeRule(), this.getColumnTypeRule(), null, "columnTypeRule", null, 0, 1, ColumnSearchRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		this.initEReference(this.getColumnSearchRequest_DomainRule(), this.getTextRule(), null, "domainRule", null, 0, 1, ColumnSearchRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		this.initEReference(this.getColumnSearchRequest_DataTypeRule(), this.getTextRule(), null, "dataTypeRule", null, 0, 1, ColumnSearchRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		this.initEReference(this.getColumnSearchRequest_NullRule(), this.getBooleanRule(), null, "nullRule", null, 0, 1, ColumnSearchRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		this.initEReference(this.getColumnSearchRequest_DefaultValueRule(), this.getTextRule(), null, "defaultValueRule", null, 0, 1, ColumnSearchRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		this.initEClass(this.viewSearchRequestEClass, ViewSearchRequest.class, "ViewSearchRequest", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		this.initEClass(this.triggerSearchRequestEClass, TriggerSearchRequest.class, "TriggerSearchRequest", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		this.initEClass(this.functionSearchRequestEClass, FunctionSearchRequest.class, "FunctionSearchRequest", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		this.initEClass(this.procedureSearchRequestEClass, ProcedureSearchRequest.class, "ProcedureSearchRequest", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		this.initEClass(this.textRuleEClass, TextRule.class, "TextRule", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// expression is an EString with no default, so it reads as null until set.
		this.initEAttribute(this.getTextRule_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, TextRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		this.initEClass(this.searchRuleEClass, SearchRule.class, "SearchRule", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// use is an EBoolean with no default literal, so it reads as false until set.
		this.initEAttribute(this.getSearchRule_Use(), ecorePackage.getEBoolean(), "use", null, 0, 1, SearchRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		this.initEClass(this.columnTypeRuleEClass, ColumnTypeRule.class, "ColumnTypeRule", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// columnType is typed by ColumnKind with no default literal. For an enum-typed attribute,
		// Ecore then takes the enum's first literal, ALL, as the default value.
		this.initEAttribute(this.getColumnTypeRule_ColumnType(), this.getColumnKind(), "columnType", null, 0, 1, ColumnTypeRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		this.initEClass(this.searchResultItemEClass, SearchResultItem.class, "SearchResultItem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// model points into the other package and resolves proxies. An ExerdModel held in another
		// resource is stored as a proxy and resolved when the reference is read.
		this.initEReference(this.getSearchResultItem_Model(), theExerdPackage.getExerdModel(), null, "model", null, 0, 1, SearchResultItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		this.initEAttribute(this.getSearchResultItem_PlaceHolder(), ecorePackage.getEBoolean(), "placeHolder", null, 0, 1, SearchResultItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// An upper bound of -1 means unbounded, so children is a list. Being a containment of the
		// same class, it makes result items a tree.
		this.initEReference(this.getSearchResultItem_Children(), this.getSearchResultItem(), null, "children", null, 0, -1, SearchResultItem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		this.initEClass(this.booleanRuleEClass, BooleanRule.class, "BooleanRule", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		this.initEAttribute(this.getBooleanRule_Nullable(), ecorePackage.getEBoolean(), "nullable", null, 0, 1, BooleanRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		this.initEClass(this.constraintSearchRequestEClass, ConstraintSearchRequest.class, "ConstraintSearchRequest", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// Every constraint flag defaults to "true", which is parsed as an EBoolean. Only
		// includePKConstraint has a lower bound of 1; the other three keep 0.
		this.initEAttribute(this.getConstraintSearchRequest_IncludePKConstraint(), ecorePackage.getEBoolean(), "includePKConstraint", "true", 1, 1, ConstraintSearchRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		this.initEAttribute(this.getConstraintSearchRequest_IncludeFKConstraint(), ecorePackage.getEBoolean(), "includeFKConstraint", "true", 0, 1, ConstraintSearchRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		this.initEAttribute(this.getConstraintSearchRequest_IncludeUniqueConstraint(), ecorePackage.getEBoolean(), "includeUniqueConstraint", "true", 0, 1, ConstraintSearchRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		this.initEAttribute(this.getConstraintSearchRequest_IncludeCheckConstraint(), ecorePackage.getEBoolean(), "includeCheckConstraint", "true", 0, 1, ConstraintSearchRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		this.initEClass(this.indexSearchRequestEClass, IndexSearchRequest.class, "IndexSearchRequest", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// All four index flags default to true with bounds 0 and 1, so a fresh request includes
		// every index kind until a flag is cleared.
		this.initEAttribute(this.getIndexSearchRequest_IncludePKIndex(), ecorePackage.getEBoolean(), "includePKIndex", "true", 0, 1, IndexSearchRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		this.initEAttribute(this.getIndexSearchRequest_IncludeFKIndex(), ecorePackage.getEBoolean(), "includeFKIndex", "true", 0, 1, IndexSearchRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		this.initEAttribute(this.getIndexSearchRequest_IncludeUniqueIndex(), ecorePackage.getEBoolean(), "includeUniqueIndex", "true", 0, 1, IndexSearchRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		this.initEAttribute(this.getIndexSearchRequest_IncludeNonUniqueIndex(), ecorePackage.getEBoolean(), "includeNonUniqueIndex", "true", 0, 1, IndexSearchRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		this.initEClass(this.commonSearchRequestEClass, CommonSearchRequest.class, "CommonSearchRequest", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// Each shared rule is a contained TextRule, giving the logical name, physical name and
		// comment separate expressions.
		this.initEReference(this.getCommonSearchRequest_LogicalNameRule(), this.getTextRule(), null, "logicalNameRule", null, 0, 1, CommonSearchRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		this.initEReference(this.getCommonSearchRequest_PhysicalNameRule(), this.getTextRule(), null, "physicalNameRule", null, 0, 1, CommonSearchRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		this.initEReference(this.getCommonSearchRequest_CommentRule(), this.getTextRule(), null, "commentRule", null, 0, 1, CommonSearchRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		this.initEClass(this.exerdSearchRequestEClass, ExerdSearchRequest.class, "ExerdSearchRequest", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// Every request reference in ExerdSearchRequest is a single contained object, so one
		// search request owns its whole tree of sub-requests and rules.
		this.initEReference(this.getExerdSearchRequest_CommonRequest(), this.getCommonSearchRequest(), null, "commonRequest", null, 0, 1, ExerdSearchRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		this.initEReference(this.getExerdSearchRequest_TableRequest(), this.getTableSearchRequest(), null, "tableRequest", null, 0, 1, ExerdSearchRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		this.initEReference(this.getExerdSearchRequest_ColumnRequest(), this.getColumnSearchRequest(), null, "columnRequest", null, 0, 1, ExerdSearchRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		this.initEReference(this.getExerdSearchRequest_IndexRequest(), this.getIndexSearchRequest(), null, "indexRequest", null, 0, 1, ExerdSearchRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		this.initEReference(this.getExerdSearchRequest_ConstraintRequest(), this.getConstraintSearchRequest(), null, "constraintRequest", null, 0, 1, ExerdSearchRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		// The default literal TABLE must name one of the SearchKind literals added at the end of
		// this method.
		this.initEAttribute(this.getExerdSearchRequest_SearchKind(), this.getSearchKind(), "searchKind", "TABLE", 0, 1, ExerdSearchRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		this.initEReference(this.getExerdSearchRequest_ViewRequest(), this.getViewSearchRequest(), null, "viewRequest", null, 0, 1, ExerdSearchRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		this.initEReference(this.getExerdSearchRequest_TriggerRequest(), this.getTriggerSearchRequest(), null, "triggerRequest", null, 0, 1, ExerdSearchRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		this.initEReference(this.getExerdSearchRequest_FunctionRequest(), this.getFunctionSearchRequest(), null, "functionRequest", null, 0, 1, ExerdSearchRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		this.initEReference(this.getExerdSearchRequest_ProcedureRequest(), this.getProcedureSearchRequest(), null, "procedureRequest", null, 0, 1, ExerdSearchRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		this.initEReference(this.getExerdSearchRequest_ScopeRequest(), this.getScopeSearchRequest(), null, "scopeRequest", null, 0, 1, ExerdSearchRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		this.initEClass(this.notUsedRuleEClass, NotUsedRule.class, "NotUsedRule", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$

		this.initEClass(this.schemaRuleEClass, SchemaRule.class, "SchemaRule", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// schemas, diagrams and businessAreas are many-valued, non-containment and
		// proxy-resolving. They list model elements to search within without taking them from
		// their owners.
		this.initEReference(this.getSchemaRule_Schemas(), theExerdPackage.getSchema(), null, "schemas", null, 0, -1, SchemaRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		this.initEClass(this.diagramRuleEClass, DiagramRule.class, "DiagramRule", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		this.initEReference(this.getDiagramRule_Diagrams(), theExerdPackage.getDiagram(), null, "diagrams", null, 0, -1, DiagramRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		this.initEClass(this.businessAreaRuleEClass, BusinessAreaRule.class, "BusinessAreaRule", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		this.initEReference(this.getBusinessAreaRule_BusinessAreas(), theExerdPackage.getBusinessArea(), null, "businessAreas", null, 0, -1, BusinessAreaRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		this.initEClass(this.scopeSearchRequestEClass, ScopeSearchRequest.class, "ScopeSearchRequest", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS); //$NON-NLS-1$
		// The four scope rules are contained, single-valued references, one of each rule kind.
		this.initEReference(this.getScopeSearchRequest_NotUsedRule(), this.getNotUsedRule(), null, "notUsedRule", null, 0, 1, ScopeSearchRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		this.initEReference(this.getScopeSearchRequest_SchemaRule(), this.getSchemaRule(), null, "schemaRule", null, 0, 1, ScopeSearchRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		this.initEReference(this.getScopeSearchRequest_DiagramRule(), this.getDiagramRule(), null, "diagramRule", null, 0, 1, ScopeSearchRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$
		this.initEReference(this.getScopeSearchRequest_BusinessAreaRule(), this.getBusinessAreaRule(), null, "businessAreaRule", null, 0, 1, ScopeSearchRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED); //$NON-NLS-1$

		// Initialize enums and add enum literals
		this.initEEnum(this.searchKindEEnum, SearchKind.class, "SearchKind"); //$NON-NLS-1$
		// Literals are added in this order, TABLE through PROCEDURE, and that order sets each
		// literal's position within SearchKind.
		this.addEEnumLiteral(this.searchKindEEnum, SearchKind.TABLE);
		this.addEEnumLiteral(this.searchKindEEnum, SearchKind.COLUMN);
		this.addEEnumLiteral(this.searchKindEEnum, SearchKind.INDEX);
		this.addEEnumLiteral(this.searchKindEEnum, SearchKind.CONSTRAINT);
		this.addEEnumLiteral(this.searchKindEEnum, SearchKind.VIEW);
		this.addEEnumLiteral(this.searchKindEEnum, SearchKind.TRIGGER);
		this.addEEnumLiteral(this.searchKindEEnum, SearchKind.FUNCTION);
		this.addEEnumLiteral(this.searchKindEEnum, SearchKind.PROCEDURE);

		this.initEEnum(this.columnKindEEnum, ColumnKind.class, "ColumnKind"); //$NON-NLS-1$
		// ColumnKind receives four literals, beginning with ALL.
		this.addEEnumLiteral(this.columnKindEEnum, ColumnKind.ALL);
		this.addEEnumLiteral(this.columnKindEEnum, ColumnKind.PK);
		this.addEEnumLiteral(this.columnKindEEnum, ColumnKind.FK);
		this.addEEnumLiteral(this.columnKindEEnum, ColumnKind.UK);

		// Create resource
		this.createResource("http://exerd.com/search"); //$NON-NLS-1$
	}

	/**
	 * Adds proxy references for the given URIs to the annotation with the given source, if present.
	 */
	private void createReferences(EModelElement modelElement, String source, URI[] targets) {
		// A null element, source or target array makes the call a no-op.
		if(modelElement == null || targets == null || source == null) return;
		final EAnnotation eAnnotation = modelElement.getEAnnotation(source);
		// If the element has no annotation with this source, nothing is added.
		if (eAnnotation == null) return;
		// The cast to EcoreEList gives access to addUnique, used in the loop below.
		final EcoreEList<EObject> eAnnotationReferences = (EcoreEList<EObject>)eAnnotation.getReferences();
		if (eAnnotationReferences == null) return;
		for (URI target : targets) {
			// Each target becomes a fresh, empty EObject carrying only the proxy URI. It is
			// resolved against that URI when the reference is later resolved.
			final InternalEObject eObject = (InternalEObject)ecoreFactory.createEObject();
			eObject.eSetProxyURI(target);
			// addUnique skips the list's uniqueness check, so a URI repeated in targets yields
			// repeated proxies. An empty array adds nothing.
			eAnnotationReferences.addUnique(eObject);
		}
	}

} //SearchPackageImpl
