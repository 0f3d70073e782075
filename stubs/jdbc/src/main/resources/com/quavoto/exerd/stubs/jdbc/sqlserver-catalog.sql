-- Stand-in for the SQL Server's catalog views: the sys.* views the reverse engineering reads,
-- computed from H2's own INFORMATION_SCHEMA of this database (which also serves as SQL Server's
-- INFORMATION_SCHEMA). Object ids are ORA_HASH values of the qualified names, so they stay the
-- same while the objects exist. sys.types lists the server's built-in types; H2 keeps no
-- storage options (data spaces, fill factor, locks), so those columns are NULL.
CREATE SCHEMA sys;

CREATE VIEW sys.schemas AS
SELECT SCHEMA_NAME name, ORA_HASH(SCHEMA_NAME) schema_id, ORA_HASH(SCHEMA_OWNER) principal_id
FROM INFORMATION_SCHEMA.SCHEMATA WHERE SCHEMA_NAME <> 'INFORMATION_SCHEMA';

CREATE VIEW sys.types AS
SELECT name, system_type_id, system_type_id user_type_id, ORA_HASH('sys') schema_id, max_length, precision, scale,
  CAST(NULL AS VARCHAR(128)) collation_name, 1 is_nullable, 0 is_user_defined, 0 is_assembly_type
FROM (VALUES ('bit', 104, 1, 1, 0), ('tinyint', 48, 1, 3, 0), ('smallint', 52, 2, 5, 0), ('int', 56, 4, 10, 0),
  ('bigint', 127, 8, 19, 0), ('decimal', 106, 17, 38, 38), ('numeric', 108, 17, 38, 38), ('real', 59, 4, 24, 0),
  ('float', 62, 8, 53, 0), ('date', 40, 3, 10, 0), ('time', 41, 5, 16, 7), ('datetime2', 42, 8, 27, 7),
  ('datetimeoffset', 43, 10, 34, 7), ('datetime', 61, 8, 23, 3), ('char', 175, 8000, 0, 0),
  ('varchar', 167, 8000, 0, 0), ('nchar', 239, 8000, 0, 0), ('nvarchar', 231, 8000, 0, 0), ('binary', 173, 8000, 0, 0),
  ('varbinary', 165, 8000, 0, 0), ('uniqueidentifier', 36, 16, 0, 0), ('xml', 241, -1, 0, 0))
  AS T(name, system_type_id, max_length, precision, scale);

CREATE VIEW sys.tables AS
SELECT TABLE_NAME name, ORA_HASH(TABLE_SCHEMA || '.' || TABLE_NAME) object_id, ORA_HASH(TABLE_SCHEMA) schema_id,
  'U' type, 'USER_TABLE' type_desc, CAST(NULL AS INT) lob_data_space_id, CAST(NULL AS INT) filestream_data_space_id,
  REMARKS comment
FROM INFORMATION_SCHEMA.TABLES
WHERE TABLE_TYPE <> 'VIEW' AND TABLE_SCHEMA NOT IN ('INFORMATION_SCHEMA', 'sys');

CREATE VIEW sys.views AS
SELECT TABLE_NAME name, ORA_HASH(TABLE_SCHEMA || '.' || TABLE_NAME) object_id, ORA_HASH(TABLE_SCHEMA) schema_id,
  'V' type, 'VIEW' type_desc
FROM INFORMATION_SCHEMA.VIEWS WHERE TABLE_SCHEMA NOT IN ('INFORMATION_SCHEMA', 'sys');

CREATE VIEW sys.sql_modules AS
SELECT ORA_HASH(TABLE_SCHEMA || '.' || TABLE_NAME) object_id,
  'CREATE VIEW [' || TABLE_SCHEMA || '].[' || TABLE_NAME || '] AS ' || VIEW_DEFINITION definition
FROM INFORMATION_SCHEMA.VIEWS WHERE TABLE_SCHEMA NOT IN ('INFORMATION_SCHEMA', 'sys');

