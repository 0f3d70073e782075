/*
 * Supplies a tree viewer with model elements, where each element's children depend on its type and
 * on the forward config. Without a config every element is childless, so setConfig must come
 * first. Document and database-model nodes put the data dictionary's tablespace group first when
 * the config creates or drops tablespaces. Schemas list sequences, tables, views, functions and
 * procedures. getParent walks containers upward, and hasChildren reuses getChildren.
 */
package com.quavoto.exerd.product.oracle10g.service.forward;

import com.quavoto.exerd.model.exerd.BusinessArea;
import com.quavoto.exerd.model.exerd.DatabaseModel;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.Document;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.Function;
import com.quavoto.exerd.model.exerd.Procedure;
import com.quavoto.exerd.model.exerd.Schema;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.model.exerd.View;
import com.quavoto.exerd.product.oracle10g.physicalModel.DataDictionary;
import com.quavoto.exerd.product.oracle10g.physicalModel.Oracle10gFactory;
import com.quavoto.exerd.product.oracle10g.physicalModel.SchemaProperties;
import com.quavoto.exerd.product.oracle10g.physicalModel.Sequence;
import com.quavoto.exerd.product.oracle10g.physicalModel.SequenceGroup;
import com.quavoto.exerd.product.oracle10g.physicalModel.TablespaceGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class DdlModelContentProvider implements ITreeContentProvider {
    /**
     * Null until setConfig is called; while null, getChildren returns empty arrays and the tree
     * shows nothing.
     */
    private Oracle10gForwardConfig	config;

    /**
     * @see org.eclipse.jface.viewers.ITreeContentProvider#getElements(Object)
     */
    public Object[] getElements(Object inputElement) {
        // The top-level rows are simply the input's children, with the same config checks.
        return getChildren(inputElement);
    }

    /**
     * @see org.eclipse.jface.viewers.IContentProvider#dispose()
     */
    public void dispose() {
    }

    /**
     * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer, Object, Object)
     */
    public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
    }

    /**
     * @see org.eclipse.jface.viewers.ITreeContentProvider#getChildren(Object)
     */
    public Object[] getChildren(Object parentElement) {
        if(config == null){
            return new Object[0];
        }
        
        // All children are collected as ExerdModel, so each list added below must hold model
        // objects.
        List<ExerdModel> result = new ArrayList<ExerdModel>();
        if(parentElement instanceof DatabaseModel){
            DatabaseModel databaseModel = (DatabaseModel) parentElement;
            // Adding the tablespace group before the schemas makes it the first row under the
            // model node.
            if(config.isCreateTablespace() || config.isDropTablespace()){
                result.add(getTablespaceGroup(databaseModel.getDocument()));
            }
            result.addAll(databaseModel.getSchema());
        }else if(parentElement instanceof Schema){
            Schema schema = (Schema) parentElement;
            // The cast assumes the schema's physical properties are SchemaProperties, as
            // OraclePropertyProvider creates them.
            SchemaProperties schemaProperties = (SchemaProperties) schema.getPhysicalProperties();
            // Building the tree can change the model: a schema lacking a sequence group gets an
            // empty one attached here.
            if(schemaProperties.getSequenceGroup() == null){
                schemaProperties.setSequenceGroup(Oracle10gFactory.eINSTANCE.createSequenceGroup());
            }
            result.addAll(schemaProperties.getSequenceGroup().getSequences());
            result.addAll(schema.getTables());
            result.addAll(schema.getViews());
            result.addAll(schema.getFunctions());
            result.addAll(schema.getProcedures());
        }else if(parentElement instanceof TablespaceGroup){
            TablespaceGroup tablespaceGroup = (TablespaceGroup) parentElement;
            result.addAll(tablespaceGroup.getTablespaces());
        }else if(parentElement instanceof SequenceGroup){
            SequenceGroup sequenceGroup = (SequenceGroup) parentElement;
            result.addAll(sequenceGroup.getSequences());
        }else if(parentElement instanceof Document){
            Document document = (Document) parentElement;
            if(config.isCreateTablespace() || config.isDropTablespace()){
                result.add(getTablespaceGroup(document));
            }
            result.addAll(document.getBusinessAreas());
            return result.toArray();
        }else if(parentElement instanceof BusinessArea){
            BusinessArea businessArea = (BusinessArea) parentElement;
            result.addAll(businessArea.getDiagrams());
        }else if(parentElement instanceof Diagram){
            Diagram diagram = (Diagram) parentElement;
            // Only table diagrams are kept; other diagram entries never appear as children.
            List<TableDiagram> tableList = new ArrayList<TableDiagram>();
            for (Iterator<DiagramEntry> iterator = diagram.getDiagramEntry().iterator(); iterator.hasNext();) {
                DiagramEntry entry = iterator.next();
                if(entry instanceof TableDiagram){
                    tableList.add((TableDiagram) entry);
                }
            }
            result.addAll(tableList);
        }
        return result.toArray();
    }

    private ExerdModel getTablespaceGroup(Document document) {
        // Follows document, then database model, then physical properties, and casts those to
        // DataDictionary to reach its tablespace group.
        DataDictionary dd = ((DataDictionary)document.getDatabaseModel().getPhysicalProperties());
        return dd.getTablespaceGroup();
    }

    /**
     * @see org.eclipse.jface.viewers.ITreeContentProvider#getParent(Object)
     */
    public Object getParent(Object element) {
        // Specific types are tested before the DiagramEntry and EObject fallbacks, because these
        // elements are EObjects too and would otherwise get their direct container.
        if(element instanceof Schema){
            Schema schema = (Schema) element;
            return schema.findContainer(DatabaseModel.class);
        }else if(element instanceof Table){
            Table table = (Table) element;
            return table.findContainer(Schema.class);
        }else if(element instanceof Sequence){
            Sequence sequence = (Sequence) element;
            return sequence.findContainer(Schema.class);
        }else if(element instanceof View){
            View view = (View) element;
            return view.findContainer(Schema.class);
        }else if(element instanceof Function){
            Function function = (Function) element;
            return function.findContainer(Schema.class);
        }else if(element instanceof Procedure){
            Procedure procedure = (Procedure) element;
            return procedure.findContainer(Schema.class);
        }else if(element instanceof Diagram){
            Diagram diagram = (Diagram) element;
            return diagram.findContainer(BusinessArea.class);
        }else if(element instanceof DiagramEntry){
            DiagramEntry entry = (DiagramEntry) element;
            return entry.findContainer(Diagram.class);
        }else if(element instanceof EObject){
            EObject eObject = (EObject) element;
            return eObject.eContainer();
        }
        // Non-EMF elements have no parent and are treated as roots.
        return null;
    }

    /**
     * @see org.eclipse.jface.viewers.ITreeContentProvider#hasChildren(Object)
     */
    public boolean hasChildren(Object element) {
        // Builds the full child array on each call, so it costs as much as getChildren and can
        // also attach a missing sequence group.
        if(getChildren(element).length > 0){
            return true;
        }
        return false;
    }

    /**
     * config를 설정한다.
     *
     * @param config  the config to set
     */
    public void setConfig(Oracle10gForwardConfig config) {
        this.config = config;
    }
}
