package com.quavoto.exerd.product.oracle10g.transform.x1_4_7_to_1_7_0;

import com.quavoto.exerd.model.transform.AbstractTransformTask;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.jdom.Element;
import org.jdom.xpath.XPath;

/**
 * Physical Name을 가진 Table Space의 Logical Name 을 생성하는 transfrom
 */
public class TableSpaceLogicalName extends AbstractTransformTask {
	
	/** @see AbstractTransformTask#doTransform(IProgressMonitor) */
	@SuppressWarnings("unchecked")
	@Override
	protected void doTransform(IProgressMonitor monitor) throws Exception {
		Element eDocument = getDocument().getRootXElement().getElement();
		// The path is relative to the root element, so only tablespaces at exactly this position
		// are matched.
		List<Element> eTableSpaceList = XPath.selectNodes(eDocument, "databaseModel/physicalProperties/tablespaceGroup/tablespaces");
		for (Element eTableSpace : eTableSpaceList) {
			// An empty logical name counts as present and is not overwritten.
			if (eTableSpace.getAttributeValue("logicalName") == null) {
				// 논리명이 존재하지 않는 경우에 한해서만 설정.
				if (eTableSpace.getAttribute("physicalName") != null) { // 물리명이 존재하는 경우에 한해서만 설정.
					eTableSpace.setAttribute("logicalName", eTableSpace.getAttributeValue("physicalName"));
				}
			}
		}
	}
}
