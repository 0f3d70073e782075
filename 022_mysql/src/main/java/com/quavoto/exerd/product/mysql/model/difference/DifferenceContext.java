/*
 * Bundles what one change-script run works from: a list of ExerdModel objects, the
 * DifferenceConfiguration to apply, and a DifferenceInput value. The model list has no setter and
 * is changed in place.
 */
package com.quavoto.exerd.product.mysql.model.difference;

import com.quavoto.exerd.diff.generateChangesDdl.DifferenceInput;
import com.quavoto.exerd.model.exerd.ExerdModel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * 
 * 変更スクリプト生成時のコンテキストモデルです。
 * 
 * 
 *
 */
public interface DifferenceContext extends EObject {

	EList<ExerdModel> getModels();

	DifferenceConfiguration getConfiguration();

	void setConfiguration(DifferenceConfiguration value);

	DifferenceInput getDifferenceInput();

	void setDifferenceInput(DifferenceInput value);

}
