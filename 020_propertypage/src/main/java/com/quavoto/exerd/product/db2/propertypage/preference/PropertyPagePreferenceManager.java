/*
 * Keeps the DB2 forward-engineering options in the plugin's preference store. It registers a
 * default for every key. For each object kind (database, schema, table, view, procedure, function)
 * it offers a restore method that builds a ForwardConfiguration from stored values, and a save
 * method that writes one back. Every restore starts from getDefaultRestoreConfiguration, which
 * turns all create, drop and physical-property flags off, then overlays only the keys of its own
 * kind, so flags of other kinds come back false. The comment option is stored as one string per
 * kind and converted by the two getCommentOption overloads; table and view share the trigger keys,
 * and every kind reads one shared show-logical-name key.
 */
package com.quavoto.exerd.product.db2.propertypage.preference;

import com.quavoto.exerd.product.db2.forward.model.core.DB2ForwardFactory;
import com.quavoto.exerd.product.db2.forward.model.core.DelimitedIdentifier;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.db2.forward.model.core.UserDefineProperties;
import com.quavoto.exerd.product.db2.propertypage.DB2PropertyPageActivator;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * PropertyPagePreferenceManager
 */
public class PropertyPagePreferenceManager extends AbstractPreferenceInitializer {

    /**
     * {@inheritDoc}
     */
    @Override
    public void initializeDefaultPreferences() {
        // This is the hook of AbstractPreferenceInitializer that the preference framework calls to
        // fill in defaults. setDefault only sets the value a key reports while it has no stored
        // value, so choices a user already saved keep winning over these lines. Every restore
        // method below reads keys defaulted here. A key left out of this method makes
        // IPreferenceStore.getBoolean report false and getString report the empty string, which
        // would silently change what a restore returns.
        IPreferenceStore store = DB2PropertyPageActivator.getDefault().getPreferenceStore();
        // s Database
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DATABASE_USE_OWNER_PREFIX", true);
        // The delimiter default is stored as the enum's name, not as the enum object or an
        // ordinal, because every restore method turns the string back with
        // DelimitedIdentifier.getByName and every save method writes getName. Changing the form
        // written here without changing both sides would break that lookup.
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DATABASE_DELIMITED_IDENTIFIER",
                DelimitedIdentifier.DOUBLE_QUOTATION.getName());
        // f Database
        // s Table feature
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.TABLE_FEATURE_USE_OWNER_PREFIX",
                true);
        // The table kind has its own owner-prefix and delimiter keys, separate from the database,
        // schema, view, function and procedure ones, so each property page can keep a different
        // setting for the same option.
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.TABLE_FEATURE_DELIMITED_IDENTIFIER",
                DelimitedIdentifier.DOUBLE_QUOTATION.getName());
        // f Table feature
        // s Database feature
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_DATABASE", true);
        // Database create and drop both default to true, so restoreDatabaseFeatureConfiguration
        // returns them switched on until a save writes false for them.
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_DATABASE", true);
        // The user-defined type create and drop keys are grouped with the database keys:
        // restoreDatabaseFeatureConfiguration and saveDatabaseFeatureConfiguration are the only
        // methods in this class that read or write them.
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_USER_DEFINED_TYPE", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_USER_DEFINED_TYPE", true);
        // f Database feature
        // s Schema feature
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_SCHEMA", true);
        // Schema create and drop are read only by restoreSchemaFeatureConfiguration and written
        // only by saveSchemaFeatureConfiguration; other restores leave those flags at the false
        // set by getDefaultRestoreConfiguration.
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_SCHEMA", true);
        // Schema keeps its own owner-prefix and delimiter keys, apart from the database keys
        // defaulted at the top, so the schema page can use a different prefix or quoting choice
        // than the database page.
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.SCHEMA_USE_OWNER_PREFIX", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.SCHEMA_DELIMITED_IDENTIFIER",
                DelimitedIdentifier.DOUBLE_QUOTATION.getName());
        // f Schema feature
        // s View feature
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.VIEW_FEATURE_USE_OWNER_PREFIX",
                true);
        // The view delimiter default mirrors the others: the enum name, which getByName turns back
        // in restoreViewFeatureConfiguration.
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.VIEW_FEATURE_DELIMITED_IDENTIFIER",
                DelimitedIdentifier.DOUBLE_QUOTATION.getName());
        // View create, drop and physical properties all default to true and are read only by the
        // view restore method.
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_VIEW", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_VIEW", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.USE_VIEW_PHYSICAL_PROPERTIES",
                true);
        // The trigger keys sit in the view block but are read and written by both the table
        // methods and the view methods. Saving either kind therefore changes what the other kind
        // restores, and renaming one of these keys means changing four methods.
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_TRIGGER", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_TRIGGER", true);
        // f View feature
        // s Function and procedure feature
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_FUNCTION", true);
        // Function and procedure each have their own create, drop, owner-prefix, delimiter and
        // comment keys. None of them is shared, so the function page and the procedure page can be
        // changed separately.
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_FUNCTION", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_PROCEDURE", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_PROCEDURE", true);
        // Owner prefix defaults to true for every kind, so a fresh workspace restores
        // isUseOwnerPrefix as true on all six pages.
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.FUNCTION_FEATURE_USE_OWNER_PREFIX",
                true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.FUNCTION_FEATURE_DELIMITED_IDENTIFIER",
                DelimitedIdentifier.DOUBLE_QUOTATION.getName());
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.PROCEDURE_FEATURE_USE_OWNER_PREFIX",
                true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.PROCEDURE_FEATURE_DELIMITED_IDENTIFIER",
                DelimitedIdentifier.DOUBLE_QUOTATION.getName());
        // f Function and procedure feature
        // s Table feature
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_TABLE", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_TABLE", true);
        // USE_USER_DEFINED_TYPE is one of only three keys whose default is false. The other two
        // are DROP_PRIMARY_KEY_INDEX and DROP_LINKED_UNIQUE_INDEX below; every other boolean
        // default in this method is true.
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.USE_USER_DEFINED_TYPE", false);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.USE_TABLE_PHYSICAL_PROPERTIES",
                true);
        // Constraint add and drop keys come in pairs, one pair per constraint kind. Each is read
        // by restoreTableFeatureConfiguration into the setter of the same name.
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.ADD_PRIMARY_KEY_CONSTRAINT", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_PRIMARY_KEY_CONSTRAINT", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.ADD_UNIQUE_CONSTRAINT", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_UNIQUE_CONSTRAINT", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.ADD_CHECK_CONSTRAINT", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_CHECK_CONSTRAINT", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.ADD_FOREIGN_KEY_CONSTRAINT", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_FOREIGN_KEY_CONSTRAINT", true);
        // The key is named USE_CONSTRAINT_STATE, but restore feeds it to
        // setUseConstraintPhysicalProperties and save fills it from
        // isUseConstraintPhysicalProperties. All three places must stay matched if the key is
        // renamed.
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.USE_CONSTRAINT_STATE", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_PRIMARY_KEY_INDEX", true);
        // Primary-key index creation defaults to true while dropping it defaults to false, so a
        // fresh restore of the table kind reports isCreatePrimaryIndex true and isDropPrimaryIndex
        // false.
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_PRIMARY_KEY_INDEX", false);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_LINKED_UNIQUE_INDEX", true);
        // The linked unique index follows the same pattern as the primary-key index: create on,
        // drop off by default.
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_LINKED_UNIQUE_INDEX", false);
        // Plain unique, non-unique and foreign-key indexes default to both create and drop on,
        // unlike the two index kinds above.
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_UNIQUE_INDEX", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_UNIQUE_INDEX", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_NON_UNIQUE_INDEX", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_NON_UNIQUE_INDEX", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_FOREIGN_KEY_INDEX", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_FOREIGN_KEY_INDEX", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.USE_INDEX_PHYSICAL_PROPERTIES",
                true);
        // f Table feature
        // s User defined properties
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DATABASE_USE_COMMENT",
                UserDefineProperties.COMMENT.getLiteral());
        // Each comment key holds a literal string rather than an enum object. The default for
        // every kind is the COMMENT literal, which getCommentOption(String) maps back to
        // UserDefineProperties.COMMENT when a restore method runs.
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.SCHEMA_USE_COMMENT",
                UserDefineProperties.COMMENT.getLiteral());
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.TABLE_FEATURE_USE_COMMENT",
                UserDefineProperties.COMMENT.getLiteral());
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.VIEW_FEATURE_USE_COMMENT",
                UserDefineProperties.COMMENT.getLiteral());
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.FUNCTION_FEATURE_USE_COMMENT",
                UserDefineProperties.COMMENT.getLiteral());
        // Six comment keys are set here, one per kind. Each kind's restore and save pair reads and
        // writes only its own key, so changing the option on one page leaves the others alone.
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.PROCEDURE_FEATURE_USE_COMMENT",
                UserDefineProperties.COMMENT.getLiteral());
        // f User defined properties
        // s Show logical name to description
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.SHOW_LOGICAL_NAME_TO_DESCRIPTION",
                true);
        // f Show logical name to description
    }

    /**
     * restore database feature configuration
     * 
     * @return ForwardConfiguration {@link ForwardConfiguration}
     */
    public static ForwardConfiguration restoreDatabaseFeatureConfiguration() {
        // The store is fetched from the activator on every call rather than kept in a field. The
        // class therefore holds no state of its own; the preference store is the only shared state
        // between these methods.
        IPreferenceStore store = DB2PropertyPageActivator.getDefault().getPreferenceStore();
        // Starting from the all-false configuration is needed because only the database and
        // user-defined-type flags are overlaid below. A caller reading isCreateTable from this
        // result always gets false, whatever is stored under CREATE_TABLE. Overlaying first and
        // calling this afterwards would wipe the values just read.
        ForwardConfiguration configuration = getDefaultRestoreConfiguration();
        // s Database
        configuration.setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DATABASE_USE_OWNER_PREFIX"));
        // The delimiter key is read as a plain string and turned back into the enum on the next
        // line.
        String delimitedIdentifier = store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DATABASE_DELIMITED_IDENTIFIER");
        // getByName is given the text exactly as stored. This relies on the value having come from
        // getName, either through the default set in initializeDefaultPreferences or through
        // saveDatabaseFeatureConfiguration, since other text would not name a DelimitedIdentifier.
        configuration.setDelimitedIdentifier(DelimitedIdentifier.getByName(delimitedIdentifier));
        // f Database
        // s Database feature
        configuration.setCreateDatabase(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_DATABASE"));
        configuration.setDropDatabase(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_DATABASE"));
        // f Database feature
        configuration
                .setCreateUserDefinedType(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_USER_DEFINED_TYPE"));
        // Dropping user-defined types is restored here alongside creating them. These two flags
        // are restored only on the database kind and stay false in every other restore.
        configuration.setDropUserDefinedType(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_USER_DEFINED_TYPE"));
        // s Show logical name to description
        configuration.setShowLogicanNameToDescription(
                store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.SHOW_LOGICAL_NAME_TO_DESCRIPTION"));
        // f Show logical name to description
        // s User defined properties
        UserDefineProperties udp =
                getCommentOption(store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DATABASE_USE_COMMENT"));
        // A literal that matches none of the three options, including the string the save side
        // writes when no option was chosen, comes back as null. In that case nothing is added, and
        // the user-defined property list stays as the factory created it.
        if (udp != null) {
            // At most one comment option is added, because the key holds a single literal. A
            // configuration that was saved holding several options restores only the one
            // getCommentOption picked when saving.
            configuration.getUserDefineProperties().add(udp);
        }
        // f User defined properties
        return configuration;
    }

    /**
     * save database feature configuration
     * 
     * @param configuration {@link ForwardConfiguration}
     */
    public static void saveDatabaseFeatureConfiguration(ForwardConfiguration configuration) {
        // Writes the database keys that restoreDatabaseFeatureConfiguration reads, except
        // SHOW_LOGICAL_NAME_TO_DESCRIPTION, which none of the save methods in this class writes.
        // That key only changes through its default here or through other code writing to the
        // store.
        IPreferenceStore store = DB2PropertyPageActivator.getDefault().getPreferenceStore();
        // s Database
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DATABASE_USE_OWNER_PREFIX",
                configuration.isUseOwnerPrefix());
        // The configuration must hold a delimited identifier, because getName is called on it
        // directly. The name written is what getByName reads back on restore.
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DATABASE_DELIMITED_IDENTIFIER",
                configuration.getDelimitedIdentifier().getName());
        // f Database
        // s Database feature
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_DATABASE",
                configuration.isCreateDatabase());
        // Database create and drop are written as plain booleans and read back with getBoolean
        // under the same keys.
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_DATABASE",
                configuration.isDropDatabase());
        // f Database feature
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_USER_DEFINED_TYPE",
                configuration.isCreateUserDefinedType());
        // The user-defined type flags are saved only through the database kind, matching the
        // restore side, which reads them only in restoreDatabaseFeatureConfiguration.
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_USER_DEFINED_TYPE",
                configuration.isDropUserDefinedType());
        // s User defined properties
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DATABASE_USE_COMMENT",
                getCommentOption(configuration));
        // f User defined properties
    }

    /**
     * restore schema feature configuration
     * 
     * @return ForwardConfiguration {@link ForwardConfiguration}
     */
    public static ForwardConfiguration restoreSchemaFeatureConfiguration() {
        // This uses the same pattern as the database restore: shared store, all-false base, then
        // only the schema keys on top.
        IPreferenceStore store = DB2PropertyPageActivator.getDefault().getPreferenceStore();
        // Because of this base, every non-schema flag, such as create table or create view, is
        // false in the returned configuration even if it is stored as true.
        ForwardConfiguration configuration = getDefaultRestoreConfiguration();
        // Reads the schema's own owner-prefix key, not the database one, so the two pages can hold
        // different values.
        configuration.setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.SCHEMA_USE_OWNER_PREFIX"));
        String delimitedIdentifier = store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.SCHEMA_DELIMITED_IDENTIFIER");
        // The stored name goes through getByName just as in the other restores; it must be a name
        // written by getName.
        configuration.setDelimitedIdentifier(DelimitedIdentifier.getByName(delimitedIdentifier));
        // s Schema feature
        configuration.setCreateSchema(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_SCHEMA"));
        // Schema drop defaults to true like create, so a fresh store returns both switched on.
        configuration.setDropSchema(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_SCHEMA"));
        // f Schema feature
        // s Show logical name to description
        configuration.setShowLogicanNameToDescription(
                store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.SHOW_LOGICAL_NAME_TO_DESCRIPTION"));
        // f Show logical name to description
        // s User defined properties
        UserDefineProperties udp =
                getCommentOption(store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.SCHEMA_USE_COMMENT"));
        // Unmatched or missing comment literals give null and add nothing; a match adds exactly
        // one entry.
        if (udp != null) {
            configuration.getUserDefineProperties().add(udp);
        }
        // f User defined properties
        return configuration;
    }

    /**
     * save schema feature configuration
     * 
     * @param configuration {@link ForwardConfiguration}
     */
    public static void saveSchemaFeatureConfiguration(ForwardConfiguration configuration) {
        // This is the mirror of restoreSchemaFeatureConfiguration: the same six schema keys are
        // written, in the same grouping.
        IPreferenceStore store = DB2PropertyPageActivator.getDefault().getPreferenceStore();
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.SCHEMA_USE_OWNER_PREFIX",
                configuration.isUseOwnerPrefix());
        // As with every save, getDelimitedIdentifier must not be null here, since getName is
        // called on it directly.
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.SCHEMA_DELIMITED_IDENTIFIER",
                configuration.getDelimitedIdentifier().getName());
        // s Schema feature
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_SCHEMA",
                configuration.isCreateSchema());
        // Only the schema create and drop flags are written. Other flags held by the configuration
        // are ignored, so this method never changes the keys of other kinds.
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_SCHEMA",
                configuration.isDropSchema());
        // f Schema feature
        // s User defined properties
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.SCHEMA_USE_COMMENT",
                getCommentOption(configuration));
        // f User defined properties
    }

    /**
     * restore table feature configuration
     * 
     * @return ForwardConfiguration {@link ForwardConfiguration}
     */
    public static ForwardConfiguration restoreTableFeatureConfiguration() {
        // The table restore overlays the largest set of keys: table, constraint, index and trigger
        // flags.
        IPreferenceStore store = DB2PropertyPageActivator.getDefault().getPreferenceStore();
        // The all-false base means database, schema, view, function and procedure flags all come
        // back false from this method.
        ForwardConfiguration configuration = getDefaultRestoreConfiguration();
        configuration.setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.TABLE_FEATURE_USE_OWNER_PREFIX"));
        String delimitedIdentifier = store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.TABLE_FEATURE_DELIMITED_IDENTIFIER");
        // The table delimiter key is separate from the others; getByName expects the name written
        // by saveTableFeatureConfiguration or by the default.
        configuration.setDelimitedIdentifier(DelimitedIdentifier.getByName(delimitedIdentifier));
        // s Table feature
        configuration.setCreateTable(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_TABLE"));
        configuration.setDropTable(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_TABLE"));
        // This is the one table flag whose default is false, so it restores as false until a save
        // writes true.
        configuration.setUseUserDefinedType(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.USE_USER_DEFINED_TYPE"));
        configuration.setUseTablePhysicalProperties(
                store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.USE_TABLE_PHYSICAL_PROPERTIES"));
        configuration.setAddPrimaryKeyConstraint(
                store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.ADD_PRIMARY_KEY_CONSTRAINT"));
        configuration.setDropPrimaryKeyConstraint(
                store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_PRIMARY_KEY_CONSTRAINT"));
        configuration.setAddUniqueConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.ADD_UNIQUE_CONSTRAINT"));
        configuration.setDropUniqueConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_UNIQUE_CONSTRAINT"));
        configuration.setAddCheckConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.ADD_CHECK_CONSTRAINT"));
        configuration.setDropCheckConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_CHECK_CONSTRAINT"));
        configuration.setAddForeignKeyConstraint(
                store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.ADD_FOREIGN_KEY_CONSTRAINT"));
        configuration.setDropForeignKeyConstraint(
                store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_FOREIGN_KEY_CONSTRAINT"));
        // The USE_CONSTRAINT_STATE key is read into the constraint physical-properties flag; the
        // save method pairs them the same way, and any rename must keep that match.
        configuration
                .setUseConstraintPhysicalProperties(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.USE_CONSTRAINT_STATE"));
        // The key says PRIMARY_KEY_INDEX while the setter says PrimaryIndex; they are the same
        // option, and save writes isCreatePrimaryIndex back to this key.
        configuration.setCreatePrimaryIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_PRIMARY_KEY_INDEX"));
        configuration.setDropPrimaryIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_PRIMARY_KEY_INDEX"));
        configuration
                .setCreateLinkedUniqueIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_LINKED_UNIQUE_INDEX"));
        // Dropping the linked unique index defaults to false, so it restores as false until saved
        // otherwise.
        configuration.setDropLinkedUniqueIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_LINKED_UNIQUE_INDEX"));
        configuration.setCreateUniqueIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_UNIQUE_INDEX"));
        configuration.setDropUniqueIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_UNIQUE_INDEX"));
        configuration.setCreateNonUniqueIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_NON_UNIQUE_INDEX"));
        configuration.setDropNonUniqueIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_NON_UNIQUE_INDEX"));
        configuration
                .setCreateForeignKeyIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_FOREIGN_KEY_INDEX"));
        configuration.setDropForeignKeyIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_FOREIGN_KEY_INDEX"));
        configuration
                .setUseIndexPhysicalProperties(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.USE_INDEX_PHYSICAL_PROPERTIES"));
        // f Table feature
        // s Trigger feature
        configuration.setCreateTrigger(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_TRIGGER"));
        // Trigger create and drop are read from the keys the view methods also use. A trigger
        // choice saved from the view page shows up here, and the reverse also holds.
        configuration.setDropTrigger(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_TRIGGER"));
        // f Trigger feature
        // s Show logical name to description
        configuration.setShowLogicanNameToDescription(
                store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.SHOW_LOGICAL_NAME_TO_DESCRIPTION"));
        // f Show logical name to description
        // s User defined properties
        UserDefineProperties udp =
                getCommentOption(store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.TABLE_FEATURE_USE_COMMENT"));
        // At most one comment option is added; with no match, the list is left as created.
        if (udp != null) {
            configuration.getUserDefineProperties().add(udp);
        }
        // f User defined properties
        return configuration;
    }

    /**
     * save table feature configuration
     * 
     * @param configuration {@link ForwardConfiguration}
     */
    public static void saveTableFeatureConfiguration(ForwardConfiguration configuration) {
        // Writes every key restoreTableFeatureConfiguration reads, except the shared
        // show-logical-name key, so a save followed by a restore returns the same table,
        // constraint, index and trigger flags.
        IPreferenceStore store = DB2PropertyPageActivator.getDefault().getPreferenceStore();
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.TABLE_FEATURE_USE_OWNER_PREFIX",
                configuration.isUseOwnerPrefix());
        // The configuration must hold a non-null delimited identifier, because getName is called
        // on it directly.
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.TABLE_FEATURE_DELIMITED_IDENTIFIER",
                configuration.getDelimitedIdentifier().getName());
        // s Table feature
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_TABLE",
                configuration.isCreateTable());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_TABLE",
                configuration.isDropTable());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.USE_USER_DEFINED_TYPE",
                configuration.isUseUserDefinedType());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.USE_TABLE_PHYSICAL_PROPERTIES",
                configuration.isUseTablePhysicalProperties());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.ADD_PRIMARY_KEY_CONSTRAINT",
                configuration.isAddPrimaryKeyConstraint());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_PRIMARY_KEY_CONSTRAINT",
                configuration.isDropPrimaryKeyConstraint());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.ADD_UNIQUE_CONSTRAINT",
                configuration.isAddUniqueConstraint());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_UNIQUE_CONSTRAINT",
                configuration.isDropUniqueConstraint());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.ADD_CHECK_CONSTRAINT",
                configuration.isAddCheckConstraint());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_CHECK_CONSTRAINT",
                configuration.isDropCheckConstraint());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.ADD_FOREIGN_KEY_CONSTRAINT",
                configuration.isAddForeignKeyConstraint());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_FOREIGN_KEY_CONSTRAINT",
                configuration.isDropForeignKeyConstraint());
        // The constraint physical-properties flag is written under USE_CONSTRAINT_STATE, the same
        // key restore reads it from.
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.USE_CONSTRAINT_STATE",
                configuration.isUseConstraintPhysicalProperties());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_PRIMARY_KEY_INDEX",
                configuration.isCreatePrimaryIndex());
        // The primary-index drop flag is saved as given; its default is false, unlike most drop
        // keys.
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_PRIMARY_KEY_INDEX",
                configuration.isDropPrimaryIndex());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_LINKED_UNIQUE_INDEX",
                configuration.isCreateLinkedUniqueIndex());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_LINKED_UNIQUE_INDEX",
                configuration.isDropLinkedUniqueIndex());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_UNIQUE_INDEX",
                configuration.isCreateUniqueIndex());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_UNIQUE_INDEX",
                configuration.isDropUniqueIndex());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_NON_UNIQUE_INDEX",
                configuration.isCreateNonUniqueIndex());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_NON_UNIQUE_INDEX",
                configuration.isDropNonUniqueIndex());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_FOREIGN_KEY_INDEX",
                configuration.isCreateForeignKeyIndex());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_FOREIGN_KEY_INDEX",
                configuration.isDropForeignKeyIndex());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.USE_INDEX_PHYSICAL_PROPERTIES",
                configuration.isUseIndexPhysicalProperties());
        // f Table feature
        // s Trigger feature
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_TRIGGER",
                configuration.isCreateTrigger());
        // These trigger keys are also written by saveViewFeatureConfiguration. The last of the two
        // saves to run decides what both restores see.
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_TRIGGER",
                configuration.isDropTrigger());
        // f Trigger feature
        // s User defined properties
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.TABLE_FEATURE_USE_COMMENT",
                getCommentOption(configuration));
        // f User defined properties
    }

    /**
     * Returns the stored literal of the comment option held by the configuration, or "NONE".
     */
    private static String getCommentOption(ForwardConfiguration configuration) {
        // This marker is written when the list holds none of the three options. On restore,
        // getCommentOption(String) gets no match for it unless it equals one of the literals, and
        // then adds nothing.
        String commentOption = "NONE";
        // The checks run in a fixed order, COMMENT then LOGICAL_NAME then ALTERNATIVE_COMMENT, and
        // the first hit wins. For a list holding LOGICAL_NAME and ALTERNATIVE_COMMENT, the first
        // test fails and the second matches, so only the LOGICAL_NAME literal is returned and only
        // that option comes back on restore.
        if (configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT)) {
            commentOption = UserDefineProperties.COMMENT.getLiteral();
        } else if (configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME)) {
            commentOption = UserDefineProperties.LOGICAL_NAME.getLiteral();
        } else if (configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT)) {
            commentOption = UserDefineProperties.ALTERNATIVE_COMMENT.getLiteral();
        }
        // The result is the enum's literal, not its name, which is the form the other overload
        // compares against.
        return commentOption;
    }

    /**
     * Maps a stored literal back to its comment option, or null if none matches.
     */
    private static UserDefineProperties getCommentOption(String commentOption) {
        // Each test calls equals on the enum literal rather than on the argument, so a null
        // commentOption fails every test and reaches the null return instead of throwing.
        if (UserDefineProperties.COMMENT.getLiteral().equals(commentOption)) {
            return UserDefineProperties.COMMENT;
        }
        // Tests run in the same order as in the other overload, though with exact string equality
        // at most one of them can match a given literal.
        if (UserDefineProperties.LOGICAL_NAME.getLiteral().equals(commentOption)) {
            return UserDefineProperties.LOGICAL_NAME;
        }
        if (UserDefineProperties.ALTERNATIVE_COMMENT.getLiteral().equals(commentOption)) {
            return UserDefineProperties.ALTERNATIVE_COMMENT;
        }
        // Null tells every restore method to skip the add, leaving the user-defined property list
        // unchanged.
        return null;
    }

    /**
     * restore view feature configuration
     * 
     * @return ForwardConfiguration {@link ForwardConfiguration}
     */
    public static ForwardConfiguration restoreViewFeatureConfiguration() {
        // The view restore overlays view flags and the shared trigger flags on the all-false base.
        IPreferenceStore store = DB2PropertyPageActivator.getDefault().getPreferenceStore();
        // As in the other restores, every table, schema, database, function and procedure flag
        // stays false here, whatever the store holds for them.
        ForwardConfiguration configuration = getDefaultRestoreConfiguration();
        configuration
                .setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.VIEW_FEATURE_USE_OWNER_PREFIX"));
        String delimitedIdentifier = store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.VIEW_FEATURE_DELIMITED_IDENTIFIER");
        // The view delimiter key is looked up by name; it must hold a name written by getName.
        configuration.setDelimitedIdentifier(DelimitedIdentifier.getByName(delimitedIdentifier));
        // s View feature
        configuration.setCreateView(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_VIEW"));
        configuration.setDropView(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_VIEW"));
        // View physical properties default to true, like view create and drop.
        configuration.setUseViewPhysicalProperties(
                store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.USE_VIEW_PHYSICAL_PROPERTIES"));
        // f View feature
        // s Trigger feature
        configuration.setCreateTrigger(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_TRIGGER"));
        // The trigger keys are shared with the table methods, so this reads whatever either page
        // saved last.
        configuration.setDropTrigger(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_TRIGGER"));
        // f Trigger feature
        // s Show logical name to description
        configuration.setShowLogicanNameToDescription(
                store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.SHOW_LOGICAL_NAME_TO_DESCRIPTION"));
        // f Show logical name to description
        // s User defined properties
        UserDefineProperties udp =
                getCommentOption(store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.VIEW_FEATURE_USE_COMMENT"));
        // Null from an unmatched literal adds nothing; otherwise one option is added.
        if (udp != null) {
            configuration.getUserDefineProperties().add(udp);
        }
        // f User defined properties
        return configuration;
    }

    /**
     * save view feature configuration
     * 
     * @param configuration {@link ForwardConfiguration}
     */
    public static void saveViewFeatureConfiguration(ForwardConfiguration configuration) {
        // This is the mirror of restoreViewFeatureConfiguration, writing the same view, trigger
        // and comment keys.
        IPreferenceStore store = DB2PropertyPageActivator.getDefault().getPreferenceStore();
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.VIEW_FEATURE_USE_OWNER_PREFIX",
                configuration.isUseOwnerPrefix());
        // The configuration must hold a delimited identifier here, since getName is called on it
        // directly.
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.VIEW_FEATURE_DELIMITED_IDENTIFIER",
                configuration.getDelimitedIdentifier().getName());
        // s View feature
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_VIEW",
                configuration.isCreateView());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_VIEW",
                configuration.isDropView());
        // The view physical-properties flag is saved under its own key, separate from the table
        // and index physical-property keys.
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.USE_VIEW_PHYSICAL_PROPERTIES",
                configuration.isUseViewPhysicalProperties());
        // f View feature
        // s Trigger feature
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_TRIGGER",
                configuration.isCreateTrigger());
        // Writing the trigger keys here also changes what restoreTableFeatureConfiguration returns
        // for triggers.
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_TRIGGER",
                configuration.isDropTrigger());
        // f Trigger feature
        // s User defined properties
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.VIEW_FEATURE_USE_COMMENT",
                getCommentOption(configuration));
        // f User defined properties
    }

    /**
     * restore procedure feature configuration
     * 
     * @return ForwardConfiguration {@link ForwardConfiguration}
     */
    public static ForwardConfiguration restoreProcedureFeatureConfiguration() {
        // The procedure restore overlays only the procedure create and drop flags, plus the owner
        // prefix, delimiter, show-logical-name and comment keys.
        IPreferenceStore store = DB2PropertyPageActivator.getDefault().getPreferenceStore();
        ForwardConfiguration configuration = getDefaultRestoreConfiguration();
        // Procedure has its own owner-prefix key, separate from function, even though the two
        // kinds share a block of defaults.
        configuration.setUseOwnerPrefix(
                store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.PROCEDURE_FEATURE_USE_OWNER_PREFIX"));
        String delimitedIdentifier =
                store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.PROCEDURE_FEATURE_DELIMITED_IDENTIFIER");
        // The stored delimiter name goes through getByName; it must be a name written by getName.
        configuration.setDelimitedIdentifier(DelimitedIdentifier.getByName(delimitedIdentifier));
        // s Procedure feature
        configuration.setCreateProcedure(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_PROCEDURE"));
        // Only the procedure create and drop flags are restored; function flags stay false from
        // the base configuration.
        configuration.setDropProcedure(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_PROCEDURE"));
        // f Procedure feature
        // s Show logical name to description
        configuration.setShowLogicanNameToDescription(
                store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.SHOW_LOGICAL_NAME_TO_DESCRIPTION"));
        // f Show logical name to description
        // s User defined properties
        UserDefineProperties udp =
                getCommentOption(store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.PROCEDURE_FEATURE_USE_COMMENT"));
        // At most one comment option is added; an unmatched literal adds none.
        if (udp != null) {
            configuration.getUserDefineProperties().add(udp);
        }
        // f User defined properties
        return configuration;
    }

    /**
     * save procedure feature configuration
     * 
     * @param configuration {@link ForwardConfiguration}
     */
    public static void saveProcedureFeatureConfiguration(ForwardConfiguration configuration) {
        // Writes the procedure keys that restoreProcedureFeatureConfiguration reads, apart from
        // the shared show-logical-name key.
        IPreferenceStore store = DB2PropertyPageActivator.getDefault().getPreferenceStore();
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.PROCEDURE_FEATURE_USE_OWNER_PREFIX",
                configuration.isUseOwnerPrefix());
        // getDelimitedIdentifier must not be null, because getName is called on it directly.
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.PROCEDURE_FEATURE_DELIMITED_IDENTIFIER",
                configuration.getDelimitedIdentifier().getName());
        // s Procedure feature
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_PROCEDURE",
                configuration.isCreateProcedure());
        // Only the procedure flags are written, so function settings in the store are left as they
        // were.
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_PROCEDURE",
                configuration.isDropProcedure());
        // f Procedure feature
        // s User defined properties
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.PROCEDURE_FEATURE_USE_COMMENT",
                getCommentOption(configuration));
        // f User defined properties
    }

    /**
     * restore function feature configuration
     * 
     * @return ForwardConfiguration {@link ForwardConfiguration}
     */
    public static ForwardConfiguration restoreFunctionFeatureConfiguration() {
        // The function restore follows the procedure pattern, with the function keys in place of
        // the procedure keys.
        IPreferenceStore store = DB2PropertyPageActivator.getDefault().getPreferenceStore();
        // Procedure, table and other flags come back false from this base; only function flags are
        // overlaid.
        ForwardConfiguration configuration = getDefaultRestoreConfiguration();
        configuration
                .setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.FUNCTION_FEATURE_USE_OWNER_PREFIX"));
        // The function delimiter key is separate from the procedure one, and getByName needs it to
        // hold a name written by getName.
        String delimitedIdentifier = store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.FUNCTION_FEATURE_DELIMITED_IDENTIFIER");
        configuration.setDelimitedIdentifier(DelimitedIdentifier.getByName(delimitedIdentifier));
        // s Function feature
        configuration.setCreateFunction(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_FUNCTION"));
        // Function drop defaults to true like create.
        configuration.setDropFunction(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_FUNCTION"));
        // f Function feature
        // s Show logical name to description
        configuration.setShowLogicanNameToDescription(
                store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.SHOW_LOGICAL_NAME_TO_DESCRIPTION"));
        // f Show logical name to description
        // s User defined properties
        UserDefineProperties udp =
                getCommentOption(store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.FUNCTION_FEATURE_USE_COMMENT"));
        // Null from an unmatched literal means no option is added.
        if (udp != null) {
            configuration.getUserDefineProperties().add(udp);
        }
        // f User defined properties
        return configuration;
    }

    /**
     * save function feature configuration
     * 
     * @param configuration {@link ForwardConfiguration}
     */
    public static void saveFunctionFeatureConfiguration(ForwardConfiguration configuration) {
        // Writes the function keys that restoreFunctionFeatureConfiguration reads, leaving the
        // procedure keys untouched.
        IPreferenceStore store = DB2PropertyPageActivator.getDefault().getPreferenceStore();
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.FUNCTION_FEATURE_USE_OWNER_PREFIX",
                configuration.isUseOwnerPrefix());
        // The configuration must hold a delimited identifier, because getName is called on it
        // without a check.
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.FUNCTION_FEATURE_DELIMITED_IDENTIFIER",
                configuration.getDelimitedIdentifier().getName());
        // s Function feature
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.CREATE_FUNCTION",
                configuration.isCreateFunction());
        // Only the function create and drop flags are saved; other flags in the configuration are
        // not written.
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.DROP_FUNCTION",
                configuration.isDropFunction());
        // f Function feature
        // s User defined properties
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.db2.FUNCTION_FEATURE_USE_COMMENT",
                getCommentOption(configuration));
        // f User defined properties
    }

    /**
     * Creates a configuration with every create, drop and physical-property option turned off.
     * 
     * @return ForwardConfiguration {@link ForwardConfiguration}
     */
    public static ForwardConfiguration getDefaultRestoreConfiguration() {
        // A new configuration is created through the factory on each call, so each restore fills
        // its own object and callers never share one.
        ForwardConfiguration configuration = DB2ForwardFactory.eINSTANCE.createForwardConfiguration();
        // Every create, drop and physical-property flag is forced false so that a restore
        // overlaying only its own keys leaves all other kinds off. The owner prefix, delimiter,
        // show-logical-name flag and user-defined property list are not set here and keep whatever
        // the factory gives them; every restore sets the first three itself.
        configuration.setCreateDatabase(false);
        configuration.setDropDatabase(false);
        configuration.setCreateUserDefinedType(false);
        configuration.setDropUserDefinedType(false);
        configuration.setCreateSchema(false);
        configuration.setDropSchema(false);
        configuration.setCreateTable(false);
        configuration.setDropTable(false);
        configuration.setUseUserDefinedType(false);
        configuration.setUseTablePhysicalProperties(false);
        configuration.setAddPrimaryKeyConstraint(false);
        configuration.setDropPrimaryKeyConstraint(false);
        configuration.setAddUniqueConstraint(false);
        configuration.setDropUniqueConstraint(false);
        configuration.setAddCheckConstraint(false);
        configuration.setDropCheckConstraint(false);
        configuration.setAddForeignKeyConstraint(false);
        configuration.setDropForeignKeyConstraint(false);
        configuration.setUseConstraintPhysicalProperties(false);
        configuration.setCreatePrimaryIndex(false);
        configuration.setDropPrimaryIndex(false);
        configuration.setCreateLinkedUniqueIndex(false);
        configuration.setDropLinkedUniqueIndex(false);
        configuration.setCreateUniqueIndex(false);
        configuration.setDropUniqueIndex(false);
        configuration.setCreateNonUniqueIndex(false);
        configuration.setDropNonUniqueIndex(false);
        configuration.setCreateForeignKeyIndex(false);
        configuration.setDropForeignKeyIndex(false);
        configuration.setUseIndexPhysicalProperties(false);
        // The trigger flags are reset here like the others, but both the table and view restores
        // then overlay them from the shared trigger keys.
        configuration.setCreateTrigger(false);
        configuration.setDropTrigger(false);
        configuration.setCreateView(false);
        configuration.setDropView(false);
        configuration.setUseViewPhysicalProperties(false);
        configuration.setCreateFunction(false);
        configuration.setDropFunction(false);
        configuration.setCreateProcedure(false);
        configuration.setDropProcedure(false);
        // The returned object has every flag listed above set to false. A caller using it without
        // a restore overlay gets a configuration that creates and drops nothing.
        return configuration;
    }
}
