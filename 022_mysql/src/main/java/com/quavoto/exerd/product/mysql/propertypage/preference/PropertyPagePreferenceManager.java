/*
 * Keeps the MySQL forward-engineering options that the property pages show in the plugin's Eclipse
 * preference store, and turns them into ForwardConfiguration objects and back.
 * initializeDefaultPreferences registers a default for every key, so reads before any save return
 * those defaults. Each restore method starts from the baseline built by getDefaultResoreSet and
 * fills in only the flags for its page. Each save method writes those fields back under the same
 * keys. Owner-prefix and delimiter keys carry a per-page prefix, while CREATE_/DROP_ keys and
 * SHOW_LOGICAL_NAME_TO_DESCRIPTION are single keys. The two private getCommentOption overloads
 * turn the comment choice into a stored string and back.
 */
package com.quavoto.exerd.product.mysql.propertypage.preference;

import com.quavoto.exerd.product.mysql.MySQLActivator;
import com.quavoto.exerd.product.mysql.model.forward.core.DelimitedIdentifier;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardFactory;
import com.quavoto.exerd.product.mysql.model.forward.core.UserDefineProperties;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * The class manages Property Page related preferences
 */
public class PropertyPagePreferenceManager extends AbstractPreferenceInitializer {

	/* (non Javadoc)
	 * Initializes default preference data.
	 * @see org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer#initializeDefaultPreferences()
	 */
	@Override
	public void initializeDefaultPreferences() { 
		
		// The store comes from the activator singleton and is the same store every method here
		// reads and writes. setDefault only registers a fallback and does not overwrite a value
		// the user has saved. getBoolean and getString return these fallbacks for keys that have
		// no stored value.
		IPreferenceStore store = MySQLActivator.getDefault().getPreferenceStore();
		//==================================================
		//Database Feature property page
		//==================================================
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DATABASE_USE_OWNER_PREFIX", true);
		// The delimiter is stored as the enum's name string, and the restore methods turn it back
		// with DelimitedIdentifier.getByName. Writing it with getName here, as the save methods
		// also do, keeps both sides on the same spelling.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DATABASE_DELIMITED_IDENTIFIER", DelimitedIdentifier.BACKQUOTE.getName());
		
				
		//==================================================
		//Schema Feature property page
		//==================================================
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.SCHEMA_USE_OWNER_PREFIX", true);
		// Schema keys mirror the database ones under their own SCHEMA_ prefix, so the two pages
		// can hold different owner-prefix and delimiter settings.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.SCHEMA_DELIMITED_IDENTIFIER", DelimitedIdentifier.BACKQUOTE.getName());
		
				
		//==================================================
		//View and Table feature property pages
		//==================================================
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.VIEW_FEATURE_USE_OWNER_PREFIX", true);
		// View settings are stored under the VIEW_FEATURE_ prefix and are read only by
		// restoreViewFeatureConfiguration.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.VIEW_FEATURE_DELIMITED_IDENTIFIER", DelimitedIdentifier.BACKQUOTE.getName());
		
		// The table page uses the TABLE_FEATURE_ prefix. Its restore and save methods must use
		// exactly these strings, because a key that differs by one character reads back as a
		// default and never as the saved value.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.TABLE_FEATURE_USE_OWNER_PREFIX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.TABLE_FEATURE_DELIMITED_IDENTIFIER", DelimitedIdentifier.BACKQUOTE.getName());
		
		// Function owner-prefix and delimiter defaults, read by
		// restoreFunctionFeatureConfiguration.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.FUNCTION_FEATURE_USE_OWNER_PREFIX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.FUNCTION_FEATURE_DELIMITED_IDENTIFIER", DelimitedIdentifier.BACKQUOTE.getName());
		
		// Procedure owner-prefix and delimiter defaults, read by
		// restoreProcedureFeatureConfiguration.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.PROCEDURE_FEATURE_USE_OWNER_PREFIX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.PROCEDURE_FEATURE_DELIMITED_IDENTIFIER", DelimitedIdentifier.BACKQUOTE.getName());
		
		
		
		//==================================================
		//SQL Generation feature property page
		//==================================================
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_DATABASE", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_DATABASE", true);
		
