/*
 * Sets the text or background color of every selected Note, using either a color picked in a
 * ColorDialog or a preset passed as a command parameter. Without a non-blank preset, the
 * colorProperty parameter names the one property to change. With a preset, parsePreset turns it
 * into a map from property name to RGB, and every entry is applied to every note. All changes go
 * into one compound command, which runs only if it is not empty.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.library.log.Debug;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.library.selection.ExerdSelection;
import com.quavoto.exerd.model.exerd.ExerdPackage;
import com.quavoto.exerd.model.exerd.Note;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Scanner;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.Assert;
import org.eclipse.gef.commands.Command;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.ColorDialog;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.handlers.HandlerUtil;

public class NoteColorHandler extends ExerdHandler {

	public static final String COMMAND_ID = "";

	public static final String PROP_ID_COLOR_PROPERTY = "colorProperty";
	
	public static final String PROP_ID_PRESET = "preset";

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {

		String preset = event.getParameter(PROP_ID_PRESET);
		// A preset made only of whitespace counts as absent, so the dialog path is taken.
		boolean isPresetMode = preset != null && !preset.trim().isEmpty();
		
		ExerdModelSelection selection = getExerdModelSelection();
		ExerdSelection<Note> notes = selection.toExerdSelection();
		CCompoundCommand resultCommand = new CCompoundCommand(Messages.NoteColorHandler_3);

		if(!isPresetMode) {
			String property = event.getParameter(PROP_ID_COLOR_PROPERTY);
			Assert.isNotNull(property, Messages.NoteColorHandler_4);
	
			IWorkbenchWindow activeWorkbenchWindow = HandlerUtil.getActiveWorkbenchWindow(event);
			ColorDialog dialog = new ColorDialog(activeWorkbenchWindow.getShell());
			RGB rgb = dialog.open();
			// Null means the dialog was cancelled, so nothing changes.
			if (rgb == null) {
				return null;
			}
	
			for(Note eachNote : notes) {
				resultCommand.add(getCommand(eachNote, property, rgb));
			}
			
		} else {
			handlePreset(preset, notes, resultCommand);
		}
		
		if (!resultCommand.isEmpty()) {
			getEditDomain().getCommandStack().execute(resultCommand);
		}

		return null;
	}

	private void handlePreset(String preset, ExerdSelection<Note> notes, CCompoundCommand resultCommand) {
		
		// parsePreset builds the whole map before any command is added, so a malformed preset adds
		// none. A property name that getCommand does not accept throws inside the loop, and any
		// commands added before that point stay in resultCommand.
		try {
			Map<String, RGB> map = parsePreset(preset);
			
			for (String eachProperty : map.keySet()) {
				for(Note eachNote : notes) {
					resultCommand.add(getCommand(eachNote, eachProperty, map.get(eachProperty)));
				}
			}

		} catch (Exception e) {
			Debug.fixMe(Messages.NoteColorHandler_5);
			e.printStackTrace();
		}
	}

	private Command getCommand(Note note, String colorProperty, RGB rgb) {
		if (colorProperty.equals("text")) {
			return new SetCommand(note, ExerdPackage.eINSTANCE.getNote_TextColor(), rgb);
			
		} else if (colorProperty.equals("background")) {
			return new SetCommand(note, ExerdPackage.eINSTANCE.getNote_BackgroundColor(), rgb);
			
		} else {
			throw new UnsupportedOperationException(MessageFormat.format(
					Messages.NoteColorHandler_8, colorProperty));
		}
	}
	
	
	/**
	 * Parses entries separated by ';', each in the form key:r,g,b. For "text: 10, 20, 30", skip
	 * drops the leading space and nextInt reads 10. The next skip eats ", " and nextInt reads 20,
	 * then the same gives 30. A repeated key keeps its last color.
	 */
	private Map<String, RGB> parsePreset(String preset) {
		
		Map<String, RGB> result = new HashMap<>();
		
		String[] each = preset.split(";");
		
		for(String pair : each) {
			String[] keyValue = pair.split(":");
			String key = keyValue[0].trim();
			String value = keyValue[1];
			Scanner scanner = new Scanner(value);
			scanner.useLocale(Locale.ENGLISH);
			scanner.useDelimiter("\\s*,\\s*");
			scanner.skip("[^0-9]*");
			int r = scanner.nextInt();
			scanner.skip("[^0-9]*");
			int g = scanner.nextInt();
			scanner.skip("[^0-9]*");
			int b = scanner.nextInt();
			
			RGB rgb = new RGB(r, g, b);
			
			result.put(key, rgb);
		}
		return result;
	}
}
