/*
 * Captures a snapshot of a figure washed with translucent white, then paints it at a fixed alpha
 * stretched to its own bounds. The image is made once in the constructor and disposed in
 * removeNotify, after which the figure may not be added again.
 */
package com.quavoto.exerd.policy.helper;

import org.eclipse.core.runtime.Assert;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.SWTGraphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;

public class GhostImageFigure extends Figure {

	private Image image;
	private boolean isDisposed;
	
	public GhostImageFigure(IFigure sourceFigure) {
		// 获取原figure的快照，并覆盖一层半透明白色
		Rectangle bounds = sourceFigure.getBounds();
		Image image = new Image(null, bounds.width, bounds.height);
		GC gc = new GC(image);
		Graphics g = new SWTGraphics(gc);
		// Translating by minus the source location puts the figure's top-left corner at image
		// pixel (0,0).
		g.translate(-bounds.x, -bounds.y);
		sourceFigure.paint(g);
		g.setBackgroundColor(ColorConstants.white);
		g.setAlpha(80);
		g.fillRectangle(bounds);
		g.dispose();
		gc.dispose();
		this.image = image;
	}
	
	@Override
	public void addNotify() {
		// Adding the figure after removeNotify fails this assertion, because the image is gone by
		// then.
		Assert.isTrue(!isDisposed, Messages.GhostImageFigure_0);
	}

	@Override
	protected void paintFigure(Graphics g) {
		g.setAlpha(150);
		// Zero-width or zero-height bounds skip drawing.
		if (getBounds().width > 0 && getBounds().height > 0) {
			g.drawImage(image, new Rectangle(image.getBounds()), getBounds());
		}
	}

	@Override
	public void removeNotify() {
		image.dispose();
		image = null;
		isDisposed = true;
	}

}
