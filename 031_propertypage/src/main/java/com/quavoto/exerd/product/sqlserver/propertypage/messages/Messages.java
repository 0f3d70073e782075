/*
 * Supplies the display strings for the SQL Server property pages as public static String fields
 * that are filled from a properties bundle. When the class is first initialized, its static block
 * passes the bundle base name and this class to NLS.initializeMessages. That call reads the
 * messages properties file in this package, plus any locale variant of it. It then assigns each
 * value to the field whose name matches the key. Callers read the fields directly, with no
 * instance and no lookup call. Adding a string needs both a field here and a key of identical
 * spelling in the properties file.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.messages;

import org.eclipse.osgi.util.NLS;

/**
 * Extends NLS only so that NLS.initializeMessages can fill the fields by reflection. Every field
 * must stay public, static and non-final: NLS fills only public static fields and skips final
 * ones, so a final field would keep its compile-time value and never be localized.
 */
public class Messages extends NLS {
	/**
	 * Base name of the bundle in dotted form. NLS turns the dots into slashes and appends
	 * .properties, so this resolves to messages.properties in this same package directory. A
	 * locale file such as messages_ko.properties is used for the keys it defines, and any key it
	 * lacks falls back to the base file. If the package is moved or renamed without changing this
	 * string, the file is not found and no field receives real text.
	 */
	private static final String BUNDLE_NAME = "com.quavoto.exerd.product.sqlserver.propertypage.messages.messages"; 

	/**
	 * Each field name is the exact, case-sensitive key looked up in the properties file. Renaming
	 * a field without renaming its key leaves that field with NLS's placeholder text instead of
	 * null. That placeholder names the missing key, so the gap shows up in the UI rather than as a
	 * NullPointerException.
	 */
	public static String DB_RefreshDDL;
	public static String DB_Normal_Normal_DataCollationNameField;
	public static String DB_Normal_Normal_DataCollationNameValue;
	public static String DB;

	/**
	 * Keys from here through the InternalDeveloperModeTab group share the DB_Normal_DDL prefix.
	 * The file stores them flat, so the underscores in a name only group keys by name and create
	 * no nesting.
	 */
	public static String DB_Normal_DDL_CreateOptionSetting;
	public static String DB_Normal_DDL_CommonPropertyTab;
	/**
	 * The key is spelled DelimitedIdnetifier here, and the properties entry must use that same
	 * spelling to be matched; correcting only one side breaks the link.
	 */
	public static String DB_Normal_DDL_CommonPropertyTab_DelimitedIdnetifier;
	public static String DB_Normal_DDL_CommonPropertyTab_SquareBrackets;
	public static String DB_Normal_DDL_CommonPropertyTab_DoubleQuotation;
	public static String DB_Normal_DDL_CommonPropertyTab_NoneDelimitedIdentifier;

	/**
	 * Database-level create and drop keys. Each key holds its own value, so editing the text of
	 * one pair does not change any other group's text.
	 */
	public static String DB_Normal_DDL_DatabasePropertyTab;
	public static String DB_Normal_DDL_DatabasePropertyTab_CreateDatabase;
	public static String DB_Normal_DDL_DatabasePropertyTab_DropDatabase;
	public static String DB_Normal_DDL_DatabasePropertyTab_CreatePartitionFunction;
	public static String DB_Normal_DDL_DatabasePropertyTab_DropPartitionFunction;
	public static String DB_Normal_DDL_DatabasePropertyTab_Unspecified;
	public static String DB_Normal_DDL_DatabasePropertyTab_CreatePartitionSchema;
	public static String DB_Normal_DDL_DatabasePropertyTab_DropPartitionSchema;
	public static String DB_Normal_DDL_DatabasePropertyTab_CreateXMLSchemaCollection;
	public static String DB_Normal_DDL_DatabasePropertyTab_DropXMLSchemaCollection;

	/**
	 * Trigger keys under the DB prefix are separate from Table_Normal_DDLTab_Trigger_CreateTrigger
	 * and View_Normal_DDL_Trigger_CreateTrigger, even where the texts might read the same.
	 */
	public static String DB_Normal_DDL_TriggerPropertyTab;
	public static String DB_Normal_DDL_TriggerPropertyTab_CreateTrigger;
	public static String DB_Normal_DDL_TriggerPropertyTab_DropTrigger;

	public static String DB_Normal_DDL_UserDefinedDataTypePropertyTab;
	public static String DB_Normal_DDL_UserDefinedDataTypePropertyTab_CreateUserDefinedDataType;
	public static String DB_Normal_DDL_UserDefinedDataTypePropertyTab_DropUserDefinedDataType;

