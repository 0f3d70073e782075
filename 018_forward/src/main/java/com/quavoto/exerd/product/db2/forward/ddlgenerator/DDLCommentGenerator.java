/*
 * Turns model elements into DB2 COMMENT ON statements for forward engineering. Each public
 * overload picks the statement keyword and a name form: the element's ensured name, a qualified
 * name from the extensions, or a table-qualified name built here for columns and constraints. It
 * then places the text chosen by getComment inside single quotes. getComment chooses between the
 * element's comment and its logical name according to configuration switches, and
 * getProcessedComment escapes that text for the literal. The class holds only the two extension
 * helpers, and each call builds its own StringConcatenation.
 */
package com.quavoto.exerd.product.db2.forward.ddlgenerator;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.IndexableColumnGroup;
import com.quavoto.exerd.model.exerd.NameOwner;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.model.exerd.util.ConstraintExtensions;
import com.quavoto.exerd.product.db2.forward.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.db2.model.core.Tablespace;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * Builds COMMENT ON statements for model elements. Each statement is preceded by the element's
 * description when the configuration allows it.
 */
@SuppressWarnings("all")
public class DDLCommentGenerator {
  /**
   * Supplies ensured and qualified names, descriptions, the description check and the comment
   * switches used by every overload.
   */
  @Extension
  private DDLGeneratorExtensions ddlGeneratorExtensions = new DDLGeneratorExtensions();
  
  /**
   * Used only to find the table that owns a constraint when building the constraint's full name.
   */
  @Extension
  private ConstraintExtensions constraintExtensions = new ConstraintExtensions();
  
  /**
   * True only when getComment yields non-empty text. Callers check this first because getComment
   * returns null when no source applies.
   */
  public boolean existComment(final ForwardConfiguration config, final ExerdModel model) {
    // Runs the full selection and escaping, so for the same configuration this check agrees with
    // the text a generateCommentOn call would put between the quotes.
    String _comment = this.getComment(config, model);
    boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(_comment);
    if (_isNullOrEmpty) {
      return false;
    }
    return true;
  }
  