		// Logfile group and tablespace flags are shown with the database page's settings, which
		// restores and saves them.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_LOGFILE_GROUP", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_LOGFILE_GROUP", true);
		
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_TABLESPACE", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_TABLESPACE", true);
		
		
		// User-defined type create/drop flags are also loaded and saved by the database page
		// methods, not the table page. The table page reads only USE_USER_DEFINED_TYPE.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_USER_DEFINED_TYPE", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_USER_DEFINED_TYPE", true);
		
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_SCHEMA", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_SCHEMA", true);
		// Physical-properties flags follow the same pattern: one key per object kind, read only by
		// that kind's page.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.USE_SCHEMA_PHYSICAL_PROPERTIES", true);
		
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_VIEW", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_VIEW", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.USE_VIEW_PHYSICAL_PROPERTIES", true);
		
		// Trigger create/drop flags are restored and saved by the table page methods.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_TRIGGER", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_TRIGGER", true);
		
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_FUNCTION", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_FUNCTION", true);
		
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_PROCEDURE", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_PROCEDURE", true);
		
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_TABLE", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_TABLE", true);
		// This is the one boolean default set to false here, so USE_USER_DEFINED_TYPE reads false
		// until a table-page save writes true.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.USE_USER_DEFINED_TYPE", false);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.USE_TABLE_PHYSICAL_PROPERTIES", true);
		
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.ADD_PRIMARY_KEY_CONSTRAINT", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_PRIMARY_KEY_CONSTRAINT", true);
		
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.ADD_CHECK_CONSTRAINT", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_CHECK_CONSTRAINT", true);
		
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.ADD_FOREIGN_KEY_CONSTRAINT", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_FOREIGN_KEY_CONSTRAINT", true);
		// The key is named USE_CONSTRAINT_STATE, but the table restore and save methods map it to
		// the useConstraintPhysicalProperties field. A rename has to change both the key and that
		// mapping.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.USE_CONSTRAINT_STATE", true);
		
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_UNIQUE_INDEX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_UNIQUE_INDEX", true);
		
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_NON_UNIQUE_INDEX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_NON_UNIQUE_INDEX", true);
		
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_FOREIGN_KEY_INDEX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_FOREIGN_KEY_INDEX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.USE_INDEX_PHYSICAL_PROPERTIES", true);
		
		// Comment defaults are the COMMENT literal string. getCommentOption(String) turns that
		// literal back into UserDefineProperties.COMMENT on restore. Only the database, schema and
		// table pages have such a key.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DATABASE_USE_COMMENT", UserDefineProperties.COMMENT.getLiteral());
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.SCHEMA_USE_COMMENT", UserDefineProperties.COMMENT.getLiteral());
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.TABLE_FEATURE_USE_COMMENT", UserDefineProperties.COMMENT.getLiteral());
		
		// This single key is read by all six restore methods, so every page shares one value. None
		// of the save methods here write it, so it keeps its registered default of true unless the
		// store is changed some other way.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.SHOW_LOGICAL_NAME_TO_DESCRIPTION", true);
	}





	/**
	 * Each call builds a new configuration from the factory, so each page's restore gets its own
	 * object and changing it does not affect another page. The create/drop/use flags listed below
	 * are cleared, and the calling restore method then turns on only its own page's flags from the
	 * store. Trigger flags, owner prefix, delimiter, showLogicalNameToDescription and the
	 * user-define list are not set here and keep the factory's values until a restore method sets
	 * them.
	 */
	public static ForwardConfiguration getDefaultResoreSet(){
		ForwardConfiguration conf = MySQLForwardFactory.eINSTANCE.createForwardConfiguration();
		conf.setCreateDatabase(false);
		conf.setDropDatabase(false);
		
		conf.setCreateLogfileGroup(false);
		conf.setDropLogfileGroup(false);
		
		conf.setCreateTablespace(false);
		conf.setDropTablespace(false);
		
		conf.setCreateSchema(false);
		conf.setDropSchema(false);
		conf.setUseSchemaPhysicalProperties(false);
		
		conf.setCreateUserDefinedType(false);
		conf.setDropUserDefinedType(false);
		
		conf.setCreateTable(false);
		conf.setDropTable(false);
		conf.setUseUserDefinedType(false);
		conf.setUseTablePhysicalProperties(false);
		
		conf.setAddPrimaryKeyConstraint(false);
		conf.setDropPrimaryKeyConstraint(false);
		
		conf.setAddCheckConstraint(false);
		conf.setDropCheckConstraint(false);
		
		conf.setAddForeignKeyConstraint(false);
		conf.setDropForeignKeyConstraint(false);
		conf.setUseConstraintPhysicalProperties(false);
		
		conf.setCreateUniqueIndex(false);
		conf.setDropUniqueIndex(false);
		
		conf.setCreateNonUniqueIndex(false);
		conf.setDropNonUniqueIndex(false);
		
		conf.setCreateForeignKeyIndex(false);
		conf.setDropForeignKeyIndex(false);
		conf.setUseIndexPhysicalProperties(false);
		

		conf.setCreateView(false);
		conf.setDropView(false);
		conf.setUseViewPhysicalProperties(false);
		
		conf.setCreateProcedure(false);
		conf.setDropProcedure(false);
		
		conf.setCreateFunction(false);
		conf.setDropFunction(false);
		
		return conf;
	}
	
	//==============================================================
	//For Database Feature property page
	//==============================================================
	public static ForwardConfiguration restoreDatabaseFeatureConfiguration(){
		// Builds the database page's configuration: per-page owner prefix and delimiter, the
		// database, logfile group, tablespace and user-defined type flags, the shared logical-name
		// flag, and the comment option. Every flag not read here stays false from the baseline.
		IPreferenceStore store = MySQLActivator.getDefault().getPreferenceStore();
		// Starting from the baseline means the object carries only this page's switches as true. A
		// table flag never leaks into the database page, for example.
		ForwardConfiguration conf = getDefaultResoreSet();
		conf.setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DATABASE_USE_OWNER_PREFIX"));
		String delimitedIdentifier = store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DATABASE_DELIMITED_IDENTIFIER");
		// Turns the stored name back into the enum. The string is whatever was written through
		// getName, or the BACKQUOTE default if nothing has been saved.
		conf.setDelimitedIdentifier(DelimitedIdentifier.getByName(delimitedIdentifier));
		
		
		
		// If the user never saved the database page, this reads the registered default true.
		conf.setCreateDatabase(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_DATABASE"));
		conf.setDropDatabase(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_DATABASE"));
		
		conf.setCreateLogfileGroup(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_LOGFILE_GROUP"));
		conf.setDropLogfileGroup(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_LOGFILE_GROUP"));
		
		conf.setCreateTablespace(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_TABLESPACE"));
		conf.setDropTablespace(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_TABLESPACE"));
		
		conf.setCreateUserDefinedType(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_USER_DEFINED_TYPE"));
		conf.setDropUserDefinedType(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_USER_DEFINED_TYPE"));
		
		conf.setShowLogicalNameToDescription(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.SHOW_LOGICAL_NAME_TO_DESCRIPTION"));
		
		// Decodes the stored literal. A string that matches none of the three known literals gives
		// null and adds nothing, so the list keeps what the factory created.
		UserDefineProperties udp = getCommentOption(store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DATABASE_USE_COMMENT"));
		if(udp != null){
			// Adds to the list of a configuration made in this call. Because the object is new on
			// every restore, repeated restores do not pile up entries.
			conf.getUserDefineProperties().add(udp);
		}
		
		return conf;
	}
	
	
	/**
	 * Writes the database page's fields back to the store. conf and its delimited identifier must
	 * be non-null, or the getName call throws. The CREATE_/DROP_ keys written here are global, so
	 * a value saved here is exactly what the next restoreDatabaseFeatureConfiguration reads.
	 */
	public static void saveDatabaseFeatureConfiguration(ForwardConfiguration conf){
		IPreferenceStore store = MySQLActivator.getDefault().getPreferenceStore();
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DATABASE_USE_OWNER_PREFIX", conf.isUseOwnerPrefix());
		// Stores the enum's name so that DelimitedIdentifier.getByName in the restore can read it
		// back.
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DATABASE_DELIMITED_IDENTIFIER", conf.getDelimitedIdentifier().getName());
		
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_DATABASE", conf.isCreateDatabase());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_DATABASE", conf.isDropDatabase());
		
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_LOGFILE_GROUP", conf.isCreateLogfileGroup());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_LOGFILE_GROUP", conf.isDropLogfileGroup());
		
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_TABLESPACE", conf.isCreateTablespace());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_TABLESPACE", conf.isDropTablespace());
		
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_USER_DEFINED_TYPE", conf.isCreateUserDefinedType());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_USER_DEFINED_TYPE", conf.isDropUserDefinedType());
		
		// Stores the comment choice as one string. If the list holds more than one option,
		// getCommentOption keeps only the highest-ranked one, so a restore brings back a single
		// entry.
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DATABASE_USE_COMMENT", getCommentOption(conf));
	}
	
	
	
	
	//==============================================================
	//For Schema Feature property page
	//==============================================================
	public static ForwardConfiguration restoreSchemaFeatureConfiguration(){
		// Builds the schema page's configuration: its own owner prefix and delimiter, schema
		// create/drop and physical-properties flags, the shared logical-name flag, and the
		// SCHEMA_USE_COMMENT option.
		IPreferenceStore store = MySQLActivator.getDefault().getPreferenceStore();
		ForwardConfiguration conf = getDefaultResoreSet();
		conf.setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.SCHEMA_USE_OWNER_PREFIX"));
		String delimitedIdentifier = store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.SCHEMA_DELIMITED_IDENTIFIER");
		// Same name-to-enum conversion as the database page, but read from the SCHEMA_ key.
		conf.setDelimitedIdentifier(DelimitedIdentifier.getByName(delimitedIdentifier));
		
		
		
		conf.setCreateSchema(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_SCHEMA"));
		conf.setDropSchema(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_SCHEMA"));
		conf.setUseSchemaPhysicalProperties(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.USE_SCHEMA_PHYSICAL_PROPERTIES"));
		// Reads the same shared key as every other restore, not a schema-specific one.
		conf.setShowLogicalNameToDescription(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.SHOW_LOGICAL_NAME_TO_DESCRIPTION"));
		
		
		// A stored string that matches no known literal leaves the user-define list unchanged, as
		// on the database page.
		UserDefineProperties udp = getCommentOption(store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.SCHEMA_USE_COMMENT"));
		if(udp != null){
			conf.getUserDefineProperties().add(udp);
		}
		
		return conf;
	}
	
	
	/**
	 * Writes the schema page's fields. conf and its delimited identifier must be non-null. Only
	 * schema keys and SCHEMA_USE_COMMENT are written, so other pages' stored values stay as they
	 * were.
	 */
	public static void saveSchemaFeatureConfiguration(ForwardConfiguration conf){
		IPreferenceStore store = MySQLActivator.getDefault().getPreferenceStore();
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.SCHEMA_USE_OWNER_PREFIX", conf.isUseOwnerPrefix());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.SCHEMA_DELIMITED_IDENTIFIER", conf.getDelimitedIdentifier().getName());
		
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_SCHEMA", conf.isCreateSchema());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_SCHEMA", conf.isDropSchema());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.USE_SCHEMA_PHYSICAL_PROPERTIES", conf.isUseSchemaPhysicalProperties());
		
		// The comment option is encoded with the same precedence as on the database page.
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.SCHEMA_USE_COMMENT", getCommentOption(conf));
	}

	
	//==============================================================
	//For Table Feature property page
	//==============================================================
	public static ForwardConfiguration restoreTableFeatureConfiguration(){
		// Builds the table page's configuration. This page covers the most keys: table,
		// primary/check/foreign key constraints, unique, non-unique and foreign-key indexes, and
		// triggers. It also reads its own owner prefix, delimiter and comment option.
		IPreferenceStore store = MySQLActivator.getDefault().getPreferenceStore();
		
		// The baseline clears database, schema, view and routine flags, so only the flags read
		// below can be true on return.
		ForwardConfiguration conf = getDefaultResoreSet();
		conf.setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.TABLE_FEATURE_USE_OWNER_PREFIX"));
		String delimitedIdentifier = store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.TABLE_FEATURE_DELIMITED_IDENTIFIER");
		// Reads the delimiter from TABLE_FEATURE_DELIMITED_IDENTIFIER, which is separate from the
		// other pages' delimiter keys.
		conf.setDelimitedIdentifier(DelimitedIdentifier.getByName(delimitedIdentifier));
		
		conf.setCreateTable(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_TABLE"));
		conf.setDropTable(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_TABLE"));
		// The registered default is false, so a fresh store restores useUserDefinedType as off
		// while the other table flags restore as on.
		conf.setUseUserDefinedType(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.USE_USER_DEFINED_TYPE"));
		conf.setUseTablePhysicalProperties(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.USE_TABLE_PHYSICAL_PROPERTIES"));
		
		conf.setAddPrimaryKeyConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.ADD_PRIMARY_KEY_CONSTRAINT"));
		conf.setDropPrimaryKeyConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_PRIMARY_KEY_CONSTRAINT"));
		
		conf.setAddCheckConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.ADD_CHECK_CONSTRAINT"));
		conf.setDropCheckConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_CHECK_CONSTRAINT"));
		
		conf.setAddForeignKeyConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.ADD_FOREIGN_KEY_CONSTRAINT"));
		conf.setDropForeignKeyConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_FOREIGN_KEY_CONSTRAINT"));
		// The stored key and the field have different names. saveTableFeatureConfiguration writes
		// this field back under the same USE_CONSTRAINT_STATE key, which keeps the round trip
		// consistent.
		conf.setUseConstraintPhysicalProperties(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.USE_CONSTRAINT_STATE"));
		
		conf.setCreateUniqueIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_UNIQUE_INDEX"));
		conf.setDropUniqueIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_UNIQUE_INDEX"));
		
		conf.setCreateNonUniqueIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_NON_UNIQUE_INDEX"));
		conf.setDropNonUniqueIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_NON_UNIQUE_INDEX"));
		
		conf.setCreateForeignKeyIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_FOREIGN_KEY_INDEX"));
		conf.setDropForeignKeyIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_FOREIGN_KEY_INDEX"));
		conf.setUseIndexPhysicalProperties(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.USE_INDEX_PHYSICAL_PROPERTIES"));

		// Trigger flags are not cleared by getDefaultResoreSet but are always set here from the
		// store, so the table configuration never carries the factory's trigger values.
		conf.setCreateTrigger(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_TRIGGER"));
		conf.setDropTrigger(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_TRIGGER"));
		
		conf.setShowLogicalNameToDescription(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.SHOW_LOGICAL_NAME_TO_DESCRIPTION"));
		
		// Decodes TABLE_FEATURE_USE_COMMENT. Null, meaning an unknown literal, adds nothing.
		UserDefineProperties udp = getCommentOption(store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.TABLE_FEATURE_USE_COMMENT"));
		if(udp != null){
			conf.getUserDefineProperties().add(udp);
		}
		
		return conf;
	}
	
	
	/**
	 * Writes every field the table restore reads, except the shared logical-name flag, under the
	 * same keys. conf and its delimited identifier must be non-null.
	 */
	public static void saveTableFeatureConfiguration(ForwardConfiguration conf){
		IPreferenceStore store = MySQLActivator.getDefault().getPreferenceStore();
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.TABLE_FEATURE_USE_OWNER_PREFIX", conf.isUseOwnerPrefix());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.TABLE_FEATURE_DELIMITED_IDENTIFIER", conf.getDelimitedIdentifier().getName());
		
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_TABLE", conf.isCreateTable());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_TABLE", conf.isDropTable());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.USE_USER_DEFINED_TYPE", conf.isUseUserDefinedType());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.USE_TABLE_PHYSICAL_PROPERTIES", conf.isUseTablePhysicalProperties());
		
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.ADD_PRIMARY_KEY_CONSTRAINT", conf.isAddPrimaryKeyConstraint());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_PRIMARY_KEY_CONSTRAINT", conf.isDropPrimaryKeyConstraint());
		
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.ADD_CHECK_CONSTRAINT", conf.isAddCheckConstraint());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_CHECK_CONSTRAINT", conf.isDropCheckConstraint());
		
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.ADD_FOREIGN_KEY_CONSTRAINT", conf.isAddForeignKeyConstraint());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_FOREIGN_KEY_CONSTRAINT", conf.isDropForeignKeyConstraint());
		// Reverse of the restore mapping: useConstraintPhysicalProperties goes under
		// USE_CONSTRAINT_STATE.
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.USE_CONSTRAINT_STATE", conf.isUseConstraintPhysicalProperties());
		
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_UNIQUE_INDEX", conf.isCreateUniqueIndex());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_UNIQUE_INDEX", conf.isDropUniqueIndex());
		
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_NON_UNIQUE_INDEX", conf.isCreateNonUniqueIndex());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_NON_UNIQUE_INDEX", conf.isDropNonUniqueIndex());
		
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_FOREIGN_KEY_INDEX", conf.isCreateForeignKeyIndex());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_FOREIGN_KEY_INDEX", conf.isDropForeignKeyIndex());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.USE_INDEX_PHYSICAL_PROPERTIES", conf.isUseIndexPhysicalProperties());

		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_TRIGGER", conf.isCreateTrigger());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_TRIGGER", conf.isDropTrigger());
		
		// Encodes the table page's comment choice with the shared precedence order.
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.TABLE_FEATURE_USE_COMMENT", getCommentOption(conf));
	}
	
	
	/**
	 * Turns the user-define list into one stored string, checking in a fixed order: COMMENT first,
	 * then LOGICAL_NAME, then ALTERNATIVE_COMMENT. If the list holds LOGICAL_NAME and
	 * ALTERNATIVE_COMMENT, for example, the result is LOGICAL_NAME's literal, and a later restore
	 * brings back only that entry.
	 */
	private static String getCommentOption(ForwardConfiguration conf){
		// The fallback when none of the three options is in the list. On restore,
		// getCommentOption(String) gives null for it unless it equals one of the three literals,
		// so nothing is added.
		String commentOption = "NONE"; //$NON-NLS-1$
		if(conf.getUserDefineProperties().contains(UserDefineProperties.COMMENT)){
			commentOption = UserDefineProperties.COMMENT.getLiteral();
		}else if(conf.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME)){
			commentOption = UserDefineProperties.LOGICAL_NAME.getLiteral();
		}else if(conf.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT)){
			commentOption = UserDefineProperties.ALTERNATIVE_COMMENT.getLiteral();
		}
		return commentOption;
	}
	
	/**
	 * The inverse of the list-to-string overload. It compares the stored string with each known
	 * literal and returns the matching enum value. Because each literal is the receiver of equals,
	 * a null argument simply matches nothing.
	 */
	private static UserDefineProperties getCommentOption(String commentOption){
		if( UserDefineProperties.COMMENT.getLiteral().equals(commentOption)){
			return UserDefineProperties.COMMENT;
		}else if(UserDefineProperties.LOGICAL_NAME.getLiteral().equals(commentOption)){
			return UserDefineProperties.LOGICAL_NAME;
		}else if(UserDefineProperties.ALTERNATIVE_COMMENT.getLiteral().equals(commentOption)){
			return UserDefineProperties.ALTERNATIVE_COMMENT;
		}
		// Callers treat null as "add no comment option" and skip the add.
		return null;
	}
	
	//==============================================================
	//For View Feature property page
	//==============================================================
	public static ForwardConfiguration restoreViewFeatureConfiguration(){
		// Builds the view page's configuration: its own owner prefix and delimiter, view
		// create/drop and physical-properties flags, and the shared logical-name flag. No comment
		// option is read for this page, so the user-define list stays as the factory made it.
		IPreferenceStore store = MySQLActivator.getDefault().getPreferenceStore();
		
		// The baseline clears all non-view flags before the view keys are read.
		ForwardConfiguration conf = getDefaultResoreSet();
		conf.setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.VIEW_FEATURE_USE_OWNER_PREFIX"));
		String delimitedIdentifier = store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.VIEW_FEATURE_DELIMITED_IDENTIFIER");
		// Reads the delimiter from the VIEW_FEATURE_ key and turns it back into the enum by name.
		conf.setDelimitedIdentifier(DelimitedIdentifier.getByName(delimitedIdentifier));
		
		
		conf.setCreateView(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_VIEW"));
		conf.setDropView(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_VIEW"));
		conf.setUseViewPhysicalProperties(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.USE_VIEW_PHYSICAL_PROPERTIES"));

		conf.setShowLogicalNameToDescription(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.SHOW_LOGICAL_NAME_TO_DESCRIPTION"));
		
		return conf;
	}
	
	
	/**
	 * Writes the view page's owner prefix, delimiter, create/drop and physical-properties flags.
	 * conf and its delimited identifier must be non-null.
	 */
	public static void saveViewFeatureConfiguration(ForwardConfiguration conf){
		IPreferenceStore store = MySQLActivator.getDefault().getPreferenceStore();
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.VIEW_FEATURE_USE_OWNER_PREFIX", conf.isUseOwnerPrefix());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.VIEW_FEATURE_DELIMITED_IDENTIFIER", conf.getDelimitedIdentifier().getName());
		
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_VIEW", conf.isCreateView());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_VIEW", conf.isDropView());

		// USE_VIEW_PHYSICAL_PROPERTIES is read only by restoreViewFeatureConfiguration, so this
		// value affects only the view page.
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.USE_VIEW_PHYSICAL_PROPERTIES", conf.isUseViewPhysicalProperties());
	}
	

	//==============================================================
	//For Function Feature property page
	//==============================================================
	public static ForwardConfiguration restoreFunctionFeatureConfiguration(){
		// Builds the function page's configuration: per-page owner prefix and delimiter, function
		// create/drop flags, and the shared logical-name flag. Everything else stays as the
		// baseline left it.
		IPreferenceStore store = MySQLActivator.getDefault().getPreferenceStore();
		
		ForwardConfiguration conf = getDefaultResoreSet();
		// initializeDefaultPreferences registers defaults for the FUNCTION_FEATURE owner-prefix
		// and delimiter keys. Until a save writes them, they read as those registered defaults.
		conf.setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.FUNCTION_FEATURE_USE_OWNER_PREFIX"));
		String delimitedIdentifier = store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.FUNCTION_FEATURE_DELIMITED_IDENTIFIER");
		// Same conversion as the other pages, from the FUNCTION_FEATURE_ delimiter string.
		conf.setDelimitedIdentifier(DelimitedIdentifier.getByName(delimitedIdentifier));

		// Unless a save has written them, both function flags read their registered default of
		// true.
		conf.setCreateFunction(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_FUNCTION"));
		conf.setDropFunction(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_FUNCTION"));

		conf.setShowLogicalNameToDescription(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.SHOW_LOGICAL_NAME_TO_DESCRIPTION"));
		
		return conf;
	}
	
	
	/**
	 * Writes the function page's owner prefix, delimiter and create/drop flags. conf and its
	 * delimited identifier must be non-null, or getName throws.
	 */
	public static void saveFunctionFeatureConfiguration(ForwardConfiguration conf){
		IPreferenceStore store = MySQLActivator.getDefault().getPreferenceStore();
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.FUNCTION_FEATURE_USE_OWNER_PREFIX", conf.isUseOwnerPrefix());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.FUNCTION_FEATURE_DELIMITED_IDENTIFIER", conf.getDelimitedIdentifier().getName());
		
		// The CREATE_FUNCTION and DROP_FUNCTION keys are read back only by
		// restoreFunctionFeatureConfiguration.
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_FUNCTION", conf.isCreateFunction());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_FUNCTION", conf.isDropFunction());
	}
	

	//==============================================================
	//For Procedure Feature property page
	//==============================================================
	public static ForwardConfiguration restoreProcedureFeatureConfiguration(){
		// Builds the procedure page's configuration the same way as the function page, but from
		// PROCEDURE_FEATURE_ keys and procedure create/drop flags, plus the shared logical-name
		// flag.
		IPreferenceStore store = MySQLActivator.getDefault().getPreferenceStore();
		
		ForwardConfiguration conf = getDefaultResoreSet();
		// The PROCEDURE_FEATURE owner-prefix and delimiter keys likewise have a registered
		// default in initializeDefaultPreferences.
		conf.setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.PROCEDURE_FEATURE_USE_OWNER_PREFIX"));
		String delimitedIdentifier = store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.PROCEDURE_FEATURE_DELIMITED_IDENTIFIER");
		// Turns the stored procedure delimiter name back into the enum.
		conf.setDelimitedIdentifier(DelimitedIdentifier.getByName(delimitedIdentifier));

		// Procedure flags default to true and are the only create/drop flags this restore turns
		// on.
		conf.setCreateProcedure(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_PROCEDURE"));
		conf.setDropProcedure(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_PROCEDURE"));

		conf.setShowLogicalNameToDescription(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.SHOW_LOGICAL_NAME_TO_DESCRIPTION"));
		
		return conf;
	}
	
	
	/**
	 * Writes the procedure page's owner prefix, delimiter and create/drop flags. conf and its
	 * delimited identifier must be non-null.
	 */
	public static void saveProcedureFeatureConfiguration(ForwardConfiguration conf){
		IPreferenceStore store = MySQLActivator.getDefault().getPreferenceStore();
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.PROCEDURE_FEATURE_USE_OWNER_PREFIX", conf.isUseOwnerPrefix());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.PROCEDURE_FEATURE_DELIMITED_IDENTIFIER", conf.getDelimitedIdentifier().getName());
		
		// CREATE_PROCEDURE and DROP_PROCEDURE are read back only by
		// restoreProcedureFeatureConfiguration.
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.CREATE_PROCEDURE", conf.isCreateProcedure());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.mysql.DROP_PROCEDURE", conf.isDropProcedure());
	}
	
	
}