CREATE VIEW sys.columns AS
SELECT ORA_HASH(C.TABLE_SCHEMA || '.' || C.TABLE_NAME) object_id, C.COLUMN_NAME name, C.ORDINAL_POSITION column_id,
  T.system_type_id, T.user_type_id,
  CASE WHEN C.CHARACTER_MAXIMUM_LENGTH > 8000 THEN -1 WHEN C.CHARACTER_MAXIMUM_LENGTH IS NOT NULL THEN C.CHARACTER_MAXIMUM_LENGTH
    ELSE T.max_length END max_length,
  CASE WHEN C.TYPE_NAME IN ('decimal', 'numeric') THEN C.NUMERIC_PRECISION ELSE T.precision END precision,
  CASE WHEN C.TYPE_NAME IN ('decimal', 'numeric') THEN C.NUMERIC_SCALE
    WHEN C.TYPE_NAME IN ('datetime2', 'datetimeoffset', 'time') THEN C.DATETIME_PRECISION ELSE T.scale END scale,
  CAST(NULL AS VARCHAR(128)) collation_name,
  CASE WHEN C.IS_NULLABLE = 'YES' THEN 1 ELSE 0 END is_nullable, 0 is_rowguidcol,
  CASE WHEN C.IS_IDENTITY = 'YES' THEN 1 ELSE 0 END is_identity,
  CASE WHEN C.IS_GENERATED = 'ALWAYS' THEN 1 ELSE 0 END is_computed, 0 is_filestream, 0 is_xml_document,
  0 xml_collection_id,
  CASE WHEN C.COLUMN_DEFAULT IS NULL THEN 0 ELSE ORA_HASH(C.TABLE_SCHEMA || '.' || C.TABLE_NAME || '.' || C.COLUMN_NAME || ' DEFAULT') END
    default_object_id,
  0 rule_object_id, C.REMARKS comment
FROM (SELECT COLUMNS.*,
    CASE DATA_TYPE WHEN 'CHARACTER VARYING' THEN 'varchar' WHEN 'CHARACTER' THEN 'char' WHEN 'CHARACTER LARGE OBJECT' THEN 'varchar'
      WHEN 'BINARY VARYING' THEN 'varbinary' WHEN 'BINARY' THEN 'binary' WHEN 'BINARY LARGE OBJECT' THEN 'varbinary'
      WHEN 'INTEGER' THEN 'int' WHEN 'BOOLEAN' THEN 'bit' WHEN 'DOUBLE PRECISION' THEN 'float' WHEN 'DECFLOAT' THEN 'float'
      WHEN 'TIMESTAMP' THEN 'datetime2' WHEN 'TIMESTAMP WITH TIME ZONE' THEN 'datetimeoffset' WHEN 'UUID' THEN 'uniqueidentifier'
      WHEN 'NUMERIC' THEN CASE WHEN DECLARED_DATA_TYPE = 'DECIMAL' THEN 'decimal' ELSE 'numeric' END
      ELSE LOWER(DATA_TYPE) END TYPE_NAME
  FROM INFORMATION_SCHEMA.COLUMNS WHERE TABLE_SCHEMA NOT IN ('INFORMATION_SCHEMA', 'sys')) C
LEFT JOIN sys.types T ON T.name = C.TYPE_NAME;

CREATE VIEW sys.identity_columns AS
SELECT ORA_HASH(TABLE_SCHEMA || '.' || TABLE_NAME) object_id, COLUMN_NAME name, ORDINAL_POSITION column_id,
  IDENTITY_START seed_value, IDENTITY_INCREMENT increment_value, IDENTITY_BASE last_value, 0 is_not_for_replication
FROM INFORMATION_SCHEMA.COLUMNS WHERE IS_IDENTITY = 'YES';

CREATE VIEW sys.computed_columns AS
SELECT ORA_HASH(TABLE_SCHEMA || '.' || TABLE_NAME) object_id, COLUMN_NAME name, ORDINAL_POSITION column_id,
  GENERATION_EXPRESSION definition, 1 is_persisted
FROM INFORMATION_SCHEMA.COLUMNS WHERE IS_GENERATED = 'ALWAYS';

CREATE VIEW sys.default_constraints AS
SELECT 'DF_' || TABLE_NAME || '_' || COLUMN_NAME name,
  ORA_HASH(TABLE_SCHEMA || '.' || TABLE_NAME || '.' || COLUMN_NAME || ' DEFAULT') object_id, ORA_HASH(TABLE_SCHEMA) schema_id,
  ORA_HASH(TABLE_SCHEMA || '.' || TABLE_NAME) parent_object_id, ORDINAL_POSITION parent_column_id,
  'D' type, 'DEFAULT_CONSTRAINT' type_desc, '(' || COLUMN_DEFAULT || ')' definition, 1 is_system_named
FROM INFORMATION_SCHEMA.COLUMNS
WHERE COLUMN_DEFAULT IS NOT NULL AND TABLE_SCHEMA NOT IN ('INFORMATION_SCHEMA', 'sys');