	/**
	 * Comment-generation keys. Parallel sets exist under the Table, View, Function, Procedure and
	 * Sequence prefixes, and each set must be kept in its own properties entries.
	 */
	public static String DB_Normal_DDL_CommentPropertyTab;
	public static String DB_Normal_DDL_CommentPropertyTab_CreateComment;
	public static String DB_Normal_DDL_CommentPropertyTab_CreateCommentForLogicalName;
	public static String DB_Normal_DDL_CommentPropertyTab_IfThereIsNoComment_CreateUsingLogicalName;
	public static String DB_Normal_DDL_CommentPropertyTab_NoComment;

	public static String DB_Normal_DDL_EtcTab;
	public static String DB_Normal_DDL_EtcTab_ShowComment;

	/**
	 * Developer-mode keys. The same set of names recurs for Table, View, Function, Procedure and
	 * Sequence, so changing one wording means editing every prefixed copy.
	 */
	public static String DB_Normal_DDL_InternalDeveloperModeTab;
	public static String DB_Normal_DDL_InternalDeveloperModeTab_Font;
	public static String DB_Normal_DDL_InternalDeveloperModeTab_FontType;
	public static String DB_Normal_DDL_InternalDeveloperModeTab_ExpandableFont;
	public static String DB_Normal_DDL_InternalDeveloperModeTab_NonExpandableFont;
	public static String DB_Normal_DDL_InternalDeveloperModeTab_FontSize;
	public static String DB_Normal_DDL_InternalDeveloperModeTab_FontSizeValue;
	public static String DB_Normal_DDL_InternalDeveloperModeTab_Debug;
	public static String DB_Normal_DDL_InternalDeveloperModeTab_Refresh;

	/**
	 * File group keys start here. Two names in this block, from here to the log-file keys, are
	 * spelled NoSpecifiy and FileIncrement; the properties keys must match them letter for letter.
	 */
	public static String DB_FileGroup_ViewerContribution_AddFileGroup;
	public static String DB_FileGroup_ViewerContribution_CanNotBeUsed;
	public static String DB_FileGroup_ViewerContribution_Set;
	public static String DB_FileGroup_ViewerContribution_NotSet;
	public static String DB_FileGroup_ViewerContribution_DefaultFileGroupSet;
	public static String DB_FileGroup_ViewerContribution_RemoveFileGroup;

	public static String DB_FileGroup_TabContribution_AddDataFile;
	public static String DB_FileGroup_TabContribution_DeleteDataFile;

	/**
	 * Database file growth settings. NLS compares keys case-sensitively, so capitalization in
	 * these names is part of the key.
	 */
	public static String DB_FileGroup_TabContribution_DatabaseFile_UseIdentity;
	public static String DB_FileGroup_TabContribution_DatabaseFile_FileIncrement;
	public static String DB_FileGroup_TabContribution_DatabaseFile_NoSpecifiy;
	public static String DB_FileGroup_TabContribution_DatabaseFile_IncreaseInPercent;
	public static String DB_FileGroup_TabContribution_DatabaseFile_FileIncrementDefaultValue;

	public static String DB_FileGroup_TabContribution_DatabaseFile_MaxFileSize;
	public static String DB_FileGroup_TabContribution_DatabaseFile_UnlimitedMaxFileSize;
	public static String DB_FileGroup_TabContribution_DatabaseFile_MaxFileSizeDefaultValue;

	public static String DB_FileGroup_TabContribution_DatabaseFile_Comment;

	/**
	 * The two exception keys on the following lines end in a double semicolon. Java treats the
	 * second semicolon as an empty declaration, so each field is still read as an ordinary message
	 * key.
	 */
	public static String DB_FileGroup_TabContribution_DatabaseFile_SettingDatabaseFileSize;
	public static String DB_FileGroup_TabContribution_DatabaseFile_IncrementSizeException;;
	public static String DB_FileGroup_TabContribution_DatabaseFile_DatabaseFileSizeException;;

	public static String DB_FileGroup_TabContribution_DatabaseFile_NoMaximumFileSizeLimit;
	public static String DB_FileGroup_TabContribution_DatabaseFile_UseFileIncrementDefaultValue;
	public static String DB_FileGroup_TabContribution_DatabaseFile_UseMaxFileSizeDefaultValue;

