/*
 * Binds one single-valued EString feature of an EMF object to an SWT Text field, in both
 * directions. Edits reach the model only when the field loses focus, as an undoable command run on
 * the given command stack. Model changes come back through an adapter hooked on the target, which
 * refreshes the text unless the field has focus. Disposing the widget also disposes the binding,
 * which removes its listeners and releases the adapter.
 */
package com.quavoto.exerd.library.ecore;

import com.quavoto.exerd.library.java.StringUtil;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Text;

public class EcoreTextBind implements INotificationListener {

	protected final EStructuralFeature feature;
	protected NotificationAdapter adapter = new NotificationAdapter(Messages.EcoreTextBind_텍스트_필드, this);
	protected Listener textListener;
	protected final EObject model;
	protected final CommandStack commandStack;
	protected final Text text;

	public EcoreTextBind(Text text, EObject target, EStructuralFeature feature, CommandStack commandStack) {
		// This runs before any final field is assigned, so an override must check only its feature
		// argument and not instance state.
		assertFeatureKind(feature);
		this.text = text;
		this.model = target;
		this.feature = feature;
		this.commandStack = commandStack;

		textListener = new Listener() {
			public void handleEvent(Event event) {
				switch (event.type) {
					case SWT.FocusOut: {
						textFocusLost();
						break;
					}
					case SWT.Dispose: {
						dispose();
					}
				}
			}
		};
		text.addListener(SWT.FocusOut, textListener);
		text.addListener(SWT.Dispose, textListener);
		adapter.hook(target);
	}

	/**
	 * Rejects any type other than EString, and any feature whose upper bound is not exactly 1.
	 */
	protected void assertFeatureKind(EStructuralFeature feature) {
		if (feature.getEType() != EcorePackage.eINSTANCE.getEString())
			throw new IllegalArgumentException(Messages.EcoreTextBind_EString_피쳐만_바인딩_될_수_있습니다);
		if (feature.getUpperBound() != 1)
			throw new IllegalArgumentException(Messages.EcoreTextBind_EString__리스트와_바인딩_될_수_없습니다);
	}

	public void dispose() {
		text.removeListener(SWT.FocusOut, textListener);
		text.removeListener(SWT.Dispose, textListener);
		adapter.dispose();
	}

	protected Command getModifyCommand(String newValue) {
		return new Command(feature.getName() + Messages.EcoreTextBind__수정) {

			// Captured when the command is built, just before it runs, so undo restores the value
			// the model held when focus was lost.
			Object oldValue = model.eGet(feature);

			@Override
			public void execute() {
				model.eSet(feature, newValue);
			}

			@Override
			public void undo() {
				model.eSet(feature, oldValue);
			}
		};
	}

	public Text getUI() {
		return text;
	}

	@Override
	public void notifyChanged(Notification notification) {
		// Both checks compare by identity, so changes to other objects or to other features of the
		// same object are ignored.
		if (notification.getNotifier() != model || notification.getFeature() != feature)
			return;
		updateUI();
	}

	/**
	 * The stored value is read with null as empty and compared through StringUtil.areSame with the
	 * trimmed text; a command is built only when they differ.
	 */
	protected void textFocusLost() {
		String current = StringUtil.nullToEmpty(model.eGet(feature));
		String newValue = text.getText().trim();
		boolean isDirty = !StringUtil.areSame(current, newValue);
		if (isDirty) {
			Command modifyCommand = getModifyCommand(newValue);
			if (modifyCommand != null && modifyCommand.canExecute()) {
				// Delivery on the adapter is turned off while the command runs and turned back on
				// after it, around this binding's own write to the model.
				adapter.setDeliver(false);
				commandStack.execute(modifyCommand);
				adapter.setDeliver(true);

			}
		}
	}

	public void updateUI() {
		// Skips the update while the field has focus, so a model change does not overwrite text
		// the user is typing.
		if (text.isFocusControl())
			return;
		Object value = model.eGet(feature);
		text.setText(StringUtil.nullToEmpty(value));
	}
}
