/*
 * Builds PostgreSQL trigger DDL: DROP TRIGGER statements for triggers owned by a table or by a
 * view, and CREATE text taken from the trigger's stored definition. Each method puts the
 * description line first when the configuration allows it. The drop methods look up the owning
 * table or view through the model's container chain to name the ON target. The create text is not
 * assembled from parts; it is the stored definition with its name placeholders filled in.
 */
package com.quavoto.exerd.product.postgresql.forward.ddl;

import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.Trigger;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.postgresql.forward.ddl.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;

/**
 * 테이블 및 뷰 트리거(TRIGGER)의 Forward Engineering(DDL)을 생성하는 클래스입니다.
 *
 */
@SuppressWarnings("all")
public class DDLTriggerGenerator {
  @Extension
  private DDLGeneratorExtensions extensions = new DDLGeneratorExtensions();
  
  public String generateDropTableTrigger(final ForwardConfiguration configuration, final Trigger trigger) {
    // The owning table gives the ON target, which is schema-qualified. The trigger name stays
    // unqualified because PostgreSQL scopes trigger names to their table.
    Table table = trigger.<Table>findContainer(Table.class);
    StringConcatenation builder = new StringConcatenation();
    boolean _canShowDescription = this.extensions.canShowDescription(configuration, trigger);
    if (_canShowDescription) {
      String _description = this.extensions.getDescription(trigger);
      builder.append(_description);
      builder.newLineIfNotEmpty();
    }
    builder.append("DROP TRIGGER ");
    String _ensuredName = this.extensions.getEnsuredName(configuration, trigger);
    builder.append(_ensuredName);
    builder.append(" ON ");
    String _qualifiedName = this.extensions.getQualifiedName(configuration, table);
    builder.append(_qualifiedName);
    builder.newLineIfNotEmpty();
    return builder.toString();
  }
  
  public String generateDropViewTrigger(final ForwardConfiguration configuration, final Trigger trigger) {
    // Same as the table variant, except that the ON target is the view found as the trigger's
    // container.
    View view = trigger.<View>findContainer(View.class);
    StringConcatenation builder = new StringConcatenation();
    boolean _canShowDescription = this.extensions.canShowDescription(configuration, trigger);
    if (_canShowDescription) {
      String _description = this.extensions.getDescription(trigger);
      builder.append(_description);
      builder.newLineIfNotEmpty();
    }
    builder.append("DROP TRIGGER ");
    String _ensuredName = this.extensions.getEnsuredName(configuration, trigger);
    builder.append(_ensuredName);
    builder.append(" ON ");
    String _qualifiedName = this.extensions.getQualifiedName(configuration, view);
    builder.append(_qualifiedName);
    builder.newLineIfNotEmpty();
    return builder.toString();
  }
  
  public String generateCreateTrigger(final ForwardConfiguration configuration, final Trigger trigger) {
    String _definition = trigger.getDefinition();
    String triggerName = this.extensions.getEnsuredName(configuration, trigger);
    // A missing definition becomes empty, so the result then holds only the description line, if
    // there is one.
    if (_definition == null) {
      _definition = "";
    }
    // 정의 안의 트리거 이름 플레이스홀더를 실제 이름으로 치환
    _definition = _definition.replace("${triggerName}", triggerName);
    // Three spellings of the placeholder are accepted. For example, a definition containing CREATE
    // TRIGGER ${trigger_name}, with the ensured name audit_trg, becomes CREATE TRIGGER audit_trg.
    _definition = _definition.replace("${triggername}", triggerName);
    _definition = _definition.replace("${trigger_name}", triggerName);
    StringConcatenation builder = new StringConcatenation();
    // The description is appended after substitution, so placeholders inside it are left as
    // written.
    boolean _canShowDescription = this.extensions.canShowDescription(configuration, trigger);
    if (_canShowDescription) {
      String _description = this.extensions.getDescription(trigger);
      builder.append(_description);
      builder.newLineIfNotEmpty();
    }
    builder.append(_definition);
    builder.newLineIfNotEmpty();
    return builder.toString();
  }
}
