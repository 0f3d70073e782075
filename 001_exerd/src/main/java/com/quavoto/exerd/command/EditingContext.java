/*
 * Plain holder that carries a workbench part and a diagram together.
 */
package com.quavoto.exerd.command;

import com.quavoto.exerd.model.exerd.Diagram;

import org.eclipse.ui.IWorkbenchPart;

public class EditingContext {
	public IWorkbenchPart part;
	public Diagram diagram;
}
