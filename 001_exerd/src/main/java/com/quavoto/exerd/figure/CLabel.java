/*
 * Draws a label made of an optional icon, a main text and a sub text placed 10 pixels after the
 * main text in a color 20% darker, with an optional shadow copy of both drawn first. Layout runs
 * through a chain: calculateTextSize measures both strings plus padding, getLabelSize adds the
 * icon, getLabelBounds places that block inside the figure bounds by the alignment, and
 * getIconLocation and getTextLocation offset from that block. The cached textSize and prefSize are
 * shared state that the text, sub text, font and icon setters clear.
 */
package com.quavoto.exerd.figure;

import org.eclipse.core.runtime.Assert;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * Legacy 버전 라벨
 *
 */
@Deprecated
public class CLabel extends CFigure {

	/**
	 * Only LEFT, CENTER and RIGHT are matched in getLabelBounds; any other value keeps the full
	 * width difference there and so places the block like RIGHT.
	 */
	private int alignment = PositionConstants.CENTER;

	private Image icon;
	private Insets padding = new Insets(1, 5, 1, 2);
	private Color shadowColor;
	private int alpha = 255;
	private String text = "", subText = "";
	private Dimension textSize = null;
	private Dimension prefSize;
	/**
	 * When null, paintFigure draws the shadow one pixel below the text.
	 */
	private Point shadowPosition;

	public CLabel() {
		super();
	}

	public CLabel(int align) {
		super();
		setAlignment(align);
	}

	/**
	 * Returns the text size, cached until setText, setSubText or setFont clears it. Padding is added only
	 * when the cache is filled, so a later setPadding shows up only after the next text change.
	 */
	protected Dimension calculateTextSize() {
		if (textSize == null) {
			if (getFont() != null) {
				String t = getText() + " " + getSubText();
				// The measured string is text, a space, sub text and a trailing space, so the
				// block is wider than the main text alone.
				textSize = FigureUtilities.getTextExtents(t + " ", getFont());
			} else {
				// Without a font, a fixed 20 by 20 size is used before padding is added.
				textSize = new Dimension(20, 20);
			}
			// This changes the cached Dimension in place; with the default padding (1, 5, 1, 2) it
			// adds 7 to the width and 2 to the height.
			textSize.expand(padding.left + padding.right, padding.top + padding.bottom);
		}
		return textSize;
	}

	public int getAlignment() {
		return alignment;
	}

	public int getAlpha() {
		return alpha;
	}

	public Image getIcon() {
		return icon;
	}

	private Point getIconLocation() {
		Assert.isNotNull(icon);
		Rectangle bounds = getLabelBounds();
		Point p = bounds.getLocation();

		// Only the height of the halved gap is used: a block 20 high with a 16 high icon gives a
		// vertical offset of 2.
		Dimension gap = bounds.getSize().getDifference(getIconSize());
		gap.scale(0.5);

		p.translate(0, gap.height);
		p.translate(getPadding().left, 0);
		return p;
	}

	private Dimension getIconSize() {
		if (icon == null) {
			return new Dimension(0, 0);
		}
		org.eclipse.swt.graphics.Rectangle rect = icon.getBounds();
		return new Dimension(rect.width, rect.height);
	}

	private Rectangle getLabelBounds() {
		Rectangle ave = getBounds();
		Dimension labelSize = getLabelSize();
		// The delta is negative when the figure is smaller than the label, which moves the block
		// up or left out of the bounds.
		Dimension delta = ave.getSize().getDifference(labelSize);

		// For bounds 100x30 and a label 60x20, delta is (40, 10): the height becomes 5, and the
		// width becomes 0 for LEFT, 20 for CENTER and stays 40 for RIGHT.
		delta.height = (int) (delta.height * 0.5);
		switch (alignment) {
		case PositionConstants.LEFT:
			delta.width = 0;
			break;
		case PositionConstants.CENTER:
			delta.width = (int) (delta.width * 0.5);
			break;
		case PositionConstants.RIGHT:
			break;
		}

		Rectangle result = new Rectangle();
		result.setSize(labelSize);
		result.setLocation(ave.getTopLeft().translate(delta.width, delta.height));
		return result;
	}

	private Dimension getLabelSize() {
		Dimension textSize = calculateTextSize();
		Dimension result = new Dimension(textSize);

		if (icon != null) {
			result.width += getIconSize().width;
			result.height = Math.max(getIconSize().height, result.height);
		}
		return result;
	}

