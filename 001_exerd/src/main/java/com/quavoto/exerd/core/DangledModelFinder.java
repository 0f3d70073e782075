/*
 * Walker callback that reports, through the abstract onDangleFound, references from a visited
 * model to models whose getDocument is not the document given to the constructor. visit reads each
 * non-derived, non-volatile feature with proxy resolution and passes list elements, map values and
 * single model values to checkValue, which skips owned values and business area references to
 * tables.
 */
package com.quavoto.exerd.core;

import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.util.ExerdModelWalker;

import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public abstract class DangledModelFinder implements ExerdModelWalker
{
    private Document document;

    public DangledModelFinder(Document document)
    {
        this.document = document;
    }

    @Override
    public boolean visit(ExerdModel model)
    {
        try
        {
            EList<EStructuralFeature> allFeatures = model.eClass().getEStructuralFeatures();

            for(EStructuralFeature eachFeature : allFeatures)
            {
                // Unlike DangleModelFinder2, transient features are read here too.
                if(eachFeature.isDerived() || eachFeature.isVolatile() == true)
                {
                    continue;
                }

                // With resolve true, proxies are resolved before checkValue sees them, so the
                // document test runs on the resolved object.
                final boolean resolve = true;
                Object value = model.eGet(eachFeature, resolve);

                if(value instanceof EList<?>)
                {
                    for(Object each : (Iterable<?>)value)
                    {
                        checkValue(model, eachFeature, each);
                    }
                }
                else if(value instanceof EMap<?, ?>)
                {
                    EMap<?, ?> map = (EMap<?, ?>)value;
                    for(Object each : map.values())
                    {
                        checkValue(model, eachFeature, each);
                    }
                }
                else if(value instanceof ExerdModel)
                {
                    checkValue(model, eachFeature, value);
                }
            }
            return true;
        }
        catch(Exception e)
        {
            // Any exception is printed and visit still returns true.
            e.printStackTrace();
        }
        return true;
    }

    private void checkValue(ExerdModel owner, EStructuralFeature feature, Object featureValue)
    {
        if(!(featureValue instanceof ExerdModel))
        {
            return;
        }

        ExerdModel value = (ExerdModel)featureValue;

        EObject container = value.eContainer();

        if(container instanceof BasicEMap.Entry)
        {
            container = container.eContainer();
        }

        // -- 값의 컨테이너가 자신임.

        // -- 비지니스 에리어가 테이블을 참조하고 있을 때는 댕글링으로 취급하지 않는다.
        if(value.eContainer() == owner || (owner instanceof BusinessArea && value instanceof Table))
        {
            // Values owned directly by owner are containment, not references, and are skipped.
            return;
        }

        // -- 같은 문서에 속하지 않은 값이면 댕글링으로 취급한다.
        if(value.getDocument() != document)
        {
            // A value whose getDocument returns another document, or null while this finder holds
            // a document, is reported.
            onDangleFound(owner, feature, value);
        }
    }

    protected abstract void onDangleFound(ExerdModel owner, EStructuralFeature feature,
        ExerdModel valueModel);
}
