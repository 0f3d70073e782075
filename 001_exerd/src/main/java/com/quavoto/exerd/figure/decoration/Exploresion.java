/*
 * A GIFAnimation that plays the bundled explosion.gif centred 50 pixels above the target's centre,
 * sized to the first frame.
 */
package com.quavoto.exerd.figure.decoration;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

public class Exploresion extends GIFAnimation {

	public Exploresion() {
		super(Exploresion.class.getResourceAsStream("explosion.gif"));
	}

	@Override
	public void setTargetFigure(IFigure targetFigure) {
		// As in GIFAnimation, the target only sets the placement and is neither stored nor
		// listened to.
		Point location = targetFigure.getBounds().getCenter().getCopy()
				.getTranslated(0, -50);
		location.x -= frames[0].width / 2;
		location.y -= frames[0].height / 2;
		setBounds(new Rectangle(location.x, location.y, frames[0].width,
				frames[0].height));
	}

}
