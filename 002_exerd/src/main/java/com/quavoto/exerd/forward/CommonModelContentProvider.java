/*
 * Feeds a JFace tree from two model hierarchies: a database model lists its schemas and each
 * schema its tables, while a document lists business areas, each area its diagrams and each
 * diagram the table diagrams among its entries. getElements and hasChildren both go through
 * getChildren, so the roots are the input's own children and a node can be expanded exactly when
 * that array is non-empty. getParent walks the same links upward through findContainer, so
 * selecting or revealing a node follows the levels getChildren builds.
 */
package com.quavoto.exerd.forward;

import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class CommonModelContentProvider implements ITreeContentProvider {

    @Override
    public Object[] getElements(Object inputElement) {
        return getChildren(inputElement);
    }

    @Override
    public void dispose() {
    }

    @Override
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
    }

    @Override
    public Object[] getChildren(Object parentElement) {
        if (parentElement instanceof DatabaseModel) {
            DatabaseModel databaseModel = (DatabaseModel)parentElement;
            return databaseModel.getSchema().toArray();
        } else if(parentElement instanceof Schema) {
            Schema schema = (Schema)parentElement;
            return schema.getTables().toArray();
        } else if (parentElement instanceof Document) {
            Document document = (Document)parentElement;
            return document.getBusinessAreas().toArray();
        } else if (parentElement instanceof BusinessArea) {
            BusinessArea businessArea = (BusinessArea)parentElement;
            return businessArea.getDiagrams().toArray();
        } else if (parentElement instanceof Diagram) {
            Diagram diagram = (Diagram)parentElement;
            List<TableDiagram> tableList = new ArrayList<TableDiagram>();
            // Entries that are not TableDiagram are dropped, so a diagram holding only other kinds
            // of entries shows as a leaf.
            for (DiagramEntry entry:diagram.getDiagramEntry()) {
                if (entry instanceof TableDiagram) {
                    tableList.add((TableDiagram)entry);
                }
            }
            return tableList.toArray();
        }
        // Tables, table diagrams and any other object get an empty array here, which makes them
        // leaves.
        return new Object[]{};
    }

    @Override
    public Object getParent(Object element) {
        if (element instanceof Schema) {
            Schema schema = (Schema)element;
            return schema.findContainer(DatabaseModel.class);
        } else if (element instanceof Table) {
            Table table = (Table)element;
            return table.findContainer(Schema.class);
        } else if (element instanceof Diagram) {
            Diagram diagram = (Diagram)element;
            return diagram.findContainer(BusinessArea.class);
        } else if (element instanceof DiagramEntry) {
            DiagramEntry entry = (DiagramEntry)element;
            return entry.findContainer(Diagram.class);
        } else if (element instanceof EObject) {
            EObject eObject = (EObject)element;
            return eObject.eContainer();
        }
        return null;
    }

    @Override
    public boolean hasChildren(Object element) {
        // Depends on getChildren covering every type it can return children for; a new level added
        // there shows its expand arrow here with no further change.
        if (getChildren(element).length > 0) {
            return true;
        }
        return false;
    }

}
