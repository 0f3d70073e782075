package com.quavoto.exerd.product.oracle10g.transform.x1_4_7_to_1_7_0;

import com.quavoto.devkit.TaskLog;
import com.quavoto.exerd.model.transform.AbstractTransformTask;
import com.quavoto.exerd.model.transform.IXElement;

import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.jdom.Attribute;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.xpath.XPath;

/**
 * 
 * 1.4.7 버전의 Primary Key Index 변환을 위한 Transform Task입니다.
 * <p>
 * <h4> 변환 내역 </h4>
 * <ul>
 *   <li>비논리 PK의 경우, Group Membership => Primary Key Membership</li>
 *   <li>모든 PK group의 물리 요소는 PrimaryKeyConstraint 로 변환합니다.
 *   <ul>
 *      <li>Index 형식 저장</li>
 *   </ul>
 *   </li>
 * </ul>   
 * @see com.quavoto.exerd.model.transform.AbstractTransformTask
 *
 */
public class PKTransformTask extends AbstractTransformTask {

	@SuppressWarnings("unchecked")
	@Override
	protected void doTransform(IProgressMonitor monitor) throws Exception {
		// Runs over the whole document before any PK group is rewritten.
		transformGroupMembershipToPrimaryKeyMembership();
		
		XPath path;
		List<Element> ePKGroupList;

        path = XPath.newInstance("//columnGroups[@xsi:type='e:PrimaryKeyColumnGroup']");

        ePKGroupList = path.selectNodes(getDocument().getRootXElement().getElement());

		for (Element ePKGroup : ePKGroupList) {
			// The table is the PK group's parent. It is searched later for columns by physical
			// name.
			Element eTable = ePKGroup.getParentElement();
			IXElement xPKGroup = toXElement(ePKGroup);
			
			// The old physical properties are detached first. The detached element is still read
			// below for its attributes and its internal index.
			Element eOldPKGroupPP = ePKGroup.getChild("physicalProperties");
			IXElement xOldPKGroupPP = toXElement(eOldPKGroupPP);
			if (xOldPKGroupPP != null) {
				xOldPKGroupPP.removeFromParent();
			}

			Element ePKConstraint = new Element("primaryKeyConstraint");
			// With old physical properties, the group's attributes other than type are moved off
			// the group, so it loses its names. Without them, they are copied and the group keeps
			// them.
			if (eOldPKGroupPP != null) {
				moveAttributeWithExclusion(ePKGroup, ePKConstraint, new String[] {"type"});
				// logical name, physical name을 가져옴. 
			} else {
				cloneAttributeWithExclusion(ePKGroup, ePKConstraint, new String[] {"type"});
			}
			
			if (eOldPKGroupPP != null) {
				Element ePKCPP = new Element("physicalProperties");
				ePKCPP.setAttribute("type", "o10g:PrimaryKeyConstraintProperties", getXsiNameSpace());
				// The old type and name are dropped. The constraint's properties get their own xsi
				// type.
				moveAttributeWithExclusion(eOldPKGroupPP, ePKCPP, new String[] {"type", "name"});
				ePKConstraint.addContent(ePKCPP);
			}
			xPKGroup.insertElementAs(getOutputPacks(), "primaryKeyConstraint", new Element[] { ePKConstraint } );
			
			// Everything below runs only when old physical properties existed. Otherwise the group
			// gets no new physicalProperties.
			if (eOldPKGroupPP != null) {
				Element eOldInternalIndex = eOldPKGroupPP.getChild("internalIndex");
			
				if (eOldInternalIndex != null) {
					Attribute eOldInternalIndexName = eOldInternalIndex.getAttribute("name");
					// Restores the names moved to the constraint, using the index name for both.
					// Without an index name, the group stays unnamed.
					if (eOldInternalIndexName != null) {
						// Primary Key의 이름을 Index 이름을 상용함.
						ePKGroup.setAttribute("logicalName", eOldInternalIndexName.getValue());
						ePKGroup.setAttribute("physicalName", eOldInternalIndexName.getValue());
					}
				}
				
				Element eNewPKGroupPP = new Element("physicalProperties");
				eNewPKGroupPP.setAttribute("type", "o10g:IndexProperties", getXsiNameSpace());

				if (eOldInternalIndex != null) {
					String indexType = eOldInternalIndex.getAttributeValue("indexType");
					// A function-based PK index keeps its columns as expressions instead of
					// membership entries.
					if (indexType != null && indexType.startsWith("FUNCTION-BASED")) {
						TaskLog.bug(Messages.PKTransformTask_기본_키_인덱스가_FUNCTION_BASED입니다_기본_키_인덱스는_FUNCTION_BASED가_될_수_없습니다_원인_분석이_필요합니다__n정보_보존을_위해_FUNCTION_BASED_인덱스로_변환합니다);
						forceTransformIndexColumnToIndexExpression(eOldInternalIndex, eNewPKGroupPP, indexType);
					} else {
						// Only an exact BITMAP is replaced. indexType is excluded from the move,
						// so NORMAL is kept.
						if (indexType != null && indexType.equals("BITMAP")) {
							// index type이 BITMAP이면, index type을 NORMAL로 변경
							eNewPKGroupPP.setAttribute("indexType", "NORMAL");
							moveAttributeWithExclusion(eOldInternalIndex, eNewPKGroupPP, new String[] { "name", "indexType" });
						} else {
							// index type이 BITMAP이 아닌경우, 같은 이름으로 유지
							// index type이 없는 경우도 존재함
							moveAttributeWithExclusion(eOldInternalIndex, eNewPKGroupPP, new String[] { "name" });
						}
						transformIndexColumnToMembership(eTable, xPKGroup, eOldInternalIndex, eNewPKGroupPP);
					}
					
					// Storage and parallel settings move in every branch, including the
					// function-based one.
					moveChildren(eOldInternalIndex, eNewPKGroupPP, new String[] { "storageAttributes", "parallel"});
				}
				
				// Added even without an internal index, then carrying only its xsi type.
				xPKGroup.insertElementAs(getOutputPacks(), "physicalProperties", new Element[] { eNewPKGroupPP });
			}
		}
	}

	
	/**
	 * Every column membership must have exactly one value child, or the Assert fails. Values that
	 * already have an xsi type are left alone.
	 */
	private void transformGroupMembershipToPrimaryKeyMembership() throws JDOMException {
		XPath groupMembershipPath = XPath.newInstance("//tables/columns/memberships");
		List<Element> eGroupMembershipList = groupMembershipPath.selectNodes(getDocument().getRootXElement().getElement());
		for (Element eGroupMembership : eGroupMembershipList.toArray(new Element[eGroupMembershipList.size()])) {
			List<Element> eValueList = eGroupMembership.getChildren("value");
			Assert.isTrue(eValueList.size() == 1);
			Element eValue = eValueList.get(0);
			if (eValue.getAttribute("type", getXsiNameSpace()) == null) {
				eValue.setAttribute("type", "e:PrimaryKeyMembership", getXsiNameSpace());
			}
		}
	}

	
	/**
	 * <pre>
	 * Index의 Column 속성을 column Membership의 value 속성으로 변환한다.
	 * 1. 입출력 정보 
	 *   입력  { "name": "IIDD", "indexType": "UNIQUE", "uniqueness": "BTREE", "columns": [ { "columnName": "DD", "sortType": "ASC" }, { "columnName": "II", "sortType": "ASC" } ] }
	 *		columns : { 컬럼명 : physicalName, sort 방식 : sortType {type : enum } }
	 *	출력  
	 *      columns : { 컬럼명 : physicalName, sort 방식 : sortType {type : enum }, index 순서 : entryIndex {type : integer } }
	 * </pre>
	 * @param eTable
	 * @param xPKGroup
	 * @param eOldInternalIndex
	 * @param eNewPKGroupPP
	 * @throws JDOMException
	 */
	@SuppressWarnings("unchecked")
	private void transformIndexColumnToMembership(Element eTable, IXElement xPKGroup, Element eOldInternalIndex,
			Element eNewPKGroupPP) throws JDOMException {
		// PK를 구성하는 컬럼들로 변환 필요
		List<Element> eOldColumnNameList = eOldInternalIndex.getChildren("columns"); // 기존 columns 들(columnName, sortType)			
		// Counts only matched columns, so positions stay gapless. For index columns DD, an unknown
		// column, then II, DD gets 0 and II gets 1.
		int entryIndex = 0;
		for (Element eOldColumnName: eOldColumnNameList) {
			String physicalColName = eOldColumnName.getAttributeValue("columnName");
			if (physicalColName == null) continue;
			// 컬럼명은 XPath 변수로 전달
			XPath columnPath = XPath.newInstance("columns[@physicalName=$physicalName]");
			columnPath.setVariable("physicalName", physicalColName);
			// Only direct column children of this table are searched.
			Element eColumn = (Element) columnPath.selectSingleNode(eTable);
			if (eColumn == null) continue;
			String pkGroupId = xPKGroup.getReferencableId(getSourcePacks());
			
			String selector = String.format("memberships[@key='%s']/value", pkGroupId);
			// The membership is keyed by the PK group's id in the source packs. Columns not in
			// this group are skipped.
			Element eValue = selectSingleElement(eColumn, selector);
			if (eValue == null) continue;
			// physicalName, sortType
			eValue.setAttribute("entryIndex", Integer.toString(entryIndex).trim());
			// sortType is moved, so it is removed from the old index column entry.
			moveAttribute(eOldColumnName, eValue, new String[]{"sortType"});
			
			entryIndex++;
		}
	}


