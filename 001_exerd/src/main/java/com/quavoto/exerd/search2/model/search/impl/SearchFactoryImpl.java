/*
 * Creates the EMF objects of the search model and converts its two enumerated data types to and
 * from strings. Callers get the factory through init, which prefers the instance registered for
 * this package's namespace URI and otherwise builds a new one. The reflective create method maps
 * each classifier ID to a typed createXxx method, so generic EMF creation and direct calls produce
 * the same objects. That includes the column, common and scope requests, which arrive already
 * holding their sub-rule objects. createSearchResultItem(ExerdModel) builds on the plain item
 * method by setting the model afterwards.
 */
package com.quavoto.exerd.search2.model.search.impl;

import com.quavoto.exerd.model.exerd.ExerdModel;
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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class SearchFactoryImpl extends EFactoryImpl implements SearchFactory {

	/**
	 * Creates the default factory implementation.
	 */
	public static SearchFactory init() {
		// Asks the global package registry for the factory registered under the search namespace
		// URI; any exception here, including a failed cast to SearchFactory, is logged rather than
		// thrown.
		try {
			SearchFactory theSearchFactory = (SearchFactory)EPackage.Registry.INSTANCE.getEFactory("http://exerd.com/search");
			// A null lookup means no factory is registered yet, so control falls through to
			// building a new one.
			if (theSearchFactory != null) {
				return theSearchFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached after a null lookup or a logged exception, so init never returns null.
		return new SearchFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public SearchFactoryImpl() {
		super();
	}

	/**
	 * Dispatches on the classifier ID of eClass; an ID that matches none of the cases raises
	 * IllegalArgumentException naming the class. Because each case calls the typed method,
	 * reflective creation also gets the pre-attached sub-rules.
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case SearchPackage.TABLE_SEARCH_REQUEST: return createTableSearchRequest();
			case SearchPackage.TYPE_SEARCH_REQUEST: return createTypeSearchRequest();
			case SearchPackage.COLUMN_SEARCH_REQUEST: return createColumnSearchRequest();
			case SearchPackage.VIEW_SEARCH_REQUEST: return createViewSearchRequest();
			case SearchPackage.TRIGGER_SEARCH_REQUEST: return createTriggerSearchRequest();
			case SearchPackage.FUNCTION_SEARCH_REQUEST: return createFunctionSearchRequest();
			case SearchPackage.PROCEDURE_SEARCH_REQUEST: return createProcedureSearchRequest();
			case SearchPackage.TEXT_RULE: return createTextRule();
			case SearchPackage.SEARCH_RULE: return createSearchRule();
			case SearchPackage.COLUMN_TYPE_RULE: return createColumnTypeRule();
			case SearchPackage.SEARCH_RESULT_ITEM: return createSearchResultItem();
			case SearchPackage.BOOLEAN_RULE: return createBooleanRule();
			case SearchPackage.CONSTRAINT_SEARCH_REQUEST: return createConstraintSearchRequest();
			case SearchPackage.INDEX_SEARCH_REQUEST: return createIndexSearchRequest();
			case SearchPackage.COMMON_SEARCH_REQUEST: return createCommonSearchRequest();
			case SearchPackage.EXERD_SEARCH_REQUEST: return createExerdSearchRequest();
			case SearchPackage.NOT_USED_RULE: return createNotUsedRule();
			case SearchPackage.SCHEMA_RULE: return createSchemaRule();
			case SearchPackage.DIAGRAM_RULE: return createDiagramRule();
			case SearchPackage.BUSINESS_AREA_RULE: return createBusinessAreaRule();
			case SearchPackage.SCOPE_SEARCH_REQUEST: return createScopeSearchRequest();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Only the search-kind and column-kind data types can be parsed; each delegates to its
	 * createXxxFromString, which rejects strings the enum does not recognise.
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case SearchPackage.SEARCH_KIND:
				return createSearchKindFromString(eDataType, initialValue);
			case SearchPackage.COLUMN_KIND:
				return createColumnKindFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Mirrors createFromString for the same two data types; a null value converts to null.
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case SearchPackage.SEARCH_KIND:
				return convertSearchKindToString(eDataType, instanceValue);
			case SearchPackage.COLUMN_KIND:
				return convertColumnKindToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public TableSearchRequest createTableSearchRequest() {
		TableSearchRequestImpl tableSearchRequest = new TableSearchRequestImpl();
		return tableSearchRequest;
	}

	@Override
	public TypeSearchRequest createTypeSearchRequest() {
		TypeSearchRequestImpl typeSearchRequest = new TypeSearchRequestImpl();
		return typeSearchRequest;
	}

	/**
	 * Unlike the plain requests, a column request comes back with its column-type, domain,
	 * data-type, default-value and null rules already attached, so callers can read them without
	 * null checks. Each call builds new rule objects, so no two requests share a rule.
	 */
	@Override
	public ColumnSearchRequest createColumnSearchRequest() {
		ColumnSearchRequestImpl columnSearchRequest = new ColumnSearchRequestImpl();
		// The column-type rule comes from createColumnTypeRule, so it starts enabled and set to
		// ColumnKind.ALL.
		columnSearchRequest.setColumnTypeRule(createColumnTypeRule());
		// The domain, data-type and default-value rules are three distinct TextRule instances, so
		// changing one leaves the others as they were.
		columnSearchRequest.setDomainRule(createTextRule());
		columnSearchRequest.setDataTypeRule(createTextRule());
		columnSearchRequest.setDefaultValueRule(createTextRule());
		columnSearchRequest.setNullRule(createBooleanRule());
		return columnSearchRequest;
	}

	@Override
	public ViewSearchRequest createViewSearchRequest() {
		ViewSearchRequestImpl viewSearchRequest = new ViewSearchRequestImpl();
		return viewSearchRequest;
	}

	@Override
	public TriggerSearchRequest createTriggerSearchRequest() {
		TriggerSearchRequestImpl triggerSearchRequest = new TriggerSearchRequestImpl();
		return triggerSearchRequest;
	}

	@Override
	public FunctionSearchRequest createFunctionSearchRequest() {
		FunctionSearchRequestImpl functionSearchRequest = new FunctionSearchRequestImpl();
		return functionSearchRequest;
	}

	@Override
	public ProcedureSearchRequest createProcedureSearchRequest() {
		ProcedureSearchRequestImpl procedureSearchRequest = new ProcedureSearchRequestImpl();
		return procedureSearchRequest;
	}

	@Override
	public TextRule createTextRule() {
		TextRuleImpl textRule = new TextRuleImpl();
		return textRule;
	}

	@Override
	public SearchRule createSearchRule() {
		SearchRuleImpl searchRule = new SearchRuleImpl();
		return searchRule;
	}

	/**
	 * Switches the rule on and sets it to ColumnKind.ALL, so every column request built here
	 * starts with this rule active and set to ALL.
	 */
	@Override
	public ColumnTypeRule createColumnTypeRule() {
		ColumnTypeRuleImpl columnTypeRule = new ColumnTypeRuleImpl();
		columnTypeRule.setUse(true);
		columnTypeRule.setColumnType(ColumnKind.ALL);
		return columnTypeRule;
	}

	@Override
	public SearchResultItem createSearchResultItem() {
		SearchResultItemImpl searchResultItem = new SearchResultItemImpl();
		return searchResultItem;
	}

	@Override
	public BooleanRule createBooleanRule() {
		BooleanRuleImpl booleanRule = new BooleanRuleImpl();
		return booleanRule;
	}

	@Override
	public ConstraintSearchRequest createConstraintSearchRequest() {
		ConstraintSearchRequestImpl constraintSearchRequest = new ConstraintSearchRequestImpl();
		return constraintSearchRequest;
	}

	@Override
	public IndexSearchRequest createIndexSearchRequest() {
		IndexSearchRequestImpl indexSearchRequest = new IndexSearchRequestImpl();
		return indexSearchRequest;
	}

	/**
	 * Attaches three new text rules, for logical name, physical name and comment. Only the
	 * logical-name rule is switched on here; the other two keep whatever use value a new TextRule
	 * has.
	 */
	@Override
	public CommonSearchRequest createCommonSearchRequest() {
		CommonSearchRequestImpl commonSearchRequest = new CommonSearchRequestImpl();
		TextRule logicalNameRule = createTextRule();
		logicalNameRule.setUse(true);
		commonSearchRequest.setLogicalNameRule(logicalNameRule);
		commonSearchRequest.setPhysicalNameRule(createTextRule());
		commonSearchRequest.setCommentRule(createTextRule());
		return commonSearchRequest;
	}

	@Override
	public ExerdSearchRequest createExerdSearchRequest() {
		ExerdSearchRequestImpl exerdSearchRequest = new ExerdSearchRequestImpl();
		return exerdSearchRequest;
	}

	@Override
	public DiagramRule createDiagramRule() {
		DiagramRuleImpl diagramRule = new DiagramRuleImpl();
		return diagramRule;
	}

	@Override
	public BusinessAreaRule createBusinessAreaRule() {
		BusinessAreaRuleImpl businessAreaRule = new BusinessAreaRuleImpl();
		return businessAreaRule;
	}

	@Override
	public NotUsedRule createNotUsedRule() {
		NotUsedRuleImpl notUsedRule = new NotUsedRuleImpl();
		return notUsedRule;
	}

	@Override
	public SchemaRule createSchemaRule() {
		SchemaRuleImpl schemaRule = new SchemaRuleImpl();
		return schemaRule;
	}

	@Override
	public ScopeSearchRequest createScopeSearchRequest() {
		ScopeSearchRequestImpl scopeSearchRequest = new ScopeSearchRequestImpl();
		// The not-used rule is switched on before it is attached; the schema, diagram and
		// business-area rules are attached as created.
		NotUsedRule notUsedRule = createNotUsedRule();
		notUsedRule.setUse(true);
		scopeSearchRequest.setNotUsedRule(notUsedRule);
		scopeSearchRequest.setSchemaRule(createSchemaRule());
		scopeSearchRequest.setDiagramRule(createDiagramRule());
		scopeSearchRequest.setBusinessAreaRule(createBusinessAreaRule());
		return scopeSearchRequest;
	}

	/**
	 * Looks the string up with SearchKind.get. A null result means no enumerator matches, and it
	 * becomes an IllegalArgumentException naming both the value and the data type, so a successful
	 * call never returns null.
	 */
	public SearchKind createSearchKindFromString(EDataType eDataType, String initialValue) {
		SearchKind result = SearchKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Ignores eDataType and returns the enumerator's toString, or null for a null value.
	 */
	public String convertSearchKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Same lookup-and-reject rule as for SearchKind, applied to ColumnKind.
	 */
	public ColumnKind createColumnKindFromString(EDataType eDataType, String initialValue) {
		ColumnKind result = ColumnKind.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Ignores eDataType; null stays null, and anything else becomes its toString.
	 */
	public String convertColumnKindToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Returns the package this factory is bound to, cast to SearchPackage.
	 */
	@Override
	public SearchPackage getSearchPackage() {
		return (SearchPackage)getEPackage();
	}

	/**
	 * Static route to the package singleton that needs no factory instance.
	 */
	@Deprecated
	public static SearchPackage getPackage() {
		return SearchPackage.eINSTANCE;
	}
	
	/**
	 * Builds the item through the no-argument method, then sets the model reference. The model is
	 * referenced, not contained, so it stays in its own container, and the item's equals and
	 * hashCode then follow this model.
	 */
	@Override
	public SearchResultItem createSearchResultItem(ExerdModel model) {
		SearchResultItem item = createSearchResultItem();
		item.setModel(model);
		return item;
	}

}
