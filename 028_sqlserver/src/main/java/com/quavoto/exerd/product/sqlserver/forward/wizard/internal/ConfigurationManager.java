/*
 * Keeps one shared set of SQL Server forward-engineering option presets, loaded lazily from an XML
 * file in the plug-in's state location and written back after each add or remove.
 * getConfigurationSet is the single entry point to the set. The first call loads the file, and if
 * loading yields nothing it builds a default set of six presets in memory. Most preset builders
 * start from createInitializedConfiguration, which switches every option off, and then switch on
 * the options their preset needs. The default set reaches disk only when a later add or remove
 * triggers a save.
 */
package com.quavoto.exerd.product.sqlserver.forward.wizard.internal;

import com.quavoto.devkit.TaskLog;
import com.quavoto.exerd.model.EcoreResourceHelper;
import com.quavoto.exerd.product.sqlserver.forward.SQLServerForwardEngineeringActivator;
import com.quavoto.exerd.product.sqlserver.forward.model.core.DelimitedIdentifier;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.sqlserver.forward.model.core.ForwardConfigurationSet;
import com.quavoto.exerd.product.sqlserver.forward.model.core.SQLServerForwardFactory;
import com.quavoto.exerd.product.sqlserver.forward.model.core.UserDefineProperties;

import java.io.IOException;

import org.eclipse.emf.ecore.EObject;

public class ConfigurationManager {

	/**
	 * getConfigurationSetFilename joins this name onto the plug-in state directory; changing it
	 * means a previously saved set is no longer found and the defaults are rebuilt.
	 */
	private static final String FORWARD_CONFIGURATION_SET_FILE_NAME = "forward_configuration_set.xml"; //$NON-NLS-1$

	/**
	 * Shared instance; the loaded set lives in an instance field, so every caller going through
	 * INSTANCE sees and modifies the same list.
	 */
	public static final ConfigurationManager INSTANCE = new ConfigurationManager();
	
	/**
	 * Null until the first getConfigurationSet call; after that it stays non-null for the life of
	 * the instance, which saveConfigurationSet relies on.
	 */
	private ForwardConfigurationSet configurationSet;

	public ForwardConfiguration[] getConfigurations() {
		// The receiver getConfigurationSet() is evaluated before the array-size argument, so the
		// field is already loaded when configurationSet is read directly; with the six default
		// presets this returns an array of length six in list order.
		return getConfigurationSet().getConfigurations().toArray(new ForwardConfiguration[configurationSet.getConfigurations().size()]);
	}
	
	public ForwardConfigurationSet getConfigurationSet() {
		// Loads only on first use; later calls return the same object, so edits made through the
		// returned set are shared with every caller and are written out by the next add or remove.
		if (configurationSet==null) {
			configurationSet = loadConfigurationSet();
		}
		return configurationSet;
	}

	private void saveConfigurationSet() {
		// Writes the whole set, not just the changed entry; it reads the field directly, so it
		// must only run after getConfigurationSet has filled it, as each caller here does.
		EcoreResourceHelper.save(getConfigurationSetFilename(), new EObject[] { configurationSet });
	}
	
	private ForwardConfigurationSet loadConfigurationSet() {
		// This local variable shadows the field, so nothing is stored here; getConfigurationSet
		// assigns the returned value.
		ForwardConfigurationSet configurationSet = null;
		String filename = getConfigurationSetFilename();
		try {
			// The cast assumes the file's root object is a ForwardConfigurationSet; any other root
			// type raises ClassCastException, which the general catch below absorbs, leading to
			// the defaults.
			configurationSet = (ForwardConfigurationSet) EcoreResourceHelper.loadXmlResource(filename);
		} catch (IOException e) {
			// A missing or unreadable file is reported to the task log together with its full
			// path, and loading then continues to the default set instead of failing.
			TaskLog.message(Messages.포워드_엔지니어링_환경_설정_파일을_찾을_수_없습니다_새_설정을_만듭니다 + "\n" + filename); //$NON-NLS-1$
			e.printStackTrace();
		} catch (Exception e) {
			// Any other failure, such as the cast above, is only printed; the set stays null and
			// the defaults replace it.
			e.printStackTrace();
		}
		// Both failure paths and a load that returns null end up here, so this method never
		// returns null.
		if (configurationSet==null) {
			configurationSet= createDefaultConfigurationSet();
		} 
		return configurationSet;
	}

