package com.quavoto.exerd.palette;

import org.eclipse.gef.tools.ConnectionCreationTool;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.widgets.Display;

/**
 * Cursor images are loaded through IdentifyingRelationCreationTool.class. They resolve because
 * both classes share this package.
 */
public class NonIdentifyingRelationCreationTool extends
        ConnectionCreationTool {
    /**
     * Default flags for this tool.  The flag is set in the
     * {@linkplain #NonIdentifyingRelationCreationTool() constructor}.
     */
    private static int FLAG_UNLOAD_WHEN_FINISH = 4;

    /**
     * The default cursor of this tool
     */
    private static Cursor DEFAULT_CUROSR = new Cursor(
            Display.getDefault(),
            IdentifyingRelationCreationTool.loadImageData("nonIdentifyRelationToolCursor.gif"),
            0, 0);

    /**
     * The cursor when it can't create a connection
     */
    private static Cursor DISABLED_CUROSR = new Cursor(
            Display.getDefault(),
            IdentifyingRelationCreationTool.loadImageData("disabledNonIdentifyRelationToolCursor.gif"),
            0, 0);

    public NonIdentifyingRelationCreationTool() {
        setFlag(FLAG_UNLOAD_WHEN_FINISH, true);

        setDefaultCursor(DEFAULT_CUROSR);

        setDisabledCursor(DISABLED_CUROSR);
    }

    @Override
    protected boolean handleKeyDown(KeyEvent event) {
        // Keys the tool does not consume go on to the viewer's key handler, keeping shortcuts
        // active. The result still reports only the tool's own handling.
        boolean isHandled = super.handleKeyDown(event);

        if (!isHandled) {
            getCurrentViewer().getKeyHandler().keyPressed(event);
        }

        return isHandled;
    }

}
