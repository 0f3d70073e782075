package com.quavoto.exerd.product.postgresql.transform;

import com.quavoto.exerd.model.transform.AbstractTransformTask;

import org.eclipse.core.runtime.IProgressMonitor;
import org.jdom.Element;
import org.jdom.xpath.XPath;

public class RemoveSchemaPhysicalPropertiesAuthorizationAttributeTask extends AbstractTransformTask {
  @Override
  protected void doTransform(IProgressMonitor monitor) throws Exception {
    // Every match anywhere in the document loses the attribute; when nothing matches, the
    // document is unchanged.
    for (Object node : XPath.selectNodes(getDocument().getRootXElement().getElement(),
        "//schema/physicalProperties")) {
      Element ePhysicalProperties = (Element) node;
      ePhysicalProperties.removeAttribute("authorization");
    }
  }
}
