/*
 * Activates a GEF tool on a graphical viewer, picked by the class of its palette tool entry. If
 * the edit domain has a palette viewer, switchTo walks the palette tree depth first through
 * findAndToolEntry and activates the first matching entry through that palette viewer. Without a
 * palette viewer, it builds a new entry from the class and installs that entry's tool directly on
 * the edit domain. Either way, simulateMouseMoveEvent then sends the active tool a synthetic move
 * at the current cursor position.
 */
package com.quavoto.exerd.editor.helper;

import java.util.List;

import org.eclipse.gef.EditDomain;
import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.Tool;
import org.eclipse.gef.palette.PaletteContainer;
import org.eclipse.gef.palette.PaletteEntry;
import org.eclipse.gef.palette.ToolEntry;
import org.eclipse.gef.ui.palette.PaletteViewer;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;

public class ToolSwitcher {

    public static void switchTo(final GraphicalViewer viewer, final Class<? extends ToolEntry> entryClass) {
        final PaletteViewer paletteViewer = viewer.getEditDomain().getPaletteViewer();
        if (paletteViewer != null) {
            final List<PaletteEntry> children = paletteViewer.getPaletteRoot().getChildren();
            // Only the first top-level child holding a match is used. If nothing matches, the
            // active tool stays as it was, but the mouse move below is still sent.
            for (final PaletteEntry each : children) {
                final ToolEntry toolEntry = findAndToolEntry(each, entryClass);
                if (toolEntry != null) {
                    paletteViewer.setActiveTool(toolEntry);
                    break;
                }
            }
        } else {
            try {
                // Needs a public no-argument constructor on entryClass. Any failure is printed and
                // the previous tool stays active.
                final Tool newTool = entryClass.newInstance().createTool();
                viewer.getEditDomain().setActiveTool(newTool);
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
        //设置完后必须模拟一下鼠标移动事件，否则有些后续操作由于用户没有鼠标移动的操作，状态不会更新
        simulateMouseMoveEvent(viewer);
    }

    private static ToolEntry findAndToolEntry(final PaletteEntry context, final Class<? extends ToolEntry> toolEntryClass) {
        ToolEntry result = null;
        // The instance check comes before descending, so a container that is itself an instance of
        // the class is returned without looking at its children.
        if (toolEntryClass.isInstance(context)) {
            result = (ToolEntry) context;
        } else if (context instanceof PaletteContainer) {
            final PaletteContainer container = (PaletteContainer) context;
            final List<PaletteEntry> children = container.getChildren();
            for (final PaletteEntry subContext : children) {
                result = findAndToolEntry(subContext, toolEntryClass);
                if (result != null) {
                    break;
                }
            }
        }
        return result;
    }

    private static void simulateMouseMoveEvent(final GraphicalViewer viewer) {
        final EditDomain editDomain = viewer.getEditDomain();
        final Tool activeTool = editDomain.getActiveTool();
        final org.eclipse.swt.widgets.Event event = new org.eclipse.swt.widgets.Event();
        final Point cursorLocation = Display.getDefault().getCursorLocation();
        // Converts display coordinates into the viewer control's own coordinates, which the tool
        // reads from the event's x and y.
        final Point relativeLocation = viewer.getControl().toControl(cursorLocation);
        event.widget = viewer.getControl();
        event.x = relativeLocation.x;
        event.y = relativeLocation.y;
        final MouseEvent me = new MouseEvent(event);
        activeTool.mouseMove(me, viewer);
    }
}
