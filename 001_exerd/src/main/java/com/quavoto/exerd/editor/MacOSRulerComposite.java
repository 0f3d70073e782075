package com.quavoto.exerd.editor;

import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Slider;

/**
 * Provides a special implementation for Mac OS X where we use scroll 
 * bars from SWT (not Canvas Scroll pane). This composite provides sliders
 * for the ruler and wraps the scroll bars.
 * <p>
 * Clients can use a MacOSRulerComposite in their
 * implementations of the <code>IEditorPart</code> and <code>IEditorSite</code>
 * interfaces' method <code>createPartControl</code>.
 * </p>
 * <pre>
 * class MyExerdEditomrPart extends EditorPart {
 * 	public void createPartContorl(Composite parentComposite) {
 * 		ScrollingGraphicalViewer viewer = new ScrollingGraphicalViewer();
 * 		RulerComposite rulerComposite = new MacOSRulerComposite(parentComposite, SWT.NONE);
 * 		rulerComposite.setGraphicalViewer(viewer);
 * 		 ...
 * 	}
 * }
 * </pre>
 */
public class MacOSRulerComposite extends RulerComposite {
	private Slider fHorizontalSlider;
	private Slider fVerticalSlider;
	/**
	 * Pixel width of each slider strip. The editor area is reduced by this amount, and the sliders
	 * are laid out in exactly that space.
	 */
	private int fSliderWidth = 16;
/**
 * Creates a new MacOSRulerComposite with the given parent and style.
 * 
 * @param parent the parent composite
 * @param style the style
 */
public MacOSRulerComposite(Composite parent, int style) {
	super(parent, style);
	fHorizontalSlider = new Slider(this, SWT.HORIZONTAL);
	fVerticalSlider = new Slider(this, SWT.VERTICAL);
}

/**
 * @see RulerComposite#setGraphicalViewer(ScrollingGraphicalViewer)
 */
public void setGraphicalViewer( ScrollingGraphicalViewer primaryViewer )
{
	super.setGraphicalViewer( primaryViewer );
	
	Control control = primaryViewer.getControl();
	// The viewer's control must be a FigureCanvas, or this cast throws. ViewportSlider ties the
	// two sliders to the canvas viewport.
	ViewportSlider.create((FigureCanvas)control, fHorizontalSlider, fVerticalSlider);
}

/**
 * @see RulerComposite#adjustEditorSize(Rectangle)
 */
protected Rectangle adjustEditorSize( Rectangle rect ) {
	// Changes and returns the rectangle it is given. For example, 400x300 becomes 384x284, which
	// frees a 16-pixel strip on the right and at the bottom.
	rect.width -= fSliderWidth;
	rect.height -= fSliderWidth;
	return rect;
}

/**
 * Layouts the additional components.
 * 
 * @param clientArea the client area
 * @param editorArea the editor area
 */
protected void doLayoutAdditionalComponents(
Rectangle clientArea,
Rectangle editorArea) {
	// Both sliders sit just outside the reduced editor area: the vertical one on the right, the
	// horizontal one below. The 16x16 corner where they meet stays empty.
	fVerticalSlider.setBounds(
		editorArea.x + editorArea.width,
		editorArea.y,
		fSliderWidth,
		editorArea.height);

	fHorizontalSlider.setBounds(
		editorArea.x,
		editorArea.y + editorArea.height,
		editorArea.width,
		fSliderWidth);
}
}
