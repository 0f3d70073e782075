/*
 * Keeps the MySQL forward-engineering query settings the wizard offers. It loads them once from an
 * XML file in the plugin's state area and rewrites the whole set after each add or remove.
 * getConfigurationSet fills a single cached set on first use: it tries the file, and when that
 * yields nothing it moves the old file aside and builds five preset configurations. Every preset
 * except createAllConfiguration starts from createInitializedContifuration, which turns each
 * listed create, drop and physical-property flag off; each preset then switches on only the flags
 * it needs. All callers share INSTANCE and therefore one cached set.
 */
package com.quavoto.exerd.product.mysql.forward.wizard.internal;

import com.quavoto.devkit.TaskLog;
import com.quavoto.exerd.model.EcoreResourceHelper;
import com.quavoto.exerd.product.mysql.MySQLActivator;
import com.quavoto.exerd.product.mysql.model.forward.core.DelimitedIdentifier;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardConfigurationSet;
import com.quavoto.exerd.product.mysql.model.forward.core.MySQLForwardFactory;
import com.quavoto.exerd.product.mysql.model.forward.core.UserDefineProperties;

import java.io.File;
import java.io.IOException;

import org.eclipse.emf.ecore.EObject;

public class ConfigurationManager {
	
	/**
	 * Shared instance; because configurationSet is an instance field, every caller going through
	 * INSTANCE sees the same cached set and triggers writes to the same file.
	 */
	public static final ConfigurationManager INSTANCE = new ConfigurationManager();

	/**
	 * Joined to the plugin state location in getConfigurationSetFilename, and both loading and
	 * saving use that one resulting path.
	 */
	private static final String FORWARD_CONFIGURATION_SET_FILE_NAME = "forward_configuration_set.xml";
	
	/**
	 * Null until the first getConfigurationSet call; afterwards it is the object every add, remove
	 * and save works on, and nothing here sets it back to null.
	 */
	private ForwardConfigurationSet configurationSet;

	/**
	 * 쿼리 생성 설정들을 리턴한다. 필요할 때 설정들을 초기화 한다.
	 * @return the configurations
	 */
	public ForwardConfiguration[] getConfigurations() {
		// getConfigurationSet() is evaluated before the array-size argument, so the direct field
		// read in the argument already sees a filled set; with the default presets the array holds
		// five entries in builder order.
		return getConfigurationSet().getConfigurations().toArray(new ForwardConfiguration[configurationSet.getConfigurations().size()]);
	}

	public ForwardConfigurationSet getConfigurationSet() {
		if (configurationSet == null) {
			configurationSet = loadConfigurationSet();
		}

		return configurationSet;
	}
	
	private void saveConfigurationSet() {
		// Writes the whole cached set, not just the change; it reads the field directly, so it may
		// only run after getConfigurationSet has filled it, as each caller here ensures.
		EcoreResourceHelper.save(getConfigurationSetFilename(), new EObject[] { configurationSet });
	}

	/**
	 * 사용자 정의 설정을 읽어오고 없으면 기본 설정들을 만든다.
	 */
	private ForwardConfigurationSet loadConfigurationSet() {
		ForwardConfigurationSet configurationSet = null;

		String filename = getConfigurationSetFilename();
		try {
			// Any failed load leaves configurationSet null and falls through to the defaults
			// below. This covers a missing file (IOException) and a root object that is not a
			// ForwardConfigurationSet (ClassCastException, caught as Exception).
			configurationSet = (ForwardConfigurationSet)EcoreResourceHelper.loadXmlResource(filename);
		} catch (IOException e) {
			// 환경 설정 파일을 찾을 수 없습니다. 새 설정을 만듭니다.
			TaskLog.message(Messages.포워드_엔지니어링_환경_설정_파일을_찾을_수_없습니다_새_설정을_만듭니다 + "\n" + filename);
			e.printStackTrace();
		} catch (Exception e) {
			// Other failures are only printed, with no TaskLog message, but still lead to the
			// default presets.
			e.printStackTrace();
		}

		// Defaults built here are not saved. The file is first written on the next add or remove.
		// An unreadable file is kept aside so that save does not replace its contents.
		if (configurationSet == null) {
			// File.renameTo returns false rather than throwing when there is nothing to move, so
			// the missing-file case passes through this step without effect.
			new File(filename).renameTo(new File(filename + ".bak"));
			configurationSet = createDefaultConfigurationSet();
		}

		return configurationSet;

	}

