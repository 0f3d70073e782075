/*
 * Adds to the active business area every schema table that no business area references yet. It
 * first collects the table UUIDs from all areas' space-separated tables attributes while finding
 * the active area. It then appends the unreferenced tables to the active area's list and rebuilds
 * the document's reference map.
 */
package com.quavoto.exerd.model.transform.x2_4_4_to_2_4_5;

import com.quavoto.exerd.model.transform.AbstractTransformTask;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import org.eclipse.core.runtime.IProgressMonitor;
import org.jdom.Element;
import org.jdom.xpath.XPath;

public class ResolveMissingTableInBusinessAreaTask extends AbstractTransformTask {

  @Override
  protected void doTransform(IProgressMonitor monitor) throws Exception {
    Element eDocument = getDocument().getRootXElement().getElement();
    String activeBusinessAreaUuid = eDocument.getAttributeValue("activeBusinessArea");
    Element eActiveBusinessArea = null;
    
    // A set is used so that a table listed by several areas is counted only once.
    Set<String> containsTableUuidList = new HashSet<String>();    
    for (Object oBusinessArea: eDocument.getChildren("businessAreas")) {
      Element eBusinessArea = (Element) oBusinessArea;
      // The active area is found in the same pass that gathers the references; the code later
      // requires that a match exists.
      if(activeBusinessAreaUuid.equals(eBusinessArea.getAttributeValue("UUID"))) {
        eActiveBusinessArea = eBusinessArea;
      }
      StringTokenizer tokenizer = null;
      String aTables = eBusinessArea.getAttributeValue("tables");
      // An area without a tables attribute adds nothing to the set.
      if(aTables == null) {
        continue;
      }
      tokenizer = new StringTokenizer(aTables, " ");
      while(tokenizer.hasMoreTokens()) {
        containsTableUuidList.add(tokenizer.nextToken());
      }
    }
    
    String tablesUuids = eActiveBusinessArea.getAttributeValue("tables");
    
    // A blank list is normalized to empty so that the first appended UUID gets no leading space.
    if(tablesUuids == null || tablesUuids.trim().length() == 0) {
      tablesUuids = "";
    }
 
    List<Element> eSchemaList = XPath.selectNodes(eDocument, "databaseModel/schema");
    for (Element eSchema : eSchemaList) {
      List<Element> eTablesList =  (List<Element>)eSchema.getChildren("tables");
      for (Element eTables : eTablesList) {
        // For example, if area A lists t1, area B lists t2, and the schemas hold t1, t2 and t3,
        // only t3 is appended to the active area.
        if(containsTableUuidList.contains(eTables.getAttributeValue("UUID"))) {
          continue;
        }
        if(tablesUuids.length() > 0) {
          tablesUuids += " ";
        }
        tablesUuids += eTables.getAttributeValue("UUID");
      }
    }
    eActiveBusinessArea.setAttribute("tables", tablesUuids);
    
    // The references are rebuilt after the tables attribute changes so that they match the new
    // list.
    getDocument().getRootXElement().buildXReferenceMap(getOutputPacks(), true);
  }

}
