/*
 * Contract for supplying the Control a tab shows for a model element; NULL_PROVIDER returns null
 * for every element, leaving tabs without content.
 */
package com.quavoto.exerd.library.ui.jface.tabfolder;

import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.widgets.Control;

public interface IControlProvider
{
    IControlProvider NULL_PROVIDER = new IControlProvider()
    {
        public Control getControl(CTabFolder tabfolder, Object element)
        {
            return null;
        }
    };

    Control getControl(CTabFolder parent, Object element);
}
