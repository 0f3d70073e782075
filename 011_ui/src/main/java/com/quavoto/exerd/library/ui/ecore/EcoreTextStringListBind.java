/*
 * Binds a Text to a multi-valued EString feature, shown as a comma-separated list. On focus loss
 * the text is diffed against the live list into one compound command of per-word adds and removes,
 * so the edit is undone as a single step.
 */
package com.quavoto.exerd.library.ui.ecore;

import com.quavoto.exerd.library.ecore.Messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.gef.commands.Command;
import org.eclipse.gef.commands.CommandStack;
import org.eclipse.gef.commands.CompoundCommand;
import org.eclipse.swt.widgets.Text;

public class EcoreTextStringListBind extends EcoreTextBind {

	public EcoreTextStringListBind(Text text, EObject model, EStructuralFeature feature, CommandStack commandStack) {
		super(text, model, feature, commandStack);
	}

	/**
	 * Accepts only a multi-valued EString feature.
	 */
	@Override
	protected void assertFeatureKind(EStructuralFeature feature) {
		if (feature.getEType() != EcorePackage.eINSTANCE.getEString()) {
			throw new IllegalArgumentException(Messages.EcoreTextStringListBind_EString_피쳐만_바인딩_될_수_있습니다);
		}

		if (feature.getUpperBound() == 1) {
			throw new IllegalArgumentException(Messages.EcoreTextStringListBind_EString_리스트와_바인딩_되어야_합니다);
		}
	}

	protected Command getModifyCommand(final String newValue) {
		final CompoundCommand command = new CompoundCommand();
		command.setLabel(feature.getName() + Messages.EcoreTextStringListBind__리스트_변경);
		@SuppressWarnings("unchecked")
		final EList<String> current = (EList<String>) model.eGet(feature);
		// This list starts with every current value. Each word found in the text is struck off,
		// and whatever is left gets a remove. Example: list [a, b] and text "b, c": b is struck
		// off, c is new and gets an add, a is left and is removed, giving [b, c].
		final ArrayList<String> remove = new ArrayList<String>();
		remove.addAll(current);

		String[] ss = newValue.split(","); //$NON-NLS-1$

		for (String each : ss) {
			final String word = each.trim();
			remove.remove(word);
			// Blank words, such as those from ",," or an empty field, are skipped. An empty field
			// therefore removes every value.
			if (word.length() == 0 || current.contains(word))
				continue;
			command.add(new Command() {
				@Override
				public void execute() {
					current.add(word);
				}

				@Override
				public void undo() {
					current.remove(word);
				}
			});
		}

		for (final String eachRemove : remove) {
			command.add(new Command() {
				@Override
				public void execute() {
					current.remove(eachRemove);
				}

				@Override
				public void undo() {
					current.add(eachRemove);
				}
			});
		}

		return command;
	}

	/**
	 * Unlike the base version, this rewrites the field even while it has focus. It joins values
	 * with ", " so the text splits back into the same words.
	 */
	@SuppressWarnings("unchecked")
	public void updateUI() {
		List<String> value = (List<String>) model.eGet(feature);
		StringBuffer result = new StringBuffer();

		for (int i = 0; i < value.size(); i++) {
			String nextToken = value.get(i);
			result.append(nextToken);
			if (i < value.size() - 1)
				result.append(", "); //$NON-NLS-1$
		}
		text.setText(result.toString());
	}
}
