/*
 * A custom-painted slider that shows and sets a GEF ZoomManager's zoom as a whole percentage. It
 * draws a right-aligned percentage label followed by a horizontal track with a round handle. The
 * mouse listeners run a small state machine (none, hovering on the handle, dragging) that decides
 * whether a press drags, steps by ten, resets to 100 or opens a pop-up selector. setValue pushes
 * every change to the manager, while the manager's zoom listener updates the value through
 * setValueWithoutSync so the change is not sent back. All geometry is recomputed from the current
 * size on each call.
 */
package com.quavoto.exerd.editor.helper;

import java.text.MessageFormat;
import java.util.HashSet;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.SWTGraphics;
import org.eclipse.gef.editparts.ZoomListener;
import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.ShellAdapter;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.graphics.TextLayout;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ZoomControl extends Canvas {
    /**
     * Mouse states kept in state. Each change goes through setState so the handle repaints with or
     * without its hover fill.
     */
    public final int STATE_NONE = 0;

    public final int STATE_HOVER_ON_HANDLE = 1;

    public final int STATE_DRAGGING = 2;

    private HashSet<IValueListener<Integer>> listeners = new HashSet<IValueListener<Integer>>();

    /**
     * Gray for the track, the handle and the label, released in disposeResource.
     */
    private Color brightLineColor = new Color(null, 127, 127, 127);

    private int preferredWidth = 160;

    private int preferredHeight = 19;

    /**
     * Value bounds in percent. toValue clamps into them, and typed input outside them is rejected.
     */
    private int min = 2;

    private int max = 400;

    /**
     * Current zoom in percent, so 100 means a zoom factor of 1.0.
     */
    private int value = 100;

    /**
     * Width kept on the left for the percentage label, with the track starting right after it.
     */
    private int textWidth = 35;

    private int handleRadius = 6;

    private int state = STATE_NONE;

    private final ZoomManager zoomManager;

    public ZoomControl(CTabFolder tabFolder, ZoomManager zoomManager) {
        super(tabFolder, SWT.DOUBLE_BUFFERED);
        this.zoomManager = zoomManager;
        setCursor(getShell().getDisplay().getSystemCursor(
                SWT.CURSOR_HAND));

        this.addListener(SWT.Paint, new Listener() {
            public void handleEvent(Event event) {
                paint(event.gc);
            }
        });

        this.addMouseMoveListener(new MouseMoveListener() {

            public void mouseMove(MouseEvent e) {
                // Hover is tracked only while not dragging. During a drag, each move sets the
                // value from the pointer's x, which also zooms the viewer.
                if (state == STATE_NONE && getHandleArea().contains(e.x, e.y)) {
                    setState(STATE_HOVER_ON_HANDLE);
                } else if (state == STATE_HOVER_ON_HANDLE && !getHandleArea().contains(e.x, e.y)) {
                    setState(STATE_NONE);
                } else if (state == STATE_DRAGGING) {
                    setValue(toValue(e.x));
                }

            }
        });

        this.addMouseListener(new MouseListener() {

            public void mouseDoubleClick(MouseEvent e) {
            }

            @SuppressWarnings("synthetic-access")
            public void mouseDown(MouseEvent e) {
                // A press on the handle starts a drag and skips every other case.
                if (state == STATE_HOVER_ON_HANDLE && getHandleArea().contains(e.x, e.y)) {
                    setState(STATE_DRAGGING);
                    return;
                }

                if (state == STATE_NONE) {
                    // A press on the track away from the handle moves ten percent toward the
                    // clicked side. For example, value 100 with a press right of the handle gives
                    // 110, and steps stop at min or max.
                    if (getScaleArea().contains(e.x, e.y)) {
                        int positionValue = toValue(e.x);
                        if (value < positionValue) {
                            setValue(Math.min(value + 10, max));
                        } else {
                            setValue(Math.max(value - 10, min));
                        }
                    } else {
                        // Outside the track, for example on the label, the left button resets to
                        // 100 percent and any other button opens the manual selector.
                        if (e.button == 1) {
                            setValue(100);
                        } else {
                            showManualSelector();
                        }
                    }
                }
            }

            public void mouseUp(MouseEvent e) {
                if (state == STATE_DRAGGING) {
                    setState(STATE_NONE);
                }
            }
        });

        zoomManager.addZoomListener(new ZoomListener() {
            public void zoomChanged(double zoom) {
                // Truncates to a whole percent, so a zoom of 0.333 becomes 33. It skips setZoom so
                // the manager is not set again from its own notification.
                setValueWithoutSync((int) (zoom * (double) 100));
            }
        });

        this.addDisposeListener(new DisposeListener() {
            public void widgetDisposed(DisposeEvent e) {
                disposeResource();
            }
        });
    }

    private void showManualSelector() {
        final Shell selector = new Shell(getShell(), SWT.TOOL);
        selector.setLayout(new GridLayout(1, false));
        // Offers 25 to 175 in steps of 25. The loop stops before 200.
        for (int i = 25; i < 200; i += 25) {
            Link link = new Link(selector, SWT.NONE);
            link.setText(String.format("<a href=\"%d\">%d%%</a>", i, i));
            // Copied into a final local so each link's listener keeps its own percentage.
            final int value = i;
            link.addSelectionListener(new SelectionAdapter() {
                public void widgetSelected(SelectionEvent e) {
                    setValue(value);
                    selector.dispose();
                }
            });
        }
        new Label(selector, SWT.SEPARATOR | SWT.HORIZONTAL);
        final Text text = new Text(selector, SWT.SEARCH);
        text.setMessage(Messages.ZoomControl_1);
        text.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.keyCode == SWT.CR || e.keyCode == SWT.KEYPAD_CR) {
                    // Only plain digits pass, so signs, decimals and a percent sign are rejected
                    // before parsing.
                    if (!text.getText().trim().matches("[0-9]+")) {
                        MessageDialog.openError(getShell(), Messages.ZoomControl_3, Messages.ZoomControl_4);
                        return;
                    }

                    int newValue = Integer.parseInt(text.getText().trim());

                    if (newValue < min || newValue > max) {
                        MessageDialog.openError(getShell(), Messages.ZoomControl_5, MessageFormat.format(
                                Messages.ZoomControl_6, min, max));
                        return;
                    }
                    setValue(newValue);
                    selector.dispose();
                }
            }
        });
        selector.pack();
        Rectangle bounds = selector.getBounds();
        // Moves the pop-up up by its own height so its bottom edge sits at the control's top-left
        // corner, opening it above the control.
        Point offset = getParent().toDisplay(getLocation());
        offset.y -= bounds.height;
        selector.setLocation(offset);
        selector.addShellListener(new ShellAdapter() {
            // Closes when focus leaves, so clicking elsewhere dismisses it with no change.
            public void shellDeactivated(ShellEvent e) {
                selector.dispose();
            }
        });
        selector.open();
    }

    public void addValueListener(IValueListener<Integer> listener) {
        listeners.add(listener);
    }

    /**
     * Always reports the preferred 160 by 19 and ignores both hints.
     */
    public Point computeSize(int wHint, int hHint, boolean changed) {
        return new Point(preferredWidth, preferredHeight);
    }

    public void dispose() {
        disposeResource();
        super.dispose();
    }

    private void disposeResource() {
        brightLineColor.dispose();
    }

    /**
     * The scale area inset by the handle radius on each side, so the handle still fits at min and
     * max. For a 160 by 19 control this gives x 41 and width 111.
     */
    private org.eclipse.draw2d.geometry.Rectangle getDragArea() {
        org.eclipse.draw2d.geometry.Rectangle result = getScaleArea();

        result.x = result.x + handleRadius;
        result.width = result.width - handleRadius * 2;

        return result;
    }

    public org.eclipse.draw2d.geometry.Rectangle getHandleArea() {

        // Maps the value linearly onto the track. For example, value 100 with min 2 and max 400
        // gives a ratio of 98/398 ≈ 0.246 and x = 27 + 41 = 68, so the handle box is 12 by 12 at
        // (62, 3).
        double ratio = (double) (value - min) / getRange();

        org.eclipse.draw2d.geometry.Rectangle dragArea = getDragArea();

        int x = (int) (dragArea.width * ratio) + dragArea.x;

        org.eclipse.draw2d.geometry.Rectangle result = new org.eclipse.draw2d.geometry.Rectangle(x - handleRadius,
                dragArea.getCenter().y - handleRadius, handleRadius * 2, handleRadius * 2);

        return result;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    private int getRange() {
        return max - min;
    }

    /**
     * Everything right of the label minus a 2-pixel right margin. For width 160 this is x 35,
     * width 123, at full height.
     */
    private org.eclipse.draw2d.geometry.Rectangle getScaleArea() {
        Point size = getSize();
        return new org.eclipse.draw2d.geometry.Rectangle(textWidth, 0, size.x - textWidth - 2, size.y);
    }

    private String getTextExpression() {
        return MessageFormat.format(Messages.ZoomControl_7, value);
    }

    public int getValue() {
        return value;
    }

    private void paint(GC gc) {
        SWTGraphics g = new SWTGraphics(gc);
        g.setAntialias(SWT.ON);
        g.setBackgroundColor(getParent().getBackground());
        g.fillRectangle(0, 0, getSize().x, getSize().y);

        // draw scale and handle
        g.setLineWidth(3);
        g.setLineCap(SWT.CAP_ROUND);

        org.eclipse.draw2d.geometry.Rectangle dragArea = getDragArea();
        g.setForegroundColor(ColorConstants.white);
        // A white copy drawn one pixel lower under the gray line gives an engraved look, and the
        // handle and label repeat this.
        g.drawLine(dragArea.getLeft().getTranslated(0, 1), dragArea.getRight().getTranslated(0, 1));
        g.setForegroundColor(brightLineColor);
        g.drawLine(dragArea.getLeft(), dragArea.getRight());

        // fillOval uses the background colour, so the handle is filled white while hovered or
        // dragged and with the parent background otherwise.
        if (state == STATE_HOVER_ON_HANDLE || state == STATE_DRAGGING) {
            g.setBackgroundColor(ColorConstants.white);
        }
        g.setForegroundColor(ColorConstants.white);
        g.drawOval(getHandleArea().getTranslated(0, 1));
        g.setForegroundColor(brightLineColor);
        g.fillOval(getHandleArea());
        g.drawOval(getHandleArea());
        // draw text
        TextLayout layout = new TextLayout(getDisplay());
        layout.setWidth(textWidth - 3);
        layout.setText(getTextExpression());
        layout.setAlignment(SWT.RIGHT);
        g.setForegroundColor(ColorConstants.white);
        g.drawTextLayout(layout, 0, 4);
        g.setForegroundColor(brightLineColor);
        g.drawTextLayout(layout, 0, 3);
        layout.dispose();
        g.dispose();
    }

    public void removeValueListener(IValueListener<Integer> listener) {
        listeners.remove(listener);
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setMin(int min) {
        this.min = min;
    }

    protected void setState(int newState) {
        this.state = newState;
        redraw();
    }

    public void setValue(int value) {
        if (this.value == value) {
            return;
        }

        this.value = value;
        // The manager gets value / 100, so 150 sets 1.5. When the listener reports back 150,
        // setValueWithoutSync returns early.
        zoomManager.setZoom((double) value / 100);
        redraw();
    }

    /**
     * Updates only the stored value and the drawing. It is used for changes that come from the
     * manager, so they are not pushed back into it.
     */
    private void setValueWithoutSync(int value) {
        if (this.value == value) {
            return;
        }

        this.value = value;
        redraw();
    }

    /**
     * The inverse of the handle mapping, clamped to min..max. On the 111-pixel track starting at
     * 41, x 41 gives 2, x 96 gives 199, and anything from 152 on gives 400.
     */
    protected int toValue(int x) {
        org.eclipse.draw2d.geometry.Rectangle dragArea = getDragArea();
        x -= dragArea.x;
        double ratio = (double) x / dragArea.width;
        int newValue = (int) ((getRange() * ratio) + min);
        newValue = Math.min(max, newValue);
        newValue = Math.max(min, newValue);
        return newValue;
    }
}
