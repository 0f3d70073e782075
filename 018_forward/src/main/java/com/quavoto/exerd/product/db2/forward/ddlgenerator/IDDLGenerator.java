/*
 * Contract for a generator that exposes its forward context and yields DDL either as objects or as
 * one separated string.
 */
package com.quavoto.exerd.product.db2.forward.ddlgenerator;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.product.db2.forward.model.core.ForwardContext;

import java.util.List;

public interface IDDLGenerator {
  public abstract ForwardContext getContext();

  public abstract List<DDLObject> generate();

  public abstract String generateWithSeparator();
}
