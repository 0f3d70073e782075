/*
 * Creation factory for non-identifying relations. It also makes a plain Relation, so the only
 * difference from NewIdentifyingRelation is the object type it reports.
 */
package com.quavoto.exerd.palette;

import com.quavoto.exerd.model.exerd.ExerdFactory;

import org.eclipse.gef.requests.CreationFactory;

public class NewNonIdentifyingRelation implements CreationFactory {
    @Override
    public Object getNewObject() {
        return ExerdFactory.eINSTANCE.createRelation();
    }

    @Override
    public Object getObjectType() {
        return NewNonIdentifyingRelation.class;
    }

}
