/*
 * Reads column metadata for every table of every schema already in the document's model. Each
 * result row becomes a Column with a normalized data type, a not-null flag, auto-increment, shared
 * and default settings and an optional comment. The column is added to its table and stored in the
 * temporary properties under a schema/table/column identifier. doReverse sizes the progress
 * monitors from a cached table count, then runs the per-table loop. When a table's query fails
 * with an SQLException, the error is logged and the loop moves to the next table; other throwables
 * are rethrown unchecked.
 */
package com.quavoto.exerd.product.cubrid.service.reverse.cubrid9.process;

import com.google.common.base.Objects;
import com.quavoto.exerd.console.ErdConsole;
import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.library.java.Assert;
import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.reverse.OwnerOption;
import com.quavoto.exerd.model.reverse.OwnerTypeEnum;
import com.quavoto.exerd.model.reverse.TargetUser;
import com.quavoto.exerd.product.cubrid.model.ColumnProperties;
import com.quavoto.exerd.product.cubrid.service.reverse.FeatureReverseEngineerImpl;
import com.quavoto.exerd.product.cubrid.service.reverse.IReverseEngineeringContext;
import com.quavoto.exerd.product.cubrid.service.reverse.Messages;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;

import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Exceptions;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

public class OldCubridColumnsReverseEngineer extends FeatureReverseEngineerImpl {
	
	/**
	 * Cached total table count, where -1 means not yet queried; if the count query returns no row
	 * or fails, it stays -1 and the next call queries again.
	 */
	private int tableCount = -1;
	
	/**
	 * Result-set column labels read from the per-table column query.
	 */
	private final String TABLE = "table";
	private final String COLUMN = "column";
	
	private final String DATA_TYPE = "data_type";
	private final String PRECISION = "precision";
	private final String SCALE = "scale";
	
	/**
	 * Catalog type names compared against data_type and used to build the normalized type text.
	 */
	private final String CHAR = "CHAR";
	private final String STRING = "STRING";
	private final String VARCHAR = "VARCHAR";
	private final String INTEGER = "INTEGER";
	private final String INT = "INT"; 
	private final String NUMERIC = "NUMERIC";
	private final String FLOAT = "FLOAT";
	private final String BIT = "BIT";
	private final String VARBIT = "VARBIT";
	private final String BIT_VARING = "BIT VARYING";
	private final String ENUM = "ENUM";
	/**
	 * Labels read from rows of the enum-column query.
	 */
	private final String TYPE = "Type";
	private final String FIELD = "Field";
	
	/**
	 * Values of the nullable label; any other value leaves the not-null flag at NONE.
	 */
	private final String YES = "YES";
	private final String NO = "NO";
	
	private final String NULLABLE = "nullable";
	private final String IS_AUTO_INCREMENT = "is_auto_increment"; //$NON-NLS-N$

	private final String AUTO_INCREMENT_COLUMN = "auto_increment_column"; //$NON-NLS-N$
	private final String AUTO_INCREMENT_SEED_VALUE = "auto_increment_seed_value"; //$NON-NLS-N$
	private final String AUTO_INCREMENT_INCREMENT_VALUE = "auto_increment_increment_value"; //$NON-NLS-N$
	
	private final String SHARED_VALUE = "SHARED_VALUE"; //$NON-NLS-N$
	private final String DEFAULT_VALUE = "DEFAULT_VALUE"; //$NON-NLS-N$
	
	/**
	 * COUNT is read from the comment-table check, and description from the per-column comment
	 * query.
	 */
	private final String COUNT = "COUNT";
	private final String DESCRIPTION = "description"; 
	
	public OldCubridColumnsReverseEngineer(IReverseEngineeringContext context) {
		super(context);
	}

	@Override
	public void doReverse(final SubProgressMonitor monitor) throws SQLException {
		// getTotalTableCount caches its result, so the second call below reuses the first query's
		// count.
		monitor.beginTask("", getTotalTableCount());
		final SubProgressMonitor subProgressMonitor = new SubProgressMonitor(monitor, 20);
		subProgressMonitor.beginTask("", getTotalTableCount());

		reverseColumns(subProgressMonitor);
	}

