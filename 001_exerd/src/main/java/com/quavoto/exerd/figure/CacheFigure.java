/*
 * Paints a figure subtree into an offscreen image at the current zoom and then draws that image
 * scaled into the bounds, so later paints reuse the image. invalidate drops the image, and a zoom
 * listener added in addNotify calls invalidate on each zoom change, so the next paint redraws at
 * the new zoom. Every cache image goes into one static pool of at most 20 images, and the oldest
 * is disposed when a new one is added. Printing and thumbnails always paint directly, and dispose
 * must be called to free the image and the listener.
 */
package com.quavoto.exerd.figure;

import com.quavoto.exerd.print.PrinterGraphics;
import com.quavoto.exerd.thumbnail.ThumbnailGraphics;

import java.util.ArrayList;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.SWTGraphics;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.gef.editparts.ZoomListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class CacheFigure extends Figure {

	/**
	 * The default for every figure whose own useCache is null.
	 */
	private static boolean globalUseCache = true;

	private static ArrayList<Image> IMAGE_POOL = new ArrayList<Image>();

	private static Image createNewCacheImage(int width, int height) {
		Image image = new Image(Display.getDefault(), width, height);

		IMAGE_POOL.add(image);
		// On the 21st image the oldest is disposed, even if another figure still holds it; that
		// figure sees it disposed and paints again at the next paint.
		if (IMAGE_POOL.size() > 20) {
			Image remove = IMAGE_POOL.remove(0);
			if (!remove.isDisposed()) {
				remove.dispose();
			}
		}

		return image;
	}

	public static void disposePool() {
		// Figures holding these images see them disposed and render new ones at their next paint.
		for (Image eachImage : IMAGE_POOL) {
			eachImage.dispose();
		}
		IMAGE_POOL.clear();
	}

	public static boolean isGlobalUseCache() {
		return globalUseCache;
	}

	/**
	 * 전역 캐시 여부를 결정
	 * 
	 * @param globalUseCache
	 */
	public static void setGlobalUseCache(boolean globalUseCache) {
		CacheFigure.globalUseCache = globalUseCache;
	}

	/**
	 * null means the figure follows the global setting.
	 */
	private Boolean useCache = null;

	private ZoomListener zoomListener;

	private AntialiasedLayeredPane zoomOwner;

	public CacheFigure() {
		super();

	}

	public void addNotify() {
		super.addNotify();
		hookZoomManager();
	}

	private void clearCache() {
		if (cache != null && !cache.isDisposed()) {
			// The image is taken out of the pool so the pool never keeps an entry for an image
			// disposed here.
			IMAGE_POOL.remove(cache);
			cache.dispose();
		}
		cache = null;
	}

	/**
	 * 사용했던 지역 리소스를 모두 해제한다.
	 * <p>
	 * 외부에서 해당 피겨를 폐기할 때 반드시 호출해야한다.
	 */
	public void dispose() {
		clearCache();
		unhookZoomListening();
	}

	public <T extends IFigure> T findParent(Class<T> targetType) {
		IFigure finger = CacheFigure.this;
		while (finger != null) {
			if (targetType.isInstance(finger)) {
				return (T) finger;
			}

			finger = finger.getParent();
		}
		return null;
	}

	private ZoomListener getZoomListener() {
		if (zoomListener == null) {
			zoomListener = new ZoomListener() {

				@Override
				public void zoomChanged(double zoom) {
					invalidate();
				}
			};
		}
		return zoomListener;
	}

	/**
	 * TODO 유틸팩토리로 빼내기
	 */
	private void hookZoomManager() {
		// The listener is hooked only if this figure is already under an AntialiasedLayeredPane
		// when addNotify runs.
		zoomOwner = findParent(AntialiasedLayeredPane.class);
		if (zoomOwner != null) {
			zoomOwner.getZoomManager().addZoomListener(getZoomListener());
		}
	}

	public void invalidate() {
		clearCache();
		super.invalidate();
	}

	public boolean isUseCache() {
		if (useCache == null) {
			return globalUseCache;
		}
		return useCache;
	}

	public void paint(Graphics g) {
		if (!isUseCache() || (g instanceof PrinterGraphics) || (g instanceof ThumbnailGraphics)) {
			super.paint(g);
		} else {
			paintWithCache(g);
		}
	}

	private Image cache;

	/**
	 * 현재 줌 배율로 그린 이미지를 캐시해 두고 그 이미지를 그린다.
	 * 
	 * @param g
	 */
	private void paintWithCache(Graphics g) {
		// Needs an AntialiasedLayeredPane ancestor to read the zoom.
		double zoom = findParent(AntialiasedLayeredPane.class).getZoomManager().getZoom();
		Rectangle bounds = getBounds();
		// The image is sized in zoomed pixels: bounds 100x40 at zoom 1.5 give a 150x60 image.
		Rectangle cacheBounds = new Rectangle(0, 0, (int) Math.round(bounds.width * zoom), (int) Math.round(bounds.height * zoom));
		// A zero-size result draws nothing and creates no image.
		if (cacheBounds.isEmpty()) {
			return;
		}

		if (cache == null || cache.isDisposed()) {
			cache = createNewCacheImage(cacheBounds.width, cacheBounds.height);
			GC gc = new GC(cache);
			SWTGraphics sg = new SWTGraphics(gc);
			// Scaling first and then translating by the negated location moves the figure's
			// top-left to the image origin, at zoom scale.
			sg.scale(zoom);
			sg.translate(getLocation().getNegated());
			super.paint(sg);
			sg.dispose();
			gc.dispose();
		}
		// The whole image is drawn into the unzoomed bounds, and g's own zoom scale maps it back
		// to zoomed pixels on screen.
		g.drawImage(cache, cacheBounds, bounds);
	}

	public void removeNotify() {
		// The listener is removed here, but zoomOwner stays set until dispose runs
		// unhookZoomListening.
		if (zoomOwner != null) {
			zoomOwner.getZoomManager().removeZoomListener(getZoomListener());
		}
		super.removeNotify();
	}

	public void setUseCache(Boolean useCache) {
		this.useCache = useCache;
	}

	private void unhookZoomListening() {
		if (zoomOwner != null) {
			zoomOwner.getZoomManager().removeZoomListener(getZoomListener());
			zoomOwner = null;
			zoomListener = null;
		}
	}

}
