/*
 * Renames the root element's product attribute to productId and keeps its value.
 */
package com.quavoto.exerd.model.transform.x2_4_6_to_2_4_7;

import com.quavoto.exerd.model.transform.AbstractTransformTask;

import org.eclipse.core.runtime.IProgressMonitor;
import org.jdom.Element;

public class ChangeProductToProductIdTask extends AbstractTransformTask {
    @Override
    protected void doTransform(IProgressMonitor monitor)
            throws Exception {
        Element eDocument = getDocument().getRootXElement().getElement();
        String productId = eDocument.getAttributeValue("product");
        // The value is read first because removing the attribute discards it.
        eDocument.removeAttribute("product");
        eDocument.setAttribute("productId", productId);
    }
}