	private String getConfigurationSetFilename() {
		// Resolves to an absolute OS path under the activator's state location; getDefault() is
		// dereferenced directly, so the activator instance must exist when this runs.
		return SQLServerForwardEngineeringActivator.getDefault().getStateLocation().append(FORWARD_CONFIGURATION_SET_FILE_NAME).toOSString();
	}
	
	public void addConfiguration(ForwardConfiguration configuration) {
		// Appends at the end, then saves the full set immediately.
		getConfigurationSet().getConfigurations().add(configuration);
		saveConfigurationSet();
	}
	
	public void addConfiguration(int index, ForwardConfiguration configuration) {
		// Per the List contract the index must lie in 0..size; an out-of-range index throws before
		// the save runs, so nothing is written.
		getConfigurationSet().getConfigurations().add(index, configuration);
		saveConfigurationSet();
	}

	public void removeConfiguration(ForwardConfiguration configuration) {
		// Removes the first equal entry; if the configuration is not present, the list is
		// unchanged but the file is still rewritten.
		getConfigurationSet().getConfigurations().remove(configuration);
		saveConfigurationSet();
	}
	
	/**
	 * Create-only preset with bracketed identifiers and an owner prefix. It builds functions,
	 * procedures, views, triggers and tables with all four constraint kinds and all four index
	 * kinds. Physical-property options stay off, which is what separates it from
	 * createCreateConfigurationWithPhysicalProperties.
	 */
	public ForwardConfiguration createDefaultCreateConfiguration() {
		ForwardConfiguration configuration = createInitializedConfiguration(Messages.생성_기본_설정);
		System.out.println("생성 (기본 설정)"); //$NON-NLS-1$
		configuration.setDelimitedIdentifier(DelimitedIdentifier.SQUARE_BRACKET);
		configuration.setUseOwnerPrefix(true);
		
		configuration.setCreateFunction(true);
		configuration.setCreateProcedure(true);
		configuration.setCreateView(true);
		configuration.setCreateTrigger(true);
		configuration.setCreateTable(true);
		
		configuration.setAddPrimaryKeyConstraint(true);
		configuration.setAddForeignKeyConstraint(true);
		configuration.setAddUniqueConstraint(true);
		configuration.setAddCheckConstraint(true);

		configuration.setCreatePrimaryKeyIndex(true);
		configuration.setCreateForeignKeyIndex(true);
		configuration.setCreateUniqueIndex(true);
		configuration.setCreateNonUniqueIndex(true);

		// Adds to the preset's list rather than replacing it; the baseline does not touch this
		// list, so this is its only entry.
		configuration.getUserDefineProperties().add(UserDefineProperties.ALTERNATIVE_COMMENT);
		configuration.setShowLogicanNameToDescription(true);
		return configuration;
	}

	/**
	 * Same create options as createDefaultCreateConfiguration plus the table, constraint and index
	 * physical-property switches; the drop options stay off from the baseline.
	 */
	public ForwardConfiguration createCreateConfigurationWithPhysicalProperties() {
		ForwardConfiguration configuration = createInitializedConfiguration(Messages.생성_물리속성_포함);
		System.out.println("생성 (물리 속성 포함)"); //$NON-NLS-1$
		configuration.setUseOwnerPrefix(true);
		configuration.setDelimitedIdentifier(DelimitedIdentifier.SQUARE_BRACKET);
		
		configuration.setCreateFunction(true);
		configuration.setCreateProcedure(true);
		configuration.setCreateView(true);
		configuration.setCreateTrigger(true);
		
		configuration.setCreateTable(true);
		configuration.setUseTablePhysicalProperties(true);

		configuration.setAddPrimaryKeyConstraint(true);
		configuration.setAddForeignKeyConstraint(true);
		configuration.setAddUniqueConstraint(true);
		configuration.setAddCheckConstraint(true);
		configuration.setUseConstraintPhysicalProperties(true);
		
		configuration.setCreatePrimaryKeyIndex(true);
		configuration.setCreateForeignKeyIndex(true);
		configuration.setCreateUniqueIndex(true);
		configuration.setCreateNonUniqueIndex(true);
		configuration.setUseIndexPhysicalProperties(true);
		
		configuration.getUserDefineProperties().add(UserDefineProperties.ALTERNATIVE_COMMENT);
		configuration.setShowLogicanNameToDescription(true);
		return configuration;
	}
	
