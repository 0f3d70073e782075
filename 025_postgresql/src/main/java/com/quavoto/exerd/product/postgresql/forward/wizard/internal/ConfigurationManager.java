/*
 * Keeps the list of PostgreSQL forward-engineering option sets that the wizard offers, stored as
 * one XML file under the plug-in's state location. The set is read lazily on first access through
 * getConfigurationSet and cached in a field. Each add or remove edits that cached list and then
 * writes the whole set back to the file. When the file cannot be read, a built-in set of five
 * options is built instead. Those options come from create methods that either set each flag by
 * hand or go through the shared createDDLOption builder.
 */
package com.quavoto.exerd.product.postgresql.forward.wizard.internal;

import com.quavoto.devkit.TaskLog;
import com.quavoto.exerd.model.EcoreResourceHelper;
import com.quavoto.exerd.product.postgresql.PostgreSQLActivator;
import com.quavoto.exerd.product.postgresql.model.forward.core.DelimitedIdentifier;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfigurationSet;
import com.quavoto.exerd.product.postgresql.model.forward.core.PostgresqlForwardFactory;
import com.quavoto.exerd.product.postgresql.model.forward.core.UserDefineProperties;

import java.io.File;
import java.io.IOException;

import org.eclipse.emf.ecore.EObject;

public class ConfigurationManager {
	/**
	 * Shared instance; the cached set is held per instance, so callers that go through INSTANCE
	 * see the same list and the same file writes.
	 */
	public static final ConfigurationManager INSTANCE = new ConfigurationManager();
	private static final String FORWARD_CONFIGURATION_SET_FILE_NAME = "forward_configuration_set.xml"; //$NON-NLS-1$
	/**
	 * Null until the first getConfigurationSet call; afterwards it holds the loaded or default set
	 * that add, remove and save work on.
	 */
	private ForwardConfigurationSet configurationSet;

	/**
	 * @return 모델 설정리스트를 배열에 담아서 반환한다.
	 */
	public ForwardConfiguration[] getConfigurations(){
		// getConfigurationSet() runs before the size argument is evaluated, so the field read for
		// the array size is already loaded. The returned array is a new snapshot, and changing it
		// does not change the stored list.
		ForwardConfiguration[] res = getConfigurationSet().getConfigurations()
				.toArray(new ForwardConfiguration[configurationSet.getConfigurations().size()]);
		return res;
	}

	/**
	 * 모델 설저옵션들의 집합인 ConfigurationSet을 얻는다.
	 */
	public ForwardConfigurationSet getConfigurationSet() {
		// Loading happens only once. A failed load still leaves a non-null default set here, so
		// later calls never try the file again.
		if (configurationSet == null) {
			configurationSet = loadConfigurationSet();
		}
		return configurationSet;
	}

	/**
	 * Writes the cached field as the resource's only root object, replacing the file's contents.
	 * It relies on configurationSet already being loaded, which the add and remove methods ensure
	 * by calling getConfigurationSet first.
	 */
	private void saveConfigurationSet() {
		EcoreResourceHelper.save(getConfigurationSetFilename(),
				new EObject[]{configurationSet});
	}

