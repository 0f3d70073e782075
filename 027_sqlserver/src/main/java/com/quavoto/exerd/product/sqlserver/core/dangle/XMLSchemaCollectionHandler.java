package com.quavoto.exerd.product.sqlserver.core.dangle;

import com.quavoto.exerd.clipboard.dangle.IDangleHandler;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdFactory;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.product.sqlserver.model.core.DatabaseProperties;
import com.quavoto.exerd.product.sqlserver.model.core.SqlServerPackage;
import com.quavoto.exerd.product.sqlserver.model.core.XmlSchemaCollection;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * Handles a pasted XML schema collection that the copied content refers to but did not include. It
 * copies the collection into the database properties of the target document. If the owner schema
 * was not copied in the same session, it adds a new schema with the same logical name, physical
 * name and comment, and maps the original schema to it. copyReferences then points the copied
 * collection's owner at that schema.
 */
public class XMLSchemaCollectionHandler implements IDangleHandler {

    @Override
    public boolean handle(ExerdModel owner, EStructuralFeature feature, ExerdModel dangledObject, EcoreUtil.Copier copier) {
        final Document document = owner.getDocument();

        DatabaseModel dbmodel = document.getDatabaseModel();
        DatabaseProperties dprop = (DatabaseProperties) dbmodel.getPhysicalProperties();

        XmlSchemaCollection xmlSchemaCollection = (XmlSchemaCollection) dangledObject;

        // 复制XmlSchemaCollection到数据库属性
        XmlSchemaCollection copy = (XmlSchemaCollection) copier.copy(xmlSchemaCollection);
        dprop.getXmlSchemaCollection().add(copy);

        Schema owner2 = xmlSchemaCollection.getOwner();
        // When the owner schema was already copied, its copy is reused and no new schema is
        // created.
        if (!copier.containsKey(owner2)) {
            Schema scha = ExerdFactory.eINSTANCE.createSchema();
            scha.setLogicalName(owner2.getLogicalName(), false);
            scha.setPhysicalName(owner2.getPhysicalName(), false);
            scha.setComment(owner2.getComment());
            dbmodel.getSchema().add(scha);

            // Registering the original-to-new pair is what makes copyReferences redirect the
            // copy's owner reference to this schema.
            copier.put(owner2, scha);
        }

        copier.copyReferences();
        return true;
    }

    @Override
    public boolean shouldHandle(ExerdModel owner, EStructuralFeature feature, ExerdModel dangledObject, EcoreUtil.Copier copier) {
        EClass eClass = dangledObject.eClass();

        // Matches the exact EClass, so subclasses of XmlSchemaCollection are not handled here.
        if (eClass == SqlServerPackage.eINSTANCE.getXmlSchemaCollection()) {
            return true;
        }
        return false;
    }

}
