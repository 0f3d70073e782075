/*
 * Builds PostgreSQL CREATE SEQUENCE and DROP SEQUENCE IF EXISTS text for one sequence object and
 * returns each as a string. Both methods first write the description line when the configuration
 * allows it, then the keyword and the qualified name from the shared helper. The create method
 * then adds one tab-indented line for each option that is set.
 */
package com.quavoto.exerd.product.postgresql.forward.ddl;

import com.quavoto.exerd.product.postgresql.forward.ddl.extensions.DDLGeneratorExtensions;
import com.quavoto.exerd.product.postgresql.model.Sequence;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardConfiguration;

import java.math.BigDecimal;

import org.eclipse.xtend2.lib.StringConcatenation;
import org.eclipse.xtext.xbase.lib.Extension;

/**
 * DDL 시퀀스 생성기
 *
 * <p>데이터베이스 시퀀스 객체의 CREATE/DROP 구문을 생성합니다.
 *
 */
@SuppressWarnings("all")
public class DDLSequenceGenerator {
  /**
   * Helper that supplies the description check, the description text and the names; each generator
   * class makes its own instance.
   */
  @Extension
  private DDLGeneratorExtensions extensions = new DDLGeneratorExtensions();
  
  /**
   * CREATE SEQUENCE 구문 생성.
   *
   * <p>시퀀스의 이름, 증가값, 값 범위([MIN, MAX]), 시작값, 캐시 설정, 순환 여부를 정의합니다.
   *
   * @param configuration 포워드 설정
   * @param sequence 대상 시퀀스
   * @returns CREATE SEQUENCE 구문
   */
  public String generateCreateSequence(final ForwardConfiguration configuration, final Sequence sequence) {
    StringConcatenation builder = new StringConcatenation();
    // When allowed, the description goes on its own line ahead of the statement, and
    // newLineIfNotEmpty adds no break if that text is blank.
    boolean _canShowDescription = this.extensions.canShowDescription(configuration, sequence);
    if (_canShowDescription) {
      String _description = this.extensions.getDescription(sequence);
      builder.append(_description);
      builder.newLineIfNotEmpty();
    }
    builder.append("CREATE SEQUENCE ");
    String _qualifiedName = this.extensions.getQualifiedName(configuration, sequence);
    builder.append(_qualifiedName);
    builder.newLineIfNotEmpty();
    // Each option line starts with a tab. When the option is null, the tab is the line's only
    // content, and newLineIfNotEmpty drops it rather than leaving a blank line.
    builder.append("\t");
    {
      // Options come in the fixed order INCREMENT, MINVALUE, MAXVALUE, START, CACHE, CYCLE, and a
      // null value leaves its clause out so PostgreSQL uses its default.
      BigDecimal _increment = sequence.getIncrement();
      boolean _tripleNotEquals = (_increment != null);
      if (_tripleNotEquals) {
        builder.append("INCREMENT ");
        BigDecimal _increment_1 = sequence.getIncrement();
        builder.append(_increment_1, "\t");
      }
    }
    builder.newLineIfNotEmpty();
    builder.append("\t");
    {
      BigDecimal _minValue = sequence.getMinValue();
      boolean _tripleNotEquals_1 = (_minValue != null);
      if (_tripleNotEquals_1) {
        builder.append("MINVALUE ");
        BigDecimal _minValue_1 = sequence.getMinValue();
        builder.append(_minValue_1, "\t");
      }
    }
    builder.newLineIfNotEmpty();
    builder.append("\t");
    {
      BigDecimal _maxValue = sequence.getMaxValue();
      boolean _tripleNotEquals_2 = (_maxValue != null);
      if (_tripleNotEquals_2) {
        builder.append("MAXVALUE ");
        BigDecimal _maxValue_1 = sequence.getMaxValue();
        builder.append(_maxValue_1, "\t");
      }
    }
    builder.newLineIfNotEmpty();
    builder.append("\t");
    {
      BigDecimal _start = sequence.getStart();
      boolean _tripleNotEquals_3 = (_start != null);
      if (_tripleNotEquals_3) {
        builder.append("START ");
        BigDecimal _start_1 = sequence.getStart();
        builder.append(_start_1, "\t");
      }
    }
    builder.newLineIfNotEmpty();
    builder.append("\t");
    {
      BigDecimal _cache = sequence.getCache();
      boolean _tripleNotEquals_4 = (_cache != null);
      if (_tripleNotEquals_4) {
        builder.append("CACHE ");
        BigDecimal _cache_1 = sequence.getCache();
        builder.append(_cache_1, "\t");
      }
    }
    builder.newLineIfNotEmpty();
    builder.append("\t");
    {
      boolean _isCycle = sequence.isCycle();
      // A false flag writes no clause at all, not NO CYCLE.
      if (_isCycle) {
        builder.append("CYCLE");
      }
    }
    builder.newLineIfNotEmpty();
    // For example, increment 1 and start 100, with every other option null and cycle false, give
    // three lines: the CREATE SEQUENCE line, a tab plus INCREMENT 1, and a tab plus START 100,
    // with no trailing semicolon.
    return builder.toString();
  }
  
  /**
   * DROP SEQUENCE IF EXISTS 구문 생성.
   *
   * @param configuration 포워드 설정
   * @param sequence 대상 시퀀스
   * @returns DROP SEQUENCE 구문
   */
  public String generateDropSequence(final ForwardConfiguration configuration, final Sequence sequence) {
    StringConcatenation builder = new StringConcatenation();
    boolean _canShowDescription = this.extensions.canShowDescription(configuration, sequence);
    if (_canShowDescription) {
      String _description = this.extensions.getDescription(sequence);
      builder.append(_description);
      builder.newLineIfNotEmpty();
    }
    // IF EXISTS keeps the drop from failing when the sequence is absent, and the name is built the
    // same way as in the create statement.
    builder.append("DROP SEQUENCE IF EXISTS ");
    String _qualifiedName = this.extensions.getQualifiedName(configuration, sequence);
    builder.append(_qualifiedName);
    builder.newLineIfNotEmpty();
    return builder.toString();
  }
}
