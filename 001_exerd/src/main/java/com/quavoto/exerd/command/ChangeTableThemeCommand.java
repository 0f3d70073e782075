/*
 * Sets a table diagram's theme through the inherited SetCommand and flashes the diagram's edit
 * part after execute, redo and undo, so each theme change is marked on screen. The table diagram
 * is kept in its own field to look up that edit part in the viewer's registry.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.figure.decoration.Flash;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.model.exerd.theme.TableTheme;
import com.quavoto.exerd.part.LayerConstants;
import com.quavoto.exerd.part.TableDiagramEditPart;

import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.commands.CommandStackEvent;

public class ChangeTableThemeCommand extends SetCommand {
	private final TableDiagram tableDiagram;

	public ChangeTableThemeCommand(TableDiagram tableDiagram, TableTheme newTheme) {
		super(tableDiagram, ExerdPackage.eINSTANCE.getTableDiagram_Theme(), newTheme);
		this.tableDiagram = tableDiagram;
	}

	/**
	 * The registry maps the model object to its edit part, or to null when the diagram is not
	 * shown in this viewer.
	 */
	private TableDiagramEditPart getPart(GraphicalViewer viewer) {
		TableDiagramEditPart editPart = (TableDiagramEditPart) viewer.getEditPartRegistry().get(tableDiagram);
		return editPart;
	}

	private void showFlash(GraphicalViewer viewer) {
		TableDiagramEditPart editPart = getPart(viewer);
		// When no edit part exists, nothing is decorated and the step completes silently.
		if (editPart != null) {
			editPart.addDecoration(LayerConstants.HOVER_DECORATION, new Flash());
		}
	}

	@Override
	protected void showPostExecutionFeedback(GraphicalViewer viewer, ExerdEditDomain exerdEditDomain,
			CommandStackEvent event) {
		showFlash(viewer);
	}

	@Override
	protected void showPostRedoFeedback(GraphicalViewer viewer, ExerdEditDomain exerdEditDomain,
			CommandStackEvent event) {
		showFlash(viewer);
	}

	@Override
	protected void showPostUndoFeedback(GraphicalViewer viewer, ExerdEditDomain exerdEditDomain,
			CommandStackEvent event) {
		showFlash(viewer);
	}
}
