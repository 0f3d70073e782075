/*
 * Turns each old o10g UniqueConstraint that sits directly under a table's physicalProperties into
 * an e:AlternateKeyColumnGroup on that table. The constraint's internalIndex supplies the group's
 * name and its o10g:IndexProperties. The index columns become either AlternateKeyMembership values
 * on matching table columns or, for a FUNCTION-BASED index type, columnExpressions under the
 * properties. The constraint's own name and remaining attributes go into a uniqueConstraint
 * element nested in the group. The group is inserted into the table before any membership is made,
 * because each membership references it, and the old constraint is removed last.
 */
package com.quavoto.exerd.product.oracle10g.transform.x1_4_7_to_1_7_0;

import com.quavoto.devkit.TaskLog;
import com.quavoto.exerd.model.transform.AbstractTransformTask;
import com.quavoto.exerd.model.transform.IXElement;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.jdom.Attribute;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.xpath.XPath;

public class AlternateKey extends AbstractTransformTask{

	@Override
	protected void doTransform(IProgressMonitor monitor) throws Exception {
		String selector = "//tables/physicalProperties/constraints[@xsi:type='o10g:UniqueConstraint']";
		// XPath 객체 생성
		@SuppressWarnings("unchecked")
		List<Element> eOldUniqueConstraintList = XPath
				.newInstance(selector)
				.selectNodes(
						getDocument().getRootXElement().getElement());
		
		for (Element eOldUniqueConstraint : eOldUniqueConstraintList) {
			// The two parent hops rely on the selector's shape: constraint, then
			// physicalProperties, then the tables element.
			Element eTablePP = eOldUniqueConstraint.getParentElement();
			Element eTable = eTablePP.getParentElement();		
			IXElement xTable = toXElement(eTable);
			
			Element eAltKeyGroup = new Element("columnGroups");
			eAltKeyGroup.setAttribute("type", "e:AlternateKeyColumnGroup", getXsiNameSpace());
			Element eOldInternalIndex = eOldUniqueConstraint.getChild("internalIndex");
			// A constraint without internalIndex has no columns to carry over, so it is removed
			// and the group built above is never inserted.
			if(eOldInternalIndex == null){
				toXElement(eOldUniqueConstraint).removeFromParent();
				continue;
			}
			
			Attribute oldIndexNameAttr = eOldInternalIndex.getAttribute("name");
			if(oldIndexNameAttr != null){
				// The index name, not the constraint name, names the group; the constraint name
				// goes to uniqueConstraint below.
				eAltKeyGroup.setAttribute("logicalName", oldIndexNameAttr.getValue());
				eAltKeyGroup.setAttribute("physicalName", oldIndexNameAttr.getValue());	
			}
			
			Element eAltKeyGroupPP = new Element("physicalProperties");
			eAltKeyGroupPP.setAttribute("type", "o10g:IndexProperties", getXsiNameSpace());
			eAltKeyGroup.addContent(eAltKeyGroupPP);
			// Inserted now so that xAltKeyGroup exists before memberships reference it and before
			// uniqueConstraint is inserted under it.
			xTable.insertElementAs(getOutputPacks(), "columnGroups", eAltKeyGroup);
			IXElement xAltKeyGroup = toXElement(eAltKeyGroup);
			
			String indexType = eOldInternalIndex.getAttributeValue("indexType");
			// For example, "FUNCTION-BASED NORMAL" takes this branch and yields columnExpressions
			// with no column memberships, while plain "NORMAL" or a missing value takes the else
			// branch.
			if(indexType != null && indexType.startsWith("FUNCTION-BASED")){				
				TaskLog.bug(Messages.AlternateKey_UNIQUE_인덱스가_FUNCTION_BASED입니다_UNIQUE_인덱스는_FUNCTION_BASED가_될_수_없습니다_원인_분석이_필요합니다_정보_보존을_위해_FUNCTION_BASED_인덱스로_변환합니다);				
				transformIndexColumnToIndexColumnExpression(eOldInternalIndex, eAltKeyGroupPP, indexType);				
			}
			else{
				if(indexType != null && indexType.equals("BITMAP")){
					// A plain BITMAP index type is rewritten as NORMAL before the copy, and
					// indexType is listed with name in that copy call.
					eAltKeyGroupPP.setAttribute("indexType", "NORMAL");
					cloneAttributeWithExclusion(eOldInternalIndex, eAltKeyGroupPP, "name", "indexType");
				}
				else{
					cloneAttributeWithExclusion(eOldInternalIndex, eAltKeyGroupPP, "name");
				}							
				transformIndexColumnToMembership(eTable, eOldInternalIndex, eAltKeyGroupPP, xAltKeyGroup);
			}
			// Runs for both branches, so storage and parallel settings are kept even for
			// function-based indexes.
			cloneChildren(eOldInternalIndex, eAltKeyGroupPP, "storageAttributes", "parallel");			
			
			Element eUniqueConstraint = new Element("uniqueConstraint");
			Attribute attrNameOldUC = eOldUniqueConstraint.getAttribute("name");
			if(attrNameOldUC != null){
				eUniqueConstraint.setAttribute("logicalName", attrNameOldUC.getValue());
				eUniqueConstraint.setAttribute("physicalName", attrNameOldUC.getValue());			
			}
			
			Element eUniqueConstraintPP = new Element("physicalProperties");
			eUniqueConstraintPP.setAttribute("type", "o10g:UniqueConstraintProperties", getXsiNameSpace());
			eUniqueConstraint.addContent(eUniqueConstraintPP);			
			xAltKeyGroup.insertElementAs(getOutputPacks(), "uniqueConstraint", eUniqueConstraint);
			
			// Reads the old constraint, so it must run before the removal on the next line.
			cloneAttributeWithExclusion(eOldUniqueConstraint, eUniqueConstraintPP, "name", "type");
			toXElement(eOldUniqueConstraint).removeFromParent();	
		}		
	}

