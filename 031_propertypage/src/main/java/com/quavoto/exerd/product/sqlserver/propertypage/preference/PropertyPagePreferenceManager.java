/*
 * Stores the SQL Server forward-engineering options of the property pages in the plug-in's Eclipse
 * preference store. The options are grouped into database, table, view, function, procedure and
 * sequence sections. initializeDefaultPreferences registers a default for most keys. Each restore
 * method starts from getDefaultRestoreConfiguration, whose listed flags are all false, copies in
 * its own section's keys and returns a new ForwardConfiguration; the matching save method writes
 * the same keys back. Comment choices are stored as literal strings and converted by the two
 * getCommentOption overloads. CREATE_TRIGGER, DROP_TRIGGER and SHOW_LOGICAL_NAME_TO_DESCRIPTION
 * are read by several sections, so a value saved through one section appears when another section
 * is restored.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.preference;

import com.quavoto.exerd.product.sqlserver.forward.model.core.DelimitedIdentifier;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.sqlserver.forward.model.core.SQLServerForwardFactory;
import com.quavoto.exerd.product.sqlserver.forward.model.core.UserDefineProperties;
import com.quavoto.exerd.product.sqlserver.propertypage.SQLServerPropertyPageActivator;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Holds no fields; the only shared state is the preference store reached through
 * SQLServerPropertyPageActivator.getDefault(). Every static method looks the store up again on
 * each call, so the activator must already be started before any of them runs.
 */
public class PropertyPagePreferenceManager extends AbstractPreferenceInitializer {

	/**
	 * Registers default values only. IPreferenceStore.setDefault never replaces a value the user
	 * has stored, and getBoolean or getString falls back to these defaults for keys with no stored
	 * value. The Eclipse runtime calls this initializer before the default scope is first read, so
	 * restores that run before any save see these values. A new option needs its key here as well
	 * as in the matching restore and save methods; otherwise an unsaved boolean key reads back as
	 * the store's built-in false.
	 */
	@Override
	public void initializeDefaultPreferences() {
		IPreferenceStore store = SQLServerPropertyPageActivator.getDefault().getPreferenceStore();
		// Every key is a full literal string that is repeated in the restore and save methods. A
		// typo in any one copy makes that method read or write a separate key, and the store
		// raises no error for it.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DATABASE_USE_OWNER_PREFIX", true);
		// The delimiter is stored as the enum constant's name. The restore methods turn it back
		// into a constant with DelimitedIdentifier.getByName, and the save methods write
		// getName(), so both directions go through the name.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DATABASE_DELIMITED_IDENTIFIER", DelimitedIdentifier.SQUARE_BRACKET.getName());
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.TABLE_FEATURE_USE_OWNER_PREFIX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.TABLE_FEATURE_DELIMITED_IDENTIFIER", DelimitedIdentifier.SQUARE_BRACKET.getName());
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.FUNCTION_USE_OWNER_PREFIX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.FUNCTION_DELIMITED_IDENTIFIER", DelimitedIdentifier.SQUARE_BRACKET.getName());
		// The sequence create and drop keys have no section prefix, unlike the owner-prefix,
		// delimiter and comment keys that restoreSequenceFeatureConfigureation reads.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_SEQUENCE", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_SEQUENCE", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_FUNCTION", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_FUNCTION", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.PROCEDURE_USE_OWNER_PREFIX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.PROCEDURE_DELIMITED_IDENTIFIER", DelimitedIdentifier.SQUARE_BRACKET.getName());
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_PROCEDURE", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_PROCEDURE", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.VIEW_USE_OWNER_PREFIX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.VIEW_DELIMITED_IDENTIFIER", DelimitedIdentifier.SQUARE_BRACKET.getName());
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_VIEW", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_VIEW", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.USE_VIEW_PHYSICAL_PROPERTIES", true);
		// There is a single CREATE_TRIGGER and DROP_TRIGGER pair, not one pair per section. The
		// database, table and view restore and save methods all use this same pair.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_TRIGGER", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_TRIGGER", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_DATABASE", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_DATABASE", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_PARTITION_FUNCTION", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_PARTITION_FUNCTION", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_PARTITION_SCHEME", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_PARTITION_SCHEME", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_XML_SCHEMA_COLLECTION", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_XML_SCHEMA_COLLECTION", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_USER_DEFINED_TYPE", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_USER_DEFINED_TYPE", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_TABLE", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_TABLE", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.USE_TABLE_PHYSICAL_PROPERTIES", true);
		// This is the only boolean default here that is false. Restored table configurations
		// therefore do not use user-defined types until a save stores true; every other boolean
		// option defaults to true.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.USE_USER_DEFINED_TYPE", false);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.ADD_PRIMARY_KEY_CONSTRAINT", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.ADD_FOREIGN_KEY_CONSTRAINT", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.ADD_UNIQUE_CONSTRAINT", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.ADD_CHECK_CONSTRAINT", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.USE_CONSTRAINT_STATE", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_PRIMARY_KEY_INDEX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_PRIMARY_KEY_INDEX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_FOREIGN_KEY_INDEX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_FOREIGN_KEY_INDEX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_UNIQUE_INDEX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_UNIQUE_INDEX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_NON_UNIQUE_INDEX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_NON_UNIQUE_INDEX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.USE_INDEX_PHYSICAL_PROPERTIES", true);
		// These comment defaults hold the literal of UserDefineProperties.COMMENT, which
		// getCommentOption(String) maps back to COMMENT. A first restore of the database, table or
		// view section therefore adds COMMENT to the configuration's user-defined properties.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DATABASE_USE_COMMENT", UserDefineProperties.COMMENT.getLiteral());
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.TABLE_FEATURE_USE_COMMENT", UserDefineProperties.COMMENT.getLiteral());
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.VIEW_FEATURE_USE_COMMENT", UserDefineProperties.COMMENT.getLiteral());
		// This key is read by all six restore methods, but none of the save methods in this class
		// writes it. Within this class, its value therefore comes from this default.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.SHOW_LOGICAL_NAME_TO_DESCRIPTION", true);
	}

