/*
 * Strategy that checks whether it can repair a failure reason, then repairs it.
 */
package com.quavoto.exerd.diff.merge.model;

@SuppressWarnings("all")
public interface IAutoFixer {
  public abstract boolean canFix(final FailReason r, final MergingContext ctx);
  
  public abstract boolean fix(final FailReason r, final MergingContext ctx);
}
