/*
 * Mutable holder of a diagram's scroll offset, zoom factor (1.0 by default) and selected models.
 */
package com.quavoto.exerd.editor;

import com.quavoto.exerd.model.exerd.ExerdModel;

import java.util.ArrayList;
import java.util.List;

public class DiagramState {

	public int scrollX = 0;
	public int scrollY = 0;
	public double zoom = 1.0;
	public List<ExerdModel> selection = new ArrayList<ExerdModel>();

}