	/**
	 * Drop preset that differs from createDropConfiguration only in leaving the primary-key and
	 * unique index options off, so those two index kinds are not dropped; all four constraint
	 * kinds are still dropped.
	 */
	public ForwardConfiguration createDropConfigurationWithoutIdentifiableKey() {
		ForwardConfiguration configuration = createInitializedConfiguration(Messages.삭제_기본_키_고유_키_제외);
		System.out.println("생성 (기본 키 / 고유 키 제외)"); //$NON-NLS-1$
		configuration.setUseOwnerPrefix(true);
		configuration.setDelimitedIdentifier(DelimitedIdentifier.SQUARE_BRACKET);

		configuration.setDropFunction(true);
		configuration.setDropProcedure(true);
		configuration.setDropView(true);
		configuration.setDropTrigger(true);
		
		configuration.setDropTable(true);

		configuration.setDropPrimaryKeyConstraint(true);
		configuration.setDropForeignKeyConstraint(true);
		configuration.setDropUniqueConstraint(true);
		configuration.setDropCheckConstraint(true);
		
		configuration.setDropForeignKeyIndex(true);
		configuration.setDropNonUniqueIndex(true);
		
		configuration.setShowLogicanNameToDescription(true);
		return configuration;
	}

	/**
	 * Built straight from the factory rather than createInitializedConfiguration, so options not
	 * set here keep the factory object's own defaults instead of the baseline's explicit false
	 * values; only drop options and naming settings are set.
	 */
	public ForwardConfiguration createDropConfiguration() {
		ForwardConfiguration configuration = SQLServerForwardFactory.eINSTANCE.createForwardConfiguration();
		configuration.setName(Messages.삭제);
		System.out.println("삭제"); //$NON-NLS-1$
		configuration.setUseOwnerPrefix(true);
		configuration.setDelimitedIdentifier(DelimitedIdentifier.SQUARE_BRACKET);
		
		configuration.setDropFunction(true);
		configuration.setDropProcedure(true);
		configuration.setDropView(true);
		configuration.setDropTrigger(true);
		
		configuration.setDropTable(true);

		configuration.setDropPrimaryKeyConstraint(true);
		configuration.setDropForeignKeyConstraint(true);
		configuration.setDropUniqueConstraint(true);
		configuration.setDropCheckConstraint(true);

		configuration.setDropPrimaryKeyIndex(true);
		configuration.setDropForeignKeyIndex(true);
		configuration.setDropUniqueIndex(true);

		configuration.setDropNonUniqueIndex(true);
		
		configuration.setShowLogicanNameToDescription(true);
		return configuration;
	}

	/**
	 * Also bypasses createInitializedConfiguration, then turns on every create, drop and
	 * physical-property option the baseline lists. This includes the database, sequence,
	 * partition, XML schema collection and user-defined-type options, which no other preset
	 * enables.
	 */
	public ForwardConfiguration createAllConfiguration() {
		ForwardConfiguration configuration = SQLServerForwardFactory.eINSTANCE.createForwardConfiguration();
		configuration.setName(Messages.모두_선택);
		System.out.println("모두 선택"); //$NON-NLS-1$
		configuration.setUseOwnerPrefix(true);
		configuration.setDelimitedIdentifier(DelimitedIdentifier.SQUARE_BRACKET);
		
		configuration.setCreateDatabase(true);
		configuration.setDropDatabase(true);
		
		configuration.setCreateSequence(true);
		configuration.setDropSequence(true);
		
		configuration.setCreatePartitionFunction(true);
		configuration.setDropPartitionFunction(true);
		configuration.setCreatePartitionScheme(true);
		configuration.setDropPartitionScheme(true);
		configuration.setCreateXmlSchemaCollection(true);
		configuration.setDropXmlSchemaCollection(true);
		configuration.setCreateUserDefinedType(true);
		configuration.setDropUserDefinedType(true);
		
		configuration.setCreateFunction(true);
		configuration.setDropFunction(true);
		configuration.setCreateProcedure(true);
		configuration.setDropProcedure(true);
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
		configuration.setAddUniqueConstraint(true);
		configuration.setDropUniqueConstraint(true);
		configuration.setAddCheckConstraint(true);
		configuration.setDropCheckConstraint(true);
		configuration.setUseConstraintPhysicalProperties(true);

		configuration.setCreatePrimaryKeyIndex(true);
		configuration.setDropPrimaryKeyIndex(true);
		configuration.setCreateForeignKeyIndex(true);
		configuration.setDropForeignKeyIndex(true);
		configuration.setCreateUniqueIndex(true);
		configuration.setDropUniqueIndex(true);
		configuration.setCreateNonUniqueIndex(true);
		configuration.setDropNonUniqueIndex(true);
		configuration.setUseIndexPhysicalProperties(true);
		
		configuration.getUserDefineProperties().add(UserDefineProperties.ALTERNATIVE_COMMENT);
		configuration.setShowLogicanNameToDescription(true);
		return configuration;
	}

