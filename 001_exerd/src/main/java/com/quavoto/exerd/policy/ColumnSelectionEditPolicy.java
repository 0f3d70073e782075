/*
 * Draws selection feedback for a column row inside a table figure. Both selection kinds bring the
 * owning table figure to the front and set a background gradient on the column figure. Primary
 * selection uses a stronger gradient and also adds a rectangle decoration on the hover decoration
 * layer. hideSelection removes that decoration along with the gradient. After every
 * selection-state change, the parent's cached content pane is invalidated.
 */
package com.quavoto.exerd.policy;

import com.quavoto.exerd.figure.CFigure;
import com.quavoto.exerd.figure.CacheFigure;
import com.quavoto.exerd.figure.Gradient;
import com.quavoto.exerd.figure.decoration.CFigureDecoration;
import com.quavoto.exerd.figure.decoration.RectDecoration;
import com.quavoto.exerd.part.ColumnEditPart;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.LayerConstants;
import com.quavoto.exerd.part.TableDiagramEditPart;

import org.eclipse.gef.editpolicies.SelectionEditPolicy;
import org.eclipse.swt.graphics.RGB;

public class ColumnSelectionEditPolicy extends SelectionEditPolicy {

	/**
	 * These fields are static, so every column shares the same decoration and gradient objects.
	 * The border is added to and removed from whichever column is primarily selected.
	 */
	private static CFigureDecoration PRIMARY_BORDER = new RectDecoration();
	private static Gradient SELECTION_GRADIENT = new Gradient(new RGB(253, 245, 223), new RGB(252, 233, 199));
	private static Gradient PRIMARY_SELECTION_GRADIENT = new Gradient(new RGB(255, 240, 197), new RGB(255, 220, 156));


	public void deactivate() {
		super.deactivate();
	}

	private void ensureTableVisible() {
		// This assumes the host's parent is a TableDiagramEditPart. Bringing that table figure to
		// the front keeps the selected row from being drawn under other figures.
		TableDiagramEditPart tablePart = (TableDiagramEditPart)getHost().getParent();
		tablePart.getCastFigure().bringItFront();
	}

	public ColumnEditPart getHost() {
		return (ColumnEditPart)super.getHost();
	}

	protected void hideSelection() {
		ICommonEditPart columnEditPart = getHost();
		CFigure figure = ((CFigure)columnEditPart.getFigure());
		figure.setBackgroundGradient(null);
		// Removing the border here covers a column that drops from primary selection straight to
		// no selection.
		getHost().removeDecoration(LayerConstants.HOVER_DECORATION, PRIMARY_BORDER);
	}

	protected void showPrimarySelection() {
		ensureTableVisible();
		ICommonEditPart columnEditPart = getHost();
		CFigure figure = ((CFigure)columnEditPart.getFigure());
		figure.setBackgroundGradient(PRIMARY_SELECTION_GRADIENT);
		getHost().addDecoration(LayerConstants.HOVER_DECORATION, PRIMARY_BORDER);
	}

	protected void showSelection() {
		ensureTableVisible();
		ICommonEditPart columnEditPart = getHost();
		CFigure figure = ((CFigure)columnEditPart.getFigure());
		// Plain selection sets only the lighter gradient and adds no border.
		figure.setBackgroundGradient(SELECTION_GRADIENT);
	}


	protected void setSelectedState(int type) {
		// The superclass call runs the show or hide method above first, so the new gradient is
		// already set when the content pane is invalidated.
		super.setSelectedState(type);

		ColumnEditPart columnEditPart = getHost();
		CacheFigure contentPane = columnEditPart.getCastParent().getContentPane();
		// A parent without a content pane is skipped.
		if (contentPane != null) {
			contentPane.invalidate();
		}
	}

}
