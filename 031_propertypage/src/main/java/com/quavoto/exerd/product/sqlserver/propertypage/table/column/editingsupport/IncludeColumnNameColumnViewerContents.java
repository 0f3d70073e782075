/*
 * Provides a read-only property-viewer column. A Column is shown as its logical name with its
 * physical name in parentheses, plus its workbench icon. Any other element defers to the inherited
 * behavior.
 */
package com.quavoto.exerd.product.sqlserver.propertypage.table.column.editingsupport;

import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.propertyPages.PropertyViewerColumn;

import org.eclipse.gef.commands.Command;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.model.WorkbenchLabelProvider;

@SuppressWarnings("all")
public class IncludeColumnNameColumnViewerContents extends PropertyViewerColumn {
  private final ILabelProvider labelProvider = WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider();
  
  @Override
  public String getText(final Object element) {
    if (element instanceof Column) {
      // For logical name Amount and physical name AMT, the text is Amount (AMT). A null part
      // appears as the text null.
      return new StringBuilder(String.valueOf(((Column)element).getLogicalName())).append(" (").append(((Column)element).getPhysicalName()).append(")").toString();
    }
    return super.getText(element);
  }
  
  @Override
  public void dispose() {
    this.labelProvider.dispose();
    super.dispose();
  }
  
  @Override
  public Image getImage(final Object element) {
    if ((element instanceof Column)) {
      return this.labelProvider.getImage(((Column)element));
    }
    return super.getImage(element);
  }
  
  /**
   * Editing is refused for every element, which matches getSetValueCommand returning null.
   */
  protected boolean canEdit(final Object element) {
    return false;
  }
  
  protected Command getSetValueCommand(final Object element, final Object value) {
    return null;
  }
}
