/*
 * Adapter factory that turns a diagram editor into a palette page. Every request builds a new
 * ExerdPalettePage on that editor's edit domain.
 */
package com.quavoto.exerd.palette;

import com.quavoto.exerd.editor.AbstractDiagramEditor;

import org.eclipse.core.runtime.IAdapterFactory;
import org.eclipse.gef.ui.views.palette.PalettePage;

public class PalettePageFactory implements IAdapterFactory {
    public Object getAdapter(Object adaptableObject, Class adapterType) {
        // The adaptable must be an AbstractDiagramEditor, or this cast throws. adapterType is not
        // checked, because PalettePage is the only type offered.
        AbstractDiagramEditor editor = (AbstractDiagramEditor) adaptableObject;
        return new ExerdPalettePage(editor.getEditDomain());
    }

    public Class[] getAdapterList() {
        return new Class[] { PalettePage.class };
    }
}