	public static String DB_FileGroup_TabContribution_DatabaseFile_ChangeAutoIncrementSetting;
	public static String DB_FileGroup_TabContribution_DatabaseFile_Name;
	public static String DB_FileGroup_TabContribution_DatabaseFile_FileName;
	public static String DB_FileGroup_TabContribution_DatabaseFile_Size;
	public static String DB_FileGroup_TabContribution_DatabaseFile_SizeUnit;
	public static String DB_FileGroup_TabContribution_DatabaseFile_FileType;
	/**
	 * These two DB_FileGroup keys are separate from the
	 * DB_PartitionSchema_SettingPartitionSchemaOf pair further down. Both pairs need their own
	 * properties entries.
	 */
	public static String DB_FileGroup_SettingPartitionSchemaOfTable;
	public static String DB_FileGroup_SettingPartitionSchemaOfSchema;
	public static String DB_FileGroup_TabContribution_Delete;

	/**
	 * Log file keys mirror many of the DB_FileGroup database file keys but are distinct fields, so
	 * each needs its own value.
	 */
	public static String DB_LogFile_TabContribution_UseAutoIncrement;
	public static String DB_LogFile_TabContribution_IncrementFile;
	public static String DB_LogFile_TabContribution_NoSpecify;
	public static String DB_LogFile_TabContribution_IncreaseInPercent;

	public static String DB_LogFile_TabContribution_MaxFileSize;
	public static String DB_LogFile_TabContribution_DefaultValue;
	public static String DB_LogFile_TabContribution_Unlimited;

	public static String DB_LogFile_TabContribution_DatabaseFileSizeException;
	public static String DB_LogFile_TabContribution_IncrementSizeException;

	public static String DB_LogFile_TabContribution_UseFileIncrementDefaultValue;
	/**
	 * The key contains SIze with a capital I. A properties entry spelled MaxFileSize with a
	 * lowercase i would not match this field.
	 */
	public static String DB_LogFile_TabContribution_UseMaxFileSIzeDefaultValue;

	public static String DB_LogFile_TabContribution_SettingDatabaseFileSize;
	public static String DB_LogFile_TabContribution_DatabaseFile_IncreaseInPercent;
	public static String DB_LogFile_TabContribution_DatabaseFile_NoMaximumFileSizeLimit;
	public static String DB_LogFile_TabContribution_DatabaseFile_ChangeAutoIncrementSetting;

	public static String DB_LogFile_TabContribution_AddLogFile;
	public static String DB_LogFile_TabContribution_RemoveLogFile;

	/**
	 * Partition function keys. One of them carries a DatabaseFile_FileIncrementDefaultValue suffix
	 * under the PartitionFunction prefix and is looked up by that full name, independent of the
	 * DB_FileGroup key with the same ending.
	 */
	public static String DB_PartitionFunction_TabContribution_DatabaseFile_FileIncrementDefaultValue;
	public static String DB_PartitionFunction_TabContribution_Boundary_BoundaryValue;
	public static String DB_PartitionFunction_AddPartitionFunctionScope;
	public static String DB_PartitionFunction_RemovePartitionValue;
	public static String DB_PartitionFunction_TabContribution_Boundary_SpecifyBoundaryValue;

	/**
	 * Partition schema keys. PleaseSetPartitionFuntion and ChangeFileGroupA_BForParationSchema
	 * must appear in the file with exactly these spellings.
	 */
	public static String DB_PartitionSchema_ViewerContribution_PleaseSetPartitionFuntion;
	public static String DB_PartitionSchema_ViewerContribution_ChangePartitionFunction;
	public static String DB_PartitionSchema_ViewerContribution_DatabaseFile_NoSpecifiy;
	public static String DB_PartitionSchema_SettingPartitionSchemaOfTable;
	public static String DB_PartitionSchema_SettingPartitionSchemaOfSchema;
	public static String DB_PartitionSchema_ViewerContribution_RemovePartitionValue;

	public static String DB_PartitionSchema_TabContribution_FileGroup_AllTo;
	public static String DB_PartitionSchema_TabContribution_FileGroup_ChangeFileGroupForPartitionSchema;
	public static String DB_PartitionSchema_TabContribution_FileGroup_ChangeFileGroupA_BForParationSchema;
	public static String DB_PartitionSchema_TabContribution_FileGroup_FileGroup;
	public static String DB_PartitionSchema_TabContribution_FileGroup_Boundary;

	/**
	 * XML schema collection keys. The Unspecified entry here is a different key from
	 * DB_Normal_DDL_DatabasePropertyTab_Unspecified and Table_Column_XMLDataTypeTab_Unspecified.
	 */
	public static String DB_XMLSchemaCollection_AddXMLSchemaCollection;
	public static String DB_XMLSchemaCollection_RemoveXMLSchemaCollection;
	public static String DB_XMLSchemaCollection_Unspecified;

