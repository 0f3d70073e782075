/*
 * Static checks on the ForwardConfiguration held by a ForwardContext. Each method reads the
 * configuration and ORs together a fixed set of its flags, and some also count a non-empty
 * user-define property list. They expect the context, its configuration and that list to be
 * non-null. containsCreateSchemaFeature ignores its argument.
 */
package com.quavoto.exerd.product.db2.forward.model.core.util;

import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardContext;
import com.quavoto.exerd.product.db2.forward.model.core.UserDefineProperties;

/**
 * 포워드 엔지니어링 설정에 대한 유틸리티
 */
public class ForwardConfigurationUtil {
	/**
	 * 데이터베이스 생성이 없는 CREATE, ADD 설정이 있는지를 반환합니다.
	 */
	public static boolean containsCreateOrAddFeatureWithoutCreateDatabase(ForwardContext forwardContext) {
		// The |= chain calls every getter with no short-circuit, and the result is true if any
		// flag is set. For example, if only isAddCheckConstraint is true, the method returns true.
		boolean existCreateStatement = false;
		ForwardConfiguration configuration = forwardContext.getConfiguration();
		// This set covers schema creation and foreign key constraints, but it does not read
		// isCreateDatabase.
		existCreateStatement |= configuration.isCreateSchema();
		existCreateStatement |= configuration.isCreateTable();
		existCreateStatement |= configuration.isCreatePrimaryIndex();
		existCreateStatement |= configuration.isCreateUniqueIndex();
		existCreateStatement |= configuration.isCreateForeignKeyIndex();
		existCreateStatement |= configuration.isCreateNonUniqueIndex();
		existCreateStatement |= configuration.isAddPrimaryKeyConstraint();
		existCreateStatement |= configuration.isAddUniqueConstraint();
		existCreateStatement |= configuration.isAddCheckConstraint();
		existCreateStatement |= configuration.isAddForeignKeyConstraint();
		return existCreateStatement;
	}

	/**
	 * 데이터베이스 삭제가 없는 DROP 설정이 존재하는지를 반환합니다.
	 */
	public static boolean containsDropFeatureWithoutDropDatabase(ForwardContext forwardContext) {
		// Mirrors the create check with the drop flags, and it does not read a drop-database flag.
		boolean existDropStatement = false;
		ForwardConfiguration configuration = forwardContext.getConfiguration();
		existDropStatement |= configuration.isDropSchema();
		existDropStatement |= configuration.isDropTable();
		existDropStatement |= configuration.isDropPrimaryIndex();
		existDropStatement |= configuration.isDropUniqueIndex();
		existDropStatement |= configuration.isDropForeignKeyIndex();
		existDropStatement |= configuration.isDropNonUniqueIndex();
		existDropStatement |= configuration.isDropPrimaryKeyConstraint();
		existDropStatement |= configuration.isDropUniqueConstraint();
		existDropStatement |= configuration.isDropCheckConstraint();
		existDropStatement |= configuration.isDropForeignKeyConstraint();
		return existDropStatement;
	}

	/**
	 * 데이터베이스를 생성하기 위한 설정이 있는지 여부를 반환합니다.
	 */
	public static boolean containsCreateDatabaseFeature(ForwardContext forwardContext) {
		boolean containsCreateDatabaseFeature = false;
		ForwardConfiguration databaseConfig = forwardContext.getConfiguration();
		containsCreateDatabaseFeature |= databaseConfig.isCreateDatabase();
		// A non-empty user-define property list makes this true even when isCreateDatabase is
		// false.
		containsCreateDatabaseFeature |= !databaseConfig.getUserDefineProperties().isEmpty();
		return containsCreateDatabaseFeature;
	}
	/**
	 * 사용자 정의 타입을 생성하기 위한 설정이 있는지 여부를 반환합니다.
	 */
	public static boolean containsCreateUserDefinedTypeFeature(ForwardContext forwardContext) {
		boolean containsCreateUserDefinedTypeFeature = false;
		ForwardConfiguration udtConfig = forwardContext.getConfiguration();
		containsCreateUserDefinedTypeFeature |= udtConfig.isCreateUserDefinedType();
		// As in the database check, any user-define property counts as a type-creation feature.
		containsCreateUserDefinedTypeFeature |= !udtConfig.getUserDefineProperties().isEmpty();
		return containsCreateUserDefinedTypeFeature;
	}
	/**
	 * 스키마를 생성하기 위한 설정이 있는지 여부를 반환합니다. 항상 false를 반환합니다.
	 */
	public static boolean containsCreateSchemaFeature(ForwardContext forwardContext) {
		boolean containsCreateSchemaFeature = false;
		return containsCreateSchemaFeature;
	}
	/**
	 * 테이블을 생성하기 위한 설정이 있는지 여부를 반환합니다.
	 */
	public static boolean containsCreateTableFeature(ForwardContext forwardContext) {
		// Unlike the first check, this one leaves out schema creation and foreign key constraints,
		// but it adds the user-define property list.
		boolean isCreateTableFeature = false;
		ForwardConfiguration configuration = forwardContext.getConfiguration();
		isCreateTableFeature |= configuration.isCreateTable();
		isCreateTableFeature |= configuration.isCreatePrimaryIndex();
		isCreateTableFeature |= configuration.isCreateForeignKeyIndex();
		isCreateTableFeature |= configuration.isCreateUniqueIndex();
		isCreateTableFeature |= configuration.isCreateNonUniqueIndex();
		isCreateTableFeature |= configuration.isAddPrimaryKeyConstraint();
		isCreateTableFeature |= configuration.isAddUniqueConstraint();
		isCreateTableFeature |= configuration.isAddCheckConstraint();
		isCreateTableFeature |= !configuration.getUserDefineProperties().isEmpty();
		return isCreateTableFeature;
	}
	/**
	 * 주석을 생성하기 위한 설정이 있는지를 반환합니다.
	 */
	public static boolean isCreateComment(ForwardContext forwardContext) {
		ForwardConfiguration config = forwardContext.getConfiguration();
		// The first membership test sets the starting value. The result is true if the list has
		// LOGICAL_NAME, COMMENT or ALTERNATIVE_COMMENT.
		boolean containsComment = config.getUserDefineProperties().contains(UserDefineProperties.LOGICAL_NAME);
		containsComment |= config.getUserDefineProperties().contains(UserDefineProperties.COMMENT);
		containsComment |= config.getUserDefineProperties().contains(UserDefineProperties.ALTERNATIVE_COMMENT);
		return containsComment;
	}
	
}
