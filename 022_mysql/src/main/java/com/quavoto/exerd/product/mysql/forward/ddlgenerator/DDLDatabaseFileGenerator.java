/*
 * Renders MySQL DDL statements that create or drop a logfile group or a tablespace, building each
 * one line by line with an Xtend StringConcatenation. Each statement starts with a description
 * line when the extensions allow it, then the keyword and the name resolved by the extensions.
 * Create statements follow this with indented clauses, one per line, for the file, any optional
 * attributes that are present, and a closing ENGINE clause. File paths and engine literals pass
 * through the shared extensions, and comment text has its single quotes doubled.
 */
package com.quavoto.exerd.product.mysql.forward.ddlgenerator;

import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.product.mysql.forward.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.mysql.model.LogFileGroup;
import com.quavoto.exerd.product.mysql.model.Tablespace;
import com.quavoto.exerd.product.mysql.model.forward.core.ForwardConfiguration;

import java.math.BigDecimal;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;

public class DDLDatabaseFileGenerator {
	/**
	 * Shared helper that supplies the description, resolved name, attribute value and presence
	 * checks used by all four generators.
	 */
	@Extension
	private DDLGeneratorExtensions ddlGeneratorExtensions = new DDLGeneratorExtensions();
	/**
	 * Each size attribute that is present must have a non-null unit, and the engine must be set,
	 * because their getLiteral is called without a null check.
	 */
	public String generateCreateLogfileGroup(final ForwardConfiguration configuration, final LogFileGroup logFileGroup) {
		StringConcatenation _builder = new StringConcatenation();
		// The description goes on its own line above the statement, and only when the
		// configuration and the logfile group allow it.
		boolean _canShowDescription = ddlGeneratorExtensions.canShowDescription(configuration, logFileGroup);
		if (_canShowDescription) {
			String _description = ddlGeneratorExtensions.getDescription(logFileGroup);
			_builder.append(_description);
			_builder.newLineIfNotEmpty();
		}
		_builder.append("CREATE LOGFILE GROUP ");
		String _ensuredName = ddlGeneratorExtensions.getEnsuredName(configuration, logFileGroup);
		_builder.append(_ensuredName);
		_builder.newLineIfNotEmpty();
		// The undofile value is wrapped in single quotes; the indentation argument applies four
		// spaces to any continuation lines of a multi-line value.
		_builder.append("    ");
		_builder.append("ADD UNDOFILE \'");
		String _undofile = logFileGroup.getUndofile();
		String _ensuredAttribute = ddlGeneratorExtensions.getEnsuredAttribute(_undofile);
		_builder.append(_ensuredAttribute, "    ");
		_builder.append("\'");
		_builder.newLineIfNotEmpty();
		// An optional clause starts with a tab. When its attribute is absent the line holds only
		// that whitespace, and newLineIfNotEmpty does not end a whitespace-only line, so the
		// clause leaves no blank line in the output.
		_builder.append("	");
		boolean _exist = ddlGeneratorExtensions.exist(logFileGroup.getInitialSize());
		if (_exist) {
			// The number and the unit literal are appended with no space between them, so a size
			// of 16 is followed directly by its unit's literal.
			_builder.append("INITIAL_SIZE = ");
			BigDecimal _initialSize = logFileGroup.getInitialSize();
			_builder.append(_initialSize, "	");
			String _literal = logFileGroup.getInitialSizeUnit().getLiteral();
			_builder.append(_literal, "	");
		}
		_builder.newLineIfNotEmpty();
		_builder.append("	");
		boolean _exist_1 = ddlGeneratorExtensions.exist(logFileGroup.getUndoBufferSize());
		if (_exist_1) {
			_builder.append("UNDO_BUFFER_SIZE = ");
			BigDecimal _undoBufferSize = logFileGroup.getUndoBufferSize();
			_builder.append(_undoBufferSize, "	");
			String _literal_1 = logFileGroup.getUndoBufferSizeUnit().getLiteral();
			_builder.append(_literal_1, "	");
		}
		_builder.newLineIfNotEmpty();
		_builder.append("	");
		boolean _exist_2 = ddlGeneratorExtensions.exist(logFileGroup.getRedoBufferSize());
		if (_exist_2) {
			_builder.append("REDO_BUFFER_SIZE = ");
			BigDecimal _redoBufferSize = logFileGroup.getRedoBufferSize();
			_builder.append(_redoBufferSize, "	");
			String _literal_2 = logFileGroup.getRedoBufferSizeUnit().getLiteral();
			_builder.append(_literal_2, "	");
		}
		_builder.newLineIfNotEmpty();
		_builder.append("	");
		boolean _exist_3 = ddlGeneratorExtensions.exist(logFileGroup.getNodeGroupId());
		if (_exist_3) {
			_builder.append("NODEGROUP = ");
			String _nodeGroupId = logFileGroup.getNodeGroupId();
			_builder.append(_nodeGroupId, "	");
		}
		_builder.newLineIfNotEmpty();
		_builder.append("	");
		// WAIT is a bare keyword with no value, written only when the flag is set.
		boolean _isWait = logFileGroup.isWait();
		if (_isWait) {
			_builder.append("WAIT");
		}
		_builder.newLineIfNotEmpty();
		_builder.append("	");
		boolean _exist_4 = ddlGeneratorExtensions.exist(logFileGroup.getComment());
		if (_exist_4) {
			// Doubling single quotes keeps the comment inside its quoted literal, so it's is
			// written as it''s.
			_builder.append("COMMENT = \'");
			String _comment = logFileGroup.getComment().replace("\'", "\'\'");
			_builder.append(_comment, "	");
			_builder.append("\'");
		}
		_builder.newLineIfNotEmpty();
		_builder.append("	");
		// ENGINE is written unconditionally, so a logfile group without an engine fails on
		// getLiteral instead of producing a statement.
		_builder.append("ENGINE = ");
		String _literal_3 = logFileGroup.getEngine().getLiteral();
		String _ensuredAttribute_1 = ddlGeneratorExtensions.getEnsuredAttribute(_literal_3);
		_builder.append(_ensuredAttribute_1, "	");
		_builder.newLineIfNotEmpty();
		return _builder.toString();
	}

