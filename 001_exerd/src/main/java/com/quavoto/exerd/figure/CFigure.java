/*
 * Base figure that paints its background inside the border insets and then calls a subclass hook
 * for its content. A tiled image takes priority, then a gradient, then the plain background
 * colour. For printer output, print settings can replace the image with a white block or drop the
 * colour fill.
 */
package com.quavoto.exerd.figure;

import com.quavoto.exerd.model.exerd.PrintSettings;
import com.quavoto.exerd.print.PrinterGraphics;

import org.eclipse.draw2d.Border;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.Disposable;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;

public class CFigure extends Figure implements Disposable {
	private Image backgroundImage;
	private Gradient backgroundGradient;


	@Override
	public void dispose() {
	}

	public Gradient getBackgroundGradient() {
		return backgroundGradient;
	}

	public Image getBackgroundImage() {
		return backgroundImage;
	}

	/**
	 * Non-opaque figures paint no background at all.
	 */
	protected void paintBackground(Graphics g) {
		if (!isOpaque()) {
			return;
		}
		Rectangle bounds = getBounds();
		Border border = getBorder();
		if (border != null) {
			Insets insets = border.getInsets(this);
			bounds = bounds.getCropped(insets);
		}
		// For printing, settings that turn off table-name backgrounds swap the image for white.
		// Null settings keep the image.
		if (backgroundImage != null && g instanceof PrinterGraphics) {
			PrinterGraphics pg = (PrinterGraphics) g;
			PrintSettings printSettings = pg.getPrintSettings();
			if (printSettings != null && !printSettings.isUseTableNameBackground()) {
				paintTableNameWhiteImage(g, bounds);
			} else {
				paintBackgroundImage(g, bounds);
			}
		} else if (backgroundImage != null) {
			paintBackgroundImage(g, bounds);
		} else if (backgroundGradient != null) {
			backgroundGradient.fill(g, bounds);
		} else if (g instanceof PrinterGraphics) {
			PrinterGraphics pg = (PrinterGraphics) g;
			PrintSettings printSettings = pg.getPrintSettings();
			// Null print settings count as enabled, so the colour fill is printed.
			if (printSettings == null || printSettings.isUseColumnBackground()) {
				g.setBackgroundColor(getBackgroundColor());
				g.fillRectangle(bounds);
			}
		} else {
			g.setBackgroundColor(getBackgroundColor());
			g.fillRectangle(bounds);
		}
	}

	/**
	 * White block with a one-pixel black line along its bottom row, from x to x + width.
	 */
	private void paintTableNameWhiteImage(Graphics g, Rectangle bounds) {
		g.setBackgroundColor(ColorConstants.white);
		g.fillRectangle(bounds);
		g.setForegroundColor(ColorConstants.black);
		g.drawLine(bounds.x, bounds.y + (bounds.height - 1), 
				bounds.x + bounds.width ,bounds.y + (bounds.height - 1));
	}

	/**
	 * Tiles the image from the top-left corner across the bounds. Throws if this figure has no
	 * AntialiasedLayeredPane ancestor.
	 */
	private void paintBackgroundImage(Graphics g, Rectangle bounds) {
		double zoom = findParent(AntialiasedLayeredPane.class).getZoomManager().getZoom();

		ImageData imageData = backgroundImage.getImageData();
		int amount = imageData.width;
		if (zoom != 1) {
			// Away from zoom 1 the step shrinks by two pixels so tiles overlap. A 10 px-wide image
			// at zoom 1.5 is stepped every 8 px.
			amount = amount - 2;
		}

		// Caps tiling at coordinate 100000 so huge bounds do not loop without end.
		int maxY = Math.min(bounds.y + bounds.height, 100000);
		int maxX = Math.min(bounds.x + bounds.width, 100000);

		for (int x = bounds.x; x < maxX; x += amount) {
			for (int y = bounds.y; y < maxY; y += imageData.height) {
				g.drawImage(backgroundImage, x, y);
			}
		}
	}

	@Override
	protected void paintFigure(Graphics graphics) {
		paintBackground(graphics);
		paintOwnContent(graphics);
	}

	/**
	 * Subclass hook, painted after the background.
	 */
	protected void paintOwnContent(Graphics g) {

	}

	public void setBackgroundGradient(Gradient backgroundGradient) {
		this.backgroundGradient = backgroundGradient;
		repaint();
	}

	public void setBackgroundImage(Image backgroundImage) {
		this.backgroundImage = backgroundImage;
		repaint();
	}

	/**
	 * 자신 또는 자신의 조상중에 T형식의 객체가 있는지 찾아준다.
	 * 
	 * @param targetType
	 *            찾고자 하는 객체의 형식
	 * @return T 의 형식에 따른 객체. null 일 수 있다.
	 */
	public <T extends IFigure> T findParent(Class<T> targetType) {
		// The search starts with this figure itself, so a figure that is already of the target
		// type returns itself.
		IFigure finger = this;
		while (finger != null) {
			if (targetType.isInstance(finger)) {
				return (T) finger;
			}
			finger = finger.getParent();
		}
		return null;
	}
}
