package com.quavoto.exerd.library.ui.image;

import com.quavoto.exerd.library.image.RGBA;
import com.quavoto.exerd.library.ui.image.blend.AlphaBlending;
import com.quavoto.exerd.library.ui.image.blend.IBlendMode;
import com.quavoto.exerd.library.ui.image.clipping.CompositeClip;
import com.quavoto.exerd.library.ui.image.clipping.IClip;
import com.quavoto.exerd.library.ui.image.clipping.ShapeClip;
import com.quavoto.exerd.library.ui.image.clipping.ShapeOutlineClip;
import com.quavoto.exerd.library.ui.image.geometry.GeoMath;
import com.quavoto.exerd.library.ui.image.geometry.IShape;
import com.quavoto.exerd.library.ui.image.geometry.Rectangle;

import java.io.InputStream;

import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.PaletteData;
import org.eclipse.swt.graphics.RGB;

/**
 * Image filters can extend this class but this is not required.
 * This class handles PaletteData-related behaviours.
 */
public class ImageDataContext {

    private ImageData image;
    private PaletteData palette;
    private IClip clip;
    /**
     * Applies normal alpha blending with the current drawing strength,
     * also after a blend mode has been applied.
     */
    private AlphaBlending alphaBlender = new AlphaBlending(1.0f);
    private IBlendMode blendMode;

    /**
     * The palette is cached from the image here, so assigning a new image.palette later is not
     * seen by drawPixel or getRGB.
     */
    public ImageDataContext(ImageData image) {
        this.image = image;
        this.palette = image.palette;
    }

    public ImageDataContext(InputStream inputStream) {
        final var image = new ImageData(inputStream);
        this.image = image;
        this.palette = image.palette;
    }

    public void accept(ImageDataContextVistor vistor) {
        vistor.visit(this);
    }

    public void drawImage(int x, int y, ImageData overImage) {
        drawImage(x, y, overImage.width, overImage.height, overImage);
    }

    /**
     * Draw image data onto this context.
     * If width & height of given image data doesn't match
     * to given width & height, scaledTo(int, int) method is called
     * to scale given image data so that it can match given width & height.
     *
     * @param x
     * @param y
     * @param width
     * @param height
     * @param overImage
     */
    public void drawImage(int x, int y, int width, int height, ImageData overImage) {
        // Scaling happens only on a size mismatch; the loops then cover exactly width by height
        // pixels placed at (x, y).
        if (overImage.width != width || overImage.height != height) {
            overImage = overImage.scaledTo(width, height);
        }

        for (int j = x; j < x + overImage.width; j++) {
            for (int k = y; k < y + overImage.height; k++) {
                // Target coordinates are shifted back to the over image's own origin; targets off
                // this image are dropped by drawPixel.
                final int newPixel = overImage.getPixel(j - x, k - y);
                final RGB newPixelRGB = overImage.palette.getRGB(newPixel);
                // Source alpha 0..255 becomes the 0..1 opacity drawPixel expects; 255 is fully
                // opaque.
                final float newPixelAlpha = overImage.getAlpha(j - x, k - y) / 255.0f;
                drawPixel(j, k, newPixelRGB, newPixelAlpha);
            }
        }
    }

    public void drawPixel(int x, int y, RGB rgb) {
        drawPixel(x, y, rgb, 1.0f);
    }

    /**
     * Draw a pixel at (x, y) with given RGB structure and float alpha value.
     * Note that pixel indices must start from 0.
     * If x < 0 or y < 0 or x >= image.width or y >= image.height,
     * then a pixel will not be drawn.
     *
     * @param x The x value of pixel index.
     * @param y The y value of pixel index.
     * @param rgb A RGB structure to be drawn at (x, y).
     * @param opacity You can set alpha value to be applied to specified RGB.
     */
    public void drawPixel(int x, int y, RGB rgb, float opacity) {
        // Off-image coordinates return before the opacity check, so an out-of-range opacity there
        // raises nothing.
        if (!(x >= 0 && y >= 0 && x < image.width && y < image.height)) {
            return;
        }
        if (opacity < 0.0f || opacity > 1f) {
            throw new IllegalArgumentException();
        }

        float strength = 1f;

        // Clip strength scales the opacity: clip 0.5 with opacity 0.8 draws at 0.4. Without a
        // clip, opacity alone applies.
        if (clip != null) {
            strength = clip.select(x, y);
        }

        strength *= opacity;

        // Unselected pixels leave the image untouched and skip the palette lookup.
        if (strength <= 0f) {
            return;
        }

        if (this.blendMode == null) {
            // normal alpha-blending when a blend mode is not set.
            alphaBlender.setOpacity(strength);
            rgb = alphaBlender.getComposite(getRGB(x, y), rgb, x, y);
        } else {
            // first, blend the RGB of each layer with the blend mode implementation.
            final RGB from = this.getRGB(x, y);
            // Example with Multiply at strength 0.5: existing 200, new 100, blend 78, stored 139.
            final RGB blend = blendMode.getComposite(from, rgb, x, y);
            // then, normal alpha-blending will be applied to blended colour.
            alphaBlender.setOpacity(strength);
            rgb = alphaBlender.getComposite(from, blend, x, y);
        }
        // The blended colour is mapped back through the cached palette before being stored.
        image.setPixel(x, y, palette.getPixel(rgb));
    }

