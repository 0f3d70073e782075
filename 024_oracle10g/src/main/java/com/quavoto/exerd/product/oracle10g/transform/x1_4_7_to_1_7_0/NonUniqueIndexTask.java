/*
 * For each nonUniqueIndexes node under a table's physicalProperties, adds an
 * e:InversionEntryColumnGroup with o10g:IndexProperties to that table. It copies the index's
 * attributes and its storageAttributes and parallel children onto those properties, then removes
 * the old node. A plain index's columns become InversionEntryMembership values on matching table
 * columns, each referencing the new group. A FUNCTION-BASED index gets columnExpressions instead.
 * The group is inserted before any membership is built because the memberships point to it.
 */
package com.quavoto.exerd.product.oracle10g.transform.x1_4_7_to_1_7_0;

import com.quavoto.exerd.model.transform.AbstractTransformTask;
import com.quavoto.exerd.model.transform.IXElement;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.jdom.Attribute;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.xpath.XPath;

/**
 * nonUniqueIndexes 를 e:InversionEntryColumnGroup 으로 변환한다.<p>
 * 
 * 또한, 관련된 column 에 e:InversionEntryMembership 으로 멤버쉽을 추가한다.<p>
 * .../tables/physicalProperties/nonUniqueIndexes<p>
 * → <br>
 * .../tables/physicalProperties<br>
 * .../tables/columnGroups (type=e:InversionEntryColumnGroup){physicalProperties}<br>
 * .../tables/columns/memberships[key='ieGroup id']/value<p>
 */
public class NonUniqueIndexTask extends AbstractTransformTask{
	@Override
	protected void doTransform(IProgressMonitor monitor) throws Exception {
		// 테이블 physicalProperties 아래의 모든 nonUniqueIndexes 노드를 구한다.
		String selector = "//tables/physicalProperties/nonUniqueIndexes";
		List<Element> eOldNonUniqueIndexList = XPath
				.selectNodes(getDocument().getRootXElement().getElement(),
						selector);
		// Iterates an array snapshot, so removing each old node at the end of the body cannot
		// disturb the iteration.
		for (Element eOldNonUniqueIndex : eOldNonUniqueIndexList.toArray(new Element[eOldNonUniqueIndexList.size()])) {
			Element eTablePP = eOldNonUniqueIndex.getParentElement();
			Element eTable = eTablePP.getParentElement();
			IXElement xTable = toXElement(eTable);

			// 새로운 InversionEntryColumnGroup type 의 columnGroups 추가
			Element eIEGroup = new Element("columnGroups");
			eIEGroup.setAttribute("type", "e:InversionEntryColumnGroup", getXsiNameSpace());
			xTable.insertElementAs(getOutputPacks(), "columnGroups", eIEGroup);
			IXElement xIEGroup = toXElement(eIEGroup);

			Attribute eONUINameAttr = eOldNonUniqueIndex.getAttribute("name");
			if(eONUINameAttr != null){
				eIEGroup.setAttribute("logicalName", eONUINameAttr.getValue());
				eIEGroup.setAttribute("physicalName", eONUINameAttr.getValue());	
			}			
			
			// 새로운 columnGroups 의 physicalProperties 추가
			Element eIEGroupPP = new Element("physicalProperties");
			eIEGroupPP.setAttribute("type", "o10g:IndexProperties", getXsiNameSpace());
			eIEGroup.addContent(eIEGroupPP);
			// Unlike the group, which goes in through insertElementAs, the properties child is
			// attached with addContent and then passed to adopt.
			getDocument().adopt(eIEGroupPP);
			
			// First copy of every attribute but name; the branches below copy again, some with
			// indexType also listed.
			cloneAttributeWithExclusion(eOldNonUniqueIndex, eIEGroupPP, "name");
			
			String indexType = eOldNonUniqueIndex.getAttributeValue("indexType");
			// For example, "FUNCTION-BASED BITMAP" ends here with columnExpressions and no
			// memberships, and unlike the unique-constraint case nothing is logged.
			if(indexType != null && indexType.startsWith("FUNCTION-BASED")){
				transformIndexColumnToIndexColumnExpression(eOldNonUniqueIndex, eIEGroupPP, indexType);				
			}
			else{
				if(indexType != null && indexType.equals("BITMAP")){
					// A plain BITMAP index type is stored as NORMAL.
					eIEGroupPP.setAttribute("indexType", "NORMAL");
					cloneAttributeWithExclusion(eOldNonUniqueIndex, eIEGroupPP, "name", "indexType");
				}
				else{
					cloneAttributeWithExclusion(eOldNonUniqueIndex, eIEGroupPP, "name");
				}
				// 컬럼에 InversionEntryMembership 추가				
				transformIndexColumnToMembership(eOldNonUniqueIndex, eTable, xIEGroup, eIEGroupPP);				
			}
			// Reads the old node. When uniqueness is BITMAP and sorted is missing or anything but
			// "true", the new properties get sorted="true", so sorted="false" becomes "true".
			if("BITMAP".equals(eOldNonUniqueIndex.getAttributeValue("uniqueness"))){
				// Bitmap 인 경우
				if(!"true".equals(eOldNonUniqueIndex.getAttributeValue("sorted"))){
					eIEGroupPP.setAttribute("sorted", "true");	
				}
			}
			
			// 기존 인덱스의 하위 노드(storageAttributes, parallel) 복사
			cloneChildren(eOldNonUniqueIndex, eIEGroupPP, "storageAttributes", "parallel");
			// 기존 nonUniqueIndexes 는 제거 한다.
			toXElement(eOldNonUniqueIndex).removeFromParent();
		}
	}

