/*
 * Failure reason recording a suspected parent identity and its child; the description is the
 * Messages template filled with the suspected parent as its only argument.
 */
package com.quavoto.exerd.diff.merge.model;

import com.quavoto.exerd.library.ecore.identity.EIdentity;

import java.text.MessageFormat;

@SuppressWarnings("all")
public class BrokenParent extends FailReason {
  private EIdentity suspectedParent;
  
  private EIdentity child;
  
  public EIdentity getChild() {
    return this.child;
  }
  
  public BrokenParent(final int operation, final EIdentity suspectedParent, final EIdentity child) {
    super(operation);
    this.suspectedParent = suspectedParent;
    this.child = child;
    // Only the parent, not the child, goes into the message, and setSuspectedParent later does not
    // refresh this description.
    String _format = MessageFormat.format(Messages.BrokenParent_부모__0_이_문서에_포함되어_있지_않아_밀_수_없습니다, suspectedParent);
    this.setDescription(_format);
  }
  
  public EIdentity getSuspectedParent() {
    return this.suspectedParent;
  }
  
  public void setSuspectedParent(final EIdentity suspectedParent) {
    this.suspectedParent = suspectedParent;
  }
}
