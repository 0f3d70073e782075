/*
 * Maps ISituation models to SituationPart and ISolution models to SolutionPart, setting the model
 * on the new part. Any other model gets null.
 */
package com.quavoto.exerd.solution.helper;

import com.quavoto.exerd.solution.ISituation;
import com.quavoto.exerd.solution.ISolution;

import org.eclipse.gef.EditPart;
import org.eclipse.gef.EditPartFactory;

/**
 * <p>Creates edit parts for situations and solutions.</p>
 *
 */
public class SolutionEditPartFactory implements EditPartFactory {

	public EditPart createEditPart(EditPart context, Object model) {
		EditPart result = null;
		
		if(model instanceof ISituation){
			result = new SituationPart();
		}
		// A model implementing both interfaces ends up with a SolutionPart, because this check
		// runs second and overwrites the result.
		if(model instanceof ISolution){
			result = new SolutionPart();
		}
		
		if(result!=null){
			result.setModel(model);
		}
		return result;
	}

}
