/*
 * Produces PostgreSQL COMMENT ON statements for model objects during DDL generation. Each
 * generateCommentOn overload may first write the object's description line, when the configuration
 * allows it, and then one line of the form COMMENT ON kind name IS 'text'. The name is the ensured
 * name, the qualified name or, for functions and procedures, the physical name, depending on the
 * overload. The text comes from getComment, which chooses between the object's own comment and its
 * logical name according to three configuration switches and doubles single quotes so the SQL
 * literal stays valid. existComment runs the same selection, so callers can test for comment text
 * before they generate a statement.
 */
package com.quavoto.exerd.product.postgresql.forward.ddl;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.CommentOwner;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.DatabaseModel;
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
import com.quavoto.exerd.product.postgresql.forward.ddl.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.postgresql.model.Sequence;
import com.quavoto.exerd.product.postgresql.model.TableProperties;
import com.quavoto.exerd.product.postgresql.model.Tablespace;
import com.quavoto.exerd.product.postgresql.model.UserDatatype;
import com.quavoto.exerd.product.postgresql.model.ViewProperties;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.StringExtensions;

@SuppressWarnings("all")
public class DDLCommentGenerator {
  /**
   * Supplies the naming, description and configuration-switch helpers used by every overload.
   */
  @Extension
  private DDLGeneratorExtensions _dDLGeneratorExtensions = new DDLGeneratorExtensions();
  
  /**
   * Used only to find the table that owns a constraint.
   */
  @Extension
  private ConstraintExtensions _constraintExtensions = new ConstraintExtensions();
  
  /**
   * True exactly when getComment yields a non-empty string, so it follows the same switch
   * priority; text that is null or only whitespace is already ruled out inside getComment.
   */
  public boolean existComment(final ForwardConfiguration config, final ExerdModel model) {
    String comment = this.getComment(config, model);
    boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(comment);
    if (_isNullOrEmpty) {
      return false;
    }
    return true;
  }
  
  /**
   * Database and schema are named by their ensured name without qualification; for example, a
   * schema ensured as sales with comment it's becomes COMMENT ON SCHEMA sales IS 'it''s'.
   */
  public String generateCommentOn(final ForwardConfiguration config, final DatabaseModel database) {
    StringConcatenation builder = new StringConcatenation();
    // The description line is optional and comes before the statement; newLineIfNotEmpty breaks
    // the line only if something was written on it.
    boolean _canShowDescription = this._dDLGeneratorExtensions.canShowDescription(config, database);
    if (_canShowDescription) {
      String _description = this._dDLGeneratorExtensions.getDescription(database);
      builder.append(_description);
      builder.newLineIfNotEmpty();
    }
    builder.append("COMMENT ON DATABASE ");
    String _ensuredName = this._dDLGeneratorExtensions.getEnsuredName(config, database);
    builder.append(_ensuredName);
    builder.append(" IS \'");
    String _comment = this.getComment(config, database);
    builder.append(_comment);
    builder.append("\'");
    builder.newLineIfNotEmpty();
    return builder.toString();
  }
  
  public String generateCommentOn(final ForwardConfiguration config, final Schema schema) {
    StringConcatenation builder = new StringConcatenation();
    boolean _canShowDescription = this._dDLGeneratorExtensions.canShowDescription(config, schema);
    if (_canShowDescription) {
      String _description = this._dDLGeneratorExtensions.getDescription(schema);
      builder.append(_description);
      builder.newLineIfNotEmpty();
    }
    builder.append("COMMENT ON SCHEMA ");
    String _ensuredName = this._dDLGeneratorExtensions.getEnsuredName(config, schema);
    builder.append(_ensuredName);
    builder.append(" IS \'");
    String _comment = this.getComment(config, schema);
    builder.append(_comment);
    builder.append("\'");
    builder.newLineIfNotEmpty();
    return builder.toString();
  }
  
