/*
 * Renames the generatedPhysicalName and generatedLogicalName attributes to derivedPhysicalName and
 * derivedLogicalName on every name owner found from the document root. Each attribute is checked
 * on its own, so an element carrying only one of them gets only that one renamed.
 */
package com.quavoto.exerd.model.transform.x1_4_to_1_6;

import com.quavoto.exerd.model.transform.EPacks;
import com.quavoto.exerd.model.transform.ITransformTask;
import com.quavoto.exerd.model.transform.IXDocument;
import com.quavoto.exerd.model.transform.IXElement;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EClassifier;
import org.jdom.Attribute;

public class GeneratedNameToDerivedName implements ITransformTask {

  public void transform(IXDocument document, EPacks sourcePacks, EPacks outputPacks, IProgressMonitor monitor) {
    EClassifier nameOwnerType = sourcePacks.getType("e", "NameOwner");
    List<IXElement> nameOwners = document.getRootXElement().findChildren(sourcePacks, nameOwnerType, true);
    for (IXElement each : nameOwners) {
      Attribute attribute = each.getElement().getAttribute("generatedPhysicalName");
      if (attribute != null) {
        // Attribute.setName renames in place, so the attribute keeps its value.
        attribute.setName("derivedPhysicalName");
      }
      Attribute attribute2 = each.getElement().getAttribute("generatedLogicalName");
      if (attribute2 != null) {
        attribute2.setName("derivedLogicalName");
      }
    }
  }
}
