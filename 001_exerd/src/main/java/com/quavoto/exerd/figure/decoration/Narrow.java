/*
 * Animates a snapshot of the target figure collapsing horizontally toward its vertical center
 * line. setTargetFigure takes the snapshot at the target's bounds grown by the insets. Each frame,
 * prepareFrame narrows the decoration's bounds and paintFrame stretches the whole snapshot into
 * them. onStop disposes the decoration.
 */
package com.quavoto.exerd.figure.decoration;

import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.SWTGraphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;

/**
 * Animation that shrinks a snapshot of the target figure horizontally
 * toward its center.
 */
public class Narrow extends AnimatableDecoration {

	private Image image;

	public Narrow() {
		setLength(200);
	}

	/**
	 * The snapshot is disposed whether or not still attached to a parent; the reference is cleared
	 * either way.
	 */
	public void dispose() {
		if (getParent() != null) {
			getParent().remove(this);
		}
		if (image != null && !image.isDisposed())
			image.dispose();
		image = null;
	}

	/**
	 * @see org.eclipse.draw2d.FigureListener#figureMoved(IFigure)
	 */
	public void figureMoved(IFigure source) {
	}

	public void onStop() {
		dispose();
	}

	protected void paintFrame(Graphics g, Rectangle bounds,
			IFigure targetFigure, double frame) {
		// The full snapshot is scaled into the current bounds, so it is squeezed sideways rather
		// than cropped.
		Rectangle ib = new Rectangle(0, 0, image.getImageData().width,
				image.getImageData().height);
		Rectangle b = getBounds();
		g.drawImage(image, ib, b);
	}

	public void prepareFrame(double frame) {
		// Eased progress: frame 1/3 gives sin(pi/6) = 0.5, so a 100-pixel-wide target is drawn 50
		// wide with its left edge moved in by 25, keeping the center fixed.
		frame = Math.sin(frame * Math.PI / 2);
		IFigure f = getTargetFigure();
		Rectangle copy = f.getBounds().getCopy();

		double width = copy.width * (1 - frame);

		copy.x += copy.width * frame / 2;
		copy.width = (int) width;
		setBounds(copy);
	}

	public void setTargetFigure(IFigure f) {
		super.setTargetFigure(f);
		// f is dereferenced at once, so this method needs a non-null target figure.
		Rectangle copy = f.getBounds().getCopy().getExpanded(getInsets());
		translateToAbsolute(copy);
		translateToRelative(copy);
		setBounds(copy);

		if (image != null && !image.isDisposed())
			image.dispose();
		// The snapshot is sized from the bounds field set by setBounds just above, so that call
		// must come first.
		image = new Image(null, bounds.width, bounds.height);
		GC gc = new GC(image);
		Graphics g = new SWTGraphics(gc);
		g.translate(-bounds.x, -bounds.y);
		f.paint(g);
		g.dispose();
		gc.dispose();
		repaint();

	}

}
