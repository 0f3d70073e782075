/*
 * Transform tied to an applicable version range, with its own tasks, its source and output .ecore
 * locations, and a per-product IPhysicalTransform lookup. gatherTask picks tasks for a given
 * content description. TransformConfiguration reads the upper bound of each version range to
 * derive the model version.
 */
package com.quavoto.exerd.model.transform;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EPackage;
import org.eclipse.osgi.service.resolver.VersionRange;

public interface IRootTransform {
  public List<ITransformTask> gatherTask(IExerdContentDescription contentDesc);

  public VersionRange getApplyVersionRange();

  public String getDescription();

  public String getId();

  public String getName();

  @Deprecated
  public EPackage getOutputEcorePacakge();

  public IPhysicalTransform getPhysicalTransformFor(String productId);

  public String getSourceEcoreFileFullPath();

  public String getOutputEcoreFileFullPath();

  public URL getOutputEcoreFileURL();

  public URL getSourceEcoreFileURL();

  @Deprecated
  public EPackage getSourceEcorePacakge();

  public ArrayList<ITransformTask> getTransformTasks();
}
