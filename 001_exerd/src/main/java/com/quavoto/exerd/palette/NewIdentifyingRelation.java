/*
 * Creation factory for identifying relations. Each request gets a new model Relation, and the
 * object type is this class, which sets it apart from the non-identifying factory.
 */
package com.quavoto.exerd.palette;

import com.quavoto.exerd.model.exerd.ExerdFactory;

import org.eclipse.gef.requests.CreationFactory;

public class NewIdentifyingRelation implements CreationFactory {
    @Override
    public Object getNewObject() {
        return ExerdFactory.eINSTANCE.createRelation();
    }

    @Override
    public Object getObjectType() {
        return NewIdentifyingRelation.class;
    }

}
