/*
 * Keeps the Tibero forward-engineering configuration set in memory and stores it as an XML file in
 * the plugin's state directory. The set is loaded lazily on the first call to getConfigurationSet.
 * If the load fails or yields nothing, five built-in presets are used instead. Each add or remove
 * changes the cached list and then rewrites the whole set to the file, so the file follows every
 * edit made through these methods. The create methods build the presets by setting every flag
 * explicitly, and callers can also use them on their own to get fresh, unsaved configurations.
 */
package com.quavoto.exerd.product.tibero.forward.wizard.internal;

import com.quavoto.devkit.TaskLog;
import com.quavoto.exerd.model.EcoreResourceHelper;
import com.quavoto.exerd.product.tibero.core.TiberoCoreActivator;
import com.quavoto.exerd.product.tibero.forward.model.core.DelimitedIdentifier;
import com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.tibero.forward.model.core.ForwardConfigurationSet;
import com.quavoto.exerd.product.tibero.forward.model.core.TiberoForwardFactory;
import com.quavoto.exerd.product.tibero.forward.model.core.UserDefineProperties;

import java.io.File;
import java.io.IOException;

import org.eclipse.emf.ecore.EObject;

/**
 * 구성 관리자 입니다.
 * 
 * 
 */
public class ConfigurationManager {

    /**
     * Shared instance whose cached set is the one every method here reads and modifies, so callers
     * that go through INSTANCE all see the same list.
     */
    public static final ConfigurationManager INSTANCE = new ConfigurationManager();

    /**
     * Only a file name; getConfigurationSetFilename resolves it under the plugin state location.
     */
    private static final String FORWARD_CONFIGURATION_SET_FILE_NAME = "forward_configuration_set.xml";

    /**
     * Stays null until the first getConfigurationSet call. After that it holds either the loaded
     * set or the default set, and this class never sets it back to null.
     */
    private ForwardConfigurationSet configurationSet = null;

    /**
     * 구성을 반환한다.
     * 
     * @return 구성
     */
    public ForwardConfiguration[] getConfigurations() {

        // The receiver chain runs before the argument, so getConfigurationSet() has already filled
        // the field when configurationSet is read to size the array. The result is a new array
        // holding the same configuration objects, so reordering it does not reorder the set, but
        // changing an element changes the cached configuration.
        return getConfigurationSet().getConfigurations()
                .toArray(new ForwardConfiguration[configurationSet.getConfigurations().size()]);
    }

    // ===========================================================================
    // Configuration Set
    // ===========================================================================

    public ForwardConfigurationSet getConfigurationSet() {

        // Only the first call touches the disk. Later calls return the cached object even if the
        // file changes afterwards.
        if (configurationSet == null)
            configurationSet = loadConfigurationSet();

        return configurationSet;
    }

    private void saveConfigurationSet() {

        // Writes the entire set, not just the last change. The field must already be loaded, and
        // each caller makes sure of that by going through getConfigurationSet first.
        EcoreResourceHelper.save(getConfigurationSetFilename(), new EObject[] { configurationSet });
    }

    private ForwardConfigurationSet loadConfigurationSet() {

        ForwardConfigurationSet confiurationSet = null;
        String filename = getConfigurationSetFilename();
        try {
            // The cast fails with a ClassCastException when the file's root object is not a
            // ForwardConfigurationSet. The general catch below handles that, and the code then
            // falls back to the defaults.
            confiurationSet = (ForwardConfigurationSet) EcoreResourceHelper.loadXmlResource(filename);
        } catch (IOException e) {
            // An IOException is the only case logged to the task log. The message and the path
            // tell the user that a new configuration is being created.
            TaskLog.message(new StringBuilder().append("포워드 엔지니어링 환경 설정 파일을 찾을 수 없습니다. 새 설정을 만듭니다.\n") //$NON-NLS-1$
                    .append(filename).toString());
            e.printStackTrace();
        } catch (Exception e) {
            // Other failures, such as a parse error or a bad cast, are only printed. Like the
            // IOException case, they still end in the default set below.
            e.printStackTrace();
        }
        // This also covers a load that returns null. The default set is not written here; it
        // reaches disk only when the next add or remove saves. An unreadable file is kept aside so
        // that save does not replace its contents.
        if (confiurationSet == null) {
            // The boolean result of renameTo is ignored. When no file existed, the call simply
            // returns false and the defaults are still built.
            new File(filename).renameTo(new File(filename + ".bak"));
            confiurationSet = createDefaultConfigurationSet();
        }

        return confiurationSet;
    }

