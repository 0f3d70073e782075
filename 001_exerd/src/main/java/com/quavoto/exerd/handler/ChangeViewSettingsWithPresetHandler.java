/*
 * Copies a named view-settings preset from the document configuration onto the current diagram's
 * view settings. The "name" parameter and each preset name are trimmed before comparison, and the
 * first match wins; a missing parameter or no match does nothing. The copy runs inside a custom
 * command-stack session labelled with the name, grouping the edits into one undoable step.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.model.exerd.Configuration;
import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.exerd.ViewSettings;

import java.text.MessageFormat;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.emf.common.util.EList;

public class ChangeViewSettingsWithPresetHandler extends ExerdHandler implements
		IHandler {

	public static final String COMMAND_ID = "com.quavoto.exerd.core.ui.command.changeViewSettingPreset"; //$NON-NLS-1$

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		String name = (String) event.getParameter("name");
		if (name == null) {
			return null;
		}
		name = name.trim();

		ExerdEditDomain editDomain = getEditDomain();
		Configuration config = editDomain.getDocument().getConfiguration();

		EList<ViewSettings> presets = config.getViewSettingsPreset();
		ViewSettings choosed = null;
		for (ViewSettings each : presets) {
			if (each.getName().trim().equals(name)) {
				choosed = each;
				break;
			}
		}
		if (choosed == null) {
			return null;
		}

		// The session must open before the setters and close after them, so every change below is
		// recorded under one label.
		ensureCommandStack().startCustomSession(
				MessageFormat.format(Messages.ChangeViewSettingsWithPresetHandler_2, name));

		Diagram diagram = getEditDomain().getCurrentDiagram();
		ViewSettings vs = diagram.getViewSettings();
		vs.setColumnFilter(choosed.getColumnFilter());
		vs.setShowAltTableName(choosed.isShowAltTableName());
		vs.setShowColumnHeader(choosed.isShowColumnHeader());
		vs.setShowTableComment(choosed.isShowTableComment());
		vs.setShowColumnCount(choosed.isShowColumnCount());

		// The cell list is replaced, not merged: it is cleared, then refilled from the preset.
		vs.getCellsToShow().clear();
		vs.getCellsToShow().addAll(choosed.getCellsToShow());
		ensureCommandStack().endCustomSession();

		return null;
	}

}
