/*
 * Turns a logical line width or dash pattern into a value for the current zoom, using the product
 * of the scales of ScalableFigures found walking up from a figure. Line widths are returned
 * unscaled when the draw2d bundle is 3.5 or newer. That version check runs once and is cached.
 * Dash lengths are scaled in both cases.
 */
package com.quavoto.exerd.library.draw2d;

import org.eclipse.core.runtime.Platform;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ScalableFigure;
import org.osgi.framework.Bundle;
import org.osgi.framework.Constants;
import org.osgi.framework.Version;

/**
 * 확대 비율에 맞게 스케일링을 수행한다.
 */
public class LineWidth {

	/**
	 * Null until the first check, then holds the cached result of the version comparison.
	 */
	private static Boolean isDraw2DGreaterOrEqualsThen3_5 = null;

	/**
	 * draw2d 3.5 이상이면 참이다. 이 경우 라인 두께에 확대비율을 별도로 적용해줄 필요가 없다.
	 */
	private static boolean isDraw2DGreaterOrEqualsThen3_5() {
		if (isDraw2DGreaterOrEqualsThen3_5 == null) {
			Bundle bundle = Platform.getBundle("org.eclipse.draw2d");
			String versionString = bundle.getHeaders().get(
					Constants.BUNDLE_VERSION);
			Version version = new Version(versionString);

			// Version compares major, minor and micro in order, so 3.4.2 counts as older than 3.5
			// and 3.7.0 does not.
			isDraw2DGreaterOrEqualsThen3_5 = version.compareTo(new Version(
					"3.5")) >= 0; //$NON-NLS-1$

			if (isDraw2DGreaterOrEqualsThen3_5) {
				System.out
						.println(Messages.LineWidth_draw2d_3_5_이상_버전이_인식됨);
			} else {
				System.out
						.println(Messages.LineWidth_draw2d_3_5_이하_버전이_인식됨);
			}
		}

		return isDraw2DGreaterOrEqualsThen3_5;
	}

	public static int get(IFigure context, int lineWidth) {
		return get(context, 1.0, lineWidth);
	}

	private static double getScale(IFigure context) {
		double result = 1.0f;
		IFigure finger = context;

		// The context figure is always checked. The loop stops once the next figure has no parent,
		// so a topmost figure's scale is multiplied in only when the context itself is that
		// figure.
		do {
			if (finger instanceof ScalableFigure) {
				result *= ((ScalableFigure) finger).getScale();
			}
			finger = finger.getParent();
		} while (finger != null && finger.getParent() != null);
		return result;
	}

	/**
	 * 라인 두께를 확대비율에 따라 변경한다.
	 */
	public static int get(IFigure context, double scaleRef, int lineWidth) {
		double scale = getScale(context);

		if (isDraw2DGreaterOrEqualsThen3_5()) {
			return lineWidth;
		} else {
			// Example: a combined scale of 1.5, width 2 and scaleRef 1.0 give round(3.0) = 3.
			return (int) Math.round(scale * lineWidth * scaleRef);
		}
	}

	/**
	 * @exception NullPointerException
	 */
	public static int[] getDash(IFigure context, double scaleRef, int lineWidth) {
		double scale = getScale(context);
		int step = 1;

		// Example: scale 0.5, width 1 and scaleRef 1.0 give round(0.5) = 1, times 4 = 4. The gap
		// is (int)(4 * 0.6) = 2, so the result is {4, 2}. A width of 0 still yields {1, 1} through
		// the Math.max floors.
		step = (int) Math.round(scale * lineWidth * scaleRef) * 4;

		return new int[] { Math.max(step, 1), (int) Math.max(step * 0.6, 1) };
	}

	public static int[] getDash(IFigure context, int lineWidth) {
		return getDash(context, 1.0, lineWidth);
	}

}
