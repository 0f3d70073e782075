/*
 * Keeps the saved difference-output configurations in one shared instance, reading them lazily
 * from an XML file in the plug-in's state location and writing the whole set back after each add
 * or remove. When the file cannot be read, the set is rebuilt from five built-in configurations
 * made by the factory methods. Most of these start from createInitializedContifuration's neutral
 * settings and switch on their own table operations. Each mutator calls getConfigurationSet first,
 * so the set is loaded before it is changed and saved.
 */
package com.quavoto.exerd.product.mysql.difference.wizard.internal;

import com.quavoto.devkit.TaskLog;
import com.quavoto.exerd.model.EcoreResourceHelper;
import com.quavoto.exerd.product.mysql.MySQLActivator;
import com.quavoto.exerd.product.mysql.model.difference.MySQLDifferenceFactory;
import com.quavoto.exerd.product.mysql.model.difference.DelimitedIdentifier;
import com.quavoto.exerd.product.mysql.model.difference.DifferenceConfiguration;
import com.quavoto.exerd.product.mysql.model.difference.DifferenceConfigurationSet;
import com.quavoto.exerd.product.mysql.model.difference.UserDefineProperties;

import java.io.File;
import java.io.IOException;

import org.eclipse.emf.ecore.EObject;

public class ConfigurationManager {
	/**
	 * The one shared instance; it caches the loaded set, so all callers see and change the same
	 * list.
	 */
	public static final ConfigurationManager INSTANCE= new ConfigurationManager();

	private static final String DIFFERENCE_CONFIGURATION_SET_FILE_NAME = "difference_configuration_set.xml";
	
	private DifferenceConfigurationSet configurationSet;	
	
	public DifferenceConfiguration[] getConfigurations() {		
		// The receiver getConfigurationSet() is evaluated before the array size argument, so the
		// configurationSet field is already loaded when its size is read.
		return getConfigurationSet().getConfigurations().toArray(
				new DifferenceConfiguration[configurationSet.getConfigurations().size()]);
	}
	
	public DifferenceConfigurationSet getConfigurationSet() {
		if (configurationSet == null) {
			configurationSet = loadConfigurationSet();
		}
		return configurationSet;
	}
	
	private void saveConfigurationSet() {
		// Writes the cached set, so the set must already be loaded; each mutator makes sure of
		// this by calling getConfigurationSet first.
		EcoreResourceHelper.save(getConfigurationSetFilename(), new EObject[] { configurationSet }); 
	}
	
