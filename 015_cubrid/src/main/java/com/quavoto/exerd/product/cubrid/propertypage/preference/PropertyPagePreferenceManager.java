/*
 * Keeps the CUBRID forward-engineering options of each property page in the plugin's preference
 * store and converts them to and from ForwardConfiguration objects. initializeDefaultPreferences
 * registers the starting values. Each restore method starts from getDefaultResoreSet, reads the
 * keys of one feature (database, schema, table, view, function or procedure) into the
 * configuration's flags, and the matching save method writes the same keys back. The comment
 * choice travels as a literal string, and the two getCommentOption overloads convert it in each
 * direction. Restore and save are tied only by identical key strings, so a key renamed on one side
 * must be renamed on the other. Defaults must be registered before a restore reads them, or
 * getBoolean falls back to false and getString to an empty string.
 */
package com.quavoto.exerd.product.cubrid.propertypage.preference;

import com.quavoto.exerd.product.cubrid.CubridActivator;
import com.quavoto.exerd.product.cubrid.model.forward.core.CubridForwardFactory;
import com.quavoto.exerd.product.cubrid.model.forward.core.DelimitedIdentifier;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.cubrid.model.forward.core.UserDefineProperties;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Manage Preferences Page
 */
public class PropertyPagePreferenceManager extends AbstractPreferenceInitializer {

	/**
	 * Registers a default for the keys that the restore methods read, so a fresh workspace yields
	 * a usable configuration. Without an entry here, IPreferenceStore.getBoolean on an unset key
	 * returns false and getString returns an empty string, so a missing default quietly turns an
	 * option off or leaves the delimiter name empty.
	 */
	@Override
	public void initializeDefaultPreferences() {
		// The same activator store is used by every method in the class, so defaults set here and
		// values written by the save methods meet under the same keys.
		IPreferenceStore store = CubridActivator.getDefault().getPreferenceStore();
		// Each object feature (database, schema, view, table, function, procedure) gets its own
		// owner-prefix and delimiter pair, so changing one page's quoting leaves the others
		// untouched. The delimiter is stored by name and turned back with
		// DelimitedIdentifier.getByName, so the default must be a name produced by the enumeration
		// itself.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DATABASE_USE_OWNER_PREFIX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DATABASE_DELIMITED_IDENTIFIER", DelimitedIdentifier.DOUBLE_QUOTATION.getName());

		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.SCHEMA_USE_OWNER_PREFIX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.SCHEMA_DELIMITED_IDENTIFIER", DelimitedIdentifier.DOUBLE_QUOTATION.getName());
	
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.VIEW_FEATURE_USE_OWNER_PREFIX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.VIEW_FEATURE_DELIMITED_IDENTIFIER", DelimitedIdentifier.DOUBLE_QUOTATION.getName());

		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.TABLE_FEATURE_USE_OWNER_PREFIX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.TABLE_FEATURE_DELIMITED_IDENTIFIER", DelimitedIdentifier.DOUBLE_QUOTATION.getName());

		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.FUNCTION_FEATURE_USE_OWNER_PREFIX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.FUNCTION_FEATURE_DELIMITED_IDENTIFIER", DelimitedIdentifier.DOUBLE_QUOTATION.getName());

		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.PROCEDURE_FEATURE_USE_OWNER_PREFIX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.PROCEDURE_FEATURE_DELIMITED_IDENTIFIER", DelimitedIdentifier.DOUBLE_QUOTATION.getName());

		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.CREATE_DATABASE", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_DATABASE", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.CREATE_LOGFILE_GROUP", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_LOGFILE_GROUP", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.CREATE_TABLESPACE", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_TABLESPACE", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.CREATE_USER_DEFINED_TYPE", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_USER_DEFINED_TYPE", true);

