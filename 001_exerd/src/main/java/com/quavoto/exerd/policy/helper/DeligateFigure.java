/*
 * Paints a wrapped figure through a Graphics translated by minus this figure's location, then
 * restores the translation so that later painting is unaffected.
 */
package com.quavoto.exerd.policy.helper;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;

/**
 * 这个类将传入的Figure按当前位置偏移后绘制
 */
public class DeligateFigure extends Figure {
	private IFigure target;

	public DeligateFigure(IFigure target) {
		this.target = target;
	}

	@Override
	public void paint(Graphics g) {
		g.translate(getLocation().getNegated());
		target.paint(g);
		g.translate(getLocation());
	}
}
