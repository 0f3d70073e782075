/*
 * Base failure reason holding an integer operation code and a text description, which subclasses
 * set after construction.
 */
package com.quavoto.exerd.diff.merge.model;

@SuppressWarnings("all")
public class FailReason {
  private String description;
  
  private int operation;
  
  public FailReason(final int operation) {
    this.operation = operation;
  }
  
  public String getDescription() {
    return this.description;
  }
  
  public int getOperation() {
    return this.operation;
  }
  
  public void setDescription(final String description) {
    this.description = description;
  }
  
  public void setOperation(final int operation) {
    this.operation = operation;
  }
  
  /**
   * Defaults to no automatic fix; fixAutomatically is correspondingly empty.
   */
  public boolean canFixAutomatically(final MergingContext ctx) {
    return false;
  }
  
  public void fixAutomatically(final MergingContext ctx) {
  }
}
