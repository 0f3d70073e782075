/*
 * Creates the GEF edit part for each model object, choosing by model type, and by parent part for
 * ObjectAttribute models. After a part is created, its model is set and every hook the hook system
 * returns for it runs. A model with no matching part fails an assertion.
 */
package com.quavoto.exerd.part;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Note;
import com.quavoto.exerd.model.exerd.ObjectAttribute;
import com.quavoto.exerd.model.exerd.Relation;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.part.helper.TableColumn;
import com.quavoto.exerd.part.helper.TableHeader;

import java.text.MessageFormat;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

public class ExerdDiagramEditPartFactory implements EditPartFactory {

    /**
     * Rewrites the attribute's feature before choosing a part, so it changes the model passed in.
     * For example, a physical-name attribute becomes an opposite-mode-name attribute and gets a
     * ColumnOppositeModeNameElementEditPart, while a logical-name attribute becomes a name
     * attribute. Returns null for any other feature.
     */
    private ICommonEditPart createColumnEntryPart(ObjectAttribute<?> attr) {

        if (attr.getFeature() == ExerdPackage.eINSTANCE.getNameOwner_PhysicalName()) {
            attr.setFeature(ExerdPackage.eINSTANCE.getNameOwner_OppositeModeName());
        } else if (attr.getFeature() == ExerdPackage.eINSTANCE.getNameOwner_LogicalName()) {
            attr.setFeature(ExerdPackage.eINSTANCE.getNameOwner_Name());
        }
        if (attr.getFeature() == ExerdPackage.eINSTANCE.getNameOwner_Name()) {
            return new ColumnNameElementEditPart();
        } else if (attr.getFeature() == ExerdPackage.eINSTANCE.getColumn_Domain()) {
            return new ColumnDomainElementEditPart();
        } else if (attr.getFeature() == ExerdPackage.eINSTANCE.getColumn_DataType()) {
            return new ColumnDataTypeElementEditPart();
        } else if (attr.getFeature() == ExerdPackage.eINSTANCE.getColumn_NotNull()) {
            return new ColumnNullableElementEditPart();
        } else if (attr.getFeature() == ExerdPackage.eINSTANCE.getCommentOwner_Comment()) {
            return new ColumnCommentElementEditPart();
        } else if (attr.getFeature() == ExerdPackage.eINSTANCE.getNameOwner_OppositeModeName()) {
            return new ColumnOppositeModeNameElementEditPart();
        }
        return null;
    }

    public EditPart createEditPart(EditPart context, Object model) {
        // Assert.isNotNull throws for a null model before any type test runs.
        Assert.isNotNull(model);

        ICommonEditPart result = null;
        if (model instanceof Diagram) {
            result = new DiagramEditPart();
        } else if (model instanceof TableDiagram) {
            result = new TableDiagramEditPart();
        } else if (model instanceof Column) {
            result = new ColumnEditPart();
        } else if (context instanceof ColumnEditPart && model instanceof ObjectAttribute) {
            ObjectAttribute<?> attr = (ObjectAttribute<?>) model;
            result = createColumnEntryPart(attr);
        } else if (context instanceof TableDiagramEditPart && model instanceof ObjectAttribute) {
            ObjectAttribute<?> attr = (ObjectAttribute<?>) model;
            if (attr.getFeature() == ExerdPackage.eINSTANCE.getCommentOwner_Comment()) {
                result = new TableCommentEditPart();
            }
        } else if (model instanceof Relation) {
            result = new RelationEditPart();
        } else if (model instanceof Note) {
            result = new NoteEditPart();
        } else if (model instanceof TableHeader) {
            result = new TableHeaderEditPart();
        } else if (model instanceof TableColumn) {
            result = new TableColumnEditPart();
        }
        if (result == null) {
            System.out.println(result);
        }
        if (result == null) {
            // The failure message includes the model's class name and the model itself.
            Assert.isNotNull(result, MessageFormat.format(Messages.ExerdDiagramEditPartFactory_0, model.getClass().getSimpleName(), model));
        }

        // The model is set before the hooks run, so each hook sees a fully assigned part.
        result.setModel(model);

        List<IEditPartFactoryHook> hooks = IExerdHookSystem.INSTANCE.getHooks(result);
        for (IEditPartFactoryHook eachHook : hooks) {
            // Each hook is isolated: an exception, including a failed cast of the model to
            // ExerdModel, is printed and the remaining hooks still run.
            try {
                eachHook.onEditPartCreated(result, (ExerdModel) model);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return result;
    }
}
