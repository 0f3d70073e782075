/*
 * Builds one labelled input widget for a Field inside an SWT parent. create adds a Label first,
 * then whatever control the subclass returns from createEditor. Subclasses read the field and the
 * shared result map through the protected getters. showLabel only matters if it is set before
 * create runs.
 */
package com.quavoto.exerd.xscript.context.ui.fieldrender;

import com.quavoto.exerd.xscript.context.ui.Field;

import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;

public abstract class AbstractFieldEditor {

	private Map<String, Object> resultData;
	private Field field;
	private boolean showLabel = true;
	private Control control;
	
	protected boolean isShowLabel() {
		return showLabel;
	}
	
	protected void setShowLabel(boolean showLabel) {
		this.showLabel = showLabel;
	}

	protected Map<String, Object> getResultData() {
		return resultData;
	}
	
	protected Field getField() {
		return field;
	}

	public AbstractFieldEditor(Field field, Map<String, Object> data) {
		super();
		this.field = field;
		this.resultData = data;
	}
	
	public void create(Composite parent) {
		createLabel(parent);
		// createEditor must return a non-null control, because the next line calls setLayoutData
		// on it; the control is made in the same parent, after the label.
		control = createEditor(parent);
		// FILL_HORIZONTAL grid data only takes effect when the parent uses a GridLayout.
		control.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	}
	
	protected abstract Control createEditor(Composite parent);

	private void createLabel(Composite parent) {
		Label label = new Label(parent, SWT.NONE);
		// The Label widget is created even when showLabel is false, so the parent still gets that
		// child, only without text.
		if (showLabel)
			label.setText(field.getLabel());
	}

	
}
