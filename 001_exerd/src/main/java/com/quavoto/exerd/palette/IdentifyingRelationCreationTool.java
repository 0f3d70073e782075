package com.quavoto.exerd.palette;

import java.io.IOException;
import java.io.InputStream;

import org.eclipse.gef.tools.ConnectionCreationTool;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Display;

/**
 * create identifying relation
 * @see ConnectionCreationTool
 */
public class IdentifyingRelationCreationTool extends ConnectionCreationTool {
    /**
     * Default flags for this tool.  The flag is set in the
     * {@linkplain #IdentifyingRelationCreationTool() constructor}.
     */
    private static int FLAG_UNLOAD_WHEN_FINISH = 4;

    /**
     * The default cursor of this tool
     */
    private static Cursor DEFAULT_CUROSR = new Cursor(
            Display.getDefault(),
            loadImageData("identifyRelationToolCursor.gif"),
            0, 0);

    /**
     * The cursor when it can't create a connection
     */
    private static Cursor DISABLED_CUROSR = new Cursor(
            Display.getDefault(),
            loadImageData("disabledIdentifyRelationToolCursor.gif"),
            0, 0);

    /**
     * Flag 4 is set before the cursors. Both cursors are static, so every instance of this tool
     * shares the same two images, built on the default display when the class loads.
     */
    public IdentifyingRelationCreationTool() {
        setFlag(FLAG_UNLOAD_WHEN_FINISH, true);

        setDefaultCursor(DEFAULT_CUROSR);

        setDisabledCursor(DISABLED_CUROSR);
    }

    @Override
    protected boolean handleKeyDown(KeyEvent event) {
        // Keys the tool does not consume go on to the viewer's key handler, so viewer shortcuts
        // keep working while the tool is active. The result still reports only the tool's own
        // handling.
        boolean isHandled = super.handleKeyDown(event);

        if (!isHandled) {
            getCurrentViewer().getKeyHandler().keyPressed(event);
        }

        return isHandled;
    }

    /** Reads a cursor image of this package and closes its stream; the non-identifying tool uses it too. */
    static ImageData loadImageData(String name) {
        InputStream in = IdentifyingRelationCreationTool.class.getResourceAsStream(name);
        try {
            return new ImageData(in);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    // nothing more to do
                }
            }
        }
    }

}
