/*
 * Label decorator that overlays an added, removed or changed badge onto a diff node's icon. The
 * three badge images are loaded once from resources beside the class. Composite images are built
 * lazily for each pair of original image and change kind and then cached, so repeated calls return
 * the same Image. dispose releases the badges and every cached composite.
 */
package com.quavoto.exerd.diff.ui.internal;

import com.quavoto.exerd.core.ExerdImages3;
import com.quavoto.exerd.diff.model.diff.ChangeKind;
import com.quavoto.exerd.diff.model.diff.DiffNode;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Display;

/**
 * DiffNode 에 변경점이 표시되도록 오버레이 아이콘을 표시합니다.
 * 
 *
 */
public class DiffNodeDecorator implements ILabelDecorator {

  private Image addedImage, removedImage, changedImage;
  /**
   * Keyed first by the original Image instance, then by change kind; entries live until dispose.
   */
  private Map<Image, Map<ChangeKind, Image>> cache = new HashMap<Image, Map<ChangeKind, Image>>();

  public DiffNodeDecorator() {
    addedImage =
        new Image(Display.getDefault(), getClass().getResourceAsStream("added.png"));
    removedImage =
        new Image(Display.getDefault(),
            getClass().getResourceAsStream("removed.png"));
    changedImage =
        new Image(Display.getDefault(),
            getClass().getResourceAsStream("changed.png"));
  }

  @SuppressWarnings("resource")
  private Image getDecoratedImage(Image original, ChangeKind kind) {
    Map<ChangeKind, Image> mapForImage;
    mapForImage = cache.get(original);
    if (mapForImage == null) {
      mapForImage = new HashMap<ChangeKind, Image>();
      cache.put(original, mapForImage);
    }
    Image image = mapForImage.get(kind);
    if (image == null) {
      ImageData originalData = original.getImageData();
      ImageData hoverData = getKindImage(kind).getImageData();

      // The canvas is clipped to at most 16 by 16 pixels, so a 24x20 icon gives a 16x16 composite.
      image = new Image(Display.getDefault(), Math.min(16, originalData.width), Math.min(originalData.height, 16));

      GC gc = new GC(image);
      gc.drawImage(original, 0, 0);
      gc.drawImage(getKindImage(kind), 0, 0);
      gc.dispose();

      // The pixel colours are kept as drawn, but the alpha is rebuilt below from both source
      // images.
      ImageData imageData = image.getImageData();

      // 원본과 오버레이 아이콘의 알파값을 합쳐 투명도를 다시 만든다.
      for (int x = 0; x < imageData.width; x++) {
        for (int y = 0; y < imageData.height; y++) {
          int value;
          // Without an alpha channel, a pixel equal to the transparent pixel counts as fully
          // transparent; otherwise the original's alpha is used.
          if (originalData.alphaData == null
              && originalData.getPixel(x, y) == originalData.transparentPixel) {
            value = 0;
          } else {
            value = originalData.getAlpha(x, y);
          }

          // The badge adds only where it covers the pixel. For example, an opaque badge pixel
          // (255) over alpha 0 gives 255, and any sum above 255 is clamped.
          if (x < hoverData.width && y < hoverData.height) {
            if (hoverData.alphaData != null
                || hoverData.getPixel(x, y) != hoverData.transparentPixel) {
              value += hoverData.getAlpha(x, y);
            }
          }

          value = Math.min(255, value);

          imageData.setAlpha(x, y, value);
        }
      }
      // The first image only served to render colours; the cached image is built from the adjusted
      // data.
      image.dispose();

      image = new Image(Display.getDefault(), imageData);

      mapForImage.put(kind, image);
    }
    return image;
  }

  private Image getKindImage(ChangeKind kind) {
    // Any kind other than ADDED or REMOVED, including CHANGED, uses the changed badge.
    switch (kind) {
      case ADDED:
        return addedImage;
      case REMOVED:
        return removedImage;
      case CHANGED:
      default:
        return changedImage;
    }
  }

  @Override
  public Image decorateImage(Image image, Object element) {

    DiffNode node = (DiffNode) element;

    // A node without an icon still gets a badge, drawn over a blank placeholder image.
    if (image == null) {
      image = ExerdImages3.getImage("icon/common/empty16.gif");
    }

    return getDecoratedImage(image, node.getKind());
  }

  @Override
  public String decorateText(String text, Object element) {

    return null;
  }

  @Override
  public void addListener(ILabelProviderListener listener) {

  }

  @Override
  public void dispose() {
    addedImage.dispose();
    removedImage.dispose();
    changedImage.dispose();

    // Each cached composite is disposed on its own, and a failure on one is printed without
    // stopping the rest.
    for (Map<ChangeKind, Image> each : cache.values()) {
      Iterator<Image> imageIterator = each.values()
          .iterator();
      while (imageIterator.hasNext()) {
        Image eachImage = imageIterator.next();
        try {
          eachImage.dispose();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    cache.clear();

  }

  @Override
  public boolean isLabelProperty(Object element, String property) {

    return false;
  }

  @Override
  public void removeListener(ILabelProviderListener listener) {

  }
}