	/**
	 * Every branch sets indexType to NORMAL and functionBased to true, and the text after the
	 * FUNCTION-BASED prefix only decides the extra handling. With "FUNCTION-BASED BITMAP", a bug
	 * entry is logged and uniqueness becomes BITMAP. Each index column with a non-blank columnName
	 * then becomes a columnExpressions child, in the index's column order. Its expression is that
	 * name, and sortType is copied when non-blank.
	 */
	private void transformIndexColumnToIndexColumnExpression(Element eOldInternalIndex, Element eAltKeyGroupPP,
			String indexType) {
		if(indexType.endsWith("NORMAL")){
			cloneAttributeWithExclusion(eOldInternalIndex, eAltKeyGroupPP, "name", "indexType");
			eAltKeyGroupPP.setAttribute("indexType", "NORMAL");
			eAltKeyGroupPP.setAttribute("functionBased", "true");					
		}
		else if (indexType.endsWith("BITMAP")){
			TaskLog.bug(Messages.AlternateKey_UNIQUE_인덱스의_형식이_BITMAP입니다_UNIQUE_인덱스는_BITMAP_형식이_될_수_없습니다_원인_분석이_필요합니다);
			cloneAttributeWithExclusion(eOldInternalIndex, eAltKeyGroupPP, "name", "uniqueness", "indexType");
			eAltKeyGroupPP.setAttribute("uniqueness", "BITMAP");
			eAltKeyGroupPP.setAttribute("indexType", "NORMAL");
			eAltKeyGroupPP.setAttribute("functionBased", "true");
		}
		else{
			cloneAttributeWithExclusion(eOldInternalIndex, eAltKeyGroupPP, "name", "indexType");
			eAltKeyGroupPP.setAttribute("indexType", "NORMAL");
			eAltKeyGroupPP.setAttribute("functionBased", "true");			
		}
		
		@SuppressWarnings("unchecked")
		List<Element> eIndexColumnList = eOldInternalIndex.getChildren("columns");
		
		for (Element eIndexColumn : eIndexColumnList) {
			String physicalColName = eIndexColumn.getAttributeValue("columnName");
			String sortType = eIndexColumn.getAttributeValue("sortType");
			
			Element eColumnExpression = new Element("columnExpressions");
			if(physicalColName == null || physicalColName.trim().isEmpty()){
				continue;
			}			
			eColumnExpression.setAttribute("expression", physicalColName);
			if(sortType != null && !sortType.trim().isEmpty()){
				eColumnExpression.setAttribute("sortType", sortType);	
			}
			eAltKeyGroupPP.addContent(eColumnExpression);
			getDocument().adopt(eColumnExpression);
		}		
	}

	/**
	 * Adds one memberships element per index column that matches a table column by physicalName.
	 * entryIndex counts matches only: for index columns A, a blank name, B, and C with no table
	 * column, A gets 0 and B gets 1.
	 */
	private void transformIndexColumnToMembership(Element eTable, Element eOldInternalIndex, Element eAltKeyGroupPP, IXElement xAltKeyGroup) throws JDOMException {
		@SuppressWarnings("unchecked")
		List<Element> eIndexColumnList = eOldInternalIndex.getChildren("columns");
		int entryIndex = 0;
		for (Element eIndexColumn : eIndexColumnList) {
			String physicalColName = eIndexColumn.getAttributeValue("columnName");
			if(physicalColName == null || physicalColName.trim().isEmpty()){
				continue;
			}
			
			// 컬럼 이름은 XPath 변수로 넘겨 따옴표가 있어도 식이 깨지지 않도록 한다.
			XPath columnPath = XPath.newInstance("columns[@physicalName=$columnName]");
			columnPath.setVariable("columnName", physicalColName);
			// Searches only the table's direct columns children, and with duplicate physical names
			// takes the first in document order.
			Element eColumn = (Element) columnPath.selectSingleNode(eTable);
			if(eColumn == null){
				continue;
			}
			
			IXElement xColumn = toXElement(eColumn);
			Element eMemberships = new Element("memberships");
			Element eValue = new Element("value");
			eValue.setAttribute("type", "e:AlternateKeyMembership",	getXsiNameSpace());
			eValue.setAttribute("entryIndex", Integer.toString(entryIndex++).trim());
			eMemberships.addContent(eValue);
			xColumn.insertElementAs(getOutputPacks(), "memberships", eMemberships);
			// The memberships element gets a key reference and its value a group reference, both
			// pointing to the new alternate key group.
			toXElement(eMemberships).addReference(getOutputPacks(), "key", xAltKeyGroup);
			toXElement(eValue).addReference(getOutputPacks(), "group", xAltKeyGroup);
			
			Attribute sortTypeAttr = eIndexColumn.getAttribute("sortType");
			if(sortTypeAttr != null){
				eValue.setAttribute(sortTypeAttr.getName(), sortTypeAttr.getValue());	
			}			
		}
	}
}
