/*
 * A variant of the text binding for a many-valued EString feature, shown as one comma-separated
 * line. On focus loss the text is compared with the current list and turned into a compound
 * command of single add and remove steps. Undo then reverses only the values that changed.
 */
package com.quavoto.exerd.library.ecore;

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

	public EcoreTextStringListBind(Text text, EObject target, EStructuralFeature feature, CommandStack commandStack) {
		super(text, target, feature, commandStack);
	}

	@Override
	protected void assertFeatureKind(EStructuralFeature feature) {
		// Needs an EString feature whose upper bound is anything but 1, the opposite of the
		// parent's check.
		if (feature.getEType() != EcorePackage.eINSTANCE.getEString())
			throw new IllegalArgumentException(Messages.EcoreTextStringListBind_EString_피쳐만_바인딩_될_수_있습니다);
		if (feature.getUpperBound() == 1)
			throw new IllegalArgumentException(Messages.EcoreTextStringListBind_EString_리스트와_바인딩_되어야_합니다);
	}

	protected Command getModifyCommand(String newValue) {
		CompoundCommand command = new CompoundCommand();
		command.setLabel(feature.getName() + Messages.EcoreTextStringListBind__리스트_변경);
		// The steps change this live list, so when they run in order each step sees the changes
		// made before it.
		final EList<String> current = (EList<String>)model.eGet(feature);
		ArrayList<String> remove = new ArrayList<>();
		remove.addAll(current);
		// Example: list [a, b] and text "b, c". remove starts as [a, b]; "b" is taken out of it
		// and is already in the list; "c" gets an add step. Then "a" is still in remove and gets a
		// remove step. Blank tokens are skipped.
		for (String each : newValue.split(",")) {
			final String word = each.trim();
			remove.remove(word);
			if (word.length() == 0)
				continue;
			if (current.contains(word))
				continue;
			command.add(new Command() {
				public void execute() {
					current.add(word);
				}

				@Override
				public void undo() {
					current.remove(word);
				}
			});
		}
		for (String eachRemove : remove) {
			command.add(new Command() {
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
	 * Unlike the parent, this rewrites the text even while the field has focus. Values are joined
	 * with comma and space, so [a, b] shows as "a, b".
	 */
	public void updateUI() {
		List<String> value = (List<String>)model.eGet(feature);
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < value.size(); i++) {
			String nextToken = value.get(i);
			result.append(nextToken);
			if (i < value.size() - 1)
				result.append(", ");
		}
		text.setText(result.toString());
	}
}