CREATE VIEW sys.indexes AS
SELECT ORA_HASH(I.TABLE_SCHEMA || '.' || I.TABLE_NAME) object_id, I.INDEX_NAME name,
  ORA_HASH(I.INDEX_SCHEMA || '.' || I.INDEX_NAME) index_id, 2 type, 'NONCLUSTERED' type_desc,
  CASE WHEN I.INDEX_TYPE_NAME = 'PRIMARY KEY' OR I.INDEX_TYPE_NAME LIKE 'UNIQUE%' THEN 1 ELSE 0 END is_unique,
  CAST(NULL AS INT) data_space_id, 0 ignore_dup_key,
  CASE WHEN I.INDEX_TYPE_NAME = 'PRIMARY KEY' THEN 1 ELSE 0 END is_primary_key,
  CASE WHEN TC.CONSTRAINT_TYPE = 'UNIQUE' THEN 1 ELSE 0 END is_unique_constraint,
  CAST(NULL AS INT) fill_factor, CAST(NULL AS INT) is_padded, 0 is_disabled, 0 is_hypothetical,
  CAST(NULL AS INT) allow_row_locks, CAST(NULL AS INT) allow_page_locks,
  CAST(NULL AS INT) using_xml_index_id, CAST(NULL AS VARCHAR(60)) secondary_type_desc, I.REMARKS comment
FROM INFORMATION_SCHEMA.INDEXES I
LEFT JOIN INFORMATION_SCHEMA.TABLE_CONSTRAINTS TC
  ON TC.INDEX_SCHEMA = I.INDEX_SCHEMA AND TC.INDEX_NAME = I.INDEX_NAME AND TC.CONSTRAINT_TYPE IN ('PRIMARY KEY', 'UNIQUE')
WHERE I.INDEX_SCHEMA NOT IN ('INFORMATION_SCHEMA', 'sys');

CREATE VIEW sys.index_columns AS
SELECT ORA_HASH(IC.TABLE_SCHEMA || '.' || IC.TABLE_NAME) object_id, ORA_HASH(IC.INDEX_SCHEMA || '.' || IC.INDEX_NAME) index_id,
  IC.ORDINAL_POSITION index_column_id, C.ORDINAL_POSITION column_id, IC.ORDINAL_POSITION key_ordinal, 0 partition_ordinal,
  CASE WHEN IC.ORDERING_SPECIFICATION = 'DESC' THEN 1 ELSE 0 END is_descending_key, 0 is_included_column
FROM INFORMATION_SCHEMA.INDEX_COLUMNS IC
JOIN INFORMATION_SCHEMA.COLUMNS C
  ON C.TABLE_SCHEMA = IC.TABLE_SCHEMA AND C.TABLE_NAME = IC.TABLE_NAME AND C.COLUMN_NAME = IC.COLUMN_NAME
WHERE IC.INDEX_SCHEMA NOT IN ('INFORMATION_SCHEMA', 'sys');

CREATE VIEW sys.key_constraints AS
SELECT CONSTRAINT_NAME name, ORA_HASH(CONSTRAINT_SCHEMA || '.' || CONSTRAINT_NAME) object_id,
  ORA_HASH(CONSTRAINT_SCHEMA) schema_id, ORA_HASH(TABLE_SCHEMA || '.' || TABLE_NAME) parent_object_id,
  CASE WHEN CONSTRAINT_TYPE = 'PRIMARY KEY' THEN 'PK' ELSE 'UQ' END type,
  CASE WHEN CONSTRAINT_TYPE = 'PRIMARY KEY' THEN 'PRIMARY_KEY_CONSTRAINT' ELSE 'UNIQUE_CONSTRAINT' END type_desc,
  ORA_HASH(INDEX_SCHEMA || '.' || INDEX_NAME) unique_index_id,
  CASE WHEN CONSTRAINT_NAME LIKE 'CONSTRAINT\_%' THEN 1 ELSE 0 END is_system_named, REMARKS comment
FROM INFORMATION_SCHEMA.TABLE_CONSTRAINTS
WHERE CONSTRAINT_TYPE IN ('PRIMARY KEY', 'UNIQUE') AND CONSTRAINT_SCHEMA NOT IN ('INFORMATION_SCHEMA', 'sys');

