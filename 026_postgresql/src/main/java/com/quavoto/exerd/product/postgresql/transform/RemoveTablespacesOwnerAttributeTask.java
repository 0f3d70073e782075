/*
 * Removes the owner attribute from every tablespaces element in the model's tablespace groups;
 * elements without it stay unchanged.
 */
package com.quavoto.exerd.product.postgresql.transform;

import com.quavoto.exerd.model.transform.AbstractTransformTask;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.jdom.Element;
import org.jdom.xpath.XPath;

public class RemoveTablespacesOwnerAttributeTask extends AbstractTransformTask {
  @Override
  protected void doTransform(IProgressMonitor monitor) throws Exception {
    Element eDocument = getDocument().getRootXElement().getElement();
    // Relative to the root element, so only the top-level physicalProperties block is searched.
    List<Element> eTablespacesList = XPath.selectNodes(eDocument,
        "databaseModel/physicalProperties/tablespaceGroup/tablespaces");
    for (Element eTablespaces : eTablespacesList) {
      eTablespaces.removeAttribute("owner");
    }
  }
}
