package com.quavoto.exerd.product.postgresql.forward.ddl;

import com.quavoto.exerd.product.postgresql.forward.ddl.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.postgresql.model.UserDatatype;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;
import org.eclipse.xtext.xbase.lib.StringExtensions;

/**
 * 사용자 정의 타입(USER DATATYPE/TYPE)의 생성을 위한 DDL을 생성합니다.
 *
 */
@SuppressWarnings("all")
public class DDLUserDatatypeGenerator {
  @Extension
  private DDLGeneratorExtensions extensions = new DDLGeneratorExtensions();
  
  /**
   * 사용자 정의 타입을 위한 CREATE TYPE DDL을 생성하여 문자열로 반환합니다.
   *
   * @param configuration 포워드 설정
   * @param userDatatype user datatype (CREATE TYPE 를 위한)
   * @returns user datatype 을 위한 CREATE TYPE 구문
   */
  public String generateCreateUserDatatype(final ForwardConfiguration configuration, final UserDatatype userDatatype) {
    // This maps the model type, ignoring case, to the clause after the name: COMPOSITE gives "
    // AS", ENUM gives " AS ENUM", RANGE gives " AS RANGE". Null, empty or any other value gives
    // "", which leaves a bare "CREATE TYPE <name>". The leading space belongs to each clause.
    String type = "";
    String _type = userDatatype.getType();
    boolean _tripleNotEquals = (_type != null);
    if (_tripleNotEquals) {
      String _type_1 = userDatatype.getType();
      type = _type_1;
    }
    boolean _equalsIgnoreCase = type.equalsIgnoreCase("COMPOSITE");
    if (_equalsIgnoreCase) {
      type = " AS";
    } else {
      boolean _equalsIgnoreCase_1 = type.equalsIgnoreCase("ENUM");
      if (_equalsIgnoreCase_1) {
        type = " AS ENUM";
      } else {
        boolean _equalsIgnoreCase_2 = type.equalsIgnoreCase("RANGE");
        if (_equalsIgnoreCase_2) {
          type = " AS RANGE";
        } else {
          type = "";
        }
      }
    }
    StringConcatenation builder = new StringConcatenation();
    boolean _canShowDescription = this.extensions.canShowDescription(configuration, userDatatype);
    if (_canShowDescription) {
      String _description = this.extensions.getDescription(userDatatype);
      builder.append(_description);
      builder.newLineIfNotEmpty();
    }
    builder.append("CREATE TYPE ");
    String _qualifiedName = this.extensions.getQualifiedName(configuration, userDatatype);
    builder.append(_qualifiedName);
    builder.append(type);
    builder.newLineIfNotEmpty();
    {
      // A null or empty definition omits the parentheses entirely. Otherwise the body goes between
      // "(" and ")" lines, with every body line tab-indented. For example, ENUM with "'a', 'b'"
      // gives "CREATE TYPE <name> AS ENUM\n(\n\t'a', 'b'\n)\n".
      boolean _isNullOrEmpty = StringExtensions.isNullOrEmpty(userDatatype.getDefinition());
      boolean _not = (!_isNullOrEmpty);
      if (_not) {
        builder.append("(");
        builder.newLine();
        builder.append("\t");
        String _definition = userDatatype.getDefinition();
        builder.append(_definition, "\t");
        builder.newLineIfNotEmpty();
        builder.append(")");
        builder.newLine();
      }
    }
    return builder.toString();
  }
  
  /**
   * 사용자 정의 타입을 위한 DROP TYPE DDL 을 생성하여 문자열로 반환합니다.
   *
   * @param configuration 포워드 설정
   * @param userDatatype user datatype (DROP TYPE 를 위한)
   * @returns user datatype 을 위한 DROP TYPE 구문
   */
  public String generateDropUserDatatype(final ForwardConfiguration configuration, final UserDatatype userDatatype) {
    StringConcatenation builder = new StringConcatenation();
    boolean _canShowDescription = this.extensions.canShowDescription(configuration, userDatatype);
    if (_canShowDescription) {
      String _description = this.extensions.getDescription(userDatatype);
      builder.append(_description);
      builder.newLineIfNotEmpty();
    }
    // IF EXISTS keeps the drop from failing when the type is absent.
    builder.append("DROP TYPE IF EXISTS ");
    String _qualifiedName = this.extensions.getQualifiedName(configuration, userDatatype);
    builder.append(_qualifiedName);
    builder.newLineIfNotEmpty();
    return builder.toString();
  }
}
