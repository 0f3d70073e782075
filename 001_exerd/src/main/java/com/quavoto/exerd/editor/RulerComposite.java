package com.quavoto.exerd.editor;

import org.eclipse.gef.ui.parts.ScrollingGraphicalViewer;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * GEF's ruler composite with two hooks for subclasses that put more controls beside the diagram
 * (see {@link MacOSRulerComposite}): {@link #adjustEditorSize(Rectangle)} shrinks the diagram's
 * area after the rulers are laid out, {@link #doLayoutAdditionalComponents(Rectangle, Rectangle)}
 * places the other controls in the space left.
 */
public class RulerComposite extends org.eclipse.gef.ui.rulers.RulerComposite {

	private Control editor;

	public RulerComposite(Composite parent, int style) {
		super(parent, style);
	}

	@Override
	public void setGraphicalViewer(ScrollingGraphicalViewer primaryViewer) {
		super.setGraphicalViewer(primaryViewer);
		this.editor = primaryViewer.getControl();
	}

	@Override
	public void layout(boolean change) {
		super.layout(change);
		if (editor == null || editor.isDisposed()) {
			return;
		}
		Rectangle editorArea = editor.getBounds();
		Rectangle adjusted = adjustEditorSize(new Rectangle(editorArea.x, editorArea.y, editorArea.width,
				editorArea.height));
		if (!adjusted.equals(editorArea)) {
			editor.setBounds(adjusted);
		}
		doLayoutAdditionalComponents(getClientArea(), adjusted);
	}

	/**
	 * @return the area the diagram keeps; the given area unchanged here.
	 */
	protected Rectangle adjustEditorSize(Rectangle rect) {
		return rect;
	}

	/**
	 * Lays out controls other than the rulers and the diagram; none here.
	 */
	protected void doLayoutAdditionalComponents(Rectangle clientArea, Rectangle editorArea) {
	}
}
