/*
 * Base for attribute handlers: subclasses implement get, may override set and report their lookup
 * name through getName. The protected _get and _set defaults return null and do nothing, and they
 * serve as the fallback when a subclass's dispatch meets an unmatched model type.
 */
package com.quavoto.exerd.xscript.context.attribute;

import com.quavoto.exerd.annotations.Attribute;

import org.eclipse.emf.ecore.EObject;

/**
 * XSLR 또는 다른 스크립트로 접근 가능한 속성 핸들러의 부모 클래스
 */
@SuppressWarnings("all")
public abstract class AbstractAttribute {
  /**
   * 속성을 위한 값을 읽어들입니다.
   */
  public abstract Object get(final EObject model);
  
  /**
   * 속성 핸들러의 이름을 가져옵니다.
   */
  public String getName() {
    // The name comes from the @Attribute value when present. Otherwise it is the lowercased simple
    // class name, so an unannotated FooAttr maps to fooattr.
    final Attribute annotation = this.getClass().getAnnotation(Attribute.class);
    boolean _equals = (annotation == null);
    if (_equals) {
      return this.getClass().getSimpleName().toLowerCase();
    } else {
      return annotation.value();
    }
  }
  
  protected void _set(final EObject model, final Object value) {
  }
  
  protected Object _get(final EObject model) {
    return null;
  }
  
  protected String toNullSafeString(final Object o) {
    String _xifexpression = null;
    boolean _tripleEquals = (o == null);
    if (_tripleEquals) {
      _xifexpression = "";
    } else {
      _xifexpression = o.toString();
    }
    return _xifexpression;
  }
  
  public void set(final EObject model, final Object value) {
  }
}