	private void reverseColumns(final SubProgressMonitor monitor) {
		
		// Only tables already in the model get columns; with no schemas or tables, no column query
		// runs.
		IterableExtensions.<Schema>forEach(getDocument().getDatabaseModel().getSchema(),
		new Procedures.Procedure1<Schema>() {
			public void apply(final Schema schema) {
				IterableExtensions.<Table>forEach(schema.getTables(), new Procedures.Procedure1<Table>() {
					public void apply(final Table table) {
						try {
							monitor.subTask(MessageFormat.format(Messages.컬럼_정보_분석중_schemaName_tableName,schema.getPhysicalName(),table.getPhysicalName()));
							String sql = getSqlProvider().getSelectColumns(schema.getPhysicalName(),table.getPhysicalName());
							ResultSet rs = null;
							try {
								rs = createResultSet(sql);
								while (rs.next()) {
									final Column column = ExerdFactory.eINSTANCE.createColumn();
									column.setPhysicalName(rs.getString(COLUMN),false);
									reverseColumnDataType(column, rs);
									
									// Nullable mapping: "YES" gives FALSE, "NO" gives TRUE, and
									// null or any other text keeps NONE.
									BooleanEnum isNotNull = BooleanEnum.NONE;
									boolean isYes = YES.equals(rs.getString(NULLABLE));
									if (isYes) {
										isNotNull = BooleanEnum.FALSE;
									} else {
										final boolean isNo = NO.equals(rs.getString(NULLABLE));
										if (isNo) {
											isNotNull = BooleanEnum.TRUE;
										}
									}
									column.setNotNull(isNotNull);
									getLogicalNameResolver().resolve(column);
									table.getColumns().add(column);
									// Physical properties are read from the same row after the
									// column is attached to its table.
									reverseColumnPhysicalProperties(column, rs);
									// The comment-table check runs its own query for each column
									// row, so its result can change between columns of one schema.
									final boolean hasCommentTable = OldCubridColumnsReverseEngineer.this
											.isCommentTable(schema);
									final boolean commentTableMatched = Boolean.valueOf(hasCommentTable)
											.booleanValue() == Boolean.valueOf(true).booleanValue();
									if (commentTableMatched){
										reverseColumnCommentProperties(table, column);
									} 
									// Registers the column so later steps can find it by the
									// identifier built from schema, table and column.
									getTemporaryProperties().put(OldCubridColumnsReverseEngineer.this.getColumnIdentifier(schema, table, column),column);
								}
							} catch (final Throwable _t) {
								if (_t instanceof SQLException) {
									final SQLException e = (SQLException) _t;
									e.printStackTrace();
									ExerdCore.logError(Messages.컬럼정보_분석중_오류가_발생하였습니다, e);
								} else {
									throw Exceptions.sneakyThrow(_t);
								}
							} finally {
								close(rs);
							}
						} catch (Throwable ex) {
							throw Exceptions.sneakyThrow(ex);
						}
					}
				});
			}
		});
		monitor.done();
	}

	/**
	 * Looks the comment up by table and column physical name only. With several rows the last
	 * description wins, and with none the comment is left unchanged. An SQLException is only
	 * printed.
	 */
	private void reverseColumnCommentProperties(final Table table,
			final Column column) {
		try {
			String sql = getSqlProvider().getSelectColumnComment(table.getPhysicalName(), column.getPhysicalName());
			ResultSet rs = null;
			try {
				rs = createResultSet(sql);
				while(rs.next()){
					//컬럼 comment 설정
					column.setComment(rs.getString(DESCRIPTION));
				}
			} catch (final Throwable _t) {
				if (_t instanceof SQLException) {
					final SQLException e = (SQLException) _t;
					e.printStackTrace();
				} else {
					throw Exceptions.sneakyThrow(_t);
				}
			} finally {
				close(rs);
			}
		} catch (Throwable ex) {
			throw Exceptions.sneakyThrow(ex);
		}
	}

