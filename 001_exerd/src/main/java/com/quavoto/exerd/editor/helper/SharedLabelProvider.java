/*
 * Decorating label provider that takes fonts from the current workbench theme's font registry,
 * giving primary and foreign key columns their own fonts.
 */
package com.quavoto.exerd.editor.helper;

import com.quavoto.exerd.model.exerd.Column;

import org.eclipse.jface.viewers.DecoratingLabelProvider;
import org.eclipse.jface.viewers.ILabelDecorator;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.graphics.Font;
import org.eclipse.ui.PlatformUI;

public class SharedLabelProvider extends DecoratingLabelProvider {
  
  public SharedLabelProvider(ILabelProvider provider, ILabelDecorator decorator) {
    super(provider, decorator);
  }
  
  public Font getFont(Object element) {
    Font result = null;
    if (element instanceof Column) {
      Column column = (Column) element;
      // A column that is both primary and foreign key gets the primary key font. A column that is
      // neither falls to the default font, never to the wrapped provider's font.
      if (column.isPrimaryKeyColumn()) {
        result = PlatformUI.getWorkbench().getThemeManager().getCurrentTheme().getFontRegistry()
            .get("com.quavoto.exerd.core.font.pk");
      }
      else if (column.isForeignKeyColumn()) {
        result = PlatformUI.getWorkbench().getThemeManager().getCurrentTheme().getFontRegistry()
            .get("com.quavoto.exerd.core.font.fk");
      }
    }
    else {
      result = super.getFont(element);
    }
    // The default font also covers a null from the wrapped provider or a key missing from the
    // registry.
    if (result == null) {
      result = PlatformUI.getWorkbench().getThemeManager().getCurrentTheme().getFontRegistry()
          .get("com.quavoto.exerd.core.font.default");
    }
    return result;
  }
}
