/*
 * Produces DROP VIEW and CREATE VIEW text for one view, each led by its description line when the
 * configuration allows it. The drop statement is built from fixed keywords and the qualified name.
 * The create text is the view's stored definition with its name placeholders replaced.
 */
package com.quavoto.exerd.product.postgresql.forward.ddl;

import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.postgresql.forward.ddl.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;

/**
 * 뷰(VIEW)의 Forward Engineering(DDL)을 생성하는 클래스입니다.
 *
 */
@SuppressWarnings("all")
public class DDLViewGenerator {
  @Extension
  private DDLGeneratorExtensions extensions = new DDLGeneratorExtensions();
  
  public String generateDropView(final ForwardConfiguration configuration, final View view) {
    StringConcatenation builder = new StringConcatenation();
    boolean _canShowDescription = this.extensions.canShowDescription(configuration, view);
    if (_canShowDescription) {
      String _description = this.extensions.getDescription(view);
      builder.append(_description);
      builder.newLineIfNotEmpty();
    }
    builder.append("DROP VIEW IF EXISTS ");
    String _qualifiedName = this.extensions.getQualifiedName(configuration, view);
    builder.append(_qualifiedName);
    // RESTRICT makes PostgreSQL refuse the drop while other objects depend on the view, instead of
    // cascading to them.
    builder.append(" RESTRICT");
    builder.newLineIfNotEmpty();
    return builder.toString();
  }
  
  public String generateCreateView(final ForwardConfiguration configuration, final View view) {
    String _definition = view.getDefinition();
    // Unlike the trigger placeholders, view placeholders receive the qualified name rather than
    // the ensured name.
    String viewName = this.extensions.getQualifiedName(configuration, view);
    if (_definition == null) {
      _definition = "";
    }
    // 정의 안의 뷰 이름 플레이스홀더를 실제 이름으로 치환
    _definition = _definition.replace("${viewName}", viewName);
    _definition = _definition.replace("${viewname}", viewName);
    // The replacements run one after another on the updated text. A null definition is empty by
    // this point, so the output then holds only the description line, if there is one.
    _definition = _definition.replace("${view_name}", viewName);
    StringConcatenation builder = new StringConcatenation();
    boolean _canShowDescription = this.extensions.canShowDescription(configuration, view);
    if (_canShowDescription) {
      String _description = this.extensions.getDescription(view);
      builder.append(_description);
      builder.newLineIfNotEmpty();
    }
    builder.append(_definition);
    builder.newLineIfNotEmpty();
    return builder.toString();
  }
}
