/*
 * Builds the options form for one script: a two-column grid in which each ScriptArgument gets a
 * clickable name link beside either a checkbox or a text field. Editing a field writes the value
 * into the shared ScripWizardModel under the argument's name, which fires the "arg:" events that
 * other code listens for. The form is built once, in the constructor, and getControl exposes its
 * composite.
 */
package com.quavoto.exerd.script2.internal.wizard;

import com.quavoto.exerd.script2.internal.ExerdScript;
import com.quavoto.exerd.script2.internal.ScriptArgument;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Text;

public class ScriptOptionEditor {

	private Composite composite;
	private final ExerdScript script;
	private final ScripWizardModel wizardModel;

	public ScriptOptionEditor(Composite parent, ExerdScript script, ScripWizardModel wizardModel) {
		this.script = script;
		this.wizardModel = wizardModel;
		composite = new Composite(parent, SWT.NONE);
		// The two columns pair each argument's link on the left with its editor on the right.
		GridLayout layout = new GridLayout(2, false);
		composite.setLayout(layout);
		create();
	}

	/**
	 * Script 에 정의된 argument 를 기반으로 환경설정 정보를 수집하는 화면을 구성합니다.
	 */
	private void create() {
		// With no arguments, the grid holds a single message label instead of link and editor
		// pairs.
		if (script.getArguments() == null || script.getArguments().size() == 0) {
			Label label = new Label(composite, SWT.NONE);
			label.setText("이 스크립트는 설정 가능한 옵션이 없습니다.");
			return;
		}
		
		for (ScriptArgument eachArg : script.getArguments()) {
			createEachArgEditor(eachArg);
		}
	}
	private void createEachArgEditor(ScriptArgument eachArg) {
		
		Link label = new Link(composite, SWT.NONE);
		label.setText("<a href=\"#\">" + eachArg.getName() + "</a>");
		// type 1 은 boolean 인자
		if (eachArg.getType() == 1) {
			createBooleanArgumentEditor(composite, eachArg);
		}
		else {
			createTextArgumentEditor(composite, eachArg);
		}
		
		label.setToolTipText(eachArg.getDescription());
		label.addListener(SWT.Selection, new Listener() {
			@Override
			public void handleEvent(Event event) {
				// Clicking the link shows the argument's description in a message box owned by the
				// editor's shell.
				MessageBox box = new MessageBox(getControl().getShell());
				box.setText(eachArg.getName());
				box.setMessage(eachArg.getDescription());
				box.open();
			}
		});
	}

	private void createTextArgumentEditor(Composite parent, ScriptArgument eachArg) {
		final Text text = new Text(parent, SWT.BORDER);
		text.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// The modify listener is added only after this call, so the default is not copied into the
		// model; generation falls back to the default while no override exists.
		text.setText(eachArg.getDefaultValue()); // 실제 값은 modify listener 에 의해 반영됩니다.
		text.addListener(SWT.MouseUp, new Listener() {
			
			@Override
			public void handleEvent(Event event) {
				// The selection is made later on the UI thread, after the mouse-up has been
				// processed, so a click selects the whole value.
				Display.getDefault().asyncExec(new Runnable() {
					@Override
					public void run() {
						text.selectAll();
					}
				});
			}
		});
		text.addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(ModifyEvent e) {
				// Values are trimmed, so "  abc " is stored as "abc"; each keystroke produces one
				// model update.
				wizardModel.setArgument(eachArg.getName(), text.getText().trim());
			}
		});

		text.setToolTipText(eachArg.getDescription());
	}
	private void createBooleanArgumentEditor(Composite parent, ScriptArgument eachArg) {
		final Button button = new Button(parent, SWT.CHECK);
		button.setText(eachArg.getDescription());
		
		button.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// As with the text field, the default is not written to the model; only a click stores
		// "true" or "false".
		button.setSelection(eachArg.getBooleanDefaultValue());
		button.setToolTipText(eachArg.getDescription());
		
		button.addListener(SWT.Selection, new Listener() {
			
			@Override
			public void handleEvent(Event event) {
				String value = Boolean.toString(button.getSelection());
				wizardModel.setArgument(eachArg.getName(), value.trim());
			}
		});
		
	}
	public Composite getControl() {
		return composite;
	}
}