	/**
	 * <pre>
	 * 기본 키 인덱스의 형식이 NORMAL로 끝나는 경우 indexType은 NORMAL, functionBased 속성은 true로 변환한다.
	 * 
	 * 기본 키 인덱스의 형식이 BITMAP으로 끝나는 경우 indexType은 NORMAL, uniqueness 속성은 BITMAP, functionBased 속성은 true로 변환한다.
	 * 
	 * 그 외의 경우 indexType은 NORMAL, functionBased 속성은 true로 변환한다.
	 * 
	 * 모든 경우 column의 정보를 columnName만 가지고 columnExpression으로 변환한다.
	 * </pre>
	 * @param eOldInternalIndex
	 * @param eNewPKGroupPP
	 * @param indexType
	 */
	@SuppressWarnings("unchecked")
	private void forceTransformIndexColumnToIndexExpression( Element eOldInternalIndex, Element eNewPKGroupPP, String indexType ) {
		// Matches by suffix of a type already starting with FUNCTION-BASED, such as FUNCTION-BASED
		// NORMAL.
		if (indexType.endsWith("NORMAL")) {
			moveAttributeWithExclusion(eOldInternalIndex, eNewPKGroupPP, new String[] { "name", "indexType" });
			eNewPKGroupPP.setAttribute("indexType", "NORMAL");
			eNewPKGroupPP.setAttribute("functionBased", "true");
		} else if ( indexType.endsWith("BITMAP")) {
			TaskLog.bug(Messages.PKTransformTask_기본_키_인덱스의_형식이_BITMAP입니다__기본_키_인덱스는_BITMAP_형식이_될_수_없습니다_원인_분석이_필요합니다);
			// Any existing uniqueness is discarded and replaced by BITMAP.
			moveAttributeWithExclusion(eOldInternalIndex, eNewPKGroupPP, new String[] { "name", "uniqueness", "indexType" });
			eNewPKGroupPP.setAttribute("uniqueness", "BITMAP");
			eNewPKGroupPP.setAttribute("indexType", "NORMAL");
			eNewPKGroupPP.setAttribute("functionBased", "true");
		} else {
			moveAttributeWithExclusion(eOldInternalIndex, eNewPKGroupPP, new String[] { "name", "indexType" });
			eNewPKGroupPP.setAttribute("indexType", "NORMAL");
			eNewPKGroupPP.setAttribute("functionBased", "true");
		}
		
		// PK를 구성하는 컬럼들로 변환 필요
		// expression 속성을 가진 column으로 변경해야 한다.
		List<Element> eOldColumnNameList = eOldInternalIndex.getChildren("columns"); // 기존 columns 들(columnName, sortType)			
		// Expressions keep the index column order. A blank column name is skipped, and a blank
		// sortType is omitted.
		for (Element eOldColumnName: eOldColumnNameList) {
			String physicalColName = eOldColumnName.getAttributeValue("columnName");
			String sortType = eOldColumnName.getAttributeValue("sortType");
			Element eColumnExpression = new Element("columnExpressions");
			if (physicalColName != null && !physicalColName.trim().isEmpty()) {
				eColumnExpression.setAttribute("expression", physicalColName);
				if (sortType != null && !sortType.trim().isEmpty())
					eColumnExpression.setAttribute("sortType", sortType);
				eNewPKGroupPP.addContent(eColumnExpression);
				getDocument().adopt(eColumnExpression);
			}
		}
	}
}
