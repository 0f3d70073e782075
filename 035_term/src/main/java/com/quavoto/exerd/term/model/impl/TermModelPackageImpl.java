/*
 * Builds and holds the Ecore metadata of the term model: eight EClasses with their attributes and
 * references, under one namespace URI. init() returns the registered package on later calls.
 * Otherwise it reuses a registered instance or constructs one, then runs createPackageContents,
 * which creates classes and features by ID, and initializePackageContents, which sets names,
 * supertypes, types and multiplicities, and finally freezes it. The feature getters look features
 * up by position in each class's own feature list, so they depend on the order in which
 * createPackageContents adds them.
 */
package com.quavoto.exerd.term.model.impl;

import com.quavoto.exerd.term.model.Tag;
import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermAttribute;
import com.quavoto.exerd.term.model.TermDelimiter;
import com.quavoto.exerd.term.model.TermDictionary;
import com.quavoto.exerd.term.model.TermEntry;
import com.quavoto.exerd.term.model.TermModel;
import com.quavoto.exerd.term.model.TermModelFactory;
import com.quavoto.exerd.term.model.TermModelPackage;

import java.util.Map;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.util.EcoreEList;

public class TermModelPackageImpl extends EPackageImpl implements TermModelPackage {
	/**
	 * These EClass fields stay null until createPackageContents has run. Every getter that indexes
	 * into them needs that call first.
	 */
	private EClass termDictionaryEClass = null;

	private EClass termEntryEClass = null;

	private EClass termEClass = null;

	private EClass termDelimiterEClass = null;

	private EClass tagEClass = null;

	private EClass termModelEClass = null;

	private EClass termAttributeEClass = null;

	private EClass propertyEntryEClass = null;

	/**
	 * The constructor is private, so packages come only from init(). It binds the namespace URI
	 * and the factory singleton.
	 */
	private TermModelPackageImpl() {
		super("http://exerd.com/term-model", TermModelFactory.eINSTANCE);
	}

	/**
	 * Static, so it covers every init() call in the JVM, not one instance.
	 */
	private static boolean isInited = false;

