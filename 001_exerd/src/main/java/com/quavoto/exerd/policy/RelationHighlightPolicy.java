/*
 * Highlights a selected relation: showSelection marks the relation figure selected, expands hidden
 * parent and child tables, decorates both tables with animated images, and raises them and the
 * label to the front. It also puts red indicators on referenced parent columns and blue ones on
 * child columns. decoMap records the column indicators so hideSelection can take them off, and
 * isShowing lets show and hide each run once per cycle. activate must come first, since it caches
 * the relation figure.
 */
package com.quavoto.exerd.policy;

import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.figure.CLabel2;
import com.quavoto.exerd.figure.TablePartExpander;
import com.quavoto.exerd.figure.decoration.BlueIndicatorDecoration;
import com.quavoto.exerd.figure.decoration.CFigureDecoration;
import com.quavoto.exerd.figure.decoration.Narrow;
import com.quavoto.exerd.figure.decoration.RedIndicatorDecoration;
import com.quavoto.exerd.figure.helper.AnimatableImageDecoration;
import com.quavoto.exerd.figure.relation.CMidPointLocator;
import com.quavoto.exerd.figure.relation.RelationFigure;
import com.quavoto.exerd.library.ProgressModifier;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ColumnReference;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.DiagramEntry;
import com.quavoto.exerd.model.exerd.Table;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.part.ColumnEditPart;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.LayerConstants;
import com.quavoto.exerd.part.RelationEditPart;
import com.quavoto.exerd.part.TableDiagramEditPart;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.editpolicies.SelectionEditPolicy;

public class RelationHighlightPolicy extends SelectionEditPolicy {

	/**
	 * Holds the column indicator decorations added during showSelection, keyed by the column edit
	 * part that carries them; hideSelection removes every entry and then empties the map.
	 */
	private Map<ICommonEditPart, CFigureDecoration> decoMap = new HashMap<ICommonEditPart, CFigureDecoration>();

	/**
	 * True between a completed showSelection and the next hideSelection; it stays false when
	 * showSelection bails out early, so a later hide does nothing.
	 */
	private boolean isShowing = false;

	/**
	 * The two table decorations are created once per policy, then added and removed again on each
	 * selection.
	 */
	private AnimatableImageDecoration parentDecoration = new AnimatableImageDecoration(
			ExerdImages3.getImage("icon/decoration/parent.png"));

	private AnimatableImageDecoration childDecoration = new AnimatableImageDecoration(
			ExerdImages3.getImage("icon/decoration/child.png"));

	private RelationFigure relationFigure;

	@Override
	public void activate() {
		super.activate();
		// The host figure is cast to RelationFigure, so the host's figure must be a relation
		// figure; showSelection and hideSelection both use this cached reference.
		relationFigure = (RelationFigure) this.getHostFigure();
		// Both animations use a derived BOUNCE modifier, and the child's length of 800 is set
		// longer than the parent's 600.
		parentDecoration.setLength(600);
		parentDecoration.setProgressModifier(ProgressModifier.BOUNCE
				.derive(1));
		childDecoration.setLength(800);
		childDecoration.setProgressModifier(ProgressModifier.BOUNCE
				.derive(1));
	}

	// re-add the label to its parent so it is painted above the other figures
	private void bringLabelToTop(RelationEditPart host) {
		// Removing and re-adding the label makes it the last child of its parent. draw2d paints
		// children in list order, so the label is drawn above its siblings; the locator is given
		// again because add takes a fresh constraint.
		CLabel2 labelFigure = host.getCastFigure().getLabelFigure();
		IFigure lp = labelFigure.getParent();
		lp.remove(labelFigure);
		lp.add(labelFigure, new CMidPointLocator(host.getCastFigure()));
		host.getCastFigure().getLabelFigure().setVisible(true);
	}

	/**
	 * Child columns get a blue indicator and parent columns a red one; both are stored in decoMap
	 * so hideSelection can remove them.
	 */
	private CFigureDecoration createChildDecorationFor(ICommonEditPart o) {
		CFigureDecoration deco = new BlueIndicatorDecoration();
		decoMap.put(o, deco);
		return deco;
	}

	private CFigureDecoration createParentDecorationFor(ICommonEditPart o) {
		CFigureDecoration deco = new RedIndicatorDecoration();
		decoMap.put(o, deco);
		return deco;
	}

