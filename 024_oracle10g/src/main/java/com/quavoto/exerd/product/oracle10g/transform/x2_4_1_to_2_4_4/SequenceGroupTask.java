/*
 * Adds a new sequence group with a generated UUID to each schema that has physical properties but
 * no sequence group. Schemas without physical properties, or with a group already, are left as
 * they are.
 */
package com.quavoto.exerd.product.oracle10g.transform.x2_4_1_to_2_4_4;

import com.quavoto.exerd.model.exerd.util.ExerdUtil2;
import com.quavoto.exerd.model.transform.AbstractTransformTask;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gPackage;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.jdom.Element;
import org.jdom.xpath.XPath;

/**
 * sequenceGroup이 없는 schema의 physicalProperties에 UUID를 가진 sequenceGroup을 추가한다.
 */
public class SequenceGroupTask extends AbstractTransformTask {

	@SuppressWarnings("unchecked")
	protected void doTransform(IProgressMonitor monitor) throws Exception {
		
		List<Element> eSchemaList = XPath.selectNodes(getDocument().getRootXElement().getElement(),
				"//schema");
		
		// The matches are copied to an array first, so adding children inside the loop walks a
		// fixed set.
		for (Element schema : eSchemaList.toArray(new Element[eSchemaList.size()])) {
			Element ePhysicalProperties = schema.getChild("physicalProperties");
			
			if (ePhysicalProperties != null) {
				Element eSequenceGroup = ePhysicalProperties.getChild("sequenceGroup");
				
				if (eSequenceGroup == null) {
					// The UUID is the short class name of the sequence group type followed by a
					// generated UUID, so all these ids share one prefix.
					String sequenceGroupUuid = new StringBuilder(String.valueOf(ExerdUtil2.getShortEClassName(
							Oracle10gPackage.eINSTANCE.getSequenceGroup()))).append(
									EcoreUtil.generateUUID()).toString();
					
					eSequenceGroup = new Element("sequenceGroup");
					eSequenceGroup.setAttribute("UUID", sequenceGroupUuid);
					ePhysicalProperties.addContent(eSequenceGroup);
					
					// The new element is passed to adopt after it is attached, as PKTransformTask
					// does for the elements it creates.
					getDocument().adopt(eSequenceGroup);
				}
			}
		}
	}

}