	public Insets getPadding() {
		return padding;
	}

	/**
	 * @see org.eclipse.draw2d.IFigure#getPreferredSize(int, int)
	 */
	public Dimension getPreferredSize(int wHint, int hHint) {
		// The hints are ignored; the result is the label size with its width raised to at least
		// 30, whatever the current bounds are.
		Rectangle rect = getLabelBounds();
		if (rect.width < 30) {
			rect.width = 30;
		}

		prefSize = rect.getSize();

		return prefSize;
	}

	public Color getShadowColor() {
		return shadowColor;
	}

	public String getSubText() {
		return subText;
	}

	public String getText() {
		return text;
	}

	private Point getTextLocation() {
		Rectangle r = getLabelBounds();
		Point p = r.getLocation();
		p.translate(padding.left, padding.top);

		// The text size already includes padding, so without an icon this gap is 0; a taller icon
		// makes it half the extra height.
		Dimension gap = r.getSize().getDifference(calculateTextSize());
		gap.scale(0.5);
		p.translate(0, gap.height);

		// The text starts after the icon, and the icon itself starts at padding.left, so with an
		// icon the text also carries padding.left twice.
		if (icon != null)
			p.translate(getIconSize().width, 0);
		return p;
	}

	protected void paintFigure(Graphics g) {
		paintBackground(g);

		Font font = getFont();

		// Balanced by the popState at the end, so the color changes here do not leak into later
		// painting.
		g.pushState();
		if (icon != null) {
			g.drawImage(icon, getIconLocation());
		}

		String text = this.text != null ? this.text : "";
		// Only the main text is measured; its width plus 10 gives the x offset of the sub text in
		// both the shadow pass and the normal pass.
		Dimension textExtents = FigureUtilities.getTextExtents(text, font);

		if (shadowColor != null) {
			g.setForegroundColor(shadowColor);
			Point translate = shadowPosition != null ? shadowPosition : new Point(0, 1);
			g.drawString(text, getTextLocation().getTranslated(translate));

			g.drawString(subText, getTextLocation().getTranslated(translate).getTranslated(textExtents.width + 10, 0));
		}

		// 메인 텍스트
		g.setForegroundColor(getForegroundColor());
		// The normal text is drawn after the shadow, so it covers the shadow except where the
		// offset shows.
		g.drawString(text, getTextLocation());

		// 서브 텍스트
		g.pushState();
		RGB rgb = getForegroundColor().getRGB();
		float[] hsb = rgb.getHSB();

		// Index 2 of the HSB array is brightness; 1.0 becomes 0.8, so the sub text is a darker
		// shade of the foreground color.
		hsb[2] *= 0.8;
		// This color is created on every paint and disposed right after the sub text is drawn.
		Color c = new Color(Display.getCurrent(), new RGB(hsb[0], hsb[1], hsb[2]));
		g.setForegroundColor(c);
		g.drawString(subText, getTextLocation().getTranslated(textExtents.width + 10, 0));
		c.dispose();
		g.popState();

		g.popState();
	}

	public void setFont(Font f) {
		// Both caches are dropped before the font changes, so the next measurement uses the new
		// font.
		textSize = null;
		prefSize = null;
		super.setFont(f);
	}

	public void setAlignment(int alignment) {
		this.alignment = alignment;
	}

	public void setAlpha(int alpha) {
		this.alpha = alpha;
		repaint();
	}

	public void setIcon(Image icon) {
		this.icon = icon;
		// The icon is not part of the cached text size, so only prefSize is dropped here.
		prefSize = null;
		repaint();
	}

	public void setPadding(Insets padding) {
		this.padding = padding;
	}

	public void setShadowColor(Color shadowColor) {
		this.shadowColor = shadowColor;
	}

	public void setShadowPosition(Point shadowPosition) {
		this.shadowPosition = shadowPosition;
	}

	public void setSubText(String subText) {
		this.subText = subText;
		prefSize = null;
		textSize = null;
		// revalidate makes the parent layout ask for the preferred size again, now measured from
		// the new strings.
		revalidate();
	}

	public void setText(final String text) {
		this.text = text;
		prefSize = null;
		textSize = null;
		revalidate();
	}
}
