/*
 * Transform bound to one product id, exposing its name, description, parent transform id, its task
 * list, and the source and output .ecore files as paths and URLs.
 */
package com.quavoto.exerd.model.transform;

import java.net.URL;
import java.util.ArrayList;

public interface IPhysicalTransform {
  public String getDescription();

  public String getName();

  public String getParentTransformId();

  public String getProductId();

  public ArrayList<ITransformTask> getTransformTasks();

  public String getSourceEcoreFileFullPath();

  public String getOutputEcoreFileFullPath();

  public URL getOutputEcoreFileURL();

  public URL getSourceEcoreFileURL();
}