	/**
	 * Auto-increment applies only when is_auto_increment is non-null and this row's column equals
	 * auto_increment_column. For example, column "id" with auto_increment_column "id" copies the
	 * seed and increment as BigDecimal. Shared and default values are set only when non-null.
	 */
	private void reverseColumnPhysicalProperties(final Column column, final ResultSet rs) {
		try {
			final ColumnProperties columnProperties = (ColumnProperties) column.getPhysicalProperties();
			String autoIncrement = rs.getString(IS_AUTO_INCREMENT);
			boolean hasAutoIncrement = autoIncrement != null;
			if (hasAutoIncrement) {
				final boolean isAutoIncrementColumn = rs.getString(COLUMN).equals(rs.getString(AUTO_INCREMENT_COLUMN));
				if (isAutoIncrementColumn) {
					columnProperties.setUseAutoIncrement(true);
					columnProperties.setAutoIncrementStartValue(rs.getBigDecimal(AUTO_INCREMENT_SEED_VALUE));
					columnProperties.setAutoIncrementIncrementValue(rs.getBigDecimal(AUTO_INCREMENT_INCREMENT_VALUE));
				}
			}
			String sharedValue = rs.getString(SHARED_VALUE);//$NON-NLS-N$
			boolean hasSharedValue = sharedValue != null;
			if (hasSharedValue) {
				columnProperties.setUseShared(true);
				columnProperties.setSharedValue(rs.getString(SHARED_VALUE));
			}
			String defaultValue = rs.getString(DEFAULT_VALUE);//$NON-NLS-N$
			boolean hasDefaultValue = defaultValue != null;
			if (hasDefaultValue) {
				columnProperties.setUseDefault(true);
				column.setDefaultValue(rs.getString(DEFAULT_VALUE));
			}
		} catch (Throwable ex) {
			throw Exceptions.sneakyThrow(ex);
		}
	}

	/**
	 * Returns true when the first row's COUNT is non-zero. It returns false when the count is 0,
	 * when there is no row, or when an SQLException occurs.
	 */
	private boolean isCommentTable(Schema schema) {
		try {
			String sql = getSqlProvider().getSelectCommentTable(schema.getPhysicalName());
			ResultSet rs = null;
			boolean result = false;
			try {
				rs = createResultSet(sql);
				boolean hasNext = rs.next();
				if (hasNext) {
					int count = rs.getInt(COUNT);
					if (count == 0) {
						result = false;
					} else {
						result = true;
					}
					return result;
				}
			} catch (final Throwable _t) {
				if (_t instanceof SQLException) {
					final SQLException e = (SQLException) _t;
					e.printStackTrace();
				} else {
					throw Exceptions.sneakyThrow(_t);
				}
			} finally {
				close(rs);
			}
			return result;
		} catch (Throwable ex) {
			throw Exceptions.sneakyThrow(ex);
		}
	}
	
