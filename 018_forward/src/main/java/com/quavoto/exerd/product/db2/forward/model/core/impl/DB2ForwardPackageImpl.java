/*
 * Builds the runtime metamodel for the forward settings and keeps it for later lookups. The model
 * has four parts: a configuration-set class that contains configurations; a configuration class
 * with a name, a statement separator, an identifier-quoting enum, a list of enum values and many
 * boolean switches; a context class that links one document, any number of models and one
 * configuration; and two enums. init() is the only place that constructs the package. It marks the
 * package as started, makes sure the Exerd and Ecore packages are loaded, calls
 * createPackageContents() to make the classifiers and features, and then calls
 * initializePackageContents() to give them names, types, bounds and flags. Every feature getter
 * reads its class's feature list by position, so each getter depends on the order in which
 * createPackageContents() appends features.
 */
package com.quavoto.exerd.product.db2.forward.model.core.impl;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.product.db2.forward.model.core.DB2ForwardFactory;
import com.quavoto.exerd.product.db2.forward.model.core.DB2ForwardPackage;
import com.quavoto.exerd.product.db2.forward.model.core.DelimitedIdentifier;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfigurationSet;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.db2.forward.model.core.UserDefineProperties;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Extends the library's EPackageImpl, which supplies createEClass, createEAttribute,
 * initEAttribute and the other builder calls used below. Until createPackageContents() has run,
 * the classifier getters return null and the feature getters throw a NullPointerException.
 */