	public static String DB_DDLViewer;
	public static String DB_DDL_ChangeCreateSetting;

	/**
	 * Keys from here through Table_ChangeCreateSetting use the Table prefix. They are kept
	 * separate from the DB prefix so that table pages can word the same option differently.
	 */
	public static String Table_RefreshDDL;

	public static String Table_Normal_PhysicalPropertyTab_Partition;
	public static String Table_Normal_PhysicalPropertyTab_Partition_PartitionSchema;
	public static String Table_Normal_PhysicalPropertyTab_Partition_PartitionColumn;
	public static String Table_Normal_PhysicalPropertyTab_FileGroup;
	public static String Table_Normal_PhysicalPropertyTab_Partition_TextImage;

	public static String Table_Normal_DDLTab_CreateOptionSetting;
	public static String Table_Normal_DDLTab_Common;
	public static String Table_Normal_DDLTab_Common_UseOwnerPrefix;
	public static String Table_Normal_DDLTab_Common_DelimitedIdentifier;
	public static String Table_Normal_DDLTab_Common_SquareBrackets;
	public static String Table_Normal_DDLTab_Common_DoubleQuotation;
	public static String Table_Normal_DDLTab_Common_None;

	/**
	 * CrateTable is the key name as written, and the properties file must use it unchanged.
	 */
	public static String Table_Normal_DDLTab_Table;
	public static String Table_Normal_DDLTab_Table_CrateTable;
	public static String Table_Normal_DDLTab_Table_DropTable;
	public static String Table_Normal_DDLTab_Table_TableOptionFileGroup;
	public static String Table_Normal_DDLTab_Table_UseUserDefinedDataType;

	public static String Table_Normal_DDLTab_Constraint;
	public static String Table_Normal_DDLTab_Constraint_CreatePrimaryKeyConstraint;
	public static String Table_Normal_DDLTab_Constraint_CreateForeignKeyConstraint;
	public static String Table_Normal_DDLTab_Constraint_IndexOptionFileGroup;
	public static String Table_Normal_DDLTab_Constraint_CreateUniqueConstraint;
	public static String Table_Normal_DDLTab_Constraint_CreateCheckConstraint;
	/**
	 * Table_Normal_Create_A and Table_Normal_Drop_A sit outside the DDLTab naming pattern but are
	 * loaded the same way as every other field.
	 */
	public static String Table_Normal_Create_A;
	public static String Table_Normal_Drop_A;

	public static String Table_Normal_DDLTab_Index;
	public static String Table_Normal_DDLTab_Index_CreatePrimaryKeyIndex;
	public static String Table_Normal_DDLTab_Index_CreateForeignKeyIndex;
	public static String Table_Normal_DDLTab_Index_CreateUniqueIndex;
	public static String Table_Normal_DDLTab_Index_CreateNormalIndex;
	public static String Table_Normal_DDLTab_Index_DropPrimaryKeyIndex;
	public static String Table_Normal_DDLTab_Index_DropForeignKeyIndex;
	public static String Table_Normal_DDLTab_Index_DropUniqueIndex;
	public static String Table_Normal_DDLTab_Index_DropNormalIndex;
	public static String Table_Normal_DDLTab_Index_IndexOptionFileGroup;

	public static String Table_Normal_DDLTab_Trigger;
	public static String Table_Normal_DDLTab_Trigger_CreateTrigger;
	public static String Table_Normal_DDLTab_Trigger_DropTrigger;

	public static String Table_Normal_DDLTab_Comment;
	public static String Table_Normal_DDLTab_Comment_CreateComment;
	public static String Table_Normal_DDLTab_Comment_CreateCommentForLogicalName;
	public static String Table_Normal_DDLTab_Comment_IfThereIsNoComment_CreateUsingLogicalName;
	public static String Table_Normal_DDLTab_Comment_NoComment;

	public static String Table_Normal_DDLTab_Etc;
	public static String Table_Normal_DDLTab_Etc_ShowComment;

	/**
	 * The table developer-mode keys list ExpandableFont and NonExpandableFont after Refresh. NLS
	 * matches by name, not position, so the order of declarations here is irrelevant to loading.
	 */
	public static String Table_Normal_DDLTab_InternalDeveloperModeTab;
	public static String Table_Normal_DDLTab_InternalDeveloperModeTab_Font;
	public static String Table_Normal_DDLTab_InternalDeveloperModeTab_FontType;
	public static String Table_Normal_DDLTab_InternalDeveloperModeTab_FontSize;
	public static String Table_Normal_DDLTab_InternalDeveloperModeTab_FontSizeValue;
	public static String Table_Normal_DDLTab_InternalDeveloperModeTab_Debug;
	public static String Table_Normal_DDLTab_InternalDeveloperModeTab_Refresh;
	public static String Table_Normal_DDLTab_InternalDeveloperModeTab_ExpandableFont;
	public static String Table_Normal_DDLTab_InternalDeveloperModeTab_NonExpandableFont;