  public String generateCommentOn(final ForwardConfiguration configuration, final Schema schema) {
    StringConcatenation _builder = new StringConcatenation();
    {
      // When shown, the description goes on its own line above the statement; newLineIfNotEmpty
      // breaks the line only if it holds text, so an empty description adds no blank line.
      boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(configuration, schema);
      if (_canShowDescription) {
        String _description = this.ddlGeneratorExtensions.getDescription(schema);
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("COMMENT ON SCHEMA ");
    // A schema is named by its ensured name alone, with no qualifier.
    String _ensuredName = this.ddlGeneratorExtensions.getEnsuredName(configuration, schema);
    _builder.append(_ensuredName);
    // The text placed between the quotes has already had every single quote doubled by
    // getProcessedComment.
    _builder.append(" IS \'");
    String _comment = this.getComment(configuration, schema);
    _builder.append(_comment);
    _builder.append("\'");
    // No statement terminator is appended; the result ends with a line break after the closing
    // quote.
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  public String generateCommentOn(final ForwardConfiguration configuration, final Table table) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(configuration, table);
      if (_canShowDescription) {
        String _description = this.ddlGeneratorExtensions.getDescription(table);
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("COMMENT ON TABLE ");
    // Tables use the extensions' qualified name; the local getQualifiedFullName is only for names
    // that need a table in front.
    String _qualifiedName = this.ddlGeneratorExtensions.getQualifiedName(configuration, table);
    _builder.append(_qualifiedName);
    _builder.append(" IS \'");
    String _comment = this.getComment(configuration, table);
    _builder.append(_comment);
    _builder.append("\'");
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  public String generateCommentOn(final ForwardConfiguration configuration, final Column column) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(configuration, column);
      if (_canShowDescription) {
        String _description = this.ddlGeneratorExtensions.getDescription(column);
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("COMMENT ON COLUMN ");
    // Column and constraint names need the table, and optionally the owner, in front.
    String _qualifiedFullName = this.getQualifiedFullName(configuration, column);
    _builder.append(_qualifiedFullName);
    _builder.append(" IS \'");
    String _comment = this.getComment(configuration, column);
    _builder.append(_comment);
    _builder.append("\'");
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  public String generateCommentOn(final ForwardConfiguration configuration, final Constraint constraint) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(configuration, constraint);
      if (_canShowDescription) {
        String _description = this.ddlGeneratorExtensions.getDescription(constraint);
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("COMMENT ON CONSTRAINT ");
    String _qualifiedFullName = this.getQualifiedFullName(configuration, constraint);
    _builder.append(_qualifiedFullName);
    _builder.append(" IS \'");
    String _comment = this.getComment(configuration, constraint);
    _builder.append(_comment);
    _builder.append("\'");
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  public String generateCommentOn(final ForwardConfiguration configuration, final IndexableColumnGroup index) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(configuration, index);
      if (_canShowDescription) {
        String _description = this.ddlGeneratorExtensions.getDescription(index);
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("COMMENT ON INDEX ");
    // Indexes are named like tables, through the extensions' qualified name, not through the table
    // they belong to.
    String _qualifiedName = this.ddlGeneratorExtensions.getQualifiedName(configuration, index);
    _builder.append(_qualifiedName);
    _builder.append(" IS \'");
    String _comment = this.getComment(configuration, index);
    _builder.append(_comment);
    _builder.append("\'");
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  public String generateCommentOn(final ForwardConfiguration configuration, final Tablespace tablespace) {
    // Tablespaces use the ensured name with no owner qualifier, like schemas.
    return this.generateCommentOn(configuration, tablespace, "TABLESPACE", this.ddlGeneratorExtensions.getEnsuredName(configuration, tablespace));
  }

  /**
   * DB2 comments on a view through COMMENT ON TABLE.
   */
  public String generateCommentOn(final ForwardConfiguration configuration, final View view) {
    return this.generateCommentOn(configuration, view, "TABLE", this.ddlGeneratorExtensions.getQualifiedName(configuration, view));
  }

  public String generateCommentOn(final ForwardConfiguration configuration, final Trigger trigger) {
    return this.generateCommentOn(configuration, trigger, "TRIGGER", this.ddlGeneratorExtensions.getQualifiedName(configuration, trigger));
  }

  public String generateCommentOn(final ForwardConfiguration configuration, final Function function) {
    return this.generateCommentOn(configuration, function, "FUNCTION", this.ddlGeneratorExtensions.getQualifiedName(configuration, function));
  }

  public String generateCommentOn(final ForwardConfiguration configuration, final Procedure procedure) {
    return this.generateCommentOn(configuration, procedure, "PROCEDURE", this.ddlGeneratorExtensions.getQualifiedName(configuration, procedure));
  }

  /**
   * Shared body for the overloads that need only a keyword and a name computed beforehand. It
   * produces the same layout as the explicit overloads above: an optional description line, then
   * COMMENT ON kind name IS 'text' and a line break. getComment still applies its own CommentOwner
   * and NameOwner checks to the NameOwner it receives.
   */
  private String generateCommentOn(final ForwardConfiguration configuration, final NameOwner model, final String kind, final String name) {
    StringConcatenation _builder = new StringConcatenation();
    if (this.ddlGeneratorExtensions.canShowDescription(configuration, model)) {
      _builder.append(this.ddlGeneratorExtensions.getDescription(model));
      _builder.newLineIfNotEmpty();
    }
    // kind is inserted as given, so TRIGGER yields COMMENT ON TRIGGER name IS '...'.
    _builder.append("COMMENT ON " + kind + " ");
    _builder.append(name);
    _builder.append(" IS \'");
    _builder.append(this.getComment(configuration, model));
    _builder.append("\'");
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }

  /**
   * Yields owner.table.column when the owner prefix option is on, else table.column. For example,
   * HR, EMP and ID give HR.EMP.ID or EMP.ID. The table and schema come from the containers of
   * those types.
   */
  private String getQualifiedFullName(final ForwardConfiguration config, final Column column) {
    String _ensuredName = this.ddlGeneratorExtensions.getEnsuredName(config, column);
    String _ensuredName_1 = this.ddlGeneratorExtensions.getEnsuredName(config, this.getTable(column));
    final String columnName = _ensuredName;
    final String tableName = _ensuredName_1;
    boolean _isUseOwnerPrefix = config.isUseOwnerPrefix();
    if (_isUseOwnerPrefix) {
      final Schema schema = column.findContainer(Schema.class);
      String _ensuredName_2 = this.ddlGeneratorExtensions.getEnsuredName(config, schema);
      final String ownerName = _ensuredName_2;
      String _format = String.format("%s.%s.%s", ownerName, tableName, columnName);
      return _format;
    }
    // Without the option the name has exactly one dot, for example EMP.ID, and no schema lookup is
    // made.
    String _format_1 = String.format("%s.%s", tableName, columnName);
    return _format_1;
  }
  
  /**
   * Same shape as for columns, with the constraint name last and its table taken from the
   * constraint extensions.
   */
  private String getQualifiedFullName(final ForwardConfiguration config, final Constraint constraint) {
    String _ensuredName = this.ddlGeneratorExtensions.getEnsuredName(config, constraint);
    String _ensuredName_1 = this.ddlGeneratorExtensions.getEnsuredName(config, this.constraintExtensions.getTable(constraint));
    final String constraintName = _ensuredName;
    final String tableName = _ensuredName_1;
    boolean _isUseOwnerPrefix = config.isUseOwnerPrefix();
    if (_isUseOwnerPrefix) {
      // The schema is looked up from the constraint itself, not from the table returned by the
      // constraint extensions.
      final Schema schema = constraint.findContainer(Schema.class);
      String _ensuredName_2 = this.ddlGeneratorExtensions.getEnsuredName(config, schema);
      final String ownerName = _ensuredName_2;
      String _format = String.format("%s.%s.%s", ownerName, tableName, constraintName);
      return _format;
    }
    String _format_1 = String.format("%s.%s", tableName, constraintName);
    return _format_1;
  }
  
  private Table getTable(final Column col) {
    // Delegates to the model's container lookup with Table as the wanted type.
    return col.findContainer(Table.class);
  }
  
  /**
   * Picks the comment text by priority: the comment when comment output is on; else the logical
   * name when that option is on; else, with the alternative option, the comment and then the
   * logical name. Example: both main options off, alternative on, comment blank and logical name
   * Order No gives Order No. Returns null when nothing applies.
   */
  private String getComment(final ForwardConfiguration config, final ExerdModel model) {
    // Each cast below is guarded by the instanceof test inside the matching can-create check.
    if (((this.canCreateComment(model) && this.ddlGeneratorExtensions.isCreateComment(config)))) {
      // This branch needs both a non-blank comment and comment output switched on; if either
      // fails, control falls through to the logical-name test.
      String _processedComment = this.getProcessedComment(((CommentOwner) model));
      return _processedComment;
    } else {
      // This branch likewise needs both a non-blank logical name and its own switch; a blank
      // logical name falls through even when the switch is on.
      if (((this.canCreateLogicalNameToComment(model) && this.ddlGeneratorExtensions.isCreateLogicalNameToComment(config)))) {
        String _processedComment_1 = this.getProcessedComment(((NameOwner) model).getLogicalName());
        return _processedComment_1;
      } else {
        // Reached when neither branch above produced text, whether its option was off or its
        // source was blank.
        boolean _isCreateAlternativeComment = this.ddlGeneratorExtensions.isCreateAlternativeComment(config);
        // This fallback ignores the two switches above and takes the comment if one exists, else
        // the logical name. Example: comment output off, logical-name option off, alternative on,
        // and comment Customer master gives Customer master.
        if (_isCreateAlternativeComment) {
          boolean _canCreateComment = this.canCreateComment(model);
          if (_canCreateComment) {
            String _processedComment_2 = this.getProcessedComment(((CommentOwner) model));
            return _processedComment_2;
          } else {
            boolean _canCreateLogicalNameToComment = this.canCreateLogicalNameToComment(model);
            if (_canCreateLogicalNameToComment) {
              String _processedComment_3 = this.getProcessedComment(((NameOwner) model).getLogicalName());
              return _processedComment_3;
            }
          }
        }
      }
    }
    // Reached when the alternative option is off or the model has neither a non-blank comment nor
    // a non-blank logical name; existComment reports this case as false.
    return null;
  }
  
  private boolean isNameOwner(final ExerdModel model) {
    return (model instanceof NameOwner);
  }
  
  private boolean isCommentOwner(final ExerdModel model) {
    return (model instanceof CommentOwner);
  }
  
  private boolean canCreateComment(final ExerdModel model) {
    // The instanceof test runs first, so the cast is only reached for CommentOwner instances and
    // any other model yields false instead of a ClassCastException.
    if (((this.isCommentOwner(model) && this.hasComment(((CommentOwner) model))))) {
      return true;
    }
    return false;
  }
  
  private boolean canCreateLogicalNameToComment(final ExerdModel model) {
    if (((this.isNameOwner(model) && this.existLogicalName(((NameOwner) model))))) {
      return true;
    }
    return false;
  }
  
  /**
   * Same rule as hasComment: null or whitespace-only logical names count as missing.
   */
  private boolean existLogicalName(final NameOwner owner) {
    if (((owner.getLogicalName() != null) && (!owner.getLogicalName().trim().isEmpty()))) {
      return true;
    }
    return false;
  }
  
  /**
   * Null or whitespace-only text counts as missing, so such text is never emitted.
   */
  private boolean hasComment(final CommentOwner owner) {
    if (((owner.getComment() != null) && (!owner.getComment().trim().isEmpty()))) {
      return true;
    }
    return false;
  }
  
  private String getProcessedComment(final CommentOwner commentOwner) {
    // The raw comment is passed, not the trimmed one, so leading and trailing whitespace stays
    // inside the literal.
    return this.getProcessedComment(commentOwner.getComment());
  }
  
  /**
   * Doubles single quotes so the text stays inside the SQL literal: it's becomes it''s. Null or
   * empty input yields null.
   */
  private String getProcessedComment(final String comment) {
    String _xblockexpression = null;
    {
      boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(comment);
      final boolean hasComment = (!_isNullOrEmpty);
      String _xifexpression = null;
      if (hasComment) {
        // replaceAll reads its first argument as a regex, but a lone quote has no special meaning
        // there, so every quote is doubled: O'Neil's becomes O''Neil''s.
        String _replaceAll = comment.replaceAll("\'", "\'\'");
        _xifexpression = _replaceAll;
      } else {
        // Whitespace-only text would pass this test and be escaped and returned, but every path
        // through getComment has already rejected it in the can-create checks.
        return null;
      }
      _xblockexpression = _xifexpression;
    }
    return _xblockexpression;
  }
}
