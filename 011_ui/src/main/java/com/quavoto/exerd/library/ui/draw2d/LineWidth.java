package com.quavoto.exerd.library.ui.draw2d;

import java.util.Dictionary;

import org.eclipse.core.runtime.Platform;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ScalableFigure;
import org.osgi.framework.Bundle;
import org.osgi.framework.Version;

/**
 * Line widths and dash patterns that follow the zoom scale of enclosing figures.
 */
public class LineWidth {

	/**
	 * Null until the draw2d version is first checked; it is then cached for all later calls.
	 */
	static private Boolean isDraw2DGreaterOrEqualsThen3_5 = null;

	/**
	 * 기본 scale 1.0 기준으로 라인 두께를 구한다.
	 * 
	 * @param context
	 * @param lineWidth
	 * @return
	 */
	static public int get(IFigure context, int lineWidth) {
		return get(context, 1.0, lineWidth);
	}
	
	/**
	 * 부모 nested scale 의 곱만 반환
	 * @param context
	 * @return
	 */
	static private double getScale(IFigure context) {
		double result = 1.0;
		IFigure finger = context;
		// A context without a parent counts only its own scale. Each ScalableFigure scale on the
		// way up is multiplied in, e.g. 2.0 and 1.5 give 3.0.
		do {
			if (finger instanceof ScalableFigure) {
				result *= ((ScalableFigure)finger).getScale();
			}
			finger = finger.getParent();
		} while (finger != null && finger.getParent() != null);
		return result;
	}
	
	// 어떤 버전의 draw2d 를 쓰느냐에 따라서 동작이 좀 다르다.
	static private boolean isDraw2DGreaterOrEqualsThen3_5() {
		if (isDraw2DGreaterOrEqualsThen3_5 == null) {
			Bundle bundle = Platform.getBundle("org.eclipse.draw2d");
			@SuppressWarnings("rawtypes")
			Dictionary headers = bundle.getHeaders();
			String versionText = (String)headers.get("Bundle-Version");
			Version version = new Version(versionText);
			isDraw2DGreaterOrEqualsThen3_5 = (version.compareTo(new Version("3.5")) >= 0);
			// 한번만 출력
			if (isDraw2DGreaterOrEqualsThen3_5)
				System.out.println(Messages.LineWidth_draw2d_3_5_이상_버전이_인식됨);
			else
				System.out.println(Messages.LineWidth_draw2d_3_5_이하_버전이_인식됨);
		}
		return isDraw2DGreaterOrEqualsThen3_5;
	}

	/**
	 * 줌 인수와 글로벌 인수를 반영해서 라인 두께 계산.
	 * draw2d 3.5 이상이면 입력한 두께를 그대로 반환한다.
	 * 
	 * @param context
	 * @param globalScaleHint
	 * @param lineWidth
	 * @return
	 */
	static public int get(IFigure context, double globalScaleHint, int lineWidth) {
		double scale = getScale(context);
		// From draw2d 3.5 on, the width is returned unscaled. Older versions get scale times width
		// times hint, e.g. 1.5 × 2 × 1.0 gives 3.
		if (isDraw2DGreaterOrEqualsThen3_5()) {
			return lineWidth;
		} else {
			return (int)Math.round((scale) * lineWidth * globalScaleHint);
		}
	}

	static public int[] getDash(IFigure context, double globalScaleHint, int lineWidth) {
		int step = 1;
		double scale = getScale(context);
		// The dash is four times the scaled width and the gap is 60% of that, both at least 1.
		// Width 2 at scale 1 gives {8, 4}, and width 0 gives {1, 1}.
		step = (int)Math.round((scale) * lineWidth * globalScaleHint) * 4;
		return new int[] {
				Math.max(step, 1),
				(int)Math.max(step * 0.6, 1)
		};
	}

	static public int[] getDash(IFigure context, int lineWidth) {
		return getDash(context, 1.0, lineWidth);
	}
	
}