CREATE VIEW sys.foreign_keys AS
SELECT TC.CONSTRAINT_NAME name, ORA_HASH(TC.CONSTRAINT_SCHEMA || '.' || TC.CONSTRAINT_NAME) object_id,
  ORA_HASH(TC.CONSTRAINT_SCHEMA) schema_id, ORA_HASH(TC.TABLE_SCHEMA || '.' || TC.TABLE_NAME) parent_object_id,
  'F' type, 'FOREIGN_KEY_CONSTRAINT' type_desc,
  ORA_HASH(UC.TABLE_SCHEMA || '.' || UC.TABLE_NAME) referenced_object_id,
  ORA_HASH(UC.INDEX_SCHEMA || '.' || UC.INDEX_NAME) key_index_id,
  CASE WHEN TC.ENFORCED = 'YES' THEN 0 ELSE 1 END is_disabled, 0 is_not_for_replication, 0 is_not_trusted,
  CASE RC.DELETE_RULE WHEN 'CASCADE' THEN 1 WHEN 'SET NULL' THEN 2 WHEN 'SET DEFAULT' THEN 3 ELSE 0 END delete_referential_action,
  CASE RC.DELETE_RULE WHEN 'CASCADE' THEN 'CASCADE' WHEN 'SET NULL' THEN 'SET_NULL' WHEN 'SET DEFAULT' THEN 'SET_DEFAULT'
    ELSE 'NO_ACTION' END delete_referential_action_desc,
  CASE RC.UPDATE_RULE WHEN 'CASCADE' THEN 1 WHEN 'SET NULL' THEN 2 WHEN 'SET DEFAULT' THEN 3 ELSE 0 END update_referential_action,
  CASE RC.UPDATE_RULE WHEN 'CASCADE' THEN 'CASCADE' WHEN 'SET NULL' THEN 'SET_NULL' WHEN 'SET DEFAULT' THEN 'SET_DEFAULT'
    ELSE 'NO_ACTION' END update_referential_action_desc,
  CASE WHEN TC.CONSTRAINT_NAME LIKE 'CONSTRAINT\_%' THEN 1 ELSE 0 END is_system_named, TC.REMARKS comment
FROM INFORMATION_SCHEMA.TABLE_CONSTRAINTS TC
JOIN INFORMATION_SCHEMA.REFERENTIAL_CONSTRAINTS RC
  ON RC.CONSTRAINT_SCHEMA = TC.CONSTRAINT_SCHEMA AND RC.CONSTRAINT_NAME = TC.CONSTRAINT_NAME
JOIN INFORMATION_SCHEMA.TABLE_CONSTRAINTS UC
  ON UC.CONSTRAINT_SCHEMA = RC.UNIQUE_CONSTRAINT_SCHEMA AND UC.CONSTRAINT_NAME = RC.UNIQUE_CONSTRAINT_NAME;

CREATE VIEW sys.foreign_key_columns AS
SELECT ORA_HASH(K.CONSTRAINT_SCHEMA || '.' || K.CONSTRAINT_NAME) constraint_object_id, K.ORDINAL_POSITION constraint_column_id,
  ORA_HASH(K.TABLE_SCHEMA || '.' || K.TABLE_NAME) parent_object_id, C.ORDINAL_POSITION parent_column_id,
  ORA_HASH(U.TABLE_SCHEMA || '.' || U.TABLE_NAME) referenced_object_id, UC.ORDINAL_POSITION referenced_column_id
FROM INFORMATION_SCHEMA.KEY_COLUMN_USAGE K
JOIN INFORMATION_SCHEMA.REFERENTIAL_CONSTRAINTS RC
  ON RC.CONSTRAINT_SCHEMA = K.CONSTRAINT_SCHEMA AND RC.CONSTRAINT_NAME = K.CONSTRAINT_NAME
JOIN INFORMATION_SCHEMA.KEY_COLUMN_USAGE U
  ON U.CONSTRAINT_SCHEMA = RC.UNIQUE_CONSTRAINT_SCHEMA AND U.CONSTRAINT_NAME = RC.UNIQUE_CONSTRAINT_NAME
  AND U.ORDINAL_POSITION = K.POSITION_IN_UNIQUE_CONSTRAINT
JOIN INFORMATION_SCHEMA.COLUMNS C
  ON C.TABLE_SCHEMA = K.TABLE_SCHEMA AND C.TABLE_NAME = K.TABLE_NAME AND C.COLUMN_NAME = K.COLUMN_NAME
JOIN INFORMATION_SCHEMA.COLUMNS UC
  ON UC.TABLE_SCHEMA = U.TABLE_SCHEMA AND UC.TABLE_NAME = U.TABLE_NAME AND UC.COLUMN_NAME = U.COLUMN_NAME;

