/*
 * Saves and restores the Oracle 10g forward-generation options that each property page edits, and
 * registers their defaults in the plug-in's preference store. Each page has a save/restore pair.
 * The save method copies fields of a ForwardRequest into string-keyed store entries. The restore
 * method starts from getDefaultForwardRequest, which clears the main create/drop flags, and then
 * reads back only that page's keys. All state lives in that one store, and some keys are shared:
 * CREATE_TRIGGER and DROP_TRIGGER are written by the database, table and view pages, and
 * USE_COMMENT by the table and view pages. Saving one of these pages therefore changes what the
 * others restore.
 */
package com.quavoto.exerd.product.oracle10g.preference;

import com.quavoto.exerd.product.Oracle10gPlugin;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.CommentOption;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.DescriptionOption;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.ForwardRequest;
import com.quavoto.exerd.product.oracle10g.oracleForwardModel.OracleForwardFactory;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * The class keeps no fields of its own, so every static save and restore method works through the
 * store. An instance is needed only for the AbstractPreferenceInitializer hook that fills in the
 * defaults.
 */
public class PropertyPagePreferenceManager extends AbstractPreferenceInitializer {

    /**
     * Registers defaults only; setDefault fills the default layer and never overwrites a value the
     * user has saved. The VIEW_, FUNCTION_ and PROCEDURE_ owner prefix and the view description
     * default as the table's do; their delimited-identifier keys get no default and read false
     * until the first save, as the table's quote default.
     */
    @Override
    public void initializeDefaultPreferences() {
        // This is the same plug-in store that every save and restore method below uses. The
        // defaults set here are what its getBoolean and getString calls return for a key that has
        // never been saved.
        IPreferenceStore store = Oracle10gPlugin.getDefault().getPreferenceStore();

        // This owner-prefix key belongs to the table page only. The view, function and procedure
        // pages each read and write their own prefixed key.
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_OWNER_PREFIX", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_QUOTE_FOR_NAME_FOR_TABLE", false);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_QUOTE_FOR_NAME_FOR_TABLESPACE", false);

