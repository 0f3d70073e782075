/*
 * Opens an SWT window holding a Draw2D canvas and stacks three orange, opaque labels that show the
 * same long text, so that a plain Draw2D Label and two CLabel2 figures can be compared under
 * different fonts. The first uses Arial 10 plain, the second Arial 10 bold, and the third a font
 * built from two FontData entries. The program then runs the SWT event loop until the shell is
 * closed, and disposes the display.
 */
package com.quavoto.exerd.test;

import com.quavoto.exerd.figure.CLabel2;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.GridLayout;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.ScalableLayeredPane;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class Draw2DFontTest {
	

	public static void main(String[] args) {
		Display display = Display.getDefault();
		
		Shell shell = new Shell(display);
		shell.setLayout(new FillLayout());
		
		FigureCanvas canvas = new FigureCanvas(shell);
		
		ScalableLayeredPane content = new ScalableLayeredPane();
		canvas.setContents(content);
		// A scale of 0.9 draws every child at 90%, so the text is measured and painted at a zoom
		// that is not a whole number.
		content.setScale(0.9d);
		// A default GridLayout has one column, so each added label goes on its own row below the
		// one before.
		content.setLayoutManager(new GridLayout());
		Font f1 = new Font(display,"ARIAL", 10, SWT.NONE);
		
		String text = "abc pppppppppppppjkljkljkljkljkljkljklpppppppppppppjkljkljkljkljkljkljklpppppppppppppjkljkljkljkljkljkljkl";
		
		Label l1 = new Label(text);
		l1.setFont(f1);
		l1.setOpaque(true);
		l1.setBackgroundColor(ColorConstants.orange);
		content.add(l1);
		
		Font f2 = new Font(display,new FontData("ARIAL", 10, SWT.BOLD));
		CLabel2 l2 = new CLabel2(text);
		l2.setFont(f2);
		l2.setBackgroundColor(ColorConstants.orange);
		l2.setOpaque(true);
		content.add(l2);
		
		// The font is built from two FontData entries, one at size 20 and one at size 10, both
		// bold; how SWT combines them depends on the platform.
		Font f3 = new Font(display,new FontData[] { new FontData("ARIAL", 20, SWT.BOLD),new FontData("굴림", 10, SWT.BOLD)});
		CLabel2 l3 = new CLabel2(text);
		l3.setFont(f3);
		l3.setBackgroundColor(ColorConstants.orange);
		l3.setOpaque(true);
		content.add(l3);
		
		
		// The shell is packed to the canvas's preferred size, which follows the widest label at
		// the 0.9 scale.
		shell.pack();
		shell.open();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		// Disposing the display only happens after the loop ends, once the shell has been closed.
		display.dispose();
		
	}

}
