/*
 * Extends the draw2d Label with padding, a background that is either a tiled image, a gradient or
 * the local color, a drop shadow, and a print mode for PrinterGraphics. paint draws only this
 * figure and its border, and paintLabel draws the icon and Label's possibly shortened text at
 * Label's own icon and text locations after translating the graphics to the bounds origin. On
 * PrinterGraphics the text is drawn either in plain color, in black on a white rounded box, or in
 * black with a white outline, chosen by supportBetterPrint and the print settings. findParent and
 * getLayerContainer walk up the parent chain to reach the AntialiasedLayeredPane for zoom and
 * layers.
 */
package com.quavoto.exerd.figure;

import com.quavoto.exerd.model.exerd.PrintSettings;
import com.quavoto.exerd.print.PrinterGraphics;

import org.eclipse.core.runtime.Assert;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.Layer;
import org.eclipse.draw2d.PositionConstants;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;

/**
 * 현재 사용되는 CLabel
 * 
 *
 */
public class CLabel2 extends Label {
	/**
	 * When null, the insets come from the border alone.
	 */
	private Insets padding;

	private Color shadowColor;
	private Gradient backgroundGradient;

	private Image backgroundImage;
	private Point shadowOffset;

	/**
	 * Read only when painting on PrinterGraphics; screen painting ignores it.
	 */
	private boolean supportBetterPrint;
	
	public boolean isSupportBetterPrint() {
		return supportBetterPrint;
	}

	/**
	 * 더 나은 인쇄 품질 (Rich Print) 지원 여부
	 * 
	 * @param supportBetterPrint
	 */
	public void setSupportBetterPrint(boolean supportBetterPrint) {
		this.supportBetterPrint = supportBetterPrint;
	}

	

	public CLabel2() {
		super();
	}

	public CLabel2(final String string) {
		super();
		setText(string);
		// The no-argument constructor keeps Label's default alignment, and this one aligns left.
		setLabelAlignment(PositionConstants.LEFT);
	}

	public <T extends IFigure> T findParent(Class<T> targetType) {
		// The search starts with this figure itself, so a label of the requested type returns
		// itself; null is returned when no figure up to the root matches.
		IFigure finger = CLabel2.this;
		while (finger != null) {
			if (targetType.isInstance(finger)) {
				return (T) finger;
			}

			finger = finger.getParent();
		}
		return null;
	}

	/**
	 * 배경 이미지
	 * 
	 * @return
	 */
	public Image getBackgroundImage() {
		return backgroundImage;
	}

	public Insets getInsets() {
		// A new Insets object is built on each call, so adding does not change the border's insets
		// or the padding; a 1-pixel border plus padding (0, 2, 0, 0) gives (1, 3, 1, 1).
		Insets result = new Insets(0);
		if (getBorder() != null) {
			result.add(getBorder().getInsets(this));
		}
		if (padding != null) {
			result.add(padding);
		}
		return result;
	}

	public Layer getLayer(Object key) {
		// Fails with an assertion error when the label is not placed under an
		// AntialiasedLayeredPane.
		Assert.isNotNull(getLayerContainer());
		return getLayerContainer().getLayer(key);
	}

	protected AntialiasedLayeredPane getLayerContainer() {
		IFigure f = this;
		// Checks this figure and each ancestor that still has a parent, returning the first
		// AntialiasedLayeredPane, else null.
		while (f.getParent() != null) {
			if (f instanceof AntialiasedLayeredPane) {
				return (AntialiasedLayeredPane) f;
			}
			f = f.getParent();
		}
		return null;
	}

	public Insets getPadding() {
		return padding;
	}

	/**
	 * 그림자 색
	 * 
	 * @return
	 */
	public Color getShadowColor() {
		return shadowColor;
	}

	/**
	 * 그림자 오프셋
	 * 
	 * @return
	 */
	public Point getShadowOffset() {
		return shadowOffset;
	}

	@Override
	public boolean isOpaque() {
		return false;
	}

	@Override
	public void paint(Graphics graphics) {
		// Children and the client area are not painted, and no graphics state is pushed here, so
		// paintLabel must undo its own translation.
		paintFigure(graphics);
		paintBorder(graphics);
	}

	private void paintBackground(Graphics g) {
		if (backgroundImage != null) {
			// A background image needs an AntialiasedLayeredPane ancestor, since the tile step
			// depends on its zoom.
			double zoom = findParent(AntialiasedLayeredPane.class).getZoomManager().getZoom();

			ImageData imageData = backgroundImage.getImageData();

			// At any zoom other than 1 the step is 2 pixels less than the image width, so
			// neighbouring tiles overlap; a 40-wide image at zoom 1.5 steps by 38.
			int amount = imageData.width;
			if (zoom != 1) {
				amount -= 2;
			}

			// Tiles start at the bounds origin, and the last row and column may reach past the
			// bounds.
			for (int x = bounds.x; x < bounds.x + bounds.width; x = x + amount) {
				for (int y = bounds.y; y < bounds.y + bounds.height; y = y + imageData.height) {
					g.drawImage(backgroundImage, x, y);
				}
			}
		} else if (backgroundGradient != null) {
			// The gradient is used only when no image is set, and the local color only when
			// neither is set.
			backgroundGradient.fill(g, getBounds());
		} else {
			// Only a color set on this figure is filled, so a color inherited from the parent is
			// not painted here.
			if (getLocalBackgroundColor() != null) {
				g.setBackgroundColor(getLocalBackgroundColor());
				g.fillRectangle(getBounds());
			}
		}
	}

