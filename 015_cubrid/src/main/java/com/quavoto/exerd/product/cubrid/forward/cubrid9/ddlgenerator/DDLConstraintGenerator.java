/*
 * Generates CUBRID DDL text for adding and dropping table constraints: primary key, unique, check
 * and foreign key. Each public generator builds its statement in a string builder: an optional
 * table description line, then an ALTER TABLE header, then the constraint clause. The shared
 * getColumnDefinitions helper renders the column list inside the parentheses, one column per line.
 * Names, qualified table names, descriptions and padding all come from DDLGeneratorExtensions, and
 * the configuration decides which descriptions and physical properties appear. The generators keep
 * no state between calls, apart from the two helper fields, so they can be called in any order.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid9.ddlgenerator;

import com.google.common.base.Objects;
import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.CheckConstraint;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Constraint;
import com.quavoto.exerd.model.exerd.ForeignKeyColumnGroup;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.PrimaryKeyConstraint;
import com.quavoto.exerd.model.exerd.UniqueConstraint;
import com.quavoto.exerd.model.exerd.util.ConstraintExtensions;
import com.quavoto.exerd.product.cubrid.forward.cubrid9.ddlgenerator.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.cubrid.model.DeleteRule;
import com.quavoto.exerd.product.cubrid.model.ForeignKeyConstraintProperties;
import com.quavoto.exerd.product.cubrid.model.UpdateRule;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Conversions;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.IterableExtensions;
import org.eclipse.xtext.xbase.lib.ObjectExtensions;
import org.eclipse.xtext.xbase.lib.Procedures;

@SuppressWarnings("all")
public class DDLConstraintGenerator {
  /**
   * Supplies the naming, qualification, description and text-fitting helpers that every generator
   * here uses to shape its output.
   */
  @Extension
  private DDLGeneratorExtensions dDLGeneratorExtensions = new DDLGeneratorExtensions();
  
  /**
   * Resolves a constraint's owning table, its columns, its parent constraint and whether it has a
   * name; every generator depends on it.
   */
  @Extension
  private ConstraintExtensions constraintExtensions = new ConstraintExtensions();
  
  /**
   * Returns the configured, ensured name of a single column, with nothing else around it;
   * getColumnDefinitions uses this to measure widths and to render each entry.
   */
  private String getColumnNameDefinition(final ForwardConfiguration configuration, final Column column) {
    StringConcatenation _builder = new StringConcatenation();
    {
      String _ensuredName = this.dDLGeneratorExtensions.getEnsuredName(configuration, column);
      _builder.append(_ensuredName);
    }
    return _builder.toString();
  }
  
  /**
   * Renders a constraint's columns one per line, putting the separator after every column except
   * the last, and optionally adds each column's description, padded to a common width so the
   * descriptions line up. Callers append the result with a tab indent inside the parentheses of
   * PRIMARY KEY, UNIQUE, FOREIGN KEY and REFERENCES.
   */
  private String getColumnDefinitions(final ForwardConfiguration configuration, final Constraint constraint) {
    String _xblockexpression = null;
    {
      // First pass: collect the bare names only to find the widest one; the rendered entries are
      // built in the second loop below.
      final ArrayList<String> columnNames = new ArrayList<String>();
      List<Column> _columns = this.constraintExtensions.getColumns(constraint);
      for (final Column column : _columns) {
        String _columnNameDefinition = this.getColumnNameDefinition(configuration, column);
        columnNames.add(_columnNameDefinition);
      }
      // The width is measured on names without separators, so it is widened below to match entries
      // that carry one.
      int maxColumnDefinitionLength = this.dDLGeneratorExtensions.getMaxLength(((String[]) Conversions.unwrapArray(columnNames, String.class)));
      int _size = this.constraintExtensions.getColumns(constraint).size();
      // With more than one column, every entry but the last gains a separator, so the separator's
      // length is added. For example, names ID and NAME with a one-character separator give a
      // width of 4 + 1 = 5. A single column never gets a separator, so its width stays at the bare
      // name length.
      boolean _greaterThan = (_size > 1);
      if (_greaterThan) {
        String _separator = this.dDLGeneratorExtensions.separator();
        int _length = _separator.length();
        int _plus = (maxColumnDefinitionLength + _length);
        maxColumnDefinitionLength = _plus;
      }
      final ArrayList<String> columnDefinitions = new ArrayList<String>();
      List<Column> _columns_1 = this.constraintExtensions.getColumns(constraint);
      for (final Column column_1 : _columns_1) {
        {
          String columnDefinition = this.getColumnNameDefinition(configuration, column_1);
          StringConcatenation _builder = new StringConcatenation();
          _builder.append(columnDefinition);
          {
            // The last column is found by equality with the list's last element on every pass, so
            // only the final entry goes without a separator.
            Column _last = IterableExtensions.<Column>last(this.constraintExtensions.getColumns(constraint));
            boolean _notEquals = (!Objects.equal(column_1, _last));
            if (_notEquals) {
              String _separator_1 = this.dDLGeneratorExtensions.separator();
              _builder.append(_separator_1);
            }
          }
          columnDefinition = _builder.toString();
          boolean _isShowLogicalNameToDescription = configuration.isShowLogicalNameToDescription();
          // Padding happens only in this mode; otherwise entries keep their natural length and
          // carry no description.
          if (_isShowLogicalNameToDescription) {
            StringConcatenation _builder_1 = new StringConcatenation();
            {
              // The leading space is added only when the column's description is shown, so
              // columnDescription may be empty while the definition is still padded.
              boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(configuration, column_1);
              if (_canShowDescription) {
                _builder_1.append(" ");
                String _description = this.dDLGeneratorExtensions.getDescription(column_1);
                _builder_1.append(_description);
              }
            }
            String columnDescription = _builder_1.toString();
            // Pads the name-plus-separator to the shared width before the description is appended,
            // which aligns descriptions across lines.
            String _fit = this.dDLGeneratorExtensions.fit(columnDefinition, maxColumnDefinitionLength);
            String _plus = (_fit + columnDescription);
            columnDefinition = _plus;
          }
          columnDefinitions.add(columnDefinition);
        }
      }
      StringConcatenation _builder = new StringConcatenation();
      {
        // Each entry ends with a line break, so the result ends on an empty line. The caller's
        // following newLineIfNotEmpty then adds no extra blank line before the closing
        // parenthesis.
        for(final String columnDefinition_1 : columnDefinitions) {
          _builder.append(columnDefinition_1);
          _builder.newLineIfNotEmpty();
        }
      }
      _xblockexpression = (_builder.toString());
    }
    return _xblockexpression;
  }
  
  /**
   * Builds ALTER TABLE … ADD CONSTRAINT … PRIMARY KEY ( columns ), ending with a line break. The
   * table's description, when shown, comes first on its own line.
   */
  public String generateAddPrimaryKeyConstraint(final ForwardConfiguration configuration, final PrimaryKeyConstraint constraint) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(configuration, this.constraintExtensions.getTable(constraint));
      if (_canShowDescription) {
        String _description = this.dDLGeneratorExtensions.getDescription(this.constraintExtensions.getTable(constraint));
        _builder.append(_description);
        // Adds the break only if the description put text on the line, so an empty description
        // leaves no blank line.
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("ALTER TABLE ");
    String _qualifiedName = this.dDLGeneratorExtensions.getQualifiedName(configuration, this.constraintExtensions.getTable(constraint));
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("ADD CONSTRAINT");
    {
      boolean _existName = this.constraintExtensions.existName(constraint);
      // The name is written only when the constraint has one and its physical name is not
      // "primary", compared ignoring case. With physical name PRIMARY the clause stays a bare ADD
      // CONSTRAINT and the column list follows.
      boolean _and = (_existName && (!StringUtil.areSameIgnoreCase("primary", constraint.getPhysicalName())));
      if (_and) {
        _builder.append(" ");
        String _ensuredName = this.dDLGeneratorExtensions.getEnsuredName(configuration, constraint);
        // The tab indentation argument makes any further lines of the appended text keep the
        // clause's tab indent.
        _builder.append(_ensuredName, "\t");
        {
          boolean _canShowDescription_1 = this.dDLGeneratorExtensions.canShowDescription(configuration, constraint);
          if (_canShowDescription_1) {
            _builder.append(" ");
            String _description_1 = this.dDLGeneratorExtensions.getDescription(constraint);
            _builder.append(_description_1, "\t");
          }
        }
      }
    }
    // Ends the ADD CONSTRAINT line; ADD CONSTRAINT is never blank, so the break is always added.
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("PRIMARY KEY (");
    _builder.newLine();
    _builder.append("\t");
    // The column block already ends with its own line break; appending it with a tab indents each
    // of its lines under the clause.
    String _columnDefinitions = this.getColumnDefinitions(configuration, constraint);
    _builder.append(_columnDefinitions, "\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append(")");
    _builder.newLine();
    return _builder.toString();
  }
  
  /**
   * Builds ALTER TABLE … ADD CONSTRAINT name UNIQUE ( columns ). Unlike the primary key form, the
   * closing parenthesis is not followed by a line break.
   */
  public String generateAddUniqueConstraint(final ForwardConfiguration configuration, final UniqueConstraint constraint) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(configuration, this.constraintExtensions.getTable(constraint));
      if (_canShowDescription) {
        String _description = this.dDLGeneratorExtensions.getDescription(this.constraintExtensions.getTable(constraint));
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("ALTER TABLE ");
    String _qualifiedName = this.dDLGeneratorExtensions.getQualifiedName(configuration, this.constraintExtensions.getTable(constraint));
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    // The space after ADD CONSTRAINT is written before the name check, so an unnamed unique
    // constraint leaves a trailing space on this line.
    _builder.append("ADD CONSTRAINT ");
    {
      boolean _existName = this.constraintExtensions.existName(constraint);
      // There is no "primary"-style exclusion here; any existing name is written.
      if (_existName) {
        String _ensuredName = this.dDLGeneratorExtensions.getEnsuredName(configuration, constraint);
        _builder.append(_ensuredName, "\t");
        {
          boolean _canShowDescription_1 = this.dDLGeneratorExtensions.canShowDescription(configuration, constraint);
          if (_canShowDescription_1) {
            _builder.append(" ");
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
    String _columnDefinitions = this.getColumnDefinitions(configuration, constraint);
    _builder.append(_columnDefinitions, "\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append(")");
    return _builder.toString();
  }
  
  /**
   * Builds ALTER TABLE … ADD CONSTRAINT name CHECK (expression). The expression is written inline
   * between the parentheses rather than as a column list.
   */
  public String generateAddCheckConstraint(final ForwardConfiguration configuration, final CheckConstraint constraint) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(configuration, this.constraintExtensions.getTable(constraint));
      if (_canShowDescription) {
        String _description = this.dDLGeneratorExtensions.getDescription(this.constraintExtensions.getTable(constraint));
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("ALTER TABLE ");
    String _qualifiedName = this.dDLGeneratorExtensions.getQualifiedName(configuration, this.constraintExtensions.getTable(constraint));
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    // The space is added inside the name branch, so an unnamed check constraint ends the line
    // exactly at ADD CONSTRAINT.
    _builder.append("ADD CONSTRAINT");
    {
      boolean _existName = this.constraintExtensions.existName(constraint);
      if (_existName) {
        _builder.append(" ");
        String _ensuredName = this.dDLGeneratorExtensions.getEnsuredName(configuration, constraint);
        _builder.append(_ensuredName, "\t");
        {
          boolean _canShowDescription_1 = this.dDLGeneratorExtensions.canShowDescription(configuration, constraint);
          if (_canShowDescription_1) {
            _builder.append(" ");
            String _description_1 = this.dDLGeneratorExtensions.getDescription(constraint);
            _builder.append(_description_1, "\t");
          }
        }
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("CHECK (");
    String _expression = constraint.getExpression();
    // A multi-line expression has its later lines indented with a tab, keeping them under the
    // CHECK clause.
    _builder.append(_expression, "\t");
    _builder.append(")");
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * Builds ALTER TABLE … ADD CONSTRAINT name FOREIGN KEY ( child columns ) REFERENCES parent (
   * parent columns ), optionally followed by ON DELETE / ON UPDATE rules. The trailing line
   * separator is stripped from the whole statement before it is returned.
   */
  public String generateAddForeignKeyConstraint(final ForwardConfiguration configuration, final ForeignKeyConstraint constraint) {
    ForeignKeyColumnGroup index = constraint.<ForeignKeyColumnGroup>findContainer(ForeignKeyColumnGroup.class);
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(configuration, this.constraintExtensions.getTable(constraint));
      if (_canShowDescription) {
        String _description = this.dDLGeneratorExtensions.getDescription(this.constraintExtensions.getTable(constraint));
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("ALTER TABLE ");
    String _qualifiedName = this.dDLGeneratorExtensions.getQualifiedName(configuration, this.constraintExtensions.getTable(constraint));
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    // As in the unique form, the space is written whether or not a name follows.
    _builder.append("ADD CONSTRAINT ");
    {
      boolean _existName = this.constraintExtensions.existName(constraint);
      if (_existName) {
        String _ensuredName = this.dDLGeneratorExtensions.getEnsuredName(configuration, constraint);
        _builder.append(_ensuredName, "\t");
        {
          boolean _canShowDescription_1 = this.dDLGeneratorExtensions.canShowDescription(configuration, constraint);
          if (_canShowDescription_1) {
            _builder.append(" ");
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
    String _columnDefinitions = this.getColumnDefinitions(configuration, constraint);
    _builder.append(_columnDefinitions, "\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append(")");
    _builder.newLine();
    _builder.append("\t");
    _builder.append("REFERENCES ");
    // The referenced table's qualified name is built from the foreign key itself, and its columns
    // come from the parent constraint below.
    String _parentTableQualifiedName = this.dDLGeneratorExtensions.getParentTableQualifiedName(configuration, constraint);
    _builder.append(_parentTableQualifiedName, "\t");
    _builder.append(" (");
    {
      // The parent table's description goes on the REFERENCES line, after the opening parenthesis,
      // so it precedes the referenced columns.
      boolean _canShowDescription_2 = this.dDLGeneratorExtensions.canShowDescription(configuration, this.constraintExtensions.getTable(this.constraintExtensions.getParentConstraint(constraint)));
      if (_canShowDescription_2) {
        _builder.append(" ");
        String _description_2 = this.dDLGeneratorExtensions.getDescription(this.constraintExtensions.getTable(this.constraintExtensions.getParentConstraint(constraint)));
        _builder.append(_description_2, "\t");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    // The referenced column list is rendered from the parent constraint's columns, with the same
    // per-column formatting and alignment as the child list.
    String _columnDefinitions_1 = this.getColumnDefinitions(configuration, this.constraintExtensions.getParentConstraint(constraint));
    _builder.append(_columnDefinitions_1, "\t");
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append(")");
    _builder.newLine();
    {
      boolean _isUseConstraintPhysicalProperties = configuration.isUseConstraintPhysicalProperties();
      // Physical properties are cast to ForeignKeyConstraintProperties, so a foreign key whose
      // properties are of another type fails with a ClassCastException when this option is on.
      if (_isUseConstraintPhysicalProperties) {
        _builder.append("\t");
        String _generateForeignKeyConstraintPhysicalProperties = this.generateForeignKeyConstraintPhysicalProperties(((ForeignKeyConstraintProperties) constraint.getPhysicalProperties()));
        _builder.append(_generateForeignKeyConstraintPhysicalProperties, "\t");
        _builder.newLineIfNotEmpty();
      }
    }
    // The strip runs after the optional property lines, so the statement ends either at the
    // closing parenthesis or at the last rule line.
    final String result = this.dDLGeneratorExtensions.removeEndLineSeparator(_builder.toString());
    return result;
  }
  
  /**
   * Emits ON DELETE and ON UPDATE clauses from the rules' literals, each on its own line, and
   * skips any rule equal to NONE. With both rules NONE the result is empty.
   */
  private String generateForeignKeyConstraintPhysicalProperties(final ForeignKeyConstraintProperties properties) {
    StringConcatenation _builder = new StringConcatenation();
    {
      DeleteRule _onDeleteRule = properties.getOnDeleteRule();
      // Objects.equal tolerates a null rule: null differs from NONE, so the branch is taken, and
      // getLiteral is then called on null.
      boolean _notEquals = (!Objects.equal(_onDeleteRule, DeleteRule.NONE));
      if (_notEquals) {
        _builder.append("ON DELETE ");
        String _literal = properties.getOnDeleteRule().getLiteral();
        _builder.append(_literal);
      }
    }
    // The break is added only if an ON DELETE clause was written, so a NONE delete rule leaves no
    // empty first line.
    _builder.newLineIfNotEmpty();
    {
      UpdateRule _onUpdateRule = properties.getOnUpdateRule();
      boolean _notEquals_1 = (!Objects.equal(_onUpdateRule, UpdateRule.NONE));
      if (_notEquals_1) {
        _builder.append("ON UPDATE ");
        String _literal_1 = properties.getOnUpdateRule().getLiteral();
        _builder.append(_literal_1);
      }
    }
    return _builder.toString();
  }
  
  /**
   * Builds ALTER TABLE … DROP CONSTRAINT name for a primary key, joining pieces with the
   * platform's line separator. The statement has no trailing line break.
   */
  public String generateDropPrimaryKeyConstraint(final ForwardConfiguration configuration, final PrimaryKeyConstraint primaryKeyConstraint) {
    StringBuffer _stringBuffer = new StringBuffer();
    // operator_doubleArrow runs this procedure on the new buffer and returns that same buffer, so
    // everything appended here becomes the statement.
    final Procedures.Procedure1<StringBuffer> _function = new Procedures.Procedure1<StringBuffer>() {
      @Override
      public void apply(final StringBuffer it) {
        final boolean canShowDescription = DDLConstraintGenerator.this.dDLGeneratorExtensions.canShowDescription(configuration, DDLConstraintGenerator.this.constraintExtensions.getTable(primaryKeyConstraint));
        if (canShowDescription) {
          it.append(DDLConstraintGenerator.this.dDLGeneratorExtensions.getDescription(DDLConstraintGenerator.this.constraintExtensions.getTable(primaryKeyConstraint)));
          it.append(System.getProperty("line.separator"));
        }
        StringConcatenation _builder = new StringConcatenation();
        _builder.append("ALTER TABLE ");
        String _qualifiedName = DDLConstraintGenerator.this.dDLGeneratorExtensions.getQualifiedName(configuration, DDLConstraintGenerator.this.constraintExtensions.getTable(primaryKeyConstraint));
        _builder.append(_qualifiedName);
        it.append(_builder);
        it.append(System.getProperty("line.separator"));
        StringConcatenation _builder_1 = new StringConcatenation();
        _builder_1.append(" ");
        // This line starts with a single space instead of the tab the other generators use as
        // indent.
        _builder_1.append("DROP CONSTRAINT ");
        it.append(_builder_1);
        StringConcatenation _builder_2 = new StringConcatenation();
        // Uses the raw physical name rather than the ensured name used elsewhere, so the name is
        // written exactly as stored, with no configuration applied.
        String _physicalName = primaryKeyConstraint.getPhysicalName();
        _builder_2.append(_physicalName);
        it.append(_builder_2);
        final boolean canShowConstraintDescription = DDLConstraintGenerator.this.dDLGeneratorExtensions.canShowDescription(configuration, primaryKeyConstraint);
        if (canShowConstraintDescription) {
          StringConcatenation _builder_3 = new StringConcatenation();
          // When the constraint description is shown, the extension delimiter comes directly after
          // the name, then a space and the description.
          String _exerdDelimiter = DDLConstraintGenerator.this.dDLGeneratorExtensions.exerdDelimiter();
          _builder_3.append(_exerdDelimiter);
          it.append(_builder_3);
          StringConcatenation _builder_4 = new StringConcatenation();
          _builder_4.append(" ");
          String _description = DDLConstraintGenerator.this.dDLGeneratorExtensions.getDescription(primaryKeyConstraint);
          _builder_4.append(_description, " ");
          it.append(_builder_4);
        }
      }
    };
    StringBuffer _doubleArrow = ObjectExtensions.<StringBuffer>operator_doubleArrow(_stringBuffer, _function);
    final StringBuffer statement = _doubleArrow;
    return statement.toString();
  }
  
  /**
   * Produces the foreign key drop statement; it always delegates to the form that drops only the
   * foreign key, not its index.
   */
  public String generateDropForeignKeyConstraint(final ForwardConfiguration configuration, final ForeignKeyConstraint foreignKeyConstraint) {
    ForeignKeyColumnGroup foreignKeyIndex = foreignKeyConstraint.<ForeignKeyColumnGroup>findContainer(ForeignKeyColumnGroup.class);
    return this.generateDropForeignKeyConstraintWithoutIndex(configuration, foreignKeyConstraint);
  }
  
  /**
   * Builds ALTER TABLE … DROP FOREIGN KEY name, with an optional delimiter and description after
   * the name, ending with a line break.
   */
  private String generateDropForeignKeyConstraintWithoutIndex(final ForwardConfiguration configuration, final ForeignKeyConstraint foreignKeyConstraint) {
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(configuration, this.constraintExtensions.getTable(foreignKeyConstraint));
      if (_canShowDescription) {
        String _description = this.dDLGeneratorExtensions.getDescription(this.constraintExtensions.getTable(foreignKeyConstraint));
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("ALTER TABLE ");
    String _qualifiedName = this.dDLGeneratorExtensions.getQualifiedName(configuration, this.constraintExtensions.getTable(foreignKeyConstraint));
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("DROP FOREIGN KEY ");
    String _ensuredName = this.dDLGeneratorExtensions.getEnsuredName(configuration, foreignKeyConstraint);
    // The name goes through the configured ensured-name helper, unlike the primary key drop, which
    // writes the physical name.
    _builder.append(_ensuredName, "\t");
    {
      boolean _canShowDescription_1 = this.dDLGeneratorExtensions.canShowDescription(configuration, foreignKeyConstraint);
      if (_canShowDescription_1) {
        String _exerdDelimiter = this.dDLGeneratorExtensions.exerdDelimiter();
        _builder.append(_exerdDelimiter, "\t");
        _builder.append(" ");
        String _description = this.dDLGeneratorExtensions.getDescription(foreignKeyConstraint);
        _builder.append(_description, "\t");
      }
    }
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
  
  /**
   * Builds one ALTER TABLE statement that drops the foreign key and then the index of its
   * containing ForeignKeyColumnGroup, as two comma-separated clauses.
   */
  private String generateDropForeignKeyConstraintWithIndex(final ForwardConfiguration configuration, final ForeignKeyConstraint foreignKeyConstraint) {
    // The index to drop is the nearest ForeignKeyColumnGroup enclosing the constraint; its ensured
    // name and description are used for the DROP INDEX clause.
    ForeignKeyColumnGroup foreignKeyIndex = foreignKeyConstraint.<ForeignKeyColumnGroup>findContainer(ForeignKeyColumnGroup.class);
    StringConcatenation _builder = new StringConcatenation();
    {
      boolean _canShowDescription = this.dDLGeneratorExtensions.canShowDescription(configuration, this.constraintExtensions.getTable(foreignKeyConstraint));
      if (_canShowDescription) {
        String _description = this.dDLGeneratorExtensions.getDescription(this.constraintExtensions.getTable(foreignKeyConstraint));
        _builder.append(_description);
        _builder.newLineIfNotEmpty();
      }
    }
    _builder.append("ALTER TABLE ");
    String _qualifiedName = this.dDLGeneratorExtensions.getQualifiedName(configuration, this.constraintExtensions.getTable(foreignKeyConstraint));
    _builder.append(_qualifiedName);
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("DROP FOREIGN KEY ");
    String _ensuredName = this.dDLGeneratorExtensions.getEnsuredName(configuration, foreignKeyConstraint);
    _builder.append(_ensuredName, "\t");
    // The comma comes right after the key name and before any description, which joins the two
    // DROP clauses into a single ALTER TABLE.
    _builder.append(",");
    {
      boolean _canShowDescription_1 = this.dDLGeneratorExtensions.canShowDescription(configuration, foreignKeyConstraint);
      if (_canShowDescription_1) {
        // Here the foreign key description follows a plain space with no delimiter, since the
        // comma already ends the clause.
        _builder.append(" ");
        String _description = this.dDLGeneratorExtensions.getDescription(foreignKeyConstraint);
        _builder.append(_description, "\t");
      }
    }
    _builder.newLineIfNotEmpty();
    _builder.append("\t");
    _builder.append("DROP INDEX ");
    String _ensuredName_1 = this.dDLGeneratorExtensions.getEnsuredName(configuration, foreignKeyIndex);
    _builder.append(_ensuredName_1, "\t");
    {
      boolean _canShowDescription_2 = this.dDLGeneratorExtensions.canShowDescription(configuration, foreignKeyIndex);
      if (_canShowDescription_2) {
        // The delimiter-then-description form is used only on the final clause, matching the
        // single-drop statement's ending.
        String _exerdDelimiter = this.dDLGeneratorExtensions.exerdDelimiter();
        _builder.append(_exerdDelimiter, "\t");
        _builder.append(" ");
        String _description_1 = this.dDLGeneratorExtensions.getDescription(foreignKeyIndex);
        _builder.append(_description_1, "\t");
      }
    }
    _builder.newLineIfNotEmpty();
    return _builder.toString();
  }
}
