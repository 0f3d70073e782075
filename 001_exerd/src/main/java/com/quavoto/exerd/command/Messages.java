/*
 * Holds the translated user-facing strings of the command package as public static String fields
 * that are filled once, when the class is first initialized. The static block passes the bundle
 * name and this class to Eclipse NLS, which reads the matching properties file and sets each field
 * from the key with exactly the same name. Commands read these fields directly, for example as the
 * text given to setLabel or returned from getLabel. So a value is available only after Messages
 * has been initialized, which the first read of any field triggers.
 */
package com.quavoto.exerd.command;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle, resolved as messages.properties (plus locale variants)
	 * in this package on the classpath. If the package or file is renamed without updating this
	 * string, the lookup for every field below breaks.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.command.messages"; //$NON-NLS-1$
	/**
	 * Each field name must match a bundle key character for character, because NLS assigns fields
	 * by reflection from the key of the same name. Renaming a field without renaming its key
	 * leaves that field without its translated text.
	 */
	public static String AddFunctionCommand_ADD_FUNCTION;
	public static String AddIntoListCommand_ADD;
	public static String AddIntoListCommand_ADD_TABLE_INTO_DIAGRAM;
	public static String AddIntoMapCommand_PUT_VALUE_INTO_MAP;
	public static String AddMemberShipCommand_ADD_MEMBERSHIP;
	public static String AddProcedureCommand_ADD_PROCEDURE;
	public static String AddViewCommand_ADD_VIEW;
	/**
	 * Prefixes such as CCommandStack_ or ConfirmDialog_ are only part of the key text. NLS treats
	 * the whole field name as one key and does not group or check entries by prefix.
	 */
	public static String CCommandStack_CANCEL;
	public static String CCommandStack_COMMAND_IGNORED_BY_LOCK;
	public static String CCommandStack_CUSTOM_SESSION_ALREADY_STARTED;
	public static String CCommandStack_END_SESSION_INVOKED_IN_INVALID_THREAD;
	public static String CCommandStack_REDO;
	public static String CCommandStack_START_SESSION_INVOKED_IN_INVALID_THREAD;
	public static String ChangeLocationCommand_CHANGE_LOCATION;
	public static String ConfirmDialog_APPLY_SAME_ALWAYS;
	public static String ConfirmDialog_APPLY_SAME_IN_SESSION;
	public static String CreateTableCommand_ADD_TABLE;
	public static String DAddColumnCommand_ADD_COL;
	public static String DAddColumnGroupCommand_ADD_COL_GRP;
	public static String DAddTableCommand_ADD_TABLE;
	/**
	 * Keys that end in a bare number, like this one, are still looked up by their full field name.
	 * The number therefore has to stay in step with the properties file.
	 */
	public static String DAddTableDiagramCommand_1;
	public static String DCreateCheckConstraintCommand_CREATE_CHECK_CONSTRAINT;
	public static String DCreateColumnCommand_ADD_COL;
	public static String DCreateColumnCommand_ADD_NEW_COLUMN;
	public static String DCreatePKColumn_CREATE_PK_COLUMN;
	public static String DCreatePKGroupIfNotExist_CREATE_PK_GROUP;
	public static String DCreatePKGroupIfNotExist_FK_GROUP_IS_AUTOMATICALLAY_CREATED_TO_MAKE_A_REL;
	public static String DCreateRelationCommand_CREATE_REL;
	public static String DCreateUniqueConstraintCommand_CREATE_UNIQUE_CONSTRAINT;
	public static String DEnsureUniqueDiagramName_DEFAULT_NEW_DIAGRAM_NAME;
	public static String DEnsureUniqueDiagramName_DEFAULT_NEW_DIAGRAM_PHYSICAL_NAME;
	public static String DEnsureUniqueDomainNameCommand_CHANGE_DOMAIN_NAME;
	public static String DEnsureUniqueDomainNameCommand_DEFAULT_DOMAIN_NUMBERING_EXPRESSION;
	public static String DHandlePartialFKCase_SOME_FK_REMOVED_FROM_REL;
	public static String DIncrementalDomainDefinitionCommand_CHANGE_DOMAIN;
	public static String DIncrementalDomainDefinitionCommand_DATA_TYPE_EXIST_ALREADY;
	public static String DIncrementalDomainDefinitionCommand_NEW_DOMAIN_CREATED;
	public static String DIncrementalDomainDefinitionCommand_NEW_DOMAIN_CREATED_WITH_DATATYPE;
	public static String DMoveColumnCommand_REORDER_COLUMN;
	public static String DMoveDomainCommand_ADD_DOMAIN;
	public static String DRemoveColumnCommand_COLUMN_IS_REFRED;
	public static String DRemoveColumnCommand_COL_REF_REMOVED;
	public static String DRemoveColumnCommand_NO_NAME;
	public static String DRemoveColumnCommand_REMOVE_COL;
	public static String DRemoveColumnCommand_REMOVE_COLUMN;
	public static String DRemoveDomainCommand_N_COLUMN_REFRES_DOMAIN;
	public static String DRemoveIdentifiableKeyMembership_REMOVE_MEMBERSHIP;
	public static String DRemoveRelationCommand_MULITPLE_FK_TO_NORMAL;
	public static String DRemoveRelationCommand_SELECT_METHOD_TO_REMOVE_RELATION;
	public static String DRemoveRelationCommand_SINGLE_FK_TO_NORMAL;
	public static String DRemoveSchemaCommand_CANT_REMOVE_ACTIVE_SCHEMA;
	public static String DRemoveUniqueConstraintCommand_REMOVE_UNIQUE_CONSTRAINT;
	public static String DSendToBusinessAreaCommand_1;
	public static String DSetColumnAsNonPrimaryKey_COLUMN_IS_USING_TO_REL;
	public static String DSetColumnAsNonPrimaryKey_PK_TO_NORMAL_COL;
	public static String DSetColumnAsPrimaryKeyCommand_SET_TO_PK;
	public static String DSetColumnLogicalNameCommand_PH_NAME_AUTOMATICALLY_SETTED_ACCORDING_TO_TERM_DIC;
	public static String DSetDataType_CHANGE_DATA_TYPE;
	public static String DSetDefaultValue_CHANGE_DEFAULT_VALUE;
	public static String DSetDomain_CHANGE_DOMAIN;
	public static String DSetNameCommand_BusinessArea;
	public static String DSetNameCommand_CHANGE_NAME;
	public static String DSetNameCommand_Column;
	public static String DSetNameCommand_ColumnGroup;
	public static String DSetNameCommand_Constraint;
	public static String DSetNameCommand_DUPLICATE_LOGICAL_NAME;
	public static String DSetNameCommand_DUPLICATE_PHYSICAL_NAME;
	public static String DSetNameCommand_Schema;
	public static String DSetNameCommand_Table;
	public static String DSetTableLogicalNameCommand_CHANGE_TABLE_NAME;
	public static String DSetTableNameCommand_CHANGE_TABLE_NAME;
	public static String DSetTablePhysicalNameCommand_CHANGE_TABLE_PH_NAME;
	public static String DynamicCommand_CONFIRM;
	/**
	 * Both membership move commands in this package pass one of these two values to setLabel in
	 * their constructors. Because referencing the field initializes Messages first, the label is
	 * already loaded when the command is built.
	 */
	public static String MoveAboveMembershipCommand_MOVE_INDEX_COLUMN_UPPER;
	public static String MoveBelowMembershipCommand_MOVE_BELOW_INDEX_COLUMN;
	/**
	 * MoveCellOrder returns this value from getLabel on every call and does not store it through
	 * setLabel.
	 */
	public static String MoveCellOrder_MOVE_COL;
	public static String MoveCommand_MOVE_COL;
	public static String RemoveFromListCommand_REMOVE_FROM_LIST;
	public static String RemoveFromMapCommand_REMOVE_KEY_FROM_MAP;
	public static String RemoveMembershipCommand_REMOVE_MEMBERSHIP;
	public static String RemoveTableDiagramCommand_REMOVE_TABLE;
	public static String ReuseColumnForRealtion_COL_EXIST_ALREADY_IN_TABLE;
	public static String SetActiveBusinessAreaCommand_CHANGE_ACTIVE_BUSINESS_AREA;
	public static String SetActiveSchemaCommand_CHANGE_ACTIVE_SCHEMA;
	public static String SetCommand_0;
	public static String SetCommand_ATTR_CHANGE;
	public static String SimpleSetNameCommand_CHANGE_NAME;
	public static String SortPrimaryKeyCommand_SORT_PK;
	public static String UnSetCommand_REMOVE_ATTR;
	public static String UnsetPrimaryKeyCommand_TURN_TO_NORMAL_COL;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * The private constructor stops instances from being created, so all access goes through the
	 * static fields.
	 */
	private Messages() {
	}
}
