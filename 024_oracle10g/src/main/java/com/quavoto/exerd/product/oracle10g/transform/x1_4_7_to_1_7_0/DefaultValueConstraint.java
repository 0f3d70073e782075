/*
 * Moves each column's defaultValue attribute from its physicalProperties child onto the column
 * element, keeping the attribute's name and value.
 */
package com.quavoto.exerd.product.oracle10g.transform.x1_4_7_to_1_7_0;

import com.quavoto.exerd.model.transform.AbstractTransformTask;
import com.quavoto.exerd.model.transform.ITransformTask;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.jdom.Attribute;
import org.jdom.Element;
import org.jdom.xpath.XPath;

public class DefaultValueConstraint extends AbstractTransformTask implements ITransformTask{

	@Override
	protected void doTransform(IProgressMonitor monitor)
			throws Exception {
		XPath path = XPath.newInstance("//columns/physicalProperties[@defaultValue]");
		@SuppressWarnings("unchecked")
		List<Element> selectNodes = path.selectNodes(getDocument().getRootXElement().getElement());
		for (Element eColumnPP : selectNodes) {
			Element eColumn = eColumnPP.getParentElement();
			// Never null, because the XPath predicate selects only properties that carry
			// defaultValue.
			Attribute attrDefaultValue = eColumnPP.getAttribute("defaultValue");
			// Replaces any defaultValue the column already has.
			eColumn.setAttribute(attrDefaultValue.getName(), attrDefaultValue.getValue());
			eColumnPP.removeAttribute(attrDefaultValue);			
		}
	}
}
