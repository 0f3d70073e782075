/*
 * Describes a SQL Server forward model as an EMF package with three classes and two enums, and
 * gives each of them and each of their features a fixed integer ID. The nested Literals interface
 * exposes the same model elements as constants. Classifier IDs form one sequence running from 0 to
 * 4, covering both the classes and the enums. Feature IDs restart at 0 inside each class. Every
 * constant and every Literals field depends on eINSTANCE, which is created on first use through
 * SQLServerForwardPackageImpl.init(). The getters return the model elements in the same order as
 * their IDs.
 */
package com.quavoto.exerd.product.sqlserver.forward.model.core;

import com.quavoto.exerd.product.sqlserver.forward.model.core.impl.SQLServerForwardPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface SQLServerForwardPackage extends EPackage {
    /**
     * The package name. All constants here are implicitly public static final, so code that uses
     * them inlines the values at compile time.
     */
    String eNAME = "core";

    /**
     * EMF records this namespace URI in serialized models to identify the package, so changing it
     * stops previously saved documents from matching this package.
     */
    String eNS_URI = "http://exerd.quavoto.com/sqlserver/forward";

    /**
     * The XML namespace prefix paired with eNS_URI when instances are written out.
     */
    String eNS_PREFIX = "ssfwd";

    /**
     * Java runs this initializer the first time any non-constant member of the interface is used,
     * so init() runs before any getter can be called through eINSTANCE. The compile-time int and
     * String constants above do not trigger it.
     */
    SQLServerForwardPackage eINSTANCE = SQLServerForwardPackageImpl.init();

    /**
     * Classifier ID 0. The classifier sequence continues with FORWARD_CONFIGURATION at 1,
     * FORWARD_CONTEXT at 2, and the enums at 3 and 4.
     */
    int FORWARD_CONFIGURATION_SET = 0;

    /**
     * Feature IDs are positions within their own class, so this 0 does not clash with
     * FORWARD_CONFIGURATION__NAME, which is also 0 but belongs to a different class.
     */
    int FORWARD_CONFIGURATION_SET__CONFIGURATIONS = 0;

    /**
     * Equals the highest feature ID of the class plus one: the single feature, ID 0, gives a count
     * of 1.
     */
    int FORWARD_CONFIGURATION_SET_FEATURE_COUNT = 1;

    /**
     * Classifier ID 1, the class that holds the 48 generation options numbered below.
     */
    int FORWARD_CONFIGURATION = 1;

    /**
     * The option IDs run from 0 through 47 with no gaps. Each ID is the feature's position in the
     * class, so the getter for a given ID must return the feature at that same position.
     */
    int FORWARD_CONFIGURATION__NAME = 0;

    int FORWARD_CONFIGURATION__USE_OWNER_PREFIX = 1;

    int FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER = 2;

    int FORWARD_CONFIGURATION__CREATE_DATABASE = 3;

    int FORWARD_CONFIGURATION__DROP_DATABASE = 4;

    int FORWARD_CONFIGURATION__CREATE_PARTITION_FUNCTION = 5;

    int FORWARD_CONFIGURATION__DROP_PARTITION_FUNCTION = 6;

    int FORWARD_CONFIGURATION__CREATE_PARTITION_SCHEME = 7;

    int FORWARD_CONFIGURATION__DROP_PARTITION_SCHEME = 8;

    int FORWARD_CONFIGURATION__CREATE_XML_SCHEMA_COLLECTION = 9;

    int FORWARD_CONFIGURATION__DROP_XML_SCHEMA_COLLECTION = 10;

    int FORWARD_CONFIGURATION__CREATE_USER_DEFINED_TYPE = 11;

    int FORWARD_CONFIGURATION__DROP_USER_DEFINED_TYPE = 12;

    int FORWARD_CONFIGURATION__CREATE_FUNCTION = 13;

    /**
     * Create and drop flags are not always adjacent. IDs 13 and 14 are both create flags and 15
     * and 16 are both drop flags, so code must name each constant rather than assume that a create
     * ID plus one is its drop ID.
     */
    int FORWARD_CONFIGURATION__CREATE_PROCEDURE = 14;

    int FORWARD_CONFIGURATION__DROP_FUNCTION = 15;

    int FORWARD_CONFIGURATION__DROP_PROCEDURE = 16;

    int FORWARD_CONFIGURATION__CREATE_VIEW = 17;

    int FORWARD_CONFIGURATION__CREATE_TRIGGER = 18;

    int FORWARD_CONFIGURATION__DROP_TRIGGER = 19;

    int FORWARD_CONFIGURATION__DROP_VIEW = 20;

    int FORWARD_CONFIGURATION__USE_VIEW_PHYSICAL_PROPERTIES = 21;

    /**
     * Table options occupy IDs 22 to 24. The view options sit just before them at 17, 20 and 21,
     * with the trigger flags 18 and 19 placed between them.
     */
    int FORWARD_CONFIGURATION__CREATE_TABLE = 22;

    int FORWARD_CONFIGURATION__DROP_TABLE = 23;

    int FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES = 24;

    int FORWARD_CONFIGURATION__USE_USER_DEFINED_TYPE = 25;

    int FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT = 26;

    int FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT = 27;

    int FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT = 28;

    int FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT = 29;

    int FORWARD_CONFIGURATION__ADD_UNIQUE_CONSTRAINT = 30;

    int FORWARD_CONFIGURATION__DROP_UNIQUE_CONSTRAINT = 31;

    int FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT = 32;

    int FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT = 33;

    int FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES = 34;

    int FORWARD_CONFIGURATION__CREATE_PRIMARY_KEY_INDEX = 35;

    int FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_INDEX = 36;

    int FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX = 37;

    int FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX = 38;

    int FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX = 39;

    int FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX = 40;

    int FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX = 41;

    int FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX = 42;

    int FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES = 43;

    /**
     * This is feature 44 inside the configuration class. It is a different number from the
     * classifier USER_DEFINE_PROPERTIES further down, which is 3, even though the two share part
     * of their name.
     */
    int FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES = 44;

    /**
     * The spelling of this constant matches its getter and its Literals field, and all three must
     * stay in step.
     */
    int FORWARD_CONFIGURATION__SHOW_LOGICAN_NAME_TO_DESCRIPTION = 45;

    int FORWARD_CONFIGURATION__CREATE_SEQUENCE = 46;

    int FORWARD_CONFIGURATION__DROP_SEQUENCE = 47;

    /**
     * 48 is the last ID, 47, plus one. Appending an option means giving it ID 48 and raising this
     * count to 49.
     */
    int FORWARD_CONFIGURATION_FEATURE_COUNT = 48;

    /**
     * Classifier ID 2. Its three features are numbered from 0 again, independently of the
     * configuration class.
     */
    int FORWARD_CONTEXT = 2;

    int FORWARD_CONTEXT__DOCUMENT = 0;

    int FORWARD_CONTEXT__MODELS = 1;

    /**
     * The context's link to a configuration. Its ID, 2, is local to FORWARD_CONTEXT.
     */
    int FORWARD_CONTEXT__CONFIGURATION = 2;

    /**
     * The highest context feature ID, 2, plus one gives 3.
     */
    int FORWARD_CONTEXT_FEATURE_COUNT = 3;

    /**
     * Classifier ID 3 belongs to an enum, so it has no feature IDs or feature count of its own.
     */
    int USER_DEFINE_PROPERTIES = 3;

    /**
     * Classifier ID 4 is the last one in the sequence, and it is also an enum.
     */
    int DELIMITED_IDENTIFIER = 4;

    /**
     * Returns the model element for classifier 0. Each getter below matches one ID constant above,
     * in the same order.
     */
    EClass getForwardConfigurationSet();

    /**
     * The model element behind feature ID 0 of the configuration-set class.
     */
    EReference getForwardConfigurationSet_Configurations();

    EClass getForwardConfiguration();

    /**
     * The attribute getters follow the configuration feature IDs one for one, from ID 0 here to ID
     * 47 at getForwardConfiguration_DropSequence.
     */
    EAttribute getForwardConfiguration_Name();

    EAttribute getForwardConfiguration_UseOwnerPrefix();

    EAttribute getForwardConfiguration_DelimitedIdentifier();

    EAttribute getForwardConfiguration_CreateDatabase();

    EAttribute getForwardConfiguration_DropDatabase();

    EAttribute getForwardConfiguration_CreatePartitionFunction();

    EAttribute getForwardConfiguration_DropPartitionFunction();

    EAttribute getForwardConfiguration_CreatePartitionScheme();

    EAttribute getForwardConfiguration_DropPartitionScheme();

    EAttribute getForwardConfiguration_CreateXmlSchemaCollection();

    EAttribute getForwardConfiguration_DropXmlSchemaCollection();

    EAttribute getForwardConfiguration_CreateUserDefinedType();

    EAttribute getForwardConfiguration_DropUserDefinedType();

    EAttribute getForwardConfiguration_CreateFunction();

    EAttribute getForwardConfiguration_CreateProcedure();

    EAttribute getForwardConfiguration_DropFunction();

    EAttribute getForwardConfiguration_DropProcedure();

    EAttribute getForwardConfiguration_CreateView();

    EAttribute getForwardConfiguration_CreateTrigger();

    EAttribute getForwardConfiguration_DropTrigger();

    EAttribute getForwardConfiguration_DropView();

    EAttribute getForwardConfiguration_UseViewPhysicalProperties();

    EAttribute getForwardConfiguration_CreateTable();

    EAttribute getForwardConfiguration_DropTable();

    EAttribute getForwardConfiguration_UseTablePhysicalProperties();

    EAttribute getForwardConfiguration_UseUserDefinedType();

    EAttribute getForwardConfiguration_AddPrimaryKeyConstraint();

    EAttribute getForwardConfiguration_DropPrimaryKeyConstraint();

    EAttribute getForwardConfiguration_AddForeignKeyConstraint();

    EAttribute getForwardConfiguration_DropForeignKeyConstraint();

    EAttribute getForwardConfiguration_AddUniqueConstraint();

    EAttribute getForwardConfiguration_DropUniqueConstraint();

    EAttribute getForwardConfiguration_AddCheckConstraint();

    EAttribute getForwardConfiguration_DropCheckConstraint();

    EAttribute getForwardConfiguration_UseConstraintPhysicalProperties();

    EAttribute getForwardConfiguration_CreatePrimaryKeyIndex();

    EAttribute getForwardConfiguration_DropPrimaryKeyIndex();

    EAttribute getForwardConfiguration_CreateForeignKeyIndex();

    EAttribute getForwardConfiguration_DropForeignKeyIndex();

    EAttribute getForwardConfiguration_CreateUniqueIndex();

    EAttribute getForwardConfiguration_DropUniqueIndex();

    EAttribute getForwardConfiguration_CreateNonUniqueIndex();

    EAttribute getForwardConfiguration_DropNonUniqueIndex();

    EAttribute getForwardConfiguration_UseIndexPhysicalProperties();

    EAttribute getForwardConfiguration_UserDefineProperties();

    EAttribute getForwardConfiguration_ShowLogicanNameToDescription();

    EAttribute getForwardConfiguration_CreateSequence();

    EAttribute getForwardConfiguration_DropSequence();

    /**
     * The context class, classifier ID 2. Its three reference getters correspond to feature IDs 0,
     * 1 and 2.
     */
    EClass getForwardContext();

    EReference getForwardContext_Document();

    EReference getForwardContext_Models();

    EReference getForwardContext_Configuration();

    /**
     * Enum model elements for classifier IDs 3 and 4. They are typed EEnum rather than EClass.
     */
    EEnum getUserDefineProperties();

    EEnum getDelimitedIdentifier();

    /**
     * The factory declared for this package, reached through the package rather than built
     * separately.
     */
    SQLServerForwardFactory getSQLServerForwardFactory();

    /**
     * Holds each model element as a field, so callers can write Literals.FORWARD_CONTEXT instead
     * of calling a getter on eINSTANCE.
     */
    public interface Literals {
        /**
         * Loading Literals reads eINSTANCE, which forces the outer interface to initialize first.
         * Every field here therefore sees a fully built instance.
         */
        EClass FORWARD_CONFIGURATION_SET = SQLServerForwardPackage.eINSTANCE.getForwardConfigurationSet();

        EReference FORWARD_CONFIGURATION_SET__CONFIGURATIONS = SQLServerForwardPackage.eINSTANCE.getForwardConfigurationSet_Configurations();

        EClass FORWARD_CONFIGURATION = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration();

        EAttribute FORWARD_CONFIGURATION__NAME = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_Name();

        EAttribute FORWARD_CONFIGURATION__USE_OWNER_PREFIX = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UseOwnerPrefix();

        EAttribute FORWARD_CONFIGURATION__DELIMITED_IDENTIFIER = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DelimitedIdentifier();

        EAttribute FORWARD_CONFIGURATION__CREATE_DATABASE = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateDatabase();

        EAttribute FORWARD_CONFIGURATION__DROP_DATABASE = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropDatabase();

        EAttribute FORWARD_CONFIGURATION__CREATE_PARTITION_FUNCTION = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreatePartitionFunction();

        EAttribute FORWARD_CONFIGURATION__DROP_PARTITION_FUNCTION = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropPartitionFunction();

        EAttribute FORWARD_CONFIGURATION__CREATE_PARTITION_SCHEME = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreatePartitionScheme();

        EAttribute FORWARD_CONFIGURATION__DROP_PARTITION_SCHEME = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropPartitionScheme();

        EAttribute FORWARD_CONFIGURATION__CREATE_XML_SCHEMA_COLLECTION = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateXmlSchemaCollection();

        EAttribute FORWARD_CONFIGURATION__DROP_XML_SCHEMA_COLLECTION = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropXmlSchemaCollection();

        EAttribute FORWARD_CONFIGURATION__CREATE_USER_DEFINED_TYPE = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateUserDefinedType();

        EAttribute FORWARD_CONFIGURATION__DROP_USER_DEFINED_TYPE = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropUserDefinedType();

        EAttribute FORWARD_CONFIGURATION__CREATE_FUNCTION = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateFunction();

        EAttribute FORWARD_CONFIGURATION__CREATE_PROCEDURE = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateProcedure();

        EAttribute FORWARD_CONFIGURATION__DROP_FUNCTION = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropFunction();

        EAttribute FORWARD_CONFIGURATION__DROP_PROCEDURE = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropProcedure();

        EAttribute FORWARD_CONFIGURATION__CREATE_VIEW = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateView();

        EAttribute FORWARD_CONFIGURATION__CREATE_TRIGGER = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateTrigger();

        EAttribute FORWARD_CONFIGURATION__DROP_TRIGGER = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropTrigger();

        EAttribute FORWARD_CONFIGURATION__DROP_VIEW = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropView();

        EAttribute FORWARD_CONFIGURATION__USE_VIEW_PHYSICAL_PROPERTIES = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UseViewPhysicalProperties();

        EAttribute FORWARD_CONFIGURATION__CREATE_TABLE = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateTable();

        EAttribute FORWARD_CONFIGURATION__DROP_TABLE = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropTable();

        EAttribute FORWARD_CONFIGURATION__USE_TABLE_PHYSICAL_PROPERTIES = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UseTablePhysicalProperties();

        EAttribute FORWARD_CONFIGURATION__USE_USER_DEFINED_TYPE = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UseUserDefinedType();

        EAttribute FORWARD_CONFIGURATION__ADD_PRIMARY_KEY_CONSTRAINT = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_AddPrimaryKeyConstraint();

        EAttribute FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_CONSTRAINT = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropPrimaryKeyConstraint();

        EAttribute FORWARD_CONFIGURATION__ADD_FOREIGN_KEY_CONSTRAINT = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_AddForeignKeyConstraint();

        EAttribute FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_CONSTRAINT = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropForeignKeyConstraint();

        EAttribute FORWARD_CONFIGURATION__ADD_UNIQUE_CONSTRAINT = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_AddUniqueConstraint();

        EAttribute FORWARD_CONFIGURATION__DROP_UNIQUE_CONSTRAINT = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropUniqueConstraint();

        EAttribute FORWARD_CONFIGURATION__ADD_CHECK_CONSTRAINT = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_AddCheckConstraint();

        EAttribute FORWARD_CONFIGURATION__DROP_CHECK_CONSTRAINT = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropCheckConstraint();

        EAttribute FORWARD_CONFIGURATION__USE_CONSTRAINT_PHYSICAL_PROPERTIES = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UseConstraintPhysicalProperties();

        EAttribute FORWARD_CONFIGURATION__CREATE_PRIMARY_KEY_INDEX = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreatePrimaryKeyIndex();

        EAttribute FORWARD_CONFIGURATION__DROP_PRIMARY_KEY_INDEX = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropPrimaryKeyIndex();

        EAttribute FORWARD_CONFIGURATION__CREATE_FOREIGN_KEY_INDEX = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateForeignKeyIndex();

        EAttribute FORWARD_CONFIGURATION__DROP_FOREIGN_KEY_INDEX = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropForeignKeyIndex();

        EAttribute FORWARD_CONFIGURATION__CREATE_UNIQUE_INDEX = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateUniqueIndex();

        EAttribute FORWARD_CONFIGURATION__DROP_UNIQUE_INDEX = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropUniqueIndex();

        EAttribute FORWARD_CONFIGURATION__CREATE_NON_UNIQUE_INDEX = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateNonUniqueIndex();

        EAttribute FORWARD_CONFIGURATION__DROP_NON_UNIQUE_INDEX = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropNonUniqueIndex();

        EAttribute FORWARD_CONFIGURATION__USE_INDEX_PHYSICAL_PROPERTIES = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UseIndexPhysicalProperties();

        /**
         * Holds the attribute for feature 44, not the enum at classifier 3. The enum appears
         * separately as USER_DEFINE_PROPERTIES at the end of this interface.
         */
        EAttribute FORWARD_CONFIGURATION__USER_DEFINE_PROPERTIES = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_UserDefineProperties();

        EAttribute FORWARD_CONFIGURATION__SHOW_LOGICAN_NAME_TO_DESCRIPTION = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_ShowLogicanNameToDescription();

        EAttribute FORWARD_CONFIGURATION__CREATE_SEQUENCE = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_CreateSequence();

        EAttribute FORWARD_CONFIGURATION__DROP_SEQUENCE = SQLServerForwardPackage.eINSTANCE.getForwardConfiguration_DropSequence();

        EClass FORWARD_CONTEXT = SQLServerForwardPackage.eINSTANCE.getForwardContext();

        EReference FORWARD_CONTEXT__DOCUMENT = SQLServerForwardPackage.eINSTANCE.getForwardContext_Document();

        EReference FORWARD_CONTEXT__MODELS = SQLServerForwardPackage.eINSTANCE.getForwardContext_Models();

        EReference FORWARD_CONTEXT__CONFIGURATION = SQLServerForwardPackage.eINSTANCE.getForwardContext_Configuration();

        /**
         * The enum fields come last, mirroring the classifier IDs 3 and 4 that close the numbering
         * sequence above.
         */
        EEnum USER_DEFINE_PROPERTIES = SQLServerForwardPackage.eINSTANCE.getUserDefineProperties();

        EEnum DELIMITED_IDENTIFIER = SQLServerForwardPackage.eINSTANCE.getDelimitedIdentifier();
    }
}
