package com.quavoto.exerd.product.sqlserver.transform;

import com.quavoto.exerd.model.transform.AbstractTransformTask;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.jdom.Element;
import org.jdom.xpath.XPath;

/**
 * Column 물리적 속성 하위의 ComputedColumnDetail 중
 * 
 * - expression 의 정의가 없는 경우
 * - 빈 공란으로 정의된 경우
 * 
 * 해당 ComputedColumnDetail 을 삭제함.
 */
public class RemoveComputedColumnDetailTask extends AbstractTransformTask {
	
	private static final String COMPUTED_COLUMN_DETAIL = "computedColumnDetail";
	private static final String EXPRESSION = "expression";
	

	@Override
	protected void doTransform(IProgressMonitor monitor) throws Exception {
		Element eDocument = getDocument().getRootXElement().getElement();
		
		// 1. xPath 설정.
		List<Element> eComputedColumnDetailList = XPath.selectNodes(eDocument, "databaseModel/schema/tables/columns/physicalProperties/computedColumnDetail");

		// Parents are gathered first and the removal happens in a second loop, so the tree is not
		// changed while the XPath results are being walked.
		List<Element> eColumnPropertiesList = new ArrayList<Element>();
		
		for ( Element computedColumnDetail : eComputedColumnDetailList ) {
			// 2. expression 이 비어 있는 ComputedColumnDetail 의 ColumnProperties 를 수집
			String expression = computedColumnDetail.getAttributeValue(EXPRESSION);
			// A missing, empty or whitespace-only expression counts as blank.
			if ( expression != null && !expression.trim().isEmpty() ) continue;
			Element parent = computedColumnDetail.getParentElement();
			eColumnPropertiesList.add(parent);
		}
		for ( Element columnProperties : eColumnPropertiesList ) {
			// 3. ColumnProperties 하위의 ComputedColumnDetail 을 remove
			Element eComputedColumnDetail = columnProperties.getChild("computedColumnDetail");
			// The removed detail is passed to orphan to match the adopt done for added elements.
			columnProperties.removeChild("computedColumnDetail");
			getDocument().orphan(eComputedColumnDetail);
		}
	}

}
