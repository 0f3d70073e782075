package com.quavoto.exerd.term.ui.editor.figure;

import org.eclipse.draw2d.IFigure;
import org.eclipse.swt.graphics.Color;

/**
 * Figure whose background and foreground colors can be overridden temporarily; passing null
 * removes the override in the shown implementations.
 */
public interface ITemporaryColorSupport extends IFigure {

    Color getTemporaryBackgroundColor();

    Color getTemporaryForegroundColor();

    void setTemporaryBackgroundColor(Color temporaryBackgroundColor);

    void setTemporaryForegroundColor(Color temporaryForegroundColor);

}
