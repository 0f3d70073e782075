/*
 * Keeps the DB2 forward-engineering configurations as one lazily loaded set and stores it as an
 * XML resource in the plug-in's state location. The first call to getConfigurationSet reads that
 * file through loadConfigurationSet. When the file cannot be read, the set is rebuilt from the
 * preset factories. Each add or remove changes the shared list and then rewrites the whole file.
 * The preset factories start from createInitializedConfiguration, which switches every option it
 * names off, and then switch selected groups on.
 */
package com.quavoto.exerd.product.db2.forward.wizard.internal;

import com.quavoto.devkit.TaskLog;
import com.quavoto.exerd.model.EcoreResourceHelper;
import com.quavoto.exerd.product.db2.forward.DB2ForwardEngineeringActivator;
import com.quavoto.exerd.product.db2.forward.model.core.DB2ForwardFactory;
import com.quavoto.exerd.product.db2.forward.model.core.DelimitedIdentifier;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfigurationSet;
import com.quavoto.exerd.product.db2.forward.model.core.UserDefineProperties;

import java.io.File;
import java.io.IOException;

import org.eclipse.emf.ecore.EObject;

public class ConfigurationManager {
    
    /**
     * Shared instance for callers. Each instance caches its own set, so a second instance would
     * not see changes made through this one.
     */
    public static final ConfigurationManager INSTANCE = new ConfigurationManager();
    private static final String FORWARD_CONFIGURATION_SET_FILE_NAME = "forward_configuration_set.xml";
    
    /**
     * Null until the first getConfigurationSet call. Nothing in this class resets it to null
     * afterwards.
     */
    private ForwardConfigurationSet configurationSet;
    
    /**
     * The receiver expression runs before the array argument, so getConfigurationSet has already
     * filled the field when its size is read. The array is new, but the configuration objects in
     * it are the same ones held by the set.
     */
    public ForwardConfiguration[] getConfigurations() {
        return getConfigurationSet().getConfigurations().toArray(new ForwardConfiguration[configurationSet.getConfigurations().size()]);
    }
    
    /**
     * Loads the set once and then returns the cached object. Changes made through it are not
     * written until one of the add or remove methods saves.
     */
    public ForwardConfigurationSet getConfigurationSet() {
        if (configurationSet == null) {
            configurationSet = loadConfigurationSet();
        }
        return configurationSet;
    }
    
    /**
     * Reads the field directly, so the set must already be loaded. The public mutators ensure this
     * by calling getConfigurationSet first.
     */
    private void saveConfigurationSet() {
        EcoreResourceHelper.save(getConfigurationSetFilename(), new EObject[]{configurationSet});
    }
    
