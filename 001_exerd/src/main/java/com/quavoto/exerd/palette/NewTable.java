/*
 * Factory for the table tool. Each call returns a new model Table with no changes, and the type
 * reported is the Table metaclass.
 */
package com.quavoto.exerd.palette;

import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Table;

import org.eclipse.gef.requests.CreationFactory;

public class NewTable implements CreationFactory {
    public Object getNewObject() {
        Table table = ExerdFactory.eINSTANCE.createTable();
        return table;
    }

    public Object getObjectType() {
        return ExerdPackage.eINSTANCE.getTable();
    }
}
