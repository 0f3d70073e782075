/*
 * Adds an empty xmlIndexOption child under each table's xmlIndexes element that lacks one, looking
 * only at xmlIndexes nested in table physical properties; existing options are left untouched.
 */
package com.quavoto.exerd.product.sqlserver.transform;

import com.quavoto.exerd.model.transform.AbstractTransformTask;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.jdom.Element;
import org.jdom.xpath.XPath;

public class AddXmlIndexOptionTask extends AbstractTransformTask {

    private static final String XML_INDEX_OPTION = "xmlIndexOption";

    protected void doTransform(IProgressMonitor monitor) throws Exception {
        Element eDocument = getDocument().getRootXElement().getElement();

        List<Element> eXmlIndexesList = XPath.selectNodes(eDocument, "databaseModel/schema/tables/physicalProperties/xmlIndexes");

        for (Element eXmlIndexes : eXmlIndexesList) {
            // Only direct children are checked, so one existing xmlIndexOption is enough to skip
            // the element.
            if (eXmlIndexes.getChild(XML_INDEX_OPTION) == null) {
                Element eXmlIndexOption = new Element(XML_INDEX_OPTION);
                eXmlIndexes.addContent(eXmlIndexOption);
                getDocument().adopt(eXmlIndexOption);
            }
        }
    }

}
