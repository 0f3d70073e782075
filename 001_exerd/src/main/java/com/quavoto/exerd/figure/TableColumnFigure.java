/*
 * Label for one column row of a table that paints a gradient under its text and swaps between two
 * shared gradients as the mouse enters and leaves. The hover gradient is only applied above 50%
 * zoom. When printing, the print settings choose between the gradient and a white fill ruled at
 * top and bottom. Every invalidation is also passed up to the nearest enclosing cache figure.
 */
package com.quavoto.exerd.figure;

import com.quavoto.exerd.model.exerd.PrintSettings;
import com.quavoto.exerd.print.PrinterGraphics;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.themes.ITheme;

/**
 * Paints the columns of a table.
 *
 */
public class TableColumnFigure extends CLabel2 {

	static private Gradient BACKGROUND_DECO = new Gradient(
			new RGB(255, 255, 255), new RGB(225, 225, 225));
	static private Gradient BACKGROUND_DECO2 = new Gradient(new RGB(225, 225,
			235), new RGB(200, 200, 210));
	private Gradient backgroundGradient;

	public TableColumnFigure() {
		setCursor(Display.getDefault().getSystemCursor(SWT.CURSOR_HAND));
		setOpaque(true);
		addMouseMotionListener(new MouseMotionListener.Stub() {
			public void mouseEntered(MouseEvent me) {
				// At 50% zoom or below, entering does nothing, while mouseExited always restores
				// the default gradient.
				if (getLayerContainer().getZoomManager().getZoom() > 0.5) {
					setBackgroundGradient(BACKGROUND_DECO2);
				}
			}

			public void mouseExited(MouseEvent me) {
				setBackgroundGradient(BACKGROUND_DECO);
			}
		});
		ITheme currentTheme = PlatformUI.getWorkbench().getThemeManager()
				.getCurrentTheme();
		setFont(currentTheme.getFontRegistry().get("com.quavoto.exerd.core.font.default")); //$NON-NLS-1$
		setForegroundColor(ColorConstants.darkGray);
		setShadowColor(ColorConstants.white);
		setShadowOffset(new Point(0, 1));
		setBackgroundGradient(BACKGROUND_DECO);
		setLabelAlignment(PositionConstants.LEFT);
	}
	
	/**
	 * @see org.eclipse.draw2d.IFigure#invalidate()
	 */
	@Override
	public void invalidate() {
		super.invalidate();
		// findParent walks up the ancestors, so a column outside any cache figure only invalidates
		// itself.
		CacheFigure cacheParent = findParent(CacheFigure.class);
		if (cacheParent != null) {
			cacheParent.invalidate();
		}
	}

	/**
	 * @see org.eclipse.draw2d.Figure#paintFigure(org.eclipse.draw2d.Graphics)
	 */
	@Override
	protected void paintFigure(Graphics g) {
		Rectangle resized = getBounds();
		if (g instanceof PrinterGraphics) {
			PrinterGraphics pg = (PrinterGraphics) g;
			PrintSettings printSettings = pg.getPrintSettings();
			// Missing print settings fall back to the gradient, matching the on-screen look.
			if (printSettings == null || printSettings.isUseTableHeaderBackground()) {
				backgroundGradient.fill(g, resized);
			} else {
				g.setBackgroundColor(ColorConstants.white);
				g.fillRectangle(resized);
				g.setForegroundColor(ColorConstants.black);
				// The header-free print style is a white box with only a top and a bottom line, no
				// sides.
				g.drawLine(resized.x, resized.y, resized.x + resized.width, resized.y);
				g.drawLine(resized.x, resized.y + resized.height, resized.x + resized.width,
						resized.y + resized.height);
			}
		} else if (backgroundGradient != null) {
			backgroundGradient.fill(g, resized);
		}
		super.paintFigure(g);
	}

	@Override
	public void setBackgroundGradient(Gradient backgroundGradient) {
		this.backgroundGradient = backgroundGradient;
		// Invalidating before repainting also marks the enclosing cache figure invalid, through
		// the override above, so a hover change reaches it.
		invalidate();
		repaint();
	}

}