	/**
	 * A drop needs only the name and the engine; the file, sizes, node group, WAIT and comment are
	 * not written.
	 */
	public String generateDropLogfileGroup(final ForwardConfiguration configuration, final LogFileGroup logFileGroup) {
		StringConcatenation _builder = new StringConcatenation();
		boolean _canShowDescription = ddlGeneratorExtensions.canShowDescription(configuration, logFileGroup);
		if (_canShowDescription) {
			String _description = ddlGeneratorExtensions.getDescription(logFileGroup);
			_builder.append(_description);
			_builder.newLineIfNotEmpty();
		}
		_builder.append("DROP LOGFILE GROUP ");
		String _ensuredName = ddlGeneratorExtensions.getEnsuredName(configuration, logFileGroup);
		_builder.append(_ensuredName);
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("ENGINE = ");
		String _literal = logFileGroup.getEngine().getLiteral();
		String _ensuredAttribute = ddlGeneratorExtensions.getEnsuredAttribute(_literal);
		_builder.append(_ensuredAttribute, "    ");
		_builder.newLineIfNotEmpty();
		return _builder.toString();
	}

	/**
	 * Follows the same layout as the logfile group statement. Each present size attribute needs a
	 * unit, and the engine must be set, because getLiteral is called on them unchecked.
	 */
	public String generateCreateTablespace(final ForwardConfiguration configuration, final Tablespace tablespace) {
		StringConcatenation _builder = new StringConcatenation();
		boolean _canShowDescription = ddlGeneratorExtensions.canShowDescription(configuration, tablespace);
		if (_canShowDescription) {
			String _description = ddlGeneratorExtensions.getDescription(tablespace);
			_builder.append(_description);
			_builder.newLineIfNotEmpty();
		}
		_builder.append("CREATE TABLESPACE ");
		String _ensuredName = ddlGeneratorExtensions.getEnsuredName(configuration, tablespace);
		_builder.append(_ensuredName);
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("ADD DATAFILE \'");
		String _datafile = tablespace.getDatafile();
		String _ensuredAttribute = ddlGeneratorExtensions.getEnsuredAttribute(_datafile);
		_builder.append(_ensuredAttribute, "    ");
		_builder.append("\'");
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		// The logfile group name comes from the LogFileGroup container returned by findContainer,
		// cast to NameOwner and resolved through the extensions, and it is written inside single
		// quotes.
		_builder.append("USE LOGFILE GROUP \'");
		String _ensuredName_1 = ddlGeneratorExtensions.getEnsuredName(configuration,
				((NameOwner) tablespace.findContainer(LogFileGroup.class)));
		_builder.append(_ensuredName_1, "    ");
		_builder.append("\'");
		_builder.newLineIfNotEmpty();
		_builder.append("	");
		// The extent, initial and autoextend sizes each appear only when present, and each number
		// is followed directly by its unit literal.
		boolean _exist = ddlGeneratorExtensions.exist(tablespace.getExtentSize());
		if (_exist) {
			_builder.append("EXTENT_SIZE = ");
			BigDecimal _extentSize = tablespace.getExtentSize();
			_builder.append(_extentSize, "	");
			String _literal = tablespace.getExtentSizeUnit().getLiteral();
			_builder.append(_literal, "	");
		}
		_builder.newLineIfNotEmpty();
		_builder.append("	");
		boolean _exist_1 = ddlGeneratorExtensions.exist(tablespace.getInitialSize());
		if (_exist_1) {
			_builder.append("INITIAL_SIZE = ");
			BigDecimal _initialSize = tablespace.getInitialSize();
			_builder.append(_initialSize, "	");
			String _literal_1 = tablespace.getInitialSizeUnit().getLiteral();
			_builder.append(_literal_1, "	");
		}
		_builder.newLineIfNotEmpty();
		_builder.append("	");
		boolean _exist_2 = ddlGeneratorExtensions.exist(tablespace.getAutoExtendSize());
		if (_exist_2) {
			_builder.append("AUTOEXTEND_SIZE = ");
			BigDecimal _autoExtendSize = tablespace.getAutoExtendSize();
			_builder.append(_autoExtendSize, "	");
			String _literal_2 = tablespace.getAutoExtendSizeUnit().getLiteral();
			_builder.append(_literal_2, "	");
		}
		_builder.newLineIfNotEmpty();
		_builder.append("	");
		_builder.newLineIfNotEmpty();
		_builder.append("	");
		boolean _exist_3 = ddlGeneratorExtensions.exist(tablespace.getNodeGroupId());
		if (_exist_3) {
			_builder.append("NODEGROUP = ");
			String _nodeGroupId = tablespace.getNodeGroupId();
			_builder.append(_nodeGroupId, "	");
		}
		_builder.newLineIfNotEmpty();
		_builder.append("	");
		boolean _isWait = tablespace.isWait();
		if (_isWait) {
			_builder.append("WAIT");
		}
		_builder.newLineIfNotEmpty();
		_builder.append("	");
		// The comment is written only when present, with single quotes doubled to stay inside the
		// quoted value.
		boolean _exist_4 = ddlGeneratorExtensions.exist(tablespace.getComment());
		if (_exist_4) {
			_builder.append("COMMENT = \'");
			String _comment = tablespace.getComment().replace("\'", "\'\'");
			_builder.append(_comment, "	");
			_builder.append("\'");
		}
		_builder.newLineIfNotEmpty();
		_builder.append("	");
		_builder.append("ENGINE = ");
		String _literal_3 = tablespace.getEngine().getLiteral();
		String _ensuredAttribute_1 = ddlGeneratorExtensions.getEnsuredAttribute(_literal_3);
		_builder.append(_ensuredAttribute_1, "	");
		_builder.newLineIfNotEmpty();
		return _builder.toString();
	}

	/**
	 * As with logfile groups, a drop writes only the optional description, the resolved name and
	 * the engine.
	 */
	public String generateDropTablespace(final ForwardConfiguration configuration, final Tablespace tablespace) {
		StringConcatenation _builder = new StringConcatenation();
		boolean _canShowDescription = ddlGeneratorExtensions.canShowDescription(configuration, tablespace);
		if (_canShowDescription) {
			String _description = ddlGeneratorExtensions.getDescription(tablespace);
			_builder.append(_description);
			_builder.newLineIfNotEmpty();
		}
		_builder.append("DROP TABLESPACE ");
		String _ensuredName = ddlGeneratorExtensions.getEnsuredName(configuration, tablespace);
		_builder.append(_ensuredName);
		_builder.newLineIfNotEmpty();
		_builder.append("    ");
		_builder.append("ENGINE = ");
		String _literal = tablespace.getEngine().getLiteral();
		String _ensuredAttribute = ddlGeneratorExtensions.getEnsuredAttribute(_literal);
		_builder.append(_ensuredAttribute, "    ");
		_builder.newLineIfNotEmpty();
		return _builder.toString();
	}
}