	/**
	 * For each distinct table owning one of the columns, finds the first TableDiagram entry for
	 * that table in the current diagram and forces its edit part to show all columns. With a
	 * self-relation where both columns sit in one table, that table is scanned once.
	 */
	private void ensureForceShowAllColumns(Column... columns) {
		ExerdEditDomain domain = (ExerdEditDomain) this.getViewer()
				.getEditDomain();
		Diagram diagram = domain.getCurrentDiagram();
		HashSet<Table> processed = new HashSet<Table>();
		for (Column each : columns) {
			Table table = (Table) each.eContainer();
			if (!processed.contains(table)) {
				for (DiagramEntry eachEntry : diagram.getDiagramEntry()) {
					if (!(eachEntry instanceof TableDiagram))
						continue;
					if (((TableDiagram) eachEntry).getTable() != table)
						continue;
					TableDiagramEditPart tablePart = (TableDiagramEditPart) getViewer()
							.getEditPartRegistry().get(eachEntry);
					if (tablePart != null)
						tablePart.forceShowAllColumns(true);
					break;
				}

				processed.add(table);
			}
		}
	}

	private GraphicalViewer getViewer() {
		return (GraphicalViewer) this.getHost().getViewer();
	}

	protected void hideSelection() {
		if (!isShowing) {
			return;
		}
		this.isShowing = false;
		RelationEditPart host = getHost();
		// Any failure while removing the table decorations is printed, and teardown goes on to
		// reset the figure, label and column indicators.
		try {
			TableDiagramEditPart parent = (TableDiagramEditPart) host
					.getSource();
			parent.removeDecoration(LayerConstants.HOVER_DECORATION,
					parentDecoration);
			TableDiagramEditPart child = (TableDiagramEditPart) host
					.getTarget();
			if (child != null) {
				child.removeDecoration(LayerConstants.HOVER_DECORATION,
						childDecoration);
			} else {
				if (childDecoration.getParent() != null)
					childDecoration.getParent().remove(childDecoration);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		this.relationFigure.setSelected(false);
		CLabel2 labelFigure = this.relationFigure.getLabelFigure();
		// The host gets a fresh Narrow decoration on the hover layer and the label is hidden
		// again, undoing what bringLabelToTop made visible.
		Narrow narrow = new Narrow();
		this.getHost().addDecoration(LayerConstants.HOVER_DECORATION, narrow);
		labelFigure.setVisible(false);
		for (ICommonEditPart eachPart : decoMap.keySet()) {
			CFigureDecoration deco = decoMap.get(eachPart);
			try {
				eachPart.removeDecoration(
						LayerConstants.HOVER_DECORATION,
						deco);
			} catch (Exception e) {
			}
		}
		decoMap.clear();

	}

	public RelationEditPart getHost() {
		return (RelationEditPart) super.getHost();
	}

	protected void showSelection() {
		if (isShowing) {
			return;
		}
		RelationEditPart host = getHost();
		TableDiagramEditPart parent = (TableDiagramEditPart) host.getSource();
		TableDiagramEditPart child = (TableDiagramEditPart) host.getTarget();
		// Without both ends nothing is drawn and isShowing stays false, so a later selection tries
		// again.
		if (parent == null || child == null) {
			return;
		}
		this.relationFigure.setSelected(true);

		// expand hidden tables before decorating them
		if (!(parent.isShown()) || !(child.isShown())) {
			// Both parts are scheduled and waitForExpanding is called before any decoration is
			// added, so the decorations go onto expanded tables.
			TablePartExpander.INSTANCE.schedule(parent);
			TablePartExpander.INSTANCE.schedule(child);
			TablePartExpander.INSTANCE.waitForExpanding();
		}

		this.isShowing = true;
		parent.addDecoration(LayerConstants.HOVER_DECORATION,
				parentDecoration);
		parent.getCastFigure().bringItFront();
		child.addDecoration(LayerConstants.HOVER_DECORATION,
				childDecoration);
		child.getCastFigure().bringItFront();
		bringLabelToTop(host);

		// Each reference pairs a column of the parent table with the child column that refers to
		// it, taken from the relation's foreign key column group.
		EList<ColumnReference> columnReferences = host.getCastModel()
				.getForeignKeyColumnGroup().computeColumnReferences();

		for (ColumnReference eachRef : columnReferences) {
			Column parentColumn = eachRef.getParentColumn();
			Column childColumn = eachRef.getChildColumn();
			// Runs before the registry lookups so both owning tables show all their columns when
			// the column edit parts are fetched.
			ensureForceShowAllColumns(parentColumn, childColumn);

			ColumnEditPart parentColumnEditPart = (ColumnEditPart) getViewer()
					.getEditPartRegistry().get(parentColumn);
			parentColumnEditPart.addDecoration(
					LayerConstants.HOVER_DECORATION,
					createParentDecorationFor(parentColumnEditPart));

			ColumnEditPart childColumnEditPart = (ColumnEditPart) getViewer()
					.getEditPartRegistry().get(childColumn);
			childColumnEditPart.addDecoration(
					LayerConstants.HOVER_DECORATION,
					createChildDecorationFor(childColumnEditPart));

		}
	}

	@Override
	public void deactivate() {
		super.deactivate();
	}
}
