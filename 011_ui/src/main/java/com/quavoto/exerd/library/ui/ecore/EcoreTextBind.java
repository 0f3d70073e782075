/*
 * Two-way binding between an SWT Text and one single-valued EString feature of an EObject. Model
 * notifications rewrite the field unless it has focus. When focus leaves, the trimmed text is
 * compared with the model value and, if it differs, written as an undoable command on the given
 * CommandStack. Disposing the widget removes both listeners and the adapter.
 */
package com.quavoto.exerd.library.ui.ecore;

import com.quavoto.exerd.library.ecore.INotificationListener;
import com.quavoto.exerd.library.ecore.Messages;
import com.quavoto.exerd.library.ecore.NotificationAdapter;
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

	protected final Text text;
	protected final EObject model;
	protected final EStructuralFeature feature;
	protected final CommandStack commandStack;

	protected Listener textListener;

	protected NotificationAdapter adapter = new NotificationAdapter(Messages.EcoreTextBind_텍스트_필드, this);

	public EcoreTextBind(final Text text, EObject model, EStructuralFeature feature, CommandStack commandStack) {
		// This runs before any field is assigned, so an override of assertFeatureKind may use only
		// its parameter, not model, text or commandStack.
		assertFeatureKind(feature);
		this.text = text;
		this.model = model;
		this.feature = feature;
		this.commandStack = commandStack;

		textListener = new Listener() {
			@Override
			public void handleEvent(Event event) {
				switch (event.type) {
				case SWT.FocusOut:
					textFocusLost();
					break;
				case SWT.Dispose:
					dispose();
					break;
				}
			}
		};
		text.addListener(SWT.FocusOut, textListener);
		text.addListener(SWT.Dispose, textListener);
		adapter.hook(model);
	}

	protected void assertFeatureKind(EStructuralFeature feature) {
		if (feature.getEType() != EcorePackage.eINSTANCE.getEString()) {
			throw new IllegalArgumentException(Messages.EcoreTextBind_EString_피쳐만_바인딩_될_수_있습니다);
		}

		if (feature.getUpperBound() != 1) {
			throw new IllegalArgumentException(Messages.EcoreTextBind_EString__리스트와_바인딩_될_수_없습니다);
		}
	}

	public void dispose() {
		text.removeListener(SWT.FocusOut, textListener);
		text.removeListener(SWT.Dispose, textListener);
		adapter.dispose();
	}

	protected Command getModifyCommand(final String newValue) {
		return new Command(feature.getName() + Messages.EcoreTextBind__수정) {
			// The old value is captured when the command is built, just before execution, so undo
			// restores the value the model had at focus loss.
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
		if (notification.getNotifier() == model && notification.getFeature() == feature) {
			updateUI();
		}
	}

	protected void textFocusLost() {
		String current = StringUtil.nullToEmpty(model.eGet(feature));
		// Because of the trim, leading and trailing spaces are never stored: a field reading "
		// abc " is written as "abc".
		String newValue = text.getText().trim();
		boolean isDirty = !StringUtil.areSame(current, newValue);
		if (isDirty) {
			Command modifyCommand = getModifyCommand(newValue);
			// A subclass can return null or a command that cannot execute to skip the write
			// entirely.
			if (modifyCommand != null && modifyCommand.canExecute()) {
				adapter.setDeliver(false);
				commandStack.execute(modifyCommand);
				adapter.setDeliver(true);
			}
		}
	}

	public void updateUI() {
		// While the user is typing, model changes are not pushed into the field, so their edit is
		// not overwritten. This class does not replay a skipped update later.
		if (text.isFocusControl()) {
			return;
		}
		Object value = model.eGet(feature);
		text.setText(StringUtil.nullToEmpty(value));
	}

}