  /**
   * Tables are written with their qualified name, so the statement names the table under the
   * configuration's qualification rules rather than by its bare name.
   */
  public String generateCommentOn(final ForwardConfiguration config, final Table table) {
    StringConcatenation builder = new StringConcatenation();
    boolean _canShowDescription = this._dDLGeneratorExtensions.canShowDescription(config, table);
    if (_canShowDescription) {
      String _description = this._dDLGeneratorExtensions.getDescription(table);
      builder.append(_description);
      builder.newLineIfNotEmpty();
    }
    builder.append("COMMENT ON TABLE ");
    String _qualifiedName = this._dDLGeneratorExtensions.getQualifiedName(config, table);
    builder.append(_qualifiedName);
    builder.append(" IS \'");
    String _comment = this.getComment(config, table);
    builder.append(_comment);
    builder.append("\'");
    builder.newLineIfNotEmpty();
    return builder.toString();
  }
  
  public String generateCommentOn(final ForwardConfiguration config, final View view) {
    StringConcatenation builder = new StringConcatenation();
    boolean _canShowDescription = this._dDLGeneratorExtensions.canShowDescription(config, view);
    if (_canShowDescription) {
      String _description = this._dDLGeneratorExtensions.getDescription(view);
      builder.append(_description);
      builder.newLineIfNotEmpty();
    }
    builder.append("COMMENT ON VIEW ");
    String _qualifiedName = this._dDLGeneratorExtensions.getQualifiedName(config, view);
    builder.append(_qualifiedName);
    builder.append(" IS \'");
    String _comment = this.getComment(config, view);
    builder.append(_comment);
    builder.append("\'");
    builder.newLineIfNotEmpty();
    return builder.toString();
  }
  
  /**
   * Tablespaces use the ensured name, like databases and schemas, not a qualified name.
   */
  public String generateCommentOn(final ForwardConfiguration config, final Tablespace tablespace) {
    StringConcatenation builder = new StringConcatenation();
    boolean _canShowDescription = this._dDLGeneratorExtensions.canShowDescription(config, tablespace);
    if (_canShowDescription) {
      String _description = this._dDLGeneratorExtensions.getDescription(tablespace);
      builder.append(_description);
      builder.newLineIfNotEmpty();
    }
    builder.append("COMMENT ON TABLESPACE ");
    String _ensuredName = this._dDLGeneratorExtensions.getEnsuredName(config, tablespace);
    builder.append(_ensuredName);
    builder.append(" IS \'");
    String _comment = this.getComment(config, tablespace);
    builder.append(_comment);
    builder.append("\'");
    builder.newLineIfNotEmpty();
    return builder.toString();
  }
  
  /**
   * Columns are written with their qualified name as resolved by the extensions, which is what
   * COMMENT ON COLUMN uses to find the owning table.
   */
  public String generateCommentOn(final ForwardConfiguration config, final Column column) {
    StringConcatenation builder = new StringConcatenation();
    boolean _canShowDescription = this._dDLGeneratorExtensions.canShowDescription(config, column);
    if (_canShowDescription) {
      String _description = this._dDLGeneratorExtensions.getDescription(column);
      builder.append(_description);
      builder.newLineIfNotEmpty();
    }
    builder.append("COMMENT ON COLUMN ");
    String _qualifiedName = this._dDLGeneratorExtensions.getQualifiedName(config, column);
    builder.append(_qualifiedName);
    builder.append(" IS \'");
    String _comment = this.getComment(config, column);
    builder.append(_comment);
    builder.append("\'");
    builder.newLineIfNotEmpty();
    return builder.toString();
  }
  