        // Together with the trigger defaults below, this means a database page that has never been
        // saved restores with tablespace and trigger create and drop all true.
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_TABLESPACE", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_TABLESPACE", true);

        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_VIEW", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_VIEW", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_VIEW_PHYSICAL_PROPERTIES", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.VIEW_USE_OWNER_PREFIX", true);

        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_TRIGGER", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_TRIGGER", true);

        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_FUNCTION", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_FUNCTION", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_PROCEDURE", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_PROCEDURE", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.FUNCTION_USE_OWNER_PREFIX", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.PROCEDURE_USE_OWNER_PREFIX", true);

        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_TABLE", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_TABLE", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_TABLE_PHYSICAL_PROPERTY", false);

        // These defaults are deliberately uneven. A table page that has never been saved restores
        // with primary-key and foreign-key constraints added but not dropped, while unique and
        // check constraints are both added and dropped.
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.ADD_PRIMARY_KEY_CONSTRAINT", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_PRIMARY_KEY_CONSTRAINT", false);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.ADD_FOREIGN_KEY_CONSTRAINT", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_FOREIGN_KEY_CONSTRAINT", false);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.ADD_UNIQUE_CONSTRAINT", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_UNIQUE_CONSTRAINT", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.ADD_CHECK_CONSTRAINT", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_CHECK_CONSTRAINT", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_CONSTRAINT_STATE", false);

        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_PRIMARY_KEY_INDEX", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_PRIMARY_KEY_INDEX", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_FOREIGN_KEY_INDEX", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_FOREIGN_KEY_INDEX", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_UNIQUE_INDEX", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_UNIQUE_INDEX", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_NON_UNIQUE_INDEX", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_NON_UNIQUE_INDEX", true);
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_INDEX_PHYSICAL_PROPERTY", false);

        // Enum-like options are stored as their getName strings, because the store holds only
        // primitives and strings. Each restore turns the string back into an option with
        // getByName, so a first table or view restore gets ALTERNATIVE_COMMENT_FIRST.
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_COMMENT", CommentOption.ALTERNATIVE_COMMENT_FIRST.getName());
        // Each page has its own description key, so choosing a description on the table page
        // leaves the tablespace and view choices unchanged.
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_DESCRIPTION_FOR_TABLE", DescriptionOption.LOGICAL_NAME.getName());
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_DESCRIPTION_FOR_TABLESPACE", DescriptionOption.LOGICAL_NAME.getName());
        store.setDefault("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_DESCRIPTION_FOR_VIEW", DescriptionOption.LOGICAL_NAME.getName());
    }

    // DatabaseFeatureConfiguration
    /**
     * データベースの設定を保存します
     * @param request 保存設定
     */
    public static void saveDatabaseFeatureConfiguration(ForwardRequest request) {
        // This method writes only the tablespace and trigger entries. All other fields of the
        // request are ignored here.
        IPreferenceStore store = Oracle10gPlugin.getDefault().getPreferenceStore();

        // The request's single quote flag goes to the tablespace key here, while the table page
        // writes the same flag to USE_QUOTE_FOR_NAME_FOR_TABLE. The two pages keep separate quote
        // settings even though ForwardRequest has one field.
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_QUOTE_FOR_NAME_FOR_TABLESPACE", request.isUseQuoteForName());

        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_TABLESPACE", request.isCreateTablespace());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_TABLESPACE", request.isDropTablespace());


        // The trigger keys are shared with the table and view pages, so the last save wins. For
        // example, saving false here makes a later restoreTableFeatureConfiguration or
        // restoreViewFeatureConfiguration return createTrigger false as well.
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_TRIGGER", request.isCreateTrigger());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_TRIGGER", request.isDropTrigger());

        // getUseDescription must be non-null here, because getName is called on its result. The
        // name is read back at the restore below.
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_DESCRIPTION_FOR_TABLESPACE", request.getUseDescription().getName());
    }

    /**
     * データベースの設定を復元します
     */
    public static ForwardRequest restoreDatabaseFeatureConfiguration() {
        IPreferenceStore store = Oracle10gPlugin.getDefault().getPreferenceStore();

        // The default request must be built first. It sets every flag the page does not own to
        // false, and the reads below then overwrite only this page's flags. Doing the reads before
        // it would wipe them.
        ForwardRequest request = getDefaultForwardRequest();

        // This must read the exact key written by the save above. Because the keys are repeated
        // string literals, a spelling difference in either place would quietly break the round
        // trip and return the default instead.
        request.setUseQuoteForName(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_QUOTE_FOR_NAME_FOR_TABLESPACE"));

        request.setCreateTablespace(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_TABLESPACE"));
        request.setDropTablespace(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_TABLESPACE"));

        request.setCreateTrigger(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_TRIGGER"));
        request.setDropTrigger(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_TRIGGER"));

        // The description's name string, as stored, is turned back into an option. With no saved
        // value the registered default, LOGICAL_NAME's name, is used.
        request.setUseDescription(DescriptionOption.getByName(store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_DESCRIPTION_FOR_TABLESPACE")));

        return request;
    }

    // TableFeatureConfiguration
    /**
     * テーブルの設定を保存します
     * @param request 保存設定
     */
    public static void saveTableFeatureConfiguration(ForwardRequest request) {
        IPreferenceStore store = Oracle10gPlugin.getDefault().getPreferenceStore();

        // The table page has the widest save. It covers the owner prefix, quoting, table and
        // trigger flags, constraints, indexes, the comment choice and the description.
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_OWNER_PREFIX", request.isUseOwnerPrefix());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_QUOTE_FOR_NAME_FOR_TABLE", request.isUseQuoteForName());

        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_TABLE", request.isCreateTable());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_TABLE", request.isDropTable());
        // These are the same trigger keys the database and view pages write, so saving the table
        // page overrides their trigger choices too.
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_TRIGGER", request.isCreateTrigger());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_TRIGGER", request.isDropTrigger());

        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_TABLE_PHYSICAL_PROPERTY", request.isUseTablePhysicalProperty());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.ADD_PRIMARY_KEY_CONSTRAINT", request.isAddPrimaryKeyConstraint());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_PRIMARY_KEY_CONSTRAINT", request.isDropPrimaryKeyConstraint());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.ADD_FOREIGN_KEY_CONSTRAINT", request.isAddForeignKeyConstraint());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_FOREIGN_KEY_CONSTRAINT", request.isDropForeignKeyConstraint());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.ADD_UNIQUE_CONSTRAINT", request.isAddUniqueConstraint());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_UNIQUE_CONSTRAINT", request.isDropUniqueConstraint());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.ADD_CHECK_CONSTRAINT", request.isAddCheckConstraint());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_CHECK_CONSTRAINT", request.isDropCheckConstraint());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_CONSTRAINT_STATE", request.isUseConstraintState());

        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_PRIMARY_KEY_INDEX", request.isCreatePrimaryKeyIndex());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_PRIMARY_KEY_INDEX", request.isDropPrimaryKeyIndex());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_FOREIGN_KEY_INDEX", request.isCreateForeignKeyIndex());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_FOREIGN_KEY_INDEX", request.isDropForeignKeyIndex());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_UNIQUE_INDEX", request.isCreateUniqueIndex());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_UNIQUE_INDEX", request.isDropUniqueIndex());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_NON_UNIQUE_INDEX", request.isCreateNonUniqueIndex());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_NON_UNIQUE_INDEX", request.isDropNonUniqueIndex());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_INDEX_PHYSICAL_PROPERTY", request.isUseIndexPhysicalProperty());

        // Only the first comment option is stored. For example, a list of [A, B] saves just A's
        // name, and the next restore returns a list whose added entry is A alone.
        if (request.getCommentOptions().size() > 0) {
            store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_COMMENT", request.getCommentOptions().get(0).getName());
        } else {
            // An empty list is stored as NONE's name rather than left unchanged. This way "no
            // comment" survives a restore instead of falling back to the ALTERNATIVE_COMMENT_FIRST
            // default.
            store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_COMMENT", CommentOption.NONE.getName());
        }

        // The description is written under the table key only. As in the database save,
        // getUseDescription must not be null.
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_DESCRIPTION_FOR_TABLE", request.getUseDescription().getName());
    }

    /**
     * テーブルの設定を復元します
     */
    public static ForwardRequest restoreTableFeatureConfiguration() {
        IPreferenceStore store = Oracle10gPlugin.getDefault().getPreferenceStore();

        // As in every restore, the request comes from getDefaultForwardRequest first, so any flag
        // not read below stays false rather than keeping whatever the factory chose.
        ForwardRequest request = getDefaultForwardRequest();

        request.setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_OWNER_PREFIX"));
        request.setUseQuoteForName(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_QUOTE_FOR_NAME_FOR_TABLE"));

        request.setCreateTable(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_TABLE"));
        request.setDropTable(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_TABLE"));

        request.setCreateTrigger(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_TRIGGER"));
        request.setDropTrigger(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_TRIGGER"));


        request.setUseTablePhysicalProperty(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_TABLE_PHYSICAL_PROPERTY"));
        request.setAddPrimaryKeyConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.ADD_PRIMARY_KEY_CONSTRAINT"));
        request.setDropPrimaryKeyConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_PRIMARY_KEY_CONSTRAINT"));
        request.setAddForeignKeyConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.ADD_FOREIGN_KEY_CONSTRAINT"));
        request.setDropForeignKeyConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_FOREIGN_KEY_CONSTRAINT"));
        request.setAddUniqueConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.ADD_UNIQUE_CONSTRAINT"));
        request.setDropUniqueConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_UNIQUE_CONSTRAINT"));
        request.setAddCheckConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.ADD_CHECK_CONSTRAINT"));
        request.setDropCheckConstraint(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_CHECK_CONSTRAINT"));
        request.setUseConstraintState(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_CONSTRAINT_STATE"));

        request.setCreatePrimaryKeyIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_PRIMARY_KEY_INDEX"));
        request.setDropPrimaryKeyIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_PRIMARY_KEY_INDEX"));
        request.setCreateForeignKeyIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_FOREIGN_KEY_INDEX"));
        request.setDropForeignKeyIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_FOREIGN_KEY_INDEX"));
        request.setCreateUniqueIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_UNIQUE_INDEX"));
        request.setDropUniqueIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_UNIQUE_INDEX"));
        request.setCreateNonUniqueIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_NON_UNIQUE_INDEX"));
        request.setDropNonUniqueIndex(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_NON_UNIQUE_INDEX"));
        request.setUseIndexPhysicalProperty(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_INDEX_PHYSICAL_PROPERTY"));

        // The restore adds one option to the list returned by getCommentOptions instead of
        // replacing it. The saved name, or ALTERNATIVE_COMMENT_FIRST's when nothing was saved, is
        // mapped back through getByName.
        request.getCommentOptions().add(CommentOption.getByName(store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_COMMENT")));

        request.setUseDescription(DescriptionOption.getByName(store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_DESCRIPTION_FOR_TABLE")));

        return request;
    }

    // ViewFeatureConfiguration
    /**
     * ビューの設定を保存します
     * @param request 保存設定
     */
    public static void saveViewFeatureConfiguration(ForwardRequest request) {
        IPreferenceStore store = Oracle10gPlugin.getDefault().getPreferenceStore();

        // The view page keeps its own owner-prefix and quote keys. Its comment and trigger
        // entries, however, are shared with other pages.
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.VIEW_USE_OWNER_PREFIX", request.isUseOwnerPrefix());
        // This delimiter key gets no default at initialization. Until this line has run once, the
        // restore below reads false.
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.VIEW_DELIMITED_IDENTIFIER", request.isUseQuoteForName());

        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_VIEW", request.isCreateView());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_VIEW", request.isDropView());
        // Writing the shared trigger keys here changes what the database and table pages restore
        // next.
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_TRIGGER", request.isCreateTrigger());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_TRIGGER", request.isDropTrigger());

        // This is the same USE_COMMENT key the table save writes, with the same rule: only the
        // first option is kept, and an empty list is stored as NONE. Saving the view page
        // therefore also changes the table page's restored comment choice.
        if (request.getCommentOptions().size() > 0) {
            store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_COMMENT", request.getCommentOptions().get(0).getName());
        } else {
            store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_COMMENT", CommentOption.NONE.getName());
        }

        // The view description has its own key, so this does not disturb the table or tablespace
        // descriptions.
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_DESCRIPTION_FOR_VIEW", request.getUseDescription().getName());
    }

    /**
     * ビューの設定を復元します
     */
    public static ForwardRequest restoreViewFeatureConfiguration() {
        IPreferenceStore store = Oracle10gPlugin.getDefault().getPreferenceStore();
        ForwardRequest request = getDefaultForwardRequest();

        // The owner prefix defaults to true; the delimiter key has no registered default and reads
        // false until the view page has been saved once.
        request.setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.VIEW_USE_OWNER_PREFIX"));
        request.setUseQuoteForName(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.VIEW_DELIMITED_IDENTIFIER"));

        // One option is added, mapped from the comment name that was last saved by either the view
        // page or the table page.
        request.getCommentOptions().add(CommentOption.getByName(store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_COMMENT")));
        request.setUseDescription(DescriptionOption.getByName(store.getString("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.USE_DESCRIPTION_FOR_VIEW")));

        // Only the view, trigger, prefix, quote, comment and description values are read. The
        // table, index, function, procedure and tablespace flags stay false from the default
        // request.
        request.setCreateView(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_VIEW"));
        request.setDropView(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_VIEW"));
        request.setCreateTrigger(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_TRIGGER"));
        request.setDropTrigger(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_TRIGGER"));

        return request;
    }

    // FunctionFeatureConfiguration
    /**
     * ファンクションの設定を保存します
     * @param request 保存設定
     */
    public static void saveFunctionFeatureConfiguration(ForwardRequest request) {
        IPreferenceStore store = Oracle10gPlugin.getDefault().getPreferenceStore();

        // The function page writes only four entries and touches no shared key. Saving it never
        // affects another page.
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.FUNCTION_USE_OWNER_PREFIX", request.isUseOwnerPrefix());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.FUNCTION_DELIMITED_IDENTIFIER", request.isUseQuoteForName());

        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_FUNCTION", request.isCreateFunction());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_FUNCTION", request.isDropFunction());
    }

    /**
     * ファンクションの設定を復元します
     */
    public static ForwardRequest restoreFunctionFeatureConfiguration() {
        IPreferenceStore store = Oracle10gPlugin.getDefault().getPreferenceStore();
        ForwardRequest request = getDefaultForwardRequest();

        // The owner prefix defaults to true; the delimiter reads false until saved.
        request.setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.FUNCTION_USE_OWNER_PREFIX"));
        request.setUseQuoteForName(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.FUNCTION_DELIMITED_IDENTIFIER"));

        // Only the function flags, owner prefix and quoting are read. Every other create or drop
        // flag in the returned request remains false.
        request.setCreateFunction(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_FUNCTION"));
        request.setDropFunction(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_FUNCTION"));

        return request;
    }

    // ProcedureFeatureConfiguration
    /**
     * プロシージャの設定を保存します
     * @param request 保存設定
     */
    public static void saveProcedureFeatureConfiguration(ForwardRequest request) {
        IPreferenceStore store = Oracle10gPlugin.getDefault().getPreferenceStore();

        // Like the function page, the procedure page owns all four of its keys.
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.PROCEDURE_USE_OWNER_PREFIX", request.isUseOwnerPrefix());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.PROCEDURE_DELIMITED_IDENTIFIER", request.isUseQuoteForName());

        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_PROCEDURE", request.isCreateProcedure());
        store.setValue("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_PROCEDURE", request.isDropProcedure());
    }

    /**
     * プロシージャの設定を復元します
     */
    public static ForwardRequest restoreProcedureFeatureConfiguration() {
        IPreferenceStore store = Oracle10gPlugin.getDefault().getPreferenceStore();
        ForwardRequest request = getDefaultForwardRequest();

        // The owner prefix defaults to true; the delimiter reads false until saved.
        request.setUseOwnerPrefix(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.PROCEDURE_USE_OWNER_PREFIX"));
        request.setUseQuoteForName(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.PROCEDURE_DELIMITED_IDENTIFIER"));

        // Only the procedure flags, owner prefix and quoting come from the store. The rest stay as
        // getDefaultForwardRequest left them.
        request.setCreateProcedure(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.CREATE_PROCEDURE"));
        request.setDropProcedure(store.getBoolean("com.quavoto.exerd.preference.PropertyPagePrefConstants.oracle10g.DROP_PROCEDURE"));

        return request;
    }

    /**
     * 生成・削除などの主な設定をfalseにしたインスタンスを返します
     */
    public static ForwardRequest getDefaultForwardRequest() {
        // A new request is created on each call, so the caller of a restore gets an object that no
        // other page's restore shares. Owner prefix, quoting, description and comment options are
        // not set here, so they keep whatever values the factory gives.
        ForwardRequest request = OracleForwardFactory.eINSTANCE.createForwardRequest();

        // View and trigger flags are cleared. The view, table and database restores turn triggers
        // back on from the store, but the function and procedure restores leave them false.
        request.setCreateView(false);
        request.setDropView(false);
        request.setCreateTrigger(false);
        request.setDropTrigger(false);

        request.setCreateFunction(false);
        request.setDropFunction(false);

        request.setCreateProcedure(false);
        request.setDropProcedure(false);

        // Table and constraint flags are cleared. Only restoreTableFeatureConfiguration reads them
        // back.
        request.setCreateTable(false);
        request.setDropTable(false);
        request.setUseTablePhysicalProperty(false);
        request.setAddPrimaryKeyConstraint(false);
        request.setDropPrimaryKeyConstraint(false);
        request.setAddForeignKeyConstraint(false);
        request.setDropForeignKeyConstraint(false);
        request.setAddUniqueConstraint(false);
        request.setDropUniqueConstraint(false);
        request.setAddCheckConstraint(false);
        request.setDropCheckConstraint(false);
        request.setUseConstraintState(false);

        // Primary-key, foreign-key, unique and non-unique index flags are cleared here. The table
        // restore then sets every index flag from the store.
        request.setCreatePrimaryKeyIndex(false);
        request.setDropPrimaryKeyIndex(false);
        request.setCreateForeignKeyIndex(false);
        request.setDropForeignKeyIndex(false);
        request.setCreateUniqueIndex(false);
        request.setDropUniqueIndex(false);
        request.setCreateNonUniqueIndex(false);
        request.setDropNonUniqueIndex(false);
        request.setUseIndexPhysicalProperty(false);

        // The tablespace flags are cleared. Only restoreDatabaseFeatureConfiguration reads them
        // back.
        request.setCreateTablespace(false);
        request.setDropTablespace(false);

        return request;
    }
}
