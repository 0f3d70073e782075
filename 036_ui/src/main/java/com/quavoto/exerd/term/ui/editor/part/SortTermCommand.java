/*
 * Undoable command that reorders a dictionary's term list by one string-valued feature, ascending
 * or descending. execute saves the current order, sorts a copy and applies it through redo. undo
 * and redo each clear the live list and refill it from a saved order, so execute must run first.
 */
package com.quavoto.exerd.term.ui.editor.part;

import com.quavoto.exerd.term.model.Term;
import com.quavoto.exerd.term.model.TermDictionary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.gef.commands.Command;

@Deprecated
public class SortTermCommand extends Command {
	private TermDictionary dictionary;
	private EStructuralFeature sortKey;
	private boolean isAsc;
	private ArrayList<Term> oldOrder;
	private ArrayList<Term> newOrder;

	public SortTermCommand(TermDictionary dictionary, EStructuralFeature sortKey, boolean isAsc) {
		this.dictionary = dictionary;
		this.sortKey = sortKey;
		this.isAsc = isAsc;
	}

	public void execute() {
		oldOrder = new ArrayList<Term>(dictionary.getTerm());
		newOrder = new ArrayList<Term>(dictionary.getTerm());
		Collections.sort(newOrder, new Comparator<Term>() {
			@Override
			public int compare(Term o1, Term o2) {
				// The feature must hold a String, or the cast throws ClassCastException. A null
				// counts as the empty string, so it sorts first when ascending and last when
				// descending. Equal keys keep their prior relative order because the sort is
				// stable.
				String v1 = (String) o1.eGet(sortKey);
				String v2 = (String) o2.eGet(sortKey);
				if (v1 == null) {
					v1 = "";
				}
				if (v2 == null) {
					v2 = "";
				}
				if (isAsc) {
					return v1.compareTo(v2);
				} else {
					return v2.compareTo(v1);
				}
			}
		});
		redo();
	}

	public void redo() {
		dictionary.getTerm().clear();
		dictionary.getTerm().addAll(newOrder);
	}

	public void undo() {
		dictionary.getTerm().clear();
		dictionary.getTerm().addAll(oldOrder);
	}
}
