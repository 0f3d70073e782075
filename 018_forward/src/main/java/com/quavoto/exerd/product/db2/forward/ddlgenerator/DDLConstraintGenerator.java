/*
 * Each public method renders one statement with Xtend's StringConcatenation in a fixed order: an
 * optional table description line, ALTER TABLE and the qualified table name, a tab-indented ADD or
 * DROP clause, an optional named CONSTRAINT line, then the body. DDLGeneratorExtensions supplies
 * names, qualified names, descriptions and alignment helpers, and ConstraintExtensions supplies a
 * constraint's table, columns, name check and parent constraint. Primary key, unique and foreign
 * key bodies share getColumnDefinitions for their one-column-per-line lists. Apart from the two
 * helper fields the class holds no state, so the methods can be called in any order.
 */
package com.quavoto.exerd.product.db2.forward.ddlgenerator;

import com.google.common.base.Objects;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.UniqueConstraint;
import com.quavoto.exerd.model.exerd.util.ConstraintExtensions;
import com.quavoto.exerd.product.db2.forward.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardConfiguration;
import com.quavoto.exerd.product.db2.model.core.DeleteRule;
import com.quavoto.exerd.product.db2.model.core.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.db2.model.core.UpdateRule;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.IterableExtensions;

/**
 * Builds DB2 ALTER TABLE text for adding primary key, unique, check and foreign key constraints
 * and for dropping a constraint. Each statement ends in a line break, with descriptions added
 * where canShowDescription allows.
 */
@SuppressWarnings("all")
public class DDLConstraintGenerator {
  /**
   * Supplies names, qualified names, descriptions, the separator and padding used throughout the
   * statements.
   */
  @Extension
  private DDLGeneratorExtensions ddlGeneratorExtensions = new DDLGeneratorExtensions();
  
  /**
   * Reads a constraint's table, columns, parent constraint and whether it has a name.
   */
  @Extension
  private ConstraintExtensions constraintExtensions = new ConstraintExtensions();
  
  /**
   * Returns only the column's ensured name; both the width measurement and the printed entries use
   * it, so they measure the same text.
   */
  private String getColumnNameDefinition(final ForwardConfiguration configuration, final Column column) {
    StringConcatenation _builder = new StringConcatenation();
    String _ensuredName = this.ddlGeneratorExtensions.getEnsuredName(configuration, column);
    _builder.append(_ensuredName);
    return _builder.toString();
  }
  
  /**
   * Returns one line per column in the order ConstraintExtensions gives, each ending in a line
   * break, with the separator after every entry but the last and, when enabled, the column
   * description aligned after it.
   */
  private String getColumnDefinitions(final ForwardConfiguration configuration, final Constraint constraint) {
    ArrayList<String> columnNames = new ArrayList<String>();
    List<Column> _columns = this.constraintExtensions.getColumns(constraint);
    for (final Column column : _columns) {
      String _columnNameDefinition = this.getColumnNameDefinition(configuration, column);
      columnNames.add(_columnNameDefinition);
    }
    // Width used to align the descriptions; includes the separator when there are several columns
    int maxColumnDefinitionLength = this.ddlGeneratorExtensions.getMaxLength(((String[])Conversions.unwrapArray(columnNames, String.class)));
    // Example: two columns whose names are 2 and 5 characters long and a separator of length 1
    // give a width of 6; the first entry is 3 characters (name plus separator), the last is 5, and
    // both are passed to fit with width 6.
    int _size = this.constraintExtensions.getColumns(constraint).size();
    boolean _greaterThan = (_size > 1);
    if (_greaterThan) {
      int _length = this.ddlGeneratorExtensions.separator().length();
      int _plus = (maxColumnDefinitionLength + _length);
      maxColumnDefinitionLength = _plus;
    }
    // A second pass builds the printed entries once the shared width is known; the width depends
    // on every name, so it cannot be computed while appending.
    ArrayList<String> columnDefinitions = new ArrayList<String>();
    List<Column> _columns_1 = this.constraintExtensions.getColumns(constraint);
    for (final Column column_1 : _columns_1) {
      {
        String columnDefinition = this.getColumnNameDefinition(configuration, column_1);
        StringConcatenation _builder = new StringConcatenation();
        _builder.append(columnDefinition);
        // The last column is found by equality, so a column equal to the last one gets no
        // separator wherever it appears.
        Column _last = IterableExtensions.<Column>last(this.constraintExtensions.getColumns(constraint));
        boolean _notEquals = (!Objects.equal(column_1, _last));
        if (_notEquals) {
          String _separator = this.ddlGeneratorExtensions.separator();
          _builder.append(_separator);
        }
        columnDefinition = _builder.toString();
        // This flag gates descriptions only inside the column list; when it is off the entry is
        // neither padded nor described, whatever canShowDescription says.
        boolean _isShowLogicanNameToDescription = configuration.isShowLogicanNameToDescription();
        if (_isShowLogicanNameToDescription) {
          StringConcatenation _builder_1 = new StringConcatenation();
          // If the column has nothing to show, the suffix stays empty but the entry is still
          // passed through fit.
          boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(configuration, column_1);
          if (_canShowDescription) {
            _builder_1.append(" ");
            String _description = this.ddlGeneratorExtensions.getDescription(column_1);
            _builder_1.append(_description);
          }
          String _string = _builder_1.toString();
          String _fit = this.ddlGeneratorExtensions.fit(columnDefinition, maxColumnDefinitionLength);
          String _plus_1 = (_fit + _string);
          columnDefinition = _plus_1;
        }
        // Each finished entry is kept so the final pass can join them one per line.
        columnDefinitions.add(columnDefinition);
      }
    }
    StringConcatenation _builder_1 = new StringConcatenation();
    // newLineIfNotEmpty after each entry ends every line including the last; with no columns the
    // result is an empty string.
    for(final String columnDefinition_1 : columnDefinitions) {
      _builder_1.append(columnDefinition_1);
      _builder_1.newLineIfNotEmpty();
    }
    return _builder_1.toString();
  }
  
