/*
 * Sets default logical and physical names on the databaseModel child of the document's root
 * element, taking the logical name from the localized messages; a document without that child is
 * left unchanged.
 */
package com.quavoto.exerd.model.transform.x1_4_to_1_6;

import com.quavoto.exerd.model.transform.AbstractTransformTask;

import org.eclipse.core.runtime.IProgressMonitor;
import org.jdom.Element;

public class DatabaseModel extends AbstractTransformTask {

  protected void doTransform(IProgressMonitor monitor) throws Exception {
    Element element = getDocument().getRootXElement().getElement();
    Element eDatabaseModel = element.getChild("databaseModel");
    if (eDatabaseModel != null) {
      eDatabaseModel.setAttribute("logicalName", Messages.DatabaseModel_DATABASE);
      eDatabaseModel.setAttribute("physicalName", "NEW_DATABASE");
    }
  }
}