CREATE VIEW sys.check_constraints AS
SELECT TC.CONSTRAINT_NAME name, ORA_HASH(TC.CONSTRAINT_SCHEMA || '.' || TC.CONSTRAINT_NAME) object_id,
  ORA_HASH(TC.CONSTRAINT_SCHEMA) schema_id, ORA_HASH(TC.TABLE_SCHEMA || '.' || TC.TABLE_NAME) parent_object_id,
  0 parent_column_id, 'C' type, 'CHECK_CONSTRAINT' type_desc,
  CASE WHEN TC.ENFORCED = 'YES' THEN 0 ELSE 1 END is_disabled, 0 is_not_for_replication, 0 is_not_trusted,
  '(' || CC.CHECK_CLAUSE || ')' definition,
  CASE WHEN TC.CONSTRAINT_NAME LIKE 'CONSTRAINT\_%' THEN 1 ELSE 0 END is_system_named, TC.REMARKS comment
FROM INFORMATION_SCHEMA.TABLE_CONSTRAINTS TC
JOIN INFORMATION_SCHEMA.CHECK_CONSTRAINTS CC
  ON CC.CONSTRAINT_SCHEMA = TC.CONSTRAINT_SCHEMA AND CC.CONSTRAINT_NAME = TC.CONSTRAINT_NAME;

CREATE VIEW sys.sequences AS
SELECT S.SEQUENCE_NAME name, ORA_HASH(S.SEQUENCE_SCHEMA || '.' || S.SEQUENCE_NAME) object_id, ORA_HASH(S.SEQUENCE_SCHEMA) schema_id,
  'SO' type, 'SEQUENCE_OBJECT' type_desc, S.START_VALUE start_value, S.INCREMENT increment, S.MINIMUM_VALUE minimum_value,
  S.MAXIMUM_VALUE maximum_value, CASE WHEN S.CYCLE_OPTION = 'YES' THEN 1 ELSE 0 END is_cycling,
  CASE WHEN S.CACHE > 1 THEN 1 ELSE 0 END is_cached, S.CACHE cache_size, T.system_type_id, T.user_type_id,
  S.NUMERIC_PRECISION precision, S.NUMERIC_SCALE scale, S.BASE_VALUE current_value, T.name type_name
FROM INFORMATION_SCHEMA.SEQUENCES S
LEFT JOIN sys.types T ON T.name = CASE S.DATA_TYPE WHEN 'INTEGER' THEN 'int' WHEN 'NUMERIC' THEN 'numeric' ELSE LOWER(S.DATA_TYPE) END;

CREATE VIEW sys.triggers AS
SELECT TRIGGER_NAME name, ORA_HASH(TRIGGER_SCHEMA || '.' || TRIGGER_NAME) object_id, 1 parent_class,
  ORA_HASH(EVENT_OBJECT_SCHEMA || '.' || EVENT_OBJECT_TABLE) parent_id, 'TA' type, 'CLR_TRIGGER' type_desc,
  0 is_disabled, CASE WHEN ACTION_TIMING = 'INSTEAD OF' THEN 1 ELSE 0 END is_instead_of_trigger, REMARKS comment
FROM INFORMATION_SCHEMA.TRIGGERS;

CREATE VIEW sys.objects AS
SELECT name, object_id, schema_id, 0 parent_object_id, type, type_desc FROM sys.tables
UNION ALL SELECT name, object_id, schema_id, 0, type, type_desc FROM sys.views
UNION ALL SELECT name, object_id, schema_id, parent_object_id, type, type_desc FROM sys.key_constraints
UNION ALL SELECT name, object_id, schema_id, parent_object_id, type, type_desc FROM sys.foreign_keys
UNION ALL SELECT name, object_id, schema_id, parent_object_id, type, type_desc FROM sys.check_constraints
UNION ALL SELECT name, object_id, schema_id, parent_object_id, type, type_desc FROM sys.default_constraints
UNION ALL SELECT name, object_id, schema_id, 0, type, type_desc FROM sys.sequences;

CREATE VIEW sys.extended_properties AS
SELECT 1 "class", 'OBJECT_OR_COLUMN' class_desc, ORA_HASH(TABLE_SCHEMA || '.' || TABLE_NAME) major_id, 0 minor_id,
  'MS_Description' name, REMARKS "value"
