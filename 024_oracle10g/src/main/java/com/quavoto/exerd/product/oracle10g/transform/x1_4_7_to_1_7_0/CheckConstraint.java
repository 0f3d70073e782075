/*
 * Moves each o10g CheckConstraint found at any depth under a table's physicalProperties up to that
 * table as a checkConstraints element. The new element is a clone with name split into logicalName
 * and physicalName and condition renamed to expression. Its xsi type and state flags move to a new
 * o10g:CheckConstraintProperties child, and the old node is then removed.
 */
package com.quavoto.exerd.product.oracle10g.transform.x1_4_7_to_1_7_0;

import com.quavoto.exerd.model.transform.AbstractTransformTask;
import com.quavoto.exerd.model.transform.IXElement;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.jdom.Attribute;
import org.jdom.Element;
import org.jdom.xpath.XPath;

public class CheckConstraint extends AbstractTransformTask{

	@Override
	protected void doTransform(IProgressMonitor monitor) throws Exception {
		// o10g:CheckConstraint 태그가 붙은 모든 constraint 노드를 구한다.
		// 테이블 physicalProperties 아래 위치에 관계 없이 검색한다.
		String selector = "//tables/physicalProperties//constraints[@xsi:type='o10g:CheckConstraint']";
		// XPath 객체 생성
		@SuppressWarnings("unchecked")
		List<Element> eCheckConstraintList = XPath.newInstance(selector).selectNodes(
				getDocument().getRootXElement().getElement());
		
		// 순회하면서 XElement 로 변환하여 CheckConstraint 삭제
		for (Element eOldCheckConstraint : eCheckConstraintList) {
			IXElement xOldCheckConstraint = toXElement(eOldCheckConstraint);
			
			// CheckConstraint 를 포함하는 가장 가까운 조상 테이블에 checkConstraints 추가하기
			Element table = eOldCheckConstraint.getParentElement();
			// Stops at the nearest tables ancestor, and the selector guarantees that one exists.
			while (!"tables".equals(table.getName())) {
				table = table.getParentElement();
			}
			IXElement xTable = toXElement(table);
			
			// Only the clone is edited, and the old element keeps its flags for the properties
			// copy below.
			Element eNewCheckConstraints = clone(eOldCheckConstraint);
			eNewCheckConstraints.setName("checkConstraints");
			Attribute oldName = eNewCheckConstraints.getAttribute("name");
			if(oldName != null){
				eNewCheckConstraints.setAttribute("logicalName", oldName.getValue());
				eNewCheckConstraints.setAttribute("physicalName", oldName.getValue());
				eNewCheckConstraints.removeAttribute(oldName);
			}
			
			removeAttributes(eNewCheckConstraints, "enabled", "deferrable", "deferred", "validated");
			eNewCheckConstraints.removeAttribute("type", getXsiNameSpace());
			
			Attribute conditionAttr = eNewCheckConstraints.getAttribute("condition");
			if(conditionAttr != null){
				conditionAttr.setName("expression");
			}
			
			// 테이블에 새로운 check constraints 삽입
			xTable.insertElementAs(getOutputPacks(), "checkConstraints",	eNewCheckConstraints);
			
			IXElement xNewCheckConstraints = toXElement(eNewCheckConstraints);
			// 새로 삽입한 check constraint 의 physical properties 삽입
			Element eNCCPP = new Element("physicalProperties");
			eNCCPP.setAttribute("type", "o10g:CheckConstraintProperties", getXsiNameSpace());
			
			// The flags are read from the old element because they were removed from the clone
			// above.
			cloneAttribute(eOldCheckConstraint, eNCCPP, "enabled", "deferrable", "deferred", "validated");
			
			xNewCheckConstraints.insertElementAs(getOutputPacks(), "physicalProperties",  eNCCPP);
			
			// Removed only after the new element and its properties are in place.
			xOldCheckConstraint.removeFromParent();
		}
	}

}
