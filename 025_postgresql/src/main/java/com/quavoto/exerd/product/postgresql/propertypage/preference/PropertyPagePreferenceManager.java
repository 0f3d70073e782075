/*
 * Keeps the PostgreSQL forward-engineering options for each kind of database object in the
 * plug-in's JFace preference store, and converts them to and from ForwardConfiguration objects.
 * initializeDefaultPreferences, the AbstractPreferenceInitializer hook, registers a default for
 * each key. Each static restore method starts from createDefaultRestoreConfiguration, whose listed
 * flags are all false, and then overwrites only the flags that belong to its object kind with
 * values from the store. The matching save method copies those flags back under the same keys.
 * Every method reaches one shared store through PostgreSQLActivator.getDefault() and addresses
 * each setting by its full literal key string, so a default, a reader and a writer affect the same
 * setting only when they spell the key identically. The comment option crosses the store as text,
 * converted by the two private getCommentOption overloads.
 */
package com.quavoto.exerd.product.postgresql.propertypage.preference;

import com.quavoto.exerd.product.postgresql.PostgreSQLActivator;
import com.quavoto.exerd.product.postgresql.model.forward.core.DelimitedIdentifier;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.postgresql.model.forward.core.PostgresqlForwardFactory;
import com.quavoto.exerd.product.postgresql.model.forward.core.UserDefineProperties;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * PostgreSQLオプション設定マネージャクラス。
 */
public class PropertyPagePreferenceManager extends AbstractPreferenceInitializer {

	/**
	 * preference default settings.
	 */
	@Override
	public void initializeDefaultPreferences() {

		// setDefault fills only the default layer of the store. It does not replace a value a user
		// has saved, and getBoolean and getString fall back to it only for keys with no stored
		// value. Every boolean default registered in this method is true, so in a fresh workspace
		// each flag listed here is restored as true until it is saved as false.
		IPreferenceStore store = PostgreSQLActivator.getDefault().getPreferenceStore();

		// database
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DATABASE_USE_OWNER_PREFIX", true);
		// The delimiter is kept as the DelimitedIdentifier's name text. The restore methods turn
		// it back into an enum value with DelimitedIdentifier.getByName, and the save methods
		// write it with getName(), so both sides must use the name and not another form of the
		// value.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DATABASE_DELIMITED_IDENTIFIER", DelimitedIdentifier.DOUBLE_QUOTES.getName());

		// table feature
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.TABLE_FEATURE_USE_OWNER_PREFIX", true);
		// The table page uses its own TABLE_FEATURE_* prefix and delimiter keys, so changing the
		// table delimiter does not change the database, schema or other pages.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.TABLE_FEATURE_DELIMITED_IDENTIFIER", DelimitedIdentifier.DOUBLE_QUOTES.getName());

		// database(create/drop)
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_DATABASE", true);
		// These two keys are registered with defaults here. No restore or save method in this
		// class reads or writes them.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_DATABASE", true);

		// tablespace
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.TABLESPACE_USE_OWNER_PREFIX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.TABLESPACE_DELIMITED_IDENTIFIER", DelimitedIdentifier.DOUBLE_QUOTES.getName());
		// tablespace(create/drop)
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_TABLESPACE", true);
		// Both the database methods and the tablespace methods read and write CREATE_TABLESPACE
		// and DROP_TABLESPACE, so these two defaults apply to both pages.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_TABLESPACE", true);

		// UserDefineDataType(create/drop)
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_USER_DATA_TYPE", true);
		// saveUserDatatypeFeatureConfiguration writes these two keys, and these are the defaults
		// the store falls back to before the first save.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_USER_DATA_TYPE", true);

		// schema
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SCHEMA_USE_OWNER_PREFIX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SCHEMA_DELIMITED_IDENTIFIER", DelimitedIdentifier.DOUBLE_QUOTES.getName());
		// schema(create/drop)
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_SCHEMA", true);
		// restoreSchemaFeatureConfiguration and saveSchemaFeatureConfiguration read and write
		// these two keys together with the SCHEMA_* prefix and delimiter keys above.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_SCHEMA", true);
		// function
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.FUNCTION_FEATURE_USE_OWNER_PREFIX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.FUNCTION_FEATURE_DELIMITED_IDENTIFIER", DelimitedIdentifier.DOUBLE_QUOTES.getName());
		// function(create/drop)
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_FUNCTION", true);
		// The function page keeps its create and drop flags under these keys, next to the
		// FUNCTION_FEATURE_* prefix and delimiter keys.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_FUNCTION", true);
		
		// procedure
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.PROCEDURE_FEATURE_USE_OWNER_PREFIX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.PROCEDURE_FEATURE_DELIMITED_IDENTIFIER", DelimitedIdentifier.DOUBLE_QUOTES.getName());
		// procedure(create/drop)
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_PROCEDURE", true);
		// The procedure page keeps its create and drop flags under these keys. The procedure
		// restore and save methods use no key of the function page.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_PROCEDURE", true);
		
		// view
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.VIEW_FEATURE_USE_OWNER_PREFIX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.VIEW_FEATURE_DELIMITED_IDENTIFIER", DelimitedIdentifier.DOUBLE_QUOTES.getName());
		// view(create/drop)
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_VIEW", true);
		// The view page's create and drop flags default to true here.
		// restoreViewFeatureConfiguration and saveViewFeatureConfiguration read and write them
		// under the same spelling.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_VIEW", true);

		// sequence
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SEQUENCE_USE_OWNER_PREFIX", true);
		// The sequence page reads its owner prefix and delimiter from these SEQUENCE_* keys.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SEQUENCE_DELIMITED_IDENTIFIER", DelimitedIdentifier.DOUBLE_QUOTES.getName());

		// trigger(create/drop)
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_TRIGGER", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_TRIGGER", true);

