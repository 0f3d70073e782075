/*
 * Ensures every column group's physical properties element has a relationalIndexOption child. It
 * adds an empty one where none exists and keeps existing ones, so a second run adds nothing.
 */
package com.quavoto.exerd.product.sqlserver.transform;

import com.quavoto.exerd.model.transform.AbstractTransformTask;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.jdom.Element;
import org.jdom.xpath.XPath;

public class AddRelationalIndexOptionTask extends AbstractTransformTask {

    private static final String RELATIONAL_INDEX_OPTION = "relationalIndexOption";

    protected void doTransform(IProgressMonitor monitor) throws Exception {
        Element eDocument = getDocument().getRootXElement().getElement();

        // The path is evaluated from the root element, so databaseModel must be its direct child;
        // if nothing matches, the loop does not run.
        List<Element> eIndexPropertiesList = XPath.selectNodes(eDocument, "databaseModel/schema/tables/columnGroups/physicalProperties");

        for (Element eIndexProperties : eIndexPropertiesList) {
            if (eIndexProperties.getChild(RELATIONAL_INDEX_OPTION) == null) {
                Element eRelationalIndexOption = new Element(RELATIONAL_INDEX_OPTION);
                eIndexProperties.addContent(eRelationalIndexOption);
                getDocument().adopt(eRelationalIndexOption);
            }
        }
    }
}