	/**
	 * Builds the configuration for the database section. It reads the owner prefix, the delimiter,
	 * and the database, trigger, partition function, partition scheme, XML schema collection and
	 * user-defined type flags. It also reads the show-logical-name flag and adds at most one
	 * comment property. Table, view, index, constraint, function, procedure and sequence flags
	 * keep the false values set by getDefaultRestoreConfiguration.
	 */
	public static ForwardConfiguration restoreDatabaseConfiguration() {
		IPreferenceStore store = SQLServerPropertyPageActivator.getDefault().getPreferenceStore();
		// Starting from the all-false base keeps flags owned by other sections off in this result,
		// even if their keys are true in the store.
		ForwardConfiguration configuration = getDefaultRestoreConfiguration();
		// The owner prefix and the delimiter use keys specific to this section (DATABASE_*).
		// Changing them here does not affect the table, view, function, procedure or sequence
		// sections.
		configuration.setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DATABASE_USE_OWNER_PREFIX"));
		String delimitedIdentifier = store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DATABASE_DELIMITED_IDENTIFIER");
		configuration.setDelimitedIdentifier(DelimitedIdentifier.getByName(delimitedIdentifier));
		configuration.setCreateDatabase(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_DATABASE"));
		configuration.setDropDatabase(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_DATABASE"));
		// The trigger flags come from the shared trigger keys. A save through the table or view
		// section changes what this method returns.
		configuration.setCreateTrigger(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_TRIGGER"));
		configuration.setDropTrigger(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_TRIGGER"));
		configuration.setCreatePartitionFunction(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_PARTITION_FUNCTION"));
		configuration.setDropPartitionFunction(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_PARTITION_FUNCTION"));
		configuration.setCreatePartitionScheme(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_PARTITION_SCHEME"));
		configuration.setDropPartitionScheme(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_PARTITION_SCHEME"));
		configuration.setCreateXmlSchemaCollection(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_XML_SCHEMA_COLLECTION"));
		configuration.setDropXmlSchemaCollection(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_XML_SCHEMA_COLLECTION"));
		configuration.setCreateUserDefinedType(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_USER_DEFINED_TYPE"));
		configuration.setDropUserDefinedType(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_USER_DEFINED_TYPE"));
		configuration.setShowLogicanNameToDescription(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.SHOW_LOGICAL_NAME_TO_DESCRIPTION"));
		// The stored literal is mapped back to a UserDefineProperties constant. "NONE", or any
		// string that matches none of the three literals, gives null, and nothing is added.
		UserDefineProperties udp = getCommentOption(store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DATABASE_USE_COMMENT"));
		if (udp != null) {
			configuration.getUserDefineProperties().add(udp);
		}
		// A new object is returned on each call. Changes a caller makes to it reach the store only
		// when the caller passes it to saveDatabaseConfiguration.
		return configuration;
	}

	/**
	 * Writes the database section back under the same keys that restoreDatabaseConfiguration
	 * reads, except SHOW_LOGICAL_NAME_TO_DESCRIPTION, which is not written. configuration must be
	 * non-null.
	 */
	public static void saveDatabaseConfiguration(ForwardConfiguration configuration) {
		IPreferenceStore store = SQLServerPropertyPageActivator.getDefault().getPreferenceStore();
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DATABASE_USE_OWNER_PREFIX", configuration.isUseOwnerPrefix());
		// getName() is called directly on the delimiter, so a configuration whose delimiter is
		// null throws NullPointerException here. In that case the owner prefix has already been
		// written and the keys after this line have not.
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DATABASE_DELIMITED_IDENTIFIER", configuration.getDelimitedIdentifier().getName());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_DATABASE", configuration.isCreateDatabase());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_DATABASE", configuration.isDropDatabase());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_PARTITION_FUNCTION", configuration.isCreatePartitionFunction());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_PARTITION_FUNCTION", configuration.isDropPartitionFunction());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_PARTITION_SCHEME", configuration.isCreatePartitionScheme());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_PARTITION_SCHEME", configuration.isDropPartitionScheme());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_XML_SCHEMA_COLLECTION", configuration.isCreateXmlSchemaCollection());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_XML_SCHEMA_COLLECTION", configuration.isDropXmlSchemaCollection());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_USER_DEFINED_TYPE", configuration.isCreateUserDefinedType());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_USER_DEFINED_TYPE", configuration.isDropUserDefinedType());
		// These writes go to the shared trigger keys, so the next table or view restore also
		// returns these values.
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_TRIGGER", configuration.isCreateTrigger());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_TRIGGER", configuration.isDropTrigger());
		// Only one comment choice is stored. getCommentOption(ForwardConfiguration) picks one
		// property by priority and stores its literal, or stores "NONE" when none of the three
		// properties is present. Any other user-defined properties in the configuration are not
		// kept.
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DATABASE_USE_COMMENT", getCommentOption(configuration));
	}
	
	/**
	 * Builds the configuration for the table section. It reads the table owner prefix and
	 * delimiter, and the create/drop table flags. It reads the physical-property,
	 * user-defined-type, four constraint and eight index flags, plus the shared trigger and
	 * show-logical-name keys. Database, view, function, procedure and sequence flags stay false
	 * from the base configuration.
	 */
	public static ForwardConfiguration restoreTableFeatureConfiguration() {
		IPreferenceStore store = SQLServerPropertyPageActivator.getDefault().getPreferenceStore();
		ForwardConfiguration configuration = getDefaultRestoreConfiguration();
		configuration.setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.TABLE_FEATURE_USE_OWNER_PREFIX"));
		String delimitedIdentifier = store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.TABLE_FEATURE_DELIMITED_IDENTIFIER");
		configuration.setDelimitedIdentifier(DelimitedIdentifier.getByName(delimitedIdentifier));
		configuration.setCreateTable(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_TABLE"));
		configuration.setDropTable(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_TABLE"));
		configuration.setUseTablePhysicalProperties(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.USE_TABLE_PHYSICAL_PROPERTIES"));
		// USE_USER_DEFINED_TYPE defaults to false. Until a save stores true, tables restored here
		// do not use user-defined types.
		configuration.setUseUserDefinedType(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.USE_USER_DEFINED_TYPE"));
		configuration.setAddPrimaryKeyConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.ADD_PRIMARY_KEY_CONSTRAINT"));
		configuration.setAddForeignKeyConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.ADD_FOREIGN_KEY_CONSTRAINT"));
		configuration.setAddUniqueConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.ADD_UNIQUE_CONSTRAINT"));
		configuration.setAddCheckConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.ADD_CHECK_CONSTRAINT"));
		// The key USE_CONSTRAINT_STATE holds the constraint physical-properties flag.
		// saveTableFeatureConfiguration writes it from isUseConstraintPhysicalProperties, so the
		// key and the flag refer to the same option.
		configuration.setUseConstraintPhysicalProperties(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.USE_CONSTRAINT_STATE"));
		configuration.setCreatePrimaryKeyIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_PRIMARY_KEY_INDEX"));
		configuration.setDropPrimaryKeyIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_PRIMARY_KEY_INDEX"));
		configuration.setCreateForeignKeyIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_FOREIGN_KEY_INDEX"));
		configuration.setDropForeignKeyIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_FOREIGN_KEY_INDEX"));
		configuration.setCreateUniqueIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_UNIQUE_INDEX"));
		configuration.setDropUniqueIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_UNIQUE_INDEX"));
		configuration.setCreateNonUniqueIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_NON_UNIQUE_INDEX"));
		configuration.setDropNonUniqueIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_NON_UNIQUE_INDEX"));
		configuration.setUseIndexPhysicalProperties(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.USE_INDEX_PHYSICAL_PROPERTIES"));
		configuration.setShowLogicanNameToDescription(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.SHOW_LOGICAL_NAME_TO_DESCRIPTION"));
		// These are the same shared trigger keys that the database and view restores read.
		configuration.setCreateTrigger(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_TRIGGER"));
		configuration.setDropTrigger(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_TRIGGER"));
		// The table section has its own comment key. It is matched against the three literals; a
		// string that matches none of them adds nothing.
		UserDefineProperties udp = getCommentOption(store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.TABLE_FEATURE_USE_COMMENT"));
		if (udp != null) {
			configuration.getUserDefineProperties().add(udp);
		}
		return configuration;
	}
	
	/**
	 * Writes the table section back. It writes every key that restoreTableFeatureConfiguration
	 * reads except SHOW_LOGICAL_NAME_TO_DESCRIPTION. configuration and its delimiter must be
	 * non-null, since getName() is called on the delimiter.
	 */
	public static void saveTableFeatureConfiguration(ForwardConfiguration configuration) {
		IPreferenceStore store = SQLServerPropertyPageActivator.getDefault().getPreferenceStore();
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.TABLE_FEATURE_USE_OWNER_PREFIX", configuration.isUseOwnerPrefix());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.TABLE_FEATURE_DELIMITED_IDENTIFIER", configuration.getDelimitedIdentifier().getName());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_TABLE", configuration.isCreateTable());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_TABLE", configuration.isDropTable());
		// Writing the trigger pair here overwrites the values that the database and view restores
		// will read.
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_TRIGGER", configuration.isCreateTrigger());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_TRIGGER", configuration.isDropTrigger());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.USE_TABLE_PHYSICAL_PROPERTIES", configuration.isUseTablePhysicalProperties());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.USE_USER_DEFINED_TYPE", configuration.isUseUserDefinedType());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.ADD_PRIMARY_KEY_CONSTRAINT", configuration.isAddPrimaryKeyConstraint());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.ADD_FOREIGN_KEY_CONSTRAINT", configuration.isAddForeignKeyConstraint());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.ADD_UNIQUE_CONSTRAINT", configuration.isAddUniqueConstraint());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.ADD_CHECK_CONSTRAINT", configuration.isAddCheckConstraint());
		// This key stores the constraint physical-properties flag, and the restore reads it back
		// into the same flag.
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.USE_CONSTRAINT_STATE", configuration.isUseConstraintPhysicalProperties());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_PRIMARY_KEY_INDEX", configuration.isCreatePrimaryKeyIndex());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_PRIMARY_KEY_INDEX", configuration.isDropPrimaryKeyIndex());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_FOREIGN_KEY_INDEX", configuration.isCreateForeignKeyIndex());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_FOREIGN_KEY_INDEX", configuration.isDropForeignKeyIndex());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_UNIQUE_INDEX", configuration.isCreateUniqueIndex());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_UNIQUE_INDEX", configuration.isDropUniqueIndex());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_NON_UNIQUE_INDEX", configuration.isCreateNonUniqueIndex());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_NON_UNIQUE_INDEX", configuration.isDropNonUniqueIndex());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.USE_INDEX_PHYSICAL_PROPERTIES", configuration.isUseIndexPhysicalProperties());
		// The table comment choice is stored as one literal, or as "NONE".
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.TABLE_FEATURE_USE_COMMENT", getCommentOption(configuration));
	}
	
	/**
	 * Reduces the configuration's user-defined properties to a single stored string. It checks
	 * COMMENT first, then LOGICAL_NAME, then ALTERNATIVE_COMMENT, and the first one present wins.
	 * For example, a collection holding LOGICAL_NAME and ALTERNATIVE_COMMENT gives LOGICAL_NAME's
	 * literal, and ALTERNATIVE_COMMENT is lost on the next restore. A collection holding none of
	 * the three, including an empty one, gives "NONE".
	 */
	private static String getCommentOption(ForwardConfiguration configuration) {
		// This is the result when none of the three properties is present, and it is written to
		// the store as is.
		String commentOption = "NONE";
		// COMMENT is checked first, so it wins over the other two whenever it is present.
		if (configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT)) {
			commentOption = UserDefineProperties.COMMENT.getLiteral();
		} else if (configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME)) {
			commentOption = UserDefineProperties.LOGICAL_NAME.getLiteral();
		} else if (configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT)) {
			commentOption = UserDefineProperties.ALTERNATIVE_COMMENT.getLiteral();
		}
		return commentOption;
	}

	/**
	 * Inverse of the overload above. It compares the string with the COMMENT, LOGICAL_NAME and
	 * ALTERNATIVE_COMMENT literals in that order and returns the first match. A null argument
	 * matches none of them, because equals is called on the literal and returns false for null.
	 */
	private static UserDefineProperties getCommentOption(String commentOption) {
		if (UserDefineProperties.COMMENT.getLiteral().equals(commentOption)) {
			return UserDefineProperties.COMMENT;
		}
		if (UserDefineProperties.LOGICAL_NAME.getLiteral().equals(commentOption)) {
			return UserDefineProperties.LOGICAL_NAME;
		}
		if (UserDefineProperties.ALTERNATIVE_COMMENT.getLiteral().equals(commentOption)) {
			return UserDefineProperties.ALTERNATIVE_COMMENT;
		}
		// Null means no comment property. Every caller checks for null and then leaves the
		// configuration's user-defined properties unchanged.
		return null;
	}

	/**
	 * Builds the configuration for the view section. It reads the view owner prefix and delimiter,
	 * the create/drop view flags, the view physical-properties flag, the shared trigger and
	 * show-logical-name keys, and the view comment key. All other create/drop flags stay false.
	 */
	public static ForwardConfiguration restoreViewFeatureConfiguration() {
		IPreferenceStore store = SQLServerPropertyPageActivator.getDefault().getPreferenceStore();
		ForwardConfiguration configuration = getDefaultRestoreConfiguration();
		configuration.setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.VIEW_USE_OWNER_PREFIX"));
		String delimitedIdentifier = store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.VIEW_DELIMITED_IDENTIFIER");
		configuration.setDelimitedIdentifier(DelimitedIdentifier.getByName(delimitedIdentifier));
		configuration.setCreateView(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_VIEW"));
		configuration.setDropView(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_VIEW"));
		// These are the shared trigger keys, which are also read by the database and table
		// restores.
		configuration.setCreateTrigger(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_TRIGGER"));
		configuration.setDropTrigger(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_TRIGGER"));
		configuration.setUseViewPhysicalProperties(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.USE_VIEW_PHYSICAL_PROPERTIES"));
		configuration.setShowLogicanNameToDescription(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.SHOW_LOGICAL_NAME_TO_DESCRIPTION"));
		// The view comment key defaults to the COMMENT literal. A first restore therefore adds
		// COMMENT unless a save has stored another value.
		UserDefineProperties udp = getCommentOption(store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.VIEW_FEATURE_USE_COMMENT"));
		if (udp != null) {
			configuration.getUserDefineProperties().add(udp);
		}
		return configuration;
	}
	
	/**
	 * Writes the view section, including the shared trigger pair, which changes what the database
	 * and table restores read. configuration and its delimiter must be non-null.
	 */
	public static void saveViewFeatureConfiguration(ForwardConfiguration configuration) {
		IPreferenceStore store = SQLServerPropertyPageActivator.getDefault().getPreferenceStore();
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.VIEW_USE_OWNER_PREFIX", configuration.isUseOwnerPrefix());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.VIEW_DELIMITED_IDENTIFIER", configuration.getDelimitedIdentifier().getName());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_VIEW", configuration.isCreateView());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_VIEW", configuration.isDropView());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_TRIGGER", configuration.isCreateTrigger());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_TRIGGER", configuration.isDropTrigger());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.USE_VIEW_PHYSICAL_PROPERTIES", configuration.isUseViewPhysicalProperties());
		// The view comment choice is stored as one literal, or as "NONE".
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.VIEW_FEATURE_USE_COMMENT", getCommentOption(configuration));
	}

	/**
	 * Builds the configuration for the function section. It reads only the function owner prefix,
	 * the delimiter, the create/drop function flags, the show-logical-name key and the function
	 * comment key. The trigger flags are not read here, so they stay false from the base.
	 */
	public static ForwardConfiguration restoreFunctionFeatureConfiguration() {
		IPreferenceStore store = SQLServerPropertyPageActivator.getDefault().getPreferenceStore();
		ForwardConfiguration configuration = getDefaultRestoreConfiguration();
		configuration.setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.FUNCTION_USE_OWNER_PREFIX"));
		String delimitedIdentifier = store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.FUNCTION_DELIMITED_IDENTIFIER");
		configuration.setDelimitedIdentifier(DelimitedIdentifier.getByName(delimitedIdentifier));
		configuration.setCreateFunction(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_FUNCTION"));
		configuration.setDropFunction(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_FUNCTION"));
		configuration.setShowLogicanNameToDescription(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.SHOW_LOGICAL_NAME_TO_DESCRIPTION"));
		// The stored string goes through the same literal matching as the other sections. A value
		// that matches none of the three literals leaves the user-defined properties unchanged.
		UserDefineProperties udp = getCommentOption(store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.FUNCTION_FEATURE_USE_COMMENT"));
		if (udp != null) {
			configuration.getUserDefineProperties().add(udp);
		}
		return configuration;
	}
	
	/**
	 * Writes the function section: the owner prefix, the delimiter name, the create/drop function
	 * flags and the comment literal. configuration and its delimiter must be non-null.
	 */
	public static void saveFunctionFeatureConfiguration(ForwardConfiguration configuration) {
		IPreferenceStore store = SQLServerPropertyPageActivator.getDefault().getPreferenceStore();
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.FUNCTION_USE_OWNER_PREFIX", configuration.isUseOwnerPrefix());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.FUNCTION_DELIMITED_IDENTIFIER", configuration.getDelimitedIdentifier().getName());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_FUNCTION", configuration.isCreateFunction());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_FUNCTION", configuration.isDropFunction());
		// The function comment choice is stored as one literal, or as "NONE", chosen by the
		// priority in getCommentOption.
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.FUNCTION_FEATURE_USE_COMMENT", getCommentOption(configuration));
	}

	/**
	 * Builds the configuration for the procedure section. It follows the same pattern as the
	 * function restore, using the PROCEDURE_* keys for the owner prefix, delimiter and comment,
	 * and the create/drop procedure flags. Trigger and all other create/drop flags stay false.
	 */
	public static ForwardConfiguration restoreProcedureFeatureConfiguration() {
		IPreferenceStore store = SQLServerPropertyPageActivator.getDefault().getPreferenceStore();
		ForwardConfiguration configuration = getDefaultRestoreConfiguration();
		configuration.setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.PROCEDURE_USE_OWNER_PREFIX"));
		String delimitedIdentifier = store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.PROCEDURE_DELIMITED_IDENTIFIER");
		configuration.setDelimitedIdentifier(DelimitedIdentifier.getByName(delimitedIdentifier));
		// The create/drop procedure keys both default to true in initializeDefaultPreferences.
		configuration.setCreateProcedure(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_PROCEDURE"));
		configuration.setDropProcedure(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_PROCEDURE"));
		configuration.setShowLogicanNameToDescription(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.SHOW_LOGICAL_NAME_TO_DESCRIPTION"));
		// The comment string is mapped to a UserDefineProperties constant, and only a non-null
		// result is added.
		UserDefineProperties udp = getCommentOption(store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.PROCEDURE_FEATURE_USE_COMMENT"));
		if (udp != null) {
			configuration.getUserDefineProperties().add(udp);
		}
		return configuration;
	}
	
	/**
	 * Writes the procedure section under the same keys that restoreProcedureFeatureConfiguration
	 * reads, except SHOW_LOGICAL_NAME_TO_DESCRIPTION. configuration and its delimiter must be
	 * non-null.
	 */
	public static void saveProcedureFeatureConfiguration(ForwardConfiguration configuration) {
		IPreferenceStore store = SQLServerPropertyPageActivator.getDefault().getPreferenceStore();
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.PROCEDURE_USE_OWNER_PREFIX", configuration.isUseOwnerPrefix());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.PROCEDURE_DELIMITED_IDENTIFIER", configuration.getDelimitedIdentifier().getName());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_PROCEDURE", configuration.isCreateProcedure());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_PROCEDURE", configuration.isDropProcedure());
		// The procedure comment choice is stored as one literal, or as "NONE".
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.PROCEDURE_FEATURE_USE_COMMENT", getCommentOption(configuration));
	}

	/**
	 * Builds the configuration for the sequence section. The owner prefix, delimiter and comment
	 * come from SEQUENCE_FEATURE_* keys. The create/drop flags come from the unprefixed
	 * CREATE_SEQUENCE and DROP_SEQUENCE keys. Every other create/drop flag stays false from the
	 * base configuration.
	 */
	public static ForwardConfiguration restoreSequenceFeatureConfigureation() {
		IPreferenceStore store = SQLServerPropertyPageActivator.getDefault().getPreferenceStore();
		ForwardConfiguration configuration = getDefaultRestoreConfiguration();
		configuration.setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.SEQUENCE_FEATURE_USE_OWNER_PREFIX"));
		String delimitedIdentifier = store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.SEQUENCE_FEATURE_DELIMITED_IDENTIFIER");
		configuration.setDelimitedIdentifier(DelimitedIdentifier.getByName(delimitedIdentifier));
		// These sequence flag keys both default to true in initializeDefaultPreferences.
		configuration.setCreateSequence(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_SEQUENCE"));
		configuration.setDropSequence(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_SEQUENCE"));
		configuration.setShowLogicanNameToDescription(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.SHOW_LOGICAL_NAME_TO_DESCRIPTION"));
		// The sequence comment key goes through the same literal matching as the other sections; a
		// non-matching value adds nothing.
		UserDefineProperties udp = getCommentOption(store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.SEQUENCE_FEATURE_USE_COMMENT"));
		if (udp != null) {
			configuration.getUserDefineProperties().add(udp);
		}
		return configuration;
	}

	/**
	 * Writes the sequence section under the same keys that restoreSequenceFeatureConfigureation
	 * reads, except SHOW_LOGICAL_NAME_TO_DESCRIPTION. configuration and its delimiter must be
	 * non-null.
	 */
	public static void saveSequenceFeatureConfiguration(ForwardConfiguration configuration) {
		IPreferenceStore store = SQLServerPropertyPageActivator.getDefault().getPreferenceStore();
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.SEQUENCE_FEATURE_USE_OWNER_PREFIX", configuration.isUseOwnerPrefix());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.SEQUENCE_FEATURE_DELIMITED_IDENTIFIER", configuration.getDelimitedIdentifier().getName());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.CREATE_SEQUENCE", configuration.isCreateSequence());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.DROP_SEQUENCE", configuration.isDropSequence());
		// The sequence comment choice is stored as one literal, or as "NONE".
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.sqlserver2005.SEQUENCE_FEATURE_USE_COMMENT", getCommentOption(configuration));
	}
	
	/**
	 * Returns the base configuration for every restore method. It creates a new
	 * ForwardConfiguration and sets each create, drop, add-constraint, index and
	 * physical-properties flag listed below to false, so a restored configuration has only its own
	 * section's flags taken from the store. The owner prefix, delimiter, show-logical-name flag
	 * and user-defined properties are not set here; they keep the factory's initial values until a
	 * restore assigns them.
	 */
	public static ForwardConfiguration getDefaultRestoreConfiguration() {
		// The EMF factory returns a new object on each call, so no two restores share a
		// configuration.
		ForwardConfiguration configuration = SQLServerForwardFactory.eINSTANCE.createForwardConfiguration();
		configuration.setCreateDatabase(false);
		configuration.setDropDatabase(false);
		configuration.setCreatePartitionFunction(false);
		configuration.setDropPartitionFunction(false);
		configuration.setCreatePartitionScheme(false);
		configuration.setDropPartitionScheme(false);
		configuration.setCreateXmlSchemaCollection(false);
		configuration.setDropXmlSchemaCollection(false);
		configuration.setCreateUserDefinedType(false);
		configuration.setDropUserDefinedType(false);
		configuration.setCreateTable(false);
		configuration.setDropTable(false);
		// Because the trigger flags also start false here, the function, procedure and sequence
		// restores, which never read the trigger keys, return them off.
		configuration.setCreateTrigger(false);
		configuration.setDropTrigger(false);
		configuration.setCreateSequence(false);
		configuration.setDropSequence(false);
		// Any new flag that a section should control has to be cleared here as well. Otherwise it
		// keeps the factory's initial value in the results of sections that do not read it.
		configuration.setUseTablePhysicalProperties(false);
		configuration.setUseUserDefinedType(false);
		configuration.setAddPrimaryKeyConstraint(false);
		configuration.setAddForeignKeyConstraint(false);
		configuration.setAddUniqueConstraint(false);
		configuration.setAddCheckConstraint(false);
		configuration.setUseConstraintPhysicalProperties(false);
		configuration.setCreatePrimaryKeyIndex(false);
		configuration.setDropPrimaryKeyIndex(false);
		configuration.setCreateForeignKeyIndex(false);
		configuration.setDropForeignKeyIndex(false);
		configuration.setCreateUniqueIndex(false);
		configuration.setDropUniqueIndex(false);
		configuration.setCreateNonUniqueIndex(false);
		configuration.setDropNonUniqueIndex(false);
		configuration.setUseIndexPhysicalProperties(false);
		configuration.setCreateFunction(false);
		configuration.setDropFunction(false);
		configuration.setCreateProcedure(false);
		configuration.setDropProcedure(false);
		configuration.setCreateView(false);
		configuration.setDropView(false);
		configuration.setUseViewPhysicalProperties(false);
		// The returned object has all listed flags off. Callers set only the flags that belong to
		// their section.
		return configuration;
	}
}
