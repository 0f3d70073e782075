/*
 * Sets default values for Tibero forward-engineering options in the plugin's preference store and
 * converts between stored values and ForwardConfiguration objects for two scopes: schema features
 * and table features. Every method works on the same store from TiberoCoreActivator, under string
 * keys that share the prefix "com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.".
 * Each restore method builds a new configuration from the store, and the matching save method
 * writes back the values that restore reads from the scope's own keys. The single comment option
 * is stored as one string and converted in both directions by the two getCommentOption overloads.
 */
package com.quavoto.exerd.product.tibero.propertypage.prefrence;

import com.quavoto.exerd.product.tibero.core.TiberoCoreActivator;
import com.quavoto.exerd.product.tibero.forward.model.core.DelimitedIdentifier;
import com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.tibero.forward.model.core.TiberoForwardFactory;
import com.quavoto.exerd.product.tibero.forward.model.core.UserDefineProperties;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

public class PropertyPagePreferenceManager extends AbstractPreferenceInitializer {

	/**
	 * Uses setDefault only, so a value the user has already saved is never replaced. It only sets
	 * what the getBoolean and getString calls in the restore methods return for keys that hold no
	 * stored value.
	 */
	@Override
	public void initializeDefaultPreferences() {
		IPreferenceStore store = TiberoCoreActivator.getDefault().getPreferenceStore();
		
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DATABASE_USE_OWNER_PREFIX", true);
		// Delimiter defaults are stored as the enum's name rather than its literal, because the
		// restore methods convert them back with DelimitedIdentifier.getByName.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DATABASE_DELIMITED_IDENTIFIER", DelimitedIdentifier.DOUBLE_QUOTATION.getName());
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.SCHEMA_USE_OWNER_PREFIX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.SCHEMA_DELIMITED_IDENTIFIER", DelimitedIdentifier.DOUBLE_QUOTATION.getName());
		
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.TABLE_FEATURE_USE_OWNER_PREFIX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.TABLE_FEATURE_DELIMITED_IDENTIFIER", DelimitedIdentifier.DOUBLE_QUOTATION.getName());
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.CREATE_TABLE", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_TABLE", true);
		// In this block only USE_USER_DEFINED_TYPE and DROP_PRIMARY_KEY_INDEX default to false. A
		// fresh store therefore restores a table configuration with every other table, constraint
		// and index switch turned on.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.USE_USER_DEFINED_TYPE", false);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.USE_TABLE_PHYSICAL_PROPERTIES", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.ADD_PRIMARY_KEY_CONSTRAINT", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_PRIMARY_KEY_CONSTRAINT", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.ADD_UNIQUE_CONSTRAINT", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_UNIQUE_CONSTRAINT", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.ADD_CHECK_CONSTRAINT", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_CHECK_CONSTRAINT", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.ADD_FOREIGN_KEY_CONSTRAINT", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_FOREIGN_KEY_CONSTRAINT", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.USE_CONSTRAINT_STATE", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.CREATE_PRIMARY_KEY_INDEX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_PRIMARY_KEY_INDEX", false);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.CREATE_UNIQUE_INDEX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_UNIQUE_INDEX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.CREATE_NON_UNIQUE_INDEX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_NON_UNIQUE_INDEX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.CREATE_FOREIGN_KEY_INDEX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_FOREIGN_KEY_INDEX", true);
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.USE_INDEX_PHYSICAL_PROPERTIES", true);
		// Both restore methods read this one key, so the schema and table scopes share a single
		// logical-name-to-description setting. Neither save method shown writes it. The two
		// comment-option keys get no default here, so until a save method runs, restoring them
		// yields no comment property.
		store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.SHOW_LOGICAL_NAME_TO_DESCRIPTION", true);
	}

	/**
	 * Builds a schema-scope configuration. Only the owner prefix, the delimiter, the logical-name
	 * flag and the comment option come from the store. Every database, user-defined-type, table,
	 * constraint and index switch set below is forced to false, whatever the table-scope keys
	 * hold.
	 */
	public static ForwardConfiguration restoreSchemaFeatureConfiguration() {
		IPreferenceStore store = TiberoCoreActivator.getDefault().getPreferenceStore();
		
		// A new object is created on every call, so callers can change the result without
		// affecting the store or any earlier result.
		ForwardConfiguration configuration = TiberoForwardFactory.eINSTANCE.createForwardConfiguration();
		configuration.setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.SCHEMA_USE_OWNER_PREFIX"));
		
		String delimitedIdentifier = store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.SCHEMA_DELIMITED_IDENTIFIER");
		// getByName matches the stored text exactly against enum names. The store's value must
		// therefore be a name such as the one the default sets or the one the save methods write.
		configuration.setDelimitedIdentifier(DelimitedIdentifier.getByName(delimitedIdentifier));
		
		configuration.setCreateDatabase(false);
		configuration.setDropDatabase(false);
		configuration.setCreateUserDefinedType(false);
		configuration.setDropUserDefinedType(false);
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
		configuration.setShowLogicalNameToDescription(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.SHOW_LOGICAL_NAME_TO_DESCRIPTION"));
		// The stored string is mapped back to at most one UserDefineProperties value. Text that
		// matches none of the three literals gives null, and the check below then leaves the list
		// untouched.
		UserDefineProperties udp = getCommentOption(store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.SCHEMA_USE_COMMENT"));
		if (udp != null) {
			configuration.getUserDefineProperties().add(udp);
		}
		
		return configuration;
	}
	
	/**
	 * Saves only the three schema-scope values that restore reads from schema keys. The
	 * forced-false switches are not persisted, so restoring, saving and restoring again gives the
	 * same configuration. getDelimitedIdentifier must not be null, because its name is read
	 * without a check.
	 */
	public static void saveSchemaFeatureConfiguration(ForwardConfiguration configuration) {
		IPreferenceStore store = TiberoCoreActivator.getDefault().getPreferenceStore();
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.SCHEMA_USE_OWNER_PREFIX", configuration.isUseOwnerPrefix());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.SCHEMA_DELIMITED_IDENTIFIER", configuration.getDelimitedIdentifier().getName());
		// Of all the user-defined properties, only the comment option is kept, collapsed to one
		// string by the overload that takes a configuration.
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.SCHEMA_USE_COMMENT", getCommentOption(configuration));
	}
	
	/**
	 * Builds a table-scope configuration. Database, schema and user-defined-type creation and
	 * dropping are forced off. The table, constraint and index switches each come from their own
	 * table-scope key, so a save followed by a restore brings back every switch that
	 * saveTableFeatureConfiguration writes.
	 */
	public static ForwardConfiguration restoreTableFeatureConfiguration() {
		IPreferenceStore store = TiberoCoreActivator.getDefault().getPreferenceStore();
		
		ForwardConfiguration configuration = TiberoForwardFactory.eINSTANCE.createForwardConfiguration();
		// Table scope has its own owner-prefix and delimiter keys, separate from the SCHEMA_ keys.
		// Changing one scope's settings does not change the other's.
		configuration.setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.TABLE_FEATURE_USE_OWNER_PREFIX"));
		
		String delimitedIdentifier = store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.TABLE_FEATURE_DELIMITED_IDENTIFIER");
		configuration.setDelimitedIdentifier(DelimitedIdentifier.getByName(delimitedIdentifier));
		
		configuration.setCreateDatabase(false);
		configuration.setDropDatabase(false);
		configuration.setCreateSchema(false);
		configuration.setDropSchema(false);
		configuration.setCreateUserDefinedType(false);
		configuration.setDropUserDefinedType(false);
		configuration.setCreateTable(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.CREATE_TABLE"));
		configuration.setDropTable(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_TABLE"));
		configuration.setUseUserDefinedType(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.USE_USER_DEFINED_TYPE"));
		configuration.setUseTablePhysicalProperties(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.USE_TABLE_PHYSICAL_PROPERTIES"));
		configuration.setAddPrimaryKeyConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.ADD_PRIMARY_KEY_CONSTRAINT"));
		configuration.setDropPrimaryKeyConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_PRIMARY_KEY_CONSTRAINT"));
		configuration.setAddUniqueConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.ADD_UNIQUE_CONSTRAINT"));
		configuration.setDropUniqueConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_UNIQUE_CONSTRAINT"));
		configuration.setAddCheckConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.ADD_CHECK_CONSTRAINT"));
		configuration.setDropCheckConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_CHECK_CONSTRAINT"));
		configuration.setAddForeignKeyConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.ADD_FOREIGN_KEY_CONSTRAINT"));
		configuration.setDropForeignKeyConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_FOREIGN_KEY_CONSTRAINT"));
		// The USE_CONSTRAINT_STATE key feeds setUseConstraintPhysicalProperties. The key name and
		// the setter name differ, so a rename must keep this line and the matching setValue in
		// saveTableFeatureConfiguration in step.
		configuration.setUseConstraintPhysicalProperties(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.USE_CONSTRAINT_STATE"));
		configuration.setCreatePrimaryIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.CREATE_PRIMARY_KEY_INDEX"));
		configuration.setDropPrimaryIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_PRIMARY_KEY_INDEX"));
		configuration.setCreateUniqueIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.CREATE_UNIQUE_INDEX"));
		configuration.setDropUniqueIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_UNIQUE_INDEX"));
		configuration.setCreateNonUniqueIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.CREATE_NON_UNIQUE_INDEX"));
		configuration.setDropNonUniqueIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_NON_UNIQUE_INDEX"));
		configuration.setCreateForeignKeyIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.CREATE_FOREIGN_KEY_INDEX"));
		configuration.setDropForeignKeyIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_FOREIGN_KEY_INDEX"));
		configuration.setUseIndexPhysicalProperties(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.USE_INDEX_PHYSICAL_PROPERTIES"));
		configuration.setShowLogicalNameToDescription(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.SHOW_LOGICAL_NAME_TO_DESCRIPTION"));
		// The table scope reads its own comment-option key, so the schema and table scopes can
		// keep different comment choices.
		UserDefineProperties udp = getCommentOption(store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.TABLE_FEATURE_USE_COMMENT"));
		if (udp != null) {
			configuration.getUserDefineProperties().add(udp);
		}
		
		return configuration;
	}
	
	/**
	 * Writes back each table-scope switch that restoreTableFeatureConfiguration reads from a table
	 * key, plus the owner prefix, the delimiter and the comment option. The switches that restore
	 * forces to false are not written. As in the schema save, getDelimitedIdentifier must not be
	 * null.
	 */
	public static void saveTableFeatureConfiguration(ForwardConfiguration configuration) {
		IPreferenceStore store = TiberoCoreActivator.getDefault().getPreferenceStore();
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.TABLE_FEATURE_USE_OWNER_PREFIX", configuration.isUseOwnerPrefix());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.TABLE_FEATURE_DELIMITED_IDENTIFIER", configuration.getDelimitedIdentifier().getName());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.CREATE_TABLE", configuration.isCreateTable());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_TABLE", configuration.isDropTable());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.USE_USER_DEFINED_TYPE", configuration.isUseUserDefinedType());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.USE_TABLE_PHYSICAL_PROPERTIES", configuration.isUseTablePhysicalProperties());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.ADD_PRIMARY_KEY_CONSTRAINT", configuration.isAddPrimaryKeyConstraint());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_PRIMARY_KEY_CONSTRAINT", configuration.isDropPrimaryKeyConstraint());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.ADD_UNIQUE_CONSTRAINT", configuration.isAddUniqueConstraint());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_UNIQUE_CONSTRAINT", configuration.isDropUniqueConstraint());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.ADD_CHECK_CONSTRAINT", configuration.isAddCheckConstraint());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_CHECK_CONSTRAINT", configuration.isDropCheckConstraint());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.ADD_FOREIGN_KEY_CONSTRAINT", configuration.isAddForeignKeyConstraint());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_FOREIGN_KEY_CONSTRAINT", configuration.isDropForeignKeyConstraint());
		// isUseConstraintPhysicalProperties is stored under USE_CONSTRAINT_STATE, mirroring the
		// key the table restore reads.
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.USE_CONSTRAINT_STATE", configuration.isUseConstraintPhysicalProperties());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.CREATE_PRIMARY_KEY_INDEX", configuration.isCreatePrimaryIndex());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_PRIMARY_KEY_INDEX", configuration.isDropPrimaryIndex());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.CREATE_UNIQUE_INDEX", configuration.isCreateUniqueIndex());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_UNIQUE_INDEX", configuration.isDropUniqueIndex());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.CREATE_NON_UNIQUE_INDEX", configuration.isCreateNonUniqueIndex());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_NON_UNIQUE_INDEX", configuration.isDropNonUniqueIndex());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.CREATE_FOREIGN_KEY_INDEX", configuration.isCreateForeignKeyIndex());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.DROP_FOREIGN_KEY_INDEX", configuration.isDropForeignKeyIndex());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.USE_INDEX_PHYSICAL_PROPERTIES", configuration.isUseIndexPhysicalProperties());
		store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.tibero.TABLE_FEATURE_USE_COMMENT", getCommentOption(configuration));
	}
	
	/**
	 * Reduces the configuration's user-defined property list to one string for the store. When
	 * several comment-related values are present, COMMENT takes precedence over LOGICAL_NAME, and
	 * LOGICAL_NAME over ALTERNATIVE_COMMENT. For example, a list holding both LOGICAL_NAME and
	 * ALTERNATIVE_COMMENT is saved as LOGICAL_NAME's literal. After a restore, the list then holds
	 * LOGICAL_NAME alone.
	 */
	private static String getCommentOption(ForwardConfiguration configuration) {
		// "NONE" is written when none of the three values is present, including when the list is
		// empty.
		String commentOption = "NONE";
		if (configuration.getUserDefineProperties().contains(UserDefineProperties.COMMENT)) {
			// The literal, not the name, is stored here. The reverse overload compares against
			// getLiteral, so the two must stay consistent.
			commentOption = UserDefineProperties.COMMENT.getLiteral();
		} else if (configuration.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME)) {
			commentOption = UserDefineProperties.LOGICAL_NAME.getLiteral();
		} else if (configuration.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT)) {
			commentOption = UserDefineProperties.ALTERNATIVE_COMMENT.getLiteral();
		}
		
		return commentOption;
	}
	
	/**
	 * The reverse of the overload above. It returns the value whose literal equals the stored text
	 * exactly and case-sensitively. A null argument falls through every equals check and returns
	 * null, so callers must check the result before adding it, as both restore methods do.
	 */
	private static UserDefineProperties getCommentOption(String commentOption) {
		if (UserDefineProperties.COMMENT.getLiteral().equals(commentOption)) {
			return UserDefineProperties.COMMENT;
		} else if (UserDefineProperties.LOGICAL_NAME.getLiteral().equals(commentOption)) {
			return UserDefineProperties.LOGICAL_NAME;
		} else if (UserDefineProperties.ALTERNATIVE_COMMENT.getLiteral().equals(commentOption)) {
			return UserDefineProperties.ALTERNATIVE_COMMENT;
		}
		
		// Reached for any text that matches none of the three literals, including the "NONE"
		// marker unless a literal happens to equal it.
		return null;
	}
}
