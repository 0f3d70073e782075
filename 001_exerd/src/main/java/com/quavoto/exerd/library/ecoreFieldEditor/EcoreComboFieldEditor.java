/*
 * Binds an SWT Combo to an EMF feature, reading and writing it through an
 * AbstractEcoreComboEditingSupport. The model value is a selection index, where -1 means the text
 * is free text or does not match any item. Typing raises Modify events, and each one restarts a
 * one-second Job; when the last Job fires it moves back to the UI thread and runs handleEvent,
 * which compares the combo with the model and runs a set command on the GEF CommandStack. Model
 * notifications write the value back into the combo with modify watching turned off, so that the
 * write does not echo back as a command.
 */
package com.quavoto.exerd.library.ecoreFieldEditor;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

public class EcoreComboFieldEditor extends AbstractEcoreFieldEditor {

	private Combo combo;

	/**
	 * Holds the delay Job that is waiting to run, and is reset to null once it has fired.
	 */
	private Job job;

	public EcoreComboFieldEditor(Composite parent, int style, CommandStack commandStack) {
		super(parent, style, commandStack);
	}

	@Override
	@Deprecated
	public void setEditingSupport(AbstractEcoreEditingSupport editingSupport) {
		// Any other editing-support type fails this assertion, because the rest of the class casts
		// to the combo type.
		Assert.isTrue(editingSupport instanceof AbstractEcoreComboEditingSupport, "AbstractEcoreComboEditingSupport만 지원합니다.");
		super.setEditingSupport(editingSupport);
	}

	public void setEditingSupport(AbstractEcoreComboEditingSupport editingSupport) {
		super.setEditingSupport(editingSupport);
	}

	@Override
	public void setInput(EObject owner, EStructuralFeature feature) {
		super.setInput(owner, feature);

		if (getOwner() == null)
			return;

		// setItems disables and clears the combo while no owner is set, so a new owner turns it
		// back on first.
		if (!getControl().isEnabled()) {
			getControl().setEnabled(true);
			restoreControl();
		}

		AbstractEcoreComboEditingSupport ecoreEditingSupport = (AbstractEcoreComboEditingSupport) getEditingSupport();
		// The index is -1 when the model holds text that is not among the items, and the text is
		// used in that case.
		Integer idx = (Integer) ecoreEditingSupport.getValue(owner, feature);
		String str = ecoreEditingSupport.getText(owner, feature);

		// The value set below raises Modify events. With watching off, they write nothing to the
		// model.
		setWatchModify(false);
		setControlValue(getControl(), idx, str);
		setWatchModify(true);
	}

	public void setItems(String[] items) {
		setWatchModify(false);
		combo.setItems(items);
		if (getOwner() == null) {
			clearControl();
			getControl().setEnabled(false);
		}
		setWatchModify(true);
	}

	@Override
	public Combo getControl() {
		return combo;
	}

	/**
	 * Both null gives false; if either index is -1 the texts are compared instead, so model "abc"
	 * at -1 and a combo showing "abc" are equal; otherwise the indices are compared, so 2 against
	 * 3 is dirty.
	 */
	protected boolean isDirty() {
		boolean isDirty = false;

		AbstractEcoreComboEditingSupport ecoreEditingSupport = (AbstractEcoreComboEditingSupport) getEditingSupport();
		Integer value1 = (Integer) ecoreEditingSupport.getValue(getOwner(), getFeature());
		Integer value2 = (Integer) getControlValue();
		if (value1 == null && value2 == null) {
			isDirty = false;
		} else if (value1 == -1 || value2 == -1) { // combo 관련 text 설정 및 에러 등
			String text1 = ecoreEditingSupport.getText(getOwner(), getFeature());
			String text2 = combo.getText();

			// With empty-to-null on, a null model text and an empty combo count as equal, so
			// clearing an unset field issues no command.
			if (ecoreEditingSupport.isEmptyToNull() && text1 == null && text2.isEmpty()) {
				isDirty = false;
			} else {
				isDirty = !text2.equals(text1);
			}
		} else if (value2 != null) {
			isDirty = !(value2.equals(value1));
		} else {
			isDirty = !(value1.equals(value2));
		}

		return isDirty;
	}

