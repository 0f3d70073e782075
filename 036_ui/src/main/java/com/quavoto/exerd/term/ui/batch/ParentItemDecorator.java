/*
 * Paints a light vertical gradient behind every unselected tree row that has children, so parent
 * rows stand out from their leaves. The constructor hooks the tree's EraseItem event once, and the
 * painting is done in that handler.
 */
package com.quavoto.exerd.term.ui.batch;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

public class ParentItemDecorator {
  private Tree tree;

  public ParentItemDecorator(Tree tree) {
    this.tree = tree;
    tree.addListener(SWT.EraseItem, new Listener() {
      @Override
      public void handleEvent(Event event) {
        handleErase(event);
      }
    });
  }

  protected void handleErase(Event event) {
    TreeItem item = (TreeItem) event.item;
    if (item.getItemCount() == 0) { return; }
    // Selected rows keep the platform's selection background.
    if ((event.detail & SWT.SELECTED) != 0) { return; }

    GC gc = event.gc;

    // Use background colour
    Color grad1 = new Color(Display.getDefault(), 235, 235, 235);
    Color grad2 = new Color(Display.getDefault(), 248, 248, 248);
    gc.setBackground(grad1);
    gc.setForeground(grad2);

    // Get area to paint
    Rectangle bounds = item.getBounds();
    Rectangle clientArea = tree.getClientArea();
    // The box spans from x 0 to the client width rather than the item's own bounds, so indented
    // parent rows are shaded across the full row.
    Rectangle box = new Rectangle(0, bounds.y, clientArea.width, bounds.height);
    gc.fillGradientRectangle(box.x, box.y, box.width, box.height, true);
    // Clearing BACKGROUND stops the platform from erasing over the gradient.
    event.detail &= ~SWT.BACKGROUND;

    // Each erase creates two new Color objects, so both are disposed before returning.
    grad1.dispose();
    grad2.dispose();

  }

}
