/*
 * Creates the DB2-specific physical properties object for a model element and names the DB2 EMF
 * package. Database models, foreign key constraints, tables and views each get a fresh properties
 * instance from the DB2 factory.
 */
package com.quavoto.exerd.product.db2.core.service;

import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.ForeignKeyConstraint;
import com.quavoto.exerd.model.exerd.PhysicalProperties;
import com.quavoto.exerd.model.exerd.PhysicalPropertyOwner;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.model.exerd.util.IPhysicalPropertyProvider;
import com.quavoto.exerd.product.db2.model.core.DB2Factory;
import com.quavoto.exerd.product.db2.model.core.DB2Package;

import org.eclipse.core.runtime.Assert;
import org.eclipse.emf.ecore.EPackage;

public class DB2PropertyProvider implements IPhysicalPropertyProvider{

    @Override
    public PhysicalProperties getPhysicalPropertiesFor(PhysicalPropertyOwner element) {
        // A null owner fails this assertion before any type check runs.
        Assert.isNotNull(element);
        Object physicalProperties = null;
        if(element instanceof DatabaseModel){
            physicalProperties = DB2Factory.eINSTANCE.createDatabaseProperties();
        } else if(element instanceof ForeignKeyConstraint){
            physicalProperties = DB2Factory.eINSTANCE.createForeignKeyConstraintProperties();
        } else if(element instanceof Table){
            physicalProperties = DB2Factory.eINSTANCE.createTableProperties();
        } else if(element instanceof View){
            physicalProperties = DB2Factory.eINSTANCE.createViewProperties();
        }
        // Any other owner type leaves the value null, and null is returned because casting null
        // succeeds.
        return (PhysicalProperties) physicalProperties;
    }

    @Override
    public EPackage getPhysicalModelPackage() {
        return DB2Package.eINSTANCE;
    }

}
