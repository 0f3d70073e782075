/*
 * Label provider for a domain tree column that shows each domain's suggested data type. Its colour
 * encodes where the value comes from: gray when the getter returns null, blue when the getter
 * returns a value that is not explicitly set on the object, and the default colour otherwise.
 */
package com.quavoto.exerd.domain.helper;

import com.quavoto.exerd.library.java.StringUtil;
import com.quavoto.exerd.model.exerd.Domain;
import com.quavoto.exerd.model.exerd.ExerdPackage;

import org.eclipse.core.runtime.Assert;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class DomainDataTypeColumnLabelProvider extends ColumnLabelProvider {
  /**
   * Allocated by this provider, unlike the shared ColorConstants.gray, so it must be released in
   * dispose.
   */
  private Color blue = new Color(Display.getDefault(), Display.getDefault().getSystemColor(SWT.COLOR_BLUE).getRGB());
  
  @Override
  public Color getForeground(Object element) {
    Domain domain = (Domain) element;
    
    if (domain.getSuggestedDataType() == null) return ColorConstants.gray;
    
    // In EMF, eIsSet false together with a non-null getter result means the value is not stored on
    // this object, for example a default of the feature.
    if (domain.eIsSet(ExerdPackage.eINSTANCE.getDomain_SuggestedDataType()) == false) {
      return blue;
    }
    
    return super.getForeground(element);
  }

  @Override
  public Image getImage(Object element) {
    boolean isExisted = true;
    
    if (isExisted) return super.getImage(element);
    
    return super.getImage(element);
  }

  @Override
  public String getText(Object element) {
    Assert.isTrue(element instanceof Domain);

    Domain domain = (Domain)element;
    
    // Passes "N/A" as the alternative text for a domain that has no suggested data type.
    return StringUtil.ifNull(domain.getSuggestedDataType(), "N/A"); //$NON-NLS-1$
  }

  @Override
  public String getToolTipText(Object element) {
    boolean isExisted = true;
    
    if (isExisted) return null;
    
    return super.getToolTipText(element);
  }

  @Override
  public void dispose() {
    // Guards against a second dispose and against disposing after the field has been cleared.
    if (blue != null && !blue.isDisposed()) {
      blue.dispose();
    }
    
    blue = null;
    
    super.dispose();
  }
}
