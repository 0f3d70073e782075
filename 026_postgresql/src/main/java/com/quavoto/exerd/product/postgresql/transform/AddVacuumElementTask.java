/*
 * Gives each table's physicalProperties element in the loaded document a tableVacuum and a
 * toastVacuum child when it lacks one, so running the task again adds nothing. Each new child gets
 * a UUID attribute, is attached to its properties element, and is then passed to the document's
 * adopt method.
 */
package com.quavoto.exerd.product.postgresql.transform;

import com.quavoto.exerd.model.exerd.util.ExerdUtil2;
import com.quavoto.exerd.model.transform.AbstractTransformTask;
import com.quavoto.exerd.product.postgresql.model.PostgreSQLPackage;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.jdom.Element;
import org.jdom.xpath.XPath;

public class AddVacuumElementTask extends AbstractTransformTask {
  @Override
  protected void doTransform(IProgressMonitor monitor) throws Exception {
    Element eDocument = getDocument().getRootXElement().getElement();
    // The path is relative to the root element and has no wildcard, so only tables directly under
    // databaseModel/schema are visited.
    List<Element> eTablePropertiesList = XPath.selectNodes(eDocument,
        "databaseModel/schema/tables/physicalProperties");
    for (Element eTableProperties : eTablePropertiesList) {
      // UUIDs are the short EClass name followed by a generated id
      if (eTableProperties.getChild("tableVacuum") == null) {
        String tableVacuumUuid = ExerdUtil2.getShortEClassName(PostgreSQLPackage.eINSTANCE.getTableVacuum()) + EcoreUtil.generateUUID();
        Element eTableVaccum = new Element("tableVacuum");
        eTableVaccum.setAttribute("UUID", tableVacuumUuid);
        eTableProperties.addContent(eTableVaccum);
        getDocument().adopt(eTableVaccum);
      }
      // The two checks are independent, so an element that already has one vacuum child gets only
      // the missing one.
      if (eTableProperties.getChild("toastVacuum") == null) {
        String toastVacuumUuid = ExerdUtil2.getShortEClassName(PostgreSQLPackage.eINSTANCE.getToastVacuum()) + EcoreUtil.generateUUID();
        Element eToastVaccum = new Element("toastVacuum");
        eToastVaccum.setAttribute("UUID", toastVacuumUuid);
        eTableProperties.addContent(eToastVaccum);
        getDocument().adopt(eToastVaccum);
      }
    }
  }
}
