/*
 * Stand-in for SWTQuery's chained drawing helper (kr.or.eclipse.swt.query.graphics.GCQuery), which
 * no registry serves: an SWT GC on an image whose drawing calls return the query, so that they chain.
 * Only the members the program calls.
 */
package kr.or.eclipse.swt.query.graphics;

import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Path;
import org.eclipse.swt.graphics.Rectangle;

public class GCQuery {

    private final GC gc;
    private Path clip;

    protected GCQuery(GC gc) {
        this.gc = gc;
    }

    /** A query drawing on the image; dispose() frees the GC. */
    public static GCQuery $gc(Image image) {
        return new GCQuery(new GC(image));
    }

    public GC getGC() {
        return gc;
    }

    /** Clips drawing to a rectangle with corners rounded by the given radius. */
    public GCQuery setRoundRectClip(int x, int y, int width, int height, int radius) {
        disposeClip();
        int r = Math.max(0, Math.min(radius, Math.min(width, height) / 2));
        int d = r * 2;
        clip = new Path(gc.getDevice());
        clip.moveTo(x + r, y);
        clip.lineTo(x + width - r, y);
        clip.addArc(x + width - d, y, d, d, 90, -90);
        clip.lineTo(x + width, y + height - r);
        clip.addArc(x + width - d, y + height - d, d, d, 0, -90);
        clip.lineTo(x + r, y + height);
        clip.addArc(x, y + height - d, d, d, 270, -90);
        clip.lineTo(x, y + r);
        clip.addArc(x, y, d, d, 180, -90);
        clip.close();
        gc.setClipping(clip);
        return this;
    }

    public GCQuery clearClipping() {
        gc.setClipping((Rectangle) null);
        disposeClip();
        return this;
    }

    public GCQuery drawImage(Image image, int x, int y) {
        gc.drawImage(image, x, y);
        return this;
    }

    public GCQuery drawRoundRectangle(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        gc.drawRoundRectangle(x, y, width, height, arcWidth, arcHeight);
        return this;
    }

    public GCQuery setAlpha(int alpha) {
        gc.setAlpha(alpha);
        return this;
    }

    public GCQuery setAntialias(int antialias) {
        gc.setAntialias(antialias);
        return this;
    }

    public void dispose() {
        disposeClip();
        gc.dispose();
    }

    private void disposeClip() {
        if (clip != null) {
            clip.dispose();
            clip = null;
        }
    }
}
