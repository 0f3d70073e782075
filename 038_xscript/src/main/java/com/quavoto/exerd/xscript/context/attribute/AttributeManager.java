/*
 * Keeps a registry of attribute handlers keyed by name and routes get and set calls on a model to
 * the matching handler. The constructor gives an AttributeScanner a callback that calls register,
 * so handlers enter the registry only through that scanner, which load() starts. Until then get
 * throws, while set and isSupported return false for every name.
 */
package com.quavoto.exerd.xscript.context.attribute;

import com.quavoto.exerd.library.java.KoreanMessageFormat;
import com.quavoto.exerd.xscript.engine.XScriptEngine;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.xtext.xbase.lib.Procedures;

/**
 * 속성 핸들러들을 관리합니다.
 */
@SuppressWarnings("all")
public class AttributeManager {
  /**
   * 이 매니저를 사용하는 스크립트 엔진
   */
  private XScriptEngine engine;
  
  /**
   * Each handler is keyed by its getName(), and a second handler with the same name replaces the
   * first.
   */
  private Map<String, AbstractAttribute> attributes = new HashMap<String, AbstractAttribute>();
  
  private AttributeScanner initializer;
  
  public AttributeManager(final XScriptEngine engine) {
    this.engine = engine;
    AttributeScanner _attributeScanner = new AttributeScanner();
    this.initializer = _attributeScanner;
    final Procedures.Procedure1<Class<? extends AbstractAttribute>> _function = new Procedures.Procedure1<Class<? extends AbstractAttribute>>() {
      @Override
      public void apply(final Class<? extends AbstractAttribute> type) {
        AttributeManager.this.register(type);
      }
    };
    this.initializer.setHandler(_function);
  }
  
  /**
   * 지정한 모델에 해당하는 속성값을 반환합니다.
   */
  public Object get(final EObject model, final String attributeName) {
    AbstractAttribute handler = this.attributes.get(attributeName);
    if ((handler != null)) {
      return handler.get(model);
    }
    // An unknown name is an error when reading, whereas set reports it by returning false.
    String _format = KoreanMessageFormat.format(Messages.AttributeManager__0_은_지원되지_않는_속성입니다_, attributeName);
    throw new IllegalArgumentException(_format);
  }
  
  /**
   * 지정한 속성이 XSLR 속성 시스템이 지원 중인 속성인지 검사합니다.
   */
  public boolean isSupported(final String attrName) {
    return this.attributes.containsKey(attrName);
  }
  
  /**
   * 기본 핸들러를 읽어들입니다.
   */
  public void load() {
    this.initializer.scan();
  }
  
  /**
   * 핸들러를 등록합니다.
   */
  void register(final Class<? extends AbstractAttribute> handlerClass) {
    // Handlers come from the engine's Guice injector so their own injected members are filled. The
    // one stored instance then serves every model looked up under that name.
    AbstractAttribute _instance = (AbstractAttribute) this.engine.getInjector().getInstance(handlerClass);
    AbstractAttribute _this = _instance;
    String _name = _this.getName();
    this.attributes.put(_name, _this);
  }
  
  /**
   * Returns false only for an unknown name. For a known name it returns true after delegating,
   * whatever the handler then does with the value.
   */
  public boolean set(final EObject model, final String attributeName, final Object value) {
    AbstractAttribute handler = this.attributes.get(attributeName);
    if ((handler == null)) {
      return false;
    }
    handler.set(model, value);
    return true;
  }
}