	@Override
	public void handleEvent(Event event) {
		// The combo may be disposed before this editor, and a delayed event can arrive after that,
		// so the editor disposes itself and then stops at the next check.
		if (combo.isDisposed() && !isDisposed())
			dispose();

		if (getOwner() == null || isDisposed())
			return;

		// Without the dirty check, the Modify events caused by restoring or selecting would each
		// push a command for the same value.
		if (isWatchModify() && isDirty()) {
			AbstractEcoreComboEditingSupport ecoreEditingSupport = (AbstractEcoreComboEditingSupport) getEditingSupport();
			Object index = getControlValue();
			String text = combo.getText();

			setWatchModify(false);
			Command cmd = ecoreEditingSupport.getSetValueCommand(getOwner(), getFeature(), index, text);

			if (cmd != null && cmd.canExecute()) {
				getCommandStack().execute(cmd);
			}

			// On focus loss the combo is reset to what the model now holds, so a value the command
			// refused does not stay on screen.
			if (event.type == SWT.FocusOut) {
				restoreValue();
				if (getEditingSupport().getErrorMessage() != null)
					MessageDialog.openError(getControl().getShell(), "Error", editingSupport.getErrorMessage());
			}
			// Only the path that turned watching off turns it on again: a Modify event that arrives
			// while the combo is being set (setItems empties its selection in several) must leave it off.
			setWatchModify(true);
		}
	}

	@Override
	public void notifyChanged(Notification notification) {
		// Only a model value that differs from the combo is written back, so the user's own change
		// coming back through the model leaves the caret and text as they are.
		if (isWatchModify() && isDirty()) {
			AbstractEcoreComboEditingSupport ecoreEditingSupport = (AbstractEcoreComboEditingSupport) getEditingSupport();
			Integer idx = (Integer) ecoreEditingSupport.getValue(getOwner(), getFeature());
			String str = ecoreEditingSupport.getText(getOwner(), getFeature());
			// 설정 전에 false를 해줘야 한다.
			setWatchModify(false);
			setControlValue(getControl(), idx, str);
		}
		// Watching is turned on even when nothing was written back.
		setWatchModify(true);
	}

	@Override
	protected void hookControl() {
		// Each Modify cancels any waiting Job and schedules a new one, so a fast run of keystrokes
		// ends in one update one second after the last key.
		combo.addListener(SWT.Modify, new Listener() {
			private int delay = 1000;

			@Override
			public void handleEvent(final Event event) {
				/**
				 * 빠른 modify 발생
				 */
				Job job = new Job("set text") {
					@Override
					protected IStatus run(IProgressMonitor monitor) {
						// The Job runs off the UI thread, so asyncExec moves the widget work back
						// to the display thread.
						Display.getDefault().asyncExec(new Runnable() {
							@Override
							public void run() {
								EcoreComboFieldEditor.this.handleEvent(event);
								EcoreComboFieldEditor.this.job = null;
							}
						});
						return Status.OK_STATUS;
					}
				};
				if (EcoreComboFieldEditor.this.job != null)
					EcoreComboFieldEditor.this.job.cancel();
				EcoreComboFieldEditor.this.job = job;
				EcoreComboFieldEditor.this.job.schedule(delay);
			}
		});
		super.hookControl();
	}

	@Override
	protected Control create(Composite parent, int style) {
		combo = new Combo(parent, style);
		return combo;
	}

	@Override
	protected Object getControlValue() {
		// SWT returns -1 when the text does not match a selected item, which isDirty then treats
		// as free text.
		return combo.getSelectionIndex();
	}

	@Override
	@Deprecated
	final protected void setControlValue(Object obj) {

	}

	protected void setControlValue(Control control, Object obj, String str) {
		Assert.isTrue(obj instanceof Integer);
		Integer idx = (Integer) obj;
		// A non-negative index selects that item; for -1 the text is set, and a null text leaves
		// the combo unchanged.
		if (idx >= 0) {
			combo.select(idx);
		} else {
			if (str != null)
				combo.setText(str);
		}
	}

	@Override
	public void dispose() {
		// Stops a waiting Job; a run already queued with asyncExec still reaches handleEvent,
		// which returns because the editor is disposed.
		if (job != null) {
			job.cancel();
			job = null;
		}

		super.dispose();
	}
}
