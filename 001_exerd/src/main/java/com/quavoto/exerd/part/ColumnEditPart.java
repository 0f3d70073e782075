/*
 * Edit part for one table column whose children are the column's attribute models, one for each
 * cell type listed in the diagram's view settings. Those models are looked up lazily and cached
 * per cell type. On activation it finds the enclosing diagram through the parent table part and
 * listens to both the view settings and the column. A change to the shown-cell list schedules a
 * full refresh that rebuilds the children, and any other non-touch change schedules only a visual
 * refresh. Deactivation removes both listeners and empties the cache.
 */
package com.quavoto.exerd.part;

import com.quavoto.exerd.figure.ColumnFigure;
import com.quavoto.exerd.model.exerd.CellType;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.ObjectAttribute;
import com.quavoto.exerd.policy.ColumnComponentEditPolicy;
import com.quavoto.exerd.policy.ColumnDirectEditPolicy;
import com.quavoto.exerd.policy.ColumnDropTargetPolicy;
import com.quavoto.exerd.policy.ColumnSelectionEditPolicy;
import com.quavoto.exerd.policy.ColumnTraversalPolicy;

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

public class ColumnEditPart extends CommonEditPart {

	/**
	 * Maps each cell type to the column's attribute model, filled on first request. An unmatched
	 * type stores null, and deactivate empties the map.
	 */
	private Map<CellType, ObjectAttribute<?>> cellModels = new HashMap<CellType, ObjectAttribute<?>>();
	/**
	 * Enclosing diagram, captured in activate; notifyChanged and deactivate read it, so activate
	 * must have run before either of them.
	 */
	private Diagram diagram;

	public void activate() {
		super.activate();
		diagram = getDiagram();
		hookModel(diagram.getViewSettings());
		hookModel(getCastModel());
	}

	protected void createEditPolicies() {
		installEditPolicy(EditPolicy.COMPONENT_ROLE, new ColumnComponentEditPolicy());
		installEditPolicy(EditPolicy.SELECTION_FEEDBACK_ROLE, new ColumnSelectionEditPolicy());
		installEditPolicy(EditPolicy.DIRECT_EDIT_ROLE, new ColumnDirectEditPolicy());
		installEditPolicy("TRAVASAL_POLICY", new ColumnTraversalPolicy());
		installEditPolicy("com.quavoto.exerd.policy.EditPolicy.DROP_ROLE", new ColumnDropTargetPolicy());
	}

	protected IFigure createFigure() {
		ColumnFigure columnFigure = new ColumnFigure();
		return columnFigure;
	}

	public void deactivate() {
		// The guard keeps a second deactivate from unhooking listeners that are already gone.
		if (!isActive())
			return;

		unhookModel(getCastModel());
		unhookModel(diagram.getViewSettings());

		super.deactivate();
		// Emptied after super.deactivate so that a later activation looks up the attribute models
		// again from the column.
		cellModels.clear();
	}

	public ColumnFigure getCastFigure() {
		return (ColumnFigure) getFigure();
	}

	public Column getCastModel() {
		return (Column) getModel();
	}

	public TableDiagramEditPart getCastParent() {
		return (TableDiagramEditPart) getParent();
	}

	// Resolves the attribute model shown in the given cell and caches it per cell type.
	private ObjectAttribute<?> getCellModelFor(CellType cellType) {
		ObjectAttribute<?> result = null;
		result = cellModels.get(cellType);
		// On a miss, the attribute is resolved from the matching model feature; NULLABLE maps to
		// the column's not-null feature. Types outside the switch leave result null, which the
		// assertion in getModelChildren rejects.
		if (result == null) {
			switch (cellType) {
			case NAME:
				result = getCastModel()
						.getObjectAttribute(ExerdPackage.eINSTANCE.getNameOwner_Name());
				break;
			case LOGICAL_NAME:
				result = getCastModel()
						.getObjectAttribute(ExerdPackage.eINSTANCE.getNameOwner_LogicalName());
				break;
			case PHYSICAL_NAME:
				result = getCastModel()
						.getObjectAttribute(ExerdPackage.eINSTANCE.getNameOwner_PhysicalName());
				break;
			case NULLABLE:
				result = getCastModel()
						.getObjectAttribute(ExerdPackage.eINSTANCE.getColumn_NotNull());
				break;
			case DOMAIN:
				result = getCastModel()
						.getObjectAttribute(ExerdPackage.eINSTANCE.getColumn_Domain());
				break;
			case DATA_TYPE:
				result = getCastModel()
						.getObjectAttribute(ExerdPackage.eINSTANCE.getColumn_DataType());
				break;
			case COMMENT:
				result = getCastModel()
						.getObjectAttribute(ExerdPackage.eINSTANCE.getCommentOwner_Comment());
				break;
			case OPPOSITE_MODE_NAME:
				result = getCastModel()
						.getObjectAttribute(ExerdPackage.eINSTANCE.getNameOwner_OppositeModeName());
				break;
			default:
				break;
			}
			cellModels.put(cellType, result);
		}
		return result;
	}

	private Diagram getDiagram() {
		TableDiagramEditPart tableDiagramEditPart = (TableDiagramEditPart) getParent();
		// The parent table part's model is contained directly in the diagram, so its eContainer is
		// cast to Diagram.
		Diagram diagram = (Diagram) tableDiagramEditPart.getCastModel().eContainer();
		return diagram;
	}

	public DragTracker getDragTracker(Request request) {
		// Above 50% zoom the column gets its own drag tracker; at or below it (for example at zoom
		// 0.5) the request goes to the parent part's tracker.
		if (getCastRoot().getZoomManager().getZoom() > 0.5)
			return new ColumnDragTracker(this);

		return getParent().getDragTracker(request);
	}

	@Override
	protected List<?> getModelChildren() {
		// Children follow the order of the cells-to-show list: with NAME then DATA_TYPE the result
		// is [name attribute, data type attribute]. The diagram is looked up here rather than read
		// from the field, so this does not depend on activate having run.
		ArrayList<ExerdModel> result = new ArrayList<ExerdModel>();
		Diagram diagram = getDiagram();
		EList<CellType> cellsToShow = diagram.getViewSettings().getCellsToShow();

		for (CellType each : cellsToShow) {
			ObjectAttribute<?> cellModel = getCellModelFor(each);
			// Fails immediately when a listed cell type has no attribute mapping.
			Assert.isNotNull(cellModel);
			result.add(cellModel);
		}
		return result;
	}

	public void notifyChanged(Notification notification) {
		if (!isActive())
			return;
		if (notification.isTouch())
			return;

		// Only a change to the shown-cell list alters the set of children and needs a full
		// refresh; every other change, including edits to the column, just redraws.
		if (notification.getNotifier() == diagram.getViewSettings()
				&& notification.getFeature() == ExerdPackage.eINSTANCE.getViewSettings_CellsToShow()) {
			scheduleRefresh();
		} else
			scheduleRefreshVisual();
	}

	public void refreshVisuals() {
		getCastFigure().setTagColor(getCastModel().getTagColor());
		// Repacks the parent table figure after the tag color is applied so that the table's size
		// follows the column's content.
		getCastParent().getCastFigure().pack();
	}

}