FROM INFORMATION_SCHEMA.TABLES WHERE CHAR_LENGTH(REMARKS) > 0 AND TABLE_SCHEMA NOT IN ('INFORMATION_SCHEMA', 'sys')
UNION ALL
SELECT 1, 'OBJECT_OR_COLUMN', ORA_HASH(TABLE_SCHEMA || '.' || TABLE_NAME), ORDINAL_POSITION, 'MS_Description', REMARKS
FROM INFORMATION_SCHEMA.COLUMNS WHERE CHAR_LENGTH(REMARKS) > 0 AND TABLE_SCHEMA NOT IN ('INFORMATION_SCHEMA', 'sys');

CREATE VIEW sys.database_principals AS
SELECT USER_NAME name, ORA_HASH(USER_NAME) principal_id, 'S' type, 'SQL_USER' type_desc, CURRENT_SCHEMA default_schema_name
FROM INFORMATION_SCHEMA.USERS;

CREATE VIEW sys.databases AS
SELECT CATALOG_NAME name, 1 database_id, CAST(NULL AS VARCHAR(128)) collation_name
FROM INFORMATION_SCHEMA.INFORMATION_SCHEMA_CATALOG_NAME;

CREATE VIEW sys.xml_indexes AS
SELECT object_id, name, index_id, using_xml_index_id, secondary_type_desc FROM sys.indexes WHERE type = 3;

-- H2 keeps no filegroups, files, partitioning or assemblies: these have the catalog's columns and
-- no rows.
CREATE VIEW sys.filegroups AS
SELECT CAST(NULL AS VARCHAR(128)) name, CAST(NULL AS INT) data_space_id, CAST(NULL AS CHAR(2)) type,
  CAST(NULL AS INT) is_default, CAST(NULL AS INT) is_read_only
FROM INFORMATION_SCHEMA.SCHEMATA WHERE 1 = 0;

CREATE VIEW sys.database_files AS
SELECT CAST(NULL AS INT) file_id, CAST(NULL AS VARCHAR(128)) name, CAST(NULL AS INT) type,
  CAST(NULL AS INT) data_space_id, CAST(NULL AS INT) size
FROM INFORMATION_SCHEMA.SCHEMATA WHERE 1 = 0;

CREATE VIEW sys.partition_functions AS
SELECT CAST(NULL AS VARCHAR(128)) name, CAST(NULL AS INT) function_id, CAST(NULL AS INT) boundary_value_on_right
FROM INFORMATION_SCHEMA.SCHEMATA WHERE 1 = 0;

CREATE VIEW sys.partition_range_values AS
SELECT CAST(NULL AS INT) function_id, CAST(NULL AS INT) boundary_id, CAST(NULL AS VARCHAR(4000)) "value"
FROM INFORMATION_SCHEMA.SCHEMATA WHERE 1 = 0;

CREATE VIEW sys.partition_schemes AS
SELECT CAST(NULL AS VARCHAR(128)) name, CAST(NULL AS INT) data_space_id, CAST(NULL AS INT) function_id
FROM INFORMATION_SCHEMA.SCHEMATA WHERE 1 = 0;

CREATE VIEW sys.destination_data_spaces AS
SELECT CAST(NULL AS INT) partition_scheme_id, CAST(NULL AS INT) destination_id, CAST(NULL AS INT) data_space_id
FROM INFORMATION_SCHEMA.SCHEMATA WHERE 1 = 0;

CREATE VIEW sys.assemblies AS
SELECT CAST(NULL AS VARCHAR(128)) name, CAST(NULL AS INT) assembly_id, CAST(NULL AS VARCHAR(60)) permission_set_desc,
  CAST(NULL AS INT) is_user_defined
FROM INFORMATION_SCHEMA.SCHEMATA WHERE 1 = 0;

CREATE VIEW sys.assembly_files AS
SELECT CAST(NULL AS INT) assembly_id, CAST(NULL AS VARCHAR(260)) name, CAST(NULL AS INT) file_id
FROM INFORMATION_SCHEMA.SCHEMATA WHERE 1 = 0;

CREATE VIEW sys.xml_schema_collections AS
SELECT CAST(NULL AS VARCHAR(128)) name, CAST(NULL AS INT) xml_collection_id, CAST(NULL AS INT) schema_id
FROM INFORMATION_SCHEMA.SCHEMATA WHERE 1 = 0;

CREATE ALIAS sys.XML_SCHEMA_NAMESPACE FOR "com.quavoto.exerd.stubs.jdbc.SQLServerFunctions.xmlSchemaNamespace";
