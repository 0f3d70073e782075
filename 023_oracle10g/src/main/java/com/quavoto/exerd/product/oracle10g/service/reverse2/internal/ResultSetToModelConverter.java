/*
 * Turns the current row of a JDBC ResultSet into Exerd model objects that carry Oracle-specific
 * physical properties, with one converter method per kind of object: tablespaces, schemas, tables,
 * views, sequences, columns, constraints, data files, indexes and index columns. Each method reads
 * columns by label from whatever row the caller has positioned the cursor on and never moves the
 * cursor, so stepping through the result set is the caller's job. The only shared state is the
 * reverse-engineering context, which is asked for the server version so that some columns are read
 * only when the version test passes. The constraint methods do not create constraints; they fill
 * in the constraint already held by the column group passed in.
 */
package com.quavoto.exerd.product.oracle10g.service.reverse2.internal;

import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.AlternateKeyColumnGroup;
import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.PrimaryKeyColumnGroup;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.SortType;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.UniqueConstraint;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.oracle10g.physicalModel.CheckConstraintProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.ColumnProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.ConstraintProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.ConstraintTypeEnum;
import com.quavoto.exerd.product.oracle10g.physicalModel.DataFile;
import com.quavoto.exerd.product.oracle10g.physicalModel.DomainIndex;
import com.quavoto.exerd.product.oracle10g.physicalModel.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.ForeignKeyDeleteRule;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexTypeEnum;
import com.quavoto.exerd.product.oracle10g.physicalModel.IndexedObjectType;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gFactory;
import com.quavoto.exerd.product.oracle10g.physicalModel.ParallelAttributes;
import com.quavoto.exerd.product.oracle10g.physicalModel.PhysicalStorageAttributes;
import com.quavoto.exerd.product.oracle10g.physicalModel.PrimaryKeyConstraintProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.SchemaProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Sequence;
import com.quavoto.exerd.product.oracle10g.physicalModel.StorageBufferPoolEnum;
import com.quavoto.exerd.product.oracle10g.physicalModel.StorageDetail;
import com.quavoto.exerd.product.oracle10g.physicalModel.TableProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Tablespace;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceAllocationTypeEnum;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceContentsEnum;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceExtentManagement;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceExtentManagementEnum;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceRetentionEnum;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceStatusEnum;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceStorage;
import com.quavoto.exerd.product.oracle10g.physicalModel.UniqueConstraintProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.UniqueStatusEnum;
import com.quavoto.exerd.reverse2.common.ResultSetUtil;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Holds no per-row state, so one instance can convert any number of rows as long as each call gets
 * a cursor positioned on a valid row.
 */
public class ResultSetToModelConverter {
	/**
	 * Source of the server major and minor version numbers that gate the version-dependent columns
	 * in toTablespace and toTable.
	 */
	private final IOracleReverseInfo context;

	/**
	 * Private so that instances are created only through createInstance.
	 */
	private ResultSetToModelConverter(IOracleReverseInfo context) {
		this.context = context;
	}

	/**
	 * ResultSetToModelConverter 객체를 생성합니다.
	 *
	 * @return 객체
	 */
	public static ResultSetToModelConverter createInstance(IOracleReverseInfo context) {
		return new ResultSetToModelConverter(context);
	}

	/**
	 * Delegates to the context on every call rather than caching, so the context's answer is what
	 * the version tests below see.
	 */
	private int getOracleMajorVersion() {
		return context.getMajorVersion();
	}

	private int getOracleMinorVersion() {
		return context.getMinorVersion();
	}

