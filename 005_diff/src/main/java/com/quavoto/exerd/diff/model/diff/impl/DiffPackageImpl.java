/*
 * Builds, registers and hands out the Ecore metamodel for comparison results: the DiffNode,
 * CompareStrategy, TypeAndFeatureFilter and DiffEntiry classes, the ChangeKind enum and the
 * CompareContext data type. init() finds or constructs the single package object, makes sure the
 * referenced model package is loaded, then runs createPackageContents, then
 * initializePackageContents, then freezes the package and puts it in the global registry.
 * createPackageContents makes the empty classifiers and their features, and
 * initializePackageContents gives them names, types, bounds and flags. The feature getters read
 * features by position, so they depend on the order in which createPackageContents adds them.
 */
package com.quavoto.exerd.diff.model.diff.impl;

import com.quavoto.exerd.diff.CompareContext;
import com.quavoto.exerd.diff.model.diff.ChangeKind;
import com.quavoto.exerd.diff.model.diff.CompareStrategy;
import com.quavoto.exerd.diff.model.diff.DiffFactory;
import com.quavoto.exerd.diff.model.diff.DiffNode;
import com.quavoto.exerd.diff.model.diff.DiffPackage;
import com.quavoto.exerd.diff.model.diff.TypeAndFeatureFilter;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class DiffPackageImpl extends EPackageImpl implements DiffPackage {
  /**
   * Null until createPackageContents runs; the same holds for each classifier field below.
   */
  private EClass diffNodeEClass = null;

  private EClass compareStrategyEClass = null;

  private EClass typeAndFeatureFilterEClass = null;

  private EClass diffEntiryEClass = null;

  private EEnum changeKindEEnum = null;

  private EDataType compareContextEDataType = null;

  /**
   * Passes the namespace URI and the generated factory to EPackageImpl, so getEFactoryInstance
   * later returns that factory.
   */
  private DiffPackageImpl() {
    super("http://exerd.com/diffModel", DiffFactory.eINSTANCE);
  }

  /**
   * Once set, init skips all building and returns whatever the registry holds under the namespace
   * URI.
   */
  private static boolean isInited = false;

  public static DiffPackage init() {
    if (isInited)
      return (DiffPackage) EPackage.Registry.INSTANCE.getEPackage("http://exerd.com/diffModel");

    // Reuses a DiffPackageImpl already in the registry rather than building a second one; anything
    // else under that URI, or nothing, leads to a new instance.
    DiffPackageImpl theDiffPackage = (DiffPackageImpl) (EPackage.Registry.INSTANCE.get("http://exerd.com/diffModel") instanceof DiffPackageImpl
        ? EPackage.Registry.INSTANCE.get("http://exerd.com/diffModel")
        : new DiffPackageImpl());

    // Set before the contents are built, so an init call made while building takes the early
    // return instead of starting a second build.
    isInited = true;

    // Touching eClass() on the other package's instance forces that package to initialize and
    // register itself, which initializePackageContents needs when it looks that package up to type
    // the left, right and parent references.
    ExerdPackage.eINSTANCE.eClass();

    // Create package meta-data objects
    theDiffPackage.createPackageContents();

    // Initialize created meta-data
    theDiffPackage.initializePackageContents();

    // Mark meta-data to indicate it can't be changed
    theDiffPackage.freeze();

    // Update the registry and return the package
    EPackage.Registry.INSTANCE.put("http://exerd.com/diffModel", theDiffPackage);
    return theDiffPackage;
  }

  public EClass getDiffNode() {
    return diffNodeEClass;
  }

  /**
   * Index 0 is the first feature that createPackageContents adds to DiffNode; each getter here
   * reads the index matching its creation order, so reordering those calls makes a getter return
   * the wrong feature or fail its cast.
   */
  public EReference getDiffNode_Left() {
    return (EReference) diffNodeEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getDiffNode_LeftConstraint() {
    return (EAttribute) diffNodeEClass.getEStructuralFeatures().get(1);
  }

  public EReference getDiffNode_LeftParent() {
    return (EReference) diffNodeEClass.getEStructuralFeatures().get(2);
  }

  public EReference getDiffNode_Right() {
    return (EReference) diffNodeEClass.getEStructuralFeatures().get(3);
  }

  public EAttribute getDiffNode_RightConstraint() {
    return (EAttribute) diffNodeEClass.getEStructuralFeatures().get(4);
  }

  public EReference getDiffNode_RightParent() {
    return (EReference) diffNodeEClass.getEStructuralFeatures().get(5);
  }

  public EAttribute getDiffNode_Description() {
    return (EAttribute) diffNodeEClass.getEStructuralFeatures().get(6);
  }

  public EAttribute getDiffNode_Kind() {
    return (EAttribute) diffNodeEClass.getEStructuralFeatures().get(7);
  }

  public EReference getDiffNode_RelatedFeature() {
    return (EReference) diffNodeEClass.getEStructuralFeatures().get(8);
  }

  /**
   * Index 9 is the tenth DiffNode feature created, the transient compareContext attribute.
   */
  public EAttribute getDiffNode_CompareContext() {
    return (EAttribute) diffNodeEClass.getEStructuralFeatures().get(9);
  }

  public EReference getDiffNode_ExtendedProperties() {
    return (EReference) diffNodeEClass.getEStructuralFeatures().get(10);
  }

  public EClass getCompareStrategy() {
    return compareStrategyEClass;
  }

  /**
   * CompareStrategy features sit at indexes 0 to 2 in the order they are created: useUUID,
   * useLogicalName, compareVisualChange.
   */
  public EAttribute getCompareStrategy_UseUUID() {
    return (EAttribute) compareStrategyEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getCompareStrategy_UseLogicalName() {
    return (EAttribute) compareStrategyEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getCompareStrategy_CompareVisualChange() {
    return (EAttribute) compareStrategyEClass.getEStructuralFeatures().get(2);
  }

  public EClass getTypeAndFeatureFilter() {
    return typeAndFeatureFilterEClass;
  }

  /**
   * The four filter lists are read at indexes 0 to 3: exclude features, exclude types, include
   * features, include types.
   */
  public EReference getTypeAndFeatureFilter_ExcludeFeatures() {
    return (EReference) typeAndFeatureFilterEClass.getEStructuralFeatures().get(0);
  }

  public EReference getTypeAndFeatureFilter_ExcludeTypes() {
    return (EReference) typeAndFeatureFilterEClass.getEStructuralFeatures().get(1);
  }

  public EReference getTypeAndFeatureFilter_IncludeFeatures() {
    return (EReference) typeAndFeatureFilterEClass.getEStructuralFeatures().get(2);
  }

  public EReference getTypeAndFeatureFilter_IncludeTypes() {
    return (EReference) typeAndFeatureFilterEClass.getEStructuralFeatures().get(3);
  }

  public EClass getDiffEntiry() {
    return diffEntiryEClass;
  }

  /**
   * DiffEntiry holds only two features, key at index 0 and value at index 1.
   */
  public EAttribute getDiffEntiry_Key() {
    return (EAttribute) diffEntiryEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getDiffEntiry_Value() {
    return (EAttribute) diffEntiryEClass.getEStructuralFeatures().get(1);
  }

  public EEnum getChangeKind() {
    return changeKindEEnum;
  }

  public EDataType getCompareContext() {
    return compareContextEDataType;
  }

  public DiffFactory getDiffFactory() {
    // Casts the factory given to the constructor, so it holds as long as the package was built
    // through init.
    return (DiffFactory) getEFactoryInstance();
  }

  /**
   * Makes createPackageContents run its body at most once per package instance.
   */
  private boolean isCreated = false;

  public void createPackageContents() {
    if (isCreated)
      return;
    isCreated = true;

    // Each create call appends to the class's feature list, so this call order fixes the indexes
    // that the getters above rely on.
    diffNodeEClass = createEClass(DIFF_NODE);
    createEReference(diffNodeEClass, DIFF_NODE__LEFT);
    createEAttribute(diffNodeEClass, DIFF_NODE__LEFT_CONSTRAINT);
    createEReference(diffNodeEClass, DIFF_NODE__LEFT_PARENT);
    createEReference(diffNodeEClass, DIFF_NODE__RIGHT);
    createEAttribute(diffNodeEClass, DIFF_NODE__RIGHT_CONSTRAINT);
    createEReference(diffNodeEClass, DIFF_NODE__RIGHT_PARENT);
    createEAttribute(diffNodeEClass, DIFF_NODE__DESCRIPTION);
    createEAttribute(diffNodeEClass, DIFF_NODE__KIND);
    createEReference(diffNodeEClass, DIFF_NODE__RELATED_FEATURE);
    createEAttribute(diffNodeEClass, DIFF_NODE__COMPARE_CONTEXT);
    createEReference(diffNodeEClass, DIFF_NODE__EXTENDED_PROPERTIES);

    compareStrategyEClass = createEClass(COMPARE_STRATEGY);
    createEAttribute(compareStrategyEClass, COMPARE_STRATEGY__USE_UUID);
    createEAttribute(compareStrategyEClass, COMPARE_STRATEGY__USE_LOGICAL_NAME);
    createEAttribute(compareStrategyEClass, COMPARE_STRATEGY__COMPARE_VISUAL_CHANGE);

    typeAndFeatureFilterEClass = createEClass(TYPE_AND_FEATURE_FILTER);
    createEReference(typeAndFeatureFilterEClass, TYPE_AND_FEATURE_FILTER__EXCLUDE_FEATURES);
    createEReference(typeAndFeatureFilterEClass, TYPE_AND_FEATURE_FILTER__EXCLUDE_TYPES);
    createEReference(typeAndFeatureFilterEClass, TYPE_AND_FEATURE_FILTER__INCLUDE_FEATURES);
    createEReference(typeAndFeatureFilterEClass, TYPE_AND_FEATURE_FILTER__INCLUDE_TYPES);

    diffEntiryEClass = createEClass(DIFF_ENTIRY);
    createEAttribute(diffEntiryEClass, DIFF_ENTIRY__KEY);
    createEAttribute(diffEntiryEClass, DIFF_ENTIRY__VALUE);

    // Enum and data type start empty here; literals and the Java instance class are set in
    // initializePackageContents.
    changeKindEEnum = createEEnum(CHANGE_KIND);

    compareContextEDataType = createEDataType(COMPARE_CONTEXT);
  }

  /**
   * Makes initializePackageContents run its body at most once, like isCreated does for creation.
   */
  private boolean isInitialized = false;

  public void initializePackageContents() {
    if (isInitialized)
      return;
    isInitialized = true;

    setName("diff");
    setNsPrefix("d");
    setNsURI("http://exerd.com/diffModel");

    // Looked up by URI from the global registry; if the model package were not registered yet,
    // this would be null and the first getExerdModel call would throw NullPointerException, which
    // the eClass() call in init prevents.
    ExerdPackage theExerdPackage = (ExerdPackage) EPackage.Registry.INSTANCE
        .getEPackage("http://exerd.quavoto.com/model");
    EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE
        .getEPackage(EcorePackage.eNS_URI);

    initEClass(diffNodeEClass, DiffNode.class, "DiffNode", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
    // Bounds 0 to 1, not containment, proxies resolved: a diff node points at an element of a
    // compared model without owning it.
    initEReference(getDiffNode_Left(), theExerdPackage.getExerdModel(), null, "left", null, 0, 1,
        DiffNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
        !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Plain int attribute with no default literal, so it holds the Java int default until set.
    initEAttribute(getDiffNode_LeftConstraint(), ecorePackage.getEInt(), "leftConstraint", null,
        0, 1, DiffNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getDiffNode_LeftParent(), theExerdPackage.getExerdModel(), null, "leftParent",
        null, 0, 1, DiffNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
        IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getDiffNode_Right(), theExerdPackage.getExerdModel(), null, "right", null, 0, 1,
        DiffNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
        IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDiffNode_RightConstraint(), ecorePackage.getEInt(), "rightConstraint", null,
        0, 1, DiffNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEReference(getDiffNode_RightParent(), theExerdPackage.getExerdModel(), null, "rightParent",
        null, 0, 1, DiffNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
        IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDiffNode_Description(), ecorePackage.getEString(), "description", null, 0,
        1, DiffNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDiffNode_Kind(), getChangeKind(), "kind", null, 0, 1, DiffNode.class,
        !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
    // Upper bound -1 means unbounded, so a node can list any number of Ecore features tied to the
    // change.
    initEReference(getDiffNode_RelatedFeature(), theEcorePackage.getEStructuralFeature(), null,
        "relatedFeature", null, 0, -1, DiffNode.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
        !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // Transient: the CompareContext value is skipped when the node is saved, matching the data
    // type being marked not serializable below.
    initEAttribute(getDiffNode_CompareContext(), getCompareContext(), "compareContext", null, 0, 1,
        DiffNode.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
        !IS_DERIVED, IS_ORDERED);
    // A transient containment list of DiffEntiry objects; since DiffEntiry has key and value
    // features and Map.Entry as its instance class, EMF treats this list as a map from string keys
    // to arbitrary Java objects.
    initEReference(getDiffNode_ExtendedProperties(), this.getDiffEntiry(), null,
        "extendedProperties", null, 0, -1, DiffNode.class, IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);

    initEClass(compareStrategyEClass, CompareStrategy.class, "CompareStrategy", !IS_ABSTRACT, !IS_INTERFACE,
        IS_GENERATED_INSTANCE_CLASS);
    // The default literal "true" is converted through the EBoolean type, so a new strategy
    // compares by UUID unless told otherwise; the other two flags default to "false".
    initEAttribute(getCompareStrategy_UseUUID(), ecorePackage.getEBoolean(), "useUUID", "true", 0, 1,
        CompareStrategy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getCompareStrategy_UseLogicalName(), ecorePackage.getEBoolean(), "useLogicalName",
        "false", 0, 1, CompareStrategy.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getCompareStrategy_CompareVisualChange(), ecorePackage.getEBoolean(),
        "compareVisualChange", "false", 0, 1, CompareStrategy.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(typeAndFeatureFilterEClass, TypeAndFeatureFilter.class, "TypeAndFeatureFilter", !IS_ABSTRACT,
        !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Each filter list is many-valued and non-containment, referring to Ecore metamodel elements
    // rather than owning them.
    initEReference(getTypeAndFeatureFilter_ExcludeFeatures(), theEcorePackage.getEStructuralFeature(),
        null, "excludeFeatures", null, 0, -1, TypeAndFeatureFilter.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
    initEReference(getTypeAndFeatureFilter_ExcludeTypes(), theEcorePackage.getEClass(), null,
        "excludeTypes", null, 0, -1, TypeAndFeatureFilter.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
    initEReference(getTypeAndFeatureFilter_IncludeFeatures(), theEcorePackage.getEStructuralFeature(),
        null, "includeFeatures", null, 0, -1, TypeAndFeatureFilter.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);
    initEReference(getTypeAndFeatureFilter_IncludeTypes(), theEcorePackage.getEClass(), null,
        "includeTypes", null, 0, -1, TypeAndFeatureFilter.class, !IS_TRANSIENT, !IS_VOLATILE,
        IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
        IS_ORDERED);

    // Declares the two doFilter overloads as metamodel operations, one taking a model element and
    // one taking a structural feature, both returning EBoolean.
    EOperation op = addEOperation(typeAndFeatureFilterEClass, ecorePackage.getEBoolean(), "doFilter", 0, 1,
        IS_UNIQUE, IS_ORDERED);
    addEParameter(op, theExerdPackage.getExerdModel(), "model", 0, 1, IS_UNIQUE, IS_ORDERED);

    op = addEOperation(typeAndFeatureFilterEClass, ecorePackage.getEBoolean(), "doFilter", 0, 1, IS_UNIQUE,
        IS_ORDERED);
    addEParameter(op, theEcorePackage.getEStructuralFeature(), "feature", 0, 1, IS_UNIQUE, IS_ORDERED);

    // Uses Map.Entry as the instance class with no generated interface, which is what lets EMF
    // handle extendedProperties as a map.
    initEClass(diffEntiryEClass, Map.Entry.class, "DiffEntiry", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getDiffEntiry_Key(), ecorePackage.getEString(), "key", null, 0, 1,
        Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDiffEntiry_Value(), theEcorePackage.getEJavaObject(), "value", null, 0, 1,
        Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Literals are added in this order, which fixes their order in the enum's literal list.
    initEEnum(changeKindEEnum, ChangeKind.class, "ChangeKind");
    addEEnumLiteral(changeKindEEnum, ChangeKind.ADDED);
    addEEnumLiteral(changeKindEEnum, ChangeKind.REMOVED);
    addEEnumLiteral(changeKindEEnum, ChangeKind.CHANGED);

    initEDataType(compareContextEDataType, CompareContext.class, "CompareContext", !IS_SERIALIZABLE,
        !IS_GENERATED_INSTANCE_CLASS);

    // Attaches the package to a resource under its namespace URI so that references to its
    // classifiers can be written and resolved by that URI.
    createResource("http://exerd.com/diffModel");
  }

}
