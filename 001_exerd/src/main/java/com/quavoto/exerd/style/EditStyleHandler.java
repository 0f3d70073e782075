/*
 * Command handler that lets the user pick a table theme from a popup placed under the triggering
 * tool item, then applies it to the selected table diagrams and columns as one compound command on
 * the editor's command stack.
 */
package com.quavoto.exerd.style;

import com.google.inject.Inject;
import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.ChangeTableThemeCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.handler.InjectiveHandler;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.model.exerd.theme.TableTheme;
import com.quavoto.exerd.part.ColumnEditPart;
import com.quavoto.exerd.part.ICommonEditPart;
import com.quavoto.exerd.part.TableDiagramEditPart;

import kr.or.eclipse.swt.query.SWTQuery;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.IHandler;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;

public class EditStyleHandler extends InjectiveHandler implements IHandler {

	@Inject
	private ExerdEditDomain editDomain;

	@Inject
	private ExerdEditPartSelection selection;

	@Override
	public Object doExecute(final ExecutionEvent e) {
		// A selection with no table diagram and no column only shows an error, and nothing opens.
		if (!selection.containsAnyInstanceOf(TableDiagramEditPart.class, ColumnEditPart.class)) {
			editDomain.showErrorMessage(Messages.EditStyleHandler_0);
			return null;
		}

		StyleSelector styleSelector = new StyleSelector(Display.getDefault().getActiveShell());
		styleSelector.create();
		// The popup is anchored at the bottom-left of the tool item, e.g. bounds (100, 40) with
		// height 24 place it at (100, 64).
		Rectangle toolItemBounds = SWTQuery.$(e).getAbsoluteBounds();
		styleSelector.get$shell().setLocation(new Point(toolItemBounds.x, toolItemBounds.y + toolItemBounds.height));
		// Blocks until a theme is picked or the popup is dismissed; a dismissal gives null, and
		// nothing changes.
		TableTheme theme = styleSelector.open();
		if (theme != null) {
			// - - Apply Result - -
			CCompoundCommand command = new CCompoundCommand(Messages.EditStyleHandler_1);
			// Tables get the whole theme, columns only the theme's border color as their tag
			// color, and other parts are ignored.
			for (ICommonEditPart each : selection) {
				if (each instanceof TableDiagramEditPart) {
					TableDiagram tableDiagram = ((TableDiagramEditPart) each).<TableDiagram> getCastModel();
					command.add(new ChangeTableThemeCommand(tableDiagram, theme));
				} else if (each instanceof ColumnEditPart) {
					Column column = ((ColumnEditPart) each).<Column> getCastModel();
					command.add(new SetCommand(column, ExerdPackage.eINSTANCE.getColumn_TagColor(), theme.getBorderColor()
							.getRGB()));
				}
			}
			// Running the change through the command stack makes the whole change undo as a single
			// step.
			editDomain.getCommandStack().execute(command);
			// - - /Apply Result - -
		}
		return null;
	}
}
