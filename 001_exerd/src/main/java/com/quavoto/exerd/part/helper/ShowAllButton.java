/*
 * Small draw2d figure used as a clickable "show all" button. It paints a background image
 * stretched over its bounds and a texture centred horizontally along its top edge. Entering the
 * figure with the mouse switches to the active background; leaving it or pressing the button
 * switches back to the inactive one. Every change goes through setBackgroundImage, which repaints.
 * The three images are static, loaded once on the default display and shared by all instances.
 */
package com.quavoto.exerd.part.helper;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Cursors;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class ShowAllButton extends Figure {
	/**
	 * Loaded from resources next to this class when the class initialises, so a display must be
	 * available at that point.
	 */
	private static Image texture = new Image(Display.getDefault(), ShowAllButton.class.getResourceAsStream("show-all-texture.png")); //$NON-NLS-1$
	private static Image inactiveBackground = new Image(Display.getDefault(), ShowAllButton.class.getResourceAsStream("show-all-background-inactive.png")); //$NON-NLS-1$
	private static Image activeBackground = new Image(Display.getDefault(), ShowAllButton.class.getResourceAsStream("show-all-background-active.png")); //$NON-NLS-1$
	
	private Image backgroundImage;

	public ShowAllButton() {
		super();
		setBackgroundColor(ColorConstants.tooltipBackground);
		setCursor(Cursors.HAND);

		setBackgroundImage(inactiveBackground);
		
		addMouseMotionListener(new MouseMotionListener.Stub() {
			@Override
			public void mouseEntered(MouseEvent me) {
				setBackgroundImage(activeBackground);
			}

			@Override
			public void mouseExited(MouseEvent me) {
				setBackgroundImage(inactiveBackground);
			}
		});


		addMouseListener(new MouseListener.Stub() {
			@Override
			public void mousePressed(MouseEvent me) {
				// A press switches back to the inactive image even while the pointer is still over
				// the button. It turns active again only on the next mouse enter.
				setBackgroundImage(inactiveBackground);
			}
		});

	}

	public Image getBackgroundImage() {
		return backgroundImage;
	}

	public void setBackgroundImage(Image backgroundImage) {
		this.backgroundImage = backgroundImage;
		// Repainting here is what makes the hover changes visible.
		repaint();
	}

	@Override
	public void paint(Graphics g) {
		if (backgroundImage != null) {
			Rectangle backImageBounds = new Rectangle(backgroundImage.getBounds());
			// Scales the whole image from its own size to the figure's bounds.
			g.drawImage(backgroundImage, backImageBounds, bounds);
		}

		org.eclipse.swt.graphics.Rectangle imageBounds = texture.getBounds();
		// Example: bounds x=100, width 32, and a texture 20 wide put the texture at x=106, at the
		// top edge.
		g.drawImage(texture, (bounds.width - imageBounds.width) / 2 + bounds.x, bounds.y);
	}

	@Override
	public Dimension getPreferredSize(int wHint, int hHint) {
		// Always 32 by 10, whatever the hints.
		return new Dimension(32, 10);
	}
}
