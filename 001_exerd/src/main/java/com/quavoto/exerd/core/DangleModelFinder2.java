/*
 * Walker callback that reads each visited model's stored features and reports, through the
 * abstract onDangleFound, values that lie in the containment tree under root but are not held
 * directly by the referencing model. visit gathers the candidate values of each feature,
 * checkValue filters them, and isContained climbs the value's container chain looking for root.
 */
package com.quavoto.exerd.core;

import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.util.ExerdModelWalker;

import org.eclipse.emf.common.util.BasicEMap;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;

public abstract class DangleModelFinder2 implements ExerdModelWalker
{
    /**
     * Tree that referenced values are tested against; set once by the constructor.
     */
    ExerdModel root;

    public DangleModelFinder2(ExerdModel root)
    {
        this.root = root;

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
        if(value.eContainer() == owner)
        {
            // A value whose direct container is owner is owned rather than referenced, so it is
            // skipped.
            return;
        }

        if(isContained(root, value))
        {
            onDangleFound(owner, feature, value);
        }
    }

    private boolean isContained(ExerdModel root, ExerdModel value)
    {
        // A node is compared with root only while it still has an ExerdModel container, so the
        // topmost ExerdModel of the chain, and a value with no such container, give false.
        while(value.eContainer() instanceof ExerdModel)
        {
            if(value == root)
            {
                // -- 컨테이너 조상중에서 등장.
                return true;
            }

            value = (ExerdModel)value.eContainer();
        }

        return false;
    }

    protected abstract void onDangleFound(ExerdModel owner, EStructuralFeature feature, ExerdModel valueModel);

    @Override
    public boolean visit(ExerdModel model)
    {
        try
        {
            EList<EStructuralFeature> allFeatures = model.eClass().getEStructuralFeatures();

            for(EStructuralFeature eachFeature : allFeatures)
            {
                // Computed values and values that are not saved are never checked.
                if(eachFeature.isDerived() || (eachFeature.isVolatile() == true || eachFeature.isTransient()))
                {
                    continue;
                }

                Object value = model.eGet(eachFeature);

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
                    // For maps only the values are checked; keys are not.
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
            // visit returns true whether or not an exception occurred.
            e.printStackTrace();
        }
        return true;
    }
}
