/*
 * Keeps the saved forward-engineering configurations for the CUBRID wizard in one shared instance,
 * backed by an XML file in the plug-in's state folder. The set is read lazily on first access. A
 * file that fails to load is renamed aside, and a built-in default set of five presets takes its
 * place. Each add or remove edits the cached set and then rewrites the whole file. The create
 * methods build new configuration objects, most of them starting from an all-off base; they can be
 * called on their own without touching the stored set.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid9.wizard.internal;

import com.quavoto.devkit.TaskLog;
import com.quavoto.exerd.model.EcoreResourceHelper;
import com.quavoto.exerd.product.cubrid.CubridActivator;
import com.quavoto.exerd.product.cubrid.model.forward.core.CubridForwardFactory;
import com.quavoto.exerd.product.cubrid.model.forward.core.DelimitedIdentifier;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfigurationSet;

import java.io.File;
import java.io.IOException;

import org.eclipse.emf.ecore.EObject;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class ConfigurationManager {

  /**
   * Configuration Set 저장 파일 이름
   */
  private static final String FORWARD_CONFIGURATION_SET_FILE_NAME = "forward_configuration_set.xml";

  // Shared instance; creating it loads nothing, because the set is read only on first use.
  public static final ConfigurationManager INSTANCE = new ConfigurationManager();

  // Cached set, null until getConfigurationSet first runs; saveConfigurationSet writes this field
  // directly, so every mutator reaches it through getConfigurationSet first to make sure it is
  // loaded.
  private ForwardConfigurationSet configurationSet;

  // Returns a new array holding the same configuration objects as the set: reordering or replacing
  // array slots leaves the stored list as it was, but changing a configuration's properties
  // changes the one inside the set.
  public ForwardConfiguration[] getConfigurations() {
    ForwardConfigurationSet set = getConfigurationSet();
    ForwardConfiguration[] configurations = set.getConfigurations()
        .toArray(new ForwardConfiguration[this.configurationSet.getConfigurations().size()]);
    return configurations;
  }

  public ForwardConfigurationSet getConfigurationSet() {
    // Loads at most once; later calls return the same object even if the file on disk has changed
    // since.
    if (this.configurationSet == null) {
      this.configurationSet = loadConfigurationSet();
    }
    return this.configurationSet;
  }

  private void saveConfigurationSet() {
    // Writes the current set as the only root object, replacing the file's contents rather than
    // merging with them.
    EcoreResourceHelper.save(getConfigurationSetFilename(), new EObject[] { this.configurationSet });
  }

  @SuppressWarnings("deprecation")
  private ForwardConfigurationSet loadConfigurationSet() {
    ForwardConfigurationSet configurationSet = null;
    String filename = getConfigurationSetFilename();
    try {
      configurationSet = (ForwardConfigurationSet) EcoreResourceHelper.loadXmlResource(filename);
    } catch (IOException e) {
      TaskLog.message(Messages.포워드_엔지니어링_환경_설정_파일을_찾을_수_없습니다_새_설정을_만듭니다 + "\n" + filename);
      e.printStackTrace();
    } catch (Exception e) {
      e.printStackTrace();
    }
    // An unreadable file is kept aside so the next save does not replace its contents.
    if (configurationSet == null) {
      new File(filename).renameTo(new File(filename + ".bak"));
      configurationSet = createDefaultConfigurationSet();
    }
    return configurationSet;
  }

  private String getConfigurationSetFilename() {
    // Joins the plug-in's state folder with the fixed file name and returns the path in the
    // platform's own form, for example with backslashes on Windows.
    return CubridActivator.getDefault().getStateLocation().append(FORWARD_CONFIGURATION_SET_FILE_NAME)
        .toOSString();
  }

  // Appends at the end of the list, then saves the whole set.
  public void addConfiguration(ForwardConfiguration configuration) {
    getConfigurationSet().getConfigurations().add(configuration);
    saveConfigurationSet();
  }

  // Inserts before the given position and shifts later entries; as with any List, an index below 0
  // or above the current size throws IndexOutOfBoundsException before anything is saved.
  public void addConfiguration(int index, ForwardConfiguration configuration) {
    getConfigurationSet().getConfigurations().add(index, configuration);
    saveConfigurationSet();
  }

  public void removeConfiguration(ForwardConfiguration configuration) {
    // If the configuration is not in the list, the list stays the same, but the file is still
    // rewritten.
    getConfigurationSet().getConfigurations().remove(configuration);
    saveConfigurationSet();
  }

  // Default order: basic create at index 0, create with physical properties at 1, drop at 2,
  // everything on at 3 and all off at 4. Each call builds new objects, so the result shares
  // nothing with the cached set.
  public ForwardConfigurationSet createDefaultConfigurationSet() {
    ForwardConfigurationSet configurationSet = CubridForwardFactory.eINSTANCE.createForwardConfigurationSet();
    configurationSet.getConfigurations().add(createDefaultCreateConfiguration());

    configurationSet.getConfigurations().add(createCreateConfigurationWithPhysicalProperties());
    configurationSet.getConfigurations().add(createDropConfiguration());
    configurationSet.getConfigurations().add(createAllConfiguration());

    ForwardConfiguration emptyConfiguration = createEmptyConfiguration();
    // The blank preset is renamed here, so in the default list it carries a different name from
    // the one createEmptyConfiguration gives.
    emptyConfiguration.setName(Messages.모두_해제);
    configurationSet.getConfigurations().add(emptyConfiguration);
    return configurationSet;
  }

  public ForwardConfiguration createDefaultCreateConfiguration() {
    // Starts from the all-off base, then turns on creation of triggers, views, tables, primary and
    // foreign key constraints and all three index kinds, with double-quoted names. Schemas, check
    // constraints, owner prefix and physical properties stay off.
    ForwardConfiguration configuration = createInitializedContifuration(Messages.생성_기본_설정);
    configuration.setDelimitedIdentifier(DelimitedIdentifier.DOUBLE_QUOTATION);

    configuration.setCreateTrigger(true);
    configuration.setCreateView(true);
    configuration.setCreateTable(true);

    configuration.setAddPrimaryKeyConstraint(true);
    configuration.setAddForeignKeyConstraint(true);

    configuration.setCreateUniqueIndex(true);
    configuration.setCreateNonUniqueIndex(true);
    configuration.setCreateForeignKeyIndex(true);

    configuration.setStatementSeparator(";");
    configuration.setShowLogicalNameToDescription(true);
    return configuration;
  }

  public ForwardConfiguration createCreateConfigurationWithPhysicalProperties() {
    // Same flags as the basic create preset plus table physical properties; the base name is
    // replaced afterwards.
    ForwardConfiguration configuration = createDefaultCreateConfiguration();
    configuration.setName(Messages.생성_물리_속성_포함);
    configuration.setUseTablePhysicalProperties(true);
    return configuration;
  }

  public ForwardConfiguration createDropConfiguration() {
    // Unlike the create presets, this one prefixes names with the owner. It drops triggers, views,
    // tables, primary, foreign and check constraints and the three index kinds, but not schemas.
    ForwardConfiguration configuration = createInitializedContifuration(Messages.삭제);
    configuration.setUseOwnerPrefix(true);
    configuration.setDelimitedIdentifier(DelimitedIdentifier.DOUBLE_QUOTATION);
    configuration.setDropTrigger(true);
    configuration.setDropView(true);
    configuration.setDropTable(true);

    configuration.setDropPrimaryKeyConstraint(true);
    configuration.setDropForeignKeyConstraint(true);
    configuration.setDropCheckConstraint(true);

    configuration.setDropUniqueIndex(true);
    configuration.setDropNonUniqueIndex(true);
    configuration.setDropForeignKeyIndex(true);

    configuration.setStatementSeparator(";");
    configuration.setShowLogicalNameToDescription(true);
    return configuration;
  }

  public ForwardConfiguration createAllConfiguration() {
    // Built straight from the factory instead of the all-off base, but it sets every option that
    // base sets, all flags to true, so no option is left at its factory default.
    ForwardConfiguration configuration = CubridForwardFactory.eINSTANCE.createForwardConfiguration();
    configuration.setName(Messages.모두_선택);
    configuration.setUseOwnerPrefix(true);
    configuration.setDelimitedIdentifier(DelimitedIdentifier.DOUBLE_QUOTATION);
    configuration.setCreateSchema(true);
    configuration.setDropSchema(true);
    configuration.setUseSchemaPhysicalProperties(true);
    configuration.setCreateView(true);
    configuration.setDropView(true);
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
    configuration.setAddCheckConstraint(true);
    configuration.setDropCheckConstraint(true);
    configuration.setUseConstraintPhysicalProperties(true);
    configuration.setCreateUniqueIndex(true);
    configuration.setDropUniqueIndex(true);

    configuration.setCreateNonUniqueIndex(true);
    configuration.setDropNonUniqueIndex(true);
    configuration.setCreateForeignKeyIndex(true);
    configuration.setDropForeignKeyIndex(true);
    configuration.setUseIndexPhysicalProperties(true);

    configuration.setStatementSeparator(";");
    configuration.setShowLogicalNameToDescription(true);

    return configuration;
  }

  public ForwardConfiguration createEmptyConfiguration() {
    // Just the all-off base; its only settings that are on are the ";" separator and showing
    // logical names in descriptions.
    ForwardConfiguration configuration = createInitializedContifuration(Messages.빈_설정);
    return configuration;
  }

  // Sets every flag explicitly to false, with unquoted names and no owner prefix; only the ";"
  // separator and the logical-name option are on. Presets built on it then switch on just what
  // they need.
  private ForwardConfiguration createInitializedContifuration(String name) {
    ForwardConfiguration configuration = CubridForwardFactory.eINSTANCE.createForwardConfiguration();
    configuration.setName(name);
    configuration.setUseOwnerPrefix(false);
    configuration.setDelimitedIdentifier(DelimitedIdentifier.NONE);

    configuration.setCreateSchema(false);
    configuration.setDropSchema(false);
    configuration.setUseSchemaPhysicalProperties(false);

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
    configuration.setAddCheckConstraint(false);
    configuration.setDropCheckConstraint(false);
    configuration.setUseConstraintPhysicalProperties(false);

    configuration.setCreateUniqueIndex(false);
    configuration.setDropUniqueIndex(false);
    configuration.setCreateNonUniqueIndex(false);
    configuration.setDropNonUniqueIndex(false);
    configuration.setCreateForeignKeyIndex(false);
    configuration.setDropForeignKeyIndex(false);
    configuration.setUseIndexPhysicalProperties(false);

    configuration.setStatementSeparator(";");
    configuration.setShowLogicalNameToDescription(true);
    return configuration;
  }
}
