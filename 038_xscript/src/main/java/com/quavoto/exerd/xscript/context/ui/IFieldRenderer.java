package com.quavoto.exerd.xscript.context.ui;

import java.util.Map;

import org.eclipse.swt.widgets.Composite;

/**
 * Builds the controls for one Field inside the given owner composite.
 */
public interface IFieldRenderer {
	public Composite render(Composite owner, Field field,Map<String, Object> map);
}
