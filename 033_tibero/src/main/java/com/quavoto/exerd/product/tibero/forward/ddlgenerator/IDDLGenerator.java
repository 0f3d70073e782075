package com.quavoto.exerd.product.tibero.forward.ddlgenerator;

import com.quavoto.exerd.forward.DDLObject;
import com.quavoto.exerd.product.tibero.forward.model.core.ForwardContext;

import java.util.List;

/**
 * Interface for DDL generators
 */
@SuppressWarnings("all")
public interface IDDLGenerator {
  /**
   * Get the forward context
   */
  public abstract ForwardContext getContext();
  
  /**
   * Generate the complete DDL
   */
  public abstract String generate();
  
  /**
   * Generate DDL objects
   */
  public abstract List<DDLObject> generateDDL();
  
  /**
   * Generate DDL with object separators
   */
  public abstract String generateWithSeparator();
}
