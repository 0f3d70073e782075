package com.quavoto.exerd.product.sqlserver.transform;

import com.quavoto.exerd.model.transform.AbstractTransformTask;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.jdom.Element;
import org.jdom.xpath.XPath;

/**
 * XML Index Option 의 Fill Factor 값이 0 으로 설정된 경우, 이를 설정값이 아닌 것으로 취급한다.
 * 이에, 기본 값 0 일 경우, 해당 Attribute를 Remove 한다.
 */
public class ModifyXmlIndexOptionFillFactorPatch extends AbstractTransformTask {
	
	private static final String FILL_FACTOR = "fillFactor";

    @Override
    protected void doTransform(IProgressMonitor monitor) throws Exception {
        Element eDocument = getDocument().getRootXElement().getElement();

        // Only xmlIndexOption elements already present under xmlIndexes are visited.
        List<Element> eXmlIndexOptionList = XPath.selectNodes(eDocument, "databaseModel/schema/tables/physicalProperties/xmlIndexes/xmlIndexOption");

        for (Element eXmlIndexOption : eXmlIndexOptionList) {
            String fillFactor = eXmlIndexOption.getAttributeValue(FILL_FACTOR);
            // The match is on the exact string "0"; any other spelling of zero stays.
            if ( fillFactor != null && fillFactor.equals("0")) {
            	eXmlIndexOption.removeAttribute(FILL_FACTOR);
            }
        }
    }
}
