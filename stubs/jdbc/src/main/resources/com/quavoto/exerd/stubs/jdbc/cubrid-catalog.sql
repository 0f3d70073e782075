-- Stand-in for the CUBRID server's catalog: the db_* views the reverse engineering reads, computed
-- from H2's own INFORMATION_SCHEMA of this database (names in lower case, like CUBRID's; H2 then
-- gives its type names in lower case too), in schema cubrid_catalog which every session has on
-- its search path. An index that backs a constraint is named by its constraint, as CUBRID does. Stored procedures are H2's Java aliases, which CUBRID also writes in Java.
CREATE SCHEMA cubrid_catalog;

CREATE VIEW cubrid_catalog.db_class AS
SELECT t.table_name class_name, UPPER(s.schema_owner) owner_name,
  CASE WHEN t.table_type = 'VIEW' THEN 'VCLASS' ELSE 'CLASS' END class_type, 'NO' is_system_class, 'NO' partitioned,
  'NO' is_reuse_oid_class, t.remarks comment
FROM information_schema.tables t
JOIN information_schema.schemata s ON s.schema_name = t.table_schema
WHERE t.table_schema = 'public';

CREATE VIEW cubrid_catalog.db_attribute AS
SELECT c.column_name attr_name, c.table_name class_name, 'INSTANCE' attr_type, c.ordinal_position - 1 def_order,
  CAST(NULL AS VARCHAR(255)) from_class_name, c.cubrid_type data_type,
  CASE WHEN c.character_maximum_length IS NOT NULL THEN c.character_maximum_length
    WHEN c.cubrid_type = 'NUMERIC' THEN c.numeric_precision ELSE 0 END prec,
  CASE WHEN c.cubrid_type = 'NUMERIC' THEN c.numeric_scale ELSE 0 END scale,
  CAST(NULL AS VARCHAR(255)) domain_class_name, c.column_default default_value,
  CASE WHEN c.is_nullable = 'YES' THEN 'YES' ELSE 'NO' END is_nullable, c.remarks comment
FROM (SELECT columns.*, CASE UPPER(data_type) WHEN 'CHARACTER VARYING' THEN 'STRING' WHEN 'CHARACTER' THEN 'CHAR'
    WHEN 'SMALLINT' THEN 'SHORT' WHEN 'DECIMAL' THEN 'NUMERIC' WHEN 'REAL' THEN 'FLOAT' WHEN 'DOUBLE PRECISION' THEN 'DOUBLE'
    WHEN 'TIMESTAMP' THEN 'DATETIME' WHEN 'CHARACTER LARGE OBJECT' THEN 'CLOB' WHEN 'BINARY LARGE OBJECT' THEN 'BLOB'
    ELSE UPPER(data_type) END cubrid_type
  FROM information_schema.columns WHERE table_schema = 'public') c;

CREATE VIEW cubrid_catalog.db_index AS
SELECT COALESCE((SELECT MIN(tc.constraint_name) FROM information_schema.table_constraints tc
    WHERE tc.index_schema = i.index_schema AND tc.index_name = i.index_name AND tc.table_name = i.table_name), i.index_name) index_name, CASE WHEN i.index_type_name = 'PRIMARY KEY' OR i.index_type_name LIKE 'UNIQUE%' THEN 'YES' ELSE 'NO' END is_unique,
  'NO' is_reverse, i.table_name class_name,
  (SELECT COUNT(*) FROM information_schema.index_columns ic WHERE ic.index_schema = i.index_schema AND ic.index_name = i.index_name) key_count,
  CASE WHEN i.index_type_name = 'PRIMARY KEY' THEN 'YES' ELSE 'NO' END is_primary_key,
  CASE WHEN EXISTS (SELECT 1 FROM information_schema.table_constraints tc WHERE tc.index_schema = i.index_schema
    AND tc.index_name = i.index_name AND tc.constraint_type = 'FOREIGN KEY') THEN 'YES' ELSE 'NO' END is_foreign_key,
  CAST(NULL AS VARCHAR(255)) filter_expression, 'NO' have_function, i.remarks comment
FROM information_schema.indexes i WHERE i.index_schema = 'public';

CREATE VIEW cubrid_catalog.db_index_key AS
SELECT COALESCE((SELECT MIN(tc.constraint_name) FROM information_schema.table_constraints tc
    WHERE tc.index_schema = k.index_schema AND tc.index_name = k.index_name AND tc.table_name = k.table_name), k.index_name) index_name,
  k.table_name class_name, k.column_name key_attr_name, k.ordinal_position - 1 key_order,
  CASE WHEN k.ordering_specification = 'DESC' THEN 'DESC' ELSE 'ASC' END asc_desc, -1 key_prefix_length,
  CAST(NULL AS VARCHAR(255)) func
FROM information_schema.index_columns k WHERE k.index_schema = 'public';

CREATE VIEW cubrid_catalog.db_vclass AS
SELECT table_name vclass_name, view_definition vclass_def, remarks comment
FROM information_schema.views WHERE table_schema = 'public';

CREATE VIEW cubrid_catalog.db_serial AS
SELECT sequence_name name, CAST(NULL AS VARCHAR(255)) owner, base_value current_val, increment increment_val,
  maximum_value max_val, minimum_value min_val, CASE WHEN cycle_option = 'YES' THEN 1 ELSE 0 END cyclic,
  CAST(NULL AS VARCHAR(255)) class_name, CAST(NULL AS VARCHAR(255)) att_name, cache cached_num, remarks comment
FROM information_schema.sequences WHERE sequence_schema = 'public';

CREATE VIEW cubrid_catalog.db_trigger AS
SELECT trigger_name name, CAST(NULL AS VARCHAR(255)) owner_name, event_object_table target_class_name,
  CAST(NULL AS VARCHAR(255)) target_attr_name, event_manipulation event, action_timing action_time,
  java_class action_definition, remarks comment
FROM information_schema.triggers WHERE trigger_schema = 'public';

CREATE VIEW cubrid_catalog.db_stored_procedure AS
SELECT r.routine_name sp_name, r.routine_type sp_type, COALESCE(UPPER(r.data_type), 'void') return_type,
  (SELECT COUNT(*) FROM information_schema.parameters p WHERE p.specific_schema = r.specific_schema
    AND p.specific_name = r.specific_name) arg_count,
  r.external_language lang, r.external_name target, CAST(NULL AS VARCHAR(255)) owner, r.remarks comment
FROM information_schema.routines r WHERE r.routine_schema = 'public';

CREATE VIEW cubrid_catalog.db_stored_procedure_args AS
SELECT r.routine_name sp_name, p.ordinal_position - 1 index_of, p.parameter_name arg_name, UPPER(p.data_type) data_type,
  p.parameter_mode mode, CAST(NULL AS VARCHAR(255)) comment
FROM information_schema.parameters p JOIN information_schema.routines r ON r.specific_schema = p.specific_schema
  AND r.specific_name = p.specific_name WHERE p.specific_schema = 'public';

-- H2 has no table partitioning: the view has CUBRID's columns and, like db_class.partitioned, reports none.
CREATE VIEW cubrid_catalog.db_partition AS
SELECT t.table_name class_name, CAST(NULL AS VARCHAR(255)) partition_name, CAST(NULL AS VARCHAR(255)) partition_class_name,
  CAST(NULL AS VARCHAR(32)) partition_type, CAST(NULL AS VARCHAR(255)) partition_expr, CAST(NULL AS VARCHAR(255)) partition_values,
  CAST(NULL AS VARCHAR(255)) comment
FROM information_schema.tables t WHERE t.table_schema = 'public' AND t.table_type = 'PARTITION';
