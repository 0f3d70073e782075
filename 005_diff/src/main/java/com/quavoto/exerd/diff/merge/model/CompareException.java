/*
 * Unchecked exception for comparison failures, so callers are not forced to declare or catch it.
 */
package com.quavoto.exerd.diff.merge.model;

@SuppressWarnings("all")
public class CompareException extends RuntimeException {
  private static final long serialVersionUID = -7316112973574907755L;
  
  public CompareException() {
    super();
  }
  
  public CompareException(final String message) {
    super(message);
  }
}