	/**
	 * Column keys. Viewercontribution uses a lowercase c in the key, unlike the ViewerContribution
	 * keys elsewhere, and must match the file exactly.
	 */
	public static String Table_Column_Viewercontribution_CanNotBeUsed;
	public static String Table_Column_Viewercontribution_None;
	public static String Table_Column_PhysicalPropertyTab_AutoIncrement;
	public static String Table_Column_PhysicalPropertyTab_AutoIncrement_SeedField;
	public static String Table_Column_PhysicalPropertyTab_AutoIncrement_IncrementField;
	public static String Table_Column_PhysicalPropertyTab_AutoIncrement_Setting;
	public static String Table_Column_PhysicalPropertyTab_NotForReplication;
	public static String Table_Column_PhysicalPropertyTab_DefaultValueExpression;
	public static String Table_Column_PhysicalPropertyTab_CollationName;
	public static String Table_Column_PhysicalPropertyTab_RowGUIDCol;
	public static String Table_Column_PhysicalPropertyTab_ComputedColumnExpression;
	public static String Table_Column_PhysicalPropertyTab_PERSISTED;
	public static String Table_Column_PhysicalPropertyTab_ComputedColumnExpressionSetting;

	public static String Table_Column_XMLDataTypeTab_Alert;
	public static String Table_Column_XMLDataTypeTab_XMLDocumentType;
	public static String Table_Column_XMLDataTypeTab_XMLSchemaCollection;
	public static String Table_Column_XMLDataTypeTab_Unspecified;
	public static String Table_Column_XMLDataTypeTab_UnspecifiedSchemaName;

	public static String Table_Column_FileGroup;
	public static String Table_Column_DatabaseFile;

	/**
	 * Column-level duplicate-name keys, distinct from the top-level DuplicatedPhysicalName and
	 * ChangeName keys further down.
	 */
	public static String Table_Column_ExistSamePhysicalNameKind;
	public static String Table_Column_ChangeName;

	public static String Table_Relation_PhysicalPropertyTab_OnDelete;
	public static String Table_Relation_PhysicalPropertyTab_OnUpdate;
	public static String Table_Relation_PhysicalPropertyTab_DisableReplication;

	public static String Table_Constraint_PhysicalPropertyTab_Condition;
	public static String Table_Constraint_PhysicalPropertyTab_DisableReplication;

	/**
	 * Index column keys. Several use a PhysicalPropertyTab_Partition infix even though they name
	 * column operations; callers refer to them by these full names.
	 */
	public static String Table_Index_ColumnTab_IncludeColumn;
	public static String Table_Index_PhysicalPropertyTab_Partition_AddIncludeColumn;
	public static String Table_Index_PhysicalPropertyTab_Partition_RemoveIncludeColumn;

	public static String Table_Index_ColumnTab_IndexColumn;
	public static String Table_Index_ColumnTab_Column;

	public static String Table_Index_ColumnTab_SortType;
	public static String Table_Index_PhysicalPropertyTab_Partition_AddColumnToIndex;
	public static String Table_Index_PhysicalPropertyTab_Partition_RemoveColumnToIndex;

	public static String Table_Index_PhysicalPropertyTab_Partition_PrimaryKeyAlert;
	public static String Table_Index_PhysicalPropertyTab_Partition_ForeignKeyAlert;

	/**
	 * Constraint tab keys for indexes. They duplicate some Relation and Constraint keys above,
	 * such as OnDelete and DisableReplication, but each is a separate field.
	 */
	public static String Table_Index_ConstraintTab_Constraint;
	public static String Table_Index_ConstraintTab_LogicalName;
	public static String Table_Index_ConstraintTab_ChangeConstraintLogicalName;
	public static String Table_Index_ConstraintTab_NotSpecified;
	public static String Table_Index_ConstraintTab_PhysicalName;
	public static String Table_Index_ConstraintTab_ChangeConstraintPhysicalName;
	public static String Table_Index_ConstraintTab_OnDelete;
	public static String Table_Index_ConstraintTab_OnUpdate;
	public static String Table_Index_ConstraintTab_DisableReplication;
	public static String Table_Index_ConstraintTab_PrimaryConstraint;
	public static String Table_Index_ConstraintTab_ForeignKeyConstraint;
	public static String Table_Index_ConstraintTab_UniqueConstraint;
	public static String Table_Index_ConstraintTab_Comment;

