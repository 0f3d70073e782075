/*
 * Shows sequence rows in a property viewer's logical-name column with the sequence icon. Every
 * other element gets the inherited logical-name image.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.schema.sequence.viewercontribution;

import com.quavoto.exerd.model.ModelImages;
import com.quavoto.exerd.product.sqlserver.model.core.Sequence;
import com.quavoto.exerd.propertyPages.LogicalNameViewerColumnContents;

import org.eclipse.swt.graphics.Image;

@SuppressWarnings("all")
public class SequenceColumnLogicalName extends LogicalNameViewerColumnContents {
  @Override
  public Image getImage(final Object element) {
    if (element instanceof Sequence) {
      return ModelImages.getImage("icon/model/seq.gif");
    }
    return super.getImage(element);
  }
}
