/*
 * Builds and holds the Ecore metamodel for database physical properties: constraint, index,
 * column, table, view, database and schema properties, sequences, tablespaces, user datatypes,
 * vacuum settings and eleven enumerations. The static init() obtains one package instance and
 * touches the Ecore and ExerdPackage singletons so they load. It then calls
 * createPackageContents() to allocate every classifier and feature, initializePackageContents() to
 * set names, supertypes, types, bounds, defaults and literals, and freeze() to lock the result.
 * The feature accessors read each class's own feature list by position, so their indexes depend on
 * the order of the create calls. Three boolean flags make init, creation and initialization each
 * run once.
 */
package com.quavoto.exerd.product.postgresql.model.impl;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.product.postgresql.model.CharTypes;
import com.quavoto.exerd.product.postgresql.model.CheckConstraintProperties;
import com.quavoto.exerd.product.postgresql.model.Collation;
import com.quavoto.exerd.product.postgresql.model.ColumnProperties;
import com.quavoto.exerd.product.postgresql.model.CommonVacuum;
import com.quavoto.exerd.product.postgresql.model.ConstraintProperties;
import com.quavoto.exerd.product.postgresql.model.DatabaseProperties;
import com.quavoto.exerd.product.postgresql.model.DeleteRule;
import com.quavoto.exerd.product.postgresql.model.ExclusionConstraint;
import com.quavoto.exerd.product.postgresql.model.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.postgresql.model.IndexMethodKind;
import com.quavoto.exerd.product.postgresql.model.IndexProperties;
import com.quavoto.exerd.product.postgresql.model.IndexableMembershipProperties;
import com.quavoto.exerd.product.postgresql.model.Match;
import com.quavoto.exerd.product.postgresql.model.NumericTypes;
import com.quavoto.exerd.product.postgresql.model.Operation;
import com.quavoto.exerd.product.postgresql.model.OperationClass;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLFactory;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;
import com.quavoto.exerd.product.postgresql.model.PrimaryKeyConstraintProperties;
import com.quavoto.exerd.product.postgresql.model.SchemaProperties;
import com.quavoto.exerd.product.postgresql.model.Sequence;
import com.quavoto.exerd.product.postgresql.model.SequenceGroup;
import com.quavoto.exerd.product.postgresql.model.TableProperties;
import com.quavoto.exerd.product.postgresql.model.TableVacuum;
import com.quavoto.exerd.product.postgresql.model.Tablespace;
import com.quavoto.exerd.product.postgresql.model.TablespaceGroup;
import com.quavoto.exerd.product.postgresql.model.TimeTypes;
import com.quavoto.exerd.product.postgresql.model.ToastVacuum;
import com.quavoto.exerd.product.postgresql.model.UniqueConstraintProperties;
import com.quavoto.exerd.product.postgresql.model.UpdateRule;
import com.quavoto.exerd.product.postgresql.model.UserDatatype;
import com.quavoto.exerd.product.postgresql.model.UserDatatypeGroup;
import com.quavoto.exerd.product.postgresql.model.Vacuum;
import com.quavoto.exerd.product.postgresql.model.ViewProperties;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAnnotation;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.util.EcoreEList;

/**
 * An implementation of the model <b>Package</b>.
 */
public class PostgreSQLPackageImpl extends EPackageImpl implements PostgreSQLPackage {
    /**
     * Set by createPackageContents(); this and every classifier field below stay null until that
     * method runs. Before then, a classifier accessor returns null and a feature accessor throws a
     * NullPointerException when it asks the null class for its features. ConstraintProperties
     * declares no features of its own and only serves as a supertype.
     */
    private EClass constraintPropertiesEClass = null;

    private EClass checkConstraintPropertiesEClass = null;

    /**
     * Owns six attributes, read back at indexes 0 to 5 in creation order: onDeleteRule,
     * onUpdateRule, deferrable, deferred, validated, match.
     */
    private EClass foreignKeyConstraintPropertiesEClass = null;

    private EClass uniqueConstraintPropertiesEClass = null;

    private EClass primaryKeyConstraintPropertiesEClass = null;

    /**
     * Owns five features: attributes at indexes 0, 1, 2 and 4, and the exclusionConstraint
     * containment reference at index 3, which sits between them because it is created fourth.
     */
    private EClass indexPropertiesEClass = null;

    private EClass columnPropertiesEClass = null;

    /**
     * Owns eight features: five attributes at indexes 0 to 4 (oids, fillfactor, type, unlogged,
     * tablespace), then three containment references at 5 to 7 (triggers, tableVacuum,
     * toastVacuum).
     */
    private EClass tablePropertiesEClass = null;

    private EClass viewPropertiesEClass = null;

    private EClass databasePropertiesEClass = null;

    /**
     * Contained by DatabaseProperties and holding the contained Tablespace list, so a tablespace
     * sits two containment levels below the database properties.
     */
    private EClass tablespaceGroupEClass = null;

    private EClass schemaPropertiesEClass = null;

    private EClass sequenceGroupEClass = null;

    private EClass userDatatypeGroupEClass = null;

    /**
     * Owns six attributes: increment, start, minValue, maxValue and cache typed as big decimals,
     * then cycle as a boolean.
     */
    private EClass sequenceEClass = null;

    private EClass tablespaceEClass = null;

    /**
     * A subtype of ExerdPackage's Constraint, owning two boolean attributes and contained at most
     * once by an IndexProperties through its exclusionConstraint reference.
     */
    private EClass exclusionConstraintEClass = null;

    /**
     * Owns four attributes, operation, opclass, nulls and collation, and has PhysicalProperties as
     * its only supertype, unlike most classes here, which also take UUIDOwner.
     */
    private EClass indexableMembershipPropertiesEClass = null;

    /**
     * Supertype of TableVacuum and ToastVacuum; its eight attributes are inherited by both, so a
     * change here changes both vacuum kinds.
     */
    private EClass commonVacuumEClass = null;

    /**
     * Adds the two analyze settings to the eight inherited from CommonVacuum; its own feature list
     * holds only those two.
     */
    private EClass tableVacuumEClass = null;

    /**
     * Declares no features of its own, so every attribute it has comes from CommonVacuum and it
     * has no feature accessors.
     */
    private EClass toastVacuumEClass = null;

    /**
     * Owns two string attributes, definition and type, and is contained in the userDatatypes list
     * of a UserDatatypeGroup.
     */
    private EClass userDatatypeEClass = null;

    /**
     * Enum fields are filled at the end of createPackageContents(), after every class, and receive
     * their literals in initializePackageContents().
     */
    private EEnum deleteRuleEEnum = null;

    private EEnum updateRuleEEnum = null;

    /**
     * Holds two literals; no attribute in this package is typed by it.
     */
    private EEnum numericTypesEEnum = null;

    private EEnum charTypesEEnum = null;

    private EEnum timeTypesEEnum = null;

    /**
     * Types the required methodKind attribute of IndexProperties.
     */
    private EEnum indexMethodKindEEnum = null;

    private EEnum collationEEnum = null;

    private EEnum operationClassEEnum = null;

    private EEnum operationEEnum = null;

    private EEnum matchEEnum = null;

    /**
     * Has ten literals, one for each of the eight CommonVacuum settings plus the two TableVacuum
     * analyze settings, listed in an order of its own.
     */
    private EEnum vacuumEEnum = null;

    /**
     * Creates the package for its namespace URI.
     * <p>Use {@link #init init()} to obtain an initialized instance.
     * @see #init()
     */
    private PostgreSQLPackageImpl() {
        // Registers the namespace URI and the factory singleton with EPackageImpl; being private,
        // the constructor is reached only from init().
        super("http://exerd.quavoto.com/postgresql/model", PostgreSQLFactory.eINSTANCE);
    }

    /**
     * Static, so it is shared by every caller in the JVM. Once it is set, each later init() call
     * returns the registry's entry for the namespace URI instead of building a second package.
     */
    private static boolean isInited = false;

