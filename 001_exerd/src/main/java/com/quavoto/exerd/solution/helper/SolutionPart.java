/*
 * GEF edit part that shows one ISolution in a SolutionFigure with a selection feedback policy.
 * refreshVisuals copies the solution's title and description into the figure's labels and sets its
 * icon, either from the solution's image descriptor or from the workbench's shared file image.
 * deactivate calls the figure's dispose before the part's own deactivation.
 */
package com.quavoto.exerd.solution.helper;

import com.quavoto.exerd.part.CommonEditPart;
import com.quavoto.exerd.solution.ISolution;

import org.eclipse.core.runtime.Platform;
import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

/**
 * <p>Visual element of solution</p>
 *
 */
public class SolutionPart extends CommonEditPart {

	/**
	 * Identity key under which the created icon image is stored in the part's exclusive resources.
	 */
	public static final Object RESOUCE_IMAGE = new Object();
	

	@Override
	protected void createEditPolicies() {
		installEditPolicy("Selection Feedback", new SolutionSelectionFeedbackPolicy()); //$NON-NLS-1$
	}

	@Override
	protected IFigure createFigure() {
		return new SolutionFigure();
	}

	
	
	@Override
	public void deactivate() {
		SolutionFigure figure = (SolutionFigure) getFigure();
		figure.dispose();
		
		super.deactivate();
	}
	
	/**
	 * Outside a running OSGi platform no adapters are offered and null is returned.
	 */
	public Object getAdapter(Class key) {
		if(!Platform.isRunning()) return null;
		return super.getAdapter(key);
	}


	public void notifyChanged(Notification notification) {
		
	}

	@Override
	public void refreshVisuals() {
		SolutionFigure figure = (SolutionFigure) getFigure();
		ISolution solution = (ISolution) getModel();
		
		figure.getTitleLabel().setText(solution.getTitle());
		figure.getDescriptionLabel().setText(solution.getDescription());
		
		ImageDescriptor imageDescriptor = solution.getImageDescriptor();
		
		if(imageDescriptor!=null){
			// Each refresh creates a new Image from the descriptor and stores it under
			// RESOUCE_IMAGE. The shared workbench image in the else branch is owned by the
			// workbench and is not stored.
			Image image = imageDescriptor.createImage();
			getExclusiveResource().put(RESOUCE_IMAGE, image);
			figure.getIconHolder().setIcon(image);
		}else{
			Image image = PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_FILE);
			figure.getIconHolder().setIcon(image);
			
		}
		
		
		
	}

	


}
