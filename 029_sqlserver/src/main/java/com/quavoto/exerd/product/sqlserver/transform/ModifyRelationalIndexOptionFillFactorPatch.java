package com.quavoto.exerd.product.sqlserver.transform;

import com.quavoto.exerd.model.transform.AbstractTransformTask;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.jdom.Element;
import org.jdom.xpath.XPath;

/**
 * Relational Index Option 의 Fill Factor 값이 0 으로 설정된 경우, 이를 설정값이 아닌 것으로 취급한다.
 * 이에, 기본 값 0 일 경우, 해당 Attribute를 Remove 한다.
 */
public class ModifyRelationalIndexOptionFillFactorPatch extends AbstractTransformTask {
	
	private static final String FILL_FACTOR = "fillFactor";

    @Override
    protected void doTransform(IProgressMonitor monitor) throws Exception {
        Element eDocument = getDocument().getRootXElement().getElement();

        // This runs only on relationalIndexOption elements that already exist in the document.
        List<Element> eRelationalIndexOptionList = XPath.selectNodes(eDocument, "databaseModel/schema/tables/columnGroups/physicalProperties/relationalIndexOption");

        for (Element eRelationalIndexOption : eRelationalIndexOptionList) {
            String fillFactor = eRelationalIndexOption.getAttributeValue(FILL_FACTOR);
            // Only the exact text "0" is removed; "00" or " 0" is kept. A missing attribute means
            // the value is not set.
            if ( fillFactor != null && fillFactor.equals("0")) {
            	eRelationalIndexOption.removeAttribute(FILL_FACTOR);
            }
        }
    }
}
