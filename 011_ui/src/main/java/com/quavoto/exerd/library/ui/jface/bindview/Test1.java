/*
 * Opens a window holding an SWT tree of ten top-level items, each with ten children. It adds paint
 * listeners that log to the console and draw shapes over the tree, then runs the event loop until
 * the window is closed.
 */
package com.quavoto.exerd.library.ui.jface.bindview;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

public class Test1 {
    public static void main(String[] args) {
        Display display = Display.getDefault();
        Shell shell = new Shell(display);
        shell.setLayout(new FillLayout());

        Tree tree = new Tree(shell, SWT.NONE);

        for (int i = 0; i < 10; i++) {
            TreeItem each = new TreeItem(tree, SWT.NONE);
            each.setText("테스트 " + i);
            for (int j = 0; j < 10; j++) {
                TreeItem eachChild = new TreeItem(each, SWT.NONE);
                eachChild.setText("테스트 " + i + ":" + j);
            }

        }
        // Called after each visible item is painted. It draws an orange rounded outline inside the
        // item's bounds; width-1 and height-1 are used because SWT outlines cover one pixel past
        // the given size.
        tree.addListener(SWT.PaintItem, new Listener() {

            @Override
            public void handleEvent(Event event) {
                System.out.println("아이템");
                event.gc.setForeground(ColorConstants.orange);
                event.gc.drawRoundRectangle(event.x, event.y, event.width-1, event.height-1, 10, 10);
            }
        });
        // Called whenever the tree control paints. It draws a fixed 200 by 200 square at 10,10 in
        // tree coordinates with the GC's current color.
        tree.addListener(SWT.Paint, new Listener() {

            @Override
            public void handleEvent(Event event) {
                System.out.println("트리");
                event.gc.drawRectangle(10, 10, 200, 200);
            }
        });

        shell.open();
        while (!shell.isDisposed()) {
            if (!display.readAndDispatch()) {
                display.sleep();
            }
        }
        // Reached only after the shell is disposed, so the display's resources are released once
        // the loop ends.
        display.dispose();
    }
}