	/**
	 * Rewrites catalog type names as DDL-style text and stores the result, even a null data_type,
	 * on the column. Types not listed below pass through unchanged.
	 */
	private void reverseColumnDataType(final Column column,ResultSet rs) {
		try {
			
			String dataType;
			String precision;
			String scale;
			
				dataType = rs.getString(DATA_TYPE);
				precision = rs.getString(PRECISION);
				scale = rs.getString(SCALE);
				
				// For the sized types, precision (and scale for NUMERIC) must be non-null, since a
				// null makes equals throw and the error propagates unchecked.
				boolean hasDataType = dataType != null;
				if (hasDataType) {
					// matched lets only the first branch that fits run, so later checks never test
					// a value an earlier branch rewrote.
					boolean matched = false;
					if (!matched && Objects.equal(dataType, CHAR)) {
						matched = true;
						// Precision 1 keeps plain "CHAR"; precision 10 gives "CHAR(10)".
						boolean isPrecisionOne = precision.equals("1");
						if (isPrecisionOne) {
							dataType = CHAR;
						} else {
							StringConcatenation builder = new StringConcatenation();
							builder.append(dataType);
							builder.append("(");
							builder.append(precision);
							builder.append(")");
							dataType = builder.toString();
						}
					}
					if (!matched && Objects.equal(dataType, STRING)) {
						matched = true;
						dataType = VARCHAR;
						// Precision 1073741823 gives plain "VARCHAR"; precision 255 gives
						// "VARCHAR(255)".
						boolean isMaxPrecision = precision.equals("1073741823");
						if (isMaxPrecision) {
							dataType = VARCHAR;
						} else {
							StringConcatenation builder = new StringConcatenation();
							builder.append(VARCHAR);
							builder.append("(");
							builder.append(precision);
							builder.append(")");
							dataType = builder.toString();
						}
					}
					if (!matched && Objects.equal(dataType, INTEGER)) {
						matched = true;
						dataType = INT;
					}
					if (!matched && Objects.equal(dataType, NUMERIC)) {
						matched = true;
						// Precision 15 gives "NUMERIC"; precision 10 with scale 0 gives
						// "NUMERIC(10)"; precision 10 with scale 2 gives "NUMERIC(10,2)".
						boolean isPrecisionFifteen = precision.equals("15");
						if (isPrecisionFifteen) {
							dataType = NUMERIC;
						} else if (Boolean.valueOf(precision.equals("15")).booleanValue() == Boolean.valueOf(false)
								.booleanValue()
								&& Boolean.valueOf(scale.equals("0")).booleanValue() == Boolean.valueOf(true)
										.booleanValue()) {
							StringConcatenation builder = new StringConcatenation();
							builder.append(NUMERIC);
							builder.append("(");
							builder.append(precision);
							builder.append(")");
							dataType = builder.toString();
						} else if (Boolean.valueOf(precision.equals("15")).booleanValue() == Boolean.valueOf(false)
								.booleanValue()
								&& Boolean.valueOf(scale.equals("0")).booleanValue() == Boolean.valueOf(false)
										.booleanValue()) {
							StringConcatenation builder = new StringConcatenation();
							builder.append(NUMERIC);
							builder.append("(");
							builder.append(precision);
							builder.append(",");
							builder.append(scale);
							builder.append(")");
							dataType = builder.toString();
						}
					}
					if (!matched && Objects.equal(dataType, FLOAT)) {
						matched = true;
						// An empty precision keeps plain "FLOAT"; "7" gives "FLOAT(7)".
						boolean isEmpty = precision.isEmpty();
						boolean notEmpty = Boolean.valueOf(isEmpty).booleanValue() == Boolean.valueOf(false)
								.booleanValue();
						if (notEmpty) {
							StringConcatenation builder = new StringConcatenation();
							builder.append(FLOAT);
							builder.append("(");
							builder.append(precision);
							builder.append(")");
							dataType = builder.toString();
						}
					}
					if (!matched && Objects.equal(dataType, BIT)) {
						matched = true;
						// Precision 1 keeps "BIT"; precision 8 gives "BIT(8)".
						boolean isPrecisionOne = precision.equals("1");
						if (!isPrecisionOne) {
							StringConcatenation builder = new StringConcatenation();
							builder.append(BIT);
							builder.append("(");
							builder.append(precision);
							builder.append(")");
							dataType = builder.toString();
						}
					}
					if (!matched && Objects.equal(dataType, VARBIT)) {
						matched = true;
						dataType = BIT_VARING;
						// Like STRING: the 1073741823 precision gives plain "BIT VARYING",
						// otherwise e.g. "BIT VARYING(16)".
						boolean isMaxPrecision = precision.equals("1073741823");
						if (isMaxPrecision) {
							dataType = BIT_VARING;
						} else {
							StringConcatenation builder = new StringConcatenation();
							builder.append(BIT_VARING);
							builder.append("(");
							builder.append(precision);
							builder.append(")");
							dataType = builder.toString();
						}
					}
					
					if (!matched && Objects.equal(dataType, ENUM)) {
						matched=true;
						Statement enumStatement = null;
						ResultSet enumResultset = null;
						// The enum query is keyed by the row's table value and may return rows for
						// several fields.
						String enumSQL = getSqlProvider().getSelectEnumColumns(rs.getString(TABLE));
						ArrayList<String> enumDataType = new ArrayList<String>();
						
						try {
							enumStatement = getConnection().createStatement();
							enumResultset = enumStatement.executeQuery(enumSQL);
							while (enumResultset.next()) {
								// Takes the first four characters, so a Type such as
								// "ENUM('a','b')" is compared as "ENUM"; Type must have at least
								// four characters.
								String type = enumResultset.getString(TYPE).substring(0, 4);
								if (column.getPhysicalName().equals(enumResultset.getString(FIELD)) && type.equals(ENUM)) {
									enumDataType.add(enumResultset.getString(TYPE));
								}								
							}
						} catch (final Throwable _t) {
							if (_t instanceof SQLException) {
								final SQLException e = (SQLException) _t;
								e.printStackTrace();
							} else {
								throw Exceptions.sneakyThrow(_t);
							}
						} finally {
							close(enumResultset);
						}
						
						// The loop leaves dataType set to the last collected entry; with none, it
						// stays "ENUM".
						for (int i = 0; i < enumDataType.size(); i++) {
							dataType = enumDataType.get(i);
						}
					}
				}
				column.setDataType(dataType);
			
		} catch (Throwable ex) {
			throw Exceptions.sneakyThrow(ex);
		}
	}

