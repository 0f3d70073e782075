/*
 * Builds and serves the Ecore metadata for the MySQL forward-engineering model: three classes (a
 * configuration set, a configuration of 44 options, and a context) and two enums. Callers go
 * through the static init(). When the package is already initialized, init() returns the one found
 * in the EMF registry. Otherwise it constructs one, makes sure the Exerd package is initialized,
 * then runs createPackageContents, initializePackageContents and freeze in that order.
 * createPackageContents only makes the bare class, feature and enum objects, and
 * initializePackageContents then gives them names, types, bounds and literals; instance flags
 * guard both, so repeat calls do nothing. Every feature getter fetches its feature by position in
 * the owning class's feature list, so those indexes are tied to the order of the create calls.
 */
package com.quavoto.exerd.product.mysql.model.forward.core.impl;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.product.mysql.model.forward.core.DelimitedIdentifier;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardConfigurationSet;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardContext;
import com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardFactory;
import com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage;
import com.quavoto.exerd.product.mysql.model.forward.core.UserDefineProperties;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class MySQLForwardPackageImpl extends EPackageImpl implements MySQLForwardPackage {
    /**
     * Holds the ForwardConfigurationSet class once createPackageContents has run; before that it
     * is null, so getForwardConfigurationSet returns null and its feature getter throws a
     * NullPointerException.
     */
    private EClass forwardConfigurationSetEClass = null;

    /**
     * ForwardConfiguration class; its feature list holds 44 attributes at indexes 0 to 43 in the
     * order they are created, which the indexed getters below depend on.
     */
    private EClass forwardConfigurationEClass = null;

    /**
     * ForwardContext class, whose three references document, models and configuration sit at
     * indexes 0, 1 and 2.
     */
    private EClass forwardContextEClass = null;

    /**
     * UserDefineProperties enum. It is created empty in createPackageContents and receives its
     * three literals in initializePackageContents, where it also types the multi-valued
     * userDefineProperties attribute.
     */
    private EEnum userDefinePropertiesEEnum = null;

    /**
     * DelimitedIdentifier enum with the two literals NONE and BACKQUOTE, used as the type of the
     * delimitedIdentifier attribute.
     */
    private EEnum delimitedIdentifierEEnum = null;

    /**
     * @see #init()
     */
    private MySQLForwardPackageImpl() {
        // Passes the namespace URI and the factory singleton to EPackageImpl;
        // getMySQLForwardFactory later casts that factory back. The same URI string is repeated in
        // init, initializePackageContents and createResource, and the copies must stay identical
        // so the key looked up in init is the nsURI actually set. The constructor is private, so
        // init is the only way to get an instance.
        super("http://exerd.quavoto.com/mysql/forward", MySQLForwardFactory.eINSTANCE);
    }

    // Set once init() has run, so later calls just look the package up in the registry.
    private static boolean isInited = false;

    /**
     * First call builds the metadata. Later calls skip all setup and return whatever the registry
     * holds under the namespace URI, cast to MySQLForwardPackage.
     */
    public static MySQLForwardPackage init() {
        if (isInited) {
            // A registry entry of some other package type under this URI makes this cast throw
            // ClassCastException.
            return (MySQLForwardPackage) EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/mysql/forward");
        }

        // Obtain or create and register package
        MySQLForwardPackageImpl theMySQLForwardPackage = (MySQLForwardPackageImpl) (EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/mysql/forward") instanceof MySQLForwardPackageImpl
                        ? EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/mysql/forward")
                        : new MySQLForwardPackageImpl());

        // Set before the dependency and content steps rather than at the end, so a nested init()
        // call triggered while they run takes the early return instead of building a second
        // instance.
        isInited = true;

        // Initialize simple dependencies
        ExerdPackage.eINSTANCE.eClass();

        // Create package meta-data objects
        theMySQLForwardPackage.createPackageContents();

        // Initialize created meta-data
        theMySQLForwardPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theMySQLForwardPackage.freeze();

        // On the first call this is either a MySQLForwardPackageImpl already found in the registry
        // under the URI or a newly constructed one; if the found instance had already been filled,
        // the guards in the two content methods turn their calls into no-ops.
        return theMySQLForwardPackage;
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfigurationSet()
     */
    @Override
    public EClass getForwardConfigurationSet() {
        // Plain field read; null until createPackageContents has run.
        return forwardConfigurationSetEClass;
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfigurationSet_Configurations()
     */
    @Override
    public EReference getForwardConfigurationSet_Configurations() {
        // Index 0 because the configurations reference is the only feature created for this class,
        // and the cast matches the createEReference call used for it.
        return (EReference) forwardConfigurationSetEClass.getEStructuralFeatures().get(0);
    }


    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration()
     */
    @Override
    public EClass getForwardConfiguration() {
        // The returned class is the one whose feature list backs the 44 indexed getters that
        // follow.
        return forwardConfigurationEClass;
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_Name()
     */
    @Override
    public EAttribute getForwardConfiguration_Name() {
        // Indexes 0 to 43 in this class's getters follow the createEAttribute calls in
        // createPackageContents one for one: name is the first call, so index 0. Inserting or
        // reordering a call there shifts every later index, and these hardcoded numbers would then
        // return a different attribute.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(0);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_UseOwnerPrefix()
     */
    @Override
    public EAttribute getForwardConfiguration_UseOwnerPrefix() {
        // Index 1, the second attribute created, right after name.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(1);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_DelimitedIdentifier()
     */
    @Override
    public EAttribute getForwardConfiguration_DelimitedIdentifier() {
        // Index 2. Unlike the boolean options, this attribute is typed by the DelimitedIdentifier
        // enum in initializePackageContents.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(2);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_CreateUserDefinedType()
     */
    @Override
    public EAttribute getForwardConfiguration_CreateUserDefinedType() {
        // Index 3; the user-defined-type pair sits at 3 and 4, before any database option.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(3);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_DropUserDefinedType()
     */
    @Override
    public EAttribute getForwardConfiguration_DropUserDefinedType() {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(4);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_CreateDatabase()
     */
    @Override
    public EAttribute getForwardConfiguration_CreateDatabase() {
        // Index 5: createDatabase is the sixth call, after name, useOwnerPrefix,
        // delimitedIdentifier and the two user-defined-type flags.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(5);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_CreateLogfileGroup()
     */
    @Override
    public EAttribute getForwardConfiguration_CreateLogfileGroup() {
        // Index 6, the first of the logfile-group pair at 6 and 7.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(6);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_DropLogfileGroup()
     */
    @Override
    public EAttribute getForwardConfiguration_DropLogfileGroup() {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(7);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_CreateTablespace()
     */
    @Override
    public EAttribute getForwardConfiguration_CreateTablespace() {
        // Index 8; the tablespace pair follows the logfile-group pair at 8 and 9.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(8);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_DropTablespace()
     */
    @Override
    public EAttribute getForwardConfiguration_DropTablespace() {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(9);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_DropDatabase()
     */
    @Override
    public EAttribute getForwardConfiguration_DropDatabase() {
        // Index 10, not 6. dropDatabase is created after the logfile-group and tablespace pairs
        // (indexes 6 to 9), so create and drop database are not adjacent.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(10);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_CreateSchema()
     */
    @Override
    public EAttribute getForwardConfiguration_CreateSchema() {
        // Index 11; schema options occupy 11 to 13 as create, drop, then the physical-properties
        // flag.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(11);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_DropSchema()
     */
    @Override
    public EAttribute getForwardConfiguration_DropSchema() {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(12);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_UseSchemaPhysicalProperties()
     */
    @Override
    public EAttribute getForwardConfiguration_UseSchemaPhysicalProperties() {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(13);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_CreateView()
     */
    @Override
    public EAttribute getForwardConfiguration_CreateView() {
        // Index 14; view options repeat the create, drop, physical-properties pattern at 14 to 16.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(14);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_DropView()
     */
    @Override
    public EAttribute getForwardConfiguration_DropView() {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(15);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_UseViewPhysicalProperties()
     */
    @Override
    public EAttribute getForwardConfiguration_UseViewPhysicalProperties() {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(16);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_CreateFunction()
     */
    @Override
    public EAttribute getForwardConfiguration_CreateFunction() {
        // Index 17. The routine options run create function 17, create procedure 18, drop function
        // 19, drop procedure 20, matching the call order rather than create/drop pairs.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(17);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_CreateProcedure()
     */
    @Override
    public EAttribute getForwardConfiguration_CreateProcedure() {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(18);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_DropFunction()
     */
    @Override
    public EAttribute getForwardConfiguration_DropFunction() {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(19);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_DropProcedure()
     */
    @Override
    public EAttribute getForwardConfiguration_DropProcedure() {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(20);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_CreateTrigger()
     */
    @Override
    public EAttribute getForwardConfiguration_CreateTrigger() {
        // Index 21; triggers take 21 and 22 with no physical-properties flag after them.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(21);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_DropTrigger()
     */
    @Override
    public EAttribute getForwardConfiguration_DropTrigger() {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(22);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_CreateTable()
     */
    @Override
    public EAttribute getForwardConfiguration_CreateTable() {
        // Index 23; tables take 23 to 25, and useUserDefinedType follows at 26 outside that
        // create, drop, physical-properties pattern.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(23);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_DropTable()
     */
    @Override
    public EAttribute getForwardConfiguration_DropTable() {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(24);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_UseTablePhysicalProperties()
     */
    @Override
    public EAttribute getForwardConfiguration_UseTablePhysicalProperties() {
        // Index 25, the last of the table block that starts with createTable at 23 and dropTable
        // at 24.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(25);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_UseUserDefinedType()
     */
    @Override
    public EAttribute getForwardConfiguration_UseUserDefinedType() {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(26);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_AddPrimaryKeyConstraint()
     */
    @Override
    public EAttribute getForwardConfiguration_AddPrimaryKeyConstraint() {
        // Index 27; constraint options start here with the primary-key pair at 27 and 28, then
        // check constraints at 29 and 30.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(27);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_DropPrimaryKeyConstraint()
     */
    @Override
    public EAttribute getForwardConfiguration_DropPrimaryKeyConstraint() {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(28);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_AddCheckConstraint()
     */
    @Override
    public EAttribute getForwardConfiguration_AddCheckConstraint() {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(29);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_DropCheckConstraint()
     */
    @Override
    public EAttribute getForwardConfiguration_DropCheckConstraint() {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(30);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_AddForeignKeyConstraint()
     */
    @Override
    public EAttribute getForwardConfiguration_AddForeignKeyConstraint() {
        // Index 31; the foreign-key block interleaves constraint and index flags as 31 add
        // constraint, 32 create index, 33 drop constraint, 34 drop index.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(31);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_CreateForeignKeyIndex()
     */
    @Override
    public EAttribute getForwardConfiguration_CreateForeignKeyIndex() {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(32);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_DropForeignKeyConstraint()
     */
    @Override
    public EAttribute getForwardConfiguration_DropForeignKeyConstraint() {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(33);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_DropForeignKeyIndex()
     */
    @Override
    public EAttribute getForwardConfiguration_DropForeignKeyIndex() {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(34);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_UseConstraintPhysicalProperties()
     */
    @Override
    public EAttribute getForwardConfiguration_UseConstraintPhysicalProperties() {
        // Index 35 closes the constraint options with their physical-properties flag.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(35);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_CreateUniqueIndex()
     */
    @Override
    public EAttribute getForwardConfiguration_CreateUniqueIndex() {
        // Index 36; unique index options are 36 and 37, non-unique 38 and 39, and the index
        // physical-properties flag is 40.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(36);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_DropUniqueIndex()
     */
    @Override
    public EAttribute getForwardConfiguration_DropUniqueIndex() {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(37);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_CreateNonUniqueIndex()
     */
    @Override
    public EAttribute getForwardConfiguration_CreateNonUniqueIndex() {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(38);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_DropNonUniqueIndex()
     */
    @Override
    public EAttribute getForwardConfiguration_DropNonUniqueIndex() {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(39);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_UseIndexPhysicalProperties()
     */
    @Override
    public EAttribute getForwardConfiguration_UseIndexPhysicalProperties() {
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(40);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_UserDefineProperties()
     */
    @Override
    public EAttribute getForwardConfiguration_UserDefineProperties() {
        // Index 41. This attribute is multi-valued, so its value on a configuration object is a
        // list of UserDefineProperties literals rather than a single value.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(41);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_ShowLogicalNameToDescription()
     */
    @Override
    public EAttribute getForwardConfiguration_ShowLogicalNameToDescription() {
        // Index 42, between the multi-valued attribute at 41 and the separator at 43.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(42);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardConfiguration_StatementSeparator()
     */
    @Override
    public EAttribute getForwardConfiguration_StatementSeparator() {
        // Index 43, the last attribute created for the class; an attribute appended after it would
        // take index 44 without moving any existing one.
        return (EAttribute) forwardConfigurationEClass.getEStructuralFeatures().get(43);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardContext()
     */
    @Override
    public EClass getForwardContext() {
        // ForwardContext class; its three references are all non-containment, so a context only
        // points at objects held elsewhere.
        return forwardContextEClass;
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardContext_Document()
     */
    @Override
    public EReference getForwardContext_Document() {
        // Index 0, matching the first createEReference call for the context class.
        return (EReference) forwardContextEClass.getEStructuralFeatures().get(0);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardContext_Models()
     */
    @Override
    public EReference getForwardContext_Models() {
        // Index 1; a multi-valued reference, so its value on a context object is a list of models.
        return (EReference) forwardContextEClass.getEStructuralFeatures().get(1);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getForwardContext_Configuration()
     */
    @Override
    public EReference getForwardContext_Configuration() {
        // Index 2, the last of the three context references.
        return (EReference) forwardContextEClass.getEStructuralFeatures().get(2);
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getUserDefineProperties()
     */
    @Override
    public EEnum getUserDefineProperties() {
        // Enum object as created; its literals exist only after initializePackageContents.
        return userDefinePropertiesEEnum;
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getDelimitedIdentifier()
     */
    @Override
    public EEnum getDelimitedIdentifier() {
        // Enum object; its two literals are added at the end of initializePackageContents.
        return delimitedIdentifierEEnum;
    }

    /**
     * @see com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardPackage#getMySQLForwardFactory()
     */
    @Override
    public MySQLForwardFactory getMySQLForwardFactory() {
        // The factory is the one the constructor passed, MySQLForwardFactory.eINSTANCE, so this
        // downcast from the EPackageImpl getter holds for instances made by that constructor.
        return (MySQLForwardFactory) getEFactoryInstance();
    }

    /**
     * Per-instance guard, so a package object builds its metadata objects once even if
     * createPackageContents is called again.
     */
    private boolean isCreated = false;

    /**
     * Builds the bare metadata objects. Each createEClass, createEReference, createEAttribute and
     * createEEnum call gets an id constant from the implemented package interface, and the
     * features are appended to their class in call order. Names, types and bounds are left to
     * initializePackageContents.
     */
    public void createPackageContents() {
        if (isCreated)
            return;
        isCreated = true;

        // Create classes and their features
        forwardConfigurationSetEClass = createEClass(FORWARD_CONFIGURATION_SET);
        // The class's only feature, which lands at index 0.
        createEReference(forwardConfigurationSetEClass, FORWARD_CONFIGURATION_SET__CONFIGURATIONS);

        // The 44 attribute calls below fix indexes 0 to 43 for the getters, in call order.
        forwardConfigurationEClass = createEClass(FORWARD_CONFIGURATION);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__NAME);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__USE_OWNER_PREFIX);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_USER_DEFINED_TYPE);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_USER_DEFINED_TYPE);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_DATABASE);
        // Index 6; the logfile-group create and drop come before the tablespace pair at 8 and 9.
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_LOGFILE_GROUP);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_LOGFILE_GROUP);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_TABLESPACE);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_TABLESPACE);
        // Index 10: placed after the logfile-group and tablespace entries, away from
        // createDatabase at 5.
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_DATABASE);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_SCHEMA);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_SCHEMA);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__USE_SCHEMA_PHYSICAL_PROPERTIES);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_VIEW);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_VIEW);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__USE_VIEW_PHYSICAL_PROPERTIES);
        // Index 17; function and procedure options are ordered create, create, drop, drop through
        // index 20.
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_FUNCTION);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_PROCEDURE);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_FUNCTION);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_PROCEDURE);
        // Index 21; triggers have no physical-properties flag, so the table block starts right
        // after at 23.
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_TRIGGER);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_TRIGGER);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_TABLE);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_TABLE);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__USE_USER_DEFINED_TYPE);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT);
        // Indexes 31 to 34 from here interleave foreign-key constraint and index flags.
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES);
        // Index 36; the index options run from here to 40.
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES);
        // Index 41; the only attribute here that is later given unbounded multiplicity.
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES);
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__SHOW_LOGICAL_NAME_TO_DESCRIPTION);
        // Index 43, the last attribute; appending after this call leaves every existing index
        // unchanged.
        createEAttribute(forwardConfigurationEClass, FORWARD_CONFIGURATION__STATEMENT_SEPARATOR);

        // The ForwardContext features are references, created at indexes 0, 1 and 2.
        forwardContextEClass = createEClass(FORWARD_CONTEXT);
        createEReference(forwardContextEClass, FORWARD_CONTEXT__DOCUMENT);
        createEReference(forwardContextEClass, FORWARD_CONTEXT__MODELS);
        createEReference(forwardContextEClass, FORWARD_CONTEXT__CONFIGURATION);

        // Create enums
        userDefinePropertiesEEnum = createEEnum(USER_DEFINE_PROPERTIES);
        // Enums are created after the classes. initializePackageContents reads both enum fields
        // when typing the delimitedIdentifier and userDefineProperties attributes, so they must
        // exist before that method runs.
        delimitedIdentifierEEnum = createEEnum(DELIMITED_IDENTIFIER);
    }

    /**
     * Per-instance guard, so names, types and literals are applied once per package object.
     */
    private boolean isInitialized = false;

    /**
     * Fills in the objects built by createPackageContents, so that method must have run first;
     * otherwise the class fields are null and the first feature getter call throws a
     * NullPointerException. The steps run in this order: package identity, dependency lookup,
     * classes with their features, enum literals, then the resource.
     */
    public void initializePackageContents() {
        if (isInitialized)
            return;
        isInitialized = true;

        // Initialize package
        setName("core");
        // Namespace prefix used when instances are serialized, set alongside the package name
        // core.
        setNsPrefix("mysqlfwd");
        // Must equal the URI given to the constructor and used in init and createResource.
        setNsURI("http://exerd.quavoto.com/mysql/forward");

        // Obtain other dependent packages
        EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
        // Looked up by URI in the registry rather than through eINSTANCE. init() has already
        // touched ExerdPackage.eINSTANCE, so the entry is expected to be present; a null result
        // would fail later, when the context references read its Document and ExerdModel classes.
        ExerdPackage theExerdPackage = (ExerdPackage) EPackage.Registry.INSTANCE.getEPackage("http://exerd.quavoto.com/model");

        // Initialize classes, features, and operations; add parameters
        initEClass(forwardConfigurationSetEClass, ForwardConfigurationSet.class, "ForwardConfigurationSet",
                        !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Bounds 0..-1 allow any number of configurations. Composite makes the set their
        // container, and with proxy resolution off the contained configurations are returned as
        // stored.
        initEReference(getForwardConfigurationSet_Configurations(), this.getForwardConfiguration(), null,
                        "configurations", null, 0, -1, ForwardConfigurationSet.class, !IS_TRANSIENT, !IS_VOLATILE,
                        IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
                        IS_ORDERED);

        // Concrete, non-interface class whose Java instance type is ForwardConfiguration.
        initEClass(forwardConfigurationEClass, ForwardConfiguration.class, "ForwardConfiguration", !IS_ABSTRACT,
                        !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // name is a required single String (bounds 1..1) with no default literal.
        initEAttribute(getForwardConfiguration_Name(), theEcorePackage.getEString(), "name", null, 1, 1,
                        ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                        !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The boolean options from here on share one shape: EBoolean, bounds 1..1, changeable, not
        // unsettable, no default literal.
        initEAttribute(getForwardConfiguration_UseOwnerPrefix(), theEcorePackage.getEBoolean(), "useOwnerPrefix", null,
                        1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                        !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Typed by this package's DelimitedIdentifier enum, whose literals NONE and BACKQUOTE are
        // added further down; at this point the enum object only has to exist.
        initEAttribute(getForwardConfiguration_DelimitedIdentifier(), this.getDelimitedIdentifier(),
                        "delimitedIdentifier", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE,
                        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_CreateUserDefinedType(), theEcorePackage.getEBoolean(),
                        "createUserDefinedType", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE,
                        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_DropUserDefinedType(), theEcorePackage.getEBoolean(),
                        "dropUserDefinedType", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE,
                        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Each call finds its feature through the matching getter, so the order of these init
        // calls does not affect indexes; only the create order does.
        initEAttribute(getForwardConfiguration_CreateDatabase(), theEcorePackage.getEBoolean(), "createDatabase",
                        null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                        !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_CreateLogfileGroup(), theEcorePackage.getEBoolean(), "createLogfileGroup",
                        null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                        !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_DropLogfileGroup(), theEcorePackage.getEBoolean(), "dropLogfileGroup",
                        null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                        !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_CreateTablespace(), theEcorePackage.getEBoolean(), "createTablespace",
                        null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                        !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_DropTablespace(), theEcorePackage.getEBoolean(), "dropTablespace", null,
                        1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                        !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_DropDatabase(), theEcorePackage.getEBoolean(), "dropDatabase", null, 1,
                        1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                        !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_CreateSchema(), theEcorePackage.getEBoolean(), "createSchema", null, 1,
                        1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                        !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_DropSchema(), theEcorePackage.getEBoolean(), "dropSchema", null, 1, 1,
                        ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_UseSchemaPhysicalProperties(), theEcorePackage.getEBoolean(),
                        "useSchemaPhysicalProperties", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT,
                        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_CreateView(), theEcorePackage.getEBoolean(), "createView", null, 1, 1,
                        ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_DropView(), theEcorePackage.getEBoolean(), "dropView", null, 1, 1,
                        ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_UseViewPhysicalProperties(), theEcorePackage.getEBoolean(),
                        "useViewPhysicalProperties", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT,
                        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_CreateFunction(), theEcorePackage.getEBoolean(), "createFunction", null,
                        1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                        !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_CreateProcedure(), theEcorePackage.getEBoolean(), "createProcedure",
                        null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                        !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_DropFunction(), theEcorePackage.getEBoolean(), "dropFunction", null, 1,
                        1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                        !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_DropProcedure(), theEcorePackage.getEBoolean(), "dropProcedure", null, 1,
                        1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                        !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_CreateTrigger(), theEcorePackage.getEBoolean(), "createTrigger", null, 1,
                        1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_DropTrigger(), theEcorePackage.getEBoolean(), "dropTrigger", null, 1, 1,
                        ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_CreateTable(), theEcorePackage.getEBoolean(), "createTable", null, 1, 1,
                        ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_DropTable(), theEcorePackage.getEBoolean(), "dropTable", null, 1, 1,
                        ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
                        IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_UseTablePhysicalProperties(), theEcorePackage.getEBoolean(),
                        "useTablePhysicalProperties", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT,
                        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_UseUserDefinedType(), theEcorePackage.getEBoolean(),
                        "useUserDefinedType", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE,
                        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_AddPrimaryKeyConstraint(), theEcorePackage.getEBoolean(),
                        "addPrimaryKeyConstraint", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE,
                        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_DropPrimaryKeyConstraint(), theEcorePackage.getEBoolean(),
                        "dropPrimaryKeyConstraint", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT,
                        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_AddCheckConstraint(), theEcorePackage.getEBoolean(), "addCheckConstraint",
                        null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                        !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_DropCheckConstraint(), theEcorePackage.getEBoolean(), "dropCheckConstraint",
                        null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                        !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_AddForeignKeyConstraint(), theEcorePackage.getEBoolean(),
                        "addForeignKeyConstraint", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE,
                        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_CreateForeignKeyIndex(), theEcorePackage.getEBoolean(),
                        "createForeignKeyIndex", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE,
                        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_DropForeignKeyConstraint(), theEcorePackage.getEBoolean(),
                        "dropForeignKeyConstraint", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT,
                        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_DropForeignKeyIndex(), theEcorePackage.getEBoolean(), "dropForeignKeyIndex",
                        null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                        !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_UseConstraintPhysicalProperties(), theEcorePackage.getEBoolean(),
                        "useConstraintPhysicalProperties", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT,
                        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_CreateUniqueIndex(), theEcorePackage.getEBoolean(), "createUniqueIndex",
                        null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                        !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_DropUniqueIndex(), theEcorePackage.getEBoolean(), "dropUniqueIndex", null,
                        1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
                        !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_CreateNonUniqueIndex(), theEcorePackage.getEBoolean(),
                        "createNonUniqueIndex", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE,
                        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_DropNonUniqueIndex(), theEcorePackage.getEBoolean(), "dropNonUniqueIndex",
                        null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                        !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getForwardConfiguration_UseIndexPhysicalProperties(), theEcorePackage.getEBoolean(),
                        "useIndexPhysicalProperties", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT,
                        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Lower bound 0 and upper bound -1 make this a possibly empty list of UserDefineProperties
        // literals. IS_UNIQUE keeps any literal from appearing twice, so the list holds at most
        // three entries.
        initEAttribute(getForwardConfiguration_UserDefineProperties(), this.getUserDefineProperties(),
                        "userDefineProperties", null, 0, -1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE,
                        IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Standard boolean flag shape, initialized between the list attribute and the separator to
        // match its index 42.
        initEAttribute(getForwardConfiguration_ShowLogicalNameToDescription(), theEcorePackage.getEBoolean(),
                        "showLogicalNameToDescription", null, 1, 1, ForwardConfiguration.class, !IS_TRANSIENT,
                        !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The only attribute in this package given a default literal: statementSeparator is a
        // required String defaulting to ";".
        initEAttribute(getForwardConfiguration_StatementSeparator(), theEcorePackage.getEString(), "statementSeparator",
                        ";", 1, 1, ForwardConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                        !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Concrete class; its three references below are typed by classes from both this package
        // and the Exerd package.
        initEClass(forwardContextEClass, ForwardContext.class, "ForwardContext", !IS_ABSTRACT, !IS_INTERFACE,
                        IS_GENERATED_INSTANCE_CLASS);
        // Required single reference to the Exerd package's Document class. It is non-composite, so
        // the context points at a document it does not contain, with proxies resolved on access.
        initEReference(getForwardContext_Document(), theExerdPackage.getDocument(), null, "document", null, 1, 1,
                        ForwardContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
                        IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Any number of Exerd models, also held by plain reference with proxy resolution.
        initEReference(getForwardContext_Models(), theExerdPackage.getExerdModel(), null, "models", null, 0, -1,
                        ForwardContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
                        IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Required single ForwardConfiguration held by reference; the only containment reference
        // to ForwardConfiguration here is the configurations list of ForwardConfigurationSet.
        initEReference(getForwardContext_Configuration(), this.getForwardConfiguration(), null, "configuration", null, 1,
                        1, ForwardContext.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE,
                        IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Initialize enums and add enum literals
        initEEnum(userDefinePropertiesEEnum, UserDefineProperties.class, "UserDefineProperties");
        // Literals are added in the order LOGICAL_NAME, COMMENT, ALTERNATIVE_COMMENT, each taken
        // from the Java enum class so the Ecore literal is linked to its Java constant.
        addEEnumLiteral(userDefinePropertiesEEnum, UserDefineProperties.LOGICAL_NAME);
        addEEnumLiteral(userDefinePropertiesEEnum, UserDefineProperties.COMMENT);
        addEEnumLiteral(userDefinePropertiesEEnum, UserDefineProperties.ALTERNATIVE_COMMENT);

        // DelimitedIdentifier gets its literals last, after the attribute it types was already
        // initialized above.
        initEEnum(delimitedIdentifierEEnum, DelimitedIdentifier.class, "DelimitedIdentifier");
        addEEnumLiteral(delimitedIdentifierEEnum, DelimitedIdentifier.NONE);
        // Second and final literal; this enum has only NONE and BACKQUOTE.
        addEEnumLiteral(delimitedIdentifierEEnum, DelimitedIdentifier.BACKQUOTE);

        // Create resource
        createResource("http://exerd.quavoto.com/mysql/forward");
    }

}
