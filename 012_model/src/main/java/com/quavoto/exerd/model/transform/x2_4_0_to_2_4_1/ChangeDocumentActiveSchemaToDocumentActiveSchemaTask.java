/*
 * Makes sure the root's activeSchema attribute names an existing schema: it is kept if valid,
 * repointed to the first schema, or removed when no schema exists.
 */
package com.quavoto.exerd.model.transform.x2_4_0_to_2_4_1;

import com.quavoto.exerd.model.transform.AbstractTransformTask;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.jdom.Element;
import org.jdom.xpath.XPath;

public class ChangeDocumentActiveSchemaToDocumentActiveSchemaTask extends AbstractTransformTask {

  @Override
  protected void doTransform(IProgressMonitor monitor) throws Exception {
    @SuppressWarnings("unchecked")
    Element eDocument =  getDocument().getRootXElement().getElement();
    List<Element> eSchemaList = XPath.selectNodes(eDocument, "databaseModel/schema");
    List<String> schemaUUIDList = new ArrayList<String>();
    for (Element eSchema : eSchemaList) {
      schemaUUIDList.add(eSchema.getAttributeValue("UUID"));
    }
    // A missing attribute or an unknown UUID fails this test; for example, with schemas S1 and S2
    // and activeSchema "S9", activeSchema becomes "S1".
    if(!schemaUUIDList.contains(eDocument.getAttributeValue("activeSchema")) ) {
      // With no schemas there is nothing to point at, so the attribute is dropped instead.
      if(eSchemaList.isEmpty()) {
        eDocument.removeAttribute("activeSchema");
      }
      else {
        Element eSchema = eSchemaList.get(0);
        eDocument.setAttribute("activeSchema", eSchema.getAttributeValue("UUID"));
      }
    }
  }
}