	/**
	 * entryIndex numbers only index columns that found a table column. For A, a blank name, B, and
	 * a name absent from the table, A gets 0 and B gets 1.
	 */
	private void transformIndexColumnToMembership(Element eOldNonUniqueIndex, Element eTable, IXElement xIEGroup,
			Element eIEGroupPP) throws JDOMException {
		@SuppressWarnings("unchecked")
		List<Element> eColumnsList = XPath.selectNodes(eOldNonUniqueIndex, "columns");
		int entryIndex = 0;
		for (Element eColumns : eColumnsList) {
			// 인덱스 컬럼을 순회하면서 Column 에 membership 을 추가한다.
			String physicalColName = eColumns.getAttributeValue("columnName");
			// 컬럼 이름이 없으면 이 인덱스 컬럼은 무시한다.
			if(physicalColName == null || physicalColName.trim().isEmpty()){
				continue;
			}
			
			// 테이블에서 해당 컬럼을 찾는다. 컬럼 이름은 XPath 변수로 넘긴다.
			XPath colPath = XPath.newInstance("columns[@physicalName=$columnName]");
			colPath.setVariable("columnName", physicalColName);
			// Searches only the table's direct columns children, taking the first in document
			// order when names repeat.
			Element eColumn = (Element) colPath.selectSingleNode(eTable);
			// 컬럼을 찾을 수 없으면 이 인덱스 컬럼은 무시한다.
			if(eColumn == null){
				continue;
			}
			
			// column 의 InversionEntryMembership 관계 추가
			IXElement xColumn = toXElement(eColumn);
			Element eMemberships = new Element("memberships");
			Element eValue = new Element("value");
			eValue.setAttribute("type", "e:InversionEntryMembership",	getXsiNameSpace());
			eMemberships.addContent(eValue);		

			cloneAttribute(eColumns, eValue, "sortType");			
			// Uses the counter's value before its increment at the end of the body.
			eValue.setAttribute("entryIndex", Integer.toString(entryIndex).trim());
			
			xColumn.insertElementAs(getOutputPacks(), "memberships", eMemberships);
			// column 의 memebership 에 key 와 group 을 추가한다.
			toXElement(eMemberships).addReference(getOutputPacks(), "key", xIEGroup);
			toXElement(eValue).addReference(getOutputPacks(), "group", xIEGroup);
			
			// Placed after both continue statements, so skipped columns leave no gap in the
			// numbering.
			entryIndex ++;
		}		
	}
	
	/**
	 * Sets indexType to NORMAL and functionBased to true on every branch, and only a "BITMAP"
	 * ending also lists uniqueness in the copy call and sets it to BITMAP. Each non-blank
	 * columnName then becomes a columnExpressions child, in index order, carrying a non-blank
	 * sortType along.
	 */
	private void transformIndexColumnToIndexColumnExpression(Element eOldNonUniqueIndex, Element eIEGroupPP,
			String indexType) throws JDOMException {
		if(indexType.endsWith("NORMAL")){
			cloneAttributeWithExclusion(eOldNonUniqueIndex, eIEGroupPP, "name", "indexType");
			eIEGroupPP.setAttribute("indexType", "NORMAL");
			eIEGroupPP.setAttribute("functionBased", "true");					
		}
		else if (indexType.endsWith("BITMAP")){
			cloneAttributeWithExclusion(eOldNonUniqueIndex, eIEGroupPP, "name", "uniqueness", "indexType");
			eIEGroupPP.setAttribute("uniqueness", "BITMAP");
			eIEGroupPP.setAttribute("indexType", "NORMAL");
			eIEGroupPP.setAttribute("functionBased", "true");
		}
		else{
			cloneAttributeWithExclusion(eOldNonUniqueIndex, eIEGroupPP, "name", "indexType");
			eIEGroupPP.setAttribute("indexType", "NORMAL");
			eIEGroupPP.setAttribute("functionBased", "true");			
		}
		
		@SuppressWarnings("unchecked")
		List<Element> eColumnsList = XPath.selectNodes(eOldNonUniqueIndex, "columns");
		
		for (Element eColumns : eColumnsList) {
			// 인덱스 컬럼을 순회하면서 columnExpressions 를 추가한다.
			String physicalColName = eColumns.getAttributeValue("columnName");
			String sortType = eColumns.getAttributeValue("sortType");
			
			// Built before the blank check, so a skipped column simply discards it.
			Element eColumnExpression = new Element("columnExpressions");
			if(physicalColName == null || physicalColName.trim().isEmpty()){
				continue;
			}			
			eColumnExpression.setAttribute("expression", physicalColName);
			if(sortType != null && !sortType.trim().isEmpty()){
				eColumnExpression.setAttribute("sortType", sortType);
			}
			eIEGroupPP.addContent(eColumnExpression);
			getDocument().adopt(eColumnExpression);
		}		
	}
}