	private String getConfigurationSetFilename() {
		// The path comes from the plugin's state location, so it depends on MySQLActivator having
		// been started.
		return MySQLActivator.getDefault().getStateLocation().append(FORWARD_CONFIGURATION_SET_FILE_NAME).toOSString();
	}
	
	/**
	 * 저장소에 설정을 추가한다.
	 * @param configuration
	 */
	public void addConfiguration(ForwardConfiguration configuration) {
		// Appends at the end, so the new entry is last in getConfigurations(), then rewrites the
		// whole file.
		getConfigurationSet().getConfigurations().add(configuration);
		saveConfigurationSet();
	}

	public void addConfiguration(int index, ForwardConfiguration configuration) {
		// index follows the List contract, 0 to size inclusive; an index outside that throws
		// before saveConfigurationSet runs, leaving the file as it was.
		getConfigurationSet().getConfigurations().add(index, configuration);
		saveConfigurationSet();
	}

	/**
	 * 저장소에서 특정 설정을 삭제한다.
	 * @param configuration
	 */
	public void removeConfiguration(ForwardConfiguration configuration) {
		// If the configuration is not in the set, the list stays unchanged but the file is still
		// rewritten.
		getConfigurationSet().getConfigurations().remove(configuration);
		saveConfigurationSet();
	}

	// --------------------------------------------------------------------------------
	// 기본 설정 생성개체 및 값들 세팅
	// --------------------------------------------------------------------------------

	/**
	 * 기본값과 디폴트 설정을 만들어 리턴한다.
	 * @return
	 */
	public ForwardConfigurationSet createDefaultConfigurationSet() {
		// The entries are added in a fixed order, which becomes the order of getConfigurations():
		// default create, create with physical properties, drop, all selected, then the empty one.
		ForwardConfigurationSet configurationSet = MySQLForwardFactory.eINSTANCE.createForwardConfigurationSet();

		configurationSet.getConfigurations().add(createDefaultCreateConfiguration());
		configurationSet.getConfigurations().add(createCreateConfigurationWithPhysicalProperties());
		configurationSet.getConfigurations().add(createDropConfiguration());
		configurationSet.getConfigurations().add(createAllConfiguration());

		ForwardConfiguration emptyConfiguration = createEmptyConfiguration();
		// The empty preset is built under Messages.빈_설정 and renamed here to Messages.모두_해제;
		// createEmptyConfiguration on its own keeps the first name.
		emptyConfiguration.setName(Messages.모두_해제);
		configurationSet.getConfigurations().add(emptyConfiguration);

		return configurationSet;
	}

	public ForwardConfiguration createEmptyConfiguration() {
		ForwardConfiguration configuration = createInitializedContifuration(Messages.빈_설정);

		return configuration;
	}

	/**
	 * 기본 생성 설정을 리턴한다.
	 * @return
	 */
	public ForwardConfiguration createDefaultCreateConfiguration() {
		// From the all-off base, only view, trigger and table creation, the three constraint adds
		// and the three index creations are turned on. Database, logfile group, tablespace, schema
		// and user-defined type statements stay off.
		ForwardConfiguration configuration = createInitializedContifuration(Messages.생성_기본_설정);

		configuration.setUseOwnerPrefix(true);
		configuration.setDelimitedIdentifier(DelimitedIdentifier.BACKQUOTE);

		configuration.setCreateView(true);
		configuration.setCreateTrigger(true);
		configuration.setCreateTable(true);

		configuration.setAddPrimaryKeyConstraint(true);
		configuration.setAddForeignKeyConstraint(true);
		configuration.setAddCheckConstraint(true);

		configuration.setCreateUniqueIndex(true);
		configuration.setCreateNonUniqueIndex(true);
		configuration.setCreateForeignKeyIndex(true);

		configuration.setStatementSeparator(";");

		// Adds ALTERNATIVE_COMMENT to whatever user-defined properties the new object starts with,
		// because the base builder never touches that list.
		configuration.getUserDefineProperties().add(UserDefineProperties.ALTERNATIVE_COMMENT);
		configuration.setShowLogicalNameToDescription(true);

		return configuration;
	}