    public void drawPixel(int x, int y, RGBA rgba) {
        drawPixel(x, y, rgba.getRGB(), rgba.getAlpha());
    }

    public void fill(IShape shape, RGB rgb) {
        fill(shape, new RGBA(rgb, 1.0f));
    }

    public void fill(IShape shape, RGB rgb, int feather) {
        fill(shape, new RGBA(rgb, 1.0f), feather);
    }

    public void fill(IShape shape, RGBA rgb) {
        fill(shape, rgb, 0);
    }

    /**
     * Used to fill the specified area with given RGBA structure.
     * The current clip, if any, is combined with the shape's clip while filling.
     *
     * @param shape The shape of area to fill.
     * @param rgb The RGBA structure to be used to fill specified area.
     * @param feather The feather value.
     */
    public void fill(IShape shape, RGBA rgb, int feather) {
        // The current clip is swapped out while filling and restored afterwards; with a clip, each
        // pixel takes the lower of both strengths.
        final IClip oldClip = this.getClip();
        if (oldClip != null) {
            final CompositeClip tempClip = new CompositeClip();
            tempClip.add(oldClip);
            tempClip.and(new ShapeClip(shape, feather));
            setClip(tempClip);
        } else {
            setClip(new ShapeClip(shape, feather));
        }
        // The bounds grow by the feather so the soft edge outside the shape is also visited.
        final Rectangle bounds = shape.getRectangularBounds().getCopy();
        bounds.expand(feather);
        fillArea(bounds, rgb);
        setClip(oldClip);
    }

    /**
     * Fill a specified area with given RGBA structure.
     * If specified area includes points whose x < 0 or y < 0
     * or x >= image.width or y >= image.height, they will not be filled.
     *
     * @param x The index of left-most point.
     * @param y The index of top-most point.
     * @param width The width of filling area.
     * @param height The height of filling area.
     * @param rgb The RGBA structure to be used to fill specified area.
     */
    private void fillArea(int x, int y, int width, int height, RGBA rgb) {
        // A width or height of zero or less fills nothing.
        for (int j = x; j < x + width; j++) {
            for (int k = y; k < y + height; k++) {
                drawPixel(j, k, rgb);
            }
        }
    }

    private void fillArea(Rectangle bounds, RGB rgb) {
        fillArea(bounds, new RGBA(rgb, 1.0f));
    }

    private void fillArea(Rectangle rectangle, RGBA rgb) {
        fillArea(rectangle.x, rectangle.y, rectangle.width, rectangle.height, rgb);
    }

    /**
     * Return the float alpha value of the pixel at (x, y).
     * The range of float alpha value will be [0.0, 1.0].
     * This method returns -1 if x and y are out of range.
     *
     * @param x The x value of pixel index.
     * @param y The y value of pixel index.
     * @return The float alpha value of the pixel at (x, y).
     */
    public float getAlpha(int x, int y) {
        // Returns -1 rather than throwing for points off the image; ImageAlphaClip clamps that to
        // 0.
        if (x >= 0 && y >= 0 && x < image.width && y < image.height) {
            return image.getAlpha(x, y) / 255.0f;
        } else {
            return -1;
        }
    }

    public IBlendMode getBlendMode() {
        return this.blendMode;
    }

    public IClip getClip() {
        return clip;
    }

    public ImageData getImage() {
        return image;
    }

    /**
     * Off-image points give null; drawPixel never asks for them because it checks bounds first.
     */
    public RGB getRGB(int x, int y) {
        if (x >= 0 && y >= 0 && x < image.width && y < image.height) {
            return palette.getRGB(image.getPixel(x, y));
        } else {
            // TODO get RGB from white canvas?
            return null;
        }
    }

    public RGBA getRGBA(int x, int y) {
        if (x >= 0 && y >= 0 && x < image.width && y < image.height) {
            final RGB rgb = getRGB(x, y);
            final float alpha = getAlpha(x, y);
            return new RGBA(rgb, alpha);
        } else {
            return null;
        }
    }

    public void outline(IShape shape, RGB rgb, int width) {
        // A copy is expanded so the shape's own bounds stay unchanged; the extra pixel reaches the
        // 0.5 band ShapeOutlineClip selects beyond the width.
        final Rectangle bounds = shape.getRectangularBounds().getCopy();
        bounds.expand(width + 1);
        final IClip oldClip = this.getClip();
        if (oldClip != null) {
            final CompositeClip compClip = new CompositeClip();
            compClip.add(oldClip);
            compClip.and(new ShapeOutlineClip(shape, width));
            setClip(compClip);
        } else {
            setClip(new ShapeOutlineClip(shape, width));
        }
        fillArea(bounds, rgb);
        setClip(oldClip);
    }

    /**
     * Set the float alpha value of the pixel at (x, y).
     * The range of float alpha value must be [0.0, 1.0].
     *
     * @param x The x value of pixel index.
     * @param y The y value of pixel index.
     * @param alpha The float alpha value to be set to the pixel at (x, y).
     */
    public void setAlpha(int x, int y, float alpha) {
        // The alpha is truncated then clamped: 0.5 stores 127, and 1.3 stores 255 rather than
        // failing.
        image.setAlpha(x, y, GeoMath.limit((int) (255 * alpha), 0, 255));
    }

    public void setBlendMode(IBlendMode blendMode) {
        this.blendMode = blendMode;
    }

    public void setClip(IClip clip) {
        this.clip = clip;
    }
}
