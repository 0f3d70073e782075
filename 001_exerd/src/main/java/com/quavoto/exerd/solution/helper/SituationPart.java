/*
 * GEF edit part that shows one situation as an opaque white single-column grid. Its children are
 * the solutions that ISolutionService.INSTANCE returns for the situation model. A Seperator figure
 * is kept between consecutive solution figures, so adding and removing children must keep
 * separators and solutions alternating. It installs no edit policies, cannot be selected, and
 * ignores model notifications.
 */
package com.quavoto.exerd.solution.helper;

import com.quavoto.exerd.part.CommonEditPart;
import com.quavoto.exerd.solution.ISituation;
import com.quavoto.exerd.solution.ISolution;
import com.quavoto.exerd.solution.ISolutionService;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Platform;
import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.GridData;
import org.eclipse.draw2d.GridLayout;
import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.gef.EditPart;
import org.eclipse.gef.GraphicalEditPart;

/**
 * <p>Visual model of a Situation.</p>
 *
 */
public class SituationPart extends CommonEditPart {

	protected void addChildVisual(EditPart childEditPart, int index) {
		IFigure child = ((GraphicalEditPart)childEditPart).getFigure();
		IFigure contentPane = getContentPane();
		
		// separate each solution from the previous one
		if(contentPane.getChildren().size()>0){
			contentPane.add(new Seperator(), new GridData(GridData.FILL, GridData.FILL , true, false));
		}
		
		contentPane.add(child, new GridData(GridData.FILL, GridData.FILL, true, false));
	}

	/**
	 * Removes the child together with the Seperator that belongs to it.
	 */
	protected void removeChildVisual(EditPart childEditPart) {
		IFigure child = ((GraphicalEditPart)childEditPart).getFigure();
		IFigure contentPane = getContentPane();
		List children = contentPane.getChildren();
		int i = children.indexOf(child);
		// A child past the first loses the separator just before it. The first child loses the
		// separator after it, at index 1. For example, with [A, sep, B], removing either A or B
		// removes sep, leaving one figure with no separator.
		if(i > 0){
			contentPane.remove((IFigure)children.get(i - 1));
		}else if(i == 0 && children.size() > 1){
			contentPane.remove((IFigure)children.get(1));
		}
		super.removeChildVisual(childEditPart);
	}


	@Override
	protected void createEditPolicies() {
	}

	@Override
	protected IFigure createFigure() {
		Figure f = new Figure();
		f.setLayoutManager(new GridLayout());
		f.setBackgroundColor(ColorConstants.white);
		f.setOpaque(true);
		return f;
	}
	
	public Object getAdapter(Class key) {
		// Outside a running OSGi platform no adapters are offered and null is returned.
		if(!Platform.isRunning()) return null;
		return super.getAdapter(key);
	}

	@Override
	protected List getModelChildren() {
		ArrayList<Object> result = new ArrayList<Object>();
		ISolutionService instance = ISolutionService.INSTANCE;
		// The model is assumed to be an ISituation, and the service's order of solutions is kept
		// as the child order.
		ISolution[] solutions = instance.getSolutionsFor((ISituation)getModel());
		
		for(ISolution each : solutions){
			result.add(each);
		}
		
		return result;
	}

	public boolean isSelectable() {
		return false;
	}
	
	public void notifyChanged(Notification notification) {
	}

	


}