    private String getConfigurationSetFilename() {

        // Uses the activator's per-plugin state directory, appends the file name and converts the
        // path to the platform's separator form.
        return TiberoCoreActivator.getDefault().getStateLocation().append(FORWARD_CONFIGURATION_SET_FILE_NAME).toOSString();
    }

    // ===========================================================================
    // Configuration
    // ===========================================================================

    public void addConfiguration(ForwardConfiguration configuration) {

        // Appends at the end and saves at once, so the new configuration is on disk before this
        // method returns.
        getConfigurationSet().getConfigurations().add(configuration);
        saveConfigurationSet();
    }

    public void addConfiguration(int index, ForwardConfiguration configuration) {

        // The index must lie between 0 and the current size. Otherwise the list throws
        // IndexOutOfBoundsException before saveConfigurationSet runs, and nothing is written.
        getConfigurationSet().getConfigurations().add(index, configuration);
        saveConfigurationSet();
    }

    public void removeConfiguration(ForwardConfiguration configuration) {

        // If the configuration is not in the list, the list stays the same but the file is still
        // rewritten.
        getConfigurationSet().getConfigurations().remove(configuration);
        saveConfigurationSet();
    }

    /**
     * Builds a new, unsaved set each time it is called. The add order is the order
     * getConfigurations returns: create-default, create with physical properties, drop,
     * select-all, then the empty preset.
     */
    public ForwardConfigurationSet createDefaultConfigurationSet() {

        ForwardConfigurationSet configurationSet = TiberoForwardFactory.eINSTANCE.createForwardConfigurationSet();
        configurationSet.getConfigurations().add(createDefaultConfiguration());
        configurationSet.getConfigurations().add(createConfigurationWithPhysicalProperties());
        configurationSet.getConfigurations().add(createDropConfiguration());
        configurationSet.getConfigurations().add(createAllConfiguration());
        ForwardConfiguration createEmptyConfiguration = createEmptyConfiguration();
        // Renames the empty preset, so the fifth default entry carries a different name from what
        // createEmptyConfiguration returns.
        createEmptyConfiguration.setName("모두 해제");
        configurationSet.getConfigurations().add(createEmptyConfiguration);
        return configurationSet;
    }

    /**
     * 기본 구성을 반환합니다.
     * 
     * @return 기본 구성
     */
    public ForwardConfiguration createDefaultConfiguration() {

        // Create preset: it creates functions, procedures, triggers, views, tables, constraints
        // and indexes, drops nothing, and leaves database, schema, user-defined types and all
        // physical properties off.
        ForwardConfiguration configuration = TiberoForwardFactory.eINSTANCE.createForwardConfiguration();
        configuration.setName("생성 (기본 설정)");

        configuration.setUseOwnerPrefix(false);
        // Identifiers are quoted with double quotes. Only the empty preset uses NONE instead.
        configuration.setDelimitedIdentifier(DelimitedIdentifier.DOUBLE_QUOTATION);

        configuration.setCreateDatabase(false);
        configuration.setDropDatabase(false);
        configuration.setCreateSchema(false);
        configuration.setDropSchema(false);

        configuration.setCreateUserDefinedType(false);
        configuration.setDropUserDefinedType(false);

        configuration.setCreateFunction(true);
        configuration.setDropFunction(false);

        configuration.setCreateProcedure(true);
        configuration.setDropProcedure(false);

        configuration.setCreateTrigger(true);
        configuration.setDropTrigger(false);

        configuration.setCreateView(true);
        configuration.setDropView(false);

        configuration.setCreateTable(true);
        configuration.setDropTable(false);
        configuration.setUseTablePhysicalProperties(false);
        configuration.setUseUserDefinedType(false);

        configuration.setAddPrimaryKeyConstraint(true);
        configuration.setDropPrimaryKeyConstraint(false);
        configuration.setAddForeignKeyConstraint(true);
        configuration.setDropForeignKeyConstraint(false);
        configuration.setAddUniqueConstraint(true);
        configuration.setDropUniqueConstraint(false);
        configuration.setAddCheckConstraint(true);
        configuration.setDropCheckConstraint(false);
        configuration.setUseConstraintPhysicalProperties(false);

        configuration.setCreatePrimaryIndex(true);
        configuration.setDropPrimaryIndex(false);
        configuration.setCreateLinkedUniqueIndex(true);
        configuration.setDropLinkedUniqueIndex(false);
        configuration.setCreateUniqueIndex(true);
        configuration.setDropUniqueIndex(false);
        configuration.setCreateNonUniqueIndex(true);
        configuration.setDropNonUniqueIndex(false);
        configuration.setCreateForeignKeyIndex(true);
        configuration.setDropForeignKeyIndex(false);
        configuration.setUseIndexPhysicalProperties(false);

        // Each preset here uses a semicolon as the statement separator, including the all-off
        // empty preset.
        configuration.setStatementSeparator(";");

        // Adds ALTERNATIVE_COMMENT to the user-define property list. The select-all preset adds it
        // too, but the drop and empty presets leave the list unchanged.
        configuration.getUserDefineProperties().add(UserDefineProperties.ALTERNATIVE_COMMENT);
        configuration.setShowLogicalNameToDescription(true);
        return configuration;
    }

