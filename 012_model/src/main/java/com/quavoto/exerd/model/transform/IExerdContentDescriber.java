/*
 * Contract for inspecting a target's content, read through the given stream provider, and
 * reporting it as an IExerdContentDescription. INSTANCE is a shared default implementation.
 */
package com.quavoto.exerd.model.transform;

import com.quavoto.exerd.library.java.IContentStreamProvider;
import com.quavoto.exerd.model.transform.internal.ExerdContentDescriber;

public interface IExerdContentDescriber {

  public static IExerdContentDescriber INSTANCE = new ExerdContentDescriber();

  public IExerdContentDescription describe(Object target,
      final IContentStreamProvider streamProvider);
}