	private DifferenceConfigurationSet loadConfigurationSet() {
		DifferenceConfigurationSet configurationSet = null;
		String filename = getConfigurationSetFilename();
		try {
			configurationSet = (DifferenceConfigurationSet) 
				EcoreResourceHelper.loadXmlResource(filename);
		} catch (IOException e) {			
			// A missing file is logged to the task log and its stack trace printed; any other
			// failure, including a root object that is not a configuration set, only prints the
			// trace, and both cases leave the set null.
			TaskLog.message("변경 내용 반영에 대한 환경 설정 파일을 찾을 수 없습니다. 새 설정을 만듭니다.\n"+filename);
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// The defaults are not written to disk here; the file is only created by the first add or
		// remove. An unreadable file is kept aside so that save does not replace its contents.
		if (configurationSet == null) {
			// An existing but unreadable file is moved to the same path with .bak appended; when
			// no file exists the rename has no effect.
			new File(filename).renameTo(new File(filename + ".bak"));
			configurationSet = createDefaultConfigurationSet();
		}
		return configurationSet;
	}
	
	private String getConfigurationSetFilename() {
		// The file sits in the plug-in's state folder for the workspace, so each workspace keeps
		// its own set.
		return MySQLActivator.getDefault().getStateLocation().append(DIFFERENCE_CONFIGURATION_SET_FILE_NAME).toOSString();
	}	

	public void addConfiguration(DifferenceConfiguration configuration) {
		getConfigurationSet().getConfigurations().add(configuration);
		saveConfigurationSet();
	}
	
	/**
	 * The index follows the list's insertion rules: 0 inserts at the top, and an index below 0 or
	 * above the size throws before anything is saved.
	 */
	public void addConfiguration(int index, DifferenceConfiguration configuration) {
		getConfigurationSet().getConfigurations().add(index, configuration);
		saveConfigurationSet();
	}
	
	public void removeConfiguration(DifferenceConfiguration configuration) {
		// Removal matches by equals, and the set is saved even when nothing was removed.
		getConfigurationSet().getConfigurations().remove(configuration);
		saveConfigurationSet();
	}
	
	public DifferenceConfigurationSet createDefaultConfigurationSet() {
		DifferenceConfigurationSet configurationSet = MySQLDifferenceFactory.eINSTANCE.createDifferenceConfigurationSet();
		
		// This order is the order getConfigurations returns: create, alter, drop, all, then the
		// empty one.
		configurationSet.getConfigurations().add(createDefaultCreateConfiguration());
		configurationSet.getConfigurations().add(alterDefaultCreateConfiguration());
		configurationSet.getConfigurations().add(createDropConfiguration());
		configurationSet.getConfigurations().add(createAllConfiguration());
		
		DifferenceConfiguration emptyConfiguration = createEmptyConfiguration();
		// The stored empty entry gets this name in place of the one createEmptyConfiguration gives
		// it.
		emptyConfiguration.setName("모두_해제");
		configurationSet.getConfigurations().add(emptyConfiguration);
		
		return configurationSet;
	}	
	
	public DifferenceConfiguration createDefaultCreateConfiguration() {
		DifferenceConfiguration configuration = createInitializedContifuration("생성 기본 설정");
		configuration.setUseOwnerPrefix(true);
		configuration.setDelimitedIdentifier(DelimitedIdentifier.BACKQUOTE);
		configuration.setCreateTable(true);
		configuration.setStatementSeparator(";");
		
		// Only the create, alter and all presets add the alternative-comment property; the drop
		// preset does not.
		configuration.getUserDefineProperties().add(UserDefineProperties.ALTERNATIVE_COMMENT);		
		configuration.setShowLogicalNameToDescription(true);
		
		return configuration;
	}
	
	public DifferenceConfiguration alterDefaultCreateConfiguration() {
		DifferenceConfiguration configuration = createInitializedContifuration("변경 기본 설정");
		configuration.setUseOwnerPrefix(true);
		configuration.setDelimitedIdentifier(DelimitedIdentifier.BACKQUOTE);
		configuration.setAlterTable(true);
		configuration.setStatementSeparator(";");
		
		configuration.getUserDefineProperties().add(UserDefineProperties.ALTERNATIVE_COMMENT);
		configuration.setShowLogicalNameToDescription(true);
		
		return configuration;
	}

	public DifferenceConfiguration createDropConfiguration() {
		DifferenceConfiguration configuration = createInitializedContifuration("삭제");
		configuration.setUseOwnerPrefix(true);
		configuration.setDelimitedIdentifier(DelimitedIdentifier.BACKQUOTE);
		configuration.setDropTable(true);
		configuration.setStatementSeparator(";");
		configuration.setShowLogicalNameToDescription(true);
		return configuration;
	}
	
	public DifferenceConfiguration createAllConfiguration() {
		// Built straight from the factory rather than through createInitializedContifuration, so
		// every setting it needs is set explicitly here.
		DifferenceConfiguration configuration = MySQLDifferenceFactory.eINSTANCE.createDifferenceConfiguration();
		configuration.setName("모두 선택");
		configuration.setUseOwnerPrefix(true);
		configuration.setDelimitedIdentifier(DelimitedIdentifier.BACKQUOTE);
		configuration.setCreateTable(true);
		configuration.setAlterTable(true);
		configuration.setDropTable(true);
		configuration.setStatementSeparator(";");
		configuration.getUserDefineProperties().add(UserDefineProperties.ALTERNATIVE_COMMENT);		
		configuration.setShowLogicalNameToDescription(true);
		return configuration;
	}
	
	public DifferenceConfiguration createEmptyConfiguration() {
		return createInitializedContifuration("빈 설정");
	}
	
	private DifferenceConfiguration createInitializedContifuration(String name) {
		// Starting point for the presets: no owner prefix, no identifier quoting, all three table
		// operations off, a semicolon separator and logical names shown; callers then switch on
		// what they need.
		DifferenceConfiguration configuration = MySQLDifferenceFactory.eINSTANCE.createDifferenceConfiguration();
		
		configuration.setName(name);
		configuration.setUseOwnerPrefix(false);
		configuration.setDelimitedIdentifier(DelimitedIdentifier.NONE);
		configuration.setCreateTable(false);
		configuration.setAlterTable(false);
		configuration.setDropTable(false);
		configuration.setStatementSeparator(";");
		configuration.setShowLogicalNameToDescription(true);
		return configuration;
	}
}
