/*
 * Gives each column's physical properties element an empty xmlDataTypeDetail child when it lacks
 * one, across every table of every schema. Elements that already hold such a child are skipped, so
 * a second run changes nothing.
 */
package com.quavoto.exerd.product.sqlserver.transform;

import com.quavoto.exerd.model.transform.AbstractTransformTask;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.jdom.Element;
import org.jdom.xpath.XPath;

public class AddXmlDataTypeDetailTask extends AbstractTransformTask {

    private static final String XML_DATA_TYPE_DETAIL = "xmlDataTypeDetail";

    protected void doTransform(IProgressMonitor monitor) throws Exception {
        Element eDocument = getDocument().getRootXElement().getElement();

        List<Element> eColumnPropertiesList = XPath.selectNodes(eDocument, "databaseModel/schema/tables/columns/physicalProperties");

        for (Element eColumnProperties : eColumnPropertiesList) {
            if (eColumnProperties.getChild(XML_DATA_TYPE_DETAIL) == null) {
                Element eXmlDataTypeDetail = new Element(XML_DATA_TYPE_DETAIL);
                eColumnProperties.addContent(eXmlDataTypeDetail);
                // The new child is attached to its parent first and only then passed to the
                // document's adopt.
                getDocument().adopt(eXmlDataTypeDetail);
            }
        }
    }
}
