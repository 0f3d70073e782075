package com.quavoto.exerd.product.sqlserver.transform;

import com.quavoto.exerd.model.transform.AbstractTransformTask;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.jdom.Element;

/**
 * <b>내부 프로세스</b>
 * <p>
 * Database Properties 하위의 Assembly 삭제
 */
public class RemoveDatabasePropertiesAssemblyTask extends AbstractTransformTask {

    @Override
    protected void doTransform(IProgressMonitor monitor) throws Exception {
        Element eDocument = getDocument().getRootXElement().getElement();

        // databaseModel must be present under the root; if it is missing, the next line fails with
        // a null dereference.
        Element eDatabaseModel = eDocument.getChild("databaseModel");

        Element eDatabaseProperties = eDatabaseModel.getChild("physicalProperties");

        // With no database physicalProperties there are no assemblies to remove.
        if (eDatabaseProperties == null) {
            return;
        }

        // getChildren 은 live list 이므로 제거 전에 복사해 둔다.
        List<Element> eAssembliesList = new ArrayList<Element>(eDatabaseProperties.getChildren("assemblies"));

        // flush all children
        eDatabaseProperties.removeChildren("assemblies");
        // 중복 참조를 방지하기 위해 orphan 수행
        for (Element eAssemblies : eAssembliesList) {
            getDocument().orphan(eAssemblies);
        }
    }
}
