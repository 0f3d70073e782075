/*
 * For each foreign-key column group on a table, adds a nested foreignKeyConstraint with o10g
 * properties. These take the state flags of the group's old physicalProperties and a deleteRule
 * from onDelete. The group's name attributes are cloned onto the constraint before onUpdate,
 * onDelete and the derived names are stripped from the group, and the old properties child is
 * removed. Membership values keyed to the group are then renumbered from zero.
 */
package com.quavoto.exerd.product.oracle10g.transform.x1_4_7_to_1_7_0;

import com.quavoto.exerd.model.transform.AbstractTransformTask;
import com.quavoto.exerd.model.transform.IXElement;

import java.util.Arrays;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.jdom.Attribute;
import org.jdom.Element;
import org.jdom.xpath.XPath;

public class ForeignKey extends AbstractTransformTask{

	@Override
	protected void doTransform(IProgressMonitor monitor) throws Exception {		
		List<Element> eFKGroupList = XPath.newInstance("//tables/columnGroups[@xsi:type='e:ForeignKeyColumnGroup']")
		.selectNodes(getDocument().getRootXElement().getElement());
		
		for (Element eFKGroup : eFKGroupList) {
			IXElement xFKGroup = toXElement(eFKGroup);
			// May be null; both uses below are guarded.
			Element eOldFKGroupPP = eFKGroup.getChild("physicalProperties");
		
			Element eFKConstraint = new Element("foreignKeyConstraint");			
			Element eFKCPP = new Element("physicalProperties");
			eFKCPP.setAttribute("type", "o10g:ForeignKeyConstraintProperties", getXsiNameSpace());
			eFKConstraint.addContent(eFKCPP);
			
			// FKGroup의 이름을 개별 FK 이름으로 사용한다.
			cloneAttribute(eFKGroup, eFKConstraint, "logicalName", "physicalName", "derivedLogicalName", "derivedPhysicalName");
			if(eOldFKGroupPP != null){
				cloneAttribute(eOldFKGroupPP, eFKCPP, "enabled", "deferrable", "deferred", "validated");
			}
			
			Attribute onDeleteAttr = eFKGroup.getAttribute("onDelete");
			if(onDeleteAttr != null){
				String value = onDeleteAttr.getValue();
				// Matching is exact and case-sensitive, so "CASCADE" is kept while "cascade" or
				// any other value yields no deleteRule.
				if(isValidDeleteRule(value)){
					eFKCPP.setAttribute("deleteRule", value);
				}
			}
			// Runs after the cloneAttribute call above, which reads these derived names from the
			// group.
			eFKGroup.removeAttribute("onUpdate");
			eFKGroup.removeAttribute("onDelete");
			eFKGroup.removeAttribute("derivedLogicalName");
			eFKGroup.removeAttribute("derivedPhysicalName");
			
			if(eOldFKGroupPP != null){
				toXElement(eOldFKGroupPP).removeFromParent();
			}
			
			xFKGroup.insertElementAs(getOutputPacks(), "foreignKeyConstraint", eFKConstraint);
			
			// MembershipEntry의 순번 넣기.
			try {
				Element eTable = eFKGroup.getParentElement();
				String fkId = xFKGroup.getReferencableId(getSourcePacks());
				@SuppressWarnings("unchecked")
				List<Element> eMembershipValues = XPath.selectNodes(eTable, String.format("columns/memberships[@key='%s']/value", fkId));
				// Numbers matching values in document order across all columns of the table, so
				// two matches get 0 and 1.
				int entryIndex = 0;
				for (Element eachValue : eMembershipValues) {
					eachValue.setAttribute("entryIndex", Integer.toString(entryIndex ++).trim());
				}
			} catch (Exception e) {
				// A failure in the renumbering is only printed, and the loop moves on with this
				// group's constraint already inserted.
				System.out.println(xFKGroup);
				e.printStackTrace();
			}			
		}
	}
	
	private static final String[] DELETE_RULES = {"NO_ACTION", "CASCADE", "SET_NULL"};
	private boolean isValidDeleteRule(String rule){
		return Arrays.asList(DELETE_RULES).contains(rule);		
	}
}
