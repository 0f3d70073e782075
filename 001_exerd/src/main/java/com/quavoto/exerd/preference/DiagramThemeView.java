/*
 * Preview canvas for a diagram theme: it splits its area in two, fills and tiles the left half
 * with the theme's logical color and image and the right half with the physical ones, then labels
 * each half. setTheme swaps the theme and repaints.
 */
package com.quavoto.exerd.preference;

import com.quavoto.exerd.part.DiagramTheme;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

/**
 * <dl>
 * <dt><b>Package</b></dt><dd>com.quavoto.exerd.preference</dd>
 * <dt><b>File Name</b></dt><dd>DiagramThemeView.java</dd>
 * <dt><b>Triggered By</b></dt><dd>Preference UI</dd>
 * <dt><b>Called By</b></dt><dd>Preference UI</dd>
 * <dt><b>Description</b></dt><dd>다이어그램 테마의 색상 및 배경 이미지 설정을 사용자에게 설명하기 위한 뷰</dd>
 * </dl>  
 *
 */
public class DiagramThemeView extends Canvas {
	/** 다이어그램 테마 */
	private DiagramTheme theme = DiagramTheme.CLASSIC;
	
	public DiagramThemeView(Composite parent, int style) {
		super(parent, style);
		addListener(SWT.Paint, new Listener() {
			public void handleEvent(Event e) {
				onPaint(e);
			}
		});
	}

	/** 왼쪽 절반에 논리 테마, 오른쪽 절반에 물리 테마를 미리 그린다. */
	protected void onPaint(Event event) {
		GC gc = event.gc;
		Rectangle area = getClientArea();
		// Halving the client width gives the left half; for a 300 pixel wide canvas the left spans
		// x 0 to 149 and, after the shift below, the right spans 150 to 299.
		area.width /= 2;
		// Clipping keeps the fill and the tiles from spilling into the other half.
		gc.setClipping(area);
		if (theme.getLogicalColor() != null) {
			gc.setBackground(theme.getLogicalColor());
			gc.fillRectangle(area);
		}
		if (theme.getLogicalImage() != null) {
			tile(gc, theme.getLogicalImage(), area);
		}
		// The white copy drawn one pixel lower sits under the black text as a shadow.
		gc.setForeground(ColorConstants.white);
		gc.drawText(Messages.DiagramThemeView_0, 5, 6, true);
		gc.setForeground(ColorConstants.black);
		gc.drawText(Messages.DiagramThemeView_0, 5, 5, true);

		area.x += area.width;
		gc.setClipping(area);
		if (theme.getPhysicalColor() != null) {
			gc.setBackground(theme.getPhysicalColor());
			gc.fillRectangle(area);
		}
		if (theme.getPhysicalImage() != null) {
			tile(gc, theme.getPhysicalImage(), area);
		}
		
		gc.setForeground(ColorConstants.white);
		gc.drawText(Messages.DiagramThemeView_1, area.x + 5, 6, true);
		gc.setForeground(ColorConstants.black);
		gc.drawText(Messages.DiagramThemeView_1, area.x + 5, 5, true);
		area.x += area.width;
	}

	/**
	 *
	 * @see org.eclipse.swt.widgets.Control#computeSize(int, int, boolean)
	 */
	@Override
	public Point computeSize(int wHint, int hHint, boolean changed) {
		// The size is fixed and ignores both hints.
		return new Point(300, 40);
	}

	public void setTheme(DiagramTheme theme) {
		// Setting the same theme instance again skips the repaint.
		if(this.theme == theme) return;
		this.theme = theme;
		redraw();
	}
	
	/** 이미지를 주어진 영역에 바둑판식으로 채운다. */
	private void tile(GC gc, Image image, Rectangle area) {
		Rectangle oldClip = gc.getClipping();
		gc.setClipping(area);
		Rectangle imageBounds = image.getBounds();
		// Tiles start at the area's corner and step by the image size; a 16 pixel wide image over
		// a 150 pixel wide half is drawn at x 0, 16, and so on up to 144, and the clip cuts off
		// the last one.
		for (int x = area.x; x < area.x + area.width; x += imageBounds.width) {
			for (int y = area.y; y < area.y + area.height; y += imageBounds.height) {
				gc.drawImage(image, x, y);
			}
		}
		gc.setClipping(oldClip);
	}
}
