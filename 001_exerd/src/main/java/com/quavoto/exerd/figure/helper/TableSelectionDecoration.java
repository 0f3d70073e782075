/*
 * Paints an animated, rounded highlight inside the bounds of a selected TableFigure, tinted from
 * the color of the figure's border. For each frame, paintFrame chooses between an alpha-blended
 * fill in the border color and an opaque fill whose color is derived from that border color. The
 * choice is read once from the RENDER_QUALITY preference and cached until invalidate clears it.
 * Primary selection makes the highlight stronger in both paths.
 */
package com.quavoto.exerd.figure.helper;

import com.quavoto.exerd.core.ExerdCore;
import com.quavoto.exerd.figure.TableFigure;
import com.quavoto.exerd.figure.decoration.AnimatableDecoration;
import com.quavoto.exerd.preference.Quality;

import org.eclipse.draw2d.Border;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.geometry.Insets;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;

public class TableSelectionDecoration extends AnimatableDecoration {

	/**
	 * Null means not yet read from the preferences. This lets invalidate force a fresh read.
	 */
	private Boolean beautifulMode;

	private boolean isPrimarySelected;

	public TableSelectionDecoration() {
		setInsets(new Insets(21));
		setLength(200);
	}

	@Override
	public void invalidate() {
		beautifulMode = null;
		super.invalidate();
	}

	public boolean isBeautifulMode() {
		if (beautifulMode == null) {
			int value = ExerdCore.getDefault().getPreferenceStore().getInt("RENDER_QUALITY");
			if (value >= Quality.NORMAL.getValue()) {
				beautifulMode = true;
			} else {
				beautifulMode = false;
			}
		}
		return beautifulMode;
	}

	public boolean isPrimarySelected() {
		return isPrimarySelected;
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	/**
	 * Builds an opaque color by shifting the border color's brightness and saturation in HSB. For
	 * example, brightness 0.6 and saturation 0.8 at full progress, primary, give brightness 0.9 -
	 * 0.3 = 0.6 and saturation 0.4. Non-primary gives brightness 0.8 and saturation 0.08. Borders
	 * of other types paint nothing.
	 */
	private void paintFastFrame(Graphics g, Rectangle bounds, IFigure targetFigure, double progress) {
		// Eases the progress along a sine curve, so 0.5 becomes about 0.71 and 1 stays 1.
		progress = Math.sin(progress * Math.PI * 0.5);

		TableFigure figure = (TableFigure) getTargetFigure();
		if (figure == null) {
			return;
		}

		Border border = figure.getBorder();
		Color offsetColor = null;
		
		if (border instanceof RoundedBorder) {
			offsetColor = ((RoundedBorder) border).getBorderColor();
		} else if (border instanceof LineBorder) {
			offsetColor = ((LineBorder) border).getColor();
		} else if (border instanceof DashRoundedBorder) {
			offsetColor = ((DashRoundedBorder) border).getBorderColor();
		}
		if (offsetColor == null) {
			return;
		}

		RGB rgb = offsetColor.getRGB();
		float[] hsb = rgb.getHSB();
		
		float bFactor = isPrimarySelected ? 0.9f : 1.1f;
		hsb[2] = Math.min(Math.max((float) (bFactor - hsb[2] * progress / 2), 0), 1);
		float sFactor = isPrimarySelected ? 2f : 10f;
		hsb[1] = Math.min(Math.max((float) ((float) hsb[1] / sFactor * progress), 0), 1);

		Color c = new Color(offsetColor.getDevice(), new RGB(hsb[0], hsb[1], hsb[2]));

		g.setBackgroundColor(c);

		int a = (int) (progress * 15);
		// The rectangle shrinks by 15 pixels per side at full progress.
		g.fillRoundRectangle(bounds.getResized(-a * 2, -a * 2).translate(a, a), 10, 10);

		// The color is created anew on every frame, so it is released right after the fill.
		c.dispose();
	}

	@Override
	protected void paintFrame(Graphics g, Rectangle bounds, IFigure targetFigure, double progress) {
		if (isBeautifulMode()) {
			paintQuality(g, bounds, progress);
		} else {
			paintFastFrame(g, bounds, targetFigure, progress);
		}
	}

	@SuppressWarnings("deprecation")
	protected void paintQuality(Graphics g, Rectangle bounds, double progress) {
		progress = Math.sin(progress * Math.PI * 0.5);

		TableFigure figure = (TableFigure) getTargetFigure();
		if (figure == null) {
			return;
		}

		Border border = figure.getBorder();
		if (border instanceof RoundedBorder) {
			g.setForegroundColor(((RoundedBorder) border).getBorderColor());
			g.setBackgroundColor(((RoundedBorder) border).getBorderColor());
		} else if (border instanceof LineBorder) {
			g.setForegroundColor(((LineBorder) border).getColor());
			g.setBackgroundColor(((LineBorder) border).getColor());
		} else if (border instanceof DashRoundedBorder) {
			g.setForegroundColor(((DashRoundedBorder) border).getBorderColor());
			g.setBackgroundColor(((DashRoundedBorder) border).getBorderColor());
		}

		// Opacity grows with progress up to 150 for the primary selection and 60 otherwise. With
		// another border type, the graphics keep their current colors.
		int alphaMax = isPrimarySelected ? 150 : 60;
		
		g.setAlpha((int) (alphaMax * progress));

		int a = (int) (progress * 15);
		g.fillRoundRectangle(bounds.getResized(-a * 2, -a * 2).translate(a, a), 10, 10);
	}

	@Override
	public void prepareFrame(double progress) {
	}

	public void setBeautifulMode(boolean beautifulMode) {
		// Repaints only when the mode actually changes; an unread (null) mode always counts as a
		// change.
		if (this.beautifulMode != null && this.beautifulMode == beautifulMode) {
			return;
		}
		this.beautifulMode = beautifulMode;
		repaint();
	}

	public void setPrimarySelected(boolean isPrimarySelected) {
		this.isPrimarySelected = isPrimarySelected;
		repaint();
	}
}
