/*
 * Turns constraint models (primary key, unique, check and foreign key) into CUBRID ALTER TABLE
 * text that adds or drops them. Each public generator assembles one statement and asks the naming
 * and description helpers about every table, constraint and column it writes. The primary key,
 * unique and foreign key paths all go through getColumnDefinitions, which lays out the
 * constraint's columns one per line. The foreign key path also lists the parent constraint's
 * columns and, if the configuration asks for it, the ON DELETE and ON UPDATE rules. The only state
 * is the two helper objects, which every method shares and none of them changes.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid10.ddlgenerator;

import com.google.common.base.Objects;
import com.google.common.collect.Iterables;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.UniqueConstraint;
import com.quavoto.exerd.model.exerd.util.ConstraintExtensions;
import com.quavoto.exerd.product.cubrid.forward.cubrid10.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.cubrid.model.DeleteRule;
import com.quavoto.exerd.product.cubrid.model.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.cubrid.model.UpdateRule;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.CollectionLiterals;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.Functions.Function1;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ListExtensions;

public class DDLConstraintGenerator {
  /**
   * Supplies ensured and qualified names, descriptions, separators, widths and delimiters for
   * every statement built here.
   */
  @Extension
  private DDLGeneratorExtensions dDLGeneratorExtensions = new DDLGeneratorExtensions();
  
  /**
   * Finds the owning table, the column list, the parent constraint and whether a constraint has a
   * name.
   */
  @Extension
  private ConstraintExtensions constraintExtensions = new ConstraintExtensions();
  
  /**
   * Returns the column's ensured name for the given configuration as it stands, with nothing added
   * around it.
   */
  private String getColumnNameDefinition(final ForwardConfiguration config, final Column column) {
    StringConcatenation _builder = new StringConcatenation();
    String _ensuredName = this.dDLGeneratorExtensions.getEnsuredName(config, column);
    _builder.append(_ensuredName, "");
    return _builder.toString();
  }
  
  /**
   * Builds the column list inside a constraint's parentheses, one column per line. Every line but
   * the last ends with the separator. When logical names are shown, each line is fitted to a
   * shared width and then gets the column's description, so the descriptions can line up. If the
   * constraint has no columns, the loop writes nothing and the result is empty.
   */
  private String getColumnDefinitions(final ForwardConfiguration config, final Constraint constraint) {
    ArrayList<String> _newArrayList = CollectionLiterals.<String>newArrayList();
    final Function1<Column,String> _function = (Column it) -> {
      return this.getColumnNameDefinition(config, it);
    };
    List<String> _map = ListExtensions.<Column, String>map(this.constraintExtensions.getColumns(constraint), _function);
    Iterables.<String>addAll(_newArrayList, _map);
    // The widest column name sets the width that every fitted line shares.
    int _maxLength = this.dDLGeneratorExtensions.getMaxLength((String[]) Conversions.unwrapArray(_newArrayList, String.class));
    int maxColumnDefinitionLength = _maxLength;
    List<Column> _columns = this.constraintExtensions.getColumns(constraint);
    int _size = _columns.size();
    boolean _greaterThan = (_size > 1);
    // With two or more columns, every line but the last also carries the separator, so the width
    // grows by its length. For example, "ID" and "NAME" give a width of 4, and with a separator of
    // length 1 the width becomes 5, enough for "ID" plus its separator. A single column has no
    // separator, so its width stays unchanged.
    if (_greaterThan) {
      int _length = this.dDLGeneratorExtensions.separator().length();
      int _plus = (maxColumnDefinitionLength + _length);
      maxColumnDefinitionLength = _plus;
    }
    ArrayList<String> _newArrayList_1 = CollectionLiterals.<String>newArrayList();
    List<Column> _columns_1 = this.constraintExtensions.getColumns(constraint);
    for (final Column column : _columns_1) {
      {
        String _columnNameDefinition = this.getColumnNameDefinition(config, column);
        String constraintColumnDefinition = _columnNameDefinition;
        StringConcatenation _builder = new StringConcatenation();
        _builder.append(constraintColumnDefinition, "");
        {
          // The last column gets no separator. The test uses equals against the list's last
          // element, so any column equal to that element also goes without a separator.
          Column _last = IterableExtensions.<Column>last(this.constraintExtensions.getColumns(constraint));
          boolean _notEquals = (!Objects.equal(column, _last));
          if (_notEquals) {
            String _separator = this.dDLGeneratorExtensions.separator();
            _builder.append(_separator, "");
          }
        }
        String _string = _builder.toString();
        constraintColumnDefinition = _string;
        boolean _isShowLogicalNameToDescription = config.isShowLogicalNameToDescription();
        // Fitting happens only in this branch. Without logical names, each line is just the name
        // plus its separator, with no padding and no description.
        if (_isShowLogicalNameToDescription) {
          StringConcatenation _builder_1 = new StringConcatenation();
          {
            boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(config, column);
            // The leading space is added only together with a description, so a column without one
            // gets no trailing blank after the fitted name.
            if (_canShowDescription) {
              _builder_1.append(" ", "");
              String _description = this.dDLGeneratorExtensions.getDescription(column);
              _builder_1.append(_description, "");
            }
          }
          String columnDecription = _builder_1.toString();
          String _fit = this.dDLGeneratorExtensions.fit(constraintColumnDefinition, maxColumnDefinitionLength);
          String _plus_1 = (_fit + columnDecription);
          constraintColumnDefinition = _plus_1;
        }
        _newArrayList_1.add(constraintColumnDefinition);
      }
    }
    StringConcatenation _builder_2 = new StringConcatenation();
    // newLineIfNotEmpty ends every non-empty entry with a line break, so the result ends with one
    // and callers must not add a blank line after it.
    for(final String f : _newArrayList_1) {
      _builder_2.append(f, "");
      _builder_2.newLineIfNotEmpty();
    }
    return _builder_2.toString();
  }
  
  /**
   * Builds ALTER TABLE … ADD CONSTRAINT … PRIMARY KEY ( columns ), with an optional table
   * description line first and a line break after the closing parenthesis.
   */
  public String generateAddPrimaryKeyConstraint(final ForwardConfiguration config, final PrimaryKeyConstraint constraint) {
    StringConcatenation _builder = new StringConcatenation();
    {
      // The table's description, when shown, becomes its own line above the statement.
      boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(config, this.constraintExtensions.getTable(constraint));
      if (_canShowDescription) {
        String _description = this.dDLGeneratorExtensions.getDescription(this.constraintExtensions.getTable(constraint));
        _builder.append(_description, "");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("ALTER TABLE ");
    String _qualifiedName = this.dDLGeneratorExtensions.getQualifiedName(config, this.constraintExtensions.getTable(constraint));
    _builder.append(_qualifiedName, "");
    _builder.newLineIfNotEmpty();
    // With an indentation argument, StringConcatenation puts that indentation after each line
    // break inside the appended value. That is why "\t" is passed for values that may span several
    // lines.
    _builder.append("\t");
    _builder.append("ADD CONSTRAINT");
    {
      boolean _existName = this.constraintExtensions.existName(constraint);
      if (_existName) {
        {
          // A constraint whose physical name equals "primary" in any case is written without a
          // name. Otherwise, if the constraint has a name, its ensured name and optional
          // description follow ADD CONSTRAINT after one space.
          boolean _areSameIgnoreCase = StringUtil.areSameIgnoreCase("primary", constraint.getPhysicalName());
          boolean _not = (!_areSameIgnoreCase);
          if (_not) {
            _builder.append(" ", "\t");
            String _ensuredName = this.dDLGeneratorExtensions.getEnsuredName(config, constraint);
            _builder.append(_ensuredName, "\t");
            {
              boolean _canShowDescription_1 = this.dDLGeneratorExtensions.canShowDescription(config, constraint);
              if (_canShowDescription_1) {
                _builder.append(" ", "\t");
                String _description_1 = this.dDLGeneratorExtensions.getDescription(constraint);
                _builder.append(_description_1, "\t");
              }
            }
          }
        }
      }
    }
    // Only breaks the line if something is on it, so the header ends cleanly whichever branches
    // ran above.
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("PRIMARY KEY (");
    _builder.newLine();
    _builder.append("\t");
    String _columnDefinitions = this.getColumnDefinitions(config, constraint);
    // The column lines already end with a line break. The "\t" indentation indents every column
    // line, and the newLineIfNotEmpty that follows avoids a blank line before ")".
    _builder.append(_columnDefinitions, "\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append(")");
    _builder.newLine();
    return _builder.toString();
  }
  
  /**
   * Builds ALTER TABLE … ADD CONSTRAINT name UNIQUE ( columns ). Unlike the primary key form, the
   * result does not end with a line break after ")".
   */
  public String generateAddUniqueConstraint(final ForwardConfiguration config, final UniqueConstraint constraint) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(config, this.constraintExtensions.getTable(constraint));
      if (_canShowDescription) {
        String _description = this.dDLGeneratorExtensions.getDescription(this.constraintExtensions.getTable(constraint));
        _builder.append(_description, "");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("ALTER TABLE ");
    String _qualifiedName = this.dDLGeneratorExtensions.getQualifiedName(config, this.constraintExtensions.getTable(constraint));
    _builder.append(_qualifiedName, "");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    // The trailing space is written even when the constraint has no name, so an unnamed unique
    // constraint leaves a blank after ADD CONSTRAINT.
    _builder.append("ADD CONSTRAINT ");
    {
      boolean _existName = this.constraintExtensions.existName(constraint);
      // Unlike the primary key path, no name is skipped here: any existing name is written as its
      // ensured form.
      if (_existName) {
        String _ensuredName = this.dDLGeneratorExtensions.getEnsuredName(config, constraint);
        _builder.append(_ensuredName, "\t");
        {
          boolean _canShowDescription_1 = this.dDLGeneratorExtensions.canShowDescription(config, constraint);
          if (_canShowDescription_1) {
            _builder.append(" ", "\t");
            String _description_1 = this.dDLGeneratorExtensions.getDescription(constraint);
            _builder.append(_description_1, "\t");
          }
        }
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("UNIQUE (");
    _builder.newLine();
    _builder.append("\t");
    String _columnDefinitions = this.getColumnDefinitions(config, constraint);
    _builder.append(_columnDefinitions, "\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append(")");
    return _builder.toString();
  }
  
  /**
   * Builds ALTER TABLE … ADD CONSTRAINT [name] CHECK (expression). The expression is copied
   * exactly as stored on the constraint, and the statement ends with a line break.
   */
  public String generateAddCheckConstraint(final ForwardConfiguration config, final CheckConstraint constraint) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(config, this.constraintExtensions.getTable(constraint));
      if (_canShowDescription) {
        String _description = this.dDLGeneratorExtensions.getDescription(this.constraintExtensions.getTable(constraint));
        _builder.append(_description, "");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("ALTER TABLE ");
    String _qualifiedName = this.dDLGeneratorExtensions.getQualifiedName(config, this.constraintExtensions.getTable(constraint));
    _builder.append(_qualifiedName, "");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("ADD CONSTRAINT");
    {
      boolean _existName = this.constraintExtensions.existName(constraint);
      // The space before the name is added only when a name exists, so an unnamed check constraint
      // gives "ADD CONSTRAINT" with no trailing blank.
      if (_existName) {
        _builder.append(" ", "\t");
        String _ensuredName = this.dDLGeneratorExtensions.getEnsuredName(config, constraint);
        _builder.append(_ensuredName, "\t");
        {
          boolean _canShowDescription_1 = this.dDLGeneratorExtensions.canShowDescription(config, constraint);
          if (_canShowDescription_1) {
            _builder.append(" ", "\t");
            String _description_1 = this.dDLGeneratorExtensions.getDescription(constraint);
            _builder.append(_description_1, "\t");
          }
        }
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("CHECK (");
    // Multi-line expressions get a tab after each inner line break because of the "\t" indentation
    // argument.
    String _expression = constraint.getExpression();
    _builder.append(_expression, "\t");
    _builder.append(")");
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * Builds ALTER TABLE … ADD CONSTRAINT name FOREIGN KEY ( child columns ) REFERENCES parent (
   * parent columns ), plus optional referential rules. The trailing line separator is then removed
   * with removeEndLineSeparator.
   */
  public String generateAddForeignKeyConstraint(final ForwardConfiguration config, final ForeignKeyConstraint constraint) {
    final ForeignKeyColumnGroup fkColumnGroup = constraint.findContainer(ForeignKeyColumnGroup.class);
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(config, this.constraintExtensions.getTable(constraint));
      if (_canShowDescription) {
        String _description = this.dDLGeneratorExtensions.getDescription(this.constraintExtensions.getTable(constraint));
        _builder.append(_description, "");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("ALTER TABLE ");
    String _qualifiedName = this.dDLGeneratorExtensions.getQualifiedName(config, this.constraintExtensions.getTable(constraint));
    _builder.append(_qualifiedName, "");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    // As in the unique path, the space after ADD CONSTRAINT is written even when the constraint
    // has no name.
    _builder.append("ADD CONSTRAINT ");
    {
      boolean _existName = this.constraintExtensions.existName(constraint);
      if (_existName) {
        String _ensuredName = this.dDLGeneratorExtensions.getEnsuredName(config, constraint);
        _builder.append(_ensuredName, "\t");
        {
          boolean _canShowDescription_1 = this.dDLGeneratorExtensions.canShowDescription(config, constraint);
          if (_canShowDescription_1) {
            _builder.append(" ", "\t");
            String _description_1 = this.dDLGeneratorExtensions.getDescription(constraint);
            _builder.append(_description_1, "\t");
          }
        }
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("FOREIGN KEY (");
    _builder.newLine();
    _builder.append("\t");
    String _columnDefinitions = this.getColumnDefinitions(config, constraint);
    _builder.append(_columnDefinitions, "\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append(")");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("REFERENCES ");
    // The parent table's qualified name comes from the constraint itself through
    // getParentTableQualifiedName. The parent's column list and description below come from
    // getParentConstraint, so the two lookups need to agree on the same parent.
    String _parentTableQualifiedName = this.dDLGeneratorExtensions.getParentTableQualifiedName(config, constraint);
    _builder.append(_parentTableQualifiedName, "\t");
    _builder.append(" (");
    {
      // When shown, the parent table's description goes on the same line as "REFERENCES parent (",
      // after one space.
      boolean _canShowDescription_2 = this.dDLGeneratorExtensions.canShowDescription(config, this.constraintExtensions.getTable(this.constraintExtensions.getParentConstraint(constraint)));
      if (_canShowDescription_2) {
        _builder.append(" ", "\t");
        String _description_2 = this.dDLGeneratorExtensions.getDescription(this.constraintExtensions.getTable(this.constraintExtensions.getParentConstraint(constraint)));
        _builder.append(_description_2, "\t");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    Constraint _parentConstraint_2 = this.constraintExtensions.getParentConstraint(constraint);
    // The referenced columns are laid out from the parent constraint's own columns, so their names
    // and widths are worked out apart from the child column list above.
    String _columnDefinitions_1 = this.getColumnDefinitions(config, _parentConstraint_2);
    _builder.append(_columnDefinitions_1, "\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append(")");
    _builder.newLine();
    {
      boolean _isUseConstraintPhysicalProperties = config.isUseConstraintPhysicalProperties();
      // The physical properties are cast to ForeignKeyConstraintProperties. If the object is of
      // any other class, the cast throws ClassCastException. If both rules are NONE, the tab is
      // followed by nothing and no line break is added.
      if (_isUseConstraintPhysicalProperties) {
        _builder.append("\t");
        String _generateForeignKeyConstraintPhysicalProperties = this.generateForeignKeyConstraintPhysicalProperties(((ForeignKeyConstraintProperties) constraint.getPhysicalProperties()));
        _builder.append(_generateForeignKeyConstraintPhysicalProperties, "\t");
        _builder.newLineIfNotEmpty();
      }
    }
    String _builder_1 = _builder.toString();
    // Taking off the final line separator lets the caller decide how this statement is ended or
    // joined with others.
    final String fkConstraintDDL = this.dDLGeneratorExtensions.removeEndLineSeparator(_builder_1);
    return fkConstraintDDL;
  }
  
  /**
   * Writes "ON DELETE rule" and "ON UPDATE rule" on separate lines, skipping any rule equal to
   * NONE. Objects.equal handles null, but a null rule is not NONE, so getLiteral would then be
   * called on null and throw.
   */
  private String generateForeignKeyConstraintPhysicalProperties(final ForeignKeyConstraintProperties p) {
    StringConcatenation _builder = new StringConcatenation();
    {
      DeleteRule _onDeleteRule = p.getOnDeleteRule();
      boolean _notEquals = (!Objects.equal(_onDeleteRule, DeleteRule.NONE));
      if (_notEquals) {
        _builder.append("ON DELETE ");
        DeleteRule _onDeleteRule_1 = p.getOnDeleteRule();
        String _literal = _onDeleteRule_1.getLiteral();
        _builder.append(_literal, "");
      }
    }
    // If the delete rule is NONE, this line is empty and no break is added, so the update clause
    // starts at the top with no blank line before it.
    _builder.newLineIfNotEmpty();
    {
      UpdateRule _onUpdateRule = p.getOnUpdateRule();
      boolean _notEquals_1 = (!Objects.equal(_onUpdateRule, UpdateRule.NONE));
      if (_notEquals_1) {
        _builder.append("ON UPDATE ");
        UpdateRule _onUpdateRule_1 = p.getOnUpdateRule();
        String _literal_1 = _onUpdateRule_1.getLiteral();
        _builder.append(_literal_1, "");
      }
    }
    // The result ends without a line break, because the caller adds one with newLineIfNotEmpty.
    return _builder.toString();
  }
  
  /**
   * Builds ALTER TABLE … DROP CONSTRAINT for a primary key, using a StringBuffer. Line breaks here
   * come from the system line.separator property, not from StringConcatenation. The constraint's
   * physical name is written as stored, not through getEnsuredName.
   */
  public String generateDropPrimaryKeyConstraint(final ForwardConfiguration config, final PrimaryKeyConstraint primaryKeyConstraint) {
    final StringBuffer statement = new StringBuffer();
    boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(config, this.constraintExtensions.getTable(primaryKeyConstraint));
    if (_canShowDescription) {
      statement.append(this.dDLGeneratorExtensions.getDescription(this.constraintExtensions.getTable(primaryKeyConstraint)));
      statement.append(System.getProperty("line.separator"));
    }
    StringConcatenation _builder = new StringConcatenation();
    _builder.append("ALTER TABLE ");
    String _qualifiedName = this.dDLGeneratorExtensions.getQualifiedName(config, this.constraintExtensions.getTable(primaryKeyConstraint));
    _builder.append(_qualifiedName, "");
    // StringBuffer.append(Object) takes the builder's toString, so only its text is used.
    statement.append(_builder);
    statement.append(System.getProperty("line.separator"));
    StringConcatenation _builder_1 = new StringConcatenation();
    // This clause is indented with one space rather than the tab used by the other generators.
    _builder_1.append(" ");
    _builder_1.append("DROP CONSTRAINT ");
    statement.append(_builder_1);
    StringConcatenation _builder_2 = new StringConcatenation();
    {
      String _physicalName = primaryKeyConstraint.getPhysicalName();
      _builder_2.append(_physicalName, "");
    }
    statement.append(_builder_2);
    boolean _canShowDescription_1 = this.dDLGeneratorExtensions.canShowDescription(config, primaryKeyConstraint);
    // A shown description is attached after the delimiter from exerdDelimiter and one space, on
    // the same line as the constraint name. No line break is added at the end.
    if (_canShowDescription_1) {
      StringConcatenation _builder_3 = new StringConcatenation();
      String _exerdDelimiter = this.dDLGeneratorExtensions.exerdDelimiter();
      _builder_3.append(_exerdDelimiter, "");
      statement.append(_builder_3);
      StringConcatenation _builder_4 = new StringConcatenation();
      _builder_4.append(" ");
      String _description = this.dDLGeneratorExtensions.getDescription(primaryKeyConstraint);
      _builder_4.append(_description, " ");
      statement.append(_builder_4);
    }
    return statement.toString();
  }
  
  /**
   * Returns the DROP FOREIGN KEY text built by generateDropForeignKeyConstraintWithoutIndex, which
   * drops only the constraint.
   */
  public String generateDropForeignKeyConstraint(final ForwardConfiguration config, final ForeignKeyConstraint foreignKeyConstraint) {
    final ForeignKeyColumnGroup foreignKeyIndex = foreignKeyConstraint.findContainer(ForeignKeyColumnGroup.class);
    String _generateDropForeignKeyConstraintWithoutIndex = this.generateDropForeignKeyConstraintWithoutIndex(config, foreignKeyConstraint);
    return _generateDropForeignKeyConstraintWithoutIndex;
  }
  
  /**
   * Builds ALTER TABLE … DROP FOREIGN KEY name for the foreign key alone. A shown description
   * follows the delimiter and one space, and the statement ends with a line break.
   */
  private String generateDropForeignKeyConstraintWithoutIndex(final ForwardConfiguration config, final ForeignKeyConstraint foreignKeyConstraint) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(config, this.constraintExtensions.getTable(foreignKeyConstraint));
      if (_canShowDescription) {
        String _description = this.dDLGeneratorExtensions.getDescription(this.constraintExtensions.getTable(foreignKeyConstraint));
        _builder.append(_description, "");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("ALTER TABLE ");
    String _qualifiedName = this.dDLGeneratorExtensions.getQualifiedName(config, this.constraintExtensions.getTable(foreignKeyConstraint));
    _builder.append(_qualifiedName, "");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("DROP FOREIGN KEY ");
    String _ensuredName = this.dDLGeneratorExtensions.getEnsuredName(config, foreignKeyConstraint);
    _builder.append(_ensuredName, "\t");
    {
      boolean _canShowDescription_1 = this.dDLGeneratorExtensions.canShowDescription(config, foreignKeyConstraint);
      if (_canShowDescription_1) {
        String _exerdDelimiter = this.dDLGeneratorExtensions.exerdDelimiter();
        _builder.append(_exerdDelimiter, "\t");
        _builder.append(" ", "\t");
        String _description_1 = this.dDLGeneratorExtensions.getDescription(foreignKeyConstraint);
        _builder.append(_description_1, "\t");
      }
    }
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * Drops the foreign key and the containing ForeignKeyColumnGroup as an index in one ALTER TABLE,
   * with the two clauses separated by a comma. Both names go through getEnsuredName, and each may
   * carry its own description.
   */
  private String generateDropForeignKeyConstraintWithIndex(final ForwardConfiguration config, final ForeignKeyConstraint foreignKeyConstraint) {
    final ForeignKeyColumnGroup foreignKeyIndex = foreignKeyConstraint.findContainer(ForeignKeyColumnGroup.class);
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(config, this.constraintExtensions.getTable(foreignKeyConstraint));
      if (_canShowDescription) {
        String _description = this.dDLGeneratorExtensions.getDescription(this.constraintExtensions.getTable(foreignKeyConstraint));
        _builder.append(_description, "");
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("ALTER TABLE ");
    String _qualifiedName = this.dDLGeneratorExtensions.getQualifiedName(config, this.constraintExtensions.getTable(foreignKeyConstraint));
    _builder.append(_qualifiedName, "");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("DROP FOREIGN KEY ");
    String _ensuredName = this.dDLGeneratorExtensions.getEnsuredName(config, foreignKeyConstraint);
    _builder.append(_ensuredName, "\t");
    // The comma comes right after the foreign key name, before any description. So a described
    // constraint reads "name, description" on that line, and the DROP INDEX clause starts on the
    // next line.
    _builder.append(",");
    {
      boolean _canShowDescription_1 = this.dDLGeneratorExtensions.canShowDescription(config, foreignKeyConstraint);
      if (_canShowDescription_1) {
        _builder.append(" ", "\t");
        String _description_1 = this.dDLGeneratorExtensions.getDescription(foreignKeyConstraint);
        _builder.append(_description_1, "\t");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("DROP INDEX ");
    String _ensuredName_1 = this.dDLGeneratorExtensions.getEnsuredName(config, foreignKeyIndex);
    _builder.append(_ensuredName_1, "\t");
    {
      // The index description uses the delimiter form, so it stays on the DROP INDEX line, before
      // the final line break.
      boolean _canShowDescription_2 = this.dDLGeneratorExtensions.canShowDescription(config, foreignKeyIndex);
      if (_canShowDescription_2) {
        String _exerdDelimiter = this.dDLGeneratorExtensions.exerdDelimiter();
        _builder.append(_exerdDelimiter, "\t");
        _builder.append(" ", "\t");
        String _description_2 = this.dDLGeneratorExtensions.getDescription(foreignKeyIndex);
        _builder.append(_description_2, "\t");
      }
    }
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
}
