/*
 * Serves as the header row of a table figure. Its children are one column descriptor per cell type
 * that the view settings ask to show, in that order. Each descriptor pairs a cell type with the
 * model feature it displays and a localized title, and is built once per part and then reused. The
 * header cannot be selected, ignores model notifications, and gives its child columns a layout
 * policy.
 */
package com.quavoto.exerd.part;

import com.quavoto.exerd.figure.ColumnFigure;
import com.quavoto.exerd.figure.TableHeaderFigure;
import com.quavoto.exerd.model.exerd.CellType;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.part.helper.TableColumn;
import com.quavoto.exerd.part.helper.TableHeader;
import com.quavoto.exerd.policy.TableHeaderLayoutPolicy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.Assert;
import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.DragTracker;
import org.eclipse.gef.EditPolicy;
import org.eclipse.gef.Request;

public class TableHeaderEditPart extends CommonEditPart {

    /**
     * Cache of column descriptors by cell type, filled lazily by getColumnModelFor. Reusing the
     * same objects keeps their identity across refreshes, so GEF can match existing child parts to
     * them instead of creating new ones.
     */
    private Map<CellType, TableColumn> columnModels = new HashMap<CellType, TableColumn>();

    @Override
    public void activate() {
        super.activate();
    }

    @Override
    protected void createEditPolicies() {
        // Layout requests for the header's column children go to TableHeaderLayoutPolicy.
        installEditPolicy(EditPolicy.LAYOUT_ROLE, new TableHeaderLayoutPolicy());
    }

    @Override
    protected IFigure createFigure() {
        return new TableHeaderFigure();
    }

    @Override
    public void deactivate() {
        super.deactivate();
    }

    public ColumnFigure getCastFigure() {
        return (ColumnFigure) getFigure();
    }

    private TableHeader getCastModel() {
        return (TableHeader) getModel();
    }

    /**
     * Returns the cached descriptor or builds one. Each case binds the cell type to the EMF
     * feature its cells show, for example NULLABLE to the column's notNull feature and COMMENT to
     * the comment owner's comment. A cell type with no case leaves result null; that null is
     * cached and then fails the Assert in getModelChildren.
     */
    private TableColumn getColumnModelFor(CellType cellType) {
        TableColumn result = (TableColumn) columnModels.get(cellType);
        if (result == null) {
            switch (cellType) {
                case NAME:
                    result =
                            new TableColumn(cellType, ExerdPackage.eINSTANCE.getNameOwner_Name(),
                                    Messages.TableHeaderEditPart_0);
                    break;
                case LOGICAL_NAME:
                    result =
                            new TableColumn(cellType, ExerdPackage.eINSTANCE.getNameOwner_LogicalName(),
                                    Messages.TableHeaderEditPart_3);
                    break;
                case PHYSICAL_NAME:
                    result =
                            new TableColumn(cellType, ExerdPackage.eINSTANCE.getNameOwner_PhysicalName(),
                                    Messages.TableHeaderEditPart_4);
                    break;
                case NULLABLE:
                    result =
                            new TableColumn(cellType, ExerdPackage.eINSTANCE.getColumn_NotNull(),
                                    Messages.TableHeaderEditPart_5);
                    break;
                case DOMAIN:
                    result =
                            new TableColumn(cellType, ExerdPackage.eINSTANCE.getColumn_Domain(),
                                    Messages.TableHeaderEditPart_1);
                    break;
                case DATA_TYPE:
                    result =
                            new TableColumn(cellType, ExerdPackage.eINSTANCE.getColumn_DataType(),
                                    Messages.TableHeaderEditPart_2);
                    break;
                case COMMENT:
                    result =
                            new TableColumn(cellType, ExerdPackage.eINSTANCE.getCommentOwner_Comment(),
                                    Messages.TableHeaderEditPart_6);
                    break;
                case OPPOSITE_MODE_NAME:
                    result =
                            new TableColumn(cellType, ExerdPackage.eINSTANCE.getNameOwner_OppositeModeName(),
                                    Messages.TableHeaderEditPart_7);
                    break;
            }
            columnModels.put(cellType, result);
        }
        return result;
    }

    @Override
    public DragTracker getDragTracker(Request request) {
        return super.getDragTracker(request);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected List getModelChildren() {
        // Children follow the order of cellsToShow, and a type listed twice yields the same cached
        // descriptor twice.
        List<ExerdModel> result = new ArrayList<ExerdModel>();
        EList<CellType> cellsToShow = getViewSettings().getCellsToShow();
        for (CellType each : cellsToShow) {
            TableColumn column = getColumnModelFor(each);
            // A null descriptor stops here; otherwise the descriptor is added through a raw List
            // view, which bypasses the list's ExerdModel element type.
            Assert.isNotNull(column);
            ((List) result).add(column);
        }
        return result;
    }

    @Override
    public boolean isSelectable() {
        // Clicks on the header never select it.
        return false;
    }

    /**
     * Model notifications are ignored here, so the set of columns changes only when the children
     * are refreshed from the view settings.
     */
    @Override
    public void notifyChanged(Notification notification) {}
}
