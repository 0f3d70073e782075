/*
 * Failure reason tied to one ReferenceInfo, with its description built from that info; it never
 * offers an automatic fix.
 */
package com.quavoto.exerd.diff.merge.model;

import java.text.MessageFormat;

@SuppressWarnings("all")
public class BrokenReference extends FailReason {
  private ReferenceInfo referenceInfo;
  
  public BrokenReference(final int operation, final ReferenceInfo referenceInfo) {
    super(operation);
    this.referenceInfo = referenceInfo;
    String _format = MessageFormat.format(Messages.BrokenReference__0_이_문서에_포함되어_있지_않아_밀_수_없습니다, referenceInfo);
    this.setDescription(_format);
  }
  
  @Override
  public boolean equals(final Object obj) {
    if ((obj instanceof BrokenReference)) {
      // Two instances are equal only when they hold the very same ReferenceInfo object, not merely
      // equal ones.
      if (((BrokenReference)obj).referenceInfo == this.referenceInfo) {
        return true;
      }
      return false;
    } else {
      return super.equals(obj);
    }
  }
  
  public ReferenceInfo getReferenceInfo() {
    return this.referenceInfo;
  }
  
  public int hashCode() {
    final int _result = this.getClass().hashCode();
    // Class hash plus the info's hash keeps objects that equals matches in one bucket; a null
    // referenceInfo would throw here.
    return _result + this.referenceInfo.hashCode();
  }
  
  public boolean canFixAutomatically(final MergingContext ctx) {
    return false;
  }
  
  public void fixAutomatically(final MergingContext ctx) {
  }
}