	private ForwardConfigurationSet loadConfigurationSet(){
		ForwardConfigurationSet configurationSet = null;
		String filename = getConfigurationSetFilename();
		try {
			// A file whose root is not a ForwardConfigurationSet fails the cast and lands in the
			// generic catch, so it is handled like a missing file.
			configurationSet = (ForwardConfigurationSet) EcoreResourceHelper.loadXmlResource(filename);
		} catch (IOException e) {
			// An IOException is taken as a missing or unreadable file: the user is told a new set
			// will be made, with the path on its own line.
			TaskLog.message(Messages.포워드_엔지니어링_환경_설정_파일을_찾을_수_없습니다_새_설정을_만듭니다 + "\n" + filename);
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// An unreadable file is kept aside so the next save does not replace its contents.
		if(configurationSet == null){
			new File(filename).renameTo(new File(filename + ".bak"));
			// The default set is not written here; the file is only recreated by the next add or
			// remove, which saves it.
			configurationSet = createDefaultConfigurationSet();
		}
		return configurationSet;
	}

	/**
	 * 모델 설저옵션들을 로컬에 저장할 경로를 얻는다.
	 */
	private String getConfigurationSetFilename() {
		// Resolves to the plug-in state folder plus forward_configuration_set.xml, in the
		// platform's path syntax.
		return PostgreSQLActivator.getDefault().getStateLocation()
				.append(FORWARD_CONFIGURATION_SET_FILE_NAME).toOSString();
	}

	/**
	 * 컨픽에 포워드 설정 옵션을 추가한다.
	 */
	public void addConfiguration(ForwardConfiguration configuration) {
		getConfigurationSet().getConfigurations().add(configuration);
		saveConfigurationSet();
	}

	/**
	 * 포워드 설정 옵션의 추가 위치를 지정한다.
	 */
	public void addConfiguration(int index, ForwardConfiguration configuration) {
		// index follows List.add(int, E): 0 puts the option first and size() appends. Anything
		// outside that range throws before the save runs.
		getConfigurationSet().getConfigurations().add(index, configuration);
		saveConfigurationSet();
	}

	/**
	 * 컨픽에서 포워드 설정 옵션을 제거한다.
	 */
	public void removeConfiguration(ForwardConfiguration configuration) {
		// Removing an option that is not in the list leaves the list unchanged but still rewrites
		// the file.
		getConfigurationSet().getConfigurations().remove(configuration);
		saveConfigurationSet();
	}

	/**
	 * 포워드 옵션 설정의 기본 설정들을 생성한다.
	 */
	public ForwardConfigurationSet createDefaultConfigurationSet() {
		// The order here is the order the options are listed in: create default, create with
		// physical properties, drop, select all, deselect all. The set is returned but neither
		// cached nor saved.
		ForwardConfigurationSet configurationSet = PostgresqlForwardFactory.eINSTANCE.createForwardConfigurationSet();
		configurationSet.getConfigurations().add(createDefaultCreateConfiguration());
		configurationSet.getConfigurations().add(createCreateConfigurationWithPhysicalProperties());
		configurationSet.getConfigurations().add(createDropConfiguration());
		configurationSet.getConfigurations().add(createSelectAllConfiguration());
		configurationSet.getConfigurations().add(createDeselectAllConfiguration());

		return configurationSet;
	}

	/**
	 * 포워드 옵션 설정의 기본 옵션을 생성한다.
	 */
	public ForwardConfiguration createDefaultCreateConfiguration() {
		// Turns on tables, keys, checks and the three index kinds without physical-property
		// clauses. Flags not set here, such as the drop options and tablespace or schema creation,
		// keep the factory's defaults.
		ForwardConfiguration configuration = PostgresqlForwardFactory.eINSTANCE.createForwardConfiguration();
		configuration.setUseOwnerPrefix(true);
		configuration.setDelimitedIdentifier(DelimitedIdentifier.DOUBLE_QUOTES);
		configuration.setName(Messages.생성_기본_설정);
		configuration.setCreateTable(true);
		configuration.setAddPrimaryKeyConstraint(true);
		configuration.setAddUniqueConstraint(true);
		configuration.setAddForeignKeyConstraint(true);
		configuration.setAddCheckConstraint(true);
		configuration.setCreateUniqueIndex(true);
		configuration.setCreateNonUniqueIndex(true);
		configuration.setCreateForeignKeyIndex(true);
		configuration.setStatementSeparator(";");
		configuration.getUserDefineProperties().add(UserDefineProperties.ALTERNATIVE_COMMENT);
		configuration.setShowLogicalNameToDescription(true);
		return configuration;
	}
	/**
	 * 포워드 물리 속성설정 옵션.
	 */
	public ForwardConfiguration createCreateConfigurationWithPhysicalProperties() {
		// Same as the create default except that the table, constraint and index physical-property
		// flags are turned on.
		ForwardConfiguration configuration = PostgresqlForwardFactory.eINSTANCE.createForwardConfiguration();
		configuration.setUseOwnerPrefix(true);
		configuration.setDelimitedIdentifier(DelimitedIdentifier.DOUBLE_QUOTES);
		configuration.setName(Messages.생성_물리_속성_포함);
		configuration.setCreateTable(true);
		configuration.setUseTablePhysicalProperties(true);
		configuration.setAddPrimaryKeyConstraint(true);
		configuration.setAddUniqueConstraint(true);
		configuration.setAddForeignKeyConstraint(true);
		configuration.setAddCheckConstraint(true);
		configuration.setUseConstraintPhysicalProperties(true);
		configuration.setCreateUniqueIndex(true);
		configuration.setCreateNonUniqueIndex(true);
		configuration.setCreateForeignKeyIndex(true);
		configuration.setUseIndexPhysicalProperties(true);
		configuration.setStatementSeparator(";");
		configuration.getUserDefineProperties().add(UserDefineProperties.ALTERNATIVE_COMMENT);
		configuration.setShowLogicalNameToDescription(true);
		return configuration;
	}

	public ForwardConfiguration createDropConfiguration() {
		// Drop only: owner prefix and every drop flag are on, every create flag and
		// physical-property flag is off, identifiers are double-quoted, and no user-defined
		// property is added.
		return createDDLOption(Messages.삭제, true, true, false, false, DelimitedIdentifier.DOUBLE_QUOTES, null);
	}

	public ForwardConfiguration createSelectAllConfiguration(){
		// Every create and drop flag plus the three physical-property flags are on, and the
		// alternative-comment property is added.
		return createDDLOption(Messages.모두_선택, true, true, true, true, DelimitedIdentifier.DOUBLE_QUOTES, UserDefineProperties.ALTERNATIVE_COMMENT);
	}

	/**
	 * Builds an option from seven switches. dropDDL sets every Drop flag, createDDL sets every
	 * Create or Add flag, and createPhysicalProps sets the table, constraint and index
	 * physical-property flags, so each object kind gets a matching create and drop pair. A null
	 * edi keeps the factory's delimiter and a null udp adds no property. The separator and the
	 * logical-name-in-description setting are fixed.
	 */
	private ForwardConfiguration createDDLOption(final String name, final boolean createOwnerPrefix,
			final boolean dropDDL, final boolean createDDL, final boolean createPhysicalProps,
			final DelimitedIdentifier edi, final UserDefineProperties udp){

		ForwardConfiguration fc = PostgresqlForwardFactory.eINSTANCE.createForwardConfiguration();
		fc.setName(name);
		//객체 이름에 오너 접두사를 붙입니다
		fc.setUseOwnerPrefix(createOwnerPrefix);
		if(edi != null){
			fc.setDelimitedIdentifier(edi);
		}
		//테이블 스페이스 생성
		fc.setCreateTablespace(createDDL);
		fc.setDropTablespace(dropDDL);
		//스키마 생성
		fc.setCreateSchema(createDDL);
		fc.setDropSchema(dropDDL);
		//시퀀스 생성
		fc.setCreateSequence(createDDL);
		fc.setDropSequence(dropDDL);
		//사용자 데이터타입 생성
		fc.setCreateUserDatatype(createDDL);
		fc.setDropUserDatatype(dropDDL);
		//테이블 생성
		fc.setCreateTable(createDDL);
		fc.setDropTable(dropDDL);
		fc.setUseTablePhysicalProperties(createPhysicalProps);
		//트리거 생성
		fc.setCreateTrigger(createDDL);
		fc.setDropTrigger(dropDDL);
		//함수 생성
		fc.setCreateFunction(createDDL);
		fc.setDropFunction(dropDDL);
		//프로시져 생성
		fc.setCreateProcedure(createDDL);
		fc.setDropProcedure(dropDDL);
		//뷰 생성
		fc.setCreateView(createDDL);
		fc.setDropView(dropDDL);
		//제약조건 생성
		//기본키 제약조건 생성
		fc.setAddPrimaryKeyConstraint(createDDL);
		fc.setDropPrimaryKeyConstraint(dropDDL);
		//유일키 제약조건 생성
		fc.setAddUniqueConstraint(createDDL);
		fc.setDropUniqueConstraint(dropDDL);
		//외래키 제약조건 생성
		fc.setAddForeignKeyConstraint(createDDL);
		fc.setDropForeignKeyConstraint(dropDDL);
		//체크 제약조건 생성
		fc.setAddCheckConstraint(createDDL);
		fc.setDropCheckConstraint(dropDDL);
		//배제제약조건
		fc.setAddExclusionConstraint(createDDL);
		fc.setDropExclusionConstraint(dropDDL);
		fc.setUseConstraintPhysicalProperties(createPhysicalProps);
		//고유인덱스 생성
		fc.setCreateUniqueIndex(createDDL);
		fc.setDropUniqueIndex(dropDDL);
		//비고유인덱스 생성
		fc.setCreateNonUniqueIndex(createDDL);
		fc.setDropNonUniqueIndex(dropDDL);
		//외래키인덱스 생성
		fc.setCreateForeignKeyIndex(createDDL);
		fc.setDropForeignKeyIndex(dropDDL);
		fc.setUseIndexPhysicalProperties(createPhysicalProps);

		fc.setStatementSeparator(";");
		if(udp != null){
			fc.getUserDefineProperties().add(udp);
		}
		fc.setShowLogicalNameToDescription(true);
		return fc;
	}

	public ForwardConfiguration createDeselectAllConfiguration(){
		// Clears every flag, including the owner prefix, and turns identifier quoting off with
		// DelimitedIdentifier.NONE. The separator and the logical-name setting are still set by
		// createDDLOption.
		return createDDLOption(Messages.모두_해제, false, false, false, false, DelimitedIdentifier.NONE, null);
	}


}
