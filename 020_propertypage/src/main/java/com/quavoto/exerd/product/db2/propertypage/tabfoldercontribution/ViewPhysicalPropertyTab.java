/*
 * A deprecated property tab that builds no controls and ignores selection changes, so it shows an
 * empty page.
 */
package com.quavoto.exerd.product.db2.propertypage.tabfoldercontribution;

import com.quavoto.exerd.propertyPages.PropertyTab;

import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.widgets.Composite;

@Deprecated
public class ViewPhysicalPropertyTab extends PropertyTab {

    @Override
    public void selectionChanged(SelectionChangedEvent event) {
    }

    @Override
    protected void createContents(Composite parent) {
    }

}