		// Unlike the owner-prefix and delimiter keys, these create/drop keys carry no feature
		// prefix, and each restore method picks its own subset; for example,
		// restoreSchemaFeatureConfiguration reads only the three schema keys.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.CREATE_SCHEMA", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_SCHEMA", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.USE_SCHEMA_PHYSICAL_PROPERTIES", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.CREATE_VIEW", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_VIEW", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.USE_VIEW_PHYSICAL_PROPERTIES", true);

		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.CREATE_TRIGGER", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_TRIGGER", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.CREATE_FUNCTION", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_FUNCTION", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.CREATE_PROCEDURE", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_PROCEDURE", true);

		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.CREATE_TABLE", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_TABLE", true);
		// This is the only boolean default registered as false, so the table page starts with
		// user-defined types off while every other switch starts on.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.USE_USER_DEFINED_TYPE", false);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.USE_TABLE_PHYSICAL_PROPERTIES", true);
		
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.ADD_PRIMARY_KEY_CONSTRAINT", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_PRIMARY_KEY_CONSTRAINT", true);
		
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.ADD_CHECK_CONSTRAINT", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_CHECK_CONSTRAINT", true);
		
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.ADD_FOREIGN_KEY_CONSTRAINT", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_FOREIGN_KEY_CONSTRAINT", true);
		// This key is restored into and saved from the useConstraintPhysicalProperties flag, not a
		// flag named after constraint state. The table restore and save methods both pair it that
		// way, so renaming either side requires changing the other.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.USE_CONSTRAINT_STATE", true);
		
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.CREATE_UNIQUE_INDEX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_UNIQUE_INDEX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.CREATE_NON_UNIQUE_INDEX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_NON_UNIQUE_INDEX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.CREATE_FOREIGN_KEY_INDEX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_FOREIGN_KEY_INDEX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.USE_INDEX_PHYSICAL_PROPERTIES", true);
		
		// The comment choice is stored as the literal string of a UserDefineProperties value
		// rather than as a boolean. Only the database, schema and table features have such a key.
		// All three default to COMMENT, which their restore methods turn into one entry in the
		// configuration's user-define list.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DATABASE_USE_COMMENT", UserDefineProperties.COMMENT.getLiteral());
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.SCHEMA_USE_COMMENT", UserDefineProperties.COMMENT.getLiteral());
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.TABLE_FEATURE_USE_COMMENT", UserDefineProperties.COMMENT.getLiteral());
		// A single key shared by all six restore methods; none of the save methods in this class
		// write it, so every page sees the same value.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.SHOW_LOGICAL_NAME_TO_DESCRIPTION", true);
	}

	/**
	 * 기본 Restore Configuration의 데이터를 리턴한다.
	 * 각 Property Page에서 필요한 데이터만 가져다 쓰면 된다.
	 */
	public static ForwardConfiguration getDefaultResoreSet(){
		
		// This is the base that every restore method starts from. The flags cleared below stay
		// false unless the feature's restore method reads a stored value for them. For example,
		// restoreViewFeatureConfiguration returns createTable as false whatever CREATE_TABLE
		// holds.
		ForwardConfiguration configuration = CubridForwardFactory.eINSTANCE.createForwardConfiguration();
		// The cleared flags cover the schema, table, constraint, index, view, procedure and
		// function switches. Owner prefix, delimiter, the trigger flags and the user-define list
		// are left as the factory created them. Owner prefix and delimiter are then set by every
		// restore method, and the trigger flags only by the table restore.
		configuration.setCreateSchema(false);
		configuration.setDropSchema(false);
		configuration.setUseSchemaPhysicalProperties(false);
		configuration.setCreateTable(false);
		configuration.setDropTable(false);
		configuration.setUseUserDefinedType(false);
		configuration.setUseTablePhysicalProperties(false);
		configuration.setAddPrimaryKeyConstraint(false);
		configuration.setDropPrimaryKeyConstraint(false);
		configuration.setAddCheckConstraint(false);
		configuration.setDropCheckConstraint(false);
		configuration.setAddForeignKeyConstraint(false);
		configuration.setDropForeignKeyConstraint(false);
		configuration.setUseConstraintPhysicalProperties(false);
		configuration.setCreateUniqueIndex(false);
		configuration.setDropUniqueIndex(false);
		configuration.setCreateNonUniqueIndex(false);
		configuration.setDropNonUniqueIndex(false);
		configuration.setCreateForeignKeyIndex(false);
		configuration.setDropForeignKeyIndex(false);
		configuration.setUseIndexPhysicalProperties(false);
		configuration.setCreateView(false);
		configuration.setDropView(false);
		configuration.setUseViewPhysicalProperties(false);
		configuration.setCreateProcedure(false);
		configuration.setDropProcedure(false);
		configuration.setCreateFunction(false);
		configuration.setDropFunction(false);

		return configuration;
	}
	
	/**
	 * Builds the database page configuration from the owner prefix, the delimiter, the shared
	 * logical-name flag and at most one user-define entry derived from the DATABASE_USE_COMMENT
	 * string. No create/drop switch is read here, so the cleared values from the default set
	 * remain.
	 */
	public static ForwardConfiguration restoreDatabaseFeatureConfiguration(){
		// The store is looked up on each call rather than cached, so a restore sees values written
		// by an earlier save in the same session.
		final IPreferenceStore store = CubridActivator.getDefault().getPreferenceStore();
		ForwardConfiguration configuration = getDefaultResoreSet();
		// getBoolean returns the stored value if one was set, otherwise the default registered in
		// initializeDefaultPreferences, otherwise false.
		configuration.setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DATABASE_USE_OWNER_PREFIX"));
		String delimitedIdentifier = store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DATABASE_DELIMITED_IDENTIFIER");
		// This round-trips with the save method, which writes getDelimitedIdentifier().getName(),
		// so the stored text is normally a name produced by the enumeration itself.
		configuration.setDelimitedIdentifier(DelimitedIdentifier.getByName(delimitedIdentifier));
		// SHOW_LOGICAL_NAME_TO_DESCRIPTION is read the same way by all six restore methods, so one
		// stored value drives every page.
		configuration.setShowLogicalNameToDescription(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.SHOW_LOGICAL_NAME_TO_DESCRIPTION"));
		
		// The String overload of getCommentOption maps the stored literal back to an enumeration
		// value. "NONE", an empty string or any other unmatched text gives null, and then nothing
		// is added.
		UserDefineProperties udp = getCommentOption(store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DATABASE_USE_COMMENT"));
		// This null check lets the "no comment" choice persist: the save side writes "NONE" when
		// no comment entry is present, and this branch then skips the add.
		if(udp != null){
			configuration.getUserDefineProperties().add(udp);
		}
		return configuration;
	}
	
	/**
	 * Writes the database page's owner prefix, delimiter and comment choice. The configuration
	 * must carry a non-null delimited identifier, because its name is read without a check and a
	 * null would throw NullPointerException. Only these three keys are written, so the shared
	 * logical-name flag is left as stored.
	 */
	public static void saveDatabaseFeatureConfiguration(ForwardConfiguration configuration){		
		final IPreferenceStore store = CubridActivator.getDefault().getPreferenceStore();
 	
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DATABASE_USE_OWNER_PREFIX", configuration.isUseOwnerPrefix());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DATABASE_DELIMITED_IDENTIFIER", configuration.getDelimitedIdentifier().getName());
		/*
		 * User Define Properties 
		 */
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DATABASE_USE_COMMENT", getCommentOption(configuration));
	}
	
	/**
	 * Restores the schema page like the database page, plus the schema create, drop and
	 * physical-properties switches and the comment choice from SCHEMA_USE_COMMENT. Example with
	 * nothing stored: owner prefix true, the double-quotation delimiter, all three schema switches
	 * true, and COMMENT added to the user-define list.
	 */
	public static ForwardConfiguration restoreSchemaFeatureConfiguration(){
		final IPreferenceStore store = CubridActivator.getDefault().getPreferenceStore();
		ForwardConfiguration configuration = getDefaultResoreSet();
		configuration.setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.SCHEMA_USE_OWNER_PREFIX"));
		String delimitedIdentifier = store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.SCHEMA_DELIMITED_IDENTIFIER");
		configuration.setDelimitedIdentifier(DelimitedIdentifier.getByName(delimitedIdentifier));
		// Each switch is read independently, so create may be on while drop is off; the store does
		// not tie the two together.
		configuration.setCreateSchema(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.CREATE_SCHEMA"));
		configuration.setDropSchema(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_SCHEMA"));
		configuration.setUseSchemaPhysicalProperties(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.USE_SCHEMA_PHYSICAL_PROPERTIES"));
		configuration.setShowLogicalNameToDescription(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.SHOW_LOGICAL_NAME_TO_DESCRIPTION"));
		
		UserDefineProperties udp = getCommentOption(store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.SCHEMA_USE_COMMENT"));
		if(udp != null){
			configuration.getUserDefineProperties().add(udp);
		}
		return configuration;
	}
	
	/**
	 * Mirrors restoreSchemaFeatureConfiguration by writing every key that method reads except the
	 * shared logical-name flag. A save followed by a restore therefore reproduces the schema
	 * switches, prefix, delimiter and a single comment choice. This method also requires a
	 * non-null delimited identifier.
	 */
	public static void saveSchemaFeatureConfiguration(ForwardConfiguration configuration){		
		final IPreferenceStore store = CubridActivator.getDefault().getPreferenceStore();
 	
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.SCHEMA_USE_OWNER_PREFIX", configuration.isUseOwnerPrefix());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.SCHEMA_DELIMITED_IDENTIFIER", configuration.getDelimitedIdentifier().getName());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.CREATE_SCHEMA", configuration.isCreateSchema());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_SCHEMA", configuration.isDropSchema());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.USE_SCHEMA_PHYSICAL_PROPERTIES", configuration.isUseSchemaPhysicalProperties());

		/*
		 * User Define Properties 
		 */
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.SCHEMA_USE_COMMENT", getCommentOption(configuration));
	}
	
	/**
	 * Restores the table page. Besides prefix and delimiter, it reads the table,
	 * user-defined-type, table physical-property, primary-key, check and foreign-key constraint,
	 * index and trigger switches, then the comment choice. It is the only restore that sets the
	 * trigger flags, which getDefaultResoreSet does not touch.
	 */
	public static ForwardConfiguration restoreTableFeatureConfiguration(){
		IPreferenceStore store = CubridActivator.getDefault().getPreferenceStore();

		ForwardConfiguration configuration = getDefaultResoreSet();
		configuration.setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.TABLE_FEATURE_USE_OWNER_PREFIX"));
		String delimitedIdentifier = store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.TABLE_FEATURE_DELIMITED_IDENTIFIER");
		configuration.setDelimitedIdentifier(DelimitedIdentifier.getByName(delimitedIdentifier));		
		configuration.setCreateTable(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.CREATE_TABLE"));
		configuration.setDropTable(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_TABLE"));
		// Because this key's default is false, a restore on a fresh store returns a table
		// configuration with user-defined types off and every other table switch on.
		configuration.setUseUserDefinedType(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.USE_USER_DEFINED_TYPE"));
		configuration.setUseTablePhysicalProperties(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.USE_TABLE_PHYSICAL_PROPERTIES"));
		configuration.setAddPrimaryKeyConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.ADD_PRIMARY_KEY_CONSTRAINT"));
		configuration.setDropPrimaryKeyConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_PRIMARY_KEY_CONSTRAINT"));
		configuration.setAddCheckConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.ADD_CHECK_CONSTRAINT"));
		configuration.setDropCheckConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_CHECK_CONSTRAINT"));
		configuration.setAddForeignKeyConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.ADD_FOREIGN_KEY_CONSTRAINT"));
		configuration.setDropForeignKeyConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_FOREIGN_KEY_CONSTRAINT"));
		// USE_CONSTRAINT_STATE is the stored form of the constraint physical-properties flag;
		// saveTableFeatureConfiguration writes it from isUseConstraintPhysicalProperties.
		configuration.setUseConstraintPhysicalProperties(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.USE_CONSTRAINT_STATE"));
		configuration.setCreateUniqueIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.CREATE_UNIQUE_INDEX"));
		configuration.setDropUniqueIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_UNIQUE_INDEX"));
		configuration.setCreateNonUniqueIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.CREATE_NON_UNIQUE_INDEX"));
		configuration.setDropNonUniqueIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_NON_UNIQUE_INDEX"));
		configuration.setCreateForeignKeyIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.CREATE_FOREIGN_KEY_INDEX"));
		configuration.setDropForeignKeyIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_FOREIGN_KEY_INDEX"));
		configuration.setUseIndexPhysicalProperties(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.USE_INDEX_PHYSICAL_PROPERTIES"));

		// The trigger switches belong to the table page; no other restore here reads them, so on
		// other pages they keep whatever value the new configuration starts with.
		configuration.setCreateTrigger(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.CREATE_TRIGGER"));
		configuration.setDropTrigger(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_TRIGGER"));		
		configuration.setShowLogicalNameToDescription(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.SHOW_LOGICAL_NAME_TO_DESCRIPTION"));
		
		/*
		 * User Define Properties 
		 */
		UserDefineProperties udp = getCommentOption(store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.TABLE_FEATURE_USE_COMMENT"));
		// The same null rule as in the other restores applies: an unmatched or "NONE" literal adds
		// nothing to the list.
		if(udp != null){
			configuration.getUserDefineProperties().add(udp);
		}
			
		return configuration;
	}
	
	/**
	 * Writes back exactly the keys that restoreTableFeatureConfiguration reads, except the shared
	 * logical-name flag, with USE_CONSTRAINT_STATE taking isUseConstraintPhysicalProperties. The
	 * configuration must have a non-null delimited identifier, since getName is called on it
	 * directly.
	 */
	public static void saveTableFeatureConfiguration(ForwardConfiguration configuration){		
		IPreferenceStore store = CubridActivator.getDefault().getPreferenceStore();
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.TABLE_FEATURE_USE_OWNER_PREFIX", configuration.isUseOwnerPrefix());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.TABLE_FEATURE_DELIMITED_IDENTIFIER", configuration.getDelimitedIdentifier().getName());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.CREATE_TABLE", configuration.isCreateTable());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_TABLE", configuration.isDropTable());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.USE_USER_DEFINED_TYPE", configuration.isUseUserDefinedType());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.USE_TABLE_PHYSICAL_PROPERTIES", configuration.isUseTablePhysicalProperties());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.ADD_PRIMARY_KEY_CONSTRAINT", configuration.isAddPrimaryKeyConstraint());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_PRIMARY_KEY_CONSTRAINT", configuration.isDropPrimaryKeyConstraint());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.ADD_CHECK_CONSTRAINT", configuration.isAddCheckConstraint());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_CHECK_CONSTRAINT", configuration.isDropCheckConstraint());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.ADD_FOREIGN_KEY_CONSTRAINT", configuration.isAddForeignKeyConstraint());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_FOREIGN_KEY_CONSTRAINT", configuration.isDropForeignKeyConstraint());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.USE_CONSTRAINT_STATE", configuration.isUseConstraintPhysicalProperties());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.CREATE_UNIQUE_INDEX", configuration.isCreateUniqueIndex());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_UNIQUE_INDEX", configuration.isDropUniqueIndex());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.CREATE_NON_UNIQUE_INDEX", configuration.isCreateNonUniqueIndex());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_NON_UNIQUE_INDEX", configuration.isDropNonUniqueIndex());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.CREATE_FOREIGN_KEY_INDEX", configuration.isCreateForeignKeyIndex());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_FOREIGN_KEY_INDEX", configuration.isDropForeignKeyIndex());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.USE_INDEX_PHYSICAL_PROPERTIES", configuration.isUseIndexPhysicalProperties());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.CREATE_TRIGGER", configuration.isCreateTrigger());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_TRIGGER", configuration.isDropTrigger());
		/*
		 * User Define Properties 
		 */		
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.TABLE_FEATURE_USE_COMMENT", getCommentOption(configuration));		
	}
	
	/**
	 * Reduces the configuration's user-define list to one stored literal, checking COMMENT first,
	 * then LOGICAL_NAME, then ALTERNATIVE_COMMENT. Example: a list holding LOGICAL_NAME and
	 * ALTERNATIVE_COMMENT stores the LOGICAL_NAME literal, and after a restore only LOGICAL_NAME
	 * is back in the list. Any other entries in the list are not stored.
	 */
	private static String getCommentOption(ForwardConfiguration configuration){
		// This fallback is written when the list holds none of the three values. On restore, the
		// String overload turns any text that matches none of their literals into null.
		String commentOption = "NONE";
		if(configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT)){
			commentOption = UserDefineProperties.COMMENT.getLiteral();
		} else if(configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME)){
			commentOption = UserDefineProperties.LOGICAL_NAME.getLiteral();
		} else if(configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT)){
			commentOption = UserDefineProperties.ALTERNATIVE_COMMENT.getLiteral();
		}
		return commentOption;
	}
	
	/**
	 * The inverse of the other overload. It matches the stored text against the three literals in
	 * the same order and returns the matching value, or null for anything else. That includes a
	 * null argument, because each literal is the receiver of equals.
	 */
	private static UserDefineProperties getCommentOption(String commentOption){
		
		if(UserDefineProperties.COMMENT.getLiteral().equals(commentOption)){
			return UserDefineProperties.COMMENT;
		} else if(UserDefineProperties.LOGICAL_NAME.getLiteral().equals(commentOption)){
			return UserDefineProperties.LOGICAL_NAME;
		} else if(UserDefineProperties.ALTERNATIVE_COMMENT.getLiteral().equals(commentOption)){
			return UserDefineProperties.ALTERNATIVE_COMMENT;
		}
		
		return null;
	}
	
	/**
	 * Restores the view page from prefix, delimiter, the view create, drop and physical-properties
	 * switches, and the shared logical-name flag. No comment key is read, so the user-define list
	 * stays as the factory created it.
	 */
	public static ForwardConfiguration restoreViewFeatureConfiguration(){
		final IPreferenceStore store = CubridActivator.getDefault().getPreferenceStore();
		ForwardConfiguration configuration = getDefaultResoreSet();
		configuration.setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.VIEW_FEATURE_USE_OWNER_PREFIX"));
		String delimitedIdentifier = store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.VIEW_FEATURE_DELIMITED_IDENTIFIER");
		configuration.setDelimitedIdentifier(DelimitedIdentifier.getByName(delimitedIdentifier));		
		configuration.setCreateView(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.CREATE_VIEW"));
		configuration.setDropView(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_VIEW"));
		configuration.setUseViewPhysicalProperties(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.USE_VIEW_PHYSICAL_PROPERTIES"));		
		configuration.setShowLogicalNameToDescription(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.SHOW_LOGICAL_NAME_TO_DESCRIPTION"));
		return configuration;
	}
	
	/**
	 * Writes the view prefix, delimiter and three view switches; like the restore, it stores no
	 * comment option for views. A non-null delimited identifier is required.
	 */
	public static void saveViewFeatureConfiguration(ForwardConfiguration configuration){		
		final IPreferenceStore store = CubridActivator.getDefault().getPreferenceStore();
 	
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.VIEW_FEATURE_USE_OWNER_PREFIX", configuration.isUseOwnerPrefix());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.VIEW_FEATURE_DELIMITED_IDENTIFIER", configuration.getDelimitedIdentifier().getName());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.CREATE_VIEW", configuration.isCreateView());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_VIEW", configuration.isDropView());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.USE_VIEW_PHYSICAL_PROPERTIES", configuration.isUseViewPhysicalProperties());
	}

	/**
	 * Restores the function page from prefix, delimiter, the create and drop function switches and
	 * the shared logical-name flag; no comment choice is restored for functions.
	 */
	public static ForwardConfiguration restoreFunctionFeatureConfiguration(){
		final IPreferenceStore store = CubridActivator.getDefault().getPreferenceStore();
		ForwardConfiguration configuration = getDefaultResoreSet();
		configuration.setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.FUNCTION_FEATURE_USE_OWNER_PREFIX"));
		String delimitedIdentifier = store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.FUNCTION_FEATURE_DELIMITED_IDENTIFIER");
		configuration.setDelimitedIdentifier(DelimitedIdentifier.getByName(delimitedIdentifier));		
		configuration.setCreateFunction(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.CREATE_FUNCTION"));
		configuration.setDropFunction(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_FUNCTION"));
		configuration.setShowLogicalNameToDescription(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.SHOW_LOGICAL_NAME_TO_DESCRIPTION"));
		return configuration;
	}
	
	/**
	 * Writes the four function keys that the restore reads besides the shared flag; a null
	 * delimited identifier would throw NullPointerException on getName.
	 */
	public static void saveFunctionFeatureConfiguration(ForwardConfiguration configuration){		
		final IPreferenceStore store = CubridActivator.getDefault().getPreferenceStore();
 	
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.FUNCTION_FEATURE_USE_OWNER_PREFIX", configuration.isUseOwnerPrefix());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.FUNCTION_FEATURE_DELIMITED_IDENTIFIER", configuration.getDelimitedIdentifier().getName());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.CREATE_FUNCTION", configuration.isCreateFunction());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_FUNCTION", configuration.isDropFunction());
	}
	
	/**
	 * Restores the procedure page the same way as the function page, from the PROCEDURE_FEATURE
	 * prefix and delimiter keys and the CREATE_PROCEDURE and DROP_PROCEDURE switches.
	 */
	public static ForwardConfiguration restoreProcedureFeatureConfiguration(){
		final IPreferenceStore store = CubridActivator.getDefault().getPreferenceStore();
		ForwardConfiguration configuration = getDefaultResoreSet();
		configuration.setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.PROCEDURE_FEATURE_USE_OWNER_PREFIX"));
		String delimitedIdentifier = store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.PROCEDURE_FEATURE_DELIMITED_IDENTIFIER");
		configuration.setDelimitedIdentifier(DelimitedIdentifier.getByName(delimitedIdentifier));		
		configuration.setCreateProcedure(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.CREATE_PROCEDURE"));
		configuration.setDropProcedure(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_PROCEDURE"));
		configuration.setShowLogicalNameToDescription(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.SHOW_LOGICAL_NAME_TO_DESCRIPTION"));
		return configuration;
	}
	
	/**
	 * Writes the procedure prefix, delimiter and create/drop switches; the same non-null delimited
	 * identifier requirement applies here.
	 */
	public static void saveProcedureFeatureConfiguration(ForwardConfiguration configuration){		
		final IPreferenceStore store = CubridActivator.getDefault().getPreferenceStore();
 	
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.PROCEDURE_FEATURE_USE_OWNER_PREFIX", configuration.isUseOwnerPrefix());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.PROCEDURE_FEATURE_DELIMITED_IDENTIFIER", configuration.getDelimitedIdentifier().getName());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.CREATE_PROCEDURE", configuration.isCreateProcedure());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.cubrid.DROP_PROCEDURE", configuration.isDropProcedure());		
	}
	
}
