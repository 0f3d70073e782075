/*
 * A standalone SWT program that shows the same text twice, for comparison by eye. One copy is a
 * Draw2D CLabel2 on a pane scaled 1.5 times; the other is a native SWT label. Both use the same
 * bold 9-point font.
 */
package com.quavoto.exerd.allocation;

import com.quavoto.exerd.figure.CLabel2;

import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.ScalableLayeredPane;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class Draw2DTest {

    public static void main(String[] args) {
        Display display = Display.getDefault();
        Shell shell = new Shell(display);

        Font font = new Font(display, new FontData("굴림", 9, SWT.BOLD)); //$NON-NLS-1$

        shell.setFont(font);
        shell.setLayout(new GridLayout());
        FigureCanvas canvas = new FigureCanvas(shell);
        ScalableLayeredPane pane = new ScalableLayeredPane();
        // At a scale of 1.5, the Draw2D label is drawn half again as large as the native one, so
        // scaled text rendering can be checked.
        pane.setScale(1.5);
        pane.setLayoutManager(new org.eclipse.draw2d.GridLayout());

        Label d2Label = new CLabel2();
        d2Label.setText("This is a test");
        d2Label.setFont(font);
        pane.add(d2Label);
        canvas.setContents(pane);
        canvas.setLayoutData(new GridData(GridData.FILL_BOTH));

        org.eclipse.swt.widgets.Label sLabel = new org.eclipse.swt.widgets.Label(shell, SWT.CENTER);
        sLabel.setText("This is a test");
        sLabel.setFont(font);
        sLabel.setLayoutData(new GridData(GridData.FILL_BOTH));

        shell.open();

        // A standard SWT event loop: it sleeps when no events are waiting and ends once the shell
        // is closed.
        while (!shell.isDisposed()) {
            if(!display.readAndDispatch())
                display.sleep();
        }

        // The font holds an OS resource, so it is disposed by hand before the display.
        font.dispose();
        display.dispose();
    }
}