	/**
	 * 전부 해제 설정을 리턴한다.
	 * @return
	 */
	private ForwardConfiguration createInitializedContifuration(String name) {
		// Sets every create, drop and physical-property flag false explicitly, along with owner
		// prefix and identifier delimiting. The statement separator becomes ';' and logical names
		// go to descriptions, while the user-defined properties list is left as the factory made
		// it.
		ForwardConfiguration configuration = MySQLForwardFactory.eINSTANCE.createForwardConfiguration();
		configuration.setName(name);

		configuration.setUseOwnerPrefix(false);
		configuration.setDelimitedIdentifier(DelimitedIdentifier.NONE);

		configuration.setCreateDatabase(false);
		configuration.setDropDatabase(false);

		configuration.setCreateLogfileGroup(false);
		configuration.setDropLogfileGroup(false);

		configuration.setCreateTablespace(false);
		configuration.setDropTablespace(false);

		configuration.setCreateSchema(false);
		configuration.setDropSchema(false);
		configuration.setUseSchemaPhysicalProperties(false);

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

	/**
	 * 생성 설정 + 물리 속성 포함을 리턴한다.
	 * @return
	 */
	public ForwardConfiguration createCreateConfigurationWithPhysicalProperties() {
		// Inherits every setting of the default create preset, including ALTERNATIVE_COMMENT, so
		// changing that preset changes this one too; only the name and the four physical-property
		// flags differ.
		ForwardConfiguration configuration = createDefaultCreateConfiguration();
		configuration.setName(Messages.생성_물리_속성_포함);

		configuration.setUseSchemaPhysicalProperties(true);
		configuration.setUseTablePhysicalProperties(true);
		configuration.setUseConstraintPhysicalProperties(true);
		configuration.setUseIndexPhysicalProperties(true);

		return configuration;
	}

	/**
	 * 삭제 설정을 리턴한다.
	 * @return
	 */
	public ForwardConfiguration createDropConfiguration() {
		// Drop-side counterpart of the default create preset: view, trigger, table, the three
		// constraint kinds and the three index kinds are dropped, nothing is created, and no
		// ALTERNATIVE_COMMENT is added.
		ForwardConfiguration configuration = createInitializedContifuration(Messages.삭제);

		configuration.setUseOwnerPrefix(true);
		configuration.setDelimitedIdentifier(DelimitedIdentifier.BACKQUOTE);

		configuration.setDropView(true);
		configuration.setDropTrigger(true);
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

	/**
	 * 모두 선택 설정을 리틴한다.
	 * @return
	 */
	public ForwardConfiguration createAllConfiguration() {
		// Built straight from the factory rather than from createInitializedContifuration, so each
		// flag is set true here one by one; any setting not listed keeps the factory's value.
		ForwardConfiguration configuration = MySQLForwardFactory.eINSTANCE.createForwardConfiguration();
		configuration.setName(Messages.모두_선택);

		configuration.setUseOwnerPrefix(true);
		configuration.setDelimitedIdentifier(DelimitedIdentifier.BACKQUOTE);

		configuration.setCreateDatabase(true);
		configuration.setDropDatabase(true);

		configuration.setCreateLogfileGroup(true);
		configuration.setDropLogfileGroup(true);

		configuration.setCreateTablespace(true);
		configuration.setDropTablespace(true);

		configuration.setCreateSchema(true);
		configuration.setDropSchema(true);
		configuration.setUseSchemaPhysicalProperties(true);

		configuration.setCreateUserDefinedType(true);
		configuration.setDropUserDefinedType(true);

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
		configuration.getUserDefineProperties().add(UserDefineProperties.ALTERNATIVE_COMMENT);
		configuration.setShowLogicalNameToDescription(true);

		return configuration;
	}
}
