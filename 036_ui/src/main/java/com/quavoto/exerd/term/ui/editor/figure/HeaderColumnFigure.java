package com.quavoto.exerd.term.ui.editor.figure;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.swt.graphics.Image;

public class HeaderColumnFigure extends PaddableLabel {

    private boolean hooked;

    public HeaderColumnFigure() {
    }

    public HeaderColumnFigure(Image image) {
        super(image);
    }

    public HeaderColumnFigure(String text) {
        super(text);
    }

    public HeaderColumnFigure(String text, Image image) {
        super(text, image);
    }

    /**
     * Styling and the hover listener are applied when the figure is attached to a parent, so every
     * constructor path gets them; the listener is added only on the first attach.
     */
    @Override
    public void addNotify() {
        hook();
        setPadding(new Insets(0, 5, 0, 0));
        setLabelAlignment(PositionConstants.LEFT);
        setTextPlacement(PositionConstants.NORTH);
    }

    private void hook() {
        if (hooked) {
            return;
        }
        hooked = true;
        addMouseMotionListener(new MouseMotionListener.Stub() {

            @Override
            public void mouseEntered(MouseEvent me) {
                // Hover recolours the text through the temporary colour; setting null on exit
                // falls back to the normal foreground.
                setTemporaryForegroundColor(ColorConstants.orange);
            }

            @Override
            public void mouseExited(MouseEvent me) {
                setTemporaryForegroundColor(null);
            }

        });
    }

}