    /**
     * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
     * Returns the registered package if it was already initialized.
     * @see #createPackageContents()
     * @see #initializePackageContents()
     */
    public static PostgreSQLPackage init() {
        // The repeat-call path; the cast expects the registry entry to be a PostgreSQLPackage, and
        // a missing entry comes back as null.
        if (isInited)
            return (PostgreSQLPackage) EPackage.Registry.INSTANCE
                    .getEPackage("http://exerd.quavoto.com/postgresql/model");

        // Reuses a PostgreSQLPackageImpl already held by the global registry under the namespace
        // URI; any other entry, null included, leads to a new instance. The registry is queried
        // twice, once for the instanceof test and once for the value.
        PostgreSQLPackageImpl thePostgreSQLPackage =
                (PostgreSQLPackageImpl) (EPackage.Registry.INSTANCE.getEPackage(
                        "http://exerd.quavoto.com/postgresql/model") instanceof PostgreSQLPackageImpl
                        ? EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/postgresql/model")
                        : new PostgreSQLPackageImpl());

        // Set before the dependency packages are touched, so a nested init() call made while they
        // load takes the early return above rather than starting a second build.
        isInited = true;

        // Initialize simple dependencies
        EcorePackage.eINSTANCE.eClass();
        // Reading eINSTANCE makes ExerdPackage load. initializePackageContents() later fetches it
        // from the registry for supertypes and the Trigger reference type; if that lookup gave
        // null, the first supertype call would throw a NullPointerException.
        ExerdPackage.eINSTANCE.eClass();

        // Create package meta-data objects
        thePostgreSQLPackage.createPackageContents();

        // Initialize created meta-data
        thePostgreSQLPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        thePostgreSQLPackage.freeze();

        // The order above is required: createPackageContents() fills the classifier fields and
        // feature lists that initializePackageContents() reads through the accessors, and freeze()
        // comes last so the metamodel is locked only once it is complete.
        return thePostgreSQLPackage;
    }

    /**
     * ConstraintProperties has no accessor for a feature of its own because
     * createPackageContents() gives it none; its subtypes reach UUIDOwner and PhysicalProperties
     * features through inheritance.
     */
    @Override
    public EClass getConstraintProperties() {
        return constraintPropertiesEClass;
    }

    @Override
    public EClass getCheckConstraintProperties() {
        return checkConstraintPropertiesEClass;
    }