	/**
	 * XML index keys. Table_XMLIndex alone is also a key, alongside the longer names that begin
	 * with it.
	 */
	public static String Table_XMLIndex;
	public static String Table_XMLIndex_ViewerContribution_XMLIndexColumn;
	public static String Table_XMLIndex_ViewerContribution_ChangeXMLIndexColumn;
	public static String Table_XMLIndex_ViewerContribution_AlreadyExistUseColumnForXMLIndex;
	public static String Table_XMLIndex_ViewerContribution_NoSpecify;
	public static String Table_XMLIndex_PhysicalPropertyTab_SettingXMLIndex;
	public static String Table_XMLIndex_ViewerContribution_AddXMLIndex;
	public static String Table_XMLIndex_ViewerContribution_DeleteXMLIndex;

	public static String Table_Index_ViewerContribution_Clustered;
	public static String Table_Index_ViewerContribution_NonClustered;
	public static String Table_Index_ViewerContribution_NoSpecify;

	/**
	 * Index partition and option keys. The DefaultValue key here is separate from
	 * Table_XMLIndex_PhysicalPropertyTab_DefaultValue.
	 */
	public static String Table_Index_PhysicalPropertyTab_Partition;
	public static String Table_Index_PhysicalPropertyTab_Partition_PartitionSchema;
	public static String Table_Index_PhysicalPropertyTab_Partition_PartitionColumn;
	public static String Table_Index_PhysicalPropertyTab_Partition_ClusteredType;
	public static String Table_Index_PhysicalPropertyTab_Partition_ChangeClusteredType;
	public static String Table_Index_PhysicalPropertyTab_Partition_FileGroup;
	public static String Table_Index_PhysicalPropertyTab_Partition_SettingIndex;
	public static String Table_Index_PhysicalPropertyTab_Partition_IndexPadding;
	public static String Table_Index_PhysicalPropertyTab_Partition_IgnoreDuplicateKeys;
	public static String Table_Index_PhysicalPropertyTab_Partition_Fill;
	public static String Table_Index_PhysicalPropertyTab_Partition_DefaultValue;
	public static String Table_Index_PhysicalPropertyTab_Partition_AllowRowLocks;
	public static String Table_Index_PhysicalPropertyTab_Partition_AllowPageLocks;
	/**
	 * Names such as NoForignKeyConstraintSelected and DeleteSeletedFileGroupListBelow are the
	 * literal keys and must not be altered on one side only.
	 */
	public static String Table_Index_ViewerContribution_ForeignKeyConstraintAlreadyHasForeignKeyIndex;
	public static String Table_Index_ViewerContribution_CreateIndexForForeignKeyConstraint;
	public static String Table_Index_ViewerContribution_ExistTableOrIndex;
	public static String Table_Index_ViewerContribution_Remark;
	public static String Table_Index_ViewerContribution_NoForignKeyConstraintSelected;
	public static String Table_Index_ViewerContribution_DeleteSeletedFileGroupListBelow;
	public static String Table_Index_ViewerContribution_ForeignKey;
	public static String Table_Index_ViewerContribution_Unique;

	public static String Table_Index_CreateUniqueIndex;
	public static String Table_Index_AddIndex;
	public static String Table_Index_RemoveIndex;
	public static String Table_Index_CannotRemoveIndexUsedForPrimaryKey;

	public static String Table_Index_CreateNonUniqueIndex;
	public static String Table_Index_SelectAll;
	public static String Table_Index_DeSelectAll;
	public static String Table_Index_SelectTheTypeOfIndexToAdd;

	/**
	 * The trailing whitespace after these three declarations has no effect on the field names or
	 * keys.
	 */
	public static String Table_Index_PhysicalPropertyTab_FileGroup; 
	public static String Table_Index_PhysicalPropertyTab_DeleteFileGroup; 
	public static String Table_Index_PhysicalPropertyTab_AlertFileGroupDelete; 

	public static String Table_XMLIndex_PhysicalPropertyTab_IndexPadding;
	public static String Table_XMLIndex_PhysicalPropertyTab_Fill;
	public static String Table_XMLIndex_PhysicalPropertyTab_DefaultValue;
	public static String Table_XMLIndex_PhysicalPropertyTab_AllowRowLocks;
	public static String Table_XMLIndex_PhysicalPropertyTab_AllowPageLocks;
	public static String Table_DDLViewer;
	public static String Table_ChangeCreateSetting;

