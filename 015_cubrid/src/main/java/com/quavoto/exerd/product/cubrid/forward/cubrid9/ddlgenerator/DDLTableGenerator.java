/*
 * Builds DDL text from model Table and Column objects: CREATE TABLE and DROP TABLE statements,
 * ALTER TABLE statements that make a column AUTO_INCREMENT, and INSERT and DELETE statements
 * against the _cub_schema_comments catalog table for table and column comments.
 * generateCreateTable writes the header and then calls getColumnDefinitions, which builds each
 * column line from the small name, type, not-null, shared and default helpers. When the
 * configuration enables it, generateTablePhysicalProperties then adds the charset, collation, OID
 * reuse and partitioning clauses. Names, data types, descriptions and length checks come from a
 * DDLGeneratorExtensions instance, and comment text comes from a DDLCommentGenerator; the
 * constructor creates both for each generator. Statements are returned as strings with no
 * terminating semicolon.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid9.ddlgenerator;

import com.google.common.base.Objects;
import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.cubrid.forward.cubrid9.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.cubrid.model.ColumnProperties;
import com.quavoto.exerd.product.cubrid.model.Partition;
import com.quavoto.exerd.product.cubrid.model.PartitionAlgorithm;
import com.quavoto.exerd.product.cubrid.model.PartitionAlgorithmType;
import com.quavoto.exerd.product.cubrid.model.PartitionValue;
import com.quavoto.exerd.product.cubrid.model.PrimaryPartitionDefinition;
import com.quavoto.exerd.product.cubrid.model.TableProperties;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.eclipse.emf.common.util.EList;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.StringExtensions;

public class DDLTableGenerator
{
	/**
	 * Supplies qualified and ensured names, data types, descriptions, existence checks, the
	 * maximum-length helper and the column separator that every generated statement is built from.
	 */
	@Extension
	private DDLGeneratorExtensions dDLGeneratorExtensions;
	/**
	 * Decides whether a table, column or partition has a comment and returns the comment text used
	 * in the catalog INSERT statements.
	 */
	@Extension
	private DDLCommentGenerator dDLCommentGenerator;

	public DDLTableGenerator()
	{
		this.dDLGeneratorExtensions = new DDLGeneratorExtensions();
		this.dDLCommentGenerator = new DDLCommentGenerator();
	}

	/**
	 * Returns the CREATE TABLE text: an optional description line, the header "CREATE TABLE name
	 * (", the column lines ending with ")", and, when the configuration enables table physical
	 * properties, a line break followed by the option and partition clauses.
	 */
	public String generateCreateTable(ForwardConfiguration configuration, Table table)
	{
		StringBuffer statement = new StringBuffer();
		// The description line is written only when the extensions allow it for this configuration
		// and table; the same check precedes DROP TABLE.
		boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(configuration, table);
		if (_canShowDescription)
		{
			statement.append(this.dDLGeneratorExtensions.getDescription(table));
			statement.append(System.getProperty("line.separator"));
		}

		StringConcatenation _builder = new StringConcatenation();
		_builder.append("CREATE TABLE ");
		String _qualifiedName = this.dDLGeneratorExtensions.getQualifiedName(configuration, table);
		_builder.append(_qualifiedName);
		_builder.append(" (");
		statement.append(_builder);
		statement.append(System.getProperty("line.separator"));
		statement.append(this.getColumnDefinitions(configuration, table));
		// The physical-properties helper writes straight into statement, so its return value is
		// not needed here.
		boolean _isUseTablePhysicalProperties = configuration.isUseTablePhysicalProperties();
		if (_isUseTablePhysicalProperties)
		{
			statement.append(System.getProperty("line.separator"));
			this.generateTablePhysicalProperties(configuration, table, statement);
		}

		return statement.toString();
	}

	/**
	 * Appends table options to stringBuffer: CHARSET, COLLATE and REUSE_OID each on its own line,
	 * then the PARTITION BY clause, then the partition definitions with no line break between
	 * those last two. The table's physical properties must be TableProperties, and its partition
	 * and algorithm must be non-null, because both are read unconditionally. Returns the buffer
	 * only when partition definitions were appended, otherwise null.
	 */
	private StringBuffer generateTablePhysicalProperties(final ForwardConfiguration configuration, final Table table,
			final StringBuffer stringBuffer)
	{
		StringBuffer _xblockexpression = null;
		{
			PhysicalProperties _physicalProperties = table.getPhysicalProperties();
			TableProperties tableProperties = ((TableProperties) _physicalProperties);

			Partition partition = tableProperties.getPartition();
			PartitionAlgorithm partitionAlgorithm = partition.getPartitionAlgorithm();

			// haveCharacterSet becomes true exactly when isNullOrEmpty returned false, that is,
			// when the charset text has at least one character. The boxed value wraps a primitive,
			// so the null branch of the comparison is never taken.
			boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(tableProperties.getCharacterSet());
			boolean _dDLGeneratorExtensions_isNullOrEmpty = false;
			Boolean _isNullOrEmpty_1 = _isNullOrEmpty;
			Boolean _false = Boolean.valueOf(false);
			if (_isNullOrEmpty_1 == null ? _false == null : _isNullOrEmpty_1.equals(_false))
			{
				_dDLGeneratorExtensions_isNullOrEmpty = true;
			}
			boolean haveCharacterSet = _dDLGeneratorExtensions_isNullOrEmpty;
			if (haveCharacterSet)
			{
				StringConcatenation _builder = new StringConcatenation();
				_builder.append("CHARSET ");
				String _characterSet = tableProperties.getCharacterSet();
				_builder.append(_characterSet);
				stringBuffer.append(_builder);
				stringBuffer.append(System.getProperty("line.separator"));
			}

			// Same test as for the charset, applied to the collation text.
			boolean _isNullOrEmpty_2 = StringExtensions.isNullOrEmpty(tableProperties.getCollation());
			boolean _dDLGeneratorExtensions_isNullOrEmpty_1 = false;
			Boolean _isNullOrEmpty_3 = _isNullOrEmpty_2;
			Boolean _false_1 = Boolean.valueOf(false);
			if (_isNullOrEmpty_3 == null ? _false_1 == null : _isNullOrEmpty_3.equals(_false_1))
			{
				_dDLGeneratorExtensions_isNullOrEmpty_1 = true;
			}
			boolean haveCollation = _dDLGeneratorExtensions_isNullOrEmpty_1;
			if (haveCollation)
			{
				StringConcatenation _builder_1 = new StringConcatenation();
				_builder_1.append("COLLATE ");
				String _collation = tableProperties.getCollation();
				_builder_1.append(_collation);
				stringBuffer.append(_builder_1);
				stringBuffer.append(System.getProperty("line.separator"));
			}

			// Only BooleanEnum.TRUE emits REUSE_OID; FALSE or any other value leaves it out.
			BooleanEnum _reuseOid = tableProperties.getReuseOid();
			boolean _equals = _reuseOid == BooleanEnum.TRUE;
			boolean reuseOid = _equals;
			if (reuseOid)
			{
				StringConcatenation _builder_2 = new StringConcatenation();
				_builder_2.append("REUSE_OID");
				stringBuffer.append(_builder_2);
				stringBuffer.append(System.getProperty("line.separator"));
			}

			// Any algorithm type other than NONE produces "PARTITION BY <type literal>
			// (<expression>)"; getPartitionExpression returns a non-null expression only for HASH,
			// RANGE and LIST.
			PartitionAlgorithmType _type = partitionAlgorithm.getType();
			boolean _not = (!Objects.equal(_type, PartitionAlgorithmType.NONE));
			boolean partitioned = _not;
			if (partitioned)
			{
				StringConcatenation _builder_3 = new StringConcatenation();
				_builder_3.append("PARTITION BY ");
				String _literal = partitionAlgorithm.getType().getLiteral();
				_builder_3.append(_literal);
				_builder_3.append(" (");
				String _getPartitionExpression = this.getPartitionExpression(configuration, partitionAlgorithm);
				_builder_3.append(_getPartitionExpression);
				_builder_3.append(")");
				stringBuffer.append(_builder_3);

				// The PARTITIONS count is added only when exist accepts the number. For example,
				// expression id with count 4 gives "PARTITION BY <type literal> (id) PARTITIONS
				// 4".
				boolean _dDLGeneratorExtensions_exist = this.dDLGeneratorExtensions.exist(partitionAlgorithm
						.getPartitionsNum());
				if (_dDLGeneratorExtensions_exist)
				{
					StringConcatenation _builder_4 = new StringConcatenation();
					_builder_4.append(" ");
					_builder_4.append("PARTITIONS ");
					BigDecimal _partitionsNum = partitionAlgorithm.getPartitionsNum();
					// The second argument is the StringConcatenation indentation, which is applied
					// only if the value's text spans several lines.
					_builder_4.append(_partitionsNum, " ");
					stringBuffer.append(_builder_4);
				}
			}

			// The definitions block is written whenever the list is non-empty, regardless of the
			// partitioned test above. It is wrapped in parentheses and directly follows the
			// preceding text.
			StringBuffer _xifexpression = null;
			EList<PrimaryPartitionDefinition> _partitionDefinitions = partition.getPartitionDefinitions();
			boolean _isNullOrEmpty_4 = IterableExtensions.isNullOrEmpty(_partitionDefinitions);
			boolean _not_1 = (!_isNullOrEmpty_4);
			if (_not_1)
			{
				StringConcatenation _builder_5 = new StringConcatenation();
				_builder_5.append("(");
				String _partitionDefinition = this.getPartitionDefinition(configuration, partition);
				_builder_5.append(_partitionDefinition);
				_builder_5.append(")");
				_xifexpression = stringBuffer.append(_builder_5);
			}

			_xblockexpression = _xifexpression;
		}
		return _xblockexpression;
	}

	/**
	 * Builds the body of CREATE TABLE: one tab-indented line per column in model order, the
	 * separator after every column except the last, and a closing ")" on its own line. Each line
	 * joins the name, " type", " NULL" or " NOT NULL", the optional SHARED clause and the optional
	 * DEFAULT clause, with no other spacing.
	 */
	private String getColumnDefinitions(ForwardConfiguration configuration, Table table)
	{
		final ArrayList<String> _switchResult = new ArrayList<String>();

		// This first pass collects every column's not-null text so the widest one is known before
		// any line is written. For example, " NOT NULL" is 9 characters and " NULL" is 5.
		final ArrayList<String> notNullList = _switchResult;
		for (final Column column : table.getColumns())
		{
			notNullList.add(this.getNotNullDefinition(configuration, column));
		}
		int notNullMaxlength = this.dDLGeneratorExtensions.getMaxLength(((String[]) Conversions
				.unwrapArray(notNullList, String.class)));
		StringBuffer stringBuffer = new StringBuffer();
		EList<Column> _columns = table.getColumns();
		for (final Column column : _columns)
		{
			{
				String columnName = this.getColumnNameDefinition(configuration, column);

				String dataType = this.getDataTypeDefinition(configuration, column);
				String notNull = "";
				String sharedValue = this.getSharedValueDefinition(configuration, column);
				String defaultValue = this.getDefaultValueDefinition(configuration, column);
				boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(defaultValue);
				boolean _not = (!_isNullOrEmpty);
				// Only columns that carry a DEFAULT clause have their not-null text passed through
				// fit with the widest length; the others keep the text unchanged. Any SHARED
				// clause is placed between the not-null text and the default.
				if (_not)
				{
					notNull = this.dDLGeneratorExtensions.fit(this.getNotNullDefinition(configuration, column),
							notNullMaxlength);
				}
				else
				{
					notNull = this.getNotNullDefinition(configuration, column);
				}

				stringBuffer.append("	");
				stringBuffer.append(columnName);
				stringBuffer.append(dataType);
				stringBuffer.append(notNull);
				stringBuffer.append(sharedValue);
				stringBuffer.append(defaultValue);

				// The column is compared by reference with the last column, so the separator is
				// skipped only for that exact object.
				Column _last = IterableExtensions.<Column> last(table.getColumns());
				boolean _notEquals = (column != _last);
				if (_notEquals)
				{
					StringConcatenation _builder = new StringConcatenation();
					String _separator = this.dDLGeneratorExtensions.separator();
					_builder.append(_separator);
					stringBuffer.append(_builder);
				}

				stringBuffer.append(System.getProperty("line.separator"));
			}
		}

		// With no columns, the body is just this ")", placed after the header's line break.
		stringBuffer.append(")");

		return stringBuffer.toString();
	}

	/**
	 * Returns the column name exactly as getEnsuredName gives it, so callers must add any spacing
	 * around it.
	 */
	private String getColumnNameDefinition(ForwardConfiguration configuration, Column column)
	{
		StringConcatenation _builder = new StringConcatenation();
		String _ensuredName = this.dDLGeneratorExtensions.getEnsuredName(configuration, column);
		_builder.append(_ensuredName);

		return _builder.toString();
	}

	/**
	 * Returns a space followed by the ensured data type; the leading space separates it from the
	 * column name that comes before it.
	 */
	private String getDataTypeDefinition(ForwardConfiguration configuration, Column column)
	{
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(" ");
		String _ensuredDataType = this.dDLGeneratorExtensions.getEnsuredDataType(column);
		_builder.append(_ensuredDataType, " ");

		return _builder.toString();
	}

	/**
	 * Builds an ALTER TABLE ... MODIFY COLUMN statement that makes the column AUTO_INCREMENT,
	 * finding the owning table through findContainer. The column's physical properties must be
	 * ColumnProperties. When both the start and increment values exist, the statement spans two
	 * lines: start 1 and increment 1 give "ALTER TABLE t", a line break, a tab, then "MODIFY
	 * COLUMN id INTEGER NOT NULL AUTO_INCREMENT(1,1)". Otherwise the statement is one line with a
	 * bare AUTO_INCREMENT followed by the column's DEFAULT clause, if it has one.
	 */
	public String generateAutoIncrementProperties(ForwardConfiguration configuration, Column column)
	{
		Table table = column.findContainer(Table.class);
		PhysicalProperties _physicalProperties = column.getPhysicalProperties();
		ColumnProperties columnProperties = ((ColumnProperties) _physicalProperties);
		// This is a short-circuit AND: the increment value is read and checked only when the start
		// value exists.
		boolean _and = false;
		BigDecimal _autoIncrementStartValue = columnProperties.getAutoIncrementStartValue();
		boolean _exist = this.dDLGeneratorExtensions.exist(_autoIncrementStartValue);
		if (!_exist)
		{
			_and = false;
		}
		else
		{
			BigDecimal _autoIncrementIncrementValue = columnProperties.getAutoIncrementIncrementValue();
			boolean _exist_1 = this.dDLGeneratorExtensions.exist(_autoIncrementIncrementValue);
			_and = _exist_1;
		}
		if (_and)
		{
			StringBuffer statement = new StringBuffer();
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("ALTER TABLE ");
			String _qualifiedName = this.dDLGeneratorExtensions.getQualifiedName(configuration, table);
			_builder.append(_qualifiedName);
			statement.append(_builder);
			statement.append(System.getProperty("line.separator"));
			statement.append("	");

			StringConcatenation _builder_1 = new StringConcatenation();
			_builder_1.append("MODIFY COLUMN ");
			String _columnNameDefinition = this.getColumnNameDefinition(configuration, column);
			_builder_1.append(_columnNameDefinition);
			String _dataTypeDefinition = this.getDataTypeDefinition(configuration, column);
			_builder_1.append(_dataTypeDefinition);
			String _notNullDefinition = this.getNotNullDefinition(configuration, column);
			_builder_1.append(_notNullDefinition);
			_builder_1.append(" AUTO_INCREMENT(");

			BigDecimal _autoIncrementStartValue_1 = columnProperties.getAutoIncrementStartValue();
			// The BigDecimal start and increment values are appended in their toString form.
			_builder_1.append(_autoIncrementStartValue_1);
			_builder_1.append(",");

			BigDecimal _autoIncrementIncrementValue_1 = columnProperties.getAutoIncrementIncrementValue();
			_builder_1.append(_autoIncrementIncrementValue_1);
			_builder_1.append(")");
			statement.append(_builder_1);

			return statement.toString();
		}
		else
		{
			StringBuffer statement_1 = new StringBuffer();
			StringConcatenation _builder_2 = new StringConcatenation();
			_builder_2.append("ALTER TABLE ");
			String _qualifiedName_1 = this.dDLGeneratorExtensions.getQualifiedName(configuration, table);
			_builder_2.append(_qualifiedName_1);
			_builder_2.append(" ");
			statement_1.append(_builder_2);

			StringConcatenation _builder_3 = new StringConcatenation();
			_builder_3.append("MODIFY COLUMN ");
			String _columnNameDefinition_1 = this.getColumnNameDefinition(configuration, column);
			_builder_3.append(_columnNameDefinition_1);
			String _dataTypeDefinition_1 = this.getDataTypeDefinition(configuration, column);
			_builder_3.append(_dataTypeDefinition_1);
			String _notNullDefinition_1 = this.getNotNullDefinition(configuration, column);
			_builder_3.append(_notNullDefinition_1);
			// Only this branch adds the DEFAULT clause; the parameterised form above leaves it
			// out.
			_builder_3.append(" AUTO_INCREMENT");
			String _defaultValueDefinition = this.getDefaultValueDefinition(configuration, column);
			_builder_3.append(_defaultValueDefinition);
			statement_1.append(_builder_3);

			return statement_1.toString();
		}
	}

	/**
	 * Returns " DEFAULT '<value>'" when the column's properties enable a default, and the empty
	 * string otherwise; getColumnDefinitions relies on that empty result when deciding whether to
	 * call fit. The value is always wrapped in single quotes and inserted as stored, so a default
	 * of 0 gives " DEFAULT '0'".
	 */
	private String getDefaultValueDefinition(ForwardConfiguration configuration, Column column)
	{
		PhysicalProperties physicalProperties = column.getPhysicalProperties();
		ColumnProperties colProps = ((ColumnProperties) physicalProperties);
		StringConcatenation _builder = new StringConcatenation();
		boolean _isUseDefault = colProps.isUseDefault();
		if (_isUseDefault)
		{
			_builder.append(" DEFAULT \'");
			String _defaultValue = column.getDefaultValue();
			_builder.append(_defaultValue);
			_builder.append("\'");
		}
		return _builder.toString();
	}

	/**
	 * Returns " SHARED '<value>'" when the shared flag is set, and the empty string otherwise. The
	 * value comes from the column properties rather than the column, and it is quoted the same way
	 * as defaults.
	 */
	public String getSharedValueDefinition(ForwardConfiguration configuration, Column column)
	{
		PhysicalProperties _physicalProperties = column.getPhysicalProperties();
		ColumnProperties colProps = ((ColumnProperties) _physicalProperties);
		StringConcatenation _builder = new StringConcatenation();
		boolean _isUseShared = colProps.isUseShared();
		if (_isUseShared)
		{
			_builder.append(" SHARED \'");
			String _sharedValue = colProps.getSharedValue();
			_builder.append(_sharedValue);
			_builder.append("\'");
		}

		return _builder.toString();
	}

	/**
	 * Any value other than BooleanEnum.TRUE, including a null flag, produces " NULL";
	 * Objects.equal accepts the null without failing.
	 */
	private String getNotNullDefinition(ForwardConfiguration configuration, Column column)
	{
		StringConcatenation _builder = new StringConcatenation();
		_builder.append(" ");
		BooleanEnum _notNull = column.getNotNull();
		boolean _equals = Objects.equal(_notNull, BooleanEnum.TRUE);
		if (_equals)
		{
			_builder.append("NOT NULL");
		}
		else
		{
			_builder.append("NULL");
		}

		return _builder.toString();
	}

	/**
	 * Produces an INSERT of the table comment into _cub_schema_comments. It uses "*" as
	 * column_name to mark a table-level row and fills the last two columns with systimestamp and
	 * CURRENT_USER. The comment text is placed between single quotes exactly as the comment
	 * generator returns it.
	 */
	public String generateTableComment(ForwardConfiguration configuration, Table table)
	{
		String string = null;
		boolean _containsCreateComment = this.dDLGeneratorExtensions.containsCreateComment(configuration);
		if (_containsCreateComment)
		{
			boolean _existComment = this.dDLCommentGenerator.existComment(configuration, table);
			String statement = null;
			if (_existComment)
			{
				String _qualifiedName = this.dDLGeneratorExtensions.getQualifiedName(configuration, table);
				// A table comment is produced whether or not the qualified name contains a double
				// quote; this method returns null only when comments are disabled or the table has
				// no comment.
				if (_qualifiedName != null)
				{
					StringConcatenation _builder = new StringConcatenation();
					_builder.append("INSERT INTO _cub_schema_comments (table_name, column_name, description, last_updated, last_updated_user) VALUES (\'");

					String _qualifiedName_1 = this.dDLGeneratorExtensions.getQualifiedName(configuration, table);
					// Double quotes are stripped so the catalog stores the bare name; for example,
					// "orders" in double quotes is stored as orders.
					String _replaceAll = _qualifiedName_1.replaceAll("\"", "");

					_builder.append(_replaceAll);
					_builder.append("\', \'*\', \'");

					String _comment = this.dDLCommentGenerator.getComment(configuration, table);
					_builder.append(_comment);
					_builder.append("\', systimestamp, CURRENT_USER)");
					statement = _builder.toString();
				}
				string = statement;
			}
		}

		return string;
	}

	/**
	 * Column counterpart of generateTableComment: it builds the same INSERT with the table's
	 * qualified name in table_name and the column's qualified name in column_name. It returns null
	 * when comments are disabled or the column has no comment.
	 */
	public String generateColumnComment(ForwardConfiguration configuration, Table table, Column column)
	{
		String string = null;
		boolean _containsCreateComment = this.dDLGeneratorExtensions.containsCreateComment(configuration);
		if (_containsCreateComment)
		{
			boolean _existComment = this.dDLCommentGenerator.existComment(configuration, column);
			if (_existComment)
			{
				StringConcatenation _builder = new StringConcatenation();
				_builder.append("INSERT INTO _cub_schema_comments (table_name, column_name, description, last_updated, last_updated_user) VALUES (\'");

				String _qualifiedName = this.dDLGeneratorExtensions.getQualifiedName(configuration, table);
				// Like the table comment, column comments are written whether or not the names
				// contain quotes, and quotes are removed from both names.
				String _replaceAll = _qualifiedName.replaceAll("\"", "");

				_builder.append(_replaceAll);
				_builder.append("\', \'");

				String _qualifiedName_1 = this.dDLGeneratorExtensions.getQualifiedName(configuration, column);
				String _replaceAll_1 = _qualifiedName_1.replaceAll("\"", "");

				_builder.append(_replaceAll_1);
				_builder.append("\', \'");

				String _comment = this.dDLCommentGenerator.getComment(configuration, column);
				_builder.append(_comment);
				_builder.append("\', systimestamp, CURRENT_USER)");
				String statement = _builder.toString();

				string = statement.toString();
			}
		}

		return string;
	}

	/**
	 * Writes DROP TABLE IF EXISTS, preceded by the same optional description line as CREATE TABLE;
	 * IF EXISTS keeps the statement from failing when the table is absent.
	 */
	public String generateDropTable(ForwardConfiguration configuration, Table table)
	{
		StringBuffer statement = new StringBuffer();
		boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(configuration, table);
		if (_canShowDescription)
		{
			statement.append(this.dDLGeneratorExtensions.getDescription(table));
			statement.append(System.getProperty("line.separator"));
		}

		StringConcatenation _builder = new StringConcatenation();
		_builder.append("DROP TABLE IF EXISTS ");
		String _qualifiedName = this.dDLGeneratorExtensions.getQualifiedName(configuration, table);
		_builder.append(_qualifiedName);
		statement.append(_builder);
		String sql = statement.toString();
		return sql;
	}

	/**
	 * Deletes every _cub_schema_comments row whose table_name matches, which covers the
	 * table-level "*" row and every column row written by the two comment methods. The name is
	 * unquoted the same way those methods unquote it, so it matches what they stored. Unlike them,
	 * this method does not check the comment configuration, and its output ends with a space.
	 */
	public String generateDropTableComment(ForwardConfiguration configuration, Table table)
	{
		StringBuffer statement = new StringBuffer();
		StringConcatenation _builder = new StringConcatenation();
		_builder.append("DELETE FROM _cub_schema_comments WHERE table_name = \'");
		String _qualifiedName = this.dDLGeneratorExtensions.getQualifiedName(configuration, table);
		String _replaceAll = _qualifiedName.replaceAll("\"", "");
		_builder.append(_replaceAll);
		_builder.append("\' ");
		statement.append(_builder);

		return statement.toString();
	}

	/**
	 * Returns the algorithm's expression for HASH, RANGE and LIST, and null for any other type
	 * such as NONE.
	 */
	private String getPartitionExpression(ForwardConfiguration configuration, PartitionAlgorithm algorithm)
	{
		String expression = null;

		PartitionAlgorithmType _type = algorithm.getType();
		boolean _or = false;
		boolean _equals = Objects.equal(_type, PartitionAlgorithmType.HASH);
		if (_equals)
		{
			_or = true;
		}
		else
		{
			boolean _equals_1 = Objects.equal(_type, PartitionAlgorithmType.RANGE);
			_or = _equals_1;
		}
		boolean _or_1 = false;
		if (_or)
		{
			_or_1 = true;
		}
		else
		{
			boolean _equals_2 = Objects.equal(_type, PartitionAlgorithmType.LIST);
			_or_1 = _equals_2;
		}

		// expression is always null at this point, so only the type check decides the result.
		if (_or_1 && expression == null)
		{
			expression = algorithm.getExpression();
		}

		return expression;
	}

	/**
	 * Renders each definition as "PARTITION name" and a line break. When the definition has
	 * values, it adds " VALUES <type literal> (<values>)" and another line break.
	 */
	private String getPartitionDefinition(ForwardConfiguration configuration, Partition partition)
	{
		StringConcatenation _builder = new StringConcatenation();

		boolean _hasElements = false;
		EList<PrimaryPartitionDefinition> partitionDefinitions = partition.getPartitionDefinitions();
		for (final PrimaryPartitionDefinition partitionDefinition : partitionDefinitions)
		{
			if (!_hasElements)
			{
				_hasElements = true;
			}
			else
			{
				// appendImmediate places the comma directly after the previous entry's last
				// non-whitespace text, so the comma ends the previous line instead of starting the
				// new one.
				_builder.appendImmediate(",", "");
			}
			_builder.append("PARTITION ");

			String _ensuredName = this.dDLGeneratorExtensions.getEnsuredName(configuration, partitionDefinition);
			_builder.append(_ensuredName);
			// newLineIfNotEmpty breaks the line only when it has content, so a definition without
			// values gets no blank line.
			_builder.newLineIfNotEmpty();

			boolean isEmpty = partitionDefinition.getValues().isEmpty();
			if (!isEmpty)
			{
				_builder.append(" VALUES ");
				String _literal = partitionDefinition.getType().getLiteral();
				_builder.append(_literal);
				_builder.append(" (");
				String _values = this.getValues(configuration, partitionDefinition);
				_builder.append(_values);
				_builder.append(")");
			}
			_builder.newLineIfNotEmpty();

			boolean _containsCreateComment = this.dDLGeneratorExtensions.containsCreateComment(configuration);
			if (_containsCreateComment)
			{
				this.dDLCommentGenerator.existComment(configuration, partitionDefinition);
			}
		}
		StringBuffer statement = new StringBuffer();
		statement.append(_builder);
		String ddl = statement.toString();

		return ddl;
	}

	/**
	 * Joins the definition's values into quoted, comma-separated literals, passing each one
	 * through getEnsuredAttribute; for example, values 10 and 20 give '10','20'. The caller
	 * invokes it only with a non-empty list; an empty list would leave just one opening quote.
	 */
	private String getValues(ForwardConfiguration configuration, final PrimaryPartitionDefinition partitionDefinition)
	{
		String values = "\'";

		EList<PartitionValue> partitionValues = partitionDefinition.getValues();
		for (final PartitionValue partitionValue : partitionValues)
		{
			String _ensuredAttribute = this.dDLGeneratorExtensions.getEnsuredAttribute(partitionValue.getValue());
			String _plus = (values + _ensuredAttribute);
			values = _plus;

			// Each value is compared with the last one using Objects.equal. The matching value
			// receives the closing quote, and every other value is followed by "','".
			PartitionValue _last = IterableExtensions.<PartitionValue> last(partitionDefinition.getValues());
			boolean _equals = Objects.equal(partitionValue, _last);
			boolean _dDLTableGenerator_notEquals = (!_equals);
			if (_dDLTableGenerator_notEquals)
			{
				String _values = values;
				values = (_values + "\',\'");
			}
			else
			{
				String _values_1 = values;
				values = (_values_1 + "\'");
			}
		}

		return values;
	}
}
