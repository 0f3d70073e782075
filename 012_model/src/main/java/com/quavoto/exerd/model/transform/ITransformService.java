/*
 * Service contract for producing transformed content from a target through a stream provider and
 * progress monitor. It also answers whether an old and new version pair is a transform target, and
 * collects the root transforms for a content description. INSTANCE is the shared implementation.
 */
package com.quavoto.exerd.model.transform;

import com.quavoto.exerd.library.java.IContentStreamProvider;
import com.quavoto.exerd.model.transform.internal.TransformService;

import java.io.InputStream;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.osgi.framework.Version;

public interface ITransformService {
  /**
   * Extension point under which root transforms are declared. TransformConfiguration also matches
   * it against plugin.xml when no platform is running.
   */
  public static final String EXTENSION_POINT_ID = "com.quavoto.exerd.model.transform";
  public static ITransformService INSTANCE = new TransformService();

  public InputStream getTransformedContents(Object target, IContentStreamProvider streamProvider,
      IProgressMonitor monitor) throws Exception;

  public boolean isTransformTarget(final Version oldVersion, final Version newVersion);

  public List<IRootTransform> gatherRootTransforms(final IExerdContentDescription description);
}