	/**
	 * Builds a new set on every call with six entries in this order: default create, create with
	 * physical properties, drop without primary and unique indexes, full drop, everything on and
	 * everything off. Nothing is saved here, and the result is not linked to the set held in the
	 * field.
	 */
	public ForwardConfigurationSet createDefaultConfigurationSet() {
		ForwardConfigurationSet configurationSet = SQLServerForwardFactory.eINSTANCE.createForwardConfigurationSet();
		System.out.println("모두 해제"); //$NON-NLS-1$
		configurationSet.getConfigurations().add(createDefaultCreateConfiguration());
		configurationSet.getConfigurations().add(createCreateConfigurationWithPhysicalProperties());
		configurationSet.getConfigurations().add(createDropConfigurationWithoutIdentifiableKey());
		configurationSet.getConfigurations().add(createDropConfiguration());
		configurationSet.getConfigurations().add(createAllConfiguration());
		ForwardConfiguration emptyConfiguration = createEmptyConfiguration();
		// The everything-off entry reuses createEmptyConfiguration and only replaces its name, so
		// its option values match an empty configuration.
		emptyConfiguration.setName(Messages.모두_해제);
		configurationSet.getConfigurations().add(emptyConfiguration);
		return configurationSet;
	}

	/**
	 * Returns the all-off baseline under its own name, with show-logical-name left on as in the
	 * baseline.
	 */
	public ForwardConfiguration createEmptyConfiguration() {
		ForwardConfiguration configuration = createInitializedConfiguration(Messages.빈_설정);
		return configuration;
	}
	/**
	 * Baseline for most presets: every option this class knows is set to false, with no identifier
	 * delimiter and no owner prefix, so a preset only lists what it enables. An option missing
	 * from this list keeps the factory default in every preset built on it.
	 */
	private ForwardConfiguration createInitializedConfiguration(String name) {
		ForwardConfiguration configuration = SQLServerForwardFactory.eINSTANCE.createForwardConfiguration();
		configuration.setName(name);
		configuration.setDelimitedIdentifier(DelimitedIdentifier.NONE);
		configuration.setUseOwnerPrefix(false);
		
		configuration.setCreateDatabase(false);
		configuration.setDropDatabase(false);

		configuration.setCreateSequence(false);
		configuration.setDropSequence(false);

		configuration.setCreatePartitionFunction(false);
		configuration.setDropPartitionFunction(false);
		configuration.setCreatePartitionScheme(false);
		configuration.setDropPartitionScheme(false);
		configuration.setCreateXmlSchemaCollection(false);
		configuration.setDropXmlSchemaCollection(false);
		configuration.setCreateUserDefinedType(false);
		configuration.setDropUserDefinedType(false);
		
		configuration.setCreateFunction(false);
		configuration.setDropFunction(false);
		configuration.setCreateProcedure(false);
		configuration.setDropProcedure(false);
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

		configuration.setCreatePrimaryKeyIndex(false);
		configuration.setDropPrimaryKeyIndex(false);
		configuration.setCreateForeignKeyIndex(false);
		configuration.setDropForeignKeyIndex(false);
		configuration.setCreateUniqueIndex(false);
		configuration.setDropUniqueIndex(false);
		configuration.setCreateNonUniqueIndex(false);
		configuration.setDropNonUniqueIndex(false);
		configuration.setUseIndexPhysicalProperties(false);
		
		// The one option left on in the baseline; every preset in this class also sets it on.
		configuration.setShowLogicanNameToDescription(true);
		return configuration;
	}

}
