/*
 * Runs a list of blend modes in turn. Each mode gets the original source colour and the previous
 * mode's result as its overlay.
 */
package com.quavoto.exerd.library.image.blend;

import java.util.ArrayList;

import org.eclipse.swt.graphics.RGB;

public class CompositeBlendMode extends ArrayList<IBlendMode> implements IBlendMode {

	private static final long serialVersionUID = -5443840799717686485L;

	@Override
	public RGB getComposite(RGB c1, RGB c2, int x, int y) {

		// With an empty list this fresh RGB holding the overlay's channels is returned.
		RGB cClone = new RGB(c2.red, c2.green, c2.blue);

		for (IBlendMode i : this) {
			cClone = i.getComposite(c1, cClone, x, y);
		}

		return cClone;
	}

}
