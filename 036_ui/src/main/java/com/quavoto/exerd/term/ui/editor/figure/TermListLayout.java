/*
 * Lays out the container's child figures in one column, top to bottom, inside a margin and with a
 * fixed gap between neighbours. The preferred size is computed once and cached until invalidate
 * clears it, and layout places each child at its own preferred size.
 */
package com.quavoto.exerd.term.ui.editor.figure;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.AbstractLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Term list를 1개의 컬럼으로 보여주는 Layout이다.
 * 
 */
public class TermListLayout extends AbstractLayout {

	/**
	 * Applied on all four sides, while vspace separates consecutive children only.
	 */
	private int margin = 5;
	private int vspace = 10;

	/**
	 * Cached result; null means it must be recomputed on the next request.
	 */
	private Dimension preferredSize;

	/**
	 * @see org.eclipse.draw2d.AbstractLayout#calculatePreferredSize(org.eclipse.draw2d.IFigure,
	 *      int, int)
	 */
	protected Dimension calculatePreferredSize(IFigure container, int wHint, int hHint) {

		// The height assumes every child is as tall as the first: three children of 100x20 give
		// width 100+10=110 and height 20*3+10+10*2=90.
		if (preferredSize == null) {
			List<TermFigure> termFigures = container.getChildren();
			if (termFigures.size() == 0) {
				preferredSize = new Dimension(0, 0);
			} else {
				preferredSize = new Dimension();
				Dimension eachSize = termFigures.get(0).getPreferredSize();

				preferredSize.width = eachSize.width + margin * 2;
				preferredSize.height = eachSize.height * termFigures.size() + margin * 2;
				if (termFigures.size() > 1) {
					preferredSize.height += vspace * (termFigures.size() - 1);
				}

			}
		}

		return preferredSize;
	}

	public String getCompareString(TermFigure figure) {
		return figure.getNameFigure().getText();
	}

	/**
	 * @see org.eclipse.draw2d.AbstractLayout#invalidate()
	 */
	public void invalidate() {
		// Clearing the cache first makes the next preferred-size request count the current
		// children again.
		preferredSize = null;
		super.invalidate();
	}

	/**
	 * @see org.eclipse.draw2d.AbstractLayout#layout(org.eclipse.draw2d.IFigure)
	 */
	public void layout(IFigure container) {

		List<TermFigure> children = new ArrayList<TermFigure>(container.getChildren());

		// Works on a copy, so cropping and moving this rectangle leave the container's client area
		// untouched.
		Rectangle slider = container.getClientArea().getCopy();
		slider.crop(new Insets(margin));

		for (IFigure each : children) {

			Dimension size = each.getPreferredSize();

			slider.setSize(size);
			each.setBounds(slider);
			// Moves down by the child's height plus the gap, ready for the next child.
			slider.translate(0, vspace + size.height);
		}
	}

}