  public String generateAddPrimaryKeyConstraint(final ForwardConfiguration configuration, final PrimaryKeyConstraint constraint) {
    StringConcatenation _builder = new StringConcatenation();
    // The table description, when shown, goes on its own line above ALTER TABLE.
    boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(configuration, this.constraintExtensions.getTable(constraint));
    if (_canShowDescription) {
      String _description = this.ddlGeneratorExtensions.getDescription(this.constraintExtensions.getTable(constraint));
      _builder.append(_description);
      _builder.newLineIfNotEmpty();
    }
    _builder.append("ALTER TABLE ");
    String _qualifiedName = this.ddlGeneratorExtensions.getQualifiedName(configuration, this.constraintExtensions.getTable(constraint));
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("ADD");
    _builder.newLine();
    // Without a name the CONSTRAINT line is left out and PRIMARY KEY follows ADD directly.
    boolean _existName = this.constraintExtensions.existName(constraint);
    if (_existName) {
      _builder.append("\t\t");
      _builder.append("CONSTRAINT ");
      String _ensuredName = this.ddlGeneratorExtensions.getEnsuredName(configuration, constraint);
      // Appending with an indentation string makes any further lines of a multi-line value start
      // with that indentation, keeping it under the clause.
      _builder.append(_ensuredName, "\t\t");
      // A constraint description only appears on the CONSTRAINT line, so an unnamed constraint
      // never shows one.
      boolean _canShowDescription_1 = this.ddlGeneratorExtensions.canShowDescription(configuration, constraint);
      if (_canShowDescription_1) {
        _builder.append(" ");
        String _description_1 = this.ddlGeneratorExtensions.getDescription(constraint);
        _builder.append(_description_1, "\t\t");
      }
      _builder.newLineIfNotEmpty();
    }
    _builder.append("\t\t");
    _builder.append("PRIMARY KEY (");
    _builder.newLine();
    _builder.append("\t\t\t");
    // The column text already ends in a line break, so the following newLineIfNotEmpty finds
    // nothing but indentation after it and adds no blank line before the closing parenthesis.
    String _columnDefinitions = this.getColumnDefinitions(configuration, constraint);
    _builder.append(_columnDefinitions, "\t\t\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    _builder.append(")");
    _builder.newLine();
    return _builder.toString();
  }
  
