/*
 * Strips the childColumn reference from column-reference elements so that documents being upgraded
 * lose that reference.
 */
package com.quavoto.exerd.model.transform.x1_4_to_1_6;

import com.quavoto.exerd.model.transform.EPacks;
import com.quavoto.exerd.model.transform.ITransformTask;
import com.quavoto.exerd.model.transform.IXDocument;
import com.quavoto.exerd.model.transform.IXElement;
import com.quavoto.exerd.model.transform.IXReference;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.EClassifier;

public class RemoveChildColumnTask implements ITransformTask {

  public void transform(IXDocument document, EPacks sourcePacks,
      EPacks outputPacks, IProgressMonitor monitor) {
    // The type is looked up in the source packs because the document still follows the older model
    // while it is transformed.
    EClassifier colRefType = sourcePacks.getType("e", "ColumnReference");
    List<IXElement> colRefNodes = document.getRootXElement().findChildren(
        sourcePacks, colRefType, true);

    for (IXElement each : colRefNodes) {
      IXReference xReference = each.getXReference(sourcePacks, "childColumn");
      // A column reference without a childColumn entry is left unchanged.
      if (xReference != null) {
        xReference.remove();
      }
    }
  }

}