		// table(create/drop)
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_TABLE", true);
		// restoreTableFeatureConfiguration and saveTableFeatureConfiguration read and write
		// CREATE_TABLE and DROP_TABLE, along with the table physical-properties flag registered
		// next.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_TABLE", true);
		// use table physical properties.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.USE_TABLE_PHYSICAL_PROPERTIES", true);

		// constraint feature
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.ADD_PRIMARY_KEY_CONSTRAINT", true);
		// The constraint defaults come in add/drop pairs for primary key, unique, check and
		// foreign key constraints. restoreTableFeatureConfiguration reads all eight of them, and
		// also USE_CONSTRAINT_STATE.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_PRIMARY_KEY_CONSTRAINT", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.ADD_UNIQUE_CONSTRAINT", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_UNIQUE_CONSTRAINT", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.ADD_CHECK_CONSTRAINT", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_CHECK_CONSTRAINT", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.ADD_FOREIGN_KEY_CONSTRAINT", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_FOREIGN_KEY_CONSTRAINT", true);
		// This key is read into the configuration's useConstraintPhysicalProperties flag and
		// written from it, so the key name and the property name differ. A search for either name
		// alone misses the other.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.USE_CONSTRAINT_STATE", true);

		// create/drop unique index.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_UNIQUE_INDEX", true);
		// The index defaults form three create/drop pairs: unique, non-unique and foreign key
		// indexes. The table page reads and writes all six of them.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_UNIQUE_INDEX", true);
		// create drop non-unique index.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_NON_UNIQUE_INDEX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_NON_UNIQUE_INDEX", true);
		// create/drop foreign key index.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_FOREIGN_KEY_INDEX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_FOREIGN_KEY_INDEX", true);
		// use index physical properties.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.USE_INDEX_PHYSICAL_PROPERTIES", true);

