/*
 * Creates one default business area under the document root and makes it the active one. All
 * existing root-level diagrams are moved into it with fresh UUIDs, and those UUIDs are listed as
 * the opened diagrams. The area then gets space-separated UUID lists of every table, view,
 * function and procedure found under databaseModel/schema. The area's UUID is built before
 * anything else because both the area element and the root's activeBusinessArea attribute use it.
 */
package com.quavoto.exerd.model.transform.x2_4_1_to_2_4_4;

import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.util.ExerdUtil2;
import com.quavoto.exerd.model.transform.AbstractTransformTask;
import com.quavoto.exerd.model.transform.IXElement;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.xpath.XPath;

public class AddBusinessAreaTask extends AbstractTransformTask {

  @Override
  protected void doTransform(IProgressMonitor monitor) throws Exception {
    Element eDocument = getDocument().getRootXElement().getElement();
    
    // The UUID is the short class name of BusinessArea followed by a freshly generated EMF UUID.
    String businessAreaUuid = new StringBuilder().append(ExerdUtil2.getShortEClassName(ExerdPackage.eINSTANCE.getBusinessArea())).append(EcoreUtil.generateUUID()).toString();
    
    Element eBusinessAreas = new Element("businessAreas");
    eBusinessAreas.setAttribute("UUID", businessAreaUuid);
    eBusinessAreas.setAttribute("logicalName", Messages.AddBusinessAreaTask_DEFAULT_AREA);
    eBusinessAreas.setAttribute("physicalName", "DEFAULT_AREA");
    
    // The area is attached to the root before adopt and toXElement so that it already sits in the
    // document tree.
    eDocument.addContent(eBusinessAreas);
    getDocument().adopt(eBusinessAreas);
    
    IXElement xBusinessAreas = toXElement(eBusinessAreas);
    
    eDocument.setAttribute("activeBusinessArea", businessAreaUuid);
    
    // Diagrams must move before the area is used elsewhere, because moveDiagrams inserts them
    // through the area's IXElement wrapper.
    moveDiagrams(eDocument, xBusinessAreas);

    refTables(eDocument, eBusinessAreas);
    
    refViews(eDocument, eBusinessAreas);
    
    refFunctions(eDocument, eBusinessAreas);
    
    refProcedures(eDocument, eBusinessAreas);
  }

  @SuppressWarnings("unchecked")
  private void moveDiagrams(Element eDocument, IXElement xBusinessAreas) {
     // The children are copied because JDOM returns a live list, and removing each diagram from
     // its parent inside the loop would otherwise shift the indexes.
     List<Element> eDiagramList =  new ArrayList<Element>(eDocument.getChildren("diagrams"));
     
     String diagramUUIDs = "";
     for (int index = 0; index < eDiagramList.size(); index++) {
      Element eDiagram = eDiagramList.get(index);
      // A space goes before every UUID except the first, so three diagrams give "A B C".
      if(index != 0){
        diagramUUIDs += " ";
      }
      String diagramUUID = new StringBuilder().append(ExerdUtil2.getShortEClassName(ExerdPackage.eINSTANCE.getBusinessArea())).append(EcoreUtil.generateUUID()).toString();
      // Each diagram receives a new UUID, replacing any value it had before.
      eDiagram.setAttribute("UUID", diagramUUID);
      if(diagramUUID != null){
        diagramUUIDs += diagramUUID;
      }
      
      IXElement xDiagram = toXElement(eDiagram);
      // Removing the diagram from the root first allows it to be inserted as a diagrams child of
      // the new area.
      xDiagram.removeFromParent();
      xBusinessAreas.insertElementAs(getOutputPacks(), "diagrams", eDiagram);
    }
     
    // With no diagrams, openedDiagrams is set to an empty string.
    eDocument.setAttribute("openedDiagrams", diagramUUIDs);
  }

  /**
   * Collects table UUIDs across all schemas in document order; for example, schema S1 with t1 and
   * S2 with t2 gives "t1 t2".
   */
  private void refTables(Element eDocument, Element eBusinessAreas) throws JDOMException {
    List<Element> eSchemaList = XPath.selectNodes(eDocument, "databaseModel/schema");

    String tablesUUIDs = "";
    boolean needSeparator = false;
    for (Element eSchema : eSchemaList) {
      @SuppressWarnings("unchecked")
      List<Element> eTablesList =  eSchema.getChildren("tables");
      for (Element eTables : eTablesList) {
        // needSeparator carries over between schemas, so the list stays a single string separated
        // by spaces.
        if(needSeparator){
          tablesUUIDs += " ";
        }
        tablesUUIDs += eTables.getAttributeValue("UUID");
        needSeparator = true;
      }
    }
    eBusinessAreas.setAttribute("tables", tablesUUIDs);
  }
  
  /**
   * Builds the same kind of list for views.
   */
  private void refViews(Element eDocument, Element eBusinessAreas) throws JDOMException {
    List<Element> eSchemaList = XPath.selectNodes(eDocument, "databaseModel/schema");

    String viewsUUIDs = "";
    boolean needSeparator = false;
    for (Element eSchema : eSchemaList) {
      @SuppressWarnings("unchecked")
      List<Element> eViewsList =  eSchema.getChildren("views");
      for (Element eViews : eViewsList) {
        if(needSeparator){
          viewsUUIDs += " ";
        }
        viewsUUIDs += eViews.getAttributeValue("UUID");
        needSeparator = true;
      }
    }
    eBusinessAreas.setAttribute("views", viewsUUIDs);
  }
  
  /**
   * Builds the same kind of list for functions.
   */
  private void refFunctions(Element eDocument, Element eBusinessAreas) throws JDOMException {
    List<Element> eSchemaList = XPath.selectNodes(eDocument, "databaseModel/schema");

    String functionsUUIDs = "";
    boolean needSeparator = false;
    for (Element eSchema : eSchemaList) {
      @SuppressWarnings("unchecked")
      List<Element> eFunctionsList =  eSchema.getChildren("functions");
      for (Element eFunctions : eFunctionsList) {
        if(needSeparator){
          functionsUUIDs += " ";
        }
        functionsUUIDs += eFunctions.getAttributeValue("UUID");
        needSeparator = true;
      }
    }
    eBusinessAreas.setAttribute("functions", functionsUUIDs);
  }
  
  /**
   * Builds the same kind of list for procedures.
   */
  private void refProcedures(Element eDocument, Element eBusinessAreas) throws JDOMException {
    List<Element> eSchemaList = XPath.selectNodes(eDocument, "databaseModel/schema");

    String proceduresUUIDs = "";
    boolean needSeparator = false;
    for (Element eSchema : eSchemaList) {
      @SuppressWarnings("unchecked")
      List<Element> eProceduresList =  eSchema.getChildren("procedures");
      for (Element eProcedures : eProceduresList) {
        if(needSeparator){
          proceduresUUIDs += " ";
        }
        proceduresUUIDs += eProcedures.getAttributeValue("UUID");
        needSeparator = true;
      }
    }
    eBusinessAreas.setAttribute("procedures", proceduresUUIDs);
  }

}
