/*
 * Draws a band joining a vertical position on the left edge of the parent's client area to one on
 * the right edge, each shifted by that side's scroll offset and each with its own width. The
 * constructor adds the item to the parent's items list, and dispose removes it. Three geometry
 * caches are built lazily from left, right, the widths and the scroll offsets: the bounds, a
 * Bezier point list used for hit testing, and an SWT Path used for painting. invalidate() clears
 * all three, and each setter repaints the old region, changes the value, invalidates and then
 * repaints the new region. When both widths are 1 the band is stroked as a line; otherwise it is
 * filled.
 */
package com.quavoto.exerd.library.ui.swt;

import com.quavoto.exerd.library.ui.draw2d.Geometry;
import com.quavoto.exerd.library.ui.graphics.Curve;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Path;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Item;

public class BindItem extends Item {

	/**
	 * Cached by getBounds and cleared by invalidate, so a scroll change only shows up after
	 * invalidate() is called.
	 */
	private Rectangle bounds;
	protected Color color = ColorConstants.black;
	private PointList curve;
	protected Object data;

	private boolean isVisible = true;
	protected int left;
	protected int leftWidth = 1;
	protected BindView parent;

	private Path path;
	protected int right;
	protected int rightWidth = 1;
	private String toolTipText;

	public BindItem(BindView parent, int left, int right) {
		super(parent, SWT.NONE);
		this.parent = parent;

		parent.items.add(this);
		this.left = left;
		this.right = right;

		addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				handleDispose();
			}
		});
	}

	public boolean contains(int x, int y) {
		if (isVisible == false) {
			return false;
		}

		// A hit is a point inside the closed outline or within 3 pixels of the curve, which keeps
		// one-pixel lines clickable.
		if (!Geometry.polygonContainsPoint(getCurvePoligon(), x, y)
				&& !Geometry.polylineContainsPoint(getCurvePoligon(), x, y, 3)) {
			return false;
		}

		return true;
	}

	@Override
	public void dispose() {
		// Repaint runs before super.dispose() because repaint returns early once the item is
		// disposed.
		repaint();
		parent.items.remove(this);
		super.dispose();
	}

	/**
	 * Example: left=100, leftScroll=20, leftWidth=10, right=50, rightScroll=0, rightWidth=1 gives
	 * y=min(80,50)=50 and height=max(90,51)-50=40, across the full client width.
	 */
	private Rectangle getBounds() {

		if (bounds == null) {

			int y = Math.min(left - parent.leftScroll, right - parent.rightScroll);
			int hegiht = Math.max(left - parent.leftScroll + leftWidth, right - parent.rightScroll + rightWidth) - y;

			bounds = new Rectangle(0, y, parent.getClientArea().width, hegiht);
		}
		return bounds;
	}

	protected Rectangle getClipBounds() {

		Rectangle bounds = getBounds().getCopy();
		// Adds 3 pixels above and below so a redraw also covers what is drawn slightly beyond the
		// exact band.
		bounds.expand(new Insets(3, 0, 3, 0));
		return bounds;
	}

	public Color getColor() {
		return color;
	}

	/**
	 * The upper curve runs from the left edge to the right edge, with both inner control points on
	 * the center x. For a wide band a lower curve then runs back from right to left, so the points
	 * trace a closed outline.
	 */
	private PointList getCurvePoligon() {
		if (curve == null) {
			Rectangle bounds = getBounds();

			Point center = bounds.getCenter();

			PointList upperControlPoints = new PointList();
			upperControlPoints.addPoint(0, left - parent.leftScroll);
			upperControlPoints.addPoint(center.x, left - parent.leftScroll);
			upperControlPoints.addPoint(center.x, right - parent.rightScroll);
			upperControlPoints.addPoint(bounds.width, right - parent.rightScroll);

			PointList result = Curve.getBezierCurve(10.0, upperControlPoints);

			if (isPolygon()) {
				PointList lowerControlPoints = new PointList();
				lowerControlPoints.addPoint(bounds.width, right - parent.rightScroll + rightWidth);
				lowerControlPoints.addPoint(center.x, right - parent.rightScroll + rightWidth);
				lowerControlPoints.addPoint(center.x, left - parent.leftScroll + leftWidth);
				lowerControlPoints.addPoint(0, left - parent.leftScroll + leftWidth);
				result.addAll(Curve.getBezierCurve(10.0, lowerControlPoints));
			}

			curve = result;
		}

		return curve;
	}

	@Override
	public Object getData() {
		return data;
	}

	public int getLeft() {
		return left;
	}

	public int getLeftWidth() {
		return leftWidth;
	}

	public BindView getParent() {
		return parent;
	}

	private Path getPath() {
		// The path is also rebuilt after it has been disposed, so invalidate and handleDispose
		// only have to free it.
		if (path == null || path.isDisposed()) {

			Rectangle bounds = getBounds();
			path = new Path(getDisplay());
			int centerX = bounds.width / 2 + bounds.x;
			path.moveTo(bounds.x, left - parent.leftScroll);
			path.cubicTo(centerX, left - parent.leftScroll, centerX, right - parent.rightScroll, bounds.x + bounds.width,
					right - parent.rightScroll);
			// For a line this drops one pixel at the right end. For a band it reaches the
			// bottom-right corner before the return curve.
			path.lineTo(bounds.x + bounds.width, right + rightWidth - parent.rightScroll);
			if (!isLine()) {
				path.cubicTo(centerX, right - parent.rightScroll + rightWidth, centerX, left - parent.leftScroll
						+ leftWidth, bounds.x, left - parent.leftScroll + leftWidth);
			}
		}
		return path;
	}

	public int getRight() {
		return right;
	}

	public int getRightWidth() {
		return rightWidth;
	}

	public String getToolTipText() {
		return toolTipText;
	}

	protected void handleDispose() {
		// Frees the native Path that getPath allocates.
		if (path != null && !path.isDisposed()) {
			path.dispose();
			path = null;
		}
	}

	public void invalidate() {
		bounds = null;
		if (path != null && !path.isDisposed()) {
			path.dispose();
			path = null;
		}
		curve = null;
	}

	public boolean isHot() {
		if (this.parent.hotItem == this) {
			return true;
		}

		return false;
	}

	private boolean isLine() {
		if (leftWidth == 1 && rightWidth == 1) {
			return true;
		}

		return false;
	}

	private boolean isPolygon() {
		if (leftWidth > 1 || rightWidth > 1) {
			return true;
		}

		return false;
	}

	protected boolean isSelected() {
		return parent.selectedItems.contains(this);
	}

	protected boolean isShowing() {

		if (isVisible && !isDisposed()) {
			int height = parent.getClientArea().height;
			// Showing when either end overlaps its own side's viewport; e.g. leftScroll=0 and
			// height=200 with left=150 shows even if right is far below.
			if ((left + leftWidth >= parent.leftScroll && left <= parent.leftScroll + height)
					|| (right + rightWidth >= parent.rightScroll && right <= parent.rightScroll + height)) {
				return true;
			}

			return false;
		}

		return false;
	}

	public boolean isVisible() {
		return isVisible;
	}

	public void paint(GC gc) {

		if (isDisposed()) {
			return;
		}

		Path path = getPath();
		gc.setBackground(color);
		gc.setForeground(color);

		// Wide bands are filled and one-pixel bands are stroked, matching how getPath closes the
		// shape.
		if (isLine() == false) {
			gc.fillPath(path);
		} else {
			gc.drawPath(path);
		}
	}

	public void paintHot(GC gc) {
		if (isDisposed()) {
			return;
		}

		// Paints a faint black overlay, then restores full opacity so later drawing with the same
		// GC is not left translucent.
		gc.setAlpha(30);
		if (isLine()) {
			gc.setForeground(ColorConstants.black);
			gc.drawPath(getPath());

		} else {
			gc.setBackground(ColorConstants.black);
			gc.fillPath(getPath());
		}
		gc.setAlpha(255);

	}

	public void paintSelection(GC gc) {
		if (isDisposed()) {
			return;
		}

		// A selected band is tinted with the selection color while the parent has focus, and with
		// dark gray otherwise.
		if (parent.hasFocus) {
			gc.setForeground(ColorConstants.menuBackgroundSelected);
			gc.setBackground(ColorConstants.menuBackgroundSelected);
		} else {
			gc.setForeground(ColorConstants.darkGray);
			gc.setBackground(ColorConstants.darkGray);

		}
		gc.setAlpha(127);

		gc.fillPath(getPath());

		gc.setAlpha(255);
		gc.setLineWidth(2);
		gc.drawPath(getPath());

	}

	public void repaint() {
		if (isDisposed()) {
			return;
		}

		Rectangle rect = getClipBounds();
		parent.redraw(rect.x, rect.y, rect.width, rect.height, true);
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public void setData(Object data) {
		// Compares by identity, so SWT.SetData fires only when a different object is set.
		if (this.data == data) {
			return;
		}

		this.data = data;
		notifyListeners(SWT.SetData, new Event());
	}

	public void setLeft(int left) {
		if (this.left == left) {
			return;
		}

		// The old region is repainted before the change so its previous shape is erased.
		repaint();

		this.left = left;
		invalidate();

		repaint();

	}

	public void setLeftWidth(int leftWidth) {
		if (this.leftWidth == leftWidth) {
			return;
		}

		repaint();

		this.leftWidth = leftWidth;
		invalidate();
		repaint();
	}

	public void setRight(int right) {
		if (this.right == right) {
			return;
		}

		repaint();

		this.right = right;
		invalidate();

		repaint();
	}

	public void setRightWidth(int rightWidth) {
		if (this.rightWidth == rightWidth) {
			return;
		}

		repaint();

		this.rightWidth = rightWidth;
		invalidate();
		repaint();
	}

	public void setToolTipText(String toolTipText) {
		this.toolTipText = toolTipText;
	}

	public void setVisible(boolean isVisible) {
		if (this.isVisible == isVisible) {
			return;
		}

		this.isVisible = isVisible;

		// No invalidate is needed here because the geometry does not change, only whether it is
		// drawn or hit.
		repaint();
	}

}