  /**
   * PostgreSQL's form is COMMENT ON CONSTRAINT name ON table, so the owning table is looked up
   * through ConstraintExtensions and written qualified, while the constraint keeps its bare
   * ensured name.
   */
  public String generateCommentOn(final ForwardConfiguration config, final Constraint constraint) {
    String constName = this._dDLGeneratorExtensions.getEnsuredName(config, constraint);
    Table table = this._constraintExtensions.getTable(constraint);
    String comment = this.getComment(config, constraint);
    StringConcatenation builder = new StringConcatenation();
    boolean _canShowDescription = this._dDLGeneratorExtensions.canShowDescription(config, constraint);
    if (_canShowDescription) {
      String _description = this._dDLGeneratorExtensions.getDescription(constraint);
      builder.append(_description);
      builder.newLineIfNotEmpty();
    }
    builder.append("COMMENT ON CONSTRAINT ");
    builder.append(constName);
    builder.append(" ON ");
    String _qualifiedName = this._dDLGeneratorExtensions.getQualifiedName(config, table);
    builder.append(_qualifiedName);
    builder.append(" IS \'");
    builder.append(comment);
    builder.append("\'");
    builder.newLineIfNotEmpty();
    return builder.toString();
  }
  
  /**
   * Indexes are written with their qualified name.
   */
  public String generateCommentOn(final ForwardConfiguration config, final IndexableColumnGroup index) {
    StringConcatenation builder = new StringConcatenation();
    boolean _canShowDescription = this._dDLGeneratorExtensions.canShowDescription(config, index);
    if (_canShowDescription) {
      String _description = this._dDLGeneratorExtensions.getDescription(index);
      builder.append(_description);
      builder.newLineIfNotEmpty();
    }
    builder.append("COMMENT ON INDEX ");
    String _qualifiedName = this._dDLGeneratorExtensions.getQualifiedName(config, index);
    builder.append(_qualifiedName);
    builder.append(" IS \'");
    String _comment = this.getComment(config, index);
    builder.append(_comment);
    builder.append("\'");
    builder.newLineIfNotEmpty();
    return builder.toString();
  }
  
  /**
   * Uses the function's physical name as stored, with no ensured-name or qualification rules from
   * the configuration.
   */
  public String generateCommentOn(final ForwardConfiguration config, final Function function) {
    StringConcatenation builder = new StringConcatenation();
    boolean _canShowDescription = this._dDLGeneratorExtensions.canShowDescription(config, function);
    if (_canShowDescription) {
      String _description = this._dDLGeneratorExtensions.getDescription(function);
      builder.append(_description);
      builder.newLineIfNotEmpty();
    }
    builder.append("COMMENT ON FUNCTION ");
    String _physicalName = function.getPhysicalName();
    builder.append(_physicalName);
    builder.append(" IS \'");
    String _comment = this.getComment(config, function);
    builder.append(_comment);
    builder.append("\'");
    builder.newLineIfNotEmpty();
    return builder.toString();
  }
  
  /**
   * Procedures are also written as COMMENT ON FUNCTION and named by their physical name, in the
   * same way as functions.
   */
  public String generateCommentOn(final ForwardConfiguration config, final Procedure procedure) {
    StringConcatenation builder = new StringConcatenation();
    boolean _canShowDescription = this._dDLGeneratorExtensions.canShowDescription(config, procedure);
    if (_canShowDescription) {
      String _description = this._dDLGeneratorExtensions.getDescription(procedure);
      builder.append(_description);
      builder.newLineIfNotEmpty();
    }
    builder.append("COMMENT ON FUNCTION ");
    String _physicalName = procedure.getPhysicalName();
    builder.append(_physicalName);
    builder.append(" IS \'");
    String _comment = this.getComment(config, procedure);
    builder.append(_comment);
    builder.append("\'");
    builder.newLineIfNotEmpty();
    return builder.toString();
  }
  
