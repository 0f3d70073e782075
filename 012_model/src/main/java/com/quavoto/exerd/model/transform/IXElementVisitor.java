package com.quavoto.exerd.model.transform;

/**
 * 이 인터페이스를 구현하는 클래스는, 하위 노들들을 하나씩 방문해 나가면서 수행해야할 벙생을 실행한다.
 */
public interface IXElementVisitor {

  /**
   * visit하는 element에 대해, 수행해야할 작업과 계속 visitor를 가지고 순회를 계속할것인지를 결정한다.
   */
  public boolean visit(IXElement element);
}