	/**
	 * Keys from here through the View developer-mode group use the View prefix.
	 */
	public static String View_RefreshDDL;
	public static String View_DDLViewer;

	/**
	 * View common options. UseOwnerPrefix_Use and UseOwnerPrefix_None are separate keys from the
	 * UseOwnerPrefix label key.
	 */
	public static String View_Normal_DDL_Common_CreateOptionSetting;
	public static String View_Normal_DDL_Common;
	public static String View_Normal_DDL_Common_UseOwnerPrefix;
	public static String View_Normal_DDL_Common_DelimitedIdentifier;
	public static String View_Normal_DDL_Common_UseOwnerPrefix_Use;
	public static String View_Normal_DDL_Common_UseOwnerPrefix_None;

	public static String View_Normal_DDL_View;
	public static String View_Normal_DDL_View_CreateView;
	public static String View_Normal_DDL_View_DropView;

	public static String View_Normal_DDL_Trigger;
	public static String View_Normal_DDL_Trigger_CreateTrigger;
	public static String View_Normal_DDL_Trigger_DropTrigger;

	public static String View_Normal_DDL_Comment;
	public static String View_Normal_DDL_Comment_CreateComment;
	public static String View_Normal_DDL_Comment_CreateCommentForLogicalName;
	public static String View_Normal_DDL_Comment_IfThereIsNoComment_CreateUsingLogicalName;
	public static String View_Normal_DDL_Comment_CommentPropertyTab_NoComment;

	public static String View_Normal_DDL_InternalDeveloperModeTab;
	public static String View_Normal_DDL_InternalDeveloperModeTab_Font;
	public static String View_Normal_DDL_InternalDeveloperModeTab_FontType;
	public static String View_Normal_DDL_InternalDeveloperModeTab_FontSize;
	public static String View_Normal_DDL_InternalDeveloperModeTab_FontSizeValue;
	public static String View_Normal_DDL_InternalDeveloperModeTab_Refresh;
	public static String View_Normal_DDL_ChangeCreateSetting;
	public static String View_Normal_DDL_InternalDeveloperModeTab_ExpandableFont;
	public static String View_Normal_DDL_InternalDeveloperModeTab_NonExpandableFont;

	/**
	 * Function keys. Names such as Function_Normal_DDL_View_CreateView keep a View segment under
	 * the Function prefix, and are looked up by that full name, not by the View_ keys.
	 */
	public static String Function_RefreshDDL;
	public static String Function_DDLViewer;

	public static String Function_Normal_DDL_CreateOptionSetting;
	public static String Function_Normal_DDL_Common;
	public static String Function_Normal_DDL_UseOwnerPrefix;
	public static String Function_Normal_DDL_DelimitedIdentifier;
	public static String Function_Normal_DDL_UseOwnerPrefix_Use;
	public static String Function_Normal_DDL_UseOwnerPrefix_None;

	public static String Function_Normal_DDL_Function;
	public static String Function_Normal_DDL_View_CreateView;
	public static String Function_Normal_DDL_View_DropView;

	public static String Function_Normal_DDL_Comment;
	public static String Function_Normal_DDL_Comment_CreateComment;
	public static String Function_Normal_DDL_Comment_CreateCommentForLogicalName;
	public static String Function_Normal_DDL_Comment_IfThereIsNoComment_CreateUsingLogicalName;
	public static String Function_Normal_DDL_Comment_CommentPropertyTab_NoComment;

	public static String Function_Normal_DDL_InternalDeveloperModeTab;
	public static String Function_Normal_DDL_InternalDeveloperModeTab_Font;
	public static String Function_Normal_DDL_InternalDeveloperModeTab_FontType;
	public static String Function_Normal_DDL_InternalDeveloperModeTab_FontSize;
	public static String Function_Normal_DDL_InternalDeveloperModeTab_FontSizeValue;
	public static String Function_Normal_DDL_InternalDeveloperModeTab_Refresh;
	public static String Function_Normal_DDL_ChangeCreateSetting;
	public static String Function_Normal_DDL_InternalDeveloperModeTab_ExpandableFont;
	public static String Function_Normal_DDL_InternalDeveloperModeTab_NonExpandableFont;

	/**
	 * This key begins with Prodedure while its neighbours begin with Procedure. The properties
	 * entry must use the Prodedure spelling to fill this field.
	 */
	public static String Prodedure_RefreshDDL;
	public static String Procedure_DDLViewer;