public class DB2ForwardPackageImpl
        extends EPackageImpl
        implements DB2ForwardPackage
{

    /**
     * Holds the configuration-set classifier. It stays null until createPackageContents() assigns
     * it.
     */
    private EClass forwardConfigurationSetEClass = null;

    /**
     * Holds the configuration classifier. Its 47 features sit at positions 0 to 46 in the order
     * createPackageContents() adds them, and every getForwardConfiguration_* method depends on
     * that order.
     */
    private EClass forwardConfigurationEClass = null;

    /**
     * Holds the context classifier. Its three references are document at position 0, models at 1
     * and configuration at 2.
     */
    private EClass forwardContextEClass = null;

    /**
     * Holds the enum used as the item type of the many-valued userDefineProperties attribute. It
     * is created empty, and initializePackageContents() adds its three literals.
     */
    private EEnum userDefinePropertiesEEnum = null;

    /**
     * Holds the enum that types the single-valued delimitedIdentifier attribute at position 2 of
     * the configuration class. initializePackageContents() adds its two literals.
     */
    private EEnum delimitedIdentifierEEnum = null;

    /**
     * Creates the package instance. The package should be obtained through {@link #init init()}.
     */
    private DB2ForwardPackageImpl()
    {
        // Passes the namespace URI and the factory singleton that getDB2ForwardFactory() later
        // casts back. The same URI string appears in init(), initializePackageContents() and
        // createResource(), and registry lookups find this package only while all copies are
        // equal.
        super("http://exerd.quavoto.com/db2/forward", DB2ForwardFactory.eINSTANCE);
    }

    // Set once init() has created and initialized the package.
    private static boolean isInited = false;

    /**
     * Returns the package. On the first call it either adopts a matching instance already in the
     * global registry or constructs a new one, then builds, initializes and freezes it. Later
     * calls skip all of that and return whatever the registry holds under the namespace URI, cast
     * to the package interface.
     */
    public static DB2ForwardPackage init()
    {
        // Once the static flag is set, the result comes from the registry, not from any field of
        // this class.
        if (isInited)
        {
            return (DB2ForwardPackage) EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/db2/forward");
        }

        // Reuses the registry entry for the URI when it is an instance of this class. Any other
        // entry, or no entry, leads to a new instance from the private constructor.
        DB2ForwardPackageImpl theDB2ForwardPackage = (DB2ForwardPackageImpl) (EPackage.Registry.INSTANCE
                .getEPackage("http://exerd.quavoto.com/db2/forward") instanceof DB2ForwardPackageImpl ? EPackage.Registry.INSTANCE
                        .getEPackage("http://exerd.quavoto.com/db2/forward") : new DB2ForwardPackageImpl());

        // The flag is set before the contents are built. Any call to init() made while the steps
        // below run therefore takes the early return instead of building a second package.
        isInited = true;

        // Touching these two singletons makes sure the Exerd and Ecore packages are loaded first.
        // initializePackageContents() looks up the Exerd package in the registry and uses its
        // Document and ExerdModel classes as reference targets.
        ExerdPackage.eINSTANCE.eClass();
        EcorePackage.eINSTANCE.eClass();

        // Creation must finish before initialization because initialization refers to classifiers
        // across the whole package. For example, the DelimitedIdentifier enum is created last but
        // types the third configuration attribute.
        theDB2ForwardPackage.createPackageContents();

        theDB2ForwardPackage.initializePackageContents();

        // Runs only after every classifier, feature and enum literal has been filled in, so the
        // package is complete when it is marked frozen and returned.
        theDB2ForwardPackage.freeze();

        return theDB2ForwardPackage;
    }

    @Override
    public EClass getForwardConfigurationSet()
    {
        // Returns the classifier set in createPackageContents(), or null if that has not run yet.
        return forwardConfigurationSetEClass;
    }

    @Override
    public EReference getForwardConfigurationSet_Configurations()
    {
        // The configuration-set class has exactly one feature, so its configurations reference is
        // at position 0. The cast to EReference matches the createEReference call that made it.
        return (EReference) forwardConfigurationSetEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EClass getForwardConfiguration()
    {
        // Returns the classifier whose feature list the following getters index into.
        return forwardConfigurationEClass;
    }

    @Override
    public EAttribute getForwardConfiguration_Name()
    {
        // Position n is the (n+1)-th createEAttribute call for this class. The name attribute is
        // added first, so it is at position 0.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EAttribute getForwardConfiguration_UseOwnerPrefix()
    {
        // Position 1 is the second attribute created, the first of the boolean switches.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EAttribute getForwardConfiguration_DelimitedIdentifier()
    {
        // Position 2 holds an enum-typed attribute. It is still an EAttribute because enums are
        // data types, not classes.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EAttribute getForwardConfiguration_CreateUserDefinedType()
    {
        // Positions 3 to 12 hold create and drop switches in pairs: user-defined type, database,
        // tablespace, schema and view.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(3);
    }

    @Override
    public EAttribute getForwardConfiguration_DropUserDefinedType()
    {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(4);
    }

    @Override
    public EAttribute getForwardConfiguration_CreateDatabase()
    {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(5);
    }

    @Override
    public EAttribute getForwardConfiguration_DropDatabase()
    {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(6);
    }

    @Override
    public EAttribute getForwardConfiguration_CreateTablespace()
    {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(7);
    }

    @Override
    public EAttribute getForwardConfiguration_DropTablespace()
    {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(8);
    }

    @Override
    public EAttribute getForwardConfiguration_CreateSchema()
    {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(9);
    }

    @Override
    public EAttribute getForwardConfiguration_DropSchema()
    {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(10);
    }

    @Override
    public EAttribute getForwardConfiguration_CreateView()
    {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(11);
    }

    @Override
    public EAttribute getForwardConfiguration_DropView()
    {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(12);
    }

    @Override
    public EAttribute getForwardConfiguration_UseViewPhysicalProperties()
    {
        // Position 13 falls between the view switches and the trigger switches.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(13);
    }

    @Override
    public EAttribute getForwardConfiguration_CreateTrigger()
    {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(14);
    }

    @Override
    public EAttribute getForwardConfiguration_DropTrigger()
    {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(15);
    }

    @Override
    public EAttribute getForwardConfiguration_CreateFunction()
    {
        // Function and procedure switches alternate by kind: create function at 16, create
        // procedure at 17, drop function at 18 and drop procedure at 19.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(16);
    }

    @Override
    public EAttribute getForwardConfiguration_CreateProcedure()
    {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(17);
    }

    @Override
    public EAttribute getForwardConfiguration_DropFunction()
    {
        // Position 18 comes after create procedure at 17, not after create function.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(18);
    }

    @Override
    public EAttribute getForwardConfiguration_DropProcedure()
    {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(19);
    }

    @Override
    public EAttribute getForwardConfiguration_CreateTable()
    {
        // Create table and drop table are at 20 and 21, and the table physical-properties flag
        // follows at 22.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(20);
    }

    @Override
    public EAttribute getForwardConfiguration_DropTable()
    {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(21);
    }

    @Override
    public EAttribute getForwardConfiguration_UseTablePhysicalProperties()
    {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(22);
    }

    @Override
    public EAttribute getForwardConfiguration_UseUserDefinedType()
    {
        // Position 23 is the last attribute before the constraint and index block.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(23);
    }

    @Override
    public EAttribute getForwardConfiguration_AddPrimaryKeyConstraint()
    {
        // Position 24 starts the constraint and index block. From here on, the getters in this
        // file are not declared in position order.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(24);
    }

    @Override
    public EAttribute getForwardConfiguration_DropPrimaryKeyConstraint()
    {
        // Position 26, not 25, because createPackageContents() adds the primary index attribute at
        // 25, between the add and drop primary key constraint attributes.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(26);
    }

    @Override
    public EAttribute getForwardConfiguration_AddForeignKeyConstraint()
    {
        // Position 34, because the unique and check constraint attributes (28 to 33) come first in
        // creation order, even though this getter appears earlier in the file.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(34);
    }

    @Override
    public EAttribute getForwardConfiguration_DropForeignKeyConstraint()
    {
        // Position 36, because the create foreign key index attribute sits between at 35.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(36);
    }

    @Override
    public EAttribute getForwardConfiguration_AddUniqueConstraint()
    {
        // Position 28 follows drop primary index at 27.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(28);
    }

    @Override
    public EAttribute getForwardConfiguration_CreateLinkedUniqueIndex()
    {
        // Position 29 follows add unique constraint at 28.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(29);
    }

    @Override
    public EAttribute getForwardConfiguration_DropUniqueConstraint()
    {
        // Position 30.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(30);
    }

    @Override
    public EAttribute getForwardConfiguration_DropLinkedUniqueIndex()
    {
        // Position 31 closes the unique constraint group.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(31);
    }

    @Override
    public EAttribute getForwardConfiguration_AddCheckConstraint()
    {
        // Check constraint switches are at 32 and 33, just before the foreign key group.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(32);
    }

    @Override
    public EAttribute getForwardConfiguration_DropCheckConstraint()
    {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(33);
    }

    @Override
    public EAttribute getForwardConfiguration_UseConstraintPhysicalProperties()
    {
        // Position 38 comes after the four foreign key attributes at 34 to 37.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(38);
    }

    @Override
    public EAttribute getForwardConfiguration_CreatePrimaryIndex()
    {
        // Position 25. This getter appears after the constraint getters, but positions come only
        // from creation order.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(25);
    }

    @Override
    public EAttribute getForwardConfiguration_DropPrimaryIndex()
    {
        // Position 27, directly after drop primary key constraint at 26.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(27);
    }

    @Override
    public EAttribute getForwardConfiguration_CreateForeignKeyIndex()
    {
        // Position 35, between add and drop foreign key constraint.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(35);
    }

    @Override
    public EAttribute getForwardConfiguration_DropForeignKeyIndex()
    {
        // Position 37, directly before the constraint physical-properties flag at 38.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(37);
    }

    @Override
    public EAttribute getForwardConfiguration_CreateUniqueIndex()
    {
        // Position 39 starts the plain index block, after the constraint flag at 38.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(39);
    }

    @Override
    public EAttribute getForwardConfiguration_DropUniqueIndex()
    {
        // Position 40.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(40);
    }

    @Override
    public EAttribute getForwardConfiguration_CreateNonUniqueIndex()
    {
        // Non-unique index switches are at 41 and 42.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(41);
    }

    @Override
    public EAttribute getForwardConfiguration_DropNonUniqueIndex()
    {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(42);
    }

    @Override
    public EAttribute getForwardConfiguration_UseIndexPhysicalProperties()
    {
        // Position 43 closes the index block.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(43);
    }

    @Override
    public EAttribute getForwardConfiguration_UserDefineProperties()
    {
        // Position 44 holds the only many-valued attribute of the configuration class.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(44);
    }

    @Override
    public EAttribute getForwardConfiguration_ShowLogicanNameToDescription()
    {
        // Position 45. The name is used exactly as it appears in the feature constant and the
        // attribute name string.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(45);
    }

    @Override
    public EAttribute getForwardConfiguration_StatementSeparator()
    {
        // Position 46 is the last configuration feature. An attribute appended in
        // createPackageContents() would take position 47.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(46);
    }

    @Override
    public EClass getForwardContext()
    {
        // Returns the context classifier, or null before createPackageContents() runs.
        return forwardContextEClass;
    }

    @Override
    public EReference getForwardContext_Document()
    {
        // Context features are references, so these getters cast to EReference. Document was
        // created first, at position 0.
        return (EReference) forwardContextEClass.getEStructuralFeatures().get(0);
    }

    @Override
    public EReference getForwardContext_Models()
    {
        // Models is at position 1, created between document and configuration.
        return (EReference) forwardContextEClass.getEStructuralFeatures().get(1);
    }

    @Override
    public EReference getForwardContext_Configuration()
    {
        // Configuration is at position 2, the last context feature.
        return (EReference) forwardContextEClass.getEStructuralFeatures().get(2);
    }

    @Override
    public EEnum getUserDefineProperties()
    {
        // Returns the enum classifier. It has no literals until initializePackageContents() adds
        // them.
        return userDefinePropertiesEEnum;
    }

    @Override
    public EEnum getDelimitedIdentifier()
    {
        // Returns the enum that types the delimitedIdentifier attribute.
        return delimitedIdentifierEEnum;
    }

    @Override
    public DB2ForwardFactory getDB2ForwardFactory()
    {
        // The constructor passes DB2ForwardFactory.eINSTANCE as the factory, so this cast succeeds
        // as long as that factory has not been replaced.
        return (DB2ForwardFactory) getEFactoryInstance();
    }

    // Guards createPackageContents() so that only its first invocation has an effect.
    private boolean isCreated = false;

    /**
     * Makes the classifiers and features with only their IDs set. Names, types and bounds come
     * later from initializePackageContents(). Each createEAttribute or createEReference call
     * appends to the owner's feature list, so the order of calls here fixes the positions the
     * getters read.
     */
    public void createPackageContents()
    {
        if (isCreated)
        {
            return;
        }
        // Setting the flag before the work makes any repeat call return at once, so each
        // classifier and feature is made only once.
        isCreated = true;

        // The configuration set's single reference becomes its feature 0.
        forwardConfigurationSetEClass = createEClass(FORWARD_CONFIGURATION_SET);
        createEReference(forwardConfigurationSetEClass, FORWARD_CONFIGURATION_SET__CONFIGURATIONS);

        // The 47 attributes below take positions 0 to 46 in this order. For example,
        // ADD_PRIMARY_KEY_CONSTRAINT is the 25th call and gets position 24, and
        // CREATE_PRIMARY_INDEX after it gets 25.
        forwardConfigurationEClass = createEClass(FORWARD_CONFIGURATION);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__NAME);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__USE_OWNER_PREFIX);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_USER_DEFINED_TYPE);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_USER_DEFINED_TYPE);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_DATABASE);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_DATABASE);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_TABLESPACE);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_TABLESPACE);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_SCHEMA);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_SCHEMA);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_VIEW);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_VIEW);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__USE_VIEW_PHYSICAL_PROPERTIES);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_TRIGGER);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_TRIGGER);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_FUNCTION);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_PROCEDURE);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_FUNCTION);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_PROCEDURE);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_TABLE);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_TABLE);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__USE_USER_DEFINED_TYPE);
        // Inserting or moving a line in this block shifts every later position, and each affected
        // getter index must then change to match.
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_PRIMARY_INDEX);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_PRIMARY_INDEX);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__ADD_UNIQUE_CONSTRAINT);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_LINKED_UNIQUE_INDEX);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_UNIQUE_CONSTRAINT);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_LINKED_UNIQUE_INDEX);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__SHOW_LOGICAN_NAME_TO_DESCRIPTION);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__STATEMENT_SEPARATOR);

        // Document, models and configuration become positions 0, 1 and 2 of the context class.
        forwardContextEClass = createEClass(FORWARD_CONTEXT);
        createEReference(forwardContextEClass, FORWARD_CONTEXT__DOCUMENT);
        createEReference(forwardContextEClass, FORWARD_CONTEXT__MODELS);
        createEReference(forwardContextEClass, FORWARD_CONTEXT__CONFIGURATION);

        // The enums get no literals here. addEEnumLiteral in initializePackageContents() fills
        // them.
        userDefinePropertiesEEnum = createEEnum(USER_DEFINE_PROPERTIES);

        delimitedIdentifierEEnum = createEEnum(DELIMITED_IDENTIFIER);
    }

    // Guards initializePackageContents() so that only its first invocation has an effect.
    private boolean isInitialized = false;

    /**
     * Fills in what createPackageContents() made. It sets the package name, prefix and URI; for
     * each class, its Java interface, name and flags; and for each feature, its type, name,
     * default, bounds and flags. It then adds the enum literals and creates a resource for the
     * package. Features are reached through the getters, so createPackageContents() must run first
     * or those getters hit null classifiers.
     */
    public void initializePackageContents()
    {
        if (isInitialized)
        {
            return;
        }
        isInitialized = true;

        // The URI set here must match the one given to the constructor and used in init(), or
        // lookups by URI return a different entry.
        setName("core");
        setNsPrefix("db2fwd");
        setNsURI("http://exerd.quavoto.com/db2/forward");

        // init() touches ExerdPackage.eINSTANCE before calling this method so that this lookup can
        // find the package. The document and models references further down need a non-null result
        // here.
        ExerdPackage theExerdPackage = (ExerdPackage) EPackage.Registry.INSTANCE
                .getEPackage("http://exerd.quavoto.com/model");

        // Binds the classifier to the ForwardConfigurationSet Java interface as a concrete,
        // non-interface class.
        initEClass(forwardConfigurationSetEClass, ForwardConfigurationSet.class, "ForwardConfigurationSet", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // A containment list (IS_COMPOSITE) with lower bound 0 and upper bound -1, which means no
        // limit. The set owns its configurations, there is no opposite reference (null), and with
        // !IS_RESOLVE_PROXIES a get returns entries without resolving proxies.
        initEReference(getForwardConfigurationSet_Configurations(), this.getForwardConfiguration(), null,
                "configurations", null, 0, -1, ForwardConfigurationSet.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(forwardConfigurationEClass, ForwardConfiguration.class, "ForwardConfiguration", !IS_ABSTRACT,
                !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // initEAttribute takes the feature, type, name, default literal, lower and upper bound and
        // owning Java class, followed by the transient, volatile, changeable, unsettable, ID,
        // unique, derived and ordered flags. Here the name is a required single string with no
        // default.
        initEAttribute(getForwardConfiguration_Name(), ecorePackage.getEString(), "name", null, 1, 1,
                ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        // The boolean switches all share this shape: required, single-valued and without a default
        // literal, so each starts at the EBoolean default of false.
        initEAttribute(getForwardConfiguration_UseOwnerPrefix(), ecorePackage.getEBoolean(), "useOwnerPrefix", null, 1,
                1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // This attribute is typed by the package's own enum, not an Ecore type, so
        // delimitedIdentifierEEnum must already exist when this line runs.
        initEAttribute(getForwardConfiguration_DelimitedIdentifier(), this.getDelimitedIdentifier(),
                "delimitedIdentifier", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_CreateUserDefinedType(), ecorePackage.getEBoolean(),
                "createUserDefinedType", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_DropUserDefinedType(), ecorePackage.getEBoolean(), "dropUserDefinedType",
                null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_CreateDatabase(), ecorePackage.getEBoolean(), "createDatabase", null, 1,
                1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_DropDatabase(), ecorePackage.getEBoolean(), "dropDatabase", null, 1, 1,
                ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_CreateTablespace(), ecorePackage.getEBoolean(), "createTablespace", null,
                1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_DropTablespace(), ecorePackage.getEBoolean(), "dropTablespace", null, 1,
                1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_CreateSchema(), ecorePackage.getEBoolean(), "createSchema", null, 1, 1,
                ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_DropSchema(), ecorePackage.getEBoolean(), "dropSchema", null, 1, 1,
                ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_CreateView(), ecorePackage.getEBoolean(), "createView", null, 1, 1,
                ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_DropView(), ecorePackage.getEBoolean(), "dropView", null, 1, 1,
                ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_UseViewPhysicalProperties(), ecorePackage.getEBoolean(),
                "useViewPhysicalProperties", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_CreateTrigger(), ecorePackage.getEBoolean(), "createTrigger", null, 1, 1,
                ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_DropTrigger(), ecorePackage.getEBoolean(), "dropTrigger", null, 1, 1,
                ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_CreateFunction(), ecorePackage.getEBoolean(), "createFunction", null, 1,
                1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_CreateProcedure(), ecorePackage.getEBoolean(), "createProcedure", null,
                1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_DropFunction(), ecorePackage.getEBoolean(), "dropFunction", null, 1, 1,
                ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_DropProcedure(), ecorePackage.getEBoolean(), "dropProcedure", null, 1, 1,
                ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_CreateTable(), ecorePackage.getEBoolean(), "createTable", null, 1, 1,
                ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_DropTable(), ecorePackage.getEBoolean(), "dropTable", null, 1, 1,
                ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_UseTablePhysicalProperties(), ecorePackage.getEBoolean(),
                "useTablePhysicalProperties", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_UseUserDefinedType(), ecorePackage.getEBoolean(), "useUserDefinedType",
                null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // From here, initialization follows creation order, not the getter order in the file. Each
        // line fetches its feature through its getter, so a wrong getter index would attach this
        // name and type to a different feature.
        initEAttribute(getForwardConfiguration_AddPrimaryKeyConstraint(), ecorePackage.getEBoolean(),
                "addPrimaryKeyConstraint", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_CreatePrimaryIndex(), ecorePackage.getEBoolean(), "createPrimaryIndex",
                null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_DropPrimaryKeyConstraint(), ecorePackage.getEBoolean(),
                "dropPrimaryKeyConstraint", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_DropPrimaryIndex(), ecorePackage.getEBoolean(), "dropPrimaryIndex",
                null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_AddUniqueConstraint(), ecorePackage.getEBoolean(), "addUniqueConstraint",
                null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_CreateLinkedUniqueIndex(), ecorePackage.getEBoolean(),
                "createLinkedUniqueIndex", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_DropUniqueConstraint(), ecorePackage.getEBoolean(), "dropUniqueConstraint",
                null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_DropLinkedUniqueIndex(), ecorePackage.getEBoolean(),
                "dropLinkedUniqueIndex", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_AddCheckConstraint(), ecorePackage.getEBoolean(), "addCheckConstraint",
                null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_DropCheckConstraint(), ecorePackage.getEBoolean(), "dropCheckConstraint",
                null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_AddForeignKeyConstraint(), ecorePackage.getEBoolean(),
                "addForeignKeyConstraint", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_CreateForeignKeyIndex(), ecorePackage.getEBoolean(),
                "createForeignKeyIndex", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_DropForeignKeyConstraint(), ecorePackage.getEBoolean(),
                "dropForeignKeyConstraint", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_DropForeignKeyIndex(), ecorePackage.getEBoolean(), "dropForeignKeyIndex",
                null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_UseConstraintPhysicalProperties(), ecorePackage.getEBoolean(),
                "useConstraintPhysicalProperties", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_CreateUniqueIndex(), ecorePackage.getEBoolean(), "createUniqueIndex",
                null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_DropUniqueIndex(), ecorePackage.getEBoolean(), "dropUniqueIndex", null,
                1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_CreateNonUniqueIndex(), ecorePackage.getEBoolean(), "createNonUniqueIndex",
                null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_DropNonUniqueIndex(), ecorePackage.getEBoolean(), "dropNonUniqueIndex",
                null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_UseIndexPhysicalProperties(), ecorePackage.getEBoolean(), "useIndexPhysicalProperties",
                null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The only attribute with upper bound -1: a possibly empty list (lower bound 0) of enum
        // values. IS_UNIQUE allows each literal at most once in the list.
        initEAttribute(getForwardConfiguration_UserDefineProperties(), this.getUserDefineProperties(),
                "userDefineProperties", null, 0, -1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_ShowLogicanNameToDescription(), ecorePackage.getEBoolean(),
                "showLogicanNameToDescription", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE,
                IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Unlike the other attributes, this string has a default literal, a semicolon, so a new
        // configuration starts with that separator instead of null.
        initEAttribute(getForwardConfiguration_StatementSeparator(), ecorePackage.getEString(), "statementSeparator", ";", 1, 1,
                ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Binds the context classifier to the ForwardContext Java interface.
        initEClass(forwardContextEClass, ForwardContext.class, "ForwardContext", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        // Every context reference uses !IS_COMPOSITE, so the context never owns its targets.
        // IS_RESOLVE_PROXIES lets a get resolve a proxy to a target stored in another resource.
        // Exactly one Exerd Document is required (bounds 1 and 1).
        initEReference(getForwardContext_Document(), theExerdPackage.getDocument(), null, "document", null, 1, 1,
                ForwardContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        
        // Any number of Exerd models, including none. IS_UNIQUE keeps the same model from being
        // listed twice.
        initEReference(getForwardContext_Models(), theExerdPackage.getExerdModel(), null, "models", null, 0, -1, ForwardContext.class,
                !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        
        // Refers to one configuration without owning it, so the configuration may stay contained
        // in a configuration set.
        initEReference(getForwardContext_Configuration(), this.getForwardConfiguration(), null, "configuration", null, 1, 1,
                ForwardContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES,
                !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Literals are added in this order, which becomes their order in the enum's literal list.
        initEEnum(userDefinePropertiesEEnum, UserDefineProperties.class, "UserDefineProperties");
        addEEnumLiteral(userDefinePropertiesEEnum, UserDefineProperties.LOGICAL_NAME);
        addEEnumLiteral(userDefinePropertiesEEnum, UserDefineProperties.COMMENT);
        addEEnumLiteral(userDefinePropertiesEEnum, UserDefineProperties.ALTERNATIVE_COMMENT);

        // The quoting enum gets two literals, NONE first.
        initEEnum(delimitedIdentifierEEnum, DelimitedIdentifier.class, "DelimitedIdentifier");
        addEEnumLiteral(delimitedIdentifierEEnum, DelimitedIdentifier.NONE);
        addEEnumLiteral(delimitedIdentifierEEnum, DelimitedIdentifier.DOUBLE_QUOTATION);

        // Attaches the package to a resource named by its namespace URI, so references from other
        // models to these classifiers can be stored and resolved through that URI.
        createResource("http://exerd.quavoto.com/db2/forward");
    }

} // DB2ForwardPackageImpl
