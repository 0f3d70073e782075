/*
 * Builds MySQL CREATE TABLE, DROP TABLE and AUTO_INCREMENT ALTER statements from a Table model.
 * generateCreateTable writes the column list through getColumnDefinition, then the table options,
 * then the partition clause. The partition clause is assembled by getPartitionDefinition from
 * getAlgorithm, getValues and getPartitionOptions. Identifier quoting, schema prefixes, newlines
 * and the comma separator all come from the shared DDLGeneratorExtensions instance, and comment
 * text comes from DDLCommentGenerator. Each statement is returned as text with no trailing
 * terminator.
 */
package com.quavoto.exerd.product.mysql.forward.ddlgenerator;

import com.quavoto.exerd.model.exerd.BooleanEnum;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.product.mysql.forward.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.mysql.model.ColumnProperties;
import com.quavoto.exerd.product.mysql.model.Engine;
import com.quavoto.exerd.product.mysql.model.Partition;
import com.quavoto.exerd.product.mysql.model.PartitionAlgorithm;
import com.quavoto.exerd.product.mysql.model.PartitionAlgorithmType;
import com.quavoto.exerd.product.mysql.model.PartitionAlgorithmValueType;
import com.quavoto.exerd.product.mysql.model.PartitionDefinition;
import com.quavoto.exerd.product.mysql.model.PartitionValue;
import com.quavoto.exerd.product.mysql.model.PartitionValuesType;
import com.quavoto.exerd.product.mysql.model.PrimaryPartitionDefinition;
import com.quavoto.exerd.product.mysql.model.SubpartitionDefinition;
import com.quavoto.exerd.product.mysql.model.TableProperties;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * Writes CREATE TABLE (columns, table options, partitioning), DROP TABLE and the ALTER
 * statements that give a column AUTO_INCREMENT and a table its AUTO_INCREMENT start value.
 * Keys, indexes and comments outside the column list come from the other generators.
 */
public class DDLTableGenerator {
	/**
	 * Supplies physical names (backquoted when the BACKQUOTE delimiter is configured),
	 * schema-prefixed names when the owner prefix is on, the platform newline and the comma
	 * separator.
	 */
	private DDLGeneratorExtensions ddlGeneratorExtensions = new DDLGeneratorExtensions();

	private DDLCommentGenerator ddlCommentGenerator = new DDLCommentGenerator();

