/*
 * Keeps a list of forward-engineering option sets, loaded lazily from an XML file in the plugin's
 * state folder and rewritten in full after every add or remove. getConfigurationSet is the way in
 * to the cached set: the first call loads the file, and a failed load or a null result falls back
 * to a built default set. Each create method returns a new configuration that is not added to the
 * set; most start from a baseline with every generation flag off and then switch on the flags for
 * one job, such as creating or dropping objects.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid10.wizard.internal;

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

public class ConfigurationManager {
	public static final ConfigurationManager INSTANCE = new ConfigurationManager();

	private static final String FORWARD_CONFIGURATION_SET_FILE_NAME = "forward_configuration_set.xml";

	
	/**
	 * Null until the first getConfigurationSet call and never reset afterwards, so later edits to
	 * the file on disk are not reread.
	 */
	private ForwardConfigurationSet configurationSet;

	public ConfigurationManager() {
	}

	/**
	 * 전체 설정 목록
	 */
	public ForwardConfiguration[] getConfigurations() {
		// The receiver is evaluated before the array argument, so getConfigurationSet has already
		// filled the field when this.configurationSet is read for the size.
		return getConfigurationSet().getConfigurations().toArray(new ForwardConfiguration[this.configurationSet.getConfigurations().size()]);
	}

	/**
	 * 설정 목록
	 */
	public ForwardConfigurationSet getConfigurationSet() {
		if (configurationSet == null) {
			configurationSet = loadConfigurationSet();
		}
		return configurationSet;
	}

	private void saveConfigurationSet() {
		// Rewrites the whole cached set; callers reach it only after getConfigurationSet has
		// loaded the field.
		EcoreResourceHelper.save(getConfigurationSetFilename(), new EObject[] { configurationSet });
	}

	private ForwardConfigurationSet loadConfigurationSet() {
		ForwardConfigurationSet configurationSet = null;
		
		String filename = getConfigurationSetFilename();
		try {
			// The cast sits inside the try, so a file whose root is some other type lands in the
			// generic catch and is handled like a failed load.
			configurationSet = (ForwardConfigurationSet) EcoreResourceHelper.loadXmlResource(filename);
		} catch (IOException e) {
			// Only this case is reported to the task log; other failures just print a stack trace.
			TaskLog.message(Messages.포워드_엔지니어링_환경_설정_파일을_찾을_수_없습니다_새_설정을_만듭니다 + "\n" + filename);
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Covers both a caught failure and a loader that returned null. An unreadable file is kept
		// aside so the next save does not replace its contents.
		if (configurationSet == null) {
			// renameTo returns false when no file exists; the result is ignored, so a first run
			// goes straight to the defaults.
			new File(filename).renameTo(new File(filename + ".bak"));
			// The defaults stay in memory and reach disk only when the next add or remove saves
			// the set.
			configurationSet = createDefaultConfigurationSet();
		}
		return configurationSet;
	}

	private String getConfigurationSetFilename() {
		return CubridActivator.getDefault().getStateLocation().append(FORWARD_CONFIGURATION_SET_FILE_NAME).toOSString();
	}

	public void addConfiguration(ForwardConfiguration configuration) {
		getConfigurationSet().getConfigurations().add(configuration);
		saveConfigurationSet();
	}
	public void addConfiguration(int index, ForwardConfiguration configuration) {
		// An index outside 0..size throws before the save, so the file stays unchanged.
		getConfigurationSet().getConfigurations().add(index, configuration);
		saveConfigurationSet();
	}

	public void removeConfiguration(ForwardConfiguration configuration) {
		// Removing an absent configuration leaves the list as it is but still rewrites the file.
		getConfigurationSet().getConfigurations().remove(configuration);
		saveConfigurationSet();
	}

	/**
	 * Builds five entries in a fixed order, which getConfigurations returns and the file keeps:
	 * default create, create with table physical properties, drop, everything on, and the empty
	 * baseline renamed to Messages.모두_해제.
	 */
	public ForwardConfigurationSet createDefaultConfigurationSet() {
		ForwardConfigurationSet configurationSet = CubridForwardFactory.eINSTANCE.createForwardConfigurationSet();
		configurationSet.getConfigurations().add(createDefaultCreateConfiguration());
		configurationSet.getConfigurations().add(createCreateConfigurationWithPhysicalProperties());
		configurationSet.getConfigurations().add(createDropConfiguration());
		
		configurationSet.getConfigurations().add(createAllConfiguration());
		ForwardConfiguration forwardConfiguration = createEmptyConfiguration();
		forwardConfiguration.setName(Messages.모두_해제);
		configurationSet.getConfigurations().add(forwardConfiguration);
		return configurationSet;
	}

	/**
	 * Baseline plus double-quoted identifiers and creation of triggers, views, tables, primary and
	 * foreign keys and all three index kinds; schemas, check constraints, owner prefix and
	 * physical properties stay off.
	 */
	public ForwardConfiguration createDefaultCreateConfiguration() {
		ForwardConfiguration configuration = createInitializedContifuration(Messages.생성_기본_설정);

		configuration.setDelimitedIdentifier(DelimitedIdentifier.DOUBLE_QUOTATION);

		// 트리거
		configuration.setCreateTrigger(true);
		
		// 뷰
		configuration.setCreateView(true);

		// 테이블
		configuration.setCreateTable(true);


		// 제약 조건
		configuration.setAddPrimaryKeyConstraint(true);
		configuration.setAddForeignKeyConstraint(true);

		// 인덱스
		configuration.setCreateUniqueIndex(true);
		configuration.setCreateNonUniqueIndex(true);
		configuration.setCreateForeignKeyIndex(true);

		// 설명
		configuration.setStatementSeparator(";");
		configuration.setShowLogicalNameToDescription(true);

		return configuration;
	}

	public ForwardConfiguration createCreateConfigurationWithPhysicalProperties() {
		// Builds its own default-create object instead of sharing one, so editing either entry
		// leaves the other unchanged; only the name and the table physical-property flag differ.
		ForwardConfiguration configuration = createDefaultCreateConfiguration();
		configuration.setName(Messages.생성_물리_속성_포함);
		configuration.setUseTablePhysicalProperties(true);

		return configuration;
	}

	public ForwardConfiguration createDropConfiguration() {
		// Owner prefix on, plus drop of triggers, views, tables, primary, foreign and check
		// constraints and all three index kinds; schema drop and physical properties stay off.
		ForwardConfiguration configuration = createInitializedContifuration(Messages.삭제);

		// 스키마 프리픽스
		configuration.setUseOwnerPrefix(true);
		configuration.setDelimitedIdentifier(DelimitedIdentifier.DOUBLE_QUOTATION);

		// 트리거
		configuration.setDropTrigger(true);
		
		// 뷰
		configuration.setDropView(true);

		// 테이블
		configuration.setDropTable(true);


		// 제약 조건
		configuration.setDropPrimaryKeyConstraint(true);
		configuration.setDropForeignKeyConstraint(true);
		configuration.setDropCheckConstraint(true);

		// 인덱스
		configuration.setDropUniqueIndex(true);
		configuration.setDropNonUniqueIndex(true);
		configuration.setDropForeignKeyIndex(true);

		// 설명
		configuration.setStatementSeparator(";");
		configuration.setShowLogicalNameToDescription(true);

		return configuration;
	}


	public ForwardConfiguration createAllConfiguration() {
		// Skips the baseline but sets every attribute the baseline sets, each flag to true, so
		// nothing is left at a factory default.
		ForwardConfiguration configuration = CubridForwardFactory.eINSTANCE.createForwardConfiguration();
		configuration.setName(Messages.모두_선택);
		// 스키마 프리픽스
		configuration.setUseOwnerPrefix(true);
		configuration.setDelimitedIdentifier(DelimitedIdentifier.DOUBLE_QUOTATION);

		// 스키마
		configuration.setCreateSchema(true);
		configuration.setDropSchema(true);
		configuration.setUseSchemaPhysicalProperties(true);

		// 뷰
		configuration.setCreateView(true);
		configuration.setDropView(true);

		// 트리거
		configuration.setCreateTrigger(true);
		configuration.setDropTrigger(true);
		
		// 테이블
		configuration.setCreateTable(true);
		configuration.setDropTable(true);
		configuration.setUseTablePhysicalProperties(true);
		configuration.setUseUserDefinedType(true);

		// 제약 조건
		configuration.setAddPrimaryKeyConstraint(true);
		configuration.setDropPrimaryKeyConstraint(true);
		configuration.setAddForeignKeyConstraint(true);
		configuration.setDropForeignKeyConstraint(true);
		configuration.setAddCheckConstraint(true);
		configuration.setDropCheckConstraint(true);
		configuration.setUseConstraintPhysicalProperties(true);

		// 인덱스
		configuration.setCreateUniqueIndex(true);
		configuration.setDropUniqueIndex(true);
		configuration.setCreateNonUniqueIndex(true);
		configuration.setDropNonUniqueIndex(true);
		configuration.setCreateForeignKeyIndex(true);
		configuration.setDropForeignKeyIndex(true);
		configuration.setUseIndexPhysicalProperties(true);
		

		// 설명
		configuration.setStatementSeparator(";");
		configuration.setShowLogicalNameToDescription(true);
		
		
		

		return configuration;
	}

	public ForwardConfiguration createEmptyConfiguration() {
		ForwardConfiguration configuration = createInitializedContifuration(Messages.빈_설정);
		return configuration;
	}

	private ForwardConfiguration createInitializedContifuration(String name) {
		// Shared starting point: every create, drop, add and physical-property flag false, no
		// delimiters and no owner prefix, while ";" still separates statements and logical names
		// still go into descriptions; setting each flag explicitly keeps the result independent of
		// the factory's defaults.
		ForwardConfiguration configuration = CubridForwardFactory.eINSTANCE.createForwardConfiguration();
		configuration.setName(name);

		// 스키마 프리픽스
		configuration.setUseOwnerPrefix(false);

		configuration.setDelimitedIdentifier(DelimitedIdentifier.NONE);

		// 스키마
		configuration.setCreateSchema(false);
		configuration.setDropSchema(false);
		configuration.setUseSchemaPhysicalProperties(false);

		// 뷰
		configuration.setCreateView(false);
		configuration.setDropView(false);

		// 트리거
		configuration.setCreateTrigger(false);
		configuration.setDropTrigger(false);
		
		// 테이블
		configuration.setCreateTable(false);
		configuration.setDropTable(false);
		configuration.setUseTablePhysicalProperties(false);
		configuration.setUseUserDefinedType(false);


		// 제약 조건
		configuration.setAddPrimaryKeyConstraint(false);
		configuration.setDropPrimaryKeyConstraint(false);
		configuration.setAddForeignKeyConstraint(false);
		configuration.setDropForeignKeyConstraint(false);
		configuration.setAddCheckConstraint(false);
		configuration.setDropCheckConstraint(false);
		configuration.setUseConstraintPhysicalProperties(false);

		// 인덱스
		configuration.setCreateUniqueIndex(false);
		configuration.setDropUniqueIndex(false);
		configuration.setCreateNonUniqueIndex(false);
		configuration.setDropNonUniqueIndex(false);
		configuration.setCreateForeignKeyIndex(false);
		configuration.setDropForeignKeyIndex(false);
		configuration.setUseIndexPhysicalProperties(false);
		

		// 설명
		configuration.setStatementSeparator(";");
		configuration.setShowLogicalNameToDescription(true);

		return configuration;
	}

}
