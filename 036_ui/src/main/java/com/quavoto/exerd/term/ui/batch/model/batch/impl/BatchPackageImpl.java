/*
 * Builds and holds the Ecore metadata for the batch model: five classes and the ChangeTarget enum.
 * init reuses a registered package or creates one and makes sure the Exerd model package is
 * initialised. It then runs createPackageContents, which creates empty classes and features under
 * their numeric IDs, followed by initializePackageContents, which names them and sets types,
 * bounds, supertypes and containment. The feature getters read features back by their position in
 * each class's own feature list, so they depend on the creation order in createPackageContents.
 */
package com.quavoto.exerd.term.ui.batch.model.batch.impl;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.term.ui.batch.model.batch.AmbiguousSuggestion;
import com.quavoto.exerd.term.ui.batch.model.batch.BatchFactory;
import com.quavoto.exerd.term.ui.batch.model.batch.BatchPackage;
import com.quavoto.exerd.term.ui.batch.model.batch.BatchTermRequest;
import com.quavoto.exerd.term.ui.batch.model.batch.ChangeTarget;
import com.quavoto.exerd.term.ui.batch.model.batch.ColumnRequest;
import com.quavoto.exerd.term.ui.batch.model.batch.NoMatchSuggestion;
import com.quavoto.exerd.term.ui.batch.model.batch.PerfectSuggestion;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class BatchPackageImpl extends EPackageImpl implements BatchPackage {

	/**
	 * These six metadata fields stay null until createPackageContents fills them, so the class
	 * getters return null before that.
	 */
	private EClass perfectSuggestionEClass = null;

	private EClass ambiguousSuggestionEClass = null;

	private EClass noMatchSuggestionEClass = null;

	private EClass batchTermRequestEClass = null;

	private EClass columnRequestEClass = null;

	private EEnum changeTargetEEnum = null;

	private BatchPackageImpl() {
		// Passing the factory singleton binds the batch namespace URI to BatchFactory. The
		// constructor is private, so instances come only from init.
		super("http://exerd.com/batch", BatchFactory.eINSTANCE);
	}

	/**
	 * Static guard shared by every call to init, so the build runs at most once for this class.
	 */
	private static boolean isInited = false;

	public static BatchPackage init() {
		// Later calls look the package up by its namespace URI instead of building it again.
		if (isInited) return (BatchPackage)EPackage.Registry.INSTANCE.getEPackage("http://exerd.com/batch");

		// A BatchPackageImpl already registered under the URI is reused. If something else is
		// registered there, or nothing is, a new instance is created.
		BatchPackageImpl theBatchPackage = (BatchPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://exerd.com/batch") instanceof BatchPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://exerd.com/batch") : new BatchPackageImpl());

		// The flag is set before any building starts, so a nested call to init during the steps
		// below takes the early return instead of starting a second build.
		isInited = true;

		// Forces the Exerd model package to initialise first, because initializePackageContents
		// looks it up in the registry to type ColumnRequest's column reference.
		ExerdPackage.eINSTANCE.eClass();

		// Creation must come before initialisation. The initialise step reads classes and features
		// through the getters, which would return null or throw index errors otherwise.
		theBatchPackage.createPackageContents();

		theBatchPackage.initializePackageContents();

		theBatchPackage.freeze();

		return theBatchPackage;
	}

	@Override
	public EClass getPerfectSuggestion() {
		return perfectSuggestionEClass;
	}

	@Override
	public EAttribute getPerfectSuggestion_TargetName() {
		// Index 0 is the first feature created for this class in createPackageContents.
		// getEStructuralFeatures holds only the class's own features, so the inherited
		// ColumnRequest features do not shift the index.
		return (EAttribute)perfectSuggestionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getPerfectSuggestion_Children() {
		return (EReference)perfectSuggestionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getAmbiguousSuggestion() {
		return ambiguousSuggestionEClass;
	}

	@Override
	public EAttribute getAmbiguousSuggestion_TargetName() {
		return (EAttribute)ambiguousSuggestionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getAmbiguousSuggestion_Children() {
		return (EReference)ambiguousSuggestionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getNoMatchSuggestion() {
		return noMatchSuggestionEClass;
	}

	@Override
	public EReference getNoMatchSuggestion_Children() {
		// NoMatchSuggestion creates its children reference before its attributes. Here the
		// reference is at index 0 and description at 1, the reverse of the other two suggestion
		// classes.
		return (EReference)noMatchSuggestionEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getNoMatchSuggestion_Description() {
		return (EAttribute)noMatchSuggestionEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getNoMatchSuggestion_TargetDescription() {
		return (EAttribute)noMatchSuggestionEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getNoMatchSuggestion_TargetSynonyms() {
		// Index 3 is targetSynonyms, the last of the four features created for this class.
		return (EAttribute)noMatchSuggestionEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getBatchTermRequest() {
		return batchTermRequestEClass;
	}

	@Override
	public EReference getBatchTermRequest_PerfectSuggestions() {
		return (EReference)batchTermRequestEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getBatchTermRequest_AmbiguousSuggestions() {
		return (EReference)batchTermRequestEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getBatchTermRequest_NoMatchSuggestions() {
		return (EReference)batchTermRequestEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getBatchTermRequest_ChangeTarget() {
		// changeTarget is the fourth feature, created after the three suggestion lists.
		return (EAttribute)batchTermRequestEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getColumnRequest() {
		return columnRequestEClass;
	}

	@Override
	public EReference getColumnRequest_Column() {
		return (EReference)columnRequestEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getColumnRequest_Checked() {
		return (EAttribute)columnRequestEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EEnum getChangeTarget() {
		return changeTargetEEnum;
	}

	@Override
	public BatchFactory getBatchFactory() {
		// Returns the factory instance passed in by the constructor, cast to BatchFactory.
		return (BatchFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance flag that makes createPackageContents a one-time step.
	 */
	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// feature ids of the suggestion classes start after the two inherited ColumnRequest features
		perfectSuggestionEClass = createEClass(PERFECT_SUGGESTION);
		createEAttribute(perfectSuggestionEClass, PERFECT_SUGGESTION__TARGET_NAME);
		createEReference(perfectSuggestionEClass, PERFECT_SUGGESTION__CHILDREN);

		ambiguousSuggestionEClass = createEClass(AMBIGUOUS_SUGGESTION);
		createEAttribute(ambiguousSuggestionEClass, AMBIGUOUS_SUGGESTION__TARGET_NAME);
		createEReference(ambiguousSuggestionEClass, AMBIGUOUS_SUGGESTION__CHILDREN);

		// This order fixes the positions the getters use: children first, then description,
		// targetDescription and targetSynonyms.
		noMatchSuggestionEClass = createEClass(NO_MATCH_SUGGESTION);
		createEReference(noMatchSuggestionEClass, NO_MATCH_SUGGESTION__CHILDREN);
		createEAttribute(noMatchSuggestionEClass, NO_MATCH_SUGGESTION__DESCRIPTION);
		createEAttribute(noMatchSuggestionEClass, NO_MATCH_SUGGESTION__TARGET_DESCRIPTION);
		createEAttribute(noMatchSuggestionEClass, NO_MATCH_SUGGESTION__TARGET_SYNONYMS);

		batchTermRequestEClass = createEClass(BATCH_TERM_REQUEST);
		createEReference(batchTermRequestEClass, BATCH_TERM_REQUEST__PERFECT_SUGGESTIONS);
		createEReference(batchTermRequestEClass, BATCH_TERM_REQUEST__AMBIGUOUS_SUGGESTIONS);
		createEReference(batchTermRequestEClass, BATCH_TERM_REQUEST__NO_MATCH_SUGGESTIONS);
		createEAttribute(batchTermRequestEClass, BATCH_TERM_REQUEST__CHANGE_TARGET);

		// ColumnRequest is created last even though the suggestion classes extend it. The
		// supertype links are added only in initializePackageContents, once all classes exist.
		columnRequestEClass = createEClass(COLUMN_REQUEST);
		createEReference(columnRequestEClass, COLUMN_REQUEST__COLUMN);
		createEAttribute(columnRequestEClass, COLUMN_REQUEST__CHECKED);

		// Only the empty enum is created here; its LOGICAL and PHYSICAL literals are added during
		// initialisation.
		changeTargetEEnum = createEEnum(CHANGE_TARGET);
	}

	/**
	 * A separate flag so that initializePackageContents also runs only once, independently of
	 * createPackageContents.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName("batch");
		setNsPrefix("b");
		setNsURI("http://exerd.com/batch");

		// The Exerd package must be registered under this URI before this point, which is why init
		// touches ExerdPackage.eINSTANCE first. A null result would throw when the column
		// reference is typed below.
		ExerdPackage theExerdPackage = (ExerdPackage)EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/model");

		// The three suggestion classes extend ColumnRequest, so each one also carries the
		// inherited column and checked features.
		perfectSuggestionEClass.getESuperTypes().add(this.getColumnRequest());
		ambiguousSuggestionEClass.getESuperTypes().add(this.getColumnRequest());
		noMatchSuggestionEClass.getESuperTypes().add(this.getColumnRequest());

		initEClass(perfectSuggestionEClass, PerfectSuggestion.class, "PerfectSuggestion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPerfectSuggestion_TargetName(), ecorePackage.getEString(), "targetName", null, 0, 1, PerfectSuggestion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// children is a containment list of the same class, and the upper bound of -1 means
		// unbounded. Perfect suggestions therefore form a tree in which each child belongs to one
		// parent.
		initEReference(getPerfectSuggestion_Children(), this.getPerfectSuggestion(), null, "children", null, 0, -1, PerfectSuggestion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(ambiguousSuggestionEClass, AmbiguousSuggestion.class, "AmbiguousSuggestion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAmbiguousSuggestion_TargetName(), ecorePackage.getEString(), "targetName", null, 0, 1, AmbiguousSuggestion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAmbiguousSuggestion_Children(), this.getAmbiguousSuggestion(), null, "children", null, 0, -1, AmbiguousSuggestion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(noMatchSuggestionEClass, NoMatchSuggestion.class, "NoMatchSuggestion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Unlike the other two children lists, this one is not a containment and it resolves
		// proxies. A no-match suggestion refers to its children without owning them.
		initEReference(getNoMatchSuggestion_Children(), this.getNoMatchSuggestion(), null, "children", null, 0, -1, NoMatchSuggestion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNoMatchSuggestion_Description(), ecorePackage.getEString(), "description", null, 0, 1, NoMatchSuggestion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNoMatchSuggestion_TargetDescription(), ecorePackage.getEString(), "targetDescription", null, 0, 1, NoMatchSuggestion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The upper bound of -1 makes targetSynonyms a list of strings, while description and
		// targetDescription each hold a single value.
		initEAttribute(getNoMatchSuggestion_TargetSynonyms(), ecorePackage.getEString(), "targetSynonyms", null, 0, -1, NoMatchSuggestion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(batchTermRequestEClass, BatchTermRequest.class, "BatchTermRequest", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The three suggestion lists are containments, so a request owns its suggestions, and
		// removing one from its list detaches it from the request.
		initEReference(getBatchTermRequest_PerfectSuggestions(), this.getPerfectSuggestion(), null, "perfectSuggestions", null, 0, -1, BatchTermRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBatchTermRequest_AmbiguousSuggestions(), this.getAmbiguousSuggestion(), null, "ambiguousSuggestions", null, 0, -1, BatchTermRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBatchTermRequest_NoMatchSuggestions(), this.getNoMatchSuggestion(), null, "noMatchSuggestions", null, 0, -1, BatchTermRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed by this package's ChangeTarget enum and holds at most one value;
		// BatchTermRequestImpl keeps LOGICAL as its default.
		initEAttribute(getBatchTermRequest_ChangeTarget(), this.getChangeTarget(), "changeTarget", null, 0, 1, BatchTermRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(columnRequestEClass, ColumnRequest.class, "ColumnRequest", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// column is a plain cross reference into the Exerd model that resolves proxies, so a
		// request points at an existing column without owning it.
		initEReference(getColumnRequest_Column(), theExerdPackage.getColumn(), null, "column", null, 0, 1, ColumnRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getColumnRequest_Checked(), ecorePackage.getEBoolean(), "checked", null, 0, 1, ColumnRequest.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEEnum(changeTargetEEnum, ChangeTarget.class, "ChangeTarget");
		// The order here sets the literal order in the enum metadata: LOGICAL first, then
		// PHYSICAL.
		addEEnumLiteral(changeTargetEEnum, ChangeTarget.LOGICAL);
		addEEnumLiteral(changeTargetEEnum, ChangeTarget.PHYSICAL);

		// Puts the package in a resource under its namespace URI, so its classes can be referred
		// to through that URI when models are serialised.
		createResource("http://exerd.com/batch");
	}

}
