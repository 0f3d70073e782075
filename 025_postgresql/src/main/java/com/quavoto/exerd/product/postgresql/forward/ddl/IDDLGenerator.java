package com.quavoto.exerd.product.postgresql.forward.ddl;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.product.postgresql.model.forward.core.ForwardContext;

import java.util.List;

/** DDLGenerator interface. */
@SuppressWarnings("all")
public interface IDDLGenerator {
  /**
   * This returns the forward context held by the implementation; the interface itself declares no
   * state.
   */
  public abstract ForwardContext getContext();
  
  /** DDLObject 를 리턴합니다. */
  public abstract List<DDLObject> generate();
  
  /** Separator 로 구분되어 하나의 스트링으로 출력합니다. */
  public abstract String generateWithSeparator();
}
