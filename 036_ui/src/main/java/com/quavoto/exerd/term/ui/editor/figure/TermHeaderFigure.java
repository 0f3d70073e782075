/*
 * Draws the column header of the term list: four column labels in white text over a tiled image
 * clipped to a rounded rectangle, with light-gray lines at the right edges of the first three
 * columns. TermListFigure casts this figure's layout manager to HorizontalSashLayout and shares it
 * with every row, so the column widths set here drive all rows. Hit testing is overridden so that
 * SashResizer children are tested before the labels. Color resolution, temporary colors and the
 * selection flag follow the same rules as TermFigure.
 */
package com.quavoto.exerd.term.ui.editor.figure;

import com.quavoto.exerd.gefviewers.shared.Colors;
import com.quavoto.exerd.gefviewers.shared.FigureUtility;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.TreeSearch;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Path;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class TermHeaderFigure extends HorizontalSash {

	/**
	 * Stand-alone preview of the header in a gray shell, running until the shell is closed.
	 */
	public static void main(String[] args) {
		Display d = new Display();
		Shell s = new Shell();

		s.setBackground(ColorConstants.gray);
		s.setBackgroundMode(SWT.INHERIT_FORCE);
		FillLayout layout = new FillLayout();
		layout.marginWidth = 10;
		layout.marginHeight = 10;
		s.setLayout(layout);
		FigureCanvas canvas = new FigureCanvas(s);
		canvas.setContents(new TermHeaderFigure());

		s.pack();
		s.open();

		while (!s.isDisposed()) {
			if (!d.readAndDispatch())
				d.sleep();
		}
		d.dispose();
	}

	/**
	 * 선택되었을때의 스타일 표시
	 */
	private boolean isSelected;

	private PaddableLabel nameFigure;
	private PaddableLabel descriptionFigure;
	private PaddableLabel physicalNameFigure;
	private PaddableLabel physicalDescriptionFigure;

	private Insets padding;
	private Color temporaryBackgroundColor;
	private Color temporaryForegroundColor;

	public TermHeaderFigure() {
		// Each label's foreground is set to white explicitly, as is the header's own, so the text
		// color never comes from the parent.
		nameFigure = new HeaderColumnFigure("논리명/동의어");
		nameFigure.setForegroundColor(ColorConstants.white);
		add(nameFigure);

		descriptionFigure = new HeaderColumnFigure("논리 설명");
		add(descriptionFigure);
		descriptionFigure.setForegroundColor(ColorConstants.white);

		physicalNameFigure = new HeaderColumnFigure("물리명/동의어");
		add(physicalNameFigure);
		physicalNameFigure.setForegroundColor(ColorConstants.white);

		physicalDescriptionFigure = new HeaderColumnFigure("물리 설명");
		add(physicalDescriptionFigure);
		physicalDescriptionFigure.setForegroundColor(ColorConstants.white);

		setForegroundColor(ColorConstants.white);
	}

	public IFigure createSeperator() {
		// Each call returns a new opaque light-gray figure with a preferred size of 2 by 1.
		Figure figure = new Figure();
		figure.setOpaque(true);
		figure.setBackgroundColor(ColorConstants.lightGray);
		figure.setPreferredSize(2, 1);
		return figure;
	}

	/**
	 * Lines run along the right edges of the first three columns only; the outer rounded outline
	 * closes the fourth column.
	 */
	private void drawSash(Graphics g) {
		g.setLineWidth(1);
		g.setForegroundColor(ColorConstants.lightGray);
		g.drawLine(nameFigure.getBounds().getTopRight(), nameFigure.getBounds()
				.getBottomRight());

		g.setForegroundColor(ColorConstants.lightGray);
		g.drawLine(descriptionFigure.getBounds().getTopRight(), descriptionFigure.getBounds()
				.getBottomRight());

		g.setForegroundColor(ColorConstants.lightGray);
		g.drawLine(physicalNameFigure.getBounds().getTopRight(), physicalNameFigure.getBounds()
				.getBottomRight());

	}

	 protected IFigure findDescendantAtExcluding(int x, int y, TreeSearch search) {
	    Point p = new Point();
	    p.setLocation(x,y);
	    // The point arrives in parent coordinates and is converted to local ones; a point outside
	    // the client area finds nothing.
	    translateFromParent(p);
	    if (! getClientArea(Rectangle.SINGLETON).contains(p)) {
	        return null;
	    }
	    x=p.x;
	    y=p.y;
	    
	    // 정렬 순서를 반대로 해버림.
	    List<IFigure> children = new ArrayList<>(getChildren());
	    // The comparator sorts SashResizer children after all the others, and the loop below walks
	    // from the end, so resizers are tested first and win the hit wherever they overlap a
	    // label.
	    Collections.sort(children, new Comparator<IFigure>() {
			@Override
			public int compare(IFigure o1, IFigure o2) {
				
				if (o1 instanceof SashResizer && o2 instanceof SashResizer) {
					return 0;
				}

				if (o1 instanceof SashResizer) return 1;

				return -1;
			}
		});
	    
	    for(int i=children.size(); i > 0; ) {
	        i--;
	        IFigure fig = children.get(i);
	        if (fig.isVisible()) {
	            // The child gets local coordinates and the same search, so exclusions still apply
	            // inside it; the first non-null result is returned.
	            fig = fig.findFigureAt(x,y,search);
	            if (fig != null) return fig;
	        }
	    }
	    return null;
	}
	 
	 
	 protected IFigure findMouseEventTargetInDescendantsAt(int x, int y) {
	     Point p = new Point();
	     p.setLocation(x,y);
	     translateFromParent(p);
	     if (! getClientArea(Rectangle.SINGLETON).contains(p)) {
	     	return null;
	     }
	     
	    // 정렬 순서를 반대로 해버림.
	    List<IFigure> children = new ArrayList<>(getChildren());
	    Collections.sort(children, new Comparator<IFigure>() {
			@Override
			public int compare(IFigure o1, IFigure o2) {
				
				if (o1 instanceof SashResizer && o2 instanceof SashResizer) {
					return 0;
				}

				if (o1 instanceof SashResizer) return 1;

				return -1;
			}
		});

	    // Only children that are visible, enabled and contain the point are tried. The first such
	    // child's target is returned even when it is null, so no child behind it is consulted.
	    for(int i=children.size(); i > 0; ) {
	         i--;
	         IFigure fig = children.get(i);
	         if (! (   fig.isVisible() 
	                  && fig.isEnabled() 
	                  && fig.containsPoint(p.x, p.y)) )  {
	             continue;
	         }
	         fig = fig.findMouseEventTargetAt(p.x, p.y);
	         return fig;	     
	     }
	     return null;
	 }
	 
	@Override
	public Color getBackgroundColor() {
		if (getLocalBackgroundColor() == null && getParent() != null)
			return getParent().getBackgroundColor();
		return getLocalBackgroundColor();
	}

	public PaddableLabel getDescriptionFigure() {
		return descriptionFigure;
	}

	@Override
	public Color getForegroundColor() {
		if (getLocalForegroundColor() == null && getParent() != null)
			return getParent().getForegroundColor();
		return getLocalForegroundColor();
	}

	public Insets getInsets() {
		Insets result = NO_INSETS;
		if (getBorder() != null) {
			result = result.getAdded(getBorder().getInsets(this));
		}
		if (padding != null) {
			result = result.getAdded(padding);
		}
		return result;
	}

	@Override
	public Color getLocalBackgroundColor() {
		if (temporaryBackgroundColor != null)
			return temporaryBackgroundColor;
		Color color = super.getLocalBackgroundColor();
		if (color == null && getParent() != null) {
			// With no explicit background, the header gets a stripe by its index among its
			// parent's children: an even index gives white and an odd one gives
			// Colors.allMostWhite.
			boolean odd = getParent().getChildren().indexOf(this) % 2 == 0;
			if (odd)
				return ColorConstants.white;
			else
				return Colors.allMostWhite;
		}
		return color;
	}

	@Override
	public Color getLocalForegroundColor() {
		if (temporaryForegroundColor != null)
			return temporaryForegroundColor;
		return super.getLocalForegroundColor();
	}

	/**
	 * @return the nameFigure
	 */
	public PaddableLabel getNameFigure() {
		return nameFigure;
	}

	/**
	 * @return the physicalDescription
	 */
	public PaddableLabel getPhysicalDescriptionFigure() {
		return physicalDescriptionFigure;
	}

	/**
	 * @return the physicalNameFigure
	 */
	public PaddableLabel getPhysicalNameFigure() {
		return physicalNameFigure;
	}
	
	public Color getTemporaryBackgroundColor() {
		return temporaryBackgroundColor;
	}

	public Color getTemporaryForegroundColor() {
		return temporaryForegroundColor;
	}

	/**
	 * @return the isSelected
	 */
	public boolean isSelected() {
		return isSelected;
	}

	public void paint(Graphics g) {
		// The image, outline and column lines are drawn first so the labels and border paint over
		// them; popState in finally restores the graphics even if painting fails.
		g.setAntialias(SWT.ON);
		paintBackground(g);
		g.pushState();
		try {
			paintFigure(g);
			g.restoreState();
			paintClientArea(g);
			paintBorder(g);
		} finally {
			g.popState();
		}
	}

	private void paintBackground(Graphics g) {
		g.pushState();

	    // The current clip is saved so the rounded clip used for the image tiles can be undone
	    // before the outline is drawn.
	    Rectangle oldClip = g.getClip(Rectangle.SINGLETON);
	    Rectangle bounds = getBounds();
	    
	    // getTranslated returns a copy, so resize(-2,-2) shrinks that copy and not the live
	    // bounds; the result is inset by one pixel on every side.
	    Path path = FigureUtility.createRoundRectPath(bounds.getTranslated(1, 1).resize(-2, -2), 10);
		g.setClip(path);
		
		Point l = getLocation();
		// Tiles the image left to right from the figure's location, stepping by the image width
		// until the figure's width is covered, and the rounded clip trims the last partial tile.
		// For example, a width of 300 with a 64-pixel image draws tiles at offsets 0, 64, 128, 192
		// and 256.
		for (int x = 0; x < bounds.width; x+=Icons.TABLE_HEADER_BACK.getImageData().width) {
			g.drawImage(Icons.TABLE_HEADER_BACK, l.x + x, l.y);
		}
		
		g.setClip(oldClip);
		// An SWT Path holds native resources, so it is disposed once the clip that used it has
		// been replaced.
		path.dispose();

		g.setForegroundColor(ColorConstants.lightGray);
		g.setLineWidth(2);
		g.drawRoundRectangle(bounds.getTranslated(1, 1).resize(-2, -2), 10, 10);
		
		drawSash(g);
		g.popState();
	}

	/**
	 * @param isSelected
	 *            the isSelected to set
	 */
	public void setSelected(boolean isSelected) {
		// Skips the repaint when the state does not change.
		if (this.isSelected == isSelected) {
			return;
		}

		this.isSelected = isSelected;
		repaint();
	}

	public void setTemporaryBackgroundColor(Color temporaryBackgroundColor) {
		this.temporaryBackgroundColor = temporaryBackgroundColor;
		repaint();
	}

	public void setTemporaryForegroundColor(Color temporaryForegroundColor) {
		this.temporaryForegroundColor = temporaryForegroundColor;
		repaint();
	}
	
}