    /**
     * An IOException adds the message constant and the file name to the task log. Any other
     * exception only prints a stack trace. In both cases the set stays null and the defaults are
     * built. The defaults are not saved here; they first reach disk on the next add or remove.
     */
    private ForwardConfigurationSet loadConfigurationSet() {
        ForwardConfigurationSet configurationSet = null;
        String filename = getConfigurationSetFilename();
        try {
            // If the file's root object is not a ForwardConfigurationSet, the cast throws
            // ClassCastException. The general catch below handles it, and the defaults are used.
            configurationSet = (ForwardConfigurationSet) EcoreResourceHelper.loadXmlResource(filename);
        } catch (IOException e) {
            TaskLog.message(Messages.포워드_엔지니어링_환경_설정_파일을_찾을_수_없습니다_새_설정을_만듭니다 + "\n" + filename);
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // An unreadable file is kept aside so the next save does not replace its contents.
        if (configurationSet == null) {
            // If the file does not exist, renameTo just returns false. The result is not checked.
            new File(filename).renameTo(new File(filename + ".bak"));
            configurationSet = createDefaultConfigurationSet();
        }
        
        return configurationSet;
    }
    
    private String getConfigurationSetFilename() {
        // Resolves to the plug-in state directory plus the fixed file name, with separators for
        // the current operating system.
        return DB2ForwardEngineeringActivator.getDefault().getStateLocation().append(FORWARD_CONFIGURATION_SET_FILE_NAME).toOSString();
    }
    
    /**
     * Appends to the end of the list and rewrites the file right away.
     */
    public void addConfiguration(ForwardConfiguration configuration) {
        getConfigurationSet().getConfigurations().add(configuration);
        saveConfigurationSet();
    }
    
    /**
     * The index must be between 0 and the current size. Otherwise the list throws
     * IndexOutOfBoundsException before anything is saved.
     */
    public void addConfiguration(int index, ForwardConfiguration configuration) {
        getConfigurationSet().getConfigurations().add(index, configuration);
        saveConfigurationSet();
    }
    
    /**
     * Removes by equality. If the configuration is not in the list, the list stays as it was, but
     * the file is still rewritten.
     */
    public void removeConfiguration(ForwardConfiguration configuration) {
        getConfigurationSet().getConfigurations().remove(configuration);
        saveConfigurationSet();
    }
    
    /**
     * Builds five entries in this order: default create, create with physical properties, drop,
     * all, and an empty one. None of them is saved here.
     */
    public ForwardConfigurationSet createDefaultConfigurationSet() {
        ForwardConfigurationSet configurationSet = DB2ForwardFactory.eINSTANCE.createForwardConfigurationSet();
        configurationSet.getConfigurations().add(createDefaultCreateConfiguration());
        configurationSet.getConfigurations().add(createCreateConfigurationWithPhysicalProperties());
        configurationSet.getConfigurations().add(createDropConfiguration());
        configurationSet.getConfigurations().add(createAllConfiguration());
        
        // The empty preset's own name is replaced here by a different message constant.
        ForwardConfiguration configuration = createEmptyConfiguration();
        configuration.setName(Messages.모두_해제);
        configurationSet.getConfigurations().add(configuration);
        
        return configurationSet;
    }
    
    /**
     * On top of the all-off baseline, this turns on owner prefixes, double-quote delimiters,
     * creation of views, triggers and tables, all four constraint kinds and all five index kinds.
     * Every drop flag stays off.
     */
    public ForwardConfiguration createDefaultCreateConfiguration() {
        ForwardConfiguration configuration = createInitializedConfiguration(Messages.생성_기본_설정);
        configuration.setUseOwnerPrefix(true);
        configuration.setDelimitedIdentifier(DelimitedIdentifier.DOUBLE_QUOTATION);
        
        configuration.setCreateView(true);
        configuration.setCreateTrigger(true);
        configuration.setCreateTable(true);
        configuration.setAddPrimaryKeyConstraint(true);
        configuration.setAddForeignKeyConstraint(true);
        configuration.setAddUniqueConstraint(true);
        configuration.setAddCheckConstraint(true);
        configuration.setCreatePrimaryIndex(true);
        configuration.setCreateLinkedUniqueIndex(true);
        configuration.setCreateUniqueIndex(true);
        configuration.setCreateNonUniqueIndex(true);
        configuration.setCreateForeignKeyIndex(true);
        configuration.setStatementSeparator(";");

        // Appends to whatever user-defined property list the new object already holds. The
        // baseline does not touch that list.
        configuration.getUserDefineProperties().add(UserDefineProperties.ALTERNATIVE_COMMENT);
        return configuration;
    }
    
    /**
     * Reuses the create preset, so only the name and the three physical-property flags differ from
     * it.
     */
    public ForwardConfiguration createCreateConfigurationWithPhysicalProperties() {
        ForwardConfiguration configuration = createDefaultCreateConfiguration();
        configuration.setName(Messages.생성_물리_속성_포함);
        
        configuration.setUseTablePhysicalProperties(true);
        configuration.setUseConstraintPhysicalProperties(true);
        configuration.setUseIndexPhysicalProperties(true);
        return configuration;
    }
    
    /**
     * Mirrors the create preset for drops, with two exceptions. DropPrimaryIndex and
     * DropLinkedUniqueIndex stay off from the baseline, and no user-defined property is added.
     */
    public ForwardConfiguration createDropConfiguration() {
        ForwardConfiguration configuration = createInitializedConfiguration(Messages.삭제);
        configuration.setUseOwnerPrefix(true);
        configuration.setDelimitedIdentifier(DelimitedIdentifier.DOUBLE_QUOTATION);
        
        configuration.setDropView(true);
        configuration.setDropTrigger(true);
        configuration.setDropTable(true);
        configuration.setDropPrimaryKeyConstraint(true);
        configuration.setDropForeignKeyConstraint(true);
        configuration.setDropUniqueConstraint(true);
        configuration.setDropCheckConstraint(true);
        configuration.setDropUniqueIndex(true);
        configuration.setDropNonUniqueIndex(true);
        configuration.setDropForeignKeyIndex(true);
        configuration.setStatementSeparator(";");
        
        configuration.setShowLogicanNameToDescription(true);
        
        return configuration;
    }
    
    /**
     * Starts from the factory object rather than the baseline. Options not set below keep the
     * factory defaults. The tablespace, function and procedure flags are set here, while the
     * baseline never touches them.
     */
    public ForwardConfiguration createAllConfiguration() {
        ForwardConfiguration configuration = DB2ForwardFactory.eINSTANCE.createForwardConfiguration();
        configuration.setName(Messages.모두_선택);
        configuration.setUseOwnerPrefix(true);
        configuration.setDelimitedIdentifier(DelimitedIdentifier.DOUBLE_QUOTATION);
        
        configuration.setCreateDatabase(true);
        configuration.setDropDatabase(true);
    
        configuration.setCreateTablespace(true);
        configuration.setDropTablespace(true);
        
        configuration.setCreateSchema(true);
        configuration.setDropSchema(true);
        
        configuration.setCreateUserDefinedType(true);
        configuration.setDropUserDefinedType(true);
        
        configuration.setCreateTrigger(true);
        configuration.setDropTrigger(true);
        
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
        
        configuration.setCreateView(true);
        configuration.setDropView(true);
        
        configuration.setCreateFunction(true);
        configuration.setDropFunction(true);
        
        configuration.setCreateProcedure(true);
        configuration.setDropProcedure(true);
        
        configuration.setStatementSeparator(";");
        
        configuration.getUserDefineProperties().add(UserDefineProperties.ALTERNATIVE_COMMENT);
        configuration.setShowLogicanNameToDescription(true);
        
        return configuration;
    }
    
    /**
     * The baseline with its name set and nothing else changed.
     */
    public ForwardConfiguration createEmptyConfiguration() {
        ForwardConfiguration configuration = createInitializedConfiguration(Messages.빈_설정);
        return configuration;
    }
    
    /**
     * Sets each option it names to off, uses no delimiters, and keeps the ";" separator and the
     * logical-name-to-description option on. The tablespace, function and procedure flags are not
     * set, so they keep the factory defaults.
     */
    private ForwardConfiguration createInitializedConfiguration(String name) {
        ForwardConfiguration configuration = DB2ForwardFactory.eINSTANCE.createForwardConfiguration();
        configuration.setName(name);
        
        configuration.setUseOwnerPrefix(false);
        configuration.setDelimitedIdentifier(DelimitedIdentifier.NONE);
        
        configuration.setCreateDatabase(false);
        configuration.setDropDatabase(false);
        configuration.setCreateSchema(false);
        configuration.setDropSchema(false);
        configuration.setCreateUserDefinedType(false);
        configuration.setDropUserDefinedType(false);
        
        configuration.setCreateView(false);
        configuration.setDropView(false);
        
        configuration.setCreateTrigger(false);
        configuration.setDropTrigger(false);
        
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
        configuration.setShowLogicanNameToDescription(true);
        
        return configuration;
    }
    
}