  /**
   * The trigger's target comes from its containment chain: Trigger inside TableProperties inside
   * Table, or inside ViewProperties inside View, and the target is written by its ensured name.
   * With any other container, targetName stays empty and the ON clause is written with no target.
   */
  public String generateCommentOn(final ForwardConfiguration config, final Trigger trigger) {
    EObject parent = trigger.eContainer();
    String targetName = "";
    if ((parent instanceof TableProperties)) {
      EObject _eContainer = ((TableProperties)parent).eContainer();
      // The cast expects a TableProperties to sit directly inside a Table; any other container
      // throws ClassCastException here.
      targetName = this._dDLGeneratorExtensions.getEnsuredName(config, ((Table) _eContainer));
    } else {
      if ((parent instanceof ViewProperties)) {
        EObject _eContainer_1 = ((ViewProperties)parent).eContainer();
        targetName = this._dDLGeneratorExtensions.getEnsuredName(config, ((View) _eContainer_1));
      }
    }
    StringConcatenation builder = new StringConcatenation();
    boolean _canShowDescription = this._dDLGeneratorExtensions.canShowDescription(config, trigger);
    if (_canShowDescription) {
      String _description = this._dDLGeneratorExtensions.getDescription(trigger);
      builder.append(_description);
      builder.newLineIfNotEmpty();
    }
    builder.append("COMMENT ON TRIGGER ");
    String _ensuredName = this._dDLGeneratorExtensions.getEnsuredName(config, trigger);
    builder.append(_ensuredName);
    builder.append(" ON ");
    builder.append(targetName);
    builder.append(" IS \'");
    String _comment = this.getComment(config, trigger);
    builder.append(_comment);
    builder.append("\'");
    builder.newLineIfNotEmpty();
    return builder.toString();
  }
  
  /**
   * Sequences are written with their qualified name.
   */
  public String generateCommentOn(final ForwardConfiguration config, final Sequence sequence) {
    StringConcatenation builder = new StringConcatenation();
    boolean _canShowDescription = this._dDLGeneratorExtensions.canShowDescription(config, sequence);
    if (_canShowDescription) {
      String _description = this._dDLGeneratorExtensions.getDescription(sequence);
      builder.append(_description);
      builder.newLineIfNotEmpty();
    }
    builder.append("COMMENT ON SEQUENCE ");
    String _qualifiedName = this._dDLGeneratorExtensions.getQualifiedName(config, sequence);
    builder.append(_qualifiedName);
    builder.append(" IS \'");
    String _comment = this.getComment(config, sequence);
    builder.append(_comment);
    builder.append("\'");
    builder.newLineIfNotEmpty();
    return builder.toString();
  }
  
  /**
   * User datatypes use COMMENT ON TYPE with the qualified name.
   */
  public String generateCommentOn(final ForwardConfiguration config, final UserDatatype dataType) {
    StringConcatenation builder = new StringConcatenation();
    boolean _canShowDescription = this._dDLGeneratorExtensions.canShowDescription(config, dataType);
    if (_canShowDescription) {
      String _description = this._dDLGeneratorExtensions.getDescription(dataType);
      builder.append(_description);
      builder.newLineIfNotEmpty();
    }
    builder.append("COMMENT ON TYPE ");
    String _qualifiedName = this._dDLGeneratorExtensions.getQualifiedName(config, dataType);
    builder.append(_qualifiedName);
    builder.append(" IS \'");
    String _comment = this.getComment(config, dataType);
    builder.append(_comment);
    builder.append("\'");
    builder.newLineIfNotEmpty();
    return builder.toString();
  }
  
