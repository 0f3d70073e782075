/*
 * Shared SWT images loaded from resources next to this class, on the default display, when the
 * class is first initialized. Nothing here disposes them. A resource that cannot be found yields a
 * null stream, which the Image constructor rejects, so class initialization fails.
 */
package com.quavoto.exerd.term.ui.editor.figure;

import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

public class Icons {

    public static Image SYNONYM = new Image(Display.getDefault(), Icons.class.getResourceAsStream("synonym.png"));
    public static Image PATTERN = new Image(Display.getDefault(), Icons.class.getResourceAsStream("back.png"));
    public static Image PHYSICAL_PATTERN = new Image(Display.getDefault(),
            Icons.class.getResourceAsStream("physicalpattern.gif"));
    /**
     * The file name is used as it stands; the image is exposed as BACK.
     */
    public static Image BACK = new Image(Display.getDefault(),
            Icons.class.getResourceAsStream("pat_20061204104601.gif"));
    public static Image TABLE_HEADER_BACK = new Image(Display.getDefault(),
            Icons.class.getResourceAsStream("table_header_back.png"));
    public static Image ACC = new Image(Display.getDefault(), Icons.class.getResourceAsStream("acc.png"));
    public static Image DESC = new Image(Display.getDefault(), Icons.class.getResourceAsStream("desc.png"));

}