		// user define option
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DATABASE_USE_COMMENT", UserDefineProperties.COMMENT.getLiteral());
		// Comment options are stored as UserDefineProperties literals, which are the same text
		// getCommentOption(String) compares against. Changing a literal leaves earlier saved values
		// matching nothing.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SCHEMA_USE_COMMENT", UserDefineProperties.COMMENT.getLiteral());
		// Each object kind that has a comment key gets the COMMENT literal as its default. Until a
		// user saves another choice, the restore methods therefore put
		// UserDefineProperties.COMMENT into the configuration's user define properties.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.TABLE_FEATURE_USE_COMMENT", UserDefineProperties.COMMENT.getLiteral());
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.TABLESPACE_USE_COMMENT", UserDefineProperties.COMMENT.getLiteral());
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SEQUENCE_USE_COMMENT", UserDefineProperties.COMMENT.getLiteral());
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.VIEW_USE_COMMENT", UserDefineProperties.COMMENT.getLiteral());
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.FUNCTION_USE_COMMENT", UserDefineProperties.COMMENT.getLiteral());
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.PROCEDURE_USE_COMMENT", UserDefineProperties.COMMENT.getLiteral());
		// insert same as description logical name of object.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SHOW_LOGICAL_NAME_TO_DESCRIPTION", true);
	}

	/**
	 * strored database forward configuration.
	 * 
	 * @return forward configuration
	 */
	public static ForwardConfiguration restoreDatabaseFeatureConfiguration() {

		// Each call reads the store afresh and returns a new configuration. Nothing is cached, so
		// a save made just before a restore is seen at once. Starting from
		// createDefaultRestoreConfiguration means that any flag this method does not read comes
		// back false.
		IPreferenceStore store = PostgreSQLActivator.getDefault().getPreferenceStore();
		ForwardConfiguration configuration = createDefaultRestoreConfiguration();

		// getBoolean returns the stored value, or the default registered above, or false when
		// neither exists.
		configuration.setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DATABASE_USE_OWNER_PREFIX"));
		String delimitedIdentifier = store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DATABASE_DELIMITED_IDENTIFIER");
		// The stored name is mapped back to the enum by DelimitedIdentifier.getByName, so the text
		// saved by the save methods must stay equal to an enum name.
		configuration.setDelimitedIdentifier(DelimitedIdentifier.getByName(delimitedIdentifier));
		// The database page takes its create and drop flags from the tablespace keys. It therefore
		// shows whatever restoreTablespaceFeatureConfiguration would show for those two flags.
		configuration.setCreateTablespace(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_TABLESPACE"));
		configuration.setDropTablespace(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_TABLESPACE"));
		// SHOW_LOGICAL_NAME_TO_DESCRIPTION is a single key that every restore method reads. None
		// of the save methods in this class writes it, so its value here is the registered default
		// unless the key has been stored.
		configuration.setShowLogicalNameToDescription(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SHOW_LOGICAL_NAME_TO_DESCRIPTION"));
		
		// The stored text becomes at most one UserDefineProperties entry. A text that matches none
		// of the three literals gives null, and nothing is added. This includes the "NONE" that
		// getCommentOption(ForwardConfiguration) writes when no option is chosen.
		UserDefineProperties udp = getCommentOption(store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DATABASE_USE_COMMENT"));
		// Adding only non-null results keeps null out of the configuration's user define
		// properties, where getCommentOption(ForwardConfiguration) later looks for entries with
		// contains.
		if (udp != null) {
			configuration.getUserDefineProperties().add(udp);
		}
		return configuration;
	}

	/**
	 * strored tablespace forward configuration.
	 * 
	 * @return forward configuration
	 */
	public static ForwardConfiguration restoreTablespaceFeatureConfiguration() {

		// This follows the same steps as the database restore, but with TABLESPACE_* keys for the
		// prefix, the delimiter and the comment option.
		IPreferenceStore store = PostgreSQLActivator.getDefault().getPreferenceStore();
		ForwardConfiguration configuration = createDefaultRestoreConfiguration();

		configuration.setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.TABLESPACE_USE_OWNER_PREFIX"));
		String delimitedIdentifier = store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.TABLESPACE_DELIMITED_IDENTIFIER");
		configuration.setDelimitedIdentifier(DelimitedIdentifier.getByName(delimitedIdentifier));
		// These are the same two keys restoreDatabaseFeatureConfiguration reads, so the two pages
		// always restore identical tablespace create and drop flags.
		configuration.setCreateTablespace(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_TABLESPACE"));
		configuration.setDropTablespace(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_TABLESPACE"));
		configuration.setShowLogicalNameToDescription(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SHOW_LOGICAL_NAME_TO_DESCRIPTION"));
		
		// TABLESPACE_USE_COMMENT defaults to the COMMENT literal, so an unsaved tablespace page
		// restores with COMMENT.
		UserDefineProperties udp = getCommentOption(store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.TABLESPACE_USE_COMMENT"));
		if (udp != null) {
			configuration.getUserDefineProperties().add(udp);
		}
		return configuration;
	}

	/**
	 * strored sequence forward configuration.
	 * 
	 * @return forward configuration
	 */
	public static ForwardConfiguration restoreSequenceFeatureConfiguration() {

		// The sequence configuration gets the common flags from the shared baseline. Only the
		// sequence prefix, delimiter, create/drop sequence, logical-name and comment values come
		// from the store.
		IPreferenceStore store = PostgreSQLActivator.getDefault().getPreferenceStore();
		ForwardConfiguration configuration = createDefaultRestoreConfiguration();

		configuration.setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SEQUENCE_USE_OWNER_PREFIX"));
		String delimitedIdentifier = store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SEQUENCE_DELIMITED_IDENTIFIER");
		configuration.setDelimitedIdentifier(DelimitedIdentifier.getByName(delimitedIdentifier));
		// createDefaultRestoreConfiguration does not set the sequence flags, so these two reads
		// alone decide them.
		configuration.setCreateSequence(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_SEQUENCE"));
		configuration.setDropSequence(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_SEQUENCE"));
		configuration.setShowLogicalNameToDescription(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SHOW_LOGICAL_NAME_TO_DESCRIPTION"));
		
		// SEQUENCE_USE_COMMENT is converted back by getCommentOption(String). An unsaved store
		// gives the COMMENT literal registered as its default.
		UserDefineProperties udp = getCommentOption(store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SEQUENCE_USE_COMMENT"));
		if (udp != null) {
			configuration.getUserDefineProperties().add(udp);
		}
		return configuration;
	}

	/**
	 * save database configuration.
	 * 
	 * @param configuration Forward configuration
	 */
	public static void saveDatabaseFeatureConfiguration(ForwardConfiguration configuration) {

		// The configuration must be non-null and must hold a non-null delimited identifier,
		// because getName() is called on it. Only the keys of this page are written.
		IPreferenceStore store = PostgreSQLActivator.getDefault().getPreferenceStore();

		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DATABASE_USE_OWNER_PREFIX", configuration.isUseOwnerPrefix());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DATABASE_DELIMITED_IDENTIFIER", configuration.getDelimitedIdentifier().getName());
		// Saving the database page overwrites the shared tablespace create and drop keys. A later
		// restoreTablespaceFeatureConfiguration therefore returns these values.
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_TABLESPACE", configuration.isCreateTablespace());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_TABLESPACE", configuration.isDropTablespace());

		// getCommentOption(ForwardConfiguration) always returns a string: one of the three
		// literals, or "NONE". The setValue(String, String) overload is therefore chosen and never
		// receives null.
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DATABASE_USE_COMMENT", getCommentOption(configuration));
	}

	/**
	 * save tablespace configuration.
	 * 
	 * @param configuration Forward configuration
	 */
	public static void saveTablespaceFeatureConfiguration(ForwardConfiguration configuration) {

		// This writes the keys that restoreTablespaceFeatureConfiguration reads. Its create and
		// drop flags also change what the database page restores.
		IPreferenceStore store = PostgreSQLActivator.getDefault().getPreferenceStore();

		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.TABLESPACE_USE_OWNER_PREFIX", configuration.isUseOwnerPrefix());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.TABLESPACE_DELIMITED_IDENTIFIER", configuration.getDelimitedIdentifier().getName());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_TABLESPACE", configuration.isCreateTablespace());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_TABLESPACE", configuration.isDropTablespace());

		// Only the first comment option found in the COMMENT, LOGICAL_NAME, ALTERNATIVE_COMMENT
		// order is kept, so a configuration holding several options restores with just that one.
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.TABLESPACE_USE_COMMENT", getCommentOption(configuration));
	}

	/**
	 * save sequence configuration.
	 * 
	 * @param configuration Forward configuration
	 */
	public static void saveSequenceFeatureConfiguration(ForwardConfiguration configuration) {

		// This writes the sequence keys that restoreSequenceFeatureConfiguration reads, in the
		// same pairing of key and property.
		IPreferenceStore store = PostgreSQLActivator.getDefault().getPreferenceStore();

		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SEQUENCE_USE_OWNER_PREFIX", configuration.isUseOwnerPrefix());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SEQUENCE_DELIMITED_IDENTIFIER", configuration.getDelimitedIdentifier().getName());
		// The create and drop sequence flags are saved under CREATE_SEQUENCE and DROP_SEQUENCE,
		// the names restoreSequenceFeatureConfiguration reads.
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_SEQUENCE", configuration.isCreateSequence());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_SEQUENCE", configuration.isDropSequence());

		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SEQUENCE_USE_COMMENT", getCommentOption(configuration));
	}

	/**
	 * save userdatatype configuration.
	 * 
	 * @param configuration Forward configuration
	 */
	public static void saveUserDatatypeFeatureConfiguration(ForwardConfiguration configuration) {

		// The configuration must hold a non-null delimited identifier, since getName() is called
		// on it. The create and drop user data type flags are written under the keys registered in
		// initializeDefaultPreferences.
		IPreferenceStore store = PostgreSQLActivator.getDefault().getPreferenceStore();

		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SEQUENCE_USE_OWNER_PREFIX", configuration.isUseOwnerPrefix());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SEQUENCE_DELIMITED_IDENTIFIER", configuration.getDelimitedIdentifier().getName());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_USER_DATA_TYPE", configuration.isCreateUserDatatype());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_USER_DATA_TYPE", configuration.isDropUserDatatype());

		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.USERDATATYPE_USE_COMMENT", getCommentOption(configuration));
	}

	/**
	 * strored schema forward configuration.
	 * 
	 * @return forward configuration
	 */
	public static ForwardConfiguration restoreSchemaFeatureConfiguration() {

		// The schema restore reads its own SCHEMA_* prefix, delimiter and comment keys plus
		// CREATE_SCHEMA and DROP_SCHEMA. All other flags keep the false baseline.
		IPreferenceStore store = PostgreSQLActivator.getDefault().getPreferenceStore();
		ForwardConfiguration configuration = createDefaultRestoreConfiguration();

		configuration.setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SCHEMA_USE_OWNER_PREFIX"));
		String delimitedIdentifier = store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SCHEMA_DELIMITED_IDENTIFIER");
		configuration.setDelimitedIdentifier(DelimitedIdentifier.getByName(delimitedIdentifier));
		configuration.setCreateSchema(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_SCHEMA"));
		configuration.setDropSchema(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_SCHEMA"));
		configuration.setShowLogicalNameToDescription(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SHOW_LOGICAL_NAME_TO_DESCRIPTION"));

		// SCHEMA_USE_COMMENT defaults to the COMMENT literal, so until a save, the schema
		// configuration carries UserDefineProperties.COMMENT.
		UserDefineProperties udp = getCommentOption(store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SCHEMA_USE_COMMENT"));
		if (udp != null) {
			configuration.getUserDefineProperties().add(udp);
		}
		return configuration;
	}

	/**
	 * save schema configuration.
	 * 
	 * @param configuration Forward configuration
	 */
	public static void saveSchemaFeatureConfiguration(ForwardConfiguration configuration) {

		// This is the inverse of restoreSchemaFeatureConfiguration, key for key, except for the
		// shared logical-name key, which it does not write.
		IPreferenceStore store = PostgreSQLActivator.getDefault().getPreferenceStore();

		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SCHEMA_USE_OWNER_PREFIX", configuration.isUseOwnerPrefix());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SCHEMA_DELIMITED_IDENTIFIER", configuration.getDelimitedIdentifier().getName());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_SCHEMA", configuration.isCreateSchema());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_SCHEMA", configuration.isDropSchema());

		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SCHEMA_USE_COMMENT", getCommentOption(configuration));
	}

	/**
	 * strored table feature forward configuration.
	 * 
	 * @return forward configuration
	 */
	public static ForwardConfiguration restoreTableFeatureConfiguration() {

		// The table restore reads the most keys: table flags, the eight constraint flags with the
		// constraint state, the six index flags and the index physical-properties flag. A flag
		// added here also needs a save line and a default, or it round-trips only as its default.
		IPreferenceStore store = PostgreSQLActivator.getDefault().getPreferenceStore();
		ForwardConfiguration configuration = createDefaultRestoreConfiguration();

		configuration.setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.TABLE_FEATURE_USE_OWNER_PREFIX"));
		String delimitedIdentifier = store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.TABLE_FEATURE_DELIMITED_IDENTIFIER");
		configuration.setDelimitedIdentifier(DelimitedIdentifier.getByName(delimitedIdentifier));
		configuration.setCreateTable(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_TABLE"));
		configuration.setDropTable(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_TABLE"));
		// The table physical-properties flag is reset to false by
		// createDefaultRestoreConfiguration and then overwritten here. Its registered default is
		// true.
		configuration.setUseTablePhysicalProperties(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.USE_TABLE_PHYSICAL_PROPERTIES"));

		configuration.setAddPrimaryKeyConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.ADD_PRIMARY_KEY_CONSTRAINT"));
		configuration.setDropPrimaryKeyConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_PRIMARY_KEY_CONSTRAINT"));
		configuration.setAddUniqueConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.ADD_UNIQUE_CONSTRAINT"));
		configuration.setDropUniqueConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_UNIQUE_CONSTRAINT"));
		configuration.setAddCheckConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.ADD_CHECK_CONSTRAINT"));
		configuration.setDropCheckConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_CHECK_CONSTRAINT"));
		configuration.setAddForeignKeyConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.ADD_FOREIGN_KEY_CONSTRAINT"));
		configuration.setDropForeignKeyConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_FOREIGN_KEY_CONSTRAINT"));
		// USE_CONSTRAINT_STATE feeds the constraint physical-properties flag.
		// saveTableFeatureConfiguration writes the same key from
		// isUseConstraintPhysicalProperties.
		configuration.setUseConstraintPhysicalProperties(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.USE_CONSTRAINT_STATE"));

		configuration.setCreateUniqueIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_UNIQUE_INDEX"));
		configuration.setDropUniqueIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_UNIQUE_INDEX"));

		configuration.setCreateNonUniqueIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_NON_UNIQUE_INDEX"));
		configuration.setDropNonUniqueIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_NON_UNIQUE_INDEX"));

		configuration.setCreateForeignKeyIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_FOREIGN_KEY_INDEX"));
		configuration.setDropForeignKeyIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_FOREIGN_KEY_INDEX"));

		// The index physical-properties flag is read last, and then the shared logical-name key
		// and the table comment option are applied.
		configuration.setUseIndexPhysicalProperties(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.USE_INDEX_PHYSICAL_PROPERTIES"));
		configuration.setShowLogicalNameToDescription(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SHOW_LOGICAL_NAME_TO_DESCRIPTION"));
		
		// The table page's comment option comes from TABLE_FEATURE_USE_COMMENT, which
		// saveTableFeatureConfiguration writes with getCommentOption(ForwardConfiguration).
		UserDefineProperties udp = getCommentOption(store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.TABLE_FEATURE_USE_COMMENT"));
		if (udp != null) {
			configuration.getUserDefineProperties().add(udp);
		}
		return configuration;
	}

	/**
	 * save table feature configuration.
	 * 
	 * @param configuration Forward configuration
	 */
	public static void saveTableFeatureConfiguration(ForwardConfiguration configuration) {

		// This mirrors restoreTableFeatureConfiguration key for key, so the two lists must be kept
		// in step. A key written here but not read there is never restored.
		IPreferenceStore store = PostgreSQLActivator.getDefault().getPreferenceStore();

		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.TABLE_FEATURE_USE_OWNER_PREFIX", configuration.isUseOwnerPrefix());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.TABLE_FEATURE_DELIMITED_IDENTIFIER", configuration.getDelimitedIdentifier().getName());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_TABLE", configuration.isCreateTable());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_TABLE", configuration.isDropTable());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.USE_TABLE_PHYSICAL_PROPERTIES", configuration.isUseTablePhysicalProperties());

		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.ADD_PRIMARY_KEY_CONSTRAINT", configuration.isAddPrimaryKeyConstraint());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_PRIMARY_KEY_CONSTRAINT", configuration.isDropPrimaryKeyConstraint());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.ADD_UNIQUE_CONSTRAINT", configuration.isAddUniqueConstraint());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_UNIQUE_CONSTRAINT", configuration.isDropUniqueConstraint());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.ADD_CHECK_CONSTRAINT", configuration.isAddCheckConstraint());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_CHECK_CONSTRAINT", configuration.isDropCheckConstraint());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.ADD_FOREIGN_KEY_CONSTRAINT", configuration.isAddForeignKeyConstraint());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_FOREIGN_KEY_CONSTRAINT", configuration.isDropForeignKeyConstraint());
		// The constraint physical-properties flag goes back under USE_CONSTRAINT_STATE, matching
		// the read in restoreTableFeatureConfiguration.
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.USE_CONSTRAINT_STATE", configuration.isUseConstraintPhysicalProperties());

		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_UNIQUE_INDEX", configuration.isCreateUniqueIndex());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_UNIQUE_INDEX", configuration.isDropUniqueIndex());

		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_NON_UNIQUE_INDEX", configuration.isCreateNonUniqueIndex());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_NON_UNIQUE_INDEX", configuration.isDropNonUniqueIndex());

		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_FOREIGN_KEY_INDEX", configuration.isCreateForeignKeyIndex());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_FOREIGN_KEY_INDEX", configuration.isDropForeignKeyIndex());

		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.USE_INDEX_PHYSICAL_PROPERTIES", configuration.isUseIndexPhysicalProperties());

		// As on the other pages, only one comment option is stored. For example, a configuration
		// holding LOGICAL_NAME and ALTERNATIVE_COMMENT saves the LOGICAL_NAME literal.
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.TABLE_FEATURE_USE_COMMENT", getCommentOption(configuration));
	}

	/**
	 * strored view forward configuration.
	 * 
	 * @return forward configuration
	 */
	public static ForwardConfiguration restoreViewFeatureConfiguration() {

		// The view restore reads the VIEW_FEATURE_* prefix and delimiter keys, but the comment
		// option comes from VIEW_USE_COMMENT, which has no FEATURE part in its name.
		IPreferenceStore store = PostgreSQLActivator.getDefault().getPreferenceStore();
		ForwardConfiguration configuration = createDefaultRestoreConfiguration();

		configuration.setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.VIEW_FEATURE_USE_OWNER_PREFIX"));
		String delimitedIdentifier = store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.VIEW_FEATURE_DELIMITED_IDENTIFIER");
		configuration.setDelimitedIdentifier(DelimitedIdentifier.getByName(delimitedIdentifier));
		configuration.setCreateView(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_VIEW"));
		configuration.setDropView(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_VIEW"));
		configuration.setShowLogicalNameToDescription(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SHOW_LOGICAL_NAME_TO_DESCRIPTION"));
		
		// VIEW_USE_COMMENT is the same spelling saveViewFeatureConfiguration writes and
		// initializeDefaultPreferences registers, so all three refer to one key.
		UserDefineProperties udp = getCommentOption(store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.VIEW_USE_COMMENT"));
		if (udp != null) {
			configuration.getUserDefineProperties().add(udp);
		}
		return configuration;
	}

	/**
	 * save view configuration.
	 * 
	 * @param configuration Forward configuration
	 */
	public static void saveViewFeatureConfiguration(ForwardConfiguration configuration) {

		// The configuration must hold a non-null delimited identifier. The four flags are written
		// under the same keys restoreViewFeatureConfiguration reads.
		IPreferenceStore store = PostgreSQLActivator.getDefault().getPreferenceStore();

		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.VIEW_FEATURE_USE_OWNER_PREFIX", configuration.isUseOwnerPrefix());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.VIEW_FEATURE_DELIMITED_IDENTIFIER", configuration.getDelimitedIdentifier().getName());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_VIEW", configuration.isCreateView());
		// These view keys are the only place a view flag is stored.
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_VIEW", configuration.isDropView());

		// The comment key drops FEATURE from its name while the prefix and delimiter keys keep it.
		// Any new key for this page must follow whichever spelling its reader uses.
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.VIEW_USE_COMMENT", getCommentOption(configuration));
	}

	/**
	 * strored function forward configuration.
	 * 
	 * @return forward configuration
	 */
	public static ForwardConfiguration restoreFunctionFeatureConfiguration() {

		// The function restore uses FUNCTION_FEATURE_* for the prefix and delimiter, and
		// FUNCTION_USE_COMMENT for the comment option.
		IPreferenceStore store = PostgreSQLActivator.getDefault().getPreferenceStore();
		ForwardConfiguration configuration = createDefaultRestoreConfiguration();

		configuration.setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.FUNCTION_FEATURE_USE_OWNER_PREFIX"));
		String delimitedIdentifier = store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.FUNCTION_FEATURE_DELIMITED_IDENTIFIER");
		configuration.setDelimitedIdentifier(DelimitedIdentifier.getByName(delimitedIdentifier));
		configuration.setCreateFunction(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_FUNCTION"));
		configuration.setDropFunction(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_FUNCTION"));
		configuration.setShowLogicalNameToDescription(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SHOW_LOGICAL_NAME_TO_DESCRIPTION"));
		
		// With the registered default, an unsaved function page restores with
		// UserDefineProperties.COMMENT in its user define properties.
		UserDefineProperties udp = getCommentOption(store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.FUNCTION_USE_COMMENT"));
		if (udp != null) {
			configuration.getUserDefineProperties().add(udp);
		}
		return configuration;
	}

	/**
	 * save function configuration.
	 * 
	 * @param configuration Forward configuration
	 */
	public static void saveFunctionFeatureConfiguration(ForwardConfiguration configuration) {

		// This writes the function keys that restoreFunctionFeatureConfiguration reads. It
		// requires a non-null delimited identifier.
		IPreferenceStore store = PostgreSQLActivator.getDefault().getPreferenceStore();

		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.FUNCTION_FEATURE_USE_OWNER_PREFIX", configuration.isUseOwnerPrefix());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.FUNCTION_FEATURE_DELIMITED_IDENTIFIER", configuration.getDelimitedIdentifier().getName());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_FUNCTION", configuration.isCreateFunction());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_FUNCTION", configuration.isDropFunction());

		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.FUNCTION_USE_COMMENT", getCommentOption(configuration));
	}

	/**
	 * strored procedure forward configuration.
	 * 
	 * @return forward configuration
	 */
	public static ForwardConfiguration restoreProcedureFeatureConfiguration() {

		// The procedure restore uses its own PROCEDURE_FEATURE_* and PROCEDURE_USE_COMMENT keys,
		// so function and procedure settings never overwrite each other.
		IPreferenceStore store = PostgreSQLActivator.getDefault().getPreferenceStore();
		ForwardConfiguration configuration = createDefaultRestoreConfiguration();

		configuration.setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.PROCEDURE_FEATURE_USE_OWNER_PREFIX"));
		String delimitedIdentifier = store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.PROCEDURE_FEATURE_DELIMITED_IDENTIFIER");
		configuration.setDelimitedIdentifier(DelimitedIdentifier.getByName(delimitedIdentifier));
		configuration.setCreateProcedure(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_PROCEDURE"));
		configuration.setDropProcedure(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_PROCEDURE"));
		configuration.setShowLogicalNameToDescription(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.SHOW_LOGICAL_NAME_TO_DESCRIPTION"));
		
		UserDefineProperties udp = getCommentOption(store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.PROCEDURE_USE_COMMENT"));
		if (udp != null) {
			configuration.getUserDefineProperties().add(udp);
		}
		return configuration;
	}

	/**
	 * save procedure configuration.
	 * 
	 * @param configuration Forward configuration
	 */
	public static void saveProcedureFeatureConfiguration(ForwardConfiguration configuration) {

		// This is the inverse of restoreProcedureFeatureConfiguration for the prefix, delimiter,
		// create/drop and comment keys.
		IPreferenceStore store = PostgreSQLActivator.getDefault().getPreferenceStore();

		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.PROCEDURE_FEATURE_USE_OWNER_PREFIX", configuration.isUseOwnerPrefix());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.PROCEDURE_FEATURE_DELIMITED_IDENTIFIER", configuration.getDelimitedIdentifier().getName());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.CREATE_PROCEDURE", configuration.isCreateProcedure());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.DROP_PROCEDURE", configuration.isDropProcedure());

		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.postgresql.PROCEDURE_USE_COMMENT", getCommentOption(configuration));
	}

	/**
	 * convert UserDefineProperties(use comment option) to string.
	 * 
	 * @param configuration Forward configuration
	 * 
	 * @return use comment option.
	 */
	private static String getCommentOption(ForwardConfiguration configuration) {

		// comment, logical name, alternativecomment, none
		String commentOption = "NONE";
		// The options are checked in the order COMMENT, LOGICAL_NAME, ALTERNATIVE_COMMENT, and the
		// first one present wins. For example, a list holding ALTERNATIVE_COMMENT and LOGICAL_NAME
		// yields the LOGICAL_NAME literal. An empty list leaves "NONE".
		if (configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT)) {
			commentOption = UserDefineProperties.COMMENT.getLiteral();
		} else if (configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME)) {
			commentOption = UserDefineProperties.LOGICAL_NAME.getLiteral();
		} else if (configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT)) {
			commentOption = UserDefineProperties.ALTERNATIVE_COMMENT.getLiteral();
		}
		// The result is never null. It is either one of the three literals or "NONE", and
		// getCommentOption(String) turns "NONE" back into no entry unless "NONE" equals one of the
		// literals.
		return commentOption;
	}

	/**
	 * convert string to UserDefineProperties(use comment option)
	 * 
	 * @param commentOption comment option(use comment option)
	 * @return UserDefineProperties
	 */
	private static UserDefineProperties getCommentOption(String commentOption) {

		// Calling equals on the literal rather than on the argument means a null commentOption
		// returns null instead of throwing. The check order matches
		// getCommentOption(ForwardConfiguration).
		if (UserDefineProperties.COMMENT.getLiteral().equals(commentOption)) {
			return UserDefineProperties.COMMENT;

		} else if (UserDefineProperties.LOGICAL_NAME.getLiteral().equals(commentOption)) {
			return UserDefineProperties.LOGICAL_NAME;

		} else if (UserDefineProperties.ALTERNATIVE_COMMENT.getLiteral().equals(commentOption)) {
			return UserDefineProperties.ALTERNATIVE_COMMENT;
		}
		// A null result means no comment option. Every restore method checks for it and then
		// leaves the configuration's user define properties untouched.
		return null;
	}

	/**
	 * create default restore configuration.
	 * 
	 * @return forward configuration
	 */
	public static ForwardConfiguration createDefaultRestoreConfiguration() {

		// Each call creates a new configuration from the factory. Setting these flags to false
		// gives every restore method the same starting point, whatever values the model itself
		// would start with.
		ForwardConfiguration configuration = PostgresqlForwardFactory.eINSTANCE.createForwardConfiguration();

		// The tablespace flags start false here. Both restoreDatabaseFeatureConfiguration and
		// restoreTablespaceFeatureConfiguration then overwrite them from the shared keys.
		configuration.setCreateTablespace(false);
		configuration.setDropTablespace(false);

		configuration.setCreateSchema(false);
		configuration.setDropSchema(false);
		// The trigger flags are reset along with the schema, function and procedure flags, so any
		// page that does not read them returns them as false.
		configuration.setCreateTrigger(false);
		configuration.setDropTrigger(false);
		configuration.setCreateFunction(false);
		configuration.setDropFunction(false);
		configuration.setCreateProcedure(false);
		configuration.setDropProcedure(false);

		configuration.setCreateView(false);
		configuration.setDropView(false);

		configuration.setCreateTable(false);
		configuration.setDropTable(false);
		// The table physical-properties flag starts false. Only restoreTableFeatureConfiguration
		// replaces it with the stored or default value.
		configuration.setUseTablePhysicalProperties(false);

		configuration.setAddPrimaryKeyConstraint(false);
		configuration.setDropPrimaryKeyConstraint(false);
		configuration.setAddUniqueConstraint(false);
		configuration.setDropUniqueConstraint(false);
		configuration.setAddCheckConstraint(false);
		configuration.setDropCheckConstraint(false);
		configuration.setAddForeignKeyConstraint(false);
		configuration.setDropForeignKeyConstraint(false);

		// restoreTableFeatureConfiguration later fills this flag from USE_CONSTRAINT_STATE. Every
		// other page keeps it false.
		configuration.setUseConstraintPhysicalProperties(false);

		configuration.setCreateUniqueIndex(false);
		configuration.setDropUniqueIndex(false);

		configuration.setCreateNonUniqueIndex(false);
		configuration.setDropNonUniqueIndex(false);

		configuration.setCreateForeignKeyIndex(false);
		configuration.setDropForeignKeyIndex(false);

		// The index physical-properties flag is the last flag reset. As with the others, only the
		// table page reads it back from the store.
		configuration.setUseIndexPhysicalProperties(false);

		// The returned configuration is public so callers can use the same false baseline. Its
		// delimited identifier and user define properties are left as the factory created them.
		return configuration;
	}
}
