/*
 * Applies the RGB passed as the command's color parameter to the tag color of each selected
 * column, and draws a matching 16x16 swatch as the menu icon. doExecute adds one SetCommand per
 * Column to a compound command and runs it on the command stack, ignoring other selected models.
 * updateElement converts the same parameter from its string form with RGBParamTypeConverter.
 */
package com.quavoto.exerd.handler;

import com.quavoto.exerd.command.CCompoundCommand;
import com.quavoto.exerd.command.SetCommand;
import com.quavoto.exerd.handler.Helper.RGBParamTypeConverter;
import com.quavoto.exerd.library.selection.ExerdEditPartSelection;
import com.quavoto.exerd.library.selection.ExerdModelSelection;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.ExerdModel;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import java.util.Map;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.commands.IHandler;
import org.eclipse.core.commands.ParameterValueConversionException;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.commands.IElementUpdater;
import org.eclipse.ui.menus.UIElement;

/**
 * 선택한 컬럼에 색상 태그를 지정합니다.
 */
public class SetColorTagHandler extends ExerdHandler implements IHandler,
		IElementUpdater {

	public static final String COMMAND_ID = "com.quavoto.exerd.core.command.setColumnColorTag"; //$NON-NLS-1$

	@Override
	protected Object doExecute(ExecutionEvent event) throws ExecutionException {
		// getObjectParameterForExecution returns the parameter already converted to an object, and
		// the cast expects that object to be an RGB.
		RGB rgb = (RGB) event.getObjectParameterForExecution("color"); //$NON-NLS-1$
		
		ExerdEditPartSelection selection = getGraphicalViewer().getExerdEditPartSelection();
		ExerdModelSelection modelSelection = selection.toModelSelection();
		
		CCompoundCommand command = new CCompoundCommand();
		for (ExerdModel each : modelSelection) {
			if (each instanceof Column) {
				Column column = (Column)each;
				command.add(new SetCommand(column, ExerdPackage.eINSTANCE.getColumn_TagColor(), rgb));
			}
		}
		
		// With no selected columns, the compound command is still executed, holding no SetCommand.
		ensureCommandStack().execute(command);
		return null;
	}

	public void updateElement(UIElement element, Map parameters) {
		RGBParamTypeConverter converter = new RGBParamTypeConverter();
		RGB rgb = null;
		
		// A conversion failure prints its stack trace and leaves rgb null, so no icon is set.
		try {
			rgb = (RGB)converter.convertToObject((String)parameters.get("color")); //$NON-NLS-1$
		} catch (ParameterValueConversionException e) {
			e.printStackTrace();
		}

		if (rgb != null) {
			Image image = new Image(Display.getDefault(), 16, 16);
			Color c = new Color(Display.getDefault(), rgb);

			GC gc = new GC(image); // on the image
			gc.setBackground(c);
			// The fill covers all 16x16 pixels; the outline uses 15 by 15 because drawRectangle
			// spans width plus one pixel, so 0 to 15 traces the image edge, drawn in black at
			// alpha 150.
			gc.fillRectangle(0, 0, 16, 16);
			gc.setForeground(ColorConstants.black);
			gc.setAlpha(150);
			gc.drawRectangle(0, 0, 15, 15);

			// The Color and GC are disposed once drawing ends, and the Image after its ImageData
			// has been taken for the descriptor, because SWT frees these resources only through
			// dispose.
			c.dispose();
			gc.dispose();

			element.setIcon(ImageDescriptor.createFromImageData(image
					.getImageData()));
			image.dispose();
		}
	}
}
