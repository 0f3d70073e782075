/*
 * Table creation tool with its own cursor. Any key it does not handle itself is passed on to the
 * viewer's key handler.
 */
package com.quavoto.exerd.palette;

import org.eclipse.gef.tools.CreationTool;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Display;

public class TableCreationTool extends CreationTool {
    /**
     * The default cursor of this tool
     */
    private static Cursor DEFAULT_CUROSR = new Cursor(Display.getDefault(),
            new ImageData(
                    IdentifyingRelationCreationTool.class.getResourceAsStream("createNewTable.gif")), //$NON-NLS-1$
            0, 0);

    /**
     * Every instance shares the one cursor made at class load from an image that sits beside these
     * classes in the same package.
     */
    public TableCreationTool() {
        setDefaultCursor(DEFAULT_CUROSR);
    }

    @Override
    protected boolean handleKeyDown(KeyEvent event) {
        // The creation tool gets the key first.
        boolean isHandled = super.handleKeyDown(event);

        // The viewer's key handler only sees keys the creation tool left unhandled. Its result is
        // not used, so the method still returns the creation tool's own answer.
        if (!isHandled) {
            getCurrentViewer().getKeyHandler().keyPressed(event);
        }

        return isHandled;
    }
}