    /**
     * getEStructuralFeatures() lists only features declared on this class, in creation order, so
     * index 0 is noInherit and index 1 is validated. Moving a createEAttribute call in
     * createPackageContents() shifts these indexes and makes the accessors return a different
     * feature.
     */
    @Override
    public EAttribute getCheckConstraintProperties_NoInherit() {
        return (EAttribute) checkConstraintPropertiesEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getCheckConstraintProperties_Validated() {
        return (EAttribute) checkConstraintPropertiesEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getForeignKeyConstraintProperties() {
        return foreignKeyConstraintPropertiesEClass;
    }

    /**
     * Index 0 is the first feature created for ForeignKeyConstraintProperties. Features inherited
     * from ConstraintProperties, UUIDOwner and PhysicalProperties are not in this list, so they do
     * not shift its indexes.
     */
    @Override
    public EAttribute getForeignKeyConstraintProperties_OnDeleteRule() {
        return (EAttribute) foreignKeyConstraintPropertiesEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getForeignKeyConstraintProperties_OnUpdateRule() {
        return (EAttribute) foreignKeyConstraintPropertiesEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getForeignKeyConstraintProperties_Deferrable() {
        return (EAttribute) foreignKeyConstraintPropertiesEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getForeignKeyConstraintProperties_Deferred() {
        return (EAttribute) foreignKeyConstraintPropertiesEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getForeignKeyConstraintProperties_Validated() {
        return (EAttribute) foreignKeyConstraintPropertiesEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getForeignKeyConstraintProperties_Match() {
        // Index 5 is the last of the six features created for this class; a seventh feature
        // created after match would take index 6 and leave these accessors unchanged.
        return (EAttribute) foreignKeyConstraintPropertiesEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EClass getUniqueConstraintProperties() {
        return uniqueConstraintPropertiesEClass;
    }

    /**
     * Deferrable is index 0 and deferred index 1 in this class's own list; the same pair is
     * declared again separately on PrimaryKeyConstraintProperties and ExclusionConstraint, each
     * with its own feature object.
     */
    @Override
    public EAttribute getUniqueConstraintProperties_Deferrable() {
        return (EAttribute) uniqueConstraintPropertiesEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getUniqueConstraintProperties_Deferred() {
        return (EAttribute) uniqueConstraintPropertiesEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getPrimaryKeyConstraintProperties() {
        return primaryKeyConstraintPropertiesEClass;
    }

    @Override
    public EAttribute getPrimaryKeyConstraintProperties_Deferrable() {
        return (EAttribute) primaryKeyConstraintPropertiesEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getPrimaryKeyConstraintProperties_Deferred() {
        return (EAttribute) primaryKeyConstraintPropertiesEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getIndexProperties() {
        return indexPropertiesEClass;
    }

    @Override
    public EAttribute getIndexProperties_MethodKind() {
        // Index 0 of IndexProperties is methodKind, the one attribute in this package with a lower
        // bound of 1.
        return (EAttribute) indexPropertiesEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getIndexProperties_Fillfactor() {
        return (EAttribute) indexPropertiesEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getIndexProperties_Tablespace() {
        return (EAttribute) indexPropertiesEClass.getEStructuralFeatures().get(2);
    }

    /**
     * Cast to EReference because the fourth feature created on IndexProperties is a reference. If
     * the create call at that position were an attribute, this cast would throw a
     * ClassCastException.
     */
    @Override
    public EReference getIndexProperties_ExclusionConstraint() {
        return (EReference) indexPropertiesEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getIndexProperties_Condition() {
        // The condition attribute is index 4 even though it is the fourth attribute, because the
        // exclusionConstraint reference was created before it.
        return (EAttribute) indexPropertiesEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EClass getColumnProperties() {
        return columnPropertiesEClass;
    }

    @Override
    public EAttribute getColumnProperties_Collation() {
        return (EAttribute) columnPropertiesEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getTableProperties() {
        return tablePropertiesEClass;
    }

    @Override
    public EAttribute getTableProperties_Oids() {
        // TableProperties lists its five attributes first (indexes 0 to 4) and then its three
        // references (5 to 7), matching the create order.
        return (EAttribute) tablePropertiesEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getTableProperties_Fillfactor() {
        return (EAttribute) tablePropertiesEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getTableProperties_Type() {
        return (EAttribute) tablePropertiesEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getTableProperties_Unlogged() {
        return (EAttribute) tablePropertiesEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getTableProperties_Tablespace() {
        return (EAttribute) tablePropertiesEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EReference getTableProperties_Triggers() {
        // Index 5 is the first reference on TableProperties, a contained list of Trigger objects
        // from ExerdPackage.
        return (EReference) tablePropertiesEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EReference getTableProperties_TableVacuum() {
        return (EReference) tablePropertiesEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EReference getTableProperties_ToastVacuum() {
        // Index 7 is the last feature of TableProperties; tableVacuum at 6 and toastVacuum at 7
        // hold objects of two different CommonVacuum subtypes.
        return (EReference) tablePropertiesEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EClass getViewProperties() {
        return viewPropertiesEClass;
    }

    @Override
    public EReference getViewProperties_Triggers() {
        // ViewProperties owns only this triggers reference, so it is index 0; it is declared
        // separately from the TableProperties triggers reference even though both hold Trigger
        // objects.
        return (EReference) viewPropertiesEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getDatabaseProperties() {
        return databasePropertiesEClass;
    }

    @Override
    public EReference getDatabaseProperties_TablespaceGroup() {
        // DatabaseProperties owns only the tablespaceGroup reference, index 0.
        return (EReference) databasePropertiesEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getTablespaceGroup() {
        return tablespaceGroupEClass;
    }

    @Override
    public EReference getTablespaceGroup_Tablespaces() {
        // TablespaceGroup owns only the tablespaces reference, index 0, a contained list of
        // Tablespace objects.
        return (EReference) tablespaceGroupEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getSchemaProperties() {
        return schemaPropertiesEClass;
    }

    @Override
    public EReference getSchemaProperties_SequenceGroup() {
        // SchemaProperties owns two references, sequenceGroup at index 0 and userDatatypeGroup at
        // index 1, each holding at most one group object.
        return (EReference) schemaPropertiesEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getSchemaProperties_UserDatatypeGroup() {
        return (EReference) schemaPropertiesEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getSequenceGroup() {
        return sequenceGroupEClass;
    }

    @Override
    public EReference getSequenceGroup_Sequences() {
        // SequenceGroup's only feature, the contained list of Sequence objects, is index 0.
        return (EReference) sequenceGroupEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getUserDatatypeGroup() {
        return userDatatypeGroupEClass;
    }

    @Override
    public EReference getUserDatatypeGroup_UserDatatypes() {
        // UserDatatypeGroup's only feature, the contained list of UserDatatype objects, is index
        // 0.
        return (EReference) userDatatypeGroupEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getSequence() {
        return sequenceEClass;
    }

    @Override
    public EAttribute getSequence_Increment() {
        // Sequence features run increment, start, minValue, maxValue, cache, cycle at indexes 0 to
        // 5; the name and comment features of its supertypes are not counted.
        return (EAttribute) sequenceEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getSequence_Start() {
        return (EAttribute) sequenceEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getSequence_MinValue() {
        return (EAttribute) sequenceEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getSequence_MaxValue() {
        return (EAttribute) sequenceEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getSequence_Cache() {
        return (EAttribute) sequenceEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getSequence_Cycle() {
        return (EAttribute) sequenceEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EClass getTablespace() {
        return tablespaceEClass;
    }

    @Override
    public EAttribute getTablespace_Location() {
        // Tablespace owns only the location attribute, index 0.
        return (EAttribute) tablespaceEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getExclusionConstraint() {
        return exclusionConstraintEClass;
    }

    @Override
    public EAttribute getExclusionConstraint_Deferrable() {
        // ExclusionConstraint lists deferrable at 0 and deferred at 1; features inherited from
        // ExerdPackage's Constraint do not take positions here.
        return (EAttribute) exclusionConstraintEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getExclusionConstraint_Deferred() {
        return (EAttribute) exclusionConstraintEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getIndexableMembershipProperties() {
        return indexableMembershipPropertiesEClass;
    }

    @Override
    public EAttribute getIndexableMembershipProperties_Operation() {
        // IndexableMembershipProperties lists operation, opclass, nulls, collation at indexes 0 to
        // 3.
        return (EAttribute) indexableMembershipPropertiesEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getIndexableMembershipProperties_Opclass() {
        return (EAttribute) indexableMembershipPropertiesEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getIndexableMembershipProperties_Nulls() {
        return (EAttribute) indexableMembershipPropertiesEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getIndexableMembershipProperties_Collation() {
        return (EAttribute) indexableMembershipPropertiesEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EClass getCommonVacuum() {
        return commonVacuumEClass;
    }

    @Override
    public EAttribute getCommonVacuum_AutovacuumEnabled() {
        // CommonVacuum's eight attributes are indexes 0 to 7. TableVacuum and ToastVacuum objects
        // use these same feature objects, so a setting shared by both vacuum kinds is read and
        // written through these accessors.
        return (EAttribute) commonVacuumEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getCommonVacuum_AutovacuumVacuumThreshold() {
        return (EAttribute) commonVacuumEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getCommonVacuum_AutovacuumVacuumScaleFactor() {
        return (EAttribute) commonVacuumEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getCommonVacuum_AutovacuumVacuumCostDelay() {
        return (EAttribute) commonVacuumEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getCommonVacuum_AutovacuumVacuumCostLimit() {
        return (EAttribute) commonVacuumEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getCommonVacuum_AutovacuumFreezeMaxAge() {
        return (EAttribute) commonVacuumEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getCommonVacuum_AutovacuumFreezeMinAge() {
        return (EAttribute) commonVacuumEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EAttribute getCommonVacuum_AutovacuumFreezeTableAge() {
        return (EAttribute) commonVacuumEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EClass getTableVacuum() {
        return tableVacuumEClass;
    }

    @Override
    public EAttribute getTableVacuum_AutovacuumAnalyzeThreshold() {
        // Index 0 here is TableVacuum's first own attribute; the eight inherited CommonVacuum
        // attributes are not in this list, so the analyze settings sit at 0 and 1.
        return (EAttribute) tableVacuumEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getTableVacuum_AutovacuumAnalyzeScaleFactor() {
        return (EAttribute) tableVacuumEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EClass getToastVacuum() {
        // ToastVacuum has no own features, so only the classifier accessor exists for it.
        return toastVacuumEClass;
    }

    @Override
    public EClass getUserDatatype() {
        return userDatatypeEClass;
    }

    @Override
    public EAttribute getUserDatatype_Definition() {
        // UserDatatype lists definition at index 0 and type at index 1.
        return (EAttribute) userDatatypeEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getUserDatatype_Type() {
        return (EAttribute) userDatatypeEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EEnum getDeleteRule() {
        // The enum accessors return the fields set by createPackageContents();
        // initializePackageContents() passes them as attribute types before the enums themselves
        // receive their literals.
        return deleteRuleEEnum;
    }

    @Override
    public EEnum getUpdateRule() {
        return updateRuleEEnum;
    }

    @Override
    public EEnum getNumericTypes() {
        return numericTypesEEnum;
    }

    @Override
    public EEnum getCharTypes() {
        return charTypesEEnum;
    }

    @Override
    public EEnum getTimeTypes() {
        return timeTypesEEnum;
    }

    @Override
    public EEnum getIndexMethodKind() {
        return indexMethodKindEEnum;
    }

    @Override
    public EEnum getCollation() {
        return collationEEnum;
    }

    @Override
    public EEnum getOperationClass() {
        return operationClassEEnum;
    }

    @Override
    public EEnum getOperation() {
        return operationEEnum;
    }

    @Override
    public EEnum getMatch() {
        return matchEEnum;
    }

    @Override
    public EEnum getVacuum() {
        return vacuumEEnum;
    }

    @Override
    public PostgreSQLFactory getPostgreSQLFactory() {
        // The constructor handed PostgreSQLFactory.eINSTANCE to EPackageImpl, so this cast returns
        // that factory singleton.
        return (PostgreSQLFactory) getEFactoryInstance();
    }

    /**
     * Per-instance flag for createPackageContents(); it is separate from the static isInited,
     * which guards only init().
     */
    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package.  This method is
     * guarded to have no affect on any invocation but its first.
     */
    public void createPackageContents() {
        // A second call returns at once, so the classifiers and features are never created twice
        // and the fields keep the objects already built.
        if (isCreated)
            return;
        isCreated = true;

        // Create classes and their features
        constraintPropertiesEClass = createEClass(CONSTRAINT_PROPERTIES);

        // createEClass adds a new class with the given classifier id to the package's classifier
        // list, and createEAttribute and createEReference append a feature with the given feature
        // id to the named class. The call order below therefore fixes each class's local feature
        // indexes used by the accessors.
        checkConstraintPropertiesEClass = createEClass(CHECK_CONSTRAINT_PROPERTIES);
        createEAttribute(checkConstraintPropertiesEClass, CHECK_CONSTRAINT_PROPERTIES__NO_INHERIT);
        createEAttribute(checkConstraintPropertiesEClass,
                CHECK_CONSTRAINT_PROPERTIES__VALIDATED);

        // Creation order for foreign key properties: onDeleteRule, onUpdateRule, deferrable,
        // deferred, validated, match, matching indexes 0 to 5 in the accessors.
        foreignKeyConstraintPropertiesEClass = createEClass(FOREIGN_KEY_CONSTRAINT_PROPERTIES);
        createEAttribute(foreignKeyConstraintPropertiesEClass,
                FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_DELETE_RULE);
        createEAttribute(foreignKeyConstraintPropertiesEClass,
                FOREIGN_KEY_CONSTRAINT_PROPERTIES__ON_UPDATE_RULE);
        createEAttribute(foreignKeyConstraintPropertiesEClass,
                FOREIGN_KEY_CONSTRAINT_PROPERTIES__DEFERRABLE);
        createEAttribute(foreignKeyConstraintPropertiesEClass,
                FOREIGN_KEY_CONSTRAINT_PROPERTIES__DEFERRED);
        createEAttribute(foreignKeyConstraintPropertiesEClass,
                FOREIGN_KEY_CONSTRAINT_PROPERTIES__VALIDATED);
        createEAttribute(foreignKeyConstraintPropertiesEClass,
                FOREIGN_KEY_CONSTRAINT_PROPERTIES__MATCH);

        uniqueConstraintPropertiesEClass = createEClass(UNIQUE_CONSTRAINT_PROPERTIES);
        createEAttribute(uniqueConstraintPropertiesEClass,
                UNIQUE_CONSTRAINT_PROPERTIES__DEFERRABLE);
        createEAttribute(uniqueConstraintPropertiesEClass,
                UNIQUE_CONSTRAINT_PROPERTIES__DEFERRED);

        primaryKeyConstraintPropertiesEClass =
                createEClass(PRIMARY_KEY_CONSTRAINT_PROPERTIES);
        createEAttribute(primaryKeyConstraintPropertiesEClass,
                PRIMARY_KEY_CONSTRAINT_PROPERTIES__DEFERRABLE);
        createEAttribute(primaryKeyConstraintPropertiesEClass,
                PRIMARY_KEY_CONSTRAINT_PROPERTIES__DEFERRED);

        // The exclusionConstraint reference is created fourth, between the tablespace and
        // condition attributes, so the accessors read it at index 3 and condition at 4.
        indexPropertiesEClass = createEClass(INDEX_PROPERTIES);
        createEAttribute(indexPropertiesEClass, INDEX_PROPERTIES__METHOD_KIND);
        createEAttribute(indexPropertiesEClass, INDEX_PROPERTIES__FILLFACTOR);
        createEAttribute(indexPropertiesEClass, INDEX_PROPERTIES__TABLESPACE);
        createEReference(indexPropertiesEClass, INDEX_PROPERTIES__EXCLUSION_CONSTRAINT);
        createEAttribute(indexPropertiesEClass, INDEX_PROPERTIES__CONDITION);

        columnPropertiesEClass = createEClass(COLUMN_PROPERTIES);
        createEAttribute(columnPropertiesEClass, COLUMN_PROPERTIES__COLLATION);

        // Table attributes are created before the three references, which puts triggers at index
        // 5, tableVacuum at 6 and toastVacuum at 7.
        tablePropertiesEClass = createEClass(TABLE_PROPERTIES);
        createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__OIDS);
        createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__FILLFACTOR);
        createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__TYPE);
        createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__UNLOGGED);
        createEAttribute(tablePropertiesEClass, TABLE_PROPERTIES__TABLESPACE);
        createEReference(tablePropertiesEClass, TABLE_PROPERTIES__TRIGGERS);
        createEReference(tablePropertiesEClass, TABLE_PROPERTIES__TABLE_VACUUM);
        createEReference(tablePropertiesEClass, TABLE_PROPERTIES__TOAST_VACUUM);

        // ViewProperties, DatabaseProperties, TablespaceGroup, SequenceGroup and UserDatatypeGroup
        // each get exactly one reference, so each accessor reads index 0.
        viewPropertiesEClass = createEClass(VIEW_PROPERTIES);
        createEReference(viewPropertiesEClass, VIEW_PROPERTIES__TRIGGERS);

        databasePropertiesEClass = createEClass(DATABASE_PROPERTIES);
        createEReference(databasePropertiesEClass, DATABASE_PROPERTIES__TABLESPACE_GROUP);

        tablespaceGroupEClass = createEClass(TABLESPACE_GROUP);
        createEReference(tablespaceGroupEClass, TABLESPACE_GROUP__TABLESPACES);

        // SchemaProperties gets two references in this order, sequenceGroup then
        // userDatatypeGroup.
        schemaPropertiesEClass = createEClass(SCHEMA_PROPERTIES);
        createEReference(schemaPropertiesEClass, SCHEMA_PROPERTIES__SEQUENCE_GROUP);
        createEReference(schemaPropertiesEClass, SCHEMA_PROPERTIES__USER_DATATYPE_GROUP);

        sequenceGroupEClass = createEClass(SEQUENCE_GROUP);
        createEReference(sequenceGroupEClass, SEQUENCE_GROUP__SEQUENCES);

        userDatatypeGroupEClass = createEClass(USER_DATATYPE_GROUP);
        createEReference(userDatatypeGroupEClass, USER_DATATYPE_GROUP__USER_DATATYPES);

        // Six Sequence attributes in the order the accessors expect: increment, start, minValue,
        // maxValue, cache, cycle.
        sequenceEClass = createEClass(SEQUENCE);
        createEAttribute(sequenceEClass, SEQUENCE__INCREMENT);
        createEAttribute(sequenceEClass, SEQUENCE__START);
        createEAttribute(sequenceEClass, SEQUENCE__MIN_VALUE);
        createEAttribute(sequenceEClass, SEQUENCE__MAX_VALUE);
        createEAttribute(sequenceEClass, SEQUENCE__CACHE);
        createEAttribute(sequenceEClass, SEQUENCE__CYCLE);

        tablespaceEClass = createEClass(TABLESPACE);
        createEAttribute(tablespaceEClass, TABLESPACE__LOCATION);

        exclusionConstraintEClass = createEClass(EXCLUSION_CONSTRAINT);
        createEAttribute(exclusionConstraintEClass, EXCLUSION_CONSTRAINT__DEFERRABLE);
        createEAttribute(exclusionConstraintEClass, EXCLUSION_CONSTRAINT__DEFERRED);

        indexableMembershipPropertiesEClass =
                createEClass(INDEXABLE_MEMBERSHIP_PROPERTIES);
        createEAttribute(indexableMembershipPropertiesEClass,
                INDEXABLE_MEMBERSHIP_PROPERTIES__OPERATION);
        createEAttribute(indexableMembershipPropertiesEClass,
                INDEXABLE_MEMBERSHIP_PROPERTIES__OPCLASS);
        createEAttribute(indexableMembershipPropertiesEClass,
                INDEXABLE_MEMBERSHIP_PROPERTIES__NULLS);
        createEAttribute(indexableMembershipPropertiesEClass,
                INDEXABLE_MEMBERSHIP_PROPERTIES__COLLATION);

        // Eight CommonVacuum attributes; both vacuum subtypes inherit all of them.
        commonVacuumEClass = createEClass(COMMON_VACUUM);
        createEAttribute(commonVacuumEClass, COMMON_VACUUM__AUTOVACUUM_ENABLED);
        createEAttribute(commonVacuumEClass, COMMON_VACUUM__AUTOVACUUM_VACUUM_THRESHOLD);
        createEAttribute(commonVacuumEClass,
                COMMON_VACUUM__AUTOVACUUM_VACUUM_SCALE_FACTOR);
        createEAttribute(commonVacuumEClass,
                COMMON_VACUUM__AUTOVACUUM_VACUUM_COST_DELAY);
        createEAttribute(commonVacuumEClass, COMMON_VACUUM__AUTOVACUUM_VACUUM_COST_LIMIT);
        createEAttribute(commonVacuumEClass, COMMON_VACUUM__AUTOVACUUM_FREEZE_MAX_AGE);
        createEAttribute(commonVacuumEClass, COMMON_VACUUM__AUTOVACUUM_FREEZE_MIN_AGE);
        createEAttribute(commonVacuumEClass, COMMON_VACUUM__AUTOVACUUM_FREEZE_TABLE_AGE);

        tableVacuumEClass = createEClass(TABLE_VACUUM);
        createEAttribute(tableVacuumEClass, TABLE_VACUUM__AUTOVACUUM_ANALYZE_THRESHOLD);
        createEAttribute(tableVacuumEClass,
                TABLE_VACUUM__AUTOVACUUM_ANALYZE_SCALE_FACTOR);

        // ToastVacuum is created with no features, so it adds nothing to what it inherits from
        // CommonVacuum.
        toastVacuumEClass = createEClass(TOAST_VACUUM);

        userDatatypeEClass = createEClass(USER_DATATYPE);
        createEAttribute(userDatatypeEClass, USER_DATATYPE__DEFINITION);
        createEAttribute(userDatatypeEClass, USER_DATATYPE__TYPE);

        // Create enums
        deleteRuleEEnum = createEEnum(DELETE_RULE);
        // Enums are created after all classes, so their entries follow the classes in the
        // package's classifier list; their literals are added in initializePackageContents().
        updateRuleEEnum = createEEnum(UPDATE_RULE);
        numericTypesEEnum = createEEnum(NUMERIC_TYPES);
        charTypesEEnum = createEEnum(CHAR_TYPES);
        timeTypesEEnum = createEEnum(TIME_TYPES);
        indexMethodKindEEnum = createEEnum(INDEX_METHOD_KIND);
        collationEEnum = createEEnum(COLLATION);
        operationClassEEnum = createEEnum(OPERATION_CLASS);
        operationEEnum = createEEnum(OPERATION);
        matchEEnum = createEEnum(MATCH);
        vacuumEEnum = createEEnum(VACUUM);
    }

    /**
     * Per-instance flag for initializePackageContents(), checked separately from isCreated.
     */
    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model.  This
     * method is guarded to have no affect on any invocation but its first.
     */
    public void initializePackageContents() {
        // A second call returns at once; without this, supertypes and enum literals would be added
        // to the lists a second time.
        if (isInitialized)
            return;
        isInitialized = true;

        // Initialize package
        setName("model");
        // The namespace prefix is the XML prefix used when models of this package are serialized;
        // the name "model" is the package name inside the metamodel.
        setNsPrefix("postgreSQL");
        // Set to the same URI that the constructor passes and that createResource uses below.
        setNsURI("http://exerd.quavoto.com/postgresql/model");

        // Obtain other dependent packages
        ExerdPackage theExerdPackage = (ExerdPackage) EPackage.Registry.INSTANCE
                .getEPackage("http://exerd.quavoto.com/model");
        // Both dependency packages come from the global registry and rely on init() having touched
        // their eINSTANCE first. Some attributes below take Ecore data types from this local,
        // others from the inherited ecorePackage field; both give Ecore's data types.
        EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE
                .getEPackage(EcorePackage.eNS_URI);

        // Add supertypes to classes
        constraintPropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
        // Most classes take UUIDOwner and then PhysicalProperties from ExerdPackage as supertypes,
        // and each getESuperTypes list keeps that add order.
        constraintPropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
        checkConstraintPropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
        checkConstraintPropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
        // The foreign key, unique and primary key property classes take ConstraintProperties as
        // their single supertype and receive UUIDOwner and PhysicalProperties through it.
        foreignKeyConstraintPropertiesEClass
                .getESuperTypes()
                .add(this.getConstraintProperties());
        uniqueConstraintPropertiesEClass
                .getESuperTypes()
                .add(this.getConstraintProperties());
        primaryKeyConstraintPropertiesEClass
                .getESuperTypes()
                .add(this.getConstraintProperties());
        indexPropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
        indexPropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
        columnPropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
        columnPropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
        tablePropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
        tablePropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
        viewPropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
        viewPropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
        databasePropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
        databasePropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
        // The three group classes, TablespaceGroup, SequenceGroup and UserDatatypeGroup, take only
        // UUIDOwner, not PhysicalProperties.
        tablespaceGroupEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
        schemaPropertiesEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
        schemaPropertiesEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
        sequenceGroupEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
        userDatatypeGroupEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
        // Sequence, Tablespace and UserDatatype take EditableNameOwner, CommentOwner and
        // PhysicalProperties, and no UUIDOwner directly.
        sequenceEClass.getESuperTypes().add(theExerdPackage.getEditableNameOwner());
        sequenceEClass.getESuperTypes().add(theExerdPackage.getCommentOwner());
        sequenceEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
        tablespaceEClass.getESuperTypes().add(theExerdPackage.getEditableNameOwner());
        tablespaceEClass.getESuperTypes().add(theExerdPackage.getCommentOwner());
        tablespaceEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());
        // ExclusionConstraint becomes a kind of ExerdPackage Constraint rather than a properties
        // class.
        exclusionConstraintEClass.getESuperTypes().add(theExerdPackage.getConstraint());
        indexableMembershipPropertiesEClass
                .getESuperTypes()
                .add(theExerdPackage.getPhysicalProperties());
        commonVacuumEClass.getESuperTypes().add(theExerdPackage.getUUIDOwner());
        // Both vacuum subtypes take CommonVacuum from this package, so they share its eight
        // attributes and its UUIDOwner supertype.
        tableVacuumEClass.getESuperTypes().add(this.getCommonVacuum());
        toastVacuumEClass.getESuperTypes().add(this.getCommonVacuum());
        userDatatypeEClass.getESuperTypes().add(theExerdPackage.getEditableNameOwner());
        userDatatypeEClass.getESuperTypes().add(theExerdPackage.getCommentOwner());
        userDatatypeEClass.getESuperTypes().add(theExerdPackage.getPhysicalProperties());

        // Initialize classes and features; add operations and parameters
        initEClass(constraintPropertiesEClass, ConstraintProperties.class,
                "ConstraintProperties", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);

        // !IS_ABSTRACT and !IS_INTERFACE mark each class as instantiable, and the Java interface
        // passed is its instance class. The same three flags are used for every class in this
        // method.
        initEClass(checkConstraintPropertiesEClass, CheckConstraintProperties.class,
                "CheckConstraintProperties", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        // The arguments run feature, type, name, default literal, lower bound, upper bound,
        // containing class, then the flags. A null default with bounds 0..1 makes noInherit an
        // optional single boolean, whose unset value is the boolean default false.
        initEAttribute(getCheckConstraintProperties_NoInherit(),
                theEcorePackage.getEBoolean(), "noInherit", null, 0, 1,
                CheckConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        initEAttribute(getCheckConstraintProperties_Validated(),
                theEcorePackage.getEBoolean(), "validated", null, 0, 1,
                CheckConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);

        initEClass(foreignKeyConstraintPropertiesEClass,
                ForeignKeyConstraintProperties.class,
                "ForeignKeyConstraintProperties", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        // onDeleteRule and onUpdateRule are typed by this package's DeleteRule and UpdateRule
        // enums, which get their literals further down in this method.
        initEAttribute(getForeignKeyConstraintProperties_OnDeleteRule(),
                this.getDeleteRule(), "onDeleteRule", null, 0, 1,
                ForeignKeyConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        initEAttribute(getForeignKeyConstraintProperties_OnUpdateRule(),
                this.getUpdateRule(), "onUpdateRule", null, 0, 1,
                ForeignKeyConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        initEAttribute(getForeignKeyConstraintProperties_Deferrable(),
                theEcorePackage.getEBoolean(), "deferrable", null, 0, 1,
                ForeignKeyConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        initEAttribute(getForeignKeyConstraintProperties_Deferred(),
                theEcorePackage.getEBoolean(), "deferred", null, 0, 1,
                ForeignKeyConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        initEAttribute(getForeignKeyConstraintProperties_Validated(),
                theEcorePackage.getEBoolean(), "validated", null, 0, 1,
                ForeignKeyConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        // match is typed as an Ecore string, so it holds free text.
        initEAttribute(getForeignKeyConstraintProperties_Match(),
                ecorePackage.getEString(), "match", null, 0, 1,
                ForeignKeyConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);

        initEClass(uniqueConstraintPropertiesEClass,
                UniqueConstraintProperties.class, "UniqueConstraintProperties",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getUniqueConstraintProperties_Deferrable(),
                ecorePackage.getEBoolean(), "deferrable", null, 0, 1,
                UniqueConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        initEAttribute(getUniqueConstraintProperties_Deferred(),
                ecorePackage.getEBoolean(), "deferred", null, 0, 1,
                UniqueConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);

        initEClass(primaryKeyConstraintPropertiesEClass,
                PrimaryKeyConstraintProperties.class, "PrimaryKeyConstraintProperties",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getPrimaryKeyConstraintProperties_Deferrable(),
                ecorePackage.getEBoolean(), "deferrable", null, 0, 1,
                PrimaryKeyConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        initEAttribute(getPrimaryKeyConstraintProperties_Deferred(),
                ecorePackage.getEBoolean(), "deferred", null, 0, 1,
                PrimaryKeyConstraintProperties.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);

        initEClass(indexPropertiesEClass, IndexProperties.class, "IndexProperties",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // methodKind has a lower bound of 1, unlike every other attribute in this method, so Ecore
        // treats it as required; its type is the IndexMethodKind enum.
        initEAttribute(getIndexProperties_MethodKind(), this.getIndexMethodKind(),
                "methodKind", null, 1, 1, IndexProperties.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        // fillfactor is an Ecore int with no default literal, so an unset value reads as the int
        // default 0.
        initEAttribute(getIndexProperties_Fillfactor(), ecorePackage.getEInt(),
                "fillfactor", null, 0, 1, IndexProperties.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getIndexProperties_Tablespace(), ecorePackage.getEString(),
                "tablespace", null, 0, 1, IndexProperties.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        // The flags after the containing class run transient, volatile, changeable, composite,
        // resolve proxies, unsettable, unique, derived, ordered. IS_COMPOSITE makes the exclusion
        // constraint contained by the IndexProperties, so it is saved inside it and deleted with
        // it; with no opposite reference, it reaches its owner only through eContainer().
        initEReference(getIndexProperties_ExclusionConstraint(),
                this.getExclusionConstraint(), null, "exclusionConstraint", null, 0,
                1, IndexProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getIndexProperties_Condition(), ecorePackage.getEString(),
                "condition", null, 0, 1, IndexProperties.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);

        initEClass(columnPropertiesEClass, ColumnProperties.class, "ColumnProperties",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getColumnProperties_Collation(), ecorePackage.getEString(),
                "collation", null, 0, 1, ColumnProperties.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);

        initEClass(tablePropertiesEClass, TableProperties.class, "TableProperties",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getTableProperties_Oids(), theEcorePackage.getEBoolean(),
                "oids", null, 0, 1, TableProperties.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTableProperties_Fillfactor(), ecorePackage.getEInt(),
                "fillfactor", null, 0, 1, TableProperties.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTableProperties_Type(), ecorePackage.getEString(), "type",
                null, 0, 1, TableProperties.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        initEAttribute(getTableProperties_Unlogged(), theEcorePackage.getEBoolean(),
                "unlogged", null, 0, 1, TableProperties.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTableProperties_Tablespace(), ecorePackage.getEString(),
                "tablespace", null, 0, 1, TableProperties.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        // The upper bound -1 is Ecore's unbounded multiplicity, so triggers is a many-valued list;
        // it is composite, so the Trigger objects are owned by the table properties.
        initEReference(getTableProperties_Triggers(), theExerdPackage.getTrigger(),
                null, "triggers", null, 0, -1, TableProperties.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // tableVacuum and toastVacuum each contain at most one object, of the TableVacuum and
        // ToastVacuum subtypes respectively.
        initEReference(getTableProperties_TableVacuum(), this.getTableVacuum(), null,
                "tableVacuum", null, 0, 1, TableProperties.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getTableProperties_ToastVacuum(), this.getToastVacuum(), null,
                "toastVacuum", null, 0, 1, TableProperties.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(viewPropertiesEClass, ViewProperties.class, "ViewProperties",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getViewProperties_Triggers(), theExerdPackage.getTrigger(),
                null, "triggers", null, 0, -1, ViewProperties.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(databasePropertiesEClass, DatabaseProperties.class,
                "DatabaseProperties", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        // Starts the containment chain from DatabaseProperties to one TablespaceGroup to its many
        // Tablespace objects.
        initEReference(getDatabaseProperties_TablespaceGroup(),
                this.getTablespaceGroup(), null, "tablespaceGroup", null, 0, 1,
                DatabaseProperties.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(tablespaceGroupEClass, TablespaceGroup.class, "TablespaceGroup",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getTablespaceGroup_Tablespaces(), this.getTablespace(), null,
                "tablespaces", null, 0, -1, TablespaceGroup.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(schemaPropertiesEClass, SchemaProperties.class, "SchemaProperties",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // SchemaProperties contains at most one SequenceGroup and one UserDatatypeGroup, and each
        // group contains an unbounded list of its members.
        initEReference(getSchemaProperties_SequenceGroup(), this.getSequenceGroup(),
                null, "sequenceGroup", null, 0, 1, SchemaProperties.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
                !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        initEReference(getSchemaProperties_UserDatatypeGroup(),
                this.getUserDatatypeGroup(), null, "userDatatypeGroup", null, 0, 1,
                SchemaProperties.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);

        initEClass(sequenceGroupEClass, SequenceGroup.class, "SequenceGroup",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getSequenceGroup_Sequences(), this.getSequence(), null,
                "sequences", null, 0, -1, SequenceGroup.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(userDatatypeGroupEClass, UserDatatypeGroup.class,
                "UserDatatypeGroup", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        initEReference(getUserDatatypeGroup_UserDatatypes(), this.getUserDatatype(),
                null, "userDatatypes", null, 0, -1, UserDatatypeGroup.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
                !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);

        initEClass(sequenceEClass, Sequence.class, "Sequence", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // The numeric Sequence settings use big decimals, so values beyond the long range can be
        // stored, and with no default literal an unset value is null.
        initEAttribute(getSequence_Increment(), ecorePackage.getEBigDecimal(),
                "increment", null, 0, 1, Sequence.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        initEAttribute(getSequence_Start(), ecorePackage.getEBigDecimal(), "start",
                null, 0, 1, Sequence.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getSequence_MinValue(), ecorePackage.getEBigDecimal(),
                "minValue", null, 0, 1, Sequence.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        initEAttribute(getSequence_MaxValue(), ecorePackage.getEBigDecimal(),
                "maxValue", null, 0, 1, Sequence.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        initEAttribute(getSequence_Cache(), ecorePackage.getEBigDecimal(), "cache",
                null, 0, 1, Sequence.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // cycle is a boolean and, with no default literal, reads false when unset.
        initEAttribute(getSequence_Cycle(), theEcorePackage.getEBoolean(), "cycle",
                null, 0, 1, Sequence.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(tablespaceEClass, Tablespace.class, "Tablespace", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getTablespace_Location(), ecorePackage.getEString(),
                "location", null, 0, 1, Tablespace.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);

        initEClass(exclusionConstraintEClass, ExclusionConstraint.class,
                "ExclusionConstraint", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getExclusionConstraint_Deferrable(), ecorePackage.getEBoolean(),
                "deferrable", null, 0, 1, ExclusionConstraint.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getExclusionConstraint_Deferred(), ecorePackage.getEBoolean(),
                "deferred", null, 0, 1, ExclusionConstraint.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);

        initEClass(indexableMembershipPropertiesEClass,
                IndexableMembershipProperties.class, "IndexableMembershipProperties",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getIndexableMembershipProperties_Operation(),
                ecorePackage.getEString(), "operation", null, 0, 1,
                IndexableMembershipProperties.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        initEAttribute(getIndexableMembershipProperties_Opclass(),
                ecorePackage.getEString(), "opclass", null, 0, 1,
                IndexableMembershipProperties.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        // nulls is given the default literal "false", which the Ecore factory converts to a
        // boolean when the default value is requested.
        initEAttribute(getIndexableMembershipProperties_Nulls(),
                ecorePackage.getEBoolean(), "nulls", "false", 0, 1,
                IndexableMembershipProperties.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);
        initEAttribute(getIndexableMembershipProperties_Collation(),
                ecorePackage.getEString(), "collation", null, 0, 1,
                IndexableMembershipProperties.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
                IS_ORDERED);

        initEClass(commonVacuumEClass, CommonVacuum.class, "CommonVacuum",
                !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // autovacuumEnabled likewise has the default literal "false".
        initEAttribute(getCommonVacuum_AutovacuumEnabled(), ecorePackage.getEBoolean(),
                "autovacuumEnabled", "false", 0, 1, CommonVacuum.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        // Each numeric CommonVacuum attribute has the default literal "-1", converted by the Ecore
        // factory to int -1, or to float -1.0 for the scale factor.
        initEAttribute(getCommonVacuum_AutovacuumVacuumThreshold(),
                ecorePackage.getEInt(), "autovacuumVacuumThreshold", "-1", 0, 1,
                CommonVacuum.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCommonVacuum_AutovacuumVacuumScaleFactor(),
                ecorePackage.getEFloat(), "autovacuumVacuumScaleFactor", "-1", 0, 1,
                CommonVacuum.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCommonVacuum_AutovacuumVacuumCostDelay(),
                ecorePackage.getEInt(), "autovacuumVacuumCostDelay", "-1", 0, 1,
                CommonVacuum.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCommonVacuum_AutovacuumVacuumCostLimit(),
                ecorePackage.getEInt(), "autovacuumVacuumCostLimit", "-1", 0, 1,
                CommonVacuum.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCommonVacuum_AutovacuumFreezeMaxAge(),
                ecorePackage.getEInt(), "autovacuumFreezeMaxAge", "-1", 0, 1,
                CommonVacuum.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCommonVacuum_AutovacuumFreezeMinAge(),
                ecorePackage.getEInt(), "autovacuumFreezeMinAge", "-1", 0, 1,
                CommonVacuum.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getCommonVacuum_AutovacuumFreezeTableAge(),
                ecorePackage.getEInt(), "autovacuumFreezeTableAge", "-1", 0, 1,
                CommonVacuum.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // TableVacuum adds two analyze settings on top of its inherited eight, each with the same
        // "-1" default literal, one int and one float.
        initEClass(tableVacuumEClass, TableVacuum.class, "TableVacuum", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getTableVacuum_AutovacuumAnalyzeThreshold(),
                ecorePackage.getEInt(), "autovacuumAnalyzeThreshold", "-1", 0, 1,
                TableVacuum.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getTableVacuum_AutovacuumAnalyzeScaleFactor(),
                ecorePackage.getEFloat(), "autovacuumAnalyzeScaleFactor", "-1", 0, 1,
                TableVacuum.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // ToastVacuum is registered with no attributes of its own.
        initEClass(toastVacuumEClass, ToastVacuum.class, "ToastVacuum", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(userDatatypeEClass, UserDatatype.class, "UserDatatype", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getUserDatatype_Definition(), ecorePackage.getEString(),
                "definition", null, 0, 1, UserDatatype.class, !IS_TRANSIENT,
                !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getUserDatatype_Type(), ecorePackage.getEString(), "type", "",
                0, 1, UserDatatype.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Initialize enums and add enum literals
        initEEnum(deleteRuleEEnum, DeleteRule.class, "DeleteRule");
        // Literals are added in the order of the Java enum constants listed; the EEnum's literal
        // list keeps that order, and each literal's name and value come from its constant.
        addEEnumLiteral(deleteRuleEEnum, DeleteRule.NO_ACTION);
        addEEnumLiteral(deleteRuleEEnum, DeleteRule.RESTRICT);
        addEEnumLiteral(deleteRuleEEnum, DeleteRule.CASCADE);
        addEEnumLiteral(deleteRuleEEnum, DeleteRule.SET_NULL);
        addEEnumLiteral(deleteRuleEEnum, DeleteRule.SET_DEFAULT);

        initEEnum(updateRuleEEnum, UpdateRule.class, "UpdateRule");
        // UpdateRule repeats DeleteRule's five literal names as a separate enum, so an attribute
        // typed by one accepts only that enum's literals.
        addEEnumLiteral(updateRuleEEnum, UpdateRule.NO_ACTION);
        addEEnumLiteral(updateRuleEEnum, UpdateRule.RESTRICT);
        addEEnumLiteral(updateRuleEEnum, UpdateRule.CASCADE);
        addEEnumLiteral(updateRuleEEnum, UpdateRule.SET_NULL);
        addEEnumLiteral(updateRuleEEnum, UpdateRule.SET_DEFAULT);

        initEEnum(numericTypesEEnum, NumericTypes.class, "NumericTypes");
        // NumericTypes has two literals.
        addEEnumLiteral(numericTypesEEnum, NumericTypes.NUMERIC);
        addEEnumLiteral(numericTypesEEnum, NumericTypes.DECIMAL);

        initEEnum(charTypesEEnum, CharTypes.class, "CharTypes");
        addEEnumLiteral(charTypesEEnum, CharTypes.CHAR);
        addEEnumLiteral(charTypesEEnum, CharTypes.VARCHAR);
        addEEnumLiteral(charTypesEEnum, CharTypes.BIT);
        addEEnumLiteral(charTypesEEnum, CharTypes.VARBIT);
        addEEnumLiteral(charTypesEEnum, CharTypes.BIT_VARYING);
        addEEnumLiteral(charTypesEEnum, CharTypes.CHARACTER);
        addEEnumLiteral(charTypesEEnum, CharTypes.CHARACTER_VARYING);

        initEEnum(timeTypesEEnum, TimeTypes.class, "TimeTypes");
        addEEnumLiteral(timeTypesEEnum, TimeTypes.INTERVAL);
        addEEnumLiteral(timeTypesEEnum, TimeTypes.TIME);
        addEEnumLiteral(timeTypesEEnum, TimeTypes.TIMETZ);
        addEEnumLiteral(timeTypesEEnum, TimeTypes.TIMESTAMP);
        addEEnumLiteral(timeTypesEEnum, TimeTypes.TIMESTAMPTZ);
        addEEnumLiteral(timeTypesEEnum, TimeTypes.TIME_WITHOUT_TIME_ZONE);
        addEEnumLiteral(timeTypesEEnum, TimeTypes.TIME_WITH_TIME_ZONE);
        addEEnumLiteral(timeTypesEEnum, TimeTypes.TIMESTAMP_WITHOUT_TIME_ZONE);
        addEEnumLiteral(timeTypesEEnum, TimeTypes.TIMESTAMP_WITH_TIME_ZONE);

        initEEnum(indexMethodKindEEnum, IndexMethodKind.class, "IndexMethodKind");
        // IndexMethodKind starts with NONE, followed by five further literals.
        addEEnumLiteral(indexMethodKindEEnum, IndexMethodKind.NONE);
        addEEnumLiteral(indexMethodKindEEnum, IndexMethodKind.BTREE);
        addEEnumLiteral(indexMethodKindEEnum, IndexMethodKind.HASH);
        addEEnumLiteral(indexMethodKindEEnum, IndexMethodKind.GIST);
        addEEnumLiteral(indexMethodKindEEnum, IndexMethodKind.SPGIST);
        addEEnumLiteral(indexMethodKindEEnum, IndexMethodKind.GIN);

        initEEnum(collationEEnum, Collation.class, "Collation");
        // Collation also starts with NONE; ColumnProperties and IndexableMembershipProperties keep
        // collation as a string attribute rather than this enum.
        addEEnumLiteral(collationEEnum, Collation.NONE);
        addEEnumLiteral(collationEEnum, Collation.C);
        addEEnumLiteral(collationEEnum, Collation.POSIX);
        addEEnumLiteral(collationEEnum, Collation.DEFAULT);

        initEEnum(operationClassEEnum, OperationClass.class, "OperationClass");
        // OperationClass has six literals, NONE first.
        addEEnumLiteral(operationClassEEnum, OperationClass.NONE);
        addEEnumLiteral(operationClassEEnum, OperationClass.BPCHAR_PATTERN_OPS);
        addEEnumLiteral(operationClassEEnum, OperationClass.CIDR_OPS);
        addEEnumLiteral(operationClassEEnum, OperationClass.TEXT_PATTERN_OPS);
        addEEnumLiteral(operationClassEEnum, OperationClass.VARCHAR_OPS);
        addEEnumLiteral(operationClassEEnum, OperationClass.VARCHAR_PATTERN_OPS);

        initEEnum(operationEEnum, Operation.class, "Operation");
        // Operation has twelve literals, NONE first; IndexableMembershipProperties stores its
        // operation as a string.
        addEEnumLiteral(operationEEnum, Operation.NONE);
        addEEnumLiteral(operationEEnum, Operation.SHARP);
        addEEnumLiteral(operationEEnum, Operation.AMPERSAND);
        addEEnumLiteral(operationEEnum, Operation.ASTERISK);
        addEEnumLiteral(operationEEnum, Operation.PLUS);
        addEEnumLiteral(operationEEnum, Operation.LEFT_CHEVRON);
        addEEnumLiteral(operationEEnum, Operation.LEFT_CHEVRON_EQUAL);
        addEEnumLiteral(operationEEnum, Operation.CHEVRONS);
        addEEnumLiteral(operationEEnum, Operation.EQUAL);
        addEEnumLiteral(operationEEnum, Operation.RIGHT_CHEVRON);
        addEEnumLiteral(operationEEnum, Operation.RIGHT_CHEVRON_EQUAL);
        addEEnumLiteral(operationEEnum, Operation.PIPE);

        initEEnum(matchEEnum, Match.class, "Match");
        // Match has three literals.
        addEEnumLiteral(matchEEnum, Match.SIMPLE);
        addEEnumLiteral(matchEEnum, Match.PARTIAL);
        addEEnumLiteral(matchEEnum, Match.FULL);

        initEEnum(vacuumEEnum, Vacuum.class, "Vacuum");
        // Vacuum lists the analyze settings right after the vacuum scale factor, while
        // CommonVacuum and TableVacuum declare them in another order, so literal positions and
        // feature indexes do not line up.
        addEEnumLiteral(vacuumEEnum, Vacuum.AUTOVACUUM_ENABLED);
        addEEnumLiteral(vacuumEEnum, Vacuum.AUTOVACUUM_VACUUM_THRESHOLD);
        addEEnumLiteral(vacuumEEnum, Vacuum.AUTOVACUUM_VACUUM_SCALE_FACTOR);
        addEEnumLiteral(vacuumEEnum, Vacuum.AUTOVACUUM_ANALYZE_THRESHOLD);
        addEEnumLiteral(vacuumEEnum, Vacuum.AUTOVACUUM_ANALYZE_SCALE_FACTOR);
        addEEnumLiteral(vacuumEEnum, Vacuum.AUTOVACUUM_VACUUM_COST_DELAY);
        addEEnumLiteral(vacuumEEnum, Vacuum.AUTOVACUUM_VACUUM_COST_LIMIT);
        addEEnumLiteral(vacuumEEnum, Vacuum.AUTOVACUUM_FREEZE_MIN_AGE);
        addEEnumLiteral(vacuumEEnum, Vacuum.AUTOVACUUM_FREEZE_MAX_AGE);
        addEEnumLiteral(vacuumEEnum, Vacuum.AUTOVACUUM_FREEZE_TABLE_AGE);

        // Create resource
        createResource("http://exerd.quavoto.com/postgresql/model");

        // Create annotations
        createLabelAnnotations();
    }

    /**
     * Initializes the annotations for <b>Label</b>.
     */
    protected void createLabelAnnotations() {
        // Each call attaches an EAnnotation with source "Label" to one classifier, and the string
        // array is read as key and value pairs, so "ko" and "en" are keys and each following
        // string is the value. Eight classifiers receive a label here; the rest carry none.
        String source = "Label";
        addAnnotation(constraintPropertiesEClass, source, new String[]{"ko",
                "\uc81c\uc57d\uc0ac\ud56d \uc138\ubd80\uc18d\uc131"});
        addAnnotation(checkConstraintPropertiesEClass, source, new String[]{"ko",
                "\uccb4\ud06c \uc81c\uc57d\uc0ac\ud56d \uc138\ubd80\uc18d\uc131"});
        addAnnotation(foreignKeyConstraintPropertiesEClass, source, new String[]{"ko",
                "\uc678\ub798\ud0a4 \uc81c\uc57d\uc0ac\ud56d \uc138\ubd80\uc18d\uc131"});
        // For the two rule enums the value stored under the "ko" key is plain English text.
        addAnnotation(deleteRuleEEnum, source, new String[]{"ko", "Delete Rule"});
        addAnnotation(updateRuleEEnum, source, new String[]{"ko", "Update Rule"});
        addAnnotation(indexPropertiesEClass, source, new String[]{"ko",
                "\uc778\ub371\uc2a4 \uc138\ubd80 \uc18d\uc131"});
        // TablespaceGroup and SequenceGroup carry two pairs, "ko" and "en", so their arrays hold
        // four strings each.
        addAnnotation(tablespaceGroupEClass, source, new String[]{"ko",
                "\ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4 \uadf8\ub8f9", "en", "Tablespace Group"});
        addAnnotation(sequenceGroupEClass, source, new String[]{"ko",
                "\uc2dc\ud000\uc2a4 \uadf8\ub8f9", "en", "Sequence Group"});
    }

    /**
     * Adds proxy objects for the given URIs to the references of the annotation with the given source.
     */
    private void createReferences(EModelElement eModelElement, String source, URI[] references) {
        // A null element, source or URI array makes the method do nothing.
        if (eModelElement == null || references == null || source == null) {
            return;
        }
        // Only an existing annotation with this source is extended; the method never creates one,
        // so calling it before the annotation exists has no effect.
        EAnnotation eAnnotation = eModelElement.getEAnnotation(source);
        if (eAnnotation == null) {
            return;
        }
        // The cast to EcoreEList gives access to addUnique, which appends without the list's usual
        // uniqueness check.
        EcoreEList<EObject> eAnnotationReferences = (EcoreEList<EObject>) eAnnotation.getReferences();
        // A null reference list also ends the method without change.
        if (eAnnotationReferences == null) {
            return;
        }
        // An empty URI array leaves the annotation unchanged.
        for (URI reference : references) {
            // ecoreFactory is inherited from EPackageImpl; each URI gets a new blank object, so
            // duplicate URIs give separate proxy entries.
            InternalEObject internalEObject =
                    (InternalEObject) ecoreFactory.createEObject();
            // Setting a proxy URI makes the object a proxy that EMF resolves against that URI when
            // the reference is later read with proxy resolution.
            internalEObject.eSetProxyURI(reference);
            eAnnotationReferences.addUnique(internalEObject);
        }
    }

} //PostgreSQLPackageImpl
