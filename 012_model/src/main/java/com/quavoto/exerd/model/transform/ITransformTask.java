/*
 * One transform step, run against a document with its source and output package sets and a
 * progress monitor.
 */
package com.quavoto.exerd.model.transform;

import org.eclipse.core.runtime.IProgressMonitor;

public interface ITransformTask {
  public void transform(final IXDocument document, final EPacks sourcePacks,
      final EPacks outputPacks, final IProgressMonitor monitor);
}