	/**
	 * CREATE TABLE name (
	 * 	col TYPE [NOT NULL|NULL] [DEFAULT value] [COMMENT 'text'],
	 * 	...
	 * )
	 * [ENGINE = e] [DEFAULT CHARACTER SET = c] [COLLATE = c] [COMMENT = 'text'] [PARTITION BY ...]
	 * The table options are written only when the configuration uses table physical properties.
	 */
	public String generateCreateTable(final ForwardConfiguration configuration, final Table table) {
		StringBuilder stmt = new StringBuilder();
		// The "-- logical name" line is written only when the description setting is on and the
		// logical name is not blank.
		if (ddlGeneratorExtensions.canShowDescription(configuration, table)) {
			stmt.append(ddlGeneratorExtensions.getDescription(table));
			stmt.append(ddlGeneratorExtensions.newline());
		}
		stmt.append("CREATE TABLE ").append(ddlGeneratorExtensions.getQualifiedName(configuration, table)).append(" ("); //$NON-NLS-1$ //$NON-NLS-2$
		stmt.append(ddlGeneratorExtensions.newline());
		EList<Column> columns = table.getColumns();
		// A comma follows every column but the last, and each column ends with a newline, so ")"
		// sits on its own line. With columns a and b the body is "\ta …,", newline, "\tb …",
		// newline. An empty column list gives "(", a newline and ")".
		for (int i = 0; i < columns.size(); i++) {
			stmt.append("\t").append(getColumnDefinition(configuration, columns.get(i))); //$NON-NLS-1$
			if (i < columns.size() - 1) {
				stmt.append(ddlGeneratorExtensions.separator());
			}
			stmt.append(ddlGeneratorExtensions.newline());
		}
		stmt.append(")"); //$NON-NLS-1$

		// Options go one per line after ")" in the order ENGINE, character set, collation,
		// COMMENT. The COMMENT option depends only on the comment settings, so it is still written
		// when physical properties are off.
		List<String> options = new ArrayList<String>();
		if (configuration.isUseTablePhysicalProperties() && table.getPhysicalProperties() instanceof TableProperties) {
			options.addAll(getTableOptions(configuration, (TableProperties) table.getPhysicalProperties()));
		}
		if (ddlGeneratorExtensions.containsCreateComment(configuration) && ddlCommentGenerator.existComment(configuration, table)) {
			options.add("COMMENT = '" + ddlCommentGenerator.getComment(configuration, table) + "'"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		for (String option : options) {
			stmt.append(ddlGeneratorExtensions.newline()).append(option);
		}
		if (configuration.isUseTablePhysicalProperties() && table.getPhysicalProperties() instanceof TableProperties) {
			// The partition clause always comes after every table option, and a null result adds
			// nothing.
			String partition = getPartitionDefinition(configuration, ((TableProperties) table.getPhysicalProperties()).getPartition());
			if (partition != null) {
				stmt.append(ddlGeneratorExtensions.newline()).append(partition);
			}
		}
		return stmt.toString();
	}

	private String getColumnDefinition(final ForwardConfiguration configuration, final Column column) {
		StringBuilder def = new StringBuilder();
		def.append(ddlGeneratorExtensions.getEnsuredName(configuration, column));
		def.append(" ").append(ddlGeneratorExtensions.getEnsuredDataType(column)); //$NON-NLS-1$
		// Only BooleanEnum.TRUE gives NOT NULL. Any other value, null included, writes an explicit
		// NULL.
		def.append(column.getNotNull() == BooleanEnum.TRUE ? " NOT NULL" : " NULL"); //$NON-NLS-1$ //$NON-NLS-2$
		// The default value is written exactly as stored, with no quoting added, so a string
		// default must already carry its quotes.
		if (ddlGeneratorExtensions.exist(column.getDefaultValue())) {
			def.append(" DEFAULT ").append(column.getDefaultValue()); //$NON-NLS-1$
		}
		if (ddlGeneratorExtensions.containsCreateComment(configuration) && ddlCommentGenerator.existComment(configuration, column)) {
			def.append(" COMMENT '").append(ddlCommentGenerator.getComment(configuration, column)).append("'"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return def.toString();
	}

	private List<String> getTableOptions(final ForwardConfiguration configuration, final TableProperties properties) {
		List<String> options = new ArrayList<String>();
		// A null engine and Engine.NONE both leave out the ENGINE option. exist() treats a blank
		// character set or collation as absent.
		if (properties.getEngine() != null && properties.getEngine() != Engine.NONE) {
			options.add("ENGINE = " + properties.getEngine().getLiteral()); //$NON-NLS-1$
		}
		if (ddlGeneratorExtensions.exist(properties.getCharacterSet())) {
			options.add("DEFAULT CHARACTER SET = " + properties.getCharacterSet()); //$NON-NLS-1$
		}
		if (ddlGeneratorExtensions.exist(properties.getCollation())) {
			options.add("COLLATE = " + properties.getCollation()); //$NON-NLS-1$
		}
		return options;
	}

	/**
	 * PARTITION BY type(expression or columns) [PARTITIONS n]
	 * [SUBPARTITION BY type(...) [SUBPARTITIONS n]]
	 * [(PARTITION p VALUES LESS THAN (v) [(SUBPARTITION s, ...)], ...)]
	 * Returns null when the table is not partitioned.
	 */
	private String getPartitionDefinition(final ForwardConfiguration configuration, final Partition partition) {
		// No partition, or a partition algorithm whose type is null or NONE, means the table is
		// not partitioned.
		if (partition == null || !isUsed(partition.getPartitionAlgorithm())) {
			return null;
		}
		StringBuilder def = new StringBuilder();
		def.append("PARTITION BY ").append(getAlgorithm(configuration, partition.getPartitionAlgorithm())); //$NON-NLS-1$
		// toPlainString avoids exponent notation, so a count stored as 1E+1 is written as 10.
		if (partition.getPartitionAlgorithm().getPartitionsNum() != null) {
			def.append(" PARTITIONS ").append(partition.getPartitionAlgorithm().getPartitionsNum().toPlainString()); //$NON-NLS-1$
		}
		// The subpartition clause starts on a new line and is written only when its own algorithm
		// is in use.
		if (isUsed(partition.getSubpartitionAlgorithm())) {
			def.append(ddlGeneratorExtensions.newline());
			def.append("SUBPARTITION BY ").append(getAlgorithm(configuration, partition.getSubpartitionAlgorithm())); //$NON-NLS-1$
			if (partition.getSubpartitionAlgorithm().getPartitionsNum() != null) {
				def.append(" SUBPARTITIONS ").append(partition.getSubpartitionAlgorithm().getPartitionsNum().toPlainString()); //$NON-NLS-1$
			}
		}
		EList<PrimaryPartitionDefinition> definitions = partition.getPartitionDefinitions();
		// With partitions p0 and p1 the output is " (", a newline, "\tPARTITION p0 …,", a newline,
		// "\tPARTITION p1 …", a newline and ")". With no definitions the parenthesised list is
		// left out entirely.
		if (!definitions.isEmpty()) {
			def.append(" (").append(ddlGeneratorExtensions.newline()); //$NON-NLS-1$
			for (int i = 0; i < definitions.size(); i++) {
				PrimaryPartitionDefinition definition = definitions.get(i);
				def.append("\tPARTITION ").append(ddlGeneratorExtensions.getEnsuredName(configuration, definition)); //$NON-NLS-1$
				def.append(getValues(definition));
				def.append(getPartitionOptions(configuration, definition));
				EList<SubpartitionDefinition> subpartitions = definition.getSubpartitionDefinitions();
				// Subpartitions stay on the partition's line, joined by ", " inside one pair of
				// parentheses.
				if (!subpartitions.isEmpty()) {
					def.append(" ("); //$NON-NLS-1$
					for (int j = 0; j < subpartitions.size(); j++) {
						if (j > 0) {
							def.append(", "); //$NON-NLS-1$
						}
						def.append("SUBPARTITION ").append(ddlGeneratorExtensions.getEnsuredName(configuration, subpartitions.get(j))); //$NON-NLS-1$
						def.append(getPartitionOptions(configuration, subpartitions.get(j)));
					}
					def.append(")"); //$NON-NLS-1$
				}
				if (i < definitions.size() - 1) {
					def.append(ddlGeneratorExtensions.separator());
				}
				def.append(ddlGeneratorExtensions.newline());
			}
			def.append(")"); //$NON-NLS-1$
		}
		return def.toString();
	}

	private boolean isUsed(final PartitionAlgorithm algorithm) {
		return algorithm != null && algorithm.getType() != null && algorithm.getType() != PartitionAlgorithmType.NONE;
	}

	/**
	 * RANGE(expr), LIST COLUMNS(a, b), KEY(a) ... The columns are used when the value type is a
	 * column list or the type itself takes columns (KEY and the COLUMNS types).
	 */
	private String getAlgorithm(final ForwardConfiguration configuration, final PartitionAlgorithm algorithm) {
		PartitionAlgorithmType type = algorithm.getType();
		// KEY, LINEAR KEY and both COLUMNS types always use the column list and ignore any
		// expression. Other types use the column list only when the value type is COLUMN_LIST.
		boolean columnList = algorithm.getValueType() == PartitionAlgorithmValueType.COLUMN_LIST
				|| type == PartitionAlgorithmType.KEY || type == PartitionAlgorithmType.LINEAR_KEY
				|| type == PartitionAlgorithmType.RANGE_COLUMNS || type == PartitionAlgorithmType.LIST_COLUMNS;
		String value;
		if (columnList) {
			List<String> names = new ArrayList<String>();
			for (Column column : algorithm.getColumns()) {
				names.add(ddlGeneratorExtensions.getEnsuredName(configuration, column));
			}
			// An empty column list gives an empty argument, as in "KEY()".
			value = String.join(", ", names); //$NON-NLS-1$
		} else {
			// A null expression also gives empty parentheses, for example "RANGE()".
			value = algorithm.getExpression() == null ? "" : algorithm.getExpression(); //$NON-NLS-1$
		}
		return type.getLiteral() + "(" + value + ")"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	private String getValues(final PrimaryPartitionDefinition definition) {
		// A null or NONE values type writes no VALUES clause, so the partition line ends after its
		// name and options.
		if (definition.getType() == null || definition.getType() == PartitionValuesType.NONE) {
			return ""; //$NON-NLS-1$
		}
		List<String> values = new ArrayList<String>();
		for (PartitionValue value : definition.getValues()) {
			values.add(value.getValue());
		}
		// Values are joined in list order and written unquoted, so values 10 and 20 give " VALUES
		// <type literal> (10, 20)".
		return " VALUES " + definition.getType().getLiteral() + " (" + String.join(", ", values) + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	private String getPartitionOptions(final ForwardConfiguration configuration, final PartitionDefinition definition) {
		StringBuilder options = new StringBuilder();
		// Partitions and subpartitions both pass through here because both are
		// PartitionDefinitions, so they get the same ENGINE and COMMENT handling.
		if (definition.getEngine() != null && definition.getEngine() != Engine.NONE) {
			options.append(" ENGINE = ").append(definition.getEngine().getLiteral()); //$NON-NLS-1$
		}
		if (ddlGeneratorExtensions.containsCreateComment(configuration) && ddlGeneratorExtensions.exist(definition.getComment())) {
			// Single quotes in the partition comment are doubled before it is wrapped, so it's
			// becomes 'it''s'.
			options.append(" COMMENT = '").append(definition.getComment().replace("'", "''")).append("'"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
		return options.toString();
	}

	public String generateDropTable(final ForwardConfiguration configuration, final Table table) {
		StringBuilder stmt = new StringBuilder();
		if (ddlGeneratorExtensions.canShowDescription(configuration, table)) {
			stmt.append(ddlGeneratorExtensions.getDescription(table));
			stmt.append(ddlGeneratorExtensions.newline());
		}
		// IF EXISTS keeps the statement from failing when the table is not there.
		stmt.append("DROP TABLE IF EXISTS ").append(ddlGeneratorExtensions.getQualifiedName(configuration, table)); //$NON-NLS-1$
		return stmt.toString();
	}

	/**
	 * ALTER TABLE t MODIFY COLUMN col TYPE NOT NULL AUTO_INCREMENT. It runs after the keys and
	 * indexes, because MySQL only accepts an AUTO_INCREMENT column that is indexed.
	 */
	public String generateAutoIncrement(final ForwardConfiguration configuration, final Column column) {
		// The column's direct container must be a Table, or the cast throws ClassCastException.
		Table table = (Table) column.eContainer();
		StringBuilder stmt = new StringBuilder();
		stmt.append("ALTER TABLE ").append(ddlGeneratorExtensions.getQualifiedName(configuration, table)); //$NON-NLS-1$
		stmt.append(" MODIFY COLUMN ").append(ddlGeneratorExtensions.getEnsuredName(configuration, column)); //$NON-NLS-1$
		// NOT NULL is always written here, whatever the column's notNull flag, and no DEFAULT is
		// written in this MODIFY.
		stmt.append(" ").append(ddlGeneratorExtensions.getEnsuredDataType(column)).append(" NOT NULL AUTO_INCREMENT"); //$NON-NLS-1$ //$NON-NLS-2$
		if (ddlGeneratorExtensions.containsCreateComment(configuration) && ddlCommentGenerator.existComment(configuration, column)) {
			stmt.append(" COMMENT '").append(ddlCommentGenerator.getComment(configuration, column)).append("'"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return stmt.toString();
	}

	/**
	 * ALTER TABLE t AUTO_INCREMENT = n, from the table's auto-increment value.
	 */
	public String generateAutoIncrement(final ForwardConfiguration configuration, final Table table) {
		// The table's physical properties must be TableProperties, and its auto-increment value
		// must be non-null, or toPlainString throws NullPointerException.
		TableProperties properties = (TableProperties) table.getPhysicalProperties();
		return "ALTER TABLE " + ddlGeneratorExtensions.getQualifiedName(configuration, table) //$NON-NLS-1$
				+ " AUTO_INCREMENT = " + properties.getAutoIncrement().toPlainString(); //$NON-NLS-1$
	}
}
