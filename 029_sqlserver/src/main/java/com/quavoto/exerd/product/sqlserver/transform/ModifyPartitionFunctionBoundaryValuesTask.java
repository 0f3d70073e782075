/*
 * Migrates partition function boundary data by renaming each boundaryValues element to boundaries
 * and copying its text content into a value attribute; the text itself stays in the element. Only
 * elements reached through the root's databaseModel physical properties are visited.
 */
package com.quavoto.exerd.product.sqlserver.transform;

import com.quavoto.exerd.model.transform.AbstractTransformTask;

import java.io.IOException;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.jdom.Element;
import org.jdom.Text;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;
import org.jdom.xpath.XPath;

public class ModifyPartitionFunctionBoundaryValuesTask extends AbstractTransformTask {

    @Override
    protected void doTransform(IProgressMonitor monitor) throws Exception {
        Element eDocument = getDocument().getRootXElement().getElement();

        List<Element> eBoundaryValuesList = XPath.selectNodes(eDocument,
                "databaseModel/physicalProperties/partitionFunctions/boundaryValues");

        for (Element eBoundaryValues : eBoundaryValuesList) {
            eBoundaryValues.setName("boundaries");
            // getText returns only the text held directly by this element, so any text inside
            // nested child elements is not included in the copied value.
            String value = eBoundaryValues.getText();
            if (value != null) {
                eBoundaryValues.setAttribute("value", value);
            }
        }
    }

    public static void main(String[] args) throws IOException {
        Element e = new Element("test");
        e.addContent(new Text("fuck"));
        e.setAttribute("value", null);

        Element child = new Element("child");
        child.setText("kkkk");
        e.addContent(child);

        System.out.println(e.getText());

        XMLOutputter outputter = new XMLOutputter(Format.getPrettyFormat());
        outputter.output(e, System.out);
    }

}
