/*
 * Direct-edits a term's logical synonym list as a single comma-separated string. It follows the
 * same join, split and replace steps as the physical synonym policy, but works on getSynonyms.
 */
package com.quavoto.exerd.term.ui.editor.part;

import com.quavoto.exerd.term.model.Term;

import java.util.ArrayList;
import java.util.StringTokenizer;

import org.eclipse.emf.common.util.EList;
import org.eclipse.gef.commands.Command;

@Deprecated
public class SynonymDirectEditPolicy extends StringTermAttributeDirectEditPolicy {
	public SynonymDirectEditPolicy(String welcomeMessage) {
		super(welcomeMessage);
	}

	@Override
	public String doGetEditorValue() {
		Term term = getHost().getModel().getOwner();
		StringBuffer result = new StringBuffer();
		// Puts ", " only between items, so [a, b] shows as "a, b" and an empty list shows as "".
		for (int i = 0; i < term.getSynonyms().size(); ++i) {
			result.append(term.getSynonyms().get(i));
			if (i < term.getSynonyms().size() - 1) {
				result.append(", ");
			}
		}
		return result.toString();
	}

	@Override
	protected Command getCommitCommand(final String editingValue) {
		final ArrayList<String> newValue = new ArrayList<String>();
		// Splitting on commas and trimming lets the joined text round-trip: "a, b" becomes [a, b]
		// again.
		StringTokenizer tokenizer = new StringTokenizer(editingValue, ",");
		while (tokenizer.hasMoreTokens()) {
			String trim = tokenizer.nextToken().trim();
			if (trim.length() > 0) {
				newValue.add(trim);
			}
		}
		return new Command() {
			ArrayList<String> oldValue = new ArrayList<String>(getHost().getModel().getOwner().getSynonyms());

			@Override
			public void execute() {
				// execute and undo each fetch the live list from the host model again instead of
				// keeping a reference from creation time.
				EList<String> synonyms = getHost().getModel().getOwner().getSynonyms();
				synonyms.clear();
				synonyms.addAll(newValue);
			}

			@Override
			public void undo() {
				EList<String> synonyms = getHost().getModel().getOwner().getSynonyms();
				synonyms.clear();
				synonyms.addAll(oldValue);
			}
		};
	}
}