	/**
	 * Converts a parallel setting column to a number after trimming it, for example " 4 " becomes
	 * 4. A null column or any text that Integer.valueOf rejects yields null instead of an
	 * exception, so a non-numeric value simply leaves the attribute unset.
	 */
	private static Integer parseParallelValue(String value) {
		if (value == null) {
			return null;
		}
		try {
			return Integer.valueOf(value.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}

	/**
	 * 데이터셋 결과에서 개별 Tablespace를 생성합니다.
	 *
	 * @param rs 데이터셋 결과
	 * @return 개별 Tablespace
	 * @throws SQLException
	 */
	public Tablespace toTablespace(ResultSet rs) throws SQLException {
		// The physical name is set with false as its second argument, unlike the primary and
		// unique key groups further down, which pass a computed flag.
		Tablespace ts = Oracle10gFactory.eINSTANCE.createTablespace();
		ts.setPhysicalName(rs.getString("TABLESPACE_NAME"), false); //$NON-NLS-1$
		// Each typed value comes from a ResultSetUtil helper, and each boolean is derived by
		// ResultSetUtil.getBoolean from the named column and the marker string passed beside it.
		ts.setBlockSize(ResultSetUtil.getInteger(rs, "BLOCK_SIZE")); //$NON-NLS-1$
		ts.setMinExtentSize(ResultSetUtil.getLong(rs, "MIN_EXTLEN")); //$NON-NLS-1$
		ts.setStatus(TablespaceStatusEnum.get(rs.getString("STATUS"))); //$NON-NLS-1$
		ts.setContents(TablespaceContentsEnum.get(rs.getString("CONTENTS"))); //$NON-NLS-1$
		ts.setLogging(ResultSetUtil.getBoolean(rs, "LOGGING", "LOGGING"));
		ts.setForceLogging(ResultSetUtil.getBoolean(rs, "FORCE_LOGGING", "YES"));
		ts.setAutoSegmentSpace(ResultSetUtil.getBoolean(rs, "SEGMENT_SPACE_MANAGEMENT", "AUTO"));
		// The major and minor numbers are tested separately: 10.2 passes, while 10.1 fails on the
		// minor part, and in that case compression, retention and the big-file flag keep their
		// model defaults.
		if (10 <= getOracleMajorVersion() && 2 <= getOracleMinorVersion()) {
			ts.setTableCompression(ResultSetUtil.getBoolean(rs, "DEF_TAB_COMPRESSION", "ENABLED"));
			ts.setRetention(TablespaceRetentionEnum.get(rs.getString("RETENTION")));
			ts.setBigFile(ResultSetUtil.getBoolean(rs, "BIGFILE", "YES"));
		}

		// The storage object is attached to the tablespace before its fields are filled, so it
		// ends up complete on the returned object.
		TablespaceStorage st = Oracle10gFactory.eINSTANCE.createTablespaceStorage();
		ts.setStorageInfo(st);
		st.setInitialExtentSize(ResultSetUtil.getLong(rs, "INITIAL_EXTENT")); //$NON-NLS-1$
		st.setNextExtentSize(ResultSetUtil.getLong(rs, "NEXT_EXTENT")); //$NON-NLS-1$
		st.setMinExtents(ResultSetUtil.getLong(rs, "MIN_EXTENTS")); //$NON-NLS-1$
		st.setMaxExtents(ResultSetUtil.getLong(rs, "MAX_EXTENTS")); //$NON-NLS-1$
		st.setPercentIncrease(ResultSetUtil.getInteger(rs, "PCT_INCREASE")); //$NON-NLS-1$

		// Extent-management and allocation type are kept in their own sub-object; the enum get
		// calls receive the raw column strings.
		TablespaceExtentManagement em = Oracle10gFactory.eINSTANCE.createTablespaceExtentManagement();
		ts.setExtentmanagementInfo(em);
		em.setExtentManagement(TablespaceExtentManagementEnum.get(rs.getString("EXTENT_MANAGEMENT"))); //$NON-NLS-1$
		em.setAllocationType(TablespaceAllocationTypeEnum.get(rs.getString("ALLOCATION_TYPE"))); //$NON-NLS-1$

		return ts;
	}

	/**
	 * 개별 스키마 생성하여 반환합니다.
	 *
	 * @param rs
	 * @return
	 * @throws SQLException
	 */
	public Schema toSchema(ResultSet rs) throws SQLException {
		// Every schema gets its own new, empty sequence group, so sequences read later have a
		// place to be added.
		Schema userSchema = ExerdFactory.eINSTANCE.createSchema();
		SchemaProperties schemaProp = Oracle10gFactory.eINSTANCE.createSchemaProperties();
		schemaProp.setSequenceGroup(Oracle10gFactory.eINSTANCE.createSequenceGroup());
		userSchema.setPhysicalProperties(schemaProp);
		String userName = rs.getString("USERNAME"); //$NON-NLS-1$
		// The database user name serves as both the logical and the physical name.
		userSchema.setLogicalName(userName, false);
		userSchema.setPhysicalName(userName, false);
		schemaProp.setDefaultTablespace(rs.getString("DEFAULT_TABLESPACE")); //$NON-NLS-1$
		schemaProp.setTemporaryTablespace(rs.getString("TEMPORARY_TABLESPACE")); //$NON-NLS-1$
		return userSchema;
	}

	/**
	 * 데이터셋 결과에서 개별 Table을 생성합니다.
	 *
	 * @param rs 데이터셋 결과
	 * @return 개별 Table
	 * @throws SQLException
	 */
	public Table toTable(ResultSet rs) throws SQLException {
		Table table = ExerdFactory.eINSTANCE.createTable();
		TableProperties tableProp = Oracle10gFactory.eINSTANCE.createTableProperties();
		// The properties object is attached first and then filled in, so every setter below also
		// affects the returned table.
		table.setPhysicalProperties(tableProp);
		String name = rs.getString("TABLE_NAME");
		table.setPhysicalName(name, false);
		tableProp.setTablespaceName(rs.getString("TABLESPACE_NAME")); //$NON-NLS-1$
		// The marker string includes leading spaces, so the comparison depends on how getBoolean
		// matches it against the CACHE column text.
		tableProp.setCache(ResultSetUtil.getBoolean(rs, "CACHE", "    Y"));

		// Same separate major and minor test as in toTablespace; below a passing version,
		// compression is not read.
		if (10 <= getOracleMajorVersion() && 2 <= getOracleMinorVersion()) {
			tableProp.setCompression(ResultSetUtil.getBoolean(rs, "COMPRESSION", "ENABLED"));
		}

		tableProp.setLogging(ResultSetUtil.getBoolean(rs, "LOGGING", "YES"));
		tableProp.setMonitoring(ResultSetUtil.getBoolean(rs, "MONITORING", "YES"));
		tableProp.setRowDependencies(ResultSetUtil.getBoolean(rs, "DEPENDENCIES", "ENABLED"));
		tableProp.setRowMovement(ResultSetUtil.getBoolean(rs, "ROW_MOVEMENT", "ENABLED"));

		// ParallelAttributes
		ParallelAttributes parallel = Oracle10gFactory.eINSTANCE.createParallelAttributes();
		// Both values are parsed even when they end up unused; a value that does not parse becomes
		// null.
		parallel.setDegree(parseParallelValue(rs.getString("DEGREE")));
		parallel.setInstances(parseParallelValue(rs.getString("INSTANCES")));

		// Parallel attributes are attached when either raw column holds any non-blank text, even
		// if that text did not parse. For example, a DEGREE of "abc" attaches an object whose
		// degree is null. toIndexProperties uses a different rule and tests the parsed values
		// instead.
		if (!(rs.getString("INSTANCES") == null || rs.getString("INSTANCES").trim().isEmpty())
				|| !(rs.getString("DEGREE") == null || rs.getString("DEGREE").trim().isEmpty())) {
			tableProp.setParallel(parallel);
		}

		// PhysicalStorageAttributes
		PhysicalStorageAttributes storage = Oracle10gFactory.eINSTANCE.createPhysicalStorageAttributes();
		tableProp.setStorageAttributes(storage);
		storage.setFreeSpacePercent(ResultSetUtil.getInteger(rs, "PCT_FREE"));
		Integer initTrans = ResultSetUtil.getInteger(rs, "INI_TRANS");
		// An INI_TRANS of 0 is stored as null, so that for a table zero is treated as unset.
		// toIndexProperties keeps the value as read.
		if (initTrans != null && initTrans == 0) {
			initTrans = null;
		}
		storage.setInitialTransations(initTrans);
		storage.setMaxTransactions(ResultSetUtil.getInteger(rs, "MAX_TRANS")); //$NON-NLS-1$
		storage.setUsedSpacePercent(ResultSetUtil.getInteger(rs, "PCT_USED"));

		// 내부 StorageDetail
		StorageDetail detail = Oracle10gFactory.eINSTANCE.createStorageDetail();
		storage.setStorage(detail);
		detail.setBufferPool(StorageBufferPoolEnum.get(rs.getString("BUFFER_POOL")));
		detail.setFreeListGroups(ResultSetUtil.getInteger(rs, "FREELIST_GROUPS"));
		detail.setFreeLists(ResultSetUtil.getInteger(rs, "FREELISTS"));
		detail.setInitialExtentSize(ResultSetUtil.getLong(rs, "INITIAL_EXTENT"));
		detail.setNextExtentSize(ResultSetUtil.getLong(rs, "NEXT_EXTENT"));
		detail.setMinExtents(ResultSetUtil.getLong(rs, "MIN_EXTENTS"));
		detail.setMaxExtents(ResultSetUtil.getLong(rs, "MAX_EXTENTS"));
		detail.setPercentIncrease(ResultSetUtil.getInteger(rs, "PCT_INCREASE"));

		String comment = rs.getString("COMMENTS"); //$NON-NLS-1$
		table.setComment(comment);

		return table;
	}

	/**
	 * 개별 View 를 생성합니다.
	 *
	 * @param rs
	 * @return
	 * @throws SQLException
	 */
	public View toView(ResultSet rs) throws SQLException {
		View view = ExerdFactory.eINSTANCE.createView();
		String name = rs.getString("VIEW_NAME"); //$NON-NLS-1$
		view.setPhysicalName(name, false);
		String text = rs.getString("TEXT"); //$NON-NLS-1$
		String type_text = rs.getString("TYPE_TEXT"); //$NON-NLS-1$
		String oid_text = rs.getString("OID_TEXT"); //$NON-NLS-1$

		// Builds a CREATE VIEW statement from its pieces. When TYPE_TEXT and OID_TEXT are null and
		// TEXT is "SELECT 1 FROM DUAL", the result is "CREATE VIEW ${viewName} AS SELECT 1 FROM
		// DUAL".
		StringBuffer definition = new StringBuffer();
		definition.append("CREATE VIEW "); //$NON-NLS-1$
		// The name is only checked for null; the literal ${viewName} is written instead of the
		// actual name.
		if (name != null) {
			definition.append("${viewName} "); //$NON-NLS-1$
		}
		if (type_text != null) {
			// The type and OID clauses each end with the platform line separator, so the
			// definition spans several lines only when they are present.
			definition.append("OF " + type_text + System.getProperty("line.separator")); //$NON-NLS-1$
		}
		if (oid_text != null) {
			definition.append("WITH OBJECT OID (" + oid_text + ") " + System.getProperty("line.separator")); //$NON-NLS-1$
		}
		if (text != null) {
			definition.append("AS " + text); //$NON-NLS-1$
		}
		view.setDefinition(definition.toString());

		String comment = rs.getString("COMMENTS"); //$NON-NLS-1$
		view.setComment(comment);

		return view;
	}

	/**
	 * 개별 Sequence 를 생성합니다.
	 *
	 * @param rs
	 * @return
	 * @throws SQLException
	 */
	public Sequence toSequence(ResultSet rs) throws SQLException {
		Sequence sequence = Oracle10gFactory.eINSTANCE.createSequence();

		String name = rs.getString("SEQUENCE_NAME"); //$NON-NLS-1$
		sequence.setPhysicalName(name, false);

		// The numeric bounds are read as BigDecimal, so values too large for a long are kept
		// exactly.
		BigDecimal minValue = rs.getBigDecimal("MIN_VALUE"); //$NON-NLS-1$
		BigDecimal maxValue = rs.getBigDecimal("MAX_VALUE"); //$NON-NLS-1$
		BigDecimal increment = rs.getBigDecimal("INCREMENT_BY"); //$NON-NLS-1$
		String cycle = rs.getString("CYCLE_FLAG"); //$NON-NLS-1$
		String order = rs.getString("ORDER_FLAG"); //$NON-NLS-1$
		BigDecimal cache = rs.getBigDecimal("CACHE_SIZE"); //$NON-NLS-1$
		BigDecimal lastNumber = rs.getBigDecimal("LAST_NUMBER"); //$NON-NLS-1$

		sequence.setMinValue(minValue);
		sequence.setMaxValue(maxValue);
		sequence.setIncrement(increment);

		// CYCLE_FLAG and ORDER_FLAG must not be null, because equalsIgnoreCase is called on them
		// directly. Any value other than Y leaves the flag at the model default, since false is
		// never set explicitly.
		if (cycle.equalsIgnoreCase("Y")) { //$NON-NLS-1$
			sequence.setCycle(true);
		}

		if (order.equalsIgnoreCase("Y")) { //$NON-NLS-1$
			sequence.setOrder(true);
		}

		sequence.setCache(cache);
		// The start value of the sequence is taken from LAST_NUMBER.
		sequence.setStart(lastNumber);

		return sequence;
	}

	/**
	 * 개별 Column 을 생성합니다.
	 *
	 * @param rs
	 * @return
	 * @throws SQLException
	 */
	public Column toColumn(ResultSet rs) throws SQLException {
		Column c = ExerdFactory.eINSTANCE.createColumn();
		// Column Default Property를 Oracle10g변형 Property로 변경
		ColumnProperties cp = Oracle10gFactory.eINSTANCE.createColumnProperties();
		c.setPhysicalProperties(cp);
		String name = rs.getString("COLUMN_NAME");
		c.setPhysicalName(name, false);
		// The initial NONE is always replaced: NULLABLE matching Y gives notNull FALSE, and
		// anything else gives TRUE.
		BooleanEnum notNull = BooleanEnum.NONE;
		if (ResultSetUtil.getBoolean(rs, "NULLABLE", "Y")) {
			notNull = BooleanEnum.FALSE;
		} else {
			notNull = BooleanEnum.TRUE;
		}
		c.setNotNull(notNull);
		cp.setDataType(rs.getString("DATA_TYPE"));

		// When CHAR_USED matches C, the length comes from CHAR_LENGTH, otherwise from DATA_LENGTH.
		// toDataTypeExpression then uses that same flag to decide whether to halve the length for
		// national character types.
		if (ResultSetUtil.getBoolean(rs, "CHAR_USED", "C")) {
			cp.setDataLength(ResultSetUtil.getInteger(rs, "CHAR_LENGTH"));
		} else {
			cp.setDataLength(ResultSetUtil.getInteger(rs, "DATA_LENGTH"));
		}

		cp.setDataPrecision(ResultSetUtil.getInteger(rs, "DATA_PRECISION"));
		cp.setDataScale(ResultSetUtil.getInteger(rs, "DATA_SCALE"));

		StringWriter out = new StringWriter();
		// The default expression is read as a character stream in 2048-character chunks. A null
		// stream skips the loop, so the default is taken from an empty writer rather than set to
		// null.
		Reader reader = rs.getCharacterStream("DATA_DEFAULT");
		char[] buffer = new char[2048];
		try {
			int size = 0;
			while (reader != null && (size = reader.read(buffer)) != -1) {
				out.write(buffer, 0, size);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			// The reader is closed in the finally block whether or not the copy succeeded, and a
			// failure while closing is also only printed.
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		c.setDefaultValue(out.toString());

		// inBytes is set only when CHAR_USED matches B, so a value that matches neither B nor C
		// leaves both inBytes and charUse false.
		cp.setInBytes(ResultSetUtil.getBoolean(rs, "CHAR_USED", "B"));
		if (!(rs.getString("COMMENTS") == null)) {
			// Only the platform line separator sequence is removed, which joins multi-line
			// comments into one line; other line breaks stay.
			c.setComment(rs.getString("COMMENTS").replace(System.getProperty("line.separator"), ""));
		} else {
			c.setComment(rs.getString("COMMENTS"));
		}
		// This must run after the data type, length, precision, scale and inBytes values have all
		// been set on cp, because toDataTypeExpression reads them from there.
		c.setDataType(toDataTypeExpression(cp, ResultSetUtil.getBoolean(rs, "CHAR_USED", "C")));
		return c;
	}

	/**
	 * @param cp
	 * @param charUse Length 단위 (Char : true, Byte : false)
	 * @return
	 */
	private static String toDataTypeExpression(ColumnProperties cp, boolean charUse) {
		// DATA_TYPE must not be null, because equals is called on it.
		String type = cp.getDataType();
		String expType = null;

		// for VARCHAR2 (char/byte)
		if (type.equals("VARCHAR2")) {
			// For VARCHAR2 with length 20, the result is VARCHAR2(20 CHAR) unless inBytes is set,
			// in which case it is VARCHAR2(20).
			expType = type + "(" + cp.getDataLength();
			if (!cp.isInBytes()) {
				expType = expType + " CHAR";
			}
			expType = expType + ")";

			// for Char (char/byte)
		} else if (type.equals("CHAR")) {
			// CHAR with no length stays bare CHAR; otherwise it follows the same CHAR or byte
			// suffix rule as VARCHAR2.
			if (cp.getDataLength() == null) {
				expType = type;
			} else {
				expType = type + "(" + cp.getDataLength();
				if (!cp.isInBytes()) {
					expType = expType + " CHAR";
				}
				expType = expType + ")";
			}

		// for NVARCHAR2, NCHAR
		} else if (type.equals("NVARCHAR2") || type.equals("NCHAR")) {
			Integer length = cp.getDataLength();
			if (length != null) {
				// When the length is not in characters it is divided by 2 with integer division,
				// so a DATA_LENGTH of 40 gives NVARCHAR2(20).
				if (!charUse) {
					length = length / 2;
				}
				expType = type + "(" + length + ")";
			} else {
				expType = type;
			}
		// for UROWID, RAW
		} else if (type.equals("UROWID") || type.equals("RAW")) {
			if (cp.getDataLength() != null) {
				expType = type + "(" + cp.getDataLength() + ")";
			} else {
				expType = type;
			}
		} else if (type.equals("NUMBER")) {
			// Precision 10 with scale 2 gives NUMBER(10, 2); a scale of 0 or null gives
			// NUMBER(10); no precision gives plain NUMBER.
			expType = type;
			if (cp.getDataPrecision() != null) {
				expType = expType + "(" + cp.getDataPrecision();
				if (cp.getDataScale() != null && cp.getDataScale() != 0) {
					expType = expType + ", " + cp.getDataScale();
				}
				expType = expType + ")";
			}
		} else {
			// Any type not listed above is written as its bare name, and its length, precision and
			// scale are ignored.
			expType = type;
		}

		return expType;
	}

	/**
	 * 공통 Constraint 프로퍼티들을 주어진 Constraint 에 설정합니다.
	 *
	 * @param rs 데이터셋 결과
	 * @param c  Constraint
	 * @throws SQLException
	 */
	private void initConstraintProperties(ResultSet rs, Constraint c) throws SQLException {
		// The physical name is set here, and the primary and unique key converters read it back
		// right after this call to name their index groups, so this must run before that
		// comparison.
		c.setPhysicalName(rs.getString("CONSTRAINT_NAME"), false); //$NON-NLS-1$
		// The cast requires the caller to have attached a ConstraintProperties subtype first. Each
		// caller does that just before this call; otherwise the cast fails with
		// ClassCastException.
		ConstraintProperties cp = (ConstraintProperties) c.getPhysicalProperties();

		cp.setEnabled(ResultSetUtil.getBoolean(rs, "STATUS", "ENABLED"));
		cp.setDeferrable(ResultSetUtil.getBoolean(rs, "DEFERRABLE", "DEFERRABLE"));
		cp.setDeferred(ResultSetUtil.getBoolean(rs, "DEFERRED", "DEFERRED"));
		cp.setValidated(ResultSetUtil.getBoolean(rs, "VALIDATED", "VALIDATED"));
		cp.setGenerated(ResultSetUtil.getBoolean(rs, "GENERATED", "GENERATED NAME"));
	}

	/**
	 * 개별 PrimaryKeyConstraint 생성합니다.
	 *
	 * @param rs 데이터셋 결과
	 * @return 개별 PrimaryKeyConstraint
	 * @throws SQLException
	 */
	public PrimaryKeyConstraint toPrimaryKeyConstraint(ResultSet rs, PrimaryKeyColumnGroup pkGroup) throws SQLException {
		// The constraint must already exist in the group (asserted), and its physical properties
		// are replaced with a new, empty object before they are filled from the row.
		PrimaryKeyConstraint pk = pkGroup.getPrimaryKeyConstraint();
		Assert.isNotNull(pk);

		PrimaryKeyConstraintProperties pkpt = Oracle10gFactory.eINSTANCE.createPrimaryKeyConstraintProperties();
		pk.setPhysicalProperties(pkpt);

		initConstraintProperties(rs, pk);

		String indexName = rs.getString("INDEX_NAME"); //$NON-NLS-1$

		// Disable 인 경우는 Oracle 에서 백킹 인덱스 이름을 확인 할수 없기 때문에
		// Constraint 이름과 동일하다 가정하고 Generated 플래그 설정.
		if (indexName == null) {
			// A missing index name is accepted only for a disabled constraint, which is checked
			// through the properties that initConstraintProperties has just filled.
			Assert.isLegal(!pkpt.isEnabled());
			indexName = pk.getPhysicalName();
			pkGroup.setPhysicalName(indexName, true);
		} else {
			// The flag is true only when the index name equals the constraint name. For example,
			// PK_EMP with index PK_EMP gives true, and index EMP_IDX gives false.
			pkGroup.setPhysicalName(indexName, indexName.equals(pk.getPhysicalName()));
		}

		return pk;
	}

	/**
	 * 개별 UniqueConstraint 를 생성합니다.
	 *
	 * @param rs 데이터셋 결과
	 * @return 개별 UniqueConstraint
	 * @throws SQLException
	 */
	public UniqueConstraint toUniqueConstraint(ResultSet rs, AlternateKeyColumnGroup akGroup) throws SQLException {
		// Follows the same order as toPrimaryKeyConstraint: check the constraint exists, replace
		// its properties, fill the common fields, then name the group.
		UniqueConstraint uq = akGroup.getUniqueConstraint();
		Assert.isNotNull(uq);

		UniqueConstraintProperties uqpt = Oracle10gFactory.eINSTANCE.createUniqueConstraintProperties();
		uq.setPhysicalProperties(uqpt);

		initConstraintProperties(rs, uq);

		// 상태가 Disable 인 경우는 DB 로 부터 인덱스 명을 조회 할 수 없으므로
		// 동일하다 가정한다.
		String indexName = rs.getString("INDEX_NAME"); //$NON-NLS-1$
		if (indexName == null) {
			Assert.isLegal(!uqpt.isEnabled());
			indexName = uq.getPhysicalName();
			akGroup.setPhysicalName(indexName, true);
		} else {
			// True only when the backing index shares the constraint's name.
			akGroup.setPhysicalName(indexName, indexName.equals(uq.getPhysicalName()));
		}

		return uq;
	}

	/**
	 * 개별 CheckConstraint 를 생성합니다.
	 *
	 * @param rs 데이터셋 결과
	 * @return 개별 CheckConstraint
	 * @throws SQLException
	 */
	public CheckConstraint toCheckConstraint(ResultSet rs) throws SQLException {
		// SEARCH_CONDITION must not be null, because endsWith is called on it.
		String condition = rs.getString("SEARCH_CONDITION"); //$NON-NLS-1$
		CheckConstraint cc = null;

		// NotNull Column Constraint 는 제외
		if (!condition.endsWith(" IS NOT NULL")) { //$NON-NLS-1$
			cc = ExerdFactory.eINSTANCE.createCheckConstraint();
			CheckConstraintProperties ccp = Oracle10gFactory.eINSTANCE.createCheckConstraintProperties();
			cc.setPhysicalProperties(ccp);
			cc.setExpression(condition);
		}

		// The method returns null for NOT NULL conditions, and callers must handle that null.
		if (cc != null) {
			initConstraintProperties(rs, cc);
		}

		return cc;
	}

	/**
	 * 개별 ForeignKeyConstraint 를 만듭니다.
	 *
	 * @param rs 데이터셋 결과
	 * @return 개별 ForeignKeyConstraint
	 * @throws SQLException
	 */
	public ForeignKeyConstraint toForeignKeyConstraint(ResultSet rs, ForeignKeyColumnGroup fkGroup) throws SQLException {
		// The constraint comes from the group and must be present, and its properties are replaced
		// before the common fields are read.
		ForeignKeyConstraint fk = fkGroup.getForeignKeyConstraint();
		Assert.isNotNull(fk);

		ForeignKeyConstraintProperties fkcp = Oracle10gFactory.eINSTANCE.createForeignKeyConstraintProperties();
		fk.setPhysicalProperties(fkcp);

		initConstraintProperties(rs, fk);

		// Details of the referenced side are stored as plain names and enum values, not as links
		// to other model objects.
		fkcp.setReferenceOwner(rs.getString("R_OWNER")); //$NON-NLS-1$
		fkcp.setReferenceTable(rs.getString("R_TABLE_NAME")); //$NON-NLS-1$
		fkcp.setReferenceConstraintName(rs.getString("R_CONSTRAINT_NAME")); //$NON-NLS-1$
		fkcp.setReferenceConstraintType(ConstraintTypeEnum.get(rs.getString("R_CONSTRAINT_TYPE"))); //$NON-NLS-1$
		fkcp.setDeleteRule(ForeignKeyDeleteRule.get(rs.getString("DELETE_RULE"))); //$NON-NLS-1$

		return fk;
	}

	/**
	 * 개별 DataFile 을 생성합니다.
	 *
	 * @param rs 데이터셋 결과
	 * @return 개별 DataFile
	 * @throws SQLException
	 */
	public DataFile toDataFile(ResultSet rs) throws SQLException {
		// Sizes are read as longs; the growth increment comes from INCREMENT_BY.
		DataFile df = Oracle10gFactory.eINSTANCE.createDataFile();
		df.setFileName(rs.getString("FILE_NAME")); //$NON-NLS-1$
		df.setAutoExtend(ResultSetUtil.getBoolean(rs, "AUTOEXTENSIBLE", "YES")); //$NON-NLS-1$ //$NON-NLS-2$
		df.setSize(ResultSetUtil.getLong(rs, "BYTES")); //$NON-NLS-1$
		df.setMaxSize(ResultSetUtil.getLong(rs, "MAXBYTES")); //$NON-NLS-1$
		df.setNextSize(ResultSetUtil.getLong(rs, "INCREMENT_BY")); //$NON-NLS-1$
		return df;
	}

	/**
	 * 개별 IndexProperties 를 생성합니다.
	 *
	 * @param rs 데이터셋 결과
	 * @return 개별 IndexProperties
	 * @throws SQLException
	 */
	public IndexProperties toIndexProperties(ResultSet rs) throws SQLException {
		IndexProperties idx = Oracle10gFactory.eINSTANCE.createIndexProperties();

		UniqueStatusEnum uniqueStatus = null;
		String indexTypeValue = rs.getString("INDEX_TYPE"); //$NON-NLS-1$
		// Resolves the index type in steps. First comes a direct lookup. If that fails, a
		// FUNCTION-BASED prefix is removed and the rest is looked up again, so "FUNCTION-BASED
		// NORMAL" becomes function-based and is resolved from "NORMAL".
		IndexTypeEnum reversedIndexType = IndexTypeEnum.get(indexTypeValue);
		if (reversedIndexType == null) {
			if (indexTypeValue.startsWith("FUNCTION-BASED ")) { //$NON-NLS-1$
				idx.setFunctionBased(true);
				final String subIndexTypeValue = indexTypeValue.substring("FUNCTION-BASED ".length()); //$NON-NLS-1$
				System.out.println(Messages.ResultSetToModelConverter_인덱스_타입을_재조정_합니다 + " : " + indexTypeValue + " -> " + subIndexTypeValue); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				reversedIndexType = IndexTypeEnum.get(subIndexTypeValue);
			}

			// Any unresolved value that ends in BITMAP becomes type NORMAL, marked sorted and
			// given BITMAP uniqueness. This also replaces whatever the prefix lookup found, so
			// "FUNCTION-BASED BITMAP" ends up function-based with type NORMAL.
			if (indexTypeValue.endsWith("BITMAP")) { //$NON-NLS-1$
				uniqueStatus = UniqueStatusEnum.BITMAP;
				reversedIndexType = IndexTypeEnum.NORMAL;
				idx.setSorted(true);
			}

			// If neither rule resolves the type, the assertion fails. A null INDEX_TYPE fails
			// earlier, at startsWith.
			Assert.isNotNull(reversedIndexType);
		}

		idx.setIndexType(reversedIndexType);

		idx.setIndexedObjectType(IndexedObjectType.get(rs.getString("TABLE_TYPE"))); //$NON-NLS-1$

		String uniqueStatusValue = rs.getString("UNIQUENESS"); //$NON-NLS-1$
		// BITMAP set above takes priority over the UNIQUENESS column; otherwise only the exact
		// text UNIQUE gives UNIQUE, and anything else, including null, gives NONUNIQUE.
		if (uniqueStatus != null) {
			idx.setUniqueness(uniqueStatus);
			Assert.isLegal(uniqueStatus == UniqueStatusEnum.BITMAP);
		} else if ("UNIQUE".equals(uniqueStatusValue)) { //$NON-NLS-1$
			idx.setUniqueness(UniqueStatusEnum.UNIQUE);
		} else {
			idx.setUniqueness(UniqueStatusEnum.NONUNIQUE);
		}

		idx.setCompression(ResultSetUtil.getBoolean(rs, "COMPRESSION", "ENABLED")); //$NON-NLS-1$ //$NON-NLS-2$
		idx.setTablespaceName(rs.getString("TABLESPACE_NAME")); //$NON-NLS-1$
		idx.setLogging(ResultSetUtil.getBoolean(rs, "LOGGING", "YES")); //$NON-NLS-1$ //$NON-NLS-2$
		idx.setPartitioned(ResultSetUtil.getBoolean(rs, "PARTITIONED", "YES")); //$NON-NLS-1$ //$NON-NLS-2$
		idx.setGenerated(ResultSetUtil.getBoolean(rs, "GENERATED", "Y")); //$NON-NLS-1$ //$NON-NLS-2$

		// Domain Index
		DomainIndex domain = Oracle10gFactory.eINSTANCE.createDomainIndex();
		domain.setIndexTypeName(rs.getString("ITYP_NAME")); //$NON-NLS-1$
		// A domain index is attached only when ITYP_NAME is present; otherwise the new DomainIndex
		// object is discarded.
		if (domain.getIndexTypeName() != null) {
			domain.setIndexTypeOwner(rs.getString("ITYP_OWNER")); //$NON-NLS-1$
			domain.setParameters(rs.getString("PARAMETERS")); //$NON-NLS-1$
			idx.setDomainIndex(domain);
		}

		// Parallel Attribute
		ParallelAttributes parallel = Oracle10gFactory.eINSTANCE.createParallelAttributes();
		parallel.setDegree(parseParallelValue(rs.getString("DEGREE"))); //$NON-NLS-1$
		parallel.setInstances(parseParallelValue(rs.getString("INSTANCES"))); //$NON-NLS-1$
		// Unlike toTable, this checks the parsed values, so non-numeric text in both columns
		// leaves the index without parallel attributes.
		if (!(parallel.getDegree() == null) || !(parallel.getInstances() == null)) {
			idx.setParallel(parallel);
		}

		// include PhysicalStorageAttributes
		PhysicalStorageAttributes storage = Oracle10gFactory.eINSTANCE.createPhysicalStorageAttributes();
		idx.setStorageAttributes(storage);
		storage.setFreeSpacePercent(ResultSetUtil.getInteger(rs, "PCT_FREE")); //$NON-NLS-1$
		// INI_TRANS is kept as read, including 0, unlike toTable.
		storage.setInitialTransations(ResultSetUtil.getInteger(rs, "INI_TRANS")); //$NON-NLS-1$
		storage.setMaxTransactions(ResultSetUtil.getInteger(rs, "MAX_TRANS")); //$NON-NLS-1$

		// 내부 StorageDetail
		StorageDetail detail = Oracle10gFactory.eINSTANCE.createStorageDetail();
		storage.setStorage(detail);
		detail.setBufferPool(StorageBufferPoolEnum.get(rs.getString("BUFFER_POOL")));
		detail.setFreeListGroups(ResultSetUtil.getInteger(rs, "FREELIST_GROUPS"));
		detail.setFreeLists(ResultSetUtil.getInteger(rs, "FREELISTS"));
		detail.setInitialExtentSize(ResultSetUtil.getLong(rs, "INITIAL_EXTENT"));
		detail.setNextExtentSize(ResultSetUtil.getLong(rs, "NEXT_EXTENT"));
		detail.setMinExtents(ResultSetUtil.getLong(rs, "MIN_EXTENTS"));
		detail.setMaxExtents(ResultSetUtil.getLong(rs, "MAX_EXTENTS"));
		detail.setPercentIncrease(ResultSetUtil.getInteger(rs, "PCT_INCREASE"));

		return idx;
	}

	/**
	 * 개별 IndexColumn 을 생성합니다.
	 *
	 * @param rs 데이터셋 결과
	 * @return 개별 IndexColumn
	 * @throws SQLException
	 */
	public IndexColumn toIndexColumn(ResultSet rs, IndexProperties idxProp) throws SQLException {
		// idxProp should be the result of toIndexProperties for the same index, because its
		// function-based flag decides which column names the entry.
		IndexColumn idc = new IndexColumn();

		String columnName = null;
		if (idxProp.isFunctionBased()) {
			// For function-based indexes the expression is preferred, and COLUMN_NAME is used when
			// the expression is null.
			columnName = rs.getString("COLUMN_EXPRESSION");
		}

		if (columnName == null) {
			columnName = rs.getString("COLUMN_NAME"); //$NON-NLS-1$
		}

		idc.setColumnName(columnName);
		// The sort type comes from the raw DESCEND text passed to SortType.get.
		idc.setSortType(SortType.get(rs.getString("DESCEND"))); //$NON-NLS-1$

		return idc;
	}

}