    /**
     * 물리 속성을 포함한 구성을 반환합니다.
     * 
     * @return 물리 속성을 포함한 구성
     */
    public ForwardConfiguration createConfigurationWithPhysicalProperties() {

        // Starts from the default preset, so the result differs only in its name and the three
        // physical-property flags. Any later change to createDefaultConfiguration carries over to
        // this preset.
        ForwardConfiguration configuration = createDefaultConfiguration();
        configuration.setName("생성 (물리속성 포함)");
        configuration.setUseTablePhysicalProperties(true);
        configuration.setUseConstraintPhysicalProperties(true);
        configuration.setUseIndexPhysicalProperties(true);
        return configuration;
    }

    /**
     * 삭제 구성을 반환합니다.
     * 
     * @return 삭제 구성
     */
    public ForwardConfiguration createDropConfiguration() {

        // Drop preset: it is roughly the inverse of the create preset, with drop flags set and
        // create or add flags cleared for functions, procedures, triggers, views, tables,
        // constraints and most indexes.
        ForwardConfiguration configuration = TiberoForwardFactory.eINSTANCE.createForwardConfiguration();
        configuration.setName("삭제");

        configuration.setUseOwnerPrefix(false);
        configuration.setDelimitedIdentifier(DelimitedIdentifier.DOUBLE_QUOTATION);

        configuration.setCreateDatabase(false);
        configuration.setDropDatabase(false);
        configuration.setCreateSchema(false);
        configuration.setDropSchema(false);

        configuration.setCreateUserDefinedType(false);
        configuration.setDropUserDefinedType(false);

        configuration.setCreateFunction(false);
        configuration.setDropFunction(true);

        configuration.setCreateProcedure(false);
        configuration.setDropProcedure(true);

        configuration.setCreateTrigger(false);
        configuration.setDropTrigger(true);

        configuration.setCreateView(false);
        configuration.setDropView(true);

        configuration.setCreateTable(false);
        configuration.setDropTable(true);
        configuration.setUseTablePhysicalProperties(false);
        configuration.setUseUserDefinedType(false);

        configuration.setAddPrimaryKeyConstraint(false);
        configuration.setDropPrimaryKeyConstraint(true);
        configuration.setAddForeignKeyConstraint(false);
        configuration.setDropForeignKeyConstraint(true);
        configuration.setAddUniqueConstraint(false);
        configuration.setDropUniqueConstraint(true);
        configuration.setAddCheckConstraint(false);
        configuration.setDropCheckConstraint(true);
        configuration.setUseConstraintPhysicalProperties(false);

        configuration.setCreatePrimaryIndex(false);
        // Primary and linked unique indexes are neither created nor dropped here. Non-unique,
        // unique and foreign-key indexes get their drop flag set.
        configuration.setDropPrimaryIndex(false);
        configuration.setCreateLinkedUniqueIndex(false);
        configuration.setDropLinkedUniqueIndex(false);
        configuration.setCreateUniqueIndex(false);
        configuration.setDropUniqueIndex(true);
        configuration.setCreateNonUniqueIndex(false);
        configuration.setDropNonUniqueIndex(true);
        configuration.setCreateForeignKeyIndex(false);
        configuration.setDropForeignKeyIndex(true);
        configuration.setUseIndexPhysicalProperties(false);

        configuration.setStatementSeparator(";");

        // The ALTERNATIVE_COMMENT user-define property is not added here, unlike in the create
        // presets.
        configuration.setShowLogicalNameToDescription(true);
        return configuration;
    }

