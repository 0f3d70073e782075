/*
 * Lays out the term list as a single grid column: a container holding the header on top and a
 * content pane of term rows below, each stretched to full width. It creates one
 * TermFigureLayoutManager on demand, bound to the header's layout, and every row adopts it, so
 * moving a header sash resizes all rows at once. The content pane ignores ordinary invalidation,
 * and the sash listener invalidates and revalidates it explicitly.
 */
package com.quavoto.exerd.term.ui.editor.figure;

import com.quavoto.exerd.gefviewers.shared.Colors;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.GridData;
import org.eclipse.draw2d.GridLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.swt.graphics.Color;

public class TermListFigure extends Figure {

	private Color temporaryBackgroundColor;
	private Color temporaryForegroundColor;

	private ContentPane contentPane;
	private TermHeaderFigure header;

	private TermFigureLayoutManager sharedTermFigureLayout;

	/**
	 * Pane that ignores automatic invalidation; it is invalidated only through manualInvalidate().
	 */
	public final class ContentPane extends Figure {
		@Override
		public void invalidate() {
		}

		@Override
		public void invalidateTree() {
		}

		public void manualInvalidate() {
			// Calls the Figure implementations directly, bypassing the empty overrides above.
			super.invalidate();
			super.invalidateTree();
		}

	}

	// draw
	// 1. background
	// 2. header (TermHeaderFigure)
	// 3. Content (list)
	public TermListFigure() {
		// With no margins and no vertical spacing, the content pane sits directly under the
		// header.
		GridLayout layout = new GridLayout(1, false);
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		layout.verticalSpacing = 0;

		setLayoutManager(layout);

		header = new TermHeaderFigure();

		// The header is wrapped in a container with a default GridLayout, so it gets that layout's
		// default margins instead of the zero margins used here.
		IFigure headerComp = new Figure();
		headerComp.setLayoutManager(new GridLayout());
		headerComp.add(header);

		add(headerComp);

		contentPane = new ContentPane();

		TermListLayout paneLayout = new TermListLayout();
		contentPane.setLayoutManager(paneLayout);

		add(contentPane);

		setBackgroundColor(ColorConstants.white);
		setForegroundColor(ColorConstants.button);

		getHeader().addSashListener(new SashListener() {

			@Override
			public void sashReallocated() {
				// The parent's tree is invalidated first. The content pane, whose own invalidate()
				// does nothing, is then invalidated by hand, and revalidate() queues the new
				// layout. The list must already have a parent when a sash moves.
				TermListFigure.this.getParent().invalidateTree();
				TermListFigure.this.getContentPane().manualInvalidate();
				TermListFigure.this.getParent().revalidate();
			}

		});
	}

	@Override
	public void add(IFigure figure, Object constraint, int index) {
		// Any constraint passed in is discarded; every child gets a new horizontal-fill GridData
		// so it spans the list's width.
		super.add(figure, new GridData(GridData.FILL_HORIZONTAL), index);
	}

	/**
	 * @return the contentPane
	 */
	public ContentPane getContentPane() {
		return contentPane;
	}

	@Override
	public Color getForegroundColor() {
		if (getLocalForegroundColor() == null && getParent() != null)
			return getParent().getForegroundColor();
		return getLocalForegroundColor();
	}

	/**
	 * @return the header
	 */
	public TermHeaderFigure getHeader() {
		return header;
	}

	@Override
	public Color getLocalBackgroundColor() {
		if (temporaryBackgroundColor != null)
			return temporaryBackgroundColor;
		return super.getLocalBackgroundColor();
	}

	@Override
	public Color getLocalForegroundColor() {
		if (temporaryForegroundColor != null)
			return temporaryForegroundColor;
		return super.getLocalForegroundColor();
	}

	public TermFigureLayoutManager getSharedTermFigureLayout() {
		// Created on the first call from the header's layout manager, which must be a
		// HorizontalSashLayout; every row receives this same instance.
		if (sharedTermFigureLayout == null) {
			sharedTermFigureLayout = new TermFigureLayoutManager(
					(HorizontalSashLayout) getHeader().getLayoutManager());
		}
		return sharedTermFigureLayout;
	}

	public Color getTemporaryBackgroundColor() {
		return temporaryBackgroundColor;
	}

	public Color getTemporaryForegroundColor() {
		return temporaryForegroundColor;
	}

	protected boolean isValidationRoot() {
		return false;
	}

	public void paint(Graphics g) {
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
		// Fills the whole bounds with Colors.allMostWhite, whatever background color the figure
		// has.
		g.setBackgroundColor(Colors.allMostWhite);
		g.fillRectangle(bounds);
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
