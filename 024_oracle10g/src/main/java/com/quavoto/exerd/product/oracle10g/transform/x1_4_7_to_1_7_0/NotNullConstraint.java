/*
 * Deletes each NOT NULL constraint found under a table's physical properties: one XPath query over
 * the document root collects them, and each one is then removed from its parent through its
 * IXElement wrapper.
 */
package com.quavoto.exerd.product.oracle10g.transform.x1_4_7_to_1_7_0;

import com.quavoto.exerd.model.transform.AbstractTransformTask;
import com.quavoto.exerd.model.transform.IXElement;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.jdom.Element;
import org.jdom.xpath.XPath;

/**
 * 1.4.7 버전의 NOT NULL CONSTRAINT 정보 제거 Table Physical Property의 Constraints Attribute를 뒤져서
 * Not Null Constraint를 찾아서 제거한다.
 */
public class NotNullConstraint extends AbstractTransformTask {

	protected void doTransform(IProgressMonitor monitor) throws Exception {
		// The // after physicalProperties reaches constraints at any depth below it, and the
		// xsi:type test leaves every other constraint kind untouched.
		String selector = "//tables/physicalProperties//constraints[@xsi:type='o10g:NotNullConstraint']";
		List<Element> eNotNullConstraintList = XPath.newInstance(selector).selectNodes(getDocument().getRootXElement().getElement());
		for (Element eOldNotNullConstraint : eNotNullConstraintList) {
			IXElement xOldNotNullConstraint = toXElement(eOldNotNullConstraint);
			xOldNotNullConstraint.removeFromParent();
		}
	}

}
