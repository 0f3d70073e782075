/*
 * Base for figures drawn over or beside a target figure. setTargetFigure registers this figure as
 * the target's FigureListener. Each move of the target then fits this figure's bounds to the
 * target's bounds grown by the insets and copies the target's visibility. paintFigure hands the
 * expanded target bounds to the subclass's paintDecoration, or this figure's own bounds when no
 * target is set.
 */
package com.quavoto.exerd.figure.decoration;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureListener;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;

public abstract class CFigureDecoration extends Figure implements FigureListener {
	private IFigure targetFigure = null;
	private Insets insets = new Insets(0);

	@Override
	public void figureMoved(IFigure source) {
		// Runs on each move of the target, and once from setTargetFigure when a visible target is
		// set.
		Rectangle copy = source.getBounds().getCopy().getExpanded(insets);
		translateToAbsolute(copy);
		translateToRelative(copy);
		setBounds(copy);
		setVisible(source.isVisible());
		repaint();
	}

	@Override
	public Insets getInsets() {
		return insets;
	}

	public IFigure getTargetFigure() {
		return targetFigure;
	}

	protected abstract void paintDecoration(Graphics g, Rectangle bounds, IFigure targetFigure);

	@Override
	protected void paintFigure(Graphics g) {
		g.setBackgroundColor(ColorConstants.red);
		if (targetFigure != null) {
			Rectangle targetBounds = (targetFigure.getBounds().getCopy());
			targetBounds.expand(insets);
			paintDecoration(g, targetBounds, targetFigure);
		} else {
			paintDecoration(g, getBounds(), targetFigure);
		}
	}

	public void setInsets(Insets insets) {
		this.insets = insets;
	}

	/**
	 * Moves the listener from the old target to the new one; null only detaches. Bounds are fitted
	 * at once only for a visible target.
	 */
	public void setTargetFigure(IFigure targetFigure) {
		if (this.targetFigure != null) {
			this.targetFigure.removeFigureListener(this);
		}
		this.targetFigure = targetFigure;
		if (targetFigure == null)
			return;
		this.targetFigure.addFigureListener(this);
		if (this.targetFigure.isVisible())
			figureMoved(this.targetFigure);
	}

	/**
	 * Hook that subclasses override to change automatic removal; the base just removes.
	 */
	public void autoRemove() {
		remove();
	}

	/**
	 * Does nothing when already detached. Otherwise it clears the target first, so its listener is
	 * dropped before the figure leaves its parent.
	 */
	public void remove() {
		if (getParent() == null)
			return;
		if (getTargetFigure() != null)
			setTargetFigure(null);

		getParent().remove(this);
	}
}
