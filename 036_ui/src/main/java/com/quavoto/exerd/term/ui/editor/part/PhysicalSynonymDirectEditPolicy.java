/*
 * Lets the user direct-edit a term's physical synonym list as one comma-separated string.
 * doGetEditorValue joins the list to fill the editor. getCommitCommand splits the edited text back
 * into a list and wraps the replacement in an undoable command. The owning term comes from the
 * host's model.
 */
package com.quavoto.exerd.term.ui.editor.part;

import com.quavoto.exerd.term.model.Term;

import java.util.ArrayList;
import java.util.StringTokenizer;

import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.commands.Command;

@Deprecated
public class PhysicalSynonymDirectEditPolicy extends StringTermAttributeDirectEditPolicy {

	public PhysicalSynonymDirectEditPolicy(String welcomeMessage) {
		super(welcomeMessage);
	}

	@Override
	public String doGetEditorValue() {
		Term term = getHost().getModel().getOwner();
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < term.getPhysicalSynonyms().size(); ++i) {
			result.append(term.getPhysicalSynonyms().get(i));
			if (i < term.getPhysicalSynonyms().size() - 1) {
				result.append(", ");
			}
		}
		return result.toString();
	}

	@Override
	protected Command getCommitCommand(final String editingValue) {
		final ArrayList<String> newValue = new ArrayList<String>();
		// Splits on commas only, trims each piece and drops empty ones, so " a, ,b," yields [a,
		// b]; duplicates are kept.
		StringTokenizer tokenizer = new StringTokenizer(editingValue, ",");
		while (tokenizer.hasMoreTokens()) {
			String trim = tokenizer.nextToken().trim();
			if (trim.length() > 0) {
				newValue.add(trim);
			}
		}
		return new Command() {
			// This copy is taken when the command is built, before execute clears the live list,
			// so undo can restore the earlier entries.
			ArrayList<String> oldValue = new ArrayList<String>(getHost().getModel().getOwner().getPhysicalSynonyms());

			@Override
			public void execute() {
				EList<String> synonyms = getHost().getModel().getOwner().getPhysicalSynonyms();
				synonyms.clear();
				synonyms.addAll(newValue);
			}

			@Override
			public void undo() {
				EList<String> synonyms = getHost().getModel().getOwner().getPhysicalSynonyms();
				synonyms.clear();
				synonyms.addAll(oldValue);
			}
		};
	}
}
