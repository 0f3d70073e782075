/*
 * Builds a cut-out effect on an SWT image and shows it in a window. One photo is drawn inside a
 * circle over another. A multiplied gray shadow and an overlaid white highlight are then painted
 * around the circle's edge through composite clips.
 */
package com.quavoto.exerd.library.ui.image.sample;

import java.io.IOException;
import java.io.InputStream;

import com.quavoto.exerd.library.ui.image.ImageDataContext;
import com.quavoto.exerd.library.ui.image.blend.Multiply;
import com.quavoto.exerd.library.ui.image.blend.Overlay;
import com.quavoto.exerd.library.ui.image.clipping.CompositeClip;
import com.quavoto.exerd.library.ui.image.clipping.ShapeClip;
import com.quavoto.exerd.library.ui.image.geometry.Circle;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

public class CutOutEffectExample {

	private static ImageData loadImage(String name) {
		// Names resolve relative to this class's package. The stream is closed by
		// try-with-resources, and IOException is rethrown unchecked.
		try (InputStream in = CutOutEffectExample.class.getResourceAsStream(name)) {
			return new ImageData(in);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static void main(String[] args) {
		Display display = Display.getDefault();
		Shell shell = new Shell(display);
		shell.setLayout(new FillLayout());
		Label label = new Label(shell,SWT.NONE);
		ImageData image = loadImage("Hydrangeas.jpg");
		ImageDataContext c = new ImageDataContext(image);

		//draw with circle clip
		Circle circle = new Circle(image.width/2,image.height/2,200);
		c.setClip(new ShapeClip(circle,2));
		c.drawImage(0, 0, loadImage("Koala.jpg"));

		//draw the shadow
		CompositeClip clip = new CompositeClip();
		clip.add(new ShapeClip(circle, 3));
		// getCopy keeps the original circle intact, because translate and expand change the circle
		// they are called on. The shadow clip is the circle minus a copy shifted by (10,10) and
		// shrunk by 30.
		clip.subtract(new ShapeClip(circle.getCopy().translate(10, 10).expand(-30),40));
		c.setClip(clip);
		c.setBlendMode(new Multiply());
		c.fill(circle, new RGB(90,90,90),5);

		//draw the highlight
		clip.clear();
		clip.add(new ShapeClip(circle.getCopy().translate(5,5),100));
		clip.subtract(new ShapeClip(circle, 3));
		c.setBlendMode(new Overlay());
		c.fill(circle.getCopy().translate(4, 4).expand(2), new RGB(255,255,255),5);

		// The Image is built only after all drawing, so it shows the finished ImageData.
		label.setImage(new Image(display,image));
		shell.pack();
		shell.open();
		// SWT event loop: it dispatches events or sleeps until the window is closed, after which
		// the display is released.
		while(!shell.isDisposed()){
			if(!display.readAndDispatch())
				display.sleep();
		}
		display.dispose();



	}

}
