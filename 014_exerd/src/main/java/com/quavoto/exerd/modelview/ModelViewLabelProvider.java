/*
 * Supplies the model view's text, icons and fonts, taking text and image descriptors from the
 * shared workbench adapter. setCurrentDiagram stores the diagram that getFont compares against, so
 * the bold mark follows whatever was last set.
 */
package com.quavoto.exerd.modelview;

import com.quavoto.exerd.model.exerd.Diagram;
import com.quavoto.exerd.model.ui.ExerdModelWorkbenchAdapter;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.resource.LocalResourceManager;
import org.eclipse.jface.viewers.IFontProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;

/**
 * Labels and icons of the model view, from ExerdModelWorkbenchAdapter. The diagram that is current
 * in the editor is shown in bold.
 */
public class ModelViewLabelProvider extends LabelProvider implements IFontProvider {
	/**
	 * Owns every image made in getImage and releases them all in dispose, so callers must not
	 * dispose these images themselves.
	 */
	private final LocalResourceManager resourceManager = new LocalResourceManager(JFaceResources.getResources());
	private Diagram currentDiagram;

	public void setCurrentDiagram(Diagram currentDiagram) {
		this.currentDiagram = currentDiagram;
	}

	@Override
	public String getText(Object element) {
		return ExerdModelWorkbenchAdapter.INSTANCE.getLabel(element);
	}

	@Override
	public Image getImage(Object element) {
		ImageDescriptor descriptor = ExerdModelWorkbenchAdapter.INSTANCE.getImageDescriptor(element);
		// An element without a descriptor gets no icon.
		return descriptor == null ? null : resourceManager.createImage(descriptor);
	}

	@Override
	public Font getFont(Object element) {
		// Matches by identity; the null check keeps a null element from matching while no current
		// diagram is set. Null means the viewer's default font.
		if (element != null && element == currentDiagram) {
			return JFaceResources.getFontRegistry().getBold(JFaceResources.DEFAULT_FONT);
		}
		return null;
	}

	@Override
	public void dispose() {
		resourceManager.dispose();
		super.dispose();
	}
}
