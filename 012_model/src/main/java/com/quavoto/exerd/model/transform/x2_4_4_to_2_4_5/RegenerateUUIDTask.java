/*
 * Gives every diagram in each business area a new Diagram-prefixed UUID and records all of them,
 * across areas, in the root's openedDiagrams attribute. It then rebuilds the document's source id
 * map after the UUIDs have changed.
 */
package com.quavoto.exerd.model.transform.x2_4_4_to_2_4_5;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.util.ExerdUtil2;
import com.quavoto.exerd.model.transform.AbstractTransformTask;
import com.quavoto.exerd.model.transform.internal.XDocument;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.jdom.Element;

public class RegenerateUUIDTask extends AbstractTransformTask {

  @Override
  protected void doTransform(IProgressMonitor monitor) throws Exception {
    Element eDocument =  getDocument().getRootXElement().getElement();

    @SuppressWarnings("unchecked")
    List<Element> children = eDocument.getChildren("businessAreas");
    String diagramUUIDs = "";
    for (Object object : children) {
      Element eBusinessArea = (Element)object;
      // The diagram list is copied so that the loop works over a fixed snapshot of the area's
      // diagrams.
      List<Element> eDiagramList =  new ArrayList<Element>(eBusinessArea.getChildren("diagrams"));
      
      for (int index = 0; index < eDiagramList.size(); index++) {
       Element eDiagram = eDiagramList.get(index);
       // separate from diagrams collected so far, including those of earlier business areas
       if(diagramUUIDs.length() > 0){
         diagramUUIDs += " ";
       }
       // The UUID is the short class name of Diagram followed by a freshly generated EMF UUID.
       String diagramUUID = new StringBuilder().append(ExerdUtil2.getShortEClassName(ExerdPackage.eINSTANCE.getDiagram())).append(EcoreUtil.generateUUID()).toString();
       eDiagram.setAttribute("UUID", diagramUUID);
       if(diagramUUID != null){
         diagramUUIDs += diagramUUID;
       }
     }
    }
    // The list spans all areas; for example, areas holding one and two diagrams give three UUIDs
    // separated by spaces, and no diagrams gives an empty string.
    eDocument.setAttribute("openedDiagrams", diagramUUIDs);
    
    ((XDocument)getDocument()).buildSourceIdMap();
  }

}