	protected void paintFigure(Graphics g) {
		paintBackground(g);
		paintLabel(g);
	}

	/**
	 * 클리어 뷰
	 * 
	 * @param g
	 */
	private void paintLabel(Graphics g) {
		Rectangle bounds = getBounds();
		g.setFont(getFont());
		// Label's icon and text locations are relative to the figure origin, so the graphics is
		// moved to the bounds, and each return path below moves it back.
		g.translate(bounds.x, bounds.y);

		// 아이콘 그리기
		Image icon = getIcon();
		if (icon != null) {
			g.drawImage(icon, getIconLocation());
		}

		// The shadow is drawn only on screen and only when both offset and color are set, before
		// the text so the text covers it.
		if (!(g instanceof PrinterGraphics) && shadowOffset != null && shadowColor != null) {
			g.pushState();
			g.setForegroundColor(shadowColor);
			g.translate(shadowOffset);
			g.drawText(getSubStringText(), getTextLocation());
			g.popState();
		}

		if (g instanceof PrinterGraphics) {
			// 명료한 뷰 지원을 현재 지원하고 있지 않으면 일반 텍스트를 출력한다.
			if (!supportBetterPrint) {
				g.setForegroundColor(getForegroundColor());
				g.drawText(getSubStringText(), getTextLocation());
				g.translate(-bounds.x, -bounds.y);
				return;
			}

			// 명료한 뷰 지원
			PrinterGraphics pg = (PrinterGraphics) g;
			PrintSettings printSettings = pg.getPrintSettings();
			// Null print settings skip the white box and fall through to the outlined text below.
			if (printSettings != null) {
				// PDF 출력 혹은 다른 인쇄물 출력
				boolean doingPrint = true; // 인쇄
				// False가 아닌 값만 처리한다, (True 가 아니면 처리할 필요가 없음)
				if (printSettings != null && !printSettings.isUseClearTableName()) {
					// Only an explicit false from isUseClearTableName turns the white box off.
					doingPrint = false;
				}

				if (doingPrint) {
					g.pushState();
					Point l = getTextLocation();
					Dimension textSize = FigureUtilities.getTextExtents(getSubStringText(), getFont());

					g.pushState();
					g.setBackgroundColor(ColorConstants.white);
					Rectangle shadeBounds = new Rectangle(l.x, l.y, textSize.width, textSize.height);
					// The box grows by 2 pixels on the left and right only: text 50x12 at (3, 2)
					// gives a box at (1, 2) that is 54x12, with rounded corners of size 5.
					shadeBounds.expand(2, 0);
					g.fillRoundRectangle(shadeBounds, 5, 5);
					g.popState();

					g.setForegroundColor(ColorConstants.black);
					g.drawText(getSubStringText(), l.x, l.y);

					g.popState();
					g.translate(-bounds.x, -bounds.y);
					return;
				}
			}

			// 기존 뷰
			g.pushState();
			Point l = getTextLocation();
			g.setForegroundColor(ColorConstants.white);
			// Drawing white at all nine offsets in a 3x3 grid around the location gives a white
			// outline, and black is then drawn on top at the center.
			for (int dx = -1; dx <= 1; dx++) {
				for (int dy = -1; dy <= 1; dy++) {
					g.drawText(getSubStringText(), l.x + dx, l.y + dy);
				}
			}
			g.setForegroundColor(ColorConstants.black);
			g.drawText(getSubStringText(), l.x, l.y);
			g.popState();
		} else {
			g.setForegroundColor(getForegroundColor());
			g.drawText(getSubStringText(), getTextLocation());
		}
		g.translate(-bounds.x, -bounds.y);
	}

	public void setBackgroundGradient(Gradient backgroundGradient) {
		this.backgroundGradient = backgroundGradient;
	}

	/**
	 * 이미지 설정
	 * 
	 * @param backgroundImage
	 */
	public void setBackgroundImage(Image backgroundImage) {
		this.backgroundImage = backgroundImage;
	}

	public void setPadding(Insets padding) {
		this.padding = padding;
	}

	public void setShadowColor(Color shadowColor) {
		this.shadowColor = shadowColor;
		// invalidate drops the cached layout so the new shadow color is used when the label is
		// next laid out and painted.
		invalidate();
	}

	public void setShadowOffset(Point shadowOffset) {
		this.shadowOffset = shadowOffset;
		invalidate();
	}

}
