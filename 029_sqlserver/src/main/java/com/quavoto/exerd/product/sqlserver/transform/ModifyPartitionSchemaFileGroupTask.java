package com.quavoto.exerd.product.sqlserver.transform;

import com.quavoto.exerd.model.transform.AbstractTransformTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.StringTokenizer;

import org.eclipse.core.runtime.IProgressMonitor;
import org.jdom.Element;
import org.jdom.xpath.XPath;

/**
 * Partition Schema 에 설정되던 FileGroup 목록을 FileGroupReference 로 분리한다.
 */
public class ModifyPartitionSchemaFileGroupTask extends AbstractTransformTask {

    @Override
    protected void doTransform(IProgressMonitor monitor) throws Exception {
        Element eDocument = getDocument().getRootXElement().getElement();

        List<Element> ePartitionSchemasList =
                XPath.selectNodes(eDocument, "databaseModel/physicalProperties/partitionSchemas");

        // Each partition schema is converted in its own try, so one failure is printed and the
        // others are still processed.
        for (Element ePartitionSchemas : ePartitionSchemasList) {
            try {
                transformPartitionSchemas(ePartitionSchemas);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /*
        Partition Schema 내 File Group의 표기 방식 변경
        - 기존 : 공백으로 구분된 단순 텍스트 Reference 목록으로 구성
                    ex) group1 group2 group3
        - 변경 후 : 독립적으로 추가되는 File Group Reference로 대체
                    - 이전에 기술된 표기방식을 통해 입력된 값에 대해서만 새로운 Reference로 변환되도록 처리한다.
     */
    private void transformPartitionSchemas(Element ePartitionSchemas) {
        // Without fileGroups there is nothing left to convert. This also makes a second run a
        // no-op.
        if (ePartitionSchemas.getAttribute("fileGroups") == null) {
            // 기존 리스트 방식의 속성이 존재하지 않으면 트랜스포밍을 수행하지 않는다.
            return;
        } else{
            // 기존 리스트 방식의 속성이 존재하는 0개 이상의 File Group들을 구문 분석한다.
            List<String> fileGroups = getFileGroups(ePartitionSchemas);

            // 각각의 File Group에 대해 File Group Reference 를 생성한다.
            for (String fileGroup : fileGroups) {
                // One fileGroupReferences element is created per token, in attribute order.
                // Repeated names become separate references.
                Element eFileGroupReference = new Element("fileGroupReferences");
                eFileGroupReference.setAttribute("fileGroup", fileGroup);
                ePartitionSchemas.addContent(eFileGroupReference);
                getDocument().adopt(eFileGroupReference);
            }

            // 기존의 fileGroups attribute 는 더 이상 필요하지 않기 때문에 제거한다.
            ePartitionSchemas.removeAttribute("fileGroups");
        }
    }

    private List<String> getFileGroups(Element ePartitionSchemas) {
        List<String> fileGroupList = new ArrayList<String>();

        String fileGroups = ePartitionSchemas.getAttributeValue("fileGroups");

        // Splits on the default whitespace delimiters. Example: "g1  g2\tg3" yields g1, g2, g3,
        // and an empty value yields none.
        StringTokenizer st = new StringTokenizer(fileGroups);
        while(st.hasMoreTokens()) {
            String nextToken = st.nextToken();
            fileGroupList.add(nextToken);
        }

        return Collections.unmodifiableList(fileGroupList);
    }
}