  /**
   * Returns the comment followed the configuration, if created. 
   */
  public String getComment(final ForwardConfiguration config, final ExerdModel model) {
    // The order of priority is the object's own comment when the comment switch is on, then its
    // logical name when the logical-name switch is on, then, with the alternative switch on,
    // whichever of the two exists, comment first. For example, with the comment switch on but a
    // blank comment, the logical-name switch off, the alternative switch on and a logical name of
    // Customer, the first two tests fail and the alternative branch returns Customer.
    boolean _and = false;
    boolean _canCreateComment = this.canCreateComment(model);
    if (!_canCreateComment) {
      _and = false;
    } else {
      boolean _isCreateComment = this._dDLGeneratorExtensions.isCreateComment(config);
      _and = _isCreateComment;
    }
    if (_and) {
      // The cast holds because canCreateComment is true only for a CommentOwner.
      return this.getProcessedComment(((CommentOwner) model));
    }
    boolean _and_1 = false;
    boolean _canCreateLogicalNameToComment = this.canCreateLogicalNameToComment(model);
    if (!_canCreateLogicalNameToComment) {
      _and_1 = false;
    } else {
      boolean _isCreateLogicalNameToComment = this._dDLGeneratorExtensions.isCreateLogicalNameToComment(config);
      _and_1 = _isCreateLogicalNameToComment;
    }
    if (_and_1) {
      // The cast holds because canCreateLogicalNameToComment is true only for a NameOwner.
      return this.getProcessedComment(((NameOwner) model).getLogicalName());
    }
    boolean _isCreateAlternativeComment = this._dDLGeneratorExtensions.isCreateAlternativeComment(config);
    if (_isCreateAlternativeComment) {
      boolean _canCreateComment_1 = this.canCreateComment(model);
      if (_canCreateComment_1) {
        return this.getProcessedComment(((CommentOwner) model));
      } else {
        boolean _canCreateLogicalNameToComment_1 = this.canCreateLogicalNameToComment(model);
        if (_canCreateLogicalNameToComment_1) {
          return this.getProcessedComment(((NameOwner) model).getLogicalName());
        }
      }
    }
    // Null when no switch applies, or when the object has neither a non-blank comment nor a
    // non-blank logical name.
    return null;
  }
  
  private boolean isNameOwner(final ExerdModel model) {
    return (model instanceof NameOwner);
  }
  
  private boolean isCommentOwner(final ExerdModel model) {
    return (model instanceof CommentOwner);
  }
  
  /**
   * True only for a CommentOwner whose comment is non-null and still non-empty after trimming.
   */
  private boolean canCreateComment(final ExerdModel model) {
    boolean _and = false;
    boolean _isCommentOwner = this.isCommentOwner(model);
    if (!_isCommentOwner) {
      _and = false;
    } else {
      boolean _existComment = this._existComment(((CommentOwner) model));
      _and = _existComment;
    }
    if (_and) {
      return true;
    }
    return false;
  }
  
  /**
   * True only for a NameOwner whose logical name is non-null and still non-empty after trimming.
   */
  private boolean canCreateLogicalNameToComment(final ExerdModel model) {
    boolean _and = false;
    boolean _isNameOwner = this.isNameOwner(model);
    if (!_isNameOwner) {
      _and = false;
    } else {
      boolean _existLogicalName = this.existLogicalName(((NameOwner) model));
      _and = _existLogicalName;
    }
    if (_and) {
      return true;
    }
    return false;
  }
  
  /**
   * Text made only of whitespace counts as missing, so it never becomes comment text.
   */
  private boolean existLogicalName(final NameOwner model) {
    if (((model.getLogicalName() == null) || model.getLogicalName().trim().isEmpty())) {
      return false;
    }
    return true;
  }
  
  /**
   * Text made only of whitespace counts as missing, just as in existLogicalName.
   */
  private boolean _existComment(final CommentOwner model) {
    if (((model.getComment() == null) || model.getComment().trim().isEmpty())) {
      return false;
    }
    return true;
  }
  
  /**
   * Delegates to the string version, so a comment gets the same quote escaping as a logical name.
   */
  private String getProcessedComment(final CommentOwner model) {
    return this.getProcessedComment(model.getComment());
  }
  
  /**
   * Doubles each single quote so the text fits inside a SQL string literal, for example O'Brien
   * becomes O''Brien; null or empty input returns null.
   */
  private String getProcessedComment(final String comment) {
    boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(comment);
    boolean _not = (!_isNullOrEmpty);
    if (_not) {
      return comment.replaceAll("\'", "\'\'");
    }
    return null;
  }
}
