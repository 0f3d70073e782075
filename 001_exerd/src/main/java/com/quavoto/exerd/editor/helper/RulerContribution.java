/*
 * Installs vertical and horizontal ruler providers on a GEF viewer through viewer properties and
 * turns ruler visibility on.
 */
package com.quavoto.exerd.editor.helper;

import org.eclipse.gef.GraphicalViewer;
import org.eclipse.gef.rulers.RulerProvider;

public class RulerContribution
{
    public static void contribute(GraphicalViewer viewer)
    {
        viewer.setProperty("vertical ruler", new RulerProvider(){
            
            public Object getRuler()
            {
                // The provider object itself serves as its ruler model.
                return this;
            }
        });
        viewer.setProperty("horizontal ruler", new RulerProvider(){
            
            public Object getRuler()
            {
                return this;
            }
        });
        viewer.setProperty("ruler$visibility", Boolean.TRUE);
    }
}
