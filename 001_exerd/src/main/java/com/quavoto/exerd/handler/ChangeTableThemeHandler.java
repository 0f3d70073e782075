/*
 * Applies a table theme, named by a command parameter, to the selected table diagrams. Each
 * theme's menu entry shows a small swatch and whether the selection already uses that theme.
 * doExecute turns the edit-part selection into model objects and keeps only TableDiagram
 * instances. It runs one compound command that changes those whose theme differs, then records the
 * theme in the command's "lastUsedTheme" state. updateElement builds the swatch from the theme's
 * label background image. When a part site is supplied, it checks the element by testing the same
 * filtered selection.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.ChangeTableThemeCommand;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.library.selection.ExerdSelection;
import com.quavoto.exerd.library.selection.ExerdSelectionRule;
import com.quavoto.exerd.library.selection.InstanceOf;
import com.quavoto.exerd.model.exerd.TableDiagram;
import com.quavoto.exerd.model.exerd.theme.TableTheme;

import java.util.Map;

import org.eclipse.core.commands.Command;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.State;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.commands.ICommandService;
import org.eclipse.ui.commands.IElementUpdater;
import org.eclipse.ui.menus.UIElement;

public class ChangeTableThemeHandler extends ExerdHandler implements IHandler,
		IElementUpdater {

	public static final String COMMAND_ID = "com.quavoto.exerd.core.ui.command.changeTableTheme"; //$NON-NLS-1$
	public static final String PARAM_THEME_LITERAL = "themeLiteral"; //$NON-NLS-1$

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		String literal = event.getParameter(PARAM_THEME_LITERAL);
		TableTheme theme = TableTheme.get(literal);

		ExerdEditPartSelection editPartSelection = getEditPartSelection();
		ExerdModelSelection modelSelection = editPartSelection
				.toModelSelection();
		modelSelection.filter(new InstanceOf<TableDiagram>(TableDiagram.class));
		ExerdSelection<TableDiagram> tableDiagrams = modelSelection
				.toExerdSelection();

		CCompoundCommand cmd = new CCompoundCommand();
		cmd.setLabel(Messages.ChangeTableThemeHandler_2);
		// Diagrams already on the theme are skipped, so re-applying a theme adds no commands for
		// them.
		for (TableDiagram eachTableDiagram : tableDiagrams) {
			if (eachTableDiagram.getTheme() == theme) {
				continue;
			}
			cmd.add(new ChangeTableThemeCommand(eachTableDiagram, theme));
		}
		// An empty compound is not executed, so choosing the theme every selected diagram already
		// has adds nothing to the undo history; the last-used state is still updated below.
		if (cmd.size() > 0) {
			ensureCommandStack().execute(cmd);
		}

		// change last used value
		State lastUsedState = getLastUsedThemeState();
		lastUsedState.setValue(theme);

		return null;
	}

	/**
	 * Looks the state up through the editor site's command service, so it needs an edit domain
	 * with an editor part.
	 */
	private State getLastUsedThemeState() {
		ICommandService service = getEditDomain()
				.getCastEditorPart().getSite()
				.getService(ICommandService.class);
		Command command = service.getCommand(COMMAND_ID);
		State state = command.getState("lastUsedTheme"); //$NON-NLS-1$
		return state;
	}

	@Override
	public void updateElement(UIElement element, Map parameters) {

		// add sample icon
		String literal = (String) parameters.get(PARAM_THEME_LITERAL);
		final TableTheme tableTheme = TableTheme.get(literal);

		{
			// A 16 by 16 swatch: drawRectangle(0, 0, 15, 15) outlines pixels 0 through 15, the
			// full image edge, in black at alpha 100 over the theme's background image.
			Image img = new Image(Display.getDefault(), 16, 16);
			GC gc = new GC(img);
			gc.setForeground(ColorConstants.black);
			gc.drawImage(tableTheme.getLabelBackgroundImage(), 0, 0);
			gc.setAlpha(100);
			gc.drawRectangle(0, 0, 15, 15);
			// The GC is disposed before the image data is read; the descriptor is built from
			// ImageData rather than from img itself, which lets img be disposed right after.
			gc.dispose();

			element.setIcon(ImageDescriptor.createFromImageData(img
					.getImageData()));
			img.dispose();
		}

		IWorkbenchPartSite site = (IWorkbenchPartSite) parameters
				.get("org.eclipse.ui.part.IWorkbenchPartSite");
		// Without a part site only the icon is set and the check state is left as it was.
		if (site == null) {
			return;
		}
		// when used in menu item
		ExerdEditPartSelection editPartSelection = new ExerdEditPartSelection(
				site.getSelectionProvider().getSelection());
		// The same conversion and TableDiagram filter as doExecute, so the check mark reflects
		// exactly the diagrams a click would change.
		ExerdModelSelection modelSelection = editPartSelection
				.toModelSelection();
		modelSelection.filter(new InstanceOf<TableDiagram>(TableDiagram.class));
		ExerdSelection<TableDiagram> tableDiagrams = modelSelection
				.toExerdSelection();

		boolean isCurrent = tableDiagrams
				.matchesAll(new ExerdSelectionRule<TableDiagram>() {

					@Override
					public boolean matches(TableDiagram element) {
						if (element.getTheme() == tableTheme) {
							return true;
						} else {
							return false;
						}
					}
				});
		// The check mark follows whether every selected diagram uses this theme.
		element.setChecked(isCurrent);

	}

}
