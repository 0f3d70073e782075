/*
 * Subclass of AbstractFieldEditor that passes the field and result map to the base constructor;
 * the base class's create method calls createEditor here to get its control.
 */
package com.quavoto.exerd.xscript.context.ui.fieldrender;

import com.quavoto.exerd.xscript.context.ui.Field;

import java.util.Map;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class RadioFieldEditor extends AbstractFieldEditor {

	public RadioFieldEditor(Field field, Map<String, Object> data) {
		super(field, data);
	}

	@Override
	protected Control createEditor(Composite parent) {
		throw new UnsupportedOperationException("Auto-generated function stub");
	}

}