	public static String Procedure_Normal_DDL_Common_CreateOptionSetting;
	public static String Procedure_Normal_DDL_Common;
	public static String Procedure_Normal_DDL_Common_UseOwnerPrefix;
	public static String Procedure_Normal_DDL_Common_DelimitedIdentifier;
	public static String Procedure_Normal_DDL_Common_UseOwnerPrefix_Use;
	public static String Procedure_Normal_DDL_Common_UseOwnerPrefix_None;

	public static String Procedure_Normal_DDL_Procedure;
	public static String Procedure_Normal_DDL_Procedure_CreateProcedure;
	public static String Procedure_Normal_DDL_Procedure_DropProcedure;

	public static String Procedure_Normal_DDL_Comment;
	public static String Procedure_Normal_DDL_Comment_CreateComment;
	public static String Procedure_Normal_DDL_Comment_CreateCommentForLogicalName;
	public static String Procedure_Normal_DDL_Comment_IfThereIsNoComment_CreateUsingLogicalName;
	public static String Procedure_Normal_DDL_Comment_CommentPropertyTab_NoComment;

	public static String Procedure_Normal_DDL_InternalDeveloperModeTab;
	public static String Procedure_Normal_DDL_InternalDeveloperModeTab_Font;
	public static String Procedure_Normal_DDL_InternalDeveloperModeTab_FontType;
	public static String Procedure_Normal_DDL_InternalDeveloperModeTab_FontSize;
	public static String Procedure_Normal_DDL_InternalDeveloperModeTab_FontSizeValue;
	public static String Procedure_Normal_DDL_InternalDeveloperModeTab_Refresh;
	public static String Procedure_Normal_DDL_ChangeCreateSetting;
	public static String Procedure_Normal_DDL_InternalDeveloperModeTab_ExpandableFont;
	public static String Procedure_Normal_DDL_InternalDeveloperModeTab_NonExpandableFont;

	/**
	 * Unprefixed keys that name model object kinds. Any page can read them, since all fields are
	 * shared statics.
	 */
	public static String BusinessArea;
	public static String Schema;
	public static String Table;
	public static String Column;
	public static String ColumnGroup;
	public static String Constraint;

	/**
	 * Top-level duplicate-name keys, separate from Table_Column_ExistSamePhysicalNameKind and
	 * Table_Column_ChangeName.
	 */
	public static String DuplicatedPhysicalName;
	public static String ChangeName;

	/**
	 * Sequence keys use a SequenceDDLProperty prefix here and a Sequence_ prefix below. Both are
	 * loaded alike, since only the full name matters.
	 */
	public static String SequenceDDLProperty_CommonTab;
	public static String SequenceDDLProperty_CreateOption;
	public static String SequenceDDLProperty_CommonTab_UseOwnerPrefix;
	public static String SequenceDDLProperty_CommonTab_DelimitedIdentifier;
	public static String SequenceDDLProperty_CommonTab_DelimitedIdentifier_Use;
	public static String SequenceDDLProperty_CommonTab_DelimitedIdentifier_None;
	public static String SequenceDDLProperty_SequenceTab;

	public static String Sequence_DDLTab_Sequence_CreateSequence;
	public static String Sequence_DDLTab_Sequence_DropSequence;
	public static String Sequence_DDLTab_CommentTab;
	public static String Sequence_DDLTab_Comment_CreateComment;
	public static String Sequence_DDLTab_Comment_CreateCommentForLogicalName;
	public static String Sequence_DDLTab_Comment_IfThereIsNoComment_CreateUsingLogicalName;
	public static String Sequence_DDLTab_Comment_NoComment;

	/**
	 * Sequence developer-mode keys, another copy of the set repeated for the other object kinds.
	 */
	public static String Sequence_Normal_DDL_InternalDeveloperModeTab;
	public static String Sequence_Normal_DDL_InternalDeveloperModeTab_Font;
	public static String Sequence_Normal_DDL_InternalDeveloperModeTab_FontType;
	public static String Sequence_Normal_DDL_InternalDeveloperModeTab_FontSize;
	public static String Sequence_Normal_DDL_InternalDeveloperModeTab_FontSizeValue;
	public static String Sequence_Normal_DDL_InternalDeveloperModeTab_Refresh;

	/**
	 * Like the other ChangeCreateSetting keys, this one is declared between developer-mode keys.
	 * Placement does not affect how it is filled.
	 */
	public static String Sequence_Normal_DDL_ChangeCreateSetting;

	public static String Sequence_Normal_DDL_InternalDeveloperModeTab_ExpandableFont;
	public static String Sequence_Normal_DDL_InternalDeveloperModeTab_NonExpandableFont;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so no instance is made. All members are static and are populated by the static
	 * initializer above when the class is first touched.
	 */
	private Messages() {
	}

}