	/**
	 * Queries the count once per instance, reading the first column of the first row, and returns
	 * -1 if that never succeeds.
	 */
	private int getTotalTableCount() {
		try {
			boolean unset = Integer.valueOf(this.tableCount).equals(-1);
			if (unset) {
				String sql = getSchemaSelectSQLByOwnerSetting();
				ResultSet rs = null;
				try {
					rs = createResultSet(sql);
					boolean hasNext = rs.next();
					if (hasNext) {
						this.tableCount = rs.getInt(1);
					}
				} catch (final Throwable _t) {
					if (_t instanceof SQLException) {
						final SQLException e = (SQLException) _t;
						e.printStackTrace();
						String error = Messages.전체_테이블_개수_분석중_오류가_발생하였습니다;
						ExerdCore.logError(error, e);
						// Also echoes the message, exception and failing SQL to the console error
						// stream.
						ErdConsole.getSingleton().getErrorStream().println(error + "\n" + e + "\n" + sql);
					} else {
						throw Exceptions.sneakyThrow(_t);
					}
				} finally {
					close(rs);
				}
			}
			return this.tableCount;
		} catch (Throwable ex) {
			throw Exceptions.sneakyThrow(ex);
		}
	}
	
	/**
	 * 소유자 옵션 설정에 따른 스키마 테이블 Select SQL 가져오기
	 * @return 소유자 옵션 설정에 따른 스키마 테이블 Select SQL
	 */
	private String getSchemaSelectSQLByOwnerSetting() {
		// A null owner type, or a type with no case below, leaves sql null and fails the
		// assertion.
		String sql = null;

		OwnerOption option = getReverseOption().getOwnerOption();
		OwnerTypeEnum type = option.getType();
		if (type != null) {
			switch (type) {
			case ALL_ACCESSABLE:
				sql = getSqlProvider().getSelectCountTablesForAllUsers();
				break;
			case OWNED:
				sql = getSqlProvider().getSelectCountTablesForCurrentUser();
				break;
			case SPECIFIED:
				EList<TargetUser> targetUsers = option.getSpecifiedTargetUsers();
				int size = targetUsers.size();
				boolean isNotEmpty = size > 0;
				// SPECIFIED requires at least one target user before the SQL is built.
				Assert.isTrue(isNotEmpty);
				
				sql = getSqlProvider().getSelectCountTablesForSelectedUsers(targetUsers);
				break;
			default:
				break;
			}
		}
		Assert.isNotNull(sql);
		return sql;
	}

}
