/*
 * Lets a script show a modal form and get back the entered values. openDialog turns each property
 * of the script object into a Field, runs a UserFormDialog on the UI thread, and wraps the
 * dialog's result map as a script object.
 */
package com.quavoto.exerd.xscript.context.ui;

import com.google.inject.Inject;
import com.quavoto.exerd.annotations.DefaultValue;
import com.quavoto.exerd.annotations.Documented;
import com.quavoto.exerd.annotations.Introduce;
import com.quavoto.exerd.library.java.ObjectWrap;
import com.quavoto.exerd.xscript.engine.XScriptEngine;

import java.util.ArrayList;
import java.util.Map;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.widgets.Display;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.ScriptableObject;
import org.ringojs.wrappers.ScriptableMap;

/**
 * <code>form</code> <br/>
 * This component provides functionality related to a form.
 * 
 * @category UI
 */
@Documented
public class Form {
	@Inject
	Context context;
	@Inject
	ScriptableObject scope;
	@Inject
	XScriptEngine engine;

	/**
	 * Prompts a dialog for user input.
	 * 
	 * @returnClass {Object} the map object which is a set of field-value pair.
	 */
	@Introduce
	public Object openDialog(NativeObject form,
			@DefaultValue(value = "User Form", ko_value = "사용자 폼") final String title,
			@DefaultValue(value = "Enter the information required for the execution of the script.", ko_value = "스크립트 수행에 필요한 정보를 입력하세요.") final String message) {
		final ArrayList<Field> fields = new ArrayList<Field>();

		for (Object key : form.getAllIds()) {
			Object value = form.get(key);
			// A string value becomes the label of a text field, and an object value is parsed by
			// Field.create; properties with other keys or values are skipped.
			if (key instanceof String && value instanceof String) {
				Field field = new Field((String) key, (String) value);
				fields.add(field);
			} else if (key instanceof String && value instanceof NativeObject) {
				fields.add(Field.create((String) key, (NativeObject) value));
			}
		}

		// Carries the result out of the runnable, since syncExec returns nothing.
		final ObjectWrap<Map<String, Object>> mapWrap = new ObjectWrap<Map<String, Object>>();

		// syncExec blocks until the dialog closes, so the result is ready on the next line.
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {

				UserFormDialog dialog = engine.getInjector().getInstance(UserFormDialog.class);
				// Renderers and fields must be set before create builds the controls, and title
				// and message are set after it.
				dialog.setupRenderes();
				dialog.setFields(fields);
				dialog.create();
				dialog.setTitle(title);
				dialog.setMessage(message);

				if (dialog.open() == IDialogConstants.OK_ID) {
					mapWrap.setValue(dialog.getResultData());
				}

			}
		});

		if (mapWrap.getValue() != null) {
			return new ScriptableMap(scope, mapWrap.getValue());
		}
		// A null result means the dialog was closed without OK.
		return null;
	}
}