	public static TermModelPackage init() {
		// After the first build, the package is read back from the registry rather than built
		// again.
		if (isInited) return (TermModelPackage)EPackage.Registry.INSTANCE.getEPackage("http://exerd.com/term-model");

		// An instance already registered under the URI is reused only if it is of this class;
		// otherwise a new package is constructed.
		TermModelPackageImpl theTermModelPackage = (TermModelPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://exerd.com/term-model") instanceof TermModelPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http://exerd.com/term-model") : new TermModelPackageImpl());

		// The flag is raised before building, so a call to init() made while the contents are
		// being built takes the early return instead of building a second package.
		isInited = true;

		// Touching the Ecore package first makes sure its types, such as EString and
		// EStructuralFeature, exist before the features here refer to them.
		EcorePackage.eINSTANCE.eClass();

		theTermModelPackage.createPackageContents();

		// This step must follow createPackageContents: it calls getters like getTerm_Name(), which
		// index into feature lists that exist only after creation.
		theTermModelPackage.initializePackageContents();

		theTermModelPackage.freeze();

		return theTermModelPackage;
	}


	@Override
	public EClass getTermDictionary() {
		return termDictionaryEClass;
	}

	@Override
	public EReference getTermDictionary_Term() {
		// getEStructuralFeatures() lists only the class's own features, in the order they were
		// created. Here 0 is term, 1 is tag and 2 is version. Inherited features such as
		// extendedProperty are not counted.
		return (EReference)termDictionaryEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTermDictionary_Tag() {
		return (EReference)termDictionaryEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getTermDictionary_Version() {
		return (EAttribute)termDictionaryEClass.getEStructuralFeatures().get(2);
	}


	@Override
	public EClass getTermEntry() {
		return termEntryEClass;
	}


	@Override
	public EClass getTerm() {
		return termEClass;
	}

	@Override
	public EAttribute getTerm_Name() {
		return (EAttribute)termEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTerm_Description() {
		return (EAttribute)termEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getTerm_Synonyms() {
		return (EAttribute)termEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getTerm_PhysicalName() {
		return (EAttribute)termEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getTerm_PhysicalDescription() {
		return (EAttribute)termEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getTerm_PhysicalSynonyms() {
		return (EAttribute)termEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getTerm_Tag() {
		// Term's six attributes take positions 0 to 5, so the tag reference is the seventh feature
		// at index 6. Reordering those creation lines would make these getters return the wrong
		// feature or fail on the cast.
		return (EReference)termEClass.getEStructuralFeatures().get(6);
	}


	@Override
	public EClass getTermDelimiter() {
		return termDelimiterEClass;
	}

	@Override
	public EAttribute getTermDelimiter_LogicalNameDelimiter() {
		return (EAttribute)termDelimiterEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTermDelimiter_PhysicalNameDelimiter() {
		return (EAttribute)termDelimiterEClass.getEStructuralFeatures().get(1);
	}


	@Override
	public EClass getTag() {
		return tagEClass;
	}

	@Override
	public EAttribute getTag_Name() {
		return (EAttribute)tagEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getTag_Description() {
		return (EAttribute)tagEClass.getEStructuralFeatures().get(1);
	}


	@Override
	public EClass getTermModel() {
		return termModelEClass;
	}

	@Override
	public EReference getTermModel_ExtendedProperty() {
		return (EReference)termModelEClass.getEStructuralFeatures().get(0);
	}


	@Override
	public EClass getTermAttribute() {
		return termAttributeEClass;
	}


	public EReference getTermAttribute_Owner() {
		return (EReference)termAttributeEClass.getEStructuralFeatures().get(0);
	}


	public EReference getTermAttribute_Feature() {
		return (EReference)termAttributeEClass.getEStructuralFeatures().get(1);
	}


	public EAttribute getTermAttribute_Value() {
		return (EAttribute)termAttributeEClass.getEStructuralFeatures().get(2);
	}


	@Override
	public EClass getPropertyEntry() {
		return propertyEntryEClass;
	}

	@Override
	public EAttribute getPropertyEntry_Key() {
		return (EAttribute)propertyEntryEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getPropertyEntry_Value() {
		return (EAttribute)propertyEntryEClass.getEStructuralFeatures().get(1);
	}


	@Override
	public TermModelFactory getTermModelFactory() {
		return (TermModelFactory)getEFactoryInstance();
	}

	/**
	 * Guards against building the contents twice on the same instance.
	 */
	private boolean isCreated = false;


	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		// Each createEClass or createE* call receives its ID constant, and features are added to
		// the class created just before them.
		termDictionaryEClass = createEClass(TERM_DICTIONARY);
		createEReference(termDictionaryEClass, TERM_DICTIONARY__TERM);
		createEReference(termDictionaryEClass, TERM_DICTIONARY__TAG);
		createEAttribute(termDictionaryEClass, TERM_DICTIONARY__VERSION);

		// TermEntry gets no features of its own; it serves only as a supertype below.
		termEntryEClass = createEClass(TERM_ENTRY);

		termEClass = createEClass(TERM);
		createEAttribute(termEClass, TERM__NAME);
		createEAttribute(termEClass, TERM__DESCRIPTION);
		createEAttribute(termEClass, TERM__SYNONYMS);
		createEAttribute(termEClass, TERM__PHYSICAL_NAME);
		createEAttribute(termEClass, TERM__PHYSICAL_DESCRIPTION);
		createEAttribute(termEClass, TERM__PHYSICAL_SYNONYMS);
		createEReference(termEClass, TERM__TAG);

		termDelimiterEClass = createEClass(TERM_DELIMITER);
		createEAttribute(termDelimiterEClass, TERM_DELIMITER__LOGICAL_NAME_DELIMITER);
		createEAttribute(termDelimiterEClass, TERM_DELIMITER__PHYSICAL_NAME_DELIMITER);

		tagEClass = createEClass(TAG);
		createEAttribute(tagEClass, TAG__NAME);
		createEAttribute(tagEClass, TAG__DESCRIPTION);

		termModelEClass = createEClass(TERM_MODEL);
		createEReference(termModelEClass, TERM_MODEL__EXTENDED_PROPERTY);

		termAttributeEClass = createEClass(TERM_ATTRIBUTE);
		createEReference(termAttributeEClass, TERM_ATTRIBUTE__OWNER);
		createEReference(termAttributeEClass, TERM_ATTRIBUTE__FEATURE);
		createEAttribute(termAttributeEClass, TERM_ATTRIBUTE__VALUE);

		propertyEntryEClass = createEClass(PROPERTY_ENTRY);
		createEAttribute(propertyEntryEClass, PROPERTY_ENTRY__KEY);
		createEAttribute(propertyEntryEClass, PROPERTY_ENTRY__VALUE);
	}

	/**
	 * Same one-time guard for the initialization step.
	 */
	private boolean isInitialized = false;


	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName("model");
		setNsPrefix("tm");
		setNsURI("http://exerd.com/term-model");

		// The Ecore package is fetched from the registry for the EStructuralFeature type of
		// TermAttribute.feature. String and Object types come from the inherited ecorePackage
		// field.
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);

		// Every class except TermModel derives from it. Term and TermDelimiter do so through
		// TermEntry. So all of them inherit the extendedProperty list.
		termDictionaryEClass.getESuperTypes().add(this.getTermModel());
		termEntryEClass.getESuperTypes().add(this.getTermModel());
		termEClass.getESuperTypes().add(this.getTermEntry());
		termDelimiterEClass.getESuperTypes().add(this.getTermEntry());
		tagEClass.getESuperTypes().add(this.getTermModel());
		termAttributeEClass.getESuperTypes().add(this.getTermModel());
		propertyEntryEClass.getESuperTypes().add(this.getTermModel());

		initEClass(termDictionaryEClass, TermDictionary.class, "TermDictionary", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An upper bound of -1 means unbounded. As a composite, the dictionary contains its terms
		// and, on the next line, its tags.
		initEReference(getTermDictionary_Term(), this.getTerm(), null, "term", null, 0, -1, TermDictionary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTermDictionary_Tag(), this.getTag(), null, "tag", null, 0, -1, TermDictionary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTermDictionary_Version(), ecorePackage.getEString(), "version", null, 0, 1, TermDictionary.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// TermEntry is abstract, which matches the factory having no case for it.
		initEClass(termEntryEClass, TermEntry.class, "TermEntry", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(termEClass, Term.class, "Term", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTerm_Name(), ecorePackage.getEString(), "name", null, 0, 1, Term.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTerm_Description(), ecorePackage.getEString(), "description", null, 0, 1, Term.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unlike name, synonyms has an upper bound of -1, so it is a multi-valued string
		// attribute.
		initEAttribute(getTerm_Synonyms(), ecorePackage.getEString(), "synonyms", null, 0, -1, Term.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTerm_PhysicalName(), ecorePackage.getEString(), "physicalName", null, 0, 1, Term.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTerm_PhysicalDescription(), ecorePackage.getEString(), "physicalDescription", null, 0, 1, Term.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTerm_PhysicalSynonyms(), ecorePackage.getEString(), "physicalSynonyms", null, 0, -1, Term.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This tag reference is not a containment. A Tag is contained by a dictionary's tag list
		// and only referenced from a term, with proxies resolved on access.
		initEReference(getTerm_Tag(), this.getTag(), null, "tag", null, 0, -1, Term.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(termDelimiterEClass, TermDelimiter.class, "TermDelimiter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTermDelimiter_LogicalNameDelimiter(), ecorePackage.getEString(), "logicalNameDelimiter", null, 0, 1, TermDelimiter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTermDelimiter_PhysicalNameDelimiter(), ecorePackage.getEString(), "physicalNameDelimiter", null, 0, 1, TermDelimiter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tagEClass, Tag.class, "Tag", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getTag_Name(), ecorePackage.getEString(), "name", null, 0, 1, Tag.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTag_Description(), ecorePackage.getEString(), "description", null, 0, 1, Tag.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(termModelEClass, TermModel.class, "TermModel", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Entries are contained by the object that lists them.
		initEReference(getTermModel_ExtendedProperty(), this.getPropertyEntry(), null, "extendedProperty", null, 0, -1, TermModel.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(termAttributeEClass, TermAttribute.class, "TermAttribute", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// owner and feature are plain references. feature is typed as any Ecore structural
		// feature, so it can point at feature metadata such as the ones defined in this package.
		initEReference(getTermAttribute_Owner(), this.getTerm(), null, "owner", null, 0, 1, TermAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTermAttribute_Feature(), theEcorePackage.getEStructuralFeature(), null, "feature", null, 0, 1, TermAttribute.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// value is typed as any Java object and flagged transient, volatile and derived, so EMF
		// serialization does not save it.
		initEAttribute(getTermAttribute_Value(), ecorePackage.getEJavaObject(), "value", null, 0, 1, TermAttribute.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		// The instance class is Map.Entry and is not generated, which is why the factory hands out
		// property entries typed as Map.Entry<String, String>.
		initEClass(propertyEntryEClass, Map.Entry.class, "PropertyEntry", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getPropertyEntry_Key(), ecorePackage.getEString(), "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPropertyEntry_Value(), ecorePackage.getEString(), "value", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Gives the package a resource under its namespace URI, so its classes can be addressed by
		// URI.
		createResource("http://exerd.com/term-model");
	}

	/**
	 * Adds one proxy per URI to the references of the named annotation. It returns without change
	 * if any argument is null, the annotation is absent or it has no reference list.
	 */
	private void createReferences(EModelElement modelElement, String annotationName, URI[] uris) {
		if (modelElement == null || uris == null || annotationName == null) {
			return;
		}
		EAnnotation annotation = modelElement.getEAnnotation(annotationName);
		if (annotation == null) {
			return;
		}
		EcoreEList<EObject> proxies = (EcoreEList<EObject>) annotation.getReferences();
		if (proxies == null) {
			return;
		}
		for (URI uri: uris) {
			// Each proxy is a bare EObject that carries only a proxy URI, so its target is
			// resolved from that URI when accessed.
			InternalEObject proxy = (InternalEObject) ecoreFactory.createEObject();
			proxy.eSetProxyURI(uri);
			// addUnique skips the uniqueness check, so repeated URIs produce repeated proxies.
			proxies.addUnique(proxy);
		}
	}

} //TermModelPackageImpl