    /**
     * 모두 선택 구성을 반환합니다.
     * 
     * @return 모두 선택 구성
     */
    public ForwardConfiguration createAllConfiguration() {

        // Select-all preset: every create, add and drop flag is true, and table, constraint and
        // index physical properties and user-defined type use are turned on too.
        ForwardConfiguration configuration = TiberoForwardFactory.eINSTANCE.createForwardConfiguration();
        configuration.setName("모두 선택");

        configuration.setUseOwnerPrefix(false);
        configuration.setDelimitedIdentifier(DelimitedIdentifier.DOUBLE_QUOTATION);

        configuration.setCreateDatabase(true);
        configuration.setDropDatabase(true);
        configuration.setCreateSchema(true);
        configuration.setDropSchema(true);

        configuration.setCreateUserDefinedType(true);
        // The one flag left off in this preset. User-defined types are created but never dropped.
        configuration.setDropUserDefinedType(false);

        configuration.setCreateFunction(true);
        configuration.setDropFunction(true);

        configuration.setCreateProcedure(true);
        configuration.setDropProcedure(true);

        configuration.setCreateTrigger(true);
        configuration.setDropTrigger(true);

        configuration.setCreateView(true);
        configuration.setDropView(true);

        configuration.setCreateTable(true);
        configuration.setDropTable(true);
        configuration.setUseTablePhysicalProperties(true);
        configuration.setUseUserDefinedType(true);

        configuration.setAddPrimaryKeyConstraint(true);
        configuration.setDropPrimaryKeyConstraint(true);
        configuration.setAddForeignKeyConstraint(true);
        configuration.setDropForeignKeyConstraint(true);
        configuration.setAddUniqueConstraint(true);
        configuration.setDropUniqueConstraint(true);
        configuration.setAddCheckConstraint(true);
        configuration.setDropCheckConstraint(true);
        configuration.setUseConstraintPhysicalProperties(true);

        configuration.setCreatePrimaryIndex(true);
        configuration.setDropPrimaryIndex(true);
        configuration.setCreateLinkedUniqueIndex(true);
        configuration.setDropLinkedUniqueIndex(true);
        configuration.setCreateUniqueIndex(true);
        configuration.setDropUniqueIndex(true);
        configuration.setCreateNonUniqueIndex(true);
        configuration.setDropNonUniqueIndex(true);
        configuration.setCreateForeignKeyIndex(true);
        configuration.setDropForeignKeyIndex(true);
        configuration.setUseIndexPhysicalProperties(true);

        configuration.setStatementSeparator(";");

        configuration.getUserDefineProperties().add(UserDefineProperties.ALTERNATIVE_COMMENT);
        configuration.setShowLogicalNameToDescription(true);
        return configuration;
    }

    /**
     * 비어 있는 구성을 반환합니다.
     * 
     * @return 비어있는 구성
     */
    public ForwardConfiguration createEmptyConfiguration() {

        // Empty preset: every object flag is false and the delimiter is NONE.
        // createDefaultConfigurationSet renames this preset before adding it.
        ForwardConfiguration configuration = TiberoForwardFactory.eINSTANCE.createForwardConfiguration();
        configuration.setName("빈 설정");

        configuration.setUseOwnerPrefix(false);
        configuration.setDelimitedIdentifier(DelimitedIdentifier.NONE);

        configuration.setCreateDatabase(false);
        configuration.setDropDatabase(false);
        configuration.setCreateSchema(false);
        configuration.setDropSchema(false);

        configuration.setCreateUserDefinedType(false);
        configuration.setDropUserDefinedType(false);

        configuration.setCreateFunction(false);
        configuration.setDropFunction(false);

        configuration.setCreateProcedure(false);
        configuration.setDropProcedure(false);

        configuration.setCreateTrigger(false);
        configuration.setDropTrigger(false);

        configuration.setCreateView(false);
        configuration.setDropView(false);

        configuration.setCreateTable(false);
        configuration.setDropTable(false);
        configuration.setUseTablePhysicalProperties(false);
        configuration.setUseUserDefinedType(false);

        configuration.setAddPrimaryKeyConstraint(false);
        configuration.setDropPrimaryKeyConstraint(false);
        configuration.setAddForeignKeyConstraint(false);
        configuration.setDropForeignKeyConstraint(false);
        configuration.setAddUniqueConstraint(false);
        configuration.setDropUniqueConstraint(false);
        configuration.setAddCheckConstraint(false);
        configuration.setDropCheckConstraint(false);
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

        configuration.setStatementSeparator(";");

        // Stays true even in this all-off preset, the same as in the other four presets.
        configuration.setShowLogicalNameToDescription(true);
        return configuration;
    }

}
