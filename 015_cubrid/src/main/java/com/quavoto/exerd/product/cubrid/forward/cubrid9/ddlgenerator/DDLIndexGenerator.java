/*
 * Turns index model objects into CUBRID DDL text: CREATE UNIQUE INDEX for identifiable keys,
 * CREATE INDEX for inversion entries and foreign keys, and DROP statements for unique and plain
 * indexes. generateCreateIndex picks a builder from the runtime type of the index. Each create
 * builder writes the optional index description, the index name, and an ON clause with the table's
 * qualified name and optional table description, then the column list. That column list comes from
 * getIndexColumnDefinitions, which the create builders and the unique drop share. It lays out one
 * line per column, aligning the column name, sort order, separator and optional logical-name
 * description.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid9.ddlgenerator;

import com.google.common.base.Objects;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IdentifiableKeyColumnGroup;
import com.quavoto.exerd.model.exerd.IndexableColumnGroup;
import com.quavoto.exerd.model.exerd.IndexableMembership;
import com.quavoto.exerd.model.exerd.InversionEntryColumnGroup;
import com.quavoto.exerd.model.exerd.SortType;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.util.IndexExtension;
import com.quavoto.exerd.product.cubrid.forward.cubrid9.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures.Procedure1;

public class DDLIndexGenerator {
	/**
	 * Supplies ensured and qualified names, descriptions, the decision whether a description is
	 * shown, the separator, and the fit and max-length helpers the column layout relies on.
	 */
	@Extension
	private DDLGeneratorExtensions ddlGeneratorExtensions = new DDLGeneratorExtensions();
	
	/**
	 * Resolves a membership's column, an index's column memberships and an index's table.
	 */
	@Extension
	private IndexExtension indexExtension = new IndexExtension();
	
	/**
	 * Maps a membership's sort type to the text that follows the column name. ASC and DESC carry a
	 * leading space so they can follow the name directly. A null or any other sort type gives an
	 * empty string, so the order text may be empty for every row.
	 */
	private String getOrderDefinition(final ForwardConfiguration configuration, final IndexableMembership indexColumnMembership) {
		String _switchResult = null;
		SortType _sortType = indexColumnMembership.getSortType();
		if (_sortType != null) {
			switch (_sortType) {
				case ASC:
					_switchResult = " ASC";
					break;
				case DESC:
					_switchResult = " DESC";
					break;
				default:
					_switchResult = "";
					break;
			}
		} else {
			_switchResult = "";
		}
		return _switchResult;
	}
	
	/**
	 * Yields only the ensured name of the membership's column. Both passes of
	 * getIndexColumnDefinitions call it, so the names that are measured and the names that are
	 * printed match.
	 */
	private String getIndexColumnNameDefinition(final ForwardConfiguration configuration, final IndexableMembership indexColumnMembership) {
		StringConcatenation _builder = new StringConcatenation();
		String _ensuredName = this.ddlGeneratorExtensions.getEnsuredName(configuration, indexExtension.getColumn(indexColumnMembership));
		_builder.append(_ensuredName);
		return _builder.toString();
	}
	
	/**
	 * Builds the column list in two passes over the memberships. The first pass collects names and
	 * order texts only to measure their widths; the second rebuilds each row and fits it to those
	 * widths. Every call to getColumnMemberships must return the same memberships in the same
	 * order, or the widths and the last-column test would not match the rows. An index with no
	 * memberships gives an empty string.
	 */
	public String getIndexColumnDefinitions(final ForwardConfiguration configuration, final IndexableColumnGroup index) {
		// 먼저 정렬하고자 하는 목록을 수집한다.
		final ArrayList<String> indexColumnNames = new ArrayList<String>();
		final ArrayList<String> orders = new ArrayList<String>();
		
		List<IndexableMembership> _columnMemberships = this.indexExtension.getColumnMemberships(index);
		for (final IndexableMembership indexColumnMembership : _columnMemberships) {
			indexColumnNames.add(getIndexColumnNameDefinition(configuration, indexColumnMembership));
			orders.add(getOrderDefinition(configuration, indexColumnMembership));
		}
		
		// 여백을 정렬하여 만든다.
		int maxIndexColumnNameLength = this.ddlGeneratorExtensions.getMaxLength(((String[])Conversions.unwrapArray(indexColumnNames, String.class)));
		int maxOrderLength = this.ddlGeneratorExtensions.getMaxLength(((String[])Conversions.unwrapArray(orders, String.class)));
		// Width of a full row before its description: for example, maxima of 6 for names and 5 for
		// orders give 11.
		int maxIndexColumnDefinitionLength = (maxIndexColumnNameLength + maxOrderLength);
		
		// 컬럼이 여러 개이면 구분자 길이를 더한다.
		int _size = this.indexExtension.getColumnMemberships(index).size();
		// Only rows that are not last carry the separator, so the width grows by the separator's
		// length only when there are at least two columns. For example, 11 plus a one-character
		// separator becomes 12; with a single column the width stays 11.
		boolean _greaterThan = (_size > 1);
		if (_greaterThan) {
			int _length = this.ddlGeneratorExtensions.separator().length();
			int _plus = (maxIndexColumnDefinitionLength + _length);
			maxIndexColumnDefinitionLength = _plus;
		}
		
		// 설명을 추가하기 위해서 별도의 목록을 사용한다.
		final ArrayList<String> indexColumnDefinitions = new ArrayList<String>();
		
		List<IndexableMembership> _columnMemberships_1 = this.indexExtension.getColumnMemberships(index);
		for (final IndexableMembership indexColumnMembership_1 : _columnMemberships_1) {
			{
				// column name 정렬
				String indexColumnName = this.getIndexColumnNameDefinition(configuration, indexColumnMembership_1);
				// Names are fitted to the longest name only when at least one column has an order
				// text, so that the order texts start in one position; with no orders each name is
				// kept as produced.
				if ((maxOrderLength != 0)) {
					indexColumnName = this.ddlGeneratorExtensions.fit(indexColumnName, maxIndexColumnNameLength);
				}
				
				// order 정렬 및 생성
				String order = this.ddlGeneratorExtensions.fit(this.getOrderDefinition(configuration, indexColumnMembership_1), maxOrderLength);
				
				// column name 생성
				StringConcatenation _builder = new StringConcatenation();
				_builder.append(indexColumnName);
				_builder.append(order);
				
				// 마지막 컬럼이 아닌 경우 구분자 추가
				IndexableMembership _last = IterableExtensions.<IndexableMembership>last(this.indexExtension.getColumnMemberships(index));
				// The last row is found by equality with the final membership, so any membership
				// equal to the last one also gets no separator.
				boolean _notEquals = (!Objects.equal(indexColumnMembership_1, _last));
				if (_notEquals) {
					String _separator = this.ddlGeneratorExtensions.separator();
					_builder.append(_separator);
				}
				
				// 논리명 포함 여부 생성
				String indexColumnDefinition = _builder.toString();
				boolean _isShowLogicalNameToDescription = configuration.isShowLogicalNameToDescription();
				// When logical names go into descriptions, the row is fitted to the full width
				// computed above before the description is appended, so the descriptions of all
				// rows start in the same position. A column that cannot show its description is
				// still fitted but gets no text after it.
				if (_isShowLogicalNameToDescription) {
					StringConcatenation _builder_1 = new StringConcatenation();
					boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(configuration, this.indexExtension.getColumn(indexColumnMembership_1));
					if (_canShowDescription) {
						_builder_1.append(" ");
						String _description = this.ddlGeneratorExtensions.getDescription(this.indexExtension.getColumn(indexColumnMembership_1));
						_builder_1.append(_description);
					}
					String description = _builder_1.toString();
					
					String _fit = this.ddlGeneratorExtensions.fit(indexColumnDefinition, maxIndexColumnDefinitionLength);
					indexColumnDefinition = (_fit + description);
				}
				
				indexColumnDefinitions.add(indexColumnDefinition);
			}
		}
		
		// 컬럼 목록 출력
		StringConcatenation _builder_2 = new StringConcatenation();
		{
			for(final String indexColumnDefinition_1 : indexColumnDefinitions) {
				// Each row is prefixed with two tabs here, and newLineIfNotEmpty ends it with a
				// line break.
				_builder_2.append(("\t\t" + indexColumnDefinition_1));
				_builder_2.newLineIfNotEmpty();
			}
		}
		return _builder_2.toString();
	}
	
	/**
	 * Identifiable keys become unique indexes; generateCreateIndex reaches this overload.
	 */
	protected String _generateCreateIndex(final ForwardConfiguration configuration, final IdentifiableKeyColumnGroup index) {
		return generateCreateUniqueIndex(configuration, index);
	}
	
	private String generateCreateUniqueIndex(final ForwardConfiguration configuration, final IdentifiableKeyColumnGroup identifiableIndex) {
		StringConcatenation _builder = new StringConcatenation();
		{
			// The index description, when shown, goes on its own line before the statement.
			boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(configuration, identifiableIndex);
			if (_canShowDescription) {
				String _description = this.ddlGeneratorExtensions.getDescription(identifiableIndex);
				_builder.append(_description);
				_builder.newLineIfNotEmpty();
			}
		}
		_builder.append("CREATE UNIQUE INDEX ");
		String _ensuredName = this.ddlGeneratorExtensions.getEnsuredName(configuration, identifiableIndex);
		_builder.append(_ensuredName);
		_builder.newLineIfNotEmpty();
		_builder.append("\t");
		_builder.append("ON ");
		String _qualifiedName = this.ddlGeneratorExtensions.getQualifiedName(configuration, this.indexExtension.getTable(identifiableIndex));
		// The tab argument indents any later lines of the qualified name to line up with the ON
		// line.
		_builder.append(_qualifiedName, "	");
		_builder.append(" (");
		{
			// The table description, when shown, follows the opening parenthesis on the same line
			// after a space.
			boolean _canShowDescription_1 = this.ddlGeneratorExtensions.canShowDescription(configuration, this.indexExtension.getTable(identifiableIndex));
			if (_canShowDescription_1) {
				_builder.append(" ");
				String _description_1 = this.ddlGeneratorExtensions.getDescription(this.indexExtension.getTable(identifiableIndex));
				_builder.append(_description_1, "	");
			}
		}
		_builder.newLineIfNotEmpty();
		_builder.append("\t\t");
		String _indexColumnDefinitions = this.getIndexColumnDefinitions(configuration, identifiableIndex);
		// The two-tab argument indents each later line of the column block, whose rows already
		// begin with two tabs of their own.
		_builder.append(_indexColumnDefinitions, "		");
		_builder.newLineIfNotEmpty();
		_builder.append("\t");
		_builder.append(")");
		// After the closing parenthesis come two line breaks, leaving a blank line after each
		// unique index statement.
		_builder.newLine();
		{
			configuration.isUseIndexPhysicalProperties();
		}
		_builder.newLine();
		return _builder.toString();
	}
	
	/**
	 * Inversion entries use the non-unique builder.
	 */
	protected String _generateCreateIndex(final ForwardConfiguration configuration, final InversionEntryColumnGroup index) {
		return generateCreateNonUniqueIndex(configuration, index);
	}
	
	/**
	 * Foreign keys use the same non-unique builder as inversion entries.
	 */
	protected String _generateCreateIndex(final ForwardConfiguration configuration, final ForeignKeyColumnGroup index) {
		return generateCreateNonUniqueIndex(configuration, index);
	}
	
	/**
	 * Follows the unique builder's layout, except for the CREATE INDEX keyword, no space before
	 * the opening parenthesis, and a single line break at the end.
	 */
	private String generateCreateNonUniqueIndex(final ForwardConfiguration configuration, final IndexableColumnGroup index) {
		StringConcatenation _builder = new StringConcatenation();
		{
			boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(configuration, index);
			if (_canShowDescription) {
				String _description = this.ddlGeneratorExtensions.getDescription(index);
				_builder.append(_description);
				_builder.newLineIfNotEmpty();
			}
		}
		_builder.append("CREATE INDEX ");
		String _ensuredName = this.ddlGeneratorExtensions.getEnsuredName(configuration, index);
		_builder.append(_ensuredName);
		_builder.newLineIfNotEmpty();
		_builder.append("\t");
		_builder.append("ON ");
		String _qualifiedName = this.ddlGeneratorExtensions.getQualifiedName(configuration, this.indexExtension.getTable(index));
		_builder.append(_qualifiedName, "	");
		_builder.append("(");
		{
			boolean _canShowDescription_1 = this.ddlGeneratorExtensions.canShowDescription(configuration, this.indexExtension.getTable(index));
			if (_canShowDescription_1) {
				_builder.append(" ");
				String _description_1 = this.ddlGeneratorExtensions.getDescription(this.indexExtension.getTable(index));
				_builder.append(_description_1, "	");
			}
		}
		_builder.newLineIfNotEmpty();
		_builder.append("\t\t");
		String _indexColumnDefinitions = this.getIndexColumnDefinitions(configuration, index);
		_builder.append(_indexColumnDefinitions, "		");
		_builder.newLineIfNotEmpty();
		_builder.append("\t");
		_builder.append(")");
		_builder.newLine();
		return _builder.toString();
	}
	
	/**
	 * Writes into a StringBuffer through the Xbase double-arrow operator, which runs the procedure
	 * on the buffer and returns it. The text has a name line, a tab-indented ON line with the
	 * qualified table name and an opening parenthesis, an optional table description on its own
	 * line, the column rows, then a tab and a closing parenthesis. No final line break follows.
	 */
	public String generateDropUniqueIndex(final ForwardConfiguration configuration, final IdentifiableKeyColumnGroup uniqueIndex) {
		StringBuffer _stringBuffer = new StringBuffer();
		final Procedure1<StringBuffer> _function = (StringBuffer it) -> {
			boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(configuration, uniqueIndex);
			if (_canShowDescription) {
				it.append(this.ddlGeneratorExtensions.getDescription(uniqueIndex));
				// Line breaks here come from the line.separator system property, so they depend on
				// the platform running the generator.
				String _property = System.getProperty("line.separator");
				it.append(_property);
			}
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("DROP UNIQUE INDEX ");
			String _ensuredName = this.ddlGeneratorExtensions.getEnsuredName(configuration, uniqueIndex);
			_builder.append(_ensuredName);
			it.append(_builder);
			String _property_1 = System.getProperty("line.separator");
			it.append(_property_1);
			it.append("\t");
			StringConcatenation _builder_1 = new StringConcatenation();
			_builder_1.append("ON ");
			String _qualifiedName = this.ddlGeneratorExtensions.getQualifiedName(configuration, this.indexExtension.getTable(uniqueIndex));
			_builder_1.append(_qualifiedName);
			it.append(_builder_1);
			StringConcatenation _builder_2 = new StringConcatenation();
			_builder_2.append("(");
			it.append(_builder_2);
			boolean _canShowDescription_1 = this.ddlGeneratorExtensions.canShowDescription(configuration, this.indexExtension.getTable(uniqueIndex));
			if (_canShowDescription_1) {
				it.append(this.ddlGeneratorExtensions.getDescription(this.indexExtension.getTable(uniqueIndex)));
				String _property_2 = System.getProperty("line.separator");
				it.append(_property_2);
			}
			String _indexColumnDefinitions = this.getIndexColumnDefinitions(configuration, uniqueIndex);
			it.append(_indexColumnDefinitions);
			it.append("\t");
			StringConcatenation _builder_3 = new StringConcatenation();
			_builder_3.append(")");
			it.append(_builder_3);
		};
		StringBuffer _doubleArrow = ObjectExtensions.<StringBuffer>operator_doubleArrow(_stringBuffer, _function);
		return _doubleArrow.toString();
	}
	
	public String generateDropIndex(final ForwardConfiguration configuration, final IndexableColumnGroup index) {
		// The table is found by walking up the containment to the nearest Table, not through the
		// index extension. DROP INDEX name ON table is written on one line with no trailing line
		// break.
		Table table = index.<Table>findContainer(Table.class);
		StringBuffer _stringBuffer = new StringBuffer();
		final Procedure1<StringBuffer> _function = (StringBuffer it) -> {
			boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(configuration, index);
			if (_canShowDescription) {
				it.append(this.ddlGeneratorExtensions.getDescription(index));
				String _property = System.getProperty("line.separator");
				it.append(_property);
			}
			StringConcatenation _builder = new StringConcatenation();
			_builder.append("DROP INDEX ");
			String _ensuredName = this.ddlGeneratorExtensions.getEnsuredName(configuration, index);
			_builder.append(_ensuredName);
			_builder.append(" ON ");
			String _qualifiedName = this.ddlGeneratorExtensions.getQualifiedName(configuration, table);
			_builder.append(_qualifiedName);
			it.append(_builder);
		};
		StringBuffer _doubleArrow = ObjectExtensions.<StringBuffer>operator_doubleArrow(_stringBuffer, _function);
		return _doubleArrow.toString();
	}
	
	/**
	 * Dispatches on the runtime type of the index in the order foreign key, identifiable key,
	 * inversion entry, and the first match decides. Any other group, including null, throws
	 * IllegalArgumentException naming both arguments.
	 */
	public String generateCreateIndex(final ForwardConfiguration configuration, final IndexableColumnGroup index) {
		if (index instanceof ForeignKeyColumnGroup) {
			return _generateCreateIndex(configuration, (ForeignKeyColumnGroup)index);
		} else if (index instanceof IdentifiableKeyColumnGroup) {
			return _generateCreateIndex(configuration, (IdentifiableKeyColumnGroup)index);
		} else if (index instanceof InversionEntryColumnGroup) {
			return _generateCreateIndex(configuration, (InversionEntryColumnGroup)index);
		} else {
			throw new IllegalArgumentException("Unhandled parameter types: " +
				Arrays.<Object>asList(configuration, index).toString());
		}
	}
}
