/*
 * Declares the state of one comparison: the models being compared, the chosen configuration and
 * the DifferenceInput that carries the input for change generation.
 */
package com.quavoto.exerd.product.cubrid.model.difference;

import com.quavoto.exerd.diff.generateChangesDdl.DifferenceInput;
import com.quavoto.exerd.model.exerd.ExerdModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface DifferenceContext extends EObject {
	
	EList<ExerdModel> getModels();
	
	DifferenceConfiguration getConfiguration();
	void setConfiguration(DifferenceConfiguration value);

	public DifferenceInput getDifferenceInput();
	public void setDifferenceInput(DifferenceInput value);
}
