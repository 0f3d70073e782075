/*
 * Computes the diagram's freeform extent as the union of the bounds of every child of each
 * DiagramFigure on the root part's Primary Layer. The union is padded by 20 pixels on each side;
 * with no children the result is an empty rectangle.
 */
package com.quavoto.exerd.editor.helper;

import com.quavoto.exerd.editor.ExerdEditDomain;
import com.quavoto.exerd.figure.DiagramFigure;
import com.quavoto.exerd.figure.FreeformExtentDelegate;
import com.quavoto.exerd.part.RootPart;

import org.eclipse.draw2d.FreeformFigure;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * Internal Extent Computer
 * 
 */
public class DiagramExtentComputer implements FreeformExtentDelegate {
	private ExerdEditDomain editDomain;

	public DiagramExtentComputer(ExerdEditDomain editDomain) {
		this.editDomain = editDomain;
	}

	@Override
	public org.eclipse.draw2d.geometry.Rectangle comupteFreeformExtent() {
		RootPart rootPart = (RootPart) editDomain.getPrimaryViewer()
				.getRootEditPart();
		FreeformFigure layer = (FreeformFigure) rootPart.getCastPrintableLayers()
				.getLayer("Primary Layer");

		Rectangle clip = null;

		for (Object o : layer.getChildren()) {
			if (o instanceof DiagramFigure) {
				DiagramFigure diagramFigure = (DiagramFigure) o;

				for (Object each : diagramFigure.getChildren()) {
					IFigure eachFigure = (IFigure) each;

					if (clip == null) {
						// clip starts as a copy, so the union and the padding change only clip and
						// never a figure's own bounds.
						clip = new Rectangle(eachFigure.getBounds().getCopy());
					} else {

						clip.union(eachFigure.getBounds().getCopy());
					}
				}
			}

		}

		if (clip == null) {
			return new Rectangle();
		}
		
		if (clip != null) {
			// Example: a single child at (100, 50) sized 200 by 80 gives an extent at (80, 30)
			// sized 240 by 120.
			clip.x -= 20;
			clip.y -= 20;
			clip.width += 40;
			clip.height += 40;
		}
		
		return clip;
	}

}
