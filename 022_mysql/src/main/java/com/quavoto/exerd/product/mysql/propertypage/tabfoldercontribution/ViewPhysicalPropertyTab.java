/*
 * Deprecated property tab whose two overrides have empty bodies, so it builds no controls of its
 * own and ignores selection.
 */
package com.quavoto.exerd.product.mysql.propertypage.tabfoldercontribution;

import com.quavoto.exerd.propertyPages.PropertyTab;

import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.swt.widgets.Composite;

/**
 * Physical Design Tab UI
 */
@Deprecated
public class ViewPhysicalPropertyTab extends PropertyTab {


    /**
     * The event is dropped whatever it holds, including an empty selection.
     */
    @Override
    public void selectionChanged(SelectionChangedEvent event) {
    }


    @Override
    protected void createContents(Composite parent) {
    }

}