  /**
   * Same layout as generateAddPrimaryKeyConstraint with UNIQUE in place of PRIMARY KEY; the unique
   * constraint's own columns form the list.
   */
  public String generateAddUniqueConstraint(final ForwardConfiguration configuration, final UniqueConstraint constraint) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(configuration, this.constraintExtensions.getTable(constraint));
    if (_canShowDescription) {
      String _description = this.ddlGeneratorExtensions.getDescription(this.constraintExtensions.getTable(constraint));
      _builder.append(_description);
      _builder.newLineIfNotEmpty();
    }
    _builder.append("ALTER TABLE ");
    String _qualifiedName = this.ddlGeneratorExtensions.getQualifiedName(configuration, this.constraintExtensions.getTable(constraint));
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("ADD");
    _builder.newLine();
    boolean _existName = this.constraintExtensions.existName(constraint);
    if (_existName) {
      _builder.append("\t\t");
      _builder.append("CONSTRAINT ");
      String _ensuredName = this.ddlGeneratorExtensions.getEnsuredName(configuration, constraint);
      _builder.append(_ensuredName, "\t\t");
      boolean _canShowDescription_1 = this.ddlGeneratorExtensions.canShowDescription(configuration, constraint);
      if (_canShowDescription_1) {
        _builder.append(" ");
        String _description_1 = this.ddlGeneratorExtensions.getDescription(constraint);
        _builder.append(_description_1, "\t\t");
      }
      _builder.newLineIfNotEmpty();
    }
    _builder.append("\t\t");
    _builder.append("UNIQUE (");
    _builder.newLine();
    _builder.append("\t\t\t");
    String _columnDefinitions = this.getColumnDefinitions(configuration, constraint);
    _builder.append(_columnDefinitions, "\t\t\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    _builder.append(")");
    _builder.newLine();
    return _builder.toString();
  }
  
  /**
   * Shares the header and CONSTRAINT line with the other add statements, but its body is the check
   * expression instead of a column list.
   */
  public String generateAddCheckConstraint(final ForwardConfiguration configuration, final CheckConstraint constraint) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(configuration, this.constraintExtensions.getTable(constraint));
    if (_canShowDescription) {
      String _description = this.ddlGeneratorExtensions.getDescription(this.constraintExtensions.getTable(constraint));
      _builder.append(_description);
      _builder.newLineIfNotEmpty();
    }
    _builder.append("ALTER TABLE ");
    String _qualifiedName = this.ddlGeneratorExtensions.getQualifiedName(configuration, this.constraintExtensions.getTable(constraint));
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("ADD");
    _builder.newLine();
    boolean _existName = this.constraintExtensions.existName(constraint);
    if (_existName) {
      _builder.append("\t\t");
      _builder.append("CONSTRAINT ");
      String _ensuredName = this.ddlGeneratorExtensions.getEnsuredName(configuration, constraint);
      _builder.append(_ensuredName, "\t\t");
      boolean _canShowDescription_1 = this.ddlGeneratorExtensions.canShowDescription(configuration, constraint);
      if (_canShowDescription_1) {
        _builder.append(" ");
        String _description_1 = this.ddlGeneratorExtensions.getDescription(constraint);
        _builder.append(_description_1, "\t\t");
      }
      _builder.newLineIfNotEmpty();
    }
    _builder.append("\t\t");
    // The expression is written verbatim between the parentheses on the same line.
    _builder.append("CHECK (");
    String _expression = constraint.getExpression();
    _builder.append(_expression, "\t\t");
    _builder.append(")");
    // The statement ends right after the closing parenthesis; newLineIfNotEmpty adds its final
    // break.
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * Builds the child column list from this constraint and the REFERENCES part from its parent
   * constraint, then optionally the ON DELETE and ON UPDATE clauses.
   */
  public String generateAddForeignKeyConstraint(final ForwardConfiguration configuration, final ForeignKeyConstraint constraint) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(configuration, this.constraintExtensions.getTable(constraint));
    if (_canShowDescription) {
      String _description = this.ddlGeneratorExtensions.getDescription(this.constraintExtensions.getTable(constraint));
      _builder.append(_description);
      _builder.newLineIfNotEmpty();
    }
    _builder.append("ALTER TABLE ");
    String _qualifiedName = this.ddlGeneratorExtensions.getQualifiedName(configuration, this.constraintExtensions.getTable(constraint));
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("ADD");
    _builder.newLine();
    boolean _existName = this.constraintExtensions.existName(constraint);
    if (_existName) {
      _builder.append("\t\t");
      _builder.append("CONSTRAINT ");
      String _ensuredName = this.ddlGeneratorExtensions.getEnsuredName(configuration, constraint);
      _builder.append(_ensuredName, "\t\t");
      boolean _canShowDescription_1 = this.ddlGeneratorExtensions.canShowDescription(configuration, constraint);
      if (_canShowDescription_1) {
        _builder.append(" ");
        String _description_1 = this.ddlGeneratorExtensions.getDescription(constraint);
        _builder.append(_description_1, "\t\t");
      }
      _builder.newLineIfNotEmpty();
    }
    _builder.append("\t\t");
    _builder.append("FOREIGN KEY (");
    _builder.newLine();
    _builder.append("\t\t\t");
    String _columnDefinitions = this.getColumnDefinitions(configuration, constraint);
    _builder.append(_columnDefinitions, "\t\t\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    _builder.append(")");
    _builder.newLine();
    _builder.append("\t\t");
    _builder.append("REFERENCES ");
    // The referenced table name comes from the helper for the parent table; the column list below
    // uses the parent constraint, so referenced columns follow its order, not this constraint's.
    String _parentTableQualifiedName = this.ddlGeneratorExtensions.getParentTableQualifiedName(configuration, constraint);
    _builder.append(_parentTableQualifiedName, "\t\t");
    _builder.append(" (");
    // The parent table's description, if shown, stays on the REFERENCES line after the opening
    // parenthesis.
    boolean _canShowDescription_2 = this.ddlGeneratorExtensions.canShowDescription(configuration, this.constraintExtensions.getTable(this.constraintExtensions.getParentConstraint(constraint)));
    if (_canShowDescription_2) {
      _builder.append(" ");
      String _description_2 = this.ddlGeneratorExtensions.getDescription(this.constraintExtensions.getTable(this.constraintExtensions.getParentConstraint(constraint)));
      _builder.append(_description_2, "\t\t");
    }
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t\t");
    // Parent columns go through getColumnDefinitions with the same configuration, so they get the
    // same separators and description alignment as the child list.
    String _columnDefinitions_1 = this.getColumnDefinitions(configuration, this.constraintExtensions.getParentConstraint(constraint));
    _builder.append(_columnDefinitions_1, "\t\t\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t\t");
    _builder.append(")");
    _builder.newLine();
    // When enabled, the physical properties must be ForeignKeyConstraintProperties, or the cast
    // fails. If both rules are NO ACTION or null the helper returns an empty string, and
    // newLineIfNotEmpty then discards the whitespace-only line instead of emitting a blank one.
    boolean _isUseConstraintPhysicalProperties = configuration.isUseConstraintPhysicalProperties();
    if (_isUseConstraintPhysicalProperties) {
      _builder.append("\t\t");
      String _generateForeignKeyConstraintPhysicalProperties = this.generateForeignKeyConstraintPhysicalProperties(((ForeignKeyConstraintProperties) constraint.getPhysicalProperties()));
      // The clauses each end in a line break and are appended with two-tab indentation, so a
      // second ON UPDATE line lines up under ON DELETE.
      _builder.append(_generateForeignKeyConstraintPhysicalProperties, "\t\t");
      _builder.newLineIfNotEmpty();
    }
    return _builder.toString();
  }
  
  /**
   * Returns the ON DELETE and ON UPDATE clauses, each on its own line, leaving out a rule that is
   * DB2's default NO ACTION. Both at their default yield an empty string.
   */
  public String generateForeignKeyConstraintPhysicalProperties(final ForeignKeyConstraintProperties properties) {
    StringConcatenation _builder = new StringConcatenation();
    // A null rule is skipped like NO ACTION, so getLiteral is never called on null; the printed
    // text is the enum literal itself.
    if (properties.getOnDeleteRule() != null && !Objects.equal(properties.getOnDeleteRule(), DeleteRule.NO_ACTION)) {
      _builder.append("ON DELETE ");
      _builder.append(properties.getOnDeleteRule().getLiteral());
      _builder.newLineIfNotEmpty();
    }
    // Each clause is checked separately, so either can appear alone; with both present ON DELETE
    // comes first.
    if (properties.getOnUpdateRule() != null && !Objects.equal(properties.getOnUpdateRule(), UpdateRule.NO_ACTION)) {
      _builder.append("ON UPDATE ");
      _builder.append(properties.getOnUpdateRule().getLiteral());
      _builder.newLineIfNotEmpty();
    }
    return _builder.toString();
  }
  
  /**
   * Works for any constraint type, since it needs only the table and name.
   */
  public String generateDropConstraint(final ForwardConfiguration configuration, final Constraint constraint) {
    StringConcatenation _builder = new StringConcatenation();
    boolean _canShowDescription = this.ddlGeneratorExtensions.canShowDescription(configuration, this.constraintExtensions.getTable(constraint));
    if (_canShowDescription) {
      String _description = this.ddlGeneratorExtensions.getDescription(this.constraintExtensions.getTable(constraint));
      _builder.append(_description);
      _builder.newLineIfNotEmpty();
    }
    _builder.append("ALTER TABLE ");
    String _qualifiedName = this.ddlGeneratorExtensions.getQualifiedName(configuration, this.constraintExtensions.getTable(constraint));
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("DROP CONSTRAINT ");
    // There is no existName check: the ensured name is always written after DROP CONSTRAINT.
    String _ensuredName = this.ddlGeneratorExtensions.getEnsuredName(configuration, constraint);
    _builder.append(_ensuredName, "\t");
    boolean _canShowDescription_1 = this.ddlGeneratorExtensions.canShowDescription(configuration, constraint);
    if (_canShowDescription_1) {
      // Unlike the add statements, the constraint description is preceded by exerdDelimiter and a
      // space rather than a space alone.
      String _exerdDelimiter = this.ddlGeneratorExtensions.exerdDelimiter();
      _builder.append(_exerdDelimiter, "\t");
      _builder.append(" ");
      String _description_1 = this.ddlGeneratorExtensions.getDescription(constraint);
      _builder.append(_description_1, "\t");
    }
    // The statement is a single DROP line after ALTER TABLE and ends with this break.
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
}
