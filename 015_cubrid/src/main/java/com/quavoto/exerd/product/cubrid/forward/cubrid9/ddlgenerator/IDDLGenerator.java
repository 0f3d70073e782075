/*
 * Contract for a CUBRID DDL generator: it exposes its ForwardContext and returns generated DDL
 * both as a DDLObject list and as one String.
 */
package com.quavoto.exerd.product.cubrid.forward.cubrid9.ddlgenerator;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.product.cubrid.model.forward.core.ForwardContext;

import java.util.List;

public interface IDDLGenerator {
  public abstract ForwardContext getContext();
  
  public abstract List<DDLObject> generate();
  
  public abstract String generateWithSeparator();
}
